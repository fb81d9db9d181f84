/*
 * Shows a horizontal strip of products for the tab selected by the value 1, and starts
 * DetailProductActivity for a tapped product. onViewReady creates a ProductDoPresenter and a
 * Session. When attached, it checks the network and either requests the list or runs the
 * presenter's network-error handling. setupTabStore receives the list, builds an
 * ItemTabProductAdapter sharing the Session and routes its clicks back here. The dialog, alert and
 * toast callbacks are left empty, so this tab shows no feedback of its own.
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

public class TabNewArrivalsFragment extends BaseFragment implements ProductView,
        ItemTabProductAdapter.OnProductClickListener {
    private ProductPresenter productPresenter;
    @BindView(R.id.rvNewArrivals) RecyclerView listNewArrivals;

    /**
     * Created in onViewReady and passed to every adapter made in setupTabStore.
     */
    private Session session;

    @Override
    protected int getContentView() {
        return R.layout.fragment_tab_new_arrivals;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Rebuilt on each onViewReady call, discarding any previous presenter and session.
        productPresenter = new ProductDoPresenter(getActivity(), this);
        session = new Session(getActivity());

        if (getActivity() != null) {
            initComponent();
        }
    }

    private void initComponent() {
        getData();
    }

    private void getData() {
        // requireNonNull throws if the fragment has been detached. Offline, no request is made and
        // the presenter's network-error path runs.
        if (NetworkUtils.isNetAvailable(Objects.requireNonNull(getActivity()))) {
            // 1 selects this tab's list. The featured tab passes 2 to the same call.
            productPresenter.getTabProductList(1);
        } else {
            productPresenter.onErrorNetwork();
        }
    }

    @Override
    public void setupTabStore(TabProductResponse response) {
        // With an empty result, no layout manager or adapter is set and the list stays blank.
        if (response.getMessage().size() > 0) {
            listNewArrivals.setLayoutManager(new LinearLayoutManager(getContext(),
                    RecyclerView.HORIZONTAL, false));
            // Keeps 20 off-screen item views bound for back-scrolling.
            listNewArrivals.setItemViewCacheSize(20);
            listNewArrivals.setNestedScrollingEnabled(true);
            List<TabProduct> message = response.getMessage();
            ItemTabProductAdapter itemSubCategoryProductAdapter = new ItemTabProductAdapter(getContext(),
                    getActivity(), session, false);
            itemSubCategoryProductAdapter.setItem(message);
            // The adapter reports taps to onClick below.
            itemSubCategoryProductAdapter.setProductClickListener(this);
            listNewArrivals.setAdapter(itemSubCategoryProductAdapter);
        }
    }

    @Override
    public void onClick(View view, TabProduct products, int position) {
        Intent intent = new Intent(getActivity(), DetailProductActivity.class);
        Bundle extras = new Bundle();
        // The product id travels as a string under "idProduct", the key ProductFragment also reads
        // from its arguments.
        extras.putString("idProduct", String.valueOf(products.getProdId()));
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * Every view callback from here to the end is a no-op for this tab.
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
    public void setupList(SubCategoryProductResponse response) {

    }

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
