package com.lannoro.yp.activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.route.RouteSearch;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.MapScreeningAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.dao.MapHouseKeyworkDao;
import com.lannoro.yp.dao.MapKeyworkDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.GAUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;

public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener, RouteSearch.OnRouteSearchListener {

    @BindView(R.id.map_menu_layout)
    LinearLayout map_menu_layout;

    @BindView(R.id.map_list_layout)
    FrameLayout map_list_layout;

    @BindView(R.id.map_content)
    RecyclerView map_content;

    @BindView(R.id.map_key_progress)
    RelativeLayout map_key_progress;

    @BindView(R.id.map_station_layout)
    LinearLayout map_station_layout;

    @BindView(R.id.map_bus_layout)
    LinearLayout map_bus_layout;

    @BindView(R.id.map_gps_layout)
    LinearLayout map_gps_layout;

    @BindView(R.id.map_edtx_search)
    ClearEditText map_edtx_search;

    @BindView(R.id.map_info_layout)
    LinearLayout map_info_layout;

    @BindView(R.id.housing_map_layout)
    LinearLayout housing_map_layout;

    @BindView(R.id.housing_deleteKey_layout)
    RelativeLayout housing_deleteKey_layout;

    @BindView(R.id.housing_key_layout)
    LinearLayout housing_key_layout;

    @BindView(R.id.housing_keyword_edt)
    EditText housing_keyword_edt;

    @BindView(R.id.housing_keyword_clear)
    ImageView housing_keyword_clear;

    @BindView(R.id.key_rl_housing)
    LinearLayout key_rl_housing;

    @BindView(R.id.housing_key_progress)
    RelativeLayout housing_key_progress;

    @BindView(R.id.housing_type_key)
    TextView housing_type_key;

    @BindView(R.id.housing_tv_key)
    TextView housing_tv_key;

    @BindView(R.id.housing_sug_layout)
    RelativeLayout housing_sug_layout;

    @BindView(R.id.housing_sug_content)
    RecyclerView housing_sug_content;

    @BindView(R.id.housing_key_listview)
    ListView housing_key_listview;

    @BindView(R.id.navi_iv_go)
    ImageView navi_iv_go;

    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;

    @BindView(R.id.bottom_layout)
    FrameLayout mBottomLayout;

    @BindView(R.id.dragBar)
    View mDragBar;

    private MapKeyworkDao keyworkDao;
    private boolean mShowHistory;

    private SuggestAdapter BusRouteKeyListAdapter;
    private SuggestAdapter keyListAdapter;
    private SuggestAdapter routeKeyListAdapter;
    private MapScreeningAdapter mMapScreeningAdapter;

    public Handler mHandler;
    private String currentSearchSuggest = "";
    private List<BeanSearch> searchList;
    //关键字搜索建议
    private List<BeanSearch> searchSuggestList;

    private int pageSuggest = 0;
    private int totalElementsSuggest = 0;
    //楼盘搜索建议
    private int HousePageSuggest = 0;
    private int HousetotalElements = 0;
    private MapHouseKeyworkDao mMapHouseKeyworkDao;


    private List<BeanSearch> circumList = new ArrayList<>();
    private int circumType = 0;

    private Location index_location;

    private HouseForm mHouseForm = new HouseForm();
    private HouseForm mHouseSuggesForm = new HouseForm();
    private List<BeanHouses> HousesList = new ArrayList<>();
    private List<BeanHouses> HousesSuggestList = new ArrayList<>();
    private int statusView = 0;
    private String keywords = "";
    private String type = "";
    private List<String> types = new ArrayList<>();
    private String typesName = "";
    private String housePropertyType = "";
    private String Search_keywords = "";
    private String House_Search_keywords = "";
    private int DataStatus = 0;
    private boolean SuggestStuats = true;
    private boolean hoseType = true;

    @BindView(R.id.key_more)
    View keyMoreView;
    @BindView(R.id.key_line)
    View keyLineView;
    @BindView(R.id.key_rowlayout)
    RowLayout keyRowLayout;

    private View.OnClickListener keyRowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Chips without a tag are ignored. A tag is expected to be the keyword String, so any
            // other type fails the cast.
            if (v.getTag() == null) return;

            toSearch((String) v.getTag());
        }
    };

    /**
     * 初始化楼盘搜索事件
     */
    private void itinHouseKeyViews() {
        // Tapping the field shows history when it is empty and suggestions when it has text. The
        // house-only keyword row is shown only in house mode.
        housing_keyword_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(housing_keyword_edt.getText().toString())) {
                    key_rl_housing.setVisibility(View.GONE);
                    housing_sug_layout.setVisibility(View.GONE);
                    housing_deleteKey_layout.setVisibility(View.VISIBLE);
                    housing_key_listview.setVisibility(View.VISIBLE);
                    if (type.equals("house")) {
                        showHouseKeyHistory();
                    } else {
                        showKeyHistory();
                    }
                } else {
                    if (type.equals("house")) {
                        key_rl_housing.setVisibility(View.VISIBLE);
                    } else {
                        key_rl_housing.setVisibility(View.GONE);
                    }
                    housing_sug_layout.setVisibility(View.VISIBLE);
                    housing_deleteKey_layout.setVisibility(View.GONE);
                    housing_key_listview.setVisibility(View.GONE);
                }
            }
        });
        housing_keyword_edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // IME actions arrive with a null event, so event is checked before use. Only
            // ACTION_DOWN of Enter counts, so one key press searches once. Returning true consumes
            // the action.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 软键盘搜索/发送/完成或回车键触发搜索
                if ((actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE)
                        || ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN))) {
                    String keyword = housing_keyword_edt.getText().toString();
                    if (type.equals("house")) {
                        mMapHouseKeyworkDao.save(keyword, "0", mHouseSuggesForm.housePropertyType, "0", "0");
                        Intent intent = new Intent(HomeMapActivity.this, HousingTypeActivity.class);
                        intent.putExtra("Mapkeyworks", keyword);
                        // Only RENTING, OFFICE and SHOPS map to a "type" extra. Any other value,
                        // including HOUSEPRO, starts HousingTypeActivity without one.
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
                        // Request code 1001 identifies this launch when its result comes back.
                        startActivityForResult(intent, 1001);
                    } else {
                        housing_key_layout.setVisibility(View.GONE);
                        GAUtils.trackSuggestSearch(keyword);
                        // Saves the keyword to history, then empties the suggestion list and the
                        // history chips before searching. Without this, stale entries would stay
                        // visible over the results.
                        keyworkDao.save(keyword, "0", "0", "0", "0", "0", "", "");
                        onKeyListDataSetChanged(new ArrayList<>(), new ArrayList<>(), false);
                        onKeyGridDataSetChanged(new ArrayList<>());
                        toSearch(keyword);
                    }
                    return true;
                }
                return false;
            }
        });
        housing_keyword_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stays empty when the field holds none of the four known values, or when
                // typesName is empty outside house mode. housing_tv_key then shows the bare prefix
                // plus the keyword.
                String housePropertyType = "";
                // An empty field swaps the suggestions for the history list. Outside house mode it
                // also resets currentSearchSuggest and Search_keywords, so later paging does not
                // reuse the cleared keyword.
                if (s.length() > 0) {
                    if (type.equals("house")) {
                        key_rl_housing.setVisibility(View.VISIBLE);
                    } else {
                        key_rl_housing.setVisibility(View.GONE);
                    }
                    housing_sug_layout.setVisibility(View.VISIBLE);
                    housing_deleteKey_layout.setVisibility(View.GONE);
                    housing_key_listview.setVisibility(View.GONE);
                    housing_keyword_clear.setVisibility(View.VISIBLE);
                } else {
                    key_rl_housing.setVisibility(View.GONE);
                    housing_sug_layout.setVisibility(View.GONE);
                    housing_deleteKey_layout.setVisibility(View.VISIBLE);
                    housing_key_listview.setVisibility(View.VISIBLE);
                    housing_keyword_clear.setVisibility(View.GONE);

                    if (type.equals("house")) {
                        showHouseKeyHistory();
                    } else {
                        currentSearchSuggest = "";
                        Search_keywords = "";
                        showKeyHistory();
                    }
                }
                String keyword = s.toString().trim();
                // The trimmed keyword is mirrored into the map search box, so both fields show the
                // same text.
                map_edtx_search.setText(keyword);
                housing_type_key.setText("在所有頻道搜尋" + keyword);

                if (type.equals("house")) {
                    // The local housePropertyType declared above shadows the field, so the switch
                    // must read the field through HomeMapActivity.this. The local only holds the
                    // display label for housing_tv_key.
                    switch (HomeMapActivity.this.housePropertyType) {
                        case "RENTING":
                            housePropertyType = getString(R.string.Rent);
                            break;
                        case "OFFICE":
                            housePropertyType = getString(R.string.office);
                            break;
                        case "SHOPS":
                            housePropertyType = getString(R.string.shop);
                            break;
                        case "HOUSEPRO":
                            housePropertyType = getString(R.string.property);
                            break;
                    }
                    // Blank input sends nothing. Both flags are set before message 102 is posted,
                    // so the handler sees them when it runs.
                    if (keyword.length() > 0) {
                        hoseType = true;
                        SuggestStuats = true;
                        currentSearchSuggest = keyword;
                        mHandler.sendMessage(mHandler.obtainMessage(102, keyword));
                    }
                } else {
                    if (!TextUtils.isEmpty(typesName)) {
                        housePropertyType = typesName;
                    }
                    // Old suggestions are cleared before the new tip request, so results for the
                    // previous keyword are not shown with the new one.
                    if (keyword.length() > 0) {
                        // 清空建议
                        onKeyListDataSetChanged(new ArrayList<>(), new ArrayList<>(), false);
                        currentSearchSuggest = keyword;
                        showSearchTip(keyword);
                    }
                }
                housing_tv_key.setText(getString(R.string.Search_below, housePropertyType) + keyword);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Loads the next suggestion page only when all of these hold: the list is not empty, it
        // holds at least one full page of 10, DataStatus is 0, fewer items are loaded than the
        // total, the list is at the bottom, and scrolling has stopped. For example, 10 loaded of
        // 25 total asks for page 1.
        housing_sug_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 查询必须大于等于10
                if (type.equals("house")) {
                    if (HousesSuggestList.size() > 0) {
                        if (HousesSuggestList.size() >= 10 && DataStatus == 0) {
                            if (HousesSuggestList.size() < HousetotalElements) {
                                if (CustomActivity.isSlideToBottom(recyclerView)) {
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        housing_key_progress.setVisibility(View.VISIBLE);
                                        // The page counter starts at 0 and is raised before the
                                        // request, so the first scroll load asks for page 1 with
                                        // the keyword stored for the current suggestion.
                                        HousePageSuggest++;
                                        getHouseSearchSuggest(House_Search_keywords);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (searchSuggestList.size() > 0) {
                        if (searchSuggestList.size() >= 10 && DataStatus == 0) {
                            if (searchSuggestList.size() < totalElementsSuggest) {
                                if (CustomActivity.isSlideToBottom(recyclerView)) {
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        map_key_progress.setVisibility(View.VISIBLE);
                                        pageSuggest++;
                                        getSearchSuggest(Search_keywords);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    private int position = 0;

    /**
     * Does nothing until the adapter exists. The three list updaters share mShowHistory, so the
     * last call decides its value.
     */
    private void onBusRouteListDataSetChanged(List<String> data, List<BeanSearch> historys, boolean showHistory) {
        if (BusRouteKeyListAdapter == null) return;
        mShowHistory = showHistory;
        BusRouteKeyListAdapter.initDatas(data, historys);
        BusRouteKeyListAdapter.notifyDataSetChanged();
    }

    /**
     * removeAllViews runs before the early return, so an empty list still clears old chips.
     * INVISIBLE rather than GONE keeps the divider and "more" space in the layout.
     */
    private void onKeyGridDataSetChanged(List<String> historys) {
        keyLineView.setVisibility(historys.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        keyMoreView.setVisibility(historys.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        keyRowLayout.removeAllViews();

        if (historys.isEmpty()) return;

        // Sizes are given in dp and converted to pixels for the current screen density.
        int minWidth = DensityUtils.dip2px(this, 50);
        int padding = DensityUtils.dip2px(this, 15);
        int padding1 = DensityUtils.dip2px(this, 5);
        int textColor = ContextCompat.getColor(this, R.color.normal_textcolor);

        for (String key : historys) {
            TextView text = createTextView(this, key, textColor, padding, padding1);
            text.setMinWidth(minWidth);
            text.setOnClickListener(keyRowClickListener);
            keyRowLayout.addView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void onKeyListDataSetChanged(List<String> data, List<BeanSearch> historys, boolean showHistory) {
        if (keyListAdapter == null) return;
        mShowHistory = showHistory;
        keyListAdapter.initDatas(data, historys);
        keyListAdapter.notifyDataSetChanged();
    }

    private void onRouteKeyListDataSetChanged(List<String> data, List<BeanSearch> historys, boolean showHistory) {
        if (routeKeyListAdapter == null) return;
        mShowHistory = showHistory;
        routeKeyListAdapter.initDatas(data, historys);
        routeKeyListAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the screen to the base map state. Counters, the bottom panel, the route and bus
     * views and the list are reset before either result set is shown again.
     */
    private void setBack() {
        position = 0;
        statusView = 0;
        mSlidingUpPanelLayout.setScrollableView(map_content);
        mSlidingUpPanelLayout.setPanelHeight((int) getResources().getDimension(R.dimen.sliding_dragHeight_));
        mDragBar.setVisibility(View.INVISIBLE);
        mBottomLayout.removeAllViews();
        map_station_layout.removeAllViews();
        navi_iv_go.setVisibility(View.GONE);
        map_list_layout.setVisibility(View.GONE);
        map_bus_layout.setVisibility(View.GONE);
        map_gps_layout.setVisibility(View.GONE);
        updateLeftLayout(true);

        // Runs before the branch below reads searchList, so a surrounding-search result set is
        // swapped back for the saved circumList first. If searchList is null, circumList is still
        // cleared and its entries are dropped.
        if (circumType == 1) {
            clearMap();
            circumType = 0;
            if (circumList.size() > 0) {
                if (searchList != null) {
                    searchList.clear();
                    searchList.addAll(circumList);
                }
                circumList.clear();
            }
        }
        // A non-empty house list wins over keyword results. The house category is reloaded with an
        // empty keyword, and index_location is nulled, so the marker step at the end is skipped on
        // this path.
        if (HousesList.size() > 0) {
            map_list_layout.setVisibility(View.VISIBLE);
            showProgressDialog();
            index_location = null;
            type = "house";
            types.clear();
            keywords = "";
            map_edtx_search.setText("");
            checkCategoryByKeyword("", type, types, housePropertyType);
        } else {
            //返回
            MyLog.e("返回","============");
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(DisplayUtil.dip2px(this, 15), DisplayUtil.dip2px(this, 45), 0, 0);
            map_menu_layout.setLayoutParams(params);
            map_info_layout.setVisibility(View.VISIBLE);
            housing_map_layout.setVisibility(View.GONE);
            if (searchList != null) {
                MyLog.e("返回","======22======");
                if (searchList.size() > 0) {
                    MyLog.e("返回","======33======");
                    mDragBar.setVisibility(View.VISIBLE);
                    map_list_layout.setVisibility(View.VISIBLE);
                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                    // A new adapter is built over searchList each time, and initClick runs after
                    // it is attached so the click handling applies to this adapter.
                    mMapScreeningAdapter = new MapScreeningAdapter(this, searchList);
                    map_content.setAdapter(mMapScreeningAdapter);
                    initClick();
                    markerManager = null;
                    addMarker(searchList, null);
                    // Only the first result centres the camera. Both its nested bean and that
                    // bean's location must be non-null, otherwise the camera stays where it is.
                    if (searchList.get(0).getmBeanSearch() != null) {
                        if (searchList.get(0).getmBeanSearch().location != null) {
                            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(
                                    searchList.get(0).getmBeanSearch().location.latitude,
                                    searchList.get(0).getmBeanSearch().location.longitude)));
                        }
                    }
                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                } else {
                    // With no results, the panel is hidden rather than left collapsed.
                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                }
            } else {
                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            }
        }
        removeFromMap();
        // This runs on every path and replaces the layout params set in the else branch. These
        // margins are what map_menu_layout keeps after setBack.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = DisplayUtil.dip2px(this, 15);
        params.topMargin = DisplayUtil.dip2px(this, 45);
        map_menu_layout.setLayoutParams(params);

        // Adds the marker only when the activity was started with a "location" extra and
        // index_location is still set.
        if (getIntent().getSerializableExtra("location") != null) {
            if (index_location != null) {
                addMarker();
            }
        }
    }

}
