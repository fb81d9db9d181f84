/*
 * Read-only notification with a title, its content and an int notificationSent;
 * NotificationResponse carries a list of these.
 */
package cyrera.membershipapps.model;

public class Notification {
    private String notificationTitle;
    private String notificationContent;
    private int notificationSent;

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public int getNotificationSent() {
        return notificationSent;
    }
}
