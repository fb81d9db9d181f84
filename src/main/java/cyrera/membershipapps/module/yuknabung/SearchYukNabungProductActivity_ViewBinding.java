/*
 * Connects the six fields of SearchYukNabungProductActivity to views found by id, and clears them
 * on unbind. With only the activity, the search starts from the window's decor view; otherwise it
 * starts from the given root. unbind may run only once, because it clears the target before
 * nulling the fields.
 */
package cyrera.membershipapps.module.yuknabung;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;

public class SearchYukNabungProductActivity_ViewBinding implements Unbinder {
    private SearchYukNabungProductActivity target;

    @UiThread
    public SearchYukNabungProductActivity_ViewBinding(SearchYukNabungProductActivity target) {
        // The decor view covers the whole window, so the activity's content layout must already be
        // set when this is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchYukNabungProductActivity_ViewBinding(SearchYukNabungProductActivity target, View source) {
        this.target = target;

        // Throws with the quoted field description if an id is absent or its view has a different
        // class, so the layout must keep these ids and widget types.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'search'", EditText.class);
        target.submitsearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'submitsearch'", ImageButton.class);
        target.listProduct = Utils.findRequiredViewAsType(source, R.id.listProduct, "field 'listProduct'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarLoadMore, "field 'progressBar'", ProgressBar.class);
        target.textnotfound = Utils.findRequiredViewAsType(source, R.id.textNotfound, "field 'textnotfound'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchYukNabungProductActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled, so the activity stops holding its views;
        // new fields need a line here too.
        target.toolbar = null;
        target.search = null;
        target.submitsearch = null;
        target.listProduct = null;
        target.progressBar = null;
        target.textnotfound = null;
    }
}
