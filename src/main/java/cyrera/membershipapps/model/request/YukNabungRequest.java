/*
 * Pairs a prod JSONObject and an mid string with an int cicilan, kept as plain fields on top of
 * BaseRequest.
 */
package cyrera.membershipapps.model.request;

import org.json.JSONObject;

public class YukNabungRequest extends BaseRequest {
    private JSONObject prod;
    private String mid;
    /**
     * A primitive int, so if setCicilan is never called the value is 0, not null.
     */
    private int cicilan;

    public JSONObject getProd() {
        return prod;
    }

    public void setProd(JSONObject prod) {
        this.prod = prod;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public int getCicilan() {
        return cicilan;
    }

    public void setCicilan(int cicilan) {
        this.cicilan = cicilan;
    }
}
