/*
 * Holds one member's profile as mutable fields read and written through get and set pairs. No
 * method validates or derives a value, so each unset String reads null and each int reads 0.
 * Accessor names mix two styles, as in getMName and getmKtpPic, which decides the property names
 * any tool derives through JavaBeans naming.
 */
package cyrera.membershipapps.model;

/**
 * Kelas model Member
 */
public class Member {
    /**
     * mId, mDeleted and mCatId are the only int fields, and they read 0 until set.
     */
    private int mId;
    private String mCard;
    private String mName;
    private String mUsername;
    private String mEmail;
    /**
     * mHP is free text, and the class checks neither its characters nor its length.
     */
    private String mHP;
    private String mGender;
    private String mPlaceBirth;
    /**
     * mDob is held as a String, so no date format or calendar check happens here.
     */
    private String mDob;
    private String mBackgroundCard;
    private String mPic;
    private String mQrCode;
    private String mAddress;
    private String mdPostCode;
    private String city;
    private String facebook;
    private String instagram;
    private String twitter;
    private String youtube;
    private String brosiscashback;
    private String mQRPic;
    private int mDeleted;
    private int mCatId;
    private String mAgency;
    private String mPosition;

    /**
     * JavaBeans decapitalizing turns getmKtpPic into property mKtpPic, while getMName below gives
     * MName because its first two letters after get are capitals. Renaming an accessor into the
     * other style changes the property name that a bean-based mapper sees.
     */
    public String getmKtpPic() {
        return mKtpPic;
    }

    public void setmKtpPic(String mKtpPic) {
        this.mKtpPic = mKtpPic;
    }

    private String mKtpPic;

    public String getmNpwpPic() {
        return mNpwpPic;
    }

    public void setmNpwpPic(String mNpwpPic) {
        this.mNpwpPic = mNpwpPic;
    }

    private String mNpwpPic;

    public int getMId() {
        return mId;
    }

    public void setMId(int mId) {
        this.mId = mId;
    }

    public String getMCard() {
        return mCard;
    }

    public void setMCard(String mCard) {
        this.mCard = mCard;
    }

    public String getMName() {
        return mName;
    }

    public void setMName(String mName) {
        this.mName = mName;
    }

    public String getMUsername() {
        return mUsername;
    }

    public void setMUsername(String mUsername) {
        this.mUsername = mUsername;
    }

    public String getMEmail() {
        return mEmail;
    }

    public void setMEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getMHP() {
        return mHP;
    }

    public void setMHP(String mHP) {
        this.mHP = mHP;
    }

    public String getMGender() {
        return mGender;
    }

    public void setMGender(String mGender) {
        this.mGender = mGender;
    }

    public String getMPlaceBirth() {
        return mPlaceBirth;
    }

    public void setMPlaceBirth(String mPlaceBirth) {
        this.mPlaceBirth = mPlaceBirth;
    }

    public String getMDob() {
        return mDob;
    }

    public void setMDob(String mDob) {
        this.mDob = mDob;
    }

    public String getMBackgroundCard() {
        return mBackgroundCard;
    }

    public void setMBackgroundCard(String mBackgroundCard) {
        this.mBackgroundCard = mBackgroundCard;
    }

    public String getMPic() {
        return mPic;
    }

    public void setMPic(String mPic) {
        this.mPic = mPic;
    }

    public String getMQrCode() {
        return mQrCode;
    }

    public void setMQrCode(String mQrCode) {
        this.mQrCode = mQrCode;
    }

    public String getMAddress() {
        return mAddress;
    }

    public void setMAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public String getMdPostCode() {
        return mdPostCode;
    }

    public void setMdPostCode(String mdPostCode) {
        this.mdPostCode = mdPostCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public String getBrosiscashback() {
        return brosiscashback;
    }

    public void setBrosiscashback(String brosiscashback) {
        this.brosiscashback = brosiscashback;
    }

    public String getBrosiscoin() {
        return brosiscoin;
    }

    public void setBrosiscoin(String brosiscoin) {
        this.brosiscoin = brosiscoin;
    }

    /**
     * brosiscoin and point, like brosiscashback, are Strings, so no numeric range or sign applies,
     * and arithmetic needs a parse first.
     */
    private String brosiscoin;

    /**
     * mCodeEmailStatus and mCodeHpStatus are separate free-text Strings, and setting one leaves
     * the other as it was.
     */
    private String mCodeEmailStatus;
    private String mCodeHpStatus;
    private String point;

    public String getmCodeEmailStatus() {
        return mCodeEmailStatus;
    }

    public void setmCodeEmailStatus(String mCodeEmailStatus) {
        this.mCodeEmailStatus = mCodeEmailStatus;
    }

    public String getmCodeHpStatus() {
        return mCodeHpStatus;
    }

    public void setmCodeHpStatus(String mCodeHpStatus) {
        this.mCodeHpStatus = mCodeHpStatus;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getmQRPic() {
        return mQRPic;
    }

    public void setmQRPic(String mQRPic) {
        this.mQRPic = mQRPic;
    }

    public int getmDeleted() {
        return mDeleted;
    }

    /**
     * Stores any int as given; the class gives no meaning to particular values and never drops or
     * hides the record because of this one.
     */
    public void setmDeleted(int mDeleted) {
        this.mDeleted = mDeleted;
    }

    public int getmCatId() {
        return mCatId;
    }

    /**
     * mCatId is a bare int with no link to any category object, so it is not checked against
     * existing ids here.
     */
    public void setmCatId(int mCatId) {
        this.mCatId = mCatId;
    }

    public String getmAgency() {
        return mAgency;
    }

    public void setmAgency(String mAgency) {
        this.mAgency = mAgency;
    }

    public String getmPosition() {
        return mPosition;
    }

    /**
     * Like every setter here, this only overwrites the field, and passing null clears it.
     */
    public void setmPosition(String mPosition) {
        this.mPosition = mPosition;
    }
}
