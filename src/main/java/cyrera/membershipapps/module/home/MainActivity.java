/*
 * The tab host that the app opens after sign-in: home, store, reward, my service and account,
 * each a fragment paged by a ViewPager under a TabLayout. setupBadge shows the count of unused
 * vouchers from Session on the reward tab.
 */
package cyrera.membershipapps.module.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.module.home.adapter.ViewPagerAdapter;
import cyrera.membershipapps.module.home.fragment.account.AccountFragment;
import cyrera.membershipapps.module.home.fragment.home.HomeFragment;
import cyrera.membershipapps.module.home.fragment.reward.MainRewardFragment;
import cyrera.membershipapps.module.home.fragment.store.MainStoreFragment;
import cyrera.membershipapps.module.home.fragment.wo.MyserviceFragment;

public class MainActivity extends BaseActivity {

    /**
     * Index of the Reward tab: tabs are numbered in the order onViewReady adds them, so Home is 0,
     * Store 1 and Reward 2.
     */
    private static final int TAB_REWARD = 2;

    private TabLayout tabLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ViewPager viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        // The order of the addFrag calls fixes the tab order, and TAB_REWARD depends on it.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new HomeFragment(), "Home");
        adapter.addFrag(new MainStoreFragment(), "Store");
        adapter.addFrag(new MainRewardFragment(), "Reward");
        adapter.addFrag(new MyserviceFragment(), "My Service");
        adapter.addFrag(new AccountFragment(), "Account");
        // With five pages, a limit of 4 keeps every other page alive, so switching tabs never
        // destroys a fragment.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);
        // The tabs are built from the adapter's titles, so this has to come after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        // This runs after setupWithViewPager, because getTabAt returns null until the tabs exist.
        setupBadge();
    }

    public void setupBadge() {
        // A null tab ends the method with no badge change.
        TabLayout.Tab tab = tabLayout.getTabAt(TAB_REWARD);
        if (tab == null) {
            return;
        }
        // Session holds the count of unused vouchers; this method reads it each time it runs.
        int count = new Session(this).getBadgeMyreward();
        // A count of 3 shows "3" on the Reward tab; a count of 0 or less removes the badge.
        if (count > 0) {
            tab.getOrCreateBadge().setNumber(count);
        } else {
            tab.removeBadge();
        }
    }

    /**
     * The IBaseView callbacks pass straight to BaseActivity's dialog and toast helpers.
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
