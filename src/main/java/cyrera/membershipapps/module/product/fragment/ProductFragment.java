/*
 * Shows the products of one sub-category in a vertical list with pull-to-refresh. initComponent
 * reads the id from the fragment arguments under "idProduct", builds a ProductDoPresenter bound to
 * this view and configures the list. getSubCatProduct then asks the presenter for data with that
 * id. Results come back through the ProductView callbacks. setupList installs an adapter, and
 * onShowDialog and onHideDialog toggle a progress bar. The other callbacks do nothing here.
 */
package cyrera.membershipapps.module.product.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseFragment;
import cyrera.membershipapps.model.response.BannerStoreResponse;
import cyrera.membershipapps.model.response.DetailProductResponse;
import cyrera.membershipapps.model.response.MainCategoryProductResponse;
import cyrera.membershipapps.model.response.ProductListResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.SubCategoryProductResponse;
import cyrera.membershipapps.model.response.TabProductResponse;
import cyrera.membershipapps.module.product.adapter.ItemSubCategoryProductAdapter;
import cyrera.membershipapps.module.product.pattern.ProductDoPresenter;
import cyrera.membershipapps.module.product.pattern.ProductPresenter;
import cyrera.membershipapps.module.product.pattern.ProductView;

public class ProductFragment extends BaseFragment implements ProductView {
    /**
     * Replaced by a new instance on every initComponent call, including each refresh.
     */
    private ProductPresenter productPresenter;

    @BindView(R.id.recycler_subcategory) RecyclerView listsubcategory;
    @BindView(R.id.load_progress) ProgressBar loadProgress;
    @BindView(R.id.refresh_layout) SwipeRefreshLayout refreshLayout;

    /**
     * Set from the arguments in initComponent and passed unchanged to each fetch.
     */
    private String subcatId;

    @Override
    protected int getContentView() {
        return R.layout.fragment_product;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // The listener is registered before initComponent and outside its attachment check, so the
        // gesture is wired in every case.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContent();
            }
        });

        initComponent();

        // Only a fresh start triggers the fetch. When the fragment is restored from saved state,
        // no request is sent from here.
        if (savedInstanceState == null) {
            getSubCatProduct();
        }
    }

    private void refreshContent() {
        // Re-reads the id and builds a fresh presenter before fetching, so each refresh uses the
        // current arguments.
        initComponent();
        getSubCatProduct();
        // The spinner is stopped right after the request is issued, not when a response arrives.
        // Any progress display is left to onShowDialog and onHideDialog.
        refreshLayout.setRefreshing(false);
    }

    public void initComponent() {
        // Nothing is set up while detached. getSubCatProduct needs productPresenter and subcatId
        // from this block, so it must run after this method has succeeded with an attached
        // activity.
        if (getActivity() != null) {
            // Arguments must be present, because getArguments() is dereferenced directly. A
            // missing key yields a null id.
            subcatId = getArguments().getString("idProduct");
            productPresenter = new ProductDoPresenter(getActivity(), this);
            listsubcategory.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Swipe refresh is allowed only while the first laid-out child's top is at or
                    // below the list's top edge. An empty list counts as top 0 and keeps refresh
                    // enabled. For example, after the first row scrolls 40 px up, top is -40 and
                    // refresh is disabled.
                    int top = (listsubcategory == null ||
                            recyclerView.getChildCount() == 0) ?
                            0 : recyclerView.getChildAt(0).getTop();
                    refreshLayout.setEnabled(top >= 0);
                }
            });
            listsubcategory.setLayoutManager(new LinearLayoutManager(getActivity(),
                    RecyclerView.VERTICAL, false));
            // Keeps up to 20 off-screen item views bound, so scrolling back to them skips
            // rebinding.
            listsubcategory.setItemViewCacheSize(20);
            listsubcategory.setDrawingCacheEnabled(true);
            listsubcategory.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            listsubcategory.setNestedScrollingEnabled(true);
        }
    }

    public void getSubCatProduct() {
        productPresenter.getSubCategoryProduct(subcatId);
    }

    @Override
    public void onShowDialog(String message) {
        // The message is ignored; only the progress bar's visibility changes.
        loadProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideDialog() {
        loadProgress.setVisibility(View.GONE);
    }

    @Override
    public void onShowAlertDialog(String title, String message) {
        showAlertDialog(title, message);
    }

    @Override
    public void onShowToast(String error) {
        showToast(error);
    }

    @Override
    public void setupList(SubCategoryProductResponse response) {
        // An empty result leaves the list and any earlier adapter untouched. A non-empty one
        // replaces the adapter outright, so a refresh rebuilds the whole list instead of
        // appending.
        if (response.getMessage().size() > 0) {
            ItemSubCategoryProductAdapter itemSubCategoryProductAdapter = new ItemSubCategoryProductAdapter(getContext(),
                    getActivity());
            itemSubCategoryProductAdapter.setItem(response.getMessage());
            itemSubCategoryProductAdapter.setOnLoadMoreListener(new ItemSubCategoryProductAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    listsubcategory.post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            });
            listsubcategory.setAdapter(itemSubCategoryProductAdapter);
        }
    }

    /**
     * The ProductView callbacks from here to the end are no-ops in this fragment.
     */
    @Override
    public void setupDetailProduct(DetailProductResponse response) {

    }

    @Override
    public void setupListProduct(ProductListResponse response) {

    }

    @Override
    public void setupBanner(BannerStoreResponse response) {

    }

    @Override
    public void setupViewPager(MainCategoryProductResponse response) {

    }

    @Override
    public void setupTabStore(TabProductResponse response) {

    }

    @Override
    public void setupLoadMore(ProductListResponse response) {

    }

    @Override
    public void setupListSearch(SearchProductResponse response) {

    }

    @Override
    public void setupLoadSearchMore(SearchProductResponse response) {

    }

    @Override
    public void setupNoMoreItem() {

    }

    @Override
    public void setupItemNotFound() {

    }

    @Override
    public void setupNoBanner() {

    }
}
