/*
 * Holds a list of DetailOrder entries as message, stored and returned as the same list reference.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.DetailOrder;

public class DetailOrderResponse extends BaseResponse {
    private List<DetailOrder> message;

    public void setMessage(List<DetailOrder> message) {
        this.message = message;
    }

    public List<DetailOrder> getMessage() {
        return message;
    }
}
