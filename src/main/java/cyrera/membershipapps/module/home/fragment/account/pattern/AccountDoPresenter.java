/*
 * Connects the account view to AccountDoInteractor. Each request method shows a please-wait dialog
 * and then starts the matching interactor call with this presenter as the listener. Each listener
 * callback hides that dialog and updates the view with the result. Request methods and listener
 * callbacks do nothing when view is null.
 */
package cyrera.membershipapps.module.home.fragment.account.pattern;

import android.app.Activity;
import android.util.Log;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.request.CheckingRequest;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.ProfileResponse;

public class AccountDoPresenter implements AccountPresenter, AccountInteractor.OnListener {
    private AccountView view;
    private AccountInteractor interactor;
    private Activity activity;

    /**
     * Creates its own AccountDoInteractor, so the network layer cannot be swapped in through the
     * constructor.
     */
    public AccountDoPresenter(Activity activity, AccountView view) {
        this.activity = activity;
        this.view = view;
        interactor = new AccountDoInteractor();
    }


    @Override
    public void onSuccess(MemberResponse memberResponse) {
        if (view != null) {
            view.onHideDialog();
            view.setupProfile(memberResponse);
        }
    }

    @Override
    public void onFailed(String errorMessage) {
        if (view != null) {
            view.onHideDialog();
            view.onShowToast(errorMessage);
        }
    }

    @Override
    public void onErrorThrowable(Throwable t) {
        if (view != null) {
            view.onHideDialog();
            Log.e("Account Fragment", t.toString());
            // The throwable is only logged, and the user sees a fixed retry message.
            view.onShowToast("Gagal mendapatkan data, coba lagi");
        }
    }

    @Override
    public void onResponseNull() {
        if (view != null) {
            Log.e("Account Fragment", "Response Null");
            view.onHideDialog();
            view.onShowToast("Gagal mendapatkan data, coba lagi");
        }
    }

    @Override
    public void onSuccessResend(ProfileResponse profileResponse) {
        if (view != null) {
            view.onHideDialog();
            // Shows the server-supplied message without reloading the profile.
            view.onShowToast(profileResponse.getMessage());
        }
    }

    @Override
    public void onSuccessLogout(ProfileResponse logoutResponse) {
        if (view != null) {
            view.onHideDialog();
            view.onShowToast(logoutResponse.getMessage());
            // Logs the user out locally only after the server has confirmed the logout and its
            // message has been shown.
            view.doLogout();
        }
    }

    @Override
    public void onErrorNetwork() {
        // Reports a network problem as an alert dialog with a fixed title and text.
        view.onShowAlertDialog("Network Error", "Unable to contact the server");
    }


    @Override
    public void getDataMember(String apikey, String mid) {
        if (view != null) {
            // activity must be non-null here, since the please-wait text is read from its
            // resources.
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getDataMember(apikey, mid, this);
        }
    }

    @Override
    public void resendVerifyEmail(String apikey, String mid) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.resendVerifyEmail(apikey, mid, this);
        }
    }

    @Override
    public void sendLogout(CheckingRequest request) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.sendLogout(request,this);
        }
    }
}
