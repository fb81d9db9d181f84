/*
 * Drives the password change screen that is opened from the account tab, against the stub server.
 * The changePassword helper signs in, opens the screen, types the current password and the new one
 * twice, and submits. Each test then checks the outcome. With the right current password the
 * success panel appears, the app then signs out to the login screen, and from then on only the new
 * password signs in. With a wrong current password the form stays visible, the success panel stays
 * hidden and the server's message is shown.
 */
package cyrera.membershipapps.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.auth.AuthScreens;
import cyrera.membershipapps.auth.ServerTestBase;
import cyrera.membershipapps.home.HomeTest;
import cyrera.membershipapps.module.auth.login.LoginActivity;
import cyrera.membershipapps.module.home.MainActivity;
import cyrera.membershipapps.module.profile.ChangePasswordActivity;

/** Change the password. */
public class ChangePasswordTest extends ServerTestBase {

    /** The password screen, opened from the account tab of a signed-in budi, with the three fields typed. */
    private static ChangePasswordActivity changePassword(String current, String fresh) throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AuthScreens.click(main, R.id.tv_account_password);
        // AuthScreens.next builds the activity that main started, so the fields below are typed
        // into that instance.
        ChangePasswordActivity change = AuthScreens.next(main, ChangePasswordActivity.class);
        AuthScreens.type(change, R.id.et_password, current);
        AuthScreens.type(change, R.id.et_newpassword, fresh);
        // The repeat field always gets the same value as the new password, so these tests never
        // reach a mismatch between the two.
        AuthScreens.type(change, R.id.et_vernewpassword, fresh);
        AuthScreens.click(change, R.id.btn_submit);
        return change;
    }

    @Test
    public void newPasswordSignsInAndTheOldOneNoLonger() throws Exception {
        ChangePasswordActivity change = changePassword("rahasia1", "rahasia99");

        TestSupport.waitUntil(() -> change.findViewById(R.id.success_layout).getVisibility() == View.VISIBLE);
        // Advances the main looper's fake clock by one second so that delayed work can run.
        // LoginActivity must have been started by the end of it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HomeTest.started(change, LoginActivity.class);
        assertEquals("Anda telah berhasil Sign Out", ShadowToast.getTextOfLatestToast());
        // Both the toast and the local session must show that the member is signed out.
        assertFalse(session.isLogin());

        // The old password is tried first. Its LoginActivity must stay open after the refusal,
        // which is checked at the end, after the new password has reached MainActivity.
        LoginActivity old = AuthScreens.signIn("budi", "rahasia1");
        TestSupport.waitUntil(() -> "Username atau password salah".equals(ShadowToast.getTextOfLatestToast()));
        AuthScreens.next(AuthScreens.signIn("budi", "rahasia99"), MainActivity.class);
        assertFalse(old.isFinishing());
    }

    @Test
    public void wrongCurrentPasswordShowsTheServersMessage() throws Exception {
        ChangePasswordActivity change = changePassword("salah123", "rahasia99");

        TestSupport.waitUntil(() -> "Password saat ini salah".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal the success panel stays GONE and the scrolling form stays VISIBLE, so
        // the member can correct the entry.
        assertEquals(View.GONE, change.findViewById(R.id.success_layout).getVisibility());
        assertEquals(View.VISIBLE, change.findViewById(R.id.layout_scroll).getVisibility());
    }
}
