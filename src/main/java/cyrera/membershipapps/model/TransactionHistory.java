package cyrera.membershipapps.model;

import java.util.List;

public class TransactionHistory {
    private int totalPoint;
    private int poinWillExp;
    private List<Transaction> historyTransaction;

    public int getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    public int getPoinWillExp() {
        return poinWillExp;
    }

    public void setPoinWillExp(int poinWillExp) {
        this.poinWillExp = poinWillExp;
    }

    public List<Transaction> getHistoryTransaction() {
        return historyTransaction;
    }

    public void setHistoryTransaction(List<Transaction> historyTransaction) {
        this.historyTransaction = historyTransaction;
    }
}
