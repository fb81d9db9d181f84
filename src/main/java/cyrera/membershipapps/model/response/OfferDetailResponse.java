/*
 * Holds a list of OfferDetail entries as message, set and read as the same list reference.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.OfferDetail;

public class OfferDetailResponse extends BaseResponse {
    private List<OfferDetail> message;

    public void setMessage(List<OfferDetail> message) {
        this.message = message;
    }

    public List<OfferDetail> getMessage() {
        return message;
    }
}
