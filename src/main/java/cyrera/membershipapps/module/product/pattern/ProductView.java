package cyrera.membershipapps.module.product.pattern;

import cyrera.membershipapps.base.IBaseView;
import cyrera.membershipapps.model.response.BannerStoreResponse;
import cyrera.membershipapps.model.response.DetailProductResponse;
import cyrera.membershipapps.model.response.MainCategoryProductResponse;
import cyrera.membershipapps.model.response.ProductListResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.SubCategoryProductResponse;
import cyrera.membershipapps.model.response.TabProductResponse;

public interface ProductView extends IBaseView {
    void setupBanner(BannerStoreResponse bannerStoreResponse);
    void setupNoBanner();
    void setupTabStore(TabProductResponse tabProductResponse);
    void setupViewPager(MainCategoryProductResponse mainCategoryProductResponse);
    void setupList(SubCategoryProductResponse subCategoryProductResponse);
    void setupListProduct(ProductListResponse productListResponse);
    void setupLoadMore(ProductListResponse productListResponse);
    void setupNoMoreItem();
    void setupItemNotFound();
    void setupDetailProduct(DetailProductResponse detailProductResponse);
    void setupListSearch(SearchProductResponse searchProductResponse);
    void setupLoadSearchMore(SearchProductResponse searchProductResponse);
}
