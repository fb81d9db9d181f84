/*
 * Holds a list of DetailProduct entries as message; an empty list and a null list are both kept
 * exactly as given.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.DetailProduct;

public class DetailProductResponse extends BaseResponse {
    private List<DetailProduct> message;

    public void setMessage(List<DetailProduct> message) {
        this.message = message;
    }

    public List<DetailProduct> getMessage() {
        return message;
    }
}
