/*
 * Tests what checkout, payment and cancelling refuse. Each case drives a screen into an invalid
 * state and checks the toast or field errors. It then confirms from the stub server's data that
 * nothing changed. waitForToast is used where the refusal arrives after a request; a refusal made
 * synchronously on click is read directly. The tests reuse CheckoutTest.confirmation and the Store
 * helpers.
 */
package cyrera.membershipapps.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.module.store.DetailOrderActivity;
import cyrera.membershipapps.module.store.OrderConfirmationActivity;
import cyrera.membershipapps.module.store.OrderHistoryActivity;
import cyrera.membershipapps.module.store.OrderPaymentActivity;
import cyrera.membershipapps.module.store.PayConfirmationActivity;

/** What checkout, payment and cancelling refuse. */
public class OrderRulesTest extends StoreTestBase {

    private static void waitForToast(String text) {
        // Only the latest toast is compared, so the same text from an earlier step also passes if
        // no newer toast has appeared.
        TestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void checkoutRefusesCityOutOfReachMissingCourierAndShortStock() throws Exception {
        Store.session().setShopCart(Store.lines(201, 1));
        // City 40 gets no courier at all, which the screen reports by toast.
        CheckoutTest.confirmation("40", "Kota Medan", "0.1", "185000");
        waitForToast("Kota tujuan belum terjangkau pengiriman");

        OrderConfirmationActivity screen = CheckoutTest.confirmation("6", "Kota Bandung", "1.5", "185000");
        RecyclerView couriers = screen.findViewById(R.id.listCourier);
        TestSupport.waitUntil(() -> couriers.getAdapter() != null);
        // For city 6 the direct-delivery courier appears in row 1, unlike the Jakarta case in
        // CheckoutTest.
        assertEquals("Antar Langsung", ((TextView) Store.row(couriers, 1).findViewById(R.id.textCourierName)).getText().toString());
        // billed by whole kilograms: 1.5 kg as one
        assertEquals("Biaya Pengiriman: Rp8.000", ((TextView) Store.row(couriers, 2).findViewById(R.id.textCost)).getText().toString());
        screen.findViewById(R.id.btnProcess).performClick();
        // With no courier selected the click is refused on the spot, so the toast is read without
        // waiting.
        assertEquals("Anda harus memililh kurir", ShadowToast.getTextOfLatestToast());

        Store.session().setShopCart(Store.lines(109, 2)); // one in stock
        // The stock refusal comes back from the order request, hence the wait for the toast.
        screen = CheckoutTest.confirmation("6", "Kota Bandung", "5.2", "65500000");
        RecyclerView couriers2 = screen.findViewById(R.id.listCourier);
        TestSupport.waitUntil(() -> couriers2.getAdapter() != null);
        Store.row(couriers2, 0).performClick();
        screen.findViewById(R.id.btnProcess).performClick();
        waitForToast("Stok Laptop Gaming Predator Helios Neo tidak mencukupi");
        assertFalse(screen.isFinishing());
        // After the refusal the cart still has its one line, and the orders table holds only its
        // three seeded orders.
        assertEquals(1, Store.session().getShopCart().size());
        assertEquals(3, server.db.list("orders").size());
        screen.findViewById(R.id.btnBack).performClick(); // "Kembali" closes the screen
        assertTrue(screen.isFinishing());
    }

    @Test
    public void paidOrderCannotBePaidOrCancelledAndTransferNeedsEveryField() throws Exception {
        // Seed order 3 is already paid; the payment screen says so by toast.
        Robolectric.buildActivity(OrderPaymentActivity.class, new Intent().putExtra("idOrder", "3")).setup();
        waitForToast("Pesanan ini sudah dibayar");

        DetailOrderActivity paid = Robolectric.buildActivity(DetailOrderActivity.class, new Intent().putExtra("idOrder", "3")).setup().get();
        TestSupport.waitUntil(() -> paid.findViewById(R.id.btnCancelOrder).hasOnClickListeners());
        paid.findViewById(R.id.btnCancelOrder).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("Pesanan ini sudah dibayar");
        assertFalse(paid.isFinishing());
        assertEquals("paid", Store.order(server, "3").get("orderStatus").getAsString());

        String orderId = Store.placeOrder(2, "pickup", 404, 1);
        PayConfirmationActivity form = Robolectric.buildActivity(PayConfirmationActivity.class,
                new Intent().putExtra("keyDataOrderId", orderId).putExtra("keyDataOrderInvoice", "x")).setup().get();
        TestSupport.waitUntil(() -> form.findViewById(R.id.btn_submit).hasOnClickListeners());
        form.findViewById(R.id.btn_submit).performClick();
        String required = form.getString(R.string.required_field);
        // One submit marks all four fields with the required-field error.
        for (int id : new int[]{R.id.textSelectBank, R.id.editTransfer, R.id.textDate, R.id.editDescription}) {
            assertEquals(required, ((TextView) form.findViewById(id)).getError().toString());
        }
        // Running the main looper's pending tasks leaves no queued submit or finish before the
        // screen and the order are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
        // No transfer confirmation was recorded on the order.
        assertNull(Store.order(server, orderId).get("transferConfirmation"));
    }

    @Test
    public void memberWithoutOrdersSeesEmptyHistory() throws Exception {
        TestSupport.signIn("andi", "andi2024");
        OrderHistoryActivity screen = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        waitForToast("Belum ada pesanan");
        // An empty history is reported by a toast, and the list gets no adapter.
        assertNull(((RecyclerView) screen.findViewById(R.id.listOrderHistory)).getAdapter());
    }
}
