// Stand-in for the OneSignal push SDK 3.x: the user id of this install and whether it takes pushes. See OneSignal.java.
package com.onesignal;

public class OSSubscriptionState {

    private final String userId;
    private final boolean subscribed;

    OSSubscriptionState(String userId, boolean subscribed) {
        this.userId = userId;
        this.subscribed = subscribed;
    }

    public String getUserId() {
        return userId;
    }

    public boolean getSubscribed() {
        return subscribed;
    }
}
