/*
 * What the reward screen shows for each outcome: its component setup, the reward list, the
 * not-found state, one reward's detail, or a successful claim.
 */
package cyrera.membershipapps.module.home.fragment.reward.pattern;

import cyrera.membershipapps.base.IBaseView;
import cyrera.membershipapps.model.response.ClaimRewardResponse;
import cyrera.membershipapps.model.response.DetailRewardResponse;
import cyrera.membershipapps.model.response.RewardResponse;

public interface RewardView extends IBaseView {
    void initComponent();
    void setupList(RewardResponse detailRewardResponse);
    void setupNotfound();
    void setupDetail(DetailRewardResponse rewardResponse);
    void setupClaimSuccess(ClaimRewardResponse claimRewardResponse);
}
