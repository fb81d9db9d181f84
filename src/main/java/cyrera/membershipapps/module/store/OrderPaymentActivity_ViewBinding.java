/*
 * Binds each of OrderPaymentActivity's nineteen view fields to the view with the matching id, and
 * releases them on unbind. Every lookup is required, so a layout that lacks one of these ids, or
 * holds a view of another type there, fails during construction, before the activity touches the
 * field. unbind nulls the same fields and the target, so the activity no longer holds references
 * to those views.
 */
package cyrera.membershipapps.module.store;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class OrderPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private OrderPaymentActivity target;

  public OrderPaymentActivity_ViewBinding(OrderPaymentActivity target) {
    // Uses the decor view of the activity's window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Used directly when the views live under some other root view.
   */
  public OrderPaymentActivity_ViewBinding(OrderPaymentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.layoutSelectedPayment = Utils.findRequiredViewAsType(source, R.id.layoutSelectedPayment, "field 'layoutSelectedPayment'", ConstraintLayout.class);
    target.layoutCostTransaction = Utils.findRequiredViewAsType(source, R.id.layoutCostTransaction, "field 'layoutCostTransaction'", ConstraintLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.textChoosePayment = Utils.findRequiredViewAsType(source, R.id.textChoosePayment, "field 'textChoosePayment'", TextView.class);
    target.imagePayment = Utils.findRequiredViewAsType(source, R.id.imagePayment, "field 'imagePayment'", ImageView.class);
    target.textPayment = Utils.findRequiredViewAsType(source, R.id.textPayment, "field 'textPayment'", TextView.class);
    target.textDescPayment = Utils.findRequiredViewAsType(source, R.id.textDescPayment, "field 'textDescPayment'", TextView.class);
    target.textSubtotal = Utils.findRequiredViewAsType(source, R.id.textSubtotal, "field 'textSubtotal'", TextView.class);
    // The divider is a plain View, so only its presence is checked, not its type.
    target.dividerCostTransaction = Utils.findRequiredView(source, R.id.dividerCostTransaction, "field 'dividerCostTransaction'");
    target.textCostTransaction = Utils.findRequiredViewAsType(source, R.id.textCostTransaction, "field 'textCostTransaction'", TextView.class);
    target.textCostDelivery = Utils.findRequiredViewAsType(source, R.id.textCostDelivery, "field 'textCostDelivery'", TextView.class);
    target.textTotal = Utils.findRequiredViewAsType(source, R.id.textTotal, "field 'textTotal'", TextView.class);
    target.textDeadline = Utils.findRequiredViewAsType(source, R.id.textDeadline, "field 'textDeadline'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", Button.class);
    target.btnProcess = Utils.findRequiredViewAsType(source, R.id.btnProcess, "field 'btnProcess'", Button.class);
    target.btnPrintInvoice = Utils.findRequiredViewAsType(source, R.id.btnPrintInvoice, "field 'btnPrintInvoice'", Button.class);
  }

  @Override
  public void unbind() {
    OrderPaymentActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must list the same fields as the constructor; a field bound there but not cleared here stays
    // referenced after unbind.
    target.toolbar = null;
    target.refreshLayout = null;
    target.layoutSelectedPayment = null;
    target.layoutCostTransaction = null;
    target.text1 = null;
    target.text2 = null;
    target.textChoosePayment = null;
    target.imagePayment = null;
    target.textPayment = null;
    target.textDescPayment = null;
    target.textSubtotal = null;
    target.dividerCostTransaction = null;
    target.textCostTransaction = null;
    target.textCostDelivery = null;
    target.textTotal = null;
    target.textDeadline = null;
    target.btnPay = null;
    target.btnProcess = null;
    target.btnPrintInvoice = null;
  }
}
