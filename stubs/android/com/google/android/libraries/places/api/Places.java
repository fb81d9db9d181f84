// Stand-in for the Places SDK, which needs Google Play services and an API key: see README, stubs/.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static boolean initialized;

    private Places() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static void createClient(Context context) {
        if (!initialized) throw new IllegalStateException("Places must be initialized first.");
    }
}
