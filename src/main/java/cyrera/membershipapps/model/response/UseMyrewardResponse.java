/*
 * Holds one Myreward as message, where MyrewardResponse carries a list of them.
 */
package cyrera.membershipapps.model.response;

import cyrera.membershipapps.model.Myreward;

public class UseMyrewardResponse extends BaseResponse {
    private Myreward message;

    public Myreward getMessage() {
        return message;
    }

    public void setMessage(Myreward message) {
        this.message = message;
    }
}
