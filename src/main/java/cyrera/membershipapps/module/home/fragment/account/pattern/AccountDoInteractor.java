/*
 * Runs the account screen's three network requests through the Retrofit service from ApiManager:
 * loading member data, resending the verification email and logging out. Each method enqueues an
 * asynchronous call and routes the outcome to exactly one OnListener callback. A body reporting
 * success goes to a method-specific success callback, a body reporting failure goes to onFailed
 * with the server's message, an empty body goes to onResponseNull, and a failed call goes to
 * onErrorThrowable.
 */
package cyrera.membershipapps.module.home.fragment.account.pattern;

import android.util.Log;

import com.google.gson.Gson;

import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.model.request.CheckingRequest;
import cyrera.membershipapps.model.request.HomeRequest;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.ProfileResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AccountDoInteractor implements AccountInteractor{

    private static final String TAG = "Account Fragment";

    /**
     * Returns immediately after queuing the request for mid, with apikey passed as its own
     * argument; the result reaches onListener later.
     */
    @Override
    public void getDataMember(String apikey, String mid, final OnListener onListener) {
        ApiManager.getService().getUser("YOUR_API_KEY", 69, apikey, mid).enqueue(new Callback<MemberResponse>() {
            @Override
            public void onResponse(Call<MemberResponse> call, Response<MemberResponse> response) {
                // Retrofit leaves the body null for non-2xx HTTP status codes, so a server error
                // such as 500 lands in onResponseNull here rather than in onFailure.
                if (response.body() != null) {
                    MemberResponse memberResponse = response.body();
                    Log.i(TAG, "Response : " + new Gson().toJson(memberResponse));
                    if(memberResponse != null ) {
                        // A 200 response can still carry a false success flag, which is reported
                        // through onFailed with the server's own message.
                        if (memberResponse.isSuccess()) {
                            onListener.onSuccess(memberResponse);
                        } else {
                            onListener.onFailed(memberResponse.getErrorMessage());
                        }
                    }
                } else {
                    onListener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<MemberResponse> call, Throwable t) {
                onListener.onErrorThrowable(t);
            }
        });
    }


    @Override
    public void resendVerifyEmail(String apikey, String mid, final OnListener onListener) {
        // Only mid goes into the request body; apikey is passed separately to sendVerifyEmail.
        HomeRequest request = new HomeRequest();
        request.setMid(mid);

        ApiManager.getService().sendVerifyEmail("YOUR_API_KEY", 69, apikey, request).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                if (response.body() != null) {
                    ProfileResponse resendEmailResponse = response.body();
                    Log.i(TAG, "Response : " + new Gson().toJson(resendEmailResponse));
                    if(resendEmailResponse != null ) {
                        if (resendEmailResponse.isSuccess()) {
                            // Uses onSuccessResend instead of onSuccess, so the listener can tell
                            // a resend apart from a profile load.
                            onListener.onSuccessResend(resendEmailResponse);
                        } else {
                            onListener.onFailed(resendEmailResponse.getErrorMessage());
                        }
                    }
                } else {
                    onListener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                onListener.onErrorThrowable(t);
            }
        });
    }

    @Override
    public void sendLogout(CheckingRequest request, final OnListener onListener) {

        ApiManager.getService().sendLogout("YOUR_API_KEY", 69, request).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                if (response.body() != null) {
                    ProfileResponse logoutResponse = response.body();
                    Log.i(TAG, "Response : " + new Gson().toJson(logoutResponse));
                    if(logoutResponse != null ) {
                        if (logoutResponse.isSuccess()) {
                            // Only a server-confirmed logout reaches onSuccessLogout; every other
                            // outcome goes to the shared failure callbacks.
                            onListener.onSuccessLogout(logoutResponse);
                        } else {
                            onListener.onFailed(logoutResponse.getErrorMessage());
                        }
                    }
                } else {
                    onListener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                onListener.onErrorThrowable(t);
            }
        });
    }
}
