/*
 * Connects the verification screen's result layout, success and failure texts and back button to
 * VerifyEmailActivity's fields by resource id, and sets them to null in unbind. The one-argument
 * constructor searches the window's decor view, so the layout must already be set. Any id that is
 * missing or has the wrong view class makes the constructor throw.
 */
package cyrera.membershipapps.module.profile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class VerifyEmailActivity_ViewBinding implements Unbinder {
  private VerifyEmailActivity target;

  @UiThread
  public VerifyEmailActivity_ViewBinding(VerifyEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyEmailActivity_ViewBinding(VerifyEmailActivity target, View source) {
    this.target = target;

    // Lookups run in order, so a failing id leaves the earlier fields bound and the later ones
    // null.
    target.successlayout = Utils.findRequiredViewAsType(source, R.id.success_layout, "field 'successlayout'", ConstraintLayout.class);
    target.failedtitle = Utils.findRequiredViewAsType(source, R.id.tv_failedtitle, "field 'failedtitle'", TextView.class);
    target.faileddesc = Utils.findRequiredViewAsType(source, R.id.tv_faileddesc, "field 'faileddesc'", TextView.class);
    target.successtitle = Utils.findRequiredViewAsType(source, R.id.tv_congratz, "field 'successtitle'", TextView.class);
    target.backtohome = Utils.findRequiredViewAsType(source, R.id.btn_backtohome, "field 'backtohome'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyEmailActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After clearing, the activity's view fields are null, and any callback that still touches
    // them fails.
    target.successlayout = null;
    target.failedtitle = null;
    target.faileddesc = null;
    target.successtitle = null;
    target.backtohome = null;
  }
}
