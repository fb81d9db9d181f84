/*
 * Wraps one ActiveRatingWo as message; no setter is declared, so no method of this class assigns
 * it.
 */
package cyrera.membershipapps.model.response;

import cyrera.membershipapps.model.ActiveRatingWo;

public class ActiveRatingWoResponse extends BaseResponse {
    private ActiveRatingWo message;

    public ActiveRatingWo getMessage() {
        return message;
    }
}
