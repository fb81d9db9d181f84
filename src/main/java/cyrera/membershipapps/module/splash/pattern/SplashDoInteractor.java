/*
 * Makes the version-check call through Retrofit and sorts the reply into one of four listener
 * callbacks. enqueue runs the request asynchronously, so getVersionChecking returns at once and
 * the listener is called later.
 */
package cyrera.membershipapps.module.splash.pattern;

import android.util.Log;

import com.google.gson.Gson;

import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.model.request.CheckingRequest;
import cyrera.membershipapps.model.response.CheckingResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SplashDoInteractor implements SplashInteractor {

    private static final String TAG = "Splash Activity";

    @Override
    public void getVersionChecking(CheckingRequest request, String token, final OnListener listener) {
        ApiManager.getService().versionChecking("YOUR_API_GUID", 69, token, request).enqueue(new Callback<CheckingResponse>() {
            @Override
            public void onResponse(Call<CheckingResponse> call, Response<CheckingResponse> response) {
                // A missing body, as Retrofit gives for a non-success HTTP status, goes to
                // onResponseNull. A present body is logged as JSON before it is classified.
                if (response.body() != null) {
                    CheckingResponse checkingResponse = response.body();
                    Log.i(TAG,"Response : " + new Gson().toJson(checkingResponse));
                    if (checkingResponse != null) {
                        // status_update false means the app may go on (onSuccess). true goes to
                        // onFailed, where the presenter checks force_update.
                        if (!checkingResponse.isStatus_update()){
                            listener.onSuccess(checkingResponse);
                        } else {
                            listener.onFailed(checkingResponse);
                        }
                    }
                }else{
                    listener.onResponseNull();
                }
            }

            // Transport errors, such as no connection or a response that can't be converted, go to
            // onErrorThrowable.
            @Override
            public void onFailure(Call<CheckingResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }


}
