/*
 * Contract for the version-check call. OnListener gets one of its four callbacks per request,
 * matching the outcomes that SplashDoInteractor tells apart.
 */
package cyrera.membershipapps.module.splash.pattern;

import cyrera.membershipapps.model.request.CheckingRequest;
import cyrera.membershipapps.model.response.CheckingResponse;

interface SplashInteractor {
    interface OnListener {
        void onSuccess(CheckingResponse response);

        void onFailed(CheckingResponse response);

        void onErrorThrowable(Throwable t);

        void onResponseNull();
    }

    void getVersionChecking(CheckingRequest request, String token, OnListener listener);
}
