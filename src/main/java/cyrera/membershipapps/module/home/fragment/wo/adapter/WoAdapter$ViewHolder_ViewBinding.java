/*
 * Wires the four TextViews of a WorkOrder row (number, date in, merkntype, status) into its holder
 * and clears them on unbind. ButterKnife.bind in the holder constructor finds this class by name.
 */
package cyrera.membershipapps.module.home.fragment.wo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class WoAdapter$ViewHolder_ViewBinding implements Unbinder {

  private WoAdapter.ViewHolder target;

  public WoAdapter$ViewHolder_ViewBinding(WoAdapter.ViewHolder target, View source) {
    this.target = target;
    // Each required lookup throws, naming the field, when the item_wo layout lacks the id or the
    // view is not a TextView.
    target.number = Utils.findRequiredViewAsType(source, R.id.wo_number, "field 'number'", TextView.class);
    target.datein = Utils.findRequiredViewAsType(source, R.id.wo_datein, "field 'datein'", TextView.class);
    target.merkntype = Utils.findRequiredViewAsType(source, R.id.wo_merkntype, "field 'merkntype'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.wo_status, "field 'status'", TextView.class);
  }

  @Override
  public void unbind() {
    WoAdapter.ViewHolder target = this.target;
    // Target is nulled before the fields, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.number = null;
    target.datein = null;
    target.merkntype = null;
    target.status = null;
  }
}
