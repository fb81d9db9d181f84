/*
 * Holds a list of SubCategoryProduct entries as message, with a setter and getter that pass the
 * list through without copying it.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.SubCategoryProduct;

public class SubCategoryProductResponse extends BaseResponse {

    private List<SubCategoryProduct> message;

    public void setMessage(List<SubCategoryProduct> message) {
        this.message = message;
    }

    public List<SubCategoryProduct> getMessage() {
        return message;
    }
}
