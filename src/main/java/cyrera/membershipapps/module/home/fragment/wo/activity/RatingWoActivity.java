/*
 * Lets a member rate a finished work order on a scale of 1 to 5. The work order arrives as JSON in
 * the keyDataActiveRating extra and is read with Gson into an ActiveRatingWo. Its number, type,
 * getWoMerknType text and formatted finish date are then shown. Tapping one of five option views
 * sends a score through the WoDoPresenter, and the activity closes when setupSuccessRating reports
 * the result. The presenter's dialog, toast and alert requests are passed to the BaseActivity
 * helpers.
 */
package cyrera.membershipapps.module.home.fragment.wo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.ActiveRatingWo;
import cyrera.membershipapps.model.response.DetailWoResponse;
import cyrera.membershipapps.model.response.RatingWoResponse;
import cyrera.membershipapps.model.response.TeknisiResponse;
import cyrera.membershipapps.model.response.WoResponse;
import cyrera.membershipapps.module.home.fragment.wo.pattern.WoDoPresenter;
import cyrera.membershipapps.module.home.fragment.wo.pattern.WoPresenter;
import cyrera.membershipapps.module.home.fragment.wo.pattern.WoView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class RatingWoActivity extends BaseActivity implements WoView, View.OnClickListener {

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.llVeryBad)
    LinearLayout llVeryBad;
    @BindView(R.id.llBad)
    LinearLayout llBad;
    @BindView(R.id.llEnough)
    LinearLayout llEnough;
    @BindView(R.id.llGood)
    LinearLayout llGood;
    @BindView(R.id.llVeryGood)
    LinearLayout llVeryGood;
    @BindView(R.id.wo_number)
    TextView wo_number;
    @BindView(R.id.wo_type)
    TextView wo_type;
    @BindView(R.id.wo_date)
    TextView wo_date;
    @BindView(R.id.wo_merkntype)
    TextView wo_merkntype;

    private WoPresenter woPresenter;
    /**
     * Parsed from the intent once in onViewReady, then read by initComponent and by every
     * sendRating call.
     */
    private ActiveRatingWo activeRatingWo;
    private Session session;

    @Override
    protected int getContentView() {
        return R.layout.activity_rating_wo;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intentArguments) {
        super.onViewReady(savedInstanceState, intentArguments);
        Bundle info = getIntentActivity().getExtras();
        if (info != null) {
            // The TypeToken gives Gson the target type for the JSON string.
            Type dataDetail = new TypeToken<ActiveRatingWo>() {
            }.getType();
            activeRatingWo = new Gson().fromJson(String.valueOf(info.getString("keyDataActiveRating")), dataDetail);
        }

        session = new Session(this);
        // Must run after activeRatingWo is parsed, because initComponent reads its fields.
        initComponent();

        // Keeps the display on while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void initComponent() {
        showToolbar(toolbar, R.drawable.ic_baseline_close_24);

        // This activity is the presenter's view, so the result of sendRating returns to
        // setupSuccessRating.
        woPresenter = new WoDoPresenter(this, this);
        llVeryBad.setOnClickListener(this);
        llBad.setOnClickListener(this);
        llEnough.setOnClickListener(this);
        llGood.setOnClickListener(this);
        llVeryGood.setOnClickListener(this);

        // The finish timestamp is read as day/month/year with hour, minute and second fields that
        // need no padding. It is shown as day, abbreviated month name and year in the device's
        // default locale.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy H:m:s");
        SimpleDateFormat nf = new SimpleDateFormat("dd MMM yyyy");
        try {
            // An empty timestamp leaves wo_date as the layout set it. A value that fails to parse
            // is only logged, and the remaining fields are still filled.
            if (!activeRatingWo.getWoDayFinishTimestamp().isEmpty()) {
                Date date = df.parse(activeRatingWo.getWoDayFinishTimestamp());
                wo_date.setText(nf.format(date));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        wo_number.setText(activeRatingWo.getWoNumber());
        wo_type.setText(activeRatingWo.getWoType());
        wo_merkntype.setText(activeRatingWo.getWoMerknType());
    }

    @Override
    public void setupList(WoResponse body) {

    }

    @Override
    public void setupNotfound() {

    }

    @Override
    public void showTeknisiList(TeknisiResponse teknisiResponse) {

    }

    @Override
    public void setupDetail(DetailWoResponse body) {

    }

    @Override
    public void setupSuccessRating(RatingWoResponse body) {
        // Closes the screen once the presenter reports the rating result.
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Maps the option views to scores: llVeryBad 1, llBad 2, llEnough 3, llGood 4, llVeryGood
        // 5.
        switch (view.getId()) {
            case R.id.llGood:
                sendRating(4);
                break;
            case R.id.llVeryGood:
                sendRating(5);
                break;
            case R.id.llVeryBad:
                sendRating(1);
                break;
            case R.id.llEnough:
                sendRating(3);
                break;
            case R.id.llBad:
                sendRating(2);
                break;
        }
    }

    /**
     * Sends the work order id as a string together with the chosen score. Without a connection,
     * only onErrorNetwork is called.
     */
    private void sendRating(int nilai){
        if (NetworkUtils.isNetAvailable(this)) {
            woPresenter.sendRating(String.valueOf(activeRatingWo.getWoId()), nilai);
        } else {
            woPresenter.onErrorNetwork();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button acts as back, and the call still goes on to the superclass
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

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

    /**
     * Unlike WoFragment, this screen does show and hide the presenter's progress dialog.
     */
    @Override
    public void onShowDialog(String message) {
        showProgressDialog(message);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }
}
