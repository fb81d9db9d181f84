package cyrera.membershipapps.model.request;

public class TransactionRequest extends BaseRequest {
    private String nobill;
    private String total;
    private String password;
    private int mid;
    private int cat;

    public String getNobill() {
        return nobill;
    }

    public void setNobill(String nobill) {
        this.nobill = nobill;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public int getCat() {
        return cat;
    }

    public void setCat(int cat) {
        this.cat = cat;
    }
}
