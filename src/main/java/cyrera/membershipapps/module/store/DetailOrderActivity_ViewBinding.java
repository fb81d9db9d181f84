/*
 * Connects each view field of DetailOrderActivity to its view in the layout and later clears those
 * fields. The constructors fill the fields, which are the toolbar, refresh layout, order action
 * buttons, customer, receiver and transaction text views, and the product list. unbind() detaches
 * the activity so the binding can be used only once.
 */
package cyrera.membershipapps.module.store;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class DetailOrderActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind() runs. unbind() sets it to null, so a null value
     * means the bindings were already cleared.
     */
    private DetailOrderActivity target;

    /**
     * Searches the whole window's decor view for the views. The activity's content view must
     * already be set, or every required lookup fails.
     */
    public DetailOrderActivity_ViewBinding(DetailOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required. If an id is missing from the layout or its view has the wrong
     * class, Utils.findRequiredViewAsType throws an exception, and the quoted field name appears
     * in its message. Fields are assigned straight onto the activity, so they must not be private
     * there.
     */
    public DetailOrderActivity_ViewBinding(DetailOrderActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.btnCancelOrder = Utils.findRequiredViewAsType(source, R.id.btnCancelOrder, "field 'btnCancelOrder'", Button.class);
        target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", Button.class);
        target.btnPrintInvoice = Utils.findRequiredViewAsType(source, R.id.btnPrintInvoice, "field 'btnPrintInvoice'", Button.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
        target.textEmail = Utils.findRequiredViewAsType(source, R.id.textEmail, "field 'textEmail'", TextView.class);
        target.textHandphone = Utils.findRequiredViewAsType(source, R.id.textHandphone, "field 'textHandphone'", TextView.class);
        target.textInvoice = Utils.findRequiredViewAsType(source, R.id.textInvoice, "field 'textInvoice'", TextView.class);
        target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
        target.textReceiverName = Utils.findRequiredViewAsType(source, R.id.textReceiverName, "field 'textReceiverName'", TextView.class);
        target.textReceiverAddress = Utils.findRequiredViewAsType(source, R.id.textReceiverAddress, "field 'textReceiverAddress'", TextView.class);
        target.textReceiverCity = Utils.findRequiredViewAsType(source, R.id.textReceiverCity, "field 'textReceiverCity'", TextView.class);
        target.textReceiverCountry = Utils.findRequiredViewAsType(source, R.id.textReceiverCountry, "field 'textReceiverCountry'", TextView.class);
        target.textResi = Utils.findRequiredViewAsType(source, R.id.textResi, "field 'textResi'", TextView.class);
        // The product list is bound as a RecyclerView, so the layout's view with this id must be a
        // RecyclerView or a subclass.
        target.listProductCart = Utils.findRequiredViewAsType(source, R.id.listProductCart, "field 'listProductCart'", RecyclerView.class);
        target.textSubtotal = Utils.findRequiredViewAsType(source, R.id.textSubtotal, "field 'textSubtotal'", TextView.class);
        target.textShipCost = Utils.findRequiredViewAsType(source, R.id.textShipCost, "field 'textShipCost'", TextView.class);
        target.textTransactionCode = Utils.findRequiredViewAsType(source, R.id.textTransactionCode, "field 'textTransactionCode'", TextView.class);
        target.textTransactionCost = Utils.findRequiredViewAsType(source, R.id.textTransactionCost, "field 'textTransactionCost'", TextView.class);
        target.textTransactionTotal = Utils.findRequiredViewAsType(source, R.id.textTransactionTotal, "field 'textTransactionTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before the views are cleared. A
        // second call then sees null and throws, which stops a double release.
        DetailOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set back to null so the activity keeps no view references after
        // teardown. Code that runs after unbind() must not touch these fields.
        target.toolbar = null;
        target.refreshLayout = null;
        target.btnCancelOrder = null;
        target.btnPay = null;
        target.btnPrintInvoice = null;
        target.textName = null;
        target.textEmail = null;
        target.textHandphone = null;
        target.textInvoice = null;
        target.textDate = null;
        target.textReceiverName = null;
        target.textReceiverAddress = null;
        target.textReceiverCity = null;
        target.textReceiverCountry = null;
        target.textResi = null;
        target.listProductCart = null;
        target.textSubtotal = null;
        target.textShipCost = null;
        target.textTransactionCode = null;
        target.textTransactionCost = null;
        target.textTransactionTotal = null;
    }
}
