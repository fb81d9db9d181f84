/*
 * Connects an ItemSubCategoryProductAdapter.ViewHolder to one row's views. The constructor looks
 * up the header layout, the name text and the nested child list by id in source. unbind sets them
 * back to null and can run only once.
 */
package cyrera.membershipapps.module.product.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class ItemSubCategoryProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemSubCategoryProductAdapter.ViewHolder target;

  @UiThread
  public ItemSubCategoryProductAdapter$ViewHolder_ViewBinding(
      ItemSubCategoryProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent from source or the
    // view is not of the requested class.
    target.layoutSubCatName = Utils.findRequiredViewAsType(source, R.id.layoutSubCatName, "field 'layoutSubCatName'", ConstraintLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_category, "field 'name'", TextView.class);
    target.listchildcat = Utils.findRequiredViewAsType(source, R.id.listChildSubCategoryProduct, "field 'listchildcat'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSubCategoryProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind fail at the check above.
    this.target = null;

    target.layoutSubCatName = null;
    target.name = null;
    target.listchildcat = null;
  }
}
