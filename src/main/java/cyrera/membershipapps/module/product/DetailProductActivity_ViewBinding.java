/*
 * Connects DetailProductActivity's view fields to views in its layout and later releases them. The
 * constructor looks up each id under a root view and writes the typed result straight into the
 * activity's field, so the activity can use those fields only after construction. unbind reverses
 * this by nulling the same fields. The binding keeps the activity in target, which is the only
 * state shared between the two steps, and unbind may run only once.
 */
package cyrera.membershipapps.module.product;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cyrera.membershipapps.R;
import cyrera.membershipapps.helper.CircleIndicator;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object after binding and calls unbind
 * when its views should be released.
 */
public class DetailProductActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private DetailProductActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's whole view tree, not only in its content layout.
   */
  @UiThread
  public DetailProductActivity_ViewBinding(DetailProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root. Each lookup throws if the id is missing or the view is not of
   * the requested class, so a layout change that drops or retypes one of these views breaks
   * binding at once instead of leaving a null field.
   */
  @UiThread
  public DetailProductActivity_ViewBinding(DetailProductActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.sliderView = Utils.findRequiredViewAsType(source, R.id.sliderView, "field 'sliderView'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.contactToOrder = Utils.findRequiredViewAsType(source, R.id.contactToOrder, "field 'contactToOrder'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.merk = Utils.findRequiredViewAsType(source, R.id.merk, "field 'merk'", TextView.class);
    target.unitProduct = Utils.findRequiredViewAsType(source, R.id.unitProduct, "field 'unitProduct'", TextView.class);
    target.mulaiTayang = Utils.findRequiredViewAsType(source, R.id.mulaiTayang, "field 'mulaiTayang'", TextView.class);
    target.akhirTayang = Utils.findRequiredViewAsType(source, R.id.akhirTayang, "field 'akhirTayang'", TextView.class);
    target.expiredProduct = Utils.findRequiredViewAsType(source, R.id.expiredProduct, "field 'expiredProduct'", TextView.class);
    target.berat = Utils.findRequiredViewAsType(source, R.id.berat, "field 'berat'", TextView.class);
    target.panjang = Utils.findRequiredViewAsType(source, R.id.panjang, "field 'panjang'", TextView.class);
    target.lebar = Utils.findRequiredViewAsType(source, R.id.lebar, "field 'lebar'", TextView.class);
    target.tinggi = Utils.findRequiredViewAsType(source, R.id.tinggi, "field 'tinggi'", TextView.class);
    target.deskripsi = Utils.findRequiredViewAsType(source, R.id.deskripsi, "field 'deskripsi'", TextView.class);
    target.titleSpesification = Utils.findRequiredViewAsType(source, R.id.title_spesification, "field 'titleSpesification'", TextView.class);
    // The quoted label keeps the field's lower-case spelling and serves only to name the field in
    // the failure message.
    target.listspesifikasi = Utils.findRequiredViewAsType(source, R.id.listSpesifikasi, "field 'listspesifikasi'", RecyclerView.class);
    target.btnAddToCart = Utils.findRequiredViewAsType(source, R.id.btnAddToCart, "field 'btnAddToCart'", Button.class);
    target.btnAddToOffer = Utils.findRequiredViewAsType(source, R.id.btnAddToOffer, "field 'btnAddToOffer'", Button.class);
    target.btnAddToYukNabung = Utils.findRequiredViewAsType(source, R.id.btnAddToYukNabung, "field 'btnAddToYukNabung'", Button.class);
    target.totalCart = Utils.findRequiredViewAsType(source, R.id.totalCart, "field 'totalCart'", TextView.class);
    target.totalOffer = Utils.findRequiredViewAsType(source, R.id.totalOffer, "field 'totalOffer'", TextView.class);
    target.tvtotalYukNabung = Utils.findRequiredViewAsType(source, R.id.totalYukNabung, "field 'tvtotalYukNabung'", TextView.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.ivCart, "field 'ivCart'", ImageView.class);
    target.ivOffer = Utils.findRequiredViewAsType(source, R.id.ivOffer, "field 'ivOffer'", ImageView.class);
    target.ivYukNabung = Utils.findRequiredViewAsType(source, R.id.ivYukNabung, "field 'ivYukNabung'", ImageView.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind has to call this version too.
   */
  @Override
  @CallSuper
  public void unbind() {
    DetailProductActivity target = this.target;
    // A second call finds target already null and throws, so unbind can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding itself no longer refers to the activity.
    this.target = null;

    // Nulls every field set in the constructor, so the activity stops referring to these views;
    // reading any of them after this gives null.
    target.toolbar = null;
    target.refreshLayout = null;
    target.constraintLayout = null;
    target.sliderView = null;
    target.indicator = null;
    target.contactToOrder = null;
    target.productName = null;
    target.price = null;
    target.category = null;
    target.merk = null;
    target.unitProduct = null;
    target.mulaiTayang = null;
    target.akhirTayang = null;
    target.expiredProduct = null;
    target.berat = null;
    target.panjang = null;
    target.lebar = null;
    target.tinggi = null;
    target.deskripsi = null;
    target.titleSpesification = null;
    target.listspesifikasi = null;
    target.btnAddToCart = null;
    target.btnAddToOffer = null;
    target.btnAddToYukNabung = null;
    target.totalCart = null;
    target.totalOffer = null;
    target.tvtotalYukNabung = null;
    target.ivCart = null;
    target.ivOffer = null;
    target.ivYukNabung = null;
  }
}
