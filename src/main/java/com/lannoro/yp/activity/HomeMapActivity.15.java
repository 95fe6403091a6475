package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.route.RouteSearch;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.MapScreeningAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.adapter.ThematicInfoWindowAdapter;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.map.cluster.ClusterItem;
import com.lannoro.yp.map.cluster.ClusterOverlay;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBusinessFilter;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.BusinessSorting;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.util.JSONUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener, RouteSearch.OnRouteSearchListener {


    @BindView(R.id.map_rl_progress)
    RelativeLayout map_rl_progress;

    @BindView(R.id.map_tv_count)
    TextView map_tv_count;
    @BindView(R.id.map_content)
    RecyclerView map_content;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.map_station_layout)
    LinearLayout map_station_layout;
    @BindView(R.id.bottom_layout)
    FrameLayout mBottomLayout;
    /**
     * page_ is the page used for marker-only loads (stataus 1), and page is used for the other
     * non-reset loads. Both drop to 0 when stataus is 0, even though page_ starts at 1.
     */
    private int DataStatus = 0;//1,表示正在请求數據 0,表示數據請求完成
    private int page = 0, page_ = 1;
    private int totalElements = 0;
    private int totalPages = 0;
    private ResourceApi mResourceApi;
    private Location index_location;
    private int statusView = 0;
    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();

    private List<BeanSearch> searchList;
    /**
     * In circum mode (circumType 1) this keeps the previous result list once a new first page
     * arrives.
     */
    private List<BeanSearch> circumList = new ArrayList<>();
    private List<BeanTag> tcategory_list, tags_list, vip_list, prizes_list, Location_list, payment_list;
    private MapScreeningAdapter mMapScreeningAdapter;
    private int circumType = 0;
    private BusinessSorting mBusinessSorting = new BusinessSorting();
    private boolean selected = true;
    private ClusterOverlay mClusterOverlay;
    /**
     * These are the cluster points for mClusterOverlay. They are cleared whenever the overlay is
     * destroyed.
     */
    final List<ClusterItem> items = new ArrayList<>();

    /**
     * Stays true until a non-empty facet has been parsed once.
     */
    private boolean businessesStatus = true;

    /**
     * Loads one page of 20 businesses and draws them on the map and in the list. stataus 0 resets
     * paging and rebuilds everything, 1 only adds markers for page page_, and any other value
     * loads page and appends or replaces the list depending on isRefresh.
     */
    public void LoadBusiness(int stataus, boolean isRefresh) {
        DataStatus = 1;
        int pageno = 0;
        if (stataus == 0) {
            page = 0;
            page_ = 0;
            pageno = 0;
        } else if (stataus == 1) {
            pageno = page_;
        } else {
            pageno = page;
        }
        // A known index location turns on distance search. Without one, the location is cleared,
        // unless the screen came from the filter list, where the criteria location is left as it
        // was.
        if (index_location != null) {
            mBusinessCriteria.setLocation(index_location.latitude, index_location.longitude, 1);
            mBusinessCriteria.distance = 1;
        } else if (getIntent().getStringExtra("BusinessFilterListActivity") == null) {
            mBusinessCriteria.setLocation(0, 0, 0);
            mBusinessCriteria.distance = 0;
        }
        // Clears the screen before the request goes out, so the old results are gone even if the
        // request fails.
        Clear();
        aMap.setInfoWindowAdapter(new ThematicInfoWindowAdapter(HomeMapActivity.this));
        mResourceApi.searchBusiness(mBusinessCriteria, mBusinessSorting, pageno, 20, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // An error leaves DataStatus at 1, the same as while a request is in progress.
                DataStatus = 1;
                map_tv_count.setText(getString(R.string.business_total, "0"));
                if (searchList != null) {
                    searchList.clear();
                }
                // If no adapter exists yet, there is no list to empty, so the method returns here.
                if (mMapScreeningAdapter == null) {
                    return;
                }
                mMapScreeningAdapter.initDatas(new ArrayList<BeanSearch>());
                mMapScreeningAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                // This runs after both success and error, so the progress views are always hidden.
                hideProgressDialog();
                map_rl_progress.setVisibility(View.GONE);

            }

            @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
            @Override
            public void onResponse(JSONObject response) {
                boolean success = response.optBoolean("success", false);
                Log.e(getTag(), "==========" + response);
                if (success) {
                    final JSONObject businesses = response.optJSONObject("businesses");
                    // Facet filters are parsed only when the screen was opened with the
                    // "BusinessFilterListActivity" extra, and only once. businessesStatus flips to
                    // false after the first non-empty facet, so later pages and refreshes keep the
                    // first filter lists.
                    if (HomeMapActivity.this.getIntent().getStringExtra("BusinessFilterListActivity") != null) {
                        if (businessesStatus) {
                            String facet = response.optString("facet");
                            MyLog.e("facet", "==============" + facet);
                            if (facet != null && !facet.equals("")) {
                                businessesStatus = false;
                                BeanBusinessFilter filter = new BeanBusinessFilter(JSONUtils.getJSONObject(facet));

                               
                                // Each filter list is replaced only when its array is non-empty.
                                // Otherwise it keeps its earlier value, which may still be null.
                                List<BaseBean> jsonObject = JSONUtils.getJSONArray(filter.getSubCategories());
                                if (jsonObject != null && jsonObject.size() > 0) {
                                    tags_list = new ArrayList<BeanTag>();
                                    for (BaseBean jsonObject1 : jsonObject) {
                                        BeanTag dataItem = new BeanTag(jsonObject1);
                                        tags_list.add(dataItem);
                                    }
                                }

                                
                                if (filter.getBankDiscountCards() != (null) && !filter.getBankDiscountCards().equals("")) {
                                    jsonObject = JSONUtils.getJSONArray(filter.getBankDiscountCards());
                                    if (jsonObject != null && jsonObject.size() > 0) {
                                        tcategory_list = new ArrayList<BeanTag>();
                                        for (BaseBean jsonObject1 : jsonObject) {
                                            BeanTag dataItem = new BeanTag(jsonObject1);
                                            tcategory_list.add(dataItem);
                                        }
                                    }

                                }

                              
                                if (filter.getMembercardDiscountCards() != (null) && !filter.getMembercardDiscountCards().equals("")) {
                                    jsonObject = JSONUtils.getJSONArray(filter.getMembercardDiscountCards());
                                    if (jsonObject != null && jsonObject.size() > 0) {
                                        vip_list = new ArrayList<BeanTag>();
                                        for (BaseBean jsonObject1 : jsonObject) {
                                            BeanTag dataItem = new BeanTag(jsonObject1);
                                            vip_list.add(dataItem);
                                        }
                                    }
                                }

                             
                                jsonObject = JSONUtils.getJSONArray(filter.getDistricts());
                                if (jsonObject != null && jsonObject.size() > 0) {
                                    Location_list = new ArrayList<BeanTag>();
                                    for (BaseBean jsonObject1 : jsonObject) {
                                        BeanTag dataItem = new BeanTag(jsonObject1);
                                        Location_list.add(dataItem);
                                    }
                                }

                              
                                jsonObject = JSONUtils.getJSONArray(filter.getPrizes());
                                if (jsonObject != null && jsonObject.size() > 0) {
                                    prizes_list = new ArrayList<BeanTag>();
                                    for (BaseBean jsonObject1 : jsonObject) {
                                        BeanTag dataItem = new BeanTag(jsonObject1);
                                        prizes_list.add(dataItem);
                                    }
                                }

                                
                                jsonObject = JSONUtils.getJSONArray(filter.getPaymentOptions());
                                if (jsonObject != null && jsonObject.size() > 0) {
                                    payment_list = new ArrayList<BeanTag>();
                                    for (BaseBean jsonObject1 : jsonObject) {
                                        BeanTag dataItem = new BeanTag(jsonObject1);
                                        payment_list.add(dataItem);
                                    }
                                }
                               
                            }
                        }
                    }
                    if (businesses != null) {
                        // selected is set to true here, so every addMarker call guarded by it
                        // below runs.
                        selected = true;
                        final ArrayList<Business> businessList = Business.decoding(businesses.optJSONArray("content"), 0);
                        totalPages = businesses.optInt("totalPages");
                        // The timer is stopped and DataStatus is set to 0 only when a "businesses"
                        // object arrives. A failed or unsuccessful response leaves DataStatus at
                        // 1.
                        stopTimer();
                        DataStatus = 0;
                        if (totalPages > 0) {
                            switch (stataus) {
                                case 0:
                                    clearMap();
                                    statusView = 0;
                                    mBottomLayout.removeAllViews();
                                    map_station_layout.removeAllViews();
                                    hideBottomPanel();
                                    removeFromMap();
                                    // Destroys the cluster overlay together with its items, so the
                                    // next addMarker builds clusters from the new page only.
                                    if (mClusterOverlay != null) {
                                        items.clear();
                                        mClusterOverlay.onDestroy();
                                        mClusterOverlay = null;
                                    }


                                    // This must run before searchList is replaced below. In circum
                                    // mode the previous result list is copied into circumList so
                                    // it survives the new search.
                                    if (circumType == 1) {
                                        statusView = 1;
                                        if (searchList != null && searchList.size() > 0) {
                                            circumList.clear();
                                            circumList.addAll(searchList);
                                           
                                        }
                                    }
                                    searchList = new ArrayList<BeanSearch>();
                                    // This assumes "content" holds at least one business whenever
                                    // totalPages is above 0.
                                    if (businessList.get(0).location != null) {
                                        aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(businessList.get(0).location.latitude, businessList.get(0).location.longitude)));
                                    }
                                    for (int i = 0; i < businessList.size(); i++) {
                                        BeanSearch beaninfo = new BeanSearch();
                                        beaninfo.setName(businessList.get(i).signName);
                                        beaninfo.setLogo(businessList.get(i).getImage());
                                        beaninfo.setIcon(businessList.get(i).icon);
                                        beaninfo.setLatitude(businessList.get(i).location.latitude);
                                        beaninfo.setLongitude(businessList.get(i).location.longitude);
                                        // Distance is measured from the index location if there is
                                        // one, else from the app's last known location. If neither
                                        // exists, this loop shows the toast once per business and
                                        // leaves distance unset.
                                        if (index_location != null) {
                                            beaninfo.distance = MapUtils.calculateLineDistanceFormat(businessList.get(i).location.latitude, businessList.get(i).location.longitude, index_location.latitude, index_location.longitude);
                                        } else {
                                            if (CustomApplication.getLocation() != null)
                                                beaninfo.distance = MapUtils.calculateLineDistanceFormat(businessList.get(i).location.latitude, businessList.get(i).location.longitude, CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                                            else showToast("定位失敗");
                                        }
                                        beaninfo.setAddress(businessList.get(i).location.address);
                                        beaninfo.setType("business");
                                        beaninfo.setId(businessList.get(i).id);
                                        searchList.add(beaninfo);
                                    }
                                    // Anchors the sliding panel so the new list shows partly over
                                    // the map.
                                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                                    totalElements = businesses.optInt("totalElements");
                                    totalPages = businesses.optInt("totalPages");
                                    map_tv_count.setText(getString(R.string.business_total, totalElements));
                                    mMapScreeningAdapter = new MapScreeningAdapter(HomeMapActivity.this, searchList);
                                    map_content.setAdapter(mMapScreeningAdapter);
                                    initClick();
                                    // Drops the marker manager so that addMarker starts from a
                                    // fresh one for the new result set.
                                    if (markerManager != null) {
                                        markerManager = null;
                                    }
                                    if (selected) addMarker(searchList, null);
                                    break;
                                case 1:
                                    // A stataus 1 load adds markers only. The list, the adapter
                                    // and the count stay as they were.
                                    if (selected) addMarker(null, businessList);
                                    break;

                                default:
                                    totalElements = businesses.optInt("totalElements");
                                    totalPages = businesses.optInt("totalPages");
                                    map_tv_count.setText(getString(R.string.business_total, totalElements));
                                    // marProList holds just this page, so only the new businesses
                                    // get markers even when searchList keeps earlier pages.
                                    List<BeanSearch> marProList = new ArrayList<BeanSearch>();
                                    // With isRefresh the new page is appended to the existing
                                    // searchList. Without it, the list starts over with this page.
                                    if (!isRefresh) {
                                        searchList = new ArrayList<BeanSearch>();
                                    }
                                    for (int i = 0; i < businessList.size(); i++) {
                                        BeanSearch beaninfo = new BeanSearch();
                                        beaninfo.setName(businessList.get(i).signName);
                                        beaninfo.setLogo(businessList.get(i).getImage());
                                        beaninfo.setIcon(businessList.get(i).icon);
                                        beaninfo.setLatitude(businessList.get(i).location.latitude);
                                        beaninfo.setLongitude(businessList.get(i).location.longitude);
                                        // Unlike the first-page branch, a missing location here
                                        // leaves distance unset without a toast.
                                        if (index_location != null)
                                            beaninfo.distance = MapUtils.calculateLineDistanceFormat(businessList.get(i).location.latitude, businessList.get(i).location.longitude, index_location.latitude, index_location.longitude);
                                        else if (CustomApplication.getLocation() != null)
                                            beaninfo.distance = MapUtils.calculateLineDistanceFormat(businessList.get(i).location.latitude, businessList.get(i).location.longitude, CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                                        beaninfo.setAddress(businessList.get(i).location.address);
                                        beaninfo.setType("business");
                                        beaninfo.setId(businessList.get(i).id);
                                        searchList.add(beaninfo);
                                        marProList.add(beaninfo);
                                    }
                                    if (selected) addMarker(marProList, null);
                                    // On refresh the existing adapter is given the grown list. A
                                    // new adapter is created only when none exists yet.
                                    if (isRefresh) {
                                        if (mMapScreeningAdapter != null) {
                                            mMapScreeningAdapter.initDatas(searchList);
                                        } else {
                                            mMapScreeningAdapter = new MapScreeningAdapter(HomeMapActivity.this, searchList);
                                            map_content.setAdapter(mMapScreeningAdapter);
                                        }
                                    } else {
                                        mMapScreeningAdapter = new MapScreeningAdapter(HomeMapActivity.this, searchList);
                                        map_content.setAdapter(mMapScreeningAdapter);
                                    }
                                    initClick();
                                    break;
                            }
                        } else {
                            // With zero pages the count shows 0 and the list is emptied, while the
                            // map is left untouched.
                            map_tv_count.setText(getString(R.string.business_total, "0"));
                            if (searchList != null) {
                                searchList.clear();
                            }
                            if (mMapScreeningAdapter == null) {
                                return;
                            }
                            mMapScreeningAdapter.initDatas(new ArrayList<BeanSearch>());
                            mMapScreeningAdapter.notifyDataSetChanged();
                        }
                    } else {
                        map_tv_count.setText(getString(R.string.business_total, "0"));
                        if (searchList != null) {
                            searchList.clear();
                        }
                        if (mMapScreeningAdapter == null) {
                            return;
                        }
                        mMapScreeningAdapter.initDatas(new ArrayList<BeanSearch>());
                        mMapScreeningAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

  
}
