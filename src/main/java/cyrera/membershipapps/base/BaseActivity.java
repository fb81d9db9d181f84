/*
 * Base of every screen: sets the layout that getContentView names, binds the @BindView fields with
 * ButterKnife, then hands over to onViewReady. Also shows the toolbar and the alert, toast and
 * progress dialogs that the IBaseView callbacks of the subclasses ask for.
 */
package cyrera.membershipapps.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

/**
 * Abstract, and it leaves the four IBaseView callbacks to each subclass, which can route them to
 * the protected helpers below.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    /**
     * Created lazily by the first showProgressDialog and reused after that, so hideDialog
     * dismisses the same instance that was shown.
     */
    private ProgressDialog progressDialog;

    /**
     * Layout resource id that onCreate passes to setContentView.
     */
    protected abstract int getContentView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // Must come after setContentView: the @BindView fields are looked up in the inflated
        // layout, so binding earlier would find no views.
        ButterKnife.bind(this);
        // Runs last, so subclass code here can already use the bound views; the intent is the one
        // that started this activity.
        onViewReady(savedInstanceState, getIntent());
    }

    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
    }

    protected void showToolbar(Toolbar toolbar, @DrawableRes int navIcon) {
        setSupportActionBar(toolbar);
        // getSupportActionBar can still be null, and then the up arrow and its icon are skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(navIcon);
        }
    }

    protected Intent getIntentActivity() {
        return getIntent();
    }

    protected void showAlertDialog(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // Not cancelable, so the back key does not close it; only hideDialog does.
            progressDialog.setCancelable(false);
        }
        // A second call while the dialog is showing only replaces its message on the same dialog,
        // rather than stacking another one.
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    protected void hideDialog() {
        // Does nothing when no dialog was ever created or it is already closed, so extra calls do
        // no harm.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
