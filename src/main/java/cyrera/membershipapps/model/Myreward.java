/*
 * Plain mutable holder for a reward and one redemption of it. It carries catalog data (ids, name,
 * points, description, picture, directory, stock), an owner id, and three date groups: when the
 * reward was redeemed, when it expires and when it was used. Each private field has a getter and
 * setter that pass the value through with no validation, so an unset field reads as the Java
 * default, 0 or null. Nothing links the groups, so an instance may carry catalog data alone.
 */
package cyrera.membershipapps.model;

public class Myreward {

    private int rewardId;

    public int getRewardId() {
        return rewardId;
    }

    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }

    /**
     * Both ids are ints, so an unset one reads as 0 and cannot be told apart from an id of zero.
     */
    private int catRewardId;

    public int getCatRewardId() {
        return catRewardId;
    }

    public void setCatRewardId(int catRewardId) {
        this.catRewardId = catRewardId;
    }

    private String rewardName;

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    /**
     * Points are a String, so any comparison or arithmetic must parse the value first; null or
     * non-numeric text is stored as given.
     */
    private String rewardPoin;

    public String getRewardPoin() {
        return rewardPoin;
    }

    public void setRewardPoin(String rewardPoin) {
        this.rewardPoin = rewardPoin;
    }

    private String rewardDesc;

    public String getRewardDesc() {
        return rewardDesc;
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    /**
     * Picture and directory are separate Strings, and nothing here joins them into a path.
     */
    private String rewardPic;

    public String getRewardPic() {
        return rewardPic;
    }

    public void setRewardPic(String rewardPic) {
        this.rewardPic = rewardPic;
    }

    private String rewardDir;

    public String getRewardDir() {
        return rewardDir;
    }

    public void setRewardDir(String rewardDir) {
        this.rewardDir = rewardDir;
    }


    /**
     * Stock is a String too, and this class neither checks it nor decrements it.
     */
    private String rewardStock;

    public String getRewardStock() {
        return rewardStock;
    }

    public void setRewardStock(String rewardStock) {
        this.rewardStock = rewardStock;
    }


    private int mId;

    /**
     * The accessors are spelled getmId and setmId with a lowercase m, and callers must use that
     * exact spelling.
     */
    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    private int redeemRewardId;

    public int getRedeemRewardId() {
        return redeemRewardId;
    }

    public void setRedeemRewardId(int redeemRewardId) {
        this.redeemRewardId = redeemRewardId;
    }

    private String redeemRewardNumber;

    public String getRedeemRewardNumber() {
        return redeemRewardNumber;
    }

    public void setRedeemRewardNumber(String redeemRewardNumber) {
        this.redeemRewardNumber = redeemRewardNumber;
    }

    /**
     * The redemption moment is held three ways: day, month and year ints, a String date and an int
     * timestamp. The setters are independent, so setting only the three ints leaves the String
     * null and the timestamp 0; whoever fills one form must fill the others to keep them in
     * agreement.
     */
    private int redeemRewardDay;

    public int getRedeemRewardDay() {
        return redeemRewardDay;
    }

    public void setRedeemRewardDay(int redeemRewardDay) {
        this.redeemRewardDay = redeemRewardDay;
    }

    private int redeemRewardMonth;

    public int getRedeemRewardMonth() {
        return redeemRewardMonth;
    }

    public void setRedeemRewardMonth(int redeemRewardMonth) {
        this.redeemRewardMonth = redeemRewardMonth;
    }

    private int redeemRewardYear;

    public int getRedeemRewardYear() {
        return redeemRewardYear;
    }

    public void setRedeemRewardYear(int redeemRewardYear) {
        this.redeemRewardYear = redeemRewardYear;
    }

    /**
     * Timestamps are ints, so a stored value must fit a signed 32-bit range; no conversion from
     * long happens here.
     */
    private int redeemRewardTimestamp;

    public int getRedeemRewardTimestamp() {
        return redeemRewardTimestamp;
    }

    public void setRedeemRewardTimestamp(int redeemRewardTimestamp) {
        this.redeemRewardTimestamp = redeemRewardTimestamp;
    }

    private String redeemRewardDate;

    public String getRedeemRewardDate() {
        return redeemRewardDate;
    }

    public void setRedeemRewardDate(String redeemRewardDate) {
        this.redeemRewardDate = redeemRewardDate;
    }

    private String redeemRewardStatus;

    public String getRedeemRewardStatus() {
        return redeemRewardStatus;
    }

    public void setRedeemRewardStatus(String redeemRewardStatus) {
        this.redeemRewardStatus = redeemRewardStatus;
    }

    /**
     * Expiry repeats the same three-form layout, and nothing here derives it from the redemption
     * date or compares the two.
     */
    private int redeemExpDay;

    public int getRedeemExpDay() {
        return redeemExpDay;
    }

    public void setRedeemExpDay(int redeemExpDay) {
        this.redeemExpDay = redeemExpDay;
    }

    private int redeemExpMonth;

    public int getRedeemExpMonth() {
        return redeemExpMonth;
    }

    public void setRedeemExpMonth(int redeemExpMonth) {
        this.redeemExpMonth = redeemExpMonth;
    }

    private int redeemExpYear;

    public int getRedeemExpYear() {
        return redeemExpYear;
    }

    public void setRedeemExpYear(int redeemExpYear) {
        this.redeemExpYear = redeemExpYear;
    }

    private String redeemExpDate;

    public String getRedeemExpDate() {
        return redeemExpDate;
    }

    public void setRedeemExpDate(String redeemExpDate) {
        this.redeemExpDate = redeemExpDate;
    }

    private int redeemExpTimestamp;

    public int getRedeemExpTimestamp() {
        return redeemExpTimestamp;
    }

    public void setRedeemExpTimestamp(int redeemExpTimestamp) {
        this.redeemExpTimestamp = redeemExpTimestamp;
    }

    /**
     * The Use fields are a third copy of that layout and read as 0 and null until they are set.
     */
    private int redeemRewardDayUse;

    public int getRedeemRewardDayUse() {
        return redeemRewardDayUse;
    }

    public void setRedeemRewardDayUse(int redeemRewardDayUse) {
        this.redeemRewardDayUse = redeemRewardDayUse;
    }

    private int redeemRewardMonthUse;

    public int getRedeemRewardMonthUse() {
        return redeemRewardMonthUse;
    }

    public void setRedeemRewardMonthUse(int redeemRewardMonthUse) {
        this.redeemRewardMonthUse = redeemRewardMonthUse;
    }

    private int redeemRewardYearUse;

    public int getRedeemRewardYearUse() {
        return redeemRewardYearUse;
    }

    public void setRedeemRewardYearUse(int redeemRewardYearUse) {
        this.redeemRewardYearUse = redeemRewardYearUse;
    }

    private String redeemRewardDateUse;

    public String getRedeemRewardDateUse() {
        return redeemRewardDateUse;
    }

    public void setRedeemRewardDateUse(String redeemRewardDateUse) {
        this.redeemRewardDateUse = redeemRewardDateUse;
    }

    private int redeemRewardTimestampUse;

    public int getRedeemRewardTimestampUse() {
        return redeemRewardTimestampUse;
    }

    public void setRedeemRewardTimestampUse(int redeemRewardTimestampUse) {
        this.redeemRewardTimestampUse = redeemRewardTimestampUse;
    }


}
