/*
 * Fills the name, empty-message and nested list fields of an ItemCatRewardAdapter.ViewHolder from
 * its row view, throwing if an id is missing or the view has an unexpected class. unbind nulls
 * those fields again and can run only once, since a second call finds target already null and
 * throws.
 */
package cyrera.membershipapps.module.home.fragment.reward.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class ItemCatRewardAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ItemCatRewardAdapter.ViewHolder target;

    @UiThread
    public ItemCatRewardAdapter$ViewHolder_ViewBinding(ItemCatRewardAdapter.ViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name_catproduct, "field 'name'", TextView.class);
        target.noitem = Utils.findRequiredViewAsType(source, R.id.noitem, "field 'noitem'", TextView.class);
        // This is the list that the holder's bind later gives a grid layout and an
        // ItemRewardAdapter.
        target.listProduct = Utils.findRequiredViewAsType(source, R.id.recycler_view_product, "field 'listProduct'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ItemCatRewardAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.noitem = null;
        target.listProduct = null;

    }
}
