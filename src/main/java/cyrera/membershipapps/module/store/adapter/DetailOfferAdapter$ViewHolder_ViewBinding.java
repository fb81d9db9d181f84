/*
 * Fills the four TextView fields of a DetailOfferAdapter.ViewHolder from its inflated row, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's class name plus "_ViewBinding", so the two names have to stay in step.
 */
package cyrera.membershipapps.module.store.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class DetailOfferAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailOfferAdapter.ViewHolder target;

  /**
   * Each lookup throws if the row has no view with that id or the view is not a TextView. The
   * quoted field name is used only in that error message. Note that totalQuantitytext is filled
   * from the view with id totalQuantity.
   */
  public DetailOfferAdapter$ViewHolder_ViewBinding(DetailOfferAdapter.ViewHolder target, View source) {
    this.target = target;

    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.productPrice, "field 'productPrice'", TextView.class);
    target.totalProductPrice = Utils.findRequiredViewAsType(source, R.id.totalProductPrice, "field 'totalProductPrice'", TextView.class);
    target.totalQuantitytext = Utils.findRequiredViewAsType(source, R.id.totalQuantity, "field 'totalQuantitytext'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailOfferAdapter.ViewHolder target = this.target;
    // Unbinding works only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.productPrice = null;
    target.totalProductPrice = null;
    target.totalQuantitytext = null;
  }
}
