/*
 * Sends the list, detail, Teknisi and rating requests through the Retrofit service from
 * ApiManager, each enqueued asynchronously with a fixed key and number. Responses are logged as
 * JSON and reported to the given OnListener. A null body goes to onResponseNull, and a body whose
 * isSuccess is false goes to onFailed with its error message. A successful body goes to the
 * request's own success method, and a transport failure goes to onErrorThrowable. Each method
 * returns before any result arrives.
 */
package cyrera.membershipapps.module.home.fragment.wo.pattern;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.model.response.DetailWoResponse;
import cyrera.membershipapps.model.response.RatingWoResponse;
import cyrera.membershipapps.model.response.TeknisiResponse;
import cyrera.membershipapps.model.response.WoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WoDoInteractor implements WoInteractor {

    private static final String TAG = "WO Fragment";

    @Override
    public void getWo(int page, OnListener onListener) {
        // The page number is sent as text, e.g. page 2 as "2".
        ApiManager.getService()
                .getListWo("YOUR_API_KEY", 69,String.valueOf(page))
                .enqueue(new Callback<WoResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<WoResponse> call, @NonNull Response<WoResponse> response) {
                        // Retrofit gives a null body for an unsuccessful HTTP status, which ends
                        // in onResponseNull; logging runs first, so Gson writes "null" in that
                        // case.
                        WoResponse body = response.body();

                        Log.i(TAG, "Response : " + new Gson().toJson(body));

                        if (body != null) {
                            if (body.isSuccess()) {
                                onListener.onSuccess(body);
                            } else {
                                // The server's error message is passed on as the only detail of a
                                // refused request.
                                onListener.onFailed(body.getErrorMessage());
                            }
                        } else onListener.onResponseNull();
                    }

                    @Override
                    public void onFailure(@NonNull Call<WoResponse> call, @NonNull Throwable t) {
                        // Called for I/O failures and for errors while creating the request or
                        // converting the response, not for HTTP error statuses.
                        onListener.onErrorThrowable(t);
                    }
                });
    }

    @Override
    public void getDetailWo(String woId, OnListener onListener) {
        ApiManager.getService()
                .getDetailWo("YOUR_API_KEY", 69,woId)
                .enqueue(new Callback<DetailWoResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<DetailWoResponse> call, @NonNull Response<DetailWoResponse> response) {
                        DetailWoResponse body = response.body();

                        Log.i(TAG, "Response : " + new Gson().toJson(body));

                        if (body != null) {
                            if (body.isSuccess()) {
                                // Detail results go to onDetailSuccess rather than onSuccess, so
                                // the listener can tell them apart from list results.
                                onListener.onDetailSuccess(body);
                            } else {
                                onListener.onFailed(body.getErrorMessage());
                            }
                        } else onListener.onResponseNull();
                    }

                    @Override
                    public void onFailure(@NonNull Call<DetailWoResponse> call, @NonNull Throwable t) {
                        onListener.onErrorThrowable(t);
                    }
                });
    }

    @Override
    public void getTeknisi(OnListener onListener) {
        ApiManager.getService()
                .getTeknisi("YOUR_API_KEY", 69)
                .enqueue(new Callback<TeknisiResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<TeknisiResponse> call, @NonNull Response<TeknisiResponse> response) {
                        // Here the body is checked before logging, so a null body reaches
                        // onResponseNull without a log line.
                        if (response.body() != null) {
                            TeknisiResponse body = response.body();

                            Log.i(TAG, "Response : " + new Gson().toJson(body));

                            if (body != null) {
                                if (body.isSuccess()) {
                                    onListener.onSuccessTeknisi(body);
                                } else {
                                    onListener.onFailed(body.getErrorMessage());
                                }
                            }
                        }

                        else onListener.onResponseNull();
                    }

                    @Override
                    public void onFailure(@NonNull Call<TeknisiResponse> call, @NonNull Throwable t) {
                        onListener.onErrorThrowable(t);
                    }
                });
    }

    @Override
    public void sendRating(String woId, int rate, OnListener onListener) {
        // The rating value is sent as given; no range check is made here.
        ApiManager.getService()
                .sendRating("YOUR_API_KEY", 69, woId, rate)
                .enqueue(new Callback<RatingWoResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<RatingWoResponse> call, @NonNull Response<RatingWoResponse> response) {
                        if (response.body() != null) {
                            RatingWoResponse body = response.body();

                            Log.i(TAG, "Response : " + new Gson().toJson(body));

                            if (body != null) {
                                if (body.isSuccess()) {
                                    // A successful rating reply goes to onSuccessRating; a refused
                                    // one, like the others, only reaches onFailed with its
                                    // message.
                                    onListener.onSuccessRating(body);
                                } else {
                                    onListener.onFailed(body.getErrorMessage());
                                }
                            }
                        }

                        else onListener.onResponseNull();
                    }

                    @Override
                    public void onFailure(@NonNull Call<RatingWoResponse> call, @NonNull Throwable t) {
                        onListener.onErrorThrowable(t);
                    }
                });
    }

}
