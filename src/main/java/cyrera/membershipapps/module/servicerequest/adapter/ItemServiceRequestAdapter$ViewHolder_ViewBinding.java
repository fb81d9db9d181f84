/*
 * Links the four TextViews of a service request row (date, number, status and contact name) to
 * their ids in the inflated layout and nulls them again on unbind. The constructor fails if any
 * required view is missing.
 */
package cyrera.membershipapps.module.servicerequest.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class ItemServiceRequestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemServiceRequestAdapter.ViewHolder target;

  public ItemServiceRequestAdapter$ViewHolder_ViewBinding(ItemServiceRequestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dateRequest = Utils.findRequiredViewAsType(source, R.id.date_request, "field 'dateRequest'", TextView.class);
    target.norequest = Utils.findRequiredViewAsType(source, R.id.no_request, "field 'norequest'", TextView.class);
    target.statusRequest = Utils.findRequiredViewAsType(source, R.id.status_request, "field 'statusRequest'", TextView.class);
    target.contactNameRequest = Utils.findRequiredViewAsType(source, R.id.contactname_request, "field 'contactNameRequest'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemServiceRequestAdapter.ViewHolder target = this.target;
    // unbind may run once; a second call sees the cleared target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be collected while the holder object
    // itself lives on.
    target.dateRequest = null;
    target.norequest = null;
    target.statusRequest = null;
    target.contactNameRequest = null;
  }
}
