// Stand-in for the Places SDK: builds the intent of the search screen and reads its result. See README, stubs/.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {

    static final String EXTRA_PLACE = "place";
    static final String EXTRA_STATUS = "status";
    static final String EXTRA_COUNTRY = "country";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    public static Status getStatusFromIntent(Intent intent) {
        return new Status(intent == null ? null : intent.getStringExtra(EXTRA_STATUS));
    }

    /** The screen is one plain page whatever the mode, and its place carries every field. */
    public static class IntentBuilder {

        private String country;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class).putExtra(EXTRA_COUNTRY, country);
        }
    }
}
