package cyrera.membershipapps.module.home.fragment.home.pattern;

import cyrera.membershipapps.model.request.HomeRequest;

/**
 * Actions the home view triggers; each one starts an asynchronous load whose result later arrives
 * through HomeView.
 */
public interface HomePresenter {
    void getHomeList(HomeRequest req);
    void getNotification(int page);
    void getRatingCustomer(int idToko);
    void getRatingGlobal(int idToko);
    void getContentRating();
    void getYukNabungActive(int idToko);
    void getActiveRatingWO(int idToko);
    void getBanner();
    void onErrorNetwork();
}
