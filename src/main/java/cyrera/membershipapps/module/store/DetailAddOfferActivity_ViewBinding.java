/*
 * Looks up the views of DetailAddOfferActivity by id, assigns them to its @BindView fields and
 * clears them again on unbind. Each lookup requires the view to exist with the declared type, so a
 * layout missing one of these ids fails when binding rather than later.
 */
package cyrera.membershipapps.module.store;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class DetailAddOfferActivity_ViewBinding implements Unbinder {
  private DetailAddOfferActivity target;

  @UiThread
  public DetailAddOfferActivity_ViewBinding(DetailAddOfferActivity target) {
    // The one-argument form searches the activity window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailAddOfferActivity_ViewBinding(DetailAddOfferActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when the id is missing or the view has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.imageProduct = Utils.findRequiredViewAsType(source, R.id.imageProduct, "field 'imageProduct'", ImageView.class);
    target.textProductName = Utils.findRequiredViewAsType(source, R.id.textProductName, "field 'textProductName'", TextView.class);
    target.textProductPrice = Utils.findRequiredViewAsType(source, R.id.textProductPrice, "field 'textProductPrice'", TextView.class);
    target.textTotalStock = Utils.findRequiredViewAsType(source, R.id.textTotalStock, "field 'textTotalStock'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.editTotal = Utils.findRequiredViewAsType(source, R.id.editTotal, "field 'editTotal'", EditText.class);
    target.imagePlusProduct = Utils.findRequiredViewAsType(source, R.id.imagePlusProduct, "field 'imagePlusProduct'", ImageButton.class);
    target.imageMinusProduct = Utils.findRequiredViewAsType(source, R.id.imageMinusProduct, "field 'imageMinusProduct'", ImageButton.class);
    target.btnAddToOffer = Utils.findRequiredViewAsType(source, R.id.btnAddToOffer, "field 'btnAddToOffer'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAddOfferActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views. @CallSuper requires
    // a subclass that overrides unbind to call this one.
    target.toolbar = null;
    target.imageProduct = null;
    target.textProductName = null;
    target.textProductPrice = null;
    target.textTotalStock = null;
    target.totalPrice = null;
    target.editTotal = null;
    target.imagePlusProduct = null;
    target.imageMinusProduct = null;
    target.btnAddToOffer = null;
  }
}
