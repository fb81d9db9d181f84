/*
 * Bundles a company name, a contact person's name, position, division, phone and email, an offer
 * as a JSONObject and an mid string, added to what BaseRequest holds. Every value is stored
 * exactly as passed in and returned unchanged, with no validation of the email or phone text.
 */
package cyrera.membershipapps.model.request;

import org.json.JSONObject;

public class OfferRequest extends BaseRequest {
    private String comname;
    private String picname;
    private String picposition;
    private String picdivision;
    private String picphone;
    private String picemail;
    /**
     * The offer is held as a JSONObject reference rather than a copy, so changes made to that
     * object after setOffer are also seen through getOffer.
     */
    private JSONObject offer;
    private String mid;

    public String getComname() {
        return comname;
    }

    public void setComname(String comname) {
        this.comname = comname;
    }

    public String getPicname() {
        return picname;
    }

    public void setPicname(String picname) {
        this.picname = picname;
    }

    public String getPicposition() {
        return picposition;
    }

    public void setPicposition(String picposition) {
        this.picposition = picposition;
    }

    public String getPicdivision() {
        return picdivision;
    }

    public void setPicdivision(String picdivision) {
        this.picdivision = picdivision;
    }

    public String getPicphone() {
        return picphone;
    }

    public void setPicphone(String picphone) {
        this.picphone = picphone;
    }

    public String getPicemail() {
        return picemail;
    }

    public void setPicemail(String picemail) {
        this.picemail = picemail;
    }

    public JSONObject getOffer() {
        return offer;
    }

    public void setOffer(JSONObject offer) {
        this.offer = offer;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
