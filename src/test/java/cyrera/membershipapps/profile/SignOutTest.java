/*
 * Signs in through the login screen, taps sign out on the account tab and checks both sides.
 * MainActivity must finish into LoginActivity with a toast, the local session must no longer be
 * signed in, and the server must no longer map the old token to member 1. startTo then expects a
 * fresh app start to land on the login screen.
 */
package cyrera.membershipapps.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cyrera.membershipapps.R;
import cyrera.membershipapps.auth.AuthScreens;
import cyrera.membershipapps.auth.ServerTestBase;
import cyrera.membershipapps.module.auth.login.LoginActivity;
import cyrera.membershipapps.module.home.MainActivity;

/** Sign out from the account tab. */
public class SignOutTest extends ServerTestBase {

    @Test
    public void signOutOpensLoginAndTheAppStartsSignedOut() {
        MainActivity main = AuthScreens.next(AuthScreens.signIn("budi", "rahasia1"), MainActivity.class);
        // Before sign-out the stored token belongs to member 1. The same token is looked up again
        // after sign-out.
        assertEquals(Integer.valueOf(1), server.db.memberOfToken(session.getToken()));

        AuthScreens.click(main, R.id.tv_account_logout);

        AuthScreens.next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("Anda telah berhasil Sign Out", ShadowToast.getTextOfLatestToast());
        assertFalse(session.isLogin());
        assertNull("the server signed the device out", server.db.memberOfToken(session.getToken()));
        AuthScreens.startTo(LoginActivity.class);
    }
}
