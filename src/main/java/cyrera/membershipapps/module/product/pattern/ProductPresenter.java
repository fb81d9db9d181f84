package cyrera.membershipapps.module.product.pattern;

public interface ProductPresenter {
    void getMainCategory();
    void getSubCategoryProduct(String categoryId);
    void getListProduct(String categoryId, int limit);
    void getDetailProduct(String productId);
    void findProduct(String keyword, int limit, int page);
    void getMoreProduct(String categoryId, int limit);
    void getFindMoreProduct(String keyword, int limit, int page);
    void getListProductOnDisplay(String categoryId, int limit);
    void getMoreProductOnDisplay(String categoryId, int limit);
    void getBannerStore();
    void getTabProductList(int menu);
    void onErrorNetwork();
}
