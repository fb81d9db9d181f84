/*
 * Connects the activity's view fields to the views in its layout and disconnects them again. The
 * constructor looks up each id in the source view and casts it to the field's type. unbind sets
 * every field back to null and may run only once per binding.
 */
package cyrera.membershipapps.module.store;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class DetailAddToCartActivity_ViewBinding implements Unbinder {
    private DetailAddToCartActivity target;

    /**
     * Uses the window's decor view as the root, so the ids are found anywhere in the activity's
     * content.
     */
    public DetailAddToCartActivity_ViewBinding(DetailAddToCartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws when an id is missing or has the wrong type; the quoted field
     * name is used in that error message.
     */
    public DetailAddToCartActivity_ViewBinding(DetailAddToCartActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
        target.imageProduct = Utils.findRequiredViewAsType(source, R.id.imageProduct, "field 'imageProduct'", ImageView.class);
        target.textProductName = Utils.findRequiredViewAsType(source, R.id.textProductName, "field 'textProductName'", TextView.class);
        target.textProductPrice = Utils.findRequiredViewAsType(source, R.id.textProductPrice, "field 'textProductPrice'", TextView.class);
        target.textTotalStock = Utils.findRequiredViewAsType(source, R.id.textTotalStock, "field 'textTotalStock'", TextView.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
        target.editTotal = Utils.findRequiredViewAsType(source, R.id.editTotal, "field 'editTotal'", EditText.class);
        target.imagePlusProduct = Utils.findRequiredViewAsType(source, R.id.imagePlusProduct, "field 'imagePlusProduct'", ImageButton.class);
        target.imageMinusProduct = Utils.findRequiredViewAsType(source, R.id.imageMinusProduct, "field 'imageMinusProduct'", ImageButton.class);
        target.btnAddToCart = Utils.findRequiredViewAsType(source, R.id.btnAddToCart, "field 'btnAddToCart'", Button.class);
    }

    @Override
    public void unbind() {
        DetailAddToCartActivity target = this.target;
        // A second call fails here because target was already cleared, so each binding unbinds
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that this binding no longer holds the activity.
        this.target = null;

        target.toolbar = null;
        target.imageProduct = null;
        target.textProductName = null;
        target.textProductPrice = null;
        target.textTotalStock = null;
        target.totalPrice = null;
        target.editTotal = null;
        target.imagePlusProduct = null;
        target.imageMinusProduct = null;
        target.btnAddToCart = null;
    }
}
