/*
 * Shows one product's details, fetched through ProductDoPresenter, and lets the user add it to a
 * shopping cart, an offer list or a "yuk nabung" plan, all kept in Session. onViewReady reads the
 * product id and calls initComponent, which builds the presenter and calls getData. The presenter
 * then calls back setupDetailProduct, which fills the views, stores detailProduct and prodprice,
 * and only then attaches the click handlers. The badge counts are recomputed from Session in
 * onResume and after results from the screens started here. The other ProductView callbacks are
 * empty, because this screen only requests one product.
 */
package cyrera.membershipapps.module.product;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.CircleIndicator;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.key.PublicKey;
import cyrera.membershipapps.model.CartSession;
import cyrera.membershipapps.model.DetailProduct;
import cyrera.membershipapps.model.ProdPicItem;
import cyrera.membershipapps.model.ProdSpecItem;
import cyrera.membershipapps.model.YukNabungSession;
import cyrera.membershipapps.model.response.BannerStoreResponse;
import cyrera.membershipapps.model.response.DetailProductResponse;
import cyrera.membershipapps.model.response.MainCategoryProductResponse;
import cyrera.membershipapps.model.response.ProductListResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.SubCategoryProductResponse;
import cyrera.membershipapps.model.response.TabProductResponse;
import cyrera.membershipapps.module.event.adapter.PhotoAdapter;
import cyrera.membershipapps.module.product.adapter.ItemSpesificationProductAdapter;
import cyrera.membershipapps.module.product.pattern.ProductDoPresenter;
import cyrera.membershipapps.module.product.pattern.ProductPresenter;
import cyrera.membershipapps.module.product.pattern.ProductView;
import cyrera.membershipapps.module.store.OfferCartActivity;
import cyrera.membershipapps.module.store.ShoppingCartActivity;
import cyrera.membershipapps.module.yuknabung.AddYukNabungActivity;
import cyrera.membershipapps.module.yuknabung.TermsYukNabungActivity;
import cyrera.membershipapps.module.yuknabung.YukNabungActivity;
import cyrera.membershipapps.utilities.NetworkUtils;

public class DetailProductActivity extends BaseActivity implements ProductView, View.OnClickListener {
    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.sliderView)
    ViewPager sliderView;
    @BindView(R.id.unitProduct)
    TextView unitProduct;
    @BindView(R.id.merk)
    TextView merk;
    @BindView(R.id.category)
    TextView category;
    @BindView(R.id.mulaiTayang)
    TextView mulaiTayang;
    @BindView(R.id.akhirTayang)
    TextView akhirTayang;
    @BindView(R.id.expiredProduct)
    TextView expiredProduct;
    @BindView(R.id.berat)
    TextView berat;
    @BindView(R.id.panjang)
    TextView panjang;
    @BindView(R.id.lebar)
    TextView lebar;
    @BindView(R.id.tinggi)
    TextView tinggi;
    @BindView(R.id.deskripsi)
    TextView deskripsi;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.btnAddToCart)
    Button btnAddToCart;
    @BindView(R.id.contactToOrder)
    TextView contactToOrder;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.btnAddToOffer)
    Button btnAddToOffer;
    @BindView(R.id.ivCart)
    ImageView ivCart;
    @BindView(R.id.totalCart)
    TextView totalCart;
    @BindView(R.id.ivOffer)
    ImageView ivOffer;
    @BindView(R.id.totalOffer)
    TextView totalOffer;
    @BindView(R.id.title_spesification)
    TextView titleSpesification;
    @BindView(R.id.listSpesifikasi)
    RecyclerView listspesifikasi;
    @BindView(R.id.btnAddToYukNabung)
    Button btnAddToYukNabung;
    @BindView(R.id.totalYukNabung)
    TextView tvtotalYukNabung;
    @BindView(R.id.ivYukNabung)
    ImageView ivYukNabung;

    /**
     * Rebuilt on every initComponent call, so each pull-to-refresh uses a new presenter bound to
     * this activity.
     */
    private ProductPresenter productPresenter;
    /**
     * Stays null until setupDetailProduct gets a non-empty message list. The click handlers are
     * attached only after it is set, so onClick can rely on it.
     */
    private DetailProduct detailProduct;
    private String productId;
    private Menu menu;
    private Session session;
    /**
     * prodPicShare is the first picture, used for sharing and for the contact flow.
     * prodPicNoWatermarkShare is kept only to decide whether the share menu item is made visible.
     * Both start empty, so nothing depends on them before data arrives.
     */
    private String prodPicShare = "", prodPicNoWatermarkShare = "";
    private String descriptionShare = "";
    private String productURL = "";
    /** Picasso holds a target only weakly, so the pending share and contact targets are kept here. */
    private Target shareTarget, contactTarget;

    /**
     * Sum of getTotalPrice over the yuk nabung entries in Session, refreshed by setTotalYukNabung.
     * The add check in onClick reads it, so it must be recomputed whenever the session list
     * changes.
     */
    private int totalYukNabung = 0;
    /**
     * Final price parsed in setupDetailProduct. It stays 0 if the profile branch is skipped or
     * parsing fails, and a 0 price is then added to the cart or offer totals.
     */
    private int prodprice = 0;

    /**
     * Upper bound for both the product price and the running yuk nabung total. A product above it
     * never gets the add button.
     */
    private int maxpricefornabung = 20000000;

    @Override
    protected int getContentView() {
        return R.layout.activity_detail_product;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Without extras productId stays null, and getData still sends the request with that null
        // id.
        Bundle bundle = getIntentActivity().getExtras();
        Log.e("Extras", String.valueOf(bundle));
        if (bundle != null) {
            productId = bundle.getString("idProduct");
        }
        session = new Session(this);
        initComponent();

        // A pull-to-refresh reloads the whole component rather than just the data.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContent();
            }
        });
    }

    private void refreshContent() {
        initComponent();
        // The spinner is stopped right after the request is sent, not when data arrives. Any
        // loading indicator during the fetch comes from the presenter's onShowDialog calls.
        refreshLayout.setRefreshing(false);
    }

    private void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);

        productPresenter = new ProductDoPresenter(this, this);

        // The layout manager and fixed-size flag are set again on every refresh. The adapter
        // itself is only attached in setupDetailProduct.
        listspesifikasi.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listspesifikasi.setItemViewCacheSize(20);
        listspesifikasi.setNestedScrollingEnabled(true);
        listspesifikasi.setHasFixedSize(true);

        getData();
    }

    private void setTotalItemCart() {
        // Sums quantities over all cart entries for the badge. A null list or a total of 0 hides
        // the badge, so an empty cart shows nothing instead of "0".
        List<CartSession> cartSessionList = session.getShopCart();
        if (cartSessionList != null) {
            int totalQuantity = 0;
            for (CartSession cartItem : cartSessionList) {
                totalQuantity += cartItem.getQuantity();
            }
            if (totalQuantity > 0) {
                totalCart.setVisibility(View.VISIBLE);
                totalCart.setText(String.valueOf(totalQuantity));
            } else {
                totalCart.setVisibility(View.GONE);
            }
        } else {
            totalCart.setVisibility(View.GONE);
        }
    }

    private void setTotalYukNabung() {
        // Besides the badge, this recalculates the totalYukNabung field from scratch. For example,
        // entries with totals 5000000 and 3000000 give 8000000. If the quantities sum to 0, the
        // field is forced back to 0 even when prices were summed.
        List<YukNabungSession> sessionList = session.getYukNabung();
        if (sessionList != null) {
            totalYukNabung = 0;
            int totalQuantity = 0;
            for (YukNabungSession item : sessionList) {
                totalQuantity += item.getQuantity();
                totalYukNabung += item.getTotalPrice();
            }
            if (totalQuantity > 0) {
                tvtotalYukNabung.setVisibility(View.VISIBLE);
                tvtotalYukNabung.setText(String.valueOf(totalQuantity));
            } else {
                totalYukNabung = 0;
                tvtotalYukNabung.setVisibility(View.GONE);
            }
        } else {
            totalYukNabung = 0;
            tvtotalYukNabung.setVisibility(View.GONE);
        }
    }

    private void setTotalItemOffer() {
        // Same counting as the cart badge, but over the offer list in Session.
        List<CartSession> offerSession = session.getOfferCart();
        if (offerSession != null) {
            int totalQuantity = 0;
            for (CartSession cartItem : offerSession) {
                totalQuantity += cartItem.getQuantity();
            }
            if (totalQuantity > 0) {
                totalOffer.setVisibility(View.VISIBLE);
                totalOffer.setText(String.valueOf(totalQuantity));
            } else {
                totalOffer.setVisibility(View.GONE);
            }
        } else {
            totalOffer.setVisibility(View.GONE);
        }
    }


    public void getData() {
        // Offline, the request is skipped and the presenter's network error path runs instead, so
        // no views are filled.
        if (NetworkUtils.isNetAvailable(this)) {
            productPresenter.getDetailProduct(productId);
        } else {
            productPresenter.onErrorNetwork();
        }
    }

    @Override
    public void setupList(SubCategoryProductResponse subCategoryProductResponse) {

    }

    @Override
    public void setupDetailProduct(DetailProductResponse detailProductResponse) {
        // An empty message list changes nothing: no views are filled and no click listeners are
        // attached. Only the first element is used.
        if (detailProductResponse.getMessage().size() > 0) {
            detailProduct = detailProductResponse.getMessage().get(0);
            // Listeners are attached here rather than in initComponent, so no button can act
            // before detailProduct and prodprice exist. Each refresh attaches them again,
            // replacing the old ones.
            contactToOrder.setOnClickListener(this);
            btnAddToCart.setOnClickListener(this);
            ivCart.setOnClickListener(this);
            btnAddToOffer.setOnClickListener(this);
            btnAddToYukNabung.setOnClickListener(this);
            ivYukNabung.setOnClickListener(this);
            ivOffer.setOnClickListener(this);

            List<String> listPhoto = new ArrayList<>();
            for (ProdPicItem i : detailProduct.getProdPic()) {
                listPhoto.add(i.getPicPic());
            }
            // The share picture is the first one in the list. The no-watermark value is copied
            // only when non-empty, so a later product without it keeps the earlier value.
            if (detailProduct.getProdPic().size() > 0) {
                prodPicShare = detailProduct.getProdPic().get(0).getPicPic();
                if (!detailProduct.getProdPic().get(0).getPicPicNoWatermark().equals("")) {
                    prodPicNoWatermarkShare = detailProduct.getProdPic().get(0).getPicPicNoWatermark();
                    invalidateOptionsMenu();
                }
            }
            sliderView.setAdapter(new PhotoAdapter(this, listPhoto, detailProduct.getProdName()));
            indicator.setViewPager(sliderView);

            // Empty date strings are shown as "-".
            String ttglMulai = detailProduct.getProdShowTime().equals("") ? "-" : detailProduct.getProdShowTime();
            String ttglAkhir = detailProduct.getProdHideTime().equals("") ? "-" : detailProduct.getProdHideTime();
            String expdProduct = detailProduct.getProdExpTime().equals("") ? "-" : detailProduct.getProdExpTime();

            productName.setText(detailProduct.getProdName());
            // Price and purchase buttons are decided only when the profile's getmCatId() is 2.
            // Otherwise the price is hidden and the buttons keep whatever visibility the layout
            // gives them.
            if (session.getProfile().getmCatId() == 2) {
                price.setVisibility(View.VISIBLE);
                try {
                    // Dots are removed before parsing, so "1.250.000" becomes 1250000. Text that
                    // still fails to parse throws, and the catch below leaves the remaining button
                    // states unchanged.
                    prodprice = Integer.parseInt(detailProduct.getProdFinalPrice().replace(".", ""));
                    // Adding to the cart needs both a positive price and a positive stock. For
                    // example, price 150000 with stock "0" hides the button, and the contact link
                    // appears instead.
                    if (prodprice <= 0 || Integer.parseInt(detailProduct.getJumlahstock()) <= 0) {
                        btnAddToCart.setVisibility(View.GONE);
                    } else {
                        btnAddToCart.setVisibility(View.VISIBLE);
                    }

                    if (Integer.parseInt(detailProduct.getJumlahstock()) <= 0) {
                        contactToOrder.setVisibility(View.VISIBLE);
                    } else {
                        contactToOrder.setVisibility(View.GONE);
                    }

                    boolean isActiveYukHabung = session.isYukNabungActive();
                    // The add button appears only for a nonzero price up to maxpricefornabung
                    // while no plan is active in Session. For example, 15000000 qualifies and
                    // 25000000 does not.
                    if (prodprice <= maxpricefornabung && prodprice != 0 && !isActiveYukHabung) {
                        btnAddToYukNabung.setVisibility(View.VISIBLE);
                        setTotalYukNabung();
                    } else {
                        btnAddToYukNabung.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.e("Error: ", e.getMessage());
                }
            } else {
                price.setVisibility(View.GONE);
            }
            // The price text is set in every branch, even when the view is hidden.
            price.setText("Rp" + detailProduct.getProdFinalPrice());
            String dataCategory = "";
            // The loop starts at index 1, so the first category is never listed. With a single
            // category, dataCategory stays empty.
            for (int i = 1; i <= detailProduct.getProdCat().size() - 1; i++) {
                if (dataCategory.equals("")) {
                    dataCategory = detailProduct.getProdCat().get(i).getCatName();
                } else {
                    dataCategory += ", " + detailProduct.getProdCat().get(i).getCatName();
                }
            }
            // Reads the last category, so the list must hold at least one entry. This is the same
            // entry the loop above ends on.
            String catNameSpesification = detailProduct.getProdCat().get(detailProduct.getProdCat().size() - 1).getCatName();
            /*
             * data catNameSpesification adalah category parent terkecil pada produk
             * */
            titleSpesification.setText("Kategori Spesifikasi: " + catNameSpesification);
            category.setText(dataCategory);
            merk.setText(detailProduct.getMerkName());
            unitProduct.setText(detailProduct.getUnitName());
            mulaiTayang.setText(ttglMulai);
            akhirTayang.setText(ttglAkhir);
            expiredProduct.setText(expdProduct);
            berat.setText(detailProduct.getProdWeight() + "Kg");
            panjang.setText(detailProduct.getProdLength() + "Cm");
            lebar.setText(detailProduct.getProdWidth() + "Cm");
            tinggi.setText(detailProduct.getProdHeight() + "Cm");

            // Builds a plain-text spec block for the shared description only, one "name: value"
            // line per spec. It stays empty when there are none.
            String specText = "";
            if (detailProduct.getProdSpec().size() > 0) {
                specText += "\n\n*Spesifikasi:*";
                for (ProdSpecItem sp : detailProduct.getProdSpec()) {
                    specText += "\n" + sp.getSpecName() + ": " + sp.getSpecValue();
                }
            }

            // The description is rendered from HTML for display. The share text below reuses the
            // same rendering, converted to a string by concatenation.
            deskripsi.setText(Html.fromHtml(detailProduct.getProdDesc()));

            // Asterisks around the name and headings are plain characters in the text. The text is
            // reused for the share chooser and the contact message.
            descriptionShare = "*" + detailProduct.getProdName() +
                    "*\n\nMerk: " + detailProduct.getMerkName() +
                    "\nSKU: " + detailProduct.getProdCode() +
                    "\nKategori: " + dataCategory +
                    "\nUnit: " + detailProduct.getUnitName() +
                    "\n\nDeskripsi:\n" + Html.fromHtml(detailProduct.getProdDesc()) + specText;


            // Only the contact message appends this product link. The share chooser sends
            // descriptionShare alone.
            productURL = "\n\nhttps://www.shop.example/produk/detail/" + detailProduct.getProdId() + "/" + detailProduct.getProdPermalink();

            ItemSpesificationProductAdapter adapterSpesifikasi = new ItemSpesificationProductAdapter();
            // The same spec list drives both this adapter and the text block built above.
            adapterSpesifikasi.setItem(detailProduct.getProdSpec());
            listspesifikasi.setAdapter(adapterSpesifikasi);
        }
    }

    @Override
    public void setupListSearch(SearchProductResponse searchProductResponse) {

    }

    @Override
    public void setupListProduct(ProductListResponse productListResponse) {

    }

    @Override
    public void setupBanner(BannerStoreResponse bannerStoreResponse) {

    }

    @Override
    public void setupNoBanner() {

    }

    @Override
    public void setupTabStore(TabProductResponse tabProductResponse) {

    }

    @Override
    public void setupViewPager(MainCategoryProductResponse mainCategoryProductResponse) {

    }

    @Override
    public void setupItemNotFound() {

    }

    @Override
    public void setupNoMoreItem() {

    }

    @Override
    public void setupLoadMore(ProductListResponse productListResponse) {

    }

    @Override
    public void setupLoadSearchMore(SearchProductResponse searchProductResponse) {

    }

    /**
     * The chooser opens only after the picture has loaded, because the intent needs a file URI for
     * the bitmap. If loading fails, nothing happens.
     */
    public void shareItem(String url, final String description) {
        shareTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Calling the intend and on clicking
                // on the share button the app will
                // give option to share as image
                Intent i = new Intent(Intent.ACTION_SEND);
                // Setting the type to the intent as image
                i.setType("image/*");
                i.putExtra(Intent.EXTRA_TEXT, description);
                // Writes the bitmap to a file first. A null URI from a failed write is still put
                // into the intent.
                i.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap));
                //passing it to the activity
                startActivity(Intent.createChooser(i, "Share Image"));
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
        Picasso.get().load(url).into(shareTarget);
    }


    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            // The timestamped name gives each share its own file in the app-specific pictures
            // directory, so earlier files are not overwritten.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            // The authority string must match the FileProvider declared for this app, or
            // getUriForFile throws.
            bmpUri = FileProvider.getUriForFile(this, "cyrera.membershipapps.provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null when writing the file threw an IOException.
        return bmpUri;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code refreshes only the badge tied to the screen that returned, and only on
        // RESULT_OK.
        if (requestCode == 22) {
            if (resultCode == RESULT_OK) {
                setTotalItemCart();
            }
        }

        if (requestCode == 28 || requestCode == PublicKey.INTENT_REQUEST_CODE_OFFERCART) {
            if (resultCode == RESULT_OK) {
                setTotalItemOffer();
            }
        }
        if (requestCode == 31) {
            if (resultCode == RESULT_OK) {
                setTotalYukNabung();
            }
        }
        // INTENT_REQUEST_CODE_ADD_YUK_NABUNG comes back from both the terms screen and the yuk
        // nabung list. RESULT_OK opens the plan screen and closes this one. 99 just closes this
        // one. 100 reopens the list by simulating a click on its icon.
        if (requestCode == PublicKey.INTENT_REQUEST_CODE_ADD_YUK_NABUNG) {
            if (resultCode == RESULT_OK) {
                //go to yuknabung
                Intent i = new Intent(DetailProductActivity.this, YukNabungActivity.class);
                i.putExtra("keyActiveYukNabung", true);
                startActivity(i);
                finish();
            } else if (resultCode == 99) {
                finish();
            } else if (resultCode == 100) {
                ivYukNabung.performClick();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputing all three badges here keeps them current after any screen that changed
        // Session, including the totalYukNabung field used by the add check.
        setTotalItemCart();
        setTotalItemOffer();
        setTotalYukNabung();
    }

    /**
     * Returns true when the package manager knows the given package name. A missing package throws
     * NameNotFoundException, which is turned into false.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    private void setCartSession() {
        // A null list is replaced by a new list holding one entry with quantity 1 and total
        // prodprice. Otherwise matching entries get one more unit and one more prodprice, so
        // quantity 2 with total 300000 at price 150000 becomes 3 and 450000.
        List<CartSession> cartSessionList = session.getShopCart();
        if (cartSessionList == null) {
            CartSession cartSession = new CartSession();
            cartSession.setDetailProduct(detailProduct);
            cartSession.setQuantity(1);
            cartSession.setTotalPrice(prodprice);

            List<CartSession> sessionList = new ArrayList<>();
            sessionList.add(cartSession);
            session.setShopCart(sessionList);
        } else {
            Log.e("cartSessionList Size", String.valueOf(cartSessionList.size()));
            boolean newItem = true;
            // The loop does not stop at the first match, so every entry with the same product id
            // is incremented.
            for (int i = 0; i < cartSessionList.size(); i++) {
                if (cartSessionList.get(i).getDetailProduct().getProdId() == detailProduct.getProdId()) {
                    cartSessionList.get(i).setQuantity(cartSessionList.get(i).getQuantity() + 1);
                    cartSessionList.get(i).setTotalPrice(cartSessionList.get(i).getTotalPrice() + prodprice);
                    newItem = false;
                }
            }
            if (newItem) {
                CartSession itemToAdd = new CartSession();
                itemToAdd.setDetailProduct(detailProduct);
                itemToAdd.setQuantity(1);
                itemToAdd.setTotalPrice(prodprice);
                cartSessionList.add(itemToAdd);
            }
            for (int i = 0; i < cartSessionList.size(); i++) {
                Log.e("new Quantity", String.valueOf(cartSessionList.get(i).getQuantity()));
                Log.e("new Prices", String.valueOf(cartSessionList.get(i).getTotalPrice()));
            }
            // The list is written back to Session after the change, so the badge recount below
            // reads the updated list.
            session.setShopCart(cartSessionList);
        }

        setTotalItemCart();
    }

    private void setOfferSession() {
        // Same add-or-increment logic as setCartSession, applied to the offer list in Session.
        List<CartSession> offerSession = session.getOfferCart();
        if (offerSession == null) {
            CartSession cartSession = new CartSession();
            cartSession.setDetailProduct(detailProduct);
            cartSession.setQuantity(1);
            cartSession.setTotalPrice(prodprice);

            List<CartSession> sessionList = new ArrayList<>();
            sessionList.add(cartSession);
            session.setOfferCart(sessionList);
        } else {
            Log.e("cartSessionList Size", String.valueOf(offerSession.size()));
            boolean newItem = true;
            for (int i = 0; i < offerSession.size(); i++) {
                if (offerSession.get(i).getDetailProduct().getProdId() == detailProduct.getProdId()) {
                    offerSession.get(i).setQuantity(offerSession.get(i).getQuantity() + 1);
                    offerSession.get(i).setTotalPrice(offerSession.get(i).getTotalPrice() + prodprice);
                    newItem = false;
                }
            }
            if (newItem) {
                CartSession itemToAdd = new CartSession();
                itemToAdd.setDetailProduct(detailProduct);
                itemToAdd.setQuantity(1);
                itemToAdd.setTotalPrice(prodprice);
                offerSession.add(itemToAdd);
            }
            for (int i = 0; i < offerSession.size(); i++) {
                Log.e("new Quantity", String.valueOf(offerSession.get(i).getQuantity()));
                Log.e("new Prices", String.valueOf(offerSession.get(i).getTotalPrice()));
            }
            session.setOfferCart(offerSession);
        }

        setTotalItemOffer();
    }

    public void showSnackbar(String s) {
        Snackbar snackbar = Snackbar.make(constraintLayout, s, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.share, menu);

        // The share item is only ever made visible here, never hidden. Before the product loads the
        // field is still empty and the item stays hidden, as the menu resource has it; loading the
        // product's picture builds the menu again.
        if (!prodPicNoWatermarkShare.equals("")) {
            menu.getItem(0).setVisible(true);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                // Shares the first picture, even though visibility was decided by the no-watermark
                // picture.
                shareItem(prodPicShare, descriptionShare);
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returning the super result still lets the base class see the home and share selections.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onShowAlertDialog(String title, String message) {
        showAlertDialog(title, message);
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    @Override
    public void onShowDialog(String message) {
        showProgressDialog(message);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contactToOrder: {
                // The contact flow continues if either package name is installed. The toast
                // appears only when neither is.
                boolean isWAInstalled = whatsappInstalledOrNot("com.whatsapp");
                boolean isWABusinessInstalled = whatsappInstalledOrNot("com.whatsapp.w4b");
                if (isWAInstalled == false && isWABusinessInstalled == false) {
                    onShowToast("WhatsApp Not Installed");
                } else {
                    // The chat is opened only after the first picture loads. The bitmap is not
                    // used, and if loading fails no chat opens.
                    contactTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            // The send link combines a fixed phone number, a greeting, the share
                            // description and the product link.
                            String text = "whatsapp://send?phone=620000000000" + "&text=" + Uri.encode("Hallo, Saya ingin bertanya mengenai produk ini\n\n" + descriptionShare + productURL);
                            Intent i = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(text));
                            startActivity(i);
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                        }
                    };
                    Picasso.get().load(prodPicShare).into(contactTarget);
                }
            }
            break;
            case R.id.btnAddToCart: {
                setCartSession();
                showSnackbar("Item ini telah ditambahkan kedalam keranjang");
            }
            break;
            case R.id.btnAddToOffer: {
                setOfferSession();
                showSnackbar("Item ini telah ditambahkan kedalam penawaran");
            }
            break;
            case R.id.btnAddToYukNabung: {
                // The existing plan total plus this price must stay within maxpricefornabung. For
                // example, 12000000 plus 9000000 gives 21000000, which is refused. The result of
                // the terms screen comes back under INTENT_REQUEST_CODE_ADD_YUK_NABUNG.
                if (totalYukNabung + prodprice <= maxpricefornabung) {
                    Bundle bundle = new Bundle();
                    // The whole product is passed as JSON, so the next screen does not need to
                    // fetch it again.
                    bundle.putString("keyDataProduct", new Gson().toJson(detailProduct));

                    startActivityForResult(new Intent(this, TermsYukNabungActivity.class).putExtras(bundle), PublicKey.INTENT_REQUEST_CODE_ADD_YUK_NABUNG);
                } else {
                    onShowToast("Anda tidak dapat menambahkan item lagi, maksimal Rp20.000.000");
                }
            }
            break;
            case R.id.ivCart: {
                startActivityForResult(new Intent(DetailProductActivity.this, ShoppingCartActivity.class), PublicKey.INTENT_REQUEST_CODE_SHOPPINGCART);
            }
            break;
            case R.id.ivOffer: {
                Intent intent = new Intent(DetailProductActivity.this, OfferCartActivity.class);
                startActivityForResult(intent, PublicKey.INTENT_REQUEST_CODE_OFFERCART);
            }
            break;
            // Both the icon and its count badge open the yuk nabung list with
            // INTENT_REQUEST_CODE_ADD_YUK_NABUNG, the same code handled in onActivityResult.
            case R.id.ivYukNabung:
            case R.id.totalYukNabung: {
                startActivityForResult(new Intent(DetailProductActivity.this, AddYukNabungActivity.class), PublicKey.INTENT_REQUEST_CODE_ADD_YUK_NABUNG);
            }
            break;
        }
    }
}
