/*
 * Lists what the presenter can tell a Yuk Nabung screen to show, one setup method per kind of
 * result plus two empty states. The dialog, toast and alert calls the presenter also makes come
 * from IBaseView.
 */
package cyrera.membershipapps.module.yuknabung.pattern;

import cyrera.membershipapps.base.IBaseView;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.YukNabungAddCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungCancelCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungDetailResponse;
import cyrera.membershipapps.model.response.YukNabungListResponse;
import cyrera.membershipapps.model.response.YukNabungTermsResponse;

public interface YukNabungView extends IBaseView {

    void setupYukNabungList(YukNabungListResponse listResponse);

    void setupDetailYukNabung(YukNabungDetailResponse detailResponse);

    void setupAddCicilanSuccess(YukNabungAddCicilanResponse response);

    /**
     * Also called after a successful product update, since that shares the cancel response type.
     */
    void setupCancelCicilanSuccess(YukNabungCancelCicilanResponse response);

    void setupTermsYukNabung(YukNabungTermsResponse yukNabungTermsResponse);

    void setupFindProductYuknabung(SearchProductResponse searchProductResponse);

    void setupSearchLoadMore(SearchProductResponse searchProductResponse);

    void setupProfile(MemberResponse memberResponse);

    /**
     * Shown both when the list request fails and when a first-page product search fails.
     */
    void setupItemNotFound();

    /**
     * Shown when a load-more search fails, leaving the items already loaded in place.
     */
    void setupNoMoreItem();
}
