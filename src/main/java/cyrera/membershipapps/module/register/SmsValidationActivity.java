/*
 * Verifies a phone number through Firebase phone authentication and reports success to the caller
 * as RESULT_OK. onViewReady starts verification for the "phoneNumber" extra with a 60-second
 * timeout. The callbacks either complete automatically or store the verification id once a code is
 * sent. On submit, if no code was retrieved automatically, the typed code and that id form a
 * credential that is signed in and then signed out at once. Otherwise the typed code is compared
 * with the retrieved one. A wrong or missing code shows the inline error label, and other failures
 * show a toast.
 */
package cyrera.membershipapps.module.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.model.response.CheckSmsAvailabilityResponse;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.RegisterResponse;
import cyrera.membershipapps.model.response.TermsResponse;
import cyrera.membershipapps.module.register.pattern.RegisterView;

public class SmsValidationActivity extends BaseActivity implements RegisterView, View.OnClickListener {
    String TAG = "SmsValidationActivity";

    @BindView(R.id.et_verify_sms)
    TextInputEditText et_verify_sms;

    @BindView(R.id.btn_verif_submit)
    Button btn_verif_submit;
    @BindView(R.id.tv_error)
    TextView tv_error;

    private FirebaseAuth mAuth;

    /**
     * Empty until onVerificationCompleted stores the automatically retrieved SMS code. Whether it
     * is empty decides which path submit takes.
     */
    String code = "";
    /**
     * Empty until onCodeSent, so a submit before the SMS is sent is rejected locally.
     */
    private String mVerificationId = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_sms_validation;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intentData) {
        super.onViewReady(savedInstanceState, intentData);
        mAuth = FirebaseAuth.getInstance();
        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        initComponent();
        // The phone number comes from the caller's extra. The callbacks are tied to this activity,
        // and the 60-second timeout bounds automatic code retrieval.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,
                60,
                TimeUnit.SECONDS,
                this,
                mCallBack
        );

    }

    @Override
    public void doCheckSmsAvailability(CheckSmsAvailabilityResponse mCheckSmsAvailabilityResponse) {

    }

    @Override
    public void showTermsCond(TermsResponse termsResponse) {

    }

    @Override
    public void doResponseCheck(MemberResponse memberResponse) {

    }

    @Override
    public void initComponent() {
        et_verify_sms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit to the code hides a previous error, so the label only reflects the last
                // submit.
                tv_error.setVisibility(View.GONE);
            }
        });
        btn_verif_submit.setOnClickListener(this);
    }

    @Override
    public void doResponseRegis(RegisterResponse registerResponse) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_verif_submit:
                tv_error.setVisibility(View.GONE);
                // No automatic code means the typed code must be checked by Firebase. With one,
                // the check is local.
                if (code == null || code.equalsIgnoreCase("")) {
                    String smsInput = Objects.requireNonNull(et_verify_sms.getText()).toString();
                    // Rejecting here avoids building a credential from an empty id or code.
                    if (mVerificationId.isEmpty() || smsInput.isEmpty()) {
                        tv_error.setVisibility(View.VISIBLE);
                        break;
                    }
                    onShowDialog(getResources().getString(R.string.pleasewait));
                    PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, et_verify_sms.getText().toString());
                    mAuth.signInWithCredential(credential)
                            .addOnCompleteListener(this, task -> {
                                if (task.isSuccessful()) {
                                    onHideDialog();
                                    // Signing out right after success means the check leaves no
                                    // Firebase session behind; only RESULT_OK goes back to the
                                    // caller.
                                    FirebaseAuth.getInstance().signOut();
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    onHideDialog();
                                    // A rejected code shows the inline error. Any other failure is
                                    // logged and shown as a toast with Firebase's message.
                                    if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                        tv_error.setVisibility(View.VISIBLE);
                                    } else if (task.getException() != null) {
                                        Log.w(TAG, "signInWithCredential", task.getException());
                                        onShowToast(task.getException().getMessage());
                                    }
                                }
                            });
                } else {
                    if (validationInput()) {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;

        }
    }

    @Override
    public boolean validationInput() {
        // Used only on the automatic-code path. The typed text must match the stored code,
        // ignoring case; for example, "123456" typed against a stored "123456" passes and returns
        // true.
        if (code == null || code.equalsIgnoreCase("")) {
            tv_error.setVisibility(View.VISIBLE);
            return false;
        } else {
            if (!Objects.requireNonNull(et_verify_sms.getText()).toString().equalsIgnoreCase(code)) {
                tv_error.setVisibility(View.VISIBLE);
                return false;
            } else {
                return true;
            }
        }
    }

    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallBack = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onVerificationCompleted(@NonNull PhoneAuthCredential credential) {
            Log.d(TAG, "onVerificationCompleted");
            // getSmsCode is null when the number is verified instantly without an SMS. In that
            // case the screen finishes with success without any input.
            code = credential.getSmsCode();
            if (code == null) {
                // Instant verification: no SMS code to enter, the number is already verified
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }

        @Override
        public void onVerificationFailed(@NonNull FirebaseException e) {
            Log.w(TAG, "onVerificationFailed", e);
            // Only a toast is shown; the screen stays open, so the user can back out without a
            // result.
            onShowToast(e.getMessage());
        }

        @Override
        public void onCodeSent(@NonNull String verificationId,
                               @NonNull PhoneAuthProvider.ForceResendingToken token) {
            super.onCodeSent(verificationId, token);
            Log.d(TAG, "onCodeSent:" + verificationId);
            // Keep the verification ID for building the credential on submit
            mVerificationId = verificationId;
        }
    };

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
