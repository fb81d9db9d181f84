/*
 * Shows a paged list of the signed-in member's service requests and offers three entry points,
 * drop-off, pick-up and on-site, for creating a new one. A presenter fetches pages for the member
 * id taken from the session, always with the fixed argument "new". The first page replaces the
 * list and installs a scroll listener, and later pages are appended when the user scrolls to the
 * bottom. The fields page and itShouldLoadMore are shared by the fetch, load-more and result
 * callbacks: load-more is blocked while a page is in flight and reopened only when a non-empty
 * page arrives. Pull-to-refresh and a successful return from the create screen both restart at
 * page 0.
 */
package cyrera.membershipapps.module.home.fragment.wo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.List;
import java.util.Objects;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseFragment;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.key.PublicKey;
import cyrera.membershipapps.model.ListServiceRequest;
import cyrera.membershipapps.model.response.AddServiceRequestResponse;
import cyrera.membershipapps.model.response.DetailServiceRequestResponse;
import cyrera.membershipapps.model.response.ListServiceRequestResponse;
import cyrera.membershipapps.module.servicerequest.DetailServiceRequestActivity;
import cyrera.membershipapps.module.servicerequest.ServiceRequestActivity;
import cyrera.membershipapps.module.servicerequest.adapter.ItemServiceRequestAdapter;
import cyrera.membershipapps.module.servicerequest.pattern.ServiceRequestDoPresenter;
import cyrera.membershipapps.module.servicerequest.pattern.ServiceRequestPresenter;
import cyrera.membershipapps.module.servicerequest.pattern.ServiceRequestView;
import cyrera.membershipapps.utilities.NetworkUtils;

/**
 * The two onClick overloads tell the sources apart: the three-argument one handles list rows, the
 * one-argument one handles the six create buttons and layouts.
 */
public class RequestServiceFragment extends BaseFragment implements ServiceRequestView, ItemServiceRequestAdapter.OnServiceRequestClickListener, View.OnClickListener {


    @BindView(R.id.dropOffBtn)
    Button dropoffbtn;
    @BindView(R.id.pickUpBtn)
    Button pickupbtn;
    @BindView(R.id.onSiteBtn)
    Button onsitebtn;
    @BindView(R.id.dropOffLayout)
    RelativeLayout dropOffLayout;
    @BindView(R.id.pickUpLayout)
    RelativeLayout pickUpLayout;
    @BindView(R.id.onSiteLayout)
    RelativeLayout onSiteLayout;
    @BindView(R.id.recycler_requestservice)
    RecyclerView listServiceRequest;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.progressBarLoadMore)
    ProgressBar progressBar;
    @BindView(R.id.textNotFound)
    TextView textnotfound;
    /**
     * Recreated for each non-empty first page, so load-more notifications go to the adapter
     * currently set on the list.
     */
    ItemServiceRequestAdapter itemServiceRequestAdapter;
    private ServiceRequestPresenter serviceRequestPresenter;
    /**
     * setupLoadMore appends to this list and then notifies the adapter.
     */
    private List<ListServiceRequest> serviceRequestList;
    private Session session;
    /**
     * Load-more gate: false from the moment a next page is requested until a non-empty page is
     * appended.
     */
    private boolean itShouldLoadMore = true;
    /**
     * Zero-based index of the last page requested.
     */
    private int page = 0;


    @Override
    protected int getContentView() {
        return R.layout.fragment_requestservice;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // The session must exist before initComponent, because getHistory reads the member id from
        // its profile.
        session = new Session(getContext());
        initComponent();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContent();
            }
        });
    }

    private void refreshContent() {
        // Rebuilds the presenter and listeners before refetching page 0; the refresh spinner is
        // hidden right away, not when the data arrives.
        initComponent();
        refreshLayout.setRefreshing(false);
    }

    private void initComponent() {
        serviceRequestPresenter = new ServiceRequestDoPresenter(getActivity(), this);
        listServiceRequest.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        listServiceRequest.setItemViewCacheSize(20);
        listServiceRequest.setDrawingCacheEnabled(true);
        listServiceRequest.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        listServiceRequest.setNestedScrollingEnabled(false);
        listServiceRequest.setHasFixedSize(true);
        dropoffbtn.setOnClickListener(this);
        pickupbtn.setOnClickListener(this);
        onsitebtn.setOnClickListener(this);
        dropOffLayout.setOnClickListener(this);
        pickUpLayout.setOnClickListener(this);
        onSiteLayout.setOnClickListener(this);
        // The fetch comes last, so the list and its click listeners are configured before any
        // result can arrive.
        getHistory();
    }

    private void getHistory() {
        // Resetting here means a refresh or a post-create reload starts over, even if a load-more
        // was pending.
        page = 0;
        itShouldLoadMore = true;
        // requireNonNull throws if the fragment has no context.
        if (NetworkUtils.isNetAvailable(Objects.requireNonNull(getContext()))) {
            serviceRequestPresenter.getHistoryServiceRequest(session.getProfile().getMId(), "new", page);
        } else {
            serviceRequestPresenter.onErrorNetwork();
        }
    }

    public void loadMore() {
        if (NetworkUtils.isNetAvailable(Objects.requireNonNull(getContext()))) {
            // The gate closes before the request, so further scroll events cannot request another
            // page while this one is in flight.
            itShouldLoadMore = false;
            progressBar.setVisibility(View.VISIBLE);
            // Incremented before the call: after the first page, which is 0, the first load-more
            // asks for page 1.
            page++;
            serviceRequestPresenter.getMoreHistoryServiceRequest(session.getProfile().getMId(), "new", page);
        } else {
            // When offline, page and gate stay unchanged, so the next scroll to the bottom retries
            // the same page.
            serviceRequestPresenter.onErrorNetwork();
        }
    }

    @Override
    public void setupListServiceRequest(ListServiceRequestResponse response) {
        // An empty first page leaves any earlier adapter and scroll listener in place; the empty
        // text is made visible only by setupItemNotFound.
        if (response.getMessage().size() > 0) {
            textnotfound.setVisibility(View.GONE);
            serviceRequestList = response.getMessage();
            itemServiceRequestAdapter = new ItemServiceRequestAdapter(getContext(), getActivity(), session);
            itemServiceRequestAdapter.setItem((serviceRequestList));
            itemServiceRequestAdapter.setServiceRequestClickListener(this);
            listServiceRequest.setAdapter(itemServiceRequestAdapter);
            // Clearing first keeps a single load-more listener after repeated refreshes.
            listServiceRequest.clearOnScrollListeners();
            listServiceRequest.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Only downward scrolls count; canScrollVertically with a positive value, here
                    // 130, is false once the list cannot scroll further down, which means the
                    // bottom has been reached.
                    if (dy > 0) {
                        if (!recyclerView.canScrollVertically(130)) {
                            if (itShouldLoadMore) {
                                loadMore();
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setupLoadMore(ListServiceRequestResponse response) {
        // On an empty page the progress bar stays visible and the gate stays closed, so no more
        // pages are requested until the next reload from page 0.
        if (response.getMessage().size() > 0) {
            progressBar.setVisibility(View.GONE);
            itShouldLoadMore = true;
            for (ListServiceRequest request : response.getMessage()) {
                serviceRequestList.add(request);
                // The adapter is notified after each added item, so a page of 10 items sends 10
                // change notifications.
                itemServiceRequestAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setupNoMoreItem() {
        // The gate is left closed, which ends paging until the list is reloaded from page 0.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setupItemNotFound() {
        textnotfound.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View myView, ListServiceRequest listServiceRequest, int positon) {
        Intent intent = new Intent(getActivity(), DetailServiceRequestActivity.class);
        Bundle b = new Bundle();
        b.putString("idServiceRequest", String.valueOf(listServiceRequest.getRequestId()));
        intent.putExtras(b);
        startActivity(intent);
    }

    @Override
    public void onShowAlertDialog(String title, String message) {
        showAlertDialog(title, message);
    }

    @Override
    public void onClick(View v) {
        // Each button shares a case with its surrounding layout, so tapping either one opens the
        // create screen with the same service type.
        switch (v.getId()) {
            case R.id.dropOffBtn:
            case R.id.dropOffLayout: {
                Intent intent = new Intent(getActivity(), ServiceRequestActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("keyServiceType", "dropoff");
                intent.putExtras(bundle);
                // The shared request code lets onActivityResult recognise a return from any of the
                // three create flows.
                startActivityForResult(intent, PublicKey.INTENT_REQUEST_ADD_REQSERVICE);
                break;
            }
            case R.id.onSiteBtn:
            case R.id.onSiteLayout: {
                Intent intent = new Intent(getActivity(), ServiceRequestActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("keyServiceType", "onsite");
                intent.putExtras(bundle);
                startActivityForResult(intent, PublicKey.INTENT_REQUEST_ADD_REQSERVICE);
                break;
            }
            case R.id.pickUpBtn:
            case R.id.pickUpLayout: {
                Intent intent = new Intent(getActivity(), ServiceRequestActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("keyServiceType", "pickup");
                intent.putExtras(bundle);
                startActivityForResult(intent, PublicKey.INTENT_REQUEST_ADD_REQSERVICE);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onShowToast(String toast) {
        showToast(toast);
    }

    /**
     * The callbacks for adding a request, showing one request's details and the loading dialog
     * have empty bodies here.
     */
    @Override
    public void successResponse(AddServiceRequestResponse successResultResponse) {

    }

    @Override
    public void setupDetailServiceRequest(DetailServiceRequestResponse detailServiceRequestResponse) {

    }

    @Override
    public void onShowDialog(String loading) {

    }

    @Override
    public void onHideDialog() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("RequestServiceFrag", "onActivityResult called");

        // Only a successful return from the create screen reloads the list; a cancel or any other
        // request code leaves it as it is.
        if (requestCode == PublicKey.INTENT_REQUEST_ADD_REQSERVICE && resultCode == Activity.RESULT_OK) {
            getHistory();
        }
    }
}
