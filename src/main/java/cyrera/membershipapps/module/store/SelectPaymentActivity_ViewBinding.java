/*
 * Binds the toolbar and the payment RecyclerView of SelectPaymentActivity by id, searching the
 * window's decor view when no root is given. unbind nulls both fields and the target, and a second
 * call throws because the target is already gone.
 */
package cyrera.membershipapps.module.store;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class SelectPaymentActivity_ViewBinding implements Unbinder {
  private SelectPaymentActivity target;

  public SelectPaymentActivity_ViewBinding(SelectPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPaymentActivity_ViewBinding(SelectPaymentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.listOrderPayment = Utils.findRequiredViewAsType(source, R.id.listOrderPayment, "field 'listOrderPayment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind reaches the exception above.
    this.target = null;

    target.toolbar = null;
    target.listOrderPayment = null;
  }
}
