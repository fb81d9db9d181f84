/*
 * Connects ProductFragment's three bound fields to views in an inflated layout, and disconnects
 * them again. The constructor looks up each view by id and expected type and fails if one is
 * missing. unbind nulls the fields and may run only once.
 */
package cyrera.membershipapps.module.product.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class ProductFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the fragment. It is set to null on the first unbind, which marks
     * the bindings as cleared.
     */
    private ProductFragment target;

    public ProductFragment_ViewBinding(ProductFragment target, View source) {
        this.target = target;

        // Direct assignment requires these fields to be non-private and in the same package.
        target.listsubcategory = Utils.findRequiredViewAsType(source, R.id.recycler_subcategory, "field 'listsubcategory'", RecyclerView.class);
        target.loadProgress = Utils.findRequiredViewAsType(source, R.id.load_progress, "field 'loadProgress'", ProgressBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProductFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listsubcategory = null;
        target.loadProgress = null;
        target.refreshLayout = null;
    }
}
