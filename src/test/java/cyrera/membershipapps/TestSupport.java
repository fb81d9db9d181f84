package cyrera.membershipapps;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.request.AuthRequest;
import cyrera.membershipapps.model.request.CheckingRequest;
import cyrera.membershipapps.model.response.AuthResponse;
import stubserver.StubServer;

/** Starts a fresh stand-in server for each test, signs members in, and waits for replies. */
public final class TestSupport {

    private TestSupport() {
    }

    /** A new stand-in server on a free port, seeded anew; the app's ApiManager points at it. */
    public static StubServer startServer() {
        // On a phone Picasso's provider, merged from its library's manifest, starts with the app and gives
        // Picasso.get() its context; Robolectric creates no manifest provider by itself.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // FileProvider keeps each authority's roots for as long as its class lives, but every test has its own files.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        StubServer server = StubServer.start(0);
        System.setProperty("api.base.url", server.url());
        return server;
    }

    /**
     * Runs the main looper until the condition holds (server replies arrive on it), or fails after 10 s. The clock
     * moves on as it waits, about as fast as real time, so that delayed work runs (Picasso hands its finished
     * pictures over after a short delay).
     */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the list in this SwipeRefreshLayout down, as the member does to refresh it. */
    public static void pullToRefresh(View layout) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    /** Waits for the activity to start another one, and returns that intent. */
    public static Intent waitForNextActivity(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Signs a member in as the app does after a version check and login: token, login and profile in Session. */
    public static void signIn(String username, String password) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Session session = new Session(context);
        CheckingRequest check = new CheckingRequest();
        check.setDeviceid("test-device");
        String token = ApiManager.getService().versionChecking("YOUR_API_GUID", 69, "", check).execute().body().getToken();
        session.setToken(token);
        AuthRequest request = new AuthRequest();
        request.setUsername(username);
        request.setPassword(password);
        request.setDeviceid("test-device");
        AuthResponse response = ApiManager.getService().sendLogin("YOUR_API_KEY", 69, token, request).execute().body();
        assertTrue(response.getErrorMessage(), response.isSuccess());
        session.setUserLogin(response);
        session.setProfile(response.getMessage());
    }
}
