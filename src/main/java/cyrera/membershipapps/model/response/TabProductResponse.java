/*
 * Holds a list of TabProduct entries as message, returned as the same list the setter received.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.TabProduct;

public class TabProductResponse extends BaseResponse {
    private List<TabProduct> message;

    public void setMessage(List<TabProduct> message) {
        this.message = message;
    }

    public List<TabProduct> getMessage() {
        return message;
    }
}
