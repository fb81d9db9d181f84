/*
 * Connects TermsWoActivity's three annotated view fields to views found by id under a root view,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as that root, so it only works once the activity's content view exists.
 */
package cyrera.membershipapps.module.home.fragment.wo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class TermsWoActivity_ViewBinding implements Unbinder {
  private TermsWoActivity target;

  public TermsWoActivity_ViewBinding(TermsWoActivity target) {
    // The decor view is the top of the window's view tree, so every id in the activity's layout
    // can be found below it.
    this(target, target.getWindow().getDecorView());
  }

  public TermsWoActivity_ViewBinding(TermsWoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.termscontent = Utils.findRequiredViewAsType(source, R.id.terms_content, "field 'termscontent'", TextView.class);
    target.btnback = Utils.findRequiredViewAsType(source, R.id.btnback, "field 'btnback'", TextView.class);
  }

  @Override
  public void unbind() {
    TermsWoActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, because target was already set to
    // null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.termscontent = null;
    target.btnback = null;
  }
}
