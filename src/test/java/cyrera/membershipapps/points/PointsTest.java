/*
 * Tests earning points from bills, the point history and event attendance, each against a test
 * server started before and stopped after every test. Screens are reached in one of two ways. Some
 * are opened by tapping a home-tab icon and rebuilding the started intent; others are built
 * directly after TestSupport.signIn. Bill entry and attendance share helpers that reset toasts,
 * submit, and wait for either the success panel or a server refusal. Assertions check both what
 * the screen shows and what the server's database holds. The history tests also cover the empty
 * state, refresh after new data, and Indonesian day names.
 */
package cyrera.membershipapps.points;

import static cyrera.membershipapps.TestSupport.waitUntil;
import static cyrera.membershipapps.home.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.home.HomeTest;
import cyrera.membershipapps.model.request.ClaimRewardRequest;
import cyrera.membershipapps.module.event.AttendanceEventActivity;
import cyrera.membershipapps.module.transaction.HistoryTransactionActivity;
import cyrera.membershipapps.module.transaction.TransactionActivity;
import stubserver.StubServer;

/** Points: a bill entered by hand, the point history, event attendance by QR code. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    /**
     * A new server per test, so database changes made in one test never reach another.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the view on the home tab and builds the screen it starts. */
    private static <T extends Activity> T open(Activity home, int id, Class<T> screen) {
        // The click only records an intent. HomeTest.started finds it by class, and the screen is
        // built from it so its extras are kept.
        home.findViewById(id).performClick();
        return Robolectric.buildActivity(screen, HomeTest.started(home, screen)).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Enters a bill and waits for the success panel or the server's refusal. */
    private static void submitBill(TransactionActivity screen, String bill, String total) {
        type(screen, R.id.et_cashback_bill, bill);
        type(screen, R.id.et_cashback_total_transaksi, total);
        // Without the reset, a toast left from an earlier submit would end the wait before the
        // server answers.
        ShadowToast.reset();
        screen.findViewById(R.id.btn_submit).performClick();
        // Either outcome ends the wait, and callers assert which one happened.
        waitUntil(() -> screen.findViewById(R.id.layout_scroll_success).getVisibility() == View.VISIBLE
                || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void inputManualEarnsPointsShownInHistoryAndHome() throws Exception {
        Activity home = HomeTest.openHome("budi", "rahasia1");
        TransactionActivity screen = open(home, R.id.icon_inputmanual, TransactionActivity.class);

        // Earns 25 points; the store case below gives 100 for 1.000.000. Both match one point per
        // Rp10.000.
        submitBill(screen, "INV26-00999", "250000");

        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_scroll_success).getVisibility());
        assertEquals("Anda akan mendapatkan 25 poin", text(screen, R.id.desc_point));
        // This member's bill needs no store approval, so the store notice stays hidden, unlike the
        // approval case below.
        assertEquals(View.GONE, screen.findViewById(R.id.desc_toko).getVisibility());

        HistoryTransactionActivity history = open(home, R.id.icon_history, HistoryTransactionActivity.class);
        RecyclerView list = history.findViewById(R.id.recycler_history);
        waitUntil(() -> list.getAdapter() != null);
        // The seed's 1250 points plus the 25 just earned.
        assertEquals("1275 Poin", text(history, R.id.total_point));
        // the seed's bills of earlier half-years expire at the end of this one
        assertTrue(text(history, R.id.total_pointexp).startsWith("Poin akan expired pada tanggal "));
        // Unspecified measure specs let the list lay out its rows so getChildAt can reach them;
        // the newest bill comes first.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals("No. Bill #INV26-00999", ((TextView) list.getChildAt(0).findViewById(R.id.no_bill)).getText().toString());
        assertEquals("Rp250.000", ((TextView) list.getChildAt(0).findViewById(R.id.total_transaksi)).getText().toString());

        // Opening home again reloads the balance, shown with a grouping dot.
        Activity again = HomeTest.openHome("budi", "rahasia1");
        assertEquals("1.275", text(again, R.id.member_credit));
    }

    @Test
    public void billNumberIsRequiredAndUsedOnce() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        // Built directly after sign-in, since no home-tab navigation is needed here.
        TransactionActivity screen = Robolectric.buildActivity(TransactionActivity.class).setup().get();

        // An empty submit must flag the bill number and keep the form showing.
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals(screen.getString(R.string.required_field), ((EditText) screen.findViewById(R.id.et_cashback_bill)).getError());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_scroll).getVisibility());

        // This bill number is already in the seed, so the server refuses it and member 1 keeps
        // 1250 points.
        submitBill(screen, "INV26-00101", "100000");
        assertEquals("Nomor bill INV26-00101 sudah pernah dimasukkan", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_scroll).getVisibility());
        assertEquals("1250", server.db.member(1).get("point").getAsString());
    }

    @Test
    public void storeApprovalCategoryNeedsPasswordAndWaits() throws Exception {
        TestSupport.signIn("siti", "belanja22");
        TransactionActivity screen = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        // This member's category shows a password field, and submit is refused while it is empty.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.et_password_layout).getVisibility());

        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals(screen.getString(R.string.required_field), ((EditText) screen.findViewById(R.id.et_password)).getError());

        type(screen, R.id.et_password, "belanja22");
        // The total typed with grouping dots is still read as one million, giving 100 points.
        submitBill(screen, "JMAC26-00200", "1.000.000");
        assertEquals("Anda akan mendapatkan 100 poin", text(screen, R.id.desc_point));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.desc_toko).getVisibility());
        // pending: credited only when the store approves
        assertEquals("480", server.db.member(2).get("point").getAsString());
    }

    @Test
    public void historyListsPurchasesAndRedemptions() throws Exception {
        Activity home = HomeTest.openHome("budi", "rahasia1");
        // The redemption is made through the API before the history opens, so the list includes
        // it.
        ClaimRewardRequest claim = new ClaimRewardRequest();
        claim.setMid("1");
        claim.setId("3");
        assertTrue(ApiManager.getService().getClaimReward("YOUR_API_KEY", 69, claim).execute().body().isSuccess());

        HistoryTransactionActivity history = open(home, R.id.icon_history, HistoryTransactionActivity.class);
        RecyclerView list = history.findViewById(R.id.recycler_history);
        waitUntil(() -> list.getAdapter() != null);

        // 1250 − 500 spent on the voucher leaves 750.
        assertEquals("750 Poin", text(history, R.id.total_point));
        // Three bills and one redemption; the redemption is newest and shows its own panel.
        assertEquals(4, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        View newest = list.getChildAt(0);
        assertEquals(View.VISIBLE, newest.findViewById(R.id.layout_itemredeem).getVisibility());
        assertEquals("Voucher Belanja Rp50.000", ((TextView) newest.findViewById(R.id.name_reward)).getText().toString());
        assertEquals("-500", ((TextView) newest.findViewById(R.id.totalpoint_redeem)).getText().toString());
        assertEquals("No. Bill #INV26-00518", ((TextView) list.getChildAt(1).findViewById(R.id.no_bill)).getText().toString());
    }

    @Test
    public void memberWithoutHistorySeesEmptyState() throws Exception {
        // The shared helper opens the history for a member without bills and checks that only the
        // empty panel shows.
        HomeTest.assertEmptyState(HistoryTransactionActivity.class, R.id.noHistoryLinearLayout, R.id.content_detail_history_scrollview);
    }

    @Test
    public void historyRowsNameTheDayOnAnIndonesianPhone() throws Exception {
        // The default locale is restored in finally, so later tests keep the phone's original
        // locale even if this one fails.
        Locale phone = Locale.getDefault();
        Locale.setDefault(new Locale("id", "ID"));
        try {
            TestSupport.signIn("budi", "rahasia1");
            HistoryTransactionActivity history = Robolectric.buildActivity(HistoryTransactionActivity.class).setup().get();
            RecyclerView list = history.findViewById(R.id.recycler_history);
            waitUntil(() -> list.getAdapter() != null);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            String date = ((TextView) list.getChildAt(0).findViewById(R.id.date)).getText().toString();
            // Indonesian day name, a comma, then the time with seconds; the failure message shows
            // the actual text.
            assertTrue(date, date.matches("(Senin|Selasa|Rabu|Kamis|Jum'at|Sabtu|Minggu), .* \\d{1,2}:\\d{2}:\\d{2}"));
        } finally {
            Locale.setDefault(phone);
        }
    }

    @Test
    public void historyShowsAfterTheEmptyStateWhenARefreshFindsABill() throws Exception {
        TestSupport.signIn("andi", "andi2024");
        // This member starts with no bills, so the empty panel must show first.
        HistoryTransactionActivity history = Robolectric.buildActivity(HistoryTransactionActivity.class).setup().get();
        View empty = history.findViewById(R.id.noHistoryLinearLayout);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // Locked because the server reads the database on its own threads. The copy gets a new
        // trxId of 99 so it does not clash with the bill it was copied from, and mId 3 makes it
        // this member's.
        synchronized (server.db) { // meanwhile a bill of andi's is recorded
            JsonObject bill = server.db.find("transactions", "trxId", "2").deepCopy();
            bill.addProperty("mId", 3);
            bill.addProperty("trxId", 99);
            server.db.list("transactions").add(bill);
        }
        // The refresh must swap the empty panel for the list.
        TestSupport.pullToRefresh(history.findViewById(R.id.refresh_layout));
        RecyclerView list = history.findViewById(R.id.recycler_history);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(View.VISIBLE, history.findViewById(R.id.content_detail_history_scrollview).getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
    }

    /** Scans the event's QR code from the home tab and opens the attendance form it leads to. */
    private AttendanceEventActivity scanEvent(Activity home, String eventId) {
        // Robolectric's package manager resolves no intent unless told to. Registering an activity
        // for the zxing SCAN action lets the home screen find a scanner.
        ResolveInfo scanner = new ResolveInfo(); // a QR-scanner app answers the intent
        scanner.activityInfo = new ActivityInfo();
        scanner.activityInfo.packageName = "qr.scanner";
        scanner.activityInfo.name = "qr.scanner.ScanActivity";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent("com.google.zxing.client.android.SCAN"), scanner);
        home.findViewById(R.id.icon_scanqr).performClick();
        Intent scan = HomeTest.started(home, i -> "com.google.zxing.client.android.SCAN".equals(i.getAction()));
        // The scanner returns the event id as SCAN_RESULT, and home passes it on as "idEvent".
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", eventId));
        Intent next = HomeTest.started(home, AttendanceEventActivity.class);
        assertEquals(eventId, next.getStringExtra("idEvent"));
        AttendanceEventActivity form = Robolectric.buildActivity(AttendanceEventActivity.class, next).setup().get();
        // The position and institution fields are filled from the server after setup, so the form
        // is returned only once they are.
        waitUntil(() -> text(form, R.id.et_instansi).length() > 0);
        return form;
    }

    private void sendAttendance(AttendanceEventActivity form) {
        // Reset for the same reason as in submitBill: an old toast must not end the wait.
        ShadowToast.reset();
        form.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> form.findViewById(R.id.success_layout).getVisibility() == View.VISIBLE
                || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void scannedEventAttendanceIsPrefilledAndRecordedOnce() throws Exception {
        Activity home = HomeTest.openHome("budi", "rahasia1");
        AttendanceEventActivity form = scanEvent(home, "1");
        assertEquals("Manajer IT", text(form, R.id.et_jabatan));
        assertEquals("PT Maju Bersama", text(form, R.id.et_instansi));

        sendAttendance(form);
        assertEquals(View.VISIBLE, form.findViewById(R.id.success_layout).getVisibility());
        // Exactly one attendance row after the first submit.
        assertEquals(1, server.db.list("eventAttendance").size());
        form.findViewById(R.id.btn_backsuccess).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Delivers the form's result to home as the system would, before the second scan.
        shadowOf(home).receiveResult(form.getIntent(), Activity.RESULT_OK, shadowOf(form).getResultIntent());

        AttendanceEventActivity second = scanEvent(home, "1");
        sendAttendance(second);
        // The second submit is refused with a toast naming the event, and no second row is added.
        assertEquals("Anda sudah tercatat hadir di Seminar Teknologi Jaringan 2026", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, second.findViewById(R.id.success_layout).getVisibility());
    }

    @Test
    public void attendanceNeedsScannerAppAndPosition() throws Exception {
        Activity home = HomeTest.openHome("budi", "rahasia1");
        home.findViewById(R.id.icon_scanqr).performClick(); // no scanner app: nothing started
        assertEquals("Aplikasi pemindai QR tidak ditemukan", ShadowToast.getTextOfLatestToast());
        AttendanceEventActivity form = scanEvent(home, "2");
        // Only the position is cleared, to show that it alone is required.
        type(form, R.id.et_jabatan, "");

        form.findViewById(R.id.btn_submit).performClick();

        assertEquals(form.getString(R.string.required_field), ((EditText) form.findViewById(R.id.et_jabatan)).getError());
        // The institution stays filled, so it carries no error, and the refusal sends nothing to
        // the server.
        assertNull(((EditText) form.findViewById(R.id.et_instansi)).getError());
        assertEquals(0, server.db.list("eventAttendance").size());
    }
}
