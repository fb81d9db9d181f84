/*
 * Screen callbacks, added to the base view's dialog and toast methods, for showing a history page,
 * a completed submission, or an empty history.
 */
package cyrera.membershipapps.module.transaction.pattern;

import cyrera.membershipapps.base.IBaseView;
import cyrera.membershipapps.model.response.SendTransactionResponse;
import cyrera.membershipapps.model.response.TransactionResponse;

public interface TransactionView extends IBaseView{

    void setupTransaction(TransactionResponse transactionResponse);

    void setupTransactionSuccess(SendTransactionResponse transactionResponse);

    void setupDataNotFound();
}
