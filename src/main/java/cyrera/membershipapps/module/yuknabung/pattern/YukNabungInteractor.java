/*
 * Sets the contract between the presenter and the network layer: each request method takes its
 * arguments plus an OnListener and returns at once, and its result comes back later through one of
 * the OnListener callbacks. Several callbacks are shared between requests, so a listener must know
 * which request it started to read them correctly. YUK_NABUNG_LIST tags the one failure reported
 * by type instead of by message.
 */
package cyrera.membershipapps.module.yuknabung.pattern;

import cyrera.membershipapps.model.request.YukNabungRequest;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.YukNabungAddCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungCancelCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungDetailResponse;
import cyrera.membershipapps.model.response.YukNabungListResponse;
import cyrera.membershipapps.model.response.YukNabungTermsResponse;

import org.json.JSONObject;

public interface YukNabungInteractor {

    /**
     * Passed to onFailedWithType when the list request fails on the server side.
     */
    int YUK_NABUNG_LIST = 1;

    void getYukNabungList(int page, String query, final OnListener listener);

    void getYukNabungDetail(String idMember, final OnListener listener);

    void addCicilanYukNabung(String idMember, int cicilan, final OnListener listener);

    void getYukNabungActive(int page, final OnListener listener);

    void sendYukNabungRequest(YukNabungRequest yukNabungRequest, final OnListener listener);

    void getYukNabungTerms(final OnListener listener);

    /**
     * The listener comes first in this signature, unlike the other methods.
     */
    void sendCancelYukNabung(final OnListener listener, String idMember);

    void findYukNabungProduct(String keyword, int page, boolean isLoadMore, final OnListener listener);

    void updateProduct(JSONObject jsonObject, String idMember, String uid, final OnListener listener);

    void getProfile(String memberId, String uid, final OnListener listener);

    /**
     * Implemented by the presenter; each request ends in one of these callbacks, chosen by the
     * request and its outcome.
     */
    interface OnListener {

        /**
         * Used for both the detail and the active-list requests.
         */
        void onSuccess(YukNabungDetailResponse yukNabungDetailResponse);

        void onSuccessProfile(MemberResponse memberResponse);

        void onSuccessYukNabungList(YukNabungListResponse yukNabungListResponse);

        void onSuccessAddCicilanYukNabung(YukNabungAddCicilanResponse response);

        /**
         * Used for both cancel and update results.
         */
        void onSuccessCancelCicilanYukNabung(YukNabungCancelCicilanResponse response);

        void onSuccessTermsYukNabung(YukNabungTermsResponse yukNabungTermsResponse);

        void onSuccessSearch(SearchProductResponse searchProductResponse);

        /**
         * Paired with onFailedSearchLoadMore for searches made with isLoadMore set.
         */
        void onSuccessSearchLoadMore(SearchProductResponse searchProductResponse);

        void onFailed(String message);

        void onFailedFindProduct(String message);

        void onFailedSearchLoadMore(String message);

        void onFailedWithType(int type);

        void onErrorThrowable(Throwable t);

        /**
         * Called when a response arrives without a body.
         */
        void onResponseNull();
    }
}
