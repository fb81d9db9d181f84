package cyrera.membershipapps.yuknabung;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.DetailProduct;
import cyrera.membershipapps.model.YukNabungSession;
import cyrera.membershipapps.model.response.YukNabungAddCicilanResponse;
import stubserver.StubServer;

/** A fresh stand-in server per test, and catalogue products and savings plans for the Yuk Nabung tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class YukNabungTestBase {
    protected StubServer server;

    @Before
    public void startServer() {
        server = TestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The catalogue product with this id, as the product detail screen hands it on (JSON of DetailProduct). */
    String productJson(int prodId) {
        for (JsonElement e : server.db.list("products")) {
            if (e.getAsJsonObject().get("prodId").getAsInt() == prodId) return e.toString();
        }
        throw new AssertionError("no product " + prodId);
    }

    /** Puts {@code quantity} of a catalogue product into the signed-in member's savings cart. */
    void putInCart(int prodId, int quantity) {
        DetailProduct product = new Gson().fromJson(productJson(prodId), DetailProduct.class);
        YukNabungSession item = new YukNabungSession();
        item.setDetailProduct(product);
        item.setQuantity(quantity);
        item.setTotalPrice(quantity * Integer.parseInt(product.getProdFinalPrice().replace(".", "")));
        List<YukNabungSession> cart = new ArrayList<>();
        cart.add(item);
        new Session(context()).setYukNabung(cart);
    }

    /** Starts a plan for member {@code mid} with one product and a first instalment; returns its cicilId. */
    int startPlan(int mid, int prodId, int cicilan) throws Exception {
        JSONObject prod = new JSONObject("{\"id\":{\"1\":" + prodId + "},\"q\":{\"1\":1}}");
        YukNabungAddCicilanResponse r = ApiManager.getService().addYukNabung("YOUR_API_KEY", 69, prod, String.valueOf(mid), cicilan)
                .execute().body();
        assertTrue(r.getErrorMessage(), r.isSuccess());
        return server.db.nextId("yuknabungPlans", "cicilId") - 1;
    }

    JsonObject plan(int cicilId) {
        return server.db.find("yuknabungPlans", "cicilId", String.valueOf(cicilId));
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Types into a field the way a user does: the field has the focus (Robolectric's activity keeps it apart). */
    static void type(Activity activity, EditText field, String text) {
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field);
        field.setText(text);
    }

    static void clickDialog(int which) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
