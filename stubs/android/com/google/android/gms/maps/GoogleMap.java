// Stand-in for Google Maps (play-services-maps): a map that keeps its markers and camera (target, zoom) and turns
// a tap at a point of its view into a map click at the position under it. See README, stubs/.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<MarkerOptions> markers = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private OnMapClickListener clickListener;

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    /** The markers on the map, oldest first. */
    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    public void clear() {
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
        if (update.zoom != null) zoom = update.zoom;
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void setMapType(int type) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    /** A tap at (x, y) of a view of this size: the camera target sits at the centre of the padded area. */
    void tap(float x, float y, int width, int height) {
        if (clickListener == null) return;
        double degreesPerPixel = 360 / (256 * Math.pow(2, zoom));
        float centreX = paddingLeft + (width - paddingLeft - paddingRight) / 2f;
        float centreY = paddingTop + (height - paddingTop - paddingBottom) / 2f;
        clickListener.onMapClick(new LatLng(target.latitude - (y - centreY) * degreesPerPixel,
                target.longitude + (x - centreX) * degreesPerPixel));
    }
}
