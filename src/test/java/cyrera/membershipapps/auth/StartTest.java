/*
 * Starts SplashActivity under different server and network conditions and checks where it routes.
 * Signed-out and signed-in starts must both leave a device token in the Session that the server
 * knows. They then open LoginActivity or MainActivity respectively. Raising minVersion to 70 must
 * show an update dialog whose button opens the store page. No active network must show an error
 * dialog and send no device check.
 */
package cyrera.membershipapps.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.module.auth.login.LoginActivity;
import cyrera.membershipapps.module.home.MainActivity;
import cyrera.membershipapps.module.splash.SplashActivity;

/** The start (device check, token, routing, forced update, offline). */
public class StartTest extends ServerTestBase {

    @Test
    public void signedOutStartStoresTokenAndOpensLogin() {
        Intent next = AuthScreens.startApp();

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull("the device is known by its stored token", server.db.device(session.getToken()));
    }

    @Test
    public void signedInStartKeepsTheTokenAndOpensMain() throws Exception {
        // TestSupport.signIn prepares a signed-in session before the splash starts, which is what
        // routes it to MainActivity.
        TestSupport.signIn("budi", "rahasia1");

        Intent next = AuthScreens.startApp();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The token kept in the Session after a signed-in start must still be one the server
        // recognises.
        assertNotNull(server.db.device(session.getToken()));
    }

    @Test
    public void forcedUpdateShowsTheUpdateDialog() {
        // Setting minVersion as well as latestVersion to 70 is what makes the test expect the
        // blocking update dialog, not routing.
        server.db.settings().addProperty("latestVersion", 70);
        server.db.settings().addProperty("minVersion", 70);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper by a second so splash work posted with a delay runs before the
        // dialog is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update Sekarang", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertNull("the splash goes nowhere else", shadowOf(splash).getNextStartedActivity());

        // Clicking the positive button and idling the looper must start an intent whose data is
        // the market URI for the app's package.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=cyrera.membershipapps",
                shadowOf(splash).getNextStartedActivity().getData().toString());
    }

    @Test
    public void offlineStartShowsNetworkError() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the splash's connectivity check fail, so it stops with
        // the error dialog before contacting the server.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Network Error", shadowOf(dialog).getTitle().toString());
        assertEquals("Unable to contact the server", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull("no device check was sent", session.getToken());
    }
}
