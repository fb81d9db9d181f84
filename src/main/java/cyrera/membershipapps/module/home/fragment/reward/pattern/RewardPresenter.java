/*
 * The requests the reward screen makes: list, detail, claim by reward and member id, or no
 * network.
 */
package cyrera.membershipapps.module.home.fragment.reward.pattern;

import cyrera.membershipapps.model.request.DetailRewardRequest;

public interface RewardPresenter {
    void getRewards();
    void getDetailReward(DetailRewardRequest request);
    void getClaimReward(String rewardid, int mid);
    void onErrorNetwork();
}
