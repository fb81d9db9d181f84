/*
 * Connects NotificationActivity's four view fields to their layout ids and clears them again. The
 * one-argument constructor searches from the window's decor view, so the activity layout must be
 * set first. findRequiredViewAsType fails with an error if an id is missing or the view has
 * another type.
 */
package cyrera.membershipapps.module.home.fragment.home.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refresh_layout2, "field 'refreshLayout2'", SwipeRefreshLayout.class);
    target.listnotification = Utils.findRequiredViewAsType(source, R.id.recycler_notification, "field 'listnotification'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind call fails loudly instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that later unbind calls hit the check above.
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.refreshLayout2 = null;
    target.listnotification = null;
  }
}
