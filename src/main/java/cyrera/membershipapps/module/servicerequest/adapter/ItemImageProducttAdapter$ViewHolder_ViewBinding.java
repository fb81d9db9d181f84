/*
 * Wires the image holder's imageView to the R.id.image_product view in the inflated row and later
 * clears it. The constructor does the lookup, and unbind drops both the holder reference and the
 * view.
 */
package cyrera.membershipapps.module.servicerequest.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class ItemImageProducttAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemImageProducttAdapter.ViewHolder target;

  public ItemImageProducttAdapter$ViewHolder_ViewBinding(ItemImageProducttAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemImageProducttAdapter.ViewHolder target = this.target;
    // unbind works only once; a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
