/*
 * Operations a transaction screen calls to submit a transaction, load a history page, or report a
 * network error.
 */
package cyrera.membershipapps.module.transaction.pattern;

import cyrera.membershipapps.model.request.TransactionRequest;

public interface TransactionPresenter {
    void getTransactionResponse(TransactionRequest transactionRequest);
    void getHistoryTransaction(int page);

    void onErrorNetwork();
}
