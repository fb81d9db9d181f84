/*
 * Holds the app's shared constants in one class: int request codes that tag activity results, HTTP
 * header names, and string keys. Callers read these static final fields directly. Because they are
 * compile-time constants, their values are copied into each caller when it is compiled, so a
 * changed value only takes effect in code that is rebuilt. The class has no state and no methods.
 */
package cyrera.membershipapps.key;

public class PublicKey {

    /** Request from Activity **/
    public static final int INTENT_REQUEST_CODE_LOGIN = 1;
    /**
     * Each request code in this class, including those declared further down, has a distinct value
     * from 1 to 34, with 9 unused. An activity result can only be told apart by this number, so a
     * new code must not repeat an existing one.
     */
    public static final int INTENT_REQUEST_CODE_SIGNUP = 2;
    public static final int INTENT_REQUEST_CODE_ACCOUNT = 3;
    public static final int INTENT_REQUEST_CODE_FORGOT = 4;
    public static final int INTENT_REQUEST_CODE_SEARCH = 5;
    public static final int INTENT_REQUEST_CODE_IMAGE = 6;
    public static final int INTENT_REQUEST_CODE_SCANQR = 7;
    public static final int INTENT_REQUEST_CODE_VOUCHER = 8;
    /**
     * Declared out of numeric order, with 11 before 10, so find the next free code by value, not
     * by position.
     */
    public static final int INTENT_REQUEST_CODE_ATTENDANCE = 11;
    public static final int INTENT_REQUEST_CODE_CAMERA = 10;
    public static final int INTENT_REQUEST_CODE_CAMERA2 = 12;
    public static final int INTENT_REQUEST_CODE_IMAGE2 = 13;
    public static final int INTENT_REQUEST_CODE_CONTACT = 14;
    /**
     * This block holds only 1 to 8, 10 to 14 and 32; codes 15 to 31, 33 and 34 are declared
     * further down among the string keys.
     */
    public static final int INTENT_REQUEST_CODE_ADD_YUK_NABUNG = 32;

    /** Header API **/
    public static final String HEADER_APP_VERSION = "X-App-Version";
    /**
     * Only the header names live here; this class stores no value for any header.
     */
    public static final String HEADER_TOKEN = "X-Token";
    public static final String HEADER_SALT = "X-Salt";

    /** Global variable **/
    public static final String KEY_EMAIL = "keyEmail";
    /**
     * Each key string in this class is distinct, so no two constants name the same entry. A new
     * key needs a string not already used, which means checking the whole class, since keys and
     * codes are interleaved.
     */
    public static final String KEY_EMAIL_STATUS = "keyEmailStatus";
    public static final String KEY_ONBOARD_LOGIN = "onBoardLogin";
    public static final String KEY_ONBOARD_REGIS = "onBoardRegis";
    public static final String KEY_ACCESS_TOKEN = "Access-Token";
    public static final String KEY_DATA_BANNER = "keyDataBanner";
    public static final String KEY_NAME_CATPRODUCT = "keyNameCatProduct";
    public static final String KEY_ID_CATPRODUCT = "idCatProduct";
    public static final String KEY_DATA_ACTIVE_YUK_NABUNG = "keyActiveYukNabung";
    public static final String KEY_ID_VOUCHER = "idVoucher";
    /**
     * String comparison is case-sensitive, so the lowercase "v" in this value is part of the key
     * and must be kept exactly.
     */
    public static final String KEY_NAME_VOUCHER = "keyNamevoucher";
    public static final String KEY_IMG_VOUCHER = "keyImageVoucher";
    public static final String KEY_YUK_NABUNG_RESPONSE = "keyYukNabungResponse";
    public static final String KEY_DATA_PRODUCT = "keyDataProduct";
    public static final String KEY_DATA_DISTANCE = "keyDataDistance";
    public static final String KEY_TYPE_SERVICEREQUEST = "keyServiceType";
    public static final String KEY_ID_SERVICEREQUEST = "idServiceRequest";
    public static final String KEY_DATA_SHOPCART = "keyDataShopCart";
    public static final String KEY_DATA_ORDERID = "keyDataOrderId";
    public static final String KEY_DATA_PAYMENT = "keyDataPayment";
    public static final String KEY_DATA_TYPE_ADD_TO_CART = "keyDataTypeAddToCart";
    public static final String KEY_DATA_ORDERINVOICE = "keyDataOrderInvoice";
    public static final String KEY_DATA_ORDERNAME = "keyDataOrderName";
    public static final String KEY_DATA_ORDEREMAIL = "keyDataOrderEmail";
    public static final String KEY_IMAGE = "fullImage";
    public static final String KEY_ID_PRODUCT = "idProduct";
    public static final String KEY_ID_ORDER = "idOrder";
    public static final String CLIENT = "Client";
    /**
     * From here request codes and string keys are mixed; these int codes share one numbering with
     * the block at the top.
     */
    public static final int INTENT_REQUEST_CODE_CONFIRMPAYMENT = 26;
    public static final int INTENT_REQUEST_CODE_PAYMENT = 24;
    public static final int INTENT_REQUEST_CODE_SELECTPAYMENT = 25;
    public static final String KEY_ID_MEMBER = "idMember";
    public static final int INTENT_REQUEST_CODE_SELECTLOC = 27;
    public static final String KEY_NAME_MEMBER = "nameMember";
    public static final String KEY_ID_OFFER = "idOffer";
    public static final int INTENT_REQUEST_ADDOFFER = 28;
    public static final int INTENT_REQUEST_CODE_OFFERCART = 29;
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final int INTENT_REQUEST_CODE_VERIFYSMS = 30;
    public static final int INTENT_REQUEST_CODE_CHANGE_PRODUCT = 34;
    public static final int INTENT_REQUEST_CODE_DETAIL_YUKNABUNG = 33;
    public static final int INTENT_REQUEST_ADDTOYUKNABUNG = 31;
    public static final int INTENT_REQUEST_ADDTOCART = 22;
    public static final int INTENT_REQUEST_CODE_SHOPPINGCART = 23;
    public static final String KEY_ID_EVENT = "idEvent";
    public static final int INTENT_REQUEST_CODE_PRODCAMERA1 = 15;
    public static final int INTENT_REQUEST_CODE_PRODCAMERA2 = 16;
    public static final int INTENT_REQUEST_CODE_PRODCAMERA3 = 17;
    public static final int INTENT_REQUEST_CODE_PRODIMAGE = 18;
    public static final int INTENT_REQUEST_CODE_PRODIMAGE2 = 19;
    public static final int INTENT_REQUEST_CODE_PRODIMAGE3 = 20;
    public static final int INTENT_REQUEST_ADD_REQSERVICE = 21;
    public static final String KEY_ID_REWARD = "idReward";
    public static final String KEY_DATA_ACTIVE_RATING = "keyDataActiveRating";
    public static final String KEY_ID_WO = "idWo";
}
