/*
 * Lists car parks near the query point and keeps their carCount and autobikeCount values fresh
 * while the fragment is resumed. loadNetworkData fetches the station list, orders it by distance
 * when a position is known, hands it to the base list, adds map markers and starts a repeating
 * Timer. On each tick the timer posts carParkRunnable to mHandler, which calls loadCarPark. Its
 * response rebuilds carParkMap, and updateStationData copies those counts onto the listed items by
 * name, redraws the markers and refreshes the adapter. onPause stops the timer, and onResume
 * restarts it once a first list has arrived.
 */
package com.lannoro.yp.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.okhttp.callback.StringCallback;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.MapChangeListener;
import com.lannoro.yp.model.AbstractStation;
import com.lannoro.yp.model.CarPark;
import com.lannoro.yp.model.QuickQueryCriteria;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryCarParkFragment  extends QueryBaseFragment<CarPark>{

    /**
     * Set in onMapLoaded so that updateMarkers(ArrayList) can render at once when the map is
     * already ready.
     */
    private boolean isMapLoaded;
    /**
     * Set once markers for a list have been added, so onMapLoaded knows there is something to
     * render; with isMapLoaded, rendering happens once both list and map are ready, in either
     * order.
     */
    private boolean isInitMarker;
    /**
     * Stays true until the first list has loaded, so onResume does not begin polling before then.
     */
    private boolean isFirst = true;
    /**
     * True between the request's onStart and onFinish; loadCarPark returns early while it is set,
     * so timer ticks do not stack overlapping requests.
     */
    private boolean isLoadingCarPark;
    /**
     * Non-null only while polling is active; startTimer uses it as its already-running check, and
     * stopTimer nulls it because a cancelled Timer cannot be scheduled again.
     */
    private Timer carParkTimer;
    /**
     * Posted to mHandler on each tick so loadCarPark runs on that handler's thread rather than the
     * Timer's own background thread; stopTimer can also drop a queued run.
     */
    private Runnable carParkRunnable = new Runnable() {
        @Override
        public void run() {
            loadCarPark();
        }
    };

    /**
     * Latest counts keyed by the "cnName" field of the count response and matched against
     * CarPark.name in updateStationData; writes happen inside synchronized (carParkMap).
     */
    private ArrayMap<String, CarParkData> carParkMap = new ArrayMap<>();

    public QueryCarParkFragment(){
        super(com.lannoro.yp.R.layout.station_car_park_list_item);
    }

    /**
     * The error callback is empty, so a failed or unsuccessful response leaves the list and
     * markers unchanged and starts no timer; requestTime and resultSize are not used here.
     */
    @Override
    protected void loadNetworkData(QuickQueryCriteria criteria, int requestTime, int resultSize, boolean refresh) {
        mResourceApi.getStationList(GlobalConsts.Station.CAR_PARK, criteria.latitude, criteria.longitude, new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onResponse(JSONObject jObj) {
                if (jObj.optBoolean("success", false)) {

                    ArrayList<CarPark> data = CarPark.decoding(jObj.optJSONArray("carParks"));
                    // Distances and sorting happen only when both coordinates are positive;
                    // otherwise the server order is kept and listIndex is not reassigned here.
                    if(criteria.latitude > 0 && criteria.longitude > 0){
                        AbstractStation station;
                        final int len = data.size();
                        for (int i = 0; i < len; i++) {
                            station = data.get(i);
                            station.calculateDistance(criteria.latitude, criteria.longitude);
                        }
                        // Sorts by CarPark's natural ordering once distances are filled in;
                        // listIndex is then set to the sorted position, so the first element shows
                        // as 1 in convertHolder and its marker carries the same number.
                        Collections.sort(data);
                        for (int i = 0; i < len; i++) {
                            station = data.get(i);
                            station.listIndex = i;
                        }
                    }

                    updateListData(data.size(), data, refresh);
                    /* 添加站点的标注 */
                    updateMarkers(data);
                    // Called on every successful load, but startTimer returns at once when a timer
                    // already exists, so a refresh does not add a second timer.
                    startTimer();
                }
            }
        });
    }

    @Override
    protected void convertHolder(RecyclerViewHolder holder, int postion, CarPark item) {
        TextView tView = holder.getView(R.id.index_textview);
        //number
        tView.setText((item.listIndex+1)+"");
        // listIndex 99 displays as "100"; from three digits on, the text shrinks from 12 to 10.
        tView.setTextSize((item.listIndex >= 99 ? 10 : 12));
        tView.setBackgroundResource(item.selection ? R.drawable.marker_selection : R.drawable.marker_number);
        holder.setText(R.id.title_textview, item.name); //car park name
        holder.setText(R.id.address_textview, (item.location != null ? item.location.address : "")); //address
        // Null or empty counts, including "" that optString gives for a missing field in
        // loadCarPark, show as "--".
        holder.setText(R.id.car_textview, TextUtils.isEmpty(item.carCount) ? "--" : item.carCount);
        holder.setText(R.id.autobike_textview, !TextUtils.isEmpty(item.autobikeCount) ? item.autobikeCount : "--");
        holder.setText(R.id.distance_textview, item.distance); //distance
        View navigationView = holder.getView(R.id.btn_navigation);
        // Navigation is hidden for items without a valid location; the listener is set on every
        // bind because holders are recycled.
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
        // Whichever of this callback and updateMarkers(ArrayList) comes second renders the
        // markers: here only if markers were already added, there only if the map is already
        // loaded.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                MyLog.i(LOG_TAG, "onMapLoaded >>>");
                if (isInitMarker)
                    updateMarkers();
                isMapLoaded = true;
            }
        });

        setMapChangeListener(new MapChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
                MyLog.d(LOG_TAG, "onCameraChange .........");
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                MyLog.d(LOG_TAG, "onCameraChangeFinish .........");
                // Each finished camera move re-renders the CAR_PARK marks through
                // resetStationMarks.
                updateMarkers();
            }
        });

    }

    private void loadCarPark(){
        // Skips a tick while a previous request is still in flight.
        if(isLoadingCarPark) return;
        Log.e("刷新", "===============");
        mResourceApi.loadCarPark(new StringCallback() {
            @Override
            public void onStart() {
                MyLog.i(LOG_TAG, "asyncGetCarPark onStart");
                isLoadingCarPark = true;
            }

            @Override
            public void onFinish() {
                MyLog.i(LOG_TAG, "asyncGetCarPark onFinish");
                isLoadingCarPark = false;
            }

            @Override
            public void onError(Throwable errorThrowable) {

            }

            @Override
            public void onResponse(String content) {
                // Unparsable content leaves jArr null; like an empty array, this keeps the
                // previous carParkMap and triggers no refresh.
                JSONArray jArr = null;
                try {
                    jArr = new JSONArray(content);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (jArr != null && jArr.length() > 0) {
                    int len = jArr.length();
                    synchronized (carParkMap) {
                        // Cleared before refilling so that names no longer reported drop out; for
                        // a repeated cnName the later entry wins.
                        carParkMap.clear();
                        for (int i = 0; i < len; i++) {
                            JSONObject jObj = (JSONObject) jArr.opt(i);
                            if (jObj != null) {
                                carParkMap.put(jObj.optString("cnName"), new CarParkData(jObj.optString("carCount"), jObj.optString("autobikeCount")));
                            }
                        }
                    }
                    // Runs on the callback's thread; inside updateStationData only the adapter
                    // refresh is posted to the UI thread.
                    updateStationData();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops polling when the fragment leaves the foreground.
        stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!isFirst)
            startTimer();
    }

    private void startTimer(){
        // An existing timer means polling is already on, so repeated calls are harmless.
        if(carParkTimer!=null){
            return;
        }

        // Cleared before the resumed check so that onResume can take over starting the timer.
        isFirst = false;
        // A list that arrives while paused starts no timer; onResume starts it.
        if(!isResumed())
            return;
        carParkTimer = new Timer();
        // First tick after 1 s, then every 30 s measured from the previous run; the task only
        // posts to mHandler.
        carParkTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.post(carParkRunnable);
            }
        }, 1000, 30 * 1000);
    }

    private void stopTimer(){
        // removeCallbacksAndMessages(null) drops every pending callback and message on mHandler,
        // not only a queued carParkRunnable.
        if(mHandler!=null)
            mHandler.removeCallbacksAndMessages(null);
        if(carParkTimer !=null) {
            carParkTimer.cancel();
            carParkTimer = null;
        }
    }

    /**
     * 初始化标注（已经渲染过的内容不会重复渲染）
     */
    private void updateMarkers() {
        // Redraws the CAR_PARK marks through the base class.
        resetStationMarks(GlobalConsts.Station.CAR_PARK);
    }

    /**
     * 添加停车场的dingwei标注
     */
    private void updateMarkers(ArrayList<CarPark> data) {
        MyLog.i(LOG_TAG, "updateMarkers");
        int len = data.size();
        AbstractStation station;
        // One marker per station with a valid location, numbered by listIndex so it matches the
        // list row.
        for(int i = 0; i < len; i++){
            station = data.get(i);
            if (station.location.validPoint()) {
                addStationMarker(station.listIndex, station.name, station, station.location.latitude, station.location.longitude, GlobalConsts.Station.BUS);
            }
        }

        isInitMarker = true;
        if(isMapLoaded)
            updateMarkers();
    }



    private void updateStationData(){
        // Old marks are cleared first; each item is then re-added with its merged counts, and
        // updateMarkers renders them.
        clearStationMarks();
        List<CarPark> stationList = getData();
        int size = stationList.size();
        for(int i = 0; i < size; i++){
            CarPark carPark = stationList.get(i);
            // Items whose name has no entry keep their previous counts, and an empty map leaves
            // every item as it was.
            if(!carParkMap.isEmpty()){
                CarParkData carParkData = carParkMap.get(carPark.name);
                if(carParkData != null) {
                    carPark.carCount = carParkData.carCount;
                    carPark.autobikeCount = carParkData.autobikeCount;
                }
            }

            if(carPark.location.validPoint()){
                // This overload takes no list index, unlike the one used in
                // updateMarkers(ArrayList).
                addStationMarker(carPark.name, carPark, carPark.location.latitude
                        , carPark.location.longitude, GlobalConsts.Station.CAR_PARK);
            }
        }
        updateMarkers();
        // notifyDataSetChanged must run on the UI thread, so it is posted through the activity.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Holds a pair of count strings taken as they are from one element of the count response.
     */
    class CarParkData{
        public String carCount;
        public String autobikeCount;
        public CarParkData(String carCount, String autobikeCount){
            this.carCount = carCount;
            this.autobikeCount = autobikeCount;
        }
    }
}
