/*
 * Robolectric tests of the work-order screens against a local server that is started before each
 * test and stopped after it. They cover the work-order page of the main screen's service tab, the
 * work-order detail with its linked request and call and chat buttons, the terms screen, and the
 * rating of a finished order prompted on the home tab. Each test signs in itself. Tests wait for
 * asynchronous loads with TestSupport.waitUntil before asserting. Pages are found by fragment
 * class through Rows.page, since their ids appear on other tabs too.
 */
package cyrera.membershipapps.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.home.HomeTest;
import cyrera.membershipapps.module.home.MainActivity;
import cyrera.membershipapps.module.home.fragment.wo.WoFragment;
import cyrera.membershipapps.module.home.fragment.wo.activity.RatingWoActivity;
import cyrera.membershipapps.module.home.fragment.wo.activity.TermsWoActivity;
import cyrera.membershipapps.module.home.fragment.wo.activity.WoActivity;
import cyrera.membershipapps.module.servicerequest.DetailServiceRequestActivity;
import stubserver.StubServer;

/**
 * Unlike the request tests, setUp signs in with no account, so each test picks its own member.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTest {

    /**
     * Its db field lets the rating test read the stored rating of a work order.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Only the server starts here; sign-in happens in each test.
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Runs after failures too, so the server is stopped for the next test.
        server.stop();
    }

    /** The work-order page: its ids (refresh_layout...) stand in other tabs too. */
    private static View woTab(MainActivity main) {
        // Looked up again on every call; throws AssertionError if no WoFragment page is attached.
        return Rows.page(main, WoFragment.class);
    }

    private static String text(View root, int id) {
        // Takes a root view instead of an activity, so it also works on list rows and decor views.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void serviceTabListsWorkOrdersAndTechnicians() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both lists are read from the same page but load separately.
        RecyclerView workOrders = woTab(main).findViewById(R.id.recycler_wo);
        RecyclerView technicians = woTab(main).findViewById(R.id.recycler_teknisi2);
        // This member has 3 work orders and 2 technicians; the wait ends only when both have
        // loaded.
        TestSupport.waitUntil(() -> Rows.count(workOrders) == 3 && Rows.count(technicians) == 2);

        // The filled work-order layout is the one shown.
        assertEquals(View.VISIBLE, woTab(main).findViewById(R.id.refresh_layout).getVisibility());
        View newest = Rows.row(workOrders, 0);
        // Row 0 is the newest work order.
        assertEquals("WO2026000101", text(newest, R.id.wo_number));
        assertEquals("In Progress", text(newest, R.id.wo_status));
        assertEquals("ANDI WIJAYA", text(Rows.row(technicians, 0), R.id.name_teknisi));

        // Tapping a row opens its detail with the work order's id as a string extra.
        newest.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(WoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("idWo"));
    }

    @Test
    public void memberWithoutWorkOrdersSeesEmptyStateAndOpensTerms() throws Exception {
        TestSupport.signIn("andi", "andi2024");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no work orders the technicians go to recycler_teknisi, not recycler_teknisi2.
        RecyclerView technicians = woTab(main).findViewById(R.id.recycler_teknisi);
        TestSupport.waitUntil(() -> Rows.count(technicians) == 2);
        assertEquals(View.GONE, woTab(main).findViewById(R.id.refresh_layout).getVisibility());
        // The empty-state layout is shown instead of the filled one.
        assertEquals(View.VISIBLE, woTab(main).findViewById(R.id.refresh_layout2).getVisibility());

        woTab(main).findViewById(R.id.termscond2).performClick();
        Intent terms = shadowOf(main).getNextStartedActivity();
        TermsWoActivity screen = Robolectric.buildActivity(TermsWoActivity.class, terms).setup().get();
        // The terms text is read from the decor view and checked by its first numbered item.
        assertTrue(text(screen.getWindow().getDecorView(), R.id.terms_content).startsWith("1. Work Order (WO)"));
        screen.findViewById(R.id.btnback).performClick();
        // The back button finishes the terms screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void workOrderDetailShowsStatusCostsAndHistory() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        Intent intent = new Intent().putExtra("idWo", "101");
        WoActivity screen = Robolectric.buildActivity(WoActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        // The detail loads asynchronously; the number appearing marks the load as done.
        TestSupport.waitUntil(() -> text(root, R.id.wo_number).equals("WO2026000101"));

        assertEquals("In Progress", text(root, R.id.wo_status));
        assertEquals("Ya", text(root, R.id.wo_warranty));
        // Amounts are shown in rupiah with dots between thousands.
        assertEquals("Rp1.500.000", text(root, R.id.total));
        assertEquals("Rp1.000.000", text(root, R.id.sisa));
        assertEquals("Andi Wijaya", text(root, R.id.wo_teknisi));
        // The end date is shown as "-" for this in-progress order.
        assertEquals("-", text(root, R.id.wo_dateend));
        RecyclerView history = screen.findViewById(R.id.recycler_historywo);
        // The history has 3 entries and is read directly once the detail has loaded.
        assertEquals(3, Rows.count(history));
        assertEquals("Penggantian keyboard", text(Rows.row(history, 2), R.id.wohistory_desc));
        // The not-found text stays hidden while history exists.
        assertEquals(View.GONE, screen.findViewById(R.id.history_notfound).getVisibility());

        // the linked pick-up request opens its detail
        screen.findViewById(R.id.wo_reqservice).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailServiceRequestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("idServiceRequest"));

        // the call button calls: the manifest declares CALL_PHONE, so it can be granted
        screen.findViewById(R.id.view_telp).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:081234567890", call.getDataString());
    }

    @Test
    public void chatWithoutWhatsAppShowsAToast() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        // With checkActivities on, starting an intent that no installed activity resolves fails as
        // on a device instead of just being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app opens whatsapp://
        WoActivity screen = Robolectric.buildActivity(WoActivity.class, new Intent().putExtra("idWo", "101")).setup().get();
        TestSupport.waitUntil(() -> text(screen.getWindow().getDecorView(), R.id.wo_number).equals("WO2026000101"));
        screen.findViewById(R.id.view_chatwa).performClick();
        assertEquals("Aplikasi WhatsApp tidak ditemukan", ShadowToast.getTextOfLatestToast());
        // The failure leaves the screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void finishedWorkOrderPromptedOnTheHomeTabIsRated() throws Exception {
        // Opens the home tab signed in; a finished order there prompts for a rating.
        Activity home = HomeTest.openHome("budi", "rahasia1");
        // The rating screen is opened from the intent the home tab started.
        Intent prompt = HomeTest.started(home, RatingWoActivity.class);
        Activity screen = Robolectric.buildActivity(RatingWoActivity.class, prompt).setup().get();
        assertEquals("WO2026000087", text(screen.getWindow().getDecorView(), R.id.wo_number));

        screen.findViewById(R.id.llGood).performClick();
        TestSupport.waitUntil(screen::isFinishing);
        // Tapping the "good" choice stores a rating of 4 on work order 87.
        assertEquals(4, server.db.find("workorders", "woId", "87").get("woRating").getAsInt());
    }
}
