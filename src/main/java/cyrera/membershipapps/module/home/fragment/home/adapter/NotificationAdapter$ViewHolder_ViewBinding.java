/*
 * Connects a notification row holder's title, date and content TextViews from the inflated item
 * view and clears them again. Each lookup checks the view's type and fails with an error if the id
 * is missing from the row layout.
 */
package cyrera.membershipapps.module.home.fragment.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.ViewHolder target;

  public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.notif_title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.notif_date, "field 'date'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.notif_content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationAdapter.ViewHolder target = this.target;
    // Unbinding twice fails here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are cleared so that the holder no longer holds references to the row's
    // views.
    target.title = null;
    target.date = null;
    target.content = null;
  }
}
