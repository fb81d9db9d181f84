/*
 * Connects HomeView to the network layer. The view calls the get* methods, which forward to the
 * interactor with this presenter as the listener. The interactor later calls back into the on*
 * methods, and these push results into the view. Only getHomeList and getNotification open the
 * please-wait dialog before sending, and the failure and error callbacks close it again. Every
 * method except onErrorNetwork checks view for null first. The view is assigned only in the
 * constructor, so those checks guard against a null passed there.
 */
package cyrera.membershipapps.module.home.fragment.home.pattern;

import android.app.Activity;
import android.util.Log;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.request.HomeRequest;
import cyrera.membershipapps.model.response.ActiveRatingWoResponse;
import cyrera.membershipapps.model.response.BannerResponse;
import cyrera.membershipapps.model.response.ContentRatingCustomerResponse;
import cyrera.membershipapps.model.response.HomeResponse;
import cyrera.membershipapps.model.response.NotificationResponse;
import cyrera.membershipapps.model.response.RatingCustomerGlobalResponse;
import cyrera.membershipapps.model.response.RatingCustomerResponse;
import cyrera.membershipapps.model.response.YukNabungDetailResponse;

/**
 * Implements both sides: HomePresenter for calls coming from the view, and
 * HomeInteractor.OnListener for asynchronous results coming back from the interactor.
 */
public class HomeDoPresenter implements HomePresenter, HomeInteractor.OnListener{
    private HomeView view;
    private HomeInteractor interactor;
    /**
     * Used only to read the please-wait string resource shown while a request is running.
     */
    private Activity activity;

    public HomeDoPresenter(Activity activity, HomeView view){
        this.activity = activity;
        this.view = view;
        // The interactor is created here rather than passed in, so every presenter talks to its
        // own HomeDoInteractor.
        interactor = new HomeDoInteractor();
    }

    @Override
    public void onSuccess(HomeResponse resp) {
        if(view != null ){
            // The dialog opened in getHomeList is hidden before the list is shown, so it does not
            // stay over the content.
            view.onHideDialog();
            view.showHomeList(resp);
        }
    }

    @Override
    public void onSuccessNotification(NotificationResponse resp) {
        if(view != null){
            view.onHideDialog();
            view.showNotificationList(resp);
        }
    }

    @Override
    public void onSuccessRating(RatingCustomerResponse resp) {
        if(view != null){
            // Rating requests never open the loading dialog, so this success path does not hide
            // it.
            view.setupRatingCustomer(resp);
        }
    }

    @Override
    public void onSuccessRatingGlobal(RatingCustomerGlobalResponse resp) {
        if(view != null){

            view.setupRatingCustomerGlobal(resp);
        }
    }

    @Override
    public void onSuccessContentRating(ContentRatingCustomerResponse resp) {
        if(view != null){
            view.setupContentRatingCustomer(resp);
        }
    }

    @Override
    public void onSuccessYukNabung(YukNabungDetailResponse resp) {
        if(view != null){
            view.setupYukNabung(resp);
        }
    }

    @Override
    public void onSuccessActiveRatingWo(ActiveRatingWoResponse resp) {
        if(view != null){
            view.setupActiveRatingWo(resp);
        }
    }

    @Override
    public void onSuccessBanner(BannerResponse resp) {
        if(view != null) {
            view.showPopupBanner(resp);
        }
    }

    @Override
    public void onFailed(String msg) {
        if(view != null){
            view.onHideDialog();
            // The server message is shown through the same onShowDialog used for the loading text,
            // right after the loading dialog is closed.
            view.onShowDialog(msg);
        }
    }

    @Override
    public void onFailedNotification(String msg) {
        if(view != null){
            view.onHideDialog();
            // A failed notification fetch becomes an empty or not-found state in the view rather
            // than an error dialog.
            view.setupNotifNotFound(msg);
        }
    }

    @Override
    public void onFailedYukNabung(String msg) {
        if(view != null){
            view.onHideDialog();
            // Only the YukNabung section is put into an error state; the rest of the screen is
            // left as it is.
            view.setupYukNabungError(msg);
        }
    }


    @Override
    public void onErrorThrowable(Throwable throwable) {
        if(view != null ){
            view.onHideDialog();
            // Only the throwable's toString is logged, not its stack trace, and the user sees a
            // fixed toast.
            Log.e("Home Fragment", throwable.toString());
            view.onShowToast("Gagal mendapatkan data, coba lagi");
        }
    }

    @Override
    public void onResponseNull() {
        if(view != null){
            // Reached when the HTTP status is not 2xx or the body is empty, and reported to the
            // user exactly like a network error.
            Log.e("Home Fragment", "Response Null");
            view.onHideDialog();
            view.onShowToast("Gagal mendapatkan data, coba lagi");
        }
    }

    @Override
    public void getHomeList(HomeRequest req) {
        if(view != null){
            // The dialog is shown before the request is enqueued, so the hide in any callback
            // always comes after this show.
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getHomeList(req, this);
        }
    }

    @Override
    public void onErrorNetwork(){
        // Not part of OnListener, so no interactor callback leads here; it shows a fixed alert
        // title and message.
        view.onShowAlertDialog("Network Error", "Unable to contact the server");
    }

    @Override
    public void getNotification(int page) {
        if(view != null){
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getNotification(page, this);
        }
    }

    @Override
    public void getRatingCustomer(int page) {
        if(view != null){
            // No loading dialog is shown for this request or for the ones below, so their
            // callbacks only update the view.
            interactor.getRatingCustomer(page, this);
        }
    }

    @Override
    public void getRatingGlobal(int page) {
        if(view != null){
            interactor.getRatingGlobal(page, this);
        }
    }

    @Override
    public void getContentRating() {
        if(view != null){
            interactor.getContentRatingCustomer(this);
        }
    }

    @Override
    public void getYukNabungActive(int idToko) {
        if(view != null){
            interactor.getYukNabungActive(idToko, this);
        }
    }

    @Override
    public void getActiveRatingWO(int idToko) {
        if(view != null){
            interactor.getActiveRatingWO(idToko ,this);
        }
    }

    @Override
    public void getBanner(){
        if(view != null){
            // The banner request takes no arguments, and its result is shown as a popup.
            interactor.getBanner(this);
        }
    }
}
