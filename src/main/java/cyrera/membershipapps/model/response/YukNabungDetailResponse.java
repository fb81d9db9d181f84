/*
 * Holds a list of YukNabungDetail as message; no setter is declared, so no method here assigns it.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

public class YukNabungDetailResponse extends BaseResponse {
    private List<YukNabungDetail> message;

    public List<YukNabungDetail> getMessage() {
        return message;
    }
}
