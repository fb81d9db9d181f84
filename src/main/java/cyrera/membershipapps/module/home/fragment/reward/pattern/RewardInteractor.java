/*
 * The network side of the reward screen. getRewards, getDetailReward and getClaimReward all report
 * through OnListener, which adds list, detail and claim successes and two failure paths to
 * RewardCallback's empty-body and failed-call callbacks.
 */
package cyrera.membershipapps.module.home.fragment.reward.pattern;

import cyrera.membershipapps.model.request.ClaimRewardRequest;
import cyrera.membershipapps.model.request.DetailRewardRequest;
import cyrera.membershipapps.model.response.ClaimRewardResponse;
import cyrera.membershipapps.model.response.DetailRewardResponse;
import cyrera.membershipapps.model.response.RewardResponse;

interface RewardInteractor {
    interface OnListener extends RewardCallback.OnListener {
        void onSuccess(RewardResponse resp);

        void onSuccessDetail(DetailRewardResponse resp);

        void onSuccessClaim(ClaimRewardResponse resp);

        void onFailed(String msg);

        void onFailedRequest(String msg);
    }

    void getRewards(OnListener listener);

    void getDetailReward(DetailRewardRequest req, OnListener listener);

    void getClaimReward(ClaimRewardRequest req, OnListener listener);
}
