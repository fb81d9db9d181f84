package cyrera.membershipapps.orders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.model.CartSession;
import cyrera.membershipapps.model.DetailProduct;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.response.InsertOrderResponse;
import stubserver.StubServer;

/** Carts filled as the product screen fills them, orders placed as the checkout places them, and list rows. */
public final class Store {

    private Store() {
    }

    /** Cart lines for (product id, quantity) pairs, holding the product detail as the product screen keeps it. */
    public static List<CartSession> lines(int... idQty) throws Exception {
        List<CartSession> lines = new ArrayList<>();
        for (int i = 0; i < idQty.length; i += 2) {
            DetailProduct product = ApiManager.getService().getDetailProduct("YOUR_AUTHORIZATION_CODE", 69, String.valueOf(idQty[i]))
                    .execute().body().getMessage().get(0);
            CartSession line = new CartSession();
            line.setDetailProduct(product);
            line.setQuantity(idQty[i + 1]);
            line.setTotalPrice(idQty[i + 1] * Integer.parseInt(product.getProdFinalPrice().replace(".", "")));
            lines.add(line);
        }
        return lines;
    }

    public static Session session() {
        return new Session(RuntimeEnvironment.getApplication());
    }

    /** Places an order of member mId for (product id, quantity) pairs to city 6, as OrderConfirmationActivity sends it; its id. */
    public static String placeOrder(int mId, String courier, int... idQty) throws Exception {
        JSONArray ids = new JSONArray();
        JSONArray qty = new JSONArray();
        for (int i = 0; i < idQty.length; i += 2) {
            ids.put(String.valueOf(idQty[i]));
            qty.put(String.valueOf(idQty[i + 1]));
        }
        JSONObject cart = new JSONObject().put("id", ids).put("q", qty);
        InsertOrderResponse response = ApiManager.getService().insertOrder("YOUR_API_KEY", 69, String.valueOf(mId), "Siti Rahayu",
                "siti@example.com", "6285712345678", "Siti Rahayu", "Jl. Braga No. 21", "Kota Bandung", "6", "", "ID", "domestic",
                courier, cart, new JSONObject().put("chooseship", "y"), new JSONObject(), new JSONObject()).execute().body();
        if (!response.isSuccess()) throw new AssertionError(response.getErrorMessage());
        return response.getMessage();
    }

    /** The row view at this position of a laid-out list. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Server copy of an order. */
    public static JsonObject order(StubServer server, String orderId) {
        return server.db.find("orders", "orderId", orderId);
    }
}
