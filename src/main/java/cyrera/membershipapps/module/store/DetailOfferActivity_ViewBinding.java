/*
 * Binds the views of DetailOfferActivity. The constructor looks up each id in the given root view
 * and writes the result straight into the activity's package-private fields, and unbind clears
 * them again. findRequiredViewAsType fails with an exception when an id is absent or belongs to
 * another view type, so the layout must contain all fourteen views before binding.
 */
package cyrera.membershipapps.module.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class DetailOfferActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; it is set to null once the bindings are cleared.
   */
  private DetailOfferActivity target;

  /**
   * Uses the window's decor view as the root, so the views can only be found after the activity's
   * content has been set.
   */
  public DetailOfferActivity_ViewBinding(DetailOfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailOfferActivity_ViewBinding(DetailOfferActivity target, View source) {
    this.target = target;

    // Each field name string appears in the error message when its view is missing. The order of
    // these lookups has no effect on the result.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.textOfferCode = Utils.findRequiredViewAsType(source, R.id.textOfferCode, "field 'textOfferCode'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.textEmail, "field 'textEmail'", TextView.class);
    target.textHandphone = Utils.findRequiredViewAsType(source, R.id.textHandphone, "field 'textHandphone'", TextView.class);
    target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.textCompanyName, "field 'textCompanyName'", TextView.class);
    target.textDivision = Utils.findRequiredViewAsType(source, R.id.textDivision, "field 'textDivision'", TextView.class);
    target.textPosition = Utils.findRequiredViewAsType(source, R.id.textPosition, "field 'textPosition'", TextView.class);
    target.textTransactionTotal = Utils.findRequiredViewAsType(source, R.id.textTransactionTotal, "field 'textTransactionTotal'", TextView.class);
    target.layoutDownloadPdf = Utils.findRequiredViewAsType(source, R.id.layoutDownloadPdf, "field 'layoutDownloadPdf'", LinearLayout.class);
    target.listProductCart = Utils.findRequiredViewAsType(source, R.id.listProductCart, "field 'listProductCart'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailOfferActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's views be released after unbinding; any
    // later use of these fields sees null.
    target.toolbar = null;
    target.refreshLayout = null;
    target.textOfferCode = null;
    target.textDate = null;
    target.textStatus = null;
    target.textName = null;
    target.textEmail = null;
    target.textHandphone = null;
    target.textCompanyName = null;
    target.textDivision = null;
    target.textPosition = null;
    target.textTransactionTotal = null;
    target.layoutDownloadPdf = null;
    target.listProductCart = null;
  }
}
