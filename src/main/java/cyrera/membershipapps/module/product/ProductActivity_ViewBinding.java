/*
 * Assigns ProductActivity's toolbar, list and two text views by id from a root view, which
 * defaults to the window's decor view. unbind nulls the same four fields and may run only once.
 */
package cyrera.membershipapps.module.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class throws at once, with the quoted field name in the
   * message.
   */
  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.listCatProduct = Utils.findRequiredViewAsType(source, R.id.recycler_subcatproduct, "field 'listCatProduct'", RecyclerView.class);
    target.textNotFound = Utils.findRequiredViewAsType(source, R.id.nohistory, "field 'textNotFound'", TextView.class);
    target.textToolbar = Utils.findRequiredViewAsType(source, R.id.textToolbar, "field 'textToolbar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductActivity target = this.target;
    // Throws on a repeat call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listCatProduct = null;
    target.textNotFound = null;
    target.textToolbar = null;
  }
}
