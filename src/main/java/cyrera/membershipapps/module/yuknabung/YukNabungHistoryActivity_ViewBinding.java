/*
 * Finds the four views of YukNabungHistoryActivity's layout by id and writes them into its fields,
 * then nulls them on unbind. A missing id or wrong view type throws, naming the field. With only
 * the activity given, the search starts at its window's decor view, so the content view must
 * already be set.
 */
package cyrera.membershipapps.module.yuknabung;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class YukNabungHistoryActivity_ViewBinding implements Unbinder {
  private YukNabungHistoryActivity target;

  @UiThread
  public YukNabungHistoryActivity_ViewBinding(YukNabungHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YukNabungHistoryActivity_ViewBinding(YukNabungHistoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.nohistory = Utils.findRequiredViewAsType(source, R.id.nohistory, "field 'nohistory'", TextView.class);
    target.rvYukNabung = Utils.findRequiredViewAsType(source, R.id.rvYukNabung, "field 'rvYukNabung'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YukNabungHistoryActivity target = this.target;
    // Each binding can be unbound once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.nohistory = null;
    target.rvYukNabung = null;
  }
}
