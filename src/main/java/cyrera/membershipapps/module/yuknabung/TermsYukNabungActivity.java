/*
 * Shows a terms page in a WebView and, once the user ticks the acknowledgement box and presses the
 * button, adds the product handed in through the intent to the locally stored list of savings
 * entries. The product arrives as a JSON string under "keyDataProduct" and is decoded with Gson
 * only at the moment of confirmation. The stored list is read from Session, merged in memory and
 * written back in full. After that, result code 100 is set and the screen closes. The presenter
 * callbacks come through YukNabungView; this screen uses setupTermsYukNabung, which shows the
 * fetched terms, and the dialog, toast and progress ones.
 */
package cyrera.membershipapps.module.yuknabung;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.DetailProduct;
import cyrera.membershipapps.model.YukNabungSession;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.YukNabungAddCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungCancelCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungDetailResponse;
import cyrera.membershipapps.model.response.YukNabungListResponse;
import cyrera.membershipapps.model.response.YukNabungTermsResponse;
import cyrera.membershipapps.module.yuknabung.pattern.YukNabungDoPresenter;
import cyrera.membershipapps.module.yuknabung.pattern.YukNabungPresenter;
import cyrera.membershipapps.module.yuknabung.pattern.YukNabungView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class TermsYukNabungActivity extends BaseActivity implements YukNabungView {

    @BindView(R.id.wvTerms)
    WebView wvTerms;
    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.checkboxUnderstanding)
    CheckBox checkboxUnderstanding;
    @BindView(R.id.btnUnderstand)
    Button btnUnderstand;
    private YukNabungPresenter yukNabungPresenter;
    private Session session;

    /**
     * Raw JSON of the product from the intent. It stays null when no extras were supplied and is
     * decoded only in setYukNabungSession.
     */
    private String detailProduct;

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        session = new Session(this);
        Bundle bundle = getIntentActivity().getExtras();
        if (bundle != null) {
            detailProduct = bundle.getString("keyDataProduct");
        }
        initComponent();
    }

    public void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);

        // The presenter receives this activity for both arguments; its results arrive on the
        // YukNabungView methods of this class.
        yukNabungPresenter = new YukNabungDoPresenter(this, this);
        checkboxUnderstanding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click syncs the confirm button with the box: blue and enabled when checked,
                // grey and disabled when unchecked, so confirming needs the box ticked at that
                // moment.
                if (checkboxUnderstanding.isChecked()){
                    btnUnderstand.setBackground(getResources().getDrawable(R.drawable.bg_blue_rounded));
                    btnUnderstand.setEnabled(true);
                }else {
                    btnUnderstand.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                    btnUnderstand.setEnabled(false);
                }
            }
        });

        btnUnderstand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The session list is updated before the result is set and the activity finishes,
                // so the caller already sees the new entry when it gets result code 100. The
                // result intent carries no extras.
                setYukNabungSession();
                Intent resultIntent = new Intent();
                setResult(100, resultIntent);
                finish();
            }
        });

        // The terms are fetched from yuknabung/term; setupTermsYukNabung shows their HTML.
        getYukNabungTerms();
        wvTerms.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links clicked in the terms page loading inside this WebView
        // instead of handing them to another app.
        wvTerms.setWebViewClient(new WebViewClient());
    }

    /**
     * Calls the presenter only when a network is available; otherwise the presenter's
     * network-error path runs instead.
     */
    private void getYukNabungTerms() {
        if (NetworkUtils.isNetAvailable(this)) {
            yukNabungPresenter.getYukNabungTerms();
        } else {
            yukNabungPresenter.onErrorNetwork();
        }
    }

    /**
     * Adds one unit of the product to the stored list. A matching product id raises that entry's
     * quantity and total; otherwise a new entry with quantity 1 is appended. A null stored list is
     * replaced by a new one-element list.
     */
    private void setYukNabungSession() {
        List<YukNabungSession> yukNabungSession = session.getYukNabung();
        DetailProduct detailProduct = new Gson().fromJson(this.detailProduct, DetailProduct.class);
        boolean addNewProduct = true;
        int item_price = 0;

        // The price string uses dots as thousands separators, so they are stripped before parsing,
        // e.g. "1.250.000" becomes 1250000. A missing price leaves item_price at 0, and any other
        // non-digit character makes parseInt throw NumberFormatException.
        if (detailProduct.getProdFinalPrice() != null){
            item_price = Integer.parseInt(detailProduct.getProdFinalPrice().replaceAll("\\.", ""));
        }

        if (yukNabungSession == null){
            YukNabungSession newYukNabungSession = new YukNabungSession();
            newYukNabungSession.setDetailProduct(detailProduct);
            newYukNabungSession.setQuantity(1);
            newYukNabungSession.setTotalPrice(item_price);
            List<YukNabungSession> cartPreviews = new ArrayList<>();
            cartPreviews.add(newYukNabungSession);
            session.setYukNabung(cartPreviews);
        }else {
            // The loop does not stop at the first match, so every entry with the same product id
            // gets the increment. For example, quantity 2 and total 2500000 with a price of
            // 1250000 becomes quantity 3 and total 3750000.
            for (int i = 0; i < yukNabungSession.size(); i++){
                if (yukNabungSession.get(i).getDetailProduct().getProdId() == detailProduct.getProdId()){
                    int new_item_quantity = yukNabungSession.get(i).getQuantity() + 1;
                    int new_item_price = yukNabungSession.get(i).getTotalPrice() + item_price;
                    yukNabungSession.get(i).setQuantity(new_item_quantity);
                    yukNabungSession.get(i).setTotalPrice(new_item_price);
                    addNewProduct = false;
                }
            }

            // Reached with addNewProduct still true only when no existing entry matched the
            // product id.
            if (addNewProduct) {
                YukNabungSession newYukNabungSession = new YukNabungSession();
                newYukNabungSession.setDetailProduct(detailProduct);
                newYukNabungSession.setQuantity(1);
                newYukNabungSession.setTotalPrice(item_price);
                yukNabungSession.add(newYukNabungSession);
            }

            for (int i = 0; i < yukNabungSession.size(); i++){
                Log.e("new Quantity", String.valueOf(yukNabungSession.get(i).getQuantity()));
                Log.e("new Prices", String.valueOf(yukNabungSession.get(i).getTotalPrice()));
            }
            // The whole list is written back because its entries were changed in place after being
            // read from Session.
            session.setYukNabung(yukNabungSession);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's back arrow goes through the same handling as the system back button.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void setupTermsYukNabung(YukNabungTermsResponse response) {
        wvTerms.loadDataWithBaseURL(null, response.getMessage().getContentDesc(), "text/html", "UTF-8", null);
    }

    /**
     * View callbacks this screen does not need are left empty, so the presenter can call any of
     * them without effect.
     */
    @Override
    public void setupYukNabungList(YukNabungListResponse response) {

    }

    @Override
    public void setupFindProductYuknabung(SearchProductResponse response) {

    }

    @Override
    public void setupDetailYukNabung(YukNabungDetailResponse response) {

    }

    @Override
    public void setupAddCicilanSuccess(YukNabungAddCicilanResponse response) {

    }

    @Override
    public void setupCancelCicilanSuccess(YukNabungCancelCicilanResponse response) {

    }

    @Override
    public void setupProfile(MemberResponse response) {

    }

    @Override
    public void setupSearchLoadMore(SearchProductResponse response) {

    }

    @Override
    public void setupItemNotFound() {

    }

    @Override
    public void setupNoMoreItem() {

    }

    /**
     * Dialog, toast and progress callbacks are forwarded unchanged to the BaseActivity helpers.
     */
    @Override
    public void onShowAlertDialog(String title, String message) {
        showAlertDialog(title, message);
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void onShowDialog(String msg) {
        showProgressDialog(msg);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_terms_yuk_nabung;
    }
}
