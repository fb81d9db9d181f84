/*
 * Connects an ItemTabProductAdapter.ViewHolder to the views of one row. The constructor finds the
 * image, name, price and brand views by id in source. unbind sets those fields back to null and
 * can be called only once.
 */
package cyrera.membershipapps.module.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class ItemTabProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is recognised and rejected.
   */
  private ItemTabProductAdapter.ViewHolder target;

  @UiThread
  public ItemTabProductAdapter$ViewHolder_ViewBinding(ItemTabProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is of another type.
    target.productImage = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'productImage'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.productPrice, "field 'productPrice'", TextView.class);
    target.productMerk = Utils.findRequiredViewAsType(source, R.id.productMerk, "field 'productMerk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTabProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
    target.productName = null;
    target.productPrice = null;
    target.productMerk = null;
  }
}
