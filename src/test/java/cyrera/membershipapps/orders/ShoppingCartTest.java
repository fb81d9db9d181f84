/*
 * Tests the cart screen over lines put into the session by Store.lines, which fetches each product
 * from the test server. The first test checks the lines and totals. It then changes quantities and
 * removes a line, checking that each change reaches the session. Validation must block the order
 * until a buyer name and city are given, with the city arriving as the city search screen's
 * result. Last, it checks the cart data handed to the confirmation screen. The second test checks
 * the empty-cart state.
 */
package cyrera.membershipapps.orders;

import static org.junit.Assert.assertEquals;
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

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.ShoppingCartData;
import cyrera.membershipapps.module.profile.SearchCityActivity;
import cyrera.membershipapps.module.store.OrderConfirmationActivity;
import cyrera.membershipapps.module.store.ShoppingCartActivity;

/** The shopping cart: its lines, quantities and totals, and the buyer and receiver form. */
public class ShoppingCartTest extends StoreTestBase {

    /**
     * Works for both TextView and EditText, since EditText extends TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void cartListsLinesChangesQuantitiesAndTotalsAndRefusesEmptyBuyerName() throws Exception {
        // One unit each of products 201, 202 and 404, summing to Rp1.583.000 and 1.1 Kg.
        Store.session().setShopCart(Store.lines(201, 1, 202, 1, 404, 1));
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.listProductCart);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Rp1.583.000", text(cart, R.id.textTotalPrice));
        assertEquals("1.1 Kg", text(cart, R.id.textTotalWeight));
        // Each label is the first child of its total's parent. A positive width shows it was laid
        // out beside the value.
        for (int id : new int[]{R.id.textTotalWeight, R.id.textTotalPrice}) { // each total's label shows beside it
            assertTrue(((ViewGroup) cart.findViewById(id).getParent()).getChildAt(0).getWidth() > 0);
        }

        // Plus on the first row raises its quantity to 2 and its line total to Rp370.000. That
        // makes the unit price 185.000, and the cart total rises by the same amount, 1.583.000 +
        // 185.000 = 1.768.000.
        Store.row(list, 0).findViewById(R.id.imagePlusProduct).performClick();
        assertEquals("2", ((EditText) Store.row(list, 0).findViewById(R.id.editTotal)).getText().toString());
        assertEquals("Rp370.000", ((TextView) Store.row(list, 0).findViewById(R.id.totalProductPrice)).getText().toString());
        assertEquals("Rp1.768.000", text(cart, R.id.textTotalPrice));
        assertEquals(2, Store.session().getShopCart().get(0).getQuantity());
        // The total falls from 1.768.000 to 418.000, so the removed line cost 1.350.000. The
        // session shrinks to two lines as well.
        Store.row(list, 1).findViewById(R.id.imageRemoveProduct).performClick();
        assertEquals(2, Store.session().getShopCart().size());
        assertEquals("Rp418.000", text(cart, R.id.textTotalPrice));
        assertEquals("0.4 Kg", text(cart, R.id.textTotalWeight));

        assertEquals("Siti Rahayu", text(cart, R.id.editName)); // the buyer comes from the profile
        ((EditText) cart.findViewById(R.id.editName)).setText("");
        ((EditText) cart.findViewById(R.id.editReceiverName)).setText("Rina");
        ((EditText) cart.findViewById(R.id.editReceiverAddress)).setText("Jl. Dago No. 5");
        // With an empty name and no city, submit must flag both with required_field and start
        // nothing.
        cart.findViewById(R.id.btn_submit).performClick();
        assertEquals(cart.getString(R.string.required_field), ((EditText) cart.findViewById(R.id.editName)).getError().toString());
        assertEquals(cart.getString(R.string.required_field), ((TextView) cart.findViewById(R.id.textCity)).getError().toString());
        assertNull(shadowOf(cart).getNextStartedActivity());

        ((EditText) cart.findViewById(R.id.editName)).setText("Siti Rahayu");
        cart.findViewById(R.id.textCity).performClick();
        Intent city = shadowOf(cart).getNextStartedActivity();
        assertEquals(SearchCityActivity.class.getName(), city.getComponent().getClassName());
        // The search screen returns the city name as "result" and its id as "resultId". The cart
        // shows the name and later sends the id.
        shadowOf(cart).receiveResult(city, Activity.RESULT_OK, new Intent().putExtra("result", "Kota Jakarta Pusat").putExtra("resultId", "1"));
        assertEquals("Kota Jakarta Pusat", text(cart, R.id.textCity));
        cart.findViewById(R.id.btn_submit).performClick();

        Intent confirm = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderConfirmationActivity.class.getName(), confirm.getComponent().getClassName());
        // The cart is sent as JSON under "keyDataShopCart". Its totals are plain strings without
        // grouping, "418000" and "0.4".
        ShoppingCartData data = new Gson().fromJson(confirm.getStringExtra("keyDataShopCart"), ShoppingCartData.class);
        assertEquals("1", data.getCityId());
        assertEquals("Rina", data.getReceiverName());
        assertEquals("418000", data.getTotalPrice());
        assertEquals("0.4", data.getTotalWeight());
        // RESULT_OK from the confirmation screen must make the cart finish with RESULT_OK as well.
        shadowOf(cart).receiveResult(confirm, Activity.RESULT_OK, new Intent()); // order placed
        assertTrue(cart.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cart).getResultCode());
    }

    @Test
    public void emptyCartShowsOnlyItsNotice() throws Exception {
        Store.session().setShopCart(Store.lines(201, 1));
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // Removing the only line must leave the not-found notice and hide the form and pricing.
        Store.row(cart.findViewById(R.id.listProductCart), 0).findViewById(R.id.imageRemoveProduct).performClick();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.itemNotFound).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.formLayout).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.layoutPricing).getVisibility());
    }
}
