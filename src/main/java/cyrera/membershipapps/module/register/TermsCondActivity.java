/*
 * Shows the terms and conditions screen. When the view is ready it logs the screen name to
 * analytics, then initComponent sets up the toolbar, builds a RegisterDoPresenter with this
 * activity as both context and view, and requests the terms. The presenter calls showTermsCond
 * with the server's answer, which is rendered as HTML in the content TextView. The dialog and
 * toast callbacks hand off to BaseActivity helpers. The registration and SMS result callbacks are
 * empty because this screen only asks for the terms. The back button and the toolbar's home arrow
 * both close the screen.
 */
package cyrera.membershipapps.module.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Analytics;
import cyrera.membershipapps.model.Terms;
import cyrera.membershipapps.model.response.CheckSmsAvailabilityResponse;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.RegisterResponse;
import cyrera.membershipapps.model.response.TermsResponse;
import cyrera.membershipapps.module.register.pattern.RegisterDoPresenter;
import cyrera.membershipapps.module.register.pattern.RegisterPresenter;
import cyrera.membershipapps.module.register.pattern.RegisterView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class TermsCondActivity extends BaseActivity implements View.OnClickListener, RegisterView {
    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;

    @BindView(R.id.terms_content)
    TextView termscontent;

    @BindView(R.id.btnback)
    TextView btnback;

    /**
     * Created in initComponent; getTermsCond dereferences it, so it must be set before that call.
     */
    private RegisterPresenter registerPresenter;

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        new Analytics(this.getApplication()).setScreenName("Terms and Condition Activity");
        initComponent();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_terms_cond;
    }

    @Override
    public boolean validationInput() {
        // Always reports false; nothing in this class calls it.
        return false;
    }

    @Override
    public void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);

        // Must come before getTermsCond below, which would otherwise hit a null presenter.
        registerPresenter = new RegisterDoPresenter(this, this);

        getTermsCond();

        btnback.setOnClickListener(this);
    }

    private void getTermsCond(){
        // The connection is checked first. With no network the presenter shows a network error
        // alert and never starts the request, so no progress dialog is opened.
        if (NetworkUtils.isNetAvailable(this)){
            registerPresenter.getTermsCond();
        }else {
            registerPresenter.onErrorNetwork();
        }
    }

    @Override
    public void doResponseRegis(RegisterResponse response) {

    }

    @Override
    public void doResponseCheck(MemberResponse response) {

    }

    @Override
    public void doCheckSmsAvailability(CheckSmsAvailabilityResponse response) {

    }

    @Override
    public void showTermsCond(TermsResponse response) {
        // getMessage yields a Terms object, not text. There is no null check here, so this relies
        // on the presenter calling it only after a successful response.
        Terms terms = response.getMessage();

        // The content description holds HTML markup; fromHtml turns it into styled text so the
        // tags render as formatting instead of showing raw.
        termscontent.setText(Html.fromHtml(terms.getContentDesc()));
    }

    @Override
    public void onClick(View view) {
        // Only btnback is given this listener in initComponent, so any other id falls through the
        // switch and does nothing.
        switch (view.getId()){
            case R.id.btnback:
                finish ();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the navigation arrow set up by showToolbar; going back here closes
        // the screen the same way btnback does, and the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onShowAlertDialog(String title, String message) {
        // The presenter passes a title then a message, e.g. onErrorNetwork sends "Network Error"
        // with "Unable to contact the server".
        showAlertDialog(title, message);
    }

    @Override
    public void onShowToast(String s) {
        showToast(s);
    }

    @Override
    public void onShowDialog(String s) {
        // Opened before each request; every presenter outcome closes it through onHideDialog.
        showProgressDialog(s);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }
}
