/*
 * Holds one Member object as message, replaced whole by each setter call.
 */
package cyrera.membershipapps.model.response;

import cyrera.membershipapps.model.Member;

public class HomeResponse extends BaseResponse {
    private Member message;

    public Member getMessage() {
        return message;
    }

    public void setMessage(Member message) {
        this.message = message;
    }
}
