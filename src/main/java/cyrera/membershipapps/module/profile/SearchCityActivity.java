/*
 * Lets the user search a paged list of cities and returns the chosen one to the calling screen.
 * initComponent creates the presenter and loads the first page with an empty query, and each Enter
 * or Done from the keyboard runs the search again from page 0. The presenter reports back through
 * setupSearchList for a first page, setupLoadSearchMore for later pages, setupNotFound, or
 * setupNoMoreItem. The fields page and itShouldLoadMore are shared by the request methods and the
 * scroll listener, so only one load-more request runs at a time. Tapping a city finishes the
 * activity with RESULT_OK and the city's query text and id.
 */
package cyrera.membershipapps.module.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Analytics;
import cyrera.membershipapps.model.City;
import cyrera.membershipapps.model.request.ListRequest;
import cyrera.membershipapps.model.response.CheckSmsAvailabilityResponse;
import cyrera.membershipapps.model.response.CityResponse;
import cyrera.membershipapps.model.response.MemberResponse;
import cyrera.membershipapps.model.response.ProfileResponse;
import cyrera.membershipapps.module.profile.adapter.SearchCityAdapter;
import cyrera.membershipapps.module.profile.pattern.ProfileDoPresenter;
import cyrera.membershipapps.module.profile.pattern.ProfilePresenter;
import cyrera.membershipapps.module.profile.pattern.ProfileView;
import cyrera.membershipapps.utilities.NetworkUtils;

public class SearchCityActivity extends BaseActivity implements ProfileView, SearchCityAdapter.OnSearchCityClickListener {

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_city)
    RecyclerView listCity;

    @BindView(R.id.search)
    EditText search;

    @BindView(R.id.textNotFound)
    TextView notfound;

    @BindView(R.id.progressBarLoadMore)
    ProgressBar progressBar;

    private SearchCityAdapter searchCityAdapter;
    private List<City> cityList;
    /**
     * A single request object is reused for every call; getRequestCity and loadMore overwrite its
     * page and search values before each request.
     */
    private ListRequest listRequest;
    /**
     * Zero-based page index, sent as a string in listRequest.
     */
    private int page = 0;
    /**
     * Gate for infinite scroll: loadMore sets it to false while a page is pending, and only a new
     * search or a non-empty extra page sets it back to true.
     */
    private boolean itShouldLoadMore = true;
    private ProfilePresenter profilePresenter;
    private CityResponse responseDir;

    @Override
    protected int getContentView() {
        return R.layout.activity_search_city;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Analytics analytics = new Analytics(getApplication());
        analytics.setScreenName("Search City Activity");
        // listRequest must exist before initComponent, because initComponent's first search writes
        // into it.
        listRequest = new ListRequest();
        initComponent();

        // Fires on a hardware Enter key event or on the keyboard's Done action; returning false
        // leaves the event unconsumed, so the default handling for that action still runs.
        search.setOnEditorActionListener((v, actionId, event) -> {
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                getRequestCity(String.valueOf(search.getText()));
            }
            return false;
        });
    }

    @Override
    public void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        profilePresenter = new ProfileDoPresenter(SearchCityActivity.this, this);
        // An empty query asks for the unfiltered first page, so the list is populated before the
        // user types anything.
        getRequestCity("");
    }

    /**
     * Each new query resets page to 0 and reopens the load-more gate. When offline, no request is
     * sent and page and the gate stay as they were.
     */
    private void getRequestCity(String query) {
        if (NetworkUtils.isNetAvailable(SearchCityActivity.this)) {
            page = 0;
            itShouldLoadMore = true;
            listRequest.setPage(String.valueOf(page));
            listRequest.setSearch(query);
            profilePresenter.getSearchCity(listRequest);
        } else {
            profilePresenter.onErrorNetwork();
        }
    }

    @Override
    public void setupSearchList(CityResponse responseDir) {
        // An empty result changes nothing here; the list is hidden only when the presenter calls
        // setupNotFound.
        if (responseDir.getMessage().size() > 0) {
            listCity.setVisibility(View.VISIBLE);
            notfound.setVisibility(View.GONE);
            this.responseDir = responseDir;
            cityList = responseDir.getMessage();
            // A fresh layout manager and adapter are built on every first-page result, so a new
            // search replaces the shown list instead of appending to it.
            listCity.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
            listCity.setDrawingCacheEnabled(true);
            listCity.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            listCity.setNestedScrollingEnabled(true);
            searchCityAdapter = new SearchCityAdapter(this);
            searchCityAdapter.setItem(cityList);
            searchCityAdapter.setSearchCityClickListener(this);
            listCity.setAdapter(searchCityAdapter);

            // Existing scroll listeners are removed first; otherwise each search would add another
            // listener, and one scroll could trigger loadMore several times.
            listCity.clearOnScrollListeners();
            listCity.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // dy > 0 means a downward scroll. canScrollVertically only checks the sign of
                    // its argument, so a positive value asks whether the list can still scroll
                    // down; false means the bottom is reached.
                    if (dy > 0) {
                        if (!recyclerView.canScrollVertically(130)) {
                            if (itShouldLoadMore) {
                                loadMore();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * The gate closes before anything else, so further scroll events at the bottom are ignored
     * while this page is pending. The page number goes up before the request; when offline, it is
     * rolled back. For example, after page 0 is shown, the first load asks for page 1; if offline,
     * page returns to 0 and the next scroll to the bottom asks for page 1 again.
     */
    public void loadMore() {
        itShouldLoadMore = false;
        progressBar.setVisibility(View.VISIBLE);
        page++;
        listRequest.setPage(String.valueOf(page));
        if (NetworkUtils.isNetAvailable(SearchCityActivity.this)) {
            profilePresenter.getFindMoreSearchCity(listRequest);
        } else {
            page--;
            itShouldLoadMore = true;
            progressBar.setVisibility(View.GONE);
            profilePresenter.onErrorNetwork();
        }
    }

    @Override
    public void setupNotFound(String message) {
        // The list is hidden and the not-found text shows the presenter's message in its place.
        listCity.setVisibility(View.GONE);
        notfound.setVisibility(View.VISIBLE);
        notfound.setText(message);
    }

    @Override
    public void setupLoadSearchMore(CityResponse response) {
        // Only a non-empty page hides the progress bar and reopens the gate; an empty page leaves
        // both unchanged.
        if (response.getMessage().size() > 0) {
            progressBar.setVisibility(View.GONE);
            itShouldLoadMore = true;
            for (City dir : response.getMessage()) {
                // New cities are appended to the list handed to the adapter, and the adapter is
                // told to redraw.
                cityList.add(dir);
                searchCityAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setupNoMoreItem() {
        // The progress bar is hidden but itShouldLoadMore stays false, so no more pages are
        // requested until a new search resets it.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow, set in initComponent, behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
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

    /**
     * These ProfileView callbacks belong to other profile screens and do nothing on this one.
     */
    @Override
    public void setupProfile(MemberResponse response) {

    }

    @Override
    public void doCheckSmsAvailability(CheckSmsAvailabilityResponse response) {

    }

    @Override
    public void doResponseUpdate(ProfileResponse response) {

    }

    @Override
    public void onClick(View v, City city, int position) {
        // The caller reads the city's query text under "result" and its id, converted to a string,
        // under "resultId".
        Intent result = new Intent();
        result.putExtra("result", city.getCityQuery());
        result.putExtra("resultId", String.valueOf(city.getCityId()));
        setResult(RESULT_OK,result);
        finish();
    }
}
