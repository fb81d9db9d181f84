/*
 * Holds a list of WorkOrder entries as message; DetailWoResponse carries a single WorkOrder
 * instead.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.WorkOrder;

public class WoResponse extends BaseResponse {

    private List<WorkOrder> message;

    public List<WorkOrder> getMessage() {
        return message;
    }

    public void setMessage(List<WorkOrder> message) {
        this.message = message;
    }
}
