/*
 * Runs the product-related requests through ApiManager's service asynchronously and turns each
 * outcome into exactly one call on the OnListener it was given. Each method enqueues a Retrofit
 * call with the same authorization value and the fixed number 69, then logs the body as JSON. A
 * null body goes to onResponseNull, a body whose isSuccess is true goes to a method-specific
 * success callback, and a body whose isSuccess is false passes its error message to a failure
 * callback. A transport failure goes to onErrorThrowable. The class holds no state between calls;
 * in the shown code the listener is always the ProductDoPresenter that created this interactor.
 */
package cyrera.membershipapps.module.product.pattern;

import android.util.Log;

import com.google.gson.Gson;

import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.model.response.BannerStoreResponse;
import cyrera.membershipapps.model.response.DetailProductResponse;
import cyrera.membershipapps.model.response.MainCategoryProductResponse;
import cyrera.membershipapps.model.response.ProductListResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.SubCategoryProductResponse;
import cyrera.membershipapps.model.response.TabProductResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDoInteractor implements ProductInteractor {
    /**
     * Tag for every log line this class writes, including the JSON dump of each response body.
     */
    private static final String TAG = "Product Activity";
    /**
     * Passed as the first argument to every service call in this class.
     */
    private static final String AUTHORIZATION_CODE = "YOUR_AUTHORIZATION_CODE";

    /**
     * Fetches the top-level categories. Success goes to onSuccess, which the presenter turns into
     * setupViewPager; a server-side failure goes to onFailed, which becomes a toast.
     */
    @Override
    public void getMainCategory(final OnListener listener) {
        ApiManager.getService().getMainCategoryProduct(AUTHORIZATION_CODE, 69).enqueue(new Callback<MainCategoryProductResponse>() {
            @Override
            public void onResponse(Call<MainCategoryProductResponse> call, Response<MainCategoryProductResponse> response) {
                // Retrofit returns a null body for non-2xx HTTP statuses as well as for an empty
                // body, so those responses reach onResponseNull rather than onFailed.
                MainCategoryProductResponse mainCategoryProductResponse = response.body();
                // The body is turned back into JSON only for the log line. Gson writes "null" for
                // a null body, so logging before the null check does not throw.
                Gson gson = new Gson();
                String json = gson.toJson(mainCategoryProductResponse);
                Log.i(TAG, "Response : "+json);
                if (mainCategoryProductResponse != null){
                    // isSuccess is the server's own flag inside the body, separate from the HTTP
                    // status: a 200 reply can still carry isSuccess false and go to onFailed.
                    if (mainCategoryProductResponse.isSuccess()){
                        listener.onSuccess(mainCategoryProductResponse);
                    }else {
                        String message = mainCategoryProductResponse.getErrorMessage();
                        listener.onFailed(message);
                    }
                }else {
                    listener.onResponseNull();
                }
            }

            // Reached for transport problems such as no connection or a body that cannot be
            // parsed. The Throwable is passed on unchanged and the presenter logs it.
            @Override
            public void onFailure(Call<MainCategoryProductResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Same flow as getMainCategory, with the category id added to the request. Success goes to
     * onSuccessSubCat, and a server-side failure goes to onFailed.
     */
    @Override
    public void getSubCategoryProduct(String categoryId, final OnListener listener) {
        ApiManager.getService().getSubCategoryProduct(AUTHORIZATION_CODE, 69, categoryId).enqueue(new Callback<SubCategoryProductResponse>() {
            @Override
            public void onResponse(Call<SubCategoryProductResponse> call, Response<SubCategoryProductResponse> response) {
                SubCategoryProductResponse subCategoryProductResponse = response.body();
                Gson gson = new Gson();
                String json = gson.toJson(subCategoryProductResponse);
                Log.i(TAG, "Response : "+json);
                if (subCategoryProductResponse != null){
                    if (subCategoryProductResponse.isSuccess()){
                        listener.onSuccessSubCat(subCategoryProductResponse);
                    }else {
                        String message = subCategoryProductResponse.getErrorMessage();
                        listener.onFailed(message);
                    }
                }else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<SubCategoryProductResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Loads a category's product list sized by limit. Success goes to onSuccessList, which hides
     * the dialog and replaces the list in the view; a server-side failure becomes a toast through
     * onFailed.
     */
    @Override
    public void getListProduct(String categoryId, int limit, final OnListener listener) {
        ApiManager.getService().getListProduct(AUTHORIZATION_CODE, 69, categoryId, limit).enqueue(new Callback<ProductListResponse>() {
            @Override
            public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                ProductListResponse productListResponse = response.body();
                Gson gson = new Gson();
                String json = gson.toJson(productListResponse);
                Log.i(TAG, "Response : "+json);
                if (productListResponse != null){
                    if (productListResponse.isSuccess()){
                        listener.onSuccessList(productListResponse);
                    }else {
                        String message = productListResponse.getErrorMessage();
                        listener.onFailed(message);
                    }
                }else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<ProductListResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Loads one product by id. Success goes to onSuccessDetail, and a server-side failure goes to
     * onFailed.
     */
    @Override
    public void getDetailProduct(String productId, final OnListener listener) {
        ApiManager.getService().getDetailProduct(AUTHORIZATION_CODE, 69, productId).enqueue(new Callback<DetailProductResponse>() {
            @Override
            public void onResponse(Call<DetailProductResponse> call, Response<DetailProductResponse> response) {
                DetailProductResponse detailProductResponse = response.body();
                Gson gson = new Gson();
                String json = gson.toJson(detailProductResponse);
                Log.i(TAG, "Response : "+json);
                if (detailProductResponse != null){
                    if (detailProductResponse.isSuccess()){
                        listener.onSuccessDetail(detailProductResponse);
                    }else {
                        String message = detailProductResponse.getErrorMessage();
                        listener.onFailed(message);
                    }
                }else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<DetailProductResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Keyword search with limit and page. Unlike the category requests, a server-side failure goes
     * to onSetFailed, which the presenter maps to setupItemNotFound instead of a toast.
     */
    @Override
    public void findProduct(String keyword, int limit, int page, final OnListener listener) {
        ApiManager.getService().getFindProduct(AUTHORIZATION_CODE, 69, keyword, limit, page).enqueue(new Callback<SearchProductResponse>() {
            @Override
            public void onResponse(Call<SearchProductResponse> call, Response<SearchProductResponse> response) {
                SearchProductResponse searchProductResponse = response.body();
                Gson gson = new Gson();
                String json = gson.toJson(searchProductResponse);
                Log.i(TAG, "Response : "+json);
                if (searchProductResponse != null){
                    if (searchProductResponse.isSuccess()){
                        listener.onSuccessSearch(searchProductResponse);
                    }else {
                        String message = searchProductResponse.getErrorMessage();
                        // The message is forwarded, but the presenter drops it and shows only the
                        // not-found state.
                        listener.onSetFailed(message);
                    }
                }else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<SearchProductResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Sends exactly the same request as getListProduct, with the same arguments, and differs only
     * in its callbacks. Success goes to onSuccessGetMore for appending, and failure goes to
     * onFailedGetMore to mark the end of the list.
     */
    @Override
    public void getMoreProduct(String categoryId, int limit, final OnListener listener) {
        ApiManager.getService().getListProduct(AUTHORIZATION_CODE, 69, categoryId, limit).enqueue(new Callback<ProductListResponse>() {
            @Override
            public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                ProductListResponse productListResponse = response.body();
                Gson gson = new Gson();
                String json = gson.toJson(productListResponse);
                Log.i(TAG, "Response : "+json);
                if (productListResponse != null){
                    if (productListResponse.isSuccess()){
                        listener.onSuccessGetMore(productListResponse);
                    }else {
                        String message = productListResponse.getErrorMessage();
                        // A server-side failure here means no further items rather than an error,
                        // so the view gets setupNoMoreItem instead of a toast.
                        listener.onFailedGetMore(message);
                    }
                }else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<ProductListResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Same request as findProduct for a later page. Success goes to onSuccessSearchMore, and
     * failure shares onFailedGetMore with the category load-more path.
     */
    @Override
    public void getFindMoreProduct(String keyword, int limit, int page, final OnListener listener) {
        ApiManager.getService().getFindProduct(AUTHORIZATION_CODE, 69, keyword, limit, page).enqueue(new Callback<SearchProductResponse>() {
            @Override
            public void onResponse(Call<SearchProductResponse> call, Response<SearchProductResponse> response) {
                SearchProductResponse searchProductResponse = response.body();
                Gson gson = new Gson();
                String json = gson.toJson(searchProductResponse);
                Log.i(TAG, "Response : "+json);
                if (searchProductResponse != null){
                    if (searchProductResponse.isSuccess()){
                        listener.onSuccessSearchMore(searchProductResponse);
                    }else {
                        String message = searchProductResponse.getErrorMessage();
                        // Search and category load-more share this failure callback, so both end
                        // in the same no-more-items state.
                        listener.onFailedGetMore(message);
                    }
                }else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<SearchProductResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Uses the separate on-display endpoint with the same arguments as getListProduct. Success
     * shares onSuccessList, but a server-side failure goes to onSetFailed, showing the not-found
     * state instead of a toast.
     */
    @Override
    public void getListProductOnDisplay(String categoryId, int limit, final OnListener listener) {
        ApiManager.getService().getListProductOnDisplay(AUTHORIZATION_CODE, 69, categoryId, limit).enqueue(new Callback<ProductListResponse>() {
            @Override
            public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                ProductListResponse productListResponse = response.body();
                Gson gson = new Gson();
                String json = gson.toJson(productListResponse);
                Log.i(TAG, "Response : "+json);
                if (productListResponse != null){
                    if (productListResponse.isSuccess()){
                        listener.onSuccessList(productListResponse);
                    }else {
                        String message = productListResponse.getErrorMessage();
                        // The difference from getListProduct is this callback alone; the success
                        // path is identical.
                        listener.onSetFailed(message);
                    }
                }else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<ProductListResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Load-more counterpart of getListProductOnDisplay on the same endpoint. Results go to
     * onSuccessGetMore, and failures go to onFailedGetMore, exactly as in getMoreProduct.
     */
    @Override
    public void getMoreProductOnDisplay(String categoryId, int limit, final OnListener listener) {
        ApiManager.getService().getListProductOnDisplay(AUTHORIZATION_CODE, 69, categoryId, limit).enqueue(new Callback<ProductListResponse>() {
            @Override
            public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                ProductListResponse productListResponse = response.body();
                Gson gson = new Gson();
                String json = gson.toJson(productListResponse);
                Log.i(TAG, "Response : "+json);
                if (productListResponse != null){
                    if (productListResponse.isSuccess()){
                        listener.onSuccessGetMore(productListResponse);
                    }else {
                        String message = productListResponse.getErrorMessage();
                        listener.onFailedGetMore(message);
                    }
                }else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<ProductListResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Fetches the store banner. A server-side failure goes to onFailedBanner, so the view can show
     * its no-banner state instead of a toast.
     */
    @Override
    public void getBannerStore(final OnListener listener) {
        ApiManager.getService().getBannerStore(AUTHORIZATION_CODE, 69).enqueue(new Callback<BannerStoreResponse>() {
            @Override
            public void onResponse(Call<BannerStoreResponse> call, Response<BannerStoreResponse> response) {
                BannerStoreResponse bannerStoreResponse = response.body();
                Gson gson = new Gson();
                String json = gson.toJson(bannerStoreResponse);
                Log.i(TAG, "Response : "+json);
                if (bannerStoreResponse != null){
                    if (bannerStoreResponse.isSuccess()){
                        listener.onSuccessBanner(bannerStoreResponse);
                    }else {
                        String message = bannerStoreResponse.getErrorMessage();
                        // The message is passed on, but the presenter uses only the fact of
                        // failure.
                        listener.onFailedBanner(message);
                    }
                }else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<BannerStoreResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * This method and the two below differ only in the endpoint called. All three report through
     * onSuccessTab and onFailed, so the callback carries no marker of which tab the data is for.
     * It reaches whatever view owns the listener's presenter.
     */
    @Override
    public void getNewArrivalsProduct(final OnListener listener) {
        ApiManager.getService().getNewArrivalsStore(AUTHORIZATION_CODE,69).enqueue(new Callback<TabProductResponse>() {
            @Override
            public void onResponse(Call<TabProductResponse> call, Response<TabProductResponse> response) {
                TabProductResponse tabProductResponse = response.body();
                Gson gson = new Gson();
                String json = gson.toJson(tabProductResponse);
                Log.i(TAG, "Response : "+json);
                if (tabProductResponse != null){
                    if (tabProductResponse.isSuccess()){
                        // Delivers the same response type as the featured and top-selling
                        // requests, which lets one setupTabStore handle all three tabs.
                        listener.onSuccessTab(tabProductResponse);
                    }else {
                        String message = tabProductResponse.getErrorMessage();
                        listener.onFailed(message);
                    }
                }else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<TabProductResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Featured tab request, selected by menu 2 in the presenter; the routing is otherwise
     * identical to getNewArrivalsProduct.
     */
    @Override
    public void getFeaturedProduct(final OnListener listener) {
        ApiManager.getService().getFeatureStore(AUTHORIZATION_CODE, 69).enqueue(new Callback<TabProductResponse>() {
            @Override
            public void onResponse(Call<TabProductResponse> call, Response<TabProductResponse> response) {
                TabProductResponse tabProductResponse = response.body();
                Gson gson = new Gson();
                String json = gson.toJson(tabProductResponse);
                Log.i(TAG, "Response : "+json);
                if (tabProductResponse != null){
                    if (tabProductResponse.isSuccess()){
                        listener.onSuccessTab(tabProductResponse);
                    }else {
                        String message = tabProductResponse.getErrorMessage();
                        listener.onFailed(message);
                    }
                }else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<TabProductResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }

    /**
     * Top-selling tab request, selected by menu 3, which is the value TabTopSellingFragment asks
     * for.
     */
    @Override
    public void getTopSellingProduct(final OnListener listener) {
        ApiManager.getService().getTopSellingStore(AUTHORIZATION_CODE,69).enqueue(new Callback<TabProductResponse>() {
            @Override
            public void onResponse(Call<TabProductResponse> call, Response<TabProductResponse> response) {
                TabProductResponse tabProductResponse = response.body();
                Gson gson = new Gson();
                String json = gson.toJson(tabProductResponse);
                Log.i(TAG, "Response : "+json);
                if (tabProductResponse != null){
                    if (tabProductResponse.isSuccess()){
                        // Leads through the presenter to setupTabStore, where an empty message
                        // list shows nothing.
                        listener.onSuccessTab(tabProductResponse);
                    }else {
                        String message = tabProductResponse.getErrorMessage();
                        listener.onFailed(message);
                    }
                }else {
                    listener.onResponseNull();
                }
            }

            @Override
            public void onFailure(Call<TabProductResponse> call, Throwable t) {
                listener.onErrorThrowable(t);
            }
        });
    }
}
