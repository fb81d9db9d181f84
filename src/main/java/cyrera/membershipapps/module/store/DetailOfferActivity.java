/*
 * Shows one offer fetched by id. The id arrives as the "idOffer" intent extra, and initComponent
 * creates a StoreDoPresenter with this activity as its StoreView and requests the offer detail.
 * The answer comes back through onSuccessDetailOffer, which fills the text views, the status
 * badge, the item list and the optional PDF row. Swiping down repeats the same request with the
 * stored id. Of the StoreView callbacks, only the offer-detail one and the dialog and toast ones
 * do anything. Tapping the PDF row hands the stored link to whatever app handles ACTION_VIEW.
 */
package cyrera.membershipapps.module.store;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.Calendar;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Function;
import cyrera.membershipapps.model.OfferDetail;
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
import cyrera.membershipapps.module.store.adapter.DetailOfferAdapter;
import cyrera.membershipapps.module.store.pattern.StoreDoPresenter;
import cyrera.membershipapps.module.store.pattern.StorePresenter;
import cyrera.membershipapps.module.store.pattern.StoreView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class DetailOfferActivity extends BaseActivity implements StoreView, View.OnClickListener {

    /**
     * Created only in initComponent, so it stays null when the activity starts without extras;
     * every request goes through it.
     */
    private StorePresenter storePresenter;
    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.textOfferCode)
    TextView textOfferCode;
    @BindView(R.id.textDate)
    TextView textDate;
    @BindView(R.id.textStatus)
    TextView textStatus;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textEmail)
    TextView textEmail;
    @BindView(R.id.textHandphone)
    TextView textHandphone;
    @BindView(R.id.textCompanyName)
    TextView textCompanyName;
    @BindView(R.id.textDivision)
    TextView textDivision;
    @BindView(R.id.textPosition)
    TextView textPosition;
    @BindView(R.id.textTransactionTotal)
    TextView textTransactionTotal;
    @BindView(R.id.listProductCart)
    RecyclerView listProductCart;
    @BindView(R.id.layoutDownloadPdf)
    LinearLayout layoutDownloadPdf;


    /**
     * Set from the "idOffer" extra. It stays null only when the intent has no extras at all, which
     * is the case refreshContent tests for.
     */
    private String offerId;
    /**
     * Holds the last non-empty file link from a response. onClick reads it, and the row's click
     * listener is registered only once this has been filled.
     */
    private String pdfLink = "";
    /**
     * StoreView is shared with other store screens, so every callback must be implemented here;
     * those that do not concern an offer detail are left empty.
     */
    @Override
    public void onSuccessBank(GetBankResponse getBankResponse) {

    }

    @Override
    public void onSuccessPaymentCheckout(PaymentCheckoutResponse checkoutResponse) {

    }

    @Override
    public void setupCourier(CourierResponse response) {

    }

    @Override
    public void setupPayment(PaymentResponse response) {

    }

    @Override
    public void onSuccessInsertOrder(InsertOrderResponse insertOrderResponse) {

    }

    @Override
    public void onSuccessInsertOffer(OfferResponse response) {

    }

    @Override
    public void onSuccessOfferHistory(OfferHistoryResponse response) {

    }

    @Override
    public void onSuccessOrderHistory(OrderHistoryResponse response) {

    }

    @Override
    public void onSuccessDetailOrder(DetailOrderResponse response) {

    }

    @Override
    public void onSuccessDetailOffer(OfferDetailResponse offerDetailResponse) {
        // An empty message list leaves the whole screen as it was. Otherwise only the first
        // OfferDetail is shown and any further entries are ignored.
        if(offerDetailResponse.getMessage().size() > 0){
            OfferDetail Offer = offerDetailResponse.getMessage().get(0);

            textOfferCode.setText(Offer.getOfferCode());
            textName.setText(Offer.getOfferPICName());
            textEmail.setText(Offer.getOfferEmail());
            // Numbers without a leading 0 get their two-character prefix replaced by 0
            if(Offer.getOfferContact().substring(0,1).equals("0")){
                textHandphone.setText(Offer.getOfferContact());
            } else {
                // For example, a contact "62812" becomes "0" + "812" = "0812". The contact needs
                // at least two characters here, since substring(2) reads past them.
                String Handphone = "0"+Offer.getOfferContact().substring(2);
                textHandphone.setText(Handphone);
            }
            textStatus.setText(Offer.getOfferStatus());
            // Status text is matched ignoring case: "Waiting" gets the yellow badge, "Deal" green
            // and "Tidak Deal" red. Any other value, including an unknown one, gets blue.
            if((Offer.getOfferStatus()).equalsIgnoreCase("Waiting")) {
                textStatus.setBackground(getResources().getDrawable(R.drawable.bg_yellow_rounded));
            } else if ((Offer.getOfferStatus()).equalsIgnoreCase("Deal")){
                textStatus.setBackground(getResources().getDrawable(R.drawable.bg_green_rounded));
            } else if ((Offer.getOfferStatus()).equalsIgnoreCase("Tidak Deal")){
                textStatus.setBackground(getResources().getDrawable(R.drawable.bg_red_rounded));
            } else {
                textStatus.setBackground(getResources().getDrawable(R.drawable.bg_blue_rounded));
            }
            textCompanyName.setText(Offer.getOfferCompanyName());
            textDivision.setText(Offer.getOfferDivision());
            textPosition.setText(Offer.getOfferPICPosition());
            // The total is shown exactly as the response gives it, with only "Rp" in front; no
            // number formatting is applied.
            textTransactionTotal.setText("Rp"+Offer.getOfferTotal());


            // Timestamp is "day-month-year hour:minute..."
            String[] spliStringOrderDate = Offer.getOfferTimestamp().split(" ");
            // Only a timestamp with exactly one space is reformatted; any other shape leaves
            // textDate with whatever it showed before. The date must then have three
            // dash-separated parts and the time at least two colon-separated parts.
            if(spliStringOrderDate.length == 2) {
                Calendar cal = Calendar.getInstance();
                String[] spliStringDate = spliStringOrderDate[0].split("-");
                String[] spliStringTime = spliStringOrderDate[1].split(":");
                cal.set(Integer.parseInt(spliStringDate[2]), Integer.parseInt(spliStringDate[1]), Integer.parseInt(spliStringDate[0]));
                Function functionDate = new Function();
                // The day name is worked out from the full timestamp string, not from the split
                // parts, and then passed through getIndonesianFormat. The month name comes from
                // the middle date part, the "MM" of "DD-MM-YYYY".
                String convertDay = functionDate.getIndonesianFormat(functionDate.getDayNameByDateTime(Offer.getOfferTimestamp()));
                String convertMonth = functionDate.getIndonesianMonthFormat(spliStringDate[1]);
                // A timestamp of the form "DD-MM-YYYY HH:MM:SS" yields "<day>, DD <month> YYYY
                // HH:MM WIB", so any seconds are dropped.
                String result = convertDay+", "+spliStringDate[0]+" "+convertMonth+" "+spliStringDate[2]+" "+spliStringTime[0]+":"+spliStringTime[1]+" WIB";
                textDate.setText(result);
            }
            // With no detail items the adapter is not replaced, so after a refresh the list keeps
            // the items of the previous load.
            if(Offer.getOfferDetail().size() > 0){
                listProductCart.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                listProductCart.setDrawingCacheEnabled(true);
                listProductCart.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                listProductCart.setNestedScrollingEnabled(true);
                // A new adapter is built on every successful load and replaces the previous one
                // rather than updating it.
                DetailOfferAdapter adapter = new DetailOfferAdapter(this, this);
                adapter.setItem(Offer.getOfferDetail());
                listProductCart.setAdapter(adapter);
            }
            // An empty file value hides the download row. A listener attached by an earlier load
            // stays on it, but a GONE view receives no taps.
            if(!Offer.getOfferFile().equalsIgnoreCase("")){
                pdfLink = Offer.getOfferFile();
                layoutDownloadPdf.setVisibility(View.VISIBLE);
                layoutDownloadPdf.setOnClickListener(this);
            } else {
                layoutDownloadPdf.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_detail_offer;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Bundle extras = getIntentActivity().getExtras();
        Log.e("Extras",String.valueOf(extras));
        if (extras != null) {
            // String.valueOf turns a missing "idOffer" key into the text "null". That means
            // offerId is never null once extras exist, and that text is what gets requested.
            offerId = String.valueOf(extras.getString("idOffer"));
            initComponent();
        }
        // The refresh listener is attached even without extras; refreshContent then finds offerId
        // null and only stops the spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContent();
            }
        });
    }

    private void refreshContent(){
        if (offerId != null){
            getDetailOffer(offerId);
        }
        // The spinner is stopped straight away, not when the response arrives. Any progress shown
        // while loading comes through onShowDialog and onHideDialog.
        refreshLayout.setRefreshing(false);
    }

    private void initComponent(){
        // The toolbar is only set up here, so a launch without extras leaves it without the back
        // icon.
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        storePresenter = new StoreDoPresenter(this,this);
        // The first load happens here; later loads come only from pull-to-refresh.
        getDetailOffer(offerId);
    }

    private void getDetailOffer(String offerId){
        // Connectivity is checked before each request. When offline, no request is made and the
        // presenter's onErrorNetwork is called instead.
        if(NetworkUtils.isNetAvailable(DetailOfferActivity.this)){
            storePresenter.getDetailOffer(offerId);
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
        // Home, the toolbar back arrow, triggers onBackPressed; the item is then also passed to
        // the base implementation.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This and the next three callbacks let the presenter drive alerts, toasts and the progress
     * dialog through the helpers BaseActivity provides.
     */
    @Override
    public void onShowAlertDialog(String title, String error) {
        showAlertDialog(title, error);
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
        // Only the PDF row is registered with this listener. pdfLink is parsed as a URI and handed
        // to whichever app handles ACTION_VIEW.
        switch (v.getId()){
            case R.id.layoutDownloadPdf:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pdfLink)));
                break;
        }
    }
}
