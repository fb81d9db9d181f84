package cyrera.membershipapps.model.request;

public class ClaimRewardRequest extends BaseRequest {
    private String mid;
    private String id;
    private String password;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
