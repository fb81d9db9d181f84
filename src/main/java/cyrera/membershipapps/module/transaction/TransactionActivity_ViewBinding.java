/*
 * Connects the annotated fields of TransactionActivity to its layout views and releases them
 * later. The one-argument constructor searches from the window's decor view, while the
 * two-argument form takes any root view. Every lookup is a required, typed find, so a layout that
 * lacks one of these ids, or holds a view of a different type, fails when binding runs instead of
 * leaving a null field to be found later.
 */
package cyrera.membershipapps.module.transaction;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cyrera.membershipapps.R;

public class TransactionActivity_ViewBinding implements Unbinder {
  private TransactionActivity target;

  @UiThread
  public TransactionActivity_ViewBinding(TransactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionActivity_ViewBinding(TransactionActivity target, View source) {
    this.target = target;

    // Both scroll panels are bound because the activity switches from the form panel to the
    // success panel after a submit.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_scroll, "field 'layout'", ScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.nomorbilllayout = Utils.findRequiredViewAsType(source, R.id.et_bill_layout, "field 'nomorbilllayout'", TextInputLayout.class);
    target.nomorbill = Utils.findRequiredViewAsType(source, R.id.et_cashback_bill, "field 'nomorbill'", TextInputEditText.class);
    target.totaltransaksi = Utils.findRequiredViewAsType(source, R.id.et_cashback_total_transaksi, "field 'totaltransaksi'", TextInputEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'password'", TextInputEditText.class);
    target.btnsubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnsubmit'", Button.class);
    target.btncancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btncancel'", Button.class);
    target.passwordlayout = Utils.findRequiredViewAsType(source, R.id.et_password_layout, "field 'passwordlayout'", TextInputLayout.class);
    // The password icon and layout are bound even though some member categories hide them; hiding
    // does not remove the views, so the lookup still succeeds.
    target.iconpassword = Utils.findRequiredViewAsType(source, R.id.icon_password, "field 'iconpassword'", ImageView.class);
    target.layoutsuccess = Utils.findRequiredViewAsType(source, R.id.layout_scroll_success, "field 'layoutsuccess'", ScrollView.class);
    target.pointdesc = Utils.findRequiredViewAsType(source, R.id.desc_point, "field 'pointdesc'", TextView.class);
    target.tokodesc = Utils.findRequiredViewAsType(source, R.id.desc_toko, "field 'tokodesc'", TextView.class);
    target.btnback = Utils.findRequiredViewAsType(source, R.id.button_back, "field 'btnback'", Button.class);
  }

  @Override
  public void unbind() {
    // Clearing the target first makes the binding single-use, so a second unbind throws
    // IllegalStateException instead of doing nothing.
    TransactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field of the activity is null, so code that reads them after unbinding
    // would fail with a NullPointerException.
    target.layout = null;
    target.toolbar = null;
    target.nomorbilllayout = null;
    target.nomorbill = null;
    target.totaltransaksi = null;
    target.password = null;
    target.btnsubmit = null;
    target.btncancel = null;
    target.passwordlayout = null;
    target.iconpassword = null;
    target.layoutsuccess = null;
    target.pointdesc = null;
    target.tokodesc = null;
    target.btnback = null;
  }
}
