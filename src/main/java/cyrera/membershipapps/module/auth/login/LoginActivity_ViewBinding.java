/*
 * Binds LoginActivity's eight view fields to the views of its layout. The two-argument constructor
 * finds each id under the given root and assigns the typed view, and unbind clears the same fields
 * so the activity keeps no view references.
 */
package cyrera.membershipapps.module.auth.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import cyrera.membershipapps.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * With no root given, the window's decor view is searched, so this must run after
   * setContentView.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes findRequiredViewAsType throw, with the quoted
    // field name in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'etUsername'", TextInputEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etPassword'", TextInputEditText.class);
    target.btnSubmitLogin = Utils.findRequiredViewAsType(source, R.id.btn_login_submit, "field 'btnSubmitLogin'", Button.class);
    target.btnregis = Utils.findRequiredViewAsType(source, R.id.btn_login_regis, "field 'btnregis'", Button.class);
    target.textViewSignup = Utils.findRequiredViewAsType(source, R.id.sign_up, "field 'textViewSignup'", TextView.class);
    target.textForgotPassword = Utils.findRequiredViewAsType(source, R.id.forgot_password, "field 'textForgotPassword'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo_cyrera, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etUsername = null;
    target.etPassword = null;
    target.btnSubmitLogin = null;
    target.btnregis = null;
    target.textViewSignup = null;
    target.textForgotPassword = null;
    target.logo = null;
  }
}
