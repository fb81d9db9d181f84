/*
 * Holds a list of ContentRatingCustomer entries as message, with a setter and getter that pass the
 * list reference through unchanged, null included.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.ContentRatingCustomer;

public class ContentRatingCustomerResponse extends BaseResponse {
    private List<ContentRatingCustomer> message;

    public void setMessage(List<ContentRatingCustomer> message) {
        this.message = message;
    }

    public List<ContentRatingCustomer> getMessage() {
        return message;
    }
}
