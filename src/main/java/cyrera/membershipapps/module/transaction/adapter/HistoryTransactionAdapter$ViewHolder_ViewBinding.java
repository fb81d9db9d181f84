/*
 * Wires a history-list row holder to its layout. The constructor looks up eleven views inside the
 * row's root view by id and stores each one in the matching field of the holder, and unbind clears
 * them again. The target reference doubles as the bound state, so unbind can succeed only once for
 * each constructed binding.
 */
package cyrera.membershipapps.module.transaction.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class HistoryTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryTransactionAdapter.ViewHolder target;

  public HistoryTransactionAdapter$ViewHolder_ViewBinding(HistoryTransactionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the inflated row or
    // the view is not of the requested class. The row layout must therefore contain all eleven ids
    // with these view types.
    target.layouttransaksi = Utils.findRequiredViewAsType(source, R.id.layout_itemhistory, "field 'layouttransaksi'", ConstraintLayout.class);
    target.layoutredeem = Utils.findRequiredViewAsType(source, R.id.layout_itemredeem, "field 'layoutredeem'", ConstraintLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.noreff = Utils.findRequiredViewAsType(source, R.id.no_reff, "field 'noreff'", TextView.class);
    target.nobill = Utils.findRequiredViewAsType(source, R.id.no_bill, "field 'nobill'", TextView.class);
    target.totaltransaksi = Utils.findRequiredViewAsType(source, R.id.total_transaksi, "field 'totaltransaksi'", TextView.class);
    target.totalpoint = Utils.findRequiredViewAsType(source, R.id.totalpoint, "field 'totalpoint'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.dateredeem = Utils.findRequiredViewAsType(source, R.id.date_redeem, "field 'dateredeem'", TextView.class);
    target.namereward = Utils.findRequiredViewAsType(source, R.id.name_reward, "field 'namereward'", TextView.class);
    target.pointredeem = Utils.findRequiredViewAsType(source, R.id.totalpoint_redeem, "field 'pointredeem'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryTransactionAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call sees the unbound state.
    this.target = null;

    target.layouttransaksi = null;
    target.layoutredeem = null;
    target.date = null;
    target.noreff = null;
    target.nobill = null;
    target.totaltransaksi = null;
    target.totalpoint = null;
    target.status = null;
    target.dateredeem = null;
    target.namereward = null;
    target.pointredeem = null;
  }
}
