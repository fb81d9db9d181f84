/*
 * The network side of the my-reward screen. getMyreward and getUseClaim each report through
 * OnListener, which adds the list and use replies and their failures to RewardCallback's
 * empty-body and failed-call callbacks.
 */
package cyrera.membershipapps.module.home.fragment.myreward.pattern;

import cyrera.membershipapps.model.request.ClaimRewardRequest;
import cyrera.membershipapps.model.response.MyrewardResponse;
import cyrera.membershipapps.model.response.UseMyrewardResponse;
import cyrera.membershipapps.module.home.fragment.reward.pattern.RewardCallback;

interface MyrewardInteractor {
    interface OnListener extends RewardCallback.OnListener {
        void onSuccess(MyrewardResponse resp);

        void onSuccessUse(UseMyrewardResponse resp);

        void onFailed(String msg);

        void onFailedRequest(String msg);
    }

    void getMyreward(int mid, OnListener listener);

    void getUseClaim(ClaimRewardRequest req, OnListener listener);
}
