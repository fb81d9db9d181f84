/*
 * Wires SmsValidationActivity's three annotated views (code field, submit button, error label)
 * from a root view by id and type, and nulls them on unbind. Binding needs the layout already set,
 * and a second unbind throws.
 */
package cyrera.membershipapps.module.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import cyrera.membershipapps.R;

public class SmsValidationActivity_ViewBinding implements Unbinder {
  private SmsValidationActivity target;

  @UiThread
  public SmsValidationActivity_ViewBinding(SmsValidationActivity target) {
    // Looks views up under the window's decor view, which requires the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsValidationActivity_ViewBinding(SmsValidationActivity target, View source) {
    this.target = target;

    target.et_verify_sms = Utils.findRequiredViewAsType(source, R.id.et_verify_sms, "field 'et_verify_sms'", TextInputEditText.class);
    target.btn_verif_submit = Utils.findRequiredViewAsType(source, R.id.btn_verif_submit, "field 'btn_verif_submit'", Button.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsValidationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the exception above.
    this.target = null;

    target.et_verify_sms = null;
    target.btn_verif_submit = null;
    target.tv_error = null;
  }
}
