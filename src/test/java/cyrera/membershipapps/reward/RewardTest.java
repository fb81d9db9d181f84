/*
 * Exercises the reward tab against a stub server that is started before each test and stopped
 * after it. It covers the catalogue grouped by category, claiming a reward with points, the
 * member's vouchers and their use with an outlet password, the empty states, and sharing the
 * reward picture. Activities are built directly from the intents the app starts, and results are
 * passed back by hand with receiveResult. Helpers find page fragments inside MainRewardFragment,
 * the badge on its tab, list rows by their text, and server records by id. Tests run on a tall 360
 * by 1600 dp screen configuration.
 */
package cyrera.membershipapps.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.module.home.MainActivity;
import cyrera.membershipapps.module.home.adapter.ViewPagerAdapter;
import cyrera.membershipapps.module.home.fragment.myreward.MyrewardFragment;
import cyrera.membershipapps.module.home.fragment.myreward.activity.VoucherVerificationActivity;
import cyrera.membershipapps.module.home.fragment.reward.MainRewardFragment;
import cyrera.membershipapps.module.home.fragment.reward.RewardFragment;
import cyrera.membershipapps.module.home.fragment.reward.activity.DetailRewardActivity;
import stubserver.StubServer;

/** Rewards: the catalogue, a claim with points, the member's vouchers and their use at the outlet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RewardTest {

    /**
     * A fresh stub server for each test. Tests read and change its db directly to set up cases and
     * to check results.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Stopped after every test, so the next test's server starts from fresh data.
        server.stop();
    }

    @Test
    public void rewardTabListsCatalogueByCategory() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // page idles the main looper first, so the reward tab's pages exist before the list is
        // looked up.
        RecyclerView list = page(main, RewardFragment.class).getView().findViewById(R.id.recycler_reward);
        // Three category rows are expected: two with items and one empty.
        TestSupport.waitUntil(() -> list.getChildCount() == 3);

        // texts flattens each row's visible TextViews in layout order. The first row is the
        // category title, then for each item its name, its price in points with a dot as the
        // thousands separator, and its remaining stock.
        assertEquals(List.of("Elektronik", "Power Bank 10000 mAh", "1.000 Poin", "Sisa Stock: 5",
                "Earphone Bluetooth", "2.500 Poin", "Sisa Stock: 3"), texts(list.getChildAt(0)));
        assertEquals("Voucher Belanja", texts(list.getChildAt(1)).get(0));
        assertTrue(texts(list.getChildAt(1)).contains("Voucher Belanja Rp100.000"));
        View empty = list.getChildAt(2);
        assertEquals("Merchandise", texts(empty).get(0));
        // A category without rewards keeps its title and shows the noitem view instead of
        // products.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noitem).getVisibility());
    }

    @Test
    public void claimLowersPointsAndTheVoucherAppearsUnderMyItem() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        Session session = new Session(RuntimeEnvironment.getApplication());
        // Sets the locally shown balance to 1250 points. That covers the 1000-point power bank, so
        // its claim button starts enabled.
        session.setTotalPoint(1250);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = page(main, RewardFragment.class).getView().findViewById(R.id.recycler_reward);
        TestSupport.waitUntil(() -> list.getChildCount() == 3);
        click(list.getChildAt(0).findViewById(R.id.recycler_view_product), "Power Bank 10000 mAh");
        // The row click starts DetailRewardActivity for a result. The request is taken from main's
        // shadow and the activity is built from it by hand.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();

        DetailRewardActivity detail = Robolectric.buildActivity(DetailRewardActivity.class, opened.intent).setup().get();
        TextView name = detail.findViewById(R.id.reward_name);
        TestSupport.waitUntil(() -> name.getText().length() > 0);
        assertEquals("Power Bank 10000 mAh", name.getText().toString());
        assertEquals("1.000 Poin", text(detail, R.id.totalpoint));
        assertEquals("5 Stock tersisa", text(detail, R.id.totalstock));
        // The slider's adapter must hold two pictures for this reward.
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.sliderView)).getAdapter().getCount());
        assertTrue(detail.findViewById(R.id.btnclaim).isEnabled());

        detail.findViewById(R.id.btnclaim).performClick();
        // Confirms the claim dialog. answer also idles the main looper so the request starts.
        answer(DialogInterface.BUTTON_POSITIVE);
        View success = detail.findViewById(R.id.layout_claim_success);
        TestSupport.waitUntil(() -> success.getVisibility() == View.VISIBLE);
        // 1250 minus the 1000-point price leaves 250, both in the session and in the server
        // record. The stock drops from 5 to 4.
        assertEquals(250, (int) session.getTotalPoint());
        assertEquals("250", member(1).get("point").getAsString());
        assertEquals("4", reward(1).get("rewardStock").getAsString());

        detail.findViewById(R.id.button_back).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        // Feeding the detail result back to main raises the reward tab's badge to one unused
        // voucher.
        assertEquals(1, rewardBadge(main).getNumber());

        // Opened again, the My Item page lists the voucher from the server, unused, and the badge counts it.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView vouchers = page(again, MyrewardFragment.class).getView().findViewById(R.id.recycler_myreward);
        TestSupport.waitUntil(() -> vouchers.getChildCount() == 1);
        List<String> row = texts(vouchers.getChildAt(0));
        assertEquals("Power Bank 10000 mAh", row.get(0));
        // Index 3 of the row's texts is the voucher's usage status.
        assertEquals("Belum digunakan", row.get(3));
        assertEquals(1, rewardBadge(again).getNumber());
    }

    @Test
    public void claimButtonDisabledWhenPointsOrStockAreShort() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        new Session(RuntimeEnvironment.getApplication()).setTotalPoint(1250);
        // openDetail builds a separate activity for each reward and waits for its name, so each
        // button state reflects loaded data.
        assertFalse(openDetail("2").findViewById(R.id.btnclaim).isEnabled()); // 2.500 points
        assertFalse(openDetail("4").findViewById(R.id.btnclaim).isEnabled()); // no stock left
    }

    @Test
    public void claimRefusedByServerWhenPointsRanOutMeanwhile() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        Session session = new Session(RuntimeEnvironment.getApplication());
        session.setTotalPoint(1250);

        DetailRewardActivity detail = openDetail("1");
        synchronized (server.db) {
            // The server record drops to 500 points while the app still shows 1250, so only the
            // server can refuse the claim.
            member(1).addProperty("point", "500");
        }
        claim(detail);
        TestSupport.waitUntil(() -> "Poin Anda tidak mencukupi untuk klaim reward ini".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, detail.findViewById(R.id.layout_claim_success).getVisibility());
        // On refusal nothing changes: the local balance stays 1250, the server stock stays 5 and
        // the server points stay 500.
        assertEquals(1250, (int) session.getTotalPoint());
        assertEquals("5", reward(1).get("rewardStock").getAsString());
        assertEquals("500", member(1).get("point").getAsString());
    }

    @Test
    public void usingAVoucherWithTheOutletPasswordMarksItUsed() throws Exception {
        TestSupport.signIn("siti", "belanja22");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView vouchers = page(main, MyrewardFragment.class).getView().findViewById(R.id.recycler_myreward);
        // This member holds two vouchers, one already used. The badge counts only the unused one.
        TestSupport.waitUntil(() -> vouchers.getChildCount() == 2);
        assertEquals(1, rewardBadge(main).getNumber());
        click(vouchers, "Voucher Belanja Rp50.000"); // already used: nothing opens
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        click(vouchers, "Power Bank 10000 mAh");
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        // The voucher id travels as a string extra named idVoucher.
        assertEquals("2", opened.intent.getStringExtra("idVoucher"));

        VoucherVerificationActivity verify = Robolectric.buildActivity(VoucherVerificationActivity.class, opened.intent).setup().get();
        assertEquals("Power Bank 10000 mAh", text(verify, R.id.reward_name));
        View success = verify.findViewById(R.id.layout_scroll_success);
        // submit types the outlet password, taps submit and confirms the dialog.
        submit(verify, "outlet123");
        TestSupport.waitUntil(() -> success.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, verify.findViewById(R.id.layout_scroll).getVisibility());
        assertEquals("y", voucher(2).get("redeemRewardStatus").getAsString());

        verify.findViewById(R.id.button_back).performClick();
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(verify).getResultIntent());
        // Row 0 is the voucher just used, and its status now starts with the used wording. With no
        // unused voucher left, the tab has no badge.
        TestSupport.waitUntil(() -> texts(vouchers.getChildAt(0)).get(3).startsWith("Sudah digunakan"));
        assertNull(rewardBadge(main));
    }

    @Test
    public void voucherUseRefusedShowsTheServersMessage() throws Exception {
        TestSupport.signIn("siti", "belanja22");
        VoucherVerificationActivity verify = openVoucher("2");
        submit(verify, "salah123");
        TestSupport.waitUntil(() -> "Password verifikasi salah".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, verify.findViewById(R.id.layout_scroll_success).getVisibility());
        // After a refused password the server still marks the voucher unused with "n".
        assertEquals("n", voucher(2).get("redeemRewardStatus").getAsString());
    }

    @Test
    public void emptyCatalogueAndNoVouchersShowTheEmptyStates() throws Exception {
        TestSupport.signIn("andi", "andi2024");
        synchronized (server.db) {
            // Replacing the category list with an empty array empties the catalogue. This member
            // also shows no vouchers on the My Item page.
            server.db.root.add("rewardCategories", new JsonArray());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View rewards = page(main, RewardFragment.class).getView();
        View vouchers = page(main, MyrewardFragment.class).getView();
        // Each page shows its empty-state view and hides its list container.
        TestSupport.waitUntil(() -> rewards.findViewById(R.id.textView).getVisibility() == View.VISIBLE
                && vouchers.findViewById(R.id.refresh_layout2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rewards.findViewById(R.id.refresh_layout).getVisibility());
        assertEquals(View.GONE, vouchers.findViewById(R.id.refresh_layout).getVisibility());
        assertNull(rewardBadge(main));
    }

    @Test
    public void shareOpensTheChooserWithTheRewardPictureAsAJpegFile() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        DetailRewardActivity detail = openDetail("1");
        // the slider's copy of the picture is no longer in memory: the share downloads it again
        Picasso.get().invalidate(reward(1).get("rewardImage").getAsString());
        shadowOf(detail).clickMenuItem(R.id.action_share);
        Intent[] chooser = new Intent[1];
        TestSupport.waitUntil(() -> {
            System.gc(); // as a phone may collect garbage while the picture downloads
            // getNextStartedActivity removes the intent it returns, so the result is kept in the
            // array for use after the wait.
            return (chooser[0] = shadowOf(detail).getNextStartedActivity()) != null;
        });
        // The chooser wraps the SEND intent in EXTRA_INTENT. That intent's stream extra is the Uri
        // of the picture.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(picture.toString(), picture.getPath().endsWith(".jpg"));
    }

    private DetailRewardActivity openDetail(String id) {
        // Builds the detail screen straight from an intent that carries idReward as a string, then
        // waits until the reward name has loaded so callers get filled views.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailRewardActivity.class).putExtra("idReward", id);
        DetailRewardActivity detail = Robolectric.buildActivity(DetailRewardActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.reward_name);
        TestSupport.waitUntil(() -> name.getText().length() > 0);
        return detail;
    }

    private static void claim(DetailRewardActivity detail) {
        detail.findViewById(R.id.btnclaim).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    private VoucherVerificationActivity openVoucher(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoucherVerificationActivity.class)
                .putExtra("idVoucher", id).putExtra("keyNamevoucher", "Voucher");
        // Built directly from the intent, without the My Item list. Callers submit right away,
        // without waiting for any data.
        return Robolectric.buildActivity(VoucherVerificationActivity.class, intent).setup().get();
    }

    private static void submit(VoucherVerificationActivity verify, String password) {
        ((TextView) verify.findViewById(R.id.et_password)).setText(password);
        verify.findViewById(R.id.btn_submit).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    private static void answer(int button) {
        // Takes the most recent AlertDialog and fails the test if none is shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(button).performClick();
        // Idling after the click runs the button's callback and any work it posts to the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A page fragment of MainRewardFragment (the reward tab). */
    private static <T extends Fragment> T page(FragmentActivity main, Class<T> type) {
        // Idling first lets pending fragment transactions attach the tab fragments and their
        // pages.
        shadowOf(Looper.getMainLooper()).idle();
        // Searches the activity's fragments for MainRewardFragment, then that fragment's child
        // fragments for the requested type. The first match is returned.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MainRewardFragment) {
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(f)) return type.cast(f);
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The badge of MainActivity's tab that holds MainRewardFragment (null when none is shown). */
    private static BadgeDrawable rewardBadge(MainActivity main) {
        // The TabLayout is looked up among the pager's siblings in the same parent. The tab index
        // is the adapter position that holds MainRewardFragment.
        ViewPager pager = main.findViewById(R.id.viewpager);
        ViewGroup root = (ViewGroup) pager.getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof TabLayout) {
                ViewPagerAdapter adapter = (ViewPagerAdapter) pager.getAdapter();
                for (int t = 0; t < adapter.getCount(); t++) {
                    if (adapter.getItem(t) instanceof MainRewardFragment) {
                        return ((TabLayout) root.getChildAt(i)).getTabAt(t).getBadge();
                    }
                }
            }
        }
        // Reached when no TabLayout sibling exists or no adapter page is a MainRewardFragment.
        throw new AssertionError("no reward tab");
    }

    /**
     * Clicks the first laid-out row whose visible texts include the given string exactly. Rows not
     * yet created by the RecyclerView are never searched.
     */
    private static void click(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Texts of the visible TextViews under a view, in layout order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE drops its whole subtree, so hidden labels never appear in the
        // lists compared above.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private JsonObject member(int mId) {
        // The record is returned from server.db itself, so tests can both read it and change it.
        return server.db.member(mId);
    }

    private JsonObject reward(int id) {
        // Record ids are compared as strings, so the int id is converted before the lookup.
        return server.db.find("rewards", "rewardId", String.valueOf(id));
    }

    private JsonObject voucher(int id) {
        return server.db.find("redeemRewards", "redeemRewardId", String.valueOf(id));
    }
}
