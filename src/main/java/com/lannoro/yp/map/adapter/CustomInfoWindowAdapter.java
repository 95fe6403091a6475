/*
 * Gives every AMap marker the same lazily inflated info-window view.
 */
package com.lannoro.yp.map.adapter;

import android.app.Activity;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.lannoro.yp.R;

public class CustomInfoWindowAdapter implements AMap.InfoWindowAdapter {

    private Activity mActivity;
    private View infoWindow;

    public CustomInfoWindowAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * Inflates on first use and then returns the cached view, so no marker data is ever filled in.
     */
    private View render() {
        if (infoWindow == null) {
            infoWindow = mActivity.getLayoutInflater().inflate(R.layout.map_info_window, null);
        }

        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return render();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return render();
    }
}
