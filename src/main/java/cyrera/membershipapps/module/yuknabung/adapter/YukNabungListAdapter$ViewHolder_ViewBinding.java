/*
 * Connects the four text fields of a YukNabungListAdapter row holder to the views with the same
 * ids in its layout, and releases them again. The constructor fills each field once per holder.
 * unbind nulls the fields after clearing target, so a second call throws.
 */
package cyrera.membershipapps.module.yuknabung.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class YukNabungListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YukNabungListAdapter.ViewHolder target;

  @UiThread
  public YukNabungListAdapter$ViewHolder_ViewBinding(YukNabungListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id in the row layout fails the binding at once.
    target.tvIdYukNabung = Utils.findRequiredViewAsType(source, R.id.tvIdYukNabung, "field 'tvIdYukNabung'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    YukNabungListAdapter.ViewHolder target = this.target;
    // Clearing target first makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIdYukNabung = null;
    target.tvDate = null;
    target.tvPrice = null;
    target.tvStatus = null;
  }
}
