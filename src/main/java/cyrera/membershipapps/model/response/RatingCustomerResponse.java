/*
 * Holds a list of RatingCustomer entries as message, stored by reference;
 * RatingCustomerGlobalResponse carries the other element type.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.RatingCustomer;

public class RatingCustomerResponse extends BaseResponse{
    private List<RatingCustomer> message;

    public void setMessage(List<RatingCustomer> message) {
        this.message = message;
    }

    public List<RatingCustomer> getMessage() {
        return message;
    }
}
