/*
 * Connects the eight views of an OfferCartAdapter.ViewHolder (product image, name, unit price,
 * line total, remove image, minus and plus buttons, quantity field) to its fields, and clears them
 * on unbind. ButterKnife.bind in the holder's constructor finds this class through the holder's
 * class name plus "_ViewBinding", so renaming either side breaks the lookup.
 */
package cyrera.membershipapps.module.store.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class OfferCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfferCartAdapter.ViewHolder target;

  /**
   * Each lookup is typed: imageRemoveProduct is an ImageView, the minus and plus controls are
   * ImageButtons, and editTotal is an EditText. If the layout changes one of these view types or
   * drops an id, the lookup throws and names the field in its message.
   */
  public OfferCartAdapter$ViewHolder_ViewBinding(OfferCartAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image_product = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'image_product'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.productPrice, "field 'productPrice'", TextView.class);
    target.imageRemoveProduct = Utils.findRequiredViewAsType(source, R.id.imageRemoveProduct, "field 'imageRemoveProduct'", ImageView.class);
    target.imageMinusProduct = Utils.findRequiredViewAsType(source, R.id.imageMinusProduct, "field 'imageMinusProduct'", ImageButton.class);
    target.imagePlusProduct = Utils.findRequiredViewAsType(source, R.id.imagePlusProduct, "field 'imagePlusProduct'", ImageButton.class);
    target.editTotal = Utils.findRequiredViewAsType(source, R.id.editTotal, "field 'editTotal'", EditText.class);
    target.totalProductPrice = Utils.findRequiredViewAsType(source, R.id.totalProductPrice, "field 'totalProductPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // Unbinding is one-shot; after target is nulled, another call throws IllegalStateException.
    OfferCartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_product = null;
    target.productName = null;
    target.productPrice = null;
    target.imageRemoveProduct = null;
    target.imageMinusProduct = null;
    target.imagePlusProduct = null;
    target.editTotal = null;
    target.totalProductPrice = null;
  }
}
