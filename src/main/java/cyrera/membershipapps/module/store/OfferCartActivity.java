/*
 * Shows the offer cart kept in the session, with a contact form prefilled from the user's profile,
 * and submits the cart as an offer request. onViewReady creates the Session, then initComponent
 * reads the cart, attaches the adapter and computes the weight and price totals. When the adapter
 * reports a change, onChanged reads the cart from the session again and recomputes. Submitting
 * validates the form, packs product ids and quantities into JSON and hands the request to the
 * presenter only when the network is up. A successful insert empties the stored cart and closes
 * the screen with RESULT_OK.
 */
package cyrera.membershipapps.module.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.CartSession;
import cyrera.membershipapps.model.ShoppingCartData;
import cyrera.membershipapps.model.request.OfferRequest;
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
import cyrera.membershipapps.module.store.adapter.OfferCartAdapter;
import cyrera.membershipapps.module.store.pattern.StoreDoPresenter;
import cyrera.membershipapps.module.store.pattern.StorePresenter;
import cyrera.membershipapps.module.store.pattern.StoreView;
import cyrera.membershipapps.utilities.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OfferCartActivity extends BaseActivity implements StoreView, OfferCartAdapter.OnOfferCartListener, View.OnClickListener {
    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.formLayout)
    LinearLayout formLayout;
    @BindView(R.id.layoutPricing)
    LinearLayout layoutPricing;
    @BindView(R.id.listProductCart)
    RecyclerView listProductCart;
    @BindView(R.id.itemNotFound)
    TextView itemNotFound;
    @BindView(R.id.textTotalWeight)
    TextView textTotalWeight;
    @BindView(R.id.textTotalPrice)
    TextView textTotalPrice;
    @BindView(R.id.editNameCompany)
    TextInputEditText editNameCompany;
    @BindView(R.id.editJabatan)
    TextInputEditText editJabatan;
    @BindView(R.id.editDivisi)
    TextInputEditText editDivisi;
    @BindView(R.id.editName)
    TextInputEditText editName;
    @BindView(R.id.editEmail)
    TextInputEditText editEmail;
    @BindView(R.id.editHandphone)
    TextInputEditText editHandphone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Recreated on every initComponent call, including each swipe refresh. It always points at
     * this activity as its view.
     */
    private StorePresenter storePresenter;
    private Session session;
    private ShoppingCartData shoppingCartData;
    /**
     * A snapshot of the session's offer cart. Null means no cart is stored, which shows the empty
     * state. It is read again in initComponent and onChanged, never edited here.
     */
    private List<CartSession> cartSessionList;
    /**
     * Both totals are reset to zero and summed again on each setTotalLayout call, so they never
     * carry over between refreshes.
     */
    private double totalWeight = 0;
    private int totalPricing = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_offer_cart;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intentData) {
        super.onViewReady(savedInstanceState, intentData);

        // Must come before initComponent, which reads both the cart and the profile through this
        // session.
        session = new Session(this);

        initComponent();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContent();
            }
        });
    }

    /**
     * The reload is synchronous, so the spinner can be stopped as soon as initComponent returns.
     */
    private void refreshContent() {
        initComponent();
        refreshLayout.setRefreshing(false);
    }

    private void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);

        storePresenter = new StoreDoPresenter(this, this);

        cartSessionList = session.getOfferCart();

        // A non-null but empty list still enters this branch. setTotalLayout then switches to the
        // empty state.
        if (cartSessionList != null) {
            formLayout.setVisibility(View.VISIBLE);
            layoutPricing.setVisibility(View.VISIBLE);
            listProductCart.setVisibility(View.VISIBLE);

            itemNotFound.setVisibility(View.GONE);
            shoppingCartData = new ShoppingCartData();
            listProductCart.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            listProductCart.setDrawingCacheEnabled(true);
            listProductCart.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            listProductCart.setNestedScrollingEnabled(true);
            // A new adapter is built on each call. Registering this activity as its listener is
            // what routes cart edits to onChanged.
            OfferCartAdapter offerCartAdapter = new OfferCartAdapter(this, this, session);
            offerCartAdapter.setItem(cartSessionList);
            offerCartAdapter.setOfferOnChangedListener(this);
            listProductCart.setAdapter(offerCartAdapter);

            // Only the company, position, name, email and phone fields are prefilled; the division
            // field is left for the user. This assumes session.getProfile() returns a profile.
            editNameCompany.setText(session.getProfile().getmAgency());
            editJabatan.setText(session.getProfile().getmPosition());
            editName.setText(session.getProfile().getMName());
            editEmail.setText(session.getProfile().getMEmail());
            editHandphone.setText(session.getProfile().getMHP());

            setTotalLayout();

            btnSubmit.setOnClickListener(this);
        } else {
            formLayout.setVisibility(View.GONE);
            layoutPricing.setVisibility(View.GONE);
            listProductCart.setVisibility(View.GONE);

            itemNotFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles three cases: a null cart, an empty cart and a filled cart. Example: two items with
     * total prices 150000 and 50000, the first having quantity 2 and weight "1.5", give
     * totalPricing 200000 and totalWeight 3.0.
     */
    private void setTotalLayout() {
        if (cartSessionList != null) {
            if (cartSessionList.size() > 0) {
                formLayout.setVisibility(View.VISIBLE);
                layoutPricing.setVisibility(View.VISIBLE);
                listProductCart.setVisibility(View.VISIBLE);

                itemNotFound.setVisibility(View.GONE);

                totalPricing = 0;
                totalWeight = 0;

                for (CartSession cartSession : cartSessionList) {
                    int pricingSession = cartSession.getTotalPrice();

                    totalPricing += pricingSession;

                    // Items with no weight add nothing to the total. A weight string that is not
                    // numeric makes Double.parseDouble throw a NumberFormatException.
                    if (cartSession.getDetailProduct().getProdWeight() != null) {
                        double weightSession = cartSession.getQuantity() * Double.parseDouble(cartSession.getDetailProduct().getProdWeight());

                        totalWeight += weightSession;
                    }
                }

                String bankAmount = String.valueOf(totalPricing);
                if (bankAmount.contains(".")) {
                    bankAmount = bankAmount.replaceAll("\\.", "");
                }
                // The sum is formatted with the Indonesian locale, which groups thousands with
                // dots. For example, 200000 becomes "Rp200.000".
                double aBankAmountDouble = Double.parseDouble(bankAmount);
                String formattedTotal = NumberFormat.getInstance(new Locale("id", "ID")).format(aBankAmountDouble);

                textTotalPrice.setText("Rp" + formattedTotal);
                // String.valueOf(double) gives plain output such as "3.0 Kg", with no locale
                // grouping.
                textTotalWeight.setText(String.valueOf(totalWeight) + " Kg");
            } else {
                formLayout.setVisibility(View.GONE);
                layoutPricing.setVisibility(View.GONE);
                listProductCart.setVisibility(View.GONE);

                itemNotFound.setVisibility(View.VISIBLE);
            }
        } else {
            formLayout.setVisibility(View.GONE);
            layoutPricing.setVisibility(View.GONE);
            listProductCart.setVisibility(View.GONE);

            itemNotFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Nothing is sent unless every field passes validationInput.
                if (validationInput()) {
                    JSONObject dataID = new JSONObject();
                    JSONObject dataQTY = new JSONObject();

                    // Keys are 1-based positions in cart order, used in both maps, so position n
                    // in "id" matches position n in "q". Two items give shapes like
                    // {"id":{"1":id1,"2":id2},"q":{"1":qty1,"2":qty2}}.
                    int index = 1;
                    for (CartSession cartSession : cartSessionList) {
                        try {
                            dataID.put(String.valueOf(index), cartSession.getDetailProduct().getProdId());
                            dataQTY.put(String.valueOf(index), cartSession.getQuantity());
                        } catch (JSONException e) {
                            // A failed put is only logged. That item can then be missing from one
                            // or both maps while the loop continues.
                            e.printStackTrace();
                        }

                        index++;
                    }

                    JSONObject offerItems = new JSONObject();
                    try {
                        offerItems.put("id", dataID);
                        offerItems.put("q", dataQTY);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Contact details come from the form as the user left them, not from the
                    // profile. Only the member id is taken from the session profile.
                    OfferRequest offerRequest = new OfferRequest();
                    offerRequest.setComname(editNameCompany.getText().toString());
                    offerRequest.setPicname(editName.getText().toString());
                    offerRequest.setPicposition(editJabatan.getText().toString());
                    offerRequest.setPicdivision(editDivisi.getText().toString());
                    offerRequest.setPicphone(editHandphone.getText().toString());
                    offerRequest.setPicemail(editEmail.getText().toString());
                    offerRequest.setOffer(offerItems);
                    offerRequest.setMid(String.valueOf(session.getProfile().getMId()));
                    sendOfferRequest(offerRequest);
                }
                break;
        }
    }

    private void sendOfferRequest(OfferRequest offerRequest) {
        // Without a connection the request is not sent. The presenter's onErrorNetwork handles the
        // feedback to the user.
        if (NetworkUtils.isNetAvailable(this)) {
            storePresenter.sendOfferRequest(offerRequest);
        } else {
            storePresenter.onErrorNetwork();
        }
    }

    /**
     * All six fields are checked without stopping at the first failure, so every invalid field
     * shows its error. Each failure calls requestFocus, so the last failing field in the order
     * name, email, phone, company, position, division ends up focused.
     */
    public boolean validationInput() {
        boolean valid = true;

        if (editName.getText().toString().length() <= 0) {
            editName.clearFocus();
            editName.setError(getString(R.string.required_field));
            editName.requestFocus();

            valid = false;
        }

        if (editEmail.getText().toString().length() <= 0) {
            editEmail.clearFocus();
            editEmail.setError(getString(R.string.required_field));
            editEmail.requestFocus();

            valid = false;
        } else if (!isValidEmail(editEmail.getText().toString())) {
            editEmail.clearFocus();
            editEmail.setError("Masukkan email dengan benar");
            editEmail.requestFocus();

            valid = false;
        }

        if (editHandphone.getText().toString().length() <= 0) {
            editHandphone.clearFocus();
            editHandphone.setError(getString(R.string.required_field));
            editHandphone.requestFocus();

            valid = false;
        }

        if (editNameCompany.getText().toString().length() <= 0) {
            editNameCompany.clearFocus();
            editNameCompany.setError(getString(R.string.required_field));
            editNameCompany.requestFocus();

            valid = false;
        }

        if (editJabatan.getText().toString().length() <= 0) {
            editJabatan.clearFocus();
            editJabatan.setError(getString(R.string.required_field));
            editJabatan.requestFocus();

            valid = false;
        }

        if (editDivisi.getText().toString().length() <= 0) {
            editDivisi.clearFocus();
            editDivisi.setError(getString(R.string.required_field));
            editDivisi.requestFocus();

            valid = false;
        }

        return valid;
    }

    /**
     * Requires the whole text to match Patterns.EMAIL_ADDRESS, not just part of it.
     */
    private static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @Override
    public void onSuccessOrderHistory(OrderHistoryResponse response) {

    }

    @Override
    public void onSuccessDetailOrder(DetailOrderResponse response) {

    }

    @Override
    public void onSuccessInsertOrder(InsertOrderResponse response) {

    }

    @Override
    public void onSuccessOfferHistory(OfferHistoryResponse response) {

    }

    @Override
    public void onSuccessDetailOffer(OfferDetailResponse response) {

    }

    /**
     * Clearing the stored cart first means the next visit shows the empty state. The caller
     * receives RESULT_OK with an empty intent, then the presenter's message is shown and the
     * screen closes.
     */
    @Override
    public void onSuccessInsertOffer(OfferResponse response) {
        session.clearOfferCart();

        Intent resPush = new Intent();
        setResult(RESULT_OK, resPush);

        onShowToast(response.getMessage());
        finish();
    }

    @Override
    public void setupCourier(CourierResponse courierResponse) {

    }

    @Override
    public void setupPayment(PaymentResponse response) {

    }

    @Override
    public void onSuccessPaymentCheckout(PaymentCheckoutResponse response) {

    }

    @Override
    public void onSuccessBank(GetBankResponse response) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home arrow acts like the back button. The call is still passed on to the
        // superclass.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * These four callbacks let the presenter show alerts, toasts and a progress dialog through the
     * BaseActivity helpers.
     */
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
     * Reads the cart from the session instead of the adapter, so the session holds the current
     * cart. If the last item was removed, setTotalLayout hides the form and shows itemNotFound.
     */
    @Override
    public void onChanged() {
        cartSessionList = session.getOfferCart();
        setTotalLayout();
    }
}
