/*
 * Reward detail body: the device id plus mid and the reward id.
 */
package cyrera.membershipapps.model.request;

public class DetailRewardRequest extends BaseRequest {
    private String mid;
    private String id;

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setId(String id) {
        this.id = id;
    }
}
