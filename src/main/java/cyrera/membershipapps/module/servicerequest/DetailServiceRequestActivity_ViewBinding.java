/*
 * Connects each view field of DetailServiceRequestActivity to its view in the layout, and clears
 * those fields again. The constructor looks up each id under a root view, by default the window's
 * decor view, and casts it to the field's type. unbind nulls every field and may be called only
 * once.
 */
package cyrera.membershipapps.module.servicerequest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import cyrera.membershipapps.R;

public class DetailServiceRequestActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which is how a second unbind is detected.
   */
  private DetailServiceRequestActivity target;

  public DetailServiceRequestActivity_ViewBinding(DetailServiceRequestActivity target) {
    // Searches the whole window, so it must run after the activity's content view is set, or the
    // lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public DetailServiceRequestActivity_ViewBinding(DetailServiceRequestActivity target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails if the id is absent or the view has a
    // different type, and the quoted field name appears in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.layout_maps, "field 'mapLayout'", ConstraintLayout.class);
    target.nomorservice = Utils.findRequiredViewAsType(source, R.id.nomorservice, "field 'nomorservice'", TextView.class);
    target.tipeservice = Utils.findRequiredViewAsType(source, R.id.tipeservice, "field 'tipeservice'", TextView.class);
    target.contactname = Utils.findRequiredViewAsType(source, R.id.contactname, "field 'contactname'", TextView.class);
    target.contactnumber = Utils.findRequiredViewAsType(source, R.id.contactnumber, "field 'contactnumber'", TextView.class);
    target.merktype = Utils.findRequiredViewAsType(source, R.id.merktype, "field 'merktype'", TextView.class);
    target.complaint = Utils.findRequiredViewAsType(source, R.id.complaint, "field 'complaint'", TextView.class);
    target.wotitle = Utils.findRequiredViewAsType(source, R.id.title_wo, "field 'wotitle'", TextView.class);
    target.addresstitle = Utils.findRequiredViewAsType(source, R.id.title_address, "field 'addresstitle'", TextView.class);
    target.wonumber = Utils.findRequiredViewAsType(source, R.id.wonumber, "field 'wonumber'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.addressText, "field 'address'", TextView.class);
    target.teknisiText = Utils.findRequiredViewAsType(source, R.id.teknisiText, "field 'teknisiText'", TextView.class);
    target.kurirText = Utils.findRequiredViewAsType(source, R.id.kurirText, "field 'kurirText'", TextView.class);
    target.imageserialnumber = Utils.findRequiredViewAsType(source, R.id.imageSerialNumber, "field 'imageserialnumber'", ImageView.class);
    target.listimageproduct = Utils.findRequiredViewAsType(source, R.id.listImageProduct, "field 'listimageproduct'", RecyclerView.class);
    target.transparentImageView = Utils.findRequiredViewAsType(source, R.id.transparent_image, "field 'transparentImageView'", ImageView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    DetailServiceRequestActivity target = this.target;
    // A second unbind throws IllegalStateException because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the activity's views be released; the activity must not
    // use these fields after this point.
    target.toolbar = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.mapLayout = null;
    target.nomorservice = null;
    target.tipeservice = null;
    target.contactname = null;
    target.contactnumber = null;
    target.merktype = null;
    target.complaint = null;
    target.wotitle = null;
    target.addresstitle = null;
    target.wonumber = null;
    target.address = null;
    target.teknisiText = null;
    target.kurirText = null;
    target.imageserialnumber = null;
    target.listimageproduct = null;
    target.transparentImageView = null;
    target.mapView = null;
  }
}
