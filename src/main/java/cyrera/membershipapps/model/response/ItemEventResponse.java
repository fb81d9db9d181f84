/*
 * Holds a list of ItemEvent as message, the same element type DetailEventResponse uses.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.ItemEvent;

public class ItemEventResponse extends BaseResponse {
    private List<ItemEvent> message;

    public void setMessage(List<ItemEvent> message) {
        this.message = message;
    }

    public List<ItemEvent> getMessage() {
        return message;
    }

}
