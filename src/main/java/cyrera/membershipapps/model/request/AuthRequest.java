package cyrera.membershipapps.model.request;

/**
 * Sign-in request: the device id plus username, password and email; unset fields stay null.
 */
public class AuthRequest extends BaseRequest {
    private String username;
    private String password;
    private String email;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
