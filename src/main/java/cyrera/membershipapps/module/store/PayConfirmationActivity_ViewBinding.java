/*
 * Links each view field of PayConfirmationActivity to the layout view with the matching id, and
 * later clears those links. The one-argument constructor searches the activity window's decor
 * view, so it must run after the content view is set. unbind drops the target first, so a second
 * call throws rather than clearing twice.
 */
package cyrera.membershipapps.module.store;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class PayConfirmationActivity_ViewBinding implements Unbinder {
  private PayConfirmationActivity target;

  public PayConfirmationActivity_ViewBinding(PayConfirmationActivity target) {
    // Uses the whole window as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public PayConfirmationActivity_ViewBinding(PayConfirmationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when no view has this id or the view has another type; the
    // quoted field name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.textInvoice = Utils.findRequiredViewAsType(source, R.id.textInvoice, "field 'textInvoice'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.textEmail, "field 'textEmail'", TextView.class);
    target.textSelectBank = Utils.findRequiredViewAsType(source, R.id.textSelectBank, "field 'textSelectBank'", TextView.class);
    target.editTransfer = Utils.findRequiredViewAsType(source, R.id.editTransfer, "field 'editTransfer'", EditText.class);
    target.imageDate = Utils.findRequiredViewAsType(source, R.id.imageDate, "field 'imageDate'", ImageView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    target.editDescription = Utils.findRequiredViewAsType(source, R.id.editDescription, "field 'editDescription'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    PayConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the exception above.
    this.target = null;

    // Nulling the fields means the activity no longer holds references to the views.
    target.toolbar = null;
    target.textInvoice = null;
    target.textName = null;
    target.textEmail = null;
    target.textSelectBank = null;
    target.editTransfer = null;
    target.imageDate = null;
    target.textDate = null;
    target.editDescription = null;
    target.btnSubmit = null;
  }
}
