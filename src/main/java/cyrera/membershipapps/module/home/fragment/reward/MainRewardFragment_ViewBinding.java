/*
 * Connects MainRewardFragment's three bound fields to views found in the given root view, and
 * clears them again on unbind. The constructor throws if a required id is absent or has another
 * view type. unbind works only once; a second call throws IllegalStateException.
 */
package cyrera.membershipapps.module.home.fragment.reward;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import cyrera.membershipapps.R;

public class MainRewardFragment_ViewBinding implements Unbinder {
  private MainRewardFragment target;

  public MainRewardFragment_ViewBinding(MainRewardFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_myitems, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainRewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the already-cleared check
    // above.
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
