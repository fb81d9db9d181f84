/*
 * Connects the five view fields of a YukNabungCartPreviewAdapter row holder to the views with
 * matching ids in its row layout, and releases them again. The constructor looks up each view
 * once, when the holder is created. unbind nulls every field after clearing target, so it works
 * only once; a second call finds target already null and throws.
 */
package cyrera.membershipapps.module.yuknabung.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class YukNabungCartPreviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YukNabungCartPreviewAdapter.ViewHolder target;

  @UiThread
  public YukNabungCartPreviewAdapter$ViewHolder_ViewBinding(
      YukNabungCartPreviewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without a view of that id stops the binding with an
    // exception naming the field.
    target.image_product = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'image_product'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.productPrice, "field 'productPrice'", TextView.class);
    target.totalProductPrice = Utils.findRequiredViewAsType(source, R.id.totalProductPrice, "field 'totalProductPrice'", TextView.class);
    // The field name and the id differ here: totalQuantitytext is filled from R.id.totalQuantity.
    target.totalQuantitytext = Utils.findRequiredViewAsType(source, R.id.totalQuantity, "field 'totalQuantitytext'", TextView.class);
  }

  @Override
  public void unbind() {
    YukNabungCartPreviewAdapter.ViewHolder target = this.target;
    // Checking and clearing target before the field resets makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_product = null;
    target.productName = null;
    target.productPrice = null;
    target.totalProductPrice = null;
    target.totalQuantitytext = null;
  }
}
