// Stand-in for Google Maps (play-services-maps): the map's gesture and control switches. See README, stubs/.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean compassEnabled;
    private boolean zoomControlsEnabled;
    private boolean zoomGesturesEnabled = true;
    private boolean rotateGesturesEnabled = true;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}
