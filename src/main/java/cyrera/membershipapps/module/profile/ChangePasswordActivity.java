/*
 * Lets a signed-in member change their password: it reads the current password and the new one
 * typed twice, checks them locally, then sends them through the profile presenter with the device
 * id, the session's member id and its token. The presenter answers through the ProfileView
 * callbacks, and dialogs and toasts are passed on to the base activity's helpers. A successful
 * update swaps the form for a success layout, and one second later the app signs out and opens the
 * login screen. The search, city, profile and SMS callbacks do nothing on this screen.
 */
package cyrera.membershipapps.module.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Analytics;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.helper.Utils;
import cyrera.membershipapps.model.request.ProfileRequest;
import cyrera.membershipapps.model.response.CheckSmsAvailabilityResponse;
import cyrera.membershipapps.model.response.CityResponse;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.ProfileResponse;
import cyrera.membershipapps.module.auth.login.LoginActivity;
import cyrera.membershipapps.module.profile.pattern.ProfileDoPresenter;
import cyrera.membershipapps.module.profile.pattern.ProfilePresenter;
import cyrera.membershipapps.module.profile.pattern.ProfileView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class ChangePasswordActivity extends BaseActivity implements ProfileView, View.OnClickListener { // - BaseActivity extendnya dan ProfileView diimplement

    private Session session;
    private ProfilePresenter profilePresenter;
    /**
     * Member id read once in initComponent from the stored profile and copied into every password
     * request.
     */
    private Integer mid;

    /**
     * These views are assigned by ChangePasswordActivity_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.toolbar_actionbar) Toolbar toolbar;
    @BindView(R.id.layout_scroll) ScrollView scrollView;
    @BindView(R.id.success_layout) ConstraintLayout successlayout;
    @BindView(R.id.et_password) TextInputEditText password;
    @BindView(R.id.et_newpassword) TextInputEditText newpassword;
    @BindView(R.id.et_vernewpassword) TextInputEditText vernewpassword;
    @BindView(R.id.btn_submit) Button submit;
    @BindView(R.id.btn_cancel) Button cancel;

    // override onViewReady
    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        new Analytics(getApplication()).setScreenName("Change Password Activity");
        initComponent();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);

        // The activity is passed both as the context and as the ProfileView, so the presenter's
        // results come back to doResponseUpdate and the dialog callbacks below.
        profilePresenter = new ProfileDoPresenter(this, this);

        session = new Session(this);
        // The session must already hold a profile here; if getProfile() returns null, this call
        // throws before any listener is set.
        mid = session.getProfile().getMId();

        submit.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void doResponseUpdate(ProfileResponse response) {
        scrollView.setVisibility(View.GONE);
        successlayout.setVisibility(View.VISIBLE);

        // The 1000 ms delay keeps the success layout visible for one second before logout clears
        // the session and leaves this screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                logout();
            }
        }, 1000);
    }

    private void logout() {
        // The session is cleared before LoginActivity starts, so the old token is never sent again
        // after the password change.
        session.clearSession();
        onShowToast("Anda telah berhasil Sign Out");
        Intent intent = new Intent(ChangePasswordActivity.this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the current task, so pressing back on the
        // login screen cannot return to the profile screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's back arrow set by showToolbar is treated like the back button, and the
        // item still goes on to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // RESULT_CANCELED lets a caller that started this screen for a result tell cancel
                // apart from a completed change.
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;

            case R.id.btn_submit:
                if (validationInput()) {

                    // The current password goes into eachpassword, and both copies of the new
                    // password are sent so the server can compare them as well.
                    ProfileRequest profileRequest = new ProfileRequest();
                    profileRequest.setDeviceid(Utils.getDeviceId(this));
                    profileRequest.setMid(mid);
                    profileRequest.setEachpassword(String.valueOf(password.getText()));
                    profileRequest.setNewpassword(String.valueOf(newpassword.getText()));
                    profileRequest.setRe_newpassword(String.valueOf(vernewpassword.getText()));

                    sendPasswordUpdate(session.getToken(), profileRequest);
                }
                break;
        }
    }

    private void sendPasswordUpdate(String token, ProfileRequest profileRequest) {
        // When offline, no request is made and the presenter reports the network error instead.
        if (NetworkUtils.isNetAvailable(this))
            profilePresenter.getPasswordUpdate(token, profileRequest);
        else profilePresenter.onErrorNetwork();
    }

    /**
     * All three checks always run, so every bad field shows its error at once, and focus ends on
     * the last field that failed. For example, with an empty current password, new "abc" and
     * confirmation "abd": the current password gets the required error, the new one fails the
     * minimum because 3 < 6, and the confirmation gets the mismatch error and keeps the focus.
     */
    private boolean validationInput() {
        boolean valid = true;

        if (password.getText().toString().length() <= 0) {
            password.clearFocus();
            password.setError(getString(R.string.required_field));
            password.requestFocus();
            valid = false;

        }

        if (newpassword.getText().toString().length() <= 0) {
            newpassword.clearFocus();
            newpassword.setError(getString(R.string.required_field));
            newpassword.requestFocus();
            valid = false;

        } else if (newpassword.getText().toString().length() < 6) {
            newpassword.clearFocus();
            newpassword.setError("Password harus minimal 6 huruf atau lebih.");
            newpassword.requestFocus();
            valid = false;

        }

        if (vernewpassword.getText().toString().length() <= 0) {
            vernewpassword.clearFocus();
            vernewpassword.setError(getString(R.string.required_field));
            vernewpassword.requestFocus();
            valid = false;

        } else if (!vernewpassword.getText().toString().equals(newpassword.getText().toString())) {
            vernewpassword.clearFocus();
            vernewpassword.setError("Password yang anda masukkan tidak sama");
            vernewpassword.requestFocus();
            valid = false;

        }

        return valid;
    }

    /**
     * This callback is empty; the presenter only calls the password-update and dialog callbacks on
     * this screen.
     */
    @Override
    public void setupSearchList(CityResponse response) {

    }

    @Override
    public void setupNotFound(String message) {

    }

    @Override
    public void setupLoadSearchMore(CityResponse response) {

    }

    @Override
    public void setupNoMoreItem() {

    }

    @Override
    public void setupProfile(MemberResponse response) {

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
    public void doCheckSmsAvailability(CheckSmsAvailabilityResponse response) {

    }

}
