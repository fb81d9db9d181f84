/*
 * Holds a list of ItemReward entries as message, stored and returned by reference without copying.
 */
package cyrera.membershipapps.model.response;

import java.util.List;

import cyrera.membershipapps.model.ItemReward;

public class DetailRewardResponse extends BaseResponse {
    private List<ItemReward> message;

    public List<ItemReward> getMessage() {
        return message;
    }

    public void setMessage(List<ItemReward> message) {
        this.message = message;
    }
}
