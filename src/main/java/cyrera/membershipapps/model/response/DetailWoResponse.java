/*
 * Holds one WorkOrder as message, whereas WoResponse carries a list of them.
 */
package cyrera.membershipapps.model.response;

import cyrera.membershipapps.model.WorkOrder;

public class DetailWoResponse extends BaseResponse {
    private WorkOrder message;

    public WorkOrder getMessage() {
        return message;
    }

    public void setMessage(WorkOrder message) {
        this.message = message;
    }
}
