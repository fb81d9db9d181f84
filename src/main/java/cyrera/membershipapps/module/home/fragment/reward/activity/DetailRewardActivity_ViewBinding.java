/*
 * Looks up each view of the reward detail screen inside a root view and stores it in the matching
 * field of a DetailRewardActivity, then clears those fields again in unbind. The one-argument
 * constructor uses the activity window's decor view as that root and hands the work to the
 * two-argument constructor. Every lookup goes through Utils.findRequiredViewAsType, which throws
 * if the id is absent or the view is not of the requested class. The quoted field name is used in
 * that error message. A binding can be unbound once, because unbind nulls the target and throws
 * when it finds it already null.
 */
package cyrera.membershipapps.module.home.fragment.reward.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;
import cyrera.membershipapps.helper.CircleIndicator;

public class DetailRewardActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private DetailRewardActivity target;

    @UiThread
    public DetailRewardActivity_ViewBinding(DetailRewardActivity target) {
        // The decor view holds the layout set through setContentView, so the content view must
        // already be set or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailRewardActivity_ViewBinding(DetailRewardActivity target, View source) {
        this.target = target;

        // The string argument only names the field in the exception thrown when the view is
        // missing or has another class; it does not affect the lookup.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
        target.mainlayout = Utils.findRequiredViewAsType(source, R.id.content_detail_scrollview, "field 'mainlayout'", NestedScrollView.class);
        target.layoutbtn = Utils.findRequiredViewAsType(source, R.id.layout_btnclaim, "field 'layoutbtn'", ConstraintLayout.class);
        target.layoutsuccess = Utils.findRequiredViewAsType(source, R.id.layout_claim_success, "field 'layoutsuccess'", ConstraintLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);

        target.rewardname = Utils.findRequiredViewAsType(source, R.id.reward_name, "field 'rewardname'", TextView.class);
        target.totalpoint = Utils.findRequiredViewAsType(source, R.id.totalpoint, "field 'totalpoint'", TextView.class);
        target.totalstock = Utils.findRequiredViewAsType(source, R.id.totalstock, "field 'totalstock'", TextView.class);
        target.claimInfo = Utils.findRequiredViewAsType(source, R.id.claimInfo, "field 'claimInfo'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.reward_deskripsi, "field 'desc'", TextView.class);

        // The claim button, image pager, page indicator and claim-success views are looked up the
        // same way, so each of these ids must exist in the activity's layout too.
        target.claim = Utils.findRequiredViewAsType(source, R.id.btnclaim, "field 'claim'", Button.class);
        target.sliderView = Utils.findRequiredViewAsType(source, R.id.sliderView, "field 'sliderView'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.imagesuccess = Utils.findRequiredViewAsType(source, R.id.image_success, "field 'imagesuccess'", ImageView.class);
        target.rewardnamesuccess = Utils.findRequiredViewAsType(source, R.id.reward_name_success, "field 'rewardnamesuccess'", TextView.class);
        target.backbtn = Utils.findRequiredViewAsType(source, R.id.button_back, "field 'backbtn'", Button.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Keeps a local reference so the fields can still be cleared after this.target is set to
        // null.
        DetailRewardActivity target = this.target;
        // A repeated unbind ends here with IllegalStateException instead of touching the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Sets every field filled by the constructor back to null, so activity code that runs
        // after unbind sees null instead of the old views.
        target.toolbar = null;
        target.mainlayout = null;
        target.layoutbtn = null;
        target.layoutsuccess = null;
        target.refreshLayout = null;

        target.rewardname =  null;
        target.totalpoint =  null;
        target.totalstock =  null;
        target.claimInfo =  null;
        target.desc =  null;

        target.claim = null;
        target.sliderView = null;
        target.indicator =  null;
        target.imagesuccess =  null;
        target.rewardnamesuccess =  null;
        target.backbtn =  null;

    }
}
