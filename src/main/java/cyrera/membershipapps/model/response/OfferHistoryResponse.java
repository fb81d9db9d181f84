/*
 * Holds a list of OfferHistory entries as message; a list that was never set reads back as null.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.OfferHistory;

public class OfferHistoryResponse extends BaseResponse {
    private List<OfferHistory> message;

    public void setMessage(List<OfferHistory> message) {
        this.message = message;
    }

    public List<OfferHistory> getMessage() {
        return message;
    }
}
