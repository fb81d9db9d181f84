/*
 * Binds the product cell holder's image, name, price and brand fields to their views by id. If a
 * view is missing or has the wrong type, the error names the field. unbind clears all four fields,
 * and it can run only once before it throws IllegalStateException.
 */
package cyrera.membershipapps.module.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class ItemProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemProductAdapter.ViewHolder target;

  public ItemProductAdapter$ViewHolder_ViewBinding(ItemProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.productImage = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'productImage'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.productPrice, "field 'productPrice'", TextView.class);
    target.productMerk = Utils.findRequiredViewAsType(source, R.id.productMerk, "field 'productMerk'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and nulled before its fields are cleared, so the check above catches any
    // repeat call.
    ItemProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
    target.productName = null;
    target.productPrice = null;
    target.productMerk = null;
  }
}
