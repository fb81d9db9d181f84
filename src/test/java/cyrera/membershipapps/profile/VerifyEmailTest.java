/*
 * Checks the e-mail verification link flow against the stub server. openLink resolves a view
 * intent for the link through the package manager, asserts that it reaches VerifyEmailActivity,
 * and builds that activity with the intent. The main case signs in member 3, whose address is not
 * yet verified, resends the mail from the account tab, pulls the link out of the server's outbox
 * and opens it. The other cases open a link with a wrong code, or with an id that is not a number,
 * and expect the failure panel.
 */
package cyrera.membershipapps.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.auth.AuthScreens;
import cyrera.membershipapps.auth.ServerTestBase;
import cyrera.membershipapps.module.home.MainActivity;
import cyrera.membershipapps.module.profile.VerifyEmailActivity;

/** Resend the verification e-mail, then open its link. */
public class VerifyEmailTest extends ServerTestBase {

    /** The e-mailed link, opened as the system would open it: the app's activity that handles it. */
    private static VerifyEmailActivity openLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // resolveActivity matches the intent against the manifest's intent filters, so this fails
        // if the link no longer reaches VerifyEmailActivity.
        String handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name;
        assertEquals(VerifyEmailActivity.class.getName(), handler);
        return Robolectric.buildActivity(VerifyEmailActivity.class, view).setup().get();
    }

    @Test
    public void resentLinkVerifiesTheEmail() throws Exception {
        TestSupport.signIn("andi", "andi2024");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The resend row appears only after the account data has loaded, so the test waits for it
        // before clicking.
        TestSupport.waitUntil(() -> main.findViewById(R.id.ll_account_verify).getVisibility() == View.VISIBLE);

        AuthScreens.click(main, R.id.btn_account_resend);
        TestSupport.waitUntil(() -> "Email verifikasi telah dikirim ke andi@example.com".equals(ShadowToast.getTextOfLatestToast()));
        // The first outbox entry must be the mail to this member and contain the verification link
        // for member 3, ending in a code of word characters. Group 1 captures the whole link.
        Matcher link = Pattern.compile("MAIL to andi@example.com: .*(http://localhost/verify/3/\\w+)").matcher(server.db.outbox.get(0));
        // Passing the outbox text as the message shows the actual mail when the link is not found.
        assertTrue(server.db.outbox.get(0), link.find());

        VerifyEmailActivity verify = openLink(link.group(1));
        // success_layout is shown for both outcomes. The title views inside it tell success from
        // failure.
        TestSupport.waitUntil(() -> verify.findViewById(R.id.success_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, verify.findViewById(R.id.tv_congratz).getVisibility());
        assertEquals(View.GONE, verify.findViewById(R.id.tv_failedtitle).getVisibility());
        // The server keeps the verified flag as the string "y". The wrong-code case below expects
        // "n" for the same member.
        assertEquals("y", server.db.member(3).get("mCodeEmailStatus").getAsString());
    }

    @Test
    public void wrongCodeShowsTheFailurePanel() {
        // No sign-in happens first, since the link itself carries the member id and the code.
        VerifyEmailActivity verify = openLink("http://localhost/verify/3/0000000000000000");

        TestSupport.waitUntil(() -> verify.findViewById(R.id.success_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, verify.findViewById(R.id.tv_congratz).getVisibility());
        assertEquals(View.VISIBLE, verify.findViewById(R.id.tv_failedtitle).getVisibility());
        assertEquals(View.VISIBLE, verify.findViewById(R.id.tv_faileddesc).getVisibility());
        assertEquals("n", server.db.member(3).get("mCodeEmailStatus").getAsString());
    }

    @Test
    public void linkWithoutANumericIdShowsTheFailurePanelAndLeadsHome() {
        // One id is letters mixed with a digit and the other is empty. Each must leave the
        // activity open on the failure panel rather than finishing it.
        for (String link : new String[] {"http://localhost/verify/x3/abc", "http://localhost/verify//abc"}) {
            VerifyEmailActivity verify = openLink(link);
            assertFalse(link, verify.isFinishing());
            assertEquals(link, View.VISIBLE, verify.findViewById(R.id.tv_failedtitle).getVisibility());
            AuthScreens.click(verify, R.id.btn_backtohome);
            // The back button must start MainActivity. This is checked for each link by the
            // component's class name.
            assertEquals(link, MainActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
