/*
 * Holds a list of RatingCustomerGlobal entries as message, a separate element type from the one
 * RatingCustomerResponse carries.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.RatingCustomerGlobal;

public class RatingCustomerGlobalResponse extends BaseResponse {
    private List<RatingCustomerGlobal> message;

    public void setMessage(List<RatingCustomerGlobal> message) {
        this.message = message;
    }

    public List<RatingCustomerGlobal> getMessage() {
        return message;
    }
}
