/*
 * Fills the icon, name, point and stock fields of an ItemRewardAdapter.ViewHolder from a reward
 * tile view. Each lookup throws, naming the quoted field, when the id is absent or the view has
 * another class. unbind clears the fields and works once; a later call throws because target is
 * already null.
 */
package cyrera.membershipapps.module.home.fragment.reward.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class ItemRewardAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ItemRewardAdapter.ViewHolder target;

    @UiThread
    public ItemRewardAdapter$ViewHolder_ViewBinding(ItemRewardAdapter.ViewHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon_reward, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name_reward, "field 'name'", TextView.class);
        // The ids are resolved only inside this tile's view, so they do not collide with the same
        // ids used on the detail screen.
        target.point = Utils.findRequiredViewAsType(source, R.id.totalpoint, "field 'point'", TextView.class);
        target.stock = Utils.findRequiredViewAsType(source, R.id.totalstock, "field 'stock'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ItemRewardAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.name = null;
        target.point = null;
        target.stock = null;

    }
}
