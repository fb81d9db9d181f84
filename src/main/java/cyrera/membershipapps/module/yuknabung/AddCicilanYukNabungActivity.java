/*
 * Lets the user enter an extra installment amount for an existing savings entry and submits it.
 * The entry id comes from the launching Intent, and the amount field is reformatted with
 * Indonesian thousand separators while the user types. On submit, the dots are stripped and the
 * value is checked against a minimum. It is then passed to the presenter, which reports back
 * through the YukNabungView callbacks. Only a successful add-installment result does anything
 * here: it closes the screen.
 */
package cyrera.membershipapps.module.yuknabung;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;

import java.text.NumberFormat;
import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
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

public class AddCicilanYukNabungActivity extends BaseActivity implements YukNabungView, View.OnClickListener{
    /**
     * Created in initComponent, so it stays null until the Intent carries extras.
     */
    private YukNabungPresenter yukNabungPresenter;
    /**
     * Starts as "0" and is replaced by the "idYukNabung" extra; this id is sent with every
     * add-installment request.
     */
    private String cicilId = "0";

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.editCicilan)
    TextInputEditText editCicilan;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_cicilan_yuk_nabung;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // Setup, including the presenter and the click and text listeners, only runs when the
        // Intent has extras, so the submit button stays inert otherwise.
        Bundle extras = getIntentActivity().getExtras();
        if (extras != null) {
            cicilId = extras.getString("idYukNabung");
            initComponent();
        }

    }

    /**
     * Wires the toolbar, the presenter, the submit click and the live amount formatter; it must
     * run before any submit, because onClick and addCicilanYukNabung use the presenter.
     */
    public void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);

        yukNabungPresenter = new YukNabungDoPresenter(this, this);

        btn_submit.setOnClickListener(this);

        editCicilan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // formatNumber calls setText, which fires this watcher again; detaching it first
                // stops endless recursion, and re-adding it keeps formatting later edits.
                editCicilan.removeTextChangedListener(this);
                formatNumber(s.toString(), editCicilan);
                editCicilan.addTextChangedListener(this);
            }
        });
    }

    /**
     * Sends the request only when a network is reported available; otherwise the presenter's
     * network-error path runs and nothing is sent.
     */
    private void addCicilanYukNabung(int value) {
        if (NetworkUtils.isNetAvailable(this)) {
            yukNabungPresenter.addCicilanYukNabung(cicilId, value);
        } else {
            yukNabungPresenter.onErrorNetwork();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                if (validationInput()) {
                    // The field holds formatted text such as "350.000", so the dots are removed to
                    // get "350000" before parsing; validationInput has already proved this parses.
                    String value = editCicilan.getText().toString();
                    if (value.contains(".")) {
                        value = value.replaceAll("\\.", "");
                    }

                    addCicilanYukNabung(Integer.parseInt(value));

                }
                break;
        }
    }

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

        // An empty field gets the required-field error; any other text below 300000, such as
        // "250.000" giving 250000, gets the minimum error instead.
        if (editCicilan.getText().toString().length() <= 0) {
            dataValid = false;
            // Clearing and then requesting focus moves focus back to the field so the error shows
            // next to it.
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

    // Reformats the input with Indonesian thousand separators and keeps the cursor close to where it was
    private void formatNumber(String amount, EditText editText) {
        // Trace: typing "3000" gives lenStart 4, parses to 3000.0 and formats as "3.000" (lenEnd
        // 5); a cursor at 4 then moves to 5, past the new separator.
        try {
            int lenStart = amount.length();

            if (amount.contains(".")) {
                amount = amount.replaceAll("\\.", "");
            }
            double parsed = Double.parseDouble(amount);
            String formated = NumberFormat.getInstance(new Locale("id", "ID")).format(parsed);
            // The cursor position is read before setText, because setText resets the selection.
            int cursorPos = editText.getSelectionStart();
            editText.setText(formated);
            // The cursor is only repositioned while this field has focus.
            if (getCurrentFocus() != null && getCurrentFocus().getId() == editText.getId()) {
                int lenEnd = formated.length();
                int selectionEnd = cursorPos;
                // Only a shift of one place is applied whichever way the length changed, and the
                // result is clamped to 0..length so setSelection never gets an index out of range.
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

    /**
     * This screen only needs the add-installment result; the other YukNabungView callbacks are
     * left empty.
     */
    @Override
    public void setupTermsYukNabung(YukNabungTermsResponse response) {

    }

    @Override
    public void setupProfile(MemberResponse response) {

    }

    @Override
    public void setupYukNabungList(YukNabungListResponse response) {

    }

    @Override
    public void setupCancelCicilanSuccess(YukNabungCancelCicilanResponse response) {

    }

    /**
     * A successful add closes the screen and returns to the caller without a result code.
     */
    @Override
    public void setupAddCicilanSuccess(YukNabungAddCicilanResponse response) {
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar arrow set up by showToolbar behaves like the back button.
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
