/*
 * Attaches the five TextView fields of an OfferHistoryAdapter.ViewHolder to the views with
 * matching ids under a source view, and detaches them again on unbind. The holder's
 * ButterKnife.bind call reaches this constructor, so the fields are filled before the holder's
 * bind method reads them.
 */
package cyrera.membershipapps.module.store.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class OfferHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfferHistoryAdapter.ViewHolder target;

  @UiThread
  public OfferHistoryAdapter$ViewHolder_ViewBinding(OfferHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // the layout or the view found is not a TextView.
    target.textOfferCode = Utils.findRequiredViewAsType(source, R.id.textOfferCode, "field 'textOfferCode'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind hit the check above and throw.
    this.target = null;

    target.textOfferCode = null;
    target.textStatus = null;
    target.textDate = null;
    target.textName = null;
    target.textPhone = null;
  }
}
