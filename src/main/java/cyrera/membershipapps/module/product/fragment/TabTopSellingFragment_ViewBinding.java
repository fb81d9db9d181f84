/*
 * Connects TabTopSellingFragment's listTopSelling field to the rvTopSelling view when constructed,
 * and clears that field again on unbind.
 */
package cyrera.membershipapps.module.product.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class TabTopSellingFragment_ViewBinding implements Unbinder {
  private TabTopSellingFragment target;

  public TabTopSellingFragment_ViewBinding(TabTopSellingFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView; the quoted field name appears in
    // that error.
    target.listTopSelling = Utils.findRequiredViewAsType(source, R.id.rvTopSelling, "field 'listTopSelling'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TabTopSellingFragment target = this.target;
    // A second unbind call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTopSelling = null;
  }
}
