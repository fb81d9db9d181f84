/*
 * Runs a product search screen: the user types a term and submits it with the keyboard's done
 * action or the search button, and the activity asks a ProductPresenter for page 0 of matches
 * within a category. It then fetches later pages when the list is scrolled to its end. Results
 * arrive through the ProductView callbacks: setupListSearch replaces the adapter's list and
 * setupLoadSearchMore appends to it, so a first page must have filled the list before more pages
 * can be added. The fields page, strSearch and itShouldLoadMore are shared by the search, scroll
 * and callback paths. The banner, tab and category callbacks are left empty because this screen
 * shows none of them.
 */
package cyrera.membershipapps.module.product;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.SearchProduct;
import cyrera.membershipapps.model.response.BannerStoreResponse;
import cyrera.membershipapps.model.response.DetailProductResponse;
import cyrera.membershipapps.model.response.MainCategoryProductResponse;
import cyrera.membershipapps.model.response.ProductListResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.SubCategoryProductResponse;
import cyrera.membershipapps.model.response.TabProductResponse;
import cyrera.membershipapps.module.product.adapter.ItemSearchProductAdapter;
import cyrera.membershipapps.module.product.pattern.ProductDoPresenter;
import cyrera.membershipapps.module.product.pattern.ProductPresenter;
import cyrera.membershipapps.module.product.pattern.ProductView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class SearchProductActivity extends BaseActivity implements ProductView, View.OnClickListener, ItemSearchProductAdapter.OnProductClickListener {
    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText search;
    @BindView(R.id.btn_search)
    ImageButton submitsearch;
    @BindView(R.id.listProduct)
    RecyclerView listProduct;
    @BindView(R.id.progressBarLoadMore)
    ProgressBar progressBar;
    @BindView(R.id.textNotfound)
    TextView textnotfound;

    private ItemSearchProductAdapter itemSearchProductAdapter;
    private ProductPresenter productPresenter;
    private Session session;
    /**
     * Category filter sent with every search request. It is kept as the string from the intent
     * extras, parsed to an int on each call, and set to "0" when no extra is given.
     */
    private String categoryId;
    private String categoryName;
    /**
     * Last submitted term. loadMore reuses it, so later pages belong to the same query even if the
     * text box has been edited since.
     */
    private String strSearch;
    /**
     * Current result list. It is assigned from a non-empty first page and appended to by later
     * pages, so it stays null until a search returns at least one item.
     */
    private List<SearchProduct> searchProduct;
    /**
     * Page index sent to the presenter. findProduct resets it to 0 and loadMore raises it by one,
     * so a search followed by two scroll loads requests pages 0, 1 and 2.
     */
    private int page = 0;
    /**
     * Stops repeated page requests from scroll events. loadMore clears it, and
     * setupLoadSearchMore sets it back after a non-empty page arrives, as does a new search.
     */
    private boolean itShouldLoadMore = true;

    @Override
    protected int getContentView() {
        return R.layout.activity_search_product;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // The extras are optional. Without them the hint stays as set in the layout and the search
        // runs with category "0".
        Bundle extras = getIntentActivity().getExtras();
        Log.e("Extras", String.valueOf(extras));

        if (extras != null) {
            this.categoryId = extras.getString("idCatProduct");
            this.categoryName = extras.getString("keyNameCatProduct");
        }

        if (categoryName != null) {
            search.setHint(categoryName);
        }

        // Needed because findProduct and loadMore pass this to Integer.parseInt, which throws on
        // null.
        if (categoryId == null) {
            categoryId = "0";
        }

        session = new Session(SearchProductActivity.this);

        // Focus plus the visible soft-input mode opens the keyboard straight away so the user can
        // type at once.
        search.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        initComponent();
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
    public void setupNoBanner() {

    }

    @Override
    public void setupList(SubCategoryProductResponse response ) {
    }

    @Override
    public void setupListProduct(ProductListResponse response) {
    }

    @Override
    public void setupDetailProduct(DetailProductResponse response) {
    }

    @Override
    public void setupLoadMore(ProductListResponse response) {
    }

    /**
     * Swaps the list for the not-found text; setupListSearch swaps them back when a later search
     * has results.
     */
    @Override
    public void setupItemNotFound() {
        textnotfound.setVisibility(View.VISIBLE);
        listProduct.setVisibility(View.GONE);
    }

    @Override
    public void setupNoMoreItem() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Only a non-empty first page replaces the list and shows it. An empty one leaves the views as
     * they are.
     */
    @Override
    public void setupListSearch(SearchProductResponse response) {
        if (response.getMessage().size() > 0) {
            textnotfound.setVisibility(View.GONE);
            listProduct.setVisibility(View.VISIBLE);
            searchProduct = response.getMessage();
            itemSearchProductAdapter.setItem(searchProduct);
            itemSearchProductAdapter.notifyDataChanged();
        }
    }

    /**
     * Adds a later page to searchProduct, hides the footer spinner and lets scroll loads run
     * again. An empty page changes nothing, so the spinner stays visible and itShouldLoadMore
     * stays false.
     */
    @Override
    public void setupLoadSearchMore(SearchProductResponse response) {
        if (response.getMessage().size() > 0) {
            progressBar.setVisibility(View.GONE);
            itShouldLoadMore = true;
            for (SearchProduct product : response.getMessage()) {
                searchProduct.add(product);
                itemSearchProductAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initComponent(){

        showToolbar(toolbar, R.drawable.ic_arrow_back_gray);

        productPresenter = new ProductDoPresenter(this, this);

        // Two-column grid scrolling vertically; the staggered layout packs cells of different
        // heights without gaps.
        listProduct.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        listProduct.setItemViewCacheSize(20);
        listProduct.setDrawingCacheEnabled(true);
        listProduct.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        listProduct.setNestedScrollingEnabled(true);
        listProduct.setHasFixedSize(true);

        // Empty text is ignored so no blank search is sent. Returning false lets the editor go on
        // with its default handling of the action.
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE && !search.getText().toString().equals("")) {
                    strSearch = search.getText().toString();
                    findProduct(strSearch);
                }
                return false;
            }
        });

        itemSearchProductAdapter = new ItemSearchProductAdapter(this, SearchProductActivity.this, session);
        itemSearchProductAdapter.setProductClickListener(SearchProductActivity.this);
        listProduct.setAdapter(itemSearchProductAdapter);
        // canScrollVertically treats any positive argument as downward, so 130 only asks whether
        // the list can scroll further down. The dy > 0 check limits this to downward scrolls.
        listProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Load the next page once the list is scrolled down to its end
                if (dy > 0 && !recyclerView.canScrollVertically(130) && itShouldLoadMore) loadMore();
            }
        });

        submitsearch.setOnClickListener(this);

    }

    /**
     * Starts a new query from page 0. Without a network connection nothing is requested, and the
     * presenter's onErrorNetwork is called instead.
     */
    private void findProduct(final String str) {
        page = 0;
        itShouldLoadMore = true;
        if (NetworkUtils.isNetAvailable(SearchProductActivity.this)) {
            productPresenter.findProduct(str, page, Integer.parseInt(categoryId));
        } else {
            productPresenter.onErrorNetwork();
        }
    }

    /**
     * Blocks further scroll loads and shows the footer spinner before asking for the next page of
     * strSearch. The page number is raised before the network check, so it also rises when
     * offline.
     */
    public void loadMore() {
        itShouldLoadMore = false;
        progressBar.setVisibility(View.VISIBLE);
        page = page + 1;
        if (NetworkUtils.isNetAvailable(SearchProductActivity.this)) {
            productPresenter.getFindMoreProduct(strSearch, page, Integer.parseInt(categoryId));
        } else {
            page = page - 1;
            itShouldLoadMore = true;
            progressBar.setVisibility(View.GONE);
            productPresenter.onErrorNetwork();
        }
    }

    /**
     * Uses the same empty-text check as the keyboard action, so the button and the done key start
     * identical searches.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                if (!search.getText().toString().equals("")) {
                    strSearch = search.getText().toString();
                    findProduct(strSearch);
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow shown by showToolbar acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onShowAlertDialog(String title, String message) {
        showAlertDialog(title, message);
    }

    @Override
    public void onShowToast(String string) {
        showToast(string);
    }

    @Override
    public void onShowDialog(String tag) {
        showProgressDialog(tag);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }

    /**
     * Opens the detail screen for the tapped item, passing its product id as a string under
     * "idProduct".
     */
    @Override
    public void onClick(View view, SearchProduct searchProduct, int position) {
        Intent intent = new Intent(SearchProductActivity.this, DetailProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("idProduct", String.valueOf(searchProduct.getProdId()));
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
