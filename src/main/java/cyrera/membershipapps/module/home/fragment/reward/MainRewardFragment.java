/*
 * Hosts a two-page reward screen: a tab strip tied to a view pager whose pages are RewardFragment
 * and MyrewardFragment. BaseFragment inflates the layout named by getContentView and binds the
 * fields, then onViewReady builds the pager adapter and links the tabs to it, so tapping a tab and
 * swiping the pager stay in step. This fragment creates no presenter, and all of its RewardView
 * methods are empty.
 */
package cyrera.membershipapps.module.home.fragment.reward;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseFragment;
import cyrera.membershipapps.model.response.ClaimRewardResponse;
import cyrera.membershipapps.model.response.DetailRewardResponse;
import cyrera.membershipapps.model.response.RewardResponse;
import cyrera.membershipapps.module.home.adapter.ViewPagerAdapter;
import cyrera.membershipapps.module.home.fragment.myreward.MyrewardFragment;
import cyrera.membershipapps.module.home.fragment.reward.pattern.RewardView;

public class MainRewardFragment extends BaseFragment implements RewardView {

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager_myitems)
    ViewPager viewPager;

    @Override
    protected int getContentView() {
        return R.layout.fragment_main_reward;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Setup is skipped when the fragment has no host activity.
        if (getActivity() != null) {
            initComponent();
        }
    }

    @Override
    public void initComponent() {
        // The adapter has to be set before setupWithViewPager, because the tabs are created from
        // the adapter's page titles.
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        // Each override only calls super, so selecting a tab simply moves the pager to that tab's
        // page.
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }
        });
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Tab 0 is the "Reward" page, added first in setupViewPager, so the screen opens on the
        // catalogue.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        tab.select();
    }

    public void setupViewPager(ViewPager viewPager)
    {
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity. The order of the addFrag calls sets the tab order: index 0 is "Reward" and
        // index 1 is "My Item".
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFrag(new RewardFragment(), "Reward");
        adapter.addFrag(new MyrewardFragment(), "My Item");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onShowDialog(String message) {

    }

    @Override
    public void onHideDialog() {

    }

    @Override
    public void onShowAlertDialog(String title, String msg) {

    }

    @Override
    public void onShowToast(String message) {

    }

    @Override
    public void setupList(RewardResponse detailRewardResponse) {

    }

    @Override
    public void setupNotfound() {

    }

    @Override
    public void setupDetail(DetailRewardResponse rewardResponse) {

    }

    @Override
    public void setupClaimSuccess(ClaimRewardResponse claimRewardResponse) {

    }
}
