/*
 * Fetches each data set the home screen needs from the remote API and turns every reply into
 * exactly one call on the caller's OnListener. Each method builds a Retrofit Call from
 * ApiManager's service, enqueues it so the request runs asynchronously, and returns at once. When
 * the reply arrives, the callback logs the body as JSON and then branches. A null body goes to
 * onResponseNull. A body whose isSuccess is true goes to a request-specific success callback.
 * Transport or parsing errors go to onErrorThrowable. No state is kept between calls, so methods
 * may run concurrently and in any order.
 */
package cyrera.membershipapps.module.home.fragment.home.pattern;

import android.util.Log;

import com.google.gson.Gson;

import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.model.request.HomeRequest;
import cyrera.membershipapps.model.response.ActiveRatingWoResponse;
import cyrera.membershipapps.model.response.BannerResponse;
import cyrera.membershipapps.model.response.ContentRatingCustomerResponse;
import cyrera.membershipapps.model.response.HomeResponse;
import cyrera.membershipapps.model.response.NotificationResponse;
import cyrera.membershipapps.model.response.RatingCustomerGlobalResponse;
import cyrera.membershipapps.model.response.RatingCustomerResponse;
import cyrera.membershipapps.model.response.YukNabungDetailResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no per-request state; every method creates its own Call and anonymous Callback, so one
 * instance can serve many overlapping requests.
 */
class HomeDoInteractor implements HomeInteractor {
    /**
     * Shared log tag for the response dumps written by every method below.
     */
    private static final String TAG = "Main Activity";

    @Override
    public void getHomeList(HomeRequest req, OnListener listener) {
        // The same two leading arguments go to every service call in this class; only the trailing
        // arguments differ per endpoint, here the whole HomeRequest.
        Call<HomeResponse> call = ApiManager.getService().getHomeList("YOUR_API_KEY", 69, req);
        // enqueue returns immediately, and the listener is invoked later from the callback, so
        // nothing after this line can rely on the result.
        call.enqueue(new Callback<HomeResponse>() {
            @Override
            public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                // Retrofit leaves body() null for a non-2xx HTTP status or an empty body, so those
                // cases are reported as onResponseNull and the error body is never read.
                if (response.body() != null) {
                    HomeResponse resp = response.body();
                    // A Gson instance is built per reply only to serialize the whole response for
                    // the log line.
                    Gson gson = new Gson();
                    Log.i(TAG, "Response : " + gson.toJson(resp));
                    if (resp != null) {
                        // isSuccess is the server's own flag inside a 2xx body; when it is false,
                        // the server-supplied error message is passed on, and the presenter shows
                        // it in a dialog.
                        if (resp.isSuccess()) {
                            listener.onSuccess(resp);
                        } else {
                            listener.onFailed(resp.getErrorMessage());
                        }
                    }
                } else {
                    // Lets the presenter dismiss its loading dialog and show a generic toast even
                    // though no data arrived.
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<HomeResponse> call, Throwable throwable) {
                // Retrofit calls onFailure for I/O problems such as no connection or a timeout,
                // and for exceptions while converting the body, so those never reach the isSuccess
                // branch.
                listener.onErrorThrowable(throwable);
            }
        });
    }

    @Override
    public void getNotification(int page, OnListener listener) {
        // The page number is sent as a decimal string, for example page 3 becomes "3".
        Call<NotificationResponse> call = ApiManager.getService().getNotification("YOUR_API_KEY", 69,String.valueOf(page));
        call.enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                if (response.body() != null) {
                    NotificationResponse resp = response.body();
                    Gson gson = new Gson();
                    Log.i(TAG, "Response : " + gson.toJson(resp));
                    if (resp != null) {
                        if (resp.isSuccess()) {
                            // Notification results use their own success callback, so the
                            // presenter can render them apart from the home list.
                            listener.onSuccessNotification(resp);
                        } else {
                            // A failed notification fetch goes to a dedicated callback that the
                            // presenter turns into a not-found state rather than an error dialog.
                            listener.onFailedNotification(resp.getErrorMessage());
                        }
                    }
                } else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable throwable) {
                listener.onErrorThrowable(throwable);
            }
        });
    }

    @Override
    public void getRatingCustomer(int id, OnListener listener) {
        // The id is stringified the same way as the page above, for example 12 becomes "12".
        Call<RatingCustomerResponse> call = ApiManager.getService().getRatingCustomer("YOUR_API_KEY", 69,String.valueOf(id));
        call.enqueue(new Callback<RatingCustomerResponse>() {
            @Override
            public void onResponse(Call<RatingCustomerResponse> call, Response<RatingCustomerResponse> response) {
                if (response.body() != null) {
                    RatingCustomerResponse resp = response.body();
                    Gson gson = new Gson();
                    Log.i(TAG, "Response : " + gson.toJson(resp));
                    if (resp != null) {
                        if (resp.isSuccess()) {
                            // Success is delivered to the rating-specific callback, which updates
                            // the view without touching the loading dialog.
                            listener.onSuccessRating(resp);
                        } else {
                            listener.onFailedNotification(resp.getErrorMessage());
                        }
                    }
                } else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<RatingCustomerResponse> call, Throwable throwable) {
                listener.onErrorThrowable(throwable);
            }
        });
    }

    @Override
    public void getRatingGlobal(int id, OnListener listener) {
        // Same flow as getRatingCustomer, but against the global rating endpoint with its own
        // response type.
        Call<RatingCustomerGlobalResponse> call = ApiManager.getService().getRatingCustomerGlobal("YOUR_API_KEY", 69,String.valueOf(id));
        call.enqueue(new Callback<RatingCustomerGlobalResponse>() {
            @Override
            public void onResponse(Call<RatingCustomerGlobalResponse> call, Response<RatingCustomerGlobalResponse> response) {
                if (response.body() != null) {
                    RatingCustomerGlobalResponse resp = response.body();
                    Gson gson = new Gson();
                    Log.i(TAG, "Response : " + gson.toJson(resp));
                    if (resp != null) {
                        if (resp.isSuccess()) {
                            listener.onSuccessRatingGlobal(resp);
                        } else {
                            listener.onFailedNotification(resp.getErrorMessage());
                        }
                    }
                } else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<RatingCustomerGlobalResponse> call, Throwable throwable) {
                listener.onErrorThrowable(throwable);
            }
        });
    }

    @Override
    public void getContentRatingCustomer(OnListener listener) {
        // Takes no id or page; only the two common leading arguments are sent.
        Call<ContentRatingCustomerResponse> call = ApiManager.getService().getContentRatingCustomer("YOUR_API_KEY", 69);
        call.enqueue(new Callback<ContentRatingCustomerResponse>() {
            @Override
            public void onResponse(Call<ContentRatingCustomerResponse> call, Response<ContentRatingCustomerResponse> response) {
                if (response.body() != null) {
                    ContentRatingCustomerResponse resp = response.body();
                    Gson gson = new Gson();
                    Log.i(TAG, "Response : " + gson.toJson(resp));
                    if (resp != null) {
                        if (resp.isSuccess()) {
                            listener.onSuccessContentRating(resp);
                        } else {
                            listener.onFailedNotification(resp.getErrorMessage());
                        }
                    }
                } else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<ContentRatingCustomerResponse> call, Throwable throwable) {
                listener.onErrorThrowable(throwable);
            }
        });
    }

    @Override
    public void getYukNabungActive(int idToko, OnListener listener) {
        // Unlike the rating calls, the store id is passed as an int without conversion to a
        // string.
        Call<YukNabungDetailResponse> call = ApiManager.getService().getYukNabungDetailActive("YOUR_API_KEY", 69, idToko);
        call.enqueue(new Callback<YukNabungDetailResponse>() {
            @Override
            public void onResponse(Call<YukNabungDetailResponse> call, Response<YukNabungDetailResponse> response) {
                if(response.body()!= null){
                    YukNabungDetailResponse resp = response.body();
                    Gson gson = new Gson();
                    Log.i(TAG, "Response : " + gson.toJson(resp));
                    if(resp != null){
                        if(resp.isSuccess()){
                            listener.onSuccessYukNabung(resp);
                        } else{
                            // The failure message goes to a YukNabung-specific callback so the
                            // view can show an error state for that section alone.
                            listener.onFailedYukNabung(resp.getErrorMessage());
                        }
                    }
                }else{
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<YukNabungDetailResponse> call, Throwable throwable) {
                listener.onErrorThrowable(throwable);
            }
        });

    }

    @Override
    public void getActiveRatingWO(int toko, OnListener listener) {
        // The store id is passed straight through as an int, like getYukNabungActive.
        Call<ActiveRatingWoResponse> call = ApiManager.getService().getActiveRatingWo("YOUR_API_KEY", 69, toko);
        call.enqueue(new Callback<ActiveRatingWoResponse>() {
            @Override
            public void onResponse(Call<ActiveRatingWoResponse> call, Response<ActiveRatingWoResponse> response) {
                if(response.body()!= null){
                    ActiveRatingWoResponse resp = response.body();
                    Gson gson = new Gson();
                    Log.i(TAG, "Response : " + gson.toJson(resp));
                    if(resp != null){
                        if(resp.isSuccess()){
                            // Success hands the parsed response to the presenter, which forwards
                            // it to setupActiveRatingWo.
                            listener.onSuccessActiveRatingWo(resp);
                        }
                    }
                }else{
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<ActiveRatingWoResponse> call, Throwable throwable) {
                listener.onErrorThrowable(throwable);
            }
        });
    }

    @Override
    public void getBanner(OnListener listener) {
        // Requests banner data with only the common leading arguments.
        Call<BannerResponse> call = ApiManager.getService().getBanner("YOUR_API_KEY", 69);
        call.enqueue(new Callback<BannerResponse>() {
            @Override
            public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                if(response.body()!= null){
                    BannerResponse resp = response.body();
                    Gson gson = new Gson();
                    Log.i(TAG, "Response : " + gson.toJson(resp));
                    if(resp != null){
                        if(resp.isSuccess()){
                            // On success the presenter shows the banner as a popup.
                            listener.onSuccessBanner(resp);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BannerResponse> call, Throwable throwable) {
                // Network and conversion errors still produce the generic error toast through the
                // presenter.
                listener.onErrorThrowable(throwable);
            }
        });
    }
}
