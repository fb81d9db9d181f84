/*
 * Handles an email-verification link opened as an app link and shows whether verification
 * succeeded. handleIntent runs on first display and again from onNewIntent. It splits the link
 * path and needs exactly four parts, with the third an all-digit member id and the fourth a code.
 * For a valid link, initComponent sends both to the presenter, which replies through
 * doResponseUpdate on success or setupNotFound on failure. A malformed path shows the failure
 * views at once without sending any request, and the back button returns to MainActivity.
 */
package cyrera.membershipapps.module.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import java.util.regex.Pattern;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Analytics;
import cyrera.membershipapps.model.request.ProfileRequest;
import cyrera.membershipapps.model.response.CheckSmsAvailabilityResponse;
import cyrera.membershipapps.model.response.CityResponse;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.ProfileResponse;
import cyrera.membershipapps.module.home.MainActivity;
import cyrera.membershipapps.module.profile.pattern.ProfileDoPresenter;
import cyrera.membershipapps.module.profile.pattern.ProfilePresenter;
import cyrera.membershipapps.module.profile.pattern.ProfileView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class VerifyEmailActivity extends BaseActivity implements ProfileView, View.OnClickListener {
    @BindView(R.id.success_layout)
    ConstraintLayout successlayout;

    @BindView(R.id.tv_failedtitle)
    TextView failedtitle;

    @BindView(R.id.tv_faileddesc)
    TextView faileddesc;

    @BindView(R.id.tv_congratz)
    TextView successtitle;

    @BindView(R.id.btn_backtohome)
    Button backtohome;

    private ProfilePresenter profilePresenter;
    /**
     * Filled in by handleIntent from the link path; initComponent reads both, so they must be set
     * before it runs.
     */
    private String mid, code;

    @Override
    protected int getContentView() {
        return R.layout.activity_verify_email;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Analytics analytics = new Analytics(getApplication());
        analytics.setScreenName("Verify Email Activity");
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // When the running activity receives another intent, getIntent still returns the old one,
        // so the new link is handled from this argument.
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        String appLinkAction = intent.getAction();
        Uri appLinkData = intent.getData();
        // Intents that are not VIEW, or that carry no data, are ignored, and the result views stay
        // as the layout defines them.
        if (Intent.ACTION_VIEW.equals(appLinkAction) && appLinkData != null) {
            // A path starting with a slash gives an empty first part: "/v/123/abc" splits into "",
            // "v", "123", "abc", so there are four parts, mid is "123" and code is "abc". Trailing
            // empty strings are dropped, so "/v/123/abc/" also gives four parts.
            String[] arraypath = appLinkData.getPath().split("/");
            Log.e("arraypath", String.valueOf(arraypath.length));
            if (arraypath.length == 4) {
                //valid path
                mid = arraypath[2];
                // The pattern finds any non-digit character, so "12a" and "-5" are rejected.
                // isParsableInt also rejects digit strings too large for an int, such as
                // "99999999999", and the empty string, which has no non-digit but still fails
                // parseInt.
                Pattern pattern = Pattern.compile("([^0-9])");
                if (pattern.matcher(mid).find() || !isParsableInt(mid)) {
                    successlayout.setVisibility(View.VISIBLE);
                    successtitle.setVisibility(View.GONE);
                    failedtitle.setVisibility(View.VISIBLE);
                    faileddesc.setVisibility(View.VISIBLE);
                    // The button's listener is set here because the failure path never reaches
                    // initComponent.
                    backtohome.setOnClickListener(this);
                } else {
                    code = arraypath[3];
                    initComponent();
                }
            } else {
                //invalid path link
                successlayout.setVisibility(View.VISIBLE);
                successtitle.setVisibility(View.GONE);
                failedtitle.setVisibility(View.VISIBLE);
                faileddesc.setVisibility(View.VISIBLE);
                backtohome.setOnClickListener(this);
            }
        }
    }

    /**
     * Reports whether Integer.parseInt accepts the text, turning the NumberFormatException into
     * false.
     */
    private boolean isParsableInt(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void initComponent() {
        profilePresenter = new ProfileDoPresenter(VerifyEmailActivity.this, this);
        ProfileRequest profileRequest = new ProfileRequest();
        // parseInt cannot throw here, because handleIntent calls initComponent only after mid has
        // passed isParsableInt.
        profileRequest.setMid(Integer.parseInt(mid));
        profileRequest.setCode(code);
        sendCheckVerifyEmail(profileRequest);
        backtohome.setOnClickListener(this);
    }

    private void sendCheckVerifyEmail(ProfileRequest request) {
        // When offline, the presenter's network-error handling runs instead and no result views
        // change here.
        if (NetworkUtils.isNetAvailable(VerifyEmailActivity.this)) {
            profilePresenter.sendCheckVerifyEmail(request);
        } else {
            profilePresenter.onErrorNetwork();
        }
    }

    @Override
    public void setupSearchList(CityResponse responseDir) {

    }

    @Override
    public void setupNotFound(String message) {
        // The presenter's message is not shown; only the fixed failure title and description are
        // made visible.
        successlayout.setVisibility(View.VISIBLE);
        successtitle.setVisibility(View.GONE);
        failedtitle.setVisibility(View.VISIBLE);
        faileddesc.setVisibility(View.VISIBLE);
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
    public void doCheckSmsAvailability(CheckSmsAvailabilityResponse response) {

    }

    @Override
    public void doResponseUpdate(ProfileResponse response) {
        // A successful verification reply shows the congratulation title and hides both failure
        // views.
        successlayout.setVisibility(View.VISIBLE);
        successtitle.setVisibility(View.VISIBLE);
        failedtitle.setVisibility(View.GONE);
        faileddesc.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_backtohome) {
            Intent gotoMain = new Intent(this, MainActivity.class);
            // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
            // activities above it are closed; finish removes this screen as well.
            gotoMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(gotoMain);
            finish();
        }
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
