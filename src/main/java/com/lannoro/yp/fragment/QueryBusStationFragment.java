/*
 * Loads the bus stations around the query point and shows them both as list rows and as numbered
 * map markers. When both query coordinates are positive, each station gets a distance, the
 * stations are sorted, and listIndex is renumbered to match the list positions. Markers are placed
 * only after both the data and the map are ready; two flags track this, and whichever event comes
 * second calls initMarkers. Each row shows a 1-based index badge, route chips coloured by company,
 * the distance and a navigation button.
 */
package com.lannoro.yp.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BusRoute;
import com.lannoro.yp.model.BusStation;
import com.lannoro.yp.model.QuickQueryCriteria;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

public class QueryBusStationFragment extends QueryBaseFragment<BusStation> {
    /**
     * Set in init to 50dp in pixels; every route chip gets this fixed width.
     */
    private int routeViewWidth = 0;
    /**
     * Set by the map-loaded listener; updateMarkers checks it before drawing markers.
     */
    private boolean isMapLoaded;
    /**
     * Set once station markers have been added; the map-loaded listener checks it.
     */
    private boolean isInitMarker;

    public QueryBusStationFragment() {
        super(R.layout.station_bus_list_item);
    }

    /**
     * The company is compared exactly with three names, and any other value keeps the TextView's
     * default background.
     */
    private TextView createRouteView(final Context context, BusRoute route) {
        TextView textView = new TextView(context);
        textView.setText(route.code);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));

        int resId = 0;
        if (route.company.equals("TRANSMAC")) {
            resId = R.drawable.bus_transmac_bg;
        } else if (route.company.equals("NEW_ERA")) {
            resId = R.drawable.bus_newera_bg;
        } else if (route.company.equals("TCM")) {
            resId = R.drawable.bus_tcm_bg;
        }

        if (resId != 0) {
            textView.setBackgroundResource(resId);
        }

        return textView;
    }

    /**
     * Restyles the station markers in numbered mode and fits the camera to all of them.
     */
    private void initMarkers() {
        MyLog.i(LOG_TAG, "initMarkers");
        resetStationMarks(GlobalConsts.Station.NUMBER, false);
        animateCameraForAllStationMarker();
    }

    /**
     * Stations without a valid location get no marker, so marker numbers can skip values that
     * still appear in the list.
     */
    private void updateMarkers(ArrayList<BusStation> list) {
        MyLog.i(LOG_TAG, "updateMarkers");
        int size = list.size();
        for (int i = 0; i < size; i++) {
            BusStation station = list.get(i);
            if (station.location != null && station.location.validPoint()) {
                this.addStationMarker(station.listIndex, station.name, station, station.location.latitude, station.location.longitude, GlobalConsts.Station.BUS);
            }
        }

        // The map-loaded listener does the same check the other way round, so initMarkers runs
        // once both events have happened, and again for each later response.
        isInitMarker = true;

        if (isMapLoaded) {
            initMarkers();
        }
    }

    @Override
    protected void convertHolder(RecyclerViewHolder holder, final int position, final BusStation item) {
        TextView indexTextView = (TextView) holder.getView(R.id.index_textview);
        // The badge is 1-based and its text shrinks from listIndex 99 up, that is, for the
        // three-digit label 100 and above.
        indexTextView.setText(String.valueOf(item.listIndex + 1));
        indexTextView.setTextSize(item.listIndex >= 99 ? 10 : 12);
        indexTextView.setBackgroundResource(item.selection ? R.drawable.marker_selection : R.drawable.marker_number);
        holder.setText(R.id.title_textview, item.name);
        RowLayout routeLayout = (RowLayout) holder.getView(R.id.route_layout);
        // Rows are recycled, so the chips from an earlier station are removed before this
        // station's chips are added.
        routeLayout.removeAllViews();

        if (item.routes != null) {
            for (BusRoute route : item.routes) {
                final TextView textView = createRouteView(mActivity, route);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(routeViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                routeLayout.addView(textView, params);
            }
        }

        holder.setText(R.id.distance_textview, item.distance);
        View button = holder.getView(R.id.btn_navigation);

        // Without a valid point the navigation button is hidden, because toRoute needs a
        // destination.
        if (item.location == null || !item.location.validPoint()) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toRoute(item.name, item.location);
                }
            });
        }

        holder.itemView.setBackgroundColor(ContextCompat.getColor(mActivity, item.selection ? R.color.item_pre : R.color.white));
    }

    @Override
    protected void init() {
        super.init();
        // Runs after super.init so that mActivity is ready when dp is converted to pixels.
        routeViewWidth = DensityUtils.dip2px(mActivity, 50);
    }

    @Override
    protected void initMap() {
        super.initMap();
        // Registered after super.initMap, so this listener marks the map as loaded and draws the
        // markers if the data arrived first.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                MyLog.i(LOG_TAG, "onMapLoaded >>>");
                isMapLoaded = true;

                if (isInitMarker) {
                    initMarkers();
                }
            }
        });
    }

    @Override
    protected void loadNetworkData(final QuickQueryCriteria queryCriteria, final int page, int pageSize,
        final boolean pullLoad) {
        // The request sends only the station type and the query coordinates, not page or pageSize,
        // so each response is treated as the whole list.
        mResourceApi.getStationList(GlobalConsts.Station.BUS, queryCriteria.latitude, queryCriteria.longitude,
            new JSONObjectCallback() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onResponse(JSONObject response) {
                    if (response.optBoolean("success", false)) {
                        ArrayList<BusStation> dataList = BusStation.decoding(response.optJSONArray("busStations"));

                        // Distances and sorting need both coordinates to be positive; otherwise
                        // listIndex stays as decoded.
                        if (queryCriteria.latitude > 0 && queryCriteria.longitude > 0) {
                            int size = dataList.size();
                            for (int i = 0; i < size; i++) {
                                BusStation station = dataList.get(i);
                                station.calculateDistance(queryCriteria.latitude, queryCriteria.longitude);
                            }

                            // Uses BusStation's natural ordering; listIndex is then renumbered
                            // 0..n-1 so that it matches the row positions used by moveToPosition
                            // and changedListItem.
                            Collections.sort(dataList);
                            for (int i = 0; i < size; i++) {
                                BusStation station = dataList.get(i);
                                station.listIndex = i;
                            }
                        }

                        // The list is filled before the markers, and the size of the returned list
                        // is used as the total.
                        updateListData(dataList.size(), dataList, pullLoad);
                        updateMarkers(dataList);
                    }
                }
            });
    }
}
