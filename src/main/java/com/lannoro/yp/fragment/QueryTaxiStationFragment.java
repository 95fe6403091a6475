/*
 * Lists taxi stations near the query point and marks them on the map. loadNetworkData fetches the
 * stations, orders them by distance when a position is known, passes them to the base list and
 * adds numbered markers. Rendering those markers and moving the camera waits until both the list
 * and the map are ready.
 */
package com.lannoro.yp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.AbstractStation;
import com.lannoro.yp.model.QuickQueryCriteria;
import com.lannoro.yp.model.TaxiStation;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

public class QueryTaxiStationFragment extends QueryBaseFragment<TaxiStation> {

	/**
	 * Set in onMapLoaded; updateMarkers reads it to render at once when the map is ready.
	 */
	private boolean isMapLoaded;
	/**
	 * Set after markers are added; onMapLoaded reads it to know a list is waiting.
	 */
	private boolean isInitMarker;

	public QueryTaxiStationFragment(){
		super(R.layout.station_list_item);
	}

	/**
	 * Failed or unsuccessful responses leave the list as it is; requestTime and resultSize are not
	 * used.
	 */
	@Override
	protected void loadNetworkData(QuickQueryCriteria criteria, int requestTime, int resultSize, boolean refresh) {

		mResourceApi.getStationList(GlobalConsts.Station.TAXI, criteria.latitude, criteria.longitude, new JSONObjectCallback() {
			@Override
			public void onError(Throwable t) {

			}

			@Override
			public void onResponse(JSONObject jObj) {
				if (jObj.optBoolean("success", false)) {

					ArrayList<TaxiStation> data = TaxiStation.decoding(jObj.optJSONArray("taxiStations"));
					// Distances, sorting and listIndex renumbering happen only when both
					// coordinates are positive.
					if(criteria.latitude > 0 && criteria.longitude > 0){
						AbstractStation station;
						final int len = data.size();
						for (int i = 0; i < len; i++) {
							station = data.get(i);
							station.calculateDistance(criteria.latitude, criteria.longitude);
						}
						Collections.sort(data);
						for (int i = 0; i < len; i++) {
							station = data.get(i);
							station.listIndex = i;
						}
					}

					updateListData(data.size(), data, refresh);
					/* 添加站点的标注 */
					updateMarkers(data);
				}
			}
		});
	}

	@Override
	protected void convertHolder(RecyclerViewHolder holder, int position, final TaxiStation item) {
		TextView tView = holder.getView(R.id.index_textview);
		//number
		tView.setText((item.listIndex+1)+"");
		// From listIndex 99 (shown as "100") the number uses text size 10 instead of 12.
		tView.setTextSize(item.listIndex >= 99 ? 10 : 12);
		tView.setBackgroundResource(item.selection ? R.drawable.marker_selection : R.drawable.marker_number);
		holder.setText(R.id.title_textview, item.name); //station name
		holder.setText(R.id.address_textview, (item.location != null ? item.location.address : "")); //address
		holder.setText(R.id.distance_textview, item.distance); //distance
		View navigationView = holder.getView(R.id.btn_navigation);
		// Navigation is hidden without a valid location; the listener is rebound because holders
		// are recycled.
		if (item.location == null || !item.location.validPoint()) {
			navigationView.setVisibility(View.GONE);
		} else {
			navigationView.setVisibility(View.VISIBLE);
			navigationView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					toRoute(item.name, item.location);
				}
			});
		}
		holder.itemView.setBackgroundColor(ContextCompat.getColor(mActivity, item.selection ? R.color.item_pre : R.color.white));
	}

	@Override
	protected void initMap() {
		super.initMap();
		aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
			@Override
			public void onMapLoaded() {
				MyLog.i(LOG_TAG, "onMapLoaded >>>");
				// A list that arrived before the map loaded is rendered here.
				isMapLoaded = true;
				if(isInitMarker)
					initMarkers();
			}
		});
	}


	/* 初始化标注（已经渲染过的内容不会重复渲染） */
	private void initMarkers() {
		MyLog.i(LOG_TAG, "initMarkers");
		// Renders the added markers in the NUMBER style, then calls
		// animateCameraForAllStationMarker.
		resetStationMarks(GlobalConsts.Station.NUMBER, false);
		animateCameraForAllStationMarker();
	}

	/* 渲染高得标注图标 */
	private void updateMarkers(ArrayList<TaxiStation> data) {
		MyLog.i(LOG_TAG, "updateMarkers");
		int len = data.size();
		AbstractStation station;
		for(int i = 0; i < len; i++){
			station = data.get(i);
			// Only stations with a valid location get a marker, numbered by listIndex to match the
			// list row.
			if (station.location != null && station.location.validPoint()) {
				addStationMarker(station.listIndex, station.name, station, station.location.latitude, station.location.longitude, GlobalConsts.Station.BUS);
			}
		}
		isInitMarker = true;
		// Otherwise onMapLoaded calls initMarkers once the map is ready.
		if(isMapLoaded)
			initMarkers();
	}
}
