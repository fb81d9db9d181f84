// Stand-in for the Places SDK's search screen: it returns the place that its intent carries (extra "place"), or
// RESULT_ERROR when it carries none. See README, stubs/.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.places.api.model.Place;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Place place = getIntent().getParcelableExtra(Autocomplete.EXTRA_PLACE);
        if (place != null) {
            setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        } else {
            setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, "Tempat tidak ditemukan"));
        }
        finish();
    }
}
