/*
 * Connects WoActivity's annotated view fields to views found by id under a root view, and sets
 * them all back to null on unbind. The one-argument constructor uses the activity window's decor
 * view as the root, so it can only run after the activity's content view exists. The field-to-id
 * pairs here must match the annotations in WoActivity; otherwise the activity's code would read
 * the wrong views.
 */
package cyrera.membershipapps.module.home.fragment.wo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

/**
 * Holds a single reference to the activity. unbind uses it, then clears it so it can only run
 * once.
 */
public class WoActivity_ViewBinding implements Unbinder {
  private WoActivity target;

  public WoActivity_ViewBinding(WoActivity target) {
    // The decor view is the top of the window's view tree, so every id in the activity's layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  public WoActivity_ViewBinding(WoActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the layout or the view has a different
    // class, and the quoted text names the field in the error. Every field is therefore set before
    // onViewReady runs, and setupDetail can write to any of them without checks.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.wonumber = Utils.findRequiredViewAsType(source, R.id.wo_number, "field 'wonumber'", TextView.class);
    target.wostatus = Utils.findRequiredViewAsType(source, R.id.wo_status, "field 'wostatus'", TextView.class);
    target.womerk = Utils.findRequiredViewAsType(source, R.id.wo_merk, "field 'womerk'", TextView.class);
    target.wotype = Utils.findRequiredViewAsType(source, R.id.wo_type, "field 'wotype'", TextView.class);
    target.wodatein = Utils.findRequiredViewAsType(source, R.id.wo_datein, "field 'wodatein'", TextView.class);
    target.wodateend = Utils.findRequiredViewAsType(source, R.id.wo_dateend, "field 'wodateend'", TextView.class);
    target.woserial = Utils.findRequiredViewAsType(source, R.id.wo_serial, "field 'woserial'", TextView.class);
    target.wowarranty = Utils.findRequiredViewAsType(source, R.id.wo_warranty, "field 'wowarranty'", TextView.class);
    target.woinvoice = Utils.findRequiredViewAsType(source, R.id.wo_invoice, "field 'woinvoice'", TextView.class);
    target.woinstansi = Utils.findRequiredViewAsType(source, R.id.wo_instansi, "field 'woinstansi'", TextView.class);
    target.wodateget = Utils.findRequiredViewAsType(source, R.id.wo_dateget, "field 'wodateget'", TextView.class);
    target.wototal = Utils.findRequiredViewAsType(source, R.id.total, "field 'wototal'", TextView.class);
    target.wodp = Utils.findRequiredViewAsType(source, R.id.dp, "field 'wodp'", TextView.class);
    target.wosisa = Utils.findRequiredViewAsType(source, R.id.sisa, "field 'wosisa'", TextView.class);
    // The two contact views are fetched without a type cast because WoActivity declares them as
    // plain View and only listens for their clicks.
    target.chatwa = Utils.findRequiredView(source, R.id.view_chatwa, "field 'chatwa'");
    target.telephone = Utils.findRequiredView(source, R.id.view_telp, "field 'telephone'");
    target.listhistorywo = Utils.findRequiredViewAsType(source, R.id.recycler_historywo, "field 'listhistorywo'", RecyclerView.class);
    target.historynotfound = Utils.findRequiredViewAsType(source, R.id.history_notfound, "field 'historynotfound'", TextView.class);
    target.reqservicetitle = Utils.findRequiredViewAsType(source, R.id.wo_reqservice_title, "field 'reqservicetitle'", TextView.class);
    target.reqservice = Utils.findRequiredViewAsType(source, R.id.wo_reqservice, "field 'reqservice'", TextView.class);
    target.wo_teknisi_title = Utils.findRequiredViewAsType(source, R.id.wo_teknisi_title, "field 'wo_teknisi_title'", TextView.class);
    target.wo_teknisi = Utils.findRequiredViewAsType(source, R.id.wo_teknisi, "field 'wo_teknisi'", TextView.class);
    target.wo_kurir_title = Utils.findRequiredViewAsType(source, R.id.wo_kurir_title, "field 'wo_kurir_title'", TextView.class);
    // The courier fields are looked up like the others even though WoActivity keeps them hidden
    // until a service request is found. Hiding them affects visibility only, not whether they
    // exist in the layout.
    target.wo_kurir = Utils.findRequiredViewAsType(source, R.id.wo_kurir, "field 'wo_kurir'", TextView.class);
  }

  @Override
  public void unbind() {
    WoActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the first call has already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null, so the activity no longer holds
    // views from a destroyed layout.
    target.toolbar = null;
    target.refreshLayout = null;
    target.wonumber = null;
    target.wostatus = null;
    target.womerk = null;
    target.wotype = null;
    target.wodatein = null;
    target.wodateend = null;
    target.woserial = null;
    target.wowarranty = null;
    target.woinvoice = null;
    target.woinstansi = null;
    target.wodateget = null;
    target.wototal = null;
    target.wodp = null;
    target.wosisa = null;
    target.chatwa = null;
    target.telephone = null;
    target.listhistorywo = null;
    target.historynotfound = null;
    target.reqservicetitle = null;
    target.reqservice = null;
    target.wo_teknisi_title = null;
    target.wo_teknisi = null;
    target.wo_kurir_title = null;
    target.wo_kurir = null;
  }
}
