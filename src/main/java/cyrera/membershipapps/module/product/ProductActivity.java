/*
 * Shows the sub-categories of one product category as a vertical list. onViewReady reads the
 * category id and name from the launching intent and sets the toolbar title. initComponent then
 * builds the presenter and, when online, requests the sub-categories. The answer arrives through
 * setupList, which installs the adapter, and the toolbar's search item opens the search screen for
 * the same category.
 */
package cyrera.membershipapps.module.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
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
import cyrera.membershipapps.utilities.NetworkUtils;

public class ProductActivity extends BaseActivity implements ProductView {
    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_subcatproduct)
    RecyclerView listCatProduct;
    @BindView(R.id.nohistory)
    TextView textNotFound;
    @BindView(R.id.textToolbar)
    TextView textToolbar;
    private ProductPresenter productPresenter;
    /**
     * Read with getInt, so it is 0 when the extra is absent; it is sent to the presenter and to
     * the search screen as a string.
     */
    private int catId;
    private String categoryName;

    @Override
    protected int getContentView() {
        return R.layout.activity_product;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Bundle extras = getIntentActivity().getExtras();
        // The id is read as an int here, whereas ListProductActivity reads the same key as a
        // string, so each screen expects the caller to store it with the matching type.
        if(extras != null){
            catId = extras.getInt("idCatProduct");
            categoryName =  extras.getString("keyNameCatProduct");
            // The toolbar title comes straight from the extra, so it shows nothing if the key is
            // missing.
            textToolbar.setText(extras.getString("keyNameCatProduct"));
        }
        initComponent();
    }

    private void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        // The activity passes itself to the presenter, which replies through the ProductView
        // methods below.
        this.productPresenter = new ProductDoPresenter(this, this);
        getData();
    }

    private void getData() {
        // Offline, no request is sent and the presenter's network error handling runs instead.
        if(NetworkUtils.isNetAvailable(this)){
            this.productPresenter.getSubCategoryProduct(String.valueOf(catId));
        }else{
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

    /**
     * Builds the list only when the response holds at least one sub-category. An empty response
     * leaves the RecyclerView without an adapter or a layout manager, because the layout manager
     * is also set only here.
     */
    @Override
    public void setupList(SubCategoryProductResponse response) {
        if(response.getMessage().size() > 0){
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            listCatProduct.setLayoutManager(manager);
            listCatProduct.setNestedScrollingEnabled(true);

            ItemSubCategoryProductAdapter catProduct = new ItemSubCategoryProductAdapter(this, this);
            catProduct.setItem(response.getMessage());
            catProduct.setOnLoadMoreListener(() -> {
                listCatProduct.post(() -> {

                });
            });

            // Attached last, after the items and the listener are set on the adapter.
            listCatProduct.setAdapter(catProduct);
        }
    }

    @Override
    public void setupListProduct(ProductListResponse response) {

    }

    @Override
    public void setupLoadMore(ProductListResponse response) {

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
            // Forwards the category id and name under the keys the search screen reads. The id
            // goes as a string even though it is kept here as an int, and a missing name becomes
            // the text null.
            case R.id.action_search:
                Intent i = new Intent(ProductActivity.this, SearchProductActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("idCatProduct", String.valueOf(catId));
                bundle.putString("keyNameCatProduct", String.valueOf(categoryName));
                i.putExtras(bundle);
                startActivity(i);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * These callbacks pass presenter messages to BaseActivity's alert, toast and progress dialog
     * helpers.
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
}
