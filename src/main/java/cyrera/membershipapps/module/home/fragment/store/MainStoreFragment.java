/*
 * The store tab: banners in the carousel, the main product categories in a grid, and the New
 * Arrivals / Featured / Top Selling strips, one tab fragment at a time under the tab layout.
 * Pull-to-refresh asks the presenter again; the badges count the items of the session's carts and
 * are recounted on every resume. The icons open the search, the shopping cart
 * (INTENT_REQUEST_CODE_SHOPPINGCART), the offer cart (INTENT_REQUEST_CODE_OFFERCART) and the Yuk
 * Nabung cart (INTENT_REQUEST_CODE_ADD_YUK_NABUNG).
 */
package cyrera.membershipapps.module.home.fragment.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.CarouselView;

import java.util.ArrayList;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseFragment;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.helper.WrappingGridView;
import cyrera.membershipapps.key.PublicKey;
import cyrera.membershipapps.model.BannerStore;
import cyrera.membershipapps.model.CartSession;
import cyrera.membershipapps.model.MainGroupProduct;
import cyrera.membershipapps.model.YukNabungSession;
import cyrera.membershipapps.model.response.BannerStoreResponse;
import cyrera.membershipapps.model.response.DetailProductResponse;
import cyrera.membershipapps.model.response.MainCategoryProductResponse;
import cyrera.membershipapps.model.response.ProductListResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.SubCategoryProductResponse;
import cyrera.membershipapps.model.response.TabProductResponse;
import cyrera.membershipapps.module.product.ProductActivity;
import cyrera.membershipapps.module.product.SearchProductActivity;
import cyrera.membershipapps.module.product.adapter.MainCategoryAdapter;
import cyrera.membershipapps.module.product.fragment.TabFeaturedFragment;
import cyrera.membershipapps.module.product.fragment.TabNewArrivalsFragment;
import cyrera.membershipapps.module.product.fragment.TabTopSellingFragment;
import cyrera.membershipapps.module.product.pattern.ProductDoPresenter;
import cyrera.membershipapps.module.product.pattern.ProductPresenter;
import cyrera.membershipapps.module.product.pattern.ProductView;
import cyrera.membershipapps.module.store.OfferCartActivity;
import cyrera.membershipapps.module.store.ShoppingCartActivity;
import cyrera.membershipapps.module.yuknabung.AddYukNabungActivity;
import cyrera.membershipapps.module.yuknabung.YukNabungActivity;
import cyrera.membershipapps.utilities.NetworkUtils;

/**
 * Of the ProductView callbacks, only the banner, main-category, alert, toast and loading ones act
 * on this screen, since getData asks the presenter only for banners and main categories.
 */
public class MainStoreFragment extends BaseFragment implements ProductView, View.OnClickListener {
    /**
     * ButterKnife fills these fields by view id; initComponent and the callbacks below use them
     * directly.
     */
    @BindView(R.id.gridView)
    WrappingGridView gridView;
    @BindView(R.id.carouselView)
    CarouselView carouselView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.shopSearchIcon)
    ImageView shopSearchIcon;
    @BindView(R.id.shopCartIcon)
    ImageView carticon;
    @BindView(R.id.shopOfferIcon)
    ImageView shopOfferIcon;
    @BindView(R.id.ivYukNabung)
    ImageView ivYukNabung;
    /**
     * setupBadges shows each of these badges only while its count is above zero.
     */
    @BindView(R.id.totalCart)
    TextView totalCart;
    @BindView(R.id.totalOffer)
    TextView totalOffer;
    @BindView(R.id.totalYukNabung)
    TextView tvtotalYukNabung;

    /**
     * Created in initComponent, like the tab and refresh listeners that use it, so every presenter
     * call and callback comes after that point.
     */
    private ProductPresenter productPresenter;
    /**
     * Created in initComponent and read on every onResume to count cart items.
     */
    private Session session;

    @Override
    protected int getContentView() {
        return R.layout.fragment_main_store;
    }

    /**
     * initComponent builds Session, the presenter and later intents from getActivity(), so it is
     * skipped while the fragment has no activity.
     */
    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        if (getActivity() != null) {
            initComponent();
        }
    }

    /**
     * Order matters: session and presenter are created first because the refresh and data calls
     * use them. showTab(0) is needed because TabLayout selects the first tab as it is added,
     * before the listener exists, so no onTabSelected fires for it.
     */
    private void initComponent() {
        session = new Session(getActivity());
        productPresenter = new ProductDoPresenter(getActivity(), this);

        tabLayout.addTab(tabLayout.newTab().setText("New Arrivals"));
        tabLayout.addTab(tabLayout.newTab().setText("Featured"));
        tabLayout.addTab(tabLayout.newTab().setText("Top Selling"));
        // Only a change of tab swaps the strip; reselecting the current tab keeps its fragment.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showTab(0);

        shopSearchIcon.setOnClickListener(this);
        carticon.setOnClickListener(this);
        shopOfferIcon.setOnClickListener(this);
        ivYukNabung.setOnClickListener(this);
        // A pull reloads banners and categories and also puts a new fragment instance under the
        // current tab, so that strip is rebuilt too.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
                showTab(tabLayout.getSelectedTabPosition());
            }
        });
        getData();
    }

    /**
     * With no connection, nothing is requested and the presenter's onErrorNetwork is called
     * instead. Otherwise both requests are started and each is answered through the callbacks
     * below. requireActivity() throws if the fragment is no longer attached.
     */
    private void getData() {
        if (NetworkUtils.isNetAvailable(requireActivity())) {
            productPresenter.getBannerStore();
            productPresenter.getMainCategory();
        } else {
            productPresenter.onErrorNetwork();
        }
    }

    /** Puts a new strip fragment of the tab (0 new arrivals, 1 featured, 2 top selling) under the tabs. */
    private void showTab(int position) {
        // Any position other than 1 or 2 gives New Arrivals, including -1, which
        // getSelectedTabPosition returns when no tab is selected. replace removes the earlier
        // strip from storeTabContainer, and commit applies the change asynchronously.
        Fragment fragment;
        if (position == 1) {
            fragment = new TabFeaturedFragment();
        } else if (position == 2) {
            fragment = new TabTopSellingFragment();
        } else {
            fragment = new TabNewArrivalsFragment();
        }
        getChildFragmentManager().beginTransaction().replace(R.id.storeTabContainer, fragment).commit();
    }

    /**
     * Badges are recounted here, so they are current whenever this fragment comes back into view,
     * however a cart screen closed.
     */
    @Override
    public void onResume() {
        super.onResume();
        setupBadges();
    }

    /**
     * Badges count units, not lines: a cart with two entries of quantities 2 and 3 shows 5. A list
     * that Session returns as null counts as 0, which hides its badge.
     */
    private void setupBadges() {
        int cart = 0, offer = 0, yukNabung = 0;
        if (session.getShopCart() != null) {
            for (CartSession item : session.getShopCart()) {
                cart += item.getQuantity();
            }
        }
        if (session.getOfferCart() != null) {
            for (CartSession item : session.getOfferCart()) {
                offer += item.getQuantity();
            }
        }
        if (session.getYukNabung() != null) {
            for (YukNabungSession item : session.getYukNabung()) {
                yukNabung += item.getQuantity();
            }
        }
        showBadge(totalCart, cart);
        showBadge(totalOffer, offer);
        showBadge(tvtotalYukNabung, yukNabung);
    }

    /**
     * A total of zero or less hides the badge with GONE, so it takes no space; a positive total is
     * shown as plain digits.
     */
    private void showBadge(TextView badge, int totalQuantity) {
        if (totalQuantity > 0) {
            badge.setVisibility(View.VISIBLE);
            badge.setText(String.valueOf(totalQuantity));
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupBanner(BannerStoreResponse bannerStoreResponse) {
        // The image listener reads this list by position, and the page count comes from its size,
        // so an empty list gives no pages. A null or empty source shows the no-image drawable
        // without loading; otherwise that drawable is the placeholder while Picasso loads.
        final List<BannerStore> banners = bannerStoreResponse.getMessage();
        // The carousel is shown again here because setupNoBanner may have hidden it on an earlier
        // load.
        carouselView.setVisibility(View.VISIBLE);
        carouselView.setImageListener((position, imageView) -> {
            String source = banners.get(position).getMbanSource();
            if (source == null || source.equals("")) {
                imageView.setImageResource(R.drawable.no_image_available);
            } else {
                Picasso.get().load(source).placeholder(R.drawable.no_image_available).into(imageView);
            }
        });
        carouselView.setPageCount(banners.size());
    }

    @Override
    public void setupNoBanner() {
        carouselView.setVisibility(View.GONE);
    }

    @Override
    public void setupViewPager(MainCategoryProductResponse mainCategoryProductResponse) {
        // Fills the main category grid from the reply and opens ProductActivity for the tapped
        // category.
        final List<MainGroupProduct> categories = mainCategoryProductResponse.getMessage();
        gridView.setAdapter(new MainCategoryAdapter(getContext(), getActivity(), categories, new ArrayList<Integer>()));
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // ProductActivity reads the id with getInt.
            Intent intent = new Intent(getActivity(), ProductActivity.class);
            Bundle bundle = new Bundle();
            // The click position indexes the same categories list the adapter was built from, so
            // the id and name sent belong to the tapped cell.
            bundle.putInt("idCatProduct", categories.get(position).getCatId());
            bundle.putString("keyNameCatProduct", categories.get(position).getCatName());
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View view) {
        // Of these screens, only the Yuk Nabung one has its result acted on in onActivityResult;
        // the cart and offer results go only to the superclass, and their badges refresh in
        // onResume.
        switch (view.getId()) {
            case R.id.shopSearchIcon:
                startActivity(new Intent(getActivity(), SearchProductActivity.class));
                break;
            case R.id.shopCartIcon:
                startActivityForResult(new Intent(getActivity(), ShoppingCartActivity.class), PublicKey.INTENT_REQUEST_CODE_SHOPPINGCART);
                break;
            case R.id.shopOfferIcon:
                startActivityForResult(new Intent(getActivity(), OfferCartActivity.class), PublicKey.INTENT_REQUEST_CODE_OFFERCART);
                break;
            case R.id.ivYukNabung:
                startActivityForResult(new Intent(getActivity(), AddYukNabungActivity.class), PublicKey.INTENT_REQUEST_CODE_ADD_YUK_NABUNG);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // As on the product detail: a savings plan just started opens the plan screen.
        if (requestCode == PublicKey.INTENT_REQUEST_CODE_ADD_YUK_NABUNG && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(), YukNabungActivity.class);
            intent.putExtra("keyActiveYukNabung", true);
            startActivity(intent);
        }
    }

    /**
     * These ProductView callbacks take no action here, because this fragment asks its presenter
     * only for banners and main categories.
     */
    @Override
    public void setupTabStore(TabProductResponse tabProductResponse) {

    }

    @Override
    public void setupList(SubCategoryProductResponse subCategoryProductResponse) {

    }

    @Override
    public void setupListProduct(ProductListResponse productListResponse) {

    }

    @Override
    public void setupLoadMore(ProductListResponse productListResponse) {

    }

    @Override
    public void setupNoMoreItem() {

    }

    @Override
    public void setupItemNotFound() {

    }

    @Override
    public void setupDetailProduct(DetailProductResponse detailProductResponse) {

    }

    @Override
    public void setupListSearch(SearchProductResponse searchProductResponse) {

    }

    @Override
    public void setupLoadSearchMore(SearchProductResponse searchProductResponse) {

    }

    /**
     * Alerts and toasts go to the helpers this fragment inherits.
     */
    @Override
    public void onShowAlertDialog(String title, String message) {
        showAlertDialog(title, message);
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    /**
     * The pull-to-refresh spinner serves as the loading indicator, so the message is never shown.
     */
    @Override
    public void onShowDialog(String message) {
        refreshLayout.setRefreshing(true);
    }

    /**
     * Stops the spinner, whether a request or the user's own pull started it.
     */
    @Override
    public void onHideDialog() {
        refreshLayout.setRefreshing(false);
    }
}
