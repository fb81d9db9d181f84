/*
 * Drives the store screens as a signed-in member against the stub server. It covers the store tab
 * in MainActivity, category and sub-category lists, paged product lists, search, product detail,
 * and the shopping and offer carts kept in Session. Tests that need other data change server.db
 * before building the activity, because each screen fetches its data as it loads. Data arrives
 * asynchronously, so most asserts first wait with TestSupport.waitUntil. The helpers at the end
 * open a detail screen, run a search, and read texts and list sizes.
 */
package cyrera.membershipapps.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.CartSession;
import cyrera.membershipapps.module.home.MainActivity;
import cyrera.membershipapps.module.product.DetailProductActivity;
import cyrera.membershipapps.module.product.ListProductActivity;
import cyrera.membershipapps.module.product.ProductActivity;
import cyrera.membershipapps.module.product.SearchProductActivity;
import cyrera.membershipapps.module.store.OfferCartActivity;
import cyrera.membershipapps.module.store.ShoppingCartActivity;
import cyrera.membershipapps.module.yuknabung.AddYukNabungActivity;
import stubserver.StubServer;

/** Store tab, categories, product lists, search, product detail and the carts, as member siti (category 2). */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    /**
     * Started anew before each test and stopped after it, so edits to server.db stay within one
     * test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // siti is a member who sees prices and buy buttons; the rules test later signs in as budi
        // to check the opposite.
        TestSupport.signIn("siti", "belanja22");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void storeTabShowsBannersCategoriesAndStrips() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup carousel = activity.findViewById(R.id.carouselView);
        GridView grid = activity.findViewById(R.id.gridView);
        // The carousel's first child is its ViewPager; waiting on both adapters ensures banners
        // and categories have loaded before anything is counted.
        TestSupport.waitUntil(() -> ((ViewPager) carousel.getChildAt(0)).getAdapter() != null && grid.getAdapter() != null);
        assertEquals(2, ((ViewPager) carousel.getChildAt(0)).getAdapter().getCount()); // the inactive banner is left out
        assertEquals(3, grid.getAdapter().getCount());
        // Cell 0 is then passed as the convertView for position 1, so the check proves the adapter
        // rebinds a recycled cell with the new name.
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("Komputer", text(cell, R.id.menu_text));
        assertEquals("Elektronik", text(grid.getAdapter().getView(1, cell, grid), R.id.menu_text)); // a cell scrolled out is reused

        assertEquals(7, stripCount(activity, R.id.rvNewArrivals));
        // Each strip lives in its own tab; selecting tabs 1 and 2 brings the featured and
        // top-selling lists in, and stripCount waits until each exists and has an adapter.
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        assertEquals(6, stripCount(activity, R.id.rvFeatured));
        tabs.getTabAt(2).select();
        assertEquals(10, stripCount(activity, R.id.rvTopSelling));
        RecyclerView topSelling = activity.findViewById(R.id.rvTopSelling);
        assertEquals("Kertas HVS A4 80 gsm", text(topSelling.findViewHolderForAdapterPosition(0).itemView, R.id.productName));

        // A click on grid cell 0 must open ProductActivity with idCatProduct 1 as an int extra;
        // the sub-category screen below passes its id as the string "11".
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent category = TestSupport.waitForNextActivity(activity);
        assertEquals(ProductActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(1, category.getIntExtra("idCatProduct", 0));
        // The two arrays pair by index: each header icon must open the activity at the same
        // position, e.g. index 1, shopCartIcon, opens ShoppingCartActivity.
        Class<?>[] opened = {SearchProductActivity.class, ShoppingCartActivity.class, OfferCartActivity.class, AddYukNabungActivity.class};
        int[] icons = {R.id.shopSearchIcon, R.id.shopCartIcon, R.id.shopOfferIcon, R.id.ivYukNabung};
        for (int i = 0; i < icons.length; i++) {
            activity.findViewById(icons[i]).performClick();
            assertEquals(opened[i].getName(), TestSupport.waitForNextActivity(activity).getComponent().getClassName());
        }
    }

    @Test
    public void categoryShowsSubCategoriesThenProductsPageAfterPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class)
                .putExtra("idCatProduct", 1).putExtra("keyNameCatProduct", "Komputer");
        ProductActivity categories = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        RecyclerView subCategories = categories.findViewById(R.id.recycler_subcatproduct);
        TestSupport.waitUntil(() -> subCategories.getAdapter() != null);
        // Category 1 has two sub-categories; the first, Laptop, carries its own nested child list,
        // whose second entry is Laptop Gaming.
        assertEquals(2, subCategories.getAdapter().getItemCount());
        View laptop = subCategories.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Laptop", text(laptop, R.id.name_category));
        RecyclerView children = laptop.findViewById(R.id.listChildSubCategoryProduct);
        assertEquals("Laptop Gaming", text(children.findViewHolderForAdapterPosition(1).itemView, R.id.name_category));

        // Clicking the sub-category name starts an intent for id "11", which is then used to build
        // ListProductActivity directly.
        laptop.findViewById(R.id.layoutSubCatName).performClick();
        Intent next = TestSupport.waitForNextActivity(categories);
        assertEquals("11", next.getStringExtra("idCatProduct"));
        ListProductActivity list = Robolectric.buildActivity(ListProductActivity.class, next).setup().get();
        RecyclerView products = list.findViewById(R.id.listProduct);
        TestSupport.waitUntil(() -> products.getAdapter() != null);
        // Page 0 of sub-category 11 holds 8 of its 10 products.
        assertEquals(8, products.getAdapter().getItemCount());

        products.scrollBy(0, 10_000); // to the end: page 1 (the last two laptops) is asked for and shown
        // The load-more spinner hiding marks the end of the page-1 request; the second scroll
        // brings position 9 into view so its holder exists.
        TestSupport.waitUntil(() -> list.findViewById(R.id.progressBarLoadMore).getVisibility() == View.GONE);
        products.scrollBy(0, 10_000);
        TestSupport.waitUntil(() -> products.findViewHolderForAdapterPosition(9) != null);
        assertEquals("Laptop Gaming Katana 15", text(products.findViewHolderForAdapterPosition(9).itemView, R.id.productName));

        TestSupport.waitUntil(() -> list.findViewById(R.id.progressBarLoadMore).getVisibility() == View.GONE); // page 2: none left
        // The count stays at 10 after the empty page 2, so an empty page appends nothing.
        assertEquals(10, products.getAdapter().getItemCount());
    }

    @Test
    public void searchFindsProductsOrShowsNotFound() {
        SearchProductActivity activity = Robolectric.buildActivity(SearchProductActivity.class).setup().get();
        RecyclerView results = activity.findViewById(R.id.listProduct);
        // "laptop gaming" matches 4 products; the second search, "kulkas", matches none, which
        // must hide the list and show the not-found text.
        search(activity, "laptop gaming");
        TestSupport.waitUntil(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(4, results.getAdapter().getItemCount());

        search(activity, "kulkas");
        TestSupport.waitUntil(() -> activity.findViewById(R.id.textNotfound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    public void productDetailShowsNamePriceStockAndPictures() {
        DetailProductActivity activity;
        // The activity is built and the looper advanced while holding the lock on server.db. The
        // share item checked at the end must still turn visible once the product arrives after
        // that.
        synchronized (server.db) { // the menu is built while the product is still on its way
            activity = Robolectric.buildActivity(DetailProductActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    DetailProductActivity.class).putExtra("idProduct", "101")).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        TestSupport.waitUntil(() -> !text(activity, R.id.product_name).isEmpty());
        assertEquals("Laptop Bisnis ProBook 440 G10", text(activity, R.id.product_name));
        // The price 12500000 is shown as "Rp12.500.000", with dots grouping the thousands.
        assertEquals("Rp12.500.000", text(activity, R.id.price));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.price).getVisibility());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.sliderView)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnAddToCart).getVisibility()); // in stock
        assertEquals(View.GONE, activity.findViewById(R.id.contactToOrder).getVisibility());
        // The category line joins the parent and sub-category names with ", ".
        assertEquals("Laptop, Laptop Bisnis", text(activity, R.id.category));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.listSpesifikasi)).getAdapter().getItemCount());
        // The looper is advanced again so the menu update that follows the product's arrival runs
        // before the share item is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((Toolbar) activity.findViewById(R.id.toolbar_actionbar)).getMenu().findItem(R.id.action_share).isVisible());
    }

    @Test
    public void addToCartAndOfferFillSessionCartsAndRaiseBadges() {
        DetailProductActivity activity = detail("101");
        // Two cart clicks on one product merge into a single line of quantity 2, so the total is 2
        // × 12,500,000 = 25,000,000; the single offer click gives quantity 1.
        activity.findViewById(R.id.btnAddToCart).performClick();
        activity.findViewById(R.id.btnAddToCart).performClick();
        activity.findViewById(R.id.btnAddToOffer).performClick();

        // A new Session over the activity reads back the carts the detail screen stored.
        Session session = new Session(activity);
        CartSession cart = session.getShopCart().get(0);
        assertEquals(101, cart.getDetailProduct().getProdId());
        assertEquals(2, cart.getQuantity());
        assertEquals(25_000_000, cart.getTotalPrice());
        assertEquals(1, session.getOfferCart().get(0).getQuantity());
        assertEquals("2", text(activity, R.id.totalCart));
        assertEquals("1", text(activity, R.id.totalOffer));

        // The badges of a newly built MainActivity are read only after its Store page is selected
        // and the looper idled; the loop finds that page by title rather than a fixed index.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pages = main.findViewById(R.id.viewpager);
        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
            if ("Store".contentEquals(pages.getAdapter().getPageTitle(i))) pages.setCurrentItem(i); // the store tab resumes
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", text(main, R.id.totalCart));
        assertEquals("1", text(main, R.id.totalOffer));
        // No YukNabung item was added, so its badge stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.totalYukNabung).getVisibility());
    }

    @Test
    public void outOfStockProductOffersWhatsAppInstead() {
        // Moving product 103 into category 121 before opening it sets the category text checked in
        // the message below; this product shows contactToOrder instead of the cart button.
        server.db.find("products", "prodId", "103").addProperty("catId", 121); // "Mouse & Keyboard"
        DetailProductActivity activity = detail("103");
        assertEquals(View.GONE, activity.findViewById(R.id.btnAddToCart).getVisibility());
        View contact = activity.findViewById(R.id.contactToOrder);
        assertEquals(View.VISIBLE, contact.getVisibility());

        contact.performClick();
        assertEquals("WhatsApp Not Installed", ShadowToast.getTextOfLatestToast());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        contact.performClick();
        Intent chat = TestSupport.waitForNextActivity(activity);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString().startsWith("whatsapp://send?phone="));
        String message = chat.getData().getQueryParameter("text"); // whole, past the "&"
        // The message holds the category path and ends, after a blank line, with the product's
        // shop URL.
        assertTrue(message.contains("Kategori: Aksesoris Komputer, Mouse & Keyboard\n"));
        assertTrue(message.endsWith("\n\nhttps://www.shop.example/produk/detail/103/laptop-bisnis-latitude-3440"));
    }

    // --- rules and error paths ---

    @Test
    public void pricesAndBuyingOnlyForShoppingMembersAndYukNabungUpToLimit() throws Exception {
        // A product at Rp18.900.000 shows the YukNabung button and one at Rp28.500.000 does not,
        // so the allowed limit lies between these two prices.
        assertEquals(View.VISIBLE, detail("110").findViewById(R.id.btnAddToYukNabung).getVisibility()); // Rp18.900.000
        assertEquals(View.GONE, detail("107").findViewById(R.id.btnAddToYukNabung).getVisibility()); // Rp28.500.000

        // After switching to budi, the same product 101 hides both its price and its cart button.
        TestSupport.signIn("budi", "rahasia1"); // member category 1
        DetailProductActivity activity = detail("101");
        assertEquals(View.GONE, activity.findViewById(R.id.price).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnAddToCart).getVisibility());
    }

    @Test
    public void searchInsideCategoryFindsOnlyItsProducts() {
        // Passing a category id and name to the search screen narrows its matches to that
        // category.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchProductActivity.class)
                .putExtra("idCatProduct", "2").putExtra("keyNameCatProduct", "Elektronik");
        SearchProductActivity activity = Robolectric.buildActivity(SearchProductActivity.class, intent).setup().get();
        RecyclerView results = activity.findViewById(R.id.listProduct);
        search(activity, "samsung");
        TestSupport.waitUntil(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount()); // the TV, not the SSD of the Komputer category
        assertEquals("Smart TV 55 inci 4K Crystal", text(results.findViewHolderForAdapterPosition(0).itemView, R.id.productName));
    }

    @Test
    public void emptyCategoryUnknownProductAndNoBannerAreTold() {
        // Category 123 has no products, so the list screen answers with a toast instead of rows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListProductActivity.class)
                .putExtra("idCatProduct", "123").putExtra("keyNameCatProduct", "Kabel & Adaptor");
        Robolectric.buildActivity(ListProductActivity.class, intent).setup();
        TestSupport.waitUntil(() -> "Belum ada produk di kategori ini".equals(ShadowToast.getTextOfLatestToast()));

        DetailProductActivity unknown = Robolectric.buildActivity(DetailProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailProductActivity.class).putExtra("idProduct", "999")).setup().get();
        TestSupport.waitUntil(() -> "Produk tidak ditemukan".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((Toolbar) unknown.findViewById(R.id.toolbar_actionbar)).getMenu().findItem(R.id.action_share).isVisible()); // no picture to share

        // Marking every store banner inactive with "n" leaves none to show, so the carousel must
        // be hidden.
        for (JsonElement banner : server.db.list("storeBanners")) banner.getAsJsonObject().addProperty("mbanActive", "n");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitUntil(() -> main.findViewById(R.id.carouselView).getVisibility() == View.GONE);
    }

    @Test
    public void productListPagesOnWhenTheNetworkComesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListProductActivity.class)
                .putExtra("idCatProduct", "11").putExtra("keyNameCatProduct", "Laptop");
        ListProductActivity list = Robolectric.buildActivity(ListProductActivity.class, intent).setup().get();
        RecyclerView products = list.findViewById(R.id.listProduct);
        TestSupport.waitUntil(() -> products.getAdapter() != null);
        // The current network info is kept so it can be restored after the offline step.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();

        shadowOf(cm).setActiveNetworkInfo(null);
        products.scrollBy(0, 10_000); // offline at the end: network error, nothing asked
        // The load-more spinner stays hidden because no request is started while offline.
        assertEquals(View.GONE, list.findViewById(R.id.progressBarLoadMore).getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);
        // The list already sits at its end, so another downward scroll would not move it;
        // scrolling up 100 first lets the next scroll reach the end again and trigger loading.
        products.scrollBy(0, -100);
        products.scrollBy(0, 10_000); // online again: page 1 (the last two laptops)
        // The count reaching 10 shows page 1 was requested once the network returned.
        TestSupport.waitUntil(() -> products.getAdapter().getItemCount() == 10);
    }

    @Test
    public void newSearchPagesAgainAfterTheLastOneRanOut() {
        SearchProductActivity activity = Robolectric.buildActivity(SearchProductActivity.class).setup().get();
        RecyclerView results = activity.findViewById(R.id.listProduct);
        View spinner = activity.findViewById(R.id.progressBarLoadMore);
        search(activity, "laptop"); // 10 laptops: page 0 has 8
        TestSupport.waitUntil(() -> results.getAdapter().getItemCount() == 8);
        results.scrollBy(0, 10_000);
        TestSupport.waitUntil(() -> results.getAdapter().getItemCount() == 10);
        results.scrollBy(0, 10_000); // page 2: none left
        // The spinner hiding after the empty page 2 leaves the search in its ran-out state.
        TestSupport.waitUntil(() -> spinner.getVisibility() == View.GONE);

        // Repeating the search must reset paging: the list starts again at 8 and can load page 1
        // to reach 10.
        search(activity, "laptop");
        TestSupport.waitUntil(() -> results.getAdapter().getItemCount() == 8);
        results.scrollBy(0, -10_000); // back to the top of the new results, then down to their end
        results.scrollBy(0, 10_000);
        TestSupport.waitUntil(() -> results.getAdapter().getItemCount() == 10);
    }

    @Test
    public void scrolledSubCategoryRowsShowOnlyTheirOwnChildCategories() {
        for (int id = 33; id <= 46; id++) { // "Perlengkapan Kantor" gets 14 more sub-categories without children
            JsonObject sub = new JsonObject();
            sub.addProperty("catId", id);
            sub.addProperty("catParent", 3);
            sub.addProperty("catName", "Rak " + id);
            // Each added sub-category has parent 3 and no children of its own, so its row must
            // show an absent or empty child list.
            server.db.list("productCategories").add(sub);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class)
                .putExtra("idCatProduct", 3).putExtra("keyNameCatProduct", "Perlengkapan Kantor");
        ProductActivity categories = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        RecyclerView rows = categories.findViewById(R.id.recycler_subcatproduct);
        TestSupport.waitUntil(() -> rows.getAdapter() != null);

        rows.scrollBy(0, 100_000); // the "Printer" row (with two children) scrolls off and its view is reused
        shadowOf(Looper.getMainLooper()).idle();
        // Only rows currently attached are checked; any "Rak" row, including one that reuses the
        // Printer row's view, fails if it still shows child categories.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            RecyclerView children = row.findViewById(R.id.listChildSubCategoryProduct);
            if (text(row, R.id.name_category).startsWith("Rak ")) {
                // The row name is the assertion message, so a failure names the row that kept
                // stale children.
                assertTrue(text(row, R.id.name_category), children.getAdapter() == null || children.getAdapter().getItemCount() == 0);
            }
        }
    }

    /**
     * Builds DetailProductActivity for the given product id and waits until the name text is
     * filled, which marks the product as loaded.
     */
    private static DetailProductActivity detail(String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailProductActivity.class).putExtra("idProduct", productId);
        DetailProductActivity activity = Robolectric.buildActivity(DetailProductActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> !text(activity, R.id.product_name).isEmpty());
        return activity;
    }

    /**
     * Types the keyword and clicks search; the results arrive later, so callers wait on the list
     * or the not-found text.
     */
    private static void search(Activity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(keyword);
        activity.findViewById(R.id.btn_search).performClick();
    }

    /**
     * Waits until the view exists and has an adapter, since a strip in an unselected tab may not
     * be created yet, then returns the adapter's item count.
     */
    private static int stripCount(Activity activity, int id) {
        TestSupport.waitUntil(() -> activity.findViewById(id) != null
                && ((RecyclerView) activity.findViewById(id)).getAdapter() != null);
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Both text helpers cast the found view to TextView and return its text; this one searches the
     * whole activity, the other only inside a given row.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
