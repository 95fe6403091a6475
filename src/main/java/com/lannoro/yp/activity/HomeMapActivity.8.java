package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.HousingInformationAdapter;
import com.lannoro.yp.adapter.MapScreeningAdapter;
import com.lannoro.yp.adapter.SearchSuggestAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dao.BusKeyworkDao;
import com.lannoro.yp.dao.MapHouseKeyworkDao;
import com.lannoro.yp.dao.MapKeyworkDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.map.cluster.ClusterItem;
import com.lannoro.yp.map.cluster.ClusterOverlay;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener, RouteSearch.OnRouteSearchListener {
    @BindView(R.id.map_edtx_search)
    ClearEditText map_edtx_search;

    @BindView(R.id.map_tv_count)
    TextView map_tv_count;
    @BindView(R.id.map_content)
    RecyclerView map_content;

    public AlertDialog builder;
    @BindView(R.id.map_rl_progress)
    RelativeLayout map_rl_progress;
    @BindView(R.id.bottom_layout)
    FrameLayout mBottomLayout;

    @BindView(R.id.map_station_layout)
    LinearLayout map_station_layout;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    private HousingInformationAdapter mHousingInformationAdapter;
    private MapScreeningAdapter mMapScreeningAdapter;

    private MapKeyworkDao keyworkDao;
    private BusKeyworkDao mBusKeyworkDao;
    private MapHouseKeyworkDao mMapHouseKeyworkDao;
    final List<ClusterItem> items = new ArrayList<>();
    @BindView(R.id.key_listview)
    ListView keyListView;
    private SuggestAdapter keyListAdapter;
    @BindView(R.id.housing_key_listview)
    ListView housing_key_listview;
    private SuggestAdapter houseKeyListAdapter;
    private SearchSuggestAdapter mSearchSuggestAdapter;
    private ClusterOverlay mClusterOverlay;
    private Location index_location;
    private ResourceApi mResourceApi;
    private List<BeanHouses> HousesList = new ArrayList<>();
    private List<BeanSearch> searchList;
    private List<BeanSearch> busSearchList;

    private HouseForm mHouseForm = new HouseForm();
    private int page = 0;
    private int totalElements = 0;
    private int DataStatus = 0;
    private int statusView = 0;
    /**
     * -1 means no marker is selected.
     */
    private int selectedPos = -1;
    private String housePropertyType = "";//出租方式
    private boolean selected = true;
    private boolean SuggestStuats = true;
    private Location endLocation;//终点
    private int status = 1;
    /**
     * 起点
     */
    private Location startLocation;
    RouteSearch.FromAndTo fromAndTo;

    private LatLonPoint mStartPoint;//起点
    private LatLonPoint mEndPoint;//终点

    public Handler mHandler;


    private void initHouseData(final boolean isRefresh, final int type) {
        // DataStatus is 1 from the moment the request is sent until a response arrives. The
        // response callback resets it to 0 before parsing.
        DataStatus = 1;
        mResourceApi.getHouseSearch(page, 20, mHouseForm, new JSONObjectCallback() {
            @Override
            public void onFinish() {
                hideProgressDialog();
                map_rl_progress.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
            }

            @SuppressLint("StringFormatMatches")
            @Override
            public void onResponse(JSONObject response) {
                DataStatus =0;
                MyLog.e("response", "============" + response);
                if (response.optBoolean("success", false)) {
                    JSONObject object = response.optJSONObject("houses");
                    if (object != null) {
                        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                        //总数
                        if (type == 1) {
                            // Type 1 adds this response's total to the running count and type 0
                            // replaces it. Any other type leaves the previous count on screen.
                            totalElements += object.optInt("totalElements");
                        } else if (type == 0) {
                            totalElements = object.optInt("totalElements");
                        }

                        map_tv_count.setText(getString(R.string.business_total, totalElements));
                        String content = object.optString("content");
                        // optString gives an empty string when "content" is absent. The empty
                        // check therefore skips parsing for both a missing and an empty field.
                        if (!content.equals("")) {
                            List<BaseBean> houses = JSONUtils.getJSONArray(object.optString("content"));
                            if (houses != null) {
                                for (BaseBean baseBean : houses) {
                                    BeanHouses beanHouses = new BeanHouses(baseBean);
                                    // Every house from this search is shown with view type 2.
                                    beanHouses.setViewType(2);
                                    // HousesList is only ever appended to here. A caller starting
                                    // a fresh search must clear it first, or the old results stay
                                    // ahead of the new ones.
                                    HousesList.add(beanHouses);
                                }
                                if (HousesList.size() > 0) {
                                    DataStatus = 0;
                                    // Only a refresh reuses the existing adapter through update().
                                    // A non-refresh load always builds a new adapter and attaches
                                    // it to the list.
                                    if (isRefresh) {
                                        if (mHousingInformationAdapter != null) {
                                            mHousingInformationAdapter.update(HousesList);
                                        } else {
                                            mHousingInformationAdapter = new HousingInformationAdapter(HomeMapActivity.this, HousesList);
                                            map_content.setAdapter(mHousingInformationAdapter);
                                        }
                                    } else {
                                        mHousingInformationAdapter = new HousingInformationAdapter(HomeMapActivity.this, HousesList);
                                        map_content.setAdapter(mHousingInformationAdapter);
                                    }
                                    // Both click listeners are registered again after every
                                    // successful response, whichever adapter instance is now
                                    // attached.
                                    mHousingInformationAdapter.setOnItemClickLitener_review(new HousingInformationAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // Positions index straight into HousesList, so the
                                            // adapter must always be built over this same list for
                                            // clicks to reach the right house.
                                            BeanHouses beanHouses = HousesList.get(position);
                                            if (beanHouses.getLocation() == null)
                                                return;
                                            endLocation = beanHouses.getLocation();
                                            Navigation(beanHouses.getBuildingName());
                                        }
                                    });
                                    mHousingInformationAdapter.setOnItemClickLitener(new HousingInformationAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {

                                            Intent intent = new Intent(HomeMapActivity.this, HousingDetailActivity.class);
                                            intent.putExtra("ID", String.valueOf(HousesList.get(position).getId()));
                                            startActivity(intent);


                                            // The launching intent's "type" extra picks the
                                            // analytics event: "1" for rent, "2" for office, any
                                            // other non-null value for shop, and no extra at all
                                            // for sale.
                                            if (getIntent().getStringExtra("type") != null) {
                                                if (getIntent().getStringExtra("type").equals("1"))
                                                {
                                                    GAUtils.trackHouseRent(HousesList.get(position).getFullTitle());
                                                }
                                                else if(getIntent().getStringExtra("type").equals("2"))

                                                {
                                                    GAUtils.trackHouseOffice(HousesList.get(position).getFullTitle());
                                                }
                                                else{
                                                    GAUtils.trackHouseShop(HousesList.get(position).getFullTitle());
                                                }


                                            } else {
                                                GAUtils.trackHouseSale(HousesList.get(position).getFullTitle());
                                            }
                                        }
                                    });
                                }

                            }
                        }
                    }
                }
            }
        });
    }


    private void initKeyViews() {
        keyworkDao = new MapKeyworkDao(this);
        keyListAdapter = new SuggestAdapter(this, new ArrayList<>(), 1);
        keyListView.setAdapter(keyListAdapter);
        keyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String text = "";
                BeanSearch beanSearchs = null;
                List<BeanSearch> beanSearchsList = keyListAdapter.data;
                // A suggestion of type "0" carries plain text to search. "category" uses its title
                // as the search text, "busRoute" opens a web page, and every other type is placed
                // on the map as a single marker.
                if (beanSearchsList.get(position).getType().equals("0")) {
                    text = (String) keyListAdapter.getItem(position);
                    if (text == null)
                        return;
                    text = StringUtils.delHTMLTag(text);
                    GAUtils.trackCityMapSuggest(text);
                } else {
                    beanSearchs = beanSearchsList.get(position);
                    GAUtils.trackCityMapSuggest(StringUtils.delHTMLTag(beanSearchs.getTitle()));
                    if (!beanSearchs.getType().equals("category")) {
                        if (beanSearchs.getType().equals("busRoute")) {

                            IntentBuilder.startWebViewActivity(HomeMapActivity.this, StringUtils.delHTMLTag(beanSearchs.getTitle()), beanSearchs.getUrl(), null, "", true, true);
                            return;
                        } else {
                            map_edtx_search.setText("");
                            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                            selected = false;
                            selectedPos = -1;
                            changeSearchStatus(false);
                            hideMarkerInfoWindow();
                            // The index location is kept only when the activity was opened with
                            // the BusinessDetailActivity extra. Otherwise it is dropped along with
                            // the rest of the map state.
                            if (getIntent().getStringExtra("BusinessDetailActivity")==null)
                            {
                                index_location=null;
                            }
                            isrulerView = true;
                            isShowRulerView();
                            clearMap();
                            statusView = 0;
                            mBottomLayout.removeAllViews();
                            map_station_layout.removeAllViews();
                            hideBottomPanel();
                            removeFromMap();
                            if (mClusterOverlay != null) {
                                // The cluster items are cleared before the overlay is destroyed
                                // and set to null, so a later search starts with an empty overlay.
                                items.clear();
                                mClusterOverlay.onDestroy();
                                mClusterOverlay = null;
                            }

                            if (searchList != null) {
                                searchList.clear();
                                if (mMapScreeningAdapter != null) {
                                    mMapScreeningAdapter.initDatas(searchList);
                                    mMapScreeningAdapter.notifyDataSetChanged();
                                }
                            }
                            List<BeanSearch> beanSearches = new ArrayList<>();
                            beanSearches.add(beanSearchs);
                            addMarker(beanSearches, null);
                            if (markerManager.currentMarkers != null) {
                                // Coordinates that are zero or negative skip the camera move and
                                // the bottom panel. The marker is still added.
                                if (beanSearchs.getLatitude() > 0 && beanSearchs.getLongitude() > 0) {
                                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(beanSearchs.getLatitude(), beanSearchs.getLongitude()), 15f));
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            // After the 300 ms delay, scroll so the marker sits
                                            // centred in the part of the map the sliding panel
                                            // leaves visible. For example, a map bottom of 1000
                                            // and a slide offset of 0.4 give a visible height of
                                            // 600, so the camera scrolls by 500 - 300 = 200
                                            // pixels.
                                            float mapheight = mMapView.getBottom() * (1 - mSlidingUpPanelLayout.getSlideOffset());
                                            aMap.animateCamera(CameraUpdateFactory.scrollBy(0, (mMapView.getBottom() / 2 - mapheight / 2)));
                                        }
                                    }, 300);
                                    for (Marker marker : markerManager.currentMarkers) {
                                        if (marker.getObject() instanceof Business) {
                                            if (((Business) marker.getObject()).id == beanSearchs.getId()) {
                                                // The matching business shows its bottom panel, and
                                                // the sliding list panel is hidden so the two do not
                                                // overlap.
                                                showBottomPanel(marker, false);
                                                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                                            }
                                        }
                                    }
                                }
                            }

                            return;
                        }
                    } else {
                        text = StringUtils.delHTMLTag(beanSearchs.getTitle());
                    }
                }
                map_edtx_search.setText(text);
                toSearch(text);
            }
        });

        showKeyHistory();
        mMapHouseKeyworkDao = new MapHouseKeyworkDao(this);
        houseKeyListAdapter = new SuggestAdapter(this, new ArrayList<>(), 1);
        housing_key_listview.setAdapter(houseKeyListAdapter);
        housing_key_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BeanHouses beanHouses = houseKeyListAdapter.houseData.get(position);
                SuggestStuats = true;
                // A positive id opens that house directly. Any other id opens the type listing for
                // the building name, with results returned under request code 1001.
                if (beanHouses.getId() > 0) {
                    Intent intent = new Intent(HomeMapActivity.this, HousingDetailActivity.class);
                    intent.putExtra("ID", String.valueOf(beanHouses.getId()));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(HomeMapActivity.this, HousingTypeActivity.class);
                    intent.putExtra("Mapkeyworks", beanHouses.getBuildingName());
                    // RENTING, OFFICE and SHOPS map to type "1", "2" and "3". Any other property
                    // type starts the listing with no type extra.
                    switch (mHouseForm.housePropertyType) {
                        case "RENTING":
                            intent.putExtra("type", "1");

                            break;
                        case "OFFICE":
                            intent.putExtra("type", "2");

                            break;
                        case "SHOPS":
                            intent.putExtra("type", "3");
                            break;
                    }
                    startActivityForResult(intent, 1001);
                }
            }
        });

        showHouseKeyHistory();
    }


    private void initRouteData(String keyWord) {

        if (!TextUtils.isEmpty(keyWord)) {
            GAUtils.trackSuggestGPS(keyWord);
        }
        // A route is prepared only when both ends are known. Otherwise only the suggestion lists
        // are cleared.
        if (startLocation != null && endLocation != null) {
            // Status 0 stores the keyword with the start coordinates in the bus history, and any
            // other status stores it with the end coordinates. The default status is 1.
            if (status == 0) {
                mBusKeyworkDao.save(keyWord, startLocation.latitude + "", startLocation.longitude + "");
            } else
                mBusKeyworkDao.save(keyWord, endLocation.latitude + "", endLocation.longitude + "");

            mStartPoint = new LatLonPoint(startLocation.latitude, startLocation.longitude);
            mEndPoint = new LatLonPoint(endLocation.latitude, endLocation.longitude);
            fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
            setGpsType();
        }
        // Suggestions are cleared whether or not a route was built, so the list never shows
        // results for the previous keyword.
        if (busSearchList != null)
            busSearchList.clear();
        if (mSearchSuggestAdapter != null)
            mSearchSuggestAdapter.updateData(new ArrayList<>());
    }

}
