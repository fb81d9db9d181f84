/*
 * Shows the shopping cart kept in the session, with the buyer's details prefilled from the
 * profile and the receiver's details to fill in, as its sibling OfferCartActivity does for the
 * offer cart. The adapter changes quantities and removes items; onChanged recomputes the totals.
 * Submitting validates the form, packs it with the totals into a ShoppingCartData and opens
 * OrderConfirmationActivity, which places the order; when that screen reports RESULT_OK (the
 * order is placed and the cart emptied) this screen closes with RESULT_OK too. The receiver's city
 * comes from SearchCityActivity; couriers are priced from that city (the server knows its distance
 * from the store), so no keyDataDistance is measured here.
 */
package cyrera.membershipapps.module.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.key.PublicKey;
import cyrera.membershipapps.model.CartSession;
import cyrera.membershipapps.model.ShoppingCartData;
import cyrera.membershipapps.module.profile.SearchCityActivity;
import cyrera.membershipapps.module.store.adapter.ShoppingCartAdapter;

/**
 * Hosts the cart list, totals and order form; as the adapter's listener it also shows the dialogs,
 * toasts and alerts that the adapter asks for, through BaseActivity's helpers.
 */
public class ShoppingCartActivity extends BaseActivity implements ShoppingCartAdapter.OnShopCartListener, View.OnClickListener {

    private Toolbar toolbar;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayout formLayout;
    private LinearLayout layoutPricing;
    private RecyclerView listProductCart;
    private TextView itemNotFound;
    private TextView textTotalWeight;
    private TextView textTotalPrice;
    private TextInputEditText editName;
    private TextInputEditText editEmail;
    private TextInputEditText editHandphone;
    private TextInputEditText editReceiverName;
    private TextInputEditText editReceiverAddress;
    private TextView textCity;
    private TextInputEditText editMessage;
    private Button btnSubmit;

    /**
     * Session holds both the cart and the profile; each reload and recount reads the cart from it
     * again instead of trusting cartSessionList.
     */
    private Session session;
    private List<CartSession> cartSessionList;
    /**
     * Totals from the last setTotalLayout run over a non-empty cart, in kilograms and rupiah; the
     * submit step sends them on as strings.
     */
    private double totalWeight = 0;
    private int totalPricing = 0;
    /** The receiver's city as SearchCityActivity returns it; empty until one is picked. */
    private String city = "";
    /**
     * Empty until a city is picked; validationInput fails while it stays empty, so no order can be
     * sent without one.
     */
    private String cityId = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intentData) {
        super.onViewReady(savedInstanceState, intentData);
        toolbar = findViewById(R.id.toolbar_actionbar);
        refreshLayout = findViewById(R.id.refresh_layout);
        formLayout = findViewById(R.id.formLayout);
        layoutPricing = findViewById(R.id.layoutPricing);
        listProductCart = findViewById(R.id.listProductCart);
        itemNotFound = findViewById(R.id.itemNotFound);
        textTotalWeight = findViewById(R.id.textTotalWeight);
        textTotalPrice = findViewById(R.id.textTotalPrice);
        editName = findViewById(R.id.editName);
        editEmail = findViewById(R.id.editEmail);
        editHandphone = findViewById(R.id.editHandphone);
        editReceiverName = findViewById(R.id.editReceiverName);
        editReceiverAddress = findViewById(R.id.editReceiverAddress);
        textCity = findViewById(R.id.textCity);
        editMessage = findViewById(R.id.editMessage);
        btnSubmit = findViewById(R.id.btn_submit);

        session = new Session(this);
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);

        // The buyer is the signed-in member; the receiver is left for the user.
        editName.setText(session.getProfile().getMName());
        editEmail.setText(session.getProfile().getMEmail());
        editHandphone.setText(session.getProfile().getMHP());

        // Runs before any listener is attached, so the list, the totals and which layouts are
        // visible are already right on first display.
        initComponent();

        textCity.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // The cart comes from Session with no network call, so the reload is finished by the time
        // onRefresh returns and the spinner can be stopped at once.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initComponent();
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Builds a new adapter over the cart on each call, first from onViewReady and then on every
     * pull-to-refresh; with a null cart no adapter is set, yet setTotalLayout still runs and shows
     * itemNotFound.
     */
    private void initComponent() {
        cartSessionList = session.getShopCart();
        if (cartSessionList != null) {
            listProductCart.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            listProductCart.setNestedScrollingEnabled(true);
            ShoppingCartAdapter shoppingCartAdapter = new ShoppingCartAdapter(this, this, session);
            shoppingCartAdapter.setItem(cartSessionList);
            shoppingCartAdapter.setCartOnChangedListener(this);
            listProductCart.setAdapter(shoppingCartAdapter);
        }
        setTotalLayout();
    }

    /** Sums price and weight (quantity × prodWeight kg) of the cart; an empty cart shows itemNotFound only. */
    private void setTotalLayout() {
        boolean filled = cartSessionList != null && cartSessionList.size() > 0;
        formLayout.setVisibility(filled ? View.VISIBLE : View.GONE);
        layoutPricing.setVisibility(filled ? View.VISIBLE : View.GONE);
        listProductCart.setVisibility(filled ? View.VISIBLE : View.GONE);
        itemNotFound.setVisibility(filled ? View.GONE : View.VISIBLE);
        // On an empty cart the old totals stay in the fields, but the form and its submit button
        // are hidden, so they cannot be sent.
        if (!filled) return;

        // Reset first, because this runs again after every change the adapter reports.
        totalPricing = 0;
        totalWeight = 0;
        for (CartSession cartSession : cartSessionList) {
            totalPricing += cartSession.getTotalPrice();
            // Items without a weight add nothing; a set weight must parse as a decimal number of
            // kilograms. Example: quantity 3 with prodWeight "0.25" adds 0.75 kg.
            if (cartSession.getDetailProduct().getProdWeight() != null) {
                totalWeight += cartSession.getQuantity() * Double.parseDouble(cartSession.getDetailProduct().getProdWeight());
            }
        }
        // Rounded to grams, so that sums such as 0.1 + 0.2 do not show as 0.30000000000000004.
        totalWeight = Math.round(totalWeight * 1000) / 1000.0;
        // The Indonesian locale groups thousands with dots, so 150000 shows as "Rp150.000".
        textTotalPrice.setText("Rp" + NumberFormat.getInstance(new Locale("id", "ID")).format(totalPricing));
        // String.valueOf on a double always keeps a decimal part, so a 2 kg cart shows as "2.0
        // Kg".
        textTotalWeight.setText(String.valueOf(totalWeight) + " Kg");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textCity:
                // The picked city comes back through onActivityResult under this request code.
                startActivityForResult(new Intent(this, SearchCityActivity.class), PublicKey.INTENT_REQUEST_CODE_SEARCH);
                break;
            case R.id.btn_submit:
                if (validationInput()) {
                    ShoppingCartData shoppingCartData = new ShoppingCartData();
                    shoppingCartData.setName(editName.getText().toString());
                    shoppingCartData.setEmail(editEmail.getText().toString());
                    shoppingCartData.setHandphone(editHandphone.getText().toString());
                    shoppingCartData.setReceiverName(editReceiverName.getText().toString());
                    shoppingCartData.setReceiverAddress(editReceiverAddress.getText().toString());
                    shoppingCartData.setCity(city);
                    shoppingCartData.setCityId(cityId);
                    // Orders ship within Indonesia only (OrderConfirmationActivity sends "domestic").
                    shoppingCartData.setCountry(getString(R.string.store_country_indonesia));
                    shoppingCartData.setCountryValue("ID");
                    shoppingCartData.setMessage(editMessage.getText().toString());
                    // Both totals are the ones from the most recent recount, and so follow every
                    // quantity change made in the list.
                    shoppingCartData.setTotalWeight(String.valueOf(totalWeight));
                    shoppingCartData.setTotalPrice(String.valueOf(totalPricing));

                    Intent intent = new Intent(this, OrderConfirmationActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole form travels to the next screen as a single JSON string under
                    // "keyDataShopCart".
                    bundle.putString("keyDataShopCart", new Gson().toJson(shoppingCartData));
                    intent.putExtras(bundle);
                    // Request code 30 is the one onActivityResult checks to close this screen once
                    // the order is placed.
                    startActivityForResult(intent, 30);
                }
                break;
        }
    }

    /** Every required field is checked, so each empty one shows its error; the message is optional. */
    public boolean validationInput() {
        boolean valid = true;
        // The loop does not stop at the first failure, so each empty field gets its own error;
        // every requestFocus replaces the one before it, so focus ends on the last empty field. A
        // field of only spaces counts as empty.
        for (TextInputEditText edit : new TextInputEditText[]{editName, editEmail, editHandphone, editReceiverName, editReceiverAddress}) {
            if (edit.getText().toString().trim().length() <= 0) {
                edit.setError(getString(R.string.required_field));
                edit.requestFocus();
                valid = false;
            }
        }
        // The address pattern is checked only when something is typed, so an empty email shows the
        // required-field error alone.
        if (editEmail.getText().length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(editEmail.getText()).matches()) {
            editEmail.setError("Masukkan email dengan benar");
            editEmail.requestFocus();
            valid = false;
        }
        // Checks cityId rather than the shown text, since only a SearchCityActivity result sets
        // it; onActivityResult clears this error once a city comes back.
        if (TextUtils.isEmpty(cityId)) {
            textCity.setError(getString(R.string.required_field));
            valid = false;
        }
        return valid;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search returns no OK result or no data, and then the earlier city and cityId
        // stay as they were.
        if (requestCode == PublicKey.INTENT_REQUEST_CODE_SEARCH && resultCode == RESULT_OK && data != null) {
            city = data.getStringExtra("result");
            cityId = data.getStringExtra("resultId");
            textCity.setText(city);
            textCity.setError(null);
        }
        // The order was placed and the cart emptied by OrderConfirmationActivity.
        if (requestCode == 30 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onChanged() {
        // Reads the cart again rather than reusing the held list, so the adapter's removals and
        // quantity changes are included in the new totals.
        cartSessionList = session.getShopCart();
        setTotalLayout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back arrow that showToolbar puts on the toolbar behaves like the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * These four callbacks pass the adapter's requests to BaseActivity: onShowDialog opens a
     * progress dialog and onHideDialog closes it.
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
}
