/*
 * Lets the user pick a quantity of one product and add it to the offer cart kept in Session. The
 * product arrives as JSON in the launching intent and is shown with its first picture. Its price
 * string is turned into an integer, which setupTotalPrice multiplies by the chosen quantity. The
 * plus and minus buttons and the text field all keep the quantity between minOrder and maxOrder
 * and refresh the total. Adding merges into a cart entry with the same product id or appends a new
 * one, then returns RESULT_OK and closes.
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

public class DetailAddOfferActivity extends BaseActivity implements StoreView, View.OnClickListener {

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
    @BindView(R.id.btnAddToOffer)
    Button btnAddToOffer;

    private Session session;
    /**
     * Current quantity, kept between minOrder and maxOrder (1 to 10) by every input path.
     */
    private int totalQuantity = 1;
    private DetailProduct detailProduct;
    /**
     * Unit price with the dot separators removed, so "15.000" becomes 15000. It stays 0 when the
     * product has no final price.
     */
    private int finalPriceData = 0;
    /**
     * Last computed quantity times unit price, stored into the cart by setOfferSession.
     */
    private int totalPrices = 0;
    private int maxOrder = 10;
    private int minOrder = 1;
    @Override
    protected int getContentView() {
        return R.layout.activity_detail_add_offer;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        session = new Session(this);
        // The product comes as a JSON string under "keyDataProduct". Without extras, detailProduct
        // stays null and initComponent sets up only the toolbar.
        Bundle extras = getIntentActivity().getExtras();
        if (extras != null) {
            String extrasData = extras.getString("keyDataProduct");
            Gson gson = new Gson();
            detailProduct = gson.fromJson(String.valueOf(extrasData), DetailProduct.class);
            Log.e("Detailproduct", detailProduct.getProdName());
        }
        initComponent();
    }


    private void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        if (detailProduct != null) {
            textProductName.setText(detailProduct.getProdName());
            textProductPrice.setText("Rp" + detailProduct.getProdFinalPrice());
            if (detailProduct.getProdFinalPrice() != null) {
                // Dots are stripped because the price string uses them as thousands separators.
                // Any other non-digit character would make parseInt throw.
                finalPriceData = Integer.parseInt(detailProduct.getProdFinalPrice().replaceAll("\\.", ""));
                setupTotalPrice();
            }
            editTotal.setText(String.valueOf(totalQuantity));
            imagePlusProduct.setOnClickListener(this);
            imageMinusProduct.setOnClickListener(this);
            btnAddToOffer.setOnClickListener(this);
            // Loads the product's first picture when the picture list has one, else shows the
            // placeholder. The placeholder shows until the image arrives.
            if (!detailProduct.getProdPic().isEmpty()) {
                Picasso
                        .get()
                        .load(detailProduct.getProdPic().get(0).getPicPic())
                        .placeholder(R.drawable.no_image_available)
                        .noFade()
                        .into(imageProduct);
            } else {
                imageProduct.setImageResource(R.drawable.no_image_available);
            }
            editTotal.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The watcher detaches itself while it rewrites the text, because setText
                    // would otherwise call afterTextChanged again and recurse. It is attached
                    // again at the end, even after a parse error.
                    editTotal.removeTextChangedListener(this);
                    try {
                        int editQuantity = Integer.parseInt(s.toString());
                        // Typed values are clamped, so 25 becomes 10 and 0 becomes 1. The clamped
                        // value is then written back so the field shows it.
                        if (editQuantity > maxOrder){
                            totalQuantity = maxOrder;
                        }else if (editQuantity < minOrder){
                            totalQuantity = minOrder;
                        }else{
                            totalQuantity = editQuantity;
                        }
                        editTotal.setText(String.valueOf(totalQuantity));
                        editTotal.setSelection(editTotal.getText().length());
                        setupTotalPrice();
                        btnAddToOffer.setEnabled(true);
                    } catch (NumberFormatException e) {
                        btnAddToOffer.setEnabled(false);
                        e.printStackTrace();
                    }
                    editTotal.addTextChangedListener(this);
                }
            });
        }
    }

    private void setupTotalPrice() {
        // For example, quantity 3 at 15000 gives 45000, which is shown as "Rp45.000".
        int finalCalculate = totalQuantity * finalPriceData;
        totalPrices = finalCalculate;
        String stringPrice = String.valueOf(finalCalculate);
        if (stringPrice.contains(".")){
            stringPrice = stringPrice.replaceAll("\\.","");
        }
        Double finalValue = Double.parseDouble(stringPrice);
        // NumberFormat for the id-ID locale groups thousands with dots, so the shown total uses
        // the same format as the price parsed above.
        String formattedPrice = NumberFormat.getInstance(new Locale("id", "ID")).format(finalValue);
        totalPrice.setText("Rp" + formattedPrice);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnAddToOffer:
                setOfferSession();
                break;
            case R.id.imageMinusProduct:
                // Minus and plus step by one and stop at minOrder and maxOrder. setText here also
                // fires the text watcher, which clamps and recomputes again, so the total is set
                // twice.
                if (totalQuantity > minOrder){
                    totalQuantity--;
                    editTotal.setText(String.valueOf(totalQuantity));
                    setupTotalPrice();
                }
                break;
            case R.id.imagePlusProduct:
                if (totalQuantity < maxOrder){
                    totalQuantity++;
                    editTotal.setText(String.valueOf(totalQuantity));
                    setupTotalPrice();
                }
                break;
        }
    }

    @Override
    public void onSuccessInsertOffer(OfferResponse response) {

    }


    @Override
    public void onSuccessDetailOffer(OfferDetailResponse response) {

    }

    @Override
    public void onSuccessInsertOrder(InsertOrderResponse response) {

    }

    @Override
    public void setupPayment(PaymentResponse response) {

    }

    @Override
    public void setupCourier(CourierResponse response) {

    }

    @Override
    public void onSuccessPaymentCheckout(PaymentCheckoutResponse response) {

    }

    @Override
    public void onSuccessOrderHistory(OrderHistoryResponse response) {

    }

    @Override
    public void onSuccessDetailOrder(DetailOrderResponse response) {

    }

    @Override
    public void onSuccessBank(GetBankResponse response) {

    }

    @Override
    public void onSuccessOfferHistory(OfferHistoryResponse response) {

    }

    /**
     * Reads the stored cart, changes it in memory and writes the whole list back with
     * setOfferCart.
     */
    private void setOfferSession(){
        List<CartSession> cartSessionList = session.getOfferCart();
        // With no stored cart yet, a new list holding only this product is saved.
        if (cartSessionList == null){
            CartSession cartSession = new CartSession();
            cartSession.setDetailProduct(detailProduct);
            cartSession.setQuantity(totalQuantity);
            cartSession.setTotalPrice(totalPrices);
            cartSessionList = new ArrayList<>();
            cartSessionList.add(cartSession);
            session.setOfferCart(cartSessionList);
        }else{
            boolean newCart = true;
            Log.e("cartSessionList Size",String.valueOf(cartSessionList.size()));
            for (int i = 0; i<cartSessionList.size();i++){
                // An entry with the same product id takes the new amount: 2 already in the cart
                // plus 3 chosen gives 5, and prices are summed the same way. Every matching entry
                // is updated, and the merged quantity is not limited by maxOrder.
                if (cartSessionList.get(i).getDetailProduct().getProdId() == detailProduct.getProdId()){
                    cartSessionList.get(i).setQuantity(cartSessionList.get(i).getQuantity() + totalQuantity);
                    cartSessionList.get(i).setTotalPrice(cartSessionList.get(i).getTotalPrice() + totalPrices);
                    newCart = false;
                }
            }
            // A new entry is appended only when no id matched.
            if (newCart){
                CartSession cartSession = new CartSession();
                cartSession.setDetailProduct(detailProduct);
                cartSession.setQuantity(totalQuantity);
                cartSession.setTotalPrice(totalPrices);
                cartSessionList.add(cartSession);
            }
            for (int i = 0; i<cartSessionList.size();i++){
                Log.e("new Quantity",String.valueOf(cartSessionList.get(i).getQuantity()));
                Log.e("new Prices",String.valueOf(cartSessionList.get(i).getTotalPrice()));
            }
            session.setOfferCart(cartSessionList);
        }
        onShowToast("Produk berhasil ditambahkan");
        // The caller gets RESULT_OK with an empty intent, so it learns that an item was added but
        // not which one.
        Intent returnIntent = new Intent();
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
