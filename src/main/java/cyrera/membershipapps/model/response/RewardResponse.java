/*
 * Holds a list of Reward entries as message, set and returned as the same reference.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.Reward;

public class RewardResponse extends BaseResponse {
    private List<Reward> message;

    public List<Reward> getMessage() {
        return message;
    }

    public void setMessage(List<Reward> message) {
        this.message = message;
    }

}
