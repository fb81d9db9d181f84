/*
 * Runs the my-reward screen. Each request shows the please-wait dialog and hands the call to a
 * MyrewardDoInteractor, with this presenter as its listener, so every reply returns here. A list
 * reply fills the list, a use reply shows the success state, and an unsuccessful list reply shows
 * the not-found state. An unsuccessful use reply, an empty body or a failed call hides the dialog
 * and shows a toast.
 */
package cyrera.membershipapps.module.home.fragment.myreward.pattern;

import android.app.Activity;
import android.util.Log;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.request.ClaimRewardRequest;
import cyrera.membershipapps.model.response.MyrewardResponse;
import cyrera.membershipapps.model.response.UseMyrewardResponse;

public class MyrewardDoPresenter implements MyrewardPresenter, MyrewardInteractor.OnListener {
    private MyrewardView view;
    private MyrewardInteractor interactor;
    private Activity activity;

    public MyrewardDoPresenter(Activity activity, MyrewardView view) {
        this.activity = activity;
        this.view = view;
        interactor = new MyrewardDoInteractor();
    }

    @Override
    public void getMyreward(int mid) {
        // If there is no view, neither the dialog nor the request is started.
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getMyreward(mid, this);
        }
    }

    @Override
    public void getUseClaim(ClaimRewardRequest request) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getUseClaim(request, this);
        }
    }

    @Override
    public void onErrorNetwork() {
        // Shows only an alert; it does not hide the please-wait dialog and does not start a
        // request.
        view.onShowAlertDialog("Network Error", "Unable to contact the server");
    }

    @Override
    public void onSuccess(MyrewardResponse resp) {
        if (view != null) {
            view.onHideDialog();
            view.setupList(resp);
        }
    }

    @Override
    public void onSuccessUse(UseMyrewardResponse resp) {
        if (view != null) {
            view.onHideDialog();
            view.setupSuccess(resp);
        }
    }

    @Override
    public void onFailed(String msg) {
        // The server's message is not shown here; the list simply switches to its not-found state.
        if (view != null) {
            view.onHideDialog();
            view.setupNotfound();
        }
    }

    @Override
    public void onFailedRequest(String msg) {
        if (view != null) {
            view.onHideDialog();
            view.onShowToast(msg);
        }
    }

    @Override
    public void onErrorThrowable(Throwable throwable) {
        if (view != null) {
            view.onHideDialog();
            Log.e("Myreward Fragment", throwable.toString());
            // Means "failed to get data, try again"; an empty body shows the same text.
            view.onShowToast("Gagal mendapatkan data, coba lagi");
        }
    }

    @Override
    public void onResponseNull() {
        if (view != null) {
            Log.e("Myreward Fragment", "Response Null");
            view.onHideDialog();
            view.onShowToast("Gagal mendapatkan data, coba lagi");
        }
    }
}
