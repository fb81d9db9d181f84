/*
 * Holds one reward record as mutable fields with plain get and set pairs, plus a list of nested
 * Moreimage entries that each carry an int id and a file string. No method checks or derives any
 * value, and unset fields read 0 or null.
 */
package cyrera.membershipapps.model;

import java.util.List;

public class ItemReward {

    public int getRewardId() {
        return rewardId;
    }

    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }

    public int getCatRewardId() {
        return catRewardId;
    }

    public void setCatRewardId(int catRewardId) {
        this.catRewardId = catRewardId;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getRewardPoin() {
        return rewardPoin;
    }

    public void setRewardPoin(String rewardPoin) {
        this.rewardPoin = rewardPoin;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    public String getRewardPic() {
        return rewardPic;
    }

    public void setRewardPic(String rewardPic) {
        this.rewardPic = rewardPic;
    }

    public String getRewardDir() {
        return rewardDir;
    }

    public void setRewardDir(String rewardDir) {
        this.rewardDir = rewardDir;
    }

    public String getRewardStock() {
        return rewardStock;
    }

    public void setRewardStock(String rewardStock) {
        this.rewardStock = rewardStock;
    }

    private int rewardId;
    private int catRewardId;
    private String rewardName;
    /**
     * rewardPoin and rewardStock are Strings, so the class applies no numeric range, and a caller
     * doing arithmetic must parse them first.
     */
    private String rewardPoin;
    private String rewardDesc;
    private String rewardPic;
    private String rewardDir;
    private String rewardStock;
    private String rewardImage;

    public String getRewardImage() {
        return rewardImage;
    }

    public void setRewardImage(String rewardImage) {
        this.rewardImage = rewardImage;
    }



    public List<Moreimage> getMoreimage() {
        return moreimage;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getMoreimage. Before any call, the getter returns null rather than an empty list.
     */
    public void setMoreimage(List<Moreimage> moreimage) {
        this.moreimage = moreimage;
    }

    private List<Moreimage> moreimage;

    public String getRewardMulti() {
        return rewardMulti;
    }

    public void setRewardMulti(String rewardMulti) {
        this.rewardMulti = rewardMulti;
    }

    /**
     * rewardMulti and btnProses are free-text Strings, and this class checks no allowed values for
     * them.
     */
    private String rewardMulti;

    public String getBtnProses() {
        return btnProses;
    }

    public void setBtnProses(String btnProses) {
        this.btnProses = btnProses;
    }

    private String btnProses;

    /**
     * Moreimage is an inner class, not a static one, so Java needs an enclosing ItemReward to
     * create it, written as reward.new Moreimage().
     */
    public class Moreimage {
        private int rwdId;

        public int getRwdId() {
            return rwdId;
        }

        public void setRwdId(int rwdId) {
            this.rwdId = rwdId;
        }

        public String getRwdFile() {
            return rwdFile;
        }

        public void setRwdFile(String rwdFile) {
            this.rwdFile = rwdFile;
        }

        private String rwdFile;
    }

}
