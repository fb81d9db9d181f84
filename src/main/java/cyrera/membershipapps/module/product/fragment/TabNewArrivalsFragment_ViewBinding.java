/*
 * Binds and releases TabNewArrivalsFragment's one RecyclerView field. The constructor fails
 * straight away if rvNewArrivals is missing or has the wrong type. unbind drops the reference and
 * refuses a second call with an exception.
 */
package cyrera.membershipapps.module.product.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class TabNewArrivalsFragment_ViewBinding implements Unbinder {
    private TabNewArrivalsFragment target;

    public TabNewArrivalsFragment_ViewBinding(TabNewArrivalsFragment target, View source) {
        this.target = target;

        // Direct assignment needs the field to be non-private and in this package.
        target.listNewArrivals = Utils.findRequiredViewAsType(source, R.id.rvNewArrivals, "field 'listNewArrivals'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TabNewArrivalsFragment target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listNewArrivals = null;
    }
}
