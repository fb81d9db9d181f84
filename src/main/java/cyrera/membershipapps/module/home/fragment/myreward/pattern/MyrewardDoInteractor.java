/*
 * Sends the two my-reward API calls: the voucher list for a member id, and the request that uses a
 * voucher. RewardCallback turns each reply into the matching OnListener callback. A successful
 * body goes to onSuccess or onSuccessUse, and an unsuccessful one goes to onFailed or
 * onFailedRequest with the server's error text. RewardCallback itself sends empty bodies to
 * onResponseNull and failed calls to onErrorThrowable.
 */
package cyrera.membershipapps.module.home.fragment.myreward.pattern;

import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.model.request.ClaimRewardRequest;
import cyrera.membershipapps.model.response.MyrewardResponse;
import cyrera.membershipapps.model.response.UseMyrewardResponse;
import cyrera.membershipapps.module.home.fragment.reward.pattern.RewardCallback;

class MyrewardDoInteractor implements MyrewardInteractor {
    /**
     * RewardCallback uses this tag when it logs each reply body as JSON.
     */
    private static final String TAG = "Myreward Fragment";

    @Override
    public void getMyreward(int mid, OnListener listener) {
        // The member id travels as text, produced by String.valueOf.
        ApiManager.getService().getMyrewards("YOUR_API_KEY", 69, String.valueOf(mid))
                .enqueue(new RewardCallback<MyrewardResponse>(TAG, listener) {
                    @Override
                    protected void onSuccess(MyrewardResponse resp) {
                        listener.onSuccess(resp);
                    }

                    @Override
                    protected void onFailed(String msg) {
                        listener.onFailed(msg);
                    }
                });
    }

    @Override
    public void getUseClaim(ClaimRewardRequest req, OnListener listener) {
        ApiManager.getService().getUserewards("YOUR_API_KEY", 69, req)
                .enqueue(new RewardCallback<UseMyrewardResponse>(TAG, listener) {
                    @Override
                    protected void onSuccess(UseMyrewardResponse resp) {
                        listener.onSuccessUse(resp);
                    }

                    @Override
                    protected void onFailed(String msg) {
                        listener.onFailedRequest(msg);
                    }
                });
    }
}
