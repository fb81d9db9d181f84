/*
 * Wraps each Yuk Nabung endpoint of the service from ApiManager in an asynchronous Retrofit call
 * and turns its result into one call on the supplied OnListener. Every method sends the fixed
 * API_KEY and APPS_ID first, then its own arguments, and enqueues a new Callback. In most methods
 * the outcome is sorted the same way: a missing body goes to onResponseNull, a transport or
 * conversion failure to onErrorThrowable, a body whose isSuccess() is false to onFailed with the
 * server's error message, and a successful body to a success callback for that request. The list
 * request and the product search use their own failure callbacks instead of onFailed. The class
 * holds no state besides its constants, so calls may overlap and each answers only to its own
 * listener.
 */
package cyrera.membershipapps.module.yuknabung.pattern;

import android.util.Log;

import com.google.gson.Gson;

import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.model.request.YukNabungRequest;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.YukNabungAddCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungCancelCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungDetailResponse;
import cyrera.membershipapps.model.response.YukNabungListResponse;
import cyrera.membershipapps.model.response.YukNabungTermsResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YukNabungDoInteractor implements YukNabungInteractor {

    /**
     * Log tag shared by every response dump below.
     */
    private static final String TAG = "Yuk Nabung";

    /**
     * Sent as the first argument of every service call in this class.
     */
    private static final String API_KEY = "YOUR_API_KEY";
    /**
     * Sent as the second argument of every service call, right after API_KEY.
     */
    private static final int APPS_ID = 69;

    /**
     * Unlike the other requests, a server-side failure here carries no message: it is reported as
     * onFailedWithType(YUK_NABUNG_LIST), which the presenter turns into an item-not-found screen.
     */
    @Override
    public void getYukNabungList(int page, String query, final OnListener listener) {
        ApiManager.getService().getYukNabungList(API_KEY, APPS_ID, page, query).enqueue(new Callback<YukNabungListResponse>() {
            @Override
            public void onResponse(Call<YukNabungListResponse> call, Response<YukNabungListResponse> response) {
                // Retrofit leaves body() null for a response it cannot treat as successful, for
                // example a non-2xx status, so that case ends in onResponseNull instead of a
                // failure message.
                if (response.body() != null) {
                    YukNabungListResponse serverResponse = response.body();
                    // Serializes the whole parsed response back to JSON only for logging; a new
                    // Gson is built on each call.
                    Log.i(TAG, "Response : " + new Gson().toJson(serverResponse));

                    if (serverResponse != null) {

                        // isSuccess() is the server's own flag inside the body, which is separate
                        // from the HTTP status already checked above.
                        if (serverResponse.isSuccess()) {
                            listener.onSuccessYukNabungList(serverResponse);
                        }
                        else listener.onFailedWithType(YUK_NABUNG_LIST);

                    }
                }
                else
                {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<YukNabungListResponse> call, Throwable t) {
                // Retrofit calls onFailure when no response could be read, such as a network error
                // or a body that could not be converted.
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * The id goes to the service as given; the result arrives through onSuccess, the same callback
     * that getYukNabungActive uses.
     */
    @Override
    public void getYukNabungDetail(String id, final OnListener listener) {
        ApiManager.getService().getYukNabungDetail(API_KEY, APPS_ID, id).enqueue(new Callback<YukNabungDetailResponse>() {
            @Override
            public void onResponse(Call<YukNabungDetailResponse> call, Response<YukNabungDetailResponse> response) {
                if (response.body() != null) {
                    YukNabungDetailResponse serverResponse = response.body();
                    Log.i(TAG, "Response : " + new Gson().toJson(serverResponse));
                    if (serverResponse != null) {
                        if (serverResponse.isSuccess()) listener.onSuccess(serverResponse);
                        else listener.onFailed(serverResponse.getErrorMessage());

                    }
                }
                else
                {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<YukNabungDetailResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Sends an installment amount for one entry; success goes to onSuccessAddCicilanYukNabung and
     * a server failure to onFailed with the server's message.
     */
    @Override
    public void addCicilanYukNabung(String id, int cicilan, final OnListener listener) {
        ApiManager.getService().addCicilanYukNabung(API_KEY, APPS_ID, id, cicilan).enqueue(new Callback<YukNabungAddCicilanResponse>() {
            @Override
            public void onResponse(Call<YukNabungAddCicilanResponse> call, Response<YukNabungAddCicilanResponse> response) {
                if (response.body() != null) {
                    YukNabungAddCicilanResponse serverResponse = response.body();
                    Log.i(TAG, "Response : " + new Gson().toJson(serverResponse));
                    if (serverResponse != null) {
                        if (serverResponse.isSuccess()) listener.onSuccessAddCicilanYukNabung(serverResponse);
                        else listener.onFailed(serverResponse.getErrorMessage());

                    }
                }
                else
                {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<YukNabungAddCicilanResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Uses the getYukNabungDetailActive endpoint with a page number instead of an id, but returns
     * the same response type through the same onSuccess as getYukNabungDetail, so the listener
     * cannot tell the two apart; the caller picks one beforehand.
     */
    @Override
    public void getYukNabungActive(int page, final OnListener listener) {
        ApiManager.getService().getYukNabungDetailActive(API_KEY, APPS_ID, page).enqueue(new Callback<YukNabungDetailResponse>() {
            @Override
            public void onResponse(Call<YukNabungDetailResponse> call, Response<YukNabungDetailResponse> response) {
                if (response.body() != null) {
                    YukNabungDetailResponse serverResponse = response.body();
                    Log.i(TAG, "Response : " + new Gson().toJson(serverResponse));
                    if (serverResponse != null) {
                        if (serverResponse.isSuccess()) listener.onSuccess(serverResponse);
                        else listener.onFailed(serverResponse.getErrorMessage());

                    }
                }
                else
                {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<YukNabungDetailResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Unpacks the request object into three separate service arguments (product, member id and
     * installment); its result shares the add-installment callback with addCicilanYukNabung.
     */
    @Override
    public void sendYukNabungRequest(YukNabungRequest request, final OnListener listener) {
        ApiManager.getService().addYukNabung(API_KEY, APPS_ID, request.getProd(), request.getMid(), request.getCicilan()).enqueue(new Callback<YukNabungAddCicilanResponse>() {
            @Override
            public void onResponse(Call<YukNabungAddCicilanResponse> call, Response<YukNabungAddCicilanResponse> response) {
                if (response.body() != null) {
                    YukNabungAddCicilanResponse serverResponse = response.body();
                    Log.i(TAG, "Response : " + new Gson().toJson(serverResponse));
                    if (serverResponse != null) {
                        if (serverResponse.isSuccess()) listener.onSuccessAddCicilanYukNabung(serverResponse);
                        else listener.onFailed(serverResponse.getErrorMessage());

                    }
                }
                else
                {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<YukNabungAddCicilanResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Takes no arguments beyond the fixed key and app id.
     */
    @Override
    public void getYukNabungTerms(final OnListener listener) {
        ApiManager.getService().getTermsYukNabung(API_KEY, APPS_ID).enqueue(new Callback<YukNabungTermsResponse>() {
            @Override
            public void onResponse(Call<YukNabungTermsResponse> call, Response<YukNabungTermsResponse> response) {
                if (response.body() != null) {
                    YukNabungTermsResponse serverResponse = response.body();
                    Log.i(TAG, "Response : " + new Gson().toJson(serverResponse));
                    if (serverResponse != null) {
                        if (serverResponse.isSuccess()) {
                            listener.onSuccessTermsYukNabung(serverResponse);
                        } else listener.onFailed(serverResponse.getErrorMessage());

                    }
                }
                else
                {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<YukNabungTermsResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * The listener is the first parameter here, unlike every other method in this class.
     */
    @Override
    public void sendCancelYukNabung(final OnListener listener, String idMember) {
        ApiManager.getService().sendCancelYukNabung(API_KEY, APPS_ID, idMember).enqueue(new Callback<YukNabungCancelCicilanResponse>() {
            @Override
            public void onResponse(Call<YukNabungCancelCicilanResponse> call, Response<YukNabungCancelCicilanResponse> response) {
                if (response.body() != null) {
                    YukNabungCancelCicilanResponse serverResponse = response.body();
                    Log.i(TAG, "Response : " + new Gson().toJson(serverResponse));
                    if (serverResponse != null) {
                        if (serverResponse.isSuccess()) {
                            listener.onSuccessCancelCicilanYukNabung(serverResponse);
                        } else listener.onFailed(serverResponse.getErrorMessage());

                    }
                }
                else
                {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<YukNabungCancelCicilanResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * isLoadMore is not sent to the server; it only picks which pair of callbacks receives the
     * result.
     */
    @Override
    public void findYukNabungProduct(String keyword, int page, boolean isLoadMore, final OnListener listener) {
        ApiManager.getService().getYukNabungProduct(API_KEY, APPS_ID,  keyword, page).enqueue(new Callback<SearchProductResponse>() {
            @Override
            public void onResponse(Call<SearchProductResponse> call, Response<SearchProductResponse> response) {

                // This method skips the body check the others do first, so a null body is logged
                // as the text null by Gson and then handled by the null branch below.
                SearchProductResponse serverResponse = response.body();
                Log.i(TAG, "Response : " + new Gson().toJson(serverResponse));
                if (serverResponse != null) {
                    if (serverResponse.isSuccess()) {

                        // For example, a successful page 3 request with isLoadMore true goes to
                        // onSuccessSearchLoadMore, while the same result for page 1 with
                        // isLoadMore false goes to onSuccessSearch.
                        if (isLoadMore) {

                            listener.onSuccessSearchLoadMore(serverResponse);

                        } else {

                            listener.onSuccessSearch(serverResponse);
                        }

                    } else {

                        // Failures split the same way: a load-more failure goes to
                        // onFailedSearchLoadMore and a first search failure to
                        // onFailedFindProduct, both with the server's error message.
                        if (isLoadMore) {

                            listener.onFailedSearchLoadMore(serverResponse.getErrorMessage());

                        } else {

                            listener.onFailedFindProduct(serverResponse.getErrorMessage());
                        }
                    }

                }
                else
                {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<SearchProductResponse> call, Throwable t) {

                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * The JSON object is passed to the service unchanged; its result uses the cancel response type
     * and onSuccessCancelCicilanYukNabung, so the view treats a finished update like a finished
     * cancel.
     */
    @Override
    public void updateProduct(JSONObject jsonObject, String idMember, String uid, final OnListener listener) {
        ApiManager.getService().updateYukNabung(API_KEY, APPS_ID, jsonObject, idMember, uid).enqueue(new Callback<YukNabungCancelCicilanResponse>() {
            @Override
            public void onResponse(Call<YukNabungCancelCicilanResponse> call, Response<YukNabungCancelCicilanResponse> response) {
                if (response.body() != null) {
                    YukNabungCancelCicilanResponse serverResponse = response.body();
                    Log.i(TAG, "Response : " + new Gson().toJson(serverResponse));
                    if (serverResponse != null) {
                        if (serverResponse.isSuccess()) {
                            listener.onSuccessCancelCicilanYukNabung(serverResponse);
                        } else listener.onFailed(serverResponse.getErrorMessage());

                    }
                }
                else
                {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<YukNabungCancelCicilanResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Fetches the member through the service's getUser endpoint; success goes to onSuccessProfile.
     */
    @Override
    public void getProfile(String memberId, String uid, final OnListener listener) {
        ApiManager.getService().getUser(API_KEY, APPS_ID, memberId, uid).enqueue(new Callback<MemberResponse>() {
            @Override
            public void onResponse(Call<MemberResponse> call, Response<MemberResponse> response) {
                if (response.body() != null) {
                    MemberResponse serverResponse = response.body();
                    Log.i(TAG, "Response : " + new Gson().toJson(serverResponse));
                    if (serverResponse != null) {
                        if (serverResponse.isSuccess()) listener.onSuccessProfile(serverResponse);
                        else listener.onFailed(serverResponse.getErrorMessage());

                    }
                }
                else
                {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<MemberResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }
}
