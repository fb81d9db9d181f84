/*
 * Shows the payment screen for one order. The order id arrives in the intent extras, the presenter
 * fetches that order's payment data, and setupPayment fills in the greeting, the amounts and the
 * formatted due date. The user picks a method in SelectPaymentActivity, and its JSON result
 * updates the fee, the total and the pay button. Paying opens PayConfirmationActivity for methods
 * whose value is "0" and sends a payment confirmation for all others. Fields filled along this
 * path are read later by onClick, so each step depends on the earlier ones having run.
 */
package cyrera.membershipapps.module.store;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Function;
import cyrera.membershipapps.key.PublicKey;
import cyrera.membershipapps.model.Payment;
import cyrera.membershipapps.model.PaymentItem;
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
import cyrera.membershipapps.module.store.pattern.StoreDoPresenter;
import cyrera.membershipapps.module.store.pattern.StorePresenter;
import cyrera.membershipapps.module.store.pattern.StoreView;
import cyrera.membershipapps.utilities.NetworkUtils;

/**
 * One click listener serves the choose-payment text and all three buttons, telling them apart by
 * view id in onClick.
 */
public class OrderPaymentActivity extends BaseActivity implements StoreView, View.OnClickListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;

    @BindView(R.id.layoutSelectedPayment)
    ConstraintLayout layoutSelectedPayment;

    @BindView(R.id.layoutCostTransaction)
    ConstraintLayout layoutCostTransaction;

    @BindView(R.id.text1)
    TextView text1;

    @BindView(R.id.text2)
    TextView text2;

    @BindView(R.id.textChoosePayment)
    TextView textChoosePayment;

    @BindView(R.id.imagePayment)
    ImageView imagePayment;

    @BindView(R.id.textPayment)
    TextView textPayment;

    @BindView(R.id.textDescPayment)
    TextView textDescPayment;

    @BindView(R.id.textSubtotal)
    TextView textSubtotal;

    @BindView(R.id.dividerCostTransaction)
    View dividerCostTransaction;

    @BindView(R.id.textCostTransaction)
    TextView textCostTransaction;

    @BindView(R.id.textCostDelivery)
    TextView textCostDelivery;

    @BindView(R.id.textTotal)
    TextView textTotal;

    @BindView(R.id.textDeadline)
    TextView textDeadline;

    @BindView(R.id.btnPay)
    Button btnPay;

    @BindView(R.id.btnProcess)
    Button btnProcess;

    @BindView(R.id.btnPrintInvoice)
    Button btnPrintInvoice;

    private StorePresenter storePresenter;

    /**
     * Read from the "idOrder" extra and reused for the payment request, the payment confirmation
     * and the invoice address.
     */
    private String orderId;
    /**
     * Taken from the first payment record and used as a segment of the invoice address.
     */
    private String paymentVCC;
    /**
     * Null until a payment method is chosen. btnPay's listener is attached only at that point, so
     * onClick never sees this value as null.
     */
    private String paymentValue;

    /**
     * The list of payment methods from the payment record, sent as JSON to the selection screen.
     */
    private List<PaymentItem> paymentItem;
    private Payment payment;

    @Override
    protected int getContentView() {
        return R.layout.activity_order_payment;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intentActivity) {
        super.onViewReady(savedInstanceState, intentActivity);
        Bundle bundle = getIntentActivity().getExtras();
        Log.e("Extras", String.valueOf(bundle));
        // Without extras, no request is made and the presenter stays null, yet the refresh
        // listener below is still attached.
        if(bundle != null){
            // String.valueOf on a missing key returns the text "null", not a null reference.
            orderId = String.valueOf(bundle.getString("idOrder"));
            initComponent();
        }
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContent();
            }
        });
    }

    private void refreshContent() {
        initComponent();
        // The spinner is cleared as soon as initComponent returns, not when the payment data
        // arrives.
        refreshLayout.setRefreshing(false);
    }

    private void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        // Each refresh builds a new presenter before sending the request.
        storePresenter = new StoreDoPresenter(this, this);
        getPayment(orderId);
    }

    private void getPayment(String orderId) {
        if(NetworkUtils.isNetAvailable(this)){
            storePresenter.getPayment(orderId);
        } else{
            storePresenter.onErrorNetwork();
        }
    }

    private void sendPaymentConfirmation(String id, String val){
        if(NetworkUtils.isNetAvailable(this)){
            storePresenter.sendPaymentConfirmation(id, val);
        } else{
            storePresenter.onErrorNetwork();
        }
    }

    @Override
    public void setupPayment(PaymentResponse response) {
        Log.e("Setup Payment", "ok");
        // An empty list wires nothing, so the choose-payment text and the process and invoice
        // buttons do nothing when tapped. Only the first record is ever shown.
        if(response.getMessage().size() > 0) {
            textChoosePayment.setOnClickListener(this);
            payment = response.getMessage().get(0);
            paymentItem = payment.getPayment();
            // Server values are inserted into the HTML strings, so any markup inside those values
            // is rendered too.
            text1.setText(Html.fromHtml("Bpk/Ibu <b>" + payment.getOrderName() + "</b>, gunakan metode pembayaran dibawah ini untuk melunasi transaksi Anda."));
            text2.setText(Html.fromHtml("Proses pesanan telah selesai. Kami telah menerima pesanan anda dengan nomor <strong color=\"#090\">" + payment.getOrderPCC() +"</strong>. Detail pesanan juga telah kami kirimkan via email ke: <b>" + payment.getOrderEmail() + "</b>"));
            textSubtotal.setText("Rp" + payment.getOrderSubtotal());
            textCostDelivery.setText("Rp" + payment.getOrderShipPrice());
            // This order total is replaced later by the chosen method's total in onActivityResult.
            textTotal.setText("Rp" + payment.getOrderTotal());
            paymentVCC = payment.getOrderVCC();
            // The due date is expected as a day-month-year date with dash separators, a space,
            // then a colon-separated time. Any other shape skips this block and leaves the
            // deadline text unchanged.
            String[] dueDate = payment.getOrderDueDate().split(" ");
            if (dueDate.length == 2) {
                Calendar calendar = Calendar.getInstance();
                String[] splitDate = dueDate[0].split("-");
                String[] splitTime = dueDate[1].split(":");
                // Index 0 of the date is the day and index 2 is the year, matching the argument
                // order year, month, day.
                calendar.set(Integer.parseInt(splitDate[2]),Integer.parseInt(splitDate[1]),Integer.parseInt(splitDate[0]));
                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

                Function f = new Function();
                Log.e("getDay", f.getDayNameByDateTime(payment.getOrderDueDate()));
                // Function derives the day name from the full due-date string, and the month name
                // from the month number text.
                String formatDay = f.getIndonesianFormat(f.getDayNameByDateTime(payment.getOrderDueDate()));
                String formatMonth = f.getIndonesianMonthFormat(splitDate[1]);

                // Only the hours and minutes are shown; for example, a time part "14:30:00" is
                // displayed as "14:30", followed by the fixed suffix.
                textDeadline.setText(formatDay +", "+splitDate[0]+" "+formatMonth+" "+splitDate[2]+" "+splitTime[0]+":"+splitTime[1]+" WIB");

                Log.e("dayOfWeek", String.valueOf(dayOfWeek));
                Log.e("splitDate", splitDate[0]);
                Log.e("splitDate", splitDate[1]);
                Log.e("splitDate", splitDate[2]);
                Log.e("splitTime", splitTime[0]);
                Log.e("splitTime", splitTime[1]);
            }
            btnProcess.setOnClickListener(this);
            btnPrintInvoice.setOnClickListener(this);
        }
    }

    @Override
    public void onSuccessPaymentCheckout(PaymentCheckoutResponse response) {
        // The response message is treated as an address and handed to whichever app handles
        // ACTION_VIEW, and then this screen closes.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(response.getMessage()));
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.textChoosePayment:
                Intent intentNewPage = new Intent(this, SelectPaymentActivity.class);
                Bundle bundle = new Bundle();
                // The whole method list is serialized so the selection screen can rebuild it, and
                // the chosen item comes back as JSON under the "result" key.
                bundle.putString("keyDataPayment", new Gson().toJson(paymentItem));
                intentNewPage.putExtras(bundle);
                startActivityForResult(intentNewPage, PublicKey.INTENT_REQUEST_CODE_SELECTPAYMENT);
                break;
            case R.id.btnPay:
                // A payment value of "0" goes through the confirmation screen, which returns on
                // INTENT_REQUEST_CODE_CONFIRMPAYMENT. Any other value is sent directly through the
                // presenter.
                if(paymentValue.equals("0")){
                    Intent intent = new Intent(this, PayConfirmationActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("keyDataOrderName", payment.getOrderName());
                    bundle2.putString("keyDataOrderInvoice", payment.getOrderPCC());
                    bundle2.putString("keyDataOrderEmail", payment.getOrderEmail());
                    bundle2.putString("keyDataOrderId", orderId);
                    intent.putExtras(bundle2);
                    startActivityForResult(intent, PublicKey.INTENT_REQUEST_CODE_CONFIRMPAYMENT);
                } else {
                    sendPaymentConfirmation(orderId, paymentValue);
                }
                break;
            case R.id.btnProcess:
                // Closes the screen without sending any request.
                finish();
                break;
            case R.id.btnPrintInvoice:
                // Builds the invoice address with orderId and paymentVCC as path segments and
                // opens it in an external viewer.
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://www.store.example/shopcart/inv/"+orderId+"/"+paymentVCC+"/"));
                startActivity(intent3);
                break;
            default:

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("RequestServiceFrag", "onActivityResult called");
        // INTENT_REQUEST_CODE_SELECTPAYMENT is the method selection. The result data is read
        // without a null check, so an OK result must carry the "result" extra.
        if (requestCode == PublicKey.INTENT_REQUEST_CODE_SELECTPAYMENT) {
            if(resultCode == RESULT_OK) {
                layoutSelectedPayment.setVisibility(View.VISIBLE);
                Bundle bundle = data.getExtras();
                String item = bundle.getString("result");
                PaymentItem pay = new Gson().fromJson(item, PaymentItem.class);

                textPayment.setText(pay.getPaymentName());
                textChoosePayment.setText("Ubah Pembayaran");
                textDescPayment.setText(Html.fromHtml(pay.getPaymentDesc()));
                Picasso.get().load(pay.getPaymentLogo()).placeholder(R.drawable.no_image_available).noFade().into(imagePayment);

                // Stored for btnPay. A value of "0" hides the fee row and relabels the button, and
                // any other value shows the fee.
                paymentValue = pay.getPaymentValue();
                if(pay.getPaymentValue().equals("0")){
                    btnPay.setText("Konfirmasi Pesanan");
                    dividerCostTransaction.setVisibility(View.GONE);
                    layoutCostTransaction.setVisibility(View.GONE);
                } else {
                    dividerCostTransaction.setVisibility(View.VISIBLE);
                    layoutCostTransaction.setVisibility(View.VISIBLE);
                    textCostTransaction.setText(pay.getPaymentFee());
                }
                // Overwrites the order total from setupPayment with the chosen method's own total
                // string.
                textTotal.setText(pay.getPaymentTotal());
                // Attaching the pay listener only here keeps btnPay inactive until a method has
                // been chosen.
                btnPay.setOnClickListener(this);


            }
        }

        // An OK return from the confirmation screen closes this screen too.
        if (requestCode == PublicKey.INTENT_REQUEST_CODE_CONFIRMPAYMENT) {
            if(resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * These StoreView callbacks are required by the interface and do nothing on this screen.
     */
    @Override
    public void onSuccessInsertOrder(InsertOrderResponse response) {

    }

    @Override
    public void onSuccessDetailOffer(OfferDetailResponse response) {

    }

    @Override
    public void onSuccessDetailOrder(DetailOrderResponse response) {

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
    public void onSuccessBank(GetBankResponse response) {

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
