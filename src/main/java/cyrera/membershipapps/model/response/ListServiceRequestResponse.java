/*
 * Holds a list of ListServiceRequest entries as message, the same type as in
 * DetailServiceRequestResponse; the list is passed through as is.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.ListServiceRequest;

public class ListServiceRequestResponse extends BaseResponse {
    private List<ListServiceRequest> message;

    public void setMessage(List<ListServiceRequest> message) {
        this.message = message;
    }

    public List<ListServiceRequest> getMessage() {
        return message;
    }
}
