/*
 * Holds a list of OrderHistory entries as message; callers get null back when nothing was
 * assigned.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.OrderHistory;

public class OrderHistoryResponse extends BaseResponse {
    private List<OrderHistory> message;

    public void setMessage(List<OrderHistory> message) {
        this.message = message;
    }

    public List<OrderHistory> getMessage() {
        return message;
    }
}
