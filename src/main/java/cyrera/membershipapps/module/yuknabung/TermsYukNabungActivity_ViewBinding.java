/*
 * Binds the views of TermsYukNabungActivity by looking up each id in a source view and casting it
 * to the field's type, failing if any required view is absent. The one-argument constructor uses
 * the activity window's decor view as that source. unbind nulls the fields and the stored target,
 * and a second call throws IllegalStateException.
 */
package cyrera.membershipapps.module.yuknabung;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class TermsYukNabungActivity_ViewBinding implements Unbinder {
  private TermsYukNabungActivity target;

  public TermsYukNabungActivity_ViewBinding(TermsYukNabungActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TermsYukNabungActivity_ViewBinding(TermsYukNabungActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.wvTerms = Utils.findRequiredViewAsType(source, R.id.wvTerms, "field 'wvTerms'", WebView.class);
    target.checkboxUnderstanding = Utils.findRequiredViewAsType(source, R.id.checkboxUnderstanding, "field 'checkboxUnderstanding'", CheckBox.class);
    target.btnUnderstand = Utils.findRequiredViewAsType(source, R.id.btnUnderstand, "field 'btnUnderstand'", Button.class);
  }

  @Override
  public void unbind() {
    TermsYukNabungActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the already-cleared
    // check.
    this.target = null;

    target.toolbar = null;
    target.wvTerms = null;
    target.checkboxUnderstanding = null;
    target.btnUnderstand = null;
  }
}
