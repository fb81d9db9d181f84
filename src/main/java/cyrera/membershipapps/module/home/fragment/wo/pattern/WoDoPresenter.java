/*
 * Connects a WoView to a WoDoInteractor that it creates itself, and receives that interactor's
 * results as its OnListener. Each request first shows a please-wait dialog and then starts the
 * call. Each OnListener outcome hides the dialog before updating the view, so a request and its
 * outcome pair up. A null view stops a request from being sent and makes the outcome callbacks do
 * nothing.
 */
package cyrera.membershipapps.module.home.fragment.wo.pattern;

import android.app.Activity;
import android.util.Log;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.response.DetailWoResponse;
import cyrera.membershipapps.model.response.RatingWoResponse;
import cyrera.membershipapps.model.response.TeknisiResponse;
import cyrera.membershipapps.model.response.WoResponse;

public class WoDoPresenter implements WoPresenter, WoInteractor.OnListener {
    private Activity activity;
    private WoInteractor interactor;
    private WoView view;

    public WoDoPresenter(Activity activity, WoView view) {
        this.view = view;
        this.activity = activity;
        // The interactor is fixed at construction, so every request from this presenter goes
        // through WoDoInteractor.
        this.interactor = new WoDoInteractor();
    }

    @Override
    public void getWo(int page) {
        if (view != null) {
            // Shown before the asynchronous call, so the dialog is already up when any callback
            // hides it.
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getWo(page,this);
        }
    }

    @Override
    public void getDetailWo(String woId) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getDetailWo(woId,this);
        }
    }

    @Override
    public void getTeknisi() {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getTeknisi(this);
        }
    }

    @Override
    public void sendRating(String woId, int rate) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.sendRating(woId, rate,this);
        }
    }

    @Override
    public void onErrorNetwork() {
        // Shows an alert with a fixed title and text; unlike the outcome callbacks, it hides no
        // dialog.
        view.onShowAlertDialog("Network Error", "Unable to contact the server");
    }

    @Override
    public void onSuccess(WoResponse response) {
        if (view != null) {
            view.onHideDialog();
            view.setupList(response);
        }
    }

    @Override
    public void onDetailSuccess(DetailWoResponse response) {
        if (view != null) {
            view.onHideDialog();
            view.setupDetail(response);
        }
    }

    @Override
    public void onSuccessTeknisi(TeknisiResponse response) {
        if (view != null) {
            view.onHideDialog();
            view.showTeknisiList(response);
        }
    }

    @Override
    public void onSuccessRating(RatingWoResponse response) {
        if (view != null) {
            view.onHideDialog();
            view.setupSuccessRating(response);
        }
    }

    @Override
    public void onFailed(String response) {
        // The server's message is ignored; any refused request, whether list, detail, Teknisi or
        // rating, ends in the not-found state.
        if (view != null) {
            view.onHideDialog();
            view.setupNotfound();
        }
    }

    @Override
    public void onErrorThrowable(Throwable response) {
        // Transport failures are only logged with their toString and shown to the user as a
        // generic toast.
        if (view != null) {
            view.onHideDialog();
            Log.e("WO Fragment", response.toString());
            view.onShowToast("Failed to get data. Try again");
        }
    }

    @Override
    public void onResponseNull() {
        if (view != null) {
            Log.e("WO Fragment", "Response Null");
            view.onHideDialog();
            view.onShowToast("Failed to get data. Try again");
        }
    }
}
