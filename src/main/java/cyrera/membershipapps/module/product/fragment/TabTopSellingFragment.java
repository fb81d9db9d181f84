/*
 * Shows a horizontal list of top-selling products in a tab, and opens a product's detail screen
 * when one is tapped. When the view is ready, it builds a ProductDoPresenter with itself as the
 * view. If the network is available, it asks that presenter for tab list 3; otherwise it asks the
 * presenter to report a network error. The presenter calls back into setupTabStore with the
 * response, which fills the bound RecyclerView. Of the ProductView callbacks, only setupTabStore
 * has a body here, so loading feedback and failure messages produce nothing visible in this tab.
 */
package cyrera.membershipapps.module.product.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;
import java.util.Objects;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseFragment;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.TabProduct;
import cyrera.membershipapps.model.response.BannerStoreResponse;
import cyrera.membershipapps.model.response.DetailProductResponse;
import cyrera.membershipapps.model.response.MainCategoryProductResponse;
import cyrera.membershipapps.model.response.ProductListResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.SubCategoryProductResponse;
import cyrera.membershipapps.model.response.TabProductResponse;
import cyrera.membershipapps.module.product.DetailProductActivity;
import cyrera.membershipapps.module.product.adapter.ItemTabProductAdapter;
import cyrera.membershipapps.module.product.pattern.ProductDoPresenter;
import cyrera.membershipapps.module.product.pattern.ProductPresenter;
import cyrera.membershipapps.module.product.pattern.ProductView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class TabTopSellingFragment extends BaseFragment implements ProductView, ItemTabProductAdapter.OnProductClickListener  {
    /**
     * Filled by TabTopSellingFragment_ViewBinding from the layout's rvTopSelling view and set back
     * to null when that binding is unbound.
     */
    @BindView(R.id.rvTopSelling) RecyclerView listTopSelling;

    /**
     * Created in onViewReady with this fragment as its view, so every result it receives comes
     * back through the ProductView methods below.
     */
    private ProductPresenter productPresenter;
    /**
     * Built from the hosting activity and handed to each adapter created in setupTabStore.
     */
    private Session session;

    @Override
    protected int getContentView() {
        // The returned layout must contain a RecyclerView with id rvTopSelling, because the
        // generated binding throws if that view is missing.
        return R.layout.fragment_tab_top_selling;
    }

    @Override
    protected void onViewReady(Bundle savedInstance, Intent intentArgument) {
        super.onViewReady(savedInstance, intentArgument);
        // The presenter and session are set up before loading starts, because getData uses the
        // presenter and setupTabStore hands the session to the adapter.
        productPresenter = new ProductDoPresenter(getActivity(),this);
        session = new Session(getActivity());
        if (getActivity()!=null){
            initComponent();
        }
    }
    private void initComponent(){
        getData();
    }

    /**
     * With a connection it requests menu 3, which ProductDoPresenter maps to the top-selling
     * request. Without one, onErrorNetwork leads to onShowAlertDialog, which is empty here, so
     * nothing is shown. requireNonNull throws if the fragment has no activity at this point.
     */
    private void getData() {
        if (NetworkUtils.isNetAvailable(Objects.requireNonNull(getActivity()))){
            productPresenter.getTabProductList(3);
        }else {
            productPresenter.onErrorNetwork();
        }
    }


    /**
     * This and the other empty callbacks below are invoked by the presenter around every request
     * and failure, but this tab draws no dialog, alert or toast.
     */
    @Override
    public void onShowDialog(String message) {

    }

    @Override
    public void onHideDialog() {

    }

    @Override
    public void onShowAlertDialog(String title, String message) {

    }

    @Override
    public void onShowToast(String message) {

    }

    @Override
    public void setupViewPager(MainCategoryProductResponse mainCategoryProductResponse) {

    }

    @Override
    public void setupList(SubCategoryProductResponse subCategoryProductResponse) {

    }

    @Override
    public void setupListProduct(ProductListResponse productListResponse) {

    }

    @Override
    public void setupDetailProduct(DetailProductResponse detailProductResponse) {

    }

    @Override
    public void setupListSearch(SearchProductResponse searchProductResponse) {

    }

    @Override
    public void setupLoadMore(ProductListResponse productListResponse) {

    }

    @Override
    public void setupLoadSearchMore(SearchProductResponse searchProductResponse) {

    }

    @Override
    public void setupBanner(BannerStoreResponse bannerStoreResponse) {

    }

    @Override
    public void setupTabStore(TabProductResponse tabProductResponse) {
        // An empty product list leaves the RecyclerView without a layout manager or adapter, so
        // the tab stays blank rather than showing an empty-state view.
        if (tabProductResponse.getMessage().size()>0){
            // Horizontal and not reversed, so items run left to right in the order the server
            // returned them.
            listTopSelling.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Keeps up to 20 off-screen item views ready before they are recycled, which avoids
            // rebinding while scrolling back and forth through a short list.
            listTopSelling.setItemViewCacheSize(20);
            listTopSelling.setNestedScrollingEnabled(true);
            List<TabProduct> tabProductList = tabProductResponse.getMessage();
            // A fresh adapter replaces any earlier one on every response. It receives the session
            // and the list, and reports taps back to onClick below.
            ItemTabProductAdapter itemTabProductAdapter = new ItemTabProductAdapter(getContext(),getActivity(),session,false);
            itemTabProductAdapter.setItem(tabProductList);
            itemTabProductAdapter.setProductClickListener(this);
            listTopSelling.setAdapter(itemTabProductAdapter);
        }
    }

    @Override
    public void setupNoBanner() {

    }

    @Override
    public void setupNoMoreItem() {

    }

    @Override
    public void setupItemNotFound() {

    }

    /**
     * Opens DetailProductActivity for the tapped product. The numeric id is sent as a string extra
     * under "idProduct"; for example, id 42 travels as "42". The view and position arguments are
     * not used.
     */
    @Override
    public void onClick(View v, TabProduct tabProduct, int position) {
        Intent intent = new Intent(getActivity(), DetailProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("idProduct", String.valueOf(tabProduct.getProdId()));
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
