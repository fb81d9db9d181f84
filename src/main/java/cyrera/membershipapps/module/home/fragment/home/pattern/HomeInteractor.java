/*
 * Defines the contract between the presenter and the network layer. Each request method returns
 * nothing and reports its outcome later through an OnListener passed with the call. Each request
 * type has its own success callback, while failures share fewer callbacks and the error and
 * null-response cases are common to all requests.
 */
package cyrera.membershipapps.module.home.fragment.home.pattern;

import cyrera.membershipapps.model.request.HomeRequest;
import cyrera.membershipapps.model.response.ActiveRatingWoResponse;
import cyrera.membershipapps.model.response.BannerResponse;
import cyrera.membershipapps.model.response.ContentRatingCustomerResponse;
import cyrera.membershipapps.model.response.HomeResponse;
import cyrera.membershipapps.model.response.NotificationResponse;
import cyrera.membershipapps.model.response.RatingCustomerGlobalResponse;
import cyrera.membershipapps.model.response.RatingCustomerResponse;
import cyrera.membershipapps.model.response.YukNabungDetailResponse;

interface HomeInteractor {
    /**
     * The interface the presenter implements to receive results; its methods may be called some
     * time after the request method has returned.
     */
    interface OnListener {
        void onSuccess(HomeResponse resp);

        void onSuccessNotification(NotificationResponse resp);

        void onSuccessRating(RatingCustomerResponse resp);

        void onSuccessRatingGlobal(RatingCustomerGlobalResponse resp);

        void onSuccessContentRating(ContentRatingCustomerResponse resp);

        void onSuccessYukNabung(YukNabungDetailResponse resp);

        void onSuccessActiveRatingWo(ActiveRatingWoResponse resp);

        void onSuccessBanner(BannerResponse resp);

        void onFailed(String msg);

        void onFailedNotification(String msg);

        void onFailedYukNabung(String msg);

        /**
         * Used by every request for transport or conversion errors.
         */
        void onErrorThrowable(Throwable throwable);

        /**
         * Used when the reply has no body, which includes HTTP error statuses.
         */
        void onResponseNull();
    }

    /**
     * The HomeRequest is sent to the server as is; the reply arrives through onSuccess or
     * onFailed.
     */
    void getHomeList(HomeRequest req, OnListener listener);

    void getNotification(int page ,OnListener listener);

    void getRatingCustomer( int idToko, OnListener listener);

    void getRatingGlobal(int idToko, OnListener listener);

    void getContentRatingCustomer(OnListener listener);

    void getYukNabungActive(int idToko, OnListener listener);

    void getActiveRatingWO(int toko, OnListener listener);

    void getBanner(OnListener listener);

}
