/*
 * Connects a YukNabungView to the network layer: each request method shows a wait dialog on the
 * view and passes the call to its own YukNabungDoInteractor, naming itself as the listener. When
 * an answer arrives, the matching callback hides the dialog and hands the response to a setup
 * method on the view, or shows a toast or an empty-state screen on failure. Requests and most
 * callbacks do nothing while the view reference is null. A load-more search is the one request
 * that shows no dialog.
 */
package cyrera.membershipapps.module.yuknabung.pattern;

import android.app.Activity;
import android.util.Log;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.request.YukNabungRequest;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.YukNabungAddCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungCancelCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungDetailResponse;
import cyrera.membershipapps.model.response.YukNabungListResponse;
import cyrera.membershipapps.model.response.YukNabungTermsResponse;

import org.json.JSONObject;

public class YukNabungDoPresenter implements YukNabungPresenter, YukNabungInteractor.OnListener {

    /**
     * Held only to read string resources for the wait dialog text.
     */
    private Activity activity;
    /**
     * Built in the constructor and never replaced, so every request from this presenter goes
     * through the same interactor.
     */
    private YukNabungInteractor interactor;
    /**
     * Checked before each request and in most callbacks; with a null view no request is sent.
     */
    private YukNabungView view;


    public YukNabungDoPresenter(Activity activity ,YukNabungView view) {

        this.activity = activity;
        this.view = view;
        interactor = new YukNabungDoInteractor();
    }

    @Override
    public void getYukNabungList(int page) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getYukNabungList(page, "", YukNabungDoPresenter.this);
        }
    }

    /**
     * isActiveList picks the endpoint: when true only page is used and idMember is ignored, when
     * false only idMember is used; both answers come back through onSuccess.
     */
    @Override
    public void getYukNabungDetail(String idMember, boolean isActiveList, int page) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            if (isActiveList) {
                interactor.getYukNabungActive(page, YukNabungDoPresenter.this);
            } else {
                interactor.getYukNabungDetail(idMember, YukNabungDoPresenter.this);
            }
        }
    }

    @Override
    public void addCicilanYukNabung(String idMember, int cicilan) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.addCicilanYukNabung(idMember, cicilan, YukNabungDoPresenter.this);
        }
    }

    @Override
    public void sendYukNabungRequest(YukNabungRequest yukNabungRequest) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.sendYukNabungRequest(yukNabungRequest, YukNabungDoPresenter.this);
        }
    }

    /**
     * A load-more request skips the wait dialog, so the results already on screen stay usable
     * while the next page loads.
     */
    @Override
    public void findYukNabungProduct(String keyword, int page, boolean isLoadMore) {
        if (view != null) {
            if (!isLoadMore) {

                view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            }
            interactor.findYukNabungProduct(keyword, page, isLoadMore, YukNabungDoPresenter.this);
        }
    }

    @Override
    public void getYukNabungTerms() {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getYukNabungTerms(YukNabungDoPresenter.this);
        }
    }

    @Override
    public void sendCancelYukNabung(String idMember) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.sendCancelYukNabung(YukNabungDoPresenter.this, idMember);
        }
    }

    @Override
    public void updateProduct(JSONObject jsonObject, String idMember, String uid) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.updateProduct(jsonObject, idMember, uid, YukNabungDoPresenter.this);
        }
    }

    @Override
    public void getProfile(String memberId, String uid) {
        if (view != null) {
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getProfile(memberId, uid, YukNabungDoPresenter.this);
        }
    }

    /**
     * Receives the answers of both getYukNabungDetail and getYukNabungActive.
     */
    @Override
    public void onSuccess(YukNabungDetailResponse yukNabungDetailResponse) {
        if (view != null) {
            view.onHideDialog();
            view.setupDetailYukNabung(yukNabungDetailResponse);
        }
    }

    @Override
    public void onSuccessProfile(MemberResponse memberResponse) {
        if (view != null) {
            view.onHideDialog();
            view.setupProfile(memberResponse);
        }
    }

    @Override
    public void onSuccessYukNabungList(YukNabungListResponse yukNabungListResponse) {
        if (view != null) {
            view.onHideDialog();
            view.setupYukNabungList(yukNabungListResponse);
        }
    }

    @Override
    public void onSuccessAddCicilanYukNabung(YukNabungAddCicilanResponse response) {
        if (view != null) {
            view.onHideDialog();
            view.setupAddCicilanSuccess(response);
        }
    }

    /**
     * Also receives the result of updateProduct, since the interactor reports both through this
     * callback.
     */
    @Override
    public void onSuccessCancelCicilanYukNabung(YukNabungCancelCicilanResponse response) {
        if (view != null) {
            view.onHideDialog();
            view.setupCancelCicilanSuccess(response);
        }
    }

    @Override
    public void onSuccessTermsYukNabung(YukNabungTermsResponse yukNabungTermsResponse) {
        if (view != null) {
            view.onHideDialog();
            view.setupTermsYukNabung(yukNabungTermsResponse);
        }
    }

    @Override
    public void onSuccessSearch(SearchProductResponse searchProductResponse) {

        if (view != null) {

            view.onHideDialog();
            view.setupFindProductYuknabung(searchProductResponse);
        }
    }

    /**
     * Does not call onHideDialog, since a load-more request shows no dialog.
     */
    @Override
    public void onSuccessSearchLoadMore(SearchProductResponse searchProductResponse) {

        if (view != null) {

            view.setupSearchLoadMore(searchProductResponse);
        }

    }

    @Override
    public void onFailed(String message) {
        if (view != null) {
            view.onHideDialog();
            view.onShowToast(message);
        }
    }

    /**
     * Only the YUK_NABUNG_LIST type is handled; any other type leaves the dialog and screen as
     * they are.
     */
    @Override
    public void onFailedWithType(int type) {
        if (type == YukNabungInteractor.YUK_NABUNG_LIST) {
            view.onHideDialog();
            view.setupItemNotFound();
        }
    }


    /**
     * The server message is dropped; the view shows its not-found state instead.
     */
    @Override
    public void onFailedFindProduct(String message) {
        if (view != null) {
            view.onHideDialog();
            view.setupItemNotFound();
        }
    }


    /**
     * The server message is dropped; for example, if page 4 of a search returns isSuccess() false,
     * the view is told there are no more items instead of being shown an error.
     */
    @Override
    public void onFailedSearchLoadMore(String message) {
        if (view != null) {
            view.onHideDialog();
            view.setupNoMoreItem();
        }
    }

    /**
     * Logs the throwable and shows one fixed toast, whatever the cause.
     */
    @Override
    public void onErrorThrowable(Throwable t) {
        if (view != null) {
            view.onHideDialog();
            Log.e("Yuk Nabung", t.toString());
            view.onShowToast("Gagal mendapatkan data, coba lagi");
        }
    }

    /**
     * Gives the same toast as a thrown error, so the user sees no difference between an empty
     * response and a failed call.
     */
    @Override
    public void onResponseNull() {
        if (view != null) {
            Log.e("Yuk Nabung", "Response Null");
            view.onHideDialog();
            view.onShowToast("Gagal mendapatkan data, coba lagi");
        }
    }

    /**
     * Shows an alert dialog with a fixed title and message.
     */
    @Override
    public void onErrorNetwork() {
        view.onShowAlertDialog("Network Error", "Unable to contact the server");
    }
}
