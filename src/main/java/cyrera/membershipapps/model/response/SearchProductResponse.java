/*
 * Holds a list of SearchProduct entries as message; an empty list and null are both kept exactly
 * as given.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.SearchProduct;

public class SearchProductResponse extends BaseResponse {
    private List<SearchProduct> message;

    public void setMessage(List<SearchProduct> message) {
        this.message = message;
    }

    public List<SearchProduct> getMessage() {
        return message;
    }

}
