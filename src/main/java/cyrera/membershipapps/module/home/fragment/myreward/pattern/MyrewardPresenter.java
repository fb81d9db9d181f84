/*
 * The requests the my-reward screen makes: load a member's vouchers, use one, or report no
 * network.
 */
package cyrera.membershipapps.module.home.fragment.myreward.pattern;

import cyrera.membershipapps.model.request.ClaimRewardRequest;

public interface MyrewardPresenter {
    void getMyreward(int mid);
    void getUseClaim(ClaimRewardRequest request);
    void onErrorNetwork();
}
