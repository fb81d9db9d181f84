/*
 * Shows the signed-in member's offer history as a vertical list, and opens the offer detail screen
 * when a row is tapped. On view setup it creates a Session and a StoreDoPresenter, then asks the
 * presenter for the history of the profile's member id. The presenter answers through the
 * StoreView callbacks, and onSuccessOfferHistory builds a fresh OfferHistoryAdapter from the
 * result. Swipe-to-refresh repeats the same request. The session must exist before initComponent
 * runs, because the member id is read from its profile.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.OfferHistory;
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
import cyrera.membershipapps.module.store.adapter.OfferHistoryAdapter;
import cyrera.membershipapps.module.store.pattern.StoreDoPresenter;
import cyrera.membershipapps.module.store.pattern.StorePresenter;
import cyrera.membershipapps.module.store.pattern.StoreView;
import cyrera.membershipapps.utilities.NetworkUtils;

/**
 * Serves both as the StoreView the presenter reports to and as the row click listener handed to
 * each adapter it creates.
 */
public class OfferHistoryActivity extends BaseActivity implements StoreView, OfferHistoryAdapter.OnOfferHistoryClickListener {

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.listOfferHistory)
    RecyclerView listOfferHistory;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Created in initComponent; every history request and the offline error path go through it.
     */
    private StorePresenter storePresenter;
    private Session session;

    @Override
    protected int getContentView() {
        return R.layout.activity_offer_history;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intentReceived) {
        super.onViewReady(savedInstanceState, intentReceived);
        // Must be set before initComponent, which reads the member id from the stored profile.
        session = new Session(this);
        initComponent();

        // A pull gesture re-requests the whole history from the start rather than loading more
        // rows.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContent();
            }
        });
    }

    private void refreshContent() {
        getOfferHistory(String.valueOf(session.getProfile().getMId()));
        // The spinner is cleared as soon as the request is dispatched, not when the response
        // arrives, so the list may still change after the indicator is gone.
        refreshLayout.setRefreshing(false);
    }

    private void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        storePresenter = new StoreDoPresenter(this, this);

        getOfferHistory(String.valueOf(session.getProfile().getMId()));
    }

    /**
     * Without a connection no request is sent and the presenter's network-error path runs instead;
     * with one, the reply arrives later through onSuccessOfferHistory.
     */
    private void getOfferHistory(String mid) {
        if (NetworkUtils.isNetAvailable(this)) {
            storePresenter.getOfferHistory(mid);

        } else {
            storePresenter.onErrorNetwork();
        }
    }

    @Override
    public void onSuccessOfferHistory(OfferHistoryResponse offerHistoryResponse) {
        // An empty result leaves the list untouched, so on a refresh whatever adapter was already
        // showing stays on screen.
        if (offerHistoryResponse.getMessage().size() > 0) {
            listOfferHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            listOfferHistory.setDrawingCacheEnabled(true);
            listOfferHistory.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            listOfferHistory.setNestedScrollingEnabled(true);
            // A new adapter replaces any earlier one on each non-empty reply; this activity is
            // registered as its click listener, so taps come back to onClick below.
            OfferHistoryAdapter offerHistoryAdapter = new OfferHistoryAdapter(this, this);

            offerHistoryAdapter.setItem(offerHistoryResponse.getMessage());
            offerHistoryAdapter.setOfferHistoryClickListener(this);
            listOfferHistory.setAdapter(offerHistoryAdapter);
        }
    }

    @Override
    public void onClick(View view, OfferHistory offerHistory, int position) {
        Intent intent = new Intent(this, DetailOfferActivity.class);
        Bundle bundle = new Bundle();
        // The offer id is passed as a string under the key idOffer; for example, offer id 42
        // becomes the extra "42".
        bundle.putString("idOffer", String.valueOf(offerHistory.getOfferId()));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button, and the event is still passed on to
        // the superclass afterwards.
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

    /**
     * This screen only requests offer history, so the other StoreView callbacks have no body.
     */
    @Override
    public void setupCourier(CourierResponse courierResponse) {

    }

    @Override
    public void setupPayment(PaymentResponse paymentResponse) {

    }

    @Override
    public void onSuccessInsertOrder(InsertOrderResponse insertOrderResponse) {

    }

    @Override
    public void onSuccessInsertOffer(OfferResponse offerResponse) {

    }

    @Override
    public void onSuccessBank(GetBankResponse getBankResponse) {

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
}
