package com.lannoro.yp.activity;

import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.amap.api.services.route.RouteSearch;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.MapScreeningAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dao.KeyworkBusinessDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.util.JSONUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener, RouteSearch.OnRouteSearchListener {

    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.map_content)
    RecyclerView map_content;
    @BindView(R.id.business_key_listview)
    ListView business_key_listview;
    @BindView(R.id.business_keyword_edt)
    EditText business_keyword_edt;
    @BindView(R.id.thematic_keyword_edt)
    EditText thematic_keyword_edt;
    @BindView(R.id.business_keyword_clear)
    ImageView business_keyword_clear;
    @BindView(R.id.business_deleteKey_layout)
    RelativeLayout business_deleteKey_layout;
    @BindView(R.id.business_suggest_layout)
    LinearLayout business_suggest_layout;
    @BindView(R.id.business_tv_key)
    TextView business_tv_key;
    @BindView(R.id.business_type_key)
    TextView business_type_key;
    @BindView(R.id.business_sug_layout)
    RelativeLayout business_sug_layout;
    @BindView(R.id.business_sug_content)
    RecyclerView business_sug_content;
    @BindView(R.id.business_index_layout)
    LinearLayout business_index_layout;
    @BindView(R.id.map_info_layout)
    LinearLayout map_info_layout;
    @BindView(R.id.housing_map_layout)
    LinearLayout housing_map_layout;
    @BindView(R.id.map_rl_progress)
    RelativeLayout map_rl_progress;
    @BindView(R.id.business_key_progress)
    RelativeLayout business_key_progress;
    private Location index_location;
    public Handler mHandler;
    private KeyworkBusinessDao mKeyworkBusinessDao;
    private MapScreeningAdapter mMapScreeningAdapter;
    private ResourceApi mResourceApi;
    private List<BeanSearch> searchList;
    private String currentSearchSuggest = "";
    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();
    private List<BeanHouses> HousesList = new ArrayList<>();
    private HouseForm mHouseForm = new HouseForm();
    private int page = 0;
    private int Suggest_page = 0;
    private int totalElements = 0;
    private int totalPages = 0;
    private int DataStatus = 0;// 0，表示數據没在加載， 1，表示數據已經在加載，防止一直點擊加載多頁數據
    private int buildingType = 0;
    private String type = "";
    private List<String> types = new ArrayList<>();
    private String housePropertyType = "";
    private String keywords = "";
    private boolean selected = true;
    private boolean hoseType = true;
    List<Business> businessSuggest = new ArrayList<>();

    /**
     * Loads one page of map search results. The HousesList state decides the path. If houses are
     * already shown, the results are appended and the house list is reloaded. Otherwise the totals
     * are recorded and the results go to the markers, plus the list unless refeshMap is set.
     */
    private void initViewData(int pageNo, int pageSize, final boolean isadd, final boolean refeshMap) {
        // DataStatus goes back to 0 only when a response reports success. Until then the
        // suggestion scroll listener will not request another page.
        DataStatus = 1;
        mResourceApi.getMapSearch(token, index_location, keywords, type, types, housePropertyType, pageNo, pageSize, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                DataStatus = 1;
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("地圖加載翻頁", "===========" + response);
                if (response.optBoolean("success")) {//数据请求成功
                    JSONObject jsonObject = response.optJSONObject("resultData");
                    DataStatus = 0;
                    List<BaseBean> beanList = JSONUtils.getJSONArray(jsonObject.optString("content"));
                    // A non-empty HousesList means this response extends what is already shown, so
                    // it is appended to searchList and does not replace it.
                    if (HousesList.size() > 0) {
                        if (beanList != null && beanList.size() > 0) {
                            List<BeanSearch> newList = new ArrayList<>();
                            for (BaseBean searchBean : beanList) {
                                BeanSearch mBean = new BeanSearch(searchBean);
                                // Ids continue from the current list size and start at 1. For
                                // example, with 3 items already in searchList the next bean gets
                                // id 4.
                                mBean.setId(searchList.size() + 1);
                                searchList.add(mBean);
                                newList.add(mBean);
                            }
                            if (newList.size() > 0) {
                                map_info_layout.setVisibility(View.GONE);
                                housing_map_layout.setVisibility(View.VISIBLE);
                                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                                if (selected) {
                                    addMarker(newList, null);
                                }
                                // The building names are rebuilt from this response only, and
                                // blank names are skipped, so the house query covers just the
                                // newly added buildings.
                                mHouseForm.buildingNames.clear();
                                for (int i = 0; i < newList.size(); i++) {
                                    if (!TextUtils.isEmpty(newList.get(i).getmBeanSearch().getBuildingName())) {
                                        mHouseForm.buildingNames.add(newList.get(i).getmBeanSearch().getBuildingName());
                                    }
                                }
                                // The house list restarts from its first page because its building
                                // filter has just changed.
                                page = 0;//默认显示第一页
                                showProgressDialog();
                                initHouseData(true,1);
                            }
                        } else {
                            // An empty page or an unsuccessful response sets buildingType to 1 and
                            // leaves the current lists untouched.
                            buildingType = 1;
                        }
                    } else {
                        // totalElements is read only on this path. The suggestion scroll listener
                        // compares against it to decide whether more pages remain.
                        totalPages = jsonObject.optInt("totalPages");
                        totalElements = jsonObject.optInt("totalElements");
                        // refeshMap only redraws markers. These beans are not added to searchList,
                        // so the result list keeps its current contents.
                        if (refeshMap) {
                            List<BeanSearch> newList = new ArrayList<>();
                            for (BaseBean searchBean : beanList) {
                                BeanSearch mBean = new BeanSearch(searchBean);
                                // Distance is filled in only when both the user's location and the
                                // bean's location are known. Otherwise it stays unset.
                                if (index_location != null && mBean.getmBeanSearch().location != null) {
                                    mBean.getmBeanSearch().distance = MapUtils.calculateLineDistanceFormat(mBean.getmBeanSearch().location.latitude,
                                            mBean.getmBeanSearch().location.longitude, index_location.latitude, index_location.longitude);
                                }
                                newList.add(mBean);
                            }
                            // Markers are drawn only while the selected flag is true. The list
                            // below is updated either way.
                            if (newList.size() > 0 && selected) {
                                addMarker(newList, null);
                            }
                        } else {
                            List<BeanSearch> newList = new ArrayList<>();
                            for (BaseBean searchBean : beanList) {
                                BeanSearch mBean = new BeanSearch(searchBean);
                                searchList.add(mBean);
                                newList.add(mBean);
                            }
                            MyLog.e("翻頁數量", "=========" + beanList.size());
                            if (searchList.size() > 0) {
                                if (selected) {
                                    addMarker(newList, null);
                                }
                                // When isadd is set, an existing adapter is refilled with the
                                // whole accumulated searchList. When it is not set, a new adapter
                                // replaces whatever the RecyclerView held.
                                if (isadd) {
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
                            }
                        }
                    }
                } else {
                    buildingType = 1;
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
                map_rl_progress.setVisibility(View.GONE);
            }
        });
    }

    private void itinBusinessKeyViews() {
        initBusinessKeyListView();
        business_sug_content.setLayoutManager(new LinearLayoutManager(this));
        // Replaces the divider's own bottom offset with a fixed 10dp. Only the first row also gets
        // 10dp on top, so every row is separated by 10dp with the same margin at the top edge.
        business_sug_content.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
            int dp10 = DensityUtils.dip2px(HomeMapActivity.this, 10);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = dp10;
                }
                outRect.bottom = dp10;
            }
        });

        business_keyword_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field with no text shows the keyword history. With text present it
                // shows the suggestion panel instead.
                if (TextUtils.isEmpty(business_keyword_edt.getText().toString())) {
                    business_sug_layout.setVisibility(View.GONE);
                    business_deleteKey_layout.setVisibility(View.VISIBLE);
                    business_key_listview.setVisibility(View.VISIBLE);
                    showHouseKeyHistory();
                } else {
                    business_sug_layout.setVisibility(View.VISIBLE);
                    business_deleteKey_layout.setVisibility(View.GONE);
                    business_key_listview.setVisibility(View.GONE);
                }
            }
        });
        business_keyword_edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions can arrive with a null event, so the Enter key is checked only when
                // an event is present, and only on ACTION_DOWN so a key press is handled once.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    // The untrimmed text is stored and searched. Switching to thematic_keyword_edt
                    // hides the title while results are shown.
                    keywords = business_keyword_edt.getText().toString();
                    mKeyworkBusinessDao.save(keywords, "0");
                    hoseType = true;
                    business_index_layout.setVisibility(View.GONE);
                    business_suggest_layout.setVisibility(View.GONE);
                    business_deleteKey_layout.setVisibility(View.GONE);
                    business_key_listview.setVisibility(View.GONE);
                    mBusinessCriteria.keyword = keywords;
                    thematic_keyword_edt.setText(keywords);
                    thematic_keyword_edt.setVisibility(View.VISIBLE);
                    titleTextview.setVisibility(View.GONE);
                    showProgressDialog();
                    LoadBusiness(0, false);
                    // Returning true consumes the action, so the keyboard does not apply its
                    // default handling.
                    return true;
                }
                return false;
            }
        });

        business_keyword_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visibility depends on the raw length, but the lookup below uses the trimmed
                // text. Whitespace-only input therefore shows the suggestion panel without sending
                // a request.
                if (s.length() > 0) {
                    business_sug_layout.setVisibility(View.VISIBLE);
                    business_deleteKey_layout.setVisibility(View.GONE);
                    business_key_listview.setVisibility(View.GONE);
                    business_keyword_clear.setVisibility(View.VISIBLE);
                } else {
                    business_sug_layout.setVisibility(View.GONE);
                    business_deleteKey_layout.setVisibility(View.VISIBLE);
                    business_key_listview.setVisibility(View.VISIBLE);
                    business_keyword_clear.setVisibility(View.GONE);
                    showBusinessKeyHistory();
                }
                String tmp = s.toString().trim();
                business_tv_key.setText(tmp);
                business_type_key.setText(getString(R.string.Search_below_all) + tmp);
                // Clearing currentSearchSuggest on empty input stops later page loads from reusing
                // the previous keyword.
                if (tmp.length() > 0) {
                    hoseType = true;
                    // The suggestion lookup is handed to mHandler as message 103 rather than being
                    // run inside the text watcher.
                    mHandler.sendMessage(mHandler.obtainMessage(103, tmp));
                } else {
                    currentSearchSuggest = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        business_sug_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fewer than 10 suggestions never triggers another page. Paging also stops once
                // the list reaches totalElements or while a load is in flight.
                if (businessSuggest.size() > 0 && businessSuggest.size() >= 10) {
                    if (DataStatus == 0) {//数据没有再加載
                        if (businessSuggest.size() < totalElements) {
                            if (CustomActivity.isSlideToBottom(recyclerView)) {
                                // The request fires only after scrolling settles at the bottom, so
                                // a single fling does not request several pages.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    business_key_progress.setVisibility(View.VISIBLE);
                                    // The page number is advanced before the request, and the
                                    // request reuses the last keyword that was searched.
                                    Suggest_page++;
                                    getBusinessSearchSuggest(currentSearchSuggest);
                                }
                            }
                        }
                    }
                }
            }
        });
    }
}
