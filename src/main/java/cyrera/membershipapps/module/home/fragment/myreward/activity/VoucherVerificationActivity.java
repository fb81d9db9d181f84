/*
 * Lets a member redeem one voucher: it shows the voucher's image and name from the launching
 * intent, takes a password, and after a confirmation dialog sends a claim request through the
 * shared reward presenter. The presenter answers through the MyrewardView callbacks. On success
 * the form scroll view is swapped for the success one, and the progress dialog is driven through
 * onShowDialog and onHideDialog. button_back finishes with RESULT_OK, which makes MyrewardFragment
 * reload; cancel and system back finish without an OK result.
 */
package cyrera.membershipapps.module.home.fragment.myreward.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Analytics;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.request.ClaimRewardRequest;
import cyrera.membershipapps.model.response.MyrewardResponse;
import cyrera.membershipapps.model.response.UseMyrewardResponse;
import cyrera.membershipapps.module.home.fragment.myreward.pattern.MyrewardDoPresenter;
import cyrera.membershipapps.module.home.fragment.myreward.pattern.MyrewardPresenter;
import cyrera.membershipapps.module.home.fragment.myreward.pattern.MyrewardView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class VoucherVerificationActivity extends BaseActivity implements MyrewardView, View.OnClickListener{
    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.layout_scroll)
    ScrollView scrollView;
    @BindView(R.id.layout_scroll_success)
    ScrollView scrollViewSuccess;

    /**
     * Set from intent extras in initComponent; all three stay null if the intent had no extras.
     */
    private String imageVoucher;
    private String nameVoucher;
    private String idVoucher;

    @BindView(R.id.reward_image)
    ImageView rewardimage;
    @BindView(R.id.reward_name)
    TextView rewardname;

    @BindView(R.id.et_password)
    TextInputEditText password;

    @BindView(R.id.btn_submit)
    Button btnsubmit;

    @BindView(R.id.btn_cancel)
    Button btncancel;

    @BindView(R.id.button_back)
    Button btnback;

    private Session session;

    private MyrewardPresenter myrewardPresenter;

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Analytics analytics = new Analytics(getApplication());
        analytics.setScreenName("Verifikasi Voucher Reward Activity");

        session = new Session(this);
        initComponent();

    }

    private void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        session = new Session(this);
        myrewardPresenter = new MyrewardDoPresenter(this, this);

        Bundle extras = getIntentActivity().getExtras();

        if (extras!= null){
            idVoucher = extras.getString("idVoucher");
            imageVoucher = extras.getString("keyImageVoucher");
            nameVoucher = extras.getString("keyNamevoucher");
        }

        // With a null imageVoucher, Picasso shows the placeholder without starting a request;
        // noFade shows the loaded image without the fade-in.
        Picasso.get()
                .load(imageVoucher)
                .placeholder(R.drawable.ic_default_user)
                .noFade()
                .into(rewardimage);


        rewardname.setText(nameVoucher);

        btnsubmit.setOnClickListener(this);
        btncancel.setOnClickListener(this);
        btnback.setOnClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_voucher_verification;
    }

    /**
     * Handled the same as setupSuccess: the form is hidden and the success view shown.
     */
    @Override
    public void setupList(MyrewardResponse response) {
        scrollView.setVisibility(View.GONE);
        scrollViewSuccess.setVisibility(View.VISIBLE);

    }

    @Override
    public void setupNotfound() {

    }

    @Override
    public void setupSuccess(UseMyrewardResponse response) {
        scrollView.setVisibility(View.GONE);
        scrollViewSuccess.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.btn_submit:
                // validationInput always returns true, so submit always opens the confirmation
                // dialog.
                if (validationInput()){
                    showdialog();
                }
                break;

            case R.id.btn_cancel:
                // Finishing without setResult leaves the result as RESULT_CANCELED, so the list
                // does not reload.
                finish();
                break;

            case R.id.button_back:
                // RESULT_OK here is what MyrewardFragment.onActivityResult checks before
                // reloading; as the last case it needs no break.
                setResult(Activity.RESULT_OK, new Intent());
                finish();

        }
    }

    private void showdialog() {
        View view = getLayoutInflater().inflate(R.layout.layout_verifikasi_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false);

        // The negative button has no action; the dialog closes and the password stays in the
        // field.
        builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ClaimRewardRequest claimRewardRequest = new ClaimRewardRequest();
                // The member id is sent as a string and the voucher id comes from the intent
                // extras; the password is read before the field is cleared below, so a failed
                // claim needs the password typed again.
                claimRewardRequest.setMid(String.valueOf(session.getProfile().getMId()));
                claimRewardRequest.setId(idVoucher);
                claimRewardRequest.setPassword(password.getText().toString());
                sendUseclaim(claimRewardRequest);
                password.setText("");
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is routed through onBackPressed, so it ends with the same
        // RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    private void sendUseclaim(ClaimRewardRequest claimRewardRequest) {
        // Offline, the presenter's network-error path runs and no claim is sent.
        if (NetworkUtils.isNetAvailable(this)){
            myrewardPresenter.getUseClaim(claimRewardRequest);
        }else{
            myrewardPresenter.onErrorNetwork();
        }
    }

    @Override
    public void onShowAlertDialog(String title, String message) {
        showAlertDialog(title,message);
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    /**
     * The presenter's progress callbacks map onto BaseActivity's progress dialog here, unlike in
     * MyrewardFragment.
     */
    @Override
    public void onShowDialog(String msg) {
        showProgressDialog(msg);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }

    private boolean validationInput() {
        return true;
    }

}
