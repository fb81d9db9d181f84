/*
 * Holds a list of MainGroupProduct entries as message, stored and returned as one list reference
 * without any copying.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.MainGroupProduct;

public class MainCategoryProductResponse extends BaseResponse {
    private List<MainGroupProduct> message;

    public void setMessage(List<MainGroupProduct> message) {
        this.message = message;
    }

    public List<MainGroupProduct> getMessage() {
        return message;
    }
}
