/*
 * Lets a user request a password reset by email. A click on the submit button runs
 * validationInput, builds an AuthRequest holding only the email and passes it to the
 * LoginPresenter, or reports a network error when the device is offline. When doResponseForgot is
 * called back, the form's scroll view is hidden and the success layout is shown in its place. The
 * login and cancel buttons, the toolbar home item and the back key each finish the screen,
 * returning RESULT_OK or RESULT_CANCELED to the activity that started it. The views must already
 * be bound when initComponent runs, since it sets listeners on them.
 */
package cyrera.membershipapps.module.auth.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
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
import cyrera.membershipapps.model.request.AuthRequest;
import cyrera.membershipapps.model.response.AuthResponse;
import cyrera.membershipapps.model.response.ForgotPassResponse;
import cyrera.membershipapps.module.auth.login.pattern.LoginDoPresenter;
import cyrera.membershipapps.module.auth.login.pattern.LoginPresenter;
import cyrera.membershipapps.module.auth.login.pattern.LoginView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class ForgotPassActivity extends BaseActivity implements LoginView, View.OnClickListener {
    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.et_email)
    TextInputEditText etEmail;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.scrollView)
    ScrollView sv;
    @BindView(R.id.success_layout)
    ConstraintLayout successLayout;


    /**
     * Created in initComponent with this activity as both context and view, and built from the
     * same presenter class the login screen uses.
     */
    private LoginPresenter loginPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_forgot_pass;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        this.initComponent();
    }

    @Override
    public void initComponent() {
        loginPresenter = new LoginDoPresenter(this, this);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
    }

    /**
     * Required by LoginView but not used on this screen, which sends only reset requests.
     */
    @Override
    public void sendLogin(AuthRequest body) {

    }

    /**
     * Checks connectivity first so that no request is sent while offline; the presenter's
     * onErrorNetwork reports the problem instead.
     */
    private void sendEmail(AuthRequest body) {
        if (NetworkUtils.isNetAvailable(ForgotPassActivity.this)) {
            loginPresenter.getResponseEmail(body);
        } else {
            loginPresenter.onErrorNetwork();
        }
    }

    /**
     * Returns true only for non-empty text that matches the platform email pattern; on failure the
     * error is set on the field and focus is moved to it.
     */
    @Override
    public boolean validationInput() {
        boolean entry = false;
        if (etEmail.getText().toString().length() <= 0) {
            etEmail.clearFocus();
            etEmail.setError(getString(R.string.required_field));
            etEmail.requestFocus();
        }else if (!isValidEmail(etEmail.getText().toString())){
            etEmail.clearFocus();
            etEmail.setError("Masukkan email dengan benar");
            etEmail.requestFocus();
        } else {
            entry = true;
        }
        return entry;
    }

    @Override
    public void doResponseLogin(AuthResponse response) {
    }

    /**
     * Success path: swaps the input form for the confirmation layout without reading the response
     * content.
     */
    @Override
    public void doResponseForgot(ForgotPassResponse response) {
        sv.setVisibility(View.GONE);
        successLayout.setVisibility(View.VISIBLE);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only a valid email leads to a request; on invalid input validationInput has already
            // shown the field error.
            case R.id.btn_submit:
                if (validationInput()) {
                    AuthRequest authRequest = new AuthRequest();
                    authRequest.setEmail(etEmail.getText().toString());
                    sendEmail(authRequest);
                }
                break;
            case R.id.btn_login:
                // RESULT_OK here versus RESULT_CANCELED for cancel lets the starting activity tell
                // the login button apart from cancel.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.btn_cancel:
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow is routed through onBackPressed, so it ends with the same canceled
        // result as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    private static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * The four callbacks below forward the presenter's feedback requests to the inherited alert,
     * toast and progress dialog helpers.
     */
    @Override
    public void onShowAlertDialog(String headerMesage, String bodyMesage) {
        showAlertDialog(headerMesage, bodyMesage);
    }

    @Override
    public void onShowToast(String mesage) {
        showToast(mesage);
    }

    @Override
    public void onShowDialog(String mesage) {
        showProgressDialog(mesage);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }
}
