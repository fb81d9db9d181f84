/*
 * Groups a list of ItemReward entries under one catRewardId and catRewardName.
 */
package cyrera.membershipapps.model;

import java.util.List;

public class Reward {

    private int catRewardId;

    private String catRewardName;

    /**
     * The setter keeps the given list by reference and the getter returns it as is, so the field
     * is null until set and shares its contents with the caller.
     */
    private List<ItemReward> item;

    public int getCatRewardId() {
        return catRewardId;
    }

    public void setCatRewardId(int catRewardId) {
        this.catRewardId = catRewardId;
    }

    public String getCatRewardName() {
        return catRewardName;
    }

    public void setCatRewardName(String catRewardName) {
        this.catRewardName = catRewardName;
    }

    public List<ItemReward> getItem() {
        return item;
    }

    public void setItem(List<ItemReward> item) {
        this.item = item;
    }
}
