/*
 * Holds a list of EventCategory entries as message, with a plain setter and getter on top of
 * BaseResponse.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.EventCategory;

public class EventCategoryResponse extends BaseResponse {
    private List<EventCategory> message;

    public void setMessage(List<EventCategory> message) {
        this.message = message;
    }

    public List<EventCategory> getMessage() {
        return message;
    }

}
