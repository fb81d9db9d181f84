/*
 * Screen tracking. No analytics service is bundled, so each screen name is written to the log.
 */
package cyrera.membershipapps.helper;

import android.app.Application;
import android.util.Log;

public class Analytics {

    private static final String TAG = "Analytics";
    private final Application application;

    public Analytics(Application application) {
        this.application = application;
    }

    public void setScreenName(String screenName) {
        Log.i(TAG, application.getPackageName() + " screen: " + screenName);
    }
}
