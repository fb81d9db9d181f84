/*
 * Describes one cicil record: its status, prices, timestamps, remaining amount, lists of history
 * and item entries, and a cancel marker. Unlike the response classes it does not extend
 * BaseResponse. YukNabungDetailResponse holds a list of these as its message.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.CicilHistoryItem;
import cyrera.membershipapps.model.CicilItemItem;

public class YukNabungDetail {
    private String addcicilbtn;
    private String cicilStatus;
    /**
     * The only int field, so it reads 0 rather than null when unset. Every other scalar is a
     * String, so prices and timestamps arrive as text and need parsing before any arithmetic.
     */
    private int cicilId;
    private String cicilPaidOff;
    private String cicilExpTimestamp;
    private String cicilDealPrice;
    private List<CicilHistoryItem> cicilHistory;
    private String cicilPCC;
    private String cicilAddTimestamp;
    private String cicilRemain;
    private List<CicilItemItem> cicilItem;
    private String isCancel;

    public int getCicilId() {
        return cicilId;
    }

    public String getAddcicilbtn() {
        return addcicilbtn;
    }

    public String getCicilStatus() {
        return cicilStatus;
    }

    public String getCicilPaidOff() {
        return cicilPaidOff;
    }

    public String getCicilExpTimestamp() {
        return cicilExpTimestamp;
    }

    public String getCicilDealPrice() {
        return cicilDealPrice;
    }

    public List<CicilHistoryItem> getCicilHistory() {
        return cicilHistory;
    }

    public String getCicilPCC() {
        return cicilPCC;
    }

    public String getCicilAddTimestamp() {
        return cicilAddTimestamp;
    }

    public String getCicilRemain() {
        return cicilRemain;
    }

    public List<CicilItemItem> getCicilItem() {
        return cicilItem;
    }

    public String getIsCancel() {
        return isCancel;
    }

    /**
     * isCancel is the only field with a setter; all the others can only be read through this
     * class.
     */
    public void setIsCancel(String isCancel) {
        this.isCancel = isCancel;
    }
}
