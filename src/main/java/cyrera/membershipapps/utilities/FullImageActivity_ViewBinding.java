/*
 * Finds the activity's toolbar, image view and caption views in a root view and assigns them to
 * its fields. unbind later sets those fields back to null.
 */
package cyrera.membershipapps.utilities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class FullImageActivity_ViewBinding implements Unbinder {
  private FullImageActivity target;

  public FullImageActivity_ViewBinding(FullImageActivity target) {
    // The window's decor view is the search root, so the lookups cover the activity's whole view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public FullImageActivity_ViewBinding(FullImageActivity target, View source) {
    this.target = target;

    // Each lookup fails if its ID is missing or has the wrong type, and the quoted text names the
    // field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.FullImage, "field 'imageView'", ImageView.class);
    target.eventName = Utils.findRequiredViewAsType(source, R.id.event_name, "field 'eventName'", TextView.class);
  }

  @Override
  public void unbind() {
    FullImageActivity target = this.target;
    // Clearing the target first means a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageView = null;
    target.eventName = null;
  }
}
