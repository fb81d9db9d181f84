/*
 * The base fields plus message and status strings.
 */
package cyrera.membershipapps.model.response;

public class ProfileResponse extends BaseResponse {
    private String message;
    private String status;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
