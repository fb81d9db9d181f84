/*
 * Connects a technician row holder's photo, name, chat and call views from the inflated row and
 * clears them on unbind. Photo and name are checked for their types, while the two buttons are
 * fetched as plain Views. The lookups fail with an error if the item layout lacks any of these
 * ids.
 */
package cyrera.membershipapps.module.home.fragment.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import cyrera.membershipapps.R;

public class ItemTeknisiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemTeknisiAdapter.ViewHolder target;

  public ItemTeknisiAdapter$ViewHolder_ViewBinding(ItemTeknisiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon_reward, "field 'icon'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_teknisi, "field 'name'", TextView.class);
    target.wa = Utils.findRequiredView(source, R.id.view_chatwa, "field 'wa'");
    target.telp = Utils.findRequiredView(source, R.id.view_telp, "field 'telp'");
  }

  @Override
  public void unbind() {
    ItemTeknisiAdapter.ViewHolder target = this.target;
    // A second unbind call is rejected, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the view fields so that a repeated call is caught by the check
    // above.
    this.target = null;

    target.icon = null;
    target.name = null;
    target.wa = null;
    target.telp = null;
  }
}
