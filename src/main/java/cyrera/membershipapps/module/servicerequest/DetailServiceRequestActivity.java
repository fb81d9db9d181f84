/*
 * Shows one service request in detail. The request id comes from the launching intent, the
 * presenter fetches the record, and setupDetailServiceRequest fills the text fields, the
 * serial-number photo, a sideways strip of product photos and, when coordinates exist, a map
 * marker. The coordinates are kept in fields so that onMapReady, which the embedded MapView calls
 * later, can read them. Every lifecycle callback is passed on to the MapView, whose onCreate must
 * run in onViewReady before getMapAsync is used. Swipe-to-refresh rebuilds the presenter and
 * fetches again, and tapping the work-order number opens WoActivity with the stored woid.
 */
package cyrera.membershipapps.module.servicerequest;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;
import cyrera.membershipapps.helper.Session;
import cyrera.membershipapps.model.ListServiceRequest;
import cyrera.membershipapps.model.response.AddServiceRequestResponse;
import cyrera.membershipapps.model.response.DetailServiceRequestResponse;
import cyrera.membershipapps.model.response.ListServiceRequestResponse;
import cyrera.membershipapps.module.home.fragment.wo.activity.WoActivity;
import cyrera.membershipapps.module.servicerequest.adapter.ItemImageProducttAdapter;
import cyrera.membershipapps.module.servicerequest.pattern.ServiceRequestDoPresenter;
import cyrera.membershipapps.module.servicerequest.pattern.ServiceRequestPresenter;
import cyrera.membershipapps.module.servicerequest.pattern.ServiceRequestView;
import cyrera.membershipapps.utilities.FullImageActivity;
import cyrera.membershipapps.utilities.NetworkUtils;

public class DetailServiceRequestActivity extends BaseActivity implements ServiceRequestView, View.OnClickListener, OnMapReadyCallback {


    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbar;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.layout_maps)
    ConstraintLayout mapLayout;
    @BindView(R.id.nomorservice)
    TextView nomorservice;
    @BindView(R.id.tipeservice)
    TextView tipeservice;
    @BindView(R.id.contactname)
    TextView contactname;
    @BindView(R.id.contactnumber)
    TextView contactnumber;
    @BindView(R.id.merktype)
    TextView merktype;
    @BindView(R.id.complaint)
    TextView complaint;
    @BindView(R.id.title_address)
    TextView addresstitle;
    @BindView(R.id.title_wo)
    TextView wotitle;
    @BindView(R.id.wonumber)
    TextView wonumber;
    @BindView(R.id.addressText)
    TextView address;
    @BindView(R.id.teknisiText)
    TextView teknisiText;
    @BindView(R.id.kurirText)
    TextView kurirText;
    @BindView(R.id.imageSerialNumber)
    ImageView imageserialnumber;
    @BindView(R.id.listImageProduct)
    RecyclerView listimageproduct;
    /**
     * Overlay on the map whose touch listener, set in scroll(), decides whether the scroll view or
     * the map gets a drag.
     */
    @BindView(R.id.transparent_image)
    ImageView transparentImageView;
    @BindView(R.id.mapView)
   MapView mapView;

    private Session session;
    private ServiceRequestPresenter serviceRequestPresenter;
    /**
     * Id of the request to show, read from the "idServiceRequest" extra; stays null when the
     * intent carries no extras.
     */
    private String serviceId;
    /**
     * Both stay null until a response has non-empty latitude and longitude strings; onMapReady
     * checks vallatitude for null to decide whether to draw anything.
     */
    private Double vallatitude;
    private Double vallongitude;
    private GoogleMap gmap;
    /**
     * Work-order id from the last response, 0 until one with a work order arrives; onClick sends
     * it as a string extra.
     */
    private int woid=0;


    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // The MapView needs onCreate with the saved state before getMapAsync is called in
        // setupDetailServiceRequest.
        mapView.onCreate(savedInstanceState);
        Bundle extras = getIntentActivity().getExtras();
        Log.e("Extras", String.valueOf(extras));
        if (extras!=null){
           serviceId=extras.getString("idServiceRequest");
        }

        session=new Session(this);
        initComponent();

        // Pulling down re-runs the whole setup and fetch through refreshContent.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshContent();
            }
        });

    }

    /**
     * Re-runs initComponent, which starts a new fetch, then hides the spinner at once rather than
     * when the response arrives.
     */
    private void refreshContent() {
        initComponent();
        refreshLayout.setRefreshing(false);
    }

    /**
     * Builds a fresh presenter that takes this activity as both context and view, makes the
     * product-photo list scroll sideways, hooks the work-order click, starts the fetch and
     * installs the map touch overlay. A refresh runs it again, and each listener set here replaces
     * the one before.
     */
    private void initComponent() {
        showToolbar(toolbar, R.drawable.ic_arrow_back_white);
        serviceRequestPresenter=new ServiceRequestDoPresenter(this,this);
        listimageproduct.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        listimageproduct.setItemViewCacheSize(20);
        listimageproduct.setDrawingCacheEnabled(true);
        listimageproduct.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        listimageproduct.setNestedScrollingEnabled(true);
        listimageproduct.setHasFixedSize(true);

        wonumber.setOnClickListener(this);

        getData();
        scroll();
    }

    /**
     * Asks the presenter for the record with serviceId when NetworkUtils reports a connection;
     * otherwise the presenter's onErrorNetwork handles the offline case.
     */
    public void getData(){
        if (NetworkUtils.isNetAvailable(this)) {
            serviceRequestPresenter.getDetailServiceRequest(serviceId);
        } else {
            serviceRequestPresenter.onErrorNetwork();
        }
    }

    @Override
    public void setupDetailServiceRequest(DetailServiceRequestResponse detailServiceRequestResponse) {
        // An empty message list leaves the screen as it was; otherwise only the first entry is
        // shown.
        if (detailServiceRequestResponse.getMessage().size() > 0) {
            final ListServiceRequest detailServiceRequest = detailServiceRequestResponse.getMessage().get(0);
            nomorservice.setText(detailServiceRequest.getRequestNumber());
            contactname.setText(detailServiceRequest.getRequestContactName());
            contactnumber.setText(detailServiceRequest.getRequestContactNumber());
            merktype.setText(detailServiceRequest.getRequestTypeProduct());
            complaint.setText(detailServiceRequest.getRequestComplaint());
            address.setText(detailServiceRequest.getRequestLocation());
            teknisiText.setText(detailServiceRequest.getRequestTeknisi());
            kurirText.setText(detailServiceRequest.getRequestKurir());

            // A "dropoff" request has its address heading, address text and map hidden; every
            // other type keeps them as laid out.
            if (detailServiceRequest.getRequestType().equals("dropoff")) {
                addresstitle.setVisibility(View.GONE);
                address.setVisibility(View.GONE);
                mapLayout.setVisibility(View.GONE);
            }
            // Maps the type to a label: "dropoff" gives "Express Drop Off", "onsite" gives "On
            // Site", and any other value, for example "pickup", gives "Request Pick Up".
            if (detailServiceRequest.getRequestType().equals("dropoff")) {
                tipeservice.setText("Express Drop Off");
            } else if (detailServiceRequest.getRequestType().equals("onsite")) {
                tipeservice.setText("On Site");
            } else {
                tipeservice.setText("Request Pick Up");
            }

            // A work order counts as present if its id is positive or its number is non-empty. For
            // example, id 0 with number "" hides both views, while id 12 shows them and stores 12
            // in woid.
            if (detailServiceRequest.getWoId()>0 || !detailServiceRequest.getWoNumber().equals("")){
                wotitle.setVisibility(View.VISIBLE);
                wonumber.setVisibility(View.VISIBLE);
                wonumber.setText(detailServiceRequest.getWoNumber());
                woid=detailServiceRequest.getWoId();
            }else {
                wotitle.setVisibility(View.GONE);
                wonumber.setVisibility(View.GONE);
            }

            // Loads the serial-number photo from its URL, showing the placeholder drawable until
            // it arrives.
            Picasso.get().load(detailServiceRequest.getRequestSerialNumberPic()).placeholder(R.drawable.ic_default_user).noFade().into(imageserialnumber);
            // A tap opens FullImageActivity with the same photo URL and the caption "Serial
            // Number".
            imageserialnumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DetailServiceRequestActivity.this, FullImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("fullImage",detailServiceRequest.getRequestSerialNumberPic());
                    bundle.putString("idEvent","Serial Number");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            // A new adapter is built per response, so a refresh replaces the product photos rather
            // than adding to them.
            final ItemImageProducttAdapter adapter = new ItemImageProducttAdapter(this,this);
            adapter.setItem(detailServiceRequest.getRequestProductPic());
            listimageproduct.setAdapter(adapter);

            // Both coordinate strings must be non-null and non-empty before parsing. Otherwise the
            // fields keep their earlier values, which are null on first load, and onMapReady draws
            // nothing.
            if (detailServiceRequest.getRequestLocationLat()!=null && detailServiceRequest.getRequestLocationLong()!=null
                    && !detailServiceRequest.getRequestLocationLat().equals("") && !detailServiceRequest.getRequestLocationLong().equals("")){
                vallatitude = Double.parseDouble(detailServiceRequest.getRequestLocationLat());
                vallongitude = Double.parseDouble(detailServiceRequest.getRequestLocationLong());
            }


            // The map is requested only after the coordinate fields are set, so onMapReady sees
            // them.
            mapView.getMapAsync(this);

        }
    }

    /**
     * Lets the map inside the NestedScrollView take drags. On press and move, the scroll view is
     * told not to intercept, and returning false passes the event to the map under the overlay. On
     * release, interception is allowed again and the overlay consumes the event.
     */
    public void scroll(){
        transparentImageView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Disallow ScrollView to intercept touch events.
                        scrollView.requestDisallowInterceptTouchEvent(true);
                        // Disable touch on transparent view
                        return false;

                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        scrollView.requestDisallowInterceptTouchEvent(false);
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        scrollView.requestDisallowInterceptTouchEvent(true);
                        return false;

                    default:
                        // Other actions are consumed by the overlay and do not reach the map.
                        return true;
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow behaves like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * These four callbacks let the presenter show alerts, toasts and progress dialogs through
     * BaseActivity's helpers.
     */
    @Override
    public void onShowAlertDialog(String title, String message) {
        showAlertDialog(title, message);
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    @Override
    public void onShowDialog(String title) {
        showProgressDialog(title);
    }

    @Override
    public void onHideDialog() {
        hideDialog();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_detail_service_request;
    }

    /**
     * Only the work-order number uses this listener. woid is sent as its decimal string, so 12
     * becomes "12" under "idWo".
     */
    @Override
    public void onClick(View v) {
        if (v.getId()== R.id.wonumber){
            Intent intent = new Intent(DetailServiceRequestActivity.this, WoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("idWo",String.valueOf(woid));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * The list, paging and create callbacks of ServiceRequestView have no role on this screen and
     * do nothing.
     */
    @Override
    public void setupListServiceRequest(ListServiceRequestResponse listServiceRequestResponse) {

    }

    @Override
    public void setupLoadMore(ListServiceRequestResponse listServiceRequestResponse) {

    }

    @Override
    public void setupNoMoreItem() {

    }

    @Override
    public void setupItemNotFound() {

    }

    @Override
    public void successResponse(AddServiceRequestResponse addServiceRequestResponse) {

    }

    /**
     * The map resumes before the activity and, in onPause, pauses before it, while start and stop
     * run after super.
     */
    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }
    @Override
    protected void onPause() {

        mapView.onPause();
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity so it releases its resources while the activity
        // still exists.
        mapView.onDestroy();
        super.onDestroy();
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Nothing is drawn unless setupDetailServiceRequest parsed coordinates; vallongitude is
        // assigned in the same step as vallatitude.
        if (vallatitude != null) {
            Log.d("valllatitude: ",vallatitude.toString());
            Log.d("vallongitude: ",vallongitude.toString());
            gmap = googleMap;
            UiSettings mapSettings;
            mapSettings = gmap.getUiSettings();
            mapSettings.setCompassEnabled(true);
            mapSettings.setZoomControlsEnabled(true);
            // Adds one marker at the request's location, centres the camera on it, then animates
            // the zoom to level 16.
            LatLng lokasi = new LatLng(vallatitude,vallongitude);
            gmap.clear();
            gmap.addMarker(new MarkerOptions().position(lokasi)
                    .title("Your Address"));
            gmap.moveCamera(CameraUpdateFactory.newLatLng(lokasi));
            gmap.animateCamera(CameraUpdateFactory.zoomTo(16f));

        }
    }
}
