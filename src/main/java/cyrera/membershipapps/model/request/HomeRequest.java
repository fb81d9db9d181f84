/*
 * Home data request: the device id plus mid.
 */
package cyrera.membershipapps.model.request;

public class HomeRequest extends BaseRequest {
    private String mid;

    public void setMid(String mid) {
        this.mid = mid;
    }
}
