/*
 * Fills each annotated view field of AttendanceEventActivity by looking up its id in a root view
 * and casting the view to the field's type, and clears the fields again on unbind. The
 * one-argument constructor uses the window's decor view as the root, so it only finds views after
 * the content view has been set. findRequiredViewAsType fails with an error naming the field when
 * an id is missing or has the wrong view type.
 */
package cyrera.membershipapps.module.event;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import cyrera.membershipapps.R;

public class AttendanceEventActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, where setting it to null marks the binding as used up.
   */
  private AttendanceEventActivity target;

  public AttendanceEventActivity_ViewBinding(AttendanceEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceEventActivity_ViewBinding(AttendanceEventActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.jabatan = Utils.findRequiredViewAsType(source, R.id.et_jabatan, "field 'jabatan'", TextInputEditText.class);
    target.instansi = Utils.findRequiredViewAsType(source, R.id.et_instansi, "field 'instansi'", TextInputEditText.class);
    target.btnsubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnsubmit'", Button.class);
    target.btnback = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnback'", Button.class);
    target.btnbacksuccess = Utils.findRequiredViewAsType(source, R.id.btn_backsuccess, "field 'btnbacksuccess'", Button.class);
    target.mainlayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainlayout'", ScrollView.class);
    target.successlayout = Utils.findRequiredViewAsType(source, R.id.success_layout, "field 'successlayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AttendanceEventActivity target = this.target;
    // unbind works only once; a second call throws instead of quietly clearing an activity that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds its views, and any later use of these fields sees
    // null.
    target.toolbar = null;
    target.jabatan = null;
    target.instansi = null;
    target.btnsubmit = null;
    target.btnback = null;
    target.btnbacksuccess = null;
    target.mainlayout = null;
    target.successlayout = null;
  }
}
