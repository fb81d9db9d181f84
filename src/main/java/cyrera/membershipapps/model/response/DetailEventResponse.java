/*
 * Holds a list of ItemEvent as message, the same element type ItemEventResponse uses, under a
 * separate class.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.ItemEvent;

public class DetailEventResponse extends BaseResponse {
    private List<ItemEvent> message;

    public List<ItemEvent> getMessage() {
        return message;
    }

    public void setMessage(List<ItemEvent> message) {
        this.message = message;
    }
}
