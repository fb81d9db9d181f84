/*
 * Declares the four asynchronous requests and the OnListener through which their outcomes come
 * back. Outcomes are a success method per response type, onFailed with the server's message,
 * onErrorThrowable for transport errors and onResponseNull for a missing body.
 */
package cyrera.membershipapps.module.home.fragment.wo.pattern;

import cyrera.membershipapps.model.response.DetailWoResponse;
import cyrera.membershipapps.model.response.RatingWoResponse;
import cyrera.membershipapps.model.response.TeknisiResponse;
import cyrera.membershipapps.model.response.WoResponse;

public interface WoInteractor {
    void getWo(int page, OnListener onListener);
    void getDetailWo(String woId, OnListener onListener);
    void getTeknisi(OnListener onListener);
    void sendRating(String woId, int rate, OnListener onListener);

    interface OnListener {
        void onSuccess(WoResponse response);
        void onDetailSuccess(DetailWoResponse response);
        void onSuccessTeknisi(TeknisiResponse response);
        void onSuccessRating(RatingWoResponse response);
        void onFailed(String response);
        void onErrorThrowable(Throwable response);
        void onResponseNull();
    }

}
