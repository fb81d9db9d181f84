// Stand-in for the OneSignal push SDK (3.x API), whose subscription state needs a device and a OneSignal app: see README, stubs/.
package com.onesignal;

import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;

public class OneSignal {

    /** The user id of this install; the stand-in counts every install as subscribed. */
    static final String USER_ID = UUID.randomUUID().toString();

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState();
    }

    /** "Sends" the notification by logging it; nothing observes the outcome (callers pass a null handler). */
    public static void postNotification(JSONObject json, Object handler) {
        Log.i("OneSignal", "notification posted: " + json);
    }
}
