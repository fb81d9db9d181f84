/*
 * Here message holds a list of Member records, not text.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.Member;

public class MemberResponse extends BaseResponse {
    private List<Member> message;

    public List<Member> getMessage() {
        return message;
    }
}
