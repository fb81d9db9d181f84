/*
 * Shows a member's service requests as a vertical list that loads more pages as it is scrolled.
 * initComponent builds the presenter and fetches the current page of "new" requests for the
 * profile's MId. setupListServiceRequest installs the adapter and a scroll listener, and reaching
 * the bottom calls loadMore, which fetches the next page into the same list. itShouldLoadMore
 * blocks further loads until setupLoadMore gets a non-empty page, and tapping a row opens
 * DetailServiceRequestActivity.
 */
package cyrera.membershipapps.module.servicerequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Analytics;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.ListServiceRequest;
import cyrera.membershipapps.model.response.AddServiceRequestResponse;
import cyrera.membershipapps.model.response.DetailServiceRequestResponse;
import cyrera.membershipapps.model.response.ListServiceRequestResponse;
import cyrera.membershipapps.module.servicerequest.adapter.ItemServiceRequestAdapter;
import cyrera.membershipapps.module.servicerequest.pattern.ServiceRequestDoPresenter;
import cyrera.membershipapps.module.servicerequest.pattern.ServiceRequestPresenter;
import cyrera.membershipapps.module.servicerequest.pattern.ServiceRequestView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class ListServiceRequestActivity extends BaseActivity implements ServiceRequestView, ItemServiceRequestAdapter.OnServiceRequestClickListener {


    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_servicerequest)
    RecyclerView listServiceRequest;
    @BindView(R.id.progressBarLoadMore)
    ProgressBar progressBar;

    private ServiceRequestPresenter serviceRequestPresenter;
    private Session session;
    /**
     * The first page as received; setupLoadMore appends later pages to it and then notifies the
     * adapter.
     */
    private List<ListServiceRequest> serviceRequestList;
    ItemServiceRequestAdapter itemServiceRequestAdapter;
    /**
     * Gate for paging: loadMore clears it, and setupLoadMore with a non-empty page or a refresh
     * sets it again, so an empty page leaves further paging off until a refresh.
     */
    private boolean itShouldLoadMore = true;
    /**
     * Index of the last page requested. It starts at 0, and loadMore raises it before fetching, so
     * the first scroll to the bottom asks for page 1.
     */
    private int page = 0;


    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Records the screen name with the analytics helper each time the view is ready.
        Analytics analytics = new Analytics(getApplication());
        analytics.setScreenName("History Service Request Activity");

        session = new Session(this);
        initComponent();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContent();
            }
        });
    }

    /**
     * Re-runs initComponent, which fetches again, and hides the spinner at once instead of waiting
     * for the response.
     */
    private void refreshContent() {
        page = 0;
        itShouldLoadMore = true;
        initComponent();
        refreshLayout.setRefreshing(false);
    }

    /**
     * Each call replaces the presenter and the list settings, then fetches.
     */
    private void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        serviceRequestPresenter = new ServiceRequestDoPresenter(this,this);
        listServiceRequest.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        listServiceRequest.setItemViewCacheSize(20);
        listServiceRequest.setDrawingCacheEnabled(true);
        listServiceRequest.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        listServiceRequest.setNestedScrollingEnabled(true);
        listServiceRequest.setHasFixedSize(true);

        getHistory();
    }

    private void getHistory(){
        if (NetworkUtils.isNetAvailable(this)) {
            // Requests the page held in page for the profile's MId with the "new" filter; the
            // presenter replies through setupListServiceRequest.
            serviceRequestPresenter.getHistoryServiceRequest(session.getProfile().getMId(),"new",page);
        } else {
            serviceRequestPresenter.onErrorNetwork();
        }
    }

    /**
     * Called only from the scroll listener. It closes the gate and shows the footer spinner before
     * fetching, so repeated scroll events cannot start a second request for the same page.
     */
    public void loadMore(){
        if (NetworkUtils.isNetAvailable(this)) {
            itShouldLoadMore = false;
            progressBar.setVisibility(View.VISIBLE);
            page++;
            serviceRequestPresenter.getMoreHistoryServiceRequest(session.getProfile().getMId(),"new", page);
        } else {
            serviceRequestPresenter.onErrorNetwork();
        }
    }

    @Override
    public void setupListServiceRequest(ListServiceRequestResponse listServiceRequestResponse) {
        // An empty first page leaves the list untouched, and no scroll listener is added.
        if (listServiceRequestResponse.getMessage().size()>0){
            serviceRequestList=listServiceRequestResponse.getMessage();

            itemServiceRequestAdapter=new ItemServiceRequestAdapter(this,this,session);
            itemServiceRequestAdapter.setItem(serviceRequestList);
            itemServiceRequestAdapter.setServiceRequestClickListener(this);
            listServiceRequest.setAdapter(itemServiceRequestAdapter);
            // Listeners from earlier responses are cleared first, so only one stays attached
            // to the RecyclerView.
            listServiceRequest.clearOnScrollListeners();
            listServiceRequest.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Fires on a downward scroll (dy > 0) once the list cannot scroll further
                    // down. canScrollVertically only checks the sign of its argument, so 130 means
                    // down. For example, dy = 15 at the end with the gate open calls loadMore.
                    if (dy> 0 && !recyclerView.canScrollVertically(130) && itShouldLoadMore){
                        loadMore();
                    }
                }
            });
        }
    }

    @Override
    public void setupLoadMore(ListServiceRequestResponse listServiceRequestResponse) {
        // Only a non-empty page hides the spinner and reopens the gate; its rows are appended
        // after the existing ones.
        if (listServiceRequestResponse.getMessage().size()>0){
            progressBar.setVisibility(View.GONE);
            itShouldLoadMore = true;
            for (ListServiceRequest serviceRequest : listServiceRequestResponse.getMessage()){
                serviceRequestList.add(serviceRequest);
                itemServiceRequestAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Called when the presenter finds no further page; the gate stays closed.
     */
    @Override
    public void setupNoMoreItem() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Sends the row's request id as the "idServiceRequest" string, which is the extra
     * DetailServiceRequestActivity reads.
     */
    @Override
    public void onClick(View view, ListServiceRequest listServiceRequest, int position) {
        Intent intent = new Intent(ListServiceRequestActivity.this,DetailServiceRequestActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("idServiceRequest",String.valueOf(listServiceRequest.getRequestId()));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The detail, not-found and create callbacks of ServiceRequestView have no role on this screen
     * and do nothing.
     */
    @Override
    public void setupItemNotFound() {

    }

    @Override
    public void setupDetailServiceRequest(DetailServiceRequestResponse detailServiceRequestResponse) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow behaves like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * These callbacks let the presenter show alerts, toasts and progress dialogs through
     * BaseActivity's helpers.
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
    public void onShowDialog(String title) {
        showProgressDialog(title);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_list_service_request;
    }

    @Override
    public void successResponse(AddServiceRequestResponse addServiceRequestResponse) {

    }
}
