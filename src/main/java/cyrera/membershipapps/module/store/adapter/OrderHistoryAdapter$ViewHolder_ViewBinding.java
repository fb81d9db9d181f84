/*
 * Attaches the six TextView fields of an OrderHistoryAdapter.ViewHolder to the views with matching
 * ids under a source view, and sets them back to null on unbind. The holder's ButterKnife.bind
 * call reaches this constructor, so the fields exist before the holder's bind method writes
 * invoice, total, status, confirmation, date and expiry text into them.
 */
package cyrera.membershipapps.module.store.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class OrderHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderHistoryAdapter.ViewHolder target;

  @UiThread
  public OrderHistoryAdapter$ViewHolder_ViewBinding(OrderHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws IllegalStateException naming the quoted
    // field.
    target.textInvoice = Utils.findRequiredViewAsType(source, R.id.textInvoice, "field 'textInvoice'", TextView.class);
    target.textTotal = Utils.findRequiredViewAsType(source, R.id.textTotal, "field 'textTotal'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    target.textPaidStatus = Utils.findRequiredViewAsType(source, R.id.textPaidStatus, "field 'textPaidStatus'", TextView.class);
    target.textPaidConfirmation = Utils.findRequiredViewAsType(source, R.id.textPaidConfirmation, "field 'textPaidConfirmation'", TextView.class);
    target.textExpired = Utils.findRequiredViewAsType(source, R.id.textExpired, "field 'textExpired'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target already null, a repeated unbind fails at the check above.
    this.target = null;

    target.textInvoice = null;
    target.textTotal = null;
    target.textDate = null;
    target.textPaidStatus = null;
    target.textPaidConfirmation = null;
    target.textExpired = null;
  }
}
