/*
 * Shows the signed-in member's notifications, with one swipe-to-refresh layout that holds the list
 * and a second one for the empty state. onViewReady creates the session and then calls
 * initComponent, which sets up the toolbar, builds a HomeDoPresenter bound to this view and
 * requests the notifications. The presenter reports back through the HomeView callbacks:
 * showNotificationList fills the list, setupNotifNotFound shows the empty state, and the dialog
 * and toast callbacks pass through to the base activity. A pull on either layout runs the whole
 * initComponent sequence again.
 */
package cyrera.membershipapps.module.home.fragment.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Analytics;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.response.ActiveRatingWoResponse;
import cyrera.membershipapps.model.response.BannerResponse;
import cyrera.membershipapps.model.response.ContentRatingCustomerResponse;
import cyrera.membershipapps.model.response.HomeResponse;
import cyrera.membershipapps.model.response.NotificationResponse;
import cyrera.membershipapps.model.response.RatingCustomerGlobalResponse;
import cyrera.membershipapps.model.response.RatingCustomerResponse;
import cyrera.membershipapps.model.response.YukNabungDetailResponse;
import cyrera.membershipapps.module.home.fragment.home.adapter.NotificationAdapter;
import cyrera.membershipapps.module.home.fragment.home.pattern.HomeDoPresenter;
import cyrera.membershipapps.module.home.fragment.home.pattern.HomePresenter;
import cyrera.membershipapps.module.home.fragment.home.pattern.HomeView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class NotificationActivity extends BaseActivity implements HomeView {

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.refresh_layout2)
    SwipeRefreshLayout refreshLayout2;
    @BindView(R.id.recycler_notification)
    RecyclerView listnotification;

    /**
     * Created in onViewReady before initComponent, because sendHome reads the member id from the
     * stored profile.
     */
    private Session session;

    /**
     * Rebuilt on every initComponent call, so each refresh talks to a new presenter instance.
     */
    private HomePresenter homePresenter;


    @Override
    protected int getContentView() {
        return R.layout.activity_notification;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // Has to come before initComponent, since sendHome calls session.getProfile() at once;
        // moving it later would fail on the first request.
        session = new Session(this);

        Analytics analytics = new Analytics(getApplication());
        analytics.setScreenName("Notification Activity");

        // Runs the first load; the refresh listeners below call the same method again.
        initComponent();

        // Buat OnRefreshListener Pada SwipeRefreshLayout
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Panggil Fungsi refreshContent
                refreshContent();
            }
        });
        // The empty-state layout gets its own listener so the user can retry from the "not found"
        // screen.
        refreshLayout2.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Panggil Fungsi refreshContent2
                refreshContent2();
            }
        });
    }

    /**
     * Reloads everything and stops the list layout's spinner right after initComponent returns,
     * not when a result comes back.
     */
    private void refreshContent() {
        initComponent();
        refreshLayout.setRefreshing(false);

    }

    /**
     * Same as refreshContent, but stops the spinner of the empty-state layout.
     */
    private void refreshContent2() {
        initComponent();
        refreshLayout2.setRefreshing(false);

    }

    @Override
    public void initComponent() {
        this.showToolbar(toolbar, R.drawable.ic_arrow_back_white);

        homePresenter = new HomeDoPresenter(this, this);
        sendHome();
    }

    @Override
    public void sendHome() {
        if (NetworkUtils.isNetAvailable(NotificationActivity.this)) {
            homePresenter.getNotification(session.getProfile().getMId());
        } else {
            homePresenter.onErrorNetwork();
        }
    }

    @Override
    public void showNotificationList(NotificationResponse notification) {
        if (notification.getMessage().size() > 0) {
            refreshLayout2.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);

            // The layout manager and adapter are set again on every refresh; each refresh builds a
            // fresh adapter instead of updating the old one.
            listnotification.setLayoutManager(new LinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL, false));
            listnotification.setDrawingCacheEnabled(true);
            listnotification.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            listnotification.setNestedScrollingEnabled(true);
            NotificationAdapter adapter = new NotificationAdapter(this, this);
            // setItem stores the list without notifying the adapter, so it must run before
            // setAdapter for the first layout pass to see the items.
            adapter.setItem(notification.getMessage());
            listnotification.setAdapter(adapter);

        }
    }

    @Override
    public void setupNotifNotFound(String message) {
        refreshLayout.setVisibility(View.GONE);
        refreshLayout2.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up button acts like back, and the item is still passed on to super
        // afterward.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * These HomeView callbacks belong to other home screens and do nothing here, because this
     * activity only asks for notifications.
     */
    @Override
    public void setupActiveRatingWo(ActiveRatingWoResponse activeRatingWoResponse) {

    }

    @Override
    public void setupRatingCustomer(RatingCustomerResponse ratingCustomerResponse) {

    }

    @Override
    public void setupRatingCustomerGlobal(RatingCustomerGlobalResponse ratingCustomerGlobalResponse) {

    }

    @Override
    public void setupContentRatingCustomer(ContentRatingCustomerResponse contentRatingCustomerResponse) {

    }

    @Override
    public void setupYukNabung(YukNabungDetailResponse yukNabungDetailResponse) {

    }

    @Override
    public void setupYukNabungError(String message) {

    }

    @Override
    public void showHomeList(HomeResponse home) {

    }

    @Override
    public void showPopupBanner(BannerResponse bannerResponse) {

    }

    @Override
    public void onShowAlertDialog(String title, String content) {
        showAlertDialog(title, content);
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void onShowDialog(String msg) {
        showProgressDialog(msg);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }
}
