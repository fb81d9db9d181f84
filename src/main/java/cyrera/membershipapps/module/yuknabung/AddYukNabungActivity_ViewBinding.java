/*
 * Connects the fields of AddYukNabungActivity to views found by id, and later disconnects them.
 * The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor searches whatever root view it is given. unbind is valid once per instance: it
 * clears the stored target first, so a second call throws instead of doing nothing.
 */
package cyrera.membershipapps.module.yuknabung;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class AddYukNabungActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; unbind treats null as meaning the
     * bindings were already cleared.
     */
    private AddYukNabungActivity target;

    @UiThread
    public AddYukNabungActivity_ViewBinding(AddYukNabungActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // layout can be found from it; the activity's content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddYukNabungActivity_ViewBinding(AddYukNabungActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception that quotes the field description if the id is missing
        // or the view has another class, so a layout edit must keep every id below with the same
        // widget type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.formLayout = Utils.findRequiredViewAsType(source, R.id.formLayout, "field 'formLayout'", LinearLayout.class);
        target.layoutPricing = Utils.findRequiredViewAsType(source, R.id.layoutPricing, "field 'layoutPricing'", ConstraintLayout.class);
        target.listProductCart = Utils.findRequiredViewAsType(source, R.id.listProductCart, "field 'listProductCart'", RecyclerView.class);
        target.itemNotFound = Utils.findRequiredViewAsType(source, R.id.itemNotFound, "field 'itemNotFound'", TextView.class);
        target.textTotalPrice = Utils.findRequiredViewAsType(source, R.id.textTotalPrice, "field 'textTotalPrice'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
        target.tvHp = Utils.findRequiredViewAsType(source, R.id.tvHp, "field 'tvHp'", TextView.class);
        target.tvAddMoreItem = Utils.findRequiredViewAsType(source, R.id.tvAddMoreItem, "field 'tvAddMoreItem'", TextView.class);
        target.editCicilan = Utils.findRequiredViewAsType(source, R.id.editCicilan, "field 'editCicilan'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.ivKtp = Utils.findRequiredViewAsType(source, R.id.ivKtp, "field 'ivKtp'", ImageView.class);
        target.ivNpwp = Utils.findRequiredViewAsType(source, R.id.ivNpwp, "field 'ivNpwp'", ImageView.class);

    }

    @Override
    public void unbind() {
        AddYukNabungActivity target = this.target;
        // The check runs before the target is cleared, so a repeated unbind fails loudly instead
        // of silently nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here so the activity no longer holds
        // its views; a field added above needs a matching line here.
        target.toolbar = null;
        target.refreshLayout = null;
        target.formLayout = null;
        target.layoutPricing = null;
        target.listProductCart = null;
        target.itemNotFound = null;
        target.textTotalPrice = null;
        target.tvName = null;
        target.tvEmail = null;
        target.tvHp = null;
        target.tvAddMoreItem = null;
        target.editCicilan = null;
        target.btnSubmit = null;
        target.ivKtp = null;
        target.ivNpwp = null;
    }
}
