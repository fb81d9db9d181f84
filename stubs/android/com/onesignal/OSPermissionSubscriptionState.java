// Stand-in for the OneSignal push SDK (3.x API): the subscription state of this install, see OneSignal.java.
package com.onesignal;

public class OSPermissionSubscriptionState {

    public OSSubscriptionState getSubscriptionStatus() {
        return new OSSubscriptionState();
    }
}
