package cyrera.membershipapps.module.product.pattern;

import cyrera.membershipapps.model.response.BannerStoreResponse;
import cyrera.membershipapps.model.response.DetailProductResponse;
import cyrera.membershipapps.model.response.MainCategoryProductResponse;
import cyrera.membershipapps.model.response.ProductListResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.SubCategoryProductResponse;
import cyrera.membershipapps.model.response.TabProductResponse;

interface ProductInteractor {
    interface OnListener {
        void onSuccess(MainCategoryProductResponse mainCategoryProductResponse);
        void onSuccessSubCat(SubCategoryProductResponse subCategoryProductResponse);
        void onSuccessList(ProductListResponse productListResponse);
        void onSuccessGetMore(ProductListResponse productListResponse);
        void onSuccessDetail(DetailProductResponse detailProductResponse);
        void onSuccessSearch(SearchProductResponse searchProductResponse);
        void onSuccessSearchMore(SearchProductResponse searchProductResponse);
        void onSuccessBanner(BannerStoreResponse bannerStoreResponse);
        void onSuccessTab(TabProductResponse tabProductResponse);
        void onFailed(String message);
        void onFailedGetMore(String message);
        void onFailedBanner(String message);
        void onSetFailed(String message);
        void onErrorThrowable(Throwable throwable);
        void onResponseNull();
    }

    void getMainCategory(OnListener listener);
    void getSubCategoryProduct(String categoryId, OnListener listener);
    void getListProduct(String categoryId, int limit, OnListener listener);
    void getDetailProduct(String productId, OnListener listener);
    void findProduct(String keyword, int limit, int page, OnListener listener);
    void getMoreProduct(String categoryId, int limit, OnListener listener);
    void getFindMoreProduct(String keyword, int limit, int page, OnListener listener);
    void getListProductOnDisplay(String categoryId, int limit, OnListener listener);
    void getMoreProductOnDisplay(String categoryId, int limit, OnListener listener);
    void getBannerStore(OnListener listener);
    void getNewArrivalsProduct(OnListener listener);
    void getFeaturedProduct(OnListener listener);
    void getTopSellingProduct(OnListener listener);
}
