/*
 * Connects a payment row holder to its layout views by id and later clears those references. The
 * constructor fills the holder's logo and name fields, and unbind releases them exactly once.
 */
package cyrera.membershipapps.module.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class PaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentAdapter.ViewHolder target;

  @UiThread
  public PaymentAdapter$ViewHolder_ViewBinding(PaymentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row or
    // points at a view of another type.
    target.imagePayment = Utils.findRequiredViewAsType(source, R.id.imagePayment, "field 'imagePayment'", ImageView.class);
    target.textPaymentName = Utils.findRequiredViewAsType(source, R.id.textPaymentName, "field 'textPaymentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentAdapter.ViewHolder target = this.target;
    // Reading and nulling target before clearing the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePayment = null;
    target.textPaymentName = null;
  }
}
