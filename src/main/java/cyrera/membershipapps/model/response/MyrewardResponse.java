/*
 * Holds a list of Myreward entries as message, while UseMyrewardResponse carries just one.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.Myreward;

public class MyrewardResponse extends BaseResponse {
    private List<Myreward> message;


    public List<Myreward> getMessage() {
        return message;
    }

    public void setMessage(List<Myreward> message) {
        this.message = message;
    }
}
