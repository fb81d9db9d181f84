/*
 * Binds the sub-category row holder's name field to its TextView by id, with the field named in
 * the error if the view is missing. It clears the field on unbind, and a second unbind throws
 * IllegalStateException.
 */
package cyrera.membershipapps.module.product.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class ItemChildSubCategoryProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemChildSubCategoryProductAdapter.ViewHolder target;

  public ItemChildSubCategoryProductAdapter$ViewHolder_ViewBinding(
      ItemChildSubCategoryProductAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name_category, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemChildSubCategoryProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
