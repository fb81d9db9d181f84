/*
 * Looks up each view by id under a root view and assigns it to the matching field of
 * ChangePasswordActivity, failing with the quoted field name when a view is missing or has the
 * wrong type. unbind later sets those fields back to null.
 */
package cyrera.membershipapps.module.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import cyrera.membershipapps.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // With no root given, the lookup starts from the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    // Each lookup either returns a view of the requested class or throws; it never assigns null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.layout_scroll, "field 'scrollView'", ScrollView.class);
    target.successlayout = Utils.findRequiredViewAsType(source, R.id.success_layout, "field 'successlayout'", ConstraintLayout.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'password'", TextInputEditText.class);
    target.newpassword = Utils.findRequiredViewAsType(source, R.id.et_newpassword, "field 'newpassword'", TextInputEditText.class);
    target.vernewpassword = Utils.findRequiredViewAsType(source, R.id.et_vernewpassword, "field 'vernewpassword'", TextInputEditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'submit'", Button.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'cancel'", Button.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws, because the first one cleared target; the fields are set to null so
    // the activity no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.scrollView = null;
    target.successlayout = null;
    target.password = null;
    target.newpassword = null;
    target.vernewpassword = null;
    target.submit = null;
    target.cancel = null;
  }
}
