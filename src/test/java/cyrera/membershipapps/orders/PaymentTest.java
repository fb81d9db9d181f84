/*
 * Tests paying a placed order from the payment screen. The order is created on the test server
 * through the same API call the checkout uses, and the payment screen is opened on its id. Each
 * method choice goes through the method-list screen, whose result is passed back to the payment
 * screen by hand. The first pass picks credit card and checks the added fee and the web page that
 * opens. The second pass reopens the screen, picks manual bank transfer and fills the confirmation
 * form, then checks what the server stored.
 */
package cyrera.membershipapps.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.module.store.OrderPaymentActivity;
import cyrera.membershipapps.module.store.PayConfirmationActivity;
import cyrera.membershipapps.module.store.SelectPaymentActivity;

/** Paying an order: choosing a method (the payment page takes no payment) and confirming a bank transfer. */
public class PaymentTest extends StoreTestBase {

    /**
     * Passes the order id as the "idOrder" extra. Waits until the total is filled, because the
     * order arrives from the server after setup, so callers can read amounts only once this
     * returns.
     */
    static OrderPaymentActivity paymentScreen(String orderId) {
        OrderPaymentActivity screen = Robolectric.buildActivity(OrderPaymentActivity.class, new Intent().putExtra("idOrder", orderId)).setup().get();
        TextView total = screen.findViewById(R.id.textTotal);
        TestSupport.waitUntil(() -> total.getText().length() > 0);
        return screen;
    }

    /**
     * Groups digits with Indonesian dots, matching the screens: 1899000 becomes "Rp1.899.000".
     */
    private static String rupiah(long amount) {
        return "Rp" + String.format(new java.util.Locale("id", "ID"), "%,d", amount);
    }

    /** Opens the method list from the payment screen, taps one, and hands the choice back. */
    private static void choose(OrderPaymentActivity screen, int position) {
        // Robolectric only records the started intent, so the method-list screen is built here
        // from that intent.
        screen.findViewById(R.id.textChoosePayment).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectPaymentActivity.class.getName(), open.getComponent().getClassName());
        SelectPaymentActivity select = Robolectric.buildActivity(SelectPaymentActivity.class, open).setup().get();
        // Tapping a row must finish the list screen. receiveResult then hands its result code and
        // intent to the payment screen, as onActivityResult would receive them.
        Store.row(select.findViewById(R.id.listOrderPayment), position).performClick();
        assertTrue(select.isFinishing());
        shadowOf(screen).receiveResult(open, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    @Test
    public void chooseMethodThenConfirmBankTransfer() throws Exception {
        String orderId = Store.placeOrder(2, "pickup", 203, 1); // 1.899.000, no shipping
        // The total is read from the server copy, so the fee and totals below are computed from it
        // rather than written in.
        long total = Store.order(server, orderId).get("orderTotal").getAsLong();
        OrderPaymentActivity screen = paymentScreen(orderId);

        choose(screen, 2); // credit card, a 3% fee
        // Rounded to whole rupiah: 1899000 × 0.03 = 56970, so the screen should show Rp1.955.970.
        long fee = Math.round(total * 0.03);
        assertEquals("Kartu Kredit", ((TextView) screen.findViewById(R.id.textPayment)).getText().toString());
        assertEquals(rupiah(fee), ((TextView) screen.findViewById(R.id.textCostTransaction)).getText().toString());
        assertEquals(rupiah(total + fee), ((TextView) screen.findViewById(R.id.textTotal)).getText().toString());
        screen.findViewById(R.id.btnPay).performClick();
        // The card page is started only after a server call, hence the wait rather than
        // getNextStartedActivity.
        Intent page = TestSupport.waitForNextActivity(screen);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith(server.url() + "files/"));
        JsonObject order = Store.order(server, orderId);
        assertEquals("12", order.get("pgid").getAsString());
        assertEquals("unpaid", order.get("orderStatus").getAsString()); // the stand-in page takes no payment

        // A fresh screen is built from the server's current order. This checks that switching to
        // transfer drops the card fee instead of keeping it.
        screen = paymentScreen(orderId);
        choose(screen, 0); // manual bank transfer: the card's fee is gone
        assertEquals(rupiah(total), ((TextView) screen.findViewById(R.id.textTotal)).getText().toString());
        assertEquals("Konfirmasi Pesanan", ((TextView) screen.findViewById(R.id.btnPay)).getText().toString());
        screen.findViewById(R.id.btnPay).performClick();
        // For manual transfer the pay button starts the confirmation form directly, so the intent
        // is read without waiting.
        Intent confirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayConfirmationActivity.class.getName(), confirm.getComponent().getClassName());

        PayConfirmationActivity form = Robolectric.buildActivity(PayConfirmationActivity.class, confirm).setup().get();
        // The invoice shown is the order's orderPCC, taken from the server copy read after the
        // card attempt.
        assertEquals(order.get("orderPCC").getAsString(), ((TextView) form.findViewById(R.id.textInvoice)).getText().toString());
        // Tapping the bank field before it has a listener would do nothing, so the test waits for
        // the listener.
        TestSupport.waitUntil(() -> form.findViewById(R.id.textSelectBank).hasOnClickListeners());
        form.findViewById(R.id.textSelectBank).performClick();
        ListView banks = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Selects the second bank in the dialog's list; the server later records it as bankId 2.
        banks.performItemClick(banks.getAdapter().getView(1, null, banks), 1, 1);
        assertEquals("Mandiri 130-00-1234567-8 a.n. PT Toko Cyrera", ((TextView) form.findViewById(R.id.textSelectBank)).getText().toString());
        ((EditText) form.findViewById(R.id.editTransfer)).setText(String.valueOf(total));
        // The date dialog is accepted as preset, and the wait covers the field being filled
        // afterwards.
        form.findViewById(R.id.textDate).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> ((TextView) form.findViewById(R.id.textDate)).getText().length() > 0);
        ((EditText) form.findViewById(R.id.editDescription)).setText("Transfer dari rekening Siti");
        form.findViewById(R.id.btn_submit).performClick();
        // The form finishes only after the server answers the submit.
        TestSupport.waitUntil(form::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The amount confirmed must equal the order total with no card fee. The total itself must
        // stay as placed.
        JsonObject confirmation = Store.order(server, orderId).getAsJsonObject("transferConfirmation");
        assertEquals(2, confirmation.get("bankId").getAsInt());
        assertEquals(total, confirmation.get("amount").getAsLong());
        assertEquals("y", Store.order(server, orderId).get("orderPaymentConfirmation").getAsString());
        assertEquals(total, Store.order(server, orderId).get("orderTotal").getAsLong());
        // A RESULT_OK from the form must close the payment screen too.
        shadowOf(screen).receiveResult(confirm, Activity.RESULT_OK, new Intent());
        assertTrue(screen.isFinishing());
    }
}
