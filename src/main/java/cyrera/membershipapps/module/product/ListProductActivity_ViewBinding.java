/*
 * Fills ListProductActivity's four view fields by id from a root view and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and a second unbind
 * throws because target is already null.
 */
package cyrera.membershipapps.module.product;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class ListProductActivity_ViewBinding implements Unbinder {
  private ListProductActivity target;

  @UiThread
  public ListProductActivity_ViewBinding(ListProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws and names the field if the id is missing or the view has another type, so
   * the layout must contain all four views.
   */
  @UiThread
  public ListProductActivity_ViewBinding(ListProductActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.listproduct = Utils.findRequiredViewAsType(source, R.id.listProduct, "field 'listproduct'", RecyclerView.class);
    target.catName = Utils.findRequiredViewAsType(source, R.id.categoryName, "field 'catName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarLoadMore, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is cleared before the fields so that unbind runs only once.
    ListProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listproduct = null;
    target.catName = null;
    target.progressBar = null;
  }
}
