/*
 * Looks up every view field of VoucherVerificationActivity from a root view and assigns it, then
 * clears all of them on unbind. The activity's code reads these fields, so none may be used after
 * unbind.
 */
package cyrera.membershipapps.module.home.fragment.myreward.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import cyrera.membershipapps.R;

public class VoucherVerificationActivity_ViewBinding implements Unbinder {
  private VoucherVerificationActivity target;

  /**
   * With no root given, the activity window's decor view is used, so the layout must already be
   * set when this runs.
   */
  @UiThread
  public VoucherVerificationActivity_ViewBinding(VoucherVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherVerificationActivity_ViewBinding(VoucherVerificationActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // name identifies the field in that error. All nine ids must exist under the root passed in.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.layout_scroll, "field 'scrollView'", ScrollView.class);
    target.scrollViewSuccess = Utils.findRequiredViewAsType(source, R.id.layout_scroll_success, "field 'scrollViewSuccess'", ScrollView.class);
    target.rewardimage = Utils.findRequiredViewAsType(source, R.id.reward_image, "field 'rewardimage'", ImageView.class);
    target.rewardname = Utils.findRequiredViewAsType(source, R.id.reward_name, "field 'rewardname'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'password'", TextInputEditText.class);
    target.btnsubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnsubmit'", Button.class);
    target.btncancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btncancel'", Button.class);
    target.btnback = Utils.findRequiredViewAsType(source, R.id.button_back, "field 'btnback'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherVerificationActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.scrollView = null;
    target.scrollViewSuccess = null;
    target.rewardimage = null;
    target.rewardname = null;
    target.password = null;
    target.btnsubmit = null;
    target.btncancel = null;
    target.btnback = null;
  }
}
