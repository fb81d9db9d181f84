/*
 * Assigns the eight views of a cart row into a YukNabungCartAdapter.ViewHolder and nulls them
 * again on unbind. Every lookup is required: if the row layout lacks one of these ids or holds a
 * different view type there, the lookup throws, naming the field. Unlike the activity bindings,
 * the search root is always the row view passed in, which is the holder's itemView.
 */
package cyrera.membershipapps.module.yuknabung.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class YukNabungCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call throws IllegalStateException.
   */
  private YukNabungCartAdapter.ViewHolder target;

  @UiThread
  public YukNabungCartAdapter$ViewHolder_ViewBinding(YukNabungCartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image_product = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'image_product'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.productPrice, "field 'productPrice'", TextView.class);
    // imageRemoveProduct must be an ImageView, while the minus and plus controls must be
    // ImageButtons, matching the field types declared in the ViewHolder.
    target.imageRemoveProduct = Utils.findRequiredViewAsType(source, R.id.imageRemoveProduct, "field 'imageRemoveProduct'", ImageView.class);
    target.imageMinusProduct = Utils.findRequiredViewAsType(source, R.id.imageMinusProduct, "field 'imageMinusProduct'", ImageButton.class);
    target.imagePlusProduct = Utils.findRequiredViewAsType(source, R.id.imagePlusProduct, "field 'imagePlusProduct'", ImageButton.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.totalProductPrice = Utils.findRequiredViewAsType(source, R.id.totalProductPrice, "field 'totalProductPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    YukNabungCartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_product = null;
    target.productName = null;
    target.productPrice = null;
    target.imageRemoveProduct = null;
    target.imageMinusProduct = null;
    target.imagePlusProduct = null;
    target.tvTotal = null;
    target.totalProductPrice = null;
  }
}
