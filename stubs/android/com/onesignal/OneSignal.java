// Stand-in for the OneSignal push SDK 3.x (the served one is not jetified and has no subscription state off a device):
// see README, stubs/. This install gets one user id; a posted notification is logged, not delivered.
package com.onesignal;

import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;

public class OneSignal {

    private static final String TAG = "OneSignal";
    private static final OSPermissionSubscriptionState STATE =
            new OSPermissionSubscriptionState(new OSSubscriptionState(UUID.randomUUID().toString(), true));

    /** Answer of a posted notification: the app passes none (null), it does not observe it. */
    public interface PostNotificationResponseHandler {
    }

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return STATE;
    }

    public static void postNotification(JSONObject notification, PostNotificationResponseHandler handler) {
        Log.i(TAG, "Notification posted: " + notification);
    }
}
