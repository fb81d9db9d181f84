/*
 * Holds one TransactionHistory object as message, not a list, unlike most response classes here.
 */
package cyrera.membershipapps.model.response;

import cyrera.membershipapps.model.TransactionHistory;

public class TransactionResponse extends BaseResponse {
    private TransactionHistory message;

    public TransactionHistory getMessage() {
        return message;
    }

    public void setMessage(TransactionHistory message) {
        this.message = message;
    }
}
