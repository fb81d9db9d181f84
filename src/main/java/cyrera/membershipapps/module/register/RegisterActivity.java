/*
 * Runs the sign-up screen and drives registration through a chain of presenter round trips. Submit
 * is allowed only with the terms switch on and valid input, and it first sends email, phone and
 * username for a duplicate check. The reply arrives in doResponseCheck, which builds an
 * international phone number and asks whether SMS verification is available. If it is,
 * SmsValidationActivity is started for a result and the SMS count is reported. Otherwise the full
 * request is sent at once. A RESULT_OK from the SMS screen sets the verified flag and sends the
 * full request, and a registration response swaps the form for the success layout.
 */
package cyrera.membershipapps.module.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Analytics;
import cyrera.membershipapps.key.PublicKey;
import cyrera.membershipapps.model.request.RegisterRequest;
import cyrera.membershipapps.model.response.CheckSmsAvailabilityResponse;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.RegisterResponse;
import cyrera.membershipapps.model.response.TermsResponse;
import cyrera.membershipapps.module.register.pattern.RegisterDoPresenter;
import cyrera.membershipapps.module.register.pattern.RegisterPresenter;
import cyrera.membershipapps.module.register.pattern.RegisterView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class RegisterActivity extends BaseActivity implements RegisterView, View.OnClickListener {
    public static int APP_REQUEST_CODE = 99;

    public static final String TAG = "RegisterActivity";

    @BindView(R.id.scroll_regis)
    ScrollView scrollView;
    @BindView(R.id.success_layout)
    ConstraintLayout successLayout;

    @BindView(R.id.et_register_name)
    TextInputEditText regisName;
    @BindView(R.id.et_regisemail)
    TextInputEditText regisEmail;
    @BindView(R.id.et_regis_hp)
    TextInputEditText regisHp;
    @BindView(R.id.et_regis_jabatan)
    TextInputEditText regisJabatan;
    @BindView(R.id.et_regis_instansi)
    TextInputEditText regisInstansi;
    @BindView(R.id.et_regis_username)
    TextInputEditText regisUsername;
    @BindView(R.id.et_regis_password)
    TextInputEditText regisPass;
    @BindView(R.id.et_regis_verpassword)
    TextInputEditText regisVerpass;
    @BindView(R.id.btn_regis_submit)
    Button btnRegis;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_login)
    Button btnLogin;

    @BindView(R.id.radioMale)
    RadioButton radioMale;
    @BindView(R.id.radioFemale)
    RadioButton radioFemale;
    @BindView(R.id.terms_condition_title)
    TextView termcond;
    @BindView(R.id.switch1)
    Switch switch1;

    /**
     * Set only when a radio button is checked, so it stays null if neither is chosen, and it keeps
     * the earlier choice across submits.
     */
    private String gender;
    private RegisterPresenter registerPresenter;
    /**
     * Filled by doResponseCheck in "+62…" form. The SMS screen receives it as its "phoneNumber"
     * extra, and sendRegistrasiData rewrites the phone field from it.
     */
    String phoneNumberStr = "";
    /**
     * "n" until the SMS screen returns RESULT_OK, then "y". Sent as the request's verif value, so
     * a registration that skips SMS goes out with "n".
     */
    String verifyStatus = "n";

    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intentData) {
        super.onViewReady(savedInstanceState, intentData);
        Analytics analytics = new Analytics(getApplication());
        analytics.setScreenName("Register Activity");
        initComponent();
    }

    @Override
    public void initComponent() {
        // The presenter receives this activity both as the view that gets callbacks and as the
        // context.
        registerPresenter = new RegisterDoPresenter(this, RegisterActivity.this);

        // Built once here and captured by the span, so every tap on the terms text opens the same
        // screen.
        Intent intent= new Intent(RegisterActivity.this, TermsCondActivity.class);
        SpannableString spannableString= new SpannableString("Dengan klik Daftar, Anda telah menyetujui Syarat dan Ketentuan yang berlaku serta otomatis berlangganan newsletter Contoh Teknik");
        ClickableSpan clickableSpan= new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                textPaint.setColor(getResources().getColor(R.color.colorRed));
                textPaint.setUnderlineText(false);
            }
        };
        // The offsets are fixed: 42 up to 62 (end exclusive) covers exactly the 20 characters
        // "Syarat dan Ketentuan" in the sentence above. Any change to the wording needs these
        // numbers recomputed.
        spannableString.setSpan(clickableSpan, 42, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        termcond.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // terms link would do nothing.
        termcond.setMovementMethod(LinkMovementMethod.getInstance());
        btnRegis.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnLogin.setOnClickListener(this);

    }


    /**
     * Colours each non-overlapping occurrence of find. The search resumes just past the previous
     * match, so "abab" with "ab" gets spans at 0–2 and 2–4. find must be non-empty, because the
     * loop advances by its length.
     */
    public static Spannable colorized(String source, String find, int color) {
        Spannable spannable = new SpannableString(source);
        for (int i = 0; ((i = source.indexOf(find, i)) >= 0); i+=find.length()) {
            spannable.setSpan(
                    new ForegroundColorSpan(color), i, i+find.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return  spannable;
    }

    @Override
    public void showTermsCond(TermsResponse termsResponse) {

    }

    @Override
    public void doResponseRegis(RegisterResponse registerResponse) {
        // The response body is not inspected; reaching this callback alone switches to the success
        // view.
        scrollView.setVisibility(View.GONE);
        successLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void doResponseCheck(MemberResponse memberResponse) {
        // The first member's phone number is prefixed with the +62 country code. For example,
        // "8123" becomes "+628123". This relies on the message list having at least one entry.
        phoneNumberStr = "+62" + memberResponse.getMessage().get(0).getMHP();
        checkSmsAvailable();
    }

    @Override
    public void doCheckSmsAvailability(CheckSmsAvailabilityResponse mCheckSmsAvailabilityResponse) {
        // Compared case-insensitively with "y". Any other answer registers straight away, with
        // verifyStatus still "n".
        if (mCheckSmsAvailabilityResponse.getMessage().equalsIgnoreCase("y")) {
            // startActivityForResult returns at once, so the SMS count is sent right away rather
            // than after the code is verified.
            verifyhp();
            sendCountSms();
        } else {
            sendRegistrasiData();
        }
    }

    /**
     * All four network helpers follow the same guard: call the presenter only when the network is
     * up, otherwise let the presenter report the network error.
     */
    private void checkDuplicate(RegisterRequest registerRequest) {
        if (NetworkUtils.isNetAvailable(this)) {
            registerPresenter.getDuplicateResponse(registerRequest);
        } else {
            registerPresenter.onErrorNetwork();
        }
    }

    private void checkSmsAvailable() {
        if (NetworkUtils.isNetAvailable(this)) {
            registerPresenter.checkSmsAvailable();
        } else {
            registerPresenter.onErrorNetwork();
        }
    }

    private void sendCountSms() {
        if (NetworkUtils.isNetAvailable(this)) {
            registerPresenter.sendCountSms();
        } else {
            registerPresenter.onErrorNetwork();
        }
    }

    private void verifyhp() {
        Intent intent = new Intent(RegisterActivity.this, SmsValidationActivity.class);
        intent.putExtra("phoneNumber", phoneNumberStr);
        // The outcome comes back in onActivityResult under this same request code.
        startActivityForResult(intent, PublicKey.INTENT_REQUEST_CODE_VERIFYSMS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PublicKey.INTENT_REQUEST_CODE_VERIFYSMS) {
            // Any other result code, such as the user backing out, leaves the registration unsent
            // and verifyStatus at "n".
            if (resultCode == RESULT_OK) {
                verifyStatus = "y";
                sendRegistrasiData();
            }
        }
    }

    private void sendRegistrasiData() {
        // Removes the plus sign, so "+628123" becomes "628123". It is written back into the phone
        // field so that the request below, which reads the field, carries this normalised number
        // instead of what the user typed.
        String numberString = phoneNumberStr.replace("+", "");
        Log.e("NumberString", numberString);
        regisHp.setText(numberString);
        RegisterRequest registerRequest = new RegisterRequest();
        // Instansi and jabatan are copied as typed even though validationInput never checks them.
        registerRequest.setName(regisName.getText().toString());
        registerRequest.setEmail(regisEmail.getText().toString());
        registerRequest.setPhone(regisHp.getText().toString());
        registerRequest.setGender(gender);
        registerRequest.setInstansi(regisInstansi.getText().toString());
        registerRequest.setJabatan(regisJabatan.getText().toString());
        registerRequest.setUsername(regisUsername.getText().toString());
        registerRequest.setPassword(regisPass.getText().toString());
        registerRequest.setRepassword(regisVerpass.getText().toString());
        registerRequest.setVerif(verifyStatus);
        sendRegis(registerRequest);
    }

    private void sendRegis(RegisterRequest registerRequest) {
        if (NetworkUtils.isNetAvailable(this)) {
            registerPresenter.getResponseRegister(registerRequest);
        } else {
            registerPresenter.onErrorNetwork();
        }
    }

    @Override
    public boolean validationInput() {
        boolean isValid = true;

        if (regisName.getText().toString().length() <= 0) {
            regisName.clearFocus();
            regisName.setError(getString(R.string.required_field));
            regisName.requestFocus();
            isValid = false;
        }

        if (regisEmail.getText().toString().length() <= 0) {
            regisEmail.clearFocus();
            regisEmail.setError(getString(R.string.required_field));
            regisEmail.requestFocus();
            isValid = false;
        }

        // Runs only for non-empty email, so an empty field shows just the required-field error.
        // For example, "abc" fails the pattern and gets the format message.
        if ((regisEmail.getText().toString().length() > 0) && !isValidEmail(regisEmail.getText().toString())) {
            regisEmail.clearFocus();
            regisEmail.setError("Masukkan email dengan benar");
            regisEmail.requestFocus();
            isValid = false;
        }

        if (regisHp.getText().toString().length() <= 0) {
            regisHp.clearFocus();
            regisHp.setError(getString(R.string.required_field));
            regisHp.requestFocus();
            isValid = false;
        }

        if (regisUsername.getText().toString().length() <= 0) {
            regisUsername.clearFocus();
            regisUsername.setError(getString(R.string.required_field));
            regisUsername.requestFocus();
            isValid = false;
        }

        if (regisPass.getText().toString().length() <= 0) {
            regisPass.clearFocus();
            regisPass.setError(getString(R.string.required_field));
            regisPass.requestFocus();
            isValid = false;
        } else if (regisPass.getText().toString().length() < 6) {
            regisPass.clearFocus();
            regisPass.setError("Password harus minimal 6 huruf atau lebih");
            regisPass.requestFocus();
            isValid = false;
        }

        if (regisVerpass.getText().toString().length() <= 0) {
            regisVerpass.clearFocus();
            regisVerpass.setError(getString(R.string.required_field));
            regisVerpass.requestFocus();
            isValid = false;
        } else if (!regisVerpass.getText().toString().equals(regisPass.getText().toString())) {
            regisVerpass.clearFocus();
            regisVerpass.setError("Password yang anda masukkan tidak sama");
            regisVerpass.requestFocus();
            isValid = false;
        }

        return isValid;
    }

    private static boolean isValidEmail(CharSequence target) {
        // Uses Android's built-in email address pattern. The empty check also returns false for
        // null input before the matcher runs.
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    @Override
    public void onClick(View v) {
        // Cancel and login both just close this screen and return to whatever started it.
        switch (v.getId()) {
            case R.id.btn_cancel:
            case R.id.btn_login:
                finish();
                break;
            case R.id.btn_regis_submit:
                // With the terms switch off, nothing is validated and only the toast appears.
                if (switch1.isChecked()){
                if (validationInput()) {
                    if (radioMale.isChecked()) {
                        gender = "m";
                    } else if (radioFemale.isChecked()) {
                        gender = "f";
                    }
                    // This request carries only the fields the duplicate check needs.
                    // sendRegistrasiData builds the full request later.
                    RegisterRequest mRegisterRequest = new RegisterRequest();
                    mRegisterRequest.setEmail(regisEmail.getText().toString());
                    mRegisterRequest.setPhone(regisHp.getText().toString());
                    mRegisterRequest.setUsername(regisUsername.getText().toString());
                    checkDuplicate(mRegisterRequest);
                }
                }
                else{
                    onShowToast("Anda harus menyetujui syarat dan ketentuan sebelum mendaftar");
                }
                break;
        }
    }

    /**
     * These four overrides pass the view-contract UI calls straight through to the BaseActivity
     * helpers.
     */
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
