/*
 * Hosts a two-tab screen: a tab strip linked to a view pager whose pages are a work-order list and
 * a service-request list, each a child fragment. Once the base fragment reports the view ready and
 * an activity is attached, initComponent fills the pager adapter first and then links the tabs to
 * it, selecting the first tab. The work-order view callbacks it implements all have empty bodies,
 * so results delivered through that interface change nothing on this screen.
 */
package cyrera.membershipapps.module.home.fragment.wo;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseFragment;
import cyrera.membershipapps.model.response.DetailWoResponse;
import cyrera.membershipapps.model.response.RatingWoResponse;
import cyrera.membershipapps.model.response.TeknisiResponse;
import cyrera.membershipapps.model.response.WoResponse;
import cyrera.membershipapps.module.home.adapter.ViewPagerAdapter;
import cyrera.membershipapps.module.home.fragment.wo.pattern.WoView;

public class MyserviceFragment extends BaseFragment implements WoView {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager_myitems)
    ViewPager viewPager;
    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;


    public MyserviceFragment() {
        // Required empty public constructor
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_myservice;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Setup is skipped while no activity is attached.
        if (getActivity() != null) {
            initComponent();
        }
    }

    /**
     * This and the other WoView callbacks below have empty bodies; the fragment only hosts the
     * tabs and shows nothing it receives through them.
     */
    @Override
    public void setupList(WoResponse workOrderResponse) {

    }

    @Override
    public void setupDetail(DetailWoResponse detailWoResponse) {

    }

    @Override
    public void setupSuccessRating(RatingWoResponse ratingWoResponse) {

    }

    @Override
    public void setupNotfound() {

    }


    @Override
    public void onShowDialog(String message) {

    }

    @Override
    public void onHideDialog() {

    }

    @Override
    public void onShowToast(String message) {

    }

    @Override
    public void onShowAlertDialog(String title, String message) {

    }

    public void initComponent(){
        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // pager's adapter; linking first would leave no tabs to create.
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        // The overrides only call super, so the registered listener behaves like the default pager
        // listener: selecting a tab moves the pager to that page.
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
        // Fixed mode with fill gravity shows both tabs at once, spread across the full width.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // getTabAt(0) needs at least one page in the adapter; with no pages it returns null and
        // this call would throw.
        tabLayout.getTabAt(0).select();
    }

    public void setupViewPager(ViewPager viewPager) {
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Insertion order fixes tab order: index 0 is the work-order list, index 1 the request
        // list.
        adapter.addFrag(new WoFragment(), "Workorder");
        adapter.addFrag(new RequestServiceFragment(), "Request Service");
        viewPager.setAdapter(adapter);
    }


    @Override
    public void showTeknisiList(TeknisiResponse teknisiResponse) {

    }
}
