/*
 * Connects PopupBannerActivity's annotated view fields to views in its layout. The one-argument
 * constructor searches from the window's decor view, so it needs setContentView to have already
 * run. The two-argument constructor looks up each id under the given root. unbind clears the same
 * fields and may run only once.
 */
package cyrera.membershipapps.module.popupbanner;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class PopupBannerActivity_ViewBinding implements Unbinder {
    private PopupBannerActivity target;

    public PopupBannerActivity_ViewBinding(PopupBannerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PopupBannerActivity_ViewBinding(PopupBannerActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has the wrong class; the quoted field name goes
        // into the error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btnDetail, "field 'btnDetail'", Button.class);
    }

    @Override
    public void unbind() {
        PopupBannerActivity target = this.target;
        // target is nulled on the first unbind, so a second call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.ivBanner = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.btnDetail = null;
    }
}
