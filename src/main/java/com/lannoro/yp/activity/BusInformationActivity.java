/*
 * Shows bus information on one page and plans bus trips on another, both inside a single activity.
 * The information page lists bus stations or bus routes from ResourceApi in pages of 20. It also
 * offers a keyword search and a history of opened routes, stored in the disk cache. The navigation
 * page lets the user pick a start point and an end point from place suggestions, saved places or
 * saved start–end pairs, then runs a RouteSearch bus query; onBusRouteSearched lists the resulting
 * paths and opens HomeMapActivity. The methods share several mutable fields, so each entry point
 * resets or restores them before it requests data: the page counters, the item lists, mStartPoint
 * and mEndPoint, status (which point the picker fills) and the selected flag.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.BusResultRecyclerAdapter;
import com.lannoro.yp.adapter.MapScreeningAdapter;
import com.lannoro.yp.adapter.SearchSuggestAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dao.BusKeyworkDao;
import com.lannoro.yp.dao.BusRouteKeyworkDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.LocationManager;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.BeanSearch_;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.PermissionUtils;
import com.lannoro.yp.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

public class BusInformationActivity extends CustomActivity implements RouteSearch.OnRouteSearchListener {

    @BindView(R.id.busInfo_progress)
    RelativeLayout busInfo_progress;
    @BindView(R.id.themtaic_key_progress)
    RelativeLayout themtaic_key_progress;
    @BindView(R.id.busInfo_layout)
    LinearLayout busInfo_layout;
    @BindView(R.id.busInfo_content)
    RecyclerView busInfo_content;
    @BindView(R.id.map_navi_layout)
    RelativeLayout map_navi_layout;
    @BindView(R.id.gps_rv_content)
    RecyclerView gps_rv_content;
    @BindView(R.id.bus_layout)
    LinearLayout bus_layout;
    @BindView(R.id.gps_rv_walking)
    RelativeLayout gps_rv_walking;
    @BindView(R.id.gps_rv_bus)
    RelativeLayout gps_rv_bus;
    @BindView(R.id.gps_tv_walking)
    TextView gps_tv_walking;
    @BindView(R.id.gps_tv_bus)
    TextView gps_tv_bus;
    @BindView(R.id.gps_v_walking)
    View gps_v_walking;
    @BindView(R.id.gps_v_bus)
    View gps_v_bus;
    @BindView(R.id.bus_keyword_layout)
    RelativeLayout bus_keyword_layout;
    @BindView(R.id.busInfo_keyword_edt)
    EditText busInfo_keyword_edt;
    @BindView(R.id.busInfo_keyword_clear)
    ImageView busInfo_keyword_clear;
    @BindView(R.id.key_listview)
    ListView keyListView;
    @BindView(R.id.themtaic_keyword_clear)
    ImageView themtaic_keyword_clear;
    @BindView(R.id.themtaic_sug_content)
    RecyclerView themtaic_sug_content;

    @BindView(R.id.route_suggest_layout)
    RelativeLayout route_suggest_layout;
    @BindView(R.id.route_key_listview)
    ListView route_key_listview;
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;
    @BindView(R.id.thematic_layout)
    LinearLayout thematic_layout;
    @BindView(R.id.themtaic_keyword_edt)
    EditText themtaic_keyword_edt;
    @BindView(R.id.map_inform_content)
    LinearLayout map_inform_content;
    @BindView(R.id.bus_tv)
    TextView bus_tv;
    @BindView(R.id.bus_search)
    ClearEditText bus_search;
    @BindView(R.id.map_bus_tv)
    TextView map_bus_tv;
    @BindView(R.id.map_bus_v)
    View map_bus_v;
    @BindView(R.id.map_busRoute_tv)
    TextView map_busRoute_tv;
    @BindView(R.id.map_busRoute_v)
    View map_busRoute_v;
    @BindView(R.id.navi_edtx_final)
    ClearEditText navi_edtx_final;
    @BindView(R.id.navi_edtx_since)
    ClearEditText navi_edtx_since;
    @BindView(R.id.inform_rv_content)
    RecyclerView inform_rv_content;
    @BindView(R.id.route_tv)
    TextView route_tv;
    @BindView(R.id.map_inform_iv)
    ImageView map_inform_iv;
    @BindView(R.id.map_gps_iv)
    ImageView map_gps_iv;
    @BindView(R.id.map_gps_content)
    NestedScrollView map_gps_content;
    @BindView(R.id.bus_history_delete)
    TextView bus_history_delete;
    @BindView(R.id.bus_history_layout)
    LinearLayout bus_history_layout;
    @BindView(R.id.route_history_delete)
    TextView route_history_delete;
    @BindView(R.id.route_history_layout)
    LinearLayout route_history_layout;
    @BindView(R.id.map_history_tv)
    TextView map_history_tv;
    @BindView(R.id.map_history_v)
    View map_history_v;
    @BindView(R.id.inform_navi_progress)
    RelativeLayout inform_navi_progress;
    @BindView(R.id.bus_content_layout)
    RelativeLayout bus_content_layout;
    @BindView(R.id.bus_no_layout)
    RelativeLayout bus_no_layout;

    /**
     * Used by every list request and cancelled in onDestroy. ThemtaicBus dereferences it without a
     * null check, so it must exist before initViews starts the first load.
     */
    private ResourceApi mResourceApi;
    /**
     * Backs the saved-place list shown in route_key_listview; initRouteData writes a place here
     * each time a point is chosen with a non-empty name.
     */
    private BusKeyworkDao mBusKeyworkDao;
    /**
     * Backs the saved start–end pairs shown in keyListView; rows are written when a bus path is
     * opened from onBusRouteSearched.
     */
    private BusRouteKeyworkDao mBusRouteKeyworkDao;
    private SuggestAdapter keyListAdapter;
    /**
     * Adapter of route_key_listview. Its data list holds the full BeanSearch rows, so the item
     * click handler can read coordinates by position.
     */
    private SuggestAdapter keyRouteListAdapter;

    private int status = 1;// 0: editing the start point, 1: editing the end point

    /**
     * Holds no value that the activity reads; changing it has no effect.
     */
    private int index = 0;
    private int index_ = 0;
    /**
     * Page index of whichever request runs next. It is shared by the station/route list
     * (ThemtaicBus) and the place suggestions (getSearchSuggest), so each entry point sets it to 0
     * or restores a saved value before requesting.
     */
    private int page = 0;
    /**
     * Last page requested on the route tab and the station tab. ThemtaicBus copies page into one
     * of these, and setView and setInformView copy it back when a tab is shown again.
     */
    private int Route_page = 0;
    private int Stationpage = 0;
    /**
     * Page of the keyword search in themtaic_sug_content. It is reset to 0 on every text change
     * and increased by the scroll listener.
     */
    private int sug_page = 0;
    /**
     * Total item count reported by the server for the last ThemtaicBus or getSearchSuggest
     * response. The scroll listeners compare list sizes against it to decide whether another page
     * exists, and onBusRouteSearched sets it back to 0.
     */
    private int totalElements = 0;
    /**
     * Text of the last place search, reused when the next page is loaded by scrolling
     * busInfo_content.
     */
    private String keywords = "";
    /**
     * Text of the last keyword search, reused when the next page of getBusSuggest is requested on
     * scroll.
     */
    private String busKeywords = "";
    /**
     * Location permission prompt built in openGPS. It is cleared right after show, so every
     * openGPS call builds a new dialog.
     */
    public AlertDialog builder;

    /**
     * Positioning retry task posted on mHandler by openGPS. It is removed in onSuccess, in
     * onDestroy and before a new one is posted.
     */
    private Runnable runnable;
    /**
     * Chosen start coordinates; null means no start has been chosen. Filled from a suggestion, a
     * saved place, a saved pair or the current location.
     */
    private Location mStartPoint;
    private Location mEndPoint;
    private int type = 1;// 1: bus, 0: walking

    private boolean mShowHistory;
    /**
     * Recreated before each bus query with this activity as listener, so results always arrive in
     * onBusRouteSearched.
     */
    private RouteSearch mRouteSearch;
    /**
     * Place suggestions for the point picker. Created lazily on the first response, so every
     * reader checks for null; onDestroy sets it back to null.
     */
    private List<BeanSearch> searchList;
    private SearchSuggestAdapter mSearchSuggestAdapter;
    /**
     * Request form for the information list. Its type, "busStation" or "busRoute", decides which
     * tab ThemtaicBus loads, how items are tagged and what an item click opens.
     */
    private HouseForm mBoothForm = new HouseForm();
    /**
     * Separate form for the keyword search, so the search can change type and keyword without
     * disturbing the tab request in mBoothForm.
     */
    private HouseForm mBoothForm_sug = new HouseForm();
    /**
     * Items currently bound to inform_rv_content. ThemtaicBus appends each new page to it, and
     * setInformView refills it from the per-tab caches.
     */
    private List<BeanSearch> SearchList = new ArrayList<BeanSearch>();
    /**
     * Per-tab caches of every page loaded so far. Switching tabs rebuilds SearchList from these
     * instead of calling the server again.
     */
    private List<BeanSearch> busRouteList = new ArrayList<>();
    private List<BeanSearch> busStationRouteList = new ArrayList<>();
    /**
     * Results of the keyword search, appended page by page and cleared when the search box
     * empties.
     */
    private List<BeanSearch> SugSearchList = new ArrayList<BeanSearch>();
    /**
     * Routes opened from the keyword search, most recent first. Persisted as JSON under a cache
     * key that includes the app language.
     */
    private List<BeanSearch_> SusHistory;
    private MapScreeningAdapter mMapScreeningAdapter, mSugMapScreeningAdapter;
    private int viewType = 0;// 0: bus lists, 1: history
    /**
     * Set when a point is picked. While set, a suggestion response discards its items, so a reply
     * to typing done before the pick empties the list instead of refilling it.
     */
    private boolean selected = false;
    /**
     * Becomes true on the first visit to the route tab; until then setInformView loads routes from
     * the server instead of the cache.
     */
    private boolean showView = false;
    /**
     * Total reported by the server for the keyword search; the themtaic_sug_content scroll
     * listener stops paging once SugSearchList reaches it.
     */
    private int sug_totalElements;
    private RouteSearch.FromAndTo fromAndTo;

    private LocationManager mLocationManager;
    /**
     * Confirmation dialog of Prompt_dialog, set back to null when either of its buttons closes it.
     */
    Dialog dialog = null;
    /**
     * Serializes SusHistory for the disk cache. Created in initViews, before any search result can
     * be clicked.
     */
    private Gson gson;
    private int selectedPos = -1;
    /**
     * Created with the activity, so the retry runnable posted on it runs on the thread that
     * created the activity.
     */
    Handler mHandler = new Handler();


    @Override
    protected void setContentView() {
        // Besides inflating the layout, this also creates mResourceApi, which the first data load
        // in initViews needs.
        setContentView(R.layout.activity_bus_information);
        supportToolbar();
        setToolbarTitle(getString(R.string.information_bus));
        // The log tag passed here labels the requests made by this api instance.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
        ScreenUtils.setStatusBarColor(this, R.color.transparent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        gson = new Gson();
        // Creates both history DAOs and fills both history lists; the text watchers registered in
        // initData call showRouteKeyHistory, which needs mBusKeyworkDao.
        initKeyViews();
        navLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard before leaving, so it does not stay open over the previous
                // screen.
                KeyBoardUtils.hideSoftInput(BusInformationActivity.this, navi_edtx_since);
                onBack();

            }
        });
        // Starts in bus mode to match the initial value of type, which is later passed to
        // HomeMapActivity.
        setSelect(1);
        themtaic_sug_content.setLayoutManager(new LinearLayoutManager(this));
        inform_rv_content.setLayoutManager(new LinearLayoutManager(this));
        gps_rv_content.setLayoutManager(new LinearLayoutManager(this));
        busInfo_content.setLayoutManager(new LinearLayoutManager(this));
        // The station tab is loaded first. ThemtaicBus(true) requests page 0 and sorts by distance
        // when a location is known.
        mBoothForm.type = "busStation";
        showProgressDialog();
        ThemtaicBus(true);
        // Reads the cached route history asynchronously; the list is only bound when the history
        // view is active or the cache is empty.
        initHistory();
        // load the next page once the list is scrolled to the bottom
        inform_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Another page is fetched only when the list holds at least one full page of 20
                // and fewer items than the server reported. For example, with totalElements 45
                // pages are requested at 20 and at 40 items, and paging stops at 45.
                if (SearchList.size() > 0 && SearchList.size() >= 20 && SearchList.size() < totalElements) {
                    if (isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        inform_navi_progress.setVisibility(View.VISIBLE);
                        // page is increased before the request. ThemtaicBus records it for the
                        // active tab, and its onError step rolls it back so the same page is
                        // retried on the next scroll.
                        page++;
                        ThemtaicBus(true);
                    }
                }
            }
        });
        themtaic_sug_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change closes the keyboard of the search box before the paging
                // check.
                KeyBoardUtils.hideSoftInput(BusInformationActivity.this, themtaic_keyword_edt);
                if (SugSearchList.size() > 0 && SugSearchList.size() >= 20 && SugSearchList.size() < sug_totalElements) {
                    if (isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        themtaic_key_progress.setVisibility(View.VISIBLE);
                        sug_page++;
                        // Passing false keeps the items already shown, so the next page is
                        // appended.
                        getBusSuggest(busKeywords, false);
                    }
                }
            }
        });
        busInfo_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This list pages from 15 items on, against the same totalElements field that
                // ThemtaicBus also writes.
                if (searchList != null && searchList.size() > 0 && searchList.size() >= 15 && searchList.size() < totalElements) {
                    if (isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        busInfo_progress.setVisibility(View.VISIBLE);
                        page++;
                        // Passing false makes the response append to searchList instead of
                        // replacing it.
                        getSearchSuggest(keywords, false);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        busInfo_keyword_edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, final KeyEvent event) {
                // Search, done and send actions all start a fresh search from page 0 and remember
                // the text for later paging.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND) {
                    KeyBoardUtils.hideSoftInput(BusInformationActivity.this, busInfo_keyword_edt);
                    page = 0;
                    keywords = textView.getText().toString();
                    getSearchSuggest(textView.getText().toString(), true);
                    return true;
                } else if (event != null && (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    KeyBoardUtils.hideSoftInput(BusInformationActivity.this, busInfo_keyword_edt);
                    page = 0;
                    keywords = textView.getText().toString();
                    getSearchSuggest(textView.getText().toString(), true);
                    return true;
                }
                return false;
            }
        });

        // Opens the picker to edit the start. Copying the field text into busInfo_keyword_edt
        // fires its watcher, which either searches for that text or shows the saved places when it
        // is empty.
        navi_edtx_since.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                busInfo_keyword_edt.setText(navi_edtx_since.getText().toString());
                ScreenUtils.setStatusBarColor(BusInformationActivity.this, R.color.transparent);
                // status 0 makes every later pick write to the start field and mStartPoint.
                status = 0;
                busInfo_layout.setVisibility(View.VISIBLE);
                bus_layout.setVisibility(View.GONE);
                busInfo_keyword_edt.requestFocus();
            }
        });
        // Same as the start field, but with status 1 the picked place becomes the end point, and
        // the keyboard is opened explicitly.
        navi_edtx_final.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                busInfo_keyword_edt.setText(navi_edtx_final.getText().toString());
                status = 1;
                busInfo_layout.setVisibility(View.VISIBLE);
                bus_layout.setVisibility(View.GONE);
                busInfo_keyword_edt.requestFocus();
                KeyBoardUtils.showSoftInput(BusInformationActivity.this, busInfo_keyword_edt);
            }
        });

        themtaic_keyword_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change restarts the keyword search at page 0 and replaces the results.
                // Clearing the box empties the list without any request.
                if (charSequence.toString().length() > 0) {
                    sug_page = 0;
                    themtaic_keyword_clear.setVisibility(ImageView.VISIBLE);
                    busKeywords = charSequence.toString();
                    getBusSuggest(charSequence.toString(), true);
                } else {
                    themtaic_keyword_clear.setVisibility(ImageView.GONE);
                    SugSearchList.clear();
                    busKeywords = "";
                    if (mSugMapScreeningAdapter != null) {
                        mSugMapScreeningAdapter.initDatas(SugSearchList);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        busInfo_keyword_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty picker shows the saved places and drops old suggestions. Any text hides
                // the history and queries page 0, so the list follows every keystroke.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    showRouteKeyHistory();
                    busInfo_keyword_clear.setVisibility(ImageView.GONE);
                    if (searchList != null) {
                        searchList.clear();
                        if (mSearchSuggestAdapter != null) {
                            mSearchSuggestAdapter.updateData(searchList);
                        }
                    }
                } else {
                    route_suggest_layout.setVisibility(View.VISIBLE);
                    route_history_layout.setVisibility(View.GONE);
                    busInfo_keyword_clear.setVisibility(ImageView.VISIBLE);
                    page = 0;
                    keywords = charSequence.toString();
                    getSearchSuggest(keywords, true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * Sets up the route history list and the place history list.
     */
    private void initKeyViews() {
        // The pair history DAO feeds keyListView. Note the crossover: mBusRouteKeyworkDao fills
        // keyListView, while mBusKeyworkDao fills route_key_listview.
        mBusRouteKeyworkDao = new BusRouteKeyworkDao(this);
        keyListAdapter = new SuggestAdapter(this, 0, new ArrayList<String>());
        keyListView.setAdapter(keyListAdapter);
        // Tapping a saved start–end pair restores both names and both coordinates and runs the bus
        // query directly; the paths arrive in onBusRouteSearched.
        keyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                navi_edtx_since.setText(keyListAdapter.data.get(i).getStartName());
                navi_edtx_final.setText(keyListAdapter.data.get(i).getEndName());
                mStartPoint = new Location(keyListAdapter.data.get(i).getLatitude(), keyListAdapter.data.get(i).getLongitude());
                mEndPoint = new Location(keyListAdapter.data.get(i).getEndLatitude(), keyListAdapter.data.get(i).getEndLongitude());
                LatLonPoint startLatLon = new LatLonPoint(mStartPoint.latitude, mStartPoint.longitude);
                LatLonPoint endLatLon = new LatLonPoint(mEndPoint.latitude, mEndPoint.longitude);
                fromAndTo = new RouteSearch.FromAndTo(startLatLon, endLatLon);
                // A bus query with the default strategy, a fixed city string and the night-bus
                // flag set to 0.
                RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BUS_DEFAULT, "\u6fb3\u95e8", 0);
                // The RouteSearch constructor can throw AMapException; in that case no query is
                // sent and only the stack trace is printed.
                try {
                    mRouteSearch = new RouteSearch(BusInformationActivity.this);
                    mRouteSearch.setRouteSearchListener(BusInformationActivity.this);
                    mRouteSearch.calculateBusRouteAsyn(query);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }
        });
        showKeyHistory();

        // The saved-place DAO feeds route_key_listview.
        mBusKeyworkDao = new BusKeyworkDao(this);
        keyRouteListAdapter = new SuggestAdapter(this, 0, new ArrayList<String>());
        route_key_listview.setAdapter(keyRouteListAdapter);
        // Tapping a saved place fills the field that status points to and returns to the
        // navigation page. If the other point is also known, the bus query runs at once.
        route_key_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                KeyBoardUtils.hideSoftInput(BusInformationActivity.this, busInfo_keyword_edt);
                bus_layout.setVisibility(View.VISIBLE);
                busInfo_layout.setVisibility(View.GONE);
                // Set before the query so that any suggestion response still in flight is
                // discarded.
                selected = true;
                try {
                    mRouteSearch = new RouteSearch(BusInformationActivity.this);
                    mRouteSearch.setRouteSearchListener(BusInformationActivity.this);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
                if (status == 0) {
                    mStartPoint = new Location(keyRouteListAdapter.data.get(i).getLatitude(), keyRouteListAdapter.data.get(i).getLongitude());
                    navi_edtx_since.setText(keyRouteListAdapter.data.get(i).getTitle());
                } else {
                    mEndPoint = new Location(keyRouteListAdapter.data.get(i).getLatitude(), keyRouteListAdapter.data.get(i).getLongitude());
                    navi_edtx_final.setText(keyRouteListAdapter.data.get(i).getTitle());
                }
                // fall back to the current location for a missing point

                if (!TextUtils.isEmpty(navi_edtx_since.getText().toString()) && mStartPoint == null) {
                    if (CustomApplication.getLocation() != null) {
                        mStartPoint = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                    }
                }
                // A missing end always falls back to the current location when one is known.
                if (mEndPoint == null) {
                    if (CustomApplication.getLocation() != null) {
                        mEndPoint = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                    }
                }
                // Without both points or a RouteSearch instance the tap only fills the field, and
                // no query is made.
                if (mStartPoint == null || mEndPoint == null || mRouteSearch == null) {
                    return;
                }
                LatLonPoint startLatLon = new LatLonPoint(mStartPoint.latitude, mStartPoint.longitude);
                LatLonPoint endLatLon = new LatLonPoint(mEndPoint.latitude, mEndPoint.longitude);
                fromAndTo = new RouteSearch.FromAndTo(startLatLon, endLatLon);
                RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BUS_DEFAULT, "\u6fb3\u95e8", 0);
                mRouteSearch.calculateBusRouteAsyn(query);
            }
        });
        showRouteKeyHistory();
    }

    /**
     * Loads place suggestions for the start/end point search.
     */
    private void getSearchSuggest(final String keywords, final boolean isRefresh) {
        // Empty keywords, or an activity whose api was released in onDestroy, clear the list and
        // return without a request. This is how emptying the picker empties the suggestions.
        if (mResourceApi == null || TextUtils.isEmpty(keywords)) {
            if (searchList != null) {
                searchList.clear();
            }
            if (mSearchSuggestAdapter != null) {
                mSearchSuggestAdapter.updateData(new ArrayList<BeanSearch>());
            }
            return;
        }
        // Requests the page held in the shared page field; the callers set it before calling.
        mResourceApi.getMapNaviSearchSuggest(page, keywords, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==========" + response);
                boolean success = response.optBoolean("success");
                // The first response creates the list. A refresh clears old items first, and a
                // paging call keeps them, so the new page is appended.
                if (searchList == null) {
                    searchList = new ArrayList<>();
                } else {
                    if (isRefresh) {
                        searchList.clear();
                        if (mSearchSuggestAdapter != null) {
                            mSearchSuggestAdapter.updateData(searchList);
                        }
                    }
                }
                if (success) {
                    final JSONObject jsonObject = response.optJSONObject("resultData");
                    // Stored for the busInfo_content scroll listener, which stops paging once
                    // searchList reaches this count.
                    totalElements = jsonObject.optInt("totalElements");
                    List<BaseBean> listBean = JSONUtils.getJSONArray(jsonObject.optString("content"));
                    for (BaseBean baseBean : listBean) {
                        BeanSearch search = new BeanSearch(baseBean);
                        // View type 1 is the row layout the adapter uses for place suggestions.
                        search.setViewType(1);
                        searchList.add(search);
                    }
                    // A pick made while the request was running wins. The response's items are
                    // dropped, and the flag is reset for the next search.
                    if (selected) {
                        selected = false;
                        searchList.clear();
                        if (mSearchSuggestAdapter != null) {
                            mSearchSuggestAdapter.updateData(searchList);
                        }
                    }
                    // The adapter is created once and rebound; later responses only update its
                    // data. The click listener is set again on each response and reads searchList
                    // when clicked.
                    if (searchList.size() > 0) {
                        if (mSearchSuggestAdapter == null) {
                            mSearchSuggestAdapter = new SearchSuggestAdapter(BusInformationActivity.this, searchList);
                            busInfo_content.setAdapter(mSearchSuggestAdapter);
                        } else {
                            mSearchSuggestAdapter.updateData(searchList);
                        }
                        mSearchSuggestAdapter.setOnItemClickLitener(new SearchSuggestAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                KeyBoardUtils.hideSoftInput(BusInformationActivity.this, busInfo_keyword_edt);
                                selected = true;
                                if (searchList != null) {
                                    busInfo_layout.setVisibility(View.GONE);
                                    bus_layout.setVisibility(View.VISIBLE);
                                    if (searchList.size() > 0) {
                                        // Display name priority: sign name, then title, then the
                                        // code for "busRoute" items, then the plain name.
                                        String name = "";
                                        if (!TextUtils.isEmpty(searchList.get(position).getmBeanSearch().getSignName())) {
                                            name = searchList.get(position).getmBeanSearch().getSignName();
                                        } else if (!TextUtils.isEmpty(searchList.get(position).getmBeanSearch().getTitle())) {
                                            name = searchList.get(position).getmBeanSearch().getTitle();
                                        } else if (searchList.get(position).getType().equals("busRoute") && !TextUtils.isEmpty(searchList.get(position).getmBeanSearch().getCode())) {
                                            name = searchList.get(position).getmBeanSearch().getCode();
                                        } else {
                                            name = searchList.get(position).getmBeanSearch().getName();
                                        }
                                        // status selects the field and point to fill. The field is
                                        // only rewritten when its text differs from the chosen
                                        // name.
                                        if (status == 0) {
                                            if (!name.equals(navi_edtx_since.getText().toString())) {
                                                navi_edtx_since.setText(name);
                                            }
                                            if (searchList != null) {
                                                // The point comes straight from the suggestion bean
                                                // and can be null, which the checks below catch.
                                                mStartPoint = searchList.get(position).getmBeanSearch().location;
                                            }
                                        } else {
                                            if (!name.equals(navi_edtx_final.getText().toString())) {
                                                navi_edtx_final.setText(name);
                                            }
                                            if (searchList != null) {
                                                mEndPoint = searchList.get(position).getmBeanSearch().location;
                                            }
                                        }
                                        // Checks run in order: start text, start point, end text,
                                        // end point. Each failure clears the suggestions, resets
                                        // selected and shows a short toast.
                                        if (TextUtils.isEmpty(navi_edtx_since.getText().toString())) {
                                            selected = false;
                                            searchList.clear();
                                            if (mSearchSuggestAdapter != null) {
                                                mSearchSuggestAdapter.updateData(searchList);
                                            }
                                            Toast.makeText(BusInformationActivity.this, "\u8acb\u9078\u64c7\u8d77\u9ede", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // The my-location label stands for the current
                                            // position. When no location is known, openGPS asks
                                            // for the permission and starts retrying positioning.
                                            if (navi_edtx_since.getText().toString().equals(getString(R.string.map_my_location))) {
                                                if (CustomApplication.getLocation() != null) {
                                                    mStartPoint = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                                                } else {
                                                    openGPS();
                                                }
                                            } else {
                                                // A start field with text but no coordinates means
                                                // the text was typed, not picked, so the flow stops
                                                // here.
                                                if (mStartPoint == null) {
                                                    selected = false;
                                                    searchList.clear();
                                                    if (mSearchSuggestAdapter != null) {
                                                        mSearchSuggestAdapter.updateData(searchList);
                                                    }
                                                    Toast.makeText(BusInformationActivity.this, "\u8acb\u9078\u64c7\u8d77\u9ede", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                            }
                                            if (TextUtils.isEmpty(navi_edtx_final.getText().toString())) {
                                                selected = false;
                                                searchList.clear();
                                                if (mSearchSuggestAdapter != null) {
                                                    mSearchSuggestAdapter.updateData(searchList);
                                                }
                                                Toast.makeText(BusInformationActivity.this, "\u8acb\u9078\u64c7\u7d42\u9ede", Toast.LENGTH_SHORT).show();
                                            } else {
                                                // The my-location label marks the current position for the
                                                // end field. As with the start, an unknown location
                                                // opens the permission prompt.
                                                if (navi_edtx_final.getText().toString().equals(getString(R.string.map_my_location))) {
                                                    if (CustomApplication.getLocation() != null) {
                                                        mEndPoint = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                                                    } else {
                                                        openGPS();
                                                    }
                                                    // Runs even when openGPS was just called. Then
                                                    // mEndPoint may still be null, so initRouteData
                                                    // clears the list and returns. When positioning
                                                    // later succeeds, onSuccess in startPositioning runs
                                                    // the query, using the mRouteSearch that
                                                    // initRouteData created.
                                                    initRouteData(name);
                                                } else {
                                                    // A typed end without picked coordinates cannot be
                                                    // routed, so the suggestions are cleared and a toast
                                                    // is shown instead.
                                                    if (mEndPoint != null) {
                                                        initRouteData(name);
                                                    } else {
                                                        selected = false;
                                                        searchList.clear();
                                                        if (mSearchSuggestAdapter != null) {
                                                            mSearchSuggestAdapter.updateData(searchList);
                                                        }
                                                        Toast.makeText(BusInformationActivity.this, "\u8acb\u9078\u64c7\u7d42\u9ede", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        // Returning here skips the shared updateData at the end, which only
                        // handles the empty and failed cases.
                        return;
                    }
                    // A successful but empty page clears the list. Without an adapter there is
                    // nothing to refresh, so the method returns.
                    searchList.clear();
                    if (mSearchSuggestAdapter == null) {
                        return;
                    }
                } else {
                    // A failed response switches the navigation page to its empty layout and hides
                    // the path list.
                    gps_rv_content.setVisibility(View.GONE);
                    map_navi_layout.setVisibility(View.VISIBLE);
                    searchList.clear();
                    if (mSearchSuggestAdapter == null) {
                        return;
                    }
                }
                mSearchSuggestAdapter.updateData(searchList);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                // Hides both the full-screen progress and the small paging spinner, whichever of
                // the two was shown.
                hideProgressDialog();
                busInfo_progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Saves the chosen place to the history and starts the bus route search.
     */
    private void initRouteData(final String keywords) {
        // Callers pass the chosen display name. navi_iv_in passes "", so a swap is neither tracked
        // nor saved to history.
        if (!TextUtils.isEmpty(keywords)) {
            GAUtils.trackSuggestGPS(keywords);
        }
        try {
            // A new RouteSearch is made for every query. If construction fails, the null check
            // below stops before calculateBusRouteAsyn.
            mRouteSearch = new RouteSearch(BusInformationActivity.this);
            mRouteSearch.setRouteSearchListener(BusInformationActivity.this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Any missing piece clears the suggestions and ends without a query.
        if (mStartPoint == null || mEndPoint == null || mRouteSearch == null) {
            if (searchList != null) {
                searchList.clear();
            }
            if (mSearchSuggestAdapter != null) {
                mSearchSuggestAdapter.updateData(new ArrayList<BeanSearch>());
            }
            return;
        }
        // Saves the point just edited, as chosen by status, with its coordinates turned into
        // strings, so the saved-place list can restore it later.
        if (!TextUtils.isEmpty(keywords)) {
            if (status == 0) {
                mBusKeyworkDao.save(keywords, "" + mStartPoint.latitude, "" + mStartPoint.longitude + "");
            } else {
                mBusKeyworkDao.save(keywords, "" + mEndPoint.latitude, "" + mEndPoint.longitude + "");
            }
        }
        LatLonPoint startLatLon = new LatLonPoint(mStartPoint.latitude, mStartPoint.longitude);
        LatLonPoint endLatLon = new LatLonPoint(mEndPoint.latitude, mEndPoint.longitude);
        fromAndTo = new RouteSearch.FromAndTo(startLatLon, endLatLon);
        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BUS_DEFAULT, "\u6fb3\u95e8", 0);
        mRouteSearch.calculateBusRouteAsyn(query);
        // The suggestions are cleared right after the query is sent, so the picker opens empty
        // next time.
        if (searchList != null) {
            searchList.clear();
        }
        if (mSearchSuggestAdapter != null) {
            mSearchSuggestAdapter.updateData(new ArrayList<BeanSearch>());
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        // Resets the picker state for every result, successful or not. Dropping
        // mSearchSuggestAdapter makes the next suggestion response create and bind a fresh
        // adapter.
        selected = false;
        totalElements = 0;
        if (searchList != null) {
            searchList.clear();
        }
        bus_history_layout.setVisibility(View.GONE);
        bus_keyword_layout.setVisibility(View.VISIBLE);
        mSearchSuggestAdapter = null;
        // Success needs the success code and at least one path; anything else shows the empty
        // navigation layout.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPaths() != null
                && result.getPaths().size() > 0) {
            map_navi_layout.setVisibility(View.GONE);
            gps_rv_content.setVisibility(View.VISIBLE);
            // A new adapter is built for each result and replaces the previous path list.
            final BusResultRecyclerAdapter mBusResultListAdapter = new BusResultRecyclerAdapter(mContext, result);
            gps_rv_content.setAdapter(mBusResultListAdapter);
            mBusResultListAdapter.setOnItemClickLitener(new BusResultRecyclerAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, final int position) {
                    // Validates both points again at click time, with the same rules as the
                    // suggestion click; the my-location label is refreshed from the current
                    // location when one is known.
                    if (TextUtils.isEmpty(navi_edtx_since.getText().toString())) {
                        selected = false;
                        searchList.clear();
                        if (mSearchSuggestAdapter != null) {
                            mSearchSuggestAdapter.updateData(searchList);
                        }
                        Toast.makeText(BusInformationActivity.this, "\u8acb\u9078\u64c7\u8d77\u9ede", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        if (navi_edtx_since.getText().toString().equals(getString(R.string.map_my_location))) {
                            if (CustomApplication.getLocation() != null) {
                                mStartPoint = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                            }
                        } else {
                            if (mStartPoint == null) {
                                selected = false;
                                searchList.clear();
                                if (mSearchSuggestAdapter != null) {
                                    mSearchSuggestAdapter.updateData(searchList);
                                }
                                Toast.makeText(BusInformationActivity.this, "\u8acb\u9078\u64c7\u8d77\u9ede", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                    if (TextUtils.isEmpty(navi_edtx_final.getText().toString())) {
                        selected = false;
                        searchList.clear();
                        if (mSearchSuggestAdapter != null) {
                            mSearchSuggestAdapter.updateData(searchList);
                        }
                        Toast.makeText(BusInformationActivity.this, "\u8acb\u9078\u64c7\u7d42\u9ede", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        if (navi_edtx_final.getText().toString().equals(getString(R.string.map_my_location))) {
                            if (CustomApplication.getLocation() != null) {
                                mEndPoint = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                            }
                        } else {
                            if (mEndPoint == null) {
                                selected = false;
                                searchList.clear();
                                if (mSearchSuggestAdapter != null) {
                                    mSearchSuggestAdapter.updateData(searchList);
                                }
                                Toast.makeText(BusInformationActivity.this, "\u8acb\u9078\u64c7\u7d42\u9ede", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                    // Stores the start–end pair with both coordinate sets for keyListView, then
                    // opens the map on the clicked path.
                    mBusRouteKeyworkDao.save(navi_edtx_since.getText().toString(), navi_edtx_final.getText().toString(), "" + mStartPoint.latitude, "" + mStartPoint.longitude, "" + mEndPoint.latitude, "" + mEndPoint.longitude);
                    startActivity(position);
                    mBusResultListAdapter.notifyDataSetChanged();
                }
            });
            mBusResultListAdapter.setOnItemTitleClickLitener(new BusResultRecyclerAdapter.OnItemTitleClickLitener() {
                @Override
                public void onItemClick(View view, final String title) {
                    // opens the detail page of the first matching bus route
                    showProgressDialog();
                    // The tapped line title is cut at the first occurrence of a fixed separator
                    // character, keeping the text before it. For example, a title "X", separator,
                    // "Y" searches for "X"; a title without the separator is used whole.
                    String keywords = title;
                    if (keywords.indexOf("\u8def") != -1) {
                        String[] key = keywords.split("\u8def");
                        keywords = key[0];
                    }
                    // Searches page 0 with no filters. The loop returns after the first item, so
                    // only the first match is ever opened.
                    mResourceApi.getMapSearchSuggest(0, keywords, new ArrayList<>(), new BusinessCriteria(), new JSONObjectCallback() {
                        @Override
                        public void onResponse(final JSONObject response) {
                            MyLog.e("response", "==========" + response);
                            boolean success = response.optBoolean("success");
                            List<BeanSearch> mSearchList = new ArrayList<>();
                            if (success) {
                                final JSONObject jsonObject = response.optJSONObject("resultData");
                                List<BaseBean> listBean = JSONUtils.getJSONArray(jsonObject.optString("content"));
                                if (listBean != null && listBean.size() > 0) {
                                    for (BaseBean baseBean : listBean) {
                                        BeanSearch search = new BeanSearch(baseBean);

                                        // A result without an inner bean shows the missing-data
                                        // toast instead of opening a page.
                                        if (search.getmBeanSearch() != null) {
                                            IntentBuilder.startWebViewActivity(BusInformationActivity.this, StringUtils.delHTMLTag(
                                                    search.getmBeanSearch().getCode()), search.getmBeanSearch().getUrl(), null, "", true, true);
                                        } else {
                                            Toast.makeText(BusInformationActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                                        }
                                        return;
                                    }
                                } else {
                                    Toast.makeText(BusInformationActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(BusInformationActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(BusInformationActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFinish() {
                            hideProgressDialog();
                        }
                    });
                }
            });
        } else {
            map_navi_layout.setVisibility(View.VISIBLE);
            gps_rv_content.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {

                }
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int i) {

    }


    /**
     * Opens the map with the selected route.
     */
    private void startActivity(int position) {
        // Passes both points, both field texts, the clicked path index and the walking/bus mode.
        // The receiving activity reads these keys, so a rename must be matched there.
        Intent intent = new Intent(this, HomeMapActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.lannoro.yp.StartPoint", mStartPoint);
        bundle.putSerializable("com.lannoro.yp.EndPoint", mEndPoint);
        bundle.putString("StartName", navi_edtx_since.getText().toString());
        bundle.putString("EndName", navi_edtx_final.getText().toString());
        bundle.putInt("position", position);
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        intent.putExtra("HOME", "HOME");
        startActivity(intent);
    }

    private void onKeyListDataSetChanged(List<String> keywords, List<BeanSearch> startPoints,
                                         boolean showHistory) {
        // Does nothing until initKeyViews has created the adapter. The display strings and the
        // full beans are handed over together, so a row click can read coordinates by position.
        if (keyListAdapter == null) {
            return;
        }
        mShowHistory = showHistory;
        keyListAdapter.initDatas(keywords, startPoints);
        keyListAdapter.notifyDataSetChanged();
    }

    private void onKeyRouteListDataSetChanged(List<String> keywords, List<BeanSearch> startPoints,
                                              boolean showHistory) {
        // Same as onKeyListDataSetChanged but for the saved-place adapter; both write the shared
        // mShowHistory flag.
        if (keyRouteListAdapter == null) {
            return;
        }
        mShowHistory = showHistory;
        keyRouteListAdapter.initDatas(keywords, startPoints);
        keyRouteListAdapter.notifyDataSetChanged();
    }

    private void deleteKeyHistory() {
        // Clears the stored pairs first and then empties the list on screen, so the screen never
        // shows rows that are no longer stored.
        mBusRouteKeyworkDao.deleteAll();
        mShowHistory = false;
        keyListAdapter.clear();
        keyListAdapter.notifyDataSetChanged();
    }

    private void deleteRouteKeyHistory() {
        mBusKeyworkDao.deleteAll();
        mShowHistory = false;
        keyRouteListAdapter.clear();
        keyRouteListAdapter.notifyDataSetChanged();
    }

    private void showKeyHistory() {
        // Each pair is shown as its start name, a hyphen and its end name; for example start "A"
        // and end "B" give "A-B". An empty history hides the list and the delete button and shows
        // the bus_tv placeholder.
        List<BeanSearch> historyData = mBusRouteKeyworkDao.getKeyworks();
        List<String> keyStr = new ArrayList<>();
        if (!historyData.isEmpty()) {
            keyListView.setVisibility(View.VISIBLE);
            bus_history_delete.setVisibility(View.VISIBLE);
            bus_tv.setVisibility(View.GONE);
            for (int x = 0; x < historyData.size(); x++) {
                keyStr.add(historyData.get(x).getStartName() + "-" + historyData.get(x).getEndName());
            }
        } else {
            keyListView.setVisibility(View.GONE);
            bus_history_delete.setVisibility(View.GONE);
            bus_tv.setVisibility(View.VISIBLE);
        }
        onKeyListDataSetChanged(keyStr, historyData, true);
    }

    private void showRouteKeyHistory() {
        List<BeanSearch> historyData = mBusKeyworkDao.getKeyworks();
        List<String> keyStr = new ArrayList<>();
        // Chooses between suggestions and history based on the picker text, then fills the history
        // with place titles whether or not it is visible.
        if (TextUtils.isEmpty(busInfo_keyword_edt.getText().toString())) {
            route_suggest_layout.setVisibility(View.GONE);
            route_history_layout.setVisibility(View.VISIBLE);
        } else {
            route_suggest_layout.setVisibility(View.VISIBLE);
            route_history_layout.setVisibility(View.GONE);
        }
        if (!historyData.isEmpty()) {
            route_key_listview.setVisibility(View.VISIBLE);
            route_history_delete.setVisibility(View.VISIBLE);
            route_tv.setVisibility(View.GONE);
            for (int x = 0; x < historyData.size(); x++) {
                keyStr.add(historyData.get(x).getTitle());
            }
        } else {
            route_key_listview.setVisibility(View.GONE);
            route_history_delete.setVisibility(View.GONE);
            route_tv.setVisibility(View.VISIBLE);
        }
        onKeyRouteListDataSetChanged(keyStr, historyData, true);
    }

    @OnClick(R.id.busInfo_nav_back)
    public void busInfo_nav_back() {
        // Returns to the navigation page. If the picker was left empty, the field being edited and
        // its point are cleared, so backing out of an empty picker unsets that point.
        busInfo_layout.setVisibility(View.GONE);
        bus_layout.setVisibility(View.VISIBLE);
        KeyBoardUtils.hideSoftInput(BusInformationActivity.this, busInfo_keyword_edt);
        if (TextUtils.isEmpty(busInfo_keyword_edt.getText().toString())) {
            if (status == 0) {
                navi_edtx_since.setText("");
                mStartPoint = null;
            } else {
                navi_edtx_final.setText("");
                mEndPoint = null;
            }
            keywords = "";
            showKeyHistory();
        }
    }

    @OnClick(R.id.busInfo_nav_ok)
    public void busInfo_nav_ok() {
        KeyBoardUtils.hideSoftInput(BusInformationActivity.this, busInfo_keyword_edt);
        // Ignores an empty picker. Otherwise it searches the current text from page 0, as the
        // keyboard search action does.
        if (!TextUtils.isEmpty(busInfo_keyword_edt.getText().toString())) {
            page = 0;
            keywords = busInfo_keyword_edt.getText().toString();
            getSearchSuggest(busInfo_keyword_edt.getText().toString(), true);
        }
    }

    @OnClick(R.id.busInfo_keyword_clear)
    public void busInfo_keyword_clear() {
        busInfo_keyword_edt.setText("");
    }

    @OnClick(R.id.themtaic_nav_back)
    public void themtaic_nav_back() {
        // Leaves the keyword search and shows the information list again; the search text and its
        // results are kept.
        thematic_layout.setVisibility(View.GONE);
        map_inform_content.setVisibility(View.VISIBLE);
        KeyBoardUtils.hideSoftInput(BusInformationActivity.this, themtaic_keyword_edt);
    }

    @OnClick(R.id.themtaic_nav_cancel)
    public void themtaic_nav_cancel() {
        thematic_layout.setVisibility(View.GONE);
        map_inform_content.setVisibility(View.VISIBLE);
        KeyBoardUtils.hideSoftInput(BusInformationActivity.this, themtaic_keyword_edt);
    }

    @OnClick(R.id.themtaic_keyword_clear)
    public void themtaic_keyword_clear() {
        themtaic_keyword_edt.setText("");
    }

    @OnClick(R.id.btn_nav_save)
    public void btn_nav_save() {
        // Both fields need text. The end is checked before the start. For each field, the
        // my-location label with a known location replaces the point, and otherwise a picked point
        // must already exist.
        if (!TextUtils.isEmpty(navi_edtx_since.getText().toString()) && !TextUtils.isEmpty(navi_edtx_final.getText().toString())) {
            if (navi_edtx_final.getText().toString().equals(getString(R.string.map_my_location)) && CustomApplication.getLocation() != null) {
                mEndPoint = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
            } else {
                if (mEndPoint == null) {
                    Toast.makeText(this, "\u8acb\u9078\u64c7\u8d77\u9ede\u6216\u7d42\u9ede", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (navi_edtx_since.getText().toString().equals(getString(R.string.map_my_location)) && CustomApplication.getLocation() != null) {
                mStartPoint = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
            } else {
                if (mStartPoint == null) {
                    Toast.makeText(this, "\u8acb\u9078\u64c7\u8d77\u9ede\u6216\u7d42\u9ede", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            Intent intent = new Intent(this, HomeMapActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("com.lannoro.yp.StartPoint", mStartPoint);
            bundle.putSerializable("com.lannoro.yp.EndPoint", mEndPoint);
            bundle.putString("StartName", navi_edtx_since.getText().toString());
            bundle.putString("EndName", navi_edtx_final.getText().toString());
            bundle.putInt("type", type);
            intent.putExtras(bundle);
            // Returns the points, names and mode to the calling activity with result code 3 and
            // closes this screen, instead of starting the map as startActivity(int) does.
            setResult(3, intent);
            finish();
        } else {
            Toast.makeText(BusInformationActivity.this, "\u8acb\u9078\u64c7\u8d77\u9ede\u6216\u7d42\u9ede", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.gps_rv_walking)
    public void gps_rv_walking() {
        setSelect(0);
    }

    @OnClick(R.id.gps_rv_bus)
    public void gps_rv_bus() {
        setSelect(1);
    }


    @OnClick(R.id.map_inform_layout)
    public void map_inform_layout() {
        setView(0);
    }

    @OnClick(R.id.map_gps_layout)
    public void map_gps_layout() {
        setView(1);
    }

    @OnClick(R.id.map_bus_layout)
    public void map_bus_layout() {
        setInformView(0);
    }

    @OnClick(R.id.map_busRoute_layout)
    public void map_busRoute_layout() {
        setInformView(1);
    }

    @OnClick(R.id.map_history_layout)
    public void map_history_layout() {
        // Refreshes the pair history from the database before the history tab is shown, so pairs
        // saved during this visit appear.
        showKeyHistory();
        setInformView(2);
    }

    @OnClick(R.id.bus_search)
    public void bus_search() {
        thematic_layout.setVisibility(View.VISIBLE);
        map_inform_content.setVisibility(View.GONE);
        themtaic_keyword_edt.requestFocus();
        KeyBoardUtils.showSoftInput(BusInformationActivity.this, themtaic_keyword_edt);
    }

    @OnClick(R.id.navi_iv_in)
    public void navi_iv_in() {
        // Swaps both the texts and the points. selected is raised for the swap so that a
        // suggestion response arriving in between is discarded.
        String Startstr = navi_edtx_since.getText().toString();
        String Endstr = navi_edtx_final.getText().toString();
        selected = true;
        navi_edtx_final.setText(Startstr);
        navi_edtx_since.setText(Endstr);
        Location endLocation = mEndPoint;
        Location startLocation = mStartPoint;
        mStartPoint = endLocation;
        mEndPoint = startLocation;
        if (selected) {
            // The query runs only when both points have positive latitude and longitude; a point
            // at latitude 0 or with a negative longitude skips it. Passing "" keeps the swap out
            // of the saved places.
            if (mEndPoint != null && mStartPoint != null && mEndPoint.latitude > 0 && mEndPoint.longitude > 0 && mStartPoint.latitude > 0 && mStartPoint.longitude > 0) {
                initRouteData("");
            }
            selected = false;
        }
    }

    @OnClick(R.id.bus_history_delete)
    public void bus_history_delete() {
        // Type 0 clears the saved start–end pairs; Prompt_dialog(1) clears the saved places.
        Prompt_dialog(0);
    }

    @OnClick(R.id.route_history_delete)
    public void route_history_delete() {
        Prompt_dialog(1);
    }


    /**
     * Switches between walking (0) and bus (1).
     */
    public void setSelect(int type) {
        // Besides highlighting the chosen mode, this writes type, which both map launches pass on.
        // Values other than 0 and 1 change nothing.
        switch (type) {
            case 0:
                gps_tv_walking.setTextColor(getResources().getColor(R.color.white));
                gps_tv_bus.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                gps_v_walking.setVisibility(View.VISIBLE);
                gps_v_bus.setVisibility(View.GONE);
                this.type = 0;
                break;
            case 1:
                this.type = 1;
                gps_tv_walking.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                gps_tv_bus.setTextColor(getResources().getColor(R.color.white));
                gps_v_walking.setVisibility(View.GONE);
                gps_v_bus.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Switches the page: 0 bus information, 1 navigation.
     */
    public void setView(int type) {
        switch (type) {
            case 0:
                // Returning to the information page resumes the current tab's page counter.
                page = mBoothForm.type.equals("busRoute") ? Route_page : Stationpage;
                map_inform_iv.setImageResource(R.drawable.navi_bus_icon_focused);
                map_gps_iv.setImageResource(R.drawable.navi_gps_icon_nor);
                map_inform_content.setVisibility(View.VISIBLE);
                map_gps_content.setVisibility(View.GONE);
                setToolbarTitle(getString(R.string.information_bus));
                break;
            case 1:
                // The navigation page starts its suggestions at page 0, since page is shared with
                // getSearchSuggest.
                page = 0;
                map_inform_iv.setImageResource(R.drawable.navi_bus_icon_nor);
                map_gps_iv.setImageResource(R.drawable.navi_gps_icon_focused);
                map_inform_content.setVisibility(View.GONE);
                map_gps_content.setVisibility(View.VISIBLE);
                setToolbarTitle(getString(R.string.Navi));
                break;
        }
    }

    /**
     * Switches the information tab: 0 bus stations, 1 bus routes, 2 history.
     */
    public void setInformView(int type) {
        // Cases 0 and 1 build an adapter from the cached list and bind it after the switch,
        // together with the click handlers. Every case that returns early leaves the current
        // adapter in place.
        MapScreeningAdapter adapter = null;
        switch (type) {
            case 0:
                KeyBoardUtils.hideSoftInput(BusInformationActivity.this, navi_edtx_since);
                KeyBoardUtils.hideSoftInput(BusInformationActivity.this, navi_edtx_final);
                viewType = 0;
                // page is set to 0 and then to Stationpage when the cache has items, so the next
                // scroll continues after the last station page loaded.
                page = 0;
                map_bus_tv.setTextSize(18);
                map_busRoute_tv.setTextSize(14);
                map_history_tv.setTextSize(14);
                map_bus_v.setVisibility(View.VISIBLE);
                map_busRoute_v.setVisibility(View.GONE);
                map_history_v.setVisibility(View.GONE);
                bus_content_layout.setVisibility(View.VISIBLE);
                map_gps_content.setVisibility(View.GONE);
                // With an empty station cache only the tab styling changes, and whatever list is
                // bound stays visible.
                if (busStationRouteList.size() > 0) {
                    page = Stationpage;
                    mBoothForm.type = "busStation";
                    inform_rv_content.setVisibility(View.VISIBLE);
                    bus_no_layout.setVisibility(View.GONE);
                    SearchList.clear();
                    SearchList.addAll(busStationRouteList);
                    adapter = new MapScreeningAdapter(this, SearchList);
                } else {
                    return;
                }
                break;
            case 1:
                KeyBoardUtils.hideSoftInput(BusInformationActivity.this, navi_edtx_since);
                KeyBoardUtils.hideSoftInput(BusInformationActivity.this, navi_edtx_final);
                viewType = 0;
                page = 0;
                map_bus_tv.setTextSize(14);
                map_busRoute_tv.setTextSize(18);
                map_history_tv.setTextSize(14);
                map_bus_v.setVisibility(View.GONE);
                map_busRoute_v.setVisibility(View.VISIBLE);
                map_history_v.setVisibility(View.GONE);
                bus_content_layout.setVisibility(View.VISIBLE);
                map_gps_content.setVisibility(View.GONE);
                // First visit, or no routes cached yet: loads routes from page 0 into a fresh list
                // and adapter. The method returns here and the callback attaches the adapter.
                if (!showView || busRouteList.isEmpty()) {
                    SearchList.clear();
                    showView = true;
                    showProgressDialog();
                    mMapScreeningAdapter = null;
                    mBoothForm.type = "busRoute";
                    ThemtaicBus(false);
                    return;
                }
                // Reached only after the first route load; it resumes paging from Route_page on
                // the cached routes.
                if (busRouteList.size() > 0) {
                    page = Route_page;
                    mBoothForm.type = "busRoute";
                    inform_rv_content.setVisibility(View.VISIBLE);
                    bus_no_layout.setVisibility(View.GONE);
                    SearchList.clear();
                    SearchList.addAll(busRouteList);
                    adapter = new MapScreeningAdapter(this, SearchList);
                } else {
                    return;
                }
                break;
            case 2:
                // History mode hides the bus list and shows map_gps_content. Paging state is left
                // untouched for the later return to a list tab.
                viewType = 1;
                map_bus_tv.setTextSize(14);
                map_busRoute_tv.setTextSize(14);
                map_history_tv.setTextSize(18);
                map_bus_v.setVisibility(View.GONE);
                map_busRoute_v.setVisibility(View.GONE);
                map_history_v.setVisibility(View.VISIBLE);
                bus_content_layout.setVisibility(View.GONE);
                map_gps_content.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
        mMapScreeningAdapter = adapter;
        inform_rv_content.setAdapter(adapter);
        initSelecedClick();
    }

    /**
     * Loads the cached bus route search history.
     */
    public void initHistory() {
        // The cache key includes the app language, so each language keeps its own route history.
        DiskCacheHelper.getString(this, "SusHistory" + CustomApplication.getLanguage(), new RxSubscriber<String>() {
            @Override
            public void onValue(String value) {
                if (!TextUtils.isEmpty(value)) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<BeanSearch_>>() {}.getType();
                    SusHistory = gson.fromJson(value, type);
                    // Cached entries are parsed into SusHistory every time, but they are bound to
                    // the list only while the history view is active.
                    if (viewType == 1) {
                        setMapScreeningAdapter(SusHistory);
                    }
                } else {
                    // An empty cache binds an empty history adapter to inform_rv_content, whatever
                    // viewType is.
                    setMapScreeningAdapter(new ArrayList<BeanSearch_>());
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Shows the history entries in the information list.
     */
    public void setMapScreeningAdapter(List<BeanSearch_> SusHistory) {
        // This local list shadows the SugSearchList field. Each cached entry becomes a
        // "ThemtaicbusRoute" item, and a click opens its page with HTML tags stripped from the
        // code used as the title.
        List<BeanSearch> SugSearchList = new ArrayList<BeanSearch>();
        if (SusHistory.size() > 0) {
            for (int i = 0; i < SusHistory.size(); i++) {
                BeanSearch search = new BeanSearch();
                search.setId(SusHistory.get(i).getId());
                search.setUrl(SusHistory.get(i).getUrl());
                search.setCode(SusHistory.get(i).getCode());
                search.setName(SusHistory.get(i).getName());
                search.sourceStation = SusHistory.get(i).sourceStation;
                search.targetStation = SusHistory.get(i).targetStation;
                search.firstTime = SusHistory.get(i).firstTime;
                search.lastTime = SusHistory.get(i).lastTime;
                search.tripRoute = SusHistory.get(i).tripRoute;
                search.stopcounts = SusHistory.get(i).stopcounts;
                search.setType("ThemtaicbusRoute");
                SugSearchList.add(search);
            }

        }

        mMapScreeningAdapter = new MapScreeningAdapter(this, SugSearchList);
        inform_rv_content.setAdapter(mMapScreeningAdapter);
        mMapScreeningAdapter.setOnItemClickLitener(new MapScreeningAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position) {
                IntentBuilder.startWebViewActivity(BusInformationActivity.this, StringUtils.delHTMLTag(
                        SugSearchList.get(position).getCode()), SugSearchList.get(position).getUrl(), null, "", true, true);
            }
        });

    }

    /**
     * Loads bus route/station suggestions for the keyword search.
     */
    private void getBusSuggest(final String keywords, final boolean isBoolean) {
        // Empty text or a released api ends without a request, so clearing the search box never
        // reaches the server.
        if (mResourceApi == null || TextUtils.isEmpty(keywords)) {
            return;
        }
        // Reuses the same form object on every call. An empty type searches all item kinds by
        // keyword, in default order, 20 per page starting at sug_page.
        HouseForm mBoothform_ = mBoothForm_sug;
        mBoothform_.type = "";
        mBoothform_.keyword = keywords;
        mBoothform_.sortBy = "DEFAULT";
        mResourceApi.ThemtaicBus(sug_page, 20, mBoothform_, new JSONObjectCallback() {
            @Override
            public void onResponse(final JSONObject response) {
                MyLog.e("\u5df4\u58eb\u8d44\u8baf", "==========" + response);
                boolean success = response.optBoolean("success");

                if (SugSearchList == null) {
                    SugSearchList = new ArrayList<>();
                } else {
                    // A fresh search clears old results before the response items are added;
                    // paging keeps them.
                    if (isBoolean) {
                        SugSearchList.clear();
                        if (mSugMapScreeningAdapter != null) {
                            mSugMapScreeningAdapter.initDatas(SugSearchList);
                        }
                    }
                }
                if (success) {
                    final JSONObject jsonObject = response.optJSONObject("resultData");
                    sug_totalElements = jsonObject.optInt("totalElements");
                    List<BaseBean> listBean = JSONUtils.getJSONArray(jsonObject.optString("content"));
                    for (BaseBean baseBean : listBean) {
                        BeanSearch search = new BeanSearch(baseBean);
                        // Items are retagged for the click handler. "busRoute" becomes
                        // "SugbusRoute", and any other type gets the "Themtaic" prefix; for
                        // example "busStation" becomes "ThemtaicbusStation".
                        search.setType((search.getType().equals("busRoute") ? "Sug" : "Themtaic") + search.getType());
                        SugSearchList.add(search);
                    }
                    if (mSugMapScreeningAdapter != null) {
                        mSugMapScreeningAdapter.initDatas(SugSearchList);
                    } else {
                        mSugMapScreeningAdapter = new MapScreeningAdapter(BusInformationActivity.this, SugSearchList);
                        themtaic_sug_content.setAdapter(mSugMapScreeningAdapter);
                    }
                    mSugMapScreeningAdapter.setOnItemClickLitener(new MapScreeningAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, final int position) {
                            // A clicked route moves to the front of SusHistory. For example, [A,
                            // B, C] with C clicked becomes [C, A, B], and a new route is inserted
                            // at index 0. When several entries share an id, the last one found is
                            // moved.
                            if (SugSearchList.get(position).getType().equals("SugbusRoute")) {
                                // move the route to the top of the cached history
                                int start = -1;
                                BeanSearch_ update = null;
                                // SusHistory is still null when the cache was empty or has not
                                // been read yet, so it is created here.
                                if (SusHistory == null) {
                                    SusHistory = new ArrayList<>();
                                } else {
                                    for (int i = 0; i < SusHistory.size(); i++) {
                                        if (SusHistory.get(i).getId() == SugSearchList.get(position).getmBeanSearch().getId()) {
                                            update = SusHistory.get(i);
                                            start = i;
                                        }
                                    }
                                }
                                if (start == -1) {
                                    BeanSearch_ SearchBus = new BeanSearch_();
                                    SearchBus.setId(SugSearchList.get(position).getmBeanSearch().getId());
                                    SearchBus.setCode(SugSearchList.get(position).getmBeanSearch().getCode());
                                    SearchBus.setName(SugSearchList.get(position).getmBeanSearch().getName());
                                    SearchBus.setUrl(SugSearchList.get(position).getmBeanSearch().getUrl());
                                    SearchBus.sourceStation = SugSearchList.get(position).getmBeanSearch().sourceStation;
                                    SearchBus.targetStation = SugSearchList.get(position).getmBeanSearch().targetStation;
                                    SearchBus.firstTime = SugSearchList.get(position).getmBeanSearch().firstTime;
                                    SearchBus.lastTime = SugSearchList.get(position).getmBeanSearch().lastTime;
                                    SearchBus.tripRoute = SugSearchList.get(position).getmBeanSearch().tripRoute;
                                    SearchBus.stopcounts = SugSearchList.get(position).getmBeanSearch().stopcounts;
                                    SearchBus.setType("ThemtaicbusRoute");
                                    SusHistory.add(0,SearchBus);
                                } else {
                                    SusHistory.remove(start);
                                    SusHistory.add(0,update);
                                }

                                // The whole history is written back after every click, so the
                                // cache always holds the current order.
                                String SusHistorystr = gson.toJson(SusHistory);

                                DiskCacheHelper.putString(BusInformationActivity.this, "SusHistory" + CustomApplication.getLanguage(),SusHistorystr );
                                IntentBuilder.startWebViewActivity(BusInformationActivity.this,
                                        SugSearchList.get(position).getmBeanSearch() != null ?
                                                StringUtils.delHTMLTag(SugSearchList.get(position).getmBeanSearch().getCode())
                                                : StringUtils.delHTMLTag(SugSearchList.get(position).getCode()),
                                        SugSearchList.get(position).getmBeanSearch() != null ?
                                                SugSearchList.get(position).getmBeanSearch().getUrl() : SugSearchList.get(position).getUrl(),
                                        null, "", true, true);
                            } else {
                                Intent intent = new Intent(BusInformationActivity.this, BusDetailActivity.class);
                                intent.putExtra("id", String.valueOf(SugSearchList.get(position).getmBeanSearch().getId()));
                                intent.putExtra("name", String.valueOf(SugSearchList.get(position).getmBeanSearch().getName()));
                                // The list's types carry a "Themtaic" prefix; stations open as "0" (bus) or "1" (shuttle), other places under their own type.
                                String type = SugSearchList.get(position).getType().replace("Themtaic", "");
                                intent.putExtra("type", type.equals("busStation") ? "0" : type.equals("shuttleStation") ? "1" : type);
                                startActivity(intent);
                            }
                        }
                    });
                    // Tapping the selection control flips the item's selection flag and rebinds
                    // the list, so the row redraws.
                    mSugMapScreeningAdapter.setOnItemSelecedClickLitener(new MapScreeningAdapter.OnItemSelecedClickLitener() {
                        @Override
                        public void onItemClick(View view, final int position) {
                            if (SugSearchList.size() > 0) {
                                SugSearchList.get(position).selection = SugSearchList.get(position).selection ? false : true;
                                mSugMapScreeningAdapter.initDatas(SugSearchList);
                            }
                        }
                    });
                    // If the box was emptied while this request was running, its results are
                    // dropped so the empty box shows an empty list.
                    if (TextUtils.isEmpty(themtaic_keyword_edt.getText().toString())) {
                        SugSearchList.clear();
                        if (mSugMapScreeningAdapter != null) {
                            mSugMapScreeningAdapter.initDatas(SugSearchList);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
                themtaic_key_progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads a page of bus routes or bus stations, depending on mBoothForm.type.
     */
    public void ThemtaicBus(final boolean isBoolean) {
        // Copies the current position into the form. Without a known location the form keeps
        // whatever coordinates it already held.
        if (CustomApplication.getLocation() != null) {
            mBoothForm.latitude = CustomApplication.myLocation.latitude;
            mBoothForm.longitude = CustomApplication.myLocation.longitude;
        }
        // Routes are always sorted in default order. Stations are sorted by distance only when
        // both coordinates are positive, for example latitude 22.1 and longitude 113.5. The page
        // is also recorded for the active tab.
        if (mBoothForm.type.equals("busRoute")) {
            mBoothForm.sortBy = "DEFAULT";
            Route_page = page;
        } else {
            Stationpage = page;
            mBoothForm.sortBy = mBoothForm.latitude > 0 && mBoothForm.longitude > 0 ? "DISTANCE" : "DEFAULT";
        }
        // The tab list never filters by keyword; keyword search goes through mBoothForm_sug
        // instead.
        mBoothForm.keyword = "";
        mResourceApi.ThemtaicBus(page, 20, mBoothForm, new JSONObjectCallback() {
            @Override
            public void onResponse(final JSONObject response) {
                MyLog.e("\u5df4\u58eb\u8d44\u8baf", "==========" + response);
                boolean success = response.optBoolean("success");
                if (success) {
                    final JSONObject jsonObject = response.optJSONObject("resultData");
                    totalElements = jsonObject.optInt("totalElements");
                    // A total of zero, like a failed response, hides the list and shows
                    // bus_no_layout.
                    if (totalElements > 0) {
                        List<BaseBean> listBean = JSONUtils.getJSONArray(jsonObject.optString("content"));
                        // Remembers the list size before appending, so only this page's items are
                        // copied into the tab cache. For example, with 20 items already present, a
                        // 20-item page copies indices 20 to 39.
                        int added = SearchList.size();
                        for (BaseBean baseBean : listBean) {
                            BeanSearch search = new BeanSearch(baseBean);
                            search.setType(mBoothForm.type.equals("busRoute") ? "ThemtaicbusRoute" : "ThemtaicbusStation");
                            SearchList.add(search);
                        }
                        (mBoothForm.type.equals("busRoute") ? busRouteList : busStationRouteList).addAll(SearchList.subList(added, SearchList.size()));
                        // Paging (true) reuses the adapter when there is one. A tab load (false)
                        // always binds a new adapter to the list.
                        if (isBoolean) {
                            if (mMapScreeningAdapter != null) {
                                mMapScreeningAdapter.initDatas(SearchList);
                            } else {
                                mMapScreeningAdapter = new MapScreeningAdapter(BusInformationActivity.this, SearchList);
                                inform_rv_content.setAdapter(mMapScreeningAdapter);
                            }
                        } else {
                            mMapScreeningAdapter = new MapScreeningAdapter(BusInformationActivity.this, SearchList);
                            inform_rv_content.setAdapter(mMapScreeningAdapter);
                        }
                        // Sets the click handlers on whichever adapter is now bound, matching the
                        // current tab type.
                        initSelecedClick();
                    } else {
                        inform_rv_content.setVisibility(View.GONE);
                        bus_no_layout.setVisibility(View.VISIBLE);
                    }

                } else {
                    inform_rv_content.setVisibility(View.GONE);
                    bus_no_layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the increase made by the scroll listener, so the failed page is requested
                // again on the next scroll. For example, a failed page 2 sets page and the tab
                // counter back to 1. A failed page 0 stays at 0.
                if (page > 0) {
                    page--;
                    if (mBoothForm.type.equals("busRoute")) {
                        Route_page = page;
                    } else {
                        Stationpage = page;
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clears both the first-load progress and the paging spinner.
                hideProgressDialog();
                inform_navi_progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets the item click handlers of the information list.
     */
    public void initSelecedClick() {
        // Only station rows get the selection toggle; route rows only open their page. This needs
        // mMapScreeningAdapter to be bound already.
        if (!mBoothForm.type.equals("busRoute")) {
            mMapScreeningAdapter.setOnItemSelecedClickLitener(new MapScreeningAdapter.OnItemSelecedClickLitener() {
                @Override
                public void onItemClick(View view, final int position) {
                    if (SearchList.size() > 0) {
                        SearchList.get(position).selection = SearchList.get(position).selection ? false : true;
                        mMapScreeningAdapter.initDatas(SearchList);
                    }
                }
            });
        }
        mMapScreeningAdapter.setOnItemClickLitener(new MapScreeningAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The tab type is read at click time. Routes open a web page with HTML stripped
                // from the code used as title; stations open BusDetailActivity with type "0".
                if (mBoothForm.type.equals("busRoute")) {
                    IntentBuilder.startWebViewActivity(BusInformationActivity.this, StringUtils.delHTMLTag(
                            SearchList.get(position).getmBeanSearch().getCode()), SearchList.get(position).getmBeanSearch().getUrl(), null, "", true, true);
                } else {
                    Intent intent = new Intent(BusInformationActivity.this, BusDetailActivity.class);
                    intent.putExtra("id", String.valueOf(SearchList.get(position).getmBeanSearch().getId()));
                    intent.putExtra("name", String.valueOf(SearchList.get(position).getmBeanSearch().getName()));
                    intent.putExtra("type", "0");
                    startActivity(intent);
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        // Cancels pending requests and drops the api. getSearchSuggest and getBusSuggest check for
        // null and stop when it is gone.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        // Stops the positioning retry loop before positioning is stopped, so the runnable cannot
        // start positioning again.
        mHandler.removeCallbacks(runnable);
        stopPositioning();
        if (mBusKeyworkDao != null) {
            mBusKeyworkDao.closeDb();
        }
        if (mBusRouteKeyworkDao != null) {
            mBusRouteKeyworkDao.closeDb();
        }
        searchList = null;
        SearchList.clear();
        busRouteList.clear();
        busStationRouteList.clear();
        SugSearchList.clear();
        SusHistory=null;
        super.onDestroy();
    }


    /**
     * Asks for the location permission and keeps retrying positioning until a location is known.
     */
    public void openGPS() {
        // The positive button requests both location permissions with request code 1 and starts a
        // retry loop that tries positioning every 2000 ms. The negative button only closes the
        // dialog.
        if (builder == null) {
            builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                    .setMessage(getString(R.string.location_permission))
                    .setPositiveButton("\u958b\u5553", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            PermissionUtils.checkPermission(BusInformationActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                            // After the permission request, positioning is retried every 2000 ms
                            // while no location is known. The runnable reposts itself until a
                            // location is known or onSuccess or onDestroy removes it.
                            mHandler.removeCallbacks(runnable);
                            runnable = new Runnable() {
                                @Override
                                public void run() {
                                    if (CustomApplication.getLocation() == null) {
                                        startPositioning();
                                        // Reposts itself only while no location is known; once one
                                        // exists, the loop stops on its next run.
                                        mHandler.postDelayed(this, 2000);
                                    }
                                }
                            };
                            mHandler.postDelayed(runnable, 2000);
                            dialog.dismiss();
                        }
                    }).setNegativeButton(getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            builder = null;
                            dialog.dismiss();
                        }
                    }).create();
            builder.show();
            // Cleared right after show, so the null check above passes on every call and each call
            // shows a new prompt.
            builder = null;
        }

    }

    private void startPositioning() {
        // The manager is created only when none exists and reused by later retry runs; onSuccess
        // and stopPositioning set it back to null.
        if (mLocationManager == null) {
            mLocationManager = new LocationManager(this, new LocationManager.onLocationListener() {
                @Override
                public void onStart() {
                    MyLog.e("onStart", "======");
                }

                @Override
                public void onSuccess(final AMapLocation aMapLocation) {
                    MyLog.e("onSuccess", "======");
                    // The first fix stops the retry loop, stores the location in preferences and
                    // in the application, and stops positioning.
                    mHandler.removeCallbacks(runnable);
                    MyLocation myLocation = new MyLocation(aMapLocation.getCity(), aMapLocation.getAddress(),
                            aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getAccuracy());
                    SharedPreferencesManager.setLocation(BusInformationActivity.this, myLocation);
                    CustomApplication.setLocation(myLocation);
                    stopPositioning();
                    mLocationManager = null;
                    // The fix fills the point that status marks as being edited. If the other
                    // point is known and a RouteSearch exists, the bus query runs now.
                    if (status == 0) {
                        mStartPoint = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                    } else {
                        mEndPoint = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                    }
                    if (mStartPoint != null && mEndPoint != null && mRouteSearch != null) {
                        LatLonPoint startLatLon = new LatLonPoint(mStartPoint.latitude, mStartPoint.longitude);
                        LatLonPoint endLatLon = new LatLonPoint(mEndPoint.latitude, mEndPoint.longitude);
                        fromAndTo = new RouteSearch.FromAndTo(startLatLon, endLatLon);
                        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BUS_DEFAULT, "\u6fb3\u95e8", 0);
                        mRouteSearch.calculateBusRouteAsyn(query);
                    }
                }

                @Override
                public void onFail() {
                    MyLog.e("onFail", "======");
                }

                @Override
                public void onStop() {
                    MyLog.e("onStop", "======");

                }
            });
        }

        mLocationManager.startPositioning();
    }

    private void stopPositioning() {
        // Setting the manager to null makes the next startPositioning build a new manager with a
        // new listener.
        if (mLocationManager != null) {
            mLocationManager.stopPositioning();
            mLocationManager = null;
        }
    }

    /**
     * Returns whether GPS or network positioning is enabled.
     */
    public boolean isOPen() {
        android.location.LocationManager locationManager = (android.location.LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Returns true when either the GPS provider or the network provider is enabled, and false
        // only when both are off.
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        } else
            return false;
    }

    /**
     * Asks before clearing the route history (0) or the place history (1).
     */
    public void Prompt_dialog(final int type) {
        // Builds a custom confirmation dialog. It cannot be cancelled by back press or outside
        // touches, so only the confirm area or the dismiss icon closes it.
        View view = LayoutInflater.from(this).inflate(R.layout.order_recored_dialog_layout, null);
        RelativeLayout dialog_confirm = (RelativeLayout) view.findViewById(R.id.dialog_confirm);
        ImageView dialog_iv_dismiss = (ImageView) view.findViewById(R.id.dialog_iv_dismiss);
        TextView order_tv_cargo_details = (TextView) view.findViewById(R.id.order_title);
        TextView order_tv_cargo_details_ = (TextView) view.findViewById(R.id.order_title_);
        order_tv_cargo_details.setText("\u60a8\u78ba\u5b9a\u8981\u6e05\u7a7a\u641c\u5c0b\u6b77\u53f2\u55ce");
        order_tv_cargo_details_.setVisibility(View.GONE);
        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog = null;
                // Type 0 clears the start–end pair history behind keyListView; any other value
                // clears the saved places behind route_key_listview. The views are hidden before
                // the data is deleted.
                if (type == 0) {
                    keyListView.setVisibility(View.GONE);
                    bus_history_delete.setVisibility(View.GONE);
                    bus_tv.setVisibility(View.VISIBLE);
                    deleteKeyHistory();
                } else {
                    route_key_listview.setVisibility(View.GONE);
                    route_history_delete.setVisibility(View.GONE);
                    route_tv.setVisibility(View.VISIBLE);
                    deleteRouteKeyHistory();
                }

            }
        });

        dialog_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog = null;
            }
        });
        // The dialog field is assigned after the listeners are set; they read it only when
        // clicked, by which time it is set.
        dialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
    }

}
