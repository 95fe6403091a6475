/*
 * Plans and draws walk, drive and bus routes on an AMap map between a start point and a
 * destination taken from the launching intent. initMap reads both points and either runs a walk
 * search at once or starts positioning, in which case each successful fix becomes the new start
 * and triggers the walk search. RouteSearch answers asynchronously through the on*RouteSearched
 * callbacks, which draw overlays and fill either the bottom summary bar or, when the intent
 * carries a "name" extra, the navi panel that initNavi must have bound first. mStartPoint and
 * mEndPoint feed every query, while endLocation is what gets handed to other screens and can be
 * rewritten by bus results. firstSearched and setMarkerPosition are shared flags that decide
 * whether progress dialogs, camera moves, toasts and new searches happen.
 */
package com.lannoro.yp.map;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.MapActivity;
import com.lannoro.yp.activity.MapGpsActivity;
import com.lannoro.yp.activity.SharedPreferencesManager;
import com.lannoro.yp.adapter.BusResultRecyclerAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.adapter.BusResultListAdapter;
import com.lannoro.yp.map.overlay.BusRouteOverlay;
import com.lannoro.yp.map.overlay.CustomWalkRouteOverlay;
import com.lannoro.yp.map.overlay.DriveRouteColorfulOverLay;
import com.lannoro.yp.map.overlay.WalkRouteOverlay;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.map.util.SensorEventHelper;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own route-search listener, as the map's LocationSource (the map calls activate and
 * deactivate) and as the location client's listener. aMap, mContext, mMapView, mCircle and
 * mSensorHelper are used here without being declared, so they come from CustomMapActivity.
 */
public class RouteActivity extends CustomMapActivity implements
        RouteSearch.OnRouteSearchListener, LocationSource, AMapLocationListener {

    /**
     * Compass-icon marker for the user's position, paired with mLocationMarker1. The bus and drive
     * callbacks null both after aMap.clear() so that setLocationMarker adds fresh markers instead
     * of moving ones already removed from the map.
     */
    private Marker mLocationMarker0;
    private Marker mLocationMarker1;

    /**
     * Built lazily in activate and destroyed and nulled in deactivate, so each activate after a
     * pause builds a new client.
     */
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Listener handed in by the map; onLocationChanged acts only while it is non-null, which is
     * between activate and deactivate.
     */
    private OnLocationChangedListener mListener;

    /**
     * Written true only by searchRouteResult when it sends a query, and false only by
     * onLocationChanged, onBusClick and onDriveClick; the navi tabs and onActivityResult query
     * without reading it.
     */
    private boolean setMarkerPosition;
    private boolean positioning;

    /**
     * Location update interval in milliseconds: 10 * 1000 = 10000, so continuous positioning
     * reports roughly every ten seconds.
     */
    private static final int INTERVAL_TIME = 10 * 1000;

    /**
     * Route kinds compared in searchRouteResult; the bus tab passes ROUTE_TYPE_CROSSTOWN, which
     * builds the same bus query as ROUTE_TYPE_BUS, and both answers land in onBusRouteSearched.
     */
    public final int ROUTE_TYPE_BUS = 1;
    public final int ROUTE_TYPE_DRIVE = 2;
    public final int ROUTE_TYPE_WALK = 3;
    public final int ROUTE_TYPE_CROSSTOWN = 4;


    /**
     * Created in initData and cancelled and nulled in onDestroy; the bus line-title tap uses it
     * for the suggestion lookup.
     */
    private ResourceApi mResourceApi;

    private RouteSearch mRouteSearch;
    private DriveRouteResult mDriveRouteResult;
    private BusRouteResult mBusRouteResult;
    private WalkRouteResult mWalkRouteResult;
    private LatLonPoint mStartPoint;// 起点
    private LatLonPoint mEndPoint;// 终点
    /**
     * Navi panel root, assigned only in initNavi, so it stays null when the intent has no "name"
     * extra; the walk callback checks for that.
     */
    private LinearLayout map_navi_layout;

    /**
     * Duration and distance labels and the tappable summary area of the navi panel, all bound in
     * initNavi and filled by the walk callback.
     */
    TextView navi_tv_dur;
    TextView navi_tv_dis;
    RelativeLayout navi_content_layout;

    /**
     * Bottom summary bar used outside navi mode; its click listener is replaced on every drive or
     * walk result so it always opens the latest path.
     */
    private View mBottomLayout;
    private View mBusResultLayout;

    private TextView routeTextview;
    private ImageView mBusImage;
    private ImageView mWalkImage;
    private ImageView mDriveImage;

    /**
     * ListView in the bus_result layout, filled when no "name" extra is present; mBusResultList is
     * the RecyclerView inside the navi panel.
     */
    private ListView mBusResultList_;
    private RecyclerView mBusResultList;
    private WalkRouteOverlay walkRouteOverlay;
    private BusRouteOverlay mBusrouteOverlay;

    /**
     * Serializable points passed to MapActivity and MapGpsActivity; endLocation starts as the
     * destination but bus results overwrite its latitude and longitude with a boarding point.
     */
    private Location startLocation;
    private Location endLocation;

    /**
     * Position of the highlighted bus row, or -1 when none; reset whenever a new bus adapter is
     * built or the walking tab is chosen.
     */
    private int selectedPos = -1;

    /**
     * Stays true until some search returns at least one path. While true, fixes move the camera,
     * searchRouteResult shows a progress dialog and empty results show a toast; afterwards all
     * three are suppressed.
     */
    private boolean firstSearched = true;

    /**
     * 把起始点，终点显示在地图上
     */
    private void animateCameraForPoints() {
        // Needs both points; the bounds hold just the two corners and 14 is the edge padding in
        // pixels passed to newLatLngBounds. Runs when the map finishes loading and on each walk
        // tab press.
        if (mStartPoint != null && mEndPoint != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(new com.amap.api.maps.model.LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude()));
            builder.include(new com.amap.api.maps.model.LatLng(mEndPoint.getLatitude(), mEndPoint.getLongitude()));
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 14));
        }
    }

    /**
     * Returns the final point of the final walk step's polyline, i.e. where the walk before the
     * first bus line ends. Example: steps [s0, s1] with s1 polyline [p0, p1, p2] give p2. An empty
     * step or point list would throw IndexOutOfBoundsException, and callers first check that
     * getWalk() is non-null.
     */
    private LatLonPoint getLastWalkPoint(BusStep busStep) {
        List<WalkStep> walkStepList = busStep.getWalk().getSteps();
        WalkStep walkStep = walkStepList.get(walkStepList.size() - 1);
        List<LatLonPoint> latLonPoints = walkStep.getPolyline();
        return latLonPoints.get(latLonPoints.size() - 1);
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        MyLog.d(LOG_TAG, "OnLocation onLocationChanged ...");
        // Fixes are ignored when the map has not activated this source (mListener null) or the
        // client passed no location.
        if (mListener != null && aMapLocation != null) {
            // Only error code 0 counts as a fix; any other code is dropped without a message.
            if (aMapLocation.getErrorCode() == 0) {
                // Clearing the gate lets the walk search in onLocationSuccessed go through, so
                // with a 10 s interval a new walk search follows each successful fix.
                setMarkerPosition = false;

                MyLocation location = new MyLocation(aMapLocation.getCity(),
                        aMapLocation.getAddress(), aMapLocation.getLatitude(),
                        aMapLocation.getLongitude(), aMapLocation.getAccuracy());
                // The fix is stored both persistently and on the application object, so other
                // screens can read the last known position.
                SharedPreferencesManager.setLocation(mContext, location);
                CustomApplication.setLocation(location);

                LatLng latlng = new LatLng(aMapLocation.getLatitude(),
                        aMapLocation.getLongitude());
                setLocationMarker(latlng, aMapLocation.getAccuracy());

                // The camera follows the user only until the first route succeeds; after that the
                // route's own zoomToSpan view is left alone.
                if (firstSearched) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 14));
                }

                onLocationSuccessed(aMapLocation);
            }
        }

    }

    /**
     * 定位成功提示
     */
    @Override
    protected void onLocationSuccessed(AMapLocation aMapLocation) {
        // Closes the dialog that may have been opened while waiting for the first fix.
        hideProgressDialog();

        // The fix replaces both the query start and the start handed to other screens, so a start
        // from the intent is overwritten once positioning runs.
        mStartPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        startLocation = new Location(aMapLocation.getLatitude(), aMapLocation.getLongitude());

        // In navi mode the panel is rebound on each fix with an empty start name, leaving the
        // layout's own start text in place.
        if (getIntent().getStringExtra("name") != null) {
            initNavi("", getIntent().getStringExtra("name"), 0);
        }

        onWalkClick(null);

        changedLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and destroys the location client whenever the screen leaves the foreground;
        // location only resumes if the map calls activate again.
        deactivate();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels outstanding suggestion requests so their callbacks do not run against a
        // destroyed activity.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }

    /**
     * 公交路线查询回调
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        hideProgressDialog();
        // The bottom bar is for drive and walk summaries only, so any bus answer hides it first.
        mBottomLayout.setVisibility(View.GONE);
        // aMap.clear() also drops the location markers and accuracy circle, hence the two marker
        // fields are nulled right after.
        aMap.clear();// 清理地图上的所有覆盖物
        mLocationMarker0 = null;
        mLocationMarker1 = null;
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mBusRouteResult = result;
                    firstSearched = false;
                    // Navi mode shows results as a tappable RecyclerView inside the navi panel;
                    // otherwise they go to the plain ListView below.
                    if (getIntent().getStringExtra("name") != null) {
                        removeFromMap();
                        // A new adapter means no row is highlighted yet, so the previous selection
                        // index must not survive.
                        selectedPos = -1;
                        map_navi_layout.setVisibility(View.VISIBLE);
                        navi_content_layout.setVisibility(View.GONE);
                        mBusResultList.setVisibility(View.VISIBLE);

                        final BusResultRecyclerAdapter mBusResultListAdapter = new BusResultRecyclerAdapter(
                                this.mContext, mBusRouteResult);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(RouteActivity.this);
                        mBusResultList.setLayoutManager(layoutManager);
                        mBusResultList.setAdapter(mBusResultListAdapter);
                        mBusResultListAdapter.setOnItemClickLitener(new BusResultRecyclerAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Tapping the row that is already highlighted does nothing,
                                // avoiding a redraw of the same path.
                                if (selectedPos == position) return;
                                BusPath busPath = mBusResultListAdapter.mBusPathList.get(position).mBusPath;
                                // When the first step is a walk followed by a bus line,
                                // endLocation becomes the end of that walk, so the go button
                                // targets the boarding point of the chosen path.
                                BusStep busStep1 = busPath.getSteps().get(0);
                                if (busStep1.getWalk() != null && busStep1.getBusLine() != null) {
                                    LatLonPoint lastWalkPoint = getLastWalkPoint(busStep1);
                                    endLocation.latitude = lastWalkPoint.getLatitude();
                                    endLocation.longitude = lastWalkPoint.getLongitude();
                                }

                                // The overlay drawn for the earlier choice (set at the end of the
                                // outer branch before any tap can happen) is removed before the
                                // new path is drawn.
                                mBusrouteOverlay.removeFromMap();

                                mBusrouteOverlay = new BusRouteOverlay(RouteActivity.this, aMap,
                                        mBusResultListAdapter.mBusPathList.get(position).mBusPath,
                                        mBusRouteResult.getStartPos(), mBusRouteResult.getTargetPos());
                                mBusrouteOverlay.removeFromMap();
                                mBusrouteOverlay.addToMap();
                                mBusrouteOverlay.zoomToSpan();

                                // Selection bookkeeping, e.g. selectedPos 0 and a tap on row 2:
                                // row 2 gets selection true, row 0 gets false, then selectedPos
                                // becomes 2 and the list redraws.
                                mBusResultListAdapter.mBusPathList.get(position).selection = true;

                                if (selectedPos != -1) {
                                    BeanSearch beanSearch = mBusResultListAdapter.mBusPathList.get(selectedPos);
                                    if (beanSearch != null) {
                                        beanSearch.selection = false;
                                        mBusResultListAdapter.notifyDataSetChanged();
                                    }
                                }

                                selectedPos = position;

                                mBusResultListAdapter.notifyDataSetChanged();
                            }
                        });
                        mBusResultListAdapter.setOnItemTitleClickLitener(new BusResultRecyclerAdapter.OnItemTitleClickLitener() {

                            @Override
                            public void onItemClick(View view, final String text) {
                                // The dialog opened here is closed in the request's onFinish
                                // callback.
                                showProgressDialog();
                                String keyword = text;
                                // Everything before the first "路" is used as the search keyword,
                                // e.g. "12路" becomes "12"; text without that character is sent as
                                // it is.
                                if (text.indexOf("路") != -1) keyword = text.split("路")[0];
                                mResourceApi.getMapSearchSuggest(
                                        0,
                                        keyword,
                                        new ArrayList<String>(),
                                        new BusinessCriteria(),
                                        new JSONObjectCallback() {
                                            @Override
                                            public void onError(Throwable e) {
                                                Toast.makeText(RouteActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onFinish() {
                                                hideProgressDialog();
                                            }

                                            @Override
                                            public void onResponse(JSONObject response) {
                                                MyLog.e("response", "==========" + response);
                                                // The response counts only when its "success" flag
                                                // is true; otherwise, and when the content list is
                                                // empty, the user gets the missing-data toast.
                                                boolean success = response.optBoolean("success");
                                                List<BaseBean> beanList = new ArrayList<BaseBean>();
                                                if (success) {

                                                    JSONObject resultData = response.optJSONObject("resultData");
                                                    beanList = JSONUtils.getJSONArray(resultData.optString("content"));

                                                    if (beanList != null && beanList.size() > 0) {
                                                        // Only the first result is used: the loop always
                                                        // breaks after one pass, opening a web view with the
                                                        // HTML-stripped code as title and the result's URL,
                                                        // or toasting when that result has no nested bean.
                                                        for (BaseBean base : beanList) {
                                                            BeanSearch beanSearch = new BeanSearch(base);
                                                            if (beanSearch.getmBeanSearch() != null) {
                                                                IntentBuilder.startWebViewActivity(RouteActivity.this, StringUtils.delHTMLTag(beanSearch.getmBeanSearch().getCode()), beanSearch.getmBeanSearch().getUrl(), null, "", true, true);
                                                            } else {
                                                                Toast.makeText(RouteActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                                                            }
                                                            break;
                                                        }

                                                    } else {
                                                        Toast.makeText(RouteActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                                                    }

                                                } else {
                                                    Toast.makeText(RouteActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                            }
                        });
                        // Path 0 is drawn first, so endLocation is set from its first step to stay
                        // in step with what the map shows before any row is tapped.
                        BusPath busPath1 = mBusResultListAdapter.mBusPathList.get(0).mBusPath;
                        BusStep busStep = busPath1.getSteps().get(0);
                        if (busStep.getWalk() != null && busStep.getBusLine() != null) {
                            LatLonPoint lastWalkPoint = getLastWalkPoint(busStep);
                            endLocation.latitude = lastWalkPoint.getLatitude();
                            endLocation.longitude = lastWalkPoint.getLongitude();
                        }

                        // The initial overlay is kept in mBusrouteOverlay so that a later row tap
                        // or removeFromMap() can take it off the map.
                        mBusrouteOverlay = new BusRouteOverlay(this, aMap,
                                mBusRouteResult.getPaths().get(0),
                                mBusRouteResult.getStartPos(),
                                mBusRouteResult.getTargetPos());

                        mBusrouteOverlay.removeFromMap();
                        mBusrouteOverlay.addToMap();
                        mBusrouteOverlay.zoomToSpan();

                    } else {
                        // Outside navi mode the results are only listed; no overlay is drawn, and
                        // the bus tab has already hidden the map view.
                        mBusResultList_.setAdapter(new BusResultListAdapter(mContext,
                                mBusRouteResult));
                    }
                } else if (result != null && result.getPaths() == null) {
                    if (!firstSearched) {
                        return;
                    }
                    showToast(R.string.message_no_result);
                }
            } else {
                // After an earlier success a repeat search that finds nothing stays silent; only
                // before the first success is the no-result toast shown.
                if (!firstSearched) {
                    return;
                }
                showToast(R.string.message_no_result);
            }
        } else {
            // Failed searches are only logged; the progress dialog was already hidden at the top
            // of the callback.
            MyLog.e(LOG_TAG, "错误码：" + errorCode);
        }

    }

    /**
     * 驾车路线查询回调
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        hideProgressDialog();
        // As with bus results, clearing the map removes the markers too, so their fields are
        // nulled to make setLocationMarker add new ones.
        aMap.clear();// 清理地图上的所有覆盖物
        mLocationMarker0 = null;
        mLocationMarker1 = null;
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    firstSearched = false;
                    // Only the first returned path is drawn and summarised; other paths in the
                    // result are not offered.
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    DriveRouteColorfulOverLay drivingRouteOverlay = new DriveRouteColorfulOverLay(
                            aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                    // The summary truncates distance and duration to int and reads as friendly
                    // time followed by friendly length in brackets.
                    mBottomLayout.setVisibility(View.VISIBLE);
                    int dis = (int) drivePath.getDistance();
                    int dur = (int) drivePath.getDuration();
                    String des = MapUtils.getFriendlyTime(mContext, dur) + "(" + MapUtils.getFriendlyLength(dis) + ")";
                    routeTextview.setText(des);
                    // Tapping the bar opens RouteDetailActivity with the chosen path and the whole
                    // result as extras.
                    mBottomLayout.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, RouteDetailActivity.class);
                            intent.putExtra("route_path", drivePath);
                            intent.putExtra("route_result", mDriveRouteResult);
                            startActivity(intent);
                        }
                    });
                } else if (result != null && result.getPaths() == null) {
                    if (!firstSearched) {
                        return;
                    }
                    showToast(R.string.message_no_result);
                }

            } else {
                if (!firstSearched) {
                    return;
                }
                showToast(R.string.message_no_result);
            }
        } else {
            MyLog.e(LOG_TAG, "错误码：" + errorCode);
        }
    }


    /**
     * 步行路线查询回调
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        hideProgressDialog();
        // Unlike the bus and drive callbacks, this one does not clear the map, so the location
        // markers and circle stay; only the earlier walk and bus overlays go via removeFromMap().
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mWalkRouteResult = result;
                    firstSearched = false;
                    final WalkPath walkPath = mWalkRouteResult.getPaths()
                            .get(0);
                    removeFromMap();
                    // The new overlay replaces the field, so the next walk or bus result can
                    // remove it.
                    walkRouteOverlay = new CustomWalkRouteOverlay(
                            this, aMap, walkPath,
                            mWalkRouteResult.getStartPos(),
                            mWalkRouteResult.getTargetPos());
                    walkRouteOverlay.removeFromMap();
                    walkRouteOverlay.addToMap();
                    walkRouteOverlay.zoomToSpan();
                    walkRouteOverlay.setNodeIconVisibility(false);

                    int dis = (int) walkPath.getDistance();
                    int dur = (int) walkPath.getDuration();

                    String des = MapUtils.getFriendlyTime(mContext, dur)
                            + "("
                            + MapUtils.getFriendlyLength(dis) + ")";
                    // Navi mode puts time and distance in separate navi labels and hides the
                    // bottom bar; otherwise the combined text goes to the bottom bar.
                    if (getIntent().getStringExtra("name") != null) {
                        mBottomLayout.setVisibility(View.GONE);
                        map_navi_layout.setVisibility(View.VISIBLE);
                        navi_content_layout.setVisibility(View.VISIBLE);


                        navi_tv_dur.setText(MapUtils.getFriendlyTime(mContext, dur));
                        navi_tv_dis.setText(MapUtils.getFriendlyLength(dis));
                        navi_content_layout.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, RouteDetailActivity.class);
                                intent.putExtra("route_path", walkPath);
                                intent.putExtra("route_result", mWalkRouteResult);
                                startActivity(intent);
                            }
                        });
                    } else {
                        mBottomLayout.setVisibility(View.VISIBLE);
                        // map_navi_layout exists only after initNavi, so it is null-checked here.
                        if (map_navi_layout != null) map_navi_layout.setVisibility(View.GONE);
                        routeTextview.setText(des);
                        mBottomLayout.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, RouteDetailActivity.class);
                                intent.putExtra("route_path", walkPath);
                                intent.putExtra("route_result", mWalkRouteResult);
                                startActivity(intent);
                            }
                        });
                    }
                } else if (result != null && result.getPaths() == null) {
                    if (!firstSearched) {
                        return;
                    }
                    showToast(R.string.message_no_result);
                }

            } else {
                if (!firstSearched) {
                    return;
                }
                showToast(R.string.message_no_result);
            }
        } else {
            MyLog.e(LOG_TAG, "错误码：" + errorCode);
        }
    }

    /**
     * 骑行路线查询回调
     */
    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
    }

    /**
     * Takes the current walk and bus overlays off the map; the drive overlay is not kept in a
     * field and disappears only through aMap.clear().
     */
    public void removeFromMap() {
        if (walkRouteOverlay != null) {
            walkRouteOverlay.removeFromMap();
        }

        if (mBusrouteOverlay != null) {
            mBusrouteOverlay.removeFromMap();
        }

    }

    /**
     * 开始搜索路径规划方案
     */
    public void searchRouteResult(int routeType, int mode) {
        // Without a RouteSearch (its constructor failed in initMap) the call does nothing at all.
        if (mRouteSearch != null) {
            // A missing start ends the call after a toast; a missing end only toasts, and the
            // check below then stops the query.
            if (mStartPoint == null) {
                showToast(R.string.map_start_point_noset);
                return;
            }
            if (mEndPoint == null) {
                showToast(R.string.map_end_point_noset);
            }
            // setMarkerPosition gates every search made through this method. Once a search starts,
            // the flag stays true, so later calls send no query until onLocationChanged clears it
            // on the next successful fix; the bus and drive tabs clear it before searching.
            if (setMarkerPosition) {

            } else {
                if (mStartPoint != null && mEndPoint != null) {
                    setMarkerPosition = true;
                    // The dialog appears only before the first successful route and is closed by
                    // whichever callback answers.
                    if (firstSearched) {
                        showProgressDialog(R.string.map_location_route);
                    }

                    final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                            mStartPoint, mEndPoint);
                    if (routeType == ROUTE_TYPE_BUS) {// 公交路径规划
                        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(
                                fromAndTo, mode, "澳门", 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
                        mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
                    } else if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
                        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                                fromAndTo, mode, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
                        mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
                    } else if (routeType == ROUTE_TYPE_WALK) {// 步行路径规划
                        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(
                                fromAndTo, mode);
                        mRouteSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
                    } else if (routeType == ROUTE_TYPE_CROSSTOWN) {// 公交跨城路径规划
                        // Uses a fresh FromAndTo with the same two points; the query matches the
                        // ROUTE_TYPE_BUS case and its answer goes to onBusRouteSearched.
                        RouteSearch.FromAndTo fromAndTo_ = new RouteSearch.FromAndTo(
                                mStartPoint, mEndPoint);
                        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(
                                fromAndTo_, mode, "澳门", 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
                        mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
                    }
                }
            }
        }
    }

    /**
     * 公交
     */
    public void onBusClick(View view) {
        // Clearing the gate first makes the bus search run even if an earlier search left it set.
        setMarkerPosition = false;
        searchRouteResult(ROUTE_TYPE_CROSSTOWN, RouteSearch.BUS_DEFAULT);
        mDriveImage.setImageResource(R.drawable.route_drive_normal);
        mBusImage.setImageResource(R.drawable.route_bus_select);
        mWalkImage.setImageResource(R.drawable.route_walk_normal);
        // The map is hidden and the bus result layout shown; onBusRouteSearched fills the list
        // once the answer arrives.
        mMapView.setVisibility(View.GONE);
        mBusResultLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 步行
     */
    public void onWalkClick(View view) {
        // Does not clear setMarkerPosition, so the walk query is sent only when the gate is
        // already false, as on the first call from initMap or right after a fix.
        searchRouteResult(ROUTE_TYPE_WALK, RouteSearch.WALK_DEFAULT);
        mDriveImage.setImageResource(R.drawable.route_drive_normal);
        mBusImage.setImageResource(R.drawable.route_bus_normal);
        mWalkImage.setImageResource(R.drawable.route_walk_select);
        mMapView.setVisibility(View.VISIBLE);
        mBusResultLayout.setVisibility(View.GONE);
        // Frames both endpoints at once; the walk callback later zooms to the full route when it
        // arrives.
        animateCameraForPoints();
    }

    /**
     * 自驾
     */
    public void onDriveClick(View view) {
        // Clears the gate like the bus tab so each press sends a new drive query.
        setMarkerPosition = false;
        searchRouteResult(ROUTE_TYPE_DRIVE, RouteSearch.DRIVING_SINGLE_DEFAULT);
        mDriveImage.setImageResource(R.drawable.route_drive_select);
        mBusImage.setImageResource(R.drawable.route_bus_normal);
        mWalkImage.setImageResource(R.drawable.route_walk_normal);
        mMapView.setVisibility(View.VISIBLE);
        mBusResultLayout.setVisibility(View.GONE);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_map_route, true);
        setToolbarTitle(getString(R.string.map_route));
    }

    @Override
    protected void initData() {
        // The API object is tagged with this screen's log tag and cancelled in onDestroy.
        mResourceApi = new ResourceApi(LOG_TAG);
    }

    @Override
    protected boolean alwaysShowRuler() {
        return true;
    }

    @Override
    protected void initMap() {

        // Fits both points once map tiles are loaded, covering the case where the points were set
        // before the map was ready.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                animateCameraForPoints();
            }
        });

        // A missing destination closes the screen and returns before any route setup.
        endLocation = (Location) getIntent().getSerializableExtra("com.lannoro.yp.EndPoint");
        if (endLocation == null || !endLocation.validPoint()) {
            finish();
            if (endLocation == null) {
                return;
            }
        }
        // When true, positioning runs even if a valid start was supplied, and the fix then
        // replaces that start.
        boolean myLocation = getIntent().getBooleanExtra("com.lannoro.yp.MyLocation", false);
        startLocation = (Location) getIntent().getSerializableExtra("com.lannoro.yp.StartPoint");
        // A supplied start is drawn with accuracy 0, so its accuracy circle has zero radius.
        if (startLocation != null && startLocation.validPoint()) {
            mStartPoint = new LatLonPoint(startLocation.latitude, startLocation.longitude);
            setLocationMarker(new com.amap.api.maps.model.LatLng(startLocation.latitude, startLocation.longitude), 0.0f);
        }

        mEndPoint = new LatLonPoint(endLocation.latitude, endLocation.longitude);

        // If RouteSearch construction throws, mRouteSearch stays null and every search path that
        // checks it does nothing.
        try {
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        // Without a usable start, or when own location is requested, the first walk search waits
        // for onLocationSuccessed; otherwise the views and navi panel are set up and the walk
        // search runs now.
        if (myLocation || mStartPoint == null || mEndPoint == null) {
            startPositioning();
        } else {
            initViews();
            if (getIntent().getStringExtra("name") != null) {
                initNavi("", getIntent().getStringExtra("name"), 0);
            }
            onWalkClick(null);
        }
    }

    /**
     * Binds the navi panel views and installs its listeners; called from initMap, from
     * onActivityResult and again on each fix in navi mode. type 0 keeps the walking tab
     * highlighted, any other value highlights bus.
     */
    public void initNavi(String StartName, String EndName, final int type) {

        map_navi_layout = (LinearLayout) findViewById(R.id.map_navi_layout);

        TextView navi_tv_since = (TextView) findViewById(R.id.navi_tv_since);
        TextView navi_tv_destination = (TextView) findViewById(R.id.navi_tv_destination);
        // setFlags replaces the paint's flags with only the underline flag, marking the start text
        // as tappable.
        navi_tv_since.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        navi_tv_dur = (TextView) findViewById(R.id.navi_tv_dur);
        navi_tv_dis = (TextView) findViewById(R.id.navi_tv_dis);
        navi_content_layout = (RelativeLayout) findViewById(R.id.navi_content_layout);

        LinearLayout navi_ll_walking = (LinearLayout) findViewById(R.id.navi_ll_walking);
        LinearLayout navi_ll_bus = (LinearLayout) findViewById(R.id.navi_ll_bus);


        final ImageView navi_iv_walking = (ImageView) findViewById(R.id.navi_iv_walking);
        final ImageView navi_iv_bus = (ImageView) findViewById(R.id.navi_iv_bus);
        ImageView navi_iv_go = (ImageView) findViewById(R.id.navi_iv_go);

        mBusResultList = (RecyclerView) findViewById(R.id.bus_result_list_);

        // An empty start name keeps whatever text the layout already shows.
        if (!TextUtils.isEmpty(StartName)) {
            navi_tv_since.setText(StartName);
        }
        navi_tv_destination.setText(EndName);

        if (type != 0) {
            navi_iv_walking.setImageResource(R.drawable.navi_walking_icon_nor);
            navi_iv_bus.setImageResource(R.drawable.navi_bus_icon_focused);
        }

        // The go button image follows the app language setting.
        navi_iv_go.setImageResource(CustomApplication.isEN() ? R.drawable.home_map_off_en : R.drawable.home_map_off_tc);

        //walking
        navi_ll_walking.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Queries directly rather than through searchRouteResult, so the setMarkerPosition
                // gate does not apply here.
                if (mRouteSearch != null) {
                    selectedPos = -1;

                    // Restores the destination from mEndPoint, undoing the boarding
                    // point written by the bus result. selectedPos goes back to -1 so that the
                    // first tap on a bus row afterwards is not ignored as a repeat.
                    endLocation.latitude = mEndPoint.getLatitude();
                    endLocation.longitude = mEndPoint.getLongitude();

                    final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                            mStartPoint, mEndPoint);
                    RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(
                            fromAndTo, RouteSearch.WALK_DEFAULT);
                    mRouteSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询

                    // Icons and panel state switch immediately, before the asynchronous walk
                    // answer arrives.
                    navi_iv_walking.setImageResource(R.drawable.navi_walking_icon_focused);
                    navi_iv_bus.setImageResource(R.drawable.navi_bus_icon_nor);

                    map_navi_layout.setVisibility(View.VISIBLE);
                    navi_content_layout.setVisibility(View.VISIBLE);
                    mBusResultList.setVisibility(View.GONE);
                }
            }
        });

        //bus
        navi_ll_bus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Also bypasses searchRouteResult; the answer lands in onBusRouteSearched, which
                // in navi mode rebuilds the RecyclerView.
                if (mRouteSearch != null) {

                    // A bus result overwrites endLocation's fields with a boarding point. mEndPoint
                    // is not touched, so route queries keep using the original destination.

                    final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                            mStartPoint, mEndPoint);
                    RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(
                            fromAndTo, RouteSearch.BUS_DEFAULT, "澳门", 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
                    mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询

                    navi_iv_walking.setImageResource(R.drawable.navi_walking_icon_nor);
                    navi_iv_bus.setImageResource(R.drawable.navi_bus_icon_focused);

                    // The summary area is hidden because bus results are shown as a list of paths
                    // rather than one time and distance.
                    map_navi_layout.setVisibility(View.VISIBLE);
                    navi_content_layout.setVisibility(View.GONE);
                    mBusResultList.setVisibility(View.VISIBLE);
                }
            }
        });

        //go
        navi_iv_go.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Opens MapActivity with the start and endLocation, which after a bus result holds
                // the boarding point rather than the destination.
                if (startLocation != null && endLocation != null) {
                    Intent intent = new Intent(RouteActivity.this, MapActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("com.lannoro.yp.StartPoint", startLocation);
                    bundle.putSerializable("com.lannoro.yp.EndPoint", endLocation);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        navi_tv_since.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Lets the user pick a new start; the current names, points and tab type go along,
                // and the choice comes back through onActivityResult.
                Intent intent = new Intent(RouteActivity.this, MapGpsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("com.lannoro.yp.StartPoint", startLocation);
                bundle.putSerializable("com.lannoro.yp.EndPoint", endLocation);
                bundle.putString("StartName", navi_tv_since.getText().toString());
                bundle.putString("EndName", EndName);
                bundle.putString("RouteActivity", "RouteActivity");
                bundle.putInt("type", type);
                intent.putExtras(bundle);
                startActivityForResult(intent, 101);


            }

        });

    }

    @Override
    protected void initViews() {
        // Binds the tab images, bottom bar and bus result views that the search callbacks and tab
        // handlers use.
        mBottomLayout = findViewById(R.id.bottom_layout);
        mBusResultLayout = findViewById(R.id.bus_result);
        routeTextview = (TextView) findViewById(R.id.route_textview);

        mDriveImage = (ImageView) findViewById(R.id.route_drive);
        mBusImage = (ImageView) findViewById(R.id.route_bus);
        mWalkImage = (ImageView) findViewById(R.id.route_walk);
        mBusResultList_ = (ListView) findViewById(R.id.bus_result_list);
    }

    /**
     * 从起点选择页面返回后重新规划路线
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 with data is handled; the request code is not checked.
        if (data != null && resultCode == 3) {
            endLocation = (Location) data.getSerializableExtra("com.lannoro.yp.EndPoint");
            if (endLocation != null && endLocation.validPoint()) {
                // An invalid returned start leaves the previous mStartPoint in place while
                // startLocation is still replaced.
                startLocation = (Location) data.getSerializableExtra("com.lannoro.yp.StartPoint");
                int type = data.getIntExtra("type", 0);
                if (startLocation != null && startLocation.validPoint()) {
                    mStartPoint = new LatLonPoint(startLocation.latitude, startLocation.longitude);
                    setLocationMarker(new com.amap.api.maps.model.LatLng(startLocation.latitude, startLocation.longitude), 0.0f);
                }
                String startName = data.getStringExtra("StartName");
                String endName = data.getStringExtra("EndName");

                mEndPoint = new LatLonPoint(endLocation.latitude, endLocation.longitude);

                try {
                    // A new RouteSearch is built and registered before querying, as in initMap.
                    mRouteSearch = new RouteSearch(this);
                    mRouteSearch.setRouteSearchListener(this);
                } catch (AMapException e) {
                    e.printStackTrace();
                }

                // Rebinds the navi panel with the returned names and type, then queries directly,
                // walk for type 0 and bus otherwise, without going through the setMarkerPosition
                // gate.
                if (mStartPoint != null && mEndPoint != null) {
                    initNavi(startName, endName, type);
                    final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                            mStartPoint, mEndPoint);
                    if (type == 0) {
                        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(
                                fromAndTo, RouteSearch.WALK_DEFAULT);
                        mRouteSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
                    } else {
                        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(
                                fromAndTo, RouteSearch.BUS_DEFAULT, "澳门", 0);
                        mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
                    }
                }
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        MyLog.d(LOG_TAG, "OnLocation activate ...");

        // The listener is always updated, but the client is created and started only once until
        // deactivate nulls it.
        mListener = listener;
        if (mLocationClient == null) {
            // The client constructor may throw; the exception is only printed.
            try {
                mLocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mLocationOption = new AMapLocationClientOption();
            //设置为持续定位
            mLocationOption.setOnceLocation(false);
            //设置间隔时间 10秒
            mLocationOption.setInterval(INTERVAL_TIME);

            mLocationClient.setLocationOption(mLocationOption);
            //设置定位监听
            mLocationClient.setLocationListener(this);
            mLocationClient.startLocation();
        }
    }


    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        MyLog.d(LOG_TAG, "OnLocation deactivate ...");

        // Nulling the listener makes onLocationChanged ignore any fix that arrives after this.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            // stopLocation comes before onDestroy, and the field is nulled so the next activate
            // builds a new client.
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    protected void startPositioning() {
        // Returns without positioning when the location permission check fails.
        if (!PermissionUtils.checkSelfPermission(this,
                GlobalConsts.Permissions.REQUEST_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return;
        }
        positioning = true;
        // With a map, registering this class as LocationSource and enabling the location layer
        // makes the map call activate with its own listener; without one, activate(null) starts
        // the client, but fixes are then ignored because mListener is null.
        if (aMap != null) {
            aMap.setLocationSource(this);// 设置定位监听
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
            aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        } else {
            activate(null);
        }
    }

    @Override
    protected void setLocationMarker(com.amap.api.maps.model.LatLng latlng, float accuracy) {
        // An existing accuracy circle is moved and resized before addCircle runs with the same
        // values.
        if (mCircle != null) {
            mCircle.setCenter(latlng);
            mCircle.setRadius(accuracy);
        }

        // The sensor helper is created and registered once and reused for later markers.
        if (mSensorHelper == null) {
            mSensorHelper = new SensorEventHelper(RouteActivity.this);
            mSensorHelper.registerSensorListener();
        }

        addCircle(latlng, accuracy);// 添加定位精度圆

        // Each marker is created when missing (first call or after aMap.clear()) and otherwise
        // just moved.
        if (mLocationMarker0 == null) {
            mLocationMarker0 = aMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_compass))
                    .anchor(0.5f, 0.6f)
                    .position(latlng)
                    .infoWindowEnable(false)
            );
            mLocationMarker0.setTitle(getString(R.string.map_my_location));
        } else {
            mLocationMarker0.setPosition(latlng);
        }

        if (mLocationMarker1 == null) {
            mLocationMarker1 = aMap.addMarker(new MarkerOptions()
                    .icon(getGPSBitmapDescriptor())
                    .anchor(0.5f, 0.6f)
                    .position(latlng)
                    .infoWindowEnable(false));
            // The GPS-icon marker gets z-index 1001 so it draws above the compass marker.
            mLocationMarker1.setZIndex(1001);
        } else {
            mLocationMarker1.setPosition(latlng);
        }

        // Passed again on every call because either marker may have been recreated after the map
        // was cleared.
        mSensorHelper.setCurrentMarker(mLocationMarker0, mLocationMarker1);

    }
}
