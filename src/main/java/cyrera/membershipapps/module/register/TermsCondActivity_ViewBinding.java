/*
 * Fills TermsCondActivity's three annotated view fields by finding their ids under a root view,
 * and sets them back to null on unbind.
 */
package cyrera.membershipapps.module.register;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class TermsCondActivity_ViewBinding implements Unbinder {
  private TermsCondActivity target;

  public TermsCondActivity_ViewBinding(TermsCondActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TermsCondActivity_ViewBinding(TermsCondActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given type; the quoted field name is
    // used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.termscontent = Utils.findRequiredViewAsType(source, R.id.terms_content, "field 'termscontent'", TextView.class);
    target.btnback = Utils.findRequiredViewAsType(source, R.id.btnback, "field 'btnback'", TextView.class);
  }

  @Override
  public void unbind() {
    TermsCondActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.termscontent = null;
    target.btnback = null;
  }
}
