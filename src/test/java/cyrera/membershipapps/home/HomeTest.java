/*
 * Robolectric tests of the home tab and the screens it opens, each run against a StubServer
 * started in setUp and stopped in tearDown. The public static helpers build on each other and can
 * be reused by other test classes. openHome signs in through TestSupport and builds MainActivity
 * until the points and tier amounts are filled in. started polls the shadow activity's queue of
 * launched intents, and text reads a TextView by id. Tests click views, then check widget text,
 * dialogs, started intents, Session values and the stub server's data.
 */
package cyrera.membershipapps.home;

import static cyrera.membershipapps.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.module.home.MainActivity;
import cyrera.membershipapps.module.home.fragment.home.activity.NotificationActivity;
import cyrera.membershipapps.module.popupbanner.PopupBannerActivity;
import cyrera.membershipapps.module.yuknabung.YukNabungActivity;
import stubserver.StubServer;

/** The home tab: member card, points and spend tier, QR code, notifications, promo banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Stub backend for the current test; a test may edit its db before opening a screen, so the
     * app loads the changed data.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // A new server for each test keeps one test's data edits out of the next.
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Runs after every test, including a failing one, because JUnit calls @After methods
        // either way.
        server.stop();
    }

    /** Signs the member in and opens the home tab until its card, points and spend tier are shown. */
    public static Activity openHome(String username, String password) throws Exception {
        TestSupport.signIn(username, password);
        // setup() takes the activity through create, start, resume and visible, so the home tab's
        // loading starts here.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView max = main.findViewById(R.id.totalMaxSpend);
        TextView point = main.findViewById(R.id.member_credit);
        // The points and the tier maximum are filled in only after the server answers, so both
        // must be non-empty before the tab counts as loaded.
        waitUntil(() -> point.getText().length() > 0 && max.getText().length() > 0);
        return main;
    }

    /** Waits for the activity to start an intent that matches, passing over others (the home tab's rating prompt). */
    public static Intent started(Activity activity, Predicate<Intent> wanted) {
        // A one-element array lets the lambda keep the intent it last pulled, because locals
        // captured by a lambda must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each poll consumes one intent.
        // A non-matching one is dropped, and the next poll looks at the one after it. The
        // assignment sits inside the condition so that the value returned is the one that passed
        // the test.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && wanted.test(next[0]));
        return next[0];
    }

    /** {@link #started} for a screen of the app. */
    public static Intent started(Activity activity, Class<? extends Activity> screen) {
        // Matches on the component's class name; an implicit intent with no component is skipped
        // rather than dereferenced.
        return started(activity, i -> i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName()));
    }

    public static String text(Activity activity, int id) {
        // Casts without a check, so an id that is not a TextView throws ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsCardPointsAndSpendTier() throws Exception {
        Activity home = openHome("budi", "rahasia1");

        assertEquals("Budi Santoso", text(home, R.id.member_name));
        assertEquals("8801000000000001", text(home, R.id.name_card));
        assertEquals("PT Maju Bersama", text(home, R.id.instance_card));
        assertEquals("1.250", text(home, R.id.member_credit));
        // The text 1.250 is the Session's integer 1250 with Indonesian grouping; the grouping
        // exists only in the display.
        assertEquals(1250, (int) new Session(home).getTotalPoint());
        // 12.500.000 spent: the second tier, from 5.000.000 to 20.000.000, half-way
        assertEquals(2f, ((RatingBar) home.findViewById(R.id.rating)).getRating(), 0f);
        assertEquals("Rp12.500.000", text(home, R.id.totalSpend));
        assertEquals("Rp5.000.000", text(home, R.id.totalMinSpend));
        assertEquals("Rp20.000.000", text(home, R.id.totalMaxSpend));
        // (12.500.000 − 5.000.000) / (20.000.000 − 5.000.000) = 7.500.000 / 15.000.000 = 0.5,
        // hence a progress of 50.
        assertEquals(50, ((ProgressBar) home.findViewById(R.id.progress)).getProgress());

        home.findViewById(R.id.totalSpend).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The spend total opens an alert dialog whose custom view is a list; three rows are
        // expected.
        AlertDialog ranking = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView list = (RecyclerView) shadowOf(ranking).getView();
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void activeSavingsPlanCardOpensThePlan() throws Exception {
        // Sets the seeded plan with cicilId 1 to in progress before the tab loads, so the savings
        // card becomes visible.
        server.db.find("yuknabungPlans", "cicilId", "1").addProperty("cicilStatus", "Progres");
        Activity home = openHome("budi", "rahasia1");
        View card = home.findViewById(R.id.clYukNabung);
        waitUntil(() -> card.getVisibility() == View.VISIBLE);
        assertTrue(new Session(home).isYukNabungActive());

        card.performClick();

        // The plan screen gets the server response as a JSON string extra; the first entry of its
        // message array must be the activated plan.
        Intent plan = started(home, YukNabungActivity.class);
        JsonObject detail = JsonParser.parseString(plan.getStringExtra("keyYukNabungResponse")).getAsJsonObject();
        assertEquals(1, detail.getAsJsonArray("message").get(0).getAsJsonObject().get("cicilId").getAsInt());
    }

    @Test
    public void qrImageOpensEnlargedQrDialog() throws Exception {
        Activity home = openHome("budi", "rahasia1");
        ImageView card = home.findViewById(R.id.img_qr_card);
        waitUntil(() -> card.getDrawable() != null); // the card shows the member's QR picture

        card.performClick();

        // The click shows the dialog at once, so it is read without a wait; only its image loads
        // later.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView qr = dialog.findViewById(R.id.imagepopup);
        waitUntil(() -> qr.getDrawable() != null);
        // the picture is a QR symbol of the card number
        Bitmap shown = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Reads every pixel as ARGB for ZXing, which binarizes the pixels and decodes the symbol;
        // decode throws, failing the test, if no QR symbol is found.
        int[] rgb = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(rgb, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(shown.getWidth(), shown.getHeight(), rgb)));
        assertEquals("8801000000000001", new QRCodeReader().decode(bits).getText());
    }

    @Test
    public void bellOpensNotificationsNewestFirst() throws Exception {
        Activity home = openHome("budi", "rahasia1");
        Toolbar toolbar = home.findViewById(R.id.toolbar_actionbar);
        // The menu title carries the unread count, so waiting for "(2)" ensures the notifications
        // were fetched before the bell is pressed.
        waitUntil(() -> toolbar.getMenu().findItem(R.id.action_notification).getTitle().toString().equals("Notifikasi (2)"));

        toolbar.getMenu().performIdentifierAction(R.id.action_notification, 0);

        Intent next = started(home, NotificationActivity.class);
        // Robolectric does not run a started intent; building the screen with that intent replays
        // the launch.
        Activity notifications = Robolectric.buildActivity(NotificationActivity.class, next).setup().get();
        RecyclerView list = notifications.findViewById(R.id.recycler_notification);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // RecyclerView creates child rows only during layout, so measuring and laying it out in a
        // fixed 1000×2000 box is needed before getChildAt(0) returns a row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Transaksi Berhasil", ((TextView) list.getChildAt(0).findViewById(R.id.notif_title)).getText().toString());
        String sent = ((TextView) list.getChildAt(0).findViewById(R.id.notif_date)).getText().toString();
        // The date text is the assertion message, so a failure shows what was produced; the
        // pattern requires the time at the end, for example 9:05:07.
        assertTrue(sent, sent.matches(".* \\d{1,2}:\\d{2}:\\d{2}")); // minutes and seconds in two digits
    }

    @Test
    public void chatWithoutWhatsAppShowsAToast() throws Exception {
        Activity home = openHome("budi", "rahasia1");
        // With checkActivities(true), startActivity throws ActivityNotFoundException for an intent
        // that nothing resolves, which is how a phone without WhatsApp is simulated.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app opens whatsapp://
        home.findViewById(R.id.view_chatwa).performClick();
        assertEquals("Aplikasi WhatsApp tidak ditemukan", ShadowToast.getTextOfLatestToast());
    }

    /** Signs in andi (no notifications, no history), opens the screen and waits for its empty state instead of its list. */
    public static void assertEmptyState(Class<? extends Activity> screen, int emptyId, int listId) throws Exception {
        TestSupport.signIn("andi", "andi2024");
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        View empty = activity.findViewById(emptyId);
        // The empty view turns visible only after the request returns, so the list's GONE state is
        // checked only after that wait.
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(listId).getVisibility());
    }

    @Test
    public void memberWithoutNotificationsSeesEmptyState() throws Exception {
        // On this screen refresh_layout2 holds the empty state and refresh_layout holds the list.
        assertEmptyState(NotificationActivity.class, R.id.refresh_layout2, R.id.refresh_layout);
    }

    @Test
    public void promoBannerShowsOnceAndOpensItsLink() throws Exception {
        Activity home = openHome("budi", "rahasia1");
        // The promo dialog shows up some time after the tab opens.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Promo Akhir Tahun", ((TextView) popup.findViewById(R.id.popup_banner_title)).getText().toString());

        popup.findViewById(R.id.popup_banner_layout).performClick();
        Intent next = started(home, PopupBannerActivity.class);
        Activity banner = Robolectric.buildActivity(PopupBannerActivity.class, next).setup().get();
        assertEquals("Promo Akhir Tahun", text(banner, R.id.tvTitle));
        View detail = banner.findViewById(R.id.btnDetail);
        assertEquals(View.VISIBLE, detail.getVisibility());
        detail.performClick();
        Intent link = shadowOf(banner).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.example.com/promo-akhir-tahun", link.getDataString());

        // the home tab opened again does not show the same banner
        int shown = ShadowDialog.getShownDialogs().size();
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView point = again.findViewById(R.id.member_credit);
        // When the banner correctly stays hidden there is nothing to wait for, so the wait also
        // lasts at least one second after the points appear, giving a late dialog time to show.
        long until = System.currentTimeMillis() + 1000;
        waitUntil(() -> point.getText().length() > 0 && System.currentTimeMillis() > until);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        // The Session holds "1" for the banner once it has been shown.
        assertEquals("1", new Session(RuntimeEnvironment.getApplication()).getPopupBanner());
    }
}
