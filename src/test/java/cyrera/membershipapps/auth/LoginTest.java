/*
 * Exercises the sign-in screen against the stub server and checks each outcome both in the app's
 * Session and in the server's token records. A successful sign-in must open MainActivity and bind
 * the session token to the member. Empty fields are rejected on the screen itself, and a wrong
 * password leaves the screen open with the server's message. The sign-up text must open
 * registration.
 */
package cyrera.membershipapps.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.module.auth.login.LoginActivity;
import cyrera.membershipapps.module.home.MainActivity;
import cyrera.membershipapps.module.register.RegisterActivity;

/** Sign in with phone, e-mail or username and password. */
public class LoginTest extends ServerTestBase {

    @Test
    public void phoneNumberSignsInAndOpensMain() {
        LoginActivity login = AuthScreens.signIn("081234567890", "rahasia1"); // the app sends it as 6281234567890

        AuthScreens.next(login, MainActivity.class);
        assertTrue(session.isLogin());
        assertEquals(1, session.getUserLogin().getMId());
        // The server side is checked too: the token kept in the Session must map to member 1
        // there, so a sign-in that set only local state would fail.
        assertEquals(Integer.valueOf(1), server.db.memberOfToken(session.getToken()));
    }

    @Test
    public void emptyFieldsShowRequiredField() {
        LoginActivity login = AuthScreens.signIn("", "");

        assertEquals("Wajib diisi", AuthScreens.error(login, R.id.et_login_username));
        assertEquals("Wajib diisi", AuthScreens.error(login, R.id.et_login_password));
        // No started activity, and a token bound to no member, show that the empty-field check
        // stopped the flow before sign-in reached the server.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(server.db.memberOfToken(session.getToken()));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = AuthScreens.signIn("budi", "salah123");

        TestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Username atau password salah", ShadowToast.getTextOfLatestToast());
        assertFalse(session.isLogin());
        // The sign-in screen stays open after the refusal, so the user can correct the password on
        // it.
        assertFalse(login.isFinishing());
    }

    @Test
    public void signUpTextOpensRegistration() {
        LoginActivity login = AuthScreens.startTo(LoginActivity.class);
        AuthScreens.click(login, R.id.sign_up);
        AuthScreens.next(login, RegisterActivity.class);
    }
}
