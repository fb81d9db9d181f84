/*
 * Binds and releases TabFeaturedFragment's single RecyclerView field. The constructor fails at
 * once if rvFeatured is absent from the layout or is not a RecyclerView. unbind clears the
 * reference and throws if it is called twice.
 */
package cyrera.membershipapps.module.product.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class TabFeaturedFragment_ViewBinding implements Unbinder {
    private TabFeaturedFragment target;

    public TabFeaturedFragment_ViewBinding(TabFeaturedFragment target, View source) {
        this.target = target;

        // The field must stay non-private for this direct assignment from the same package.
        target.listFeatured = Utils.findRequiredViewAsType(source, R.id.rvFeatured, "field 'listFeatured'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TabFeaturedFragment target = this.target;
        // The target being null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listFeatured = null;
    }
}
