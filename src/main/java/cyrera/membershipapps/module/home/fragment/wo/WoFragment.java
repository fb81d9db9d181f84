/*
 * Shows a member's work orders and a horizontal list of technicians, and opens the screens for
 * terms, new service requests by type, request history and work order detail. onViewReady creates
 * the WoDoPresenter with this fragment as its view. initComponent then asks the presenter for work
 * orders and technicians, and the results come back through the WoView callbacks setupList,
 * setupNotfound and showTeknisiList. Two swipe-refresh containers hold alternate layouts, one
 * shown when work orders exist and one when none were found, and each has its own technician list
 * and terms link. The totalwo field is written by setupList and read by showTeknisiList to decide
 * which technician list is filled.
 */
package cyrera.membershipapps.module.home.fragment.wo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.Objects;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseFragment;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.Teknisi;
import cyrera.membershipapps.model.WorkOrder;
import cyrera.membershipapps.model.response.DetailWoResponse;
import cyrera.membershipapps.model.response.RatingWoResponse;
import cyrera.membershipapps.model.response.TeknisiResponse;
import cyrera.membershipapps.model.response.WoResponse;
import cyrera.membershipapps.module.home.MainActivity;
import cyrera.membershipapps.module.home.fragment.home.adapter.ItemTeknisiAdapter;
import cyrera.membershipapps.module.home.fragment.wo.activity.TermsWoActivity;
import cyrera.membershipapps.module.home.fragment.wo.activity.WoActivity;
import cyrera.membershipapps.module.home.fragment.wo.adapter.WoAdapter;
import cyrera.membershipapps.module.home.fragment.wo.pattern.WoDoPresenter;
import cyrera.membershipapps.module.home.fragment.wo.pattern.WoPresenter;
import cyrera.membershipapps.module.home.fragment.wo.pattern.WoView;
import cyrera.membershipapps.module.servicerequest.ListServiceRequestActivity;
import cyrera.membershipapps.module.servicerequest.ServiceRequestActivity;
import cyrera.membershipapps.utilities.NetworkUtils;

/**
 * Receives three kinds of clicks through overloaded onClick methods: a work order row, a
 * technician row, and the plain views wired in initComponent.
 */
public class WoFragment extends BaseFragment implements WoView, WoAdapter.OnWoClickListener, View.OnClickListener,
        ItemTeknisiAdapter.OnItemTeknisiClickListener {

    @BindView(R.id.recycler_wo)
    RecyclerView listwo;
    @BindView(R.id.recycler_teknisi)
    RecyclerView listteknisi;
    /**
     * Filled when totalwo is above zero; listteknisi is filled otherwise.
     */
    @BindView(R.id.recycler_teknisi2)
    RecyclerView listteknisi2;
    @BindView(R.id.dropOffBtn)
    Button dropoffbtn;
    @BindView(R.id.pickUpBtn)
    Button pickupbtn;
    @BindView(R.id.onSiteBtn)
    Button onsitebtn;
    /**
     * Made visible by setupList and hidden by setupNotfound, which shows refreshLayout2 instead,
     * so only one of the two is visible after either call.
     */
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.refresh_layout2)
    SwipeRefreshLayout refreshLayout2;
    @BindView(R.id.termscond)
    TextView terms;
    @BindView(R.id.termscond2)
    TextView terms2;
    @BindView(R.id.icon_history)
    ImageView iconhistory;

    private WoPresenter woPresenter;
    private Session session;
    /**
     * Size of the last non-empty work order list, starting at zero. It is never lowered, because
     * an empty list and setupNotfound both leave it unchanged.
     */
    private int totalwo = 0;
    /** The last technician list, shown again when the work orders arrive after it. */
    private TeknisiResponse teknisi;

    @Override
    protected int getContentView() {
        return R.layout.fragment_wo;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intentArguments) {
        super.onViewReady(savedInstanceState, intentArguments);

        // The presenter receives this fragment as its WoView, so its results arrive in the
        // callbacks below.
        woPresenter = new WoDoPresenter(getActivity(), this);
        session = new Session(getActivity());

        // initComponent reaches getActivity through Objects.requireNonNull in getWo and
        // getTeknisi, which throws NullPointerException when the fragment has no activity.
        if (getActivity() != null) {
            initComponent();
        }

        // Both containers trigger the same full reload of work orders and technicians, and each
        // one stops only its own spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContent();
            }
        });

        refreshLayout2.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContent2();
            }
        });

    }


    private void refreshContent() {
        initComponent();
        // The spinner is stopped as soon as initComponent returns, without waiting for the
        // presenter's callbacks.
        refreshLayout.setRefreshing(false);
    }

    private void refreshContent2() {
        initComponent();
        refreshLayout2.setRefreshing(false);
    }

    /**
     * Starts both loads and wires the click listeners. On a refresh the same listener is set
     * again, which replaces the earlier one instead of adding a second.
     */
    private void initComponent() {
        // The member id is taken from the profile stored in the session.
        getWo(session.getProfile().getMId());
        getTeknisi();
        terms.setOnClickListener(this);
        terms2.setOnClickListener(this);
        dropoffbtn.setOnClickListener(this);
        pickupbtn.setOnClickListener(this);
        onsitebtn.setOnClickListener(this);
        iconhistory.setOnClickListener(this);
    }

    /**
     * Without a connection, the presenter's onErrorNetwork is called instead of sending a request;
     * getTeknisi uses the same check.
     */
    private void getWo(int mid) {
        if (NetworkUtils.isNetAvailable(Objects.requireNonNull(getActivity()))) {
            woPresenter.getWo(mid);
        } else {
            woPresenter.onErrorNetwork();
        }
    }

    private void getTeknisi() {
        if (NetworkUtils.isNetAvailable(Objects.requireNonNull(getActivity()))) {
            woPresenter.getTeknisi();
        } else {
            woPresenter.onErrorNetwork();
        }
    }

    @Override
    public void setupList(WoResponse body) {
        // An empty list changes nothing here, so the previous visibility, adapter and totalwo stay
        // as they were.
        if (body.getMessage().size() > 0) {
            totalwo = body.getMessage().size();
            refreshLayout.setVisibility(View.VISIBLE);
            refreshLayout2.setVisibility(View.GONE);
            listwo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

            for (int i = 0; i < body.getMessage().size(); i++) {
                body.getMessage().get(i).getWoStatus().equals("closed");
            }

            ((MainActivity) Objects.requireNonNull(getActivity())).setupBadge();


            listwo.setDrawingCacheEnabled(true);
            listwo.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            listwo.setNestedScrollingEnabled(false);
            // A new WoAdapter is built on every load and replaces the previous one; row taps go to
            // onClick(View, WorkOrder, int).
            WoAdapter woAdapter = new WoAdapter(getActivity());
            woAdapter.setItem(body.getMessage());
            woAdapter.setWoClickListener(this);
            listwo.setAdapter(woAdapter);
            // technicians that came first went to the empty-state list: show them beside the work orders
            if (teknisi != null) showTeknisiList(teknisi);
        }
    }

    @Override
    public void setupNotfound() {
        // Switches to the empty-state container and leaves totalwo as it was.
        refreshLayout.setVisibility(View.GONE);
        refreshLayout2.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTeknisiList(TeknisiResponse teknisiResponse) {
        teknisi = teknisiResponse;
        if (teknisiResponse.getMessage().size() > 0) {
            // Both branches configure their list and adapter the same way and differ only in the
            // target list. An empty technician response leaves both lists untouched.
            if (totalwo > 0) {
                listteknisi2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                // Keeps up to 20 off-screen item views cached before they return to the recycled
                // pool.
                listteknisi2.setItemViewCacheSize(20);
                listteknisi2.setDrawingCacheEnabled(true);
                listteknisi2.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                listteknisi2.setNestedScrollingEnabled(true);
                ItemTeknisiAdapter itemTeknisiAdapter = new ItemTeknisiAdapter(getContext(), getActivity());
                itemTeknisiAdapter.setItem(teknisiResponse.getMessage());
                itemTeknisiAdapter.setitemTeknisiClickListener(this);
                listteknisi2.setAdapter(itemTeknisiAdapter);
            } else {
                listteknisi.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                listteknisi.setItemViewCacheSize(20);
                listteknisi.setDrawingCacheEnabled(true);
                listteknisi.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                listteknisi.setNestedScrollingEnabled(true);
                ItemTeknisiAdapter itemTeknisiAdapter = new ItemTeknisiAdapter(getContext(), getActivity());
                itemTeknisiAdapter.setItem(teknisiResponse.getMessage());
                itemTeknisiAdapter.setitemTeknisiClickListener(this);
                listteknisi.setAdapter(itemTeknisiAdapter);
            }

        }
    }

    /**
     * RatingWoActivity also implements WoView and acts on setupSuccessRating; on this screen both
     * the detail and rating callbacks do nothing.
     */
    @Override
    public void setupDetail(DetailWoResponse body) {

    }

    @Override
    public void setupSuccessRating(RatingWoResponse body) {

    }

    /**
     * Opens WoActivity for the tapped work order, passing its id as a string extra under idWo.
     */
    @Override
    public void onClick(View view, WorkOrder workOrder, int position) {
        Intent detailwo = new Intent(getActivity(), WoActivity.class);
        Bundle extras = new Bundle();
        extras.putString("idWo", String.valueOf(workOrder.getWoId()));
        detailwo.putExtras(extras);
        startActivity(detailwo);
    }

    /**
     * Technician taps are received but trigger nothing.
     */
    @Override
    public void onClick(View view, Teknisi teknisi, int position) {

    }

    @Override
    public void onShowAlertDialog(String title, String message) {
        showAlertDialog(title, message);
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    /**
     * This screen shows no progress dialog, so the presenter's show and hide requests are ignored.
     */
    @Override
    public void onShowDialog(String message) {

    }

    @Override
    public void onHideDialog() {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Both terms links open TermsWoActivity. The three service buttons all open
        // ServiceRequestActivity and differ only in the keyServiceType extra: dropoff, pickup or
        // onsite.
        switch (view.getId()) {
            case R.id.termscond:
                Intent termsWo = new Intent(getActivity(), TermsWoActivity.class);
                startActivity(termsWo);
                break;
            case R.id.termscond2:
                Intent termsWo2 = new Intent(getActivity(), TermsWoActivity.class);
                startActivity(termsWo2);
                break;
            case R.id.dropOffBtn:
                Intent dropOff = new Intent(getActivity(), ServiceRequestActivity.class);
                Bundle b = new Bundle();
                b.putString("keyServiceType", "dropoff");
                dropOff.putExtras(b);
                startActivity(dropOff);
                break;
            case R.id.pickUpBtn:
                Intent pickUp = new Intent(getActivity(), ServiceRequestActivity.class);
                Bundle c = new Bundle();
                c.putString("keyServiceType", "pickup");
                pickUp.putExtras(c);
                startActivity(pickUp);
                break;
            case R.id.onSiteBtn:
                Intent onSite = new Intent(getActivity(), ServiceRequestActivity.class);
                Bundle d = new Bundle();
                d.putString("keyServiceType", "onsite");
                onSite.putExtras(d);
                startActivity(onSite);
                break;
            // History opens ListServiceRequestActivity with no extras.
            case R.id.icon_history:
                Intent history = new Intent(getActivity(), ListServiceRequestActivity.class);
                startActivity(history);
                break;
        }
    }
}
