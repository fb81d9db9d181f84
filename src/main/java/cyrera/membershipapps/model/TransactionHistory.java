/*
 * Point summary holding total points, the points about to expire and the transaction list, filled
 * by deserialization.
 */
package cyrera.membershipapps.model;

import java.util.List;

public class TransactionHistory {
    private int totalPoint;
    private int poinWillExp;
    /**
     * Gson leaves this null when the JSON has no such field, so callers check before iterating.
     */
    private List<Transaction> historyTransaction;

    public int getTotalPoint() {
        return totalPoint;
    }

    public int getPoinWillExp() {
        return poinWillExp;
    }

    public List<Transaction> getHistoryTransaction() {
        return historyTransaction;
    }
}
