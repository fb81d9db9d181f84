/*
 * Shows one order fetched by id and offers three actions on it. The "idOrder" extra feeds
 * initComponent, which creates a StoreDoPresenter with this activity as its StoreView and requests
 * the order detail. onSuccessDetailOrder fills the buyer, receiver, price and receipt fields and
 * the item list, and only then arms the pay, invoice and cancel buttons. Pull-to-refresh repeats
 * the request. Pay opens OrderPaymentActivity for a result, print invoice opens a web page built
 * from the order id and orderVCC, and cancel asks for confirmation before calling the presenter.
 */
package cyrera.membershipapps.module.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.Calendar;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Function;
import cyrera.membershipapps.key.PublicKey;
import cyrera.membershipapps.model.DetailOrder;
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
import cyrera.membershipapps.module.store.adapter.DetailOrderAdapter;
import cyrera.membershipapps.module.store.pattern.StoreDoPresenter;
import cyrera.membershipapps.module.store.pattern.StorePresenter;
import cyrera.membershipapps.module.store.pattern.StoreView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class DetailOrderActivity extends BaseActivity implements StoreView, View.OnClickListener {

    /**
     * Created only in initComponent. Both loading and cancelling go through it, so neither can run
     * when the activity started without extras.
     */
    private StorePresenter storePresenter;
    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.textInvoice)
    TextView textInvoice;
    @BindView(R.id.textDate)
    TextView textDate;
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
    @BindView(R.id.textSubtotal)
    TextView textSubtotal;
    @BindView(R.id.textShipCost)
    TextView textShipCost;
    @BindView(R.id.textTransactionCode)
    TextView textTransactionCode;
    @BindView(R.id.textTransactionCost)
    TextView textTransactionCost;
    @BindView(R.id.textTransactionTotal)
    TextView textTransactionTotal;
    @BindView(R.id.listProductCart)
    RecyclerView listProductCart;

    @BindView(R.id.btnCancelOrder)
    Button btnCancelOrder;

    @BindView(R.id.btnPay)
    Button btnPay;
    @BindView(R.id.btnPrintInvoice)
    Button btnPrintInvoice;
    @BindView(R.id.textResi)
    TextView textResi;

    /**
     * Taken from the "idOrder" extra; used for loading, cancelling, the payment screen and the
     * invoice page.
     */
    private String orderId;
    /**
     * Filled from the latest response and used only in the invoice address, so the invoice follows
     * the last loaded order.
     */
    private String orderVCC;
    /**
     * Empty implementations: among the StoreView callbacks, this screen only reacts to the
     * order-detail result.
     */
    @Override
    public void onSuccessBank(GetBankResponse getBankResponse) {

    }

    @Override
    public void onSuccessPaymentCheckout(PaymentCheckoutResponse checkoutResponse) {

    }

    @Override
    public void onSuccessDetailOffer(OfferDetailResponse offerDetailResponse) {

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
    public void onSuccessDetailOrder(DetailOrderResponse detailOrderResponse) {
        // An empty message list changes nothing, and the buttons then have no listeners. They do
        // nothing until a load succeeds with at least one order.
        if(detailOrderResponse.getMessage().size() > 0){
            // The listeners are attached before orderVCC is read, but both happen within this one
            // call, so no click can be handled before orderVCC is set.
            btnPay.setOnClickListener(this);
            btnPrintInvoice.setOnClickListener(this);
            btnCancelOrder.setOnClickListener(this);

            // Only the first entry of the message list is displayed.
            DetailOrder order = detailOrderResponse.getMessage().get(0);
            orderVCC = order.getOrderVCC();
            textName.setText(order.getOrderName());
            textEmail.setText(order.getOrderEmail());
            textHandphone.setText(order.getOrderTel());
            textInvoice.setText(order.getOrderPCC());
            textReceiverName.setText(order.getOrderRecName());
            textReceiverAddress.setText(order.getOrderAddress());
            textReceiverCity.setText(order.getOrderTown());
            textReceiverCountry.setText(order.getOrderCountry());
            // Amounts are shown as received, with "Rp" in front. No formatting or summing is done
            // here, so the total is not compared with subtotal, shipping and fee.
            textSubtotal.setText("Rp"+order.getOrderSubtotal());
            textShipCost.setText("Rp"+order.getOrderShipPrice());
            textTransactionCode.setText("Rp"+order.getCodeId());
            textTransactionCost.setText("Rp"+order.getOrderFeePayment());
            textTransactionTotal.setText("Rp"+order.getOrderTotal());

            // Order date is "day-month-year hour:minute..."
            String[] spliStringOrderDate = order.getOrderDate().split(" ");
            // Reformatted only when the date holds exactly one space; otherwise textDate keeps its
            // earlier text. "DD-MM-YYYY HH:MM:SS" becomes "<day>, DD <month> YYYY HH:MM WIB".
            if(spliStringOrderDate.length == 2) {
                Calendar cal = Calendar.getInstance();
                String[] spliStringDate = spliStringOrderDate[0].split("-");
                String[] spliStringTime = spliStringOrderDate[1].split(":");
                cal.set(Integer.parseInt(spliStringDate[2]), Integer.parseInt(spliStringDate[1]), Integer.parseInt(spliStringDate[0]));
                Function functionDate = new Function();
                Log.e("getDay",functionDate.getDayNameByDateTime(order.getOrderDate()));
                // The day name is computed from the whole order date string, and the month name
                // from the middle date part.
                String convertDay = functionDate.getIndonesianFormat(functionDate.getDayNameByDateTime(order.getOrderDate()));
                String convertMonth = functionDate.getIndonesianMonthFormat(spliStringDate[1]);
                String result = convertDay+", "+spliStringDate[0]+" "+convertMonth+" "+spliStringDate[2]+" "+spliStringTime[0]+":"+spliStringTime[1]+" WIB";
                textDate.setText(result);
            }
            // An empty receipt value is shown as a dash. The value must not be null here, since
            // equals is called on it.
            if(order.getOrderResi().equals("")){
                textResi.setText("No. Resi: -");
            } else {
                textResi.setText("No. Resi: "+order.getOrderResi());
            }
            // Without detail items any old adapter is kept; otherwise a fresh DetailOrderAdapter
            // replaces it on every load.
            if(order.getOrderDetail().size() > 0){
                listProductCart.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                listProductCart.setDrawingCacheEnabled(true);
                listProductCart.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                listProductCart.setNestedScrollingEnabled(true);
                DetailOrderAdapter adapter = new DetailOrderAdapter(this, this);
                adapter.setItem(order.getOrderDetail());
                listProductCart.setAdapter(adapter);
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_detail_order;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Bundle extras = getIntentActivity().getExtras();
        Log.e("Extras",String.valueOf(extras));
        if (extras != null) {
            // A missing "idOrder" key becomes the text "null" through String.valueOf, so orderId
            // is null only when there are no extras at all.
            orderId = String.valueOf(extras.getString("idOrder"));
            initComponent();
        }
        // Attached even without extras; refreshContent then skips the request and only stops the
        // spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContent();
            }
        });
    }

    private void refreshContent(){
        if (orderId != null){
            getDetailOrder(orderId);
        }
        // The spinner is stopped at once rather than when the response arrives.
        refreshLayout.setRefreshing(false);
    }

    private void initComponent(){
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        storePresenter = new StoreDoPresenter(this,this);
        // The first load happens here; later ones come only through pull-to-refresh.
        getDetailOrder(orderId);
    }

    private void getDetailOrder(String orderId){
        // When offline, no request is made and onErrorNetwork is called on the presenter instead.
        if(NetworkUtils.isNetAvailable(DetailOrderActivity.this)){
            storePresenter.getDetailOrder(orderId);
        } else {
            storePresenter.onErrorNetwork();
        }
    }

    /**
     * Reached only from the confirmation dialog's positive button. It checks connectivity the same
     * way loading does and sends the stored orderId.
     */
    private void sendCancelOrder(){
        if(NetworkUtils.isNetAvailable(DetailOrderActivity.this)){
            storePresenter.sendCancelOrder(orderId);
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
        // Home, the toolbar back arrow, goes back; the item is then still passed to the base
        // implementation.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This and the next three callbacks route presenter messages to the alert, toast and progress
     * helpers of BaseActivity.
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
        // All three buttons share this listener, which is attached in onSuccessDetailOrder.
        switch (v.getId()) {
            case R.id.btnCancelOrder:
                showDialogCancelOrder();
                break;
            case R.id.btnPay:
                Intent intent = new Intent(DetailOrderActivity.this, OrderPaymentActivity.class);
                Bundle bundle = new Bundle();
                // The payment screen gets the same "idOrder" key this activity reads. It is
                // started with INTENT_REQUEST_CODE_PAYMENT, so its result returns to this activity.
                bundle.putString("idOrder", String.valueOf(orderId));
                intent.putExtras(bundle);
                startActivityForResult(intent, PublicKey.INTENT_REQUEST_CODE_PAYMENT);
                break;
            case R.id.btnPrintInvoice:
                // The invoice address is built with orderId and orderVCC as path segments and
                // opened by whatever app handles ACTION_VIEW.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store.example/shopcart/inv/"+orderId+"/"+orderVCC+"/")));
                break;
            default:
                break;
        }
    }

    /**
     * The layout is inflated without a parent because the dialog supplies its own container.
     * setCancelable(false) blocks back and outside taps, so one of the two buttons must be chosen.
     */
    private void showDialogCancelOrder(){
        View view = getLayoutInflater().inflate(R.layout.layout_cancelorder_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(DetailOrderActivity.this);
        builder.setView(view);
        builder.setCancelable(false);
        // The handler is empty; the dialog still closes because AlertDialog buttons dismiss it.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        })
                .setPositiveButton("Batalkan Pesanan", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming is the only path to sendCancelOrder; nothing here reloads the
                        // order after the request.
                        sendCancelOrder();
                    }
                });
        builder.create().show();
    }
}
