/*
 * Tests the order history list, an order's detail screen and cancelling, against StoreTestBase's
 * stub server. Orders are placed through Store.placeOrder. history builds the list screen and
 * waits for its adapter, and detail replays a row's started intent and waits until the pay button
 * has a click listener. Checks cover row text in list order (newest first), amounts, the receipt
 * number, stock restored on cancel, and the list reload once the detail's result is handed back.
 */
package cyrera.membershipapps.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.module.store.DetailOrderActivity;
import cyrera.membershipapps.module.store.OrderHistoryActivity;
import cyrera.membershipapps.module.store.OrderPaymentActivity;

/** Order history, an order's detail, cancelling an unpaid order. */
public class OrderHistoryTest extends StoreTestBase {

    private static OrderHistoryActivity history() {
        OrderHistoryActivity screen = Robolectric.buildActivity(OrderHistoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.listOrderHistory);
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        return screen;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static DetailOrderActivity detail(Intent open) {
        DetailOrderActivity screen = Robolectric.buildActivity(DetailOrderActivity.class, open).setup().get();
        // The pay button gets its listener once the order has loaded, so the listener marks the
        // screen as ready even where no text is checked.
        TestSupport.waitUntil(() -> screen.findViewById(R.id.btnPay).hasOnClickListeners());
        return screen;
    }

    @Test
    public void historyListsOrderAndDetailShowsItsItemsAndStatus() throws Exception {
        String orderId = Store.placeOrder(2, "jne-reg", 201, 2, 403, 1); // 370.000 + 62.000, 2,7 kg → 2 kg × 8.000
        String invoice = Store.order(server, orderId).get("orderPCC").getAsString();
        OrderHistoryActivity screen = history();
        RecyclerView list = screen.findViewById(R.id.listOrderHistory);

        assertEquals(4, list.getAdapter().getItemCount()); // three earlier orders of the seed
        View newest = Store.row(list, 0);
        assertEquals(invoice, text(newest, R.id.textInvoice));
        assertEquals("Belum Lunas", text(newest, R.id.textPaidStatus));
        // Payment state and confirmation state are separate fields, shown side by side after a
        // separator.
        assertEquals("| Belum Dikonfirmasi", text(newest, R.id.textPaidConfirmation));
        assertEquals("Lunas", text(Store.row(list, 1), R.id.textPaidStatus)); // paid
        assertEquals("| Sudah Dikonfirmasi", text(Store.row(list, 1), R.id.textPaidConfirmation));
        assertEquals("Lunas", text(Store.row(list, 2), R.id.textPaidStatus)); // paid and sent, with a receipt number

        newest.performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(orderId, open.getStringExtra("idOrder"));
        DetailOrderActivity detail = detail(open);
        assertEquals(invoice, ((TextView) detail.findViewById(R.id.textInvoice)).getText().toString());
        // 2 × 185.000 + 62.000 = 432.000; shipping is 2 × 8.000 = 16.000.
        assertEquals("Rp432.000", ((TextView) detail.findViewById(R.id.textSubtotal)).getText().toString());
        assertEquals("Rp16.000", ((TextView) detail.findViewById(R.id.textShipCost)).getText().toString());
        // An order not yet sent has no receipt number, and a dash is shown instead.
        assertEquals("No. Resi: -", ((TextView) detail.findViewById(R.id.textResi)).getText().toString());
        RecyclerView items = detail.findViewById(R.id.listProductCart);
        assertEquals(2, items.getAdapter().getItemCount());
        assertEquals("Mouse Nirkabel M331 Silent", text(Store.row(items, 0), R.id.productName));

        detail.findViewById(R.id.btnPay).performClick();
        assertEquals(OrderPaymentActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Seed order 2 has been sent and carries a receipt number.
        DetailOrderActivity sent = detail(new Intent().putExtra("idOrder", "2"));
        assertEquals("No. Resi: JNE0012345678", ((TextView) sent.findViewById(R.id.textResi)).getText().toString());
    }

    @Test
    public void cancelUnpaidOrderAndCompletedOrderShowsCompleted() throws Exception {
        // A pickup order for two of product 402; its stock goes from 13 to 11 here and back to 13
        // when cancelled.
        String orderId = Store.placeOrder(2, "pickup", 402, 2);
        assertEquals("11", server.db.find("products", "prodId", "402").get("jumlahstock").getAsString());
        OrderHistoryActivity screen = history();
        RecyclerView list = screen.findViewById(R.id.listOrderHistory);
        // Newest first, so the oldest seeded order is the last of four rows.
        assertEquals("INV-20261105-0001", text(Store.row(list, 3), R.id.textInvoice));
        assertEquals("Lunas", text(Store.row(list, 3), R.id.textPaidStatus)); // the completed order

        Store.row(list, 0).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        DetailOrderActivity detail = detail(open);
        detail.findViewById(R.id.btnCancelOrder).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(detail::isFinishing);

        assertEquals("Order telah dibatalkan", ShadowToast.getTextOfLatestToast());
        assertEquals("cancelled", Store.order(server, orderId).get("orderStatus").getAsString());
        assertEquals("13", server.db.find("products", "prodId", "402").get("jumlahstock").getAsString());
        // Robolectric does not pass results between activities by itself. The detail's result code
        // and intent are handed to the history screen by hand, which triggers its reload.
        shadowOf(screen).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 3); // reloaded without the cancelled order
    }

    @Test
    public void completedOrderNamesTheDayOnAnIndonesianPhoneAndHasNoPaymentDeadline() {
        Locale phone = Locale.getDefault();
        // The JVM default locale is changed for this test and restored in finally, so later tests
        // keep the original.
        Locale.setDefault(new Locale("id", "ID"));
        try {
            View completed = Store.row(history().findViewById(R.id.listOrderHistory), 2); // order 1: completed, confirmed, Thursday 05-11-2026
            // Under the Indonesian locale the day and month names are Indonesian, and the time
            // carries the WIB label.
            assertEquals("Kamis, 05 November 2026 10:12 WIB", text(completed, R.id.textDate));
            assertEquals("Lunas", text(completed, R.id.textPaidStatus));
            // A completed order has no payment deadline and shows a dash.
            assertEquals("-", text(completed, R.id.textExpired));
        } finally {
            Locale.setDefault(phone);
        }
    }
}
