/*
 * Looks up eleven child views of a store screen by resource id inside the given root view and
 * stores them in the fragment's fields: the grid, carousel, tab strip, refresh wrapper, three
 * icons and three counter texts. All lookups happen in the constructor, so the layout must contain
 * every id listed. unbind then nulls the same fields and may run only once per instance.
 */
package cyrera.membershipapps.module.home.fragment.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.synnapps.carouselview.CarouselView;

import cyrera.membershipapps.R;
import cyrera.membershipapps.helper.WrappingGridView;

public class MainStoreFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction until the first unbind; a null here marks the bindings as
   * cleared.
   */
  private MainStoreFragment target;

  public MainStoreFragment_ViewBinding(MainStoreFragment target, View source) {
    this.target = target;

    // Each required lookup fails when the id is absent or the found view is not of the given
    // class, and the quoted text names the field in that failure message.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", WrappingGridView.class);
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'carouselView'", CarouselView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.shopSearchIcon = Utils.findRequiredViewAsType(source, R.id.shopSearchIcon, "field 'shopSearchIcon'", ImageView.class);
    // The field is named carticon but is bound to the shopCartIcon id.
    target.carticon = Utils.findRequiredViewAsType(source, R.id.shopCartIcon, "field 'carticon'", ImageView.class);
    target.shopOfferIcon = Utils.findRequiredViewAsType(source, R.id.shopOfferIcon, "field 'shopOfferIcon'", ImageView.class);
    target.ivYukNabung = Utils.findRequiredViewAsType(source, R.id.ivYukNabung, "field 'ivYukNabung'", ImageView.class);
    target.totalCart = Utils.findRequiredViewAsType(source, R.id.totalCart, "field 'totalCart'", TextView.class);
    target.totalOffer = Utils.findRequiredViewAsType(source, R.id.totalOffer, "field 'totalOffer'", TextView.class);
    target.tvtotalYukNabung = Utils.findRequiredViewAsType(source, R.id.totalYukNabung, "field 'tvtotalYukNabung'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainStoreFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the fragment outlive its view hierarchy without holding on to
    // it; after this the fields read null until a new binding is made.
    target.gridView = null;
    target.carouselView = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.shopSearchIcon = null;
    target.carticon = null;
    target.shopOfferIcon = null;
    target.ivYukNabung = null;
    target.totalCart = null;
    target.totalOffer = null;
    target.tvtotalYukNabung = null;
  }
}
