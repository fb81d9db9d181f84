/*
 * Finds every view the service-request form uses and stores each in a field of
 * ServiceRequestActivity. This covers the toolbar and title, refresh and scroll containers, an
 * embedded map view, the text inputs for address, contact name and number, type and complaint, the
 * browse and submit buttons, image slots, error labels and the select-location control. unbind
 * nulls all the same fields in the same order, so the activity keeps no view references after
 * unbinding. The constructor must run after the content view is set, because every lookup is
 * required.
 */
package cyrera.membershipapps.module.servicerequest;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputEditText;

import cyrera.membershipapps.R;

public class ServiceRequestActivity_ViewBinding implements Unbinder {
  private ServiceRequestActivity target;

  /**
   * Uses the window's decor view as the root, so views in the toolbar and the content area are
   * both reachable.
   */
  public ServiceRequestActivity_ViewBinding(ServiceRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call looks up one id under source and casts it to the listed
   * class. The quoted field name appears in the error if the id is missing or the type does not
   * match. Lookups run top to bottom and stop at the first failure.
   */
  public ServiceRequestActivity_ViewBinding(ServiceRequestActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.titletoolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'titletoolbar'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scroll, "field 'nestedScrollView'", NestedScrollView.class);
    // The MapView is only stored here. Its lifecycle calls and map loading are not driven by this
    // binding.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapview'", MapView.class);
    // The five form inputs are Material TextInputEditText views. Their text is read directly from
    // these fields, with no listeners attached here.
    target.address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'address'", TextInputEditText.class);
    target.contactname = Utils.findRequiredViewAsType(source, R.id.et_contactname, "field 'contactname'", TextInputEditText.class);
    target.contactnumber = Utils.findRequiredViewAsType(source, R.id.et_contactnumber, "field 'contactnumber'", TextInputEditText.class);
    target.merktype = Utils.findRequiredViewAsType(source, R.id.et_merktype, "field 'merktype'", TextInputEditText.class);
    target.complaint = Utils.findRequiredViewAsType(source, R.id.et_complaint, "field 'complaint'", TextInputEditText.class);
    target.btnsubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnsubmit'", Button.class);
    target.btncancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btncancel'", Button.class);
    // The browse buttons are bound as plain fields, not click handlers. Any click wiring has to be
    // set on these fields separately.
    target.browseproduct = Utils.findRequiredViewAsType(source, R.id.browseProduct, "field 'browseproduct'", Button.class);
    target.browseserialnumber = Utils.findRequiredViewAsType(source, R.id.browseSerialNumber, "field 'browseserialnumber'", Button.class);
    target.serialnumbertext = Utils.findRequiredViewAsType(source, R.id.serialNumberText, "field 'serialnumbertext'", TextView.class);
    target.producttext = Utils.findRequiredViewAsType(source, R.id.productText, "field 'producttext'", TextView.class);
    target.iconaddress = Utils.findRequiredViewAsType(source, R.id.icon_address, "field 'iconaddress'", ImageView.class);
    // Bound under the name transparentImageView from the id transparent_image. Like every other
    // view here, it only gets a field assignment.
    target.transparentImageView = Utils.findRequiredViewAsType(source, R.id.transparent_image, "field 'transparentImageView'", ImageView.class);
    target.layoutmapview = Utils.findRequiredViewAsType(source, R.id.layoutMapView, "field 'layoutmapview'", ConstraintLayout.class);
    target.addToContact = Utils.findRequiredViewAsType(source, R.id.addToContact, "field 'addToContact'", LinearLayout.class);
    target.findPhonebook = Utils.findRequiredViewAsType(source, R.id.findPhonebook, "field 'findPhonebook'", LinearLayout.class);
    // The field serialNumbImage is bound to the id imageSerialNumber2, so the field name and id
    // name differ.
    target.serialNumbImage = Utils.findRequiredViewAsType(source, R.id.imageSerialNumber2, "field 'serialNumbImage'", ImageView.class);
    // The three product image slots map one to one onto imageProduct1 to imageProduct3.
    target.imageproduct1 = Utils.findRequiredViewAsType(source, R.id.imageProduct1, "field 'imageproduct1'", ImageView.class);
    target.imageproduct2 = Utils.findRequiredViewAsType(source, R.id.imageProduct2, "field 'imageproduct2'", ImageView.class);
    target.imageproduct3 = Utils.findRequiredViewAsType(source, R.id.imageProduct3, "field 'imageproduct3'", ImageView.class);
    // The two error labels sit next to the serial-number and product pickers. This binding only
    // locates them and never changes their visibility or text.
    target.errortextSerialNumber = Utils.findRequiredViewAsType(source, R.id.errortext_serialnumber, "field 'errortextSerialNumber'", TextView.class);
    target.errortextProduct = Utils.findRequiredViewAsType(source, R.id.errortext_product, "field 'errortextProduct'", TextView.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.descText, "field 'descText'", TextView.class);
    // btnSelectLocation is declared as a TextView, so the layout view with this id must be a
    // TextView or a subclass of it, such as a Button.
    target.btnSelectLocation = Utils.findRequiredViewAsType(source, R.id.btnSelectLocation, "field 'btnSelectLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceRequestActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so adding a view binding means adding a matching line
    // here as well.
    target.toolbar = null;
    target.titletoolbar = null;
    target.refreshLayout = null;
    target.nestedScrollView = null;
    target.mapview = null;
    target.address = null;
    target.contactname = null;
    target.contactnumber = null;
    target.merktype = null;
    target.complaint = null;
    target.btnsubmit = null;
    target.btncancel = null;
    target.browseproduct = null;
    target.browseserialnumber = null;
    target.serialnumbertext = null;
    target.producttext = null;
    target.iconaddress = null;
    target.transparentImageView = null;
    target.layoutmapview = null;
    target.addToContact = null;
    target.findPhonebook = null;
    target.serialNumbImage = null;
    target.imageproduct1 = null;
    target.imageproduct2 = null;
    target.imageproduct3 = null;
    target.errortextSerialNumber = null;
    target.errortextProduct = null;
    target.descText = null;
    target.btnSelectLocation = null;
  }
}
