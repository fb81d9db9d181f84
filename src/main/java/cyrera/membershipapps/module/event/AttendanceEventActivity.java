/*
 * Lets a member confirm attendance at an event. On start it reads the event id from the intent,
 * then loads the signed-in member's profile to prefill the jabatan and instansi fields. On submit
 * it checks both fields and sends an AttendanceRequest through the event presenter. The presenter
 * answers through setProfile and setAttendanceSuccess; the second swaps the form for a success
 * panel, whose button closes the screen with RESULT_OK. Both network calls first check
 * NetworkUtils.isNetAvailable and fall back to the presenter's onErrorNetwork.
 */
package cyrera.membershipapps.module.event;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.Member;
import cyrera.membershipapps.model.request.AttendanceRequest;
import cyrera.membershipapps.model.response.AttendanceResponse;
import cyrera.membershipapps.model.response.DetailEventResponse;
import cyrera.membershipapps.model.response.EventCategoryResponse;
import cyrera.membershipapps.model.response.ItemEventResponse;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.module.event.pattern.EventDoPresenter;
import cyrera.membershipapps.module.event.pattern.EventPresenter;
import cyrera.membershipapps.module.event.pattern.EventView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class AttendanceEventActivity extends BaseActivity implements EventView, View.OnClickListener {

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.et_jabatan)
    TextInputEditText jabatan;
    @BindView(R.id.et_instansi)
    TextInputEditText instansi;
    @BindView(R.id.btn_submit)
    Button btnsubmit;
    @BindView(R.id.btn_back)
    Button btnback;
    @BindView(R.id.main_layout)
    ScrollView mainlayout;
    @BindView(R.id.success_layout)
    ConstraintLayout successlayout;
    @BindView(R.id.btn_backsuccess)
    Button btnbacksuccess;
    private EventPresenter eventPresenter;
    private Session session;
    private Integer mid;
    /**
     * Stays null if the intent has no extras, and is then sent as null in the request.
     */
    private String eventId;

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Bundle bundle = getIntentActivity().getExtras();
        if(bundle!=null){
            eventId = bundle.getString("idEvent");
        }
        // Click listeners are set only after initComponent, so the presenter and mid already exist
        // when the first submit can happen.
        initComponent();
        btnsubmit.setOnClickListener(this);
        btnback.setOnClickListener(this);
        btnbacksuccess.setOnClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_attendance_event;
    }

    private void initComponent(){
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        // The activity serves as both the Activity and the EventView for the presenter.
        eventPresenter = new EventDoPresenter(this,this);
        session = new Session(this);
        // mid comes from the stored session profile and is turned into a String both for the
        // member lookup and for the attendance request.
        mid = session.getProfile().getMId();
        getDataMember(session.getToken(), String.valueOf(mid));
    }

    private void getDataMember(String token, String mid) {
        if (NetworkUtils.isNetAvailable(this)) {
            eventPresenter.getDataMember(token, mid);
        } else {
            eventPresenter.onErrorNetwork();
        }
    }

    @Override
    public void setupViewPager(EventCategoryResponse body) {

    }

    @Override
    public void setupList(ItemEventResponse body) {

    }

    @Override
    public void setDetailEvent(DetailEventResponse body) {

    }

    @Override
    public void setProfile(MemberResponse body) {
        // Only the first Member in the list is used. An empty list, or an empty agency or
        // position, leaves the matching field as it was.
        if (body.getMessage().size() > 0) {
            Member datamember = body.getMessage().get(0);
            if (!datamember.getmAgency().equals(""))
                instansi.setText(datamember.getmAgency());

            if (!datamember.getmPosition().equals(""))
                jabatan.setText(datamember.getmPosition());
        }
    }

    @Override
    public void setAttendanceSuccess(AttendanceResponse body) {
        // The form is hidden and the success panel shown; no other state changes.
        mainlayout.setVisibility(View.GONE);
        successlayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotFound() {

    }

    private void sendAttendance(AttendanceRequest request){
        if (NetworkUtils.isNetAvailable(this)) {
            eventPresenter.getResponseAttendance(request);
        } else {
            eventPresenter.onErrorNetwork();
        }
    }

    /**
     * Both fields are always checked, so both can show an error at once. When both are empty,
     * instansi is checked last and ends up with the focus.
     */
    public boolean validationInput() {
        boolean isValidate = true;

        if (jabatan.getText().toString().length() <= 0) {
            jabatan.clearFocus();
            jabatan.setError(getString(R.string.required_field));
            jabatan.requestFocus();
            isValidate = false;
        }

        if (instansi.getText().toString().length() <= 0) {
            instansi.clearFocus();
            instansi.setError(getString(R.string.required_field));
            instansi.requestFocus();
            isValidate = false;
        }

        return isValidate;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_submit:
                if(validationInput()){
                    // Hiding the keyboard is best effort: any exception, such as having no focused
                    // view, is ignored and the request is still sent.
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    AttendanceRequest attendanceRequest = new AttendanceRequest();
                    attendanceRequest.setMid(String.valueOf(mid));
                    attendanceRequest.setEventid(eventId);
                    attendanceRequest.setJabatan(jabatan.getText().toString());
                    attendanceRequest.setInstansi(instansi.getText().toString());
                    sendAttendance(attendanceRequest);
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_backsuccess:
                // The empty Intent with RESULT_OK tells the calling screen the attendance went
                // through. btn_back finishes without a result, so that caller gets the default
                // RESULT_CANCELED.
                Intent intentSuccess = new Intent();
                setResult(RESULT_OK,intentSuccess);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's back arrow arrives as android.R.id.home and is treated as a back press.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * These four methods pass the presenter's IBaseView calls on to BaseActivity's helpers.
     */
    @Override
    public void onShowAlertDialog(String title, String message) {
        showAlertDialog(title,message);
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
}
