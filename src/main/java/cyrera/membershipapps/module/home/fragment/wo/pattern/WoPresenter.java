/*
 * Requests a WoView screen can start; results come back through WoView.
 */
package cyrera.membershipapps.module.home.fragment.wo.pattern;

public interface WoPresenter {
    void getWo(int page);
    void getDetailWo(String woId);
    void getTeknisi();
    void sendRating(String woId, int rate);
    void onErrorNetwork();
}
