/*
 * Gson-mapped model of one full offer: header fields such as code, division, company, contact
 * person, status, total, timestamp and a file reference, plus the offerDetail list of
 * OfferDetailItem lines. Each @SerializedName value equals its field name, so a Java field can be
 * renamed without changing its JSON key as long as the annotation stays. Gson writes the fields by
 * reflection rather than through the setters, so logic added to a setter would not run on
 * deserialized objects.
 */
package cyrera.membershipapps.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferDetail {

    @SerializedName("offerFile")
    private String offerFile;

    @SerializedName("offerEmail")
    private String offerEmail;

    /**
     * The list is stored and returned as the same reference with no copy, so edits to the returned
     * list change this object; a missing or null key leaves it null, not empty.
     */
    @SerializedName("offerDetail")
    private List<OfferDetailItem> offerDetail;

    @SerializedName("offerCode")
    private String offerCode;

    @SerializedName("offerDivision")
    private String offerDivision;

    @SerializedName("offerContact")
    private String offerContact;

    @SerializedName("offerTimestamp")
    private String offerTimestamp;

    /**
     * The total is a String and is not computed from the items' subtotals here, so the two agree
     * only if the source keeps them in step.
     */
    @SerializedName("offerTotal")
    private String offerTotal;

    @SerializedName("offerPICName")
    private String offerPICName;

    @SerializedName("offerPICPosition")
    private String offerPICPosition;

    @SerializedName("offerStatus")
    private String offerStatus;

    @SerializedName("offerCompanyName")
    private String offerCompanyName;


    public void setOfferDetail(List<OfferDetailItem> offerDetail) {
        this.offerDetail = offerDetail;
    }

    public List<OfferDetailItem> getOfferDetail() {
        return offerDetail;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferDivision(String offerDivision) {
        this.offerDivision = offerDivision;
    }

    public String getOfferDivision() {
        return offerDivision;
    }

    public void setOfferContact(String offerContact) {
        this.offerContact = offerContact;
    }

    public String getOfferContact() {
        return offerContact;
    }

    public void setOfferTimestamp(String offerTimestamp) {
        this.offerTimestamp = offerTimestamp;
    }

    public String getOfferTimestamp() {
        return offerTimestamp;
    }

    public void setOfferTotal(String offerTotal) {
        this.offerTotal = offerTotal;
    }

    public String getOfferTotal() {
        return offerTotal;
    }

    public void setOfferPICName(String offerPICName) {
        this.offerPICName = offerPICName;
    }

    public String getOfferPICName() {
        return offerPICName;
    }

    public void setOfferPICPosition(String offerPICPosition) {
        this.offerPICPosition = offerPICPosition;
    }

    public String getOfferPICPosition() {
        return offerPICPosition;
    }

    public void setOfferEmail(String offerEmail) {
        this.offerEmail = offerEmail;
    }

    public String getOfferEmail() {
        return offerEmail;
    }

    public void setOfferFile(String offerFile) {
        this.offerFile = offerFile;
    }

    public String getOfferFile() {
        return offerFile;
    }

    public void setOfferStatus(String offerStatus) {
        this.offerStatus = offerStatus;
    }

    public String getOfferStatus() {
        return offerStatus;
    }

    public String getOfferCompanyName() {
        return offerCompanyName;
    }

    public void setOfferCompanyName(String offerCompanyName) {
        this.offerCompanyName = offerCompanyName;
    }

}
