/*
 * Sends the three reward API calls: the reward list, one reward's detail, and the claim of a
 * reward. RewardCallback maps each reply to its OnListener callback. Successful bodies go to
 * onSuccess, onSuccessDetail or onSuccessClaim. An unsuccessful list reply goes to onFailed, while
 * unsuccessful detail and claim replies go to onFailedRequest with the server's error message.
 * RewardCallback sends empty bodies to onResponseNull and failed calls to onErrorThrowable.
 */
package cyrera.membershipapps.module.home.fragment.reward.pattern;

import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.model.request.ClaimRewardRequest;
import cyrera.membershipapps.model.request.DetailRewardRequest;
import cyrera.membershipapps.model.response.ClaimRewardResponse;
import cyrera.membershipapps.model.response.DetailRewardResponse;
import cyrera.membershipapps.model.response.RewardResponse;

class RewardDoInteractor implements RewardInteractor {
    /**
     * RewardCallback logs every reply body under this tag.
     */
    private static final String TAG = "Reward Fragment";

    @Override
    public void getRewards(OnListener listener) {
        ApiManager.getService().getRewards("YOUR_API_KEY", 69)
                .enqueue(new RewardCallback<RewardResponse>(TAG, listener) {
                    @Override
                    protected void onSuccess(RewardResponse resp) {
                        listener.onSuccess(resp);
                    }

                    @Override
                    protected void onFailed(String msg) {
                        listener.onFailed(msg);
                    }
                });
    }

    @Override
    public void getDetailReward(DetailRewardRequest req, OnListener listener) {
        ApiManager.getService().getDetailRewards("YOUR_API_KEY", 69, req)
                .enqueue(new RewardCallback<DetailRewardResponse>(TAG, listener) {
                    @Override
                    protected void onSuccess(DetailRewardResponse resp) {
                        listener.onSuccessDetail(resp);
                    }

                    @Override
                    protected void onFailed(String msg) {
                        listener.onFailedRequest(msg);
                    }
                });
    }

    @Override
    public void getClaimReward(ClaimRewardRequest req, OnListener listener) {
        ApiManager.getService().getClaimReward("YOUR_API_KEY", 69, req)
                .enqueue(new RewardCallback<ClaimRewardResponse>(TAG, listener) {
                    @Override
                    protected void onSuccess(ClaimRewardResponse resp) {
                        listener.onSuccessClaim(resp);
                    }

                    @Override
                    protected void onFailed(String msg) {
                        listener.onFailedRequest(msg);
                    }
                });
    }
}
