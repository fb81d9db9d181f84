/*
 * Shows the products of one category in a two-column grid and pages more in as the user scrolls
 * down. onViewReady reads the category id and name from the launching intent, then initComponent
 * sets up the list and asks the presenter for page 0. The presenter replies through the
 * ProductView callbacks: setupListProduct installs the adapter and scroll listener, and
 * setupLoadMore appends later pages. The scroll listener and these callbacks share page,
 * itShouldLoadMore and productLists, and the toolbar's search item and product taps open other
 * screens.
 */
package cyrera.membershipapps.module.product;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.ProductList;
import cyrera.membershipapps.model.response.BannerStoreResponse;
import cyrera.membershipapps.model.response.DetailProductResponse;
import cyrera.membershipapps.model.response.MainCategoryProductResponse;
import cyrera.membershipapps.model.response.ProductListResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.SubCategoryProductResponse;
import cyrera.membershipapps.model.response.TabProductResponse;
import cyrera.membershipapps.module.product.adapter.ItemProductAdapter;
import cyrera.membershipapps.module.product.pattern.ProductDoPresenter;
import cyrera.membershipapps.module.product.pattern.ProductPresenter;
import cyrera.membershipapps.module.product.pattern.ProductView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class ListProductActivity extends BaseActivity implements ProductView, ItemProductAdapter.OnProductClickListener {
    @BindView(R.id.progressBarLoadMore)
    ProgressBar progressBar;
    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.listProduct)
    RecyclerView listproduct;
    @BindView(R.id.categoryName)
    TextView catName;
    ItemProductAdapter itemProductAdapter;
    private ProductPresenter productPresenter;
    /**
     * Prevents overlapping page requests: loadMore sets it to false, and only a non-empty
     * setupLoadMore sets it back to true.
     */
    private boolean itShouldLoadMore = true;
    /**
     * Index of the last page requested; the first request uses 0 and each loadMore increments it
     * before asking, so pages go 0, 1, 2 and so on.
     */
    private int page = 0;
    private Session session;
    /**
     * The list passed to the adapter in setupListProduct; setupLoadMore appends later pages to it.
     */
    private List<ProductList> productLists;
    private String categoryId, categoryName;

    @Override
    protected int getContentView() {
        return R.layout.activity_list_product;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        session = new Session(this);
        // catName must already be bound when this runs, because its text is set from the extras
        // here.
        Bundle extras = getIntentActivity().getExtras();
        Log.e("Extras", String.valueOf(extras));
        if(extras != null){
            categoryId = String.valueOf(extras.getString("idCatProduct"));
            categoryName =  extras.getString("keyNameCatProduct");
            catName.setText(categoryName);
            Log.e("categoryId", categoryId);
            Log.e("categoryName", categoryName);
        }
        initComponent();
    }

    private void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        this.productPresenter = new ProductDoPresenter(this, this);
        // Two columns laid out vertically, with items free to have different heights.
        listproduct.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Keeps up to 20 item views that scroll off screen ready for reuse without rebinding.
        listproduct.setItemViewCacheSize(20);
        listproduct.setDrawingCacheEnabled(true);
        listproduct.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        listproduct.setNestedScrollingEnabled(true);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout when items change.
        listproduct.setHasFixedSize(true);
        getData();
    }

    public void getData() {
        // When offline, no request is made and the presenter's network error path runs instead.
        if(NetworkUtils.isNetAvailable(this)){
            this.productPresenter.getListProduct(categoryId, page);
        }else{
            this.productPresenter.onErrorNetwork();
        }
    }

    /**
     * Called from the scroll listener. Clearing the flag first stops further scroll events from
     * starting a second request while this one is pending.
     */
    public void loadMore() {
        itShouldLoadMore = false;
        // The progress bar stays visible until setupLoadMore or setupNoMoreItem hides it.
        progressBar.setVisibility(View.VISIBLE);
        ++page;
        if(NetworkUtils.isNetAvailable(this)){
            this.productPresenter.getMoreProduct(categoryId, page);
        }else{
            --page;
            itShouldLoadMore = true;
            progressBar.setVisibility(View.GONE);
            this.productPresenter.onErrorNetwork();
        }
    }

    @Override
    public void setupBanner(BannerStoreResponse response) {

    }

    @Override
    public void setupNoBanner() {

    }

    @Override
    public void setupTabStore(TabProductResponse response) {

    }

    @Override
    public void setupViewPager(MainCategoryProductResponse response) {

    }

    @Override
    public void setupList(SubCategoryProductResponse response) {

    }

    /**
     * An empty first page does nothing, so no adapter or scroll listener is installed. A non-empty
     * page creates the adapter over productLists, registers this activity for taps and attaches
     * the load-more listener.
     */
    @Override
    public void setupListProduct(ProductListResponse response) {
        if(response.getMessage().size() > 0){
            productLists = response.getMessage();
            this.itemProductAdapter = new ItemProductAdapter(this, this, session, false);
            this.itemProductAdapter.setItem(productLists);
            this.itemProductAdapter.setProductClickListener(this);
            listproduct.setAdapter(itemProductAdapter);

            listproduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // dy is positive on downward scrolls, and canScrollVertically reads only the sign
                // of its argument, so 130 just asks whether more content lies below.
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // fetch the next page once scrolling down hits the end of the list
                    if(dy > 0 && !recyclerView.canScrollVertically(130)){
                        if(itShouldLoadMore){
                            loadMore();
                        }
                    }
                }
            });
        }
    }

    /**
     * An empty page leaves the progress bar visible and the flag false, so scrolling requests no
     * further page.
     */
    @Override
    public void setupLoadMore(ProductListResponse response) {
        if(response.getMessage().size() > 0){
            progressBar.setVisibility(View.GONE);
            itShouldLoadMore = true;
            for(ProductList list : response.getMessage()){
                productLists.add(list);
            }
            itemProductAdapter.notifyDataChanged();
        }
    }

    /**
     * Hides the progress bar but leaves itShouldLoadMore false, which ends paging for this screen.
     */
    @Override
    public void setupNoMoreItem() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setupItemNotFound() {

    }

    @Override
    public void setupDetailProduct(DetailProductResponse detailProductResponse) {

    }

    @Override
    public void setupListSearch(SearchProductResponse response) {

    }

    @Override
    public void setupLoadSearchMore(SearchProductResponse response) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
            // Passes the category id and name on under the same keys this activity reads, so the
            // search screen gets the current category; String.valueOf writes the text null for a
            // missing value.
            case R.id.action_search:
                Intent i = new Intent(ListProductActivity.this, SearchProductActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("idCatProduct", String.valueOf(categoryId));
                bundle.putString("keyNameCatProduct", String.valueOf(categoryName));
                i.putExtras(bundle);
                startActivity(i);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This callback and the three after it forward the presenter's messages to BaseActivity's
     * alert, toast and progress dialog helpers.
     */
    @Override
    public void onShowAlertDialog(String title, String message) {
        showAlertDialog(title, message);
    }

    @Override
    public void onShowToast(String erroMessage) {
        showToast(erroMessage);
    }

    @Override
    public void onShowDialog(String erroMessage) {
        showProgressDialog(erroMessage);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }

    /**
     * Opens the detail screen for the tapped product, sending its id as a string under idProduct;
     * view and position are not used.
     */
    @Override
    public void onClick(View view, ProductList productList, int position) {
        Intent i = new Intent(ListProductActivity.this, DetailProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("idProduct", String.valueOf(productList.getProdId()));
        i.putExtras(bundle);
        startActivity(i);
    }

}
