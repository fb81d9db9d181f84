/*
 * Fills RewardFragment's four bound fields (the two pull-to-refresh containers, the list and the
 * text view) from the given root view, and clears them on unbind. Each lookup throws if its id is
 * absent or has another view type, so the layout must contain all four. unbind works only once; a
 * second call throws IllegalStateException.
 */
package cyrera.membershipapps.module.home.fragment.reward;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class RewardFragment_ViewBinding implements Unbinder {
  private RewardFragment target;

  public RewardFragment_ViewBinding(RewardFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refresh_layout2, "field 'refreshLayout2'", SwipeRefreshLayout.class);
    target.listreward = Utils.findRequiredViewAsType(source, R.id.recycler_reward, "field 'listreward'", RecyclerView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields is what makes the check above fire on a repeated
    // call.
    this.target = null;

    target.refreshLayout = null;
    target.refreshLayout2 = null;
    target.listreward = null;
    target.textView = null;
  }
}
