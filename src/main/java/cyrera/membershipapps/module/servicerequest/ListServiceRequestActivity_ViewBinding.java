/*
 * Finds the service-request list screen's toolbar, list view, pull-to-refresh layout and load-more
 * progress bar in a view tree, and stores them in the activity's fields. unbind clears those
 * fields again. The constructor must run after the activity's content view is set, because every
 * lookup is required to succeed.
 */
package cyrera.membershipapps.module.servicerequest;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class ListServiceRequestActivity_ViewBinding implements Unbinder {
  private ListServiceRequestActivity target;

  /**
   * Searching the window's decor view covers the whole activity layout, including the toolbar.
   */
  public ListServiceRequestActivity_ViewBinding(ListServiceRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListServiceRequestActivity_ViewBinding(ListServiceRequestActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.listServiceRequest = Utils.findRequiredViewAsType(source, R.id.recycler_servicerequest, "field 'listServiceRequest'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarLoadMore, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ListServiceRequestActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listServiceRequest = null;
    target.refreshLayout = null;
    target.progressBar = null;
  }
}
