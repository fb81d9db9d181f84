/*
 * Shows a fixed, numbered list of work-order terms and conditions, and lets the user leave through
 * either the toolbar back arrow or an on-screen back button. getContentView names the layout, and
 * onViewReady then records the screen name for analytics and calls initComponent. initComponent
 * sets up the toolbar, fills the text view and registers the click listener. It writes straight
 * into the annotated view fields, so TermsWoActivity_ViewBinding must already have filled them
 * when onViewReady runs.
 */
package cyrera.membershipapps.module.home.fragment.wo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Analytics;

/**
 * The activity is its own click listener, so the single back button goes through onClick and no
 * separate listener object is needed.
 */
public class TermsWoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * TermsWoActivity_ViewBinding fills these three fields by looking up the same resource ids,
     * and unbind sets them back to null.
     */
    @BindView(R.id.toolbar_actionbar) Toolbar toolbar;
    @BindView(R.id.terms_content) TextView termscontent;
    @BindView(R.id.btnback) TextView btnback;

    @Override
    protected int getContentView() { return R.layout.activity_terms_wo; }

    /**
     * These four overrides only forward to the matching BaseActivity helpers, so a caller using
     * the on* hook names gets the base class's alert, toast and progress dialog.
     */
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
        // A new Analytics object is made each time the view becomes ready, so the screen name is
        // recorded once per activity start.
        new Analytics(getApplication()).setScreenName("Terms and Condition WO Activity");
        initComponent();
    }

    public void initComponent() {
        // Tapping the back arrow shown here arrives in onOptionsItemSelected as android.R.id.home.
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        // The terms are a constant built in code, not read from resources or the network, and each
        // numbered clause ends with a newline so it starts on its own line in the text view.
        String terms = "1. Work Order (WO) adalah berupa bukti tanda terima barang yang sah dan karenanya wajib dibawa pada saat pengambilan barang ( baik berupa softcopy ataupun hardcopy.\n" +
                "2. Untuk unit non garansi, apabila cancel setelah pengecekan akan di kenakan biaya pengecekan Rp75.000,-.\n" +
                "3. Setiap penggantian suku cadang yang dikenakan biaya, harus membayar biaya minimal 50% dari harga suku cadang yang di ganti.\n" +
                "4. Tanpa DP, maka tidak bisa melanjutkan pemasangan suku cadang yang dimaksud.\n" +
                "5. Pelunasan harus di lakukan saat pengambilan unit servisan.\n" +
                "6. Garansi setelah service, hanya berlaku untuk item yang dikerjakan.\n" +
                "7. Garansi berlaku untuk 1minggu dan atau 100 lembar print tercetak(untuk printer)\n" +
                "8. Pelanggan wajib untuk mengecek kondisi saat pengambilan dan memastikan unit dalam kondisi baik, berfungsi dan fisik dari notebook dan Handphone seperti kondisi sedia kala.\n" +
                "9. Keluhan mengenai fisik unit yang lecet atau tidak baik setelah meninggalkan Toko Contoh sudah tidak di terima.\n" +
                "10. Untuk Notebook, PC & AIO, data-data tidak menjadi tanggung jawab Toko Contoh jika hilang, untuk itu kami sarankan untuk back-up terlebih dahulu.\n" +
                "11. Garansi tidak berlaku untuk software, kerusakan fisik seperti gores, pecah, terbakar, korosi, cairan, hewan dan kesalahan pemakaian.\n" +
                "12. Pelangan wajib menggambil unit yang selesai ataupun batal, selambat-lambatnya dalam kurun waktu 14(empat belas) hari dari tanggal pemberitahuan. kondisi barang diluar tanggung jawab Toko Contoh jika melebihi batas waktu yang di tentukan.\n" +
                "13. Karena alasan tempat yang terbatas, kami berhak untuk memusnahkan unit yang tidak diambil selama 60(enampuluh) hari kalender sejak tanggal pemberitahuan unit selesai atau cancel.\n" +
                "14. Toko Contoh tidak bertanggung jawab untuk kehilangan/kerusakan unit pelanggan yang di akibatkan oleh Force Majure (kebakaran, kecurian, gempa bumi dan bencana alam lainnya.)";

        termscontent.setText(terms);
        // This is the only view registered with this activity as its listener, which is why
        // onClick checks for just one id.
        btnback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id other than the back button is ignored. Matching it closes this screen and returns
        // to whichever screen started it.
        int id = v.getId();
        if (id == R.id.btnback) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated here, so the result is whatever the base class returns.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back arrow is treated like the system back key. The call still falls through to
        // super, so the base implementation also sees the item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
