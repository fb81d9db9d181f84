/*
 * Binds the toolbar, tab strip and view pager of the two-tab service screen from the root view
 * into the fragment's fields, and nulls them again on unbind.
 */
package cyrera.membershipapps.module.home.fragment.wo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import cyrera.membershipapps.R;

public class MyserviceFragment_ViewBinding implements Unbinder {
  private MyserviceFragment target;

  public MyserviceFragment_ViewBinding(MyserviceFragment target, View source) {
    this.target = target;

    // Each required lookup fails during construction if the id is missing or the view is of
    // another class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_myitems, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyserviceFragment target = this.target;
    // The cleared target reference is the only guard, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
