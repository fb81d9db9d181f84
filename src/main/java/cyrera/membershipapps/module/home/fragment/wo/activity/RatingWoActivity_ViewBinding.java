/*
 * Finds each view that RatingWoActivity uses by id within a root view, checks its type and stores
 * it in the activity's fields. unbind clears them again, and the activity attaches its own click
 * listeners.
 */
package cyrera.membershipapps.module.home.fragment.wo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class RatingWoActivity_ViewBinding implements Unbinder {
    private RatingWoActivity target;

    /**
     * When no root is given, the activity window's decor view is searched, so the content view
     * must already be set when this runs.
     */
    public RatingWoActivity_ViewBinding(RatingWoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RatingWoActivity_ViewBinding(RatingWoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the searched views or the view has another
        // class, and the field name is given in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
        target.llVeryBad = Utils.findRequiredViewAsType(source, R.id.llVeryBad, "field 'llVeryBad'", LinearLayout.class);
        target.llBad = Utils.findRequiredViewAsType(source, R.id.llBad, "field 'llBad'", LinearLayout.class);
        target.llEnough = Utils.findRequiredViewAsType(source, R.id.llEnough, "field 'llEnough'", LinearLayout.class);
        target.llGood = Utils.findRequiredViewAsType(source, R.id.llGood, "field 'llGood'", LinearLayout.class);
        target.llVeryGood = Utils.findRequiredViewAsType(source, R.id.llVeryGood, "field 'llVeryGood'", LinearLayout.class);
        target.wo_number = Utils.findRequiredViewAsType(source, R.id.wo_number, "field 'wo_number'", TextView.class);
        target.wo_type = Utils.findRequiredViewAsType(source, R.id.wo_type, "field 'wo_type'", TextView.class);
        target.wo_date = Utils.findRequiredViewAsType(source, R.id.wo_date, "field 'wo_date'", TextView.class);
        target.wo_merkntype = Utils.findRequiredViewAsType(source, R.id.wo_merkntype, "field 'wo_merkntype'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RatingWoActivity target = this.target;
        // Unbinding twice throws instead of passing unnoticed, because target is set to null on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so no view work may follow.
        target.toolbar = null;
        target.llVeryBad = null;
        target.llBad = null;
        target.llEnough = null;
        target.llGood = null;
        target.llVeryGood = null;
        target.wo_number = null;
        target.wo_type = null;
        target.wo_date = null;
        target.wo_merkntype = null;
    }
}
