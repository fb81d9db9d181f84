// Stand-in for the OneSignal push SDK (3.x API): this install's user id and subscription, see OneSignal.java.
package com.onesignal;

public class OSSubscriptionState {

    public String getUserId() {
        return OneSignal.USER_ID;
    }

    public boolean getSubscribed() {
        return true;
    }
}
