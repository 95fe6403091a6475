// Stand-in for the Google Maps SDK (play-services-maps): told once the map of a MapView is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
