/*
 * Wires RegisterActivity's annotated view fields by looking up each id in a root view and casting
 * it to the field's declared type, then nulls them all again on unbind. The constructor must run
 * after the activity's layout is set, and unbind can run only once per binding.
 */
package cyrera.membershipapps.module.register;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import cyrera.membershipapps.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is how a second unbind is detected.
   */
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing or the view has another type. The
    // quoted description names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_regis, "field 'scrollView'", ScrollView.class);
    target.successLayout = Utils.findRequiredViewAsType(source, R.id.success_layout, "field 'successLayout'", ConstraintLayout.class);
    target.regisName = Utils.findRequiredViewAsType(source, R.id.et_register_name, "field 'regisName'", TextInputEditText.class);
    target.regisEmail = Utils.findRequiredViewAsType(source, R.id.et_regisemail, "field 'regisEmail'", TextInputEditText.class);
    target.regisHp = Utils.findRequiredViewAsType(source, R.id.et_regis_hp, "field 'regisHp'", TextInputEditText.class);
    target.regisInstansi = Utils.findRequiredViewAsType(source, R.id.et_regis_instansi, "field 'regisInstansi'", TextInputEditText.class);
    target.regisJabatan = Utils.findRequiredViewAsType(source, R.id.et_regis_jabatan, "field 'regisJabatan'", TextInputEditText.class);
    target.regisUsername = Utils.findRequiredViewAsType(source, R.id.et_regis_username, "field 'regisUsername'", TextInputEditText.class);
    target.regisPass = Utils.findRequiredViewAsType(source, R.id.et_regis_password, "field 'regisPass'", TextInputEditText.class);
    target.regisVerpass = Utils.findRequiredViewAsType(source, R.id.et_regis_verpassword, "field 'regisVerpass'", TextInputEditText.class);
    target.radioMale = Utils.findRequiredViewAsType(source, R.id.radioMale, "field 'radioMale'", RadioButton.class);
    target.radioFemale = Utils.findRequiredViewAsType(source, R.id.radioFemale, "field 'radioFemale'", RadioButton.class);
    target.btnRegis = Utils.findRequiredViewAsType(source, R.id.btn_regis_submit, "field 'btnRegis'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.termcond = Utils.findRequiredViewAsType(source, R.id.terms_condition_title, "field 'termcond'", TextView.class);
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer points at the activity
    // even while the fields are being nulled.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so no view is reached
    // through these fields after unbind.
    target.scrollView = null;
    target.successLayout = null;
    target.regisName = null;
    target.regisEmail = null;
    target.regisHp = null;
    target.regisInstansi = null;
    target.regisJabatan = null;
    target.regisUsername = null;
    target.regisPass = null;
    target.regisVerpass = null;
    target.radioMale = null;
    target.radioFemale = null;
    target.btnRegis = null;
    target.btnCancel = null;
    target.btnLogin = null;
    target.termcond = null;
    target.switch1 = null;
  }
}
