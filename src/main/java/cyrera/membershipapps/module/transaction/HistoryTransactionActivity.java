/*
 * Shows the signed-in member's point balance and transaction history, and a swipe gesture reloads
 * it. Startup and refresh run the same path: build a presenter with this activity as its view,
 * check connectivity, then request history using the member id stored in the session. Results are
 * expected through the TransactionView callbacks. setupTransaction fills in the totals, the expiry
 * note and the list, while setupDataNotFound swaps the content panel for an empty-state panel.
 * Dialog and toast requests go straight to BaseActivity helpers.
 */
package cyrera.membershipapps.module.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.Calendar;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Analytics;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.TransactionHistory;
import cyrera.membershipapps.model.response.SendTransactionResponse;
import cyrera.membershipapps.model.response.TransactionResponse;
import cyrera.membershipapps.module.transaction.adapter.HistoryTransactionAdapter;
import cyrera.membershipapps.module.transaction.pattern.TransactionDoPresenter;
import cyrera.membershipapps.module.transaction.pattern.TransactionPresenter;
import cyrera.membershipapps.module.transaction.pattern.TransactionView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class HistoryTransactionActivity extends BaseActivity implements TransactionView {

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * A new instance replaces this one on every initComponent call, so each refresh uses a fresh
     * presenter.
     */
    private TransactionPresenter transactionPresenter;
    private Session session;

    @BindView(R.id.recycler_history)
    RecyclerView listhistory;

    @BindView(R.id.noHistoryLinearLayout)
    LinearLayout nohistorylayout;

    @BindView(R.id.content_detail_history_scrollview)
    NestedScrollView historylayout;

    @BindView(R.id.total_point)
    TextView totalpoint;
    @BindView(R.id.total_pointexp)
    TextView exppoint;

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Analytics analytics = new Analytics(getApplication());
        analytics.setScreenName("History Transaction Activity");

        // Must be set before initComponent, because getHistory reads the member id from it.
        session = new Session(this);

        initComponent();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContent();
            }
        });
    }

    private void refreshContent(){
        initComponent();
        // The refresh indicator is cleared as soon as the request is issued, not when its response
        // arrives.
        refreshLayout.setRefreshing(false);
    }

    private void initComponent(){
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        transactionPresenter = new TransactionDoPresenter(this, this);
        getHistory();
    }

    private void getHistory(){
        // When offline, no request is made and the presenter's network-error handler runs instead.
        if(NetworkUtils.isNetAvailable(this)){
            transactionPresenter.getHistoryTransaction(session.getProfile().getMId());
        }else{
            transactionPresenter.onErrorNetwork();
        }
    }


    @Override
    public void setupTransaction(TransactionResponse response) {
        // An empty history list leaves the screen as it was; only setupDataNotFound switches to
        // the empty-state panel.
        if(response.getMessage().getHistoryTransaction().size() > 0){
            historylayout.setVisibility(View.VISIBLE);
            nohistorylayout.setVisibility(View.GONE);
            Calendar calendar = Calendar.getInstance();
            int currentY = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so 0 to 5 (January through June) choose the mid-year
            // expiry message below, and 6 to 11 choose the year-end one.
            int currentM = calendar.get(Calendar.MONTH);
            Log.e("Month",""+currentM);
            TransactionHistory his = response.getMessage();

            totalpoint.setText(his.getTotalPoint()+" Poin");
            if(his.getPoinWillExp() > 0){
                if(currentM < 6) {
                    exppoint.setText("Poin akan expired pada tanggal 30 Juni " + currentY);
                }else{
                    exppoint.setText("Poin akan expired pada tanggal 31 Desember " + currentY);
                }
            }else{
                // When no points are expiring, the note is emptied and its padding and text size
                // are reduced so it takes up little space.
                exppoint.setText("");
                exppoint.setPadding(0,0,0,0);
                exppoint.setTextSize(10);
            }

            // The layout manager and adapter are rebuilt on every call, so a refresh replaces the
            // whole list instead of appending to it.
            listhistory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            listhistory.setDrawingCacheEnabled(true);
            listhistory.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // Turned off so the list scrolls as part of the enclosing NestedScrollView rather than
            // on its own.
            listhistory.setNestedScrollingEnabled(false);

            HistoryTransactionAdapter adapter = new HistoryTransactionAdapter(this);
            adapter.setItem(response.getMessage().getHistoryTransaction());
            listhistory.setAdapter(adapter);
        }
    }

    /**
     * This screen sends no transaction, so this callback has nothing to show.
     */
    @Override
    public void setupTransactionSuccess(SendTransactionResponse response) {

    }

    @Override
    public void setupDataNotFound(){
        historylayout.setVisibility(View.GONE);
        nohistorylayout.setVisibility(View.VISIBLE);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow acts as back, and the event still passes to the superclass.
            case android.R.id.home:
                onBackPressed();
                break;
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

    @Override
    public void onShowDialog(String message) {
        showProgressDialog(message);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_history_transaction;
    }
}
