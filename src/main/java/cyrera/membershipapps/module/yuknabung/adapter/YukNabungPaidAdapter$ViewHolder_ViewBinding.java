/*
 * Connects the six view fields of a YukNabungPaidAdapter row holder, the pay button text included,
 * to the views with matching ids in its row layout, and releases them again. The constructor fills
 * each field once per holder. unbind nulls them all after clearing target, so calling unbind a
 * second time throws.
 */
package cyrera.membershipapps.module.yuknabung.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class YukNabungPaidAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YukNabungPaidAdapter.ViewHolder target;

  @UiThread
  public YukNabungPaidAdapter$ViewHolder_ViewBinding(YukNabungPaidAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvIdYukNabung = Utils.findRequiredViewAsType(source, R.id.tvIdYukNabung, "field 'tvIdYukNabung'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // tvPayNow is looked up as a required view, so it must exist in the layout even on rows where
    // it stays hidden.
    target.tvPayNow = Utils.findRequiredViewAsType(source, R.id.tvPayNow, "field 'tvPayNow'", TextView.class);
  }

  @Override
  public void unbind() {
    YukNabungPaidAdapter.ViewHolder target = this.target;
    // Clearing target here is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIdYukNabung = null;
    target.tvDate = null;
    target.tvDescription = null;
    target.tvTotal = null;
    target.tvStatus = null;
    target.tvPayNow = null;
  }
}
