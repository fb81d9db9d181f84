/*
 * Holds one Terms object as message, replaced whole by each setter call.
 */
package cyrera.membershipapps.model.response;

import cyrera.membershipapps.model.Terms;

public class TermsResponse extends BaseResponse {
    private Terms message;

    public Terms getMessage() {
        return message;
    }

    public void setMessage(Terms message) {
        this.message = message;
    }
}
