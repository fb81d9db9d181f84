/*
 * Connects an ItemSpesificationProductAdapter.ViewHolder to one row's views. The constructor finds
 * the name and value text views by id in source. unbind sets them back to null and can run only
 * once.
 */
package cyrera.membershipapps.module.product.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class ItemSpesificationProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemSpesificationProductAdapter.ViewHolder target;

  @UiThread
  public ItemSpesificationProductAdapter$ViewHolder_ViewBinding(
      ItemSpesificationProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // If the id is missing or the view is not a TextView, this throws an exception whose message
    // names the field.
    target.spekname = Utils.findRequiredViewAsType(source, R.id.spekName, "field 'spekname'", TextView.class);
    target.spekvalue = Utils.findRequiredViewAsType(source, R.id.spekValue, "field 'spekvalue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSpesificationProductAdapter.ViewHolder target = this.target;
    // target is null only after an earlier unbind, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spekname = null;
    target.spekvalue = null;
  }
}
