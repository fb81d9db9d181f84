/*
 * Holds one member's profile, login, verification and card data as plain private fields, each with
 * a getter and a setter, and has no validation or derived values. Every setter stores its argument
 * unchanged and every getter returns the stored value. No field depends on another, so the order
 * of calls does not matter. Unset String and Object fields read as null, and unset int fields read
 * as 0, which callers cannot tell apart from a stored 0.
 */
package cyrera.membershipapps.model;

/**
 * The only constructor is the implicit no-argument one, so an instance starts with every field at
 * its default and is filled in one field at a time through the setters.
 */
public class User {

    private String mAgency;
    private int mId;
    private String mFbId;
    private String mGoogleId;
    private String mName;
    private String mGender;
    private String mPlaceBirth;
    /**
     * Birth date is kept both as these three separate ints and as the mDob string below; nothing
     * in this class keeps them in step, so setting one leaves the others as they were.
     */
    private int mDobDay;
    private int mDobMonth;
    private int mDobYear;
    private String mDob;
    private String urlSource;
    private String mDir;
    private String mPic;
    private String mPosition;
    private String mUsername;
    private String mCode;
    /**
     * The int date and time fields in this class have no unit or range check; any int, including a
     * negative one, is accepted, and an unset one reads as 0.
     */
    private int mCodeDate;
    private String mEmail;
    /**
     * Declared as Object rather than String, so it can hold a value of any type; a caller reading
     * it must check or cast the type itself.
     */
    private Object mEmailBackup;
    private String mCodeEmail;
    private String mCodeEmailStatus;
    private int mCodeEmailDate;
    private String mPassword;
    private String mHP;
    private String mCodeHp;
    private String mCodeHpStatus;
    private int mCodeHpDate;
    private int mDateReg;
    private int mLastLogin;
    private String mStatus;

    /**
     * Every field from here to the end of the list is a String with no format check, except
     * mCatId.
     */
    private String apsTrigger;

    private String apsIntro;

    private String cektrx;

    private String cekhistory;

    private String cek;

    private String mQRDir;

    private String mCard;

    private String mBackgroundCard;

    private String mQrCode;

    /**
     * The only int among the trailing fields, so an unset value is 0 rather than null.
     */
    private int mCatId;

    private String mCodeId;

    /**
     * Under JavaBeans naming rules the property name comes from the accessor name, so getMId gives
     * a property named MId rather than mId, because the first two letters after get are both
     * capitals.
     */
    public int getMId() {
        return mId;
    }

    public void setMId(int mId) {
        this.mId = mId;
    }

    public String getMFbId() {
        return mFbId;
    }

    public void setMFbId(String mFbId) {
        this.mFbId = mFbId;
    }

    public String getMGoogleId() {
        return mGoogleId;
    }

    public void setMGoogleId(String mGoogleId) {
        this.mGoogleId = mGoogleId;
    }

    public String getMName() {
        return mName;
    }

    public void setMName(String mName) {
        this.mName = mName;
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

    public int getMDobDay() {
        return mDobDay;
    }

    public void setMDobDay(int mDobDay) {
        this.mDobDay = mDobDay;
    }

    public int getMDobMonth() {
        return mDobMonth;
    }

    public void setMDobMonth(int mDobMonth) {
        this.mDobMonth = mDobMonth;
    }

    public int getMDobYear() {
        return mDobYear;
    }

    public void setMDobYear(int mDobYear) {
        this.mDobYear = mDobYear;
    }

    public String getMDob() {
        return mDob;
    }

    public void setMDob(String mDob) {
        this.mDob = mDob;
    }

    public String getUrlSource() {
        return urlSource;
    }

    public void setUrlSource(String urlSource) {
        this.urlSource = urlSource;
    }

    public String getMDir() {
        return mDir;
    }

    public void setMDir(String mDir) {
        this.mDir = mDir;
    }

    public String getMPic() {
        return mPic;
    }

    public void setMPic(String mPic) {
        this.mPic = mPic;
    }

    public String getMUsername() {
        return mUsername;
    }

    public void setMUsername(String mUsername) {
        this.mUsername = mUsername;
    }

    public String getMCode() {
        return mCode;
    }

    public void setMCode(String mCode) {
        this.mCode = mCode;
    }

    public int getMCodeDate() {
        return mCodeDate;
    }

    public void setMCodeDate(int mCodeDate) {
        this.mCodeDate = mCodeDate;
    }

    public String getMEmail() {
        return mEmail;
    }

    public void setMEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    /**
     * Returns whatever object was last set, with its runtime type unchanged; it is null until set.
     */
    public Object getMEmailBackup() {
        return mEmailBackup;
    }

    public void setMEmailBackup(Object mEmailBackup) {
        this.mEmailBackup = mEmailBackup;
    }

    public String getMCodeEmail() {
        return mCodeEmail;
    }

    public void setMCodeEmail(String mCodeEmail) {
        this.mCodeEmail = mCodeEmail;
    }

    public String getMCodeEmailStatus() {
        return mCodeEmailStatus;
    }

    public void setMCodeEmailStatus(String mCodeEmailStatus) {
        this.mCodeEmailStatus = mCodeEmailStatus;
    }

    /**
     * Written on one line but works like the other int accessors: no conversion, and an unset
     * value reads as 0.
     */
    public int getMCodeEmailDate() { return mCodeEmailDate; }

    public void setMCodeEmailDate(int mCodeEmailDate) { this.mCodeEmailDate = mCodeEmailDate; }

    public String getMPassword() {
        return mPassword;
    }

    public void setMPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    public String getMHP() {
        return mHP;
    }

    public void setMHP(String mHP) {
        this.mHP = mHP;
    }

    public String getMCodeHp() {
        return mCodeHp;
    }

    public void setMCodeHp(String mCodeHp) {
        this.mCodeHp = mCodeHp;
    }

    public String getMCodeHpStatus() {
        return mCodeHpStatus;
    }

    public void setMCodeHpStatus(String mCodeHpStatus) {
        this.mCodeHpStatus = mCodeHpStatus;
    }

    public int getMCodeHpDate() {
        return mCodeHpDate;
    }

    public void setMCodeHpDate(int mCodeHpDate) {
        this.mCodeHpDate = mCodeHpDate;
    }

    public int getMDateReg() {
        return mDateReg;
    }

    public void setMDateReg(int mDateReg) { this.mDateReg = mDateReg; }

    public int getMLastLogin() {
        return mLastLogin;
    }

    public void setMLastLogin(int mLastLogin) {
        this.mLastLogin = mLastLogin;
    }

    public String getMStatus() {
        return mStatus;
    }

    public void setMStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public String getApsTrigger() {
        return apsTrigger;
    }

    public void setApsTrigger(String apsTrigger) {
        this.apsTrigger = apsTrigger;
    }

    public String getApsIntro() {
        return apsIntro;
    }

    public void setApsIntro(String apsIntro) {
        this.apsIntro = apsIntro;
    }

    public String getCektrx() {
        return cektrx;
    }

    public void setCektrx(String cektrx) {
        this.cektrx = cektrx;
    }

    public String getCekhistory() {
        return cekhistory;
    }

    public void setCekhistory(String cekhistory) {
        this.cekhistory = cekhistory;
    }

    public String getCek() {
        return cek;
    }

    public void setCek(String cek) {
        this.cek = cek;
    }

    public String getMQRDir() {
        return mQRDir;
    }

    public void setMQRDir(String mQRDir) {
        this.mQRDir = mQRDir;
    }

    /**
     * From here on the accessors put a lowercase m after get or set, as in getmCard, unlike getMId
     * above; JavaBeans naming gives the property mCard here, so callers that match by accessor
     * name must use this exact spelling.
     */
    public String getmCard() {
        return mCard;
    }

    public void setmCard(String mCard) {
        this.mCard = mCard;
    }

    public String getmBackgroundCard() {
        return mBackgroundCard;
    }

    public void setmBackgroundCard(String mBackgroundCard) {
        this.mBackgroundCard = mBackgroundCard;
    }

    public String getmQrCode() {
        return mQrCode;
    }

    public void setmQrCode(String mQrCode) {
        this.mQrCode = mQrCode;
    }

    public int getmCatId() {
        return mCatId;
    }

    public void setmCatId(int mCatId) {
        this.mCatId = mCatId;
    }

    public String getmCodeId() {
        return mCodeId;
    }

    public void setmCodeId(String mCodeId) {
        this.mCodeId = mCodeId;
    }

    /**
     * The accessors for mAgency and mPosition sit at the end, although their fields are declared
     * near the top; the order of members has no effect on behaviour.
     */
    public String getmAgency() {
        return mAgency;
    }

    public void setmAgency(String mAgency) {
        this.mAgency = mAgency;
    }

    public String getmPosition() {
        return mPosition;
    }

    public void setmPosition(String mPosition) {
        this.mPosition = mPosition;
    }
}
