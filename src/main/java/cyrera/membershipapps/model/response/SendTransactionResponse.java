/*
 * Holds one Transaction as message, whereas TransactionResponse carries a TransactionHistory
 * instead.
 */
package cyrera.membershipapps.model.response;

import cyrera.membershipapps.model.Transaction;

public class SendTransactionResponse extends BaseResponse {
    private Transaction message;

    public Transaction getMessage() {
        return message;
    }

    public void setMessage(Transaction message) {
        this.message = message;
    }
}
