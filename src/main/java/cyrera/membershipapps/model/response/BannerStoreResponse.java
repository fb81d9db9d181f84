/*
 * Holds a list of BannerStore entries as message. The setter stores the given list reference
 * itself, so later edits to that list show through the getter.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.BannerStore;

public class BannerStoreResponse extends BaseResponse {
    private List<BannerStore> message;

    public void setMessage(List<BannerStore> message) {
        this.message = message;
    }

    public List<BannerStore> getMessage() {
        return message;
    }
}
