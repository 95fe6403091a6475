/*
 * Abstract map screen that loads car parks, bus, shuttle and taxi stations near the map centre,
 * draws markers for the one selected type, and for car parks polls free-space counts every 30
 * seconds. changedStation sets currentStationType, redraws, and calls loadStationList; a
 * successful response replaces all four lists, redraws through updateStationData, and starts or
 * stops the car park timer. Each timer tick posts carParkRunnable through mHandler, so loadCarPark
 * runs on the handler's thread rather than the Timer thread; its results fill carParkMap, which
 * updateStationData copies onto CarPark objects by name. onResume and onPause start and stop
 * polling, and onDestroy drops pending posts and cancels requests. StationBottomPanel fills a
 * bottom view for a tapped marker with type-specific rows and two action buttons.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.amap.api.maps.model.Marker;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.okhttp.callback.StringCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.model.BusRoute;
import com.lannoro.yp.model.BusStation;
import com.lannoro.yp.model.CarPark;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.model.ShuttleRoute;
import com.lannoro.yp.model.ShuttleStation;
import com.lannoro.yp.model.TaxiStation;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data Base Activity
 * <ul>
 * <strong>Description</strong>
 * <li>Data(Marker and Panel View about station) Monitoring.</li>
 * </ul>
 */
public abstract class MapDataBaseActivity extends CustomMapActivity {
    /**
     * Created in initData with LOG_TAG; onDestroy cancels its requests, so it must exist before
     * any load method runs.
     */
    protected ResourceApi mResourceApi;
    /**
     * Zero means no type is selected; loadStationList returns early on zero, and updateStationData
     * falls through to default, leaving the map without station markers.
     */
    private int currentStationType;
    /**
     * Replaced wholesale on each successful station response rather than merged, so stations
     * missing from a new response disappear.
     */
    private List<CarPark> carParkList = new ArrayList<>();
    private List<BusStation> busList = new ArrayList<>();
    private List<ShuttleStation> shuttleList = new ArrayList<>();
    private List<TaxiStation> taxiList = new ArrayList<>();
    /**
     * A non-null value means polling is scheduled; startCarParkTimer uses this to avoid scheduling
     * a second Timer.
     */
    private Timer carParkTimer;
    /**
     * Keyed by the live response's cnName and matched against CarPark.name in updateStationData; a
     * car park whose names differ never gets counts.
     */
    private ArrayMap<String, CarParkData> carParkMap = new ArrayMap<>();
    /**
     * Set in onStart and cleared in onFinish so overlapping ticks are skipped while a poll is in
     * flight.
     */
    private boolean isLoadingCarPark;
    /**
     * Set before the station request is sent and cleared in onFinish, rejecting any further
     * loadStationList call until then.
     */
    private boolean isLoadingStation;
    protected Handler mHandler;
    protected LayoutInflater mLayoutInflater;
    /**
     * 获取停车场余位信息
     */
    private Runnable carParkRunnable = new Runnable() {
        @Override
        public void run() {
            // A single shared Runnable reused for every timer tick.
            loadCarPark();
        }
    };

    /**
     * 当前是否查看停车场, 通过{@link #currentStationType}
     *
     * @return boolean flag
     */
    private boolean isViewCarPark() {
        return currentStationType == GlobalConsts.Station.CAR_PARK;
    }

    /**
     * 异步获取当前时刻停车场余位信息
     */
    private void loadCarPark() {
        // A tick arriving while the previous poll is still running is dropped, not queued.
        if (isLoadingCarPark) {
            return;
        }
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
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(String response) {
                // A parse failure leaves array null; null or empty input returns early, so the
                // previous counts in carParkMap stay in place.
                JSONArray array = null;
                try {
                    array = new JSONArray(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (array == null || array.length() <= 0) {
                    return;
                }
                int size = array.length();
                // Cleared and refilled under the map's lock, so it holds only the latest response;
                // with a duplicate cnName, the later entry replaces the earlier one.
                synchronized (carParkMap) {
                    carParkMap.clear();
                    for (int i = 0; i < size; i++) {
                        JSONObject object = (JSONObject) array.opt(i);
                        // Null entries are skipped; a missing carCount or autobikeCount becomes an
                        // empty string through optString, which the panel later shows as "--".
                        if (object != null) {
                            carParkMap.put(object.optString("cnName"), new CarParkData(
                                    object.optString("carCount"),
                                    object.optString("autobikeCount")));
                        }
                    }
                }
                // Redraw only while car parks are shown; otherwise a late poll would clear the
                // current markers and hide the panel for nothing.
                if (isViewCarPark()) {
                    updateStationData();
                }
            }
        });
    }

    /**
     * 显示停车场, 公交车站, 穿梭巴士, 出租车常规对象标志
     */
    private void resetStationMarks() {
        super.resetStationMarks(currentStationType);
    }

    /**
     * 启动停车场刷新定时任务(延迟1s, 每30s刷新一次)
     */
    private void startCarParkTimer() {
        // Skips when a Timer already exists or car parks are not the selected type, so onResume
        // restarts polling only for the car park view.
        if (carParkTimer != null || !isViewCarPark()) {
            return;
        }
        carParkTimer = new Timer();
        // First tick after 1000 ms, then every 30000 ms; started at t=0, it fetches at 1 s, 31 s,
        // 61 s and so on.
        carParkTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Posting hands the work to mHandler instead of running network and map code on
                // the Timer's background thread.
                mHandler.post(carParkRunnable);
            }
        }, 1000L, 30000L);
    }

    /**
     * 停止停车场刷新定时任务
     */
    private void stopCarParkTimer() {
        if (mHandler != null) {
            // Removes every pending callback and message on mHandler, not just carParkRunnable.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (carParkTimer != null) {
            // A cancelled java.util.Timer cannot be reused, so the field is nulled to let
            // startCarParkTimer create a fresh one.
            carParkTimer.cancel();
            carParkTimer = null;
        }
    }

    /**
     * 更新停车场, 公交车站, 穿梭巴士, 出租车地图站点目标
     */
    private void updateStationData() {
        // 清空已添加的地图目标
        clearStationMarks();
        // Each case adds one marker per item that has a valid point; items failing validPoint are
        // silently left off the map.
        switch (currentStationType) {
            case GlobalConsts.Station.CAR_PARK:
                // 显示停车场站
                for (int i = 0, length = carParkList.size(); i < length; i++) {
                    CarPark carPark = carParkList.get(i);
                    // Counts are copied onto the CarPark object itself; with no matching entry,
                    // the object keeps whatever counts it already had.
                    if (!carParkMap.isEmpty()) {
                        CarParkData carParkData = carParkMap
                                .get(carPark.name);
                        if (carParkData != null) {
                            carPark.carCount = carParkData.carCount;
                            carPark.autobikeCount = carParkData.autobikeCount;
                        }
                    }
                    // Marker placement happens after the count copy, so a new marker carries the
                    // latest merged counts.
                    if (carPark.location.validPoint()) {
                        addStationMarker(carPark.name, carPark,
                                carPark.location.latitude, carPark.location.longitude, GlobalConsts.Station.CAR_PARK);
                    }
                }
                break;
            case GlobalConsts.Station.BUS:
                // 显示公交车站
                for (int i = 0, length = busList.size(); i < length; i++) {
                    BusStation busStation = busList.get(i);
                    if (busStation.location.validPoint()) {
                        addStationMarker(busStation.name, busStation, busStation.location
                                .latitude, busStation.location.longitude, GlobalConsts.Station.BUS);
                    }
                }
                break;
            case GlobalConsts.Station.SHUTTLE:
                // 显示穿梭巴士站
                for (int i = 0, length = shuttleList.size(); i < length; i++) {
                    ShuttleStation shuttleStation = shuttleList.get(i);
                    if (shuttleStation.location.validPoint()) {
                        addStationMarker(shuttleStation.name, shuttleStation, shuttleStation
                                .location.latitude, shuttleStation.location.longitude,
                                GlobalConsts.Station.SHUTTLE);
                    }
                }
                break;
            case GlobalConsts.Station.TAXI:
                // 显示出租车站
                for (int i = 0, length = taxiList.size(); i < length; i++) {
                    TaxiStation taxiStation = taxiList.get(i);
                    if (taxiStation.location.validPoint()) {
                        addStationMarker(taxiStation.name, taxiStation, taxiStation.location
                                .latitude, taxiStation.location.longitude,
                                GlobalConsts.Station.TAXI);
                    }
                }
                break;
            // Also reached for type 0, leaving the map cleared of station markers.
            default:
                break;
        }
        // 显示停车场, 公交车站, 穿梭巴士, 出租车常规对象标志
        resetStationMarks();
        // Called after every redraw so an open panel never refers to a marker that
        // clearStationMarks just removed.
        hideStationPanel();
    }

    @Override
    protected void changedStation(int stationType) {
        // Choosing the already selected type toggles it off: polling stops and 0 is passed on. For
        // example, tapping car park twice gives type 0, an empty redraw, and loadStationList
        // returning early.
        if (currentStationType == stationType) {
            stopCarParkTimer();
            stationType = 0;
        }
        super.changedStation(stationType);
        currentStationType = stationType;
        updateStationData();
        // Passing false shows the progress dialog for this load.
        loadStationList(false);
    }

    /**
     * 隐藏底部View
     */
    protected abstract boolean hideStationPanel();

    @Override
    protected void initData() {
        super.initData();
        mResourceApi = new ResourceApi(LOG_TAG);
        mHandler = new MyHandler(this);
        mLayoutInflater = getLayoutInflater();
    }

    @Override
    protected void initMap() {
        // 以停车场, 公交车站, 穿梭巴士, 出租车显示状态为基准显示对应对象标志
        supportStationView(true);
    }

    /**
     * 获取底部View是否已经显示
     *
     * @return boolean 底部View状态
     */
    protected abstract boolean isStationPanelShow();

    /**
     * 依据站点类型异步获取停车场, 公交车站, 穿梭巴士, 出租车信息
     *
     * @param isRefresh 是否为刷新(刷新时不显示进度框)
     */
    protected void loadStationList(final boolean isRefresh) {
        // No request while one is in flight, no type is selected, or the station panel is open, so
        // lists are not reloaded under an open panel.
        if (isLoadingStation || currentStationType == 0 || isStationPanelShow()) {
            return;
        }
        // The position falls back in order: camera target, then the application's last location,
        // then a fixed coordinate; a zero or negative latitude or longitude counts as unavailable
        // at each step.
        double lat = aMap.getCameraPosition().target.latitude;
        double lng = aMap.getCameraPosition().target.longitude;
        if (lat <= 0 || lng <= 0) {
            if (CustomApplication.getLocation() != null) {
                lat = CustomApplication.getLocation().latitude;
                lng = CustomApplication.getLocation().longitude;
            }
        }
        if (lat <= 0 || lng <= 0) {
            // 默认坐标
            lat = 22.1868788367;
            lng = 113.5429377833;
        }
        if (!isRefresh) {
            // Cancelling only dismisses the dialog; the request keeps running, and onFinish still
            // calls hideProgressDialog.
            showProgressDialog("", new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                }
            });
        }
        isLoadingStation = true;
        mResourceApi.getStationList(currentStationType, lat, lng, new JSONObjectCallback() {
            @Override
            public void onStart() {
                MyLog.i(LOG_TAG, "getStationList onStart");
            }

            @Override
            public void onFinish() {
                MyLog.i(LOG_TAG, "getStationList onFinish");
                isLoadingStation = false;
                // Only non-refresh loads opened the dialog, so only they close it.
                if (!isRefresh) {
                    hideProgressDialog();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                // With success false or missing, the old lists and markers stay unchanged.
                if (response.optBoolean("success", false)) {
                    carParkList.clear();
                    // decoding returns a new list that replaces the field; the clear before it
                    // empties the old list object.
                    carParkList = CarPark.decoding(response.optJSONArray("carParks"));
                    busList.clear();
                    busList = BusStation.decoding(response.optJSONArray("busStations"));
                    taxiList.clear();
                    taxiList = TaxiStation.decoding(response.optJSONArray("taxiStations"));
                    shuttleList.clear();
                    shuttleList = ShuttleStation.decoding(response.optJSONArray("shuttleStations"));
                    // Redraw happens before polling starts, so the first tick one second later
                    // merges counts into the new CarPark objects.
                    updateStationData();
                    // The selected type may have changed since the request started, so polling is
                    // decided after the response arrives; startCarParkTimer's guard prevents
                    // duplicate Timers.
                    if (isViewCarPark()) {
                        startCarParkTimer();
                    } else {
                        stopCarParkTimer();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pending posts are dropped and requests cancelled before the superclass tears down the
        // map they would update.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Polling runs only while the screen is in the foreground.
        stopCarParkTimer();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Restarts polling only if car parks are selected and no Timer exists.
        startCarParkTimer();
        super.onResume();
    }

    protected abstract void showStationPanel();

    /**
     * Holds the two counts as the strings received, without parsing them to numbers.
     */
    class CarParkData {
        public String carCount;
        public String autobikeCount;

        public CarParkData(String carCount, String autobikeCount) {
            this.carCount = carCount;
            this.autobikeCount = autobikeCount;
        }

    }

    /**
     * 地图底部Station View
     */
    class StationBottomPanel {
        TextView titleTextview;
        /**
         * 公交车站 穿梭巴士 子View
         */
        LinearLayout stationLayout;
        View quickCheckBtn;
        View navigationBtn;

        Marker currentMarker;

        /**
         * A panel for any type other than bus starts with stationLayout's inflated children
         * removed.
         */
        public StationBottomPanel(FrameLayout parent, boolean isBusStation) {
            View view = mLayoutInflater.inflate(R.layout.category_bottom_content_station, null);
            titleTextview = (TextView) view.findViewById(R.id.title_textview);
            stationLayout = (LinearLayout) view.findViewById(R.id.station_layout);
            if (!isBusStation) {
                stationLayout.removeAllViews();
            }
            quickCheckBtn = view.findViewById(R.id.btn_quick_check);
            navigationBtn = view.findViewById(R.id.btn_navigation);
            // Added to the parent at construction, so the panel view exists from then on; show and
            // hide only change its content and the marker selection.
            parent.addView(view);
        }

        /**
         * Marker Click Event
         *
         * @param marker
         */
        private void updateMarker(Marker marker) {
            // Remembered so hide can close this marker's info window; clickStationMarker passes
            // the selection to the superclass.
            currentMarker = marker;
            clickStationMarker(marker);
        }

        /**
         * One chip per bus route, showing its code in white; the background is picked by company,
         * and a company matching none of the three keeps the default background.
         */
        private TextView createRouteView(Context context, BusRoute busRoute) {
            TextView view = new TextView(context);
            view.setText(busRoute.code);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(ContextCompat.getColor(context, R.color.white));
            if (busRoute.company.equals("TRANSMAC")) {
                view.setBackgroundResource(R.drawable.bus_transmac_bg);
            } else if (busRoute.company.equals("NEW_ERA")) {
                view.setBackgroundResource(R.drawable.bus_newera_bg);
            } else if (busRoute.company.equals("TCM")) {
                view.setBackgroundResource(R.drawable.bus_tcm_bg);
            }
            return view;
        }

        /**
         * One shuttle row: the duration is wrapped in parentheses, or left empty when null or
         * empty, e.g. "25 min" becomes "(25 min)"; source and target are joined with six spaces.
         */
        private View createRouteView(Context context, ShuttleRoute shuttleRoute) {
            View view = mLayoutInflater.inflate(R.layout.category_bottom_shuttle_station, null);
            TextView timeTextView = (TextView) view.findViewById(R.id.time_textview);
            TextView durationTextView = (TextView) view.findViewById(R.id.duration_textview);
            TextView sourceTextView = (TextView) view.findViewById(R.id.source_textview);
            timeTextView.setText(context.getString(R.string.shuttle_driving_time, shuttleRoute
                    .getTimeLable()));
            durationTextView.setText((shuttleRoute.duration == null || TextUtils.isEmpty
                    (shuttleRoute.duration)) ? "" : ("(" + shuttleRoute.duration + ")"));
            sourceTextView.setText(context.getString(R.string.shuttle_source, shuttleRoute
                    .sourceStation)
                    + "      "
                    + context.getString(R.string.shuttle_target, shuttleRoute.targetStation));
            return view;
        }

        private void updateButtons(final String stationName, final Location location) {
            // Both buttons are hidden when the location is null; the listeners are still set and
            // capture that location.
            int visibility = location == null ? View.GONE : View.VISIBLE;
            quickCheckBtn.setVisibility(visibility);
            navigationBtn.setVisibility(visibility);

            quickCheckBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the category screen with a ResourceBundle built from the station name
                    // and location, with 0L and empty strings for the other fields.
                    IntentBuilder.startCategoryActivity(mContext, new ResourceBundle(0L,
                            "", stationName, location, ""));
                }
            });

            navigationBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts route planning from getStartLocation to the station's location.
                    IntentBuilder.startRouteActivity(mContext, getStartLocation(), location, true);
                }
            });
        }

        /**
         * 隐藏StationBottomPanel
         */
        public void hide() {
            // Closes the remembered marker's info window, then clears the selection by passing
            // null to clickStationMarker.
            if (currentMarker != null) {
                currentMarker.hideInfoWindow();
            }
            clickStationMarker(null);
        }

        /**
         * BusStation为地图站点对象, 通过Marker进行操作, 触发BusStation相关属性
         *
         * @param busStation 公交车站点信息
         * @param marker     公交车站地图对象
         */
        public void show(final BusStation busStation, Marker marker) {
            updateMarker(marker);
            titleTextview.setText(busStation.name);

            // The bus child view is inflated fresh on each show, so no state from a previous
            // station carries over.
            stationLayout.removeAllViews();
            View childView = mLayoutInflater.inflate(R.layout.category_bottom_bus_station, null);
            stationLayout.addView(childView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // config data
            RowLayout routeLayout = (RowLayout) childView.findViewById(R.id.route_layout);
            routeLayout.removeAllViews();
            if (busStation.routes != null) {
                // Each route chip gets a fixed width of 50 dp converted to pixels, with RowLayout
                // arranging the chips.
                int width = DensityUtils.dip2px(mContext, 50);
                for (BusRoute route : busStation.routes) {
                    View routeView = createRouteView(mContext, route);
                    routeLayout.addView(routeView, new ViewGroup.LayoutParams(width,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
            updateButtons(busStation.name, busStation.location);
        }

        /**
         * CarPark为地图站点对象, 通过Marker进行操作, 触发CarPark相关属性
         *
         * @param carPark 停车场信息
         * @param marker  停车场地图对象
         */
        public void show(final CarPark carPark, Marker marker) {
            updateMarker(marker);
            titleTextview.setText(carPark.name);

            stationLayout.removeAllViews();
            View childView = mLayoutInflater.inflate(R.layout.category_bottom_car_park, null);
            stationLayout.addView(childView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // config data
            TextView addressTextview = (TextView) childView.findViewById(R.id.address_textview);
            TextView carTextview = (TextView) childView.findViewById(R.id.car_textview);
            TextView autobikeTextview = (TextView) childView.findViewById(R.id.autobike_textview);
            // The address view is freshly inflated on each call, so hiding it here never affects a
            // later car park.
            if (carPark.location != null) {
                addressTextview.setText(carPark.location.address);
            } else {
                addressTextview.setVisibility(View.GONE);
            }
            // "--" is shown for an empty count, such as before the first poll has merged data for
            // this car park.
            carTextview.setText(TextUtils.isEmpty(carPark.carCount) ? "--" : carPark.carCount);
            autobikeTextview.setText(TextUtils.isEmpty(carPark.autobikeCount) ? "--" : carPark
                    .autobikeCount);
            updateButtons(carPark.name, carPark.location);
        }

        /**
         * TaxiStation为地图站点对象, 通过Marker进行操作, 触发TaxiStation相关属性
         *
         * @param taxiStation 出租车站站点信息
         * @param marker      出租车站地图对象
         */
        public void show(final TaxiStation taxiStation, Marker marker) {
            updateMarker(marker);
            titleTextview.setText(taxiStation.name);
            // Taxi stations show only the title and the buttons.
            updateButtons(taxiStation.name, taxiStation.location);
        }

        /**
         * ShuttleStation为地图站点对象, 通过Marker进行操作, 触发ShuttleStation相关属性
         *
         * @param shuttleStation 穿梭巴士站点信息
         * @param marker         穿梭巴士地图对象
         */
        public void show(final ShuttleStation shuttleStation, Marker marker) {
            updateMarker(marker);
            titleTextview.setText(shuttleStation.name);
            // config data
            stationLayout.removeAllViews();
            if (shuttleStation.routes != null) {
                // Only the first three routes are shown, with a 1 dp divider before each row after
                // the first; five routes give three rows and two dividers.
                int shuttleTag = shuttleStation.routes.size();
                for (int i = 0; i < shuttleTag; i++) {
                    if (i < 3) {
                        ShuttleRoute shuttleRoute = shuttleStation.routes.get(i);
                        if (i != 0) {
                            View view = new View(mContext);
                            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color
                                    .lineColor));
                            stationLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup
                                    .LayoutParams.MATCH_PARENT, DensityUtils.dip2px(mContext, 1)));
                        }
                        View childView = createRouteView(mContext, shuttleRoute);
                        stationLayout.addView(childView, new ViewGroup.LayoutParams(ViewGroup
                                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
            }
            updateButtons(shuttleStation.name, shuttleStation.location);
        }
    }

}
