/*
 * Holds a token string and two update flags as its own fields rather than under a message field
 * like the other responses.
 */
package cyrera.membershipapps.model.response;

public class CheckingResponse extends BaseResponse {
    private String token;
    /**
     * Both flags are primitive booleans, so they read false when never set; the getters use the
     * is-prefix with the underscore names kept as they are.
     */
    private boolean status_update;
    private boolean force_update;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isStatus_update() {
        return status_update;
    }

    public void setStatus_update(boolean status_update) {
        this.status_update = status_update;
    }

    public boolean isForce_update() {
        return force_update;
    }

    public void setForce_update(boolean force_update) {
        this.force_update = force_update;
    }
}
