/*
 * Transaction body: the device id plus the bill number, the total as a string and a password, with
 * mid and cat as ints that serialize as 0 when never set.
 */
package cyrera.membershipapps.model.request;

public class TransactionRequest extends BaseRequest {
    private String nobill;
    private String total;
    private String password;
    private int mid;
    private int cat;

    public void setNobill(String nobill) {
        this.nobill = nobill;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public void setCat(int cat) {
        this.cat = cat;
    }
}
