package cyrera.membershipapps.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.home.HomeTest;
import cyrera.membershipapps.module.auth.login.LoginActivity;
import cyrera.membershipapps.module.splash.SplashActivity;

/** The app's own way to its screens: the splash (one second, then the version check) and the activities it starts. */
public final class AuthScreens {

    private AuthScreens() {
    }

    /** Starts SplashActivity, lets its one-second timer run, and returns the intent of the screen it opens. */
    public static Intent startApp() {
        return TestSupport.waitForNextActivity(startSplash());
    }

    private static SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    /** The app's start: SplashActivity, then the screen it opens, which must be {@code expected}. */
    public static <T extends Activity> T startTo(Class<T> expected) {
        return open(HomeTest.started(startSplash(), expected), expected);
    }

    /** Creates and shows the activity that {@code intent} names, which must be {@code expected}. */
    public static <T extends Activity> T open(Intent intent, Class<T> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Types into the sign-in form of a fresh start (splash, then LoginActivity) and presses "Masuk". */
    public static LoginActivity signIn(String username, String password) {
        LoginActivity login = startTo(LoginActivity.class);
        type(login, R.id.et_login_username, username);
        type(login, R.id.et_login_password, password);
        click(login, R.id.btn_login_submit);
        return login;
    }

    /** Waits until {@code from} starts the next screen and opens it. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        return open(HomeTest.started(from, expected), expected);
    }

    /** The text view (or edit field) with this id. */
    public static TextView view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Types {@code text} into the field with this id. */
    public static void type(Activity activity, int id, String text) {
        view(activity, id).setText(text);
    }

    /** Taps the view with this id. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The error shown on the field with this id, or null. */
    public static String error(Activity activity, int id) {
        CharSequence e = view(activity, id).getError();
        return e == null ? null : e.toString();
    }
}
