package cyrera.membershipapps.home;

import android.app.Application;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

/**
 * The application of every test (robolectric.properties): on a phone Picasso's provider starts with the app and gives
 * Picasso.get() its context; Robolectric creates the manifest's providers only when one is queried.
 */
public class HostApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }
}
