/*
 * Looks up the views of YukNabungActivity's layout by id and assigns them into the activity's
 * fields, then clears those fields again on unbind. When only the activity is given, the search
 * starts at its window's decor view. Each lookup is required and throws if the id is missing or
 * the view has another type, naming the field in the error. Each binding can be unbound only once.
 */
package cyrera.membershipapps.module.yuknabung;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class YukNabungActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can null the same activity's fields; once unbind has run it is null, which
   * marks the binding as spent.
   */
  private YukNabungActivity target;

  @UiThread
  public YukNabungActivity_ViewBinding(YukNabungActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YukNabungActivity_ViewBinding(YukNabungActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error thrown when the id is absent or the view is
    // not a Toolbar; the lines below follow the same rule for their own view types.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvCicilId = Utils.findRequiredViewAsType(source, R.id.tvCicilId, "field 'tvCicilId'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvPaidRemain = Utils.findRequiredViewAsType(source, R.id.tvPaidRemain, "field 'tvPaidRemain'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvPaid = Utils.findRequiredViewAsType(source, R.id.tvPaid, "field 'tvPaid'", TextView.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tvDateStart, "field 'tvDateStart'", TextView.class);
    target.tvDateExpired = Utils.findRequiredViewAsType(source, R.id.tvDateExpired, "field 'tvDateExpired'", TextView.class);
    target.rvItemYukNabung = Utils.findRequiredViewAsType(source, R.id.rvItemYukNabung, "field 'rvItemYukNabung'", RecyclerView.class);
    target.rvHistoryPayment = Utils.findRequiredViewAsType(source, R.id.rvHistoryPayment, "field 'rvHistoryPayment'", RecyclerView.class);
    target.btnAddNabung = Utils.findRequiredViewAsType(source, R.id.btnAddNabung, "field 'btnAddNabung'", Button.class);
    target.btnCancelYukNabung = Utils.findRequiredViewAsType(source, R.id.btnCancelYukNabung, "field 'btnCancelYukNabung'", Button.class);
    target.btnChangeProductYukNabung = Utils.findRequiredViewAsType(source, R.id.btnChangeProductYukNabung, "field 'btnChangeProductYukNabung'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YukNabungActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the bindings are
    // cleared.
    target.toolbar = null;
    target.refreshLayout = null;
    target.tvCicilId = null;
    target.tvStatus = null;
    target.tvPaidRemain = null;
    target.tvTotal = null;
    target.tvPaid = null;
    target.tvDateStart = null;
    target.tvDateExpired = null;
    target.rvItemYukNabung = null;
    target.rvHistoryPayment = null;
    target.btnAddNabung = null;
    target.btnCancelYukNabung = null;
    target.btnChangeProductYukNabung = null;
  }
}
