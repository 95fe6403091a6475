package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteSearch;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.adapter.BusTitleAdapter;
import com.lannoro.yp.adapter.MapScreeningAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dao.KeyworkBusinessDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.adapter.RealTimePavementInfoWindowAdapter;
import com.lannoro.yp.map.adapter.ThematicInfoWindowAdapter;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.map.cluster.ClusterItem;
import com.lannoro.yp.map.cluster.ClusterOverlay;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class HomeMapActivity extends CustomMapActivity
        implements ClusterClickListener, RouteSearch.OnRouteSearchListener {

    @BindView(R.id.map_info_layout)
    LinearLayout map_info_layout;
    @BindView(R.id.map_station_layout)
    LinearLayout map_station_layout;
    @BindView(R.id.bottom_layout)
    FrameLayout mBottomLayout;
    @BindView(R.id.map_menu_layout)
    LinearLayout map_menu_layout;
    @BindView(R.id.map_content)
    RecyclerView map_content;
    @BindView(R.id.housing_map_layout)
    LinearLayout housing_map_layout;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.map_tv_count)
    TextView map_tv_count;
    @BindView(R.id.business_type)
    TextView business_type;
    @BindView(R.id.thematic_keyword_edt)
    EditText thematic_keyword_edt;
    /**
     * Last keyword sent to the suggestion search; an empty value means a category change triggers
     * no new search.
     */
    private String currentSearchSuggest = "";
    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();
    private BusinessCriteria mBusinessCriteria_ = new BusinessCriteria();


    private SuggestAdapter keyListAdapter;

    @BindView(R.id.business_index_layout)
    LinearLayout business_index_layout;
    @BindView(R.id.business_suggest_layout)
    LinearLayout business_suggest_layout;
    @BindView(R.id.business_deleteKey_layout)
    RelativeLayout business_deleteKey_layout;
    @BindView(R.id.business_sug_layout)
    RelativeLayout business_sug_layout;
    @BindView(R.id.business_key_listview)
    ListView business_key_listview;
    @BindView(R.id.business_keyword_edt)
    EditText business_keyword_edt;
    @BindView(R.id.business_keyword_clear)
    ImageView business_keyword_clear;
    @BindView(R.id.common_toolbar_layout)
    LinearLayout common_toolbar_layout;

    private KeyworkBusinessDao mKeyworkBusinessDao;
    private ResourceApi mResourceApi;
    private MapScreeningAdapter mMapScreeningAdapter;
    private Location index_location;
    final List<ClusterItem> items = new ArrayList<>();
    private List<BeanSearch> searchList;
    /**
     * Snapshot of the results shown before the first surrounding search; it is filled only while
     * empty.
     */
    private List<BeanSearch> circumList = new ArrayList<>();
    private List<Category> categories;

    private HouseForm mHouseForm = new HouseForm();
    private HouseForm mHouseSuggesForm = new HouseForm();
    private int page = 0;
    private int page_ = 1;
    private int Suggest_page = 0;
    private int totalElements = 0;
    private int totalPages = 0;
    private int DataStatus = 0;
    private int statusView = 0;
    private int circumType = 0;
    private int buildingType = 0;
    private String housePropertyType = "";
    private boolean selected = true;
    public Handler mHandler;
    private ClusterOverlay mClusterOverlay;


    private boolean hoseType = true;

    /**
     * 清除搜索关键字
     */
    @OnClick(R.id.business_keyword_clear)
    public void business_keyword_clear() {
        business_keyword_edt.setText("");
        business_sug_layout.setVisibility(View.GONE);
        business_deleteKey_layout.setVisibility(View.VISIBLE);
        business_key_listview.setVisibility(View.VISIBLE);
        showHouseKeyHistory();
    }

    /**
     * Fills the horizontal list of steps for one bus route. A null path or a null step list leaves
     * the list untouched.
     */
    public void bus_layout_title(RecyclerView bus_title_recyclerView, BusPath busPath) {
        if (busPath == null) {
            return;
        }
        final List<BusStep> busSetps = busPath.getSteps();
        if (busSetps == null) {
            return;
        }

        BusTitleAdapter busTitleAdapter = new BusTitleAdapter(HomeMapActivity.this, busSetps);

        //创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(HomeMapActivity.this);
        /*
         * 设置为横向布局
         * */
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bus_title_recyclerView.setLayoutManager(layoutManager);
        bus_title_recyclerView.setAdapter(busTitleAdapter);
        busTitleAdapter.setOnItemClickLitener(new BusTitleAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                List<RouteBusLineItem> busLines = busSetps.get(position).getBusLines();
                final String webName = MapUtils.getSimpleBusLineName(busLines.get(0).getBusLineName());
                showProgressDialog();
                String keyword = "";
                // The keyword is the part before the first "路", for example "12路" becomes "12". A
                // name without "路" is used as it is.
                if (webName.indexOf("路") != -1) {
                    keyword = webName.split("路")[0];
                } else {
                    keyword = webName;
                }
                // The lookup uses page 0, no type filter and empty criteria, so the category
                // chosen on the map does not narrow it.
                mResourceApi.getMapSearchSuggest(0, keyword, new ArrayList<String>(),
                        new BusinessCriteria(), new JSONObjectCallback() {

                            @Override
                            public void onError(Throwable throwable) {
                                Toast.makeText(HomeMapActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFinish() {
                                // onFinish closes the progress dialog that was opened before the
                                // request.
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(JSONObject response) {
                                MyLog.e("response", "==========" + response);
                                boolean success = response.optBoolean("success");
                                if (success) {
                                    JSONObject jsonObject = response.optJSONObject("resultData");
                                    List<BaseBean> baseBeans = JSONUtils.getJSONArray(jsonObject.optString("content"));
                                    if (baseBeans != null && baseBeans.size() > 0) {
                                        // only the first result is opened
                                        for (BaseBean baseBean : baseBeans) {
                                            BeanSearch mBeanSearch = new BeanSearch(baseBean);
                                            if (mBeanSearch.getmBeanSearch() != null) {
                                                IntentBuilder.startWebViewActivity(HomeMapActivity.this, StringUtils.delHTMLTag(mBeanSearch.getmBeanSearch().getCode()), mBeanSearch.getmBeanSearch().getUrl(),
                                                        null, "", true, true);
                                            } else {
                                                Toast.makeText(HomeMapActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                                            }
                                            break;

                                        }
                                    } else {
                                        Toast.makeText(HomeMapActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    Toast.makeText(HomeMapActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });


            }
        });
    }

    /**
     * 关闭
     */
    @OnClick(R.id.business_nav_cancel)
    public void business_nav_cancel() {
        business_index_layout.setVisibility(View.GONE);
        business_suggest_layout.setVisibility(View.GONE);
        KeyBoardUtils.hideSoftInput(HomeMapActivity.this, business_keyword_edt);
        business_suggest_layout.setVisibility(View.GONE);
        business_deleteKey_layout.setVisibility(View.GONE);
        business_key_listview.setVisibility(View.GONE);
        // The business list is reloaded and the title restored only when the keyword box is empty.
        // A typed keyword is kept, and the current results stay as they are.
        if (TextUtils.isEmpty(business_keyword_edt.getText().toString())) {
            titleTextview.setVisibility(View.VISIBLE);
            thematic_keyword_edt.setVisibility(View.GONE);
            mBusinessCriteria.keyword = "";
            thematic_keyword_edt.setText("");
            LoadBusiness(0, false);
        }

    }

    @OnClick(R.id.business_tv_deleteKey)
    public void business_tv_deleteKey() {
        // All stored keyword history is deleted. The adapter's lists are emptied in place so the
        // history list shows nothing at once; the adapter is null if the history was never shown.
        mKeyworkBusinessDao.deleteAll();
        if (keyListAdapter != null) {
            keyListAdapter.initDatas(new ArrayList<>(), new ArrayList<>());
            keyListAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 分类筛选
     */
    @OnClick(R.id.business_type)
    public void business_type() {
        // Does nothing until categories have been loaded. The popup lists "All" (id -1) first and
        // then the categories in order, so popup position n matches category n-1.
        if (categories != null) {
            final List<BeanHouses> housesType = new ArrayList<>();
            BeanHouses mBeanHouses = new BeanHouses();
            mBeanHouses.setTitle(getString(R.string.All));
            mBeanHouses.setId(-1L);
            mBeanHouses.setViewType(1);
            housesType.add(mBeanHouses);
            for (int i = 0; i < categories.size(); i++) {
                BeanHouses mBeanHouse = new BeanHouses();
                mBeanHouse.setTitle(categories.get(i).name);
                mBeanHouse.setId(categories.get(i).id);
                mBeanHouse.setViewType(1);
                housesType.add(mBeanHouse);
            }
            MoreMenuPopupWindow mPopupMenu = new MoreMenuPopupWindow(this, housesType);
            mPopupMenu.setOnItemListener(new BusinessFilterListActivity.MoreMenuPopupWindow.OnItemListener() {
                @Override
                public void onItemClick(View v, int position) {
                    business_type.setText(housesType.get(position).getTitle());
                    // Both criteria objects get the chosen category so they stay in step; only
                    // mBusinessCriteria has its keyword cleared on cancel.
                    mBusinessCriteria_.categoryId = housesType.get(position).getId();
                    mBusinessCriteria.categoryId = housesType.get(position).getId();
                    business_keyword_edt.setHint("在" + housesType.get(position).getTitle() + "内搜尋");
                    // The suggestion search is rerun from page 0 only if a keyword was submitted
                    // before; otherwise only the label and hint change.
                    if (!TextUtils.isEmpty(currentSearchSuggest)) {
                        Suggest_page = 0;
                        showProgressDialog();
                        getBusinessSearchSuggest(currentSearchSuggest);
                    }

                    mPopupMenu.dismiss();
                }
            });
            mPopupMenu.showAsDropDown(business_type);
        }
    }


    @OnClick(R.id.business_type_layout)
    public void business_type_layout() {
        showProgressDialog();
        hoseType = false;
        // The keyword is saved so a later category change can rerun the same suggestion search.
        // Message 103 carries the keyword to mHandler, which must be assigned before this click
        // can run.
        currentSearchSuggest = business_keyword_edt.getText().toString();
        mHandler.sendMessage(mHandler.obtainMessage(103, business_keyword_edt.getText().toString()));
    }

    /**
     * Runs a map search for the keyword and type, asking for the first 20 results from offset 0.
     * type must not be null. "house" switches to the housing layout before the request.
     */
    public void checkCategoryByKeyword(String s, final String type, final List<String> typs, String housePropertyType) {
        Clear();
        page = 0;
        page_ = 0;
        if (type.equals("house")) {
            map_info_layout.setVisibility(View.GONE);
            housing_map_layout.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(DisplayUtil.dip2px(HomeMapActivity.this, 15.0f),
                    (int) getResources().getDimension(R.dimen.MapMeuHeight), 0, 0);
            map_menu_layout.setLayoutParams(params);
            this.housePropertyType = housePropertyType;
            mHouseForm.housePropertyType = housePropertyType;
            mHouseSuggesForm.housePropertyType = housePropertyType;
            // When opened from the detail, filter-list or road screen, the toolbar is hidden and
            // statusView is set to 1. For "house" results this value is kept, because onResponse
            // resets statusView only for other types.
            if (getIntent().getStringExtra("BusinessDetailActivity") != null
                    || getIntent().getStringExtra("BusinessFilterListActivity") != null
                    || getIntent().getStringExtra("RoadActivity") != null) {
                common_toolbar_layout.setVisibility(View.GONE);
                statusView = 1;
            }
        }
        // The API object is created here if it does not exist yet, so this method works before any
        // other call has created it.
        if (mResourceApi == null) {
            mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        }
        mResourceApi.getMapSearch(token, index_location, s, type, typs, housePropertyType, 0, 20, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                MyLog.e("throwable", "===========" + throwable.toString());
                hideProgressDialog();
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
            public void onResponse(JSONObject response) {
                MyLog.e("response", "===========" + response);
                boolean success = response.optBoolean("success");
                DataStatus = 0;
                // Map, overlays, bottom views, timer and cluster overlay are torn down before
                // success is checked, so even a failed request leaves an empty map.
                clearMap();
                if (!type.equals("house")) {
                    statusView = 0;
                }
                // A surrounding search forces statusView to 1 for every type. The results already
                // on screen are copied into circumList only when circumList is still empty, so
                // later surrounding searches keep the first snapshot.
                if (circumType == 1) {
                    statusView = 1;
                    // keep the previous results once for the surrounding search
                    if (searchList != null && searchList.size() > 0 && circumList.size() == 0) {
                        circumList.addAll(searchList);
                    }
                }
                // searchList is given a new list instead of being cleared, so the elements copied
                // into circumList above are not lost.
                searchList = new ArrayList<>();
                removeFromMap();
                mBottomLayout.removeAllViews();
                map_station_layout.removeAllViews();
                hideBottomPanel();
                stopTimer();
                // items is cleared together with the destroyed overlay, so a new overlay starts
                // with no cluster items.
                if (mClusterOverlay != null) {
                    items.clear();
                    mClusterOverlay.onDestroy();
                    mClusterOverlay = null;
                }
                if (success) {
                    selected = true;
                    JSONObject data = response.optJSONObject("resultData");
                    totalElements = data.optInt("totalElements");
                    totalPages = data.optInt("totalPages");
                    map_tv_count.setText(getString(R.string.business_total, totalElements));
                    for (BaseBean baseBean : JSONUtils.getJSONArray(data.optString("content"))) {
                        BeanSearch mBeanSearch = new BeanSearch(baseBean);
                        // Distance is filled in only when both the user location and the item
                        // location are known; otherwise the parsed value is kept.
                        if (index_location != null && mBeanSearch.getmBeanSearch().location != null) {
                            mBeanSearch.getmBeanSearch().distance = MapUtils.calculateLineDistanceFormat(mBeanSearch.getmBeanSearch().location.latitude,
                                    mBeanSearch.getmBeanSearch().location.longitude,
                                    index_location.latitude,
                                    index_location.longitude);
                        }
                        searchList.add(mBeanSearch);
                    }
                    if (searchList.size() > 0) {
                        // For "house" results the map markers and the housing list replace the
                        // business list: the marker manager is reset, markers are drawn, building
                        // names are collected and initHouseData loads the housing data. The method
                        // returns before the business adapter, info window or camera are touched.
                        if (type.equals("house")) {
                            // totalElements is reset only after the count label has shown the
                            // server total, so the label still shows the server's number.
                            totalElements = 0;
                            buildingType = 0;
                            map_info_layout.setVisibility(View.GONE);
                            housing_map_layout.setVisibility(View.VISIBLE);
                            markerManager = null;
                            // selected was set to true at the start of this success branch, so
                            // markers are always drawn here; it is then set false.
                            if (selected) {
                                selected = false;
                                addMarker(searchList, null);
                            }
                            mHouseForm.buildingNames.clear();
                            for (int i = 0; i < searchList.size(); i++) {
                                if (!TextUtils.isEmpty(searchList.get(i).getmBeanSearch().getBuildingName())) {
                                    mHouseForm.buildingNames.add(searchList.get(i).getmBeanSearch().getBuildingName());
                                }
                            }
                            showProgressDialog();
                            initHouseData(false, 0);
                            return;
                        }
                        // The info window depends on the caller. When the screen is opened from
                        // BusinessFilterListActivity, or when typs contains "realTimePavement",
                        // the real-time pavement window is used; otherwise the thematic one is
                        // used. If typs is empty and that extra is absent, the adapter set by an
                        // earlier search stays in place.
                        if (getIntent().getStringExtra("BusinessFilterListActivity") != null) {
                            aMap.setInfoWindowAdapter(new RealTimePavementInfoWindowAdapter(HomeMapActivity.this));
                        } else if (typs.size() > 0) {
                            boolean realTimePavement = false;
                            for (int i = 0; i < typs.size(); i++) {
                                if (typs.get(i).equals("realTimePavement")) {
                                    realTimePavement = true;
                                }
                            }
                            if (realTimePavement) {
                                if (aMap != null) {
                                    aMap.setInfoWindowAdapter(new RealTimePavementInfoWindowAdapter(HomeMapActivity.this));
                                }
                            } else if (aMap != null) {
                                aMap.setInfoWindowAdapter(new ThematicInfoWindowAdapter(HomeMapActivity.this));
                            }
                        }
                        // Business results put the menu 45dp from the top, while house mode uses
                        // the MapMeuHeight dimension.
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(DisplayUtil.dip2px(HomeMapActivity.this, 15.0f),
                                DisplayUtil.dip2px(HomeMapActivity.this, 45.0f), 0, 0);
                        map_menu_layout.setLayoutParams(params);
                        map_info_layout.setVisibility(View.VISIBLE);
                        housing_map_layout.setVisibility(View.GONE);
                        mMapScreeningAdapter = new MapScreeningAdapter(HomeMapActivity.this, searchList);
                        map_content.setAdapter(mMapScreeningAdapter);
                        initClick();
                        if (markerManager != null) {
                            markerManager = null;
                        }
                        if (selected) {
                            addMarker(searchList, null);
                        }
                        // The camera follows the first result only when it has a location; the
                        // panel then opens to the anchored height.
                        if (searchList.get(0).getmBeanSearch().location != null) {
                            aMap.animateCamera(CameraUpdateFactory
                                    .newLatLng(new LatLng(
                                            searchList.get(0).getmBeanSearch().location.latitude,
                                            searchList.get(0).getmBeanSearch().location.longitude)));
                        }
                        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                        return;
                    }
                }
                // Reached on failure or on an empty result: the panel collapses and the count
                // shows 0.
                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                map_tv_count.setText(getString(R.string.business_total, "0"));
                searchList.clear();
                // The adapter exists only after a non-house search has returned results, so there
                // is no list to empty before that.
                if (mMapScreeningAdapter == null) {
                    return;
                }
                mMapScreeningAdapter.initDatas(searchList);
                mMapScreeningAdapter.notifyDataSetChanged();
            }
        });
    }
}
