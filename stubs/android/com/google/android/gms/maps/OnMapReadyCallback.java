// Stand-in for Google Maps (play-services-maps), which needs Google Play services on a device: see README, stubs/.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
