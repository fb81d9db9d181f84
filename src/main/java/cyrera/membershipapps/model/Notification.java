package cyrera.membershipapps.model;

public class Notification {
    private String notificationTitle;
    private String notificationContent;
    private int notificationSent;

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    public int getNotificationSent() {
        return notificationSent;
    }

    public void setNotificationSent(int notificationSent) {
        this.notificationSent = notificationSent;
    }
}
