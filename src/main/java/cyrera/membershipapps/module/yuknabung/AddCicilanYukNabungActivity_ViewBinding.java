/*
 * Binds the activity's toolbar, amount field and submit button by view id, searching from the
 * window's decor view unless another root is given. A missing view or a wrong type fails at
 * construction. unbind nulls the fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package cyrera.membershipapps.module.yuknabung;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import cyrera.membershipapps.R;

public class AddCicilanYukNabungActivity_ViewBinding implements Unbinder {

    private AddCicilanYukNabungActivity target;

    public AddCicilanYukNabungActivity_ViewBinding(AddCicilanYukNabungActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddCicilanYukNabungActivity_ViewBinding(AddCicilanYukNabungActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
        target.editCicilan = Utils.findRequiredViewAsType(source, R.id.editCicilan, "field 'editCicilan'", TextInputEditText.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    }

    @Override
    public void unbind() {
        AddCicilanYukNabungActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.editCicilan = null;
        target.btn_submit = null;
    }
}
