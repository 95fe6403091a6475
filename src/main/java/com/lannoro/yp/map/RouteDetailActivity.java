/*
 * Shows the step-by-step detail of one route passed in the launching intent, and picks the list
 * adapter and toolbar title by whether the path is a driving, walking or bus path. initMap fills
 * the header and the step list. Only for a bus path does it reveal a toggle button and register
 * for map-load callbacks. switchView flips between the step list and a bus overlay on the map; the
 * overlay is built on the first switch and reused after that, and isShowMap records which view is
 * in front.
 */
package com.lannoro.yp.map;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.Path;
import com.amap.api.services.route.WalkPath;
import com.lannoro.yp.R;
import com.lannoro.yp.map.adapter.BusSegmentListAdapter;
import com.lannoro.yp.map.adapter.DriveSegmentListAdapter;
import com.lannoro.yp.map.adapter.WalkSegmentListAdapter;
import com.lannoro.yp.map.overlay.BusRouteOverlay;
import com.lannoro.yp.map.util.MapUtils;

import mehdi.sakout.fancybuttons.FancyButton;

public class RouteDetailActivity extends CustomMapActivity implements AMap.OnMapLoadedListener {
    private BusPath mBusPath;// 公交路径
    private BusRouteResult mBusRouteResult;// 路线的起始位置
    private BusRouteOverlay mBusrouteOverlay;// 公交路线的绘制图层
    private LinearLayout mSegmentLayout;// 列表父布局

    /**
     * True while the segment list is hidden and the map is in front; only switchMap sets it, so it
     * can become true only for a bus route whose route result was supplied.
     */
    private boolean isShowMap;
    /**
     * Found and made visible only in the bus branch of initMap, and the switch methods reach it
     * only after that branch has run.
     */
    private FancyButton fancyButton;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_map_route_detail, true);
    }

    @Override
    protected void initMap() {
        Intent intent = getIntent();
        if (intent == null)
            return;
        // Without a path there is nothing to show, so the screen closes; a missing intent instead
        // just returns and leaves the layout unfilled.
        Path path = intent.getParcelableExtra("route_path");
        if (path == null) {
            finish();
            return;
        }
        TextView routeTextView = (TextView) findViewById(R.id.route_textview);
        // The header reads as the friendly duration followed by the friendly length in
        // parentheses, both cast from the path's values to int.
        routeTextView.setText(MapUtils.getFriendlyTime(mContext, (int) path.getDuration()) + "(" + MapUtils.getFriendlyLength((int) path.getDistance()) + ")");
        mSegmentLayout = (LinearLayout) findViewById(R.id.segment_layout);

        ListView segmentListview = (ListView) findViewById(R.id.segment_listview);
        if (path instanceof DrivePath) {
            setToolbarTitle(getString(R.string.map_drive_route_detail));
            DrivePath drivePath = (DrivePath) path;
            segmentListview.setAdapter(new DriveSegmentListAdapter(mContext, drivePath.getSteps()));
        } else if (path instanceof WalkPath) {
            setToolbarTitle(getString(R.string.map_walk_route_detail));
            WalkPath walkPath = (WalkPath) path;
            segmentListview.setAdapter(new WalkSegmentListAdapter(mContext, walkPath.getSteps()));
        } else if (path instanceof BusPath) {
            setToolbarTitle(getString(R.string.map_bus_route_detail));
            mBusPath = (BusPath) path;
            // May be absent, in which case switchMap returns early and the toggle button does
            // nothing.
            mBusRouteResult = intent.getParcelableExtra("route_result");
            fancyButton = (FancyButton) findViewById(R.id.btn_switch);
            fancyButton.setVisibility(View.VISIBLE);
            aMap.setOnMapLoadedListener(this);
            segmentListview.setAdapter(new BusSegmentListAdapter(mContext, mBusPath.getSteps()));
        }
    }

    @Override
    public void onMapLoaded() {
        // The overlay exists only after switchMap has run, so this draws and fits the camera only
        // when the map finishes loading after the first switch to the map.
        if (mBusrouteOverlay != null) {
            mBusrouteOverlay.addToMap();
            mBusrouteOverlay.zoomToSpan();
        }
    }

    public void switchView(View v) {
        if (isShowMap) {
            switchListView();
        } else {
            switchMap();
        }
    }

    private void switchMap() {
        if (mBusPath == null || mBusRouteResult == null)
            return;
        isShowMap = true;
        mSegmentLayout.setVisibility(View.GONE);
        fancyButton.setText(getString(R.string.map_route));

        // The first switch clears the map before adding the overlay; later switches only toggle
        // visibility and keep the existing overlay.
        if (mBusrouteOverlay == null) {
            aMap.clear();
            mBusrouteOverlay = new BusRouteOverlay(this, aMap, mBusPath, mBusRouteResult.getStartPos(), mBusRouteResult.getTargetPos());
            mBusrouteOverlay.addToMap();
        }
    }

    private void switchListView() {
        mSegmentLayout.setVisibility(View.VISIBLE);
        fancyButton.setText(getString(R.string.map));
        isShowMap = false;
    }

}
