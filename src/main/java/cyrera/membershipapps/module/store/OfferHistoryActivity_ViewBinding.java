/*
 * Connects OfferHistoryActivity's three view fields to the views with matching ids in its layout,
 * and clears them again on unbind. The one-argument constructor searches the activity window's
 * decor view. Each lookup fails with a message naming the field if the view is absent or is of
 * another type.
 */
package cyrera.membershipapps.module.store;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class OfferHistoryActivity_ViewBinding implements Unbinder {
  private OfferHistoryActivity target;

  public OfferHistoryActivity_ViewBinding(OfferHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfferHistoryActivity_ViewBinding(OfferHistoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.listOfferHistory = Utils.findRequiredViewAsType(source, R.id.listOfferHistory, "field 'listOfferHistory'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OfferHistoryActivity target = this.target;
    // Unbinding twice is rejected; the target is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listOfferHistory = null;
    target.refreshLayout = null;
  }
}
