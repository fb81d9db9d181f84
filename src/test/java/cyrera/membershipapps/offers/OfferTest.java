/*
 * Robolectric tests of the offer (quotation) cart, the offer history and an offer's detail, built
 * on StoreTestBase, whose server field is the stub backend. requestOffer posts a request straight
 * through ApiManager's service and returns the stored offer, so the history and detail screens are
 * tested without driving the cart screen. detail builds DetailOfferActivity from an intent and
 * waits for its code to load. Tests check screen text and visibility, toasts, the activity result,
 * the session's offer cart and the server's offers table.
 */
package cyrera.membershipapps.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.module.store.DetailOfferActivity;
import cyrera.membershipapps.module.store.OfferCartActivity;
import cyrera.membershipapps.module.store.OfferHistoryActivity;
import cyrera.membershipapps.orders.Store;
import cyrera.membershipapps.orders.StoreTestBase;

/** The offer (quotation) cart, its request, the offer history and an offer's detail. */
public class OfferTest extends StoreTestBase {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Sends siti's offer request for (product id, quantity) pairs as OfferCartActivity does; the server's copy. */
    private JsonObject requestOffer(int... idQty) throws Exception {
        // The API takes two JSON objects keyed by 1-based position strings: i/2+1 turns indexes 0,
        // 2, 4 into keys 1, 2, 3. For (403, 10) it sends id {"1":403} and q {"1":10}. An even
        // count of arguments is required.
        JSONObject ids = new JSONObject();
        JSONObject qty = new JSONObject();
        for (int i = 0; i < idQty.length; i += 2) {
            ids.put(String.valueOf(i / 2 + 1), idQty[i]);
            qty.put(String.valueOf(i / 2 + 1), idQty[i + 1]);
        }
        // execute() runs the call synchronously on the test thread, so a refused request fails
        // right here.
        assertTrue(ApiManager.getService().sendOfferRequest("YOUR_API_KEY", 69, "CV Sinar Abadi", "Siti Rahayu", "Staf Pengadaan",
                "Umum", "6285712345678", "siti@example.com", new JSONObject().put("id", ids).put("q", qty), "2").execute().body().isSuccess());
        // The seed holds two offers, so the new one is expected at offerId 3.
        return server.db.find("offers", "offerId", "3");
    }

    private static DetailOfferActivity detail(Intent open) {
        DetailOfferActivity screen = Robolectric.buildActivity(DetailOfferActivity.class, open).setup().get();
        // The offer code is filled in after the detail request returns, which marks the screen as
        // loaded.
        TestSupport.waitUntil(() -> text(screen, R.id.textOfferCode).length() > 0);
        return screen;
    }

    @Test
    public void offerCartSendsRequestWithCompanyContactAndRefusesEmptyField() throws Exception {
        // Puts five of product 104 and one of product 201 into the session's offer cart.
        Store.session().setOfferCart(Store.lines(104, 5, 201, 1));
        OfferCartActivity cart = Robolectric.buildActivity(OfferCartActivity.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.listProductCart);
        assertEquals(2, list.getAdapter().getItemCount());
        // The cart shows list prices: 5 × 8.750.000 + 185.000 = 43.935.000. The server later
        // applies the 5% to the first line.
        assertEquals("Rp43.935.000", text(cart, R.id.textTotalPrice));
        for (int id : new int[]{R.id.textTotalWeight, R.id.textTotalPrice}) { // each total's label shows beside it
            // A zero width would mean the total beside the label squeezed it out of view.
            assertTrue(((ViewGroup) cart.findViewById(id).getParent()).getChildAt(0).getWidth() > 0);
        }
        assertEquals("CV Sinar Abadi", text(cart, R.id.editNameCompany));
        assertEquals("Staf Pengadaan", text(cart, R.id.editJabatan));

        cart.findViewById(R.id.btn_submit).performClick(); // the division is not prefilled
        assertEquals(cart.getString(R.string.required_field), ((EditText) cart.findViewById(R.id.editDivisi)).getError().toString());
        // The refused click sent no request, so the seeded two offers remain.
        assertEquals(2, server.db.list("offers").size());

        ((EditText) cart.findViewById(R.id.editDivisi)).setText("Umum");
        cart.findViewById(R.id.btn_submit).performClick();
        // Success finishes the cart asynchronously, so the test waits for isFinishing before
        // reading the server.
        TestSupport.waitUntil(cart::isFinishing);

        JsonObject offer = server.db.find("offers", "offerId", "3");
        assertEquals("Permintaan penawaran " + offer.get("offerCode").getAsString() + " telah dikirim", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(cart).getResultCode());
        // A successful request clears the offer cart from the session.
        assertNull(Store.session().getOfferCart());
        assertEquals("Umum", offer.get("offerDivision").getAsString());
        assertEquals("Waiting", offer.get("offerStatus").getAsString());
        assertEquals(2, offer.getAsJsonArray("offerDetail").size());
        // the rule's 5% for five or more: 5 × 8.312.500 + 185.000
        assertEquals(41747500, offer.get("offerTotal").getAsLong());
    }

    @Test
    public void offerHistoryListsRequestAndDetailShowsItemsStatusAndQuotation() throws Exception {
        // Requests ten of product 403 through the API; the returned code is what the newest
        // history row must show.
        String code = requestOffer(403, 10).get("offerCode").getAsString();
        OfferHistoryActivity history = Robolectric.buildActivity(OfferHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.listOfferHistory);
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        // Two seeded offers plus the new one, newest first.
        assertEquals(3, list.getAdapter().getItemCount());
        View newest = Store.row(list, 0);
        assertEquals(code, ((TextView) newest.findViewById(R.id.textOfferCode)).getText().toString());
        assertEquals("Waiting", ((TextView) newest.findViewById(R.id.textStatus)).getText().toString());
        // 6285712345678 is shown in local form as 085712345678, after a separator.
        assertEquals("| 085712345678", ((TextView) newest.findViewById(R.id.textPhone)).getText().toString());

        newest.performClick();
        // The row click starts the detail screen; the started intent is replayed here.
        DetailOfferActivity detail = detail(shadowOf(history).getNextStartedActivity());
        assertEquals("Waiting", text(detail, R.id.textStatus));
        assertEquals("Rp558.000", text(detail, R.id.textTransactionTotal)); // 10 × 62.000 less 10%
        RecyclerView items = detail.findViewById(R.id.listProductCart);
        assertEquals("Kertas HVS A4 80 gsm", ((TextView) Store.row(items, 0).findViewById(R.id.productName)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutDownloadPdf).getVisibility());
        detail.findViewById(R.id.layoutDownloadPdf).performClick();
        Intent pdf = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        // The view intent's last path segment names a file stored on the stub server, and its
        // bytes must begin with the PDF signature.
        assertNotNull(server.db.file(pdf.getData().getLastPathSegment()));
        assertTrue(new String(server.db.file(pdf.getData().getLastPathSegment())).startsWith("%PDF"));

        DetailOfferActivity refused = detail(new Intent().putExtra("idOffer", "2")); // seed: not taken
        assertEquals("Tidak Deal", text(refused, R.id.textStatus));
        assertEquals(View.GONE, refused.findViewById(R.id.layoutDownloadPdf).getVisibility());
    }

    @Test
    public void memberWithoutOffersSeesEmptyHistory() throws Exception {
        TestSupport.signIn("andi", "andi2024");
        OfferHistoryActivity history = Robolectric.buildActivity(OfferHistoryActivity.class).setup().get();
        // An empty history is reported by a toast, and the list gets no adapter at all.
        TestSupport.waitUntil(() -> "Belum ada penawaran".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((RecyclerView) history.findViewById(R.id.listOfferHistory)).getAdapter());
    }
}
