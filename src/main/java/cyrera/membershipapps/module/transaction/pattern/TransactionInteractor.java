/*
 * Contract for the backend calls of the transaction screen. A listener carries each asynchronous
 * result back and tells apart success, server-side failure, a missing body and a transport error.
 */
package cyrera.membershipapps.module.transaction.pattern;

import cyrera.membershipapps.model.request.TransactionRequest;
import cyrera.membershipapps.model.response.SendTransactionResponse;
import cyrera.membershipapps.model.response.TransactionResponse;

public interface TransactionInteractor {

    /**
     * onSuccess and onHistoryFailed belong to the history request, and onSuccessTransaction and
     * onFailed to the submit request. The last two methods serve both requests.
     */
    interface OnTransactionListener{
        void onSuccess(TransactionResponse transactionResponse);
        void onSuccessTransaction(SendTransactionResponse sendTransactionResponse);
        void onFailed(String trMessage);
        void onHistoryFailed(String trMessage);
        void onErrorThrowable(Throwable t);
        void onResponseNull();
    }

    void getTransactionResponse(TransactionRequest transactionRequest, OnTransactionListener listener);

    void getHistoryTransaction(int page, OnTransactionListener listener);
}
