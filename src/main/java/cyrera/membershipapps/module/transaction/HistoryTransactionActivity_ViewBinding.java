/*
 * Connects the annotated fields of HistoryTransactionActivity to the views in its layout, and
 * detaches them later. The one-argument constructor searches from the window's decor view, while
 * the two-argument form accepts any root view. Each lookup is a required, typed find, so a missing
 * id or a view of the wrong type fails at binding time instead of leaving a null field.
 */
package cyrera.membershipapps.module.transaction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class HistoryTransactionActivity_ViewBinding implements Unbinder {
  private HistoryTransactionActivity target;

  @UiThread
  public HistoryTransactionActivity_ViewBinding(HistoryTransactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryTransactionActivity_ViewBinding(HistoryTransactionActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.listhistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'listhistory'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.nohistorylayout = Utils.findRequiredViewAsType(source, R.id.noHistoryLinearLayout, "field 'nohistorylayout'", LinearLayout.class);
    target.historylayout = Utils.findRequiredViewAsType(source, R.id.content_detail_history_scrollview, "field 'historylayout'", NestedScrollView.class);
    target.totalpoint = Utils.findRequiredViewAsType(source, R.id.total_point, "field 'totalpoint'", TextView.class);
    target.exppoint = Utils.findRequiredViewAsType(source, R.id.total_pointexp, "field 'exppoint'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryTransactionActivity target = this.target;
    // Calling unbind a second time throws, so the binding can be released only once. After that
    // the fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listhistory = null;
    target.refreshLayout = null;
    target.nohistorylayout = null;
    target.historylayout = null;
    target.totalpoint = null;
    target.exppoint = null;
  }
}
