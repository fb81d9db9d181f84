/*
 * Lets a member submit a purchase by bill number and total amount, then shows the points it earns.
 * The member's category in the session decides the form. Categories 1 and 3 hide and skip the
 * password and get their own bill-number hint. Other categories must enter a password, and they
 * also get a push notification on success. Submit validates the input, builds a TransactionRequest
 * and passes it to the presenter when online. The answer comes back through
 * setupTransactionSuccess, which swaps the form panel for the success panel. The total field
 * reformats itself with Indonesian digit grouping as the member types.
 */
package cyrera.membershipapps.module.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OneSignal;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Analytics;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.Transaction;
import cyrera.membershipapps.model.request.TransactionRequest;
import cyrera.membershipapps.model.response.SendTransactionResponse;
import cyrera.membershipapps.model.response.TransactionResponse;
import cyrera.membershipapps.module.transaction.pattern.TransactionDoPresenter;
import cyrera.membershipapps.module.transaction.pattern.TransactionPresenter;
import cyrera.membershipapps.module.transaction.pattern.TransactionView;
import cyrera.membershipapps.utilities.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionActivity extends BaseActivity implements TransactionView, View.OnClickListener {

	@BindView(R.id.layout_scroll)
	ScrollView layout;

	@BindView(R.id.toolbar_actionbar)
	Toolbar toolbar;

	@BindView(R.id.et_bill_layout)
	TextInputLayout nomorbilllayout;

	@BindView(R.id.et_cashback_bill)
	TextInputEditText nomorbill;

	@BindView(R.id.et_cashback_total_transaksi)
	TextInputEditText totaltransaksi;

	@BindView(R.id.et_password)
	TextInputEditText password;

	@BindView(R.id.btn_submit)
	Button btnsubmit;

	@BindView(R.id.btn_cancel)
	Button btncancel;

	@BindView(R.id.et_password_layout)
	TextInputLayout passwordlayout;

	@BindView(R.id.icon_password)
	ImageView iconpassword;

	@BindView(R.id.layout_scroll_success)
	ScrollView layoutsuccess;

	@BindView(R.id.desc_point)
	TextView pointdesc;

	@BindView(R.id.desc_toko)
	TextView tokodesc;

	@BindView(R.id.button_back)
	Button btnback;

	/**
	 * The session is set in onViewReady before initcomponent runs, because initcomponent reads the
	 * member category from it.
	 */
	private Session session;
	private TransactionPresenter transactionPresenter;

	@Override
	protected void onViewReady(Bundle savedInstanceState, Intent intent) {
		super.onViewReady(savedInstanceState, intent);
		Analytics analytics = new Analytics(getApplication());
		analytics.setScreenName("Transaction Activity");

		session = new Session(this);
		initcomponent();

		totaltransaksi.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// The listener is detached while it rewrites the text, because setText would
				// otherwise trigger afterTextChanged again and loop.
				totaltransaksi.removeTextChangedListener(this);
				try {
					String originalString = editable.toString();

					// Grouping dots from the previous pass are removed before parsing. For
					// example, typing 6 after 12.345 gives 12.3456, which becomes 123456 and is
					// formatted back as 123.456.
					if (originalString.contains(".")) {
						originalString = originalString.replaceAll("\\.", "");
					}

					// Empty or non-numeric text throws here; the catch leaves the text as it is,
					// and the listener is still re-attached below.
					double doubleval = Double.parseDouble(originalString);
					String formattedString = NumberFormat.getInstance(new Locale("id", "ID")).format(doubleval);

					totaltransaksi.setText(formattedString);
					// Replacing the text moves the cursor, so it is put back at the end to keep
					// typing in order.
					totaltransaksi.setSelection(totaltransaksi.getText().length());

				} catch (NumberFormatException nfe) {
					nfe.printStackTrace();
				}
				totaltransaksi.addTextChangedListener(this);
			}
		});

	}

	private void initcomponent() {
		showToolbar(toolbar, R.drawable.ic_arrow_back_white);
		transactionPresenter = new TransactionDoPresenter(this, this);

		Calendar calendar = Calendar.getInstance();
		String fullyear = String.valueOf(calendar.get(Calendar.YEAR));
		// Keeps the last two digits of the year for the short hint formats; Math.max guards
		// against a string shorter than two characters.
		String year = String.valueOf(fullyear).substring(Math.max(fullyear.length() - 2, 0));
		// Members in categories 1 and 3 enter no password, so its field and icon are hidden. The
		// branches otherwise differ only in the example bill format shown as the hint.
		if (session.getProfile().getmCatId() == 1) {
			iconpassword.setVisibility(View.GONE);
			passwordlayout.setVisibility(View.GONE);
			nomorbilllayout.setHint("Nomor Bill (Contoh: INV" + year + "-XXXXX)");
		} else if(session.getProfile().getmCatId() == 3){
			iconpassword.setVisibility(View.GONE);
			passwordlayout.setVisibility(View.GONE);
			nomorbilllayout.setHint("Nomor Bill (Contoh: INV/AMJ/" + fullyear + "/XXXXX)");
		} else {
			nomorbilllayout.setHint("Nomor Bill (Contoh: JMAC" + year + "-XXXXX)");
		}

		btnsubmit.setOnClickListener(this);
		btncancel.setOnClickListener(this);
		btnback.setOnClickListener(this);

	}


	/**
	 * This screen never requests history, so the history callbacks are left empty.
	 */
	@Override
	public void setupTransaction(TransactionResponse response) {

	}

	@Override
	public void setupDataNotFound() {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_submit:
				if (validationInput()) {
					// Removes the grouping dots added by the watcher before the value is sent, so
					// 1.250.000 becomes 1250000.
					String total = totaltransaksi.getText().toString().toString().replace(".", "");
					TransactionRequest sendTransaction = new TransactionRequest();
					sendTransaction.setNobill(nomorbill.getText().toString().trim());
					sendTransaction.setTotal(total);
					sendTransaction.setPassword(password.getText().toString());
					sendTransaction.setMid(session.getProfile().getMId());
					sendTransaction.setCat(session.getProfile().getmCatId());

					sendTransaction(sendTransaction);
					// Cleared right after the request is issued, so the password does not stay in
					// the field whatever the outcome.
					password.setText("");
				}
				break;
			case R.id.btn_cancel:
				finish();
				break;
			case R.id.button_back:
				finish();
				break;
		}
	}

	public void sendTransaction(TransactionRequest req) {
		// When offline, nothing is sent and the presenter's network-error handler runs instead.
		if (NetworkUtils.isNetAvailable(this)) {
			transactionPresenter.getTransactionResponse(req);
		} else {
			transactionPresenter.onErrorNetwork();
		}
	}

	@Override
	public void setupTransactionSuccess(SendTransactionResponse response) {
		layout.setVisibility(View.GONE);
		layoutsuccess.setVisibility(View.VISIBLE);
		Transaction trans = response.getMessage();

		// Only members outside categories 1 and 3 get a push notification. It is addressed to this
		// device's own OneSignal user id and is sent only when the device is subscribed.
		if (session.getProfile().getmCatId() != 1 && session.getProfile().getmCatId() != 3) {
			OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();
			String userId = status.getSubscriptionStatus().getUserId();
			boolean isSubscribed = status.getSubscriptionStatus().getSubscribed();

			if (isSubscribed) {
				try {
					JSONObject notificationContent = new JSONObject();
					notificationContent.put("contents", new JSONObject().put("en",
							"Selamat! Anda mendapatkan " + trans.getTrxPoint() + " poin dari transaksi Nomor Bill #" + trans.getTrxReceipt()));
					notificationContent.put("include_player_ids", new JSONArray().put(userId));
					notificationContent.put("headings", new JSONObject().put("en", "Transaksi Berhasil"));
					notificationContent.put("data", new JSONObject().put("page", "transaksi").put("id", 0));
					// A null handler means the result of the send is not observed; JSON errors
					// while building the body are only logged.
					OneSignal.postNotification(notificationContent, null);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		pointdesc.setText("Anda akan mendapatkan " + trans.getTrxPoint() + " poin");
		// The store note is made visible only for status n; any other status leaves it at its
		// layout visibility.
		if (trans.getTrxStatus().equals("n")) {
			tokodesc.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Every check runs even after an earlier one fails, so all empty fields show an error at once.
	 * Each failing check requests focus in turn, so focus ends on the last failing field. The
	 * password is not trimmed, so spaces count as input.
	 */
	private boolean validationInput() {
		boolean valid = true;
		if (nomorbill.getText().toString().trim().length() <= 0) {
			valid = false;
			nomorbill.clearFocus();
			nomorbill.setError(getString(R.string.required_field));
			nomorbill.requestFocus();
		}
		if (totaltransaksi.getText().toString().trim().length() <= 0) {
			valid = false;
			totaltransaksi.clearFocus();
			totaltransaksi.setError(getString(R.string.required_field));
			totaltransaksi.requestFocus();
		}
		// A password is required only outside categories 1 and 3, which matches the fields hidden
		// in initcomponent.
		if (session.getProfile().getmCatId() != 1) {
            if(session.getProfile().getmCatId() != 3){
                if (password.getText().toString().length() <= 0) {
                    valid = false;
                    password.clearFocus();
                    password.setError(getString(R.string.required_field));
                    password.requestFocus();
                }
            }
		}
		return valid;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			// The up arrow acts as back, and super still receives the event.
			case android.R.id.home:
				onBackPressed();
				break;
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
	protected int getContentView() {
		return R.layout.activity_transaction;
	}
}
