/*
 * Shows one location on a map, either from its stored coordinates or by looking up its address.
 * initData reads a title and a Location from the intent extras. initMap adds two markers, creates
 * a GeocodeSearch that reports back to this activity, and starts one asynchronous search. It uses
 * a reverse lookup when the location has positive coordinates, and a forward lookup of the address
 * text otherwise. The matching callback hides the progress dialog, zooms the camera to 15 and
 * moves one of the two markers.
 */
package com.lannoro.yp.map;

import android.text.TextUtils;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lannoro.yp.R;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.Location;

public class GeocodeSearchActivity extends CustomMapActivity implements GeocodeSearch.OnGeocodeSearchListener{

    /**
     * Only onGeocodeSearched moves geoMarker; only onRegeocodeSearched moves regeoMarker.
     */
    private Marker geoMarker;
    private Marker regeoMarker;
    /**
     * Stays at Consts.DEFAULT_POINT unless initMap finds both coordinates positive; the reverse
     * query and its callback both read this field.
     */
    private LatLonPoint mLatLonPoint = Consts.DEFAULT_POINT;
    private String mTitle;
    private Location mLocation;

    private GeocodeSearch geocoderSearch;

    /**
     * The progress dialog shown here is hidden in onRegeocodeSearched; the query uses a 100.0
     * radius and the GeocodeSearch.AMAP type.
     */
    private void getAddress(final LatLonPoint latLonPoint) {
        showProgressDialog();
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100.0F, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * The result arrives in onGeocodeSearched, which hides the progress dialog; the second
     * argument is passed to the query unchanged.
     */
    public void getLatlon(final String name) {
        showProgressDialog();
        GeocodeQuery query = new GeocodeQuery(name, "1852");
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    @Override
    protected void initData() {
        mTitle = getIntent().getStringExtra("com.lannoro.yp.Title");
        mLocation = (Location) getIntent().getSerializableExtra("com.lannoro.yp.Location");
        // finish() does not return from this method, so the toolbar title below is still set.
        if(mLocation == null){
            finish();
        }

        setToolbarTitle(TextUtils.isEmpty(mTitle) ? "" : mTitle);
    }

    @Override
    protected void initMap() {
        // Zoom 10 holds until a search callback animates to zoom 15.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(10.0F));
        // Both markers start without a position and are placed only when a search callback
        // succeeds.
        geoMarker = aMap.addMarker(new MarkerOptions().title(mTitle).icon(BitmapDescriptorFactory.defaultMarker(2.1312316E09F)));
        regeoMarker = aMap.addMarker(new MarkerOptions().title(mTitle).icon(BitmapDescriptorFactory.defaultMarker(2.1312316E09F)));

        try {
            // If the constructor throws, the method returns with no listener and no search
            // started, and geocoderSearch stays null.
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }

        // The listener must be set before any query below, because the results are delivered only
        // to it.
        geocoderSearch.setOnGeocodeSearchListener(this);

        // Both values must be strictly positive: (31.2, 121.5) is reverse-geocoded, while a
        // latitude of 0 or -33.9 falls through to the address branch.
        if(mLocation != null && mLocation.latitude > 0 && mLocation.longitude > 0){
            mLatLonPoint = new LatLonPoint(mLocation.latitude, mLocation.longitude);
        }else if(mLocation != null && !TextUtils.isEmpty(mLocation.address.toString())){
            getLatlon(mLocation.address.toString());
            // Returning skips the reverse lookup, so only geoMarker moves for an address-only
            // location.
            return;
        }

        // Reached either with the location's own point or, when it has no usable coordinates or
        // address, with the default point.
        getAddress(mLatLonPoint);
    }


    @Override
    protected void initViews() {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        hideProgressDialog();

        // Only code 1000 counts as success; any other code is shown raw in a toast.
        if (rCode == 1000) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                // When several addresses match, only the first one is used.
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.convertToLatLng(address.getLatLonPoint()), 15.0F));
                geoMarker.setPosition(MapUtils.convertToLatLng(address.getLatLonPoint()));
            } else {
                showToast(R.string.message_no_result);
            }
        } else {
            showToast("ErrorCode: " + rCode);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        hideProgressDialog();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                // The camera and marker use mLatLonPoint, not a point from the result; the result
                // only has to contain a formatted address.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.convertToLatLng(mLatLonPoint), 15.0F));

                // An empty title keeps the title the marker was created with.
                if(!TextUtils.isEmpty(mTitle)){
                    regeoMarker.setTitle(mTitle);
                }

                regeoMarker.setPosition(MapUtils.convertToLatLng(mLatLonPoint));
            } else {
                showToast(R.string.message_no_result);
            }
        } else {
            showToast("ErrorCode: " + rCode);
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.common_map);
    }
}
