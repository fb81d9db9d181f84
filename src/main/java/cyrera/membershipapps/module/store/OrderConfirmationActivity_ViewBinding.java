/*
 * Connects OrderConfirmationActivity's toolbar, two lists, eleven text views and two buttons to
 * the views with matching ids, and clears those fields on unbind. The one-argument constructor
 * looks the views up in the activity window's decor view, while the two-argument one accepts any
 * root view. Each lookup fails with a message naming the field when the id is missing or the view
 * has another type, so the layout must contain all sixteen ids.
 */
package cyrera.membershipapps.module.store;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class OrderConfirmationActivity_ViewBinding implements Unbinder {
  private OrderConfirmationActivity target;

  public OrderConfirmationActivity_ViewBinding(OrderConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirmationActivity_ViewBinding(OrderConfirmationActivity target, View source) {
    this.target = target;

    // Each assignment writes straight into a package-visible field of the activity, which is why
    // those fields cannot be private.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.listProductCart = Utils.findRequiredViewAsType(source, R.id.listProductCart, "field 'listProductCart'", RecyclerView.class);
    target.listCourier = Utils.findRequiredViewAsType(source, R.id.listCourier, "field 'listCourier'", RecyclerView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.textEmail, "field 'textEmail'", TextView.class);
    target.textHandphone = Utils.findRequiredViewAsType(source, R.id.textHandphone, "field 'textHandphone'", TextView.class);
    target.textReceiverName = Utils.findRequiredViewAsType(source, R.id.textReceiverName, "field 'textReceiverName'", TextView.class);
    target.textReceiverAddress = Utils.findRequiredViewAsType(source, R.id.textReceiverAddress, "field 'textReceiverAddress'", TextView.class);
    target.textReceiverCity = Utils.findRequiredViewAsType(source, R.id.textReceiverCity, "field 'textReceiverCity'", TextView.class);
    target.textReceiverCountry = Utils.findRequiredViewAsType(source, R.id.textReceiverCountry, "field 'textReceiverCountry'", TextView.class);
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.textMessage, "field 'textMessage'", TextView.class);
    target.textTotalWeight = Utils.findRequiredViewAsType(source, R.id.textTotalWeight, "field 'textTotalWeight'", TextView.class);
    target.textTotalPrice = Utils.findRequiredViewAsType(source, R.id.textTotalPrice, "field 'textTotalPrice'", TextView.class);
    target.infoDestination = Utils.findRequiredViewAsType(source, R.id.infoDestination, "field 'infoDestination'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", Button.class);
    target.btnProcess = Utils.findRequiredViewAsType(source, R.id.btnProcess, "field 'btnProcess'", Button.class);
  }

  @Override
  public void unbind() {
    OrderConfirmationActivity target = this.target;
    // A second unbind throws instead of doing nothing, and the target reference is dropped first
    // so the binding holds no activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views, so they can be collected along with the window even
    // if the activity object lives on.
    target.toolbar = null;
    target.listProductCart = null;
    target.listCourier = null;
    target.textName = null;
    target.textEmail = null;
    target.textHandphone = null;
    target.textReceiverName = null;
    target.textReceiverAddress = null;
    target.textReceiverCity = null;
    target.textReceiverCountry = null;
    target.textMessage = null;
    target.textTotalWeight = null;
    target.textTotalPrice = null;
    target.infoDestination = null;
    target.btnBack = null;
    target.btnProcess = null;
  }
}
