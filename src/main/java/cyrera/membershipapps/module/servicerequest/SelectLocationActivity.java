/*
 * A map screen where the user picks one location, either by tapping the map or through Places
 * autocomplete, and hands it back to the calling activity. When the map is ready it shows the
 * device's last known position. Each pick goes through asyncMarker, which redraws the single
 * marker, reverse-geocodes the point and moves the camera. A pick also records the point in lat
 * and turns on the submit button. Submit returns that point and the address text as the activity
 * result. The presenter's list and detail callbacks do nothing here.
 */
package cyrera.membershipapps.module.servicerequest;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.model.response.AddServiceRequestResponse;
import cyrera.membershipapps.model.response.DetailServiceRequestResponse;
import cyrera.membershipapps.model.response.ListServiceRequestResponse;
import cyrera.membershipapps.module.servicerequest.pattern.ServiceRequestDoPresenter;
import cyrera.membershipapps.module.servicerequest.pattern.ServiceRequestPresenter;
import cyrera.membershipapps.module.servicerequest.pattern.ServiceRequestView;

/**
 * Acts as its own map-ready, map-click and view-click listener, so a single onClick switch handles
 * every button on the screen.
 */
public class SelectLocationActivity  extends BaseActivity implements ServiceRequestView, OnMapReadyCallback,
        View.OnClickListener , GoogleMap.OnMapClickListener  {

    public static final int PICK_UP = 0;
    public static final int DEST_LOC = 1;

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;

    @BindView(R.id.textAddress)
    TextView textAddress;

    @BindView(R.id.layoutSearch)
    LinearLayout layoutSearch;

    @BindView(R.id.horizontalSv)
    HorizontalScrollView horizontalScrollView;

    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Set only by a map tap and never reset. Until the first tap, reverse-geocoded addresses are
     * not written to textAddress, so the current-location marker leaves the address field
     * untouched.
     */
    private Boolean ismapclicked =false;

    /**
     * Created lazily, either in the last-location callback or in asyncMarker, whichever runs
     * first.
     */
    private Geocoder geocoder;
    /**
     * Stays null until onMapReady. asyncMarker dereferences it, so no pick can be drawn before the
     * map is ready.
     */
    private GoogleMap mGoogleMap;


    public LatLng destinationLatLng=null;
    /**
     * Lets onActivityResult recognise results that come from the autocomplete overlay.
     */
    private static int AUTOCOMPLETE_REQUEST_CODE = 1;
    private String API_KEY = "YOUR_PLACES_API_KEY";

    /**
     * The point returned on submit. It stays null until a place is chosen or the map is tapped,
     * and submit is unreachable before then.
     */
    private LatLng lat;

    private ServiceRequestPresenter serviceRequestPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_select_location;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        initComponent();
        // Places may be initialised only once per process, so a second visit to this screen skips
        // the call.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), API_KEY);
        }

        Places.createClient(this);
        // All three search views open the same autocomplete overlay. btnSubmit is deliberately
        // left without a listener until a location has been picked.
        layoutSearch.setOnClickListener(this);
        horizontalScrollView.setOnClickListener(this);
        textAddress.setOnClickListener(this);


    }

    /**
     * Asks for exactly the place fields that onActivityResult reads: name, address and
     * coordinates, plus the id used in the log line.
     */
    private void showPlaceAutocomplete(){
        // Set the fields to specify which types of place data to return.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG,Place.Field.ADDRESS);
        // Start the autocomplete intent.
        Intent intent =  new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .setCountry("ID")
                .build(getApplicationContext());
        // The result arrives in onActivityResult under AUTOCOMPLETE_REQUEST_CODE.
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
    }




    /**
     * Sets up the toolbar back arrow and the presenter, then requests the map asynchronously.
     * onMapReady runs later on the main thread.
     */
    private void initComponent() {
        showToolbar(toolbar,R.drawable.ic_arrow_back_white);
        serviceRequestPresenter = new ServiceRequestDoPresenter(this, this);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // If the layout has no map fragment, onMapReady never runs and mGoogleMap stays null.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    private void actionRoute() {
        double latitude = destinationLatLng.latitude;
        double longitude = destinationLatLng.longitude;

        mGoogleMap.clear();

    }



    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;

        // Insets the controls and the effective camera centre by 10 px on the left and right and
        // 180 px at the top and bottom.
        mGoogleMap.setPadding(10, 180, 10, 180);
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Without fine or coarse permission the method returns early, before
        // setOnMapClickListener. In that case the only way to pick a location is autocomplete.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mGoogleMap.setMyLocationEnabled(true);
        mGoogleMap.getUiSettings().setCompassEnabled(true);
        mGoogleMap.getUiSettings().setZoomGesturesEnabled(true);
        mGoogleMap.getUiSettings().setRotateGesturesEnabled(false);
        mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
        mGoogleMap.setOnMapClickListener(this);


        // Visualize current position with a marker
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return ;
        }
        // The last known location can be null, for example when no fix has been recorded yet; then
        // no marker is placed and the camera stays put.
        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            Log.d("My Current location", "Lat : " + location.getLatitude() + " Long : " + location.getLongitude());
                            LatLng latLonng = new LatLng(location.getLatitude(), location.getLongitude());

                            geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());


                            // Because ismapclicked is still false here, the geocoded address is
                            // looked up but not shown for the starting position.
                            asyncMarker(latLonng, true, location.getLatitude(), location.getLongitude());
                        }
                    }

                });


    }



    /**
     * Replaces whatever is on the map with one marker at latLonng. It then reverse-geocodes
     * latitude and longitude on a background thread and, if movecamera is set, centres and zooms
     * the camera. Callers pass the same point twice, once as a LatLng and once as separate
     * coordinates.
     */
    private void asyncMarker(LatLng latLonng, boolean movecamera, double latitude, double longitude) {


        // Clearing first keeps at most one marker on the map. Each new pick removes the previous
        // one.
        mGoogleMap.clear();
        mGoogleMap.addMarker(new MarkerOptions()
                .position(latLonng)
                .title("Your Position")
                .draggable(true));

        // The last known location may be unavailable, so the geocoder may not exist yet
        if (geocoder == null) {
            geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
        }

        // The previous pick's text goes at once, so a point without an address returns none.
        if (ismapclicked) {
            textAddress.setText("");
        }
        // The geocoder may go to the network, so it runs off the main thread.
        new Thread(() -> {
            try {
                // Asks for at most one result. An empty or null list leaves textAddress empty.
                List<Address> listAddresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (null != listAddresses && listAddresses.size() > 0) {
                    // Only the first address line is used, not the full multi-line address.
                    String _Location = listAddresses.get(0).getAddressLine(0);
                    // Written only while this point is still the pick and no place name has replaced
                    // the emptied text.
                    runOnUiThread(() -> {
                        if (ismapclicked && latLonng == lat && textAddress.length() == 0) {
                            textAddress.setText(_Location);
                        }
                    });

                }
            } catch (IOException ex) {


                // A geocoder I/O failure is only logged. The marker and camera move still happen
                // below.
                ex.printStackTrace();
            }
        }).start();

        /************  Moving Camera Position *******************/

        if (movecamera){
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(latLonng));
            // Zoom level 18 is applied as a separate animation after the instant move to the
            // point.
            mGoogleMap.animateCamera(CameraUpdateFactory.zoomTo(18));
        }

    }



    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.i("Select Place", "Place: " + place.getName() + ", " + place.getId() + ", " + place.getLatLng() );

                // destinationLatLng and lat both get the place's coordinates. Only lat is read on
                // submit.
                destinationLatLng = place.getLatLng();
                lat = place.getLatLng();
                // If the map was tapped earlier, asyncMarker empties textAddress. The next line
                // fills it with "name, address", and the geocoded line is then not written, so a
                // place pick always shows the place's own text.
                asyncMarker(place.getLatLng(), true, place.getLatLng().latitude, place.getLatLng().longitude);
                textAddress.setText(place.getName() + ", "+place.getAddress());

                // Attaching the listener here is what enables submit. Until a first pick, tapping
                // the button does nothing.
                btnSubmit.setOnClickListener(this);
                btnSubmit.setBackground(getResources().getDrawable(R.drawable.bg_red_rounded));

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("Select Place", status.getStatusMessage());
            } else if (resultCode == RESULT_CANCELED) {
                // The user canceled the operation.
                Log.i("Select Place", "Canceled");
            }
        }
    }
    @Override
    public void onMapClick(LatLng latLng) {
        // Switches textAddress to geocoded mode for this and every later pick. For example, a tap
        // sets the marker, fills the address from the geocoder's first line and enables submit.
        ismapclicked=true;
        Log.e("Latlng", String.valueOf(latLng));
        destinationLatLng = latLng;
        lat=latLng;
        asyncMarker(latLng, true, latLng.latitude, latLng.longitude);
        btnSubmit.setOnClickListener(this);
        btnSubmit.setBackground(getResources().getDrawable(R.drawable.bg_red_rounded));

    }

    /**
     * Adds no menu items; the toolbar only shows the back arrow.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button, so the activity closes without
        // setting a result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The view callbacks forward to BaseActivity's dialog and toast helpers.
     */
    @Override
    public void onShowAlertDialog(String title, String text) {
        showAlertDialog(title, text);
    }

    @Override
    public void onShowToast(String text) {
        showToast(text);
    }

    @Override
    public void onShowDialog(String Message) {
        showProgressDialog(Message);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }


    /**
     * This and the following list and detail callbacks are empty. This class never calls the
     * presenter, so they are reached only if the presenter invokes them.
     */
    @Override
    public void successResponse(AddServiceRequestResponse response) {

    }

    @Override
    public void setupLoadMore(ListServiceRequestResponse response) {

    }

    @Override
    public void setupNoMoreItem() {

    }

    @Override
    public void setupListServiceRequest(ListServiceRequestResponse responselist) {

    }

    @Override
    public void setupDetailServiceRequest(DetailServiceRequestResponse response) {

    }

    @Override
    public void setupItemNotFound() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutSearch:
                showPlaceAutocomplete();
                break;

            case R.id.textAddress:
                showPlaceAutocomplete();
                break;

            case R.id.horizontalSv:
                showPlaceAutocomplete();
                break;


            case R.id.btnSubmit:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The LatLng is wrapped in a Bundle under "resultLatLong", and that bundle is
                // stored under the same key. The caller must read the bundle first and then the
                // parcelable inside it.
                bundle.putParcelable("resultLatLong", lat);
                // Puts the TextView's CharSequence, not a String, under "resultAddress".
                intent.putExtra("resultAddress",textAddress.getText());
                intent.putExtra("resultLatLong", bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;


        }
    }
}
