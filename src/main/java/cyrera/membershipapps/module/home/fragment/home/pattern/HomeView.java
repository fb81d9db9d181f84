package cyrera.membershipapps.module.home.fragment.home.pattern;

import cyrera.membershipapps.base.IBaseView;
import cyrera.membershipapps.model.response.ActiveRatingWoResponse;
import cyrera.membershipapps.model.response.BannerResponse;
import cyrera.membershipapps.model.response.ContentRatingCustomerResponse;
import cyrera.membershipapps.model.response.HomeResponse;
import cyrera.membershipapps.model.response.NotificationResponse;
import cyrera.membershipapps.model.response.RatingCustomerGlobalResponse;
import cyrera.membershipapps.model.response.RatingCustomerResponse;
import cyrera.membershipapps.model.response.YukNabungDetailResponse;

/**
 * Operations the presenter calls to show loaded data or error states on the home screen. The show
 * and setup methods each take one response type from the interactor. The two String methods
 * receive server error messages for the notification and YukNabung sections.
 */
public interface HomeView extends IBaseView {
    void initComponent();
    void sendHome();
    void showHomeList(HomeResponse homeResp);
    void showNotificationList(NotificationResponse notifResp);
    void setupRatingCustomer(RatingCustomerResponse resp);
    void setupRatingCustomerGlobal(RatingCustomerGlobalResponse resp);
    void setupContentRatingCustomer(ContentRatingCustomerResponse resp);
    void setupYukNabung(YukNabungDetailResponse resp);
    /**
     * Called with the server's message when a notification fetch reports failure; the loading
     * dialog has already been hidden.
     */
    void setupNotifNotFound(String msg);
    void setupYukNabungError(String msg);
    void setupActiveRatingWo(ActiveRatingWoResponse resp);
    /**
     * Receives the banner data that the presenter shows as a popup.
     */
    void showPopupBanner(BannerResponse resp);
}
