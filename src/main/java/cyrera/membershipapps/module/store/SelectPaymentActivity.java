/*
 * Shows a list of payment options passed in as a JSON extra and returns the one the user taps to
 * the caller. onViewReady parses "keyDataPayment" into PaymentItem objects, and initComponent
 * hands them to a vertical PaymentAdapter. The adapter reports taps through onClick, which puts
 * the chosen item back as JSON under "result" with RESULT_OK and closes the screen.
 */
package cyrera.membershipapps.module.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.model.PaymentItem;
import cyrera.membershipapps.module.store.adapter.PaymentAdapter;

public class SelectPaymentActivity extends BaseActivity implements PaymentAdapter.OnPaymentClickListener {

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.listOrderPayment)
    RecyclerView listOrderPayment;

    /**
     * Set only from the intent extra; without extras it stays null and the list is never set up.
     */
    private List<PaymentItem> paymentItemList;

    @Override
    protected int getContentView() {
        return R.layout.activity_select_payment;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Bundle extras = getIntentActivity().getExtras();
        if (extras != null) {
            // The anonymous TypeToken subclass keeps the List<PaymentItem> element type that
            // erasure would otherwise lose, so Gson builds PaymentItem objects rather than generic
            // maps.
            Type type = new TypeToken<List<PaymentItem>>() {
            }.getType();
            paymentItemList = new Gson().fromJson(String.valueOf(extras.getString("keyDataPayment")), type);
            initComponent();
        }
    }

    private void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        listOrderPayment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listOrderPayment.setDrawingCacheEnabled(true);
        listOrderPayment.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        listOrderPayment.setNestedScrollingEnabled(true);
        // The activity is passed to the constructor and is also registered as the click listener
        // right after.
        PaymentAdapter adapter = new PaymentAdapter(this, this);
        adapter.setItem(paymentItemList);
        adapter.setPaymentClickListener(this);
        listOrderPayment.setAdapter(adapter);
    }

    @Override
    public void onShowAlertDialog(String title, String message) {
        super.showAlertDialog(title, message);
    }

    @Override
    public void onShowToast(String message) {
        super.showToast(message);
    }

    @Override
    public void onShowDialog(String message) {
        super.showProgressDialog(message);
    }

    @Override
    public void onHideDialog() {
        super.hideDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow arrives as android.R.id.home and is handled as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view, PaymentItem item, int pos) {
        Intent returnIntent = new Intent();
        // The caller gets the item back by parsing this JSON; only the tapped item is returned,
        // not its position.
        returnIntent.putExtra("result", new Gson().toJson(item));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
