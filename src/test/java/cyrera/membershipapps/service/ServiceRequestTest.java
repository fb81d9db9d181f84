/*
 * Robolectric tests drive the service-request screens end to end against a local server, started
 * before each test and stopped after it. They cover the form for each service type, the location
 * picker and its place search, the request list with paging and pull-to-refresh, the detail
 * screen, and the request tab of the main screen. Helpers act out the outside apps the form relies
 * on: a gallery answering with a content URI served by the shadow content resolver, a camera
 * writing the file named in EXTRA_OUTPUT, and geocoders given fixed addresses through reflection.
 * Submitting tests then read back what the server stored and fetch the photo bytes from the URLs
 * it returned.
 */
package cyrera.membershipapps.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import cyrera.membershipapps.R;
import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.configuration.api.service.ApiManager;
import cyrera.membershipapps.model.response.AddServiceRequestResponse;
import cyrera.membershipapps.module.home.MainActivity;
import cyrera.membershipapps.module.home.fragment.wo.RequestServiceFragment;
import cyrera.membershipapps.module.servicerequest.DetailServiceRequestActivity;
import cyrera.membershipapps.module.servicerequest.ListServiceRequestActivity;
import cyrera.membershipapps.module.servicerequest.SelectLocationActivity;
import cyrera.membershipapps.module.servicerequest.ServiceRequestActivity;
import cyrera.membershipapps.utilities.FullImageActivity;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stubserver.StubServer;

/**
 * The Robolectric runner gives each test a fresh application environment, so permissions, shadows
 * and started intents set in one test do not carry over to the next.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceRequestTest {

    /**
     * Set anew in every setUp; its db field lets tests read back the rows a submit created, such
     * as the servicerequests entry with requestId 12.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started before signing in, since the sign-in talks to this server.
        server = TestSupport.startServer();
        // Every test in this class starts signed in with this account;
        // memberWithoutRequestsSeesNotFoundOnTheTab signs in again with another one.
        TestSupport.signIn("budi", "rahasia1");
    }

    @After
    public void tearDown() {
        // @After runs even when a test throws, so the server is stopped after failures too.
        server.stop();
    }

    private static String text(Activity screen, int id) {
        // The cast throws ClassCastException if the id is not a TextView, and findViewById gives
        // null, so a NullPointerException, if the screen has no such id.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly instead of sending key events; text watchers on the field still run
     * because setText notifies them.
     */
    private static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    /**
     * Tests pass "onsite" and "dropoff"; the request tab's pick-up button starts the same screen
     * with "pickup".
     */
    private static ServiceRequestActivity openForm(String type) {
        Intent intent = new Intent().putExtra("keyServiceType", type);
        // setup() moves the activity through create, start and resume, so the form is visible and
        // ready for clicks when it is returned.
        return Robolectric.buildActivity(ServiceRequestActivity.class, intent).setup().get();
    }

    /** Taps a photo button, chooses the dialog's option, and returns the intent of the outside app it opened. */
    private static Intent choosePhoto(Activity screen, int buttonId, int option) {
        // The click shows a chooser dialog; its list positions are 0 for the camera (checked as
        // ACTION_IMAGE_CAPTURE) and 1 for the gallery (checked as ACTION_GET_CONTENT).
        screen.findViewById(buttonId).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, option, option);
        // The recorded intent is also what receiveResult later needs to find the request code the
        // form used.
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /** The gallery answers with a picture holding these bytes. */
    private static void pickFromGallery(Activity screen, int buttonId, byte[] bytes) {
        // Option 1 of the chooser is the gallery.
        Intent pick = choosePhoto(screen, buttonId, 1);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The URI ends with the byte count followed by the last byte in decimal, so pictures with
        // different bytes usually get different URIs; for "serial" that is 6 bytes ending in 'l'
        // (108), giving .../media/6108.
        Uri uri = Uri.parse("content://media/external/images/media/" + bytes.length + bytes[bytes.length - 1]);
        // Once registered, opening this URI through the content resolver yields exactly these
        // bytes, as the gallery's provider would.
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes));
        // Delivers the answer to the form's onActivityResult as if the gallery had returned the
        // URI as the intent's data.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private static byte[] read(String url) throws Exception {
        // try-with-resources closes the connection stream even when reading fails.
        try (InputStream in = new URL(url).openStream()) {
            // readAllBytes reads until end of stream, so the whole stored file is compared.
            return in.readAllBytes();
        }
    }

    private static GoogleMap mapOf(MapView view) {
        // A one-element array lets the lambda store the map, because locals captured by a lambda
        // must be effectively final.
        GoogleMap[] map = new GoogleMap[1];
        view.getMapAsync(m -> map[0] = m);
        // The map callback is posted to the main looper; idling runs it, so map[0] is set before
        // it is read, or stays null if the callback never comes.
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    @Test
    public void onSiteRequestWithPhotosAndMapLocationAppearsFirstInList() throws Exception {
        // Both permissions are granted so the form and the picker can read the position without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-6.2615);
        here.setLongitude(106.8106);
        // The fix is stamped with the current time so it counts as fresh when read back.
        here.setTime(System.currentTimeMillis());
        // The location manager reports this GPS fix; the picker's map starts here and the tapped
        // point is this position.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);

        ServiceRequestActivity screen = openForm("onsite");
        // The type "onsite" sets this toolbar title.
        assertEquals("On Site", text(screen, R.id.title_toolbar));
        // Fills the contact from the signed-in member; the contact number asserted at the end is
        // never typed, so it comes from this too.
        screen.findViewById(R.id.addToContact).performClick();
        assertEquals("Budi Santoso", text(screen, R.id.et_contactname));
        type(screen, R.id.et_merktype, "Lenovo IdeaPad 3");
        type(screen, R.id.et_complaint, "Layar berkedip");

        byte[] serial = "serial-photo".getBytes(StandardCharsets.UTF_8);
        pickFromGallery(screen, R.id.browseSerialNumber, serial);
        // a product photo taken with the camera app, which writes the file the form named
        Intent capture = choosePhoto(screen, R.id.browseProduct, 0);
        // Option 0 of the chooser opens the camera; no camera app runs, so the test does its work
        // below.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] product = "product-photo".getBytes(StandardCharsets.UTF_8);
        // The form named the output by a URI; its last path segment is the file name inside the
        // app's external Pictures folder, so writing there is what the camera app would have done.
        Files.write(new File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()).toPath(), product);
        // The camera answers RESULT_OK with null data, since the picture is already in the file
        // the form named.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        // The label counts the product photos; one capture gives "1 foto produk".
        assertEquals("1 foto produk", text(screen, R.id.productText));

        // the location is tapped on the map of the picker, which starts at the phone's position
        screen.findViewById(R.id.btnSelectLocation).performClick();
        // The picker is not started automatically, so it is built by hand from the intent the form
        // sent for a result.
        Intent select = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectLocationActivity picker = Robolectric.buildActivity(SelectLocationActivity.class, select).setup().get();
        // Runs the posted work of the picker, including its map setup, before the geocoder is
        // touched.
        shadowOf(Looper.getMainLooper()).idle();
        // Android's geocoder, made by the picker for the phone's position, knows this address
        Field geocoder = SelectLocationActivity.class.getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        Address found = new Address(Locale.getDefault());
        found.setAddressLine(0, "Jl. Kemang Raya No. 8, Jakarta Selatan");
        // From now on any reverse lookup by this geocoder answers with this single address.
        shadowOf((Geocoder) geocoder.get(picker)).setFromLocation(Collections.singletonList(found));
        View map = picker.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // A tap at the middle of the map picks the point the map is showing, the simulated
        // position.
        tapMiddle(map);
        // The address appears after the lookup finishes, so the test polls instead of asserting at
        // once.
        TestSupport.waitUntil(() -> text(picker, R.id.textAddress).equals("Jl. Kemang Raya No. 8, Jakarta Selatan"));
        picker.findViewById(R.id.btnSubmit).performClick();
        // Submitting finishes the picker with its result set.
        assertTrue(picker.isFinishing());
        // The two activities were built separately, so the picker's result code and intent are
        // handed to the form by hand.
        shadowOf(screen).receiveResult(select, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Jl. Kemang Raya No. 8, Jakarta Selatan", text(screen, R.id.et_address));
        MarkerOptions marker = mapOf(screen.findViewById(R.id.mapView)).getMarkers().get(0);
        // The marker sits at the simulated latitude, so the form keeps the picked point and not
        // only the address text.
        assertEquals(-6.2615, marker.getPosition().latitude, 1e-6);

        screen.findViewById(R.id.btn_submit).performClick();
        // Sending is asynchronous; the form finishes only after the server answers.
        TestSupport.waitUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Before this submit the server holds 11 requests, as the drop-off test counts, so the new
        // one is stored with requestId 12.
        JsonObject stored = server.db.find("servicerequests", "requestId", "12");
        assertEquals("onsite", stored.get("requestType").getAsString());
        assertEquals("6281234567890", stored.get("requestContactNumber").getAsString());
        // The stored longitude is the simulated fix, kept as a string.
        assertEquals("106.8106", stored.get("requestLocationLong").getAsString());
        assertArrayEquals(serial, read(stored.get("requestSerialNumberPic").getAsString()));
        // The first product photo is the object with rsfFile; its URL yields the bytes the camera
        // step wrote.
        assertArrayEquals(product, read(stored.getAsJsonArray("requestProductPic").get(0).getAsJsonObject().get("rsfFile").getAsString()));

        ListServiceRequestActivity list = Robolectric.buildActivity(ListServiceRequestActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_servicerequest);
        // The first page of the list holds 10 rows.
        TestSupport.waitUntil(() -> Rows.count(rows) == 10);
        View first = Rows.row(rows, 0);
        // Row 0 is the newest request, the one just sent.
        assertEquals(stored.get("requestNumber").getAsString(), ((TextView) first.findViewById(R.id.no_request)).getText().toString());
        // The status is stored as "new" and shown in upper case.
        assertEquals("NEW", ((TextView) first.findViewById(R.id.status_request)).getText().toString());
    }

    private static void tapMiddle(View map) {
        // The centre of the view, from its laid-out size; an unmeasured view of size 0 would be
        // tapped at its corner.
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point and time, with no meta state, form a tap without movement.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aPointWithoutAnAddressReturnsNoneAfterTheSearchedPlace() throws Exception {
        // Only the fine permission is granted here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SelectLocationActivity picker = Robolectric.buildActivity(SelectLocationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The searched place first fills the picker's address.
        searchPlace(picker, "Grand Indonesia", address("Grand Indonesia", "ID", "Jl. M.H. Thamrin No. 1, Jakarta", -6.1951, 106.8200));
        // the map's geocoder knows no address for the tapped point
        tapMiddle(picker.getSupportFragmentManager().findFragmentById(R.id.map).getView());
        // With no answer from the geocoder the address text turns empty, replacing the searched
        // place.
        TestSupport.waitUntil(() -> text(picker, R.id.textAddress).isEmpty());
        picker.findViewById(R.id.btnSubmit).performClick();
        // The result carries the empty address, not the earlier search result.
        assertEquals("", shadowOf(picker).getResultIntent().getCharSequenceExtra("resultAddress").toString());
    }

    @Test
    public void locationFoundBySearchIsReturnedToTheForm() throws Exception {
        // No location permission is granted in this test; the picker is used only through the
        // search.
        SelectLocationActivity picker = Robolectric.buildActivity(SelectLocationActivity.class).setup().get();
        // a place that Android's geocoder finds only abroad is not found in Indonesia
        Address abroad = address("Grand Indonesia", "MY", "Jl. Ampang, Kuala Lumpur", 3.1579, 101.7116);
        AutocompleteActivity search = searchPlace(picker, "Grand Indonesia", abroad);
        // The only known match is outside Indonesia, so the search ends with RESULT_ERROR.
        assertEquals(AutocompleteActivity.RESULT_ERROR, shadowOf(search).getResultCode());
        assertEquals("Tempat tidak ditemukan", Autocomplete.getStatusFromIntent(shadowOf(search).getResultIntent()).getStatusMessage());
        // After the error the picker still shows its search prompt.
        assertEquals("Cari lokasi...", text(picker, R.id.textAddress));

        // With both addresses known, the one in Indonesia is chosen.
        searchPlace(picker, "Grand Indonesia", abroad, address("Grand Indonesia", "ID", "Jl. M.H. Thamrin No. 1, Jakarta", -6.1951, 106.8200));
        // The picker shows the feature name and the first address line joined by ", ".
        assertEquals("Grand Indonesia, Jl. M.H. Thamrin No. 1, Jakarta", text(picker, R.id.textAddress));

        picker.findViewById(R.id.btnSubmit).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("Grand Indonesia, Jl. M.H. Thamrin No. 1, Jakarta", result.getCharSequenceExtra("resultAddress").toString());
        // The point is a LatLng inside a Bundle extra that uses the same key "resultLatLong".
        LatLng picked = result.getBundleExtra("resultLatLong").getParcelable("resultLatLong");
        // 106.82 is the longitude of the Indonesian address, so the point comes from the search.
        assertEquals(106.82, picked.longitude, 1e-6);
    }

    /** Types the name into the place search that the picker opens, where the geocoder knows these addresses. */
    private static AutocompleteActivity searchPlace(SelectLocationActivity picker, String name, Address... known) throws Exception {
        // Tapping the search area opens the place search for a result.
        picker.findViewById(R.id.layoutSearch).performClick();
        Intent intent = shadowOf(picker).getNextStartedActivityForResult().intent;
        AutocompleteActivity search = Robolectric.buildActivity(AutocompleteActivity.class, intent).setup().get();
        // The search activity keeps its Geocoder in a private field; reflection reaches it to set
        // the addresses it returns.
        Field geocoder = AutocompleteActivity.class.getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        // The lookup will answer with the given addresses in this order.
        shadowOf((Geocoder) geocoder.get(search)).setFromLocation(Arrays.asList(known));
        type(search, android.R.id.edit, name);
        // button1 submits the typed name; the search finishes at once with a result or an error.
        search.findViewById(android.R.id.button1).performClick();
        assertTrue(search.isFinishing());
        // The search's result is handed to the picker by hand, as the activities are built
        // separately.
        shadowOf(picker).receiveResult(intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        return search;
    }

    private static Address address(String name, String country, String line, double latitude, double longitude) {
        // Built in the default locale; only the fields the search and picker read are set.
        Address a = new Address(Locale.getDefault());
        a.setFeatureName(name);
        a.setCountryCode(country);
        a.setAddressLine(0, line);
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        return a;
    }

    @Test
    public void dropOffNeedsNoAddressButRefusesMissingSerialPhotoOrComplaint() throws Exception {
        ServiceRequestActivity screen = openForm("dropoff");
        assertEquals("Express Drop Off", text(screen, R.id.title_toolbar));
        // The drop-off form hides the address field and the map.
        assertEquals(View.GONE, screen.findViewById(R.id.et_address).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.layoutMapView).getVisibility());
        type(screen, R.id.et_contactname, "Sari");
        type(screen, R.id.et_contactnumber, "08111222333");
        type(screen, R.id.et_merktype, "Canon G2010");
        // Only the product photo is chosen before the first submit.
        pickFromGallery(screen, R.id.browseProduct, "printer".getBytes(StandardCharsets.UTF_8));

        screen.findViewById(R.id.btn_submit).performClick();
        // The missing complaint is marked with the required_field text as its error.
        assertEquals(screen.getString(R.string.required_field), ((TextView) screen.findViewById(R.id.et_complaint)).getError().toString());
        // The serial-number error shows because no serial photo was chosen; the product error
        // stays hidden because one was.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.errortext_serialnumber).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.errortext_product).getVisibility());
        assertFalse(screen.isFinishing());
        // The server still holds its 11 requests, so the refused form sent nothing.
        assertEquals(11, server.db.list("servicerequests").size());

        type(screen, R.id.et_complaint, "Hasil cetak bergaris");
        pickFromGallery(screen, R.id.browseSerialNumber, "serial".getBytes(StandardCharsets.UTF_8));
        // The serial error hides as soon as a photo is chosen, before the next submit.
        assertEquals(View.GONE, screen.findViewById(R.id.errortext_serialnumber).getVisibility());
        screen.findViewById(R.id.btn_submit).performClick();
        TestSupport.waitUntil(screen::isFinishing);
        JsonObject stored = server.db.find("servicerequests", "requestId", "12");
        assertEquals("dropoff", stored.get("requestType").getAsString());
        // A drop-off request is stored with an empty location.
        assertEquals("", stored.get("requestLocation").getAsString());
        assertEquals("new", stored.get("requestStatus").getAsString());
    }

    @Test
    public void photosAndPickedPointSurviveTurningThePhoneWhileTheCameraIsOpen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The controller is kept so the activity can be recreated later, as a turn of the phone
        // would.
        ActivityController<ServiceRequestActivity> form = Robolectric.buildActivity(ServiceRequestActivity.class,
                new Intent().putExtra("keyServiceType", "onsite")).setup();
        ServiceRequestActivity before = form.get();
        before.findViewById(R.id.addToContact).performClick();
        type(before, R.id.et_merktype, "Epson L3210");
        type(before, R.id.et_complaint, "Kertas macet");
        byte[] serial = "serial".getBytes(StandardCharsets.UTF_8);
        pickFromGallery(before, R.id.browseSerialNumber, serial);
        before.findViewById(R.id.btnSelectLocation).performClick();
        Intent select = shadowOf(before).getNextStartedActivityForResult().intent;
        Bundle point = new Bundle();
        point.putParcelable("resultLatLong", new LatLng(-6.2, 106.8));
        // The picker's answer is delivered directly, with the address and a point nested in a
        // Bundle under the same key the picker uses.
        shadowOf(before).receiveResult(select, Activity.RESULT_OK,
                new Intent().putExtra("resultAddress", "Jl. Sudirman 1").putExtra("resultLatLong", point));
        // The camera is opened, but its answer comes only after the recreation below.
        Intent capture = choosePhoto(before, R.id.browseProduct, 0);

        // recreate() destroys the form and builds a new one, so the serial photo, the picked point
        // and the camera output name must be kept across it.
        ServiceRequestActivity screen = form.recreate().get();
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI comes from the old form's intent, yet the new form must read this file.
        Files.write(new File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()).toPath(), serial);
        // The camera's answer goes to the new instance.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals("1 foto produk", text(screen, R.id.productText));
        screen.findViewById(R.id.btn_submit).performClick();
        TestSupport.waitUntil(screen::isFinishing);
        JsonObject stored = server.db.find("servicerequests", "requestId", "12");
        assertArrayEquals(serial, read(stored.get("requestSerialNumberPic").getAsString()));
        // The point picked before the recreation is the one stored.
        assertEquals("106.8", stored.get("requestLocationLong").getAsString());
    }

    /** Sends a pick-up request with two product photos and a serial photo, as the form does. */
    private static AddServiceRequestResponse send() throws Exception {
        MediaType image = MediaType.parse("image/*");
        List<MultipartBody.Part> products = new ArrayList<>();
        // Both product photos share the part name productpic.
        products.add(MultipartBody.Part.createFormData("productpic", "a.jpg", RequestBody.create(image, "front")));
        products.add(MultipartBody.Part.createFormData("productpic", "b.jpg", RequestBody.create(image, "back")));
        List<MultipartBody.Part> serial = new ArrayList<>();
        serial.add(MultipartBody.Part.createFormData("serialpic", "s.jpg", RequestBody.create(image, "serial")));
        HashMap<String, RequestBody> fields = new HashMap<>();
        String[][] values = {{"mid", "1"}, {"type", "pickup"}, {"contactname", "Budi"}, {"contactnumber", "0812"},
                {"merktype", "Asus X441"}, {"complaint", "Tidak bisa menyala"}, {"address", "Jl. Sudirman 1"},
                {"lat", "-6.2088"}, {"long", "106.8227"}};
        // Each text field is its own form part, keyed by its name in the map.
        for (String[] v : values) fields.put(v[0], RequestBody.create(MultipartBody.FORM, v[1]));
        // execute() calls synchronously on the test thread, so the server has stored the request
        // before the test goes on.
        return ApiManager.getService().sendRequest("YOUR_API_KEY", 69, products, serial, fields).execute().body();
    }

    @Test
    public void listPagesOnAndDetailShowsFieldsPhotosAndMarker() throws Exception {
        AddServiceRequestResponse sent = send();
        // On failure the assertion message shows the server's error message.
        assertTrue(sent.getErrorMessage(), sent.isSuccess());

        ListServiceRequestActivity list = Robolectric.buildActivity(ListServiceRequestActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_servicerequest);
        TestSupport.waitUntil(() -> Rows.count(rows) == 10);
        // Scrolling far past the last row makes the list load its next page.
        rows.scrollBy(0, 100_000);
        // With the sent request the server holds 12, so the second page adds 2 rows.
        TestSupport.waitUntil(() -> Rows.count(rows) == 12);
        // The last row is the oldest request.
        assertEquals("SR2026000001", ((TextView) Rows.row(rows, 11).findViewById(R.id.no_request)).getText().toString());

        Rows.row(rows, 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // Row 0 is the request just sent, stored with id 12.
        assertEquals("12", open.getStringExtra("idServiceRequest"));
        DetailServiceRequestActivity detail = Robolectric.buildActivity(DetailServiceRequestActivity.class, open).setup().get();
        // The detail loads asynchronously; its two product photos appear last and signal the load
        // is done.
        TestSupport.waitUntil(() -> Rows.count(detail.findViewById(R.id.listImageProduct)) == 2);
        // The "pickup" type is shown as "Request Pick Up".
        assertEquals("Request Pick Up", text(detail, R.id.tipeservice));
        assertEquals("Asus X441", text(detail, R.id.merktype));
        assertEquals("Tidak bisa menyala", text(detail, R.id.complaint));
        assertEquals("Jl. Sudirman 1", text(detail, R.id.addressText));
        // This request has no work order number, so that field is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.wonumber).getVisibility());
        MarkerOptions marker = mapOf(detail.findViewById(R.id.mapView)).getMarkers().get(0);
        assertEquals("Your Address", marker.getTitle());
        // The marker is at the latitude the request was sent with.
        assertEquals(-6.2088, marker.getPosition().latitude, 1e-6);

        detail.findViewById(R.id.imageSerialNumber).performClick();
        Intent full = shadowOf(detail).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), full.getComponent().getClassName());
        // The full-size screen gets the serial photo's URL, which serves the bytes sent as
        // serialpic.
        assertArrayEquals("serial".getBytes(StandardCharsets.UTF_8), read(full.getStringExtra("fullImage")));
    }

    private static void scrollToEnd(RecyclerView rows, View spinner) {
        // Scrolling past the end starts loading the next page and shows the spinner.
        rows.scrollBy(0, 100_000);
        // The spinner hides when the load ends, whether or not a page came back.
        TestSupport.waitUntil(() -> spinner.getVisibility() == View.GONE);
    }

    @Test
    public void refreshedListStartsAgainAtTheNewestAndRowsLoseTheCompletedBadge() {
        ListServiceRequestActivity list = Robolectric.buildActivity(ListServiceRequestActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_servicerequest);
        // The first page holds 10 of the 11 stored requests.
        TestSupport.waitUntil(() -> Rows.count(rows) == 10);
        scrollToEnd(rows, list.findViewById(R.id.progressBarLoadMore)); // page 1: the 11th request
        assertEquals(11, Rows.count(rows));

        // a row that showed the completed SR2026000001 is bound again to the new SR2026000011
        RecyclerView.Adapter adapter = rows.getAdapter();
        // A holder of view type 0 is made by hand so one holder can be bound to two positions in
        // turn, as scrolling reuses holders.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, 0);
        adapter.bindViewHolder(holder, 10);
        TextView status = holder.itemView.findViewById(R.id.status_request);
        // Position 10 is the completed oldest request.
        assertEquals("COMPLETED", status.getText().toString());
        adapter.bindViewHolder(holder, 0);
        assertEquals("NEW", status.getText().toString());
        // Binding a new request to the holder clears the badge background the completed one had
        // set.
        assertNull(status.getBackground());

        // A refresh loads the list again from the first page.
        TestSupport.pullToRefresh(list.findViewById(R.id.refresh_layout));
        // The list gets a new adapter after a refresh, so the adapter changing marks the reload as
        // done.
        TestSupport.waitUntil(() -> rows.getAdapter() != adapter);
        // Only the first page is loaded again: 10 rows.
        assertEquals(10, Rows.count(rows));
        // The newest request is first again.
        assertEquals("SR2026000011", ((TextView) Rows.row(rows, 0).findViewById(R.id.no_request)).getText().toString());
    }

    @Test
    public void requestTabPagesOnAfterARefresh() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The request-tab page is found by fragment class because other tabs use the same ids.
        View page = Rows.page(main, RequestServiceFragment.class);
        RecyclerView rows = page.findViewById(R.id.recycler_requestservice);
        View spinner = page.findViewById(R.id.progressBarLoadMore);
        TestSupport.waitUntil(() -> Rows.count(rows) == 10);
        scrollToEnd(rows, spinner);
        // The second scroll finds no more requests, so paging stops.
        scrollToEnd(rows, spinner); // no page 2: paging ends
        RecyclerView.Adapter<?> before = rows.getAdapter();
        TestSupport.pullToRefresh(page.findViewById(R.id.refresh_layout));
        // A refresh swaps in a new adapter, so the change marks the reload as done.
        TestSupport.waitUntil(() -> rows.getAdapter() != before);
        scrollToEnd(rows, spinner);
        // Paging works again after the refresh: scrolling loads the 11th request.
        assertEquals(11, Rows.count(rows));
    }

    @Test
    public void unknownRequestShowsTheServersMessage() {
        Intent intent = new Intent().putExtra("idServiceRequest", "999");
        Robolectric.buildActivity(DetailServiceRequestActivity.class, intent).setup();
        // The toast shows the message the server sends for an id it does not know.
        TestSupport.waitUntil(() -> "Request service tidak ditemukan".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void memberWithoutRequestsSeesNotFoundOnTheTab() throws Exception {
        // This account has no requests; the sign-in replaces the one from setUp.
        TestSupport.signIn("andi", "andi2024");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = Rows.page(main, RequestServiceFragment.class); // WoFragment's page has a pickUpBtn too
        // The empty state shows once the load ends with nothing found.
        TestSupport.waitUntil(() -> page.findViewById(R.id.textNotFound).getVisibility() == View.VISIBLE);
        // The list never gets an adapter when there are no requests.
        assertNull(((RecyclerView) page.findViewById(R.id.recycler_requestservice)).getAdapter());

        page.findViewById(R.id.pickUpBtn).performClick();
        Intent form = shadowOf(main).getNextStartedActivity();
        assertEquals(ServiceRequestActivity.class.getName(), form.getComponent().getClassName());
        // The button opens the request form for the "pickup" type.
        assertEquals("pickup", form.getStringExtra("keyServiceType"));
    }
}
