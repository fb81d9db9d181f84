/*
 * Stores the app's login state, profile, token, location, counters, dialog flags, carts and banner
 * in Android SharedPreferences so they outlive the process. Each category gets its own private
 * preferences file, opened in the constructor together with one cached Editor per file. Setters
 * write through that editor and commit synchronously, and getters fall back to null, 0 or false
 * when nothing was stored. Profile, carts and YukNabung entries are kept as Gson JSON strings and
 * parsed back on read.
 */
package cyrera.membershipapps.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import cyrera.membershipapps.model.CartSession;
import cyrera.membershipapps.model.User;
import cyrera.membershipapps.model.YukNabungSession;
import cyrera.membershipapps.model.response.AuthResponse;

public class Session {

    /**
     * Names of the separate preferences files, one per stored category; PREF_NAME is the file
     * holding the login flag, member id and member card.
     */
    private static final String PREF_NAME = "Login",
                                PREF_TOKEN = "Token",
                                PREF_PROFILE = "Profile",
                                PREF_ONBOARDING = "OnBoarding",
                                PREF_LOCATION = "Location",
                                PREF_LOCATIONTIME = "LocationTime",
                                PREF_TOTALPOINT = "TotalPoint",
                                PREF_BADGEMYREWARD = "BadgeMyreward",
                                PREF_REQSERDROPOFF = "ReqSerDropOff",
                                PREF_REQSERONSITE = "ReqSerOnSite",
                                PREF_REQSERPICKUP = "ReqSerPickUp",
                                PREF_SHOPCART = "ShopCart",
                                PREF_OFFERCART = "OfferCart",
                                PREF_YUKNABUNG = "YukNabung",
                                PREF_POPUP_BANNER ="PopupBanner",
                                PREF_BANNER = "Banner";

    /**
     * Keys inside those files; IS_YUKNABUNG_ACTIVE and YUKNABUNG are both written to the YukNabung
     * file, so clearing that file resets both.
     */
    private static final String IS_LOGIN = "IsLogin",
                                ID = "id",
                                MEMBER_CARD = "member_card",
                                MEMBER_PROFILE = "member_profile",
                                ONBOARDING = "onboarding",
                                TOKEN = "token",
                                LOCATION_LAT = "latitude",
                                LOCATION_LONG = "longitude",
                                LOCATION_TIME = "loctime",
                                TOTAL_POINT = "totalpoint",
                                TOTAL_MYREWARD = "totalmyreward",
                                DROPOFF = "dropoff",
                                ONSITE = "onsite",
                                PICKUP = "pickup",
                                SHOPCART = "shopcart",
                                OFFERCART = "offercart",
                                YUKNABUNG = "yuknabung",
                                POPUP_BANNER = "popup_banner",
                                IS_YUKNABUNG_ACTIVE = "IsYukNabungActive";

    private Context mContext;
    /**
     * One SharedPreferences per file, each opened in the constructor with MODE_PRIVATE.
     */
    private SharedPreferences prefLogin,
                              prefToken,
                              prefProfile,
                              prefOnBoarding,
                              prefLocation,
                              prefLocTimeUpdate,
                              prefTotalPoint,
                              prefBadgeMyreward,
                              prefRequestServiceDropOff,
                              prefRequestServiceOnSite,
                              prefRequestServicePickUp,
                              prefShopCart,
                              prefOfferCart,
                              prefYukNabung,
                              prefPopupBanner;

    /**
     * Editors are created once and reused by every setter; because each setter commits right away,
     * no edit is left pending between calls.
     */
    private SharedPreferences.Editor sessionLogin,
                                     sessionToken,
                                     sessionProfile,
                                     sessionOnBoarding,
                                     sessionLocation,
                                     sessionLocTimeUpdate,
                                     sessionTotalPoint,
                                     sessionBadgeMyreward,
                                     sessionRequestServiceDropOff,
                                     sessionRequestServiceOnSite,
                                     sessionRequestServicePickUp,
                                     sessionShopCart,
                                     sessionOfferCart,
                                     sessionYukNabung,
                                     sessionPopupBanner;

    /**
     * Opens fifteen preferences files and their editors up front, so every getter and setter works
     * as soon as the object exists.
     */
    public Session(Context context) {
        this.mContext = context;

        prefLogin = this.mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        prefToken =  context.getSharedPreferences(PREF_TOKEN, Context.MODE_PRIVATE);
        prefProfile = context.getSharedPreferences(PREF_PROFILE, Context.MODE_PRIVATE);
        prefOnBoarding = context.getSharedPreferences(PREF_ONBOARDING, Context.MODE_PRIVATE);
        prefLocation = context.getSharedPreferences(PREF_LOCATION, Context.MODE_PRIVATE);
        prefLocTimeUpdate = context.getSharedPreferences(PREF_LOCATIONTIME, Context.MODE_PRIVATE);
        prefTotalPoint = context.getSharedPreferences(PREF_TOTALPOINT, Context.MODE_PRIVATE);
        prefBadgeMyreward = context.getSharedPreferences(PREF_BADGEMYREWARD, Context.MODE_PRIVATE);
        prefRequestServiceDropOff = context.getSharedPreferences(PREF_REQSERDROPOFF, Context.MODE_PRIVATE);
        prefRequestServiceOnSite = context.getSharedPreferences(PREF_REQSERONSITE, Context.MODE_PRIVATE);
        prefRequestServicePickUp = context.getSharedPreferences(PREF_REQSERPICKUP, Context.MODE_PRIVATE);
        prefShopCart = context.getSharedPreferences(PREF_SHOPCART, Context.MODE_PRIVATE);
        prefOfferCart = context.getSharedPreferences(PREF_OFFERCART, Context.MODE_PRIVATE);
        prefYukNabung = context.getSharedPreferences(PREF_YUKNABUNG, Context.MODE_PRIVATE);
        prefPopupBanner = context.getSharedPreferences(PREF_POPUP_BANNER, Context.MODE_PRIVATE);

        sessionLogin = prefLogin.edit();
        sessionToken = prefToken.edit();
        sessionProfile = prefProfile.edit();
        sessionOnBoarding = prefOnBoarding.edit();
        sessionLocation = prefLocation.edit();
        sessionLocTimeUpdate = prefLocTimeUpdate.edit();
        sessionTotalPoint = prefTotalPoint.edit();
        sessionBadgeMyreward = prefBadgeMyreward.edit();
        sessionRequestServiceDropOff = prefRequestServiceDropOff.edit();
        sessionRequestServiceOnSite = prefRequestServiceOnSite.edit();
        sessionRequestServicePickUp = prefRequestServicePickUp.edit();
        sessionShopCart = prefShopCart.edit();
        sessionOfferCart = prefOfferCart.edit();
        sessionYukNabung = prefYukNabung.edit();
        sessionPopupBanner = prefPopupBanner.edit();
    }

    /**
     * Requires userLogin.getMessage() to be non-null; writes the login flag, member id and card in
     * one commit, and returns true whatever commit reports.
     */
    public boolean setUserLogin(AuthResponse userLogin) {
        sessionLogin.putBoolean(IS_LOGIN, true);
        sessionLogin.putInt(ID, userLogin.getMessage().getMId());
        sessionLogin.putString(MEMBER_CARD, userLogin.getMessage().getmCard());
        sessionLogin.commit();

        return true;
    }

    /**
     * The whole User is turned into JSON with Gson; getProfile parses the same string back.
     */
    public boolean setProfile(User Profile) {
        sessionProfile.putString(MEMBER_PROFILE, new Gson().toJson(Profile));
        sessionProfile.commit();

        return true;
    }

    public boolean setToken(String strToken) {
        sessionToken.putString(TOKEN, strToken);
        sessionToken.commit();

        return true;
    }

    public boolean setOnBoarding(boolean onBoard) {
        sessionOnBoarding.putBoolean(ONBOARDING, onBoard);
        sessionOnBoarding.commit();

        return true;
    }

    /**
     * Coordinates are stored as strings; both go into one commit, so a reader sees them change
     * together.
     */
    public boolean setLocation(String strLat, String strLong) {
        sessionLocation.putString(LOCATION_LAT, strLat);
        sessionLocation.putString(LOCATION_LONG, strLong);
        sessionLocation.commit();

        return true;
    }

    public boolean setLocTimeUpdate(int intTime) {
        sessionLocTimeUpdate.putInt(LOCATION_TIME, intTime);
        sessionLocTimeUpdate.commit();

        return true;
    }

    /**
     * Stores a plain int; getTotalPoint returns 0 until this has been called.
     */
    public boolean setTotalPoint(int intPoint) {
        sessionTotalPoint.putInt(TOTAL_POINT, intPoint);
        sessionTotalPoint.commit();

        return true;
    }

    public boolean setBadgeMyreward(int intBadge) {
        sessionBadgeMyreward.putInt(TOTAL_MYREWARD, intBadge);
        sessionBadgeMyreward.commit();

        return true;
    }

    /**
     * Each of the three service-request dialog flags lives in its own file, so setting one never
     * touches the others.
     */
    public boolean setDropOffDialog(boolean dropOff) {
        sessionRequestServiceDropOff.putBoolean(DROPOFF, dropOff);
        sessionRequestServiceDropOff.commit();

        return true;
    }

    public boolean setOnSiteDialog(boolean onsite) {
        sessionRequestServiceOnSite.putBoolean(ONSITE, onsite);
        sessionRequestServiceOnSite.commit();

        return true;
    }

    public boolean setPickUpDialog(boolean pickup) {
        sessionRequestServicePickUp.putBoolean(PICKUP, pickup);
        sessionRequestServicePickUp.commit();

        return true;
    }

    /**
     * Replaces the stored cart with the JSON of the whole list; passing null stores Gson's "null",
     * which getShopCart reads back as null.
     */
    public boolean setShopCart(List<CartSession> shopCart) {
        sessionShopCart.putString(SHOPCART, new Gson().toJson(shopCart));
        sessionShopCart.commit();

        return true;
    }

    public boolean setOfferCart(List<CartSession> offerCart) {
        sessionOfferCart.putString(OFFERCART, new Gson().toJson(offerCart));
        sessionOfferCart.commit();

        return true;
    }

    /**
     * Shares its file with the active flag set by setYukNabungActive.
     */
    public boolean setYukNabung(List<YukNabungSession> yukNabung) {
        sessionYukNabung.putString(YUKNABUNG, new Gson().toJson(yukNabung));
        sessionYukNabung.commit();

        return true;
    }
    public boolean setPopupBanner(String banner) {
        sessionPopupBanner.putString(POPUP_BANNER, banner);
        sessionPopupBanner.commit();

        return true;
    }

    /**
     * Builds a new User from only the stored id and card; with nothing stored the id is 0 and the
     * card null, and all other fields keep whatever User's constructor gives them.
     */
    public User getUserLogin() {
        User user = new User();
        user.setMId(prefLogin.getInt(ID, 0));
        user.setmCard(prefLogin.getString(MEMBER_CARD, null));

        return user;
    }

    public boolean isLogin() {
        return prefLogin.getBoolean(IS_LOGIN, false);
    }

    /**
     * Lives in the same file as the YukNabung list, so clearYukNabungCart also turns this back to
     * false.
     */
    public boolean setYukNabungActive(boolean active) {
        sessionYukNabung.putBoolean(IS_YUKNABUNG_ACTIVE, active);
        sessionYukNabung.commit();
        return true;
    }

    public boolean isYukNabungActive() {
        return prefYukNabung.getBoolean(IS_YUKNABUNG_ACTIVE, false);
    }

    /**
     * Returns null when no profile was saved, because Gson gives null for a null JSON string.
     */
    public User getProfile() {
        String strProfile = prefProfile.getString(MEMBER_PROFILE, null);
        return new Gson().fromJson(strProfile, User.class);
    }

    public String getToken() {
        return prefToken.getString(TOKEN, null);
    }

    public String getLocLat() {
        return prefLocation.getString(LOCATION_LAT, null);
    }

    public String getLocLong() {
        return prefLocation.getString(LOCATION_LONG, null);
    }

    /**
     * Boxed from the stored int, so it is never null; 0 means unset.
     */
    public Integer getLocTimeUpdate() {
        return prefLocTimeUpdate.getInt(LOCATION_TIME, 0);
    }

    public Integer getTotalPoint() {
        return prefTotalPoint.getInt(TOTAL_POINT, 0);
    }

    public Integer getBadgeMyreward() {
        return prefBadgeMyreward.getInt(TOTAL_MYREWARD, 0);
    }

    public Boolean getDropOffDialog() {
        return prefRequestServiceDropOff.getBoolean(DROPOFF, false);
    }

    public Boolean getOnSiteDialog() {
        return prefRequestServiceOnSite.getBoolean(ONSITE, false);
    }

    public Boolean getPickUpDialog() {
        return prefRequestServicePickUp.getBoolean(PICKUP, false);
    }

    /**
     * The anonymous TypeToken subclass keeps the generic List<CartSession> type, so Gson creates
     * CartSession elements instead of generic maps; the result is null when nothing is stored or
     * the cart was cleared.
     */
    public List<CartSession> getShopCart() {
        Type cartList = new TypeToken<List<CartSession>>(){}.getType();
        return  new Gson().fromJson(prefShopCart.getString(SHOPCART, null), cartList);
    }

    /**
     * Same parsing as getShopCart, but reads the offer cart file.
     */
    public List<CartSession> getOfferCart() {
        Type cartList = new TypeToken<List<CartSession>>(){}.getType();
        return  new Gson().fromJson(prefOfferCart.getString(OFFERCART, null), cartList);
    }

    /**
     * Parsed the same way with a YukNabungSession element type; null until setYukNabung has been
     * called.
     */
    public List<YukNabungSession> getYukNabung() {
        Type yukNabungList = new TypeToken<List<YukNabungSession>>(){}.getType();
        return  new Gson().fromJson(prefYukNabung.getString(YUKNABUNG, null), yukNabungList);
    }

    public String getPopupBanner() {
        return prefPopupBanner.getString(POPUP_BANNER, null);
    }

    public boolean getOnBoarding() {
        return prefOnBoarding.getBoolean(ONBOARDING, false);
    }

    /**
     * clear() removes every key in the shop cart file, and commit applies it before returning.
     */
    public void clearShopCart() {
        sessionShopCart.clear();
        sessionShopCart.commit();
    }

    public void clearOfferCart() {
        sessionOfferCart.clear();
        sessionOfferCart.commit();
    }

    /**
     * Wipes the whole YukNabung file, including the active flag as well as the list.
     */
    public void clearYukNabungCart() {
        sessionYukNabung.clear();
        sessionYukNabung.commit();
    }

    /**
     * Clears only the login file, so isLogin turns false and getUserLogin returns defaults, while
     * token, profile, carts and the other files keep their values.
     */
    public void clearSession() {
        sessionLogin.clear();
        sessionLogin.commit();
    }

}
