/*
 * Makes the profile module's server calls through ApiManager's Retrofit service, each one
 * asynchronously with enqueue, and turns every outcome into exactly one OnListener callback: a
 * body with success true goes to the call's own success method, one with success false to
 * onFailed with the call's tag and the server's message, a missing body to onResponseNull with the
 * tag, and a transport failure to onErrorThrowable. The tags are the ones ProfileDoPresenter
 * switches on.
 */
package cyrera.membershipapps.module.profile.pattern;

import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;

import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.model.request.ListRequest;
import cyrera.membershipapps.model.request.ProfileRequest;
import cyrera.membershipapps.model.response.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfileDoInteractor implements ProfileInteractor {

    private static final String TAG = "Profile Activity";

    /** What a call does with a body whose success flag is true. */
    private interface OnBody<T> {
        void onSuccess(T body);
    }

    @Override
    public void getProfile(String token, String mid, OnListener listener) {
        send(ApiManager.getService().getUser("YOUR_API_KEY", 69, token, mid), "getProfile", listener,
                listener::onSuccessProfile);
    }

    @Override
    public void updateProfile(String token, MultipartBody.Part fileimage, MultipartBody.Part filecam,
                              MultipartBody.Part fileidcard, HashMap<String, RequestBody> map, OnListener listener) {
        send(ApiManager.getService().updateProfile("YOUR_API_KEY", 69, token, fileimage, filecam, fileidcard, map),
                "updateProfile", listener, listener::onSuccessUpdate);
    }

    @Override
    public void updatePassword(String token, ProfileRequest request, OnListener listener) {
        send(ApiManager.getService().updatePassword("YOUR_API_KEY", 69, token, request), "updatePassword", listener,
                listener::onSuccessUpdate);
    }

    @Override
    public void updateEmail(String token, ProfileRequest request, OnListener listener) {
        send(ApiManager.getService().updateEmail("YOUR_API_KEY", 69, token, request), "updateEmail", listener,
                listener::onSuccessUpdate);
    }

    @Override
    public void checkHp(String token, ProfileRequest request, OnListener listener) {
        send(ApiManager.getService().checkHp("YOUR_API_KEY", 69, token, request), "checkHp", listener,
                listener::onSuccessProfile);
    }

    @Override
    public void verifiedHp(String token, ProfileRequest request, OnListener listener) {
        send(ApiManager.getService().verifiedHp("YOUR_API_KEY", 69, token, request), "verifiedHp", listener,
                listener::onSuccessUpdate);
    }

    @Override
    public void checkVerifyEmail(ProfileRequest request, OnListener listener) {
        send(ApiManager.getService().verifyemail("YOUR_API_KEY", 69, request), "checkVerifyEmail", listener,
                listener::onSuccessUpdate);
    }

    @Override
    public void getCity(ListRequest request, OnListener listener) {
        send(ApiManager.getService().getCity("YOUR_API_KEY", 69, request), "getCity", listener,
                listener::onSuccessSearchCity);
    }

    @Override
    public void getMoreCity(ListRequest request, OnListener listener) {
        send(ApiManager.getService().getCity("YOUR_API_KEY", 69, request), "getMoreCity", listener,
                listener::onSuccessMoreCity);
    }

    @Override
    public void checkSmsAvailable(OnListener listener) {
        send(ApiManager.getService().checkSmsAvailability("YOUR_API_KEY", 69), "checkSmsAvailable", listener,
                listener::onSuccessCheckSmsAvailability);
    }

    @Override
    public void sendCountSms(OnListener listener) {
        send(ApiManager.getService().updateSmsCount("YOUR_API_KEY", 69), "sendCountSms", listener,
                listener::onSuccessSmsCount);
    }

    private <T extends BaseResponse> void send(Call<T> call, final String method, final OnListener listener,
                                               final OnBody<T> onBody) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                Log.i(TAG, "Response : " + new Gson().toJson(body));
                if (body != null) {
                    if (body.isSuccess()) {
                        onBody.onSuccess(body);
                    } else {
                        listener.onFailed(method, body.getErrorMessage());
                    }
                } else {
                    listener.onResponseNull(method);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }
}
