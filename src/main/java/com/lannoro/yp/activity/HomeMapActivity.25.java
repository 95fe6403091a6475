package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.adapter.DriveSegmentListAdapter;
import com.lannoro.yp.map.adapter.WalkSegmentListAdapter;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.map.overlay.BusRouteOverlay;
import com.lannoro.yp.map.overlay.CustomWalkRouteOverlay;
import com.lannoro.yp.map.overlay.DriveRouteColorfulOverLay;
import com.lannoro.yp.map.overlay.WalkRouteOverlay;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.PermissionUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;

public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener, RouteSearch.OnRouteSearchListener {

    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;
    @BindView(R.id.key_rl_data)
    RelativeLayout key_rl_data;
    @BindView(R.id.key_rl_business)
    RelativeLayout key_rl_business;
    @BindView(R.id.route_history_delete)
    TextView route_history_delete;

    private SuggestAdapter keyListAdapter;

    @OnClick(R.id.nav_cancel)
    public void onNavCancel() {
        key_rl_business.setVisibility(View.GONE);
        key_rl_data.setVisibility(View.GONE);
        keywordEdittext.setFocusable(false);
        changeSearchStatus(false);
        // With an empty keyword, the search text, results and both key lists are reset to empty.
        if (TextUtils.isEmpty(keywordEdittext.getText().toString())) {
            map_edtx_search.setText("");
            toSearch("");
            key_rl_business.setVisibility(View.GONE);
            onKeyListDataSetChanged(new ArrayList<String>(), new ArrayList<>(), false);
            onKeyGridDataSetChanged(new ArrayList<String>());
        }
    }

    @OnClick(R.id.promotion_tv_deleteKey)
    public void promotion_tv_deleteKey() {
        // Deleting history only runs when the adapter has entries.
        if (keyListAdapter.getCount() > 0) {
            deleteKeyHistory();
        }
    }

    private int Gpstype = 1;//0 步行；1公交；2驾车
    private int GPSstatus = 0;

    @Override
    protected void onPause() {
        super.onPause();
        stopTimer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // GPSstatus is set to 1 when the dialog could not open GPS settings; returning to the
        // activity retries positioning once and clears the flag.
        if (GPSstatus == 1) {
            GPSstatus = 0;
            startPositioning();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The timer stops in onPause and restarts here, except while isFirst is still true.
        if (!isFirst) {
            startTimer();
        }
    }

    public void openGPS() {
        if (builder == null) {
            builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                    .setMessage(getString(R.string.location_permission))
                    .setPositiveButton("開啓", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (PermissionUtils.goGps(HomeMapActivity.this)) {
                                // Positioning restarts only when no location is stored yet.
                                if (CustomApplication.getLocation() == null) {
                                    startPositioning();
                                }
                            } else {
                                // Marks a pending retry that onStart picks up.
                                GPSstatus = 1;
                            }
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int i) {
                            builder = null;
                            dialog.dismiss();
                        }
                    })
                    .create();
            builder.show();
            builder = null;
        }
    }

    @OnClick(R.id.route_history_delete)
    public void route_history_delete() {
        Prompt_dialog(0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_home_map, false);
        ScreenUtils.setStatusBarColor(this, R.color.transparent);

        isrulerView = false;
        initLogin();
    }

    public AlertDialog builder;

    private boolean isFirst = true;

    public ArrayList<View> views = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    private boolean firstSearched = true;

    /**
     * Each call appends one more title view to views; this method never clears the list.
     */
    public void setBusTitle(BusPath path) {
        View viewBus = mLayoutInflater.inflate(R.layout.map_bus_title_layout, null);
        RecyclerView rv_busplan = (RecyclerView) viewBus.findViewById(R.id.bus_layout_title);
        TextView bus_path_des = (TextView) viewBus.findViewById(R.id.bus_path_des);
        bus_layout_title(rv_busplan, path);
        bus_path_des.setText(MapUtils.getBusPathDes(this, path));
        views.add(viewBus);
    }


    /**
     * Each overlay is null-checked, so this can run before any route of that kind has been drawn.
     */
    public void removeFromMap() {
        if (walkRouteOverlay != null) {
            walkRouteOverlay.removeFromMap();
        }
        if (mBusrouteOverlay != null) {
            mBusrouteOverlay.removeFromMap();
        }
        if (drivingRouteOverlay != null) {
            drivingRouteOverlay.removeFromMap();
        }


    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        MyLog.e("步行errorCode=" + errorCode, "======================" + seletFromMap);
        // Only a route picked with seletFromMap set to 1 redraws the panel and map; any other
        // value just clears the drawn routes in the else branch below.
        if (seletFromMap == 1) {  //選取的資料
            getTaskMapnavigation();
            hideProgressDialog();
            mDragBar.setVisibility(View.INVISIBLE);
            mSlidingUpPanelLayout.setScrollableView(segment_list_layout);
            busTitle_layout.setVisibility(View.GONE);
            busRoute_layout.setVisibility(View.VISIBLE);
            Drive_layout.setVisibility(View.GONE);
            segment_list_layout.setAdapter(null);
            bus_layout.setVisibility(View.GONE);
            //清空覆盖物
            removeFromMap();
            if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                if (walkRouteResult == null || walkRouteResult.getPaths() == null) {
                    // A null result or null path list falls through to the no-result toast only on
                    // the first search; once a walk route has been drawn, later empty results
                    // return silently and leave the cleared map.
                    if (!firstSearched)
                        return;
                } else if (walkRouteResult.getPaths().size() > 0) {
                    mWalkRouteResult = walkRouteResult;
                    firstSearched = false;
                    final WalkPath walkPath = mWalkRouteResult.getPaths()
                            .get(0);
                    walkRouteOverlay = new CustomWalkRouteOverlay(
                            HomeMapActivity.this, aMap, walkPath,
                            mWalkRouteResult.getStartPos(),
                            mWalkRouteResult.getTargetPos());

                    // The fresh overlay is removed before it is added, so addToMap always starts
                    // from an empty overlay.
                    walkRouteOverlay.removeFromMap();
                    walkRouteOverlay.addToMap();
                    walkRouteOverlay.setNodeIconVisibility(false);

                    // Distance and duration are truncated to whole units before being formatted.
                    int dis = (int) walkPath.getDistance();
                    int dur = (int) walkPath.getDuration();
                    busRoute_tv_dur.setText(MapUtils.getFriendlyTime(this, dur));
                    busRoute_tv_dis.setText(MapUtils.getFriendlyLength(dis));

                    WalkSegmentListAdapter walkSegmentListAdapter = new WalkSegmentListAdapter(this,
                            walkPath.getSteps());
                    segment_list_layout.setAdapter(walkSegmentListAdapter);
                    // Zoom 13 on the start point comes first; the delayed scroll below then pans
                    // from that position.
                    aMap.animateCamera(CameraUpdateFactory
                            .newLatLngZoom(new LatLng(mStartPoint
                                    .getLatitude(), mStartPoint.getLongitude()), 13));
                    // Runs 300 ms later, so it reads the panel's slide offset at that time.
                    // Example: map bottom 2000 px and offset 0.25 give height 1500 and top 1000 -
                    // 750 = 250, so the camera is scrolled by 250 px vertically.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            float height = mMapView.getBottom() * (1 - mSlidingUpPanelLayout.getSlideOffset());
                            float top = mMapView.getBottom() / 2 - height / 2;
                            aMap.animateCamera(CameraUpdateFactory.scrollBy(0, top));
                        }
                    }, 300);
                    return;
                } else {
                    // an empty path list shows no message
                    return;
                }
                showToast(com.lannoro.yp.R.string.message_no_result);

            } else {
                MyLog.e(BaseActivity.LOG_TAG, "错误码：" + errorCode);
            }
        } else {
            removeFromMap();
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

    }

    private RouteSearch mRouteSearch;
    private BusRouteOverlay mBusrouteOverlay;
    private WalkRouteOverlay walkRouteOverlay;
    private WalkRouteResult mWalkRouteResult;
    private DriveRouteResult mDriveRouteResult;
    private DriveRouteColorfulOverLay drivingRouteOverlay;
    private LatLonPoint mStartPoint;
    public Handler mHandler;
    RouteSearch.FromAndTo fromAndTo;

    /**
     * Does nothing until mRouteSearch is set. Gpstype 0 queries walking and 1 queries bus; any
     * other value queries driving. Results come back through the OnRouteSearchListener callbacks.
     */
    public void setGpsType() {

        if (mRouteSearch != null) {
            MyLog.e("Gpstype", "=============" + Gpstype);
            navi_iv_go.setVisibility(View.VISIBLE);
            bus_layout.setVisibility(View.GONE);
            if (Gpstype == 0) {
                // The walking panel is 115 dp tall; the bus and drive panels are 160 dp.
                mSlidingUpPanelLayout.setPanelHeight(DisplayUtil.dip2px(this, 115));
                final RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery( //搜索
                        fromAndTo, RouteSearch.WALK_DEFAULT);
                mRouteSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
            } else if (Gpstype == 1) {
                // The bus layout replaces the go button only in bus mode; the lines above reset
                // both before each query.
                navi_iv_go.setVisibility(View.GONE);
                bus_layout.setVisibility(View.VISIBLE);
                mSlidingUpPanelLayout.setPanelHeight(DisplayUtil.dip2px(this, 160));
                // 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
                RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BUS_DEFAULT, "澳门", 0);
                mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
            } else {
                mSlidingUpPanelLayout.setPanelHeight(DisplayUtil.dip2px(this, 160));
                final RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                        10,
                        null, null, "");
                mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
            }
        }
    }

    private List<View> drive = new ArrayList<>();

    /**
     * Reads mDriveRouteResult, so it needs a drive result already stored and i below its path
     * count.
     */
    public void setDriveTitle(boolean type, final int i, DrivePath path) {
        View viewDrive = mLayoutInflater.inflate(R.layout.map_drive_title_layout, null);
        int drivetitleIcon;
        TextView drive_tv_title = (TextView) viewDrive.findViewById(R.id.drive_tv_title); //路线标题
        TextView drive_tv_dur = (TextView) viewDrive.findViewById(R.id.drive_tv_dur); //耗时
        TextView drive_tv_dis = (TextView) viewDrive.findViewById(R.id.drive_tv_dis); //路程
        TextView drive_tv_number = (TextView) viewDrive.findViewById(R.id.drive_tv_number); //灯数
        final int dis = (int) path.getDistance();
        final int dur = (int) path.getDuration();
        if (type) {
            drive_tv_title.setTextColor(getResources().getColor(R.color.blue_textcolor));
            drive_tv_dur.setTextColor(getResources().getColor(R.color.blue_textcolor));
            drive_tv_dis.setTextColor(getResources().getColor(R.color.blue_textcolor));
            drive_tv_number.setTextColor(getResources().getColor(R.color.blue_textcolor));
            drivetitleIcon = R.drawable.gps_traffic_icon;
        } else {
            drive_tv_title.setTextColor(getResources().getColor(R.color.black_color));
            drive_tv_dur.setTextColor(getResources().getColor(R.color.black_color));
            drive_tv_dis.setTextColor(getResources().getColor(R.color.black_color));
            drive_tv_number.setTextColor(getResources().getColor(R.color.black_color));
            drivetitleIcon = R.drawable.gps_traffic_icon_;
        }
        drive_tv_number.setCompoundDrawablesWithIntrinsicBounds(drivetitleIcon, 0, 0, 0);
        // Index 0 is labelled as the recommended route; any other index shows the plan label with
        // i + 1, so i = 1 reads as plan 2.
        drive_tv_title.setText(i == 0 ? getString(R.string.Recommendation_route) : (getString(R.string.plan) + (i + 1)));
        drive_tv_dur.setText(MapUtils.getFriendlyTime(this, dur));
        drive_tv_dis.setText(MapUtils.getFriendlyLength(dis));
        drive_tv_number.setText(path.getTotalTrafficlights() + "");

        // The view id is the path index; the click handler compares it against each list position
        // to find the selected route.
        viewDrive.setId(i);
        viewDrive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The container is emptied first, then each title is regenerated and re-added in
                // index order. Each setDriveTitle call must run before addView, so the freshly
                // styled view at drive[j] is the one shown.
                drive_rv_content.removeAllViews();
                for (int j = 0; j < drive.size(); j++) {
                    if (v.getId() == j) {
                        selectRouteId = j;
                        removeFromMap();
                        DriveSegmentListAdapter driveSegmentListAdapter = new DriveSegmentListAdapter(HomeMapActivity.this,
                                mDriveRouteResult.getPaths().get(j).getSteps());
                        segment_list_layout.setAdapter(driveSegmentListAdapter);
                        // Passing true styles the selected title in blue with the active traffic
                        // icon; the other titles get black text and the other icon.
                        setDriveTitle(true, j, mDriveRouteResult.getPaths().get(j));
                        drivingRouteOverlay = new DriveRouteColorfulOverLay(aMap,
                                mDriveRouteResult.getPaths().get(j), mDriveRouteResult.getStartPos(),
                                mDriveRouteResult.getTargetPos(), null);
                        drivingRouteOverlay.setNodeIconVisibility(false);
                        drivingRouteOverlay.setIsColorfulline(true);
                        drivingRouteOverlay.removeFromMap();
                        drivingRouteOverlay.addToMap();
                    } else {
                        setDriveTitle(false, j, mDriveRouteResult.getPaths().get(j));
                    }
                    drive_rv_content.addView(drive.get(j));
                }


            }
        });

        // During the first build, each call appends a title and adds it to the container. Once the
        // list holds one view per path, calls from the click handler replace entry i instead, so
        // the list never grows beyond the path count.
        if (mDriveRouteResult.getPaths().size() == drive.size()) {
            drive.set(i, viewDrive);
        } else {
            drive.add(viewDrive);
            drive_rv_content.addView(viewDrive);
        }


    }

    private int selectRouteId = 0;
    private int seletFromMap = 0;

    @BindView(R.id.Drive_layout)
    LinearLayout Drive_layout;
    @BindView(R.id.map_edtx_search)
    ClearEditText map_edtx_search;
    @BindView(R.id.dragBar)
    View mDragBar;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.busTitle_layout)
    LinearLayout busTitle_layout;
    @BindView(R.id.busRoute_layout)
    LinearLayout busRoute_layout;
    @BindView(R.id.segment_list_layout)
    ListView segment_list_layout;
    @BindView(R.id.busRoute_tv_dis)
    TextView busRoute_tv_dis;
    @BindView(R.id.busRoute_tv_dur)
    TextView busRoute_tv_dur;
    @BindView(R.id.drive_rv_content)
    LinearLayout drive_rv_content;
    @BindView(R.id.bus_layout)
    LinearLayout bus_layout;
    @BindView(R.id.navi_iv_go)
    ImageView navi_iv_go;

    /**
     * Only the listed inputs map to a value, the input divided by 1000, such as 2500 to 2.5. Input
     * 1 returns 0, and any unlisted input, such as 1000 or 1200, returns 1 through the default.
     */
    public double setDistance(int distance) {
        switch (distance) {
            case 1:
                return 0;
            case 100:
                return 0.1;
            case 200:
                return 0.2;
            case 300:
                return 0.3;
            case 400:
                return 0.4;
            case 500:
                return 0.5;
            case 600:
                return 0.6;
            case 700:
                return 0.7;
            case 800:
                return 0.8;
            case 900:
                return 0.9;
            case 1500:
                return 1.5;
            case 2000:
                return 2;
            case 2500:
                return 2.5;
            case 3000:
                return 3;
            case 3500:
                return 3.5;
            case 4000:
                return 4;
            case 4500:
                return 4.5;
            case 5000:
                return 5;
            case 5500:
                return 5.5;
            case 6000:
                return 6;
            case 6500:
                return 6.5;
            case 7000:
                return 7;
            case 7500:
                return 7.5;
            case 8000:
                return 8;
            case 8500:
                return 8.5;
            case 9000:
                return 9;
            case 9500:
                return 9.5;
            case 10000:
                return 10;
            case 10500:
                return 10.5;
            case 11000:
                return 11;
            case 11500:
                return 11.5;
            case 12000:
                return 12;
            default:
                return 1;
        }
    }

}
