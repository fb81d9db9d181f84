/*
 * Shows the signed-in member's orders as a list and opens an order's detail screen when a row is
 * tapped. When the view is ready it builds a Session, then asks the StorePresenter for that
 * member's orders. The presenter answers through the StoreView callbacks; on this screen only
 * onSuccessOrderHistory and the dialog and toast callbacks act. A row tap starts
 * DetailOrderActivity for a result, and an OK result sends the same history request again so the
 * list shows changes made there.
 */
package cyrera.membershipapps.module.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.OrderHistory;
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
import cyrera.membershipapps.module.store.adapter.OrderHistoryAdapter;
import cyrera.membershipapps.module.store.pattern.StoreDoPresenter;
import cyrera.membershipapps.module.store.pattern.StorePresenter;
import cyrera.membershipapps.module.store.pattern.StoreView;
import cyrera.membershipapps.utilities.NetworkUtils;

/**
 * One instance is both the presenter's view and the adapter's row-click listener, so it receives
 * network results and user taps alike.
 */
public class OrderHistoryActivity extends BaseActivity implements StoreView, OrderHistoryAdapter.OnOrderHistoryClickListener {

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;

    @BindView(R.id.listOrderHistory)
    RecyclerView listOrderHistory;

    /**
     * Created in initComponent; null until onViewReady has run.
     */
    private StorePresenter storePresenter;
    /**
     * Supplies the member id from the stored profile for every history request, both the first
     * load and each reload.
     */
    private Session session;

    @Override
    protected int getContentView() {
        return R.layout.activity_order_history;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intentActivity) {
        super.onViewReady(savedInstanceState, intentActivity);
        // The Session must exist before initComponent runs, because initComponent reads the
        // profile from it.
        session = new Session(this);
        initComponent();
    }

    private void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        storePresenter = new StoreDoPresenter(this, this);
        // The numeric member id is sent as text, so a profile id of 7 is sent as "7".
        getOrderHistory(String.valueOf(session.getProfile().getMId()));
    }

    private void getOrderHistory(String memberId) {
        // When offline, the request is skipped and the presenter's network-error path runs
        // instead, so the list keeps what it showed before.
        if (NetworkUtils.isNetAvailable(this)) {
            storePresenter.getOrderHistory(memberId);
        } else {
            storePresenter.onErrorNetwork();
        }
    }

    @Override
    public void onSuccessPaymentCheckout(PaymentCheckoutResponse response) {

    }

    @Override
    public void onSuccessOrderHistory(OrderHistoryResponse response) {
        // An empty list leaves the RecyclerView untouched. On the first load no adapter is set,
        // and on a reload the previous adapter and its rows stay visible.
        if(response.getMessage().size() > 0){
            listOrderHistory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            listOrderHistory.setDrawingCacheEnabled(true);
            listOrderHistory.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            listOrderHistory.setNestedScrollingEnabled(true);

            // A fresh adapter and layout manager are built on each success, so a reload after the
            // detail screen replaces the old rows rather than appending to them.
            OrderHistoryAdapter orderHistoryAdapter = new OrderHistoryAdapter(this, this);
            orderHistoryAdapter.setItem(response.getMessage());
            orderHistoryAdapter.setOrderHistoryClickListener(this);
            listOrderHistory.setAdapter(orderHistoryAdapter);
        }
    }

    @Override
    public void onClick(View view, OrderHistory orderHistory, int pos) {
        // The order id is passed as a string under the "idOrder" key, and the receiving screen
        // must read that same key.
        Intent intentNewPage = new Intent(this, DetailOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("idOrder", String.valueOf(orderHistory.getOrderId()));
        intentNewPage.putExtras(bundle);
        // Request code 23 must match the check in onActivityResult, or the list will not reload
        // when the detail screen returns.
        startActivityForResult(intentNewPage, 23);
    }

    @Override
    public void onSuccessDetailOrder(DetailOrderResponse response) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen triggers a reload; cancel or back leaves the
        // current list as it is.
        if (requestCode == 23) {
            if(resultCode == RESULT_OK) {
                getOrderHistory(String.valueOf(session.getProfile().getMId()));
            }
        }
    }

    @Override
    public void onSuccessDetailOffer(OfferDetailResponse response) {

    }

    @Override
    public void onSuccessInsertOrder(InsertOrderResponse response) {

    }

    @Override
    public void onSuccessInsertOffer(OfferResponse response) {

    }

    @Override
    public void onSuccessOfferHistory(OfferHistoryResponse response) {

    }

    @Override
    public void onSuccessBank(GetBankResponse response) {

    }

    @Override
    public void setupPayment(PaymentResponse response) {

    }

    @Override
    public void setupCourier(CourierResponse response) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the system back key, and the call still falls through
        // to the superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * These four callbacks let the presenter show alerts, toasts and progress dialogs through the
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
}
