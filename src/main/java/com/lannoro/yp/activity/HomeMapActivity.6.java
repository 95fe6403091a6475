package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.yp.adapter.MapScreeningAdapter;
import com.lannoro.yp.adapter.SearchSuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.MapKeyworkDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.map.cluster.ClusterItem;
import com.lannoro.yp.map.cluster.ClusterOverlay;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Map screen with keyword suggestions, clustered results and route search. Suggestion clicks
 * either start navigation or show one result on the map and save it to history.
 */
public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener, RouteSearch.OnRouteSearchListener{

    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();
    private List<BeanSearch> searchList;
    final List<ClusterItem> items = new ArrayList<>();
    private Location index_location;
    private List<BeanSearch> searchSuggestList;

    private SearchSuggestAdapter mSearchSuggestAdapter;

    private int DataStatus = 0;
    /**
     * -1 means no marker is selected. Suggestion clicks always reset it.
     */
    private int selectedPos =-1;

    private List<String> types = new ArrayList<>();

    private boolean SuggestStuats = true;
    /**
     * A page index of 0 or below replaces the suggestion list, and any higher index appends to it.
     */
    private int pageSuggest = 0;
    private int totalElementsSuggest = 0;
    private boolean selected = true;
    private int position = 0;

    public  AlertDialog builder;
    public Handler mHandler;

    @BindView(com.lannoro.yp.R.id.housing_key_layout)
    LinearLayout housing_key_layout;
    @BindView(com.lannoro.yp.R.id.housing_keyword_edt)
    EditText housing_keyword_edt;
    @BindView(com.lannoro.yp.R.id.key_listview)
    ListView keyListView;
    @BindView(com.lannoro.yp.R.id.key_rl_business)
    RelativeLayout key_rl_business;
    @BindView(com.lannoro.yp.R.id.key_rv)
    RecyclerView key_rv;
    @BindView(com.lannoro.yp.R.id.key_tv_businessCount)
    TextView key_tv_businessCount;
    @BindView(com.lannoro.yp.R.id.key_tv_key)
    TextView key_tv_key;
    @BindView(com.lannoro.yp.R.id.keyword_edittext)
    EditText keywordEdittext;
    @BindView(com.lannoro.yp.R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(com.lannoro.yp.R.id.map_edtx_search)
    ClearEditText map_edtx_search;
    @BindView(com.lannoro.yp.R.id.map_key_progress)
    RelativeLayout map_key_progress;
    @BindView(com.lannoro.yp.R.id.map_station_layout)
    LinearLayout map_station_layout;
    @BindView(com.lannoro.yp.R.id.map_tv_count)
    TextView map_tv_count;
    @BindView(com.lannoro.yp.R.id.promotion_ll_hot)
    LinearLayout promotion_ll_hot;

    private void getSearchSuggest(String keyword) {
        // No request is sent without an API or with an empty keyword. SuggestStuats false and
        // DataStatus 1 mark a request in flight, and onResponse resets both once the reply
        // matches.
        if ((mResourceApi != null) && !TextUtils.isEmpty(keyword)) {
            SuggestStuats = false;
            DataStatus = 1;

            mResourceApi.getMapSearchSuggest(pageSuggest, keyword, types, mBusinessCriteria, new JSONObjectCallback() {


                @Override
                public void onError(Throwable throwable) {
                }

                @Override
                @SuppressLint("StringFormatInvalid")
                public void onResponse(JSONObject response) {
                    // Late responses are dropped: a reply counts only while the field that started
                    // it still holds the same keyword. The "house" type reads housing_keyword_edt,
                    // and every other type reads keywordEdittext. Typing on would otherwise let an
                    // older reply overwrite newer suggestions.
                    if(type.equals("house")) {
                        if (!housing_keyword_edt.getText().toString().equals(keyword)) {
                            return;//不属于本次的查询结果
                        }
                    }else{
                        if(!keywordEdittext.getText().toString().equals(keyword)){
                            return;
                        }
                    }

                    MyLog.e("response", "==========" + response);
                    SuggestStuats = true;
                    boolean success = response.optBoolean("success");
                    DataStatus = 0;
                    List<BaseBean> mLists = new ArrayList<>();
                    // Page 0 or below starts a new list, and higher pages append to the existing
                    // one. The null branch covers a later page arriving before any list exists.
                    if (pageSuggest <=0 ) {
                        searchSuggestList = new ArrayList<>();
                    }else if(searchSuggestList== null){
                        searchSuggestList = new ArrayList<>();
                    }
                    if (success) {
                        JSONObject jsonObject = response.optJSONObject("resultData");
                        totalElementsSuggest = jsonObject.optInt("totalElements");

                        MyLog.e("totalElementsSuggest", "=========" + totalElementsSuggest);
                        if(totalElementsSuggest>0) {

                            mLists = JSONUtils.getJSONArray(jsonObject.optString("content"));

                            for (BaseBean mBaseBean : mLists) {
                                BeanSearch mBeanSearch = new BeanSearch(mBaseBean);
                                searchSuggestList.add(mBeanSearch);
                            }


                            // The keyword history list is emptied before the suggestion list is
                            // shown in its place.
                            onKeyListDataSetChanged(new ArrayList<String>(), new ArrayList<BeanSearch>(), false);

                            if(searchSuggestList.size()>0) {

                                key_rl_business.setVisibility(View.VISIBLE);
                                key_tv_key.setText(keyword);
                                // The count is the server's totalElements, not
                                // searchSuggestList.size(), so it can exceed the number of rows
                                // loaded so far.
                                key_tv_businessCount.setText(getString(com.lannoro.yp.R.string.About, String.valueOf(jsonObject.optString("totalElements"))));
                                keyListView.setVisibility(View.GONE);
                                key_rv.setVisibility(View.VISIBLE);
                                promotion_ll_hot.setVisibility(View.GONE);


                                // The adapter is created once and refreshed with updateData
                                // afterwards, so the RecyclerView keeps the same instance.
                                if (mSearchSuggestAdapter == null) {
                                    mSearchSuggestAdapter = new SearchSuggestAdapter(HomeMapActivity.this, searchSuggestList);

                                    key_rv.setAdapter(mSearchSuggestAdapter);
                                } else {
                                    mSearchSuggestAdapter.updateData(searchSuggestList);
                                }

                                //跳转到导航判断
                                mSearchSuggestAdapter.setOnItemClickLitener(new SearchSuggestAdapter.OnNaviClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if(searchSuggestList.size()>0) {
                                            KeyBoardUtils.hideSoftInput(HomeMapActivity.this, housing_keyword_edt);
                                            housing_key_layout.setVisibility(View.GONE);
                                            selected = false;
                                            selectedPos = -1;

                                            changeSearchStatus(false);
                                            hideMarkerInfoWindow();
                                            hideBottomPanel();
                                            isrulerView=true;
                                            isShowRulerView();

                                            // position indexes searchSuggestList as it is at click
                                            // time. A later page or a reset changes which entry is
                                            // read.
                                            BeanSearch mBeanSearch = searchSuggestList.get(position);
                                            // A nested bean, when present, supplies the
                                            // destination and the outer location is ignored. With
                                            // no location the click does nothing, so the state
                                            // changes above it still stay in effect.
                                            if (mBeanSearch.getmBeanSearch() != null) {
                                                if (mBeanSearch.getmBeanSearch().location == null) {
                                                    return;
                                                }
                                                endLocation = mBeanSearch.getmBeanSearch().location;
                                            } else {
                                                if (mBeanSearch.location == null) {
                                                    return;
                                                }
                                                endLocation = mBeanSearch.location;
                                            }
                                            // statusView 1 marks route mode. The start marker and
                                            // mStartPoint are set only when the current location
                                            // is a valid point, and the route still goes ahead
                                            // without them.
                                            if (endLocation != null && endLocation.validPoint()) {
                                                statusView = 1;
                                                startLocation = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);

                                                if (startLocation != null && startLocation.validPoint()){
                                                    mStartPoint = new LatLonPoint(startLocation.latitude, startLocation.longitude);

                                                    setLocationMarker(new LatLng(startLocation.latitude, startLocation.longitude), 0);
                                                }


                                                // Name order for navigation: promotions always use
                                                // the business sign name. Other types use the sign
                                                // name, then the title, then the name, each taken
                                                // from the nested bean when one exists.
                                                String mName = "";
                                                if (mBeanSearch.getmBeanSearch() != null) {
                                                    if (mBeanSearch.getType().equals("promotion")) {
                                                        mName = mBeanSearch.getmBeanSearch().getBusinessSignName();
                                                    } else if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getSignName())) {
                                                        mName = mBeanSearch.getmBeanSearch().getSignName();
                                                    } else if (!TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getTitle())) {
                                                        mName = mBeanSearch.getmBeanSearch().getTitle();
                                                    } else {
                                                        mName = mBeanSearch.getmBeanSearch().getName();
                                                    }
                                                } else {
                                                    if (!TextUtils.isEmpty(mBeanSearch.getSignName())) {
                                                        mName = mBeanSearch.getSignName();
                                                    } else if (!TextUtils.isEmpty(mBeanSearch.getTitle())) {
                                                        mName = mBeanSearch.getTitle();
                                                    } else {
                                                        mName = mBeanSearch.getName();
                                                    }
                                                }

                                                //添加GAUtils
                                                if (mBeanSearch.getType().equals("promotion")) {
                                                    // Promotions are tracked by their language-specific
                                                    // title and everything else by mName. This branch
                                                    // reads the nested bean without a null check.
                                                    String nameKey = "";
                                                    if (CustomApplication.getLanguage().equals("TC")) {
                                                        nameKey = TextUtils.isEmpty( mBeanSearch.getmBeanSearch().getShortTitleCn()) ? mBeanSearch.getmBeanSearch().getFullTitleCn() :mBeanSearch.getmBeanSearch().getShortTitleCn();
                                                    } else {
                                                        nameKey = TextUtils.isEmpty(mBeanSearch.getmBeanSearch().getShortTitleEn()) ? mBeanSearch.getmBeanSearch().getFullTitleEn() :mBeanSearch.getmBeanSearch().getShortTitleEn();
                                                    }
                                                    GAUtils.trackSuggestGPS(nameKey);
                                                } else {
                                                    GAUtils.trackSuggestGPS(mName);
                                                }

                                                // The map click listener and mEndPoint must be in
                                                // place before Navigation, which starts the route to
                                                // mEndPoint.
                                                aMap.setOnMapClickListener(mMapClickListener);
                                                mEndPoint = new LatLonPoint(endLocation.latitude, endLocation.longitude);

                                                Navigation(mName);
                                            }
                                        }
                                    }
                                });

                                mSearchSuggestAdapter.setOnItemClickLitener(new SearchSuggestAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if(searchSuggestList.size()>0) {
                                            KeyBoardUtils.hideSoftInput(HomeMapActivity.this, housing_keyword_edt);
                                            housing_key_layout.setVisibility(View.GONE);
                                            String openName = "";

                                            // A category suggestion runs a full search with its
                                            // tag-stripped name and puts that name in the search
                                            // box. It draws no single marker.
                                            if (searchSuggestList.get(position).getType().equals("category")) {
                                                String classfy = StringUtils.delHTMLTag(searchSuggestList.get(position).getmBeanSearch().getName());
                                                map_edtx_search.setText(classfy);

                                                toSearch(classfy);
                                            } else if (searchSuggestList.get(position).getType().equals("busRoute")) {
                                                // Bus routes open a web view titled with the
                                                // tag-stripped route code. They do not touch the
                                                // map.
                                                IntentBuilder.startWebViewActivity(HomeMapActivity.this, StringUtils.delHTMLTag(searchSuggestList.get(position).getmBeanSearch().getCode()), searchSuggestList.get(position).getmBeanSearch().getUrl(), null, "", true, true);
                                                // openName is a bold, bracketed type label. It is
                                                // appended to the saved history title, and its tags
                                                // are stripped for analytics.
                                                openName = "<b>（" + getString(com.lannoro.yp.R.string.Bus) + "）</b>";
                                            } else {
                                                if (searchSuggestList.get(position).getType().equals("building")||searchSuggestList.get(position).getType().equals("tradingArea")) {
                                                    if (searchSuggestList.get(position).getType().equals("building")) {
                                                        openName = "<b>（"+getString(com.lannoro.yp.R.string.Building)  + "）</b>";
                                                    } else {
                                                        openName = "<b>（"+getString(com.lannoro.yp.R.string.Commercial_circle)+ "）</b>";
                                                    }
                                                } else {
                                                    if (!TextUtils.isEmpty(searchSuggestList.get(position).getTypeName())) {

                                                        openName = "<b>（" + searchSuggestList.get(position).getTypeName() + "）</b>";
                                                    }
                                                }


                                                // The map is cleared before the single chosen
                                                // suggestion is drawn: panel hidden, selection
                                                // dropped, markers, bottom views, station views and
                                                // the cluster overlay removed. The screening list is
                                                // emptied and the count is set to 0.
                                                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                                                selected = false;
                                                selectedPos = -1;
                                                changeSearchStatus(false);

                                                hideMarkerInfoWindow();

                                                // index_location survives only when the activity was
                                                // started with a "BusinessDetailActivity" extra. Any
                                                // other launch forgets it.
                                                if(getIntent().getStringExtra("BusinessDetailActivity")==null){
                                                    index_location=null;
                                                }

                                                isrulerView=true;
                                                isShowRulerView();
                                                clearMap();
                                                statusView = 0;
                                                mBottomLayout.removeAllViews();
                                                map_station_layout.removeAllViews();
                                                hideBottomPanel();
                                                removeFromMap();

                                                // Nulling the overlay after onDestroy, and clearing
                                                // items with it, makes the next cluster load build a
                                                // new overlay. An old overlay is never reused.
                                                if (mClusterOverlay != null) {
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
                                                map_tv_count.setText(getString(com.lannoro.yp.R.string.business_total, "0"));

                                                // addMarker takes a list, so the one chosen entry is
                                                // wrapped. The delayed task then matches the marker
                                                // it produced by business id.
                                                List<BeanSearch> mSearchList = new ArrayList<>();
                                                mSearchList.add(searchSuggestList.get(position));

                                                addMarker(mSearchList, null);
                                                if (markerManager != null && markerManager.currentMarkers != null
                                                        && (searchSuggestList.get(position).getmBeanSearch().location != null)) {
                                                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(searchSuggestList.get(position).getmBeanSearch().location.latitude, searchSuggestList.get(position).getmBeanSearch().location.longitude), 15f));
                                                    // Once the camera has moved, shift it to the visible center above the panel and show the matching business
                                                    mHandler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Worked example: with a map bottom of 1000 px and a
                                                            // slide offset of 0.3, bottomHeight is 1000 * 0.7 =
                                                            // 700 and realCenterHeight is 500 - 350 = 150, so
                                                            // the camera scrolls down by 150 px. getBottom() is
                                                            // an int, so the halving truncates, and 1001 also
                                                            // gives 500. An offset of 1 scrolls by half the map
                                                            // height.
                                                            float bottomHeight = mMapView.getBottom() * (1 - mSlidingUpPanelLayout.getSlideOffset()) ;
                                                            float realCenterHeight = (mMapView.getBottom() / 2) - (bottomHeight / 2) ;

                                                            aMap.animateCamera(CameraUpdateFactory.scrollBy(0, realCenterHeight));
                                                            for (Marker m : markerManager.currentMarkers) {
                                                                // Only Business markers whose id equals the
                                                                // suggestion's id open the bottom panel. The panel
                                                                // is then set back to HIDDEN, so showBottomPanel
                                                                // fills it without opening it.
                                                                if ((m.getObject() instanceof Business)&&(((Business) m.getObject()).id==searchSuggestList.get(position).getmBeanSearch().getId())) {
                                                                    showBottomPanel(m, false);
                                                                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                                                                }
                                                            }
                                                        }
                                                    }, 300);
                                                }
                                            }

                                            // Name order: sign name, then title, then a value that
                                            // depends on the type. busRoute prefers the code over
                                            // the name, and busStation joins them as "code/name".
                                            // All other types use the name.
                                            String mName = "";
                                            if (TextUtils.isEmpty(searchSuggestList.get(position).getmBeanSearch().getSignName())) {
                                                if (!TextUtils.isEmpty(searchSuggestList.get(position).getmBeanSearch().getTitle())) {
                                                    mName = searchSuggestList.get(position).getmBeanSearch().getTitle();
                                                } else if (TextUtils.isEmpty(searchSuggestList.get(position).getmBeanSearch().getSignName())) {
                                                    if (searchSuggestList.get(position).getType().equals("busRoute")) {
                                                        if (!TextUtils.isEmpty(searchSuggestList.get(position).getmBeanSearch().getCode())) {
                                                            mName = searchSuggestList.get(position).getmBeanSearch().getCode();
                                                        } else {
                                                            mName = searchSuggestList.get(position).getmBeanSearch().getName();
                                                        }
                                                    } else if (searchSuggestList.get(position).getType().equals("busStation")) {
                                                        mName = searchSuggestList.get(position).getmBeanSearch().getCode() + "/" + searchSuggestList.get(position).getmBeanSearch().getName();
                                                    } else {
                                                        mName = searchSuggestList.get(position).getmBeanSearch().getName();
                                                    }
                                                } else {
                                                    mName = searchSuggestList.get(position).getmBeanSearch().getSignName();
                                                }
                                            } else {
                                                mName = searchSuggestList.get(position).getmBeanSearch().getSignName();
                                            }


                                            // For promotions the name above is replaced by a title
                                            // in the app language. "TC" picks the Cn fields and
                                            // anything else the En fields. The short title wins
                                            // over the full title unless it is empty.
                                            if (searchSuggestList.get(position).getType().equals("promotion")) {
                                                if (CustomApplication.getLanguage().equals("TC")) {
                                                    mName = TextUtils.isEmpty( searchSuggestList.get(position).getmBeanSearch().getShortTitleCn()) ? searchSuggestList.get(position).getmBeanSearch().getFullTitleCn() : searchSuggestList.get(position).getmBeanSearch().getShortTitleCn();
                                                } else {
                                                    mName = TextUtils.isEmpty(searchSuggestList.get(position).getmBeanSearch().getShortTitleEn()) ? searchSuggestList.get(position).getmBeanSearch().getFullTitleEn() : searchSuggestList.get(position).getmBeanSearch().getShortTitleEn();
                                                }
                                            }

                                            // Image order: first photo, logo, business logo, then
                                            // the suggestion's own icon. Only null is skipped, so
                                            // an empty logo string is kept.
                                            String image = "";
                                            if (searchSuggestList.get(position).getmBeanSearch().getPhotos() != null
                                                    && !searchSuggestList.get(position).getmBeanSearch().getPhotos().isEmpty()) {
                                                image = searchSuggestList.get(position).getmBeanSearch().getPhotos().get(0);
                                            } else if (searchSuggestList.get(position).getmBeanSearch().getLogo() != null) {
                                                image = searchSuggestList.get(position).getmBeanSearch().getLogo();
                                            } else if (searchSuggestList.get(position).getmBeanSearch().getBusinessLogo() != null) {
                                                image = searchSuggestList.get(position).getmBeanSearch().getBusinessLogo();
                                            } else {
                                                image = searchSuggestList.get(position).getIcon();
                                            }
                                            // The address falls back to the Cn address when the
                                            // default one is empty.
                                            String address = !TextUtils.isEmpty(searchSuggestList.get(position).getmBeanSearch().getAddress()) ? searchSuggestList.get(position).getmBeanSearch().getAddress() : searchSuggestList.get(position).getmBeanSearch().getAddressCn();
                                            // Bus routes, and entries without a location, are
                                            // saved with "0" and "0" as coordinates. So 0/0 in the
                                            // history marks an entry that has no map position.
                                            if (searchSuggestList.get(position).getType().equals("busRoute")) {
                                                keyworkDao.save(StringUtils.delHTMLTag(mName) + openName,
                                                        String.valueOf(searchSuggestList.get(position).getmBeanSearch().getId()),
                                                        searchSuggestList.get(position).getType(),
                                                        searchSuggestList.get(position).getmBeanSearch().getUrl(),
                                                        String.valueOf(0),
                                                        String.valueOf(0),
                                                        image,
                                                        address);
                                            } else {
                                                if (searchSuggestList.get(position).getmBeanSearch().location != null) {
                                                    keyworkDao.save(StringUtils.delHTMLTag(mName) + openName,
                                                            String.valueOf(searchSuggestList.get(position).getmBeanSearch().getId()),
                                                            searchSuggestList.get(position).getType(),
                                                            searchSuggestList.get(position).getmBeanSearch().getUrl(),
                                                            String.valueOf(searchSuggestList.get(position).getmBeanSearch().location.latitude),
                                                            String.valueOf(searchSuggestList.get(position).getmBeanSearch().location.longitude),
                                                            image,
                                                            address);
                                                } else {
                                                    keyworkDao.save(StringUtils.delHTMLTag(mName) + openName,
                                                            String.valueOf(searchSuggestList.get(position).getmBeanSearch().getId()),
                                                            searchSuggestList.get(position).getType(),
                                                            searchSuggestList.get(position).getmBeanSearch().getUrl(),
                                                    String.valueOf(0),
                                                    String.valueOf(0),
                                                            image,
                                                            address);
                                                }
                                            }
                                            // getTaskApply runs only when UserInfos has entries.
                                            if(CustomApplication.getInstance().UserInfos.size()>0) {
                                                getTaskApply(String.valueOf(searchSuggestList.get(position).getmBeanSearch().getId()), searchSuggestList.get(position).getType());
                                            }
                                            // Both parts are tag-stripped here, whereas the saved
                                            // title keeps openName's markup.
                                            GAUtils.trackCityMapSuggest(StringUtils.delHTMLTag(mName) + StringUtils.delHTMLTag(openName));
                                        }
                                    }
                                });
                                // Any scroll of the suggestion list hides the soft keyboard.
                                key_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                    @Override
                                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                        super.onScrollStateChanged(recyclerView, newState);
                                        KeyBoardUtils.hideSoftInput(HomeMapActivity.this,keywordEdittext);
                                    }
                                });


                            }else {
                                // With zero results, the stored list is emptied and the
                                // RecyclerView gets a new empty adapter. A later non-empty
                                // response then creates its adapter again through the null check
                                // below.
                                if (searchSuggestList == null) {
                                    return;
                                }
                                searchSuggestList.clear();
                                mSearchSuggestAdapter = new SearchSuggestAdapter(HomeMapActivity.this, new ArrayList<BeanSearch>());
                                key_rv.setAdapter(mSearchSuggestAdapter);

                            }

                        }else{
                            // A failed response resets the list the same way as an empty result.
                            // If no list exists yet, nothing is touched.
                            if (searchSuggestList == null) {
                                return;
                            }
                            searchSuggestList.clear();
                            mSearchSuggestAdapter = new SearchSuggestAdapter(HomeMapActivity.this, new ArrayList<BeanSearch>());
                            key_rv.setAdapter(mSearchSuggestAdapter);
                        }
                    }
                }

                // The progress views are hidden whatever the outcome, including errors and dropped
                // stale replies.
                @Override
                public void onFinish() {
                    hideProgressDialog();
                    map_key_progress.setVisibility(View.GONE);
                }

            });
        }
    }

    private ResourceApi mResourceApi;


    /**
     * 1 while a route to a suggestion is shown, 0 after a suggestion is placed as a single marker.
     */
    private int statusView = 0;

    @BindView(com.lannoro.yp.R.id.bottom_layout)
    FrameLayout mBottomLayout;




    private MapKeyworkDao keyworkDao;
    private MapScreeningAdapter mMapScreeningAdapter;
    private ClusterOverlay mClusterOverlay;
    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;


    /**
     * Chooses which field the stale-response check compares: "house" means housing_keyword_edt,
     * and anything else means keywordEdittext.
     */
    private String type = "";

    private Location endLocation,startLocation;



}
