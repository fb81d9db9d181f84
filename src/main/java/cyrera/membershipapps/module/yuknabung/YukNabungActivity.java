/*
 * Shows one savings plan's details, with buttons to add a payment, cancel the plan or change its
 * product. The details cover ids, amounts, status, start and expiry dates, the items in the plan
 * and its payment history. Data comes either from a JSON response passed in the intent or from the
 * presenter, and both paths end in setupDetailYukNabung, which fills the views. initComponent runs
 * on every onResume and on swipe-to-refresh, so the screen reloads whenever it returns to the
 * foreground. cicilId and isFromActiveCicilan carry state between loads, and isAnyChange records a
 * successful cancel so the caller gets RESULT_OK on back.
 */
package cyrera.membershipapps.module.yuknabung;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.key.PublicKey;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.SearchProductResponse;
import cyrera.membershipapps.model.response.YukNabungAddCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungCancelCicilanResponse;
import cyrera.membershipapps.model.response.YukNabungDetail;
import cyrera.membershipapps.model.response.YukNabungDetailResponse;
import cyrera.membershipapps.model.response.YukNabungListResponse;
import cyrera.membershipapps.model.response.YukNabungTermsResponse;
import cyrera.membershipapps.module.yuknabung.adapter.YukNabungCartPreviewAdapter;
import cyrera.membershipapps.module.yuknabung.adapter.YukNabungPaidAdapter;
import cyrera.membershipapps.module.yuknabung.pattern.YukNabungDoPresenter;
import cyrera.membershipapps.module.yuknabung.pattern.YukNabungPresenter;
import cyrera.membershipapps.module.yuknabung.pattern.YukNabungView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class YukNabungActivity extends BaseActivity implements YukNabungView {

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.tvCicilId)
    TextView tvCicilId;
    @BindView(R.id.tvPaidRemain)
    TextView tvPaidRemain;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvPaid)
    TextView tvPaid;
    @BindView(R.id.tvDateStart)
    TextView tvDateStart;
    @BindView(R.id.tvDateExpired)
    TextView tvDateExpired;
    @BindView(R.id.rvItemYukNabung)
    RecyclerView rvItemYukNabung;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.rvHistoryPayment)
    RecyclerView rvHistoryPayment;
    @BindView(R.id.btnAddNabung)
    Button btnAddNabung;
    @BindView(R.id.btnCancelYukNabung)
    Button btnCancelYukNabung;
    @BindView(R.id.btnChangeProductYukNabung)
    Button btnChangeProductYukNabung;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private YukNabungPresenter yukNabungPresenter;
    private Session session;

    /**
     * Plan id sent to the presenter. "0" or null means no id is known yet, and every successful
     * load overwrites it with the id from the response.
     */
    private String cicilId = "0";
    /**
     * JSON of a YukNabungDetailResponse supplied by the caller. It is used only on a load where no
     * plan id is known and the active flag is false.
     */
    private String yukNabungResponse = "";
    /**
     * Passed to the presenter together with the id. It is set true after the intent's JSON is
     * shown and reset to false after a successful cancel.
     */
    private boolean isFromActiveCicilan = false;
    /**
     * Set only after a successful cancel; onBackPressed turns it into RESULT_OK for the caller.
     */
    private boolean isAnyChange = false;


    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        session = new Session(this);
        Bundle bundle = getIntentActivity().getExtras();
        if (bundle != null) {
            cicilId = bundle.getString("idYukNabung");
            yukNabungResponse = bundle.getString("keyYukNabungResponse");
            isFromActiveCicilan = bundle.getBoolean("keyActiveYukNabung", false);
        }

        // Pull-to-refresh starts a reload and calls setRefreshing(false) as soon as initComponent
        // returns, without waiting for the data.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContent();
            }
        });
    }

    private void refreshContent(){
        initComponent();
        refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading here rather than in onViewReady makes the screen reload each time it comes back
        // to the foreground, e.g. after AddCicilanYukNabungActivity closes.
        initComponent();
    }

    public void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);

        // A new presenter is created on every load, and only the latest one is kept in the field.
        yukNabungPresenter = new YukNabungDoPresenter(this, this);

        // A response passed in by the caller is shown directly instead of being fetched again
        if (!isFromActiveCicilan && yukNabungResponse != null && !yukNabungResponse.equalsIgnoreCase("") && (cicilId == null || cicilId.equalsIgnoreCase("0"))) {
            Type type = new TypeToken<YukNabungDetailResponse>() {
            }.getType();
            YukNabungDetailResponse detailResponse = new Gson().fromJson(yukNabungResponse, type);
            cicilId = String.valueOf(detailResponse.getMessage().get(0).getCicilId());
            // Setting the flag makes later loads fail the condition above. For example, a first
            // resume with cicilId "0" and JSON for plan 12 shows that JSON and sets cicilId to
            // "12"; the next resume or refresh then fetches plan 12 through the presenter.
            isFromActiveCicilan = true;
            setupDetailYukNabung(detailResponse);
        } else {
            getYukNabungDetail();
        }
    }

    /**
     * Checks connectivity, then asks the presenter for the plan by cicilId, the active flag and
     * the member id from the stored profile. Without a network, the presenter's network-error path
     * runs instead.
     */
    private void getYukNabungDetail() {
        if (NetworkUtils.isNetAvailable(this)) {
            yukNabungPresenter.getYukNabungDetail(
                    cicilId,
                    isFromActiveCicilan,
                    session.getProfile().getMId());
        } else {
            yukNabungPresenter.onErrorNetwork();
        }
    }

    /**
     * Uses the same connectivity check before asking the presenter to cancel the plan with the
     * current cicilId. Success comes back through setupCancelCicilanSuccess.
     */
    private void sendCancelYukNabung() {
        if (NetworkUtils.isNetAvailable(this)) {
            yukNabungPresenter.sendCancelYukNabung(cicilId);
        } else {
            yukNabungPresenter.onErrorNetwork();
        }
    }

    @Override
    public void setupDetailYukNabung(YukNabungDetailResponse response) {
        // An empty message list leaves every view as it was; otherwise only the first entry is
        // displayed.
        if (response.getMessage().size() > 0) {
            YukNabungDetail yukNabungDetail = response.getMessage().get(0);

            // Keeping the id from the response makes later refreshes and the cancel request target
            // this plan.
            cicilId = String.valueOf(yukNabungDetail.getCicilId());

            tvCicilId.setText(yukNabungDetail.getCicilPCC());
            tvPaidRemain.setText(yukNabungDetail.getCicilRemain());
            tvTotal.setText(yukNabungDetail.getCicilDealPrice());
            tvPaid.setText(yukNabungDetail.getCicilPaidOff());

            tvStatus.setText(yukNabungDetail.getCicilStatus());
            // The status text picks the colour, compared ignoring case: "Batal" red, "Progres"
            // blue, anything else dark green.
            if (yukNabungDetail.getCicilStatus().equalsIgnoreCase("Batal")) {
                tvStatus.setTextColor(getResources().getColor(R.color.colorRed));
            } else if (yukNabungDetail.getCicilStatus().equalsIgnoreCase("Progres")) {
                tvStatus.setTextColor(getResources().getColor(R.color.colorBlue));
            } else {
                tvStatus.setTextColor(getResources().getColor(R.color.colorDarkGreen));
            }

            // The cancel and change-product actions are offered only when isCancel is exactly "y";
            // a null or any other value hides both.
            if (yukNabungDetail.getIsCancel() != null && yukNabungDetail.getIsCancel().equals("y")) {
                btnCancelYukNabung.setVisibility(View.VISIBLE);
                btnChangeProductYukNabung.setVisibility(View.VISIBLE);
                btnCancelYukNabung.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelYukNabungDialog();
                    }
                });
                btnChangeProductYukNabung.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Started for a result with INTENT_REQUEST_CODE_CHANGE_PRODUCT, passing the
                        // plan id under the same "idYukNabung" key this screen reads.
                        startActivityForResult(new Intent(YukNabungActivity.this, SearchYukNabungProductActivity.class).putExtra("idYukNabung", String.valueOf(yukNabungDetail.getCicilId())), PublicKey.INTENT_REQUEST_CODE_CHANGE_PRODUCT);
                    }
                });
            } else {
                btnCancelYukNabung.setVisibility(View.GONE);
                btnChangeProductYukNabung.setVisibility(View.GONE);
            }

            // Timestamps are parsed as day/month/year with unpadded hour, minute and second, then
            // reformatted as day, short month name and year in the default locale. A parse failure
            // only prints the stack trace and leaves the date views unchanged. If the start date
            // fails, the expiry date is not set either, but the list setup below still runs.
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy H:m:s");
                SimpleDateFormat viewDate = new SimpleDateFormat("dd MMM yyyy");
                tvDateStart.setText(viewDate.format(dateFormat.parse(yukNabungDetail.getCicilAddTimestamp())));
                tvDateExpired.setText(viewDate.format(dateFormat.parse(yukNabungDetail.getCicilExpTimestamp())));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            rvItemYukNabung.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvItemYukNabung.setDrawingCacheEnabled(true);
            rvItemYukNabung.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            rvItemYukNabung.setNestedScrollingEnabled(true);
            // Both adapters are built anew on every load, so each refresh replaces the item and
            // history lists as a whole.
            YukNabungCartPreviewAdapter yukNabungCartPreviewAdapter = new YukNabungCartPreviewAdapter(this, this);
            yukNabungCartPreviewAdapter.setItem(yukNabungDetail.getCicilItem());
            rvItemYukNabung.setAdapter(yukNabungCartPreviewAdapter);

            rvHistoryPayment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvHistoryPayment.setDrawingCacheEnabled(true);
            rvHistoryPayment.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            rvHistoryPayment.setNestedScrollingEnabled(true);
            YukNabungPaidAdapter yukNabungPaidAdapter = new YukNabungPaidAdapter(this, this);
            yukNabungPaidAdapter.setItem(yukNabungDetail.getCicilHistory());
            // The payment history adapter is marked inactive for a plan whose status is "Batal".
            yukNabungPaidAdapter.setActive(!yukNabungDetail.getCicilStatus().equalsIgnoreCase("Batal"));
            rvHistoryPayment.setAdapter(yukNabungPaidAdapter);

            String addCicilBtn = yukNabungDetail.getAddcicilbtn();
            // The add-payment button shows only when addcicilbtn is "y", ignoring case. The new
            // screen is started without a result, and the reload in onResume picks up any change
            // made there.
            if (addCicilBtn != null && addCicilBtn.equalsIgnoreCase("y")) {
                btnAddNabung.setVisibility(View.VISIBLE);
                btnAddNabung.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(YukNabungActivity.this, AddCicilanYukNabungActivity.class).putExtra("idYukNabung", String.valueOf(yukNabungDetail.getCicilId())));
                    }
                });
            } else {
                btnAddNabung.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a confirmation dialog from layout_claim_dialog. It cannot be dismissed by back or an
     * outside touch, so one of the two buttons must be chosen, and only "Ya" sends the cancel
     * request.
     */
    private void cancelYukNabungDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.layout_claim_dialog, null);

        TextView dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        TextView textContent = (TextView) view.findViewById(R.id.textContent);
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(YukNabungActivity.this);
        dialogTitle.setText("Jom Nabung");
        textContent.setText("Apakah anda yakin ingin membatalkan tabungan ini ?");

        alertDialog.setView(view);

        alertDialog.setCancelable(false);

        alertDialog.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        alertDialog.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendCancelYukNabung();
            }
        });

        alertDialog.create().show();
    }

    /**
     * After a cancel, the flag is reset and the screen reloads. Since cicilId is already set,
     * initComponent takes the network branch and shows the updated status.
     */
    @Override
    public void setupCancelCicilanSuccess(YukNabungCancelCicilanResponse response) {
        isFromActiveCicilan = false;
        isAnyChange = true;
        initComponent();
    }

    /**
     * Callbacks this screen does not use are left empty.
     */
    @Override
    public void setupItemNotFound() {

    }

    @Override
    public void setupNoMoreItem() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Because onBackPressed is overridden below, the toolbar arrow also reports a
                // successful cancel to the caller.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setupTermsYukNabung(YukNabungTermsResponse response) {

    }

    @Override
    public void setupYukNabungList(YukNabungListResponse response) {

    }

    @Override
    public void setupFindProductYuknabung(SearchProductResponse response) {

    }

    @Override
    public void setupAddCicilanSuccess(YukNabungAddCicilanResponse response) {

    }

    @Override
    public void setupProfile(MemberResponse response) {

    }

    @Override
    public void setupSearchLoadMore(SearchProductResponse response) {

    }

    /**
     * Dialog, toast and progress callbacks from the presenter are forwarded to the BaseActivity
     * helpers.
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

    /**
     * Replaces the default back handling. RESULT_OK is set only if a cancel succeeded on this
     * screen; otherwise the activity finishes with no result set, which reaches the caller as
     * RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        if (isAnyChange){
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_yuk_nabung;
    }
}
