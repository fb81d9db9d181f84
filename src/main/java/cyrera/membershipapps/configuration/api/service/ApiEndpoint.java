/*
 * Declares the Retrofit contract that the app's network layer turns into HTTP calls against the
 * server's customer, yuknabung and internal routes, plus two relative "json" lookups. Each method
 * returns an unexecuted Call; nothing goes on the wire until the caller runs execute or enqueue,
 * and the body is then parsed into the named response type by whatever converter the Retrofit
 * instance was built with. Every method except the two "json" lookups sends the X-Salt and
 * X-App-Version headers, and a subset also sends X-Token, so callers must supply them on each
 * call. The interface holds no state; requests take four shapes: converter-serialized bodies,
 * URL-encoded form fields, path ids and multipart uploads.
 */
package cyrera.membershipapps.configuration.api.service;

import java.util.List;
import java.util.Map;

import cyrera.membershipapps.model.request.AttendanceRequest;
import cyrera.membershipapps.model.request.AuthRequest;
import cyrera.membershipapps.model.request.CheckingRequest;
import cyrera.membershipapps.model.request.ClaimRewardRequest;
import cyrera.membershipapps.model.request.ConfirmPaymentRequest;
import cyrera.membershipapps.model.request.DetailRewardRequest;
import cyrera.membershipapps.model.request.HomeRequest;
import cyrera.membershipapps.model.request.ListRequest;
import cyrera.membershipapps.model.request.ProfileRequest;
import cyrera.membershipapps.model.request.RegisterRequest;
import cyrera.membershipapps.model.request.ResetPasswordRequest;
import cyrera.membershipapps.model.request.TransactionRequest;
import cyrera.membershipapps.model.response.ActiveRatingWoResponse;
import cyrera.membershipapps.model.response.AddServiceRequestResponse;
import cyrera.membershipapps.model.response.AttendanceResponse;
import cyrera.membershipapps.model.response.AuthResponse;
import cyrera.membershipapps.model.response.BannerResponse;
import cyrera.membershipapps.model.response.BannerStoreResponse;
import cyrera.membershipapps.model.response.CheckSmsAvailabilityResponse;
import cyrera.membershipapps.model.response.CheckingResponse;
import cyrera.membershipapps.model.response.CityResponse;
import cyrera.membershipapps.model.response.ClaimRewardResponse;
import cyrera.membershipapps.model.response.ConfirmPaymentResponse;
import cyrera.membershipapps.model.response.ContentRatingCustomerResponse;
import cyrera.membershipapps.model.response.CourierResponse;
import cyrera.membershipapps.model.response.DetailEventResponse;
import cyrera.membershipapps.model.response.DetailOrderResponse;
import cyrera.membershipapps.model.response.DetailProductResponse;
import cyrera.membershipapps.model.response.DetailRewardResponse;
import cyrera.membershipapps.model.response.DetailServiceRequestResponse;
import cyrera.membershipapps.model.response.DetailWoResponse;
import cyrera.membershipapps.model.response.DistanceMatrix;
import cyrera.membershipapps.model.response.EventCategoryResponse;
import cyrera.membershipapps.model.response.ForgotPassResponse;
import cyrera.membershipapps.model.response.GetBankResponse;
import cyrera.membershipapps.model.response.HomeResponse;
import cyrera.membershipapps.model.response.InsertOrderResponse;
import cyrera.membershipapps.model.response.ItemEventResponse;
import cyrera.membershipapps.model.response.ListServiceRequestResponse;
import cyrera.membershipapps.model.response.MainCategoryProductResponse;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.MyrewardResponse;
import cyrera.membershipapps.model.response.NotificationResponse;
import cyrera.membershipapps.model.response.OfferDetailResponse;
import cyrera.membershipapps.model.response.OfferHistoryResponse;
import cyrera.membershipapps.model.response.OfferResponse;
import cyrera.membershipapps.model.response.OrderHistoryResponse;
import cyrera.membershipapps.model.response.PaymentCheckoutResponse;
import cyrera.membershipapps.model.response.PaymentResponse;
import cyrera.membershipapps.model.response.ProductListResponse;
import cyrera.membershipapps.model.response.ProfileResponse;
import cyrera.membershipapps.model.response.RatingCustomerGlobalResponse;
import cyrera.membershipapps.model.response.RatingCustomerResponse;
import cyrera.membershipapps.model.response.RatingWoResponse;
import cyrera.membershipapps.model.response.RegisterResponse;
import cyrera.membershipapps.model.response.ResetPasswordResponse;
import cyrera.membershipapps.model.response.RewardResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.SendTransactionResponse;
import cyrera.membershipapps.model.response.SubCategoryProductResponse;
import cyrera.membershipapps.model.response.TabProductResponse;
import cyrera.membershipapps.model.response.TeknisiResponse;
import cyrera.membershipapps.model.response.TermsResponse;
import cyrera.membershipapps.model.response.TransactionResponse;
import cyrera.membershipapps.model.response.UseMyrewardResponse;
import cyrera.membershipapps.model.response.WoResponse;
import cyrera.membershipapps.model.response.YukNabungAddCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungCancelCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungDetailResponse;
import cyrera.membershipapps.model.response.YukNabungListResponse;
import cyrera.membershipapps.model.response.YukNabungTermsResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiEndpoint {

    // MAIN HOME SERVICE
    @POST("customer/login")
    Call<AuthResponse> sendLogin(@Header("X-Salt") String salt, @Header("X-App-Version") int versionCode, @Header("X-Token") String token,
                                 @Body AuthRequest body);

    /**
     * Reuses AuthRequest from sendLogin but sends no X-Token header, so only the salt and version
     * headers reach this route.
     */
    @POST("customer/forgotpassword")
    Call<ForgotPassResponse> sendForgotPass(@Header("X-Salt") String salt, @Header("X-App-Version") int versionCode, @Body AuthRequest body);


    // register
    @POST("customer/registernew")
    Call<RegisterResponse> sendRegis(@Header("X-Salt") String salt, @Header("X-App-Version") int versionCode, @Body RegisterRequest body);

    // showorpop
    @GET("customer/popup")
    Call<BannerResponse> getBanner(@Header("X-Salt") String salt, @Header("X-App-Version") int versionCode);

    //store data home
    @GET("customer/banner")
    Call<BannerStoreResponse> getBannerStore(@Header("X-Salt") String salt, @Header("X-App-Version") int versionCode);

    /**
     * The featured, top-selling and new-arrival routes all parse into TabProductResponse, so one
     * parsing path serves every product tab; only the route differs.
     */
    @GET("customer/productfeatured")
    Call<TabProductResponse> getFeatureStore(@Header("X-Salt") String salt, @Header("X-App-Version") int versionCode);

    /**
     * Same headers and response type as getFeatureStore; only the route differs.
     */
    @GET("customer/producttopselling")
    Call<TabProductResponse> getTopSellingStore(@Header("X-Salt") String salt, @Header("X-App-Version") int versionCode);

    /**
     * Same headers and response type as the two tab routes above; only the route differs.
     */
    @GET("customer/productnewarrival")
    Call<TabProductResponse> getNewArrivalsStore(@Header("X-Salt") String salt, @Header("X-App-Version") int versionCode);

    /**
     * Plain GET with no parameters beyond the two common headers.
     */
    @GET("customer/termscon")
    Call<TermsResponse> sendTermsCond(@Header("X-Salt") String salt, @Header("X-App-Version") int versionCode);

    /**
     * Form-encoded POST: both fields are strings, so jarak is sent exactly as the caller formats
     * it, and a null value drops that field from the form.
     */
    @FormUrlEncoded
    @POST("customer/getcourier")
    Call<CourierResponse> getCourier(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version,
                                     @Field("shippostid") String shippostid, @Field("jarak") String jarak);


    // Operation's product for rest API
    @FormUrlEncoded
    @POST("customer/listproduct/category")
    Call<ProductListResponse> getListProduct(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version,
                                             @Field("id") String catid, @Field("page") int page);

    /**
     * Form fields are percent-encoded by Retrofit; the int page and catId become decimal text, so
     * page 2 with catId 0 is sent as page=2&catId=0 alongside the search text.
     */
    @FormUrlEncoded
    @POST("customer/searchproduct")
    Call<SearchProductResponse> getFindProduct(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version,
                                               @Field("search") String search, @Field("page") int page, @Field("catId") int catId);

    /**
     * Same parameters as getListProduct and the same ProductListResponse, pointed at the
     * on-display route.
     */
    @FormUrlEncoded
    @POST("customer/listproductondisplay")
    Call<ProductListResponse> getListProductOnDisplay(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version,
                                                      @Field("id") String catid, @Field("page") int page);

    /**
     * Each JSONObject field is turned into text by the converter's string conversion, which falls
     * back to toString unless a string converter is registered, then form-encoded. A cart of
     * {"a":1} travels as cart=%7B%22a%22%3A1%7D. Any null String field is left out of the form
     * instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("customer/insertorder")
    Call<InsertOrderResponse> insertOrder(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version,
                                          @Field("mid") String mid,
                                          @Field("shopname") String shopName,
                                          @Field("shopemail") String shopEmail,
                                          @Field("shoptel") String shopTel,
                                          @Field("shoprecname") String shopRecName,
                                          @Field("shopaddress") String shopAddress,
                                          @Field("shoplocation") String shopLocation,
                                          @Field("shoplocid") String shopLocId,
                                          @Field("shopmsg") String shopMsg,
                                          @Field("shopcountry") String shopCountry,
                                          @Field("shopshipcoverage") String shopShipCoverage,
                                          @Field("shipmethod") String shipMethod,
                                          @Field("cart") JSONObject cart,
                                          @Field("ship") JSONObject ship,
                                          @Field("option") JSONObject option,
                                          @Field("prodcat") JSONObject prodcat);

    // ORDER
    @GET("customer/orderhistory/{id}")
    Call<OrderHistoryResponse> getOrderHistory(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version, @Path("id") String memberid);

    /**
     * The order id replaces {id} in the path after percent-encoding, so an id containing a slash
     * or space cannot split the route.
     */
    @GET("customer/orderhistorydetail/{id}")
    Call<DetailOrderResponse> getDetailOrder(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version, @Path("id") String orderid);

    // OFFER
    @FormUrlEncoded
    @POST("customer/insertpenawaran")
    Call<OfferResponse> sendOfferRequest(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version,
                                         @Field("comname") String comname,
                                         @Field("picname") String picname,
                                         @Field("picposition") String picposition,
                                         @Field("picdivision") String picdivision,
                                         @Field("picphone") String picphone,
                                         @Field("picemail") String picemail,
                                         @Field("offer") JSONObject offer,
                                         @Field("mid") String mid);

    /**
     * Member id fills the path segment; the history list parses into OfferHistoryResponse.
     */
    @GET("customer/historypenawaran/{id}")
    Call<OfferHistoryResponse> getOfferHistory(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version, @Path("id") String memberid);

    /**
     * Takes a single history id in the path and returns the detail of one offer entry.
     */
    @GET("customer/detailhistorypenawaran/{id}")
    Call<OfferDetailResponse> getDetailHistory(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version, @Path("id") String historyid);

    // HISTORY
    @GET("customer/historytransaction2/{id}")
    Call<TransactionResponse> sendHistoryRequest(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version, @Path("id") int idMember);

    // INPUT TRANSACTION
    @POST("customer/transaksi/manual")
    Call<SendTransactionResponse> sendInputTransaction(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version, @Body TransactionRequest body);

    // WO //
    @GET("customer/listwo/{id}")
    Call<WoResponse> getListWo(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version, @Path("id") String memberid);

    /**
     * Path-only GET; the woid string is inserted as the {id} segment.
     */
    @GET("customer/detailwo/{id}")
    Call<DetailWoResponse> getDetailWo(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version, @Path("id") String woid);
    //REQUEST SERVICE
    @Multipart
    @POST("customer/addrequestservice")
    Call<AddServiceRequestResponse> sendRequest(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version,
                                                @Part List<MultipartBody.Part> picProductUpload,
                                                @Part List<MultipartBody.Part> picTitemUpload,
                                                @PartMap Map<String, RequestBody> body);

    /**
     * Form-encoded list query; memberid and page are ints sent as decimal text, and tipe carries
     * the caller's type string.
     */
    @FormUrlEncoded
    @POST("customer/listrequestservice")
    Call<ListServiceRequestResponse> getListServiceRequest(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version,
                                                           @Field("id") int memberid, @Field("tipe") String type, @Field("page") int page);

    /**
     * Whatever string is passed as memberid is placed in the {id} segment of the detail route.
     */
    @GET("customer/detailrequestservice/{id}")
    Call<DetailServiceRequestResponse> getDetailServiceRequest(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version, @Path("id") String memberid);

    //DROPDOWN BANK
    @GET("customer/getbank")
    Call<GetBankResponse> getBank(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version);

    @POST("customer/getteknisi")
    Call<TeknisiResponse> getTeknisi(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version);

    // Payment
    @GET("customer/payment/{id}")
    Call<PaymentResponse> getPayment(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version,
                                     @Path("id") String hp);

    /**
     * Form-encoded checkout pairing an order id with a pgid value; either field is omitted if
     * passed null.
     */
    @FormUrlEncoded
    @POST("customer/paymentcheckout")
    Call<PaymentCheckoutResponse> paymentCheckout(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version,
                                                  @Field("orderid") String orderid,
                                                  @Field("pgid") String pgid);


    // PAYMENTCONFIRMATION
    @POST("customer/confirmationorder")
    Call<ConfirmPaymentResponse> sendPaymentConfirmation(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version,
                                                         @Body ConfirmPaymentRequest body);

    /**
     * Reuses RegisterRequest as the body, so the same object built for sendRegis can be posted
     * here; the reply parses into MemberResponse.
     */
    @POST("customer/editprofile/check")
    Call<MemberResponse> sendCheckDuplicate(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version,
                                            @Body RegisterRequest body);

    //REWARDS HOME
    @GET("customer/listwithreward")
    Call<RewardResponse> getRewards(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version);

    /**
     * Body is a DetailRewardRequest serialized by the converter; the response parses into
     * DetailRewardResponse.
     */
    @POST("customer/detailrewarditemv2")
    Call<DetailRewardResponse> getDetailRewards(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version,
                                                @Body DetailRewardRequest body);

    /**
     * Posts a ClaimRewardRequest; the same request type is sent to getUserewards on a different
     * route.
     */
    @POST("customer/reward/transaksi")
    Call<ClaimRewardResponse> getClaimReward(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version,
                                             @Body ClaimRewardRequest body);

    /**
     * Adds X-Token on top of the usual headers and posts a CheckingRequest; sendLogout posts the
     * same body type but without X-Token.
     */
    @POST("customer/versionchecking")
    Call<CheckingResponse> versionChecking(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version,
                                           @Header("X-Token") String imei, @Body CheckingRequest body);
    /**
     * Logout reuses CheckingRequest and parses into ProfileResponse, the shared type used by
     * several profile-changing routes below.
     */
    @POST("customer/logout")
    Call<ProfileResponse> sendLogout(@Header("X-Salt") String shaSalt, @Header("X-App-Version") int versionCode,
                                     @Body CheckingRequest body);
    // Rating
    @FormUrlEncoded
    @POST("customer/saveworating")
    Call<RatingWoResponse> sendRating(@Header("X-Salt") String shaSalt, @Header("X-App-Version") int versionCode,
                                      @Field("woid") String woid,
                                      @Field("value") int value);

    /**
     * The int memberid is written into the path as decimal text, for example 42 gives
     * customer/listworating/42.
     */
    @GET("customer/listworating/{id}")
    Call<ActiveRatingWoResponse> getActiveRatingWo(@Header("X-Salt") String shaSalt, @Header("X-App-Version") int versionCode, @Path("id") int memberid);

    /**
     * Parameterless GET returning the rating content used alongside the customer rating calls.
     */
    @GET("customer/ratingcustomercontent")
    Call<ContentRatingCustomerResponse> getContentRatingCustomer(@Header("X-Salt") String shaSalt, @Header("X-App-Version") int versionCode);

    /**
     * The isGlobal string is placed in the path as given; getRatingCustomerGlobal takes the same
     * kind of value on its own route.
     */
    @GET("customer/ratingcustomer/{id}")
    Call<RatingCustomerResponse> getRatingCustomer(@Header("X-Salt") String shaSalt, @Header("X-App-Version") int versionCode, @Path("id") String isGlobal);


    /**
     * Parameterless GET for the top-level product categories; subcategories come from
     * getSubCategoryProduct.
     */
    @GET("customer/listproductcategory")
    Call<MainCategoryProductResponse> getMainCategoryProduct(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version);

    /**
     * The name is percent-encoded into the path, so a name with a space, such as "a b", becomes
     * a%20b in the URL.
     */
    @GET("customer/listproductsubcategory/{id}")
    Call<SubCategoryProductResponse> getSubCategoryProduct(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version, @Path("id") String name);

    /**
     * Sends X-Token in addition to the common headers and puts the member id in the path.
     */
    @GET("customer/profile/{id}")
    Call<MemberResponse> getUser(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version, @Header("X-Token") String uid, @Path("id") String memberid);

    /**
     * Shares ResetPasswordRequest and ResetPasswordResponse with sendResetPassword; only the route
     * differs between the check and the proses step.
     */
    @POST("customer/resetpassword/check")
    Call<ResetPasswordResponse> sendResetCheck(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version, @Body ResetPasswordRequest body);

    /**
     * Same request and response types as sendResetCheck, posted to the proses route.
     */
    @POST("customer/resetpassword/proses")
    Call<ResetPasswordResponse> sendResetPassword(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version, @Body ResetPasswordRequest body);

    @Multipart
    @POST("customer/editprofile/change")
    Call<ProfileResponse> updateProfile(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version, @Header("X-Token") String uid,
                                        @Part MultipartBody.Part imageup,
                                        @Part MultipartBody.Part imageupthumb,
                                        @Part MultipartBody.Part blankfile,
                                        @PartMap Map<String, RequestBody> body);

    /**
     * No app headers are sent; the relative "json" path resolves against whichever base URL the
     * creating Retrofit instance uses, and the three query values are percent-encoded, with any
     * null one omitted.
     */
    @GET("json")
    Call<DistanceMatrix> getDistanceMatrix(@Query("origins") String origins,
                                           @Query("destinations") String destinations,
                                           @Query("key") String key);

    /**
     * Also parsed into DistanceMatrix, but uses the query names origin, destination and api_key
     * instead of origins, destinations and key.
     */
    @GET("json")
    Call<DistanceMatrix> getDestination(@Query("origin") String origins,
                                        @Query("destination") String destinations,
                                        @Query("api_key") String key);

    /**
     * The id string fills the path segment; the reply parses into NotificationResponse.
     */
    @GET("customer/notification/{id}")
    Call<NotificationResponse> getNotification(@Header("X-Salt") String shaSalt, @Header("X-App-Version") int versionCode, @Path("id") String id);

    /**
     * Same parameter shape as getRatingCustomer with a different route and response type.
     */
    @GET("customer/ratingcustomerglobal/{id}")
    Call<RatingCustomerGlobalResponse> getRatingCustomerGlobal(@Header("X-Salt") String shaSalt, @Header("X-App-Version") int versionCode, @Path("id") String isGlobal);

    /**
     * Password change sends X-Token and a ProfileRequest body; the same body type serves
     * updateEmail, verifyemail, checkHp and verifiedHp.
     */
    @POST("customer/changepassword")
    Call<ProfileResponse> updatePassword(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version,
                                         @Header("X-Token") String uid,
                                         @Body ProfileRequest body);

    /**
     * Same headers and body type as updatePassword, on the email route.
     */
    @POST("customer/editprofile/email")
    Call<ProfileResponse> updateEmail(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version,
                                      @Header("X-Token") String uid,
                                      @Body ProfileRequest body);
    /**
     * Unlike updateEmail, this call sends no X-Token header; only the salt, version and
     * ProfileRequest body go out.
     */
    @POST("customer/verifyemail")
    Call<ProfileResponse> verifyemail(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version,
                                      @Body ProfileRequest body);

    /**
     * Posts a HomeRequest, the body type also used by getHomeList, with the X-Token header.
     */
    @POST("customer/verifyemailreq")
    Call<ProfileResponse> sendVerifyEmail(@Header("X-Salt") String shaToken, @Header("X-App-Version") int version,
                                          @Header("X-Token") String uid,
                                          @Body HomeRequest body);

    /**
     * A GET that carries only the order id in the path; its reply reuses ConfirmPaymentResponse.
     */
    @GET("customer/cancelorder/{id}")
    Call<ConfirmPaymentResponse> sendCancelOrder(@Header("X-Salt") String shaToken,
                                                 @Header("X-App-Version") int version, @Path("id") String id);

    // YUK NABUNG
    @GET("yuknabung/term")
    Call<YukNabungTermsResponse> getTermsYukNabung(@Header("X-Salt") String shaToken,
                                                   @Header("X-App-Version") int version);
    /**
     * mid is an int sent as decimal text while nocicil is a string; a null nocicil leaves that
     * field out of the form.
     */
    @FormUrlEncoded
    @POST("yuknabung/listyuknabung")
    Call<YukNabungListResponse> getYukNabungList(@Header("X-Salt") String shaToken,
                                                 @Header("X-App-Version") int version,
                                                 @Field("mid") int mid,
                                                 @Field("nocicil") String nocicil);

    /**
     * The id string fills the path; getYukNabungDetailActive parses into the same
     * YukNabungDetailResponse.
     */
    @GET("yuknabung/detailyuknabung/{id}")
    Call<YukNabungDetailResponse> getYukNabungDetail(@Header("X-Salt") String shaToken,
                                                     @Header("X-App-Version") int version,
                                                     @Path("id") String id);

    /**
     * Parses into SearchProductResponse like getFindProduct, but sends no catId field.
     */
    @FormUrlEncoded
    @POST("yuknabung/productundertwenty")
    Call<SearchProductResponse> getYukNabungProduct(@Header("X-Salt") String shaToken,
                                                    @Header("X-App-Version") int version,
                                                    @Field("search") String search, @Field("page") int page);

    /**
     * prod is form-encoded from its string form like the JSONObject fields of insertOrder; mid is
     * a string here though getYukNabungList takes it as an int.
     */
    @FormUrlEncoded
    @POST("yuknabung/addyuknabung")
    Call<YukNabungAddCicilanResponse> addYukNabung(@Header("X-Salt") String shaToken,
                                                   @Header("X-App-Version") int version,
                                                   @Field("prod") JSONObject prod,
                                                   @Field("mid") String mid,
                                                   @Field("cicilan") int cicilan);
    /**
     * Posts an installment amount for an existing cicilid and reuses YukNabungAddCicilanResponse
     * from addYukNabung.
     */
    @FormUrlEncoded
    @POST("yuknabung/addcicilan")
    Call<YukNabungAddCicilanResponse>addCicilanYukNabung(@Header("X-Salt") String shaToken,
                                                         @Header("X-App-Version") int version,
                                                         @Field("cicilid") String cicilid,
                                                         @Field("cicilan") int cicilan);

    /**
     * Sends only the cicilid field; the reply type is shared with updateYukNabung.
     */
    @FormUrlEncoded
    @POST("yuknabung/cancelyuknabung")
    Call<YukNabungCancelCicilanResponse> sendCancelYukNabung(@Header("X-Salt") String shaToken,
                                                             @Header("X-App-Version") int version,
                                                             @Field("cicilid") String cicilid);
    /**
     * Field names differ from addCicilanYukNabung: the id goes under cicilanid rather than
     * cicilid.
     */
    @FormUrlEncoded
    @POST("yuknabung/changeprod")
    Call<YukNabungCancelCicilanResponse> updateYukNabung(@Header("X-Salt") String shaToken,
                                                   @Header("X-App-Version") int version,
                                                   @Field("prod") JSONObject prod,
                                                   @Field("mid") String mid,
                                                   @Field("cicilanid") String cicilanid);
    /**
     * Single int mid field, sent as decimal text.
     */
    @FormUrlEncoded
    @POST("yuknabung/cicilanactive")
    Call<YukNabungDetailResponse> getYukNabungDetailActive(@Header("X-Salt") String shaToken,
                                                                @Header("X-App-Version") int version, @Field("mid") int mid);

    // FOR API MEMBER
    @POST("customer/editprofile/city")
    Call<CityResponse> getCity(@Header("X-Salt") String shaToken,
                               @Header("X-App-Version") int version, @Body ListRequest body);

    /**
     * Posts a ListRequest; getCity and getItemEvent send the same body type to their own routes.
     */
    @POST("customer/detailevent")
    Call<DetailEventResponse> getDetailEvent(@Header("X-Salt") String shaToken,
                                             @Header("X-App-Version") int version, @Body ListRequest body);

    /**
     * Parameterless GET for the event categories.
     */
    @GET("customer/listeventcategory")
    Call<EventCategoryResponse> getCategoryEvent(@Header("X-Salt") String shaToken,
                                                 @Header("X-App-Version") int version);

    /**
     * Posts a HomeRequest to customer/index and parses the result into HomeResponse.
     */
    @POST("customer/index")
    Call<HomeResponse> getHomeList(@Header("X-Salt") String shaToken,
                                   @Header("X-App-Version") int version, @Body HomeRequest body);

    /**
     * Same ListRequest body as getDetailEvent, returning the event item list.
     */
    @POST("customer/listevent")
    Call<ItemEventResponse> getItemEvent(@Header("X-Salt") String shaToken,
                                         @Header("X-App-Version") int version, @Body ListRequest body);

    /**
     * Posts an AttendanceRequest to the submitevent route and returns AttendanceResponse.
     */
    @POST("customer/submitevent")
    Call<AttendanceResponse> getAttendanceResponse(@Header("X-Salt") String shaToken,
                                                   @Header("X-App-Version") int version, @Body AttendanceRequest body);
    /**
     * The product id is percent-encoded into the path.
     */
    @GET("customer/detailproduct/{id}")
    Call<DetailProductResponse> getDetailProduct(@Header("X-Salt") String shaToken,
                                                 @Header("X-App-Version") int version, @Path("id") String id);

    /**
     * The hprek string fills the {id} path segment of the myitem route.
     */
    @GET("customer/myitem/{id}")
    Call<MyrewardResponse> getMyrewards(@Header("X-Salt") String shaToken,
                                        @Header("X-App-Version") int version, @Path("id") String hprek);

    /**
     * Posts the same ClaimRewardRequest type as getClaimReward, to the reward use route.
     */
    @POST("customer/reward/use")
    Call<UseMyrewardResponse> getUserewards(@Header("X-Salt") String shaToken,
                                            @Header("X-App-Version") int version, @Body ClaimRewardRequest body);

    /**
     * checkHp and verifiedHp share headers and ProfileRequest; checkHp parses into MemberResponse,
     * verifiedHp into ProfileResponse.
     */
    @POST("customer/editprofile/hp")
    Call<MemberResponse> checkHp(@Header("X-Salt") String shaToken,
                                                 @Header("X-App-Version") int version,
                                                 @Header("X-Token") String uid,
                                                 @Body ProfileRequest body);
    /**
     * Targets the change route beneath the editprofile/hp path used by checkHp.
     */
    @POST("customer/editprofile/hp/change")
    Call<ProfileResponse> verifiedHp(@Header("X-Salt") String shaToken,
                                     @Header("X-App-Version") int version,
                                     @Header("X-Token") String uid,
                                     @Body ProfileRequest body);
    // FIREBASE SMS CHECKING SERVER
    @GET("internal/firebase/countsms")
    Call<CheckSmsAvailabilityResponse> checkSmsAvailability(@Header("X-Salt") String shaToken, @Header("X-App-Version") int versionCode);

    /**
     * POST with no body, so an empty request body is sent; the reply parses into the same type as
     * checkSmsAvailability.
     */
    @POST("internal/firebase/updatecountsms")
    Call<CheckSmsAvailabilityResponse> updateSmsCount(@Header("X-Salt") String shaToken, @Header("X-App-Version") int versionCode);

}
