/*
 * Lets the user pick a quantity for one product and save it either to the shopping cart or to a
 * savings list, both held in Session. onViewReady reads the product JSON and the mode from the
 * intent extras, then initComponent fills the views and wires the listeners. The plus and minus
 * buttons and a text watcher keep totalQuantity between minOrder and maxOrder. Each change
 * recomputes totalPrices through setupTotalPrice. The add button merges the chosen quantity into
 * the matching Session list, returns RESULT_OK and closes the screen.
 */
package cyrera.membershipapps.module.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.CartSession;
import cyrera.membershipapps.model.DetailProduct;
import cyrera.membershipapps.model.YukNabungSession;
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
import cyrera.membershipapps.module.store.pattern.StoreView;

/**
 * Screen state lives in the fields below; the view fields are filled by the matching _ViewBinding
 * class before onViewReady runs.
 */
public class DetailAddToCartActivity extends BaseActivity implements StoreView, View.OnClickListener {


    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.imageProduct)
    ImageView imageProduct;
    @BindView(R.id.textProductName)
    TextView textProductName;
    @BindView(R.id.textProductPrice)
    TextView textProductPrice;
    @BindView(R.id.textTotalStock)
    TextView textTotalStock;
    @BindView(R.id.totalPrice)
    TextView totalPrice;
    @BindView(R.id.editTotal)
    EditText editTotal;
    @BindView(R.id.imagePlusProduct)
    ImageButton imagePlusProduct;
    @BindView(R.id.imageMinusProduct)
    ImageButton imageMinusProduct;
    @BindView(R.id.btnAddToCart)
    Button btnAddToCart;
    /**
     * Parsed from the intent extras; when it stays null, initComponent skips all view setup and
     * listeners, so the screen stays inert.
     */
    private DetailProduct detailProduct;

    /**
     * Always kept within minOrder..maxOrder by the buttons and the text watcher.
     */
    private int totalQuantity = 1;
    /**
     * Unit price as an int with the grouping dots removed; totalPrices is this times
     * totalQuantity.
     */
    private int finalPriceData = 0;
    private int totalPrices = 0;
    private int maxOrder = 10;
    private int minOrder = 1;
    private Session session;
    /**
     * "cart" selects the shopping-cart flow; any other value passed in the extras selects the
     * savings flow.
     */
    private String type = "cart";


    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        session = new Session(this);

        Bundle extras = getIntentActivity().getExtras();

        if (extras != null) {
            // String.valueOf turns a missing key into the text "null", which Gson parses to a null
            // object rather than throwing.
            detailProduct = new Gson().fromJson(String.valueOf(extras.getString("keyDataProduct")), DetailProduct.class);
            if (extras.getString("keyDataTypeAddToCart") != null) {
                type = extras.getString("keyDataTypeAddToCart");
            }
        }
        initComponent();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_detail_add_to_cart;
    }


    private void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        if (detailProduct != null) {
            textProductName.setText(detailProduct.getProdName());
            textProductPrice.setText("Rp" + detailProduct.getProdFinalPrice());
            if (detailProduct.getProdFinalPrice() != null) {
                // Strips grouping dots before parsing, e.g. "15.000" becomes 15000; any other
                // non-digit character would make parseInt throw.
                finalPriceData = Integer.parseInt(detailProduct.getProdFinalPrice().replaceAll("\\.", ""));
                setupTotalPrice();
            }

            editTotal.setText(String.valueOf(totalQuantity));
            // In savings mode the quantity can change only through the buttons, so the price cap
            // in checkMaxNabungPrice cannot be bypassed by typing.
            if (!type.equalsIgnoreCase("cart")) {
                editTotal.setEnabled(false);
                btnAddToCart.setText("Jom Nabung");
                btnAddToCart.setBackground(getResources().getDrawable(R.drawable.bg_blue_rounded));
            }

            imagePlusProduct.setOnClickListener(this);
            imageMinusProduct.setOnClickListener(this);
            btnAddToCart.setOnClickListener(this);

            // Loads only the first picture; the placeholder shows while it loads.
            if (detailProduct.getProdPic().size() > 0) {
                Picasso.get().load(detailProduct.getProdPic().get(0).getPicPic()).placeholder(R.drawable.no_image_available).noFade()
                        .into(imageProduct);
            }
            // Also fires when the buttons set the text, so every change passes through the same
            // clamp.
            editTotal.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Detached while the clamped value is written back, otherwise setText would
                    // re-enter this method without end.
                    editTotal.removeTextChangedListener(this);

                    try {
                        // Typing 25 with maxOrder 10 gives 10; typing 0 gives minOrder 1.
                        int originalValue = Integer.parseInt(s.toString());
                        int finalValue = originalValue;
                        if (originalValue > maxOrder) {
                            finalValue = maxOrder;
                        } else if (originalValue < minOrder) {
                            finalValue = minOrder;
                        }
                        totalQuantity = finalValue;
                        editTotal.setText(String.valueOf(totalQuantity));
                        editTotal.setSelection(editTotal.getText().length());
                        setupTotalPrice();
                        btnAddToCart.setEnabled(true);
                    } catch (NumberFormatException nfe) {
                        btnAddToCart.setEnabled(false);
                        nfe.printStackTrace();
                    }
                    // Re-attached in every case, including after a parse failure, so later edits
                    // are still watched.
                    editTotal.addTextChangedListener(this);
                }
            });
        }
    }

    /**
     * Writes the total to both the totalPrices field, which the save methods store, and the
     * totalPrice view.
     */
    private void setupTotalPrice() {
        totalPrices = totalQuantity * finalPriceData;
        String totalPriceVal = String.valueOf(totalPrices);
        // String.valueOf of an int never contains a dot, so amount is simply totalPrices as a
        // double.
        double amount = Double.parseDouble(totalPriceVal.contains(".") ? totalPriceVal.replaceAll("\\.", "") : totalPriceVal);
        // The Indonesian locale groups thousands with dots, e.g. 3 × 15000 = 45000 is shown as
        // "Rp45.000".
        NumberFormat formatter = NumberFormat.getInstance(new Locale("id", "ID"));
        String finalTotalPrices = formatter.format(amount);
        totalPrice.setText("Rp" + finalTotalPrices);
    }

    /**
     * Tests the total the next plus press would give, e.g. at quantity 2 and price 8000000 it
     * checks 3 × 8000000 = 24000000 > 20000000, so the press is refused.
     */
    private boolean checkMaxNabungPrice() {
        boolean result = false;
        int finalNabungCase = (totalQuantity + 1) * finalPriceData;
        if (finalNabungCase <= 20000000) result = true;
        return result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imagePlusProduct:
                // Cart mode is capped by maxOrder only; savings mode also needs the 20000000 price
                // cap to pass.
                if (type.equalsIgnoreCase("cart")) {
                    if (totalQuantity < maxOrder) {
                        totalQuantity++;
                        editTotal.setText(String.valueOf(totalQuantity));
                        setupTotalPrice();
                    }
                } else {
                    if (checkMaxNabungPrice()) {
                        if (totalQuantity < maxOrder) {
                            totalQuantity++;
                            editTotal.setText(String.valueOf(totalQuantity));
                            setupTotalPrice();
                        }
                    }
                }
                break;
            case R.id.imageMinusProduct:
                if (totalQuantity > minOrder) {
                    totalQuantity--;
                    editTotal.setText(String.valueOf(totalQuantity));
                    setupTotalPrice();
                }
                break;
            case R.id.btnAddToCart:
                // The mode chosen in onViewReady decides which Session list receives the product.
                if (type.equalsIgnoreCase("cart")) {
                    setCartSession();
                } else {
                    setYukNabungSession();
                }
                break;
        }
    }

    /**
     * Reads the stored cart, merges this product in, writes the whole list back, then closes with
     * RESULT_OK.
     */
    private void setCartSession() {
        List<CartSession> cartSessionList = session.getShopCart();
        int isNewCart = 1;
        // A null list means no cart is stored yet, so a new one-item list is saved.
        if (cartSessionList == null) {
            CartSession newSession = new CartSession();
            newSession.setDetailProduct(detailProduct);
            newSession.setQuantity(totalQuantity);
            newSession.setTotalPrice(totalPrices);
            cartSessionList = new ArrayList<>();
            cartSessionList.add(newSession);
            session.setShopCart(cartSessionList);
        } else {
            Log.e("cartSessionList Size", String.valueOf(cartSessionList.size()));
            for (int x = 0, y = cartSessionList.size(); x < y; x++) {
                // A matching product id adds this quantity and price to the existing entry instead
                // of adding a duplicate.
                if (cartSessionList.get(x).getDetailProduct().getProdId() == detailProduct.getProdId()) {
                    cartSessionList.get(x).setQuantity(cartSessionList.get(x).getQuantity() + totalQuantity);
                    cartSessionList.get(x).setTotalPrice(cartSessionList.get(x).getTotalPrice() + totalPrices);
                    isNewCart = 0;
                }
            }
            // Still 1 only when no entry matched, so the product is appended as a new entry.
            if (isNewCart != 0) {
                CartSession cartSession = new CartSession();
                cartSession.setDetailProduct(detailProduct);
                cartSession.setQuantity(totalQuantity);
                cartSession.setTotalPrice(totalPrices);
                cartSessionList.add(cartSession);
            }
            for (int a = 0, b = cartSessionList.size(); a < b; a++) {
                Log.e("new Quantity", String.valueOf(cartSessionList.get(a).getQuantity()));
                Log.e("new Prices", String.valueOf(cartSessionList.get(a).getTotalPrice()));
            }
            // The changed list is saved back, because edits to the list read from Session are not
            // persisted on their own.
            session.setShopCart(cartSessionList);
        }
        onShowToast("Produk Berhasil dimasukkan kedalam keranjang belanja");
        // RESULT_OK with an empty intent lets the caller know something was added.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Same read, merge and save steps as setCartSession, applied to the savings list.
     */
    private void setYukNabungSession() {
        List<YukNabungSession> yukNabungSessionList = session.getYukNabung();
        int isNewYuk = 1;
        if (yukNabungSessionList == null) {
            YukNabungSession newSession = new YukNabungSession();
            newSession.setDetailProduct(detailProduct);
            newSession.setQuantity(totalQuantity);
            newSession.setTotalPrice(totalPrices);
            yukNabungSessionList = new ArrayList<>();
            yukNabungSessionList.add(newSession);
            session.setYukNabung(yukNabungSessionList);
        } else {
            for (int x = 0, y = yukNabungSessionList.size(); x < y; x++) {
                // Entries are matched by product id, as in the cart.
                if (yukNabungSessionList.get(x).getDetailProduct().getProdId() == detailProduct.getProdId()) {
                    yukNabungSessionList.get(x).setQuantity(yukNabungSessionList.get(x).getQuantity() + totalQuantity);
                    yukNabungSessionList.get(x).setTotalPrice(yukNabungSessionList.get(x).getTotalPrice() + totalPrices);
                    isNewYuk = 0;
                }
            }

            if (isNewYuk != 0) {
                YukNabungSession newSession = new YukNabungSession();
                newSession.setDetailProduct(detailProduct);
                newSession.setQuantity(totalQuantity);
                newSession.setTotalPrice(totalPrices);
                yukNabungSessionList.add(newSession);
            }
            for (int a = 0, b = yukNabungSessionList.size(); a < b; a++) {
                Log.e("new Quantity", String.valueOf(yukNabungSessionList.get(a).getQuantity()));
                Log.e("new Prices", String.valueOf(yukNabungSessionList.get(a).getTotalPrice()));
            }
            session.setYukNabung(yukNabungSessionList);
        }
        onShowToast("Produk Berhasil dimasukkan kedalam daftar tabungan");
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu paramMenu) {
        return super.onCreateOptionsMenu(paramMenu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
        // The toolbar home arrow acts as back; the super call still runs afterwards.
        switch (paramMenuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(paramMenuItem);
    }

    @Override
    public void onShowAlertDialog(String title, String message) {
        showAlertDialog(title, message);
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    @Override
    public void onShowDialog(String message) {
        showProgressDialog(message);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }

    /**
     * The StoreView callbacks from here on are empty, so any such response reaching this screen is
     * ignored.
     */
    @Override
    public void onSuccessBank(GetBankResponse response) {

    }

    @Override
    public void onSuccessInsertOrder(InsertOrderResponse response) {

    }

    @Override
    public void onSuccessOrderHistory(OrderHistoryResponse response) {

    }

    @Override
    public void onSuccessDetailOrder(DetailOrderResponse response) {

    }

    @Override
    public void onSuccessPaymentCheckout(PaymentCheckoutResponse response) {

    }

    @Override
    public void onSuccessInsertOffer(OfferResponse response) {

    }

    @Override
    public void onSuccessOfferHistory(OfferHistoryResponse response) {

    }

    @Override
    public void onSuccessDetailOffer(OfferDetailResponse response) {

    }

    @Override
    public void setupPayment(PaymentResponse response) {

    }

    @Override
    public void setupCourier(CourierResponse response) {

    }
}
