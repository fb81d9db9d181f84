/*
 * Drives the forgot-password flow through the UI against the stub server. Each test opens the
 * sign-in screen, follows the forgot-password link and submits an e-mail. It then checks either
 * the success panel and the server's mail outbox, or the toast produced by the server's refusal.
 * The check that the outbox holds exactly one mail relies on ServerTestBase starting a new server
 * before each test.
 */
package cyrera.membershipapps.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.module.auth.login.ForgotPassActivity;
import cyrera.membershipapps.module.auth.login.LoginActivity;

/** Ask for a password reset by e-mail. */
public class ForgotPasswordTest extends ServerTestBase {

    /**
     * Returns the forgot-password screen right after the submit click. The outcome appears only
     * once the server replies, so callers poll with TestSupport.waitUntil before asserting.
     */
    private static ForgotPassActivity sendResetFor(String email) {
        LoginActivity login = AuthScreens.startTo(LoginActivity.class);
        AuthScreens.click(login, R.id.forgot_password);
        ForgotPassActivity forgot = AuthScreens.next(login, ForgotPassActivity.class);
        AuthScreens.type(forgot, R.id.et_email, email);
        AuthScreens.click(forgot, R.id.btn_submit);
        return forgot;
    }

    @Test
    public void knownEmailShowsTheSuccessPanelAndMailsTheLink() {
        ForgotPassActivity forgot = sendResetFor("budi@example.com");

        TestSupport.waitUntil(() -> forgot.findViewById(R.id.success_layout).getVisibility() == View.VISIBLE);
        // The form's scroll view is hidden while the success panel shows, so the panel replaces
        // the form rather than sitting over it.
        assertEquals(View.GONE, forgot.findViewById(R.id.scrollView).getVisibility());
        assertEquals(1, server.db.outbox.size());
        assertTrue(server.db.outbox.get(0).startsWith("MAIL to budi@example.com: "));
        assertTrue(server.db.outbox.get(0).contains("/reset/1/"));
    }

    @Test
    public void unknownEmailShowsTheServersMessage() {
        ForgotPassActivity forgot = sendResetFor("siapa@example.com");

        // An unknown address ends in a toast rather than a field error, so the test waits for any
        // toast to exist before checking its exact text.
        TestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Email tidak terdaftar", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, forgot.findViewById(R.id.success_layout).getVisibility());
    }
}
