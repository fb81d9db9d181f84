package cyrera.membershipapps.model.request;

public class DetailRewardRequest extends BaseRequest {
    private String mid;
    private String id;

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
}
