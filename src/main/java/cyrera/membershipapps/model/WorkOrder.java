/*
 * Holds one work order as plain fields, each with a getter and a setter, plus a list of WoHistory
 * entries. Every setter stores its argument as given and every getter returns it, so there is no
 * validation, no derived value and no required order of calls. The woHistory list is held by
 * reference, so this object and the code that built or reads that list share one list.
 */
package cyrera.membershipapps.model;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance has null Strings, a null
 * list and 0 in every int field.
 */
public class WorkOrder {

    private int woId;
    private String woNumber;
    private String woMerknType;
    private String woSerialNumber;
    private String woWarranty;
    private String woSC;
    private String woPriority;
    private String woType;
    /**
     * These dates are ints with no unit or range check; an unset one reads as 0, the same as a
     * stored 0.
     */
    private int woDateInTimestamp;
    private int woDateStartTimestamp;
    /**
     * A String, like woStatus in WoHistory; nothing here ties it to any history entry, so the two
     * can differ.
     */
    private String woStatus;
    private String woStatusKet;
    /**
     * The three money fields are set independently; the class never computes woCostRest from
     * woCost and woDP or checks that they agree, so a caller that changes one must update the
     * others itself.
     */
    private int woCost;
    private int woDP;
    private int woCostRest;
    private int woDayFinishTimestamp;
    private int woDayGetTimestamp;
    private String woInvoice;
    /**
     * Null until setWoHistory is called; getWoHistory then returns the same list that was passed
     * in, so adding or removing entries through either reference changes what the other sees.
     */
    private List<WoHistory> woHistory;
    private String mAgency;
    /**
     * An int id kept next to the String requestType; neither is checked against the other.
     */
    private int requestId;
    private String requestType;
    private String teknisi;
    private String kurir;

    public int getWoId() {
        return woId;
    }

    public void setWoId(int woId) {
        this.woId = woId;
    }

    public String getWoNumber() {
        return woNumber;
    }

    public void setWoNumber(String woNumber) {
        this.woNumber = woNumber;
    }

    public String getWoMerknType() {
        return woMerknType;
    }

    public void setWoMerknType(String woMerknType) {
        this.woMerknType = woMerknType;
    }

    public String getWoSerialNumber() {
        return woSerialNumber;
    }

    public void setWoSerialNumber(String woSerialNumber) {
        this.woSerialNumber = woSerialNumber;
    }

    public String getWoWarranty() {
        return woWarranty;
    }

    public void setWoWarranty(String woWarranty) {
        this.woWarranty = woWarranty;
    }

    public String getWoSC() {
        return woSC;
    }

    public void setWoSC(String woSC) {
        this.woSC = woSC;
    }

    public String getWoPriority() {
        return woPriority;
    }

    public void setWoPriority(String woPriority) {
        this.woPriority = woPriority;
    }

    public String getWoType() {
        return woType;
    }

    public void setWoType(String woType) {
        this.woType = woType;
    }

    public int getWoDateInTimestamp() {
        return woDateInTimestamp;
    }

    public void setWoDateInTimestamp(int woDateInTimestamp) {
        this.woDateInTimestamp = woDateInTimestamp;
    }

    public int getWoDateStartTimestamp() {
        return woDateStartTimestamp;
    }

    public void setWoDateStartTimestamp(int woDateStartTimestamp) {
        this.woDateStartTimestamp = woDateStartTimestamp;
    }

    public String getWoStatus() {
        return woStatus;
    }

    public void setWoStatus(String woStatus) {
        this.woStatus = woStatus;
    }

    public String getWoStatusKet() {
        return woStatusKet;
    }

    public void setWoStatusKet(String woStatusKet) {
        this.woStatusKet = woStatusKet;
    }

    public int getWoCost() {
        return woCost;
    }

    public void setWoCost(int woCost) {
        this.woCost = woCost;
    }

    public int getWoDP() {
        return woDP;
    }

    public void setWoDP(int woDP) {
        this.woDP = woDP;
    }

    public int getWoCostRest() {
        return woCostRest;
    }

    public void setWoCostRest(int woCostRest) {
        this.woCostRest = woCostRest;
    }

    public int getWoDayFinishTimestamp() {
        return woDayFinishTimestamp;
    }

    public void setWoDayFinishTimestamp(int woDayFinishTimestamp) {
        this.woDayFinishTimestamp = woDayFinishTimestamp;
    }

    public int getWoDayGetTimestamp() {
        return woDayGetTimestamp;
    }

    public void setWoDayGetTimestamp(int woDayGetTimestamp) {
        this.woDayGetTimestamp = woDayGetTimestamp;
    }

    public String getWoInvoice() {
        return woInvoice;
    }

    public void setWoInvoice(String woInvoice) {
        this.woInvoice = woInvoice;
    }

    public List<WoHistory> getWoHistory() {
        return woHistory;
    }

    public void setWoHistory(List<WoHistory> woHistory) {
        this.woHistory = woHistory;
    }

    /**
     * Uses the lowercase getmAgency spelling, the same as the matching accessor in User.
     */
    public String getmAgency() {
        return mAgency;
    }

    public void setmAgency(String mAgency) {
        this.mAgency = mAgency;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getTeknisi() {
        return teknisi;
    }

    public void setTeknisi(String teknisi) {
        this.teknisi = teknisi;
    }

    public String getKurir() {
        return kurir;
    }

    public void setKurir(String kurir) {
        this.kurir = kurir;
    }
}
