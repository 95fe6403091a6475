package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.dao.BusKeyworkDao;
import com.lannoro.yp.dao.BusRouteKeyworkDao;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.ui.ClearEditText;
import java.util.ArrayList;

public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener, RouteSearch.OnRouteSearchListener {

    @BindView(R.id.map_edtx_final)
    ClearEditText map_edtx_final;         //终点搜索框
    @BindView(R.id.map_edtx_since)
    ClearEditText map_edtx_since;         //起点搜索框

    @BindView(R.id.busInfo_layout)
    LinearLayout busInfo_layout;

    @BindView(R.id.busInfo_keyword_edt)
    EditText busInfo_keyword_edt;


    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;
    RouteSearch.FromAndTo fromAndTo;

    @BindView(R.id.keyRoute_listview)
    ListView keyRoute_listview;
    private SuggestAdapter BusRouteKeyListAdapter;

    @BindView(R.id.route_key_listview)
    ListView route_key_listview;

    private SuggestAdapter routeKeyListAdapter;

    private BusRouteKeyworkDao mBusRouteKeyworkDao;

    private Location startLocation;

    private Location endLocation;

    private BusKeyworkDao mBusKeyworkDao;

    private boolean selected = true;
    private int status = 1;

    /**
     * Sets up the place keyword list and the saved route list; picking an entry fills the
     * start/end inputs and, once both ends are known, starts a route search.
     */
    private void initRouteKeyViews() {
        // The DAO is created only once, so later calls reuse the same instance.
        if (mBusKeyworkDao == null) {
            mBusKeyworkDao = new BusKeyworkDao(this);
        }

        routeKeyListAdapter = new SuggestAdapter(this, 0, new ArrayList<>());
        route_key_listview.setAdapter(routeKeyListAdapter);
        route_key_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selected = true;
                // A status of 0 sends the pick to the start field; any other value sends it to the
                // end field. Status starts at 1, so picks fill the end field by default.
                if (status == 0) {
                    startLocation = new Location(routeKeyListAdapter.data.get(i).getLatitude(), routeKeyListAdapter.data.get(i).getLongitude());
                    if (routeKeyListAdapter.data.get(i).getTitle().indexOf("-") == -1) {
                        map_edtx_since.setText(routeKeyListAdapter.data.get(i).getTitle());
                    } else {
                        // Only the part after the first hyphen is shown, so "X-Y" shows "Y" and
                        // "X-Y-Z" also shows "Y".
                        map_edtx_since.setText(routeKeyListAdapter.data.get(i).getTitle().split("-")[1]);
                    }
                } else {
                    endLocation = new Location(routeKeyListAdapter.data.get(i).getLatitude(), routeKeyListAdapter.data.get(i).getLongitude());
                    if (routeKeyListAdapter.data.get(i).getTitle().indexOf("-") == -1) {
                        map_edtx_final.setText(routeKeyListAdapter.data.get(i).getTitle());
                    } else {
                        map_edtx_final.setText(routeKeyListAdapter.data.get(i).getTitle().split("-")[1]);
                    }
                }
                // This runs before the completeness check, so the panel always closes on a pick,
                // even when no route can be built yet.
                KeyBoardUtils.hideSoftInput(HomeMapActivity.this, busInfo_keyword_edt);
                busInfo_layout.setVisibility(View.GONE);
                // A place pick sets only one end. The route is built only after both locations and
                // both text fields are filled. Earlier picks stay in startLocation and
                // endLocation, so a pick for the other end completes the pair.
                if (startLocation == null || endLocation == null || TextUtils.isEmpty(map_edtx_since.getText().toString()) || TextUtils.isEmpty(map_edtx_final.getText().toString())) {
                    return;
                }
                mStartPoint = new LatLonPoint(startLocation.latitude, startLocation.longitude);
                mEndPoint = new LatLonPoint(endLocation.latitude, endLocation.longitude);
                // fromAndTo is rebuilt on every completed pick, so it always holds the latest pair
                // of ends.
                fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                setGpsType();
            }
        });
        // History is loaded into the list only after its click listener is attached.
        showRouteKeyHistory();

        if (mBusRouteKeyworkDao == null) {
            mBusRouteKeyworkDao = new BusRouteKeyworkDao(this);
        }

        BusRouteKeyListAdapter = new SuggestAdapter(this, 0, new ArrayList<>());
        keyRoute_listview.setAdapter(BusRouteKeyListAdapter);
        keyRoute_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A saved route carries both ends, with start coordinates from
                // getLatitude/getLongitude and end coordinates from
                // getEndLatitude/getEndLongitude. So there is no completeness check, and the
                // search starts at once.
                map_edtx_since.setText(BusRouteKeyListAdapter.data.get(i).getStartName());
                map_edtx_final.setText(BusRouteKeyListAdapter.data.get(i).getEndName());
                startLocation = new Location(BusRouteKeyListAdapter.data.get(i).getLatitude(), BusRouteKeyListAdapter.data.get(i).getLongitude());
                endLocation = new Location(BusRouteKeyListAdapter.data.get(i).getEndLatitude(), BusRouteKeyListAdapter.data.get(i).getEndLongitude());
                mStartPoint = new LatLonPoint(startLocation.latitude, startLocation.longitude);
                mEndPoint = new LatLonPoint(endLocation.latitude, endLocation.longitude);
                fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                setGpsType();
            }
        });
        showBusRouteKeyHistory();
    }

}
