/*
 * Lists the signed-in member's YukNabung entries and opens the detail screen for a tapped one. On
 * view-ready it builds a presenter that calls back into this activity through YukNabungView. The
 * presenter's list result fills the RecyclerView, while a not-found result swaps the list for the
 * empty-history text. Pull to refresh repeats the whole setup, creating a fresh presenter each
 * time. Only the list, not-found, dialog and toast callbacks do anything here; the other
 * YukNabungView callbacks are left empty.
 */
package cyrera.membershipapps.module.yuknabung;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Analytics;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.YukNabungItem;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.YukNabungAddCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungCancelCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungDetailResponse;
import cyrera.membershipapps.model.response.YukNabungListResponse;
import cyrera.membershipapps.model.response.YukNabungTermsResponse;
import cyrera.membershipapps.module.yuknabung.adapter.YukNabungListAdapter;
import cyrera.membershipapps.module.yuknabung.pattern.YukNabungDoPresenter;
import cyrera.membershipapps.module.yuknabung.pattern.YukNabungPresenter;
import cyrera.membershipapps.module.yuknabung.pattern.YukNabungView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class YukNabungHistoryActivity extends BaseActivity implements YukNabungView, YukNabungListAdapter.OnItemClickListener {

    /**
     * These fields are filled by YukNabungHistoryActivity_ViewBinding, so each id must exist in
     * activity_yuk_nabung_history with a matching view type.
     */
    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.nohistory)
    TextView nohistory;
    @BindView(R.id.rvYukNabung)
    RecyclerView rvYukNabung;
    /**
     * Created in onViewReady before initComponent, because getYukNabungList reads the member id
     * from its profile.
     */
    private Session sess;
    /**
     * Replaced on every initComponent call, so each refresh talks to a new presenter instance.
     */
    private YukNabungPresenter yukNabungPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_yuk_nabung_history;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        sess = new Session(this);
        Analytics analytics = new Analytics(getApplication());
        analytics.setScreenName("YukNabung History Activity");
        initComponent();
        // Set after the first load has been started, so a swipe always reruns the full
        // initComponent path.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContent();
            }
        });
    }

    private void refreshContent() {
        // Rebuilds the toolbar and presenter and resends the list request; the spinner is stopped
        // at once rather than when the response arrives.
        initComponent();
        refreshLayout.setRefreshing(false);
    }

    public void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        yukNabungPresenter = new YukNabungDoPresenter(this, this);
        getYukNabungList();
    }

    private void getYukNabungList() {
        // When offline no request is sent; the presenter's onErrorNetwork takes over instead.
        if (NetworkUtils.isNetAvailable(this)) {
            yukNabungPresenter.getYukNabungList(sess.getProfile().getMId());
        } else {
            yukNabungPresenter.onErrorNetwork();
        }
    }

    @Override
    public void setupYukNabungList(YukNabungListResponse response) {
        // Views are configured only when the message list has at least one entry; for an empty
        // list this method changes nothing.
        if (response.getMessage().size() > 0) {
            setupItemVisibility(true);
            rvYukNabung.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvYukNabung.setDrawingCacheEnabled(true);
            rvYukNabung.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            rvYukNabung.setNestedScrollingEnabled(true);
            // A new adapter is created for each response, so a refresh replaces the shown list
            // wholesale rather than appending to it.
            YukNabungListAdapter yukNabungListAdapter = new YukNabungListAdapter(this, this);
            yukNabungListAdapter.setItem(response.getMessage());
            yukNabungListAdapter.setItemClickListener(this);
            rvYukNabung.setAdapter(yukNabungListAdapter);
        }
    }

    @Override
    public void setupItemNotFound() {
        setupItemVisibility(false);
    }

    /**
     * Keeps exactly one of the two views visible: true shows the list and hides the empty-history
     * text, false does the reverse.
     */
    private void setupItemVisibility(boolean visible) {
        rvYukNabung.setVisibility((visible) ? View.VISIBLE : View.GONE);
        nohistory.setVisibility((visible) ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and is handled like the back key;
        // the event is still passed on to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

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

    @Override
    public void onClick(View view, YukNabungItem yukNabungItem, int position) {
        // The cicil id is converted to a String before being put under the "idYukNabung" extra, so
        // a receiver has to read it as a string extra.
        startActivity(new Intent(YukNabungHistoryActivity.this, YukNabungActivity.class)
                .putExtra("idYukNabung", String.valueOf(yukNabungItem.getCicilId())));
    }

    @Override
    public void setupTermsYukNabung(YukNabungTermsResponse yukNabungTermsResponse) {
        //no implementation
    }

    @Override
    public void setupProfile(MemberResponse response) {
        //no implementation
    }

    @Override
    public void setupFindProductYuknabung(SearchProductResponse searchProdFinalPriceResponse) {

        //no implementation
    }

    @Override
    public void setupAddCicilanSuccess(YukNabungAddCicilanResponse yukNabungAddCicilanResponse) {
        //no implementation
    }

    @Override
    public void setupDetailYukNabung(YukNabungDetailResponse yukNabungDetailResponse) {
        //no implementation
    }

    @Override
    public void setupSearchLoadMore(SearchProductResponse searchProductResponse) {
        //no implementation
    }

    @Override
    public void setupNoMoreItem() {
        //no implementation
    }

    @Override
    public void setupCancelCicilanSuccess(YukNabungCancelCicilanResponse yukNabungCancelCicilanResponse) {
        //no implementation
    }
}
