package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.route.RouteSearch;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.SearchSuggestAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.KeyworkBusinessDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener, RouteSearch.OnRouteSearchListener {
    @BindView(R.id.bus_layout)
    LinearLayout bus_layout;
    @BindView(R.id.map_dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.map_edtx_since)
    ClearEditText map_edtx_since;
    @BindView(R.id.map_edtx_final)
    ClearEditText map_edtx_final;
    @BindView(R.id.busInfo_layout)
    LinearLayout busInfo_layout;
    @BindView(R.id.busInfo_keyword_edt)
    EditText busInfo_keyword_edt;
    @BindView(R.id.busInfo_content)
    RecyclerView busInfo_content;
    @BindView(R.id.business_index_layout)
    LinearLayout business_index_layout;
    @BindView(R.id.business_keyword_edt)
    EditText business_keyword_edt;
    @BindView(R.id.business_key_listview)
    ListView business_key_listview;
    @BindView(R.id.business_deleteKey_layout)
    RelativeLayout business_deleteKey_layout;
    @BindView(R.id.business_suggest_layout)
    LinearLayout business_suggest_layout;
    @BindView(R.id.thematic_keyword_edt)
    EditText thematic_keyword_edt;
    @BindView(R.id.bottom_layout)
    FrameLayout mBottomLayout;
    @BindView(R.id.busInfo_progress)
    RelativeLayout busInfo_progress;
    private boolean showMarkerWindow;
    private Location startLocation;
    private Location endLocation;
    //搜索智能提示
    private KeyworkBusinessDao mKeyworkBusinessDao;
    private SuggestAdapter BusinessKeyListAdapter;
    private List<BeanSearch> busSearchList;
    private SearchSuggestAdapter mSearchSuggestAdapter;
    private String currentSearchSuggest = "";
    private BusinessBottomPanel mBusinessPanel;
    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();
    /**
     * busPage is sent with each suggestion request. busTotalElements holds the totalElements value
     * from the last successful response.
     */
    private int busPage = 0;
    private int busTotalElements = 0;
    private String keywords = "";
    private boolean selected = true;
    /**
     * 0 means the suggestion list is filling the start point; any other value means the end point.
     */
    private int status = 1;
    private List<View> popupViews = new ArrayList<>();
    private String[] headers;
    FilterCriteria filterCriteria;
    private LayoutInflater mLayoutInflater;
    private ResourceApi mResourceApi;
    private Marker clickedMarker;
    private AMap.OnPOIClickListener mPoiClickListener = new AMap.OnPOIClickListener() {
        @Override
        public void onPOIClick(Poi poi) {
            // POI taps do nothing until mPoiSearch exists.
            if (mPoiSearch != null) {
                mPoiSearch.searchPOIIdAsyn(poi.getPoiId());
            }
        }
    };

    private void initDropDownMenu() {
        headers = getResources().getStringArray(R.array.business_headers);
        // 初始化各条件
        filterCriteria = new FilterCriteria();
        // 初始化条件菜单
        addLocationRangeView();
        addSortView();
        addAreaView();
        // 添加项到下拉菜单中
        List<String> checkList = new ArrayList<>();
        // Only headers 0, 2 and 3 appear in the menu, so business_headers needs at least four
        // entries.
        checkList.add(headers[0]);
        checkList.add(headers[2]);
        checkList.add(headers[3]);
        // 根布局
        View contentView = mLayoutInflater.inflate(R.layout.fragment_recycler, null, false);
        // 页面中添加下拉框
        mDropDownMenu.setDropDownMenu(checkList, false, popupViews, contentView, DropHandler);
        mDropDownMenu.setOnHandoverListener(new DropDownMenu.OnHandoverListener() {
            @Override
            public void onClose(int position) {
            }

            @Override
            public void onGridView() {

            }

            @Override
            public void onListView() {

            }
        });
    }

    private void getSearchSuggest(final String key, final boolean isRefresh) {
        // With no API or an empty keyword no request is sent, and the list and its adapter are
        // emptied so old suggestions do not stay on screen.
        if (mResourceApi == null || TextUtils.isEmpty(key)) {
            if (busSearchList != null)
                busSearchList.clear();
            if (mSearchSuggestAdapter != null)
                mSearchSuggestAdapter.updateData(new ArrayList<BeanSearch>());
            return;
        }
        mResourceApi.getMapNaviSearchSuggest(busPage, key, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onResponse(JSONObject json) {
                // ignore responses for a keyword that is no longer in the search box
                if (!busInfo_keyword_edt.getText().toString().equals(key)) {
                    return;
                }
                MyLog.e("response", "==========" + json);
                boolean isSuccess = json.optBoolean("success");
                // Without isRefresh the new results are appended to the current list, so pages
                // fetched with busPage add up in one list.
                if (busSearchList == null) {
                    busSearchList = new ArrayList<>();
                } else if (isRefresh) {
                    busSearchList.clear();
                    if (mSearchSuggestAdapter != null)
                        mSearchSuggestAdapter.updateData(busSearchList);
                }
                if (isSuccess) {
                    JSONObject jsonObject = json.optJSONObject("resultData");
                    busTotalElements = jsonObject.optInt("totalElements");
                    String content = jsonObject.optString("content");
                    List<BaseBean> newSearchs = JSONUtils.getJSONArray(content);
                    // selected starts true and is set back to true when a suggestion is picked, so
                    // the first successful response after that empties the list before adding,
                    // even when isRefresh is false.
                    if (selected) {
                        selected = false;
                        busSearchList.clear();
                        if (mSearchSuggestAdapter != null)
                            mSearchSuggestAdapter.updateData(busSearchList);
                    }
                    for (BaseBean newSearch : newSearchs) {
                        BeanSearch beanSearch = new BeanSearch(newSearch);
                        beanSearch.setViewType(1);
                        busSearchList.add(beanSearch);
                    }
                    if (busSearchList.size() > 0) {
                        busInfo_content.setVisibility(View.VISIBLE);
                        if (mSearchSuggestAdapter == null) {
                            mSearchSuggestAdapter = new SearchSuggestAdapter(HomeMapActivity.this, busSearchList);
                            busInfo_content.setAdapter(mSearchSuggestAdapter);
                        } else {
                            mSearchSuggestAdapter.updateData(busSearchList);
                        }
                        // The click listener is set again after every response that has results.
                        // It reads busSearchList when the click happens, not when the listener was
                        // set.
                        mSearchSuggestAdapter.setOnItemClickLitener(new SearchSuggestAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int pos) {
                                selected = true;
                                KeyBoardUtils.hideSoftInput(HomeMapActivity.this, busInfo_keyword_edt);
                                busInfo_layout.setVisibility(View.GONE);
                                bus_layout.setVisibility(View.VISIBLE);
                                String title = "";
                                if (busSearchList == null || busSearchList.size() <= 0) {
                                    return;
                                }
                                // Label order is the sign name, then the title, then the code
                                // (only for type "busRoute"), then the name.
                                if (!TextUtils.isEmpty(busSearchList.get(pos).getmBeanSearch().getSignName())) {
                                    title = busSearchList.get(pos).getmBeanSearch().getSignName();
                                } else if (!TextUtils.isEmpty(busSearchList.get(pos).getmBeanSearch().getTitle())) {
                                    title = busSearchList.get(pos).getmBeanSearch().getTitle();
                                } else if (busSearchList.get(pos).getType().equals("busRoute") && !TextUtils.isEmpty(busSearchList.get(pos).getmBeanSearch().getCode())) {
                                    title = busSearchList.get(pos).getmBeanSearch().getCode();
                                } else {
                                    title = busSearchList.get(pos).getmBeanSearch().getName();
                                }
                                // status 0 fills the start field and start location; any other
                                // value fills the end field and end location.
                                if (status == 0) {
                                    if (!title.equals(map_edtx_since.getText().toString())) {
                                        map_edtx_since.setText(title);
                                    }
                                    if (busSearchList != null)
                                        startLocation = busSearchList.get(pos).getmBeanSearch().location;
                                } else {
                                    if (!title.equals(map_edtx_final.getText().toString())) {
                                        map_edtx_final.setText(title);
                                    }
                                    if (busSearchList != null)
                                        endLocation = busSearchList.get(pos).getmBeanSearch().location;
                                }
                                // Each missing-endpoint exit clears the list and sets selected to
                                // false, so the next response is not cleared a second time.
                                if (TextUtils.isEmpty(map_edtx_since.getText().toString())) {
                                    selected = false;
                                    busSearchList.clear();
                                    if (mSearchSuggestAdapter != null)
                                        mSearchSuggestAdapter.updateData(busSearchList);
                                    Toast.makeText(HomeMapActivity.this, "請選擇起點", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    // When the start field holds the "my location" text, the start
                                    // comes from the current fix. If there is no fix, openGPS is
                                    // called and the code goes on with the startLocation already
                                    // held.
                                    if (map_edtx_since.getText().toString().equals(getString(R.string.map_my_location))) {
                                        if (CustomApplication.getLocation() != null)
                                            startLocation = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                                        else {
                                            openGPS();
                                        }
                                    } else if (startLocation == null) {
                                        selected = false;
                                        busSearchList.clear();
                                        if (mSearchSuggestAdapter != null)
                                            mSearchSuggestAdapter.updateData(busSearchList);
                                        Toast.makeText(HomeMapActivity.this, "請選擇起點", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                if (TextUtils.isEmpty(map_edtx_final.getText().toString())) {
                                    selected = false;
                                    busSearchList.clear();
                                    if (mSearchSuggestAdapter != null)
                                        mSearchSuggestAdapter.updateData(busSearchList);
                                    Toast.makeText(HomeMapActivity.this, "請選擇終點", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    // When the end is "my location", the route is started at once,
                                    // even if openGPS was needed. The endLocation null check below
                                    // is skipped in that case.
                                    if (map_edtx_final.getText().toString().equals(getString(R.string.map_my_location))) {
                                        if (CustomApplication.getLocation() != null) {
                                            endLocation = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                                        } else {
                                            openGPS();
                                        }
                                        initRouteData(title);
                                        return;
                                    }
                                    if (endLocation == null) {
                                        selected = false;
                                        busSearchList.clear();
                                        if (mSearchSuggestAdapter != null)
                                            mSearchSuggestAdapter.updateData(busSearchList);
                                        Toast.makeText(HomeMapActivity.this, "請選擇終點", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                initRouteData(title);
                            }
                        });
                        return;
                    }
                }
                // Reached when the request did not succeed or no suggestions are left, so the
                // result list is hidden in both cases.
                busInfo_content.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                // Both progress indicators are hidden here and not in onResponse. The
                // stale-keyword return and the error path therefore do not leave them showing.
                hideProgressDialog();
                busInfo_progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Both panels are hidden before their results are combined. Putting the calls inside one ||
     * would skip the station panel whenever the business panel was closed.
     */
    private boolean hideBottomPanel() {
        boolean hideBusiness = hideBusinessPanel();
        boolean hideStation = hideStationPanel();
        return hideBusiness || hideStation;
    }

    /**
     * hideMarker runs even when no business panel is open. The result is true only if a panel was
     * actually removed.
     */
    private boolean hideBusinessPanel() {
        hideMarker();
        if (null != mBusinessPanel) {
            mBottomLayout.removeAllViews();
            mBusinessPanel = null;
            return true;
        }
        return false;
    }

    /**
     * Removing the map click listener and putting back the POI listener returns map taps to POI
     * lookup while no info window is shown.
     */
    private void hideMarkerInfoWindow() {
        if (aMap != null) {
            aMap.setOnMapClickListener(null);
            aMap.setOnPOIClickListener(mPoiClickListener);
        }
        if (clickedMarker != null)
            clickedMarker.hideInfoWindow();
        showMarkerWindow = false;
    }

    private void initBusinessKeyListView() {
        mKeyworkBusinessDao = new KeyworkBusinessDao(this);
        BusinessKeyListAdapter = new SuggestAdapter(this, false, new ArrayList<>());
        business_key_listview.setAdapter(BusinessKeyListAdapter);
        business_key_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A positive id marks a known business, which opens its detail page directly. Any
                // other row is treated as keyword text.
                if (BusinessKeyListAdapter.data.get(position).getId() > 0) {
                    Business business = new Business();
                    business.id = BusinessKeyListAdapter.data.get(position).getId();
                    business.signName = BusinessKeyListAdapter.data.get(position).getTitle();
                    IntentBuilder.startBusinessDetailActivity(HomeMapActivity.this, new ResourceBundle(business));
                } else {
                    String item = (String) BusinessKeyListAdapter.getItem(position);
                    if (null != item) {
                        // HTML tags are removed from the suggestion before it is used as the
                        // keyword and shown in both search fields.
                        currentSearchSuggest = StringUtils.delHTMLTag(item);
                        business_keyword_edt.setText(currentSearchSuggest);
                        keywords = currentSearchSuggest;
                        business_index_layout.setVisibility(View.GONE);
                        business_suggest_layout.setVisibility(View.GONE);
                        business_deleteKey_layout.setVisibility(View.GONE);
                        business_key_listview.setVisibility(View.GONE);
                        // The keyword goes into the criteria before loading, so LoadBusiness(0,
                        // false) starts from the first page with the new keyword.
                        mBusinessCriteria.keyword = keywords;
                        thematic_keyword_edt.setText(keywords);
                        thematic_keyword_edt.setVisibility(View.VISIBLE);
                        titleTextview.setVisibility(View.GONE);
                        showProgressDialog();
                        LoadBusiness(0, false);
                    }
                }
            }
        });
    }
}
