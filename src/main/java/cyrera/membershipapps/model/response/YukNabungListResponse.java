/*
 * Holds a list of YukNabungItem entries as message, a different element type from the
 * YukNabungDetail list in YukNabungDetailResponse.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.YukNabungItem;

public class YukNabungListResponse extends BaseResponse {
    private List<YukNabungItem> message;

    public void setMessage(List<YukNabungItem> message) {
        this.message = message;
    }

    public List<YukNabungItem> getMessage() {
        return message;
    }
}
