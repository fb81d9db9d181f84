/*
 * Holds one service request as mutable fields with get and set pairs, plus a list of
 * RequestProductPicItem entries. Nothing is checked or derived: ints start at 0, Strings and the
 * list at null, and each setter just overwrites. Related values, such as the id and number pairs,
 * agree only when the caller sets them together.
 */
package cyrera.membershipapps.model;

import java.util.List;

public class ListServiceRequest {

    public void setRequestAddDate(String requestAddDate) {
        this.requestAddDate = requestAddDate;
    }

    public String getRequestAddDate() {
        return requestAddDate;
    }

    private String requestAddDate;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getRequestType() {
        return requestType;
    }

    private String requestType;

    /**
     * woId is an int and woNumber is a separate String, and no code links them, so they agree only
     * when both are set together.
     */
    private int woId;

    public void setWoId(int woId) {
        this.woId = woId;
    }

    public int getWoId() {
        return woId;
    }

    public void setRequestContactNumber(String requestContactNumber) {
        this.requestContactNumber = requestContactNumber;
    }

    public String getRequestContactNumber() {
        return requestContactNumber;
    }

    private String requestContactNumber;

    public void setRequestComplaint(String requestComplaint) {
        this.requestComplaint = requestComplaint;
    }

    public String getRequestComplaint() {
        return requestComplaint;
    }

    private String requestComplaint;

    /**
     * Under JavaBeans naming, getMId and setMId map to a property called MId, not mId, because the
     * first two letters after get are capitals.
     */
    private int mId;

    public void setMId(int mId) {
        this.mId = mId;
    }

    public int getMId() {
        return mId;
    }

    public void setRequestTypeProduct(String requestTypeProduct) {
        this.requestTypeProduct = requestTypeProduct;
    }

    public String getRequestTypeProduct() {
        return requestTypeProduct;
    }

    private String requestTypeProduct;

    public void setRequestContactName(String requestContactName) {
        this.requestContactName = requestContactName;
    }

    public String getRequestContactName() {
        return requestContactName;
    }

    private String requestContactName;

    /**
     * The location values are Strings, so nothing here checks that they parse as numbers, and a
     * caller must parse them before doing any math.
     */
    public void setRequestLocationLat(String requestLocationLat) {
        this.requestLocationLat = requestLocationLat;
    }

    public String getRequestLocationLat() {
        return requestLocationLat;
    }

    private String requestLocationLat;

    public void setRequestSerialNumberPic(String requestSerialNumberPic) {
        this.requestSerialNumberPic = requestSerialNumberPic;
    }

    public String getRequestSerialNumberPic() {
        return requestSerialNumberPic;
    }

    private String requestSerialNumberPic;

    public void setRequestLocationLong(String requestLocationLong) {
        this.requestLocationLong = requestLocationLong;
    }

    public String getRequestLocationLong() {
        return requestLocationLong;
    }

    private String requestLocationLong;

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public int getRequestId() {
        return requestId;
    }

    /**
     * requestId defaults to 0 and carries no uniqueness rule here, and requestNumber below is a
     * separate String.
     */
    private int requestId;

    public void setMName(String mName) {
        this.mName = mName;
    }

    public String getMName() {
        return mName;
    }

    private String mName;

    /**
     * Keeps the caller's list reference, so edits made to that list after the call are visible
     * through the getter. If the setter is never called, the getter returns null rather than an
     * empty list.
     */
    public void setRequestProductPic(List<RequestProductPicItem> requestProductPic) {
        this.requestProductPic = requestProductPic;
    }

    public List<RequestProductPicItem> getRequestProductPic() {
        return requestProductPic;
    }

    private List<RequestProductPicItem> requestProductPic;

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    /**
     * requestStatus is free text, and this class enforces no fixed set of values for it.
     */
    private String requestStatus;

    public String getWoNumber() {
        return woNumber;
    }

    public void setWoNumber(String woNumber) {
        this.woNumber = woNumber;
    }

    private String woNumber;

    public String getRequestNumber() {
        return requestNumber;
    }

    public void setRequestNumber(String requestNumber) {
        this.requestNumber = requestNumber;
    }

    private String requestNumber;

    public String getRequestLocation() {
        return requestLocation;
    }

    public void setRequestLocation(String requestLocation) {
        this.requestLocation = requestLocation;
    }

    private String requestLocation;

    public String getRequestTeknisi() {
        return requestTeknisi;
    }

    public void setRequestTeknisi(String requestTeknisi) {
        this.requestTeknisi = requestTeknisi;
    }

    public String getRequestKurir() {
        return requestKurir;
    }

    public void setRequestKurir(String requestKurir) {
        this.requestKurir = requestKurir;
    }

    /**
     * requestTeknisi and requestKurir are declared after their accessors; Java resolves field
     * names across the whole class body, so the order has no effect.
     */
    private String requestTeknisi;

    private String requestKurir;

}
