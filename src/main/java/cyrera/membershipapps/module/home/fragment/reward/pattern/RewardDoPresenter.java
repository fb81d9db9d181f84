/*
 * Runs the reward screen. getRewards, getDetailReward and getClaimReward each show the please-wait
 * dialog and pass the call to a RewardDoInteractor, with this presenter as the listener. Each
 * callback hides the dialog and then fills the list, shows the detail or shows the claim success.
 * An unsuccessful list reply shows the not-found state. An unsuccessful detail or claim reply, an
 * empty body or a failed call shows a toast instead.
 */
package cyrera.membershipapps.module.home.fragment.reward.pattern;

import android.app.Activity;
import android.util.Log;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.request.ClaimRewardRequest;
import cyrera.membershipapps.model.request.DetailRewardRequest;
import cyrera.membershipapps.model.response.ClaimRewardResponse;
import cyrera.membershipapps.model.response.DetailRewardResponse;
import cyrera.membershipapps.model.response.RewardResponse;

public class RewardDoPresenter implements RewardPresenter, RewardInteractor.OnListener {
    private RewardView view;
    private RewardInteractor interactor;
    private Activity activity;

    public RewardDoPresenter(Activity activity, RewardView view) {
        this.activity = activity;
        this.view = view;
        interactor = new RewardDoInteractor();
    }

    @Override
    public void getRewards() {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getRewards(this);
        }
    }

    @Override
    public void getDetailReward(DetailRewardRequest request) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getDetailReward(request, this);
        }
    }

    @Override
    public void getClaimReward(String rewardid, int mid) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            // The request carries the member id as text and the reward id unchanged; for example,
            // mid 42 and rewardid "7" give mid "42" and id "7".
            ClaimRewardRequest request = new ClaimRewardRequest();
            request.setMid(String.valueOf(mid));
            request.setId(rewardid);
            interactor.getClaimReward(request, this);
        }
    }

    @Override
    public void onErrorNetwork() {
        // Shows only an alert; no request is started and the please-wait dialog is left as it is.
        view.onShowAlertDialog("Network Error", "Unable to contact the server");
    }

    @Override
    public void onSuccess(RewardResponse resp) {
        if (view != null) {
            view.onHideDialog();
            view.setupList(resp);
        }
    }

    @Override
    public void onSuccessDetail(DetailRewardResponse resp) {
        if (view != null) {
            view.onHideDialog();
            view.setupDetail(resp);
        }
    }

    @Override
    public void onSuccessClaim(ClaimRewardResponse resp) {
        if (view != null) {
            view.onHideDialog();
            view.setupClaimSuccess(resp);
        }
    }

    @Override
    public void onFailed(String msg) {
        if (view != null) {
            view.onHideDialog();
            // The error text is not used; the list shows its not-found state instead.
            view.setupNotfound();
        }
    }

    @Override
    public void onFailedRequest(String msg) {
        if (view != null) {
            view.onHideDialog();
            // The server's error text is shown as is, so detail and claim failures reach the user
            // word for word.
            view.onShowToast(msg);
        }
    }

    @Override
    public void onErrorThrowable(Throwable throwable) {
        if (view != null) {
            view.onHideDialog();
            Log.e("Reward Fragment", throwable.toString());
            // The throwable is logged, and the user sees only the fixed "failed to get data, try
            // again" text.
            view.onShowToast("Gagal mendapatkan data, coba lagi");
        }
    }

    @Override
    public void onResponseNull() {
        if (view != null) {
            Log.e("Reward Fragment", "Response Null");
            view.onHideDialog();
            view.onShowToast("Gagal mendapatkan data, coba lagi");
        }
    }
}
