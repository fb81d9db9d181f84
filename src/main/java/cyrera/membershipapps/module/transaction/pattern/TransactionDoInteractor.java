/*
 * Sends the two transaction requests to the backend through the shared API service and turns each
 * asynchronous Retrofit result into one call on the listener passed in. Both methods follow the
 * same path: enqueue the call, log the parsed body as JSON, then report success, a server-side
 * failure message, a missing body, or a transport error. The submit path reports failures through
 * onFailed, while the history path uses onHistoryFailed, so the listener can handle a failed
 * history load differently from a rejected submission.
 */
package cyrera.membershipapps.module.transaction.pattern;

import android.util.Log;

import com.google.gson.Gson;

import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.model.request.TransactionRequest;
import cyrera.membershipapps.model.response.SendTransactionResponse;
import cyrera.membershipapps.model.response.TransactionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionDoInteractor implements TransactionInteractor {
    private static final String TAG = "Transaction Activity";

    @Override
    public void getTransactionResponse(TransactionRequest transactionRequest, final OnTransactionListener listener) {
        Call<SendTransactionResponse> call = ApiManager.getService().sendInputTransaction("YOUR_BEARER_TOKEN"
        ,0,transactionRequest);

        // enqueue returns at once, and the result arrives later in onResponse or onFailure. The
        // listener must still be usable at that point.
        call.enqueue(new Callback<SendTransactionResponse>() {
            @Override
            public void onResponse(Call<SendTransactionResponse> call, Response<SendTransactionResponse> response) {
                // Retrofit leaves the body null for a non-2xx response, and that case ends in
                // onResponseNull.
                SendTransactionResponse sendTransactionResponse = response.body();
                Log.i(TAG, "Response : " + new Gson().toJson(sendTransactionResponse));

                if (sendTransactionResponse != null) {
                    if (sendTransactionResponse.isSuccess()) {
                        listener.onSuccessTransaction(sendTransactionResponse);
                    } else {
                        listener.onFailed(sendTransactionResponse.getErrorMessage());
                    }
                } else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<SendTransactionResponse> call, Throwable t) {
                // Reached for transport-level failures, such as no connection or a body that
                // cannot be parsed.
                listener.onErrorThrowable(t);
            }
        });
    }

    @Override
    public void getHistoryTransaction(int page, final OnTransactionListener listener) {
        // page is passed through unchanged as the history page to fetch.
        Call<TransactionResponse> call = ApiManager.getService().sendHistoryRequest("YOUR_BEARER_TOKEN"
        ,0,page);

        call.enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                TransactionResponse transactionResponse = response.body();
                Log.i(TAG, "Response : " + new Gson().toJson(transactionResponse));

                if (transactionResponse != null) {
                    if (transactionResponse.isSuccess()) {
                        listener.onSuccess(transactionResponse);
                    } else {
                        listener.onHistoryFailed(transactionResponse.getErrorMessage());
                    }
                } else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }
}
