/*
 * Holds a single User as message, read and replaced through its getter and setter, on top of
 * BaseResponse.
 */
package cyrera.membershipapps.model.response;

import cyrera.membershipapps.model.User;

public class AuthResponse extends BaseResponse {
    private User message;

    public User getMessage() {
        return message;
    }

    public void setMessage(User message) {
        this.message = message;
    }
}
