/*
 * Collects a manual bank-transfer confirmation for one order and sends it through the store
 * presenter. The order id, name, email and invoice arrive as intent extras. When they are present,
 * the screen shows them, builds the presenter and first fetches the bank list. Only a non-empty
 * bank reply in onSuccessBank attaches the click listeners, so bank picking, date picking and
 * submitting do nothing until then. The bank dialog and the date picker fill shared state,
 * selectedIdBank and the date text, which the submit click validates and copies into a
 * ConfirmPaymentRequest.
 */
package cyrera.membershipapps.module.store;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import java.util.Calendar;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.model.GetItem;
import cyrera.membershipapps.model.request.ConfirmPaymentRequest;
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

public class PayConfirmationActivity extends BaseActivity implements StoreView, View.OnClickListener, DatePickerDialog.OnDateSetListener  {

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.textInvoice)
    TextView textInvoice;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textEmail)
    TextView textEmail;
    @BindView(R.id.textSelectBank)
    TextView textSelectBank;
    @BindView(R.id.editTransfer)
    EditText editTransfer;
    @BindView(R.id.imageDate)
    ImageView imageDate;
    @BindView(R.id.textDate)
    TextView textDate;
    @BindView(R.id.editDescription)
    EditText editDescription;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Created in initComponent, so it stays null if the activity started without extras.
     */
    private StorePresenter storePresenter;
    private String orderId, orderName, orderEmail, orderInvoice;
    /**
     * bankNameList and bankValueList are parallel arrays filled from the same bank reply: index i
     * holds the label shown in the dialog and the id sent with the request.
     */
    private String[] bankNameList;
    private int[] bankValueList;
    /**
     * listBankSelected is the row checked when the dialog opens. It starts at 0, so the first bank
     * shows as checked. selectedIdBank stays 0 until a bank is actually tapped, and validation
     * treats 0 as no bank chosen.
     */
    private int listBankSelected = 0;
    private int selectedIdBank = 0;

    /**
     * Seed values for the date picker, recomputed by showDatePicker each time it opens.
     */
    private int mYear, mMonth, mDay;

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_confirmation;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Each extra is passed through String.valueOf before it is stored, so the fields always
        // hold String values.
        Bundle extras = getIntentActivity().getExtras();
        Log.e("Extras", String.valueOf(extras));
        if (extras != null) {
            orderId = String.valueOf(extras.getString("keyDataOrderId"));
            orderName = String.valueOf(extras.getString("keyDataOrderName"));
            orderEmail = String.valueOf(extras.getString("keyDataOrderEmail"));
            orderInvoice = String.valueOf(extras.getString("keyDataOrderInvoice"));

            textName.setText(orderName);
            textEmail.setText(orderEmail);
            textInvoice.setText(orderInvoice);

            // Runs only when extras exist; without them there is no toolbar setup, no presenter
            // and no bank fetch.
            initComponent();
        }
    }

    private void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        storePresenter = new StoreDoPresenter(this, this);
        getBankData();
    }

    private void getBankData() {
        // When offline, the presenter's onErrorNetwork is called instead of the request, so no
        // bank reply arrives and the form controls get no listeners.
        if (NetworkUtils.isNetAvailable(PayConfirmationActivity.this)) {
            storePresenter.getBank();
        } else {
            storePresenter.onErrorNetwork();
        }
    }

    private void sendConfirmPayment(ConfirmPaymentRequest request) {
        // Same offline guard as getBankData; the request is dropped, not queued for later.
        if (NetworkUtils.isNetAvailable(PayConfirmationActivity.this)) {
            storePresenter.sendConfirmPayment(request);
        } else {
            storePresenter.onErrorNetwork();
        }
    }

    @Override
    public void onShowAlertDialog(String title, String message) {
        super.showAlertDialog(title, message);
    }

    @Override
    public void onShowToast(String message) {
        super.showToast(message);
    }

    @Override
    public void onShowDialog(String message) {
        super.showProgressDialog(message);
    }

    @Override
    public void onHideDialog() {
        super.hideDialog();
    }

    @Override
    public void onSuccessBank(GetBankResponse response) {
        // An empty bank list leaves both arrays null and attaches no listeners, so the form cannot
        // be used.
        if (response.getMessage().size() > 0) {
            List<GetItem> message = response.getMessage();
            bankNameList = new String[message.size()];
            bankValueList = new int[message.size()];
            // Copy bank names and ids into the parallel arrays
            for (int i = 0; i < message.size(); i++) {
                bankNameList[i] = message.get(i).getBankValue();
                bankValueList[i] = message.get(i).getBankId();
            }
            // Listeners are attached only here, after the arrays are filled, so showDialogBankList
            // never opens on null arrays.
            textSelectBank.setOnClickListener(this);
            imageDate.setOnClickListener(this);
            textDate.setOnClickListener(this);
            btnSubmit.setOnClickListener(this);
        }
    }

    @Override
    public void onSuccessInsertOrder(InsertOrderResponse response) {

    }

    @Override
    public void onSuccessDetailOrder(DetailOrderResponse response) {

    }

    @Override
    public void onSuccessPaymentCheckout(PaymentCheckoutResponse response) {

    }

    @Override
    public void onSuccessOrderHistory(OrderHistoryResponse response) {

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
    public void setupCourier(CourierResponse response) {

    }

    @Override
    public void setupPayment(PaymentResponse response) {

    }

    @Override
    public void onClick(View v) {
        // imageDate and textDate share one handler, so either one opens the same picker.
        switch (v.getId()) {
            case R.id.textSelectBank:
                showDialogBankList();
                break;
            case R.id.imageDate:
                showDatePicker();
                break;
            case R.id.textDate:
                showDatePicker();
                break;
            case R.id.btn_submit:
                // The request is built only when every field passes. The bank goes as its id in
                // string form, and the transfer date as the day/month/year text that onDateSet
                // wrote.
                if (validationInput()) {
                    ConfirmPaymentRequest request = new ConfirmPaymentRequest();
                    request.setId(orderId);
                    request.setBank(String.valueOf(selectedIdBank));
                    request.setTransferamount(editTransfer.getText().toString());
                    request.setTransferdate(textDate.getText().toString());
                    request.setNotes(editDescription.getText().toString());
                    sendConfirmPayment(request);
                }
                break;
        }
    }

    private void showDialogBankList() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Bank");
        // add a single choice list
        builder.setSingleChoiceItems(bankNameList, listBankSelected, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // user checked an item
                listBankSelected = which;
                // The tapped row indexes both arrays, which keeps the id and the label matched;
                // tapping the third row sets listBankSelected to 2 and selectedIdBank to
                // bankValueList[2].
                selectedIdBank = bankValueList[which];
                textSelectBank.setText(bankNameList[which]);
                textSelectBank.clearFocus();
                // Clears the required-field error left by an earlier failed submit.
                textSelectBank.setError(null);
                Log.e("selectedOnclick", String.valueOf(which));
                dialog.dismiss();
            }
        });
        // Cancel has no listener, so it just closes the dialog and keeps the earlier choice.
        builder.setNegativeButton("Cancel", null);

        // create and show the alert dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showDatePicker() {
        // The picker starts on today when no date has been set yet; otherwise it reopens on the
        // date already shown.
        if (textDate.getText().equals("") || textDate.getText().equals("00/00/000")) {
            // Get Current Date
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
        } else {
            if (!textDate.getText().toString().equals("00/00/000")) {
                String s = String.valueOf(textDate.getText());
                // Splits the text onDateSet wrote: day at index 0, one-based month at index 1,
                // year at index 2. Subtracting 1 turns month 3 back into the picker's index 2.
                String[] dateArray = s.split("/");
                mYear = Integer.parseInt(dateArray[2]);
                mMonth = Integer.parseInt(dateArray[1]) - 1;
                mDay = Integer.parseInt(dateArray[0]);
            } else {
                Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
            }
        }
        // This activity is the OnDateSetListener, so the chosen date comes back through onDateSet.
        final DatePickerDialog datePickerDialog = new DatePickerDialog(this, 3, this, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months run from 0 to 11, hence month + 1. Day 5 with month index 2 becomes
        // "5/3/" followed by the year, with no zero padding.
        textDate.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
        textDate.clearFocus();
        textDate.setError(null);
    }

    private boolean validationInput() {
        // Every check runs with no early return, so all empty fields show their errors at once.
        // Each failing field requests focus in turn, so focus ends on the last failing one in the
        // order bank, transfer, date, description.
        boolean valid = true;
        if (orderId == null) {
            valid = false;
            onShowToast("Data Order Required");
        }
        // 0 is the initial value and means no bank was tapped in the dialog.
        if (selectedIdBank == 0) {
            valid = false;
            textSelectBank.clearFocus();
            textSelectBank.setError(getString(R.string.required_field));
            textSelectBank.requestFocus();
        }
        if (editTransfer.getText().toString().length() <= 0) {
            valid = false;
            editTransfer.clearFocus();
            editTransfer.setError(getString(R.string.required_field));
            editTransfer.requestFocus();
        }
        if (textDate.getText().toString().length() <= 0) {
            valid = false;
            textDate.clearFocus();
            textDate.setError(getString(R.string.required_field));
            textDate.requestFocus();
        }
        if (editDescription.getText().toString().length() <= 0) {
            valid = false;
            editDescription.clearFocus();
            editDescription.setError(getString(R.string.required_field));
            editDescription.requestFocus();
        }
        return valid;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back arrow set by showToolbar arrives as android.R.id.home and is handled as a back
        // press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
