package com.lannoro.yp.activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.adapter.MapScreeninAdapter;
import com.lannoro.yp.adapter.MapScreeningAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.MapKeyworkDao;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.GAUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 地图
 */

public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener, RouteSearch.OnRouteSearchListener {

    @BindView(R.id.nav_back)
    FancyButton backButton;

    @BindView(R.id.map_busTitle_layout)
    ViewPager map_busTitle_layout;

    @BindView(R.id.segment_list_layout)
    ListView segment_list_layout;

    @BindView(R.id.map_edtx_since)
    ClearEditText map_edtx_since;

    @BindView(R.id.map_edtx_final)
    ClearEditText map_edtx_final;

    @BindView(R.id.gps_rv_content)
    RecyclerView gps_rv_content;

    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;

    @BindView(R.id.key_listview)
    ListView keyListView;

    @BindView(R.id.key_rv)
    RecyclerView key_rv;

    @BindView(R.id.route_key_listview)
    ListView route_key_listview;

    @BindView(R.id.busInfo_keyword_edt)
    EditText busInfo_keyword_edt;

    @BindView(R.id.Drive_layout)
    LinearLayout Drive_layout;

    @BindView(R.id.busRoute_layout)
    LinearLayout busRoute_layout;

    @BindView(R.id.busInfo_keyword_clear)
    ImageView busInfo_keyword_clear;

    @BindView(R.id.promotion_ll_hot)
    LinearLayout promotion_ll_hot;

    @BindView(R.id.busTitle_layout)
    LinearLayout busTitle_layout;

    @BindView(R.id.busInfo_layout)
    LinearLayout busInfo_layout;

    @BindView(R.id.busRouteTile_layout)
    LinearLayout busRouteTile_layout;

    @BindView(R.id.bottom_layout)
    FrameLayout mBottomLayout;

    @BindView(R.id.map_list_layout)
    FrameLayout map_list_layout;

    @BindView(R.id.bus_history_delete)
    TextView bus_history_delete;

    @BindView(R.id.route_history_delete)
    TextView route_history_delete;

    @BindView(R.id.bus_tv)
    TextView bus_tv;

    @BindView(R.id.route_tv)
    TextView route_tv;

    @BindView(R.id.key_rl_business)
    RelativeLayout key_rl_business;

    @BindView(R.id.key_rl_data)
    RelativeLayout key_rl_data;

    @BindView(R.id.map_navi_layout)
    RelativeLayout map_navi_layout;

    @BindView(R.id.keyword_clear)
    View clearView;

    @BindView(R.id.map_station_layout)
    LinearLayout map_station_layout;

    @BindView(R.id.map_bus_layout)
    LinearLayout map_bus_layout;

    @BindView(R.id.map_gps_layout)
    LinearLayout map_gps_layout;

    @BindView(R.id.map_menu_layout)
    LinearLayout map_menu_layout;

    @BindView(R.id.navi_iv_go)
    ImageView navi_iv_go;

    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;

    @BindView(R.id.dragBar)
    View mDragBar;

    private AlertDialog dialog;
    private String currentSearchSuggest = "";
    private List<BeanSearch> ScreeningList = new ArrayList<>();
    private int page = 0;
    private MapScreeningAdapter mMapScreeningAdapter;
    private int statusView = 0;
    private String type = "";
    private List<String> types = new ArrayList<>();
    private String keywords = "";
    private List<BeanSearch> searchList;
    private MapKeyworkDao keyworkDao;
    private String Search_keywords = "";
    private int Gpstype = 1;
    private Location startLocation, endLocation;
    private Location index_location;
    private int status = 1;

    private RouteSearch mRouteSearch;
    private LatLonPoint mStartPoint;//起点，
    private LatLonPoint mEndPoint;//终点，
    RouteSearch.FromAndTo fromAndTo;
    private int busRouteType = 0;
    private int position = 0;

    public void Navigation(String names) {
        clearMap();
        busRouteType = 1;
        position = 0;
        map_gps_layout.setVisibility(View.VISIBLE);
        busRouteTile_layout.setVisibility(View.VISIBLE);
        mDragBar.setVisibility(View.INVISIBLE);
        Gpstype = 1;
        setSelect(Gpstype);
        BusRouteHideView(true);
        initRouteKeyViews();
        // The old search object is detached before it is dropped, so a bus route result still
        // pending from an earlier call is not delivered to this screen after a new search has
        // started.
        if (mRouteSearch != null) {
            mRouteSearch.setRouteSearchListener(null);
        }
        mRouteSearch = null;
        mBottomLayout.setVisibility(View.GONE);
        mBottomLayout.removeAllViews();
        map_station_layout.removeAllViews();
        navi_iv_go.setVisibility(View.VISIBLE);
        map_list_layout.setVisibility(View.GONE);
        map_bus_layout.setVisibility(View.VISIBLE);
        statusView = 1;

        // When the app has no current location, status becomes 0 and GPS is requested.
        // busInfo_nav_back reads status 0 as meaning the start field is the one to clear.
        if (CustomApplication.getLocation() != null) {
            startLocation = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
        } else {
            status = 0;
            openGPS();
        }

        // mStartPoint and the start marker are set only for a valid point. Otherwise they keep
        // whatever value they had before.
        if (startLocation != null && startLocation.validPoint()) {
            mStartPoint = new LatLonPoint(startLocation.latitude, startLocation.longitude);
            setLocationMarker(new LatLng(startLocation.latitude, startLocation.longitude), 0);
        }

        String s = getString(R.string.map_my_location);
        map_edtx_since.setText(s);
        map_edtx_final.setText(names);

        // A map click listener is installed only when the screen was not opened with the
        // BusinessDetailActivity extra.
        if (getIntent().getStringExtra("BusinessDetailActivity") == null) {
            aMap.setOnMapClickListener(mMapClickListener);
        }

        // endLocation must be set before this is called, because it is read here with no null
        // check. The start point, by contrast, may be missing.
        mEndPoint = new LatLonPoint(endLocation.latitude, endLocation.longitude);
        try {
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        // The bus query is sent only when both ends and the search object exist. If the
        // RouteSearch constructor threw, no route is requested and the panel height is left
        // unchanged.
        if (mStartPoint != null && mEndPoint != null && mRouteSearch != null) {
            //设置滑动时预览的高度
            mSlidingUpPanelLayout.setPanelHeight(DisplayUtil.dip2px(this, 160));
            fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, "澳门", 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
            mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
        }
        // These params replace the menu's existing layout params as a whole. The margins are given
        // in dp and converted to pixels for the current screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = DisplayUtil.dip2px(this, 15);
        params.topMargin = DisplayUtil.dip2px(this, 110);
        map_menu_layout.setLayoutParams(params);
    }

    Dialog Promptdialog = null;

    public void Prompt_dialog(int type) {
        View view = LayoutInflater.from(this).inflate(R.layout.order_recored_dialog_layout, null);
        RelativeLayout dialog_confirm = view.findViewById(R.id.dialog_confirm);
        ImageView dialog_iv_dismiss = view.findViewById(R.id.dialog_iv_dismiss);
        TextView order_title = view.findViewById(R.id.order_title);
        TextView order_title_ = view.findViewById(R.id.order_title_);

        order_title.setText("您確定要清空搜尋歷史嗎");
        order_title_.setVisibility(View.GONE);

        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Promptdialog.dismiss();
                Promptdialog = null;
                // Type 0 clears the route keyword history and any other value clears the bus
                // history. bus_history_delete passes 1.
                if (type == 0) {
                    route_key_listview.setVisibility(View.GONE);
                    route_history_delete.setVisibility(View.GONE);
                    route_tv.setVisibility(View.VISIBLE);
                    deleteRouteKeyHistory();
                } else {
                    keyListView.setVisibility(View.GONE);
                    bus_history_delete.setVisibility(View.GONE);
                    bus_tv.setVisibility(View.VISIBLE);
                    deleteBusRouteKeyHistory();
                }
            }
        });

        dialog_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Promptdialog.dismiss();
                Promptdialog = null;
            }
        });

        // The field is assigned before show(), because both click handlers read Promptdialog
        // rather than a local variable.
        Promptdialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        Promptdialog.setContentView(view);
        // Because the dialog cannot be cancelled, only the two buttons close it, and each of them
        // also resets the field to null.
        Promptdialog.setCancelable(false);
        Promptdialog.show();
    }

    @Override
    public void bindEvents() {

        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                key_rl_business.setVisibility(View.GONE);
                keyListView.setVisibility(View.VISIBLE);
                key_rv.setVisibility(View.GONE);
                promotion_ll_hot.setVisibility(View.VISIBLE);
                key_rl_data.setVisibility(View.GONE);
                keywordEdittext.setText("");
                changeSearchStatus(true);
                showKeyHistory();
            }
        });

        keywordEdittext.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                key_rl_business.setVisibility(View.GONE);
                keywordEdittext.setFocusable(true);
                keywordEdittext.setFocusableInTouchMode(true);
                keywordEdittext.requestFocus();
                // A tap shows the history only when the field is empty. If the field already has
                // text, the current suggestions stay on screen.
                if (TextUtils.isEmpty(keywordEdittext.getText().toString())) {
                    keyListView.setVisibility(View.VISIBLE);
                    key_rv.setVisibility(View.GONE);
                    promotion_ll_hot.setVisibility(View.VISIBLE);
                    key_rl_data.setVisibility(View.GONE);
                    changeSearchStatus(true);
                    showKeyHistory();
                }

            }
        });
        keywordEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    changeSearchStatus(true);
                }
            }
        });
        keywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search, done and send IME actions are accepted, as well as a hardware Enter
                // key-down. event is null for plain IME actions, so it is checked first.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    key_rl_business.setVisibility(View.GONE);
                    String searchText = keywordEdittext.getText().toString();
                    //谷歌统计
                    GAUtils.trackSuggestSearch(searchText);

                    // Empty text is not saved to history, but it is still tracked and passed to
                    // toSearch.
                    if (!TextUtils.isEmpty(searchText))
                        keyworkDao.save(searchText, "0", "0", "0", "0", "0", "", "");
                    // The suggestion list and the grid are emptied before the search, so stale
                    // suggestions are not shown over the results.
                    onKeyListDataSetChanged(new ArrayList<String>(), new ArrayList<BeanSearch>(), false);
                    onKeyGridDataSetChanged(new ArrayList<String>());
                    toSearch(searchText);
                    return true;
                }
                return false;
            }
        });

        keywordEdittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button follows the raw length, while the suggestion branch uses the
                // trimmed text. For example, "  " shows the clear button but still falls through
                // to the history view.
                if (s.length() > 0) {
                    showVisibilityClear(true);
                } else {
                    showVisibilityClear(false);
                }
                String newText = s.toString().trim();
                if (newText.length() > 0) {
                    onKeyListDataSetChanged(new ArrayList<String>(), new ArrayList<BeanSearch>(), false);
                    currentSearchSuggest = newText;
                    showSearchTip(newText);
                } else {
                    // Clearing the text also clears Search_keywords, so no earlier keyword is
                    // carried into the next search.
                    currentSearchSuggest = "";
                    Search_keywords = "";
                    key_rl_business.setVisibility(View.GONE);
                    changeSearchStatus(true);
                    showKeyHistory();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 公交
     */
    @OnClick(R.id.busInfo_nav_back)
    public void busInfo_nav_back() {
        busInfo_layout.setVisibility(View.GONE);
        KeyBoardUtils.hideSoftInput(HomeMapActivity.this, busInfo_keyword_edt);
        // Closing with an empty keyword undoes the end that was being chosen. Status 0 clears the
        // start point, and any other status clears the end point. With a keyword present, only the
        // panel is hidden.
        if (TextUtils.isEmpty(busInfo_keyword_edt.getText().toString())) {
            if (status == 0) {
                map_edtx_since.setText("");
                mStartPoint = null;
                startLocation = null;
            } else {
                map_edtx_final.setText("");
                mEndPoint = null;
                endLocation = null;
            }
            // The whole route view is reset here, including adapters and the transport tabs, so no
            // old route stays visible once an end point is removed.
            keywords = "";
            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
            removeFromMap();
            map_gps_layout.setVisibility(View.VISIBLE);
            mDragBar.setVisibility(View.INVISIBLE);
            Gpstype = 1;
            setSelect(Gpstype);
            BusRouteHideView(true);
            initRouteKeyViews();
            gps_rv_content.setAdapter(null);
            gps_rv_content.setVisibility(View.GONE);
            map_navi_layout.setVisibility(View.VISIBLE);
            segment_list_layout.setAdapter(null);
            map_busTitle_layout.setAdapter(null);
            navi_iv_go.setVisibility(View.VISIBLE);
            busTitle_layout.setVisibility(View.GONE);
            busRoute_layout.setVisibility(View.GONE);
            Drive_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 返回
     */
    @OnClick(R.id.nav_back)
    public void backButton() {
        Down();
    }

    @OnClick(R.id.busInfo_nav_ok)
    public void busInfo_nav_ok() {
        KeyBoardUtils.hideSoftInput(HomeMapActivity.this, busInfo_keyword_edt);
        if (!TextUtils.isEmpty(busInfo_keyword_edt.getText().toString())) {
            // A new keyword restarts paging at 0. Empty input does nothing beyond hiding the
            // keyboard.
            page = 0;
            keywords = busInfo_keyword_edt.getText().toString();
            getSearchSuggest(busInfo_keyword_edt.getText().toString(), true);
        }
    }

    @OnClick(R.id.busInfo_keyword_clear)
    public void busInfo_keyword_clear() {
        busInfo_keyword_edt.setText("");
    }

    @OnClick(R.id.bus_history_delete)
    public void bus_history_delete() {
        Prompt_dialog(1);
    }

    /**
     * position indexes both ScreeningList and adapter.list, so the two lists must stay aligned.
     * Each item's type must be non-null, because equals is called on it.
     */
    public void ScreeningTypeSelect(final MapScreeninAdapter adapter, final int position) {
        //搜索房源
        if (ScreeningList.get(position).getType().equals("house")) {
            showProgressDialog();
            if (searchList != null && searchList.size() > 0) {
                searchList.clear();
                if (mMapScreeningAdapter != null) {
                    mMapScreeningAdapter.initDatas(searchList);
                    mMapScreeningAdapter.notifyDataSetChanged();
                }
            }
            // index_location is kept when the screen was opened with the BusinessDetailActivity
            // extra, and reset in every other case.
            if (getIntent().getStringExtra("BusinessDetailActivity") == null) {
                index_location = null;
            }
            type = ScreeningList.get(position).getType();
            types.clear();
            keywords = "";
            // Every selection flag is cleared, because picking "house" replaces any category
            // choice. types is also emptied above, so the house query is sent with no extra
            // categories.
            for (int i = 0; i < ScreeningList.size(); i++) {
                BeanSearch bean = ScreeningList.get(i);
                bean.isSelection = false;
                ScreeningList.set(i, bean);
            }
            adapter.initData(ScreeningList);
            adapter.notifyDataSetChanged();
            setSelected(1);
            checkCategoryByKeyword("", ScreeningList.get(position).getType(), types, "HOUSEPRO");
            dialog.dismiss();
            dialog = null;

        } else if (ScreeningList.get(position).getType().equals("more")) {
            dialog.dismiss();
            dialog = null;
            Intent category = new Intent(this, CategoryActivity.class);
            category.putExtra("title", getString(R.string.business_quick_check));
            // Request code 100 identifies the result returned from CategoryActivity.
            startActivityForResult(category, 100);
            GAUtils.trackCityMap(getString(R.string.business_quick_check));
        } else {
            BeanSearch bean = adapter.list.get(position);
            if (bean.isSelection) {
                bean.isSelection = false;
            } else {
                bean.isSelection = true;
            }
            adapter.list.set(position, bean);
            adapter.notifyDataSetChanged();
        }
    }
}
