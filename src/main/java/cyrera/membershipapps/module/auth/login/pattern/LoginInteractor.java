/*
 * Contract between the login presenter and the network layer. Each send method takes a request and
 * a listener, and the listener gets one of four outcomes. The two listener interfaces mirror each
 * other and differ only in the success body type.
 */
package cyrera.membershipapps.module.auth.login.pattern;

import cyrera.membershipapps.model.request.AuthRequest;
import cyrera.membershipapps.model.response.AuthResponse;
import cyrera.membershipapps.model.response.ForgotPassResponse;

interface LoginInteractor {
    interface OnEmailListener {
        void onSuccess(ForgotPassResponse body);
        /**
         * Receives the body's error message when the server reports failure.
         */
        void onFailed(String message);
        void onErrorThrowable(Throwable throwable);
        /**
         * Called when the response arrived without a body.
         */
        void onResponseNull();
    }

    interface OnListener {
        void onSuccess(AuthResponse body);
        void onFailed(String message);
        void onErrorThrowable(Throwable throwable);
        void onResponseNull();
    }

    void sendEmail(AuthRequest request, OnEmailListener listener);
    void sendLogin(String idProfile,AuthRequest request, OnListener listener);
}
