/*
 * Parent of the request bodies here; it carries the device id.
 */
package cyrera.membershipapps.model.request;

public class BaseRequest {
    private String deviceid;

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }
}
