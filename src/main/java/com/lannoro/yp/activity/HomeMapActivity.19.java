package com.lannoro.yp.activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.route.RouteSearch;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.MapScreeningAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.MapHouseKeyworkDao;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.util.GAUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;

public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener,
        RouteSearch.OnRouteSearchListener {

    private int seletFromMap = 0;//是否从地图路路线
    /**
     * Compared with equals() in every click handler, so it must never be null. Any value other
     * than "house" takes the non-house branches.
     */
    private String type = "";

    @BindView(R.id.housing_map_layout)
    LinearLayout housing_map_layout;

    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.map_layout)
    FrameLayout map_layout;
    @BindView(R.id.key_rl_housing)
    LinearLayout key_rl_housing;
    @BindView(R.id.housing_keyword_edt)
    EditText housing_keyword_edt;
    @BindView(R.id.housing_key_listview)
    ListView housing_key_listview;
    @BindView(R.id.housing_key_layout)
    LinearLayout housing_key_layout;
    @BindView(R.id.housing_deleteKey_layout)
    RelativeLayout housing_deleteKey_layout;
    @BindView(R.id.housing_sug_layout)
    RelativeLayout housing_sug_layout;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.housing_keyword_clear)
    ImageView housing_keyword_clear;

    /**
     * 附近搜索画面数据
     */
    private List<BeanSearch> searchList;
    private MapScreeningAdapter mMapScreeningAdapter;
    private SuggestAdapter keyListAdapter;
    private SuggestAdapter houseKeyListAdapter;
    private MapHouseKeyworkDao mMapHouseKeyworkDao;

    public AlertDialog builder;
    private Location endLocation;

    public Handler mHandler;

    //开启关闭搜索框
    @OnClick(R.id.housing_nav_back)
    public void housing_nav_back() {
        KeyBoardUtils.hideSoftInput(this, housing_keyword_edt);
        // Only the house type shows the housing map layout again. Back and cancel do the same
        // steps.
        if (type.equals("house")) {
            housing_map_layout.setVisibility(View.VISIBLE);
        }
        housing_key_layout.setVisibility(View.GONE);
        housing_keyword_edt.setText("");
    }

    //取消
    @OnClick(R.id.housing_nav_cancel)
    public void housing_nav_cancel() {
        KeyBoardUtils.hideSoftInput(this, housing_keyword_edt);
        if (type.equals("house")) {
            housing_map_layout.setVisibility(View.VISIBLE);
        }
        housing_key_layout.setVisibility(View.GONE);
        housing_keyword_edt.setText("");
    }

    //清空文本框
    @OnClick(R.id.housing_keyword_clear)
    public void housing_keyword_clear() {
        // Clearing the text hides suggestions and shows the history list for the current type.
        housing_keyword_edt.setText("");
        key_rl_housing.setVisibility(View.GONE);
        housing_sug_layout.setVisibility(View.GONE);
        housing_deleteKey_layout.setVisibility(View.VISIBLE);
        housing_key_listview.setVisibility(View.VISIBLE);
        if (type.equals("house")) {
            showHouseKeyHistory();
        } else {
            showKeyHistory();
        }
    }

    //清空搜索历史记录
    @OnClick(R.id.housing_tv_deleteKey)
    public void housing_tv_deleteKey() {
        // House history is cleared from the DAO, and the adapter, if created, is emptied. Other
        // history is deleted only when the adapter shows entries.
        if (type.equals("house")) {
            mMapHouseKeyworkDao.deleteAll();
            if (houseKeyListAdapter != null) {
                houseKeyListAdapter.initHouseDatas(new ArrayList<>(), new ArrayList<>());
                houseKeyListAdapter.notifyDataSetChanged();
            }
        } else {
            if (keyListAdapter.getCount() > 0) {
                deleteKeyHistory();
            }
        }
    }

    public void initClick() {
        //选中搜索结果
        mMapScreeningAdapter.setOnItemClickLitener(new MapScreeningAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int what) {
                Message message = new Message();
                message.what = what;
                // Called directly rather than posted, so searchHandler's handling finishes before
                // the marker matching below.
                searchHandler.handleMessage(message);
                // Bus route entries match no marker, so only other types are looked up among the
                // current markers.
                if (!searchList.get(what).getType().equals("busRoute")) {
                    for (Marker marker : markerManager.currentMarkers) {
                        long id;
                        // A nested bean's id takes precedence over the entry's own id, and it must
                        // equal Business.id for the marker to be selected.
                        if (searchList.get(what).getmBeanSearch() != null) {
                            id = searchList.get(what).getmBeanSearch().getId();
                        } else {
                            id = searchList.get(what).getId();
                        }
                        if (marker.getObject() instanceof Business) {
                            if (((Business) marker.getObject()).id == id) {
                                clickMarker(marker, false);
                                // Only real-time pavement markers anchor the panel, open the info
                                // window and zoom to level 15.
                                if (((Business) marker.getObject()).stationType.equals("realTimePavement")) {
                                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                                    marker.setInfoWindowEnable(true);
                                    marker.showInfoWindow();
                                    aMap.animateCamera(CameraUpdateFactory
                                            .newLatLngZoom(new LatLng(((Business) marker.getObject()).location.latitude, ((Business) marker.getObject()).location.longitude), 15));
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Runs 300 ms after the panel is set to ANCHORED, so
                                            // the slide offset it reads reflects the panel's new
                                            // position. It shifts the camera so the marker sits at
                                            // the centre of the visible map above the panel. For
                                            // example, with bottom 1000 and offset 0.4, 1000 * 0.6
                                            // = 600, then 1000 / 2 - 600 / 2 = 200, so the map
                                            // scrolls by 200 px. The halving of getBottom() is
                                            // integer division.
                                            float bottomMoveToCenterDis = mMapView.getBottom() * (1f - mSlidingUpPanelLayout.getSlideOffset());
                                            float markerCompensatedDis = mMapView.getBottom() / 2 - bottomMoveToCenterDis / 2f;
                                            aMap.animateCamera(CameraUpdateFactory.scrollBy(0f, markerCompensatedDis));
                                        }
                                    }, 300);
                                }
                            }
                        }
                    }
                }
                // Task apply runs only while UserInfos is non-empty, and only for Scenic or
                // busRoute entries.
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    if (searchList.get(what).getmBeanSearch() != null) {
                        if (searchList.get(what).getType().equals("Scenic")||searchList.get(what).getType().equals("busRoute")) {
                            getTaskApply(String.valueOf(searchList.get(what).getmBeanSearch().getId()), searchList.get(what).getType());
                        }
                    } else {
                        // Without a nested bean, an empty type falls back to getTypes() for both
                        // the check and the call.
                        if (TextUtils.isEmpty(searchList.get(what).getType())) {
                            if (searchList.get(what).getTypes().equals("Scenic")||searchList.get(what).getTypes().equals("busRoute")) {
                                getTaskApply(String.valueOf(searchList.get(what).getId()), searchList.get(what).getTypes());
                            }
                        } else {
                            if (searchList.get(what).getType().equals("Scenic")||searchList.get(what).getType().equals("busRoute")) {
                                getTaskApply(String.valueOf(searchList.get(what).getId()), searchList.get(what).getType());
                            }
                        }

                    }
                }

            }
        });

        //路程点击反映
        mMapScreeningAdapter.setOnItemNaviClickLitener(new MapScreeningAdapter.OnItemNaviClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (searchList.size() > 0) {
                    // Reset on every navigation tap from this list.
                    seletFromMap = 0;
                    BeanSearch mBeanSearch = searchList.get(position);
                    if (mBeanSearch.getmBeanSearch() != null) {
                        if (mBeanSearch.getmBeanSearch().location == null) {
                            // Early returns leave endLocation holding the value from an earlier
                            // tap.
                            return;
                        }
                        endLocation = mBeanSearch.getmBeanSearch().location;
                    } else {
                        // Returns only when both coordinates are negative. A single negative value
                        // still reaches validPoint().
                        if (mBeanSearch.getLatitude() < 0 && mBeanSearch.getLongitude() < 0) {
                            return;
                        }
                        endLocation = new Location(mBeanSearch.getLatitude(), mBeanSearch.getLongitude());
                    }
                    if (endLocation != null && endLocation.validPoint()) {
                        String mNameShop;
                        if (mBeanSearch.getmBeanSearch() != null) {
                            // Promotions are named by the business sign name. Other entries try
                            // sign name, then title, then name.
                            if (mBeanSearch.getType().equals("promotion")) {
                                mNameShop = mBeanSearch.getmBeanSearch().getBusinessSignName();
                            } else {
                                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getSignName())) {
                                    mNameShop = mBeanSearch.getmBeanSearch().getSignName();
                                } else if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getTitle())) {
                                    mNameShop = mBeanSearch.getmBeanSearch().getTitle();
                                } else {
                                    mNameShop = mBeanSearch.getmBeanSearch().getName();
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(mBeanSearch.getSignName())) {
                                mNameShop = mBeanSearch.getSignName();
                            } else if (!TextUtils.isEmpty(mBeanSearch.getTitle())) {
                                mNameShop = mBeanSearch.getTitle();
                            } else {
                                mNameShop = mBeanSearch.getName();
                            }
                        }

                        //GA
                        if (mBeanSearch.getType().equals("promotion")) {
                            String gaName;
                            // In TC the Chinese short title is used for tracking, otherwise the
                            // English one. Each falls back to its full title when the short one is
                            // empty.
                            if (CustomApplication.getLanguage().equals("TC")) {
                                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getShortTitleCn())) {
                                    gaName = mBeanSearch.getmBeanSearch().getShortTitleCn();
                                } else {
                                    gaName = mBeanSearch.getmBeanSearch().getFullTitleCn();
                                }
                            } else {
                                if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getShortTitleEn())) {
                                    gaName = mBeanSearch.getmBeanSearch().getShortTitleEn();
                                } else {
                                    gaName = mBeanSearch.getmBeanSearch().getFullTitleEn();
                                }
                            }
                            GAUtils.trackSuggestGPS(gaName);
                        } else {
                            GAUtils.trackSuggestGPS(mNameShop);
                        }

                        Navigation(mNameShop);
                        // The map click listener is attached only when the screen was not opened
                        // with the BusinessDetailActivity extra.
                        if (getIntent().getStringExtra("BusinessDetailActivity") == null) {
                            aMap.setOnMapClickListener(mMapClickListener);
                        }
                        // From the navigation button, only Scenic entries trigger task apply,
                        // using the entry's own id.
                        if (mBeanSearch.getType().equals("Scenic"))  {
                            getTaskApply(String.valueOf(mBeanSearch.getId()), mBeanSearch.getType());
                        }
                    }
                }
            }
        });

        //收藏点击反映
        mMapScreeningAdapter.setOnItemSelecedClickLitener(new MapScreeningAdapter.OnItemSelecedClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                //路程收藏
                if (getIntent().getStringExtra("RoadActivity") != null) {
                    if (searchList.get(position).getmBeanSearch() != null) {
                        BusinessCollectionApply(searchList.get(position).getmBeanSearch().getId() + "");
                    } else {
                        BusinessCollectionApply(searchList.get(position).getId() + "");
                    }
                } else {

                    if (searchList.size() > 0) {
                        searchList.get(position).selection = !searchList.get(position).selection;
                        mMapScreeningAdapter.initDatas(searchList);
                    }
                }
            }
        });
    }

    //显示地图布局
    @OnClick(R.id.image)
    public void image() {
        // Stores a map start value of 1 before the map layout is shown.
        SharedPreferencesManager.putMapStart(this, 1);
        map_layout.setVisibility(View.VISIBLE);
        image.setVisibility(View.GONE);
    }

}
