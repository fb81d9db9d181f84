/*
 * Sends the forgot-password and login requests through the service from ApiManager without
 * blocking, and reports the result to a listener. Each result takes one of four paths: success
 * with the body, failure with the body's error message, a missing body, or a thrown error. Both
 * methods have the same shape and differ only in their arguments and response type. Retrofit calls
 * either onResponse or onFailure, and each branch calls exactly one listener method, so the caller
 * always gets exactly one callback per request.
 */
package cyrera.membershipapps.module.auth.login.pattern;

import android.util.Log;

import com.google.gson.Gson;

import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.model.request.AuthRequest;
import cyrera.membershipapps.model.response.AuthResponse;
import cyrera.membershipapps.model.response.ForgotPassResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LoginDoInteractor implements LoginInteractor {

    /**
     * Shared by the Log.i calls in both response callbacks.
     */
    private static final String TAG = "Login Activity";

    @Override
    public void sendEmail(AuthRequest request, OnEmailListener listener) {
        // enqueue starts the call in the background and returns at once, so the outcome only ever
        // arrives through the callback below.
        ApiManager.getService().sendForgotPass("YOUR_API_KEY",69,request).enqueue(new Callback<ForgotPassResponse>() {
            @Override
            public void onResponse(Call<ForgotPassResponse> call, Response<ForgotPassResponse> response) {
                // Retrofit gives a null body when the HTTP status is not 2xx or the server sent
                // nothing, and both cases end in onResponseNull.
                ForgotPassResponse body = response.body();
                // Gson turns a null body into the text "null", so this logging line runs safely
                // before the null check.
                String message = new Gson().toJson(body);
                Log.i(TAG,"Response : "+message);
                if(body!=null) {
                    // A body that parsed but reports isSuccess false means the server refused, and
                    // its error message goes to onFailed.
                    if (body.isSuccess()) {
                        listener.onSuccess(body);
                    } else {
                        listener.onFailed(body.getErrorMessage());
                    }
                } else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<ForgotPassResponse> call, Throwable throwable) {
                listener.onErrorThrowable(throwable);
            }
        });
    }

    @Override
    public void sendLogin(String idProfile,AuthRequest request, OnListener listener) {
        // Same flow as sendEmail, with idProfile added to the call and an AuthResponse expected
        // back.
        ApiManager.getService().sendLogin("YOUR_API_KEY",69,idProfile,request).enqueue(new Callback<AuthResponse>() {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                AuthResponse body = response.body();
                String message = String.valueOf(response.code());
                Log.i(TAG,"Response : "+message);
                if(body!=null) {
                    if (body.isSuccess()) {
                        listener.onSuccess(body);
                    } else {
                        listener.onFailed(body.getErrorMessage());
                    }
                } else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<AuthResponse> call, Throwable throwable) {
                listener.onErrorThrowable(throwable);
            }
        });
    }
}
