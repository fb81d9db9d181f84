/*
 * Binds MyrewardFragment's list and two refresh layouts from a root view supplied by the caller,
 * and clears them again on unbind.
 */
package cyrera.membershipapps.module.home.fragment.myreward;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class MyrewardFragment_ViewBinding implements Unbinder {
  private MyrewardFragment target;

  @UiThread
  public MyrewardFragment_ViewBinding(MyrewardFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the field's type; the quoted
    // field name is used in that error.
    target.listmyreward = Utils.findRequiredViewAsType(source, R.id.recycler_myreward, "field 'listmyreward'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refresh_layout2, "field 'refreshLayout2'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyrewardFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listmyreward = null;
    target.refreshLayout = null;
    target.refreshLayout2 = null;
  }
}
