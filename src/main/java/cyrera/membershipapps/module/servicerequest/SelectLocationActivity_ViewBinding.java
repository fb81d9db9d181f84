/*
 * Finds the location picker's toolbar, address text, search row, horizontal scroll strip and
 * submit button in a view tree, and stores them in SelectLocationActivity's fields. unbind clears
 * those fields when the activity no longer needs them. Every lookup is required, so a layout
 * missing any of these ids, or holding the wrong view type, makes construction throw.
 */
package cyrera.membershipapps.module.servicerequest;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class SelectLocationActivity_ViewBinding implements Unbinder {
  private SelectLocationActivity target;

  public SelectLocationActivity_ViewBinding(SelectLocationActivity target) {
    // The decor view is searched so that views anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns each field in turn from source. A missing or mistyped view stops construction partway,
   * leaving earlier fields set.
   */
  public SelectLocationActivity_ViewBinding(SelectLocationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'layoutSearch'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalSv, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    SelectLocationActivity target = this.target;
    // Clearing target on the first call means a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textAddress = null;
    target.layoutSearch = null;
    target.horizontalScrollView = null;
    target.btnSubmit = null;
  }
}
