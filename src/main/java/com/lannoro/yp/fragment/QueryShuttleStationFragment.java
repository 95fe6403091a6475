/*
 * Lists shuttle stations near the query point, each row also showing the routes that serve it, and
 * marks the stations on the map. loadNetworkData fetches the stations, orders them by distance
 * when a position is known, passes them to the base list and adds numbered markers. Those markers
 * are rendered and the camera moved only once both the list and the map are ready, whichever comes
 * last. convertHolder rebuilds each row's route views on every bind.
 */
package com.lannoro.yp.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.AbstractStation;
import com.lannoro.yp.model.QuickQueryCriteria;
import com.lannoro.yp.model.ShuttleRoute;
import com.lannoro.yp.model.ShuttleStation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class QueryShuttleStationFragment extends QueryBaseFragment<ShuttleStation> {

	/**
	 * Set in onMapLoaded; updateMarkers reads it to render at once when the map is already ready.
	 */
	private boolean isMapLoaded;
	/**
	 * Set after markers are added; onMapLoaded reads it to know a list is waiting.
	 */
	private boolean isInitMarker;

	public QueryShuttleStationFragment(){
		super(R.layout.station_shuttle_list_item);
	}

	/* 初始化标注（已经渲染过的内容不会重复渲染） */
	private void initMarkers() {
		MyLog.i(LOG_TAG, "initMarkers");
		// Renders the added markers in the NUMBER style, then calls
		// animateCameraForAllStationMarker for the camera.
		resetStationMarks(GlobalConsts.Station.NUMBER, false);
		animateCameraForAllStationMarker();
	}

	/* 渲染高得标注图标 */
	private void updateMarkers(ArrayList<ShuttleStation> data) {
		MyLog.i(LOG_TAG, "updateMarkers");
		int len = data.size();
		AbstractStation station;
		for(int i = 0; i < len; i++){
			station = data.get(i);
			// Stations without a valid location get no marker; the marker number is listIndex, so
			// it matches the list row.
			if (station.location != null && station.location.validPoint()) {
				addStationMarker(station.listIndex, station.name, station, station.location.latitude, station.location.longitude, GlobalConsts.Station.SHUTTLE);
			}
		}

		isInitMarker = true;
		// If the map has not loaded yet, onMapLoaded performs this step later.
		if(isMapLoaded)
			initMarkers();
	}

	private View createRouteView(Context context, ShuttleRoute shuttleRoute) {
		// Inflated with no parent; the caller supplies the layout params in addView.
		View cell = mLayoutInflater.inflate(R.layout.category_bottom_shuttle_station, null);
		TextView timeTextView = (TextView) cell.findViewById(R.id.time_textview);
		TextView durationTextView = (TextView) cell.findViewById(R.id.duration_textview);
		TextView sourceTextView = (TextView) cell.findViewById(R.id.source_textview);
		timeTextView.setText(context.getString(R.string.shuttle_driving_time, shuttleRoute.getTimeLable()));
		// An empty duration shows nothing; otherwise it is wrapped in parentheses, e.g. "(15
		// min)".
		durationTextView.setText(TextUtils.isEmpty(shuttleRoute.duration) ? "" : "(" + shuttleRoute.duration + ")");
		sourceTextView.setText(context.getString(R.string.shuttle_source, shuttleRoute.sourceStation) + "      " + context.getString(R.string.shuttle_target, shuttleRoute.targetStation));
		return cell;
	}

	/**
	 * requestTime and resultSize are ignored, and the empty error callback means a failed request
	 * changes nothing.
	 */
	@Override
	protected void loadNetworkData(QuickQueryCriteria criteria, int requestTime, int resultSize, boolean refresh) {

		mResourceApi.getStationList(GlobalConsts.Station.SHUTTLE, criteria.latitude, criteria.longitude, new JSONObjectCallback() {
			@Override
			public void onError(Throwable t) {

			}

			@Override
			public void onResponse(JSONObject jObj) {
				if (jObj.optBoolean("success", false)) {

					ArrayList<ShuttleStation> data = ShuttleStation.decoding(jObj.optJSONArray("shuttleStations"));
					// Only with both coordinates positive are distances computed, the list sorted
					// by its natural ordering and listIndex reset to the sorted position.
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
	protected void convertHolder(RecyclerViewHolder holder, int position, final ShuttleStation item) {

		TextView tView = holder.getView(R.id.index_textview);
		//number
		tView.setText((item.listIndex+1)+"");
		// Three-digit numbers, listIndex 99 and up shown as 100 and up, use the smaller text size.
		tView.setTextSize(item.listIndex >= 99 ? 10 : 12);
		tView.setBackgroundResource(item.selection ? R.drawable.marker_selection : R.drawable.marker_number);
		holder.setText(R.id.title_textview, item.name); //station name
		holder.setText(R.id.address_textview, (item.location != null ? item.location.address : "")); //address
		holder.setText(R.id.distance_textview, item.distance); //distance

		LinearLayout lineLayout = holder.getView(R.id.station_layout);
		// The holder is recycled, so the previous item's route rows must be removed before this
		// item's are added.
		lineLayout.removeAllViews();
		List<ShuttleRoute> routes = item.routes;
		if (routes != null) {
			int lineCount = routes.size();
			for (int j = 0; j < lineCount; j++) {
				final ShuttleRoute route = item.routes.get(j);

				// Each route is preceded by a 1 dp divider, so two routes add four children:
				// divider, route, divider, route.
				View lineView = new View(mActivity);
				lineView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.lineColor));
				lineLayout.addView(lineView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(mActivity, 1)));

				View cell = createRouteView(mActivity, route);
				lineLayout.addView(cell, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
		}


		View navigationView = holder.getView(R.id.btn_navigation);
		// Navigation is hidden for stations without a valid location; the listener is rebound on
		// every bind.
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
				// Set before isInitMarker is checked; a list that arrived earlier is rendered now.
				isMapLoaded = true;
				if(isInitMarker)
					initMarkers();
			}
		});
	}
}
