// Stand-in for the Places SDK's search screen: the user types a place and taps "Cari"; Android's Geocoder looks the
// name up, and the first address in the country the intent asks for comes back as the place (name, address,
// position), or RESULT_ERROR with "Tempat tidak ditemukan" when there is none. See README, stubs/.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.util.List;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    private Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        geocoder = new Geocoder(this);
        EditText name = new EditText(this);
        name.setId(android.R.id.edit);
        name.setHint("Ketik nama tempat");
        name.setSingleLine();
        Button search = new Button(this);
        search.setId(android.R.id.button1);
        search.setText("Cari");
        search.setOnClickListener(v -> geocoder.getFromLocationName(name.getText().toString(), 5, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                runOnUiThread(() -> found(addresses));
            }

            @Override
            public void onError(String message) {
                runOnUiThread(() -> finish(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, message)));
            }
        }));
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(name);
        page.addView(search);
        setContentView(page);
    }

    private void found(List<Address> addresses) {
        String country = getIntent().getStringExtra(Autocomplete.EXTRA_COUNTRY);
        for (Address a : addresses) {
            if (country != null && !country.equalsIgnoreCase(a.getCountryCode())) continue;
            LatLng position = new LatLng(a.getLatitude(), a.getLongitude());
            Place place = new Place(position.latitude + "," + position.longitude, a.getFeatureName(), position, a.getAddressLine(0));
            finish(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
            return;
        }
        finish(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, "Tempat tidak ditemukan"));
    }

    private void finish(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }
}
