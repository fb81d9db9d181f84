/*
 * Shows one work order's details: number, status, device data, dates, warranty, costs, technician,
 * linked service request, courier and status history, plus contact shortcuts. onViewReady calls
 * initComponent, which reads the "idWo" extra, builds a WoDoPresenter and asks it for the details
 * if the network is up. The presenter answers through the WoView callbacks, and setupDetail fills
 * every view from the returned WorkOrder. Pull-to-refresh reruns initComponent, so each refresh
 * makes a new presenter and a new request. onClick opens a chat link, places a phone call or opens
 * the linked service request, using state that setupDetail saved.
 */
package cyrera.membershipapps.module.home.fragment.wo.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Analytics;
import cyrera.membershipapps.model.WorkOrder;
import cyrera.membershipapps.model.response.DetailWoResponse;
import cyrera.membershipapps.model.response.RatingWoResponse;
import cyrera.membershipapps.model.response.TeknisiResponse;
import cyrera.membershipapps.model.response.WoResponse;
import cyrera.membershipapps.module.home.fragment.wo.adapter.HistoryWoAdapter;
import cyrera.membershipapps.module.home.fragment.wo.pattern.WoDoPresenter;
import cyrera.membershipapps.module.home.fragment.wo.pattern.WoPresenter;
import cyrera.membershipapps.module.home.fragment.wo.pattern.WoView;
import cyrera.membershipapps.module.servicerequest.DetailServiceRequestActivity;
import cyrera.membershipapps.utilities.NetworkUtils;

/**
 * Of the WoView callbacks, only setupDetail and the dialog and toast hooks do any work here. The
 * list, rating, technician and not-found callbacks are left empty because this screen only asks
 * for the detail.
 */
public class WoActivity extends BaseActivity implements WoView, View.OnClickListener {

    @BindView(R.id.toolbar_actionbar) Toolbar toolbar;
    @BindView(R.id.refresh_layout) SwipeRefreshLayout refreshLayout;

    //detail wo
    @BindView(R.id.wo_number) TextView wonumber;
    /**
     * Device, invoice, agency, date and warranty fields. setupDetail writes "-" into each one
     * whose value is empty.
     */
    @BindView(R.id.wo_status) TextView wostatus;
    @BindView(R.id.wo_merk) TextView womerk;
    @BindView(R.id.wo_type) TextView wotype;
    @BindView(R.id.wo_serial) TextView woserial;
    @BindView(R.id.wo_invoice) TextView woinvoice;
    @BindView(R.id.wo_instansi) TextView woinstansi;
    @BindView(R.id.wo_datein) TextView wodatein;
    @BindView(R.id.wo_dateget) TextView wodateget;
    @BindView(R.id.wo_dateend) TextView wodateend;
    @BindView(R.id.wo_warranty) TextView wowarranty;
    @BindView(R.id.wo_teknisi) TextView wo_teknisi;

    /**
     * The service-request text view also acts as a link: onClick opens the request stored in
     * reqid.
     */
    @BindView(R.id.wo_reqservice) TextView reqservice;
    @BindView(R.id.wo_reqservice_title) TextView reqservicetitle;
    @BindView(R.id.wo_teknisi_title) TextView wo_teknisi_title;

    /*---kurir name--*/
    @BindView(R.id.wo_kurir) TextView wo_kurir;
    /**
     * The courier row is made visible only when setupDetail finds a linked service request.
     */
    @BindView(R.id.wo_kurir_title) TextView wo_kurir_title;

    //summary
    @BindView(R.id.total) TextView wototal;
    /**
     * Total cost, down payment and remaining balance, each shown as "Rp" plus an
     * Indonesian-formatted number.
     */
    @BindView(R.id.dp) TextView wodp;
    @BindView(R.id.sisa) TextView wosisa;

    //contact center
    @BindView(R.id.view_chatwa) View chatwa;
    /**
     * These are plain Views because only their clicks matter; onClick tells them apart by id.
     */
    @BindView(R.id.view_telp) View telephone;

    //history wo
    @BindView(R.id.recycler_historywo) RecyclerView listhistorywo;
    /**
     * The history list and its empty-state label. setupDetail only changes their visibility when
     * the history is not empty.
     */
    @BindView(R.id.history_notfound) TextView historynotfound;

    /**
     * This is replaced each time initComponent runs.
     */
    private WoPresenter woPresenter;
    /**
     * woid comes from the "idWo" intent extra. wonumb is filled by setupDetail and is appended to
     * the chat message, so it holds a value only after the details have arrived.
     */
    private String woid, wonumb;
    /**
     * This stays 0 unless setupDetail finds a service request with a positive id.
     */
    private int reqid = 0;

    @Override
    protected int getContentView() { return R.layout.activity_wo; }

    @Override
    public void onShowAlertDialog(String title, String message) { showAlertDialog(title, message); }

    @Override
    public void onShowToast(String message) { showToast(message); }

    @Override
    public void onShowDialog(String message) { showProgressDialog(message); }

    @Override
    public void onHideDialog() { hideDialog(); }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        new Analytics(getApplication()).setScreenName("Detail WO Activity");
        initComponent();
        // The refresh listener is attached after the first load, so only later pulls go through
        // refreshContent.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContent();
            }
        });
    }

    /**
     * The spinner is stopped right after the new request is started, not when its answer arrives.
     */
    private void refreshContent() {
        initComponent();
        refreshLayout.setRefreshing(false);
    }

    private void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);

        // The activity is passed both as the context and as the WoView that receives the
        // callbacks.
        woPresenter = new WoDoPresenter(this, this);

        // If there are no extras, woid keeps its earlier value, so a refresh reloads the same work
        // order.
        Bundle bundle = getIntentActivity().getExtras();
        String wo_id = "";
        if (bundle != null) {
            wo_id = bundle.getString("idWo");
            woid = wo_id;
        }
        getDetailWo(woid);
        chatwa.setOnClickListener(this);
        telephone.setOnClickListener(this);
        reqservice.setOnClickListener(this);
    }

    // detail wo
    private void getDetailWo(String id) {
        // When offline, no request is made and the presenter's onErrorNetwork handles the
        // feedback.
        if (NetworkUtils.isNetAvailable(this)) {
            woPresenter.getDetailWo(id);
        } else {
            woPresenter.onErrorNetwork();
        }
    }

    /**
     * The presenter calls this with the response, and the WorkOrder is taken from its message.
     */
    @Override
    public void setupDetail(DetailWoResponse response) {
        WorkOrder data = response.getMessage();
        wonumb = data.getWoNumber();
        wonumber.setText(data.getWoNumber());

        String status = data.getWoStatus();
        // Underscores become spaces before title-casing. For example, "IN_PROGRESS" becomes "IN
        // PROGRESS" and then "In Progress".
        String statusText = status.replace("_", " ");
        statusText = capitaliseName(statusText);
        wostatus.setText(statusText);

        // Empty strings are shown as "-" so no detail row is left blank.
        if (data.getWoMerknType().equals(""))  {
            womerk.setText("-");
        } else {
            womerk.setText(data.getWoMerknType());
        }
        if (data.getWoType().equals("")) {
            wotype.setText("-");
        } else {
            String type = data.getWoType();
            String typeText = type.replace("_", " ");
            typeText = capitaliseName(typeText);
            wotype.setText(typeText);
        }
        if (data.getWoSerialNumber().equals("")) {
            woserial.setText("-");
        } else {
            woserial.setText(data.getWoSerialNumber());
        }
        if (data.getWoInvoice().equals("")) {
            woinvoice.setText("-");
        } else {
            woinvoice.setText(data.getWoInvoice());
        }
        // Agency is the only text field checked for null. When it is null, the view keeps whatever
        // text it already had.
        if (data.getmAgency() != null) {
            if (data.getmAgency().equals("")) {
                woinstansi.setText("-");
            } else {
                woinstansi.setText(data.getmAgency());
            }
        }

        //dates, timestamps in seconds
        if (data.getWoDateInTimestamp()>0) {
            // The timestamps are in seconds. Multiplying by the long literal 1000L keeps the
            // arithmetic in long: for example, 1,600,000,000 s becomes 1,600,000,000,000 ms, which
            // is far beyond the int range. A value of zero or less shows "-".
            Date mydate = new Date(data.getWoDateInTimestamp() * 1000L);
            String datein = new SimpleDateFormat("dd MMM yyyy").format(mydate);
            wodatein.setText(datein);
        } else {
            wodatein.setText("-");
        }
        if (data.getWoDayFinishTimestamp()>0){
            Date mydate = new Date(data.getWoDayFinishTimestamp() * 1000L);
            String datein = new SimpleDateFormat("dd MMM yyyy").format(mydate);
            wodateend.setText(datein);
        } else {
            wodateend.setText("-");
        }
        if (data.getWoDayGetTimestamp()>0){
            Date mydate = new Date(data.getWoDayGetTimestamp() * 1000L);
            String datein = new SimpleDateFormat("dd MMM yyyy").format(mydate);
            wodateget.setText(datein);
        } else {
            wodateget.setText("-");
        }

        // An empty value or "n" is shown as "Tidak"; any other value is shown as "Ya".
        if (data.getWoWarranty().equals("") || data.getWoWarranty().equals("n")) {
            wowarranty.setText("Tidak");
        } else { wowarranty.setText("Ya"); }

        // The Indonesian locale groups digits with dots. For example, a cost of 1500000 is
        // formatted as "1.500.000" and displayed as "Rp1.500.000".
        Locale localeid = new Locale("id", "ID");
        NumberFormat formatrp = NumberFormat.getInstance(localeid);

        String strcost = "";
        if (data.getWoCost() > 0) {
            // The value goes through String and parseDouble before formatting. Zero or a negative
            // amount skips this step and shows "Rp0", and the same rule applies to the down
            // payment and the remaining balance below.
            String biayaRP = String.valueOf(data.getWoCost());
            strcost = "Rp" + formatrp.format(Double.parseDouble(biayaRP));
        } else { strcost = "Rp0"; }

        String strDP = "";
        if (data.getWoDP() > 0) {
            String biayaRP = String.valueOf(data.getWoDP());
            strDP = "Rp" + formatrp.format(Double.parseDouble(biayaRP));
        } else { strDP = "Rp0"; }

        String strSISA = "";
        if (data.getWoCostRest() > 0) {
            String biayaRP = String.valueOf(data.getWoCostRest());
            strSISA = "Rp" + formatrp.format(Double.parseDouble(biayaRP));
        } else { strSISA = "Rp0"; }

        wototal.setText(strcost);
        wodp.setText(strDP);
        wosisa.setText(strSISA);

        // nama teknisi code
        if (data.getTeknisi().equals("")) {
            // An empty technician name is shown as "-".
            wo_teknisi.setText("-");
        } else {
            wo_teknisi.setText(data.getTeknisi());
        }

        //history wo
        if (data.getWoHistory().size() > 0) {
            // This runs only when there is at least one history entry. It hides the not-found
            // label and shows the list.
            historynotfound.setVisibility(View.GONE);
            listhistorywo.setVisibility(View.VISIBLE);

            // The list is vertical and not reversed, so entries appear in the order the adapter
            // receives them.
            listhistorywo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            listhistorywo.setDrawingCacheEnabled(true);
            listhistorywo.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            listhistorywo.setNestedScrollingEnabled(true);

            // A new adapter is built for each detail response, so a refresh replaces the earlier
            // history list.
            HistoryWoAdapter hwoadapter = new HistoryWoAdapter(this);
            hwoadapter.setItem(data.getWoHistory());
            listhistorywo.setAdapter(hwoadapter);
        }

        // detail service request code
        if (data.getRequestType() != null) {
            // The service-request and courier rows appear only when the type is not empty and the
            // id is positive. The id is then kept in reqid for onClick. If the type is null,
            // neither row is changed.
            if (!data.getRequestType().equals("") && data.getRequestId() > 0) {
                reqservicetitle.setVisibility(View.VISIBLE);
                reqservice.setVisibility(View.VISIBLE);
                reqservice.setText(data.getRequestType());
                reqid = data.getRequestId();
                // nama kurir code
                wo_kurir_title.setVisibility(View.VISIBLE);
                wo_kurir.setVisibility(View.VISIBLE);
                wo_kurir.setText(data.getKurir());
            } else {
                reqservicetitle.setVisibility(View.GONE);
                reqservice.setVisibility(View.GONE);
                reqid = 0;
                wo_kurir_title.setVisibility(View.GONE);
                wo_kurir.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Lower-cases each space-separated word, capitalises its first letter and drops empty pieces.
     * For example, "on  hold" splits into "on", "" and "hold" and becomes "On Hold". The final
     * trim removes the trailing space added after the last word.
     */
    public String capitaliseName(String name) {
        String[] arr = name.split(" ");
        String capName = "";
        for (int i = 0; i < arr.length; i++) {
            arr[i] = arr[i].trim();
            arr[i] = arr[i].toLowerCase();
            if (!arr[i].isEmpty())
                capName += arr[i].substring(0, 1).toUpperCase() + arr[i].substring(1) + " ";
        }
        capName = capName.trim();
        return capName;
    }

    /**
     * The empty callbacks that follow are never used by this screen, since initComponent only
     * requests the detail.
     */
    @Override
    public void setupSuccessRating(RatingWoResponse response) { }

    @Override
    public void showTeknisiList(TeknisiResponse response) { }

    @Override
    public void setupList(WoResponse response) { }

    @Override
    public void setupNotfound() { }


    /*-- CONTACT CENTER CODE ------*/
    @Override
    public void onClick(View v) {
        // Handles the three contact and link targets; all other ids are ignored.
        int id = v.getId();
        if (id == R.id.view_chatwa) {
            String phoneNumber = "6281234567890";
            String message = "Halo Sari, mengenai ";
            // Only digits are kept. A leading 0 is replaced by "+62", and any other number just
            // gets a "+" in front. For example, "0812..." becomes "+62812...".
            phoneNumber = phoneNumber.replaceAll("[^0-9]", "");
            if (phoneNumber.substring(0,1).equals("0")){
                phoneNumber = "+62" + phoneNumber.substring(1);
            } else {
                phoneNumber = "+" + phoneNumber;
            }

            String url = "whatsapp://send?phone="+phoneNumber+"&text="+message+(wonumb != null ? wonumb : "");
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                onShowToast("Aplikasi WhatsApp tidak ditemukan");
            }
        } else if (id == R.id.view_telp) {
            doCalling("081234567890");
        } else if (id == R.id.wo_reqservice) {
            Intent intent = new Intent(this, DetailServiceRequestActivity.class);
            Bundle bundle = new Bundle();
            // The service request id is passed as a string under "idServiceRequest", the key
            // DetailServiceRequestActivity reads.
            bundle.putString("idServiceRequest", String.valueOf(reqid));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * If CALL_PHONE is already granted, the call starts at once. Otherwise permission is requested
     * with code 1. The call is not retried after a grant, so the user has to tap again. Any
     * exception also leads to a permission request.
     */
    private void doCalling(final String phoneNumber) {
        String[] permissions = {Manifest.permission.CALL_PHONE};
        try {
            if (getPackageManager().checkPermission(Manifest.permission.CALL_PHONE, getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            } else {
                ActivityCompat.requestPermissions(this, permissions, 1);
            }
        } catch (Exception e) {
            ActivityCompat.requestPermissions(this, permissions, 1);
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 matches the request made in doCalling. Only a refusal produces feedback, a toast;
        // a grant does nothing here.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                } else {
                    onShowToast("Access phone needed to use this feature");
                }
                return;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated here, so the base class decides the result.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar arrow behaves like the system back key, and the item is still passed on to
        // super.
        if (item.getItemId() == android.R.id.home) { onBackPressed(); }
        return super.onOptionsItemSelected(item);
    }
}
