/*
 * Sits between product screens and ProductDoInteractor. Each request method first checks that a
 * view is set, usually shows a "please wait" dialog, and passes itself to the interactor as the
 * listener. When a callback arrives, the matching listener method hides the dialog and either
 * hands the response to one ProductView setup method or maps a failure to a toast, a not-found
 * state, a no-banner state or a no-more-items state. Load-more and tab requests skip the dialog,
 * so for those the view receives hide calls with no matching show. The view, activity and
 * interactor are fixed at construction and never reassigned.
 */
package cyrera.membershipapps.module.product.pattern;

import android.app.Activity;
import android.util.Log;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.response.BannerStoreResponse;
import cyrera.membershipapps.model.response.DetailProductResponse;
import cyrera.membershipapps.model.response.MainCategoryProductResponse;
import cyrera.membershipapps.model.response.ProductListResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.SubCategoryProductResponse;
import cyrera.membershipapps.model.response.TabProductResponse;

public class ProductDoPresenter implements ProductPresenter, ProductInteractor.OnListener {
    private ProductView view;
    private ProductInteractor interactor;
    /**
     * Used only to read the localized wait message shown in the dialog.
     */
    private Activity activity;

    public ProductDoPresenter(Activity activity, ProductView view) {
        this.activity = activity;
        this.view = view;
        // Each presenter creates its own interactor, and the interactor keeps no state, so
        // separate screens do not share requests or results.
        this.interactor = new ProductDoInteractor();
    }

    @Override
    public void getMainCategory() {
        if (view!=null){
            // The dialog is shown before the request is enqueued, so it is already up when any
            // callback hides it.
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getMainCategory(this);
        }
    }

    @Override
    public void getSubCategoryProduct(String categoryId) {
        if (view!=null){
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getSubCategoryProduct(categoryId, this);
        }
    }

    @Override
    public void getListProduct(String categoryId, int limit) {
        if (view!=null){
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getListProduct(categoryId, limit, this);
        }
    }

    @Override
    public void getDetailProduct(String productId) {
        if (view!=null){
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getDetailProduct(productId, this);
        }
    }

    @Override
    public void findProduct(String keyword, int limit, int page) {
        if (view!=null){
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.findProduct(keyword, limit, page, this);
        }
    }

    @Override
    public void getMoreProduct(String categoryId, int limit) {
        // No dialog for load-more, so additional items can arrive while the user keeps scrolling.
        if (view!=null){
            interactor.getMoreProduct(categoryId, limit, this);
        }
    }

    @Override
    public void getFindMoreProduct(String keyword, int limit, int page) {
        if (view!=null){
            interactor.getFindMoreProduct(keyword, limit, page, this);
        }
    }

    @Override
    public void getListProductOnDisplay(String categoryId, int limit) {
        if (view!=null){
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getListProductOnDisplay(categoryId, limit, this);
        }
    }

    @Override
    public void getMoreProductOnDisplay(String categoryId, int limit) {
        if (view!=null){
            interactor.getMoreProductOnDisplay(categoryId, limit, this);
        }
    }

    @Override
    public void getBannerStore() {
        if (view!=null){
            view.onShowDialog(activity.getResources().getString(R.string.pleasewait));
            interactor.getBannerStore(this);
        }
    }

    /**
     * Maps 1, 2 and 3 to new arrivals, featured and top selling. Any other value starts no request
     * and gets no callback. For example, TabTopSellingFragment passes 3 and later receives
     * setupTabStore with top-selling data.
     */
    @Override
    public void getTabProductList(int menu) {
        if (view!=null){
            switch (menu) {
                case 1: //NEW ARRIVALS
                    interactor.getNewArrivalsProduct(this);
                    break;
                case 2: //FEATURED
                    interactor.getFeaturedProduct(this);
                    break;
                case 3: //TOP SELLING
                    interactor.getTopSellingProduct(this);
                    break;
            }
        }
    }

    @Override
    public void onSuccess(MainCategoryProductResponse mainCategoryProductResponse) {
        if (view!=null){
            view.onHideDialog();
            view.setupViewPager(mainCategoryProductResponse);
        }
    }

    @Override
    public void onSuccessSubCat(SubCategoryProductResponse subCategoryProductResponse) {
        if (view!=null){
            view.onHideDialog();
            view.setupList(subCategoryProductResponse);
        }
    }

    @Override
    public void onSuccessList(ProductListResponse productListResponse) {
        if (view!=null){
            view.onHideDialog();
            view.setupListProduct(productListResponse);
        }
    }

    /**
     * No onHideDialog here, because getMoreProduct and getMoreProductOnDisplay never showed one.
     */
    @Override
    public void onSuccessGetMore(ProductListResponse productListResponse) {
        if (view!=null){
            view.setupLoadMore(productListResponse);
        }
    }

    @Override
    public void onSuccessDetail(DetailProductResponse detailProductResponse) {
        if (view!=null){
            view.onHideDialog();
            view.setupDetailProduct(detailProductResponse);
        }
    }

    @Override
    public void onSuccessSearch(SearchProductResponse searchProductResponse) {
        if (view!=null){
            view.onHideDialog();
            view.setupListSearch(searchProductResponse);
        }
    }

    @Override
    public void onSuccessSearchMore(SearchProductResponse searchProductResponse) {
        if (view!=null){
            view.setupLoadSearchMore(searchProductResponse);
        }
    }

    @Override
    public void onSuccessBanner(BannerStoreResponse bannerStoreResponse) {
        if (view!=null){
            view.onHideDialog();
            view.setupBanner(bannerStoreResponse);
        }
    }

    @Override
    public void onSuccessTab(TabProductResponse tabProductResponse) {
        if (view!=null){
            view.onHideDialog();
            view.setupTabStore(tabProductResponse);
        }
    }

    @Override
    public void onFailed(String message) {
        if (view!=null){
            view.onHideDialog();
            view.onShowToast(message);
        }
    }

    /**
     * The message is dropped; the view only learns that no more items came back.
     */
    @Override
    public void onFailedGetMore(String message) {
        if (view!=null){
            view.onHideDialog();
            view.setupNoMoreItem();
        }
    }

    /**
     * Banner failures switch the view to its no-banner state instead of showing a toast.
     */
    @Override
    public void onFailedBanner(String message) {
        if (view!=null){
            view.onHideDialog();
            view.setupNoBanner();
        }
    }

    /**
     * Reached from search and on-display list failures. The message is dropped and the view shows
     * its not-found state.
     */
    @Override
    public void onSetFailed(String message) {
        if (view!=null){
            view.onHideDialog();
            view.setupItemNotFound();
        }
    }

    /**
     * The exception text goes only to the log; the user sees a fixed message.
     */
    @Override
    public void onErrorThrowable(Throwable throwable) {
        if (view!=null){
            view.onHideDialog();
            Log.e("Product Activity", throwable.toString());
            view.onShowToast("Failed to get data");
        }
    }

    /**
     * Also reached for non-2xx HTTP responses, since Retrofit gives those a null body.
     */
    @Override
    public void onResponseNull() {
        if (view!=null){
            Log.e("Product Activity", "Response Null");
            view.onHideDialog();
            view.onShowToast("Failed to get data");
        }
    }

    /**
     * Views call this directly instead of starting a request, so no dialog was shown and none is
     * hidden; the title and text are fixed.
     */
    @Override
    public void onErrorNetwork() {
        view.onShowAlertDialog("Network Error", "Unable to contact the server");
    }
}
