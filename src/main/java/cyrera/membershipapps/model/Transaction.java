/*
 * Holds one transaction record as private fields, each with a public getter and setter that pass
 * values through unchanged. One group of fields uses the trx prefix: reference, receipt, split
 * date parts, point, status, int timestamp, total and accepted flag. A second group holds type,
 * id, poin, rewardName and timestamp. No method sets one field from another, so the overlapping
 * values in the two groups can differ.
 */
package cyrera.membershipapps.model;

/**
 * No constructor is declared, so ints start at 0 and Strings at null until set.
 */
public class Transaction {

    private int mId;

    private int trxId;

    private String trxReff;

    private String trxReceipt;

    /**
     * trxYear, trxMonth and trxDate are separate ints beside trxTimestamp. Nothing derives one
     * from another or checks their ranges.
     */
    private int trxYear;

    private int trxMonth;

    private int trxDate;

    private int trxPoint;

    /**
     * A String that no method here compares or branches on.
     */
    private String trxStatus;

    private int trxTimestamp;

    /**
     * The total is a String, so no arithmetic or rounding happens in this class.
     */
    private String trxTotal;

    private String trxAccepted;

    /**
     * The value is stored as given, and nothing restricts which Strings it may hold.
     */
    private String type;

    private int id;

    /**
     * An int separate from trxPoint. Setting either one leaves the other unchanged.
     */
    private int poin;

    private String rewardName;

    private int timestamp;

    public int getTrxId() {
        return trxId;
    }

    public void setTrxId(int trxId) {
        this.trxId = trxId;
    }

    /**
     * The accessors for mId are named getmId and setmId with a lowercase m, so callers must use
     * exactly that casing.
     */
    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public String getTrxReff() {
        return trxReff;
    }

    public void setTrxReff(String trxReff) {
        this.trxReff = trxReff;
    }

    public String getTrxReceipt() {
        return trxReceipt;
    }

    public void setTrxReceipt(String trxReceipt) {
        this.trxReceipt = trxReceipt;
    }

    public int getTrxYear() {
        return trxYear;
    }

    public void setTrxYear(int trxYear) {
        this.trxYear = trxYear;
    }

    public int getTrxMonth() {
        return trxMonth;
    }

    public void setTrxMonth(int trxMonth) {
        this.trxMonth = trxMonth;
    }

    public int getTrxDate() {
        return trxDate;
    }

    public void setTrxDate(int trxDate) {
        this.trxDate = trxDate;
    }

    public int getTrxPoint() {
        return trxPoint;
    }

    public void setTrxPoint(int trxPoint) {
        this.trxPoint = trxPoint;
    }

    public String getTrxStatus() {
        return trxStatus;
    }

    public void setTrxStatus(String trxStatus) {
        this.trxStatus = trxStatus;
    }

    public int getTrxTimestamp() {
        return trxTimestamp;
    }

    public void setTrxTimestamp(int trxTimestamp) {
        this.trxTimestamp = trxTimestamp;
    }

    public String getTrxTotal() {
        return trxTotal;
    }

    public void setTrxTotal(String trxTotal) {
        this.trxTotal = trxTotal;
    }

    public String getTrxAccepted() {
        return trxAccepted;
    }

    public void setTrxAccepted(String trxAccepted) {
        this.trxAccepted = trxAccepted;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPoin() {
        return poin;
    }

    public void setPoin(int poin) {
        this.poin = poin;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
