/*
 * Signs a member in, builds MainActivity and checks what the account tab shows once the account
 * data has loaded: name, card number, e-mail and phone, with the resend row hidden for an already
 * verified address. It then checks that each of the three history links starts its own activity. A
 * second case removes the device binding on the stub server before the screen is built, so the app
 * holds a session the server no longer accepts, and the tab must show the server's message in a
 * toast with the name left empty.
 */
package cyrera.membershipapps.profile;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.auth.AuthScreens;
import cyrera.membershipapps.auth.ServerTestBase;
import cyrera.membershipapps.home.HomeTest;
import cyrera.membershipapps.module.home.MainActivity;
import cyrera.membershipapps.module.store.OfferHistoryActivity;
import cyrera.membershipapps.module.store.OrderHistoryActivity;
import cyrera.membershipapps.module.yuknabung.YukNabungHistoryActivity;

/** The account tab shows the signed-in member. */
public class AccountTabTest extends ServerTestBase {

    @Test
    public void accountTabShowsTheSignedInMember() throws Exception {
        TestSupport.signIn("budi", "rahasia1");

        // setup() takes the activity through to the resumed state, but the account data comes
        // later, so the name is waited for before any other field is read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        TestSupport.waitUntil(() -> "Budi Santoso".equals(AuthScreens.view(main, R.id.tv_account_name).getText().toString()));
        assertEquals("8801000000000001", AuthScreens.view(main, R.id.tv_account_card).getText().toString());
        assertEquals("budi@example.com", AuthScreens.view(main, R.id.tv_account_email).getText().toString());
        assertEquals("6281234567890", AuthScreens.view(main, R.id.tv_account_phone).getText().toString());
        // The verify row must be GONE, not just INVISIBLE, for a member whose address is already
        // verified.
        assertEquals("a verified e-mail needs no resend", View.GONE, main.findViewById(R.id.ll_account_verify).getVisibility());

        // Each click is followed by HomeTest.started, which checks that main started the expected
        // activity.
        AuthScreens.click(main, R.id.tv_account_order_history);
        HomeTest.started(main, OrderHistoryActivity.class);
        AuthScreens.click(main, R.id.tv_account_offer_history);
        HomeTest.started(main, OfferHistoryActivity.class);
        AuthScreens.click(main, R.id.tv_account_yuknabung_history);
        HomeTest.started(main, YukNabungHistoryActivity.class);
    }

    @Test
    public void aSessionTheServerNoLongerKnowsShowsItsMessage() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        // Done after sign-in, so the app still holds its session while the server no longer knows
        // the device.
        server.db.unbindDevice("test-device");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        TestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Sesi Anda telah berakhir, silakan login kembali", ShadowToast.getTextOfLatestToast());
        // Nothing from the refused response reaches the name field, so it stays empty.
        assertEquals("", AuthScreens.view(main, R.id.tv_account_name).getText().toString());
    }
}
