/*
 * Binds HomeFragment's view fields to the views of its inflated layout for ButterKnife. The
 * constructor looks up each field's view by resource id under source and assigns it directly to
 * the fragment. unbind later sets each of those fields back to null, so the fragment stops
 * referencing the destroyed views. The two are paired, and one binding instance can be unbound at
 * most once.
 */
package cyrera.membershipapps.module.home.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, and that is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * source must be the root of the already-inflated home layout, since every lookup below searches
   * inside it.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the id is missing or the view is
    // not of the given class. The quoted field description goes into that message, so a layout
    // change shows up at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.layoutpoint = Utils.findRequiredViewAsType(source, R.id.layout_point, "field 'layoutpoint'", LinearLayout.class);
    // loadingBar and membercard are bound as ConstraintLayout, so their layout elements must be
    // that class or a subclass.
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_home, "field 'loadingBar'", ConstraintLayout.class);
    target.membercard = Utils.findRequiredViewAsType(source, R.id.section_membercard, "field 'membercard'", ConstraintLayout.class);
    target.clYukNabung = Utils.findRequiredViewAsType(source, R.id.clYukNabung, "field 'clYukNabung'", ConstraintLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'name'", TextView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.member_credit, "field 'point'", TextView.class);
    target.namecard = Utils.findRequiredViewAsType(source, R.id.name_card, "field 'namecard'", TextView.class);
    target.hpcard = Utils.findRequiredViewAsType(source, R.id.hp_card, "field 'hpcard'", TextView.class);
    target.instance = Utils.findRequiredViewAsType(source, R.id.instance_card, "field 'instance'", TextView.class);
    target.scanqr = Utils.findRequiredViewAsType(source, R.id.icon_scanqr, "field 'scanqr'", ImageView.class);
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.img_qr_card, "field 'qrcode'", ImageView.class);
    target.transaction = Utils.findRequiredViewAsType(source, R.id.icon_inputmanual, "field 'transaction'", ImageView.class);
    target.history = Utils.findRequiredViewAsType(source, R.id.icon_history, "field 'history'", ImageView.class);
    target.event = Utils.findRequiredViewAsType(source, R.id.icon_event, "field 'event'", ImageView.class);
    target.textscanqr = Utils.findRequiredViewAsType(source, R.id.text_scanqr, "field 'textscanqr'", TextView.class);
    target.textinputmanual = Utils.findRequiredViewAsType(source, R.id.text_inputmanual, "field 'textinputmanual'", TextView.class);
    target.texthistory = Utils.findRequiredViewAsType(source, R.id.text_history, "field 'texthistory'", TextView.class);
    target.textevent = Utils.findRequiredViewAsType(source, R.id.text_event, "field 'textevent'", TextView.class);
    target.tvLabelYukNabung = Utils.findRequiredViewAsType(source, R.id.tvLabelYukNabung, "field 'tvLabelYukNabung'", TextView.class);
    target.tvNabung = Utils.findRequiredViewAsType(source, R.id.tvNabung, "field 'tvNabung'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.image_card, "field 'card'", ImageView.class);
    // chatwa and chatwats are bound as plain View with no cast, so any widget type under these ids
    // is accepted, though a missing id still throws.
    target.chatwa = Utils.findRequiredView(source, R.id.view_chatwa, "field 'chatwa'");
    target.chatwats = Utils.findRequiredView(source, R.id.view_chatwa_ts, "field 'chatwats'");
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", RatingBar.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.totalSpend = Utils.findRequiredViewAsType(source, R.id.totalSpend, "field 'totalSpend'", TextView.class);
    target.totalMinSpend = Utils.findRequiredViewAsType(source, R.id.totalMinSpend, "field 'totalMinSpend'", TextView.class);
    target.totalMaxSpend = Utils.findRequiredViewAsType(source, R.id.totalMaxSpend, "field 'totalMaxSpend'", TextView.class);
    // Adding a field to HomeFragment needs a lookup here and a matching reset in unbind.
    target.transparent_image = Utils.findRequiredViewAsType(source, R.id.transparent_image, "field 'transparent_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local first lets the field be cleared before the resets below.
    HomeFragment target = this.target;
    // A second unbind call finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old views, so they are not held
    // through it while the fragment instance outlives its view.
    target.toolbar = null;
    target.refreshLayout = null;
    target.layoutpoint = null;
    target.loadingBar = null;
    target.membercard = null;
    target.clYukNabung = null;
    target.name = null;
    target.point = null;
    target.namecard = null;
    target.hpcard = null;
    target.instance = null;
    target.scanqr = null;
    target.qrcode = null;
    target.transaction = null;
    target.history = null;
    target.event = null;
    target.textscanqr = null;
    target.textinputmanual = null;
    target.texthistory = null;
    target.textevent = null;
    target.tvLabelYukNabung = null;
    target.tvNabung = null;
    target.card = null;
    target.chatwa = null;
    target.chatwats = null;
    target.ratingBar = null;
    target.progress = null;
    target.totalSpend = null;
    target.totalMinSpend = null;
    target.totalMaxSpend = null;
    // The reset list mirrors the lookup order in the constructor, one line per bound field.
    target.transparent_image = null;
  }
}
