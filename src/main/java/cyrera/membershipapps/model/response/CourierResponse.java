/*
 * Holds a list of Courier entries as message; a null list set here is returned as null.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.Courier;

public class CourierResponse extends BaseResponse {
    private List<Courier> message;

    public void setMessage(List<Courier> message) {
        this.message = message;
    }

    public List<Courier> getMessage() {
        return message;
    }
}
