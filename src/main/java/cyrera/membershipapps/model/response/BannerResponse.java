/*
 * Holds a list of Banner objects as message; only a getter is declared, so no method here assigns
 * it.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.Banner;

public class BannerResponse extends BaseResponse {
    private List<Banner> message;

    public List<Banner> getMessage() {
        return message;
    }
}
