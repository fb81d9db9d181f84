/*
 * Connects the city search screen's toolbar, list, search box, not-found text and progress bar to
 * SearchCityActivity's fields by resource id, and sets them to null again in unbind. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package cyrera.membershipapps.module.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class SearchCityActivity_ViewBinding implements Unbinder {
  private SearchCityActivity target;

  @UiThread
  public SearchCityActivity_ViewBinding(SearchCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCityActivity_ViewBinding(SearchCityActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, which stops
    // binding at that field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.listCity = Utils.findRequiredViewAsType(source, R.id.recycler_city, "field 'listCity'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.notfound = Utils.findRequiredViewAsType(source, R.id.textNotFound, "field 'notfound'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarLoadMore, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCityActivity target = this.target;
    // Calling unbind twice throws, so it must run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null and any later use of them fails.
    target.toolbar = null;
    target.listCity = null;
    target.search = null;
    target.notfound = null;
    target.progressBar = null;
  }
}
