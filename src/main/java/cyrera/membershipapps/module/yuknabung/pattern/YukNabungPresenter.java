/*
 * Lists the actions a Yuk Nabung screen can ask of its presenter; each starts an asynchronous
 * request whose result comes back to the view.
 */
package cyrera.membershipapps.module.yuknabung.pattern;

import cyrera.membershipapps.model.request.YukNabungRequest;

import org.json.JSONObject;

public interface YukNabungPresenter {

    void getYukNabungList(int page);

    /**
     * isActiveList picks the active list by page instead of one entry by id.
     */
    void getYukNabungDetail(String idDetail, boolean isActiveList, int page);

    void addCicilanYukNabung(String idMember, int cicilan);

    void sendYukNabungRequest(YukNabungRequest yukNabungRequest);

    void getYukNabungTerms();

    void sendCancelYukNabung(String idMember);

    void findYukNabungProduct(String keyword, int page, boolean isLoadMore);

    void updateProduct(JSONObject jsonObject, String idMember, String uid);

    void getProfile(String memberId, String uid);

    void onErrorNetwork();
}
