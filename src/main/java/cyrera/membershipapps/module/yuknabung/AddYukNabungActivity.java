/*
 * Checkout screen for a savings cart stored in Session: it lists the cart items, shows their
 * summed price, and collects an initial installment amount. Every onResume and every
 * pull-to-refresh reruns initComponent, which reloads the cart from Session and fetches the
 * profile again. setupProfile sets a flag when both identity pictures exist. On submit the amount
 * is validated, and the flag chooses between a confirmation dialog and a prompt to open
 * ProfileActivity. Confirming builds a JSON product map and sends it through the presenter.
 * Success clears the stored cart and returns RESULT_OK, while "add more" returns result code 99.
 */
package cyrera.membershipapps.module.yuknabung;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.Member;
import cyrera.membershipapps.model.YukNabungSession;
import cyrera.membershipapps.model.request.YukNabungRequest;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.YukNabungAddCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungCancelCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungDetailResponse;
import cyrera.membershipapps.model.response.YukNabungListResponse;
import cyrera.membershipapps.model.response.YukNabungTermsResponse;
import cyrera.membershipapps.module.profile.ProfileActivity;
import cyrera.membershipapps.module.yuknabung.adapter.YukNabungCartAdapter;
import cyrera.membershipapps.module.yuknabung.pattern.YukNabungDoPresenter;
import cyrera.membershipapps.module.yuknabung.pattern.YukNabungPresenter;
import cyrera.membershipapps.module.yuknabung.pattern.YukNabungView;
import cyrera.membershipapps.utilities.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AddYukNabungActivity extends BaseActivity implements YukNabungView, View.OnClickListener, YukNabungCartAdapter.OnYukNabungCartListener {
    private YukNabungPresenter yukNabungPresenter;
    /**
     * Cart contents read from Session; null means no cart, and this field is reloaded in
     * initComponent and onChanged.
     */
    private List<YukNabungSession> yukNabungSessionList;
    private YukNabungCartAdapter yukNabungCartAdapter;
    private Session session;
    /**
     * Sum of the items' total prices, recomputed from zero on each setTotalLayout.
     */
    private int totalPricing = 0;
    /**
     * Stays false until a profile response shows both pictures; no shown code sets it back to
     * false.
     */
    private boolean isKtpNpwpExist = false;
    private TextWatcher cicilanWatcher;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.listProductCart)
    RecyclerView listProductCart;
    @BindView(R.id.textTotalPrice)
    TextView textTotalPrice;
    @BindView(R.id.editCicilan)
    EditText editCicilan;
    @BindView(R.id.layoutPricing)
    ConstraintLayout layoutPricing;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tvAddMoreItem)
    TextView tvAddMoreItem;
    @BindView(R.id.itemNotFound)
    TextView itemNotFound;
    @BindView(R.id.formLayout)
    LinearLayout formLayout;

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvHp)
    TextView tvHp;
    @BindView(R.id.ivKtp)
    ImageView ivKtp;
    @BindView(R.id.ivNpwp)
    ImageView ivNpwp;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_yuk_nabung;
    }

    /**
     * Only the session and the refresh listener are set here; the rest of the setup runs in
     * onResume, so it repeats on each return to this screen.
     */
    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        session = new Session(this);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContent();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rerunning setup on resume picks up cart edits and profile pictures added on another
        // screen, such as after returning from ProfileActivity.
        initComponent();
    }

    private void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);

        yukNabungPresenter = new YukNabungDoPresenter(this, this);

        // The profile request is asynchronous, so submitting before setupProfile runs still shows
        // the update-profile prompt.
        getProfile();

        yukNabungSessionList = session.getYukNabung();
        // A null list hides the form, pricing and list and shows the empty message; an empty but
        // non-null list is handled the same way by setTotalLayout.
        if (yukNabungSessionList != null) {
            formLayout.setVisibility(View.VISIBLE);
            layoutPricing.setVisibility(View.VISIBLE);
            listProductCart.setVisibility(View.VISIBLE);
            tvAddMoreItem.setVisibility(View.VISIBLE);
            itemNotFound.setVisibility(View.GONE);

            listProductCart.setLayoutManager(new LinearLayoutManager(AddYukNabungActivity.this, LinearLayoutManager.VERTICAL, false));
            listProductCart.setDrawingCacheEnabled(true);
            listProductCart.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            listProductCart.setNestedScrollingEnabled(true);
            // The adapter gets the session, and this activity as its listener, so it can report
            // cart edits back through onChanged.
            yukNabungCartAdapter = new YukNabungCartAdapter(AddYukNabungActivity.this, AddYukNabungActivity.this, session);
            yukNabungCartAdapter.setItem(yukNabungSessionList);
            yukNabungCartAdapter.setCartYukNabungOnChangedListener(AddYukNabungActivity.this);
            listProductCart.setAdapter(yukNabungCartAdapter);

            // The name, email and phone come from the profile cached in Session, not from the
            // getProfile response.
            tvName.setText(session.getProfile().getMName());
            tvEmail.setText(session.getProfile().getMEmail());
            tvHp.setText(session.getProfile().getMHP());

            setTotalLayout();

            btnSubmit.setOnClickListener(this);
            tvAddMoreItem.setOnClickListener(this);

        } else {
            formLayout.setVisibility(View.GONE);
            layoutPricing.setVisibility(View.GONE);
            listProductCart.setVisibility(View.GONE);
            tvAddMoreItem.setVisibility(View.GONE);
            itemNotFound.setVisibility(View.VISIBLE);
        }

        if (cicilanWatcher != null) {
            editCicilan.removeTextChangedListener(cicilanWatcher);
        }
        cicilanWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText inside formatNumber would re-enter this watcher, so it is detached for
                // the duration of the reformat.
                editCicilan.removeTextChangedListener(this);
                formatNumber(s.toString(), editCicilan);
                editCicilan.addTextChangedListener(this);
            }
        };
        editCicilan.addTextChangedListener(cicilanWatcher);
    }

    /**
     * Goes through the presenter only when a network is reported available; otherwise the
     * presenter's network-error handler runs.
     */
    private void sendYukNabungRequest(YukNabungRequest yukNabungRequest) {
        if (NetworkUtils.isNetAvailable(this)) {
            yukNabungPresenter.sendYukNabungRequest(yukNabungRequest);
        } else {
            yukNabungPresenter.onErrorNetwork();
        }
    }

    private void getProfile() {
        if (NetworkUtils.isNetAvailable(this)) {
            // The token and member id both come from Session, so a stored profile is assumed here.
            yukNabungPresenter.getProfile(session.getToken(), String.valueOf(session.getProfile().getMId()));
        } else {
            yukNabungPresenter.onErrorNetwork();
        }
    }

    /**
     * Sets visibility for a null list, an empty list and a filled list, and for a filled list also
     * computes the displayed total. For example, items totalling 150000 and 200000 give 350000,
     * shown as "Rp350.000", and 350000 is passed to the adapter.
     */
    private void setTotalLayout() {
        if (yukNabungSessionList != null) {
            if (yukNabungSessionList.size() > 0) {
                formLayout.setVisibility(View.VISIBLE);
                layoutPricing.setVisibility(View.VISIBLE);
                listProductCart.setVisibility(View.VISIBLE);
                tvAddMoreItem.setVisibility(View.VISIBLE);
                itemNotFound.setVisibility(View.GONE);

                totalPricing = 0;
                for (YukNabungSession s : yukNabungSessionList) {
                    totalPricing += s.getTotalPrice();
                }

                String subtotal = String.valueOf(totalPricing);

                if (subtotal.contains(".")) {
                    subtotal = subtotal.replaceAll("\\.", "");
                }

                double parsed = Double.parseDouble(subtotal);
                String formated = NumberFormat.getInstance(new Locale("id", "ID")).format(parsed);

                // The adapter receives the same total as an int alongside the displayed text.
                yukNabungCartAdapter.setTotalPrice(Integer.parseInt(subtotal));
                textTotalPrice.setText("Rp" + formated);
            } else {
                formLayout.setVisibility(View.GONE);
                layoutPricing.setVisibility(View.GONE);
                listProductCart.setVisibility(View.GONE);
                tvAddMoreItem.setVisibility(View.GONE);
                itemNotFound.setVisibility(View.VISIBLE);
            }
        } else {
            formLayout.setVisibility(View.GONE);
            layoutPricing.setVisibility(View.GONE);
            listProductCart.setVisibility(View.GONE);
            tvAddMoreItem.setVisibility(View.GONE);
            itemNotFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The spinner is stopped right after setup is called; the profile reload inside it finishes
     * later through the presenter.
     */
    private void refreshContent() {
        initComponent();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                if (validationInput()) {
                    // The flag is set only by setupProfile, so the identity-picture check depends
                    // on the latest profile response.
                    if (isKtpNpwpExist) {
                        showdialog();
                    } else {
                        showdialogUpdateProfile();
                    }

                }
                break;
            case R.id.tvAddMoreItem:
                // Result code 99 tells the caller the user wants to add more items; the cart stays
                // in Session.
                setResult(99, new Intent());
                finish();
                break;
        }
    }

    /**
     * Numbers the items from 1 in cart order. Two items with ids 12 and 40 and quantities 1 and 3
     * produce {"id":{"1":12,"2":40},"q":{"1":1,"2":3}}.
     */
    private void setupRequestData() {
        JSONObject prod = new JSONObject();
        JSONObject id = new JSONObject();
        JSONObject q = new JSONObject();

        int count = 1;
        for (YukNabungSession s : yukNabungSessionList) {
            try {
                id.put(String.valueOf(count), s.getDetailProduct().getProdId());
                q.put(String.valueOf(count), s.getQuantity());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            count++;
        }

        try {
            prod.put("id", id);
            prod.put("q", q);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The dots added by formatNumber are removed before parsing; validationInput has already
        // confirmed this parses and is at least 300000.
        String cicilan = editCicilan.getText().toString();
        if (cicilan.contains(".")) {
            cicilan = cicilan.replaceAll("\\.", "");
        }

        YukNabungRequest yukNabungRequest = new YukNabungRequest();
        yukNabungRequest.setProd(prod);
        yukNabungRequest.setMid(String.valueOf(session.getProfile().getMId()));
        yukNabungRequest.setCicilan(Integer.parseInt(cicilan));
        sendYukNabungRequest(yukNabungRequest);
    }

    /**
     * A value that fails to parse, including one beyond int range, leaves valueEdit at 0 and is
     * rejected by the minimum check.
     */
    private boolean validationInput() {
        boolean dataValid = true;

        int valueEdit = 0;
        try {
            String value = editCicilan.getText().toString();
            if (value.contains(".")) {
                value = value.replaceAll("\\.", "");
            }

            valueEdit = Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty field gets the required-field error; otherwise anything under 300000 gets the
        // minimum error.
        if (editCicilan.getText().toString().length() <= 0) {
            dataValid = false;
            editCicilan.clearFocus();
            editCicilan.setError(getString(R.string.required_field));
            editCicilan.requestFocus();
        } else if (valueEdit < 300000) {
            dataValid = false;
            editCicilan.clearFocus();
            editCicilan.setError("Minimal Rp300.000");
            editCicilan.requestFocus();
        }

        return dataValid;
    }

    @Override
    public void setupTermsYukNabung(YukNabungTermsResponse response) {

    }

    @Override
    public void setupProfile(MemberResponse response) {
        // Only the first member in the response is used; an empty list leaves the flag and the
        // picture views unchanged.
        if (response.getMessage().size() > 0) {
            Member member = response.getMessage().get(0);

            // Both picture fields must be non-empty; if either is empty, the flag stays as it was
            // and no pictures load.
            if (!member.getmKtpPic().equals("") && !member.getmNpwpPic().equals("")) {
                isKtpNpwpExist = true;

                Glide.with(this).load(member.getmKtpPic()).into(ivKtp);
                Glide.with(this).load(member.getmNpwpPic()).into(ivNpwp);
            }
        }
    }

    @Override
    public void setupYukNabungList(YukNabungListResponse response) {

    }

    @Override
    public void setupCancelCicilanSuccess(YukNabungCancelCicilanResponse response) {

    }

    /**
     * The cart is cleared before finishing so that reopening this screen does not show the items
     * just submitted.
     */
    @Override
    public void setupAddCicilanSuccess(YukNabungAddCicilanResponse response) {
        session.clearYukNabungCart();

        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void setupFindProductYuknabung(SearchProductResponse response) {

    }

    @Override
    public void setupDetailYukNabung(YukNabungDetailResponse response) {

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
     * Called by the cart adapter after an item changes; it rereads the list from Session because
     * the adapter writes its edits there.
     */
    @Override
    public void onChanged() {
        yukNabungSessionList = session.getYukNabung();

        // The total and visibility are recomputed from the reread list, so removing the last item
        // switches to the empty view.
        setTotalLayout();
    }

    private void showdialog() {
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_claim_dialog, null);
        TextView tv_title = dialogView.findViewById(R.id.dialog_title);
        TextView tv_desc = dialogView.findViewById(R.id.textContent);
        tv_title.setText("Jom Nabung");
        // The amount appears as currently shown in the field, already containing its thousand
        // separators.
        tv_desc.setText("Apakah anda yakin ingin melakukan tabungan untuk item ini dengan cicilan awal Rp" + editCicilan.getText().toString() + " ?");
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);
        // Not cancelable, so only the two buttons close it.
        dialogBuilder.setCancelable(false);

        dialogBuilder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        dialogBuilder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Sending happens only from this button, after validationInput has already passed
                // in onClick.
                setupRequestData();

            }
        });

        AlertDialog b = dialogBuilder.create();
        b.show();
    }

    private void showdialogUpdateProfile() {
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_claim_dialog, null);
        TextView tv_title = dialogView.findViewById(R.id.dialog_title);
        TextView tv_desc = dialogView.findViewById(R.id.textContent);
        tv_title.setText("Jom Nabung");
        tv_desc.setText("Anda harus mengisi foto KTP dan NPWP");
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);

        dialogBuilder.setNegativeButton("Cancel", (dialog, which) -> {

        });

        // Opens the profile screen; when the user returns, onResume runs setup again and reloads
        // the profile, which can then set the picture flag.
        dialogBuilder.setPositiveButton("Ubah Profile", (dialog, which) -> {

            Intent intent = new Intent(this, ProfileActivity.class);
            startActivity(intent);

        });

        AlertDialog b = dialogBuilder.create();
        b.show();
    }

    // Reformats the input with Indonesian thousand separators and keeps the cursor close to where it was
    private void formatNumber(String amount, EditText editText) {
        // Trace: "30000" has length 5 and formats as "30.000" (length 6), so a cursor at 5 moves
        // to 6; empty text makes parseDouble throw and is left unchanged.
        try {
            int lenStart = amount.length();

            if (amount.contains(".")) {
                amount = amount.replaceAll("\\.", "");
            }
            double parsed = Double.parseDouble(amount);
            String formated = NumberFormat.getInstance(new Locale("id", "ID")).format(parsed);
            // The cursor is read before setText, since setText resets the selection.
            int cursorPos = editText.getSelectionStart();
            editText.setText(formated);
            if (getCurrentFocus().getId() == editText.getId()) {
                int lenEnd = formated.length();
                int selectionEnd = cursorPos;
                // The cursor shifts by at most one place and is clamped to 0..length so
                // setSelection stays in range.
                if (lenStart < lenEnd) {
                    selectionEnd++;
                } else if (lenStart > lenEnd) {
                    selectionEnd--;
                }
                if (selectionEnd > formated.length()){
                    selectionEnd = formated.length();
                } else if (selectionEnd < 0){
                    selectionEnd = 0;
                }
                editText.setSelection(selectionEnd);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar back arrow acts like the system back button.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onShowAlertDialog(String title, String msg) {
        showAlertDialog(title, msg);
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
}
