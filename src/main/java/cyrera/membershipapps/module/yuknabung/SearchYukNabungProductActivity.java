/*
 * Lets a member search products and pick one to replace the product of an existing Yuk Nabung
 * plan, whose id comes from the "idYukNabung" extra. Queries go to the presenter with a zero-based
 * page number. Results return through the YukNabungView callbacks: a first page replaces the grid,
 * later pages are appended, and empty outcomes show "not found" or hide the spinner. Tapping a
 * product opens a confirmation dialog before the update request is sent. setupCancelCicilanSuccess
 * closes the screen with RESULT_OK.
 */
package cyrera.membershipapps.module.yuknabung;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.SearchProduct;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.YukNabungAddCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungCancelCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungDetailResponse;
import cyrera.membershipapps.model.response.YukNabungListResponse;
import cyrera.membershipapps.model.response.YukNabungTermsResponse;
import cyrera.membershipapps.module.yuknabung.pattern.YukNabungDoPresenter;
import cyrera.membershipapps.module.yuknabung.pattern.YukNabungPresenter;
import cyrera.membershipapps.module.yuknabung.pattern.YukNabungView;
import cyrera.membershipapps.utilities.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchYukNabungProductActivity extends BaseActivity implements YukNabungView, View.OnClickListener, ItemSearchProductYukNabungAdapter.OnProductClickListener {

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

    /**
     * After the first page arrives, this is the same list object the adapter renders, so appending
     * to it in setupSearchLoadMore grows the grid.
     */
    private List<SearchProduct> searchProduct = new ArrayList<>();

    private ItemSearchProductYukNabungAdapter itemSearchProductYukNabungAdapter;
    private YukNabungPresenter yukNabungPresenter;
    private Session session;

    /**
     * Reset to 0 by every new search and increased by one for each load-more request.
     */
    private int page = 0;
    /**
     * Gate for infinite scroll: loadMore closes it before requesting, and a non-empty next page in
     * setupSearchLoadMore or a new search opens it again, so setupNoMoreItem leaves further paging
     * off until then.
     */
    private boolean itShouldLoadMore = true;
    /**
     * Starts empty, so the first request from initComponent searches with an empty query.
     */
    private String strSearch = "";
    private String categoryName;
    private String categoryId;
    /**
     * Stays "" when the intent has no extras; it is sent with every product update as the plan id.
     */
    private String cicilanId = "";

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Bundle bundle = getIntentActivity().getExtras();
        if (bundle != null) {
            cicilanId = bundle.getString("idYukNabung");
        }
        session = new Session(this);
        search.requestFocus();
        // Opens the keyboard together with the focused search box so the user can type at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        initComponent();

    }

    private void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_gray);
        yukNabungPresenter = new YukNabungDoPresenter(this, this);

        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        listProduct.setLayoutManager(staggeredGridLayoutManager);
        listProduct.setItemViewCacheSize(20);
        listProduct.setDrawingCacheEnabled(true);
        listProduct.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        listProduct.setNestedScrollingEnabled(true);
        listProduct.setHasFixedSize(true);

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action with non-blank text starts a new search from page 0.
                // Returning false lets the editor also run its default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_DONE && !search.getText().toString().equals("")) {
                    page = 0;
                    itShouldLoadMore = true;
                    strSearch = search.getText().toString();
                    findProduct(strSearch, false);
                }
                return false;
            }
        });

        submitsearch.setOnClickListener(this);

        itemSearchProductYukNabungAdapter = new ItemSearchProductYukNabungAdapter(this, this, session);
        itemSearchProductYukNabungAdapter.setProductClickListener(this);
        listProduct.setAdapter(itemSearchProductYukNabungAdapter);

        // Initial listing: empty query, page 0, not a load-more request.
        findProduct(strSearch, false);
    }

    /**
     * When offline, no request is made and the presenter's network error handler runs instead;
     * loadMore tells the presenter whether the result extends the current list.
     */
    private void findProduct(String query, Boolean loadMore) {
        if (NetworkUtils.isNetAvailable(this)) {
            yukNabungPresenter.findYukNabungProduct(query, page, loadMore);
        } else {
            if (loadMore) {
                page = page - 1;
                itShouldLoadMore = true;
                progressBar.setVisibility(View.GONE);
            }
            yukNabungPresenter.onErrorNetwork();
        }
    }

    /**
     * Builds the body {"id":{"1":id},"q":{"1":1}}, meaning one product under key "1" with quantity
     * 1, then sends it with the member id and the plan id.
     */
    private void updateProduct(String id) {
        JSONObject param = new JSONObject();
        JSONObject paramId = new JSONObject();
        JSONObject paramQty = new JSONObject();

        try {
            int num = 1;
            paramId.put(String.valueOf(num), id);
            paramQty.put(String.valueOf(num), 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            param.put("id", paramId);
            param.put("q", paramQty);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (NetworkUtils.isNetAvailable(this)) {
            yukNabungPresenter.updateProduct(param, String.valueOf(session.getProfile().getMId()), cicilanId);
        } else {
            yukNabungPresenter.onErrorNetwork();
        }
    }

    @Override
    public void setupTermsYukNabung(YukNabungTermsResponse response) {

    }

    @Override
    public void setupAddCicilanSuccess(YukNabungAddCicilanResponse response) {

    }

    @Override
    public void setupCancelCicilanSuccess(YukNabungCancelCicilanResponse response) {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void setupYukNabungList(YukNabungListResponse response) {

    }

    @Override
    public void setupDetailYukNabung(YukNabungDetailResponse response) {

    }

    @Override
    public void setupProfile(MemberResponse response) {


    }

    @Override
    public void setupFindProductYuknabung(SearchProductResponse response) {
        // An empty first page changes nothing here, so the grid and the not-found text stay as
        // they were. Otherwise the adapter is given the new list and refreshed.
        if (response.getMessage().size() > 0) {
            textnotfound.setVisibility(View.GONE);
            listProduct.setVisibility(View.VISIBLE);
            searchProduct = response.getMessage();
            itemSearchProductYukNabungAdapter.setItem(searchProduct);
            itemSearchProductYukNabungAdapter.notifyDataChanged();

            // Requests the next page on a downward scroll (dy > 0) once the list can no longer
            // scroll down (a positive direction means down) and no earlier load-more is pending.
            listProduct.clearOnScrollListeners();
            listProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        if (!recyclerView.canScrollVertically(130) && itShouldLoadMore)
                            loadMore();
                    }
                }
            });

        }
    }

    @Override
    public void setupItemNotFound() {
        textnotfound.setVisibility(View.VISIBLE);
        listProduct.setVisibility(View.GONE);
    }

    @Override
    public void setupSearchLoadMore(SearchProductResponse response) {
        // A non-empty page is appended in order, the spinner is hidden and paging is enabled
        // again.
        if (response.getMessage().size() > 0) {
            progressBar.setVisibility(View.GONE);
            itShouldLoadMore = true;

            for (SearchProduct productLists : response.getMessage()) {
                searchProduct.add(productLists);
                itemSearchProductYukNabungAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setupNoMoreItem() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The gate closes and the spinner appears before the request, so further scroll events cannot
     * send duplicate requests for the same page.
     */
    public void loadMore() {
        itShouldLoadMore = false;
        progressBar.setVisibility(View.VISIBLE);
        page = page + 1;
        findProduct(strSearch, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                // Same rule as the keyboard Done action: a blank box is ignored, otherwise the
                // search starts again from page 0.
                if (!search.getText().toString().equals("")) {
                    page = 0;
                    itShouldLoadMore = true;
                    strSearch = search.getText().toString();
                    findProduct(strSearch, false);
                }
                break;
        }
    }

    @Override
    public void onClick(View view, SearchProduct productList, int position) {
        // Builds a confirmation dialog from layout_claim_dialog. It cannot be cancelled, so the
        // user must pick a button; the negative button only dismisses the dialog.
        View view1 = getLayoutInflater().inflate(R.layout.layout_claim_dialog, null);
        TextView title = (TextView) view1.findViewById(R.id.dialog_title);
        TextView tvContent = (TextView) view1.findViewById(R.id.textContent);
        title.setText("Jom Nabung");
        tvContent.setText("Apakah anda yakin ingin mengganti item tabungan anda menjadi produk " + productList.getProdName() + " ?");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view1);
        builder.setCancelable(false);

        builder.setNegativeButton("Tidak", (dialog, which) -> {
        });

        builder.setPositiveButton("Ya", (dialog, which) -> {
            // The product id is converted to a string, and updateProduct wraps it as the single
            // item with quantity 1.
            updateProduct(String.valueOf(productList.getProdId()));
        });

        // Create a AlertDialog Object
        AlertDialog alertDialog = builder.create();

        // Show the AlertDialog on screen.
        alertDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's back arrow behaves like the system back button; the item is then still
            // passed to the base class.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search_yuk_nabung_product;
    }

    /**
     * This callback and the three after it forward presenter requests to the dialog, toast and
     * progress helpers of BaseActivity.
     */
    @Override
    public void onShowAlertDialog(String title, String message) {
        showAlertDialog(title, message);
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    @Override
    public void onShowDialog(String message) {
        showProgressDialog(message);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }
}
