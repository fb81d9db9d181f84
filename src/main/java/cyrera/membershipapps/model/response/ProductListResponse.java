/*
 * Holds a list of ProductList entries as message, with each element itself a ProductList object.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.ProductList;

public class ProductListResponse extends BaseResponse {
    private List<ProductList> message;

    public void setMessage(List<ProductList> message) {
        this.message = message;
    }

    public List<ProductList> getMessage() {
        return message;
    }
}
