/*
 * Here message is a Terms object holding a single content description.
 */
package cyrera.membershipapps.model.response;

import cyrera.membershipapps.model.Terms;

public class YukNabungTermsResponse extends BaseResponse {
    private Terms message;

    public Terms getMessage() {
        return message;
    }
}
