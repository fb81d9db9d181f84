package cyrera.membershipapps.model.request;

/**
 * Reward claim body: the device id plus mid, the reward id and the password, all strings.
 */
public class ClaimRewardRequest extends BaseRequest {
    private String mid;
    private String id;
    private String password;

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
