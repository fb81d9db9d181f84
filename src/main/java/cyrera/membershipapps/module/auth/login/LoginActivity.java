/*
 * Signs a user in and routes to the main screen. initComponent first jumps straight to
 * MainActivity when the Session already holds a login, then scales the logo to the screen width
 * and wires the clickable views. Submitting validates both fields, rewrites an all-digit username
 * that starts with 0, and sends an AuthRequest carrying the device id through the presenter,
 * together with the session token. doResponseLogin stores the response in the Session and opens
 * MainActivity as the root of a new task. The register and forgot-password views start their
 * screens for a result, using request codes from PublicKey.
 */
package cyrera.membershipapps.module.auth.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.helper.Utils;
import cyrera.membershipapps.key.PublicKey;
import cyrera.membershipapps.model.request.AuthRequest;
import cyrera.membershipapps.model.response.AuthResponse;
import cyrera.membershipapps.model.response.ForgotPassResponse;
import cyrera.membershipapps.module.auth.login.pattern.LoginDoPresenter;
import cyrera.membershipapps.module.auth.login.pattern.LoginPresenter;
import cyrera.membershipapps.module.auth.login.pattern.LoginView;
import cyrera.membershipapps.module.home.MainActivity;
import cyrera.membershipapps.module.register.RegisterActivity;
import cyrera.membershipapps.utilities.NetworkUtils;

public class LoginActivity extends BaseActivity implements LoginView, View.OnClickListener {
    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.et_login_username)
    TextInputEditText etUsername;
    @BindView(R.id.et_login_password)
    TextInputEditText etPassword;
    @BindView(R.id.btn_login_submit)
    Button btnSubmitLogin;
    @BindView(R.id.btn_login_regis)
    Button btnregis;
    @BindView(R.id.sign_up)
    TextView textViewSignup;
    @BindView(R.id.forgot_password)
    TextView textForgotPassword;
    @BindView(R.id.logo_cyrera)
    ImageView logo;

    private LoginPresenter loginPresenter;
    /**
     * Holds login state: it is read for the auto-redirect and the token, and written after a
     * successful login.
     */
    private Session mSession;

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        this.initComponent();
    }

    @Override
    public void initComponent() {
        loginPresenter = new LoginDoPresenter(this, this);
        mSession = new Session(LoginActivity.this);

        // The flags clear the existing task, so pressing back from MainActivity does not return to
        // this screen.
        if (mSession.isLogin()) {
            Intent i = new Intent(LoginActivity.this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        }

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int widthPX = (int) Math.ceil(displayMetrics.widthPixels);
        // The logo height follows the screen width: the integer width minus 32 is divided by
        // 1.9389 and rounded up. For example, 1080 px gives 1048 / 1.9389 ≈ 540.5, so the height
        // becomes 541 px.
        int newPx = (int) Math.ceil((displayMetrics.widthPixels - 32) / 1.9389);
        logo.getLayoutParams().height = newPx;
        // Changing the LayoutParams field alone does not trigger a new layout; requestLayout
        // applies the new height.
        logo.requestLayout();


        btnSubmitLogin.setOnClickListener(this);
        textViewSignup.setOnClickListener(this);
        textForgotPassword.setOnClickListener(this);
        btnregis.setOnClickListener(this);

    }

    @Override
    public void sendLogin(AuthRequest body) {
        // While offline no request is made, and the presenter's network error path runs instead.
        if (NetworkUtils.isNetAvailable(LoginActivity.this)) {
            loginPresenter.getResponseLogin(mSession.getToken(), body);
        } else {
            loginPresenter.onErrorNetwork();
        }
    }

    @Override
    public boolean validationInput() {
        // Both fields are always checked, so each empty one shows its own error. entry becomes
        // true only when the password is filled and usernameFilled is set. When both fields are
        // empty, focus ends on the password field because it is requested last.
        boolean entry = false;
        boolean usernameFilled;
        if (etUsername.getText().toString().length() <= 0) {
            etUsername.clearFocus();
            etUsername.setError(getString(R.string.required_field));
            etUsername.requestFocus();
            usernameFilled = false;
        } else {
            usernameFilled = true;
        }

        if (etPassword.getText().toString().length() <= 0) {
            etPassword.clearFocus();
            etPassword.setError(getString(R.string.required_field));
            etPassword.requestFocus();
        } else {
            entry = usernameFilled;
        }
        return entry;
    }

    @Override
    public void doResponseLogin(AuthResponse response) {
        // The session is written before the new task starts; this is the same state initComponent
        // checks to skip this screen next time.
        mSession.setUserLogin(response);
        mSession.setProfile(response.getMessage());
        Intent i = new Intent(LoginActivity.this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    @Override
    public void doResponseForgot(ForgotPassResponse response) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login_submit:
                if (validationInput()) {
                    String noPhone;
                    // Any non-digit character marks the username as not a phone number, and it is
                    // sent as typed. Otherwise a leading 0 becomes 62: "08123" is sent as
                    // "628123", while "user01" is left unchanged.
                    Pattern pattern = Pattern.compile("([^0-9])");

                    Matcher matcher = pattern.matcher(etUsername.getText().toString());
                    if (matcher.find()) {
                        noPhone = etUsername.getText().toString();
                    } else {
                        noPhone = etUsername.getText().toString();
                        // validationInput has already rejected empty usernames, so substring(0, 1)
                        // always has a character to read.
                        if (noPhone.substring(0, 1).equals("0")) {
                            noPhone = "62" + noPhone.substring(1);
                        }
                    }

                    AuthRequest authRequest = new AuthRequest();
                    authRequest.setUsername(noPhone);
                    authRequest.setPassword(etPassword.getText().toString());
                    // The device id travels with the credentials in the same request.
                    authRequest.setDeviceid(Utils.getDeviceId(LoginActivity.this));
                    sendLogin(authRequest);

                }
                break;
            // Both the register button and the sign-up text open registration under the same
            // request code.
            case R.id.btn_login_regis:
            case R.id.sign_up:
                startActivityForResult(new Intent(LoginActivity.this, RegisterActivity.class), PublicKey.INTENT_REQUEST_CODE_SIGNUP);
                break;
            case R.id.forgot_password:
                startActivityForResult(new Intent(LoginActivity.this, ForgotPassActivity.class), PublicKey.INTENT_REQUEST_CODE_FORGOT);
                break;
            default:
                break;
        }
    }

    /**
     * These callbacks let the presenter show feedback through the inherited dialog and toast
     * helpers.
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
