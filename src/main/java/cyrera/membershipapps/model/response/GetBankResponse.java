/*
 * Holds a list of GetItem entries as message, kept by reference; the list's contents are never
 * checked or copied.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.GetItem;

public class GetBankResponse extends BaseResponse {
    private List<GetItem> message;

    public void setMessage(List<GetItem> message) {
        this.message = message;
    }

    public List<GetItem> getMessage() {
        return message;
    }
}
