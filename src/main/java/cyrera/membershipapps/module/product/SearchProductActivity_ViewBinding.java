/*
 * Connects SearchProductActivity's view fields to the views of its layout by id. Each lookup fails
 * with the field's name if the view is missing or has the wrong type. unbind clears all six fields
 * again.
 */
package cyrera.membershipapps.module.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class SearchProductActivity_ViewBinding implements Unbinder {
  private SearchProductActivity target;

  /**
   * With no source view given, lookups run against the activity window's decor view, so the
   * content view must already be set.
   */
  public SearchProductActivity_ViewBinding(SearchProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field is assigned before the constructor returns, so the activity can use all of them
   * once binding completes.
   */
  public SearchProductActivity_ViewBinding(SearchProductActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'search'", EditText.class);
    target.submitsearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'submitsearch'", ImageButton.class);
    target.listProduct = Utils.findRequiredViewAsType(source, R.id.listProduct, "field 'listProduct'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarLoadMore, "field 'progressBar'", ProgressBar.class);
    target.textnotfound = Utils.findRequiredViewAsType(source, R.id.textNotfound, "field 'textnotfound'", TextView.class);
  }

  /**
   * Can run only once: it drops the target reference first, throws IllegalStateException on a
   * second call, and then nulls every bound field.
   */
  @Override
  public void unbind() {
    SearchProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.search = null;
    target.submitsearch = null;
    target.listProduct = null;
    target.progressBar = null;
    target.textnotfound = null;
  }
}
