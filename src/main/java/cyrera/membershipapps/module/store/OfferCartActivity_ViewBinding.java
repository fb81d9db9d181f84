/*
 * Connects the view fields of OfferCartActivity to the views in its layout and clears them again.
 * The constructors fill the toolbar, refresh layout, form and pricing containers, the cart list,
 * the total labels, the six text inputs and the submit button. unbind() clears them all once.
 */
package cyrera.membershipapps.module.store;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import cyrera.membershipapps.R;

public class OfferCartActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), which is how a second unbind is detected.
     */
    private OfferCartActivity target;

    /**
     * Looks up views in the window's decor view, so the activity's layout must already be set when
     * this runs.
     */
    public OfferCartActivity_ViewBinding(OfferCartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws an exception that
     * names the field. The submit button is bound from btn_submit, the id that
     * OfferCartActivity.onClick checks.
     */
    public OfferCartActivity_ViewBinding(OfferCartActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.formLayout = Utils.findRequiredViewAsType(source, R.id.formLayout, "field 'formLayout'", LinearLayout.class);
        target.layoutPricing = Utils.findRequiredViewAsType(source, R.id.layoutPricing, "field 'layoutPricing'", LinearLayout.class);
        target.listProductCart = Utils.findRequiredViewAsType(source, R.id.listProductCart, "field 'listProductCart'", RecyclerView.class);
        target.itemNotFound = Utils.findRequiredViewAsType(source, R.id.itemNotFound, "field 'itemNotFound'", TextView.class);
        target.textTotalWeight = Utils.findRequiredViewAsType(source, R.id.textTotalWeight, "field 'textTotalWeight'", TextView.class);
        target.textTotalPrice = Utils.findRequiredViewAsType(source, R.id.textTotalPrice, "field 'textTotalPrice'", TextView.class);
        target.editNameCompany = Utils.findRequiredViewAsType(source, R.id.editNameCompany, "field 'editNameCompany'", TextInputEditText.class);
        target.editJabatan = Utils.findRequiredViewAsType(source, R.id.editJabatan, "field 'editJabatan'", TextInputEditText.class);
        target.editDivisi = Utils.findRequiredViewAsType(source, R.id.editDivisi, "field 'editDivisi'", TextInputEditText.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", TextInputEditText.class);
        target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", TextInputEditText.class);
        target.editHandphone = Utils.findRequiredViewAsType(source, R.id.editHandphone, "field 'editHandphone'", TextInputEditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        // Clearing the target field before the views makes a repeated unbind() throw instead of
        // running twice.
        OfferCartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, OfferCartActivity code that reads any bound field would get null, so nothing
        // may use these views once unbind() has run.
        target.toolbar = null;
        target.refreshLayout = null;
        target.formLayout = null;
        target.layoutPricing = null;
        target.listProductCart = null;
        target.itemNotFound = null;
        target.textTotalWeight = null;
        target.textTotalPrice = null;
        target.editNameCompany = null;
        target.editJabatan = null;
        target.editDivisi = null;
        target.editName = null;
        target.editEmail = null;
        target.editHandphone = null;
        target.btnSubmit = null;
    }
}
