/*
 * Drives the savings-plan screens end to end under Robolectric, against the per-test server from
 * the base class. Each test signs a member in and usually starts a plan through the API with
 * startPlan. It then opens a screen with an Intent that carries the plan id as a string extra,
 * clicks as a user would, and waits with TestSupport.waitUntil for the asynchronous reply. Only
 * then does it assert on views, toasts or the server's stored plan, read back with plan(). When a
 * screen hands off to another screen, the test checks the next started Intent and builds that
 * screen itself. The planId field is set by budisPlanFor and read later by the tests that call it.
 */
package cyrera.membershipapps.yuknabung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.response.YukNabungDetailResponse;
import cyrera.membershipapps.model.YukNabungSession;
import cyrera.membershipapps.module.product.DetailProductActivity;
import cyrera.membershipapps.module.yuknabung.AddCicilanYukNabungActivity;
import cyrera.membershipapps.module.yuknabung.AddYukNabungActivity;
import cyrera.membershipapps.module.yuknabung.SearchYukNabungProductActivity;
import cyrera.membershipapps.module.yuknabung.TermsYukNabungActivity;
import cyrera.membershipapps.module.yuknabung.YukNabungActivity;
import cyrera.membershipapps.module.yuknabung.YukNabungHistoryActivity;

/** Yuk Nabung jobs through the app's screens: terms, plan screen, instalment, product change, cancel, history. */
public class YukNabungPlanTest extends YukNabungTestBase {
    /**
     * Id of the plan that budisPlanFor starts. Tests that don't call that helper keep their own id
     * in a local variable and leave this unset.
     */
    private int planId;

    @Test
    public void acceptingTheTermsFromAProductDetailPutsItInTheSavingsCart() throws Exception {
        TestSupport.signIn("siti", "belanja22"); // the shopping member: prices and the savings button show
        DetailProductActivity detail = openProduct("302");
        // Product 302 costs Rp4.750.000, which is under the Rp20.000.000 cap, so the click starts
        // the terms screen instead of showing the refusal toast of the next test.
        detail.findViewById(R.id.btnAddToYukNabung).performClick();

        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(TermsYukNabungActivity.class.getName(), next.getComponent().getClassName());
        TermsYukNabungActivity terms = Robolectric.buildActivity(TermsYukNabungActivity.class, next).setup().get();
        WebView page = terms.findViewById(R.id.wvTerms);
        // The terms page is loaded asynchronously as HTML data through loadDataWithBaseURL.
        // Waiting until the shadow has recorded the call avoids reading null.
        TestSupport.waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Rp20.000.000"));

        Button understand = terms.findViewById(R.id.btnUnderstand);
        // The button stays disabled until the understanding box is ticked; without the tick the
        // click below would do nothing.
        assertFalse(understand.isEnabled());
        ((CheckBox) terms.findViewById(R.id.checkboxUnderstanding)).performClick();
        understand.performClick();

        // The terms screen sets 100 as its result on acceptance and writes the cart itself, so the
        // cart is read back through Session from that screen.
        assertEquals(100, shadowOf(terms).getResultCode());
        List<YukNabungSession> cart = new Session(terms).getYukNabung();
        assertEquals(1, cart.size());
        assertEquals(302, cart.get(0).getDetailProduct().getProdId());
        assertEquals(1, cart.get(0).getQuantity());
        assertEquals(4750000, cart.get(0).getTotalPrice());
        // Feeding the same result back to the detail screen, as Android would on return, makes it
        // open the savings cart screen.
        shadowOf(detail).receiveResult(next, 100, null);
        assertEquals(AddYukNabungActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theProductDetailRefusesACartOverTwentyMillion() throws Exception {
        TestSupport.signIn("siti", "belanja22");
        putInCart(101, 1); // Rp12.500.000
        DetailProductActivity detail = openProduct("104"); // Rp8.750.000
        // Rp12.500.000 plus Rp8.750.000 is Rp21.250.000, which is over the Rp20.000.000 cap, so
        // the click shows the toast and starts nothing.
        detail.findViewById(R.id.btnAddToYukNabung).performClick();
        assertEquals("Anda tidak dapat menambahkan item lagi, maksimal Rp20.000.000", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void addingAnInstalmentBillsItOnThePlan() throws Exception {
        // The plan for product 101 starts with a first instalment of Rp500.000, and the add button
        // shows on this new plan.
        YukNabungActivity plan = budisPlanFor(101);
        Button add = plan.findViewById(R.id.btnAddNabung);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();

        Intent next = shadowOf(plan).getNextStartedActivity();
        assertEquals(AddCicilanYukNabungActivity.class.getName(), next.getComponent().getClassName());
        AddCicilanYukNabungActivity screen = Robolectric.buildActivity(AddCicilanYukNabungActivity.class, next).setup().get();
        // Typed through the helper so the field has the focus. 750000 is above the Rp300.000
        // minimum and below the remaining Rp12.000.000, which is Rp12.500.000 minus the first
        // Rp500.000.
        type(screen, screen.findViewById(R.id.editCicilan), "750000");
        screen.findViewById(R.id.btn_submit).performClick();
        // The screen finishes after the server accepts the instalment, so the server record is
        // read only after that.
        TestSupport.waitUntil(screen::isFinishing);

        // History index 0 holds the first Rp500.000 instalment from startPlan, so the new one
        // lands at index 1, still unpaid.
        JsonObject second = plan(planId).getAsJsonArray("history").get(1).getAsJsonObject();
        assertEquals(750000, second.get("total").getAsInt());
        assertEquals("Belum Bayar", second.get("cdetailStatus").getAsString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // the start's screen: the list shows more than four rows, all with pictures
    public void changingTheProductReplacesThePlanItems() throws Exception {
        // Product 302 (Rp4.750.000) is to be replaced by product 104, the only search hit for
        // "vivobook".
        YukNabungActivity plan = budisPlanFor(302);
        plan.findViewById(R.id.btnChangeProductYukNabung).performClick();

        Intent next = shadowOf(plan).getNextStartedActivity();
        // The plan id is passed on as a string extra, the same way the other plan screens receive
        // it.
        assertEquals(String.valueOf(planId), next.getStringExtra("idYukNabung"));
        SearchYukNabungProductActivity search = Robolectric.buildActivity(SearchYukNabungProductActivity.class, next).setup().get();
        RecyclerView list = search.findViewById(R.id.listProduct);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // Counts laid-out child views, not adapter items, so the result depends on the screen
        // height set in @Config.
        assertTrue(list.getChildCount() > 4);
        ((EditText) search.findViewById(R.id.et_search)).setText("vivobook");
        search.findViewById(R.id.btn_search).performClick();
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // findViewHolderForAdapterPosition returns null for rows that were never laid out, so the
        // list is measured and laid out at full-screen size first.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking a row asks for confirmation; the positive button sends the change request.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        TestSupport.waitUntil(search::isFinishing);

        // The search screen ends with RESULT_OK once the server has swapped the items, and the
        // plan then holds only product 104.
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        JsonObject item = plan(planId).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(104, item.get("prodId").getAsInt());
        assertEquals(1, plan(planId).getAsJsonArray("items").size());
    }

    @Test
    public void cancellingThePlanShowsBatal() throws Exception {
        // The returned screen is not used; the call is made for the plan it starts and the planId
        // it records.
        budisPlanFor(101);
        // opened as the home tab's savings card does: with the active plan's reply
        YukNabungDetailResponse active = ApiManager.getService().getYukNabungDetailActive("YOUR_API_KEY", 69, 1).execute().body();
        // The active-plan reply is serialised with Gson into the extra that the plan screen reads.
        Intent card = new Intent(context(), YukNabungActivity.class).putExtra("keyYukNabungResponse", new Gson().toJson(active));
        YukNabungActivity plan = Robolectric.buildActivity(YukNabungActivity.class, card).setup().get();
        TextView status = plan.findViewById(R.id.tvStatus);
        assertEquals("Progres", status.getText().toString());
        plan.findViewById(R.id.btnCancelYukNabung).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);

        // Confirming the cancel sends the request, and the status text changes when the reply
        // arrives, hence the wait.
        TestSupport.waitUntil(() -> status.getText().toString().equals("Batal"));
        // A cancelled plan offers neither a cancel nor a new instalment, and the server record
        // carries the same "Batal" status.
        assertEquals(View.GONE, plan.findViewById(R.id.btnCancelYukNabung).getVisibility());
        assertEquals(View.GONE, plan.findViewById(R.id.btnAddNabung).getVisibility());
        assertEquals("Batal", plan(planId).get("cicilStatus").getAsString());
    }

    @Test
    public void historyListsThePlansAndOpensOne() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        // This member already has plan 1 on the server, so the new plan brings the history list to
        // two rows.
        int id = startPlan(1, 101, 500000);
        YukNabungHistoryActivity history = Robolectric.buildActivity(YukNabungHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rvYukNabung);
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 0 holds the plan just started, shown by its cicilPCC code; position 1 is the
        // older plan with id 1.
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvIdYukNabung);
        assertEquals(plan(id).get("cicilPCC").getAsString(), first.getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent next = shadowOf(history).getNextStartedActivity();
        // The history row passes on the plan id, not a whole reply, so the plan screen loads the
        // plan itself and the wait below covers that load.
        assertEquals("1", next.getStringExtra("idYukNabung"));
        YukNabungActivity plan = Robolectric.buildActivity(YukNabungActivity.class, next).setup().get();
        TextView number = plan.findViewById(R.id.tvCicilId);
        TestSupport.waitUntil(() -> number.getText().length() > 0);
        assertEquals("YN20250310001", number.getText().toString());
        assertEquals("Lunas", ((TextView) plan.findViewById(R.id.tvStatus)).getText().toString());
    }

    @Test
    public void anInstalmentUnderTheMinimumOrOverTheRemainderIsRefused() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        int id = startPlan(1, 101, 500000);
        Intent intent = new Intent(context(), AddCicilanYukNabungActivity.class).putExtra("idYukNabung", String.valueOf(id));
        AddCicilanYukNabungActivity screen = Robolectric.buildActivity(AddCicilanYukNabungActivity.class, intent).setup().get();
        EditText amount = screen.findViewById(R.id.editCicilan);
        // 299999 fails the Rp300.000 minimum on the screen itself: the field error is set at once,
        // without a wait.
        type(screen, amount, "299999");
        screen.findViewById(R.id.btn_submit).performClick();
        assertEquals("Minimal Rp300.000", String.valueOf(amount.getError()));

        // The remainder for product 101 is Rp12.500.000 minus Rp500.000, which is Rp12.000.000.
        // 12100000 exceeds it, and this refusal arrives asynchronously as a toast.
        type(screen, amount, "12100000");
        screen.findViewById(R.id.btn_submit).performClick();
        TestSupport.waitUntil(() -> "Cicilan maksimal Rp12.000.000".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // Neither attempt reached the server's history, which still holds only the first
        // instalment.
        assertEquals(1, plan(id).getAsJsonArray("history").size());
    }

    @Test
    public void aSearchWithoutMatchesShowsNotFound() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        int id = startPlan(1, 302, 500000);
        Intent intent = new Intent(context(), SearchYukNabungProductActivity.class).putExtra("idYukNabung", String.valueOf(id));
        SearchYukNabungProductActivity search = Robolectric.buildActivity(SearchYukNabungProductActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("ROG Strix"); // priced over Rp20.000.000
        search.findViewById(R.id.btn_search).performClick();
        TextView notFound = search.findViewById(R.id.textNotfound);
        // Waits because the search reply is asynchronous; a search with no hits makes the
        // not-found text visible.
        TestSupport.waitUntil(() -> notFound.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aMemberWithoutPlansSeesNoHistory() throws Exception {
        TestSupport.signIn("andi", "andi2024");
        YukNabungHistoryActivity history = Robolectric.buildActivity(YukNabungHistoryActivity.class).setup().get();
        TextView none = history.findViewById(R.id.nohistory);
        // A member with no plans gets the no-history text, and the list itself is hidden.
        TestSupport.waitUntil(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.findViewById(R.id.rvYukNabung).getVisibility());
    }

    @Test
    public void aTypedInstalmentSurvivesARotation() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        int id = startPlan(1, 101, 500000);
        Intent intent = new Intent(context(), AddCicilanYukNabungActivity.class).putExtra("idYukNabung", String.valueOf(id));
        ActivityController<AddCicilanYukNabungActivity> screen =
                Robolectric.buildActivity(AddCicilanYukNabungActivity.class, intent).setup();
        type(screen.get(), screen.get().findViewById(R.id.editCicilan), "350000");
        screen.recreate(); // the field's text comes back before any view has the focus
        // The field groups thousands with dots, so the typed 350000 comes back as "350.000".
        assertEquals("350.000", ((EditText) screen.get().findViewById(R.id.editCicilan)).getText().toString());
    }

    @Test
    public void anInstalmentTheServerNeverAnsweredIsReported() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        int id = startPlan(1, 101, 500000);
        Intent intent = new Intent(context(), AddCicilanYukNabungActivity.class).putExtra("idYukNabung", String.valueOf(id));
        AddCicilanYukNabungActivity screen = Robolectric.buildActivity(AddCicilanYukNabungActivity.class, intent).setup().get();
        type(screen, screen.findViewById(R.id.editCicilan), "350000");
        // With the server stopped the request fails, so the screen can only show its failure
        // toast.
        server.stop(); // the backend is down
        screen.findViewById(R.id.btn_submit).performClick();
        TestSupport.waitUntil(() -> "Gagal mendapatkan data, coba lagi".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the screen stays open with the amount still entered.
        assertFalse(screen.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aNewSearchPagesOnAfterTheLastPageOfTheOldOne() throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        int id = startPlan(1, 302, 500000);
        Intent intent = new Intent(context(), SearchYukNabungProductActivity.class).putExtra("idYukNabung", String.valueOf(id));
        SearchYukNabungProductActivity search = Robolectric.buildActivity(SearchYukNabungProductActivity.class, intent).setup().get();
        RecyclerView list = search.findViewById(R.id.listProduct);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10); // 17 products up to Rp20.000.000, 10 a page
        scrollToEnd(list);
        // Page 2 adds the remaining 7 products: 10 + 7 = 17.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 17);
        scrollToEnd(list); // page 3 is empty: "Tidak ada produk lagi"
        // The empty third page ends loading, and the load-more spinner is hidden again.
        TestSupport.waitUntil(() -> search.findViewById(R.id.progressBarLoadMore).getVisibility() == View.GONE);

        ((EditText) search.findViewById(R.id.et_search)).setText("a"); // again 17 matches
        search.findViewById(R.id.btn_search).performClick();
        // The new query starts again from its own first page of 10. The next scroll must still
        // load its page 2, even though the old search had reached its end.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 17);
    }

    /**
     * Idles the main looper before and after a 100 000-pixel scroll, which is far past any list
     * end here. The first idle lets pending adapter updates get laid out; the second runs the
     * load-more work that the scroll triggers.
     */
    private static void scrollToEnd(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the detail screen for a product id passed as a string extra. Returns once the savings
     * button is visible, so callers can click it at once.
     */
    private static DetailProductActivity openProduct(String id) {
        Intent intent = new Intent(context(), DetailProductActivity.class).putExtra("idProduct", id);
        DetailProductActivity detail = Robolectric.buildActivity(DetailProductActivity.class, intent).setup().get();
        View add = detail.findViewById(R.id.btnAddToYukNabung);
        TestSupport.waitUntil(() -> add.getVisibility() == View.VISIBLE);
        return detail;
    }

    /** Budi signed in, a plan for one product with a first instalment of Rp500.000, and its plan screen. */
    private YukNabungActivity budisPlanFor(int prodId) throws Exception {
        TestSupport.signIn("budi", "rahasia1");
        // Stores the new plan's id in planId so the test can later read the plan with
        // plan(planId).
        planId = startPlan(1, prodId, 500000);
        return openPlan(planId);
    }

    /**
     * Returns only after the plan number is filled in, so the plan's data is on screen before the
     * caller clicks anything.
     */
    private YukNabungActivity openPlan(int id) {
        Intent intent = new Intent(context(), YukNabungActivity.class).putExtra("idYukNabung", String.valueOf(id));
        YukNabungActivity plan = Robolectric.buildActivity(YukNabungActivity.class, intent).setup().get();
        TextView number = plan.findViewById(R.id.tvCicilId);
        TestSupport.waitUntil(() -> number.getText().length() > 0);
        return plan;
    }
}
