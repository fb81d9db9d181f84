/*
 * Wires the three TextViews of a history row into its holder and clears them again.
 * ButterKnife.bind in the holder constructor finds this class by the holder's binary name plus
 * _ViewBinding.
 */
package cyrera.membershipapps.module.home.fragment.wo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class HistoryWoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryWoAdapter.ViewHolder target;

  public HistoryWoAdapter$ViewHolder_ViewBinding(HistoryWoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row layout lacks this id or the view is not a TextView.
    target.date = Utils.findRequiredViewAsType(source, R.id.wohistory_date, "field 'date'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.wohistory_status, "field 'status'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.wohistory_desc, "field 'desc'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryWoAdapter.ViewHolder target = this.target;
    // Because target is nulled before the fields, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.status = null;
    target.desc = null;
  }
}
