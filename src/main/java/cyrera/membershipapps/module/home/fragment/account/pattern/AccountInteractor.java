/*
 * Declares the account network operations and the callbacks through which their asynchronous
 * results are delivered.
 */
package cyrera.membershipapps.module.home.fragment.account.pattern;

import cyrera.membershipapps.model.request.CheckingRequest;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.ProfileResponse;

interface AccountInteractor {
    /**
     * onSuccess serves the member load, and onSuccessResend and onSuccessLogout serve the other
     * two calls; onFailed, onErrorThrowable and onResponseNull are shared by all three.
     */
    interface OnListener {
        void onSuccess(MemberResponse response);
        void onFailed(String message);
        void onErrorThrowable(Throwable t);
        void onResponseNull();
        void onSuccessResend(ProfileResponse profileResponse);
        void onSuccessLogout(ProfileResponse logoutResponse);
    }

    void getDataMember(final String apikey, final String mid, OnListener onListener);
    void resendVerifyEmail(final String apikey, final String mid, OnListener onListener);
    void sendLogout(CheckingRequest request, OnListener onListener);
}
