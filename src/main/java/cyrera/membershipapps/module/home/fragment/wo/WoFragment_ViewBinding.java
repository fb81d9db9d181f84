/*
 * Looks up each view that WoFragment needs in the given root view by its id, checks its type and
 * stores it in the matching fragment field. unbind later clears those same fields. Only views are
 * bound here; the fragment sets up its own click listeners.
 */
package cyrera.membershipapps.module.home.fragment.wo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class WoFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which uses its null value to detect a second call.
     */
    private WoFragment target;

    public WoFragment_ViewBinding(WoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class, and the quoted field name is used in that error message.
        target.listwo = Utils.findRequiredViewAsType(source, R.id.recycler_wo, "field 'listwo'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refresh_layout2, "field 'refreshLayout2'", SwipeRefreshLayout.class);
        target.terms = Utils.findRequiredViewAsType(source, R.id.termscond, "field 'terms'", TextView.class);
        target.terms2 = Utils.findRequiredViewAsType(source, R.id.termscond2, "field 'terms2'", TextView.class);
        target.listteknisi = Utils.findRequiredViewAsType(source, R.id.recycler_teknisi, "field 'listteknisi'", RecyclerView.class);
        target.listteknisi2 = Utils.findRequiredViewAsType(source, R.id.recycler_teknisi2, "field 'listteknisi2'", RecyclerView.class);
        target.dropoffbtn = Utils.findRequiredViewAsType(source, R.id.dropOffBtn, "field 'dropoffbtn'", Button.class);
        target.pickupbtn = Utils.findRequiredViewAsType(source, R.id.pickUpBtn, "field 'pickupbtn'", Button.class);
        target.onsitebtn = Utils.findRequiredViewAsType(source, R.id.onSiteBtn, "field 'onsitebtn'", Button.class);
        target.iconhistory = Utils.findRequiredViewAsType(source, R.id.icon_history, "field 'iconhistory'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WoFragment target = this.target;
        // A second unbind fails with IllegalStateException instead of passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the view tree, so any later use
        // of these views finds null.
        target.listwo = null;
        target.refreshLayout = null;
        target.refreshLayout2 = null;
        target.terms = null;
        target.terms2 = null;
        target.listteknisi = null;
        target.listteknisi2 = null;
        target.dropoffbtn = null;
        target.pickupbtn = null;
        target.onsitebtn = null;
        target.iconhistory = null;
    }
}
