/*
 * Tests checkout from the confirmation screen through to the payment screen against
 * StoreTestBase's stub server. confirmation builds OrderConfirmationActivity with a
 * Gson-serialised ShoppingCartData in the keyDataShopCart extra, carrying the receiver and the
 * cart totals; OrderRulesTest uses it too. The test picks a courier and places the order. It then
 * checks the stored order, the stock and the cleared session cart, and replays the started intent
 * to open the payment screen.
 */
package cyrera.membershipapps.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.model.ShoppingCartData;
import cyrera.membershipapps.module.store.OrderConfirmationActivity;
import cyrera.membershipapps.module.store.OrderPaymentActivity;

/** Checkout: courier choice, the placed order, the payment screen's total. */
public class CheckoutTest extends StoreTestBase {

    /** The confirmation screen as the cart opens it: receiver in the given city, cart totals. */
    static OrderConfirmationActivity confirmation(String cityId, String city, String weight, String price) {
        // Weight and price go in as strings, the form ShoppingCartData keeps them in; the caller's
        // session cart supplies the items.
        ShoppingCartData data = new ShoppingCartData();
        data.setName("Siti Rahayu");
        data.setEmail("siti@example.com");
        data.setHandphone("6285712345678");
        data.setReceiverName("Rina");
        data.setReceiverAddress("Jl. Dago No. 5");
        data.setCity(city);
        data.setCityId(cityId);
        data.setCountry("Indonesia");
        data.setCountryValue("ID");
        data.setMessage("");
        data.setTotalWeight(weight);
        data.setTotalPrice(price);
        Intent intent = new Intent().putExtra("keyDataShopCart", new Gson().toJson(data));
        return Robolectric.buildActivity(OrderConfirmationActivity.class, intent).setup().get();
    }

    @Test
    public void checkoutWithCourierPlacesOrderAndShowsPaymentTotal() throws Exception {
        Store.session().setShopCart(Store.lines(201, 2, 202, 1)); // 2 × 185.000 + 1.350.000, 1.0 kg
        // 1720000 matches 2 × 185.000 + 1.350.000 = 1.720.000.
        OrderConfirmationActivity screen = confirmation("1", "Kota Jakarta Pusat", "1.0", "1720000");
        RecyclerView couriers = screen.findViewById(R.id.listCourier);
        TestSupport.waitUntil(() -> couriers.getAdapter() != null);
        assertEquals(3, couriers.getAdapter().getItemCount()); // 150 km: no "Antar Langsung"
        assertEquals("1.720.000", ((TextView) screen.findViewById(R.id.textTotalPrice)).getText().toString());
        TextView jne = Store.row(couriers, 1).findViewById(R.id.textCourierName);
        assertEquals("JNE REG", jne.getText().toString());
        assertEquals("Biaya Pengiriman: Rp12.000", ((TextView) Store.row(couriers, 1).findViewById(R.id.textCost)).getText().toString());

        // A courier row must be selected before processing, otherwise the screen refuses, as
        // OrderRulesTest shows.
        Store.row(couriers, 1).performClick();
        screen.findViewById(R.id.btnProcess).performClick();
        // Placing the order is asynchronous, so the test waits for the next started activity.
        Intent next = TestSupport.waitForNextActivity(screen);

        assertEquals(OrderPaymentActivity.class.getName(), next.getComponent().getClassName());
        String orderId = next.getStringExtra("idOrder");
        // The payment screen is handed the order id; the stored order is read back from the server
        // by that id.
        JsonObject order = Store.order(server, orderId);
        assertEquals(1720000, order.get("orderSubtotal").getAsLong());
        assertEquals(12000, order.get("orderShipPrice").getAsLong());
        assertEquals("unpaid", order.get("orderStatus").getAsString());
        // Stock of 38 after taking two means placing the order reduced it from 40.
        assertEquals("38", server.db.find("products", "prodId", "201").get("jumlahstock").getAsString());
        assertNull(Store.session().getShopCart());
        // On success the confirmation screen closes with RESULT_OK, so the cart screen that opened
        // it can react.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(screen).getResultCode());

        OrderPaymentActivity payment = Robolectric.buildActivity(OrderPaymentActivity.class, next).setup().get();
        TextView total = payment.findViewById(R.id.textTotal);
        TestSupport.waitUntil(() -> total.getText().length() > 0);
        // The expected total is taken from the stored order rather than fixed. It is formatted
        // with Indonesian grouping, dots between thousands as in Rp1.720.000, to match the screen.
        long expected = order.get("orderTotal").getAsLong();
        assertEquals("Rp" + java.text.NumberFormat.getInstance(new java.util.Locale("id", "ID")).format(expected), total.getText().toString());
        assertEquals("Rp1.720.000", ((TextView) payment.findViewById(R.id.textSubtotal)).getText().toString());
        assertEquals("Rp12.000", ((TextView) payment.findViewById(R.id.textCostDelivery)).getText().toString());
    }
}
