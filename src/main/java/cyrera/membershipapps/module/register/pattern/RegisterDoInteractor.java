/*
 * Makes the register module's five server calls through ApiManager's Retrofit service, each one
 * asynchronously with enqueue, and turns every outcome into exactly one OnListener callback. All
 * five follow the same pattern. A non-null body whose success flag is true goes to its own success
 * method. A non-null body marked unsuccessful goes to onFailed with the server's error message. A
 * null body goes to onResponseNull with a tag string; this includes non-2xx HTTP replies, where
 * Retrofit's body() is null. A transport or parsing failure goes to onErrorThrowable. The tag
 * strings must match the cases in RegisterDoPresenter.onResponseNull. Every request carries the
 * same fixed key string and number.
 */
package cyrera.membershipapps.module.register.pattern;

import android.util.Log;

import com.google.gson.Gson;

import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.model.request.RegisterRequest;
import cyrera.membershipapps.model.response.CheckSmsAvailabilityResponse;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.RegisterResponse;
import cyrera.membershipapps.model.response.TermsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterDoInteractor implements RegisterInteractor {
    /**
     * Log tag for the response dumps below.
     */
    private static final String TAG = "Register Activity";

    @Override
    public void sendDuplicateRequest(RegisterRequest request, OnListener listener) {

        Call<MemberResponse> call = ApiManager.getService().sendCheckDuplicate("YOUR_API_KEY",
                69, request);

        // On Android, Retrofit delivers these callbacks on the main thread, so the listener may
        // update the UI directly.
        call.enqueue(new Callback<MemberResponse>() {
            @Override
            public void onResponse(Call<MemberResponse> call, Response<MemberResponse> response) {
                MemberResponse chk = response.body();

                // Logged before the null check; Gson turns a null body into the text "null"
                // instead of throwing.
                Log.i(TAG, "Response : " + new Gson().toJson(chk));
                if (chk != null){
                    if (chk.isSuccess()){
                        listener.onSuccessCheck(chk);
                    }else {
                        listener.onFailed(chk.getErrorMessage());
                    }
                }else {
                    // This tag selects the matching toast in the presenter's switch.
                    listener.onResponseNull("sendDuplicateRequest");
                }

            }

            @Override
            public void onFailure(Call<MemberResponse> call, Throwable t) {
                // Reached when no usable HTTP response exists, e.g. no connectivity, a timeout, or
                // JSON that cannot be parsed.
                listener.onErrorThrowable(t);
            }
        });

    }

    @Override
    public void sendRegis(RegisterRequest request, OnListener listener) {
        Call<RegisterResponse> callRegis = ApiManager.getService().sendRegis("YOUR_API_KEY",
                69, request);

        callRegis.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                RegisterResponse regis = response.body();

                Log.i(TAG, "Response : " + new Gson().toJson(regis));
                if (regis != null){
                    if (regis.isSuccess()){
                        listener.onSuccess(regis);
                    }else {
                        listener.onFailed(regis.getErrorMessage());
                    }
                }else {
                    listener.onResponseNull("sendRegis");
                }

            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });

    }

    @Override
    public void getTermsCond(OnListener listener) {

        // Unlike registration, this request sends no body, only the key and the number.
        Call<TermsResponse> callTerms = ApiManager.getService().sendTermsCond("YOUR_API_KEY",
                69);
        callTerms.enqueue(new Callback<TermsResponse>() {

            @Override
            public void onResponse(Call<TermsResponse> call, Response<TermsResponse> response) {
                TermsResponse terms = response.body();

                Log.i(TAG, "Response : " + new Gson().toJson(terms));
                if (terms != null){
                    if (terms.isSuccess()){
                        // The presenter forwards this to the view's showTermsCond.
                        listener.onSuccessTerms(terms);
                    }else {
                        listener.onFailed(terms.getErrorMessage());
                    }
                }else {
                    // The tag differs from this method's name; the presenter matches this exact
                    // string, so changing one means changing both.
                    listener.onResponseNull("sendTermsCond");
                }

            }

            @Override
            public void onFailure(Call<TermsResponse> call, Throwable throwable) {
                listener.onErrorThrowable(throwable);
            }
        });

    }

    @Override
    public void checkSmsAvailable(OnListener listener) {
        Call<CheckSmsAvailabilityResponse> call = ApiManager.getService().checkSmsAvailability("YOUR_API_KEY",69);
        call.enqueue(new Callback<CheckSmsAvailabilityResponse>() {
            @Override
            public void onResponse(Call<CheckSmsAvailabilityResponse> call, Response<CheckSmsAvailabilityResponse> response) {
                CheckSmsAvailabilityResponse body = response.body();
                Log.i(TAG, "Response : " + new Gson().toJson(body));
                if (body != null){
                    if (body.isSuccess()){
                        listener.onSuccessCheckSmsAvailability(body);
                    }else {
                        listener.onFailed(body.getErrorMessage());
                    }
                }else {
                    // The tag is the endpoint's name, not this method's name, and must stay in
                    // step with the presenter's case.
                    listener.onResponseNull("checkSmsAvailability");
                }
            }

            @Override
            public void onFailure(Call<CheckSmsAvailabilityResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    @Override
    public void sendCountSms(OnListener listener) {
        // The count update reuses the SMS availability response type.
        Call<CheckSmsAvailabilityResponse> call = ApiManager.getService().updateSmsCount("YOUR_API_KEY",69);
        call.enqueue(new Callback<CheckSmsAvailabilityResponse>() {
            @Override
            public void onResponse(Call<CheckSmsAvailabilityResponse> call, Response<CheckSmsAvailabilityResponse> response) {
                CheckSmsAvailabilityResponse body = response.body();

                Log.i(TAG, "Response : " + new Gson().toJson(body));
                if (body != null){
                    if (body.isSuccess()){
                        // The presenter only closes the dialog on this result; the response itself
                        // does not reach the view.
                        listener.onSuccessSmsCount(body);
                    }else {
                        listener.onFailed(body.getErrorMessage());
                    }
                }else {
                    listener.onResponseNull("sendCountSms");
                }
            }

            @Override
            public void onFailure(Call<CheckSmsAvailabilityResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }
}
