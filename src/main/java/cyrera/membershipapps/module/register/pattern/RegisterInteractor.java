/*
 * Contract for the register network layer: five asynchronous requests, each reporting through
 * OnListener. In RegisterDoInteractor every request ends in exactly one of its own success method,
 * onFailed, onErrorThrowable or onResponseNull.
 */
package cyrera.membershipapps.module.register.pattern;

import cyrera.membershipapps.model.request.RegisterRequest;
import cyrera.membershipapps.model.response.CheckSmsAvailabilityResponse;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.RegisterResponse;
import cyrera.membershipapps.model.response.TermsResponse;

public interface RegisterInteractor {
    interface OnListener{
        void  onSuccess(RegisterResponse regis);
        void onSuccessCheck(MemberResponse chk);
        void  onSuccessCheckSmsAvailability(CheckSmsAvailabilityResponse response);
        void onSuccessSmsCount(CheckSmsAvailabilityResponse response);
        void  onSuccessTerms(TermsResponse terms);
        void  onFailed(String error);
        void  onErrorThrowable(Throwable throwable);
        /**
         * method is a tag naming the request that got a null body; the presenter matches it as a
         * literal string.
         */
        void onResponseNull(String method);
    }
    void sendDuplicateRequest(RegisterRequest request,RegisterInteractor.OnListener listener);
    void sendRegis(RegisterRequest request,RegisterInteractor.OnListener listener);
    void getTermsCond(RegisterInteractor.OnListener listener);
    void checkSmsAvailable(RegisterInteractor.OnListener listener);
    void sendCountSms(RegisterInteractor.OnListener listener);
}
