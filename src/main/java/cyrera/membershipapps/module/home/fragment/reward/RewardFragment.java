/*
 * Shows the reward catalogue as a vertical list, loaded through RewardDoPresenter, which answers
 * through the RewardView callbacks. onViewReady creates the presenter and session, requests the
 * list and wires two pull-to-refresh containers. One container wraps the list and the other goes
 * with the empty-state text; setupList and setupNotfound swap them, so only one is visible and
 * refreshing works in either state. A RESULT_OK return for request code 8 reloads the list, raises
 * the stored my-reward badge count by one and asks MainActivity to redraw the badge.
 */
package cyrera.membershipapps.module.home.fragment.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.Objects;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseFragment;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.Reward;
import cyrera.membershipapps.model.response.ClaimRewardResponse;
import cyrera.membershipapps.model.response.DetailRewardResponse;
import cyrera.membershipapps.model.response.RewardResponse;
import cyrera.membershipapps.module.home.MainActivity;
import cyrera.membershipapps.module.home.fragment.reward.adapter.ItemCatRewardAdapter;
import cyrera.membershipapps.module.home.fragment.reward.pattern.RewardDoPresenter;
import cyrera.membershipapps.module.home.fragment.reward.pattern.RewardPresenter;
import cyrera.membershipapps.module.home.fragment.reward.pattern.RewardView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class RewardFragment extends BaseFragment implements RewardView, ItemCatRewardAdapter.OnRewardClickListener {

    @BindView(R.id.recycler_reward)
    RecyclerView listreward;
    @BindView(R.id.refresh_layout) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.refresh_layout2) SwipeRefreshLayout refreshLayout2;
    @BindView(R.id.textView) TextView textView;

    private RewardPresenter rewardPresenter;
    private Session session;

    @Override
    protected int getContentView() {
        return R.layout.fragment_reward;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // The presenter and session must exist before initComponent, because getRequestReward uses
        // the presenter right away.
        rewardPresenter = new RewardDoPresenter(getActivity(), this);
        session = new Session(getActivity());
        if (getActivity() != null) {
            initComponent();
        }
        // Both refresh listeners are registered outside the getActivity check, so they are set in
        // every case.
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
        // The spinner is turned off as soon as initComponent returns; nothing here waits for the
        // presenter's answer.
        refreshLayout.setRefreshing(false);
    }

    private void refreshContent2() {
        initComponent();
        refreshLayout2.setRefreshing(false);
    }

    @Override
    public void initComponent() {
        getRequestReward();
    }

    @Override
    public void setupList(RewardResponse detailRewardResponse) {
        // An empty message list leaves the screen as it is here; the empty state appears only when
        // the presenter calls setupNotfound.
        if(detailRewardResponse.getMessage().size() > 0) {
            refreshLayout2.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            listreward.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            // A new layout manager and adapter are built on every successful load, so each refresh
            // replaces the previous list instead of updating it.
            listreward.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            listreward.setDrawingCacheEnabled(true);
            listreward.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            listreward.setNestedScrollingEnabled(true);
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The adapter gets the screen width divided by 2.5, rounded up. For example, 1080
            // pixels gives 432.0 and stays 432, while 1081 gives 432.4 and rounds up to 433.
            double x = Math.ceil(metrics.widthPixels / 2.5);
            ItemCatRewardAdapter adapter = new ItemCatRewardAdapter(getActivity(), this,(int) x);
            adapter.setItem(detailRewardResponse.getMessage());
            // Item clicks are routed to this fragment's onClick.
            adapter.setRewardClickListener(this);
            listreward.setAdapter(adapter);
        }
    }

    @Override
    public void setupNotfound() {
            // Switches to the empty state: the list and its refresh container are hidden, and the
            // text view and the second refresh container are shown, so the user can still pull to
            // reload.
            listreward.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            refreshLayout2.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupDetail(DetailRewardResponse rewardResponse) {

    }

    @Override
    public void setupClaimSuccess(ClaimRewardResponse claimRewardResponse) {

    }

    private void getRequestReward() {
        // Without a connection, no request is made and the presenter's onErrorNetwork runs
        // instead. requireNonNull throws if the fragment is detached.
        if (NetworkUtils.isNetAvailable(Objects.requireNonNull(getActivity()))){
            rewardPresenter.getRewards();
        }else {
            rewardPresenter.onErrorNetwork();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.e("RewardFragment.java", "onActivityResult called");
        // Any other request code, or a result other than RESULT_OK, is ignored.
        if(requestCode == 8) {
            if (resultCode == Activity.RESULT_OK) {
                initComponent();
                // The badge count goes up by exactly one for each successful return, so a stored 2
                // becomes 3. The cast below assumes the host activity is MainActivity.
                int mybagde = session.getBadgeMyreward();
                int update = mybagde + 1;
                session.setBadgeMyreward(update);
                ((MainActivity) getActivity()).setupBadge();
            }

        }
    }

    @Override
    public void onShowDialog(String message) {

    }

    @Override
    public void onHideDialog() {

    }

    @Override
    public void onShowAlertDialog(String title, String msg) {
            // Alerts and toasts go through the BaseFragment helpers. The progress-dialog callbacks
            // do nothing in this fragment.
            showAlertDialog(title, msg);
    }

    @Override
    public void onShowToast(String message) {
            showToast(message);
    }

    @Override
    public void onClick(View viewId, Reward r, int position) {

    }
}
