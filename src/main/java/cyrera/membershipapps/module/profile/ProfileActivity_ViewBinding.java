/*
 * Connects the profile screen's widgets to ProfileActivity's fields and later clears them. The
 * constructor finds each view by resource id under a root view, checks its class, and stores it
 * directly in the activity's package-visible field. unbind sets those same fields to null and
 * drops the activity reference. The one-argument constructor searches the window's decor view, so
 * it must run after the activity's content view is set. unbind works once; a second call throws.
 */
package cyrera.membershipapps.module.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import cyrera.membershipapps.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null means the bindings have already been cleared.
   */
  private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The decor view is the root of the window's whole hierarchy, so every view in the layout can
    // be found from it; before setContentView the ids are absent and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that error. Fields are assigned in order, so
    // a failure leaves the earlier ones set and the later ones untouched.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.formLayout = Utils.findRequiredViewAsType(source, R.id.layoutForm, "field 'formLayout'", LinearLayout.class);
    target.llKtp = Utils.findRequiredViewAsType(source, R.id.llKtp, "field 'llKtp'", LinearLayout.class);
    target.llNpwp = Utils.findRequiredViewAsType(source, R.id.llNpwp, "field 'llNpwp'", LinearLayout.class);
    // These text fields are bound as TextInputEditText while the social fields further down are
    // plain EditText; the layout must keep each view's class compatible, or binding throws.
    target.name = Utils.findRequiredViewAsType(source, R.id.et_profile_name, "field 'name'", TextInputEditText.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'username'", TextView.class);
    target.birthdate = Utils.findRequiredViewAsType(source, R.id.et_birthdate, "field 'birthdate'", TextInputEditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'city'", TextView.class);
    target.changecity = Utils.findRequiredViewAsType(source, R.id.tv_changecity, "field 'changecity'", TextView.class);
    target.birthplace = Utils.findRequiredViewAsType(source, R.id.et_birthplace, "field 'birthplace'", TextInputEditText.class);
    // CircleImageView comes from the hdodenhof circleimageview library, so the layout's
    // profile_pic view must be that class or a subclass.
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profilePic'", CircleImageView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'address'", TextInputEditText.class);
    target.postal = Utils.findRequiredViewAsType(source, R.id.et_postal, "field 'postal'", TextInputEditText.class);
    target.instansi = Utils.findRequiredViewAsType(source, R.id.et_instansi, "field 'instansi'", TextInputEditText.class);
    target.jabatan = Utils.findRequiredViewAsType(source, R.id.et_jabatan, "field 'jabatan'", TextInputEditText.class);
    target.male = Utils.findRequiredViewAsType(source, R.id.radioMale, "field 'male'", RadioButton.class);
    target.female = Utils.findRequiredViewAsType(source, R.id.radioFemale, "field 'female'", RadioButton.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.facebook = Utils.findRequiredViewAsType(source, R.id.et_facebook, "field 'facebook'", EditText.class);
    target.instagram = Utils.findRequiredViewAsType(source, R.id.et_instagram, "field 'instagram'", EditText.class);
    target.twitter = Utils.findRequiredViewAsType(source, R.id.et_twitter, "field 'twitter'", EditText.class);
    target.youtube = Utils.findRequiredViewAsType(source, R.id.et_youtube, "field 'youtube'", EditText.class);
    // These image views and the two card views below are looked up like every other field;
    // renaming any of these ids in the layout breaks binding at that point.
    target.ivNpwp = Utils.findRequiredViewAsType(source, R.id.ivNpwp, "field 'ivNpwp'", ImageView.class);
    target.ivKtp = Utils.findRequiredViewAsType(source, R.id.ivKtp, "field 'ivKtp'", ImageView.class);
    target.ivEditImageKtp = Utils.findRequiredViewAsType(source, R.id.ivEditImageKtp, "field 'ivEditImageKtp'", ImageView.class);
    target.ivEditImageNpwp = Utils.findRequiredViewAsType(source, R.id.ivEditImageNpwp, "field 'ivEditImageNpwp'", ImageView.class);
    target.cvKtp = Utils.findRequiredViewAsType(source, R.id.cvKtp, "field 'cvKtp'", CardView.class);
    target.cvNpwp = Utils.findRequiredViewAsType(source, R.id.cvNpwp, "field 'cvNpwp'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied into a local so the fields can still be cleared after this.target is
    // reset to null.
    ProfileActivity target = this.target;
    // A second unbind throws instead of doing nothing, so whoever owns this binder must call
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views while the activity object may still exist; code that
    // reads these fields after unbind will hit a NullPointerException.
    target.toolbar = null;
    target.refreshLayout = null;
    target.formLayout = null;
    target.llKtp = null;
    target.llNpwp = null;
    target.name = null;
    target.username = null;
    target.birthdate = null;
    target.city = null;
    target.changecity = null;
    target.birthplace = null;
    target.profilePic = null;
    target.address = null;
    target.postal = null;
    target.instansi = null;
    target.jabatan = null;
    target.male = null;
    target.female = null;
    target.btnSubmit = null;
    target.btnCancel = null;
    target.facebook = null;
    target.instagram = null;
    target.twitter = null;
    target.youtube = null;
    target.ivNpwp = null;
    target.ivKtp = null;
    target.ivEditImageKtp = null;
    target.ivEditImageNpwp = null;
    target.cvKtp = null;
    target.cvNpwp = null;
  }
}
