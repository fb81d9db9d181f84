/*
 * Looks up the ten views of the service-request list screen in the given root view and stores them
 * in the fragment's fields: the list, the refresh wrapper, the load-more progress bar, the
 * empty-state text, and the three create buttons with their surrounding layouts. unbind nulls the
 * same fields again.
 */
package cyrera.membershipapps.module.home.fragment.wo;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class RequestServiceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private RequestServiceFragment target;

  public RequestServiceFragment_ViewBinding(RequestServiceFragment target, View source) {
    this.target = target;

    // All ten lookups run in the constructor; a missing id or a view of the wrong class makes
    // construction fail, and the quoted field name appears in the message.
    target.listServiceRequest = Utils.findRequiredViewAsType(source, R.id.recycler_requestservice, "field 'listServiceRequest'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarLoadMore, "field 'progressBar'", ProgressBar.class);
    target.dropoffbtn = Utils.findRequiredViewAsType(source, R.id.dropOffBtn, "field 'dropoffbtn'", Button.class);
    target.pickupbtn = Utils.findRequiredViewAsType(source, R.id.pickUpBtn, "field 'pickupbtn'", Button.class);
    target.onsitebtn = Utils.findRequiredViewAsType(source, R.id.onSiteBtn, "field 'onsitebtn'", Button.class);
    target.textnotfound = Utils.findRequiredViewAsType(source, R.id.textNotFound, "field 'textnotfound'", TextView.class);
    target.dropOffLayout = Utils.findRequiredViewAsType(source, R.id.dropOffLayout, "field 'dropOffLayout'", RelativeLayout.class);
    target.onSiteLayout = Utils.findRequiredViewAsType(source, R.id.onSiteLayout, "field 'onSiteLayout'", RelativeLayout.class);
    target.pickUpLayout = Utils.findRequiredViewAsType(source, R.id.pickUpLayout, "field 'pickUpLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestServiceFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds its view hierarchy, and every field below reads null
    // until a new binding is made.
    target.listServiceRequest = null;
    target.refreshLayout = null;
    target.progressBar = null;
    target.dropoffbtn = null;
    target.pickupbtn = null;
    target.onsitebtn = null;
    target.textnotfound = null;
    target.dropOffLayout = null;
    target.onSiteLayout = null;
    target.pickUpLayout = null;
  }
}
