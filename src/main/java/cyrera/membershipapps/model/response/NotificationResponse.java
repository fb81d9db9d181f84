/*
 * Here message holds a list of Notification records, not text.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.Notification;

public class NotificationResponse extends BaseResponse {
    private List<Notification> message;

    public List<Notification> getMessage() {
        return message;
    }
}
