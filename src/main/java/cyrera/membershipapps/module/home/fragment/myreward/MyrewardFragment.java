/*
 * Loads the signed-in member's rewards through the presenter and lists them, or shows an
 * empty-state layout when the server reports none. Every load goes through initComponent, which
 * reads the member id from Session and, if a network is available, asks the presenter. The
 * presenter answers through setupList or setupNotfound on this view. Both answers store the
 * unredeemed count in Session and ask the hosting MainActivity to redraw its badge.
 * Pull-to-refresh on either layout and an OK result from the voucher screen trigger the same
 * reload.
 */
package cyrera.membershipapps.module.home.fragment.myreward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.Objects;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseFragment;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.key.PublicKey;
import cyrera.membershipapps.model.Myreward;
import cyrera.membershipapps.model.response.MyrewardResponse;
import cyrera.membershipapps.model.response.UseMyrewardResponse;
import cyrera.membershipapps.module.home.MainActivity;
import cyrera.membershipapps.module.home.fragment.myreward.adapter.MyrewardAdapter;
import cyrera.membershipapps.module.home.fragment.myreward.pattern.MyrewardDoPresenter;
import cyrera.membershipapps.module.home.fragment.myreward.pattern.MyrewardPresenter;
import cyrera.membershipapps.module.home.fragment.myreward.pattern.MyrewardView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class MyrewardFragment extends BaseFragment implements MyrewardView {
    private Session session;
    @BindView(R.id.recycler_myreward)
    RecyclerView listmyreward;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Wraps the empty-state content; only one of the two refresh layouts is visible at a time, so
     * each has its own refresh listener.
     */
    @BindView(R.id.refresh_layout2)
    SwipeRefreshLayout refreshLayout2;
    private MyrewardPresenter myrewardPresenter;

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        myrewardPresenter = new MyrewardDoPresenter(getActivity(), this);
        session = new Session(getActivity());
        // The first load runs only while attached, since getMyreward requires a non-null activity.
        if (getActivity() !=null) {
            initComponent();
        }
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

    /**
     * The spinner is cleared straight after the request is issued, not when results arrive.
     */
    private void refreshContent() {
        initComponent();
        refreshLayout.setRefreshing(false);
    }

    private void refreshContent2() {
        initComponent();
        refreshLayout2.setRefreshing(false);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_myreward;
    }

    public void initComponent(){
        getMyreward(session.getProfile().getMId());
    }


    /**
     * Objects.requireNonNull throws NullPointerException if the fragment is detached; offline, the
     * presenter's network-error path runs instead of a request.
     */
    public void getMyreward(int mid){
        if (NetworkUtils.isNetAvailable(Objects.requireNonNull(getActivity()))){
            myrewardPresenter.getMyreward(mid);
        }else{
            myrewardPresenter.onErrorNetwork();
        }
    }

    @Override
    public void setupList(MyrewardResponse response) {
        // An empty list changes nothing here: visibility, badge and adapter keep their previous
        // state.
        if (response.getMessage().size()>0){
            refreshLayout2.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
            listmyreward.setLayoutManager(layoutManager);
            // Badge shows the number of rewards not yet redeemed
            int badgen=0;
            // Example: statuses n, y, n give a badge of 2; only the exact lowercase "n" is
            // counted.
            for (int i =0;i <response.getMessage().size() ; i++) {
                Myreward myreward = response.getMessage().get(i);
                if (myreward.getRedeemRewardStatus().equals("n")){
                    badgen++;
                }
            }
            // Session keeps the count so MainActivity.setupBadge can read it; the cast on the next
            // line assumes MainActivity hosts this fragment and throws ClassCastException
            // otherwise.
            session.setBadgeMyreward(badgen);
            ((MainActivity) getActivity()).setupBadge();
            listmyreward.setDrawingCacheEnabled(true);
            listmyreward.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            listmyreward.setNestedScrollingEnabled(true);
            // A new adapter is built on every load, so the whole list is replaced rather than
            // updated.
            MyrewardAdapter adapter = new MyrewardAdapter(getActivity(),this);
            adapter.setItem(response.getMessage());
            listmyreward.setAdapter(adapter);
        }
    }

    @Override
    public void setupNotfound() {
        // Not-found resets the badge to zero so a stale count is not left on MainActivity.
        refreshLayout.setVisibility(View.GONE);
        refreshLayout2.setVisibility(View.VISIBLE);
        session.setBadgeMyreward(0);
        ((MainActivity) getActivity()).setupBadge();
    }

    @Override
    public void setupSuccess(UseMyrewardResponse response) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("FragmentA.java", "onActivityResult called");
        // VoucherVerificationActivity returns RESULT_OK only from its button_back handler; its
        // cancel and system back paths do not cause a reload.
        if(requestCode==PublicKey.INTENT_REQUEST_CODE_VOUCHER && resultCode == Activity.RESULT_OK) {
            initComponent();
        }
    }


    @Override
    public void onShowAlertDialog(String title, String message) {
        showAlertDialog(title,message);
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    /**
     * Progress callbacks are left empty, so loads here show no progress dialog.
     */
    @Override
    public void onShowDialog(String msg) {
    }

    @Override
    public void onHideDialog() {
    }
}
