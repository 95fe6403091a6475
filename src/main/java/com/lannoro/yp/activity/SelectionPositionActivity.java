/*
 * Lets the user pick a point on an AMap map and confirm it from a toolbar menu. The starting point
 * comes from the intent's Location extra, or else from the selection saved in
 * SharedPreferencesManager, and is marked once the map reports it has loaded. Taps and long
 * presses both move the marker and camera through setPoiMarker, which records the chosen point.
 * Confirming saves the point, posts a LocationEvent with its coordinates and finishes; without a
 * point it only shows a toast.
 */
package com.lannoro.yp.activity;

import android.view.Menu;
import android.view.MenuItem;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.lannoro.yp.R;
import com.lannoro.yp.event.LocationEvent;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.adapter.CustomInfoWindowAdapter;
import com.lannoro.yp.model.Location;

public class SelectionPositionActivity extends CustomMapActivity {
    private LatLng selectedLatLng;

    @Override
    protected void initMap() {
        Location location = (Location) getIntent().getSerializableExtra("com.lannoro.yp.Location");
        // The intent extra takes precedence; the saved selection is only a fallback and may itself
        // be null.
        final Location initialLocation = location == null ? SharedPreferencesManager.getSelectionLocation(mContext) : location;

        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                setPoiMarker(latLng);
            }
        });

        aMap.setOnMapLongClickListener(new AMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                setPoiMarker(latLng);
            }
        });

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Points failing validPoint() are not marked, so the screen opens with no
                // selection and Complete shows the toast until the user taps.
                if (initialLocation != null && initialLocation.validPoint()) {
                    setPoiMarker(new LatLng(initialLocation.latitude, initialLocation.longitude));
                }
            }
        });

        aMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(this));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.common_map, true);
        setToolbarTitle(getString(R.string.business_sorting_target_location));
    }

    @Override
    protected void setPoiMarker(LatLng latLng) {
        super.setPoiMarker(latLng);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        selectedLatLng = latLng;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.complete_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_complete) {
            // selectedLatLng stays null until a marker is placed, so Complete without any marker
            // shows a toast and keeps the screen open.
            if (selectedLatLng == null) {
                showToast(getString(R.string.business_sorting_no_location));
            } else {
                // The point is persisted before the event is posted, so the next time this screen
                // opens without an extra it starts at this point.
                SharedPreferencesManager.setSelectionLocation(mContext, new Location(selectedLatLng.latitude, selectedLatLng.longitude));
                postEvent(new LocationEvent(selectedLatLng.latitude, selectedLatLng.longitude));
                finish();
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
