/*
 * Shows the final order summary for the shopping cart, lets the user pick a courier, and submits
 * the order. The buyer and receiver details arrive as Gson JSON in the launching intent, while the
 * cart items come from the Session. On setup the activity asks the presenter for shipping options
 * for the receiver's city and distance, and setupCourier fills the courier list. Choosing a
 * courier stores its value in shipmethod. Pressing Process flattens the cart into several
 * JSONObjects and hands them, with the buyer details, to the presenter. The presenter's reply
 * arrives in onSuccessInsertOrder and leads to the payment screen.
 */
package cyrera.membershipapps.module.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.key.PublicKey;
import cyrera.membershipapps.model.CartSession;
import cyrera.membershipapps.model.Courier;
import cyrera.membershipapps.model.ProdCatItem;
import cyrera.membershipapps.model.ShoppingCartData;
import cyrera.membershipapps.model.response.CourierResponse;
import cyrera.membershipapps.model.response.DetailOrderResponse;
import cyrera.membershipapps.model.response.GetBankResponse;
import cyrera.membershipapps.model.response.InsertOrderResponse;
import cyrera.membershipapps.model.response.OfferDetailResponse;
import cyrera.membershipapps.model.response.OfferHistoryResponse;
import cyrera.membershipapps.model.response.OfferResponse;
import cyrera.membershipapps.model.response.OrderHistoryResponse;
import cyrera.membershipapps.model.response.PaymentCheckoutResponse;
import cyrera.membershipapps.model.response.PaymentResponse;
import cyrera.membershipapps.module.store.adapter.ItemCourierAdapter;
import cyrera.membershipapps.module.store.adapter.ShoppingCartPreviewAdapter;
import cyrera.membershipapps.module.store.pattern.StoreDoPresenter;
import cyrera.membershipapps.module.store.pattern.StorePresenter;
import cyrera.membershipapps.module.store.pattern.StoreView;
import cyrera.membershipapps.utilities.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's StoreView, as the courier list's click listener, and as the Process
 * button's listener.
 */
public class OrderConfirmationActivity extends BaseActivity implements StoreView, ItemCourierAdapter.OnCourierClickListener, View.OnClickListener {

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;

    @BindView(R.id.listProductCart)
    RecyclerView listProductCart;
    @BindView(R.id.listCourier)
    RecyclerView listCourier;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textEmail)
    TextView textEmail;
    @BindView(R.id.textHandphone)
    TextView textHandphone;
    @BindView(R.id.textReceiverName)
    TextView textReceiverName;
    @BindView(R.id.textReceiverAddress)
    TextView textReceiverAddress;
    @BindView(R.id.textReceiverCity)
    TextView textReceiverCity;
    @BindView(R.id.textReceiverCountry)
    TextView textReceiverCountry;
    @BindView(R.id.textMessage)
    TextView textMessage;
    @BindView(R.id.textTotalWeight)
    TextView textTotalWeight;
    @BindView(R.id.textTotalPrice)
    TextView textTotalPrice;
    @BindView(R.id.infoDestination)
    TextView infoDestination;
    @BindView(R.id.btnBack)
    Button btnBack;
    @BindView(R.id.btnProcess)
    Button btnProcess;

    /**
     * Parsed from the keyDataShopCart extra; it holds the buyer, receiver, city and totals that
     * are shown on screen and sent with the order.
     */
    private ShoppingCartData shoppingCartData;
    private StorePresenter storePresenter;
    private Session session;
    /**
     * Read from the Session in initComponent; processOrder walks it to build the order payload.
     */
    private List<CartSession> cartSessionList;
    /**
     * Stays empty until a courier row is tapped, and the Process button refuses to submit while it
     * is empty.
     */
    private String shipmethod = "";
    /**
     * Replaced by the keyDataDistance extra when the intent carries a bundle, and sent to the
     * presenter with the shipping request.
     */
    private String distanceInMeters = "10.0";

    /**
     * These four objects are rebuilt on every processOrder call and passed to the presenter as the
     * order body.
     */
    private JSONObject datacart;
    private JSONObject chooseship;
    private JSONObject listoptions;
    private JSONObject listProdCat;


    @Override
    protected int getContentView() {
        return R.layout.activity_order_confirmation;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intentReceived) {
        super.onViewReady(savedInstanceState, intentReceived);
        session = new Session(this);
        Bundle bundle = getIntentActivity().getExtras();
        // With no extras nothing is set up: the presenter is not created and the views keep their
        // layout contents.
        if (bundle != null) {
            Gson gson = new Gson();
            shoppingCartData = gson.fromJson(String.valueOf(bundle.getString("keyDataShopCart")), ShoppingCartData.class);
            distanceInMeters = bundle.getString("keyDataDistance");
            initComponent();
        }
    }

    private void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        storePresenter = new StoreDoPresenter(this, this);

        cartSessionList = session.getShopCart();
        // Shipping options and the item preview load only when a cart exists; the buyer and
        // receiver fields below are filled either way.
        if (cartSessionList != null) {
            getShippingData();
            listProductCart.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            listProductCart.setDrawingCacheEnabled(true);
            listProductCart.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            listProductCart.setNestedScrollingEnabled(true);
            ShoppingCartPreviewAdapter shoppingCartPreviewAdapter = new ShoppingCartPreviewAdapter(this, this, session);

            shoppingCartPreviewAdapter.setItem(cartSessionList);
            listProductCart.setAdapter(shoppingCartPreviewAdapter);
        }
        textName.setText(shoppingCartData.getName());
        textEmail.setText(shoppingCartData.getEmail());
        textHandphone.setText(shoppingCartData.getHandphone());
        textReceiverName.setText(shoppingCartData.getReceiverName());
        textReceiverAddress.setText(shoppingCartData.getReceiverAddress());
        textReceiverCity.setText(shoppingCartData.getCity());
        textReceiverCountry.setText(shoppingCartData.getCountry());
        // A null or empty note leaves the message view with whatever text the layout gives it.
        if (shoppingCartData.getMessage() != null && !shoppingCartData.getMessage().equals("")) {
            textMessage.setText(shoppingCartData.getMessage());
        }
        // Weight is shown as received with Kg appended; for example, "2.5" becomes "2.5Kg".
        textTotalWeight.setText(shoppingCartData.getTotalWeight() + "Kg");
        textTotalPrice.setText(formatCurrency(shoppingCartData.getTotalPrice()));
        // The courier heading repeats the receiver's city and the total weight, for example "Pilih
        // Kurir (X) - Berat: 2.5Kg".
        infoDestination.setText("Pilih Kurir (" + shoppingCartData.getCity() + ") - Berat: " + shoppingCartData.getTotalWeight() + "Kg");
        btnProcess.setOnClickListener(this);
        btnBack.setOnClickListener(this);
    }

    /**
     * Treats dots as thousands separators, parses what remains as a number and reformats it for
     * the Indonesian locale; for example, "1.500.000" becomes 1500000 and is shown again as
     * "1.500.000", while "25000" is shown as "25.000".
     */
    private String formatCurrency(String price) {
        // Strip thousands separators before parsing
        if (price.contains(".")) {
            price = price.replaceAll("\\.", "");
        }
        double priceFormat = Double.parseDouble(price);
        return NumberFormat.getInstance(new Locale("id", "ID")).format(priceFormat);
    }

    private void getShippingData() {
        if (NetworkUtils.isNetAvailable(this)) {
            // The reply arrives through setupCourier; the distance is passed as the string taken
            // from the intent.
            storePresenter.getShippingData(shoppingCartData.getCityId(), String.valueOf(distanceInMeters));

        } else {
            storePresenter.onErrorNetwork();
        }
    }

    @Override
    public void setupCourier(CourierResponse courierResponse) {
        // An empty courier list leaves listCourier without an adapter, so no courier can be chosen
        // and Process keeps showing the warning.
        if (courierResponse.getMessage().size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            listCourier.setLayoutManager(linearLayoutManager);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(listCourier.getContext(), linearLayoutManager.getOrientation());
            listCourier.addItemDecoration(dividerItemDecoration);
            listCourier.setDrawingCacheEnabled(true);
            listCourier.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            listCourier.setNestedScrollingEnabled(true);
            // The weight string is parsed and truncated to a whole number for the adapter; for
            // example, "2.7" gives 2.
            int weight = (int) Double.parseDouble(shoppingCartData.getTotalWeight());
            ItemCourierAdapter itemCourierAdapter = new ItemCourierAdapter(this, this, weight);

            itemCourierAdapter.setItem(courierResponse.getMessage());
            itemCourierAdapter.setCourierClickListener(this);
            listCourier.setAdapter(itemCourierAdapter);

        }
    }

    @Override
    public void onSuccessInsertOrder(InsertOrderResponse msg) {
        try {
            // The reply message must be the numeric order id. Anything else throws, is caught
            // below and only shows a toast, which leaves the cart in the session.
            int orderID = Integer.parseInt(msg.getMessage());
            Intent intent = new Intent(this, OrderPaymentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("idOrder", String.valueOf(orderID));
            intent.putExtras(bundle);
            // On success the stored cart is cleared and RESULT_OK is set for whoever started this
            // screen. The activity then finishes and opens OrderPaymentActivity with the id under
            // idOrder and INTENT_REQUEST_CODE_PAYMENT.
            session.clearShopCart();
            Intent returnIntent = new Intent();
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
            startActivityForResult(intent, PublicKey.INTENT_REQUEST_CODE_PAYMENT);
        } catch (Exception e) {
            onShowToast("Insert Failed");
        }
    }

    /**
     * This screen only handles courier and order results, so the other StoreView callbacks have no
     * body.
     */
    @Override
    public void setupPayment(PaymentResponse paymentResponse) {

    }

    @Override
    public void onSuccessInsertOffer(OfferResponse offerResponse) {

    }

    @Override
    public void onSuccessBank(GetBankResponse getBankResponse) {

    }

    @Override
    public void onSuccessOfferHistory(OfferHistoryResponse offerHistoryResponse) {

    }

    @Override
    public void onSuccessPaymentCheckout(PaymentCheckoutResponse paymentCheckoutResponse) {

    }

    @Override
    public void onSuccessDetailOffer(OfferDetailResponse offerDetailResponse) {

    }

    @Override
    public void onSuccessDetailOrder(DetailOrderResponse detailOrderResponse) {

    }

    @Override
    public void onSuccessOrderHistory(OrderHistoryResponse orderHistoryResponse) {

    }

    @Override
    public void onClick(View view, Courier items, int pos) {
        // Each tap overwrites the choice, so the last courier tapped is the one sent with the
        // order.
        shipmethod = items.getValue();
        Log.e("Shipmethod", shipmethod);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnProcess) {
            // Process is blocked until a courier has been picked; the toast asks the user to
            // choose one.
            if (shipmethod.equals("")) {
                onShowToast("Anda harus memililh kurir");
            } else {
                processOrder();
            }
        } else if (v.getId() == R.id.btnBack) {
            onBackPressed();
        }
    }

    /**
     * Builds parallel arrays with one entry per cart item in cart order, so index i of id, name,
     * q, price and the rest all describe the same item. Both price and subtotal are filled from
     * the item's total price.
     */
    private void processOrder() {
        datacart = new JSONObject();
        List<String> listID = new ArrayList<>();
        List<String> listPermalink = new ArrayList<>();
        List<String> listName = new ArrayList<>();
        List<String> listQty = new ArrayList<>();
        List<String> listPrice = new ArrayList<>();
        List<String> listSprice = new ArrayList<>();
        List<String> listDiscounted = new ArrayList<>();
        List<String> listWeight = new ArrayList<>();
        List<String> listOrigin = new ArrayList<>();
        List<String> listSubtotal = new ArrayList<>();

        listoptions = new JSONObject();
        listProdCat = new JSONObject();

        List<JSONObject> listopsi = new ArrayList<>();
        List<List<String>> listcat = new ArrayList<>();
        // Starts as n and becomes y as soon as any item's product has shipping set to y. For
        // example, items marked n and y give y, while items all marked n give n.
        String chooseshipx = "n";

        for (CartSession sesi : cartSessionList) {
            listID.add(String.valueOf(sesi.getDetailProduct().getProdId()));
            listPermalink.add(String.valueOf(sesi.getDetailProduct().getProdPermalink()));
            listName.add(String.valueOf(sesi.getDetailProduct().getProdName()));
            listQty.add(String.valueOf(sesi.getQuantity()));
            listPrice.add(String.valueOf(sesi.getTotalPrice()));
            listSprice.add(String.valueOf(sesi.getDetailProduct().getProdSpecPrice()));
            listDiscounted.add(String.valueOf(sesi.getDetailProduct().getProdDiscounted()));
            listWeight.add(String.valueOf(sesi.getDetailProduct().getProdWeight()));
            listOrigin.add(String.valueOf(sesi.getDetailProduct().getProdOrigin()));
            listSubtotal.add(String.valueOf(sesi.getTotalPrice()));
            if (sesi.getDetailProduct().getProdShipping().equals("y")) {
                chooseshipx = "y";
            }

            // Each item contributes one object holding its product options under opdetail, which
            // keeps the option entries aligned with the item arrays.
            JSONObject opsi = new JSONObject();
            try {
                opsi.put("opdetail", sesi.getDetailProduct().getProdoption());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listopsi.add(opsi);


            // Category ids are kept per item, so prodcat becomes an array of arrays, such as
            // [["3","7"],["5"]] for two items.
            List<String> cat = new ArrayList<>();
            for (ProdCatItem sesicat : sesi.getDetailProduct().getProdCat()) {
                cat.add(String.valueOf(sesicat.getCatId()));
            }
            listcat.add(cat);

        }

        // A JSONException here is only printed; the order is still sent with whatever was put in
        // before the failure.
        try {
            listoptions.put("option", new JSONArray(listopsi));
            listProdCat.put("prodcat", new JSONArray(listcat));

            datacart.put("id", new JSONArray(listID));
            datacart.put("permalink", new JSONArray(listPermalink));
            datacart.put("name", new JSONArray(listName));
            datacart.put("q", new JSONArray(listQty));
            datacart.put("price", new JSONArray(listPrice));
            datacart.put("specprice", new JSONArray(listSprice));
            datacart.put("discounted", new JSONArray(listDiscounted));
            datacart.put("weight", new JSONArray(listWeight));
            datacart.put("origin", new JSONArray(listOrigin));
            datacart.put("subtotal", new JSONArray(listSubtotal));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        chooseship = new JSONObject();
        try {
            chooseship.put("chooseship", chooseshipx);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sending happens straight after the payload is built, so the fields above always hold the
        // cart for this press.
        sendOrderData();
    }

    private void sendOrderData() {
        if (NetworkUtils.isNetAvailable(this)) {
            // Apart from the member id, the cart payload and the courier, every value comes from
            // the intent data; the country sent is getCountryValue, not the displayed country
            // name.
            String mid = String.valueOf(session.getProfile().getMId());
            String name = shoppingCartData.getName();
            String email = shoppingCartData.getEmail();
            String hp = shoppingCartData.getHandphone();
            String rname = shoppingCartData.getReceiverName();
            String raddress = shoppingCartData.getReceiverAddress();
            String city = shoppingCartData.getCity();
            String cityid = shoppingCartData.getCityId();
            String message = shoppingCartData.getMessage();
            String country = shoppingCartData.getCountryValue();
            // The delivery type is fixed to domestic for every order from this screen.
            String delivery = "domestic";
            String shipmethod = this.shipmethod;

            storePresenter.sendOrderData(mid, name, email, hp, rname, raddress, city, cityid, message, country, delivery, shipmethod, datacart, chooseship, listoptions, listProdCat);

        } else {
            storePresenter.onErrorNetwork();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button, and the event still goes on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onShowAlertDialog(String title, String msg) {
        showAlertDialog(title, msg);
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void onShowDialog(String msg) {
        showProgressDialog(msg);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }
}
