/*
 * Connects a ranking row holder's name and amount TextViews and its RatingBar from the inflated
 * item view, then clears them on unbind. Each lookup checks the view type and fails with an error
 * when the row layout lacks one of these ids.
 */
package cyrera.membershipapps.module.home.fragment.home.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class RankingGlobalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankingGlobalAdapter.ViewHolder target;

  public RankingGlobalAdapter$ViewHolder_ViewBinding(RankingGlobalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.notif_title, "field 'title'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", RatingBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.notif_content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    RankingGlobalAdapter.ViewHolder target = this.target;
    // A repeated unbind is rejected, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.title = null;
    target.ratingBar = null;
    target.content = null;
  }
}
