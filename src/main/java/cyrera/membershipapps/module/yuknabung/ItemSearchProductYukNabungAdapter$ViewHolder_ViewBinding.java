/*
 * Connects the four views of a search-result row to its ViewHolder fields by id, and clears them
 * on unbind. Each lookup throws with the quoted field description if the id is missing or has the
 * wrong class. A second unbind throws because the target is cleared on the first call.
 */
package cyrera.membershipapps.module.yuknabung;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class ItemSearchProductYukNabungAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ItemSearchProductYukNabungAdapter.ViewHolder target;

    @UiThread
    public ItemSearchProductYukNabungAdapter$ViewHolder_ViewBinding(ItemSearchProductYukNabungAdapter.ViewHolder target, View source) {
        this.target = target;

        target.productImage = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'productImage'", ImageView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
        target.productPrice = Utils.findRequiredViewAsType(source, R.id.productPrice, "field 'productPrice'", TextView.class);
        target.productMerk = Utils.findRequiredViewAsType(source, R.id.productMerk, "field 'productMerk'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemSearchProductYukNabungAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the holder's references to the row's child views.
        target.productImage = null;
        target.productName = null;
        target.productPrice = null;
        target.productMerk = null;
    }
}
