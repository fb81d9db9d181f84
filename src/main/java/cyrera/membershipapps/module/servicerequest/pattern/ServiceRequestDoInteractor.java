/*
 * Runs the four service request calls against the API from ApiManager.getService() and turns each
 * Retrofit result into one OnListener callback. Every call is enqueued, so the method returns at
 * once and the listener is invoked later. Each call passes the same fixed key string and the fixed
 * integer 69 before its own arguments. A non-null body goes by isSuccess to a success callback or
 * to a failure callback carrying the error message. A null body leads to onResponseNull, and a
 * transport error leads to onErrorThrowable. The two history methods hit the same endpoint and
 * differ only in which callbacks they fire.
 */
package cyrera.membershipapps.module.servicerequest.pattern;

import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.model.response.AddServiceRequestResponse;
import cyrera.membershipapps.model.response.DetailServiceRequestResponse;
import cyrera.membershipapps.model.response.ListServiceRequestResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceRequestDoInteractor implements ServiceRequestInteractor {
    private static final String TAG = "Service Req Activity";

    @Override
    public void sendRequest( List<MultipartBody.Part> imgBeforeProduct, List<MultipartBody.Part> imgAfterProduct, HashMap<String, RequestBody> param, final OnListener listener) {
        // Sends a multipart upload of the before and after product pictures plus the text fields
        // in param; a success goes to onSuccess and a refused request to onFailed.
        ApiManager.getService().sendRequest("YOUR_API_KEY",69,imgBeforeProduct,imgAfterProduct,param).enqueue(new Callback<AddServiceRequestResponse>() {
            @Override
            public void onResponse(Call<AddServiceRequestResponse> call, Response<AddServiceRequestResponse> response) {
                // Retrofit leaves body() null for a non-2xx reply, so such replies end in
                // onResponseNull.
                if (response.body() != null) {
                    AddServiceRequestResponse responseModel = response.body();
                    // Here the body is logged only when present, whereas the other three calls log
                    // before their null check.
                    Log.i(TAG,"Response : "+new Gson().toJson(responseModel));
                    if (responseModel != null) {
                        if (responseModel.isSuccess()) {
                            listener.onSuccess(responseModel);
                        } else {
                            listener.onFailed(responseModel.getErrorMessage());
                        }
                    }
                }else{
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<AddServiceRequestResponse> call, Throwable t) {
                // Reached when no reply could be read, such as on a connection failure, a timeout
                // or a body that failed to convert.
                listener.onErrorThrowable(t);
            }

        });
    }

    @Override
    public void getHistoryServiceRequest(int customerid, String status, int page, final OnListener listener) {
        // Loads the first page; its results go to onSuccessList or onFailedList.
        ApiManager.getService().getListServiceRequest("YOUR_API_KEY",69,customerid,status,page).enqueue(new Callback<ListServiceRequestResponse>() {
            @Override
            public void onResponse(Call<ListServiceRequestResponse> call, Response<ListServiceRequestResponse> response) {
                ListServiceRequestResponse responseModel = response.body();
                // Gson writes a null body as "null", so this log line runs before the null check
                // without throwing.
                Log.i(TAG,"Response : "+new Gson().toJson(responseModel));
                if (responseModel != null) {
                    if (responseModel.isSuccess()) {
                        listener.onSuccessList(responseModel);
                    } else {
                        listener.onFailedList(responseModel.getErrorMessage());
                    }
                }else{
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<ListServiceRequestResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }

        });
    }

    @Override
    public void getMoreHistoryServiceRequest(int customerid, String status, int page, final OnListener listener) {
        // Uses the same endpoint and arguments as getHistoryServiceRequest, but its results go to
        // onSuccessGetMore or onFailedGetMore so the presenter can treat them as a further page.
        ApiManager.getService().getListServiceRequest("YOUR_API_KEY",69,customerid,status,page).enqueue(new Callback<ListServiceRequestResponse>() {
            @Override
            public void onResponse(Call<ListServiceRequestResponse> call, Response<ListServiceRequestResponse> response) {
                ListServiceRequestResponse responseModel = response.body();
                Log.i(TAG,"Response : "+new Gson().toJson(responseModel));
                if (responseModel != null) {
                    if (responseModel.isSuccess()) {
                        listener.onSuccessGetMore(responseModel);
                    } else {
                        listener.onFailedGetMore(responseModel.getErrorMessage());
                    }
                }else{
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<ListServiceRequestResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }

        });
    }

    @Override
    public void getDetailServiceRequest(String requestid, final OnListener listener) {
        // Fetches one request by its id; a refusal shares onFailed with sendRequest instead of
        // having its own callback.
        ApiManager.getService().getDetailServiceRequest("YOUR_API_KEY",69,requestid).enqueue(new Callback<DetailServiceRequestResponse>() {
            @Override
            public void onResponse(Call<DetailServiceRequestResponse> call, Response<DetailServiceRequestResponse> response) {
                DetailServiceRequestResponse responseModel = response.body();
                Log.i(TAG,"Response : "+new Gson().toJson(responseModel));
                if (responseModel != null) {
                    if (responseModel.isSuccess()) {
                        listener.onSuccessDetail(responseModel);
                    } else {
                        listener.onFailed(responseModel.getErrorMessage());
                    }
                }else{
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<DetailServiceRequestResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }

        });
    }

}
