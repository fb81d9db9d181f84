/*
 * Binds the radio button and three TextViews of an ItemCourierAdapter.ViewHolder to their views in
 * the row, and releases them on unbind. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's class name followed by "_ViewBinding".
 */
package cyrera.membershipapps.module.store.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class ItemCourierAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemCourierAdapter.ViewHolder target;

  /**
   * radioSelect must be a RadioButton and the rest TextViews. A missing id or a different view
   * type makes the lookup throw, with the quoted field name in the message.
   */
  public ItemCourierAdapter$ViewHolder_ViewBinding(ItemCourierAdapter.ViewHolder target, View source) {
    this.target = target;

    target.radioSelect = Utils.findRequiredViewAsType(source, R.id.radioSelect, "field 'radioSelect'", RadioButton.class);
    target.textCourierName = Utils.findRequiredViewAsType(source, R.id.textCourierName, "field 'textCourierName'", TextView.class);
    target.textEstimateDays = Utils.findRequiredViewAsType(source, R.id.textEstimateDays, "field 'textEstimateDays'", TextView.class);
    target.textCost = Utils.findRequiredViewAsType(source, R.id.textCost, "field 'textCost'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemCourierAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioSelect = null;
    target.textCourierName = null;
    target.textEstimateDays = null;
    target.textCost = null;
  }
}
