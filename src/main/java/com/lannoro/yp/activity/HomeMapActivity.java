package com.lannoro.yp.activity;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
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
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.PressedImageView;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.BusinessAdapter;
import com.lannoro.yp.adapter.HousingInformationAdapter;
import com.lannoro.yp.adapter.MapScreeningAdapter;
import com.lannoro.yp.adapter.SearchSuggestAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dao.BusKeyworkDao;
import com.lannoro.yp.dao.BusRouteKeyworkDao;
import com.lannoro.yp.dao.KeyworkBusinessDao;
import com.lannoro.yp.dao.MapHouseKeyworkDao;
import com.lannoro.yp.dao.MapKeyworkDao;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.LocationManager;
import com.lannoro.yp.map.adapter.BusSegmentListAdapter;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.map.cluster.ClusterItem;
import com.lannoro.yp.map.cluster.ClusterOverlay;
import com.lannoro.yp.map.overlay.BusRouteOverlay;
import com.lannoro.yp.map.overlay.DriveRouteColorfulOverLay;
import com.lannoro.yp.map.overlay.WalkRouteOverlay;
import com.lannoro.yp.model.Area;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.BusinessSorting;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.ui.ViewIndicator;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import mehdi.sakout.fancybuttons.FancyButton;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import org.json.JSONObject;
import android.widget.AdapterView;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.lannoro.yp.map.marker.CustomMarkerView;
import android.content.Context;
import android.view.ViewGroup;
import androidx.recyclerview.widget.GridLayoutManager;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.yp.adapter.MapScreeninAdapter;
import com.lannoro.yp.map.util.MapUtils;
import java.util.Arrays;
import android.annotation.SuppressLint;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.WalkStep;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.model.Advertise;
import org.json.JSONArray;
import android.widget.Toast;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import com.lannoro.yp.adapter.BusinessTagAdapter;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.lannoro.lib.util.DensityUtils;
import androidx.core.content.ContextCompat;
import com.lannoro.yp.map.util.DisplayUtil;
import android.graphics.Point;
import android.os.Bundle;
import com.amap.api.maps.CameraUpdate;
import com.lannoro.yp.map.util.SchemeBusStep;
import com.lannoro.yp.model.BusStation;
import com.lannoro.yp.model.CarPark;
import com.lannoro.yp.model.ShuttleStation;
import com.lannoro.yp.model.TaxiStation;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import com.lannoro.yp.map.adapter.RealTimePavementInfoWindowAdapter;
import com.lannoro.yp.map.adapter.ThematicInfoWindowAdapter;
import android.util.Log;
import com.lannoro.yp.model.BeanBusinessFilter;
import butterknife.OnClick;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.RouteBusLineItem;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.adapter.BusTitleAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.yp.adapter.CircumAdapter;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.ui.RangeSeekbar;
import java.lang.reflect.Type;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.lannoro.yp.map.Consts;
import android.graphics.Paint;
import android.Manifest;
import com.bumptech.glide.Glide;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.google.ar.core.ArCoreApk;
import androidx.viewpager.widget.PagerAdapter;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.route.DrivePath;
import com.lannoro.yp.adapter.BusResultRecyclerAdapter;
import com.lannoro.yp.event.LocationEvent;
import com.lannoro.yp.map.adapter.DriveSegmentListAdapter;
import com.lannoro.yp.map.cluster.Cluster;
import org.greenrobot.eventbus.Subscribe;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.WalkPath;
import com.lannoro.yp.map.adapter.WalkSegmentListAdapter;
import com.lannoro.yp.map.overlay.CustomWalkRouteOverlay;
import com.amap.api.location.AMapLocation;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.model.BusRoute;
import com.lannoro.yp.model.ShuttleRoute;
import com.lannoro.yp.adapter.HousingTypeAdapter;
import com.lannoro.yp.ui.PopupMenu;

/**
 * Receives route search results as a RouteSearch listener and cluster clicks as a
 * ClusterClickListener. Both callbacks touch the fields below.
 */
public class HomeMapActivity extends CustomMapActivity implements RouteSearch.OnRouteSearchListener, ClusterClickListener {


    static final int SEARCH_TIME = 500;
    /**
     * The three message codes must stay distinct so a single switch on the code can tell the
     * suggestion kinds apart. A new kind needs its own unused value.
     */
    private static final int SUGGEST_WHAT = 101;
    private static final int HOUSE_SUGGEST_WHAT = 102;
    private static final int BUSINESS_SUGGEST_WHAT = 103;

    private static final int SORT_MENU_INDEX = 4;
    private LayoutInflater mLayoutInflater;
    /**
     * Public, so code outside this class may post to it or replace it.
     */
    public Handler mHandler;

    private BusinessAdapter mAdapterSuggest;
    private Runnable runnable;
    /**
     * Built when the activity object is constructed, with five core threads. Its threads are not
     * daemon threads and outlive the activity until shutdown is called. Tasks run off the main
     * thread, so any view change they make has to be posted back, for example through mHandler.
     */
    private ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(5);
    /**
     * 数据库查询Dao
     */
    private KeyworkBusinessDao mKeyworkBusinessDao;
    /**
     * 数据库查询Bus
     */
    private BusKeyworkDao mBusKeyworkDao;
    /**
     * 数据库查询BusRoute
     */
    private BusRouteKeyworkDao mBusRouteKeyworkDao;
    /**
     * 当前地点资源
     */
    public Location mSelectionLocation;
    private Location index_location;
    /**
     * 车位Timer
     */
    private Timer carParkTimer;

    private BusRouteResult mBusRouteResult;//公交结果
    private DriveRouteResult mDriveRouteResult;//驾车结果
    private WalkRouteResult mWalkRouteResult;//步行结果
    private MapScreeningAdapter mMapScreeningAdapter;//查询结果列表适配器

    private RouteSearch mRouteSearch;
    /**
     * Used as the start of a route query. It stays null until a start is chosen.
     */
    private LatLonPoint mStartPoint;
    /**
     * Used as the end of a route query. It stays null until an end is chosen.
     */
    private LatLonPoint mEndPoint;

    private Location startLocation;//起始点
    private Location endLocation;//终点

    private RollerDialog rollerDialog;
    private Marker clickedMarker;
    private boolean showMarkerWindow;
    /**
     * Public and separate from the private dialog field below. Dismissing one leaves the other
     * showing.
     */
    public AlertDialog builder;
    /**
     * 车位坐标是否加载中
     */
    private boolean isLoadingCarPark;

    private Business rimBusiness;

    private MapKeyworkDao keyworkDao;// 关键字索引

    private ViewIndicator viewIndicator;
    private LocationManager mLocationManager;
    /**
     * 活动关键字查询列表
     */
    private SuggestAdapter keyListAdapter;
    /**
     * 关键字查询列表
     */
    private SuggestAdapter routeKeyListAdapter;
    /**
     * 订房关键字查询列表
     */
    private SuggestAdapter houseKeyListAdapter;
    private SuggestAdapter BusinessKeyListAdapter;
    /**
     * 公交关键字查询列表
     */
    private SuggestAdapter BusRouteKeyListAdapter;
    /**
     * 公交查询列表适配器
     */
    private BusSegmentListAdapter busAdapter;
    private HousingInformationAdapter mHousingInformationAdapter;
    private HousingInformationAdapter mHousingSuggestAdapter;
    private SearchSuggestAdapter mSearchSuggestAdapter;

    private AdsManager mAdsManager;

    /**
     * 是否空结果显示历史查询记录
     */
    private boolean mShowHistory;

    /**
     * Null until categories are loaded.
     */
    private List<Category> categories;

    /**
     * Null until sub-areas are loaded.
     */
    private List<Area> subAreas;

    /**
     * Starts as an empty string rather than null, so it can be compared before the first
     * suggestion is stored.
     */
    private String currentSearchSuggest = "";
    private String[] headers;
    private CustomActivity.ListDropDownAdapter sortAdapter;
    private CustomActivity.AreaDropDownAdapter areaAdapter;
    private CustomActivity.AreaDropDownAdapter subAreaAdapter;
    private CustomMapActivity.LocationRangeDropDownAdapter rangeAdapter;
    private BusinessSorting mBusinessSorting = new BusinessSorting();
    /**
     * This object and the one on the next line are built separately. Changing the fields of one
     * never changes the other, so copy values across when they should match.
     */
    private BusinessCriteria mBusinessCriteria_ = new BusinessCriteria();
    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();

    /**
     * Null until a filter is applied.
     */
    CustomMapActivity.FilterCriteria filterCriteria;
    /**
     * Holds the start and end pair given to a route query, taken from mStartPoint and mEndPoint.
     */
    RouteSearch.FromAndTo fromAndTo;

    private boolean searchStatus;//数据正在请求中
    private boolean positionBySort;

    /**
     * Null until a bus route query assigns it.
     */
    private List<BeanSearch> busSearchList;//公交路线列表

    /**
     * Null until the first search assigns it.
     */
    private List<BeanSearch> searchList;
    private List<BeanSearch> searchSuggestList;
    /**
     * Starts as an empty list so it can be handed to an adapter or iterated before the first load.
     * The lists above it start as null and need a null check instead.
     */
    private List<BeanSearch> circumList = new ArrayList<>();
    private List<BeanSearch> ScreeningList = new ArrayList<>();

    /**
     * Starts empty for the same reason as circumList.
     */
    private List<BeanHouses> HousesList = new ArrayList<>();
    private List<BeanHouses> HousesSuggestList = new ArrayList<>();

    /**
     * Final, so the reference never changes and anything holding it sees later additions. Refill
     * it with clear and add rather than assigning a new list.
     */
    final List<ClusterItem> items = new ArrayList<>();

    private ResourceApi mResourceApi;
    private PoiSearch mPoiSearch;
    private ClusterOverlay mClusterOverlay;

    private BusRouteOverlay mBusrouteOverlay;
    private DriveRouteColorfulOverLay drivingRouteOverlay;
    private WalkRouteOverlay walkRouteOverlay;

    private BusinessBottomPanel mBusinessPanel;
    private StationBottomPanel mStationBottomPanel;
    private MapHouseKeyworkDao mMapHouseKeyworkDao;

    /**
     * These tag lists stay null until assigned, so check them before reading.
     */
    private List<BeanTag> tcategory_list;
    private List<BeanTag> prizes_list;
    private List<BeanTag> payment_list;
    private List<BeanTag> vip_list;
    private List<BeanTag> Location_list;
    private List<BeanTag> tags_list;

    private SwitchButton bookableSwitchButton;
    private SwitchButton fullDayOpenSwitchButton;

    /**
     * These filter views carry no BindView, so ButterKnife never fills them. They stay null until
     * code assigns them, and touching them earlier throws.
     */
    ImageView filter_iv_Location;
    ImageView filter_iv_category;
    ImageView filter_iv_classification;
    ImageView filter_iv_vip;
    RecyclerView filter_rl_Location;
    RecyclerView filter_rl_category;
    RecyclerView filter_rl_classification;
    RecyclerView filter_rv_vip;
    RelativeLayout filter_tl_Location;
    RelativeLayout filter_tl_category;
    RelativeLayout filter_tl_classification;
    RelativeLayout filter_tl_vip;

    /**
     * Not bound by ButterKnife, unlike the views below it, so it is null until assigned in code.
     */
    RecyclerView mBusResultList;

    /**
     * Fields marked BindView are filled by ButterKnife when the activity binds its layout and are
     * null before that. ButterKnife cannot inject private or static fields, so these must stay
     * package-visible.
     */
    @BindView(R.id.Drive_layout)
    LinearLayout Drive_layout;
    @BindView(R.id.bottom_layout)
    FrameLayout mBottomLayout;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.dragBar)
    View mDragBar;
    @BindView(R.id.map_dropDownMenu)
    DropDownMenu mDropDownMenu;

    @BindView(R.id.map_busTitle_layout)
    ViewPager map_busTitle_layout;

    @BindView(R.id.nav_back)
    FancyButton backButton;

    //添加按钮
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;

    //更多按钮
    @BindView(R.id.nav_iv_more)
    FancyButton nav_iv_more;

    //筛选按钮
    @BindView(R.id.map_screening)
    ImageView map_screening;

    //地图按钮
    @BindView(R.id.map_map)
    TextView map_map;

    //AR按钮
    @BindView(R.id.map_ar)
    PressedImageView map_ar;

    @BindView(R.id.map_quick_check)
    TextView map_quick_check;

    //查询类型切换按钮
    @BindView(R.id.map_search_type_layout)
    LinearLayout map_search_type_layout;
    @BindView(R.id.map_search_type)
    TextView map_search_type;
    //标点搜索类型切换按钮
    @BindView(R.id.sug_map_search_type_layout)
    LinearLayout sug_map_search_type_layout;
    @BindView(R.id.sug_search_type)
    TextView sug_map_search_type;
    //查询框输入搜索内容
    @BindView(R.id.map_edtx_search)
    ClearEditText map_edtx_search;
    @BindView(R.id.map_edtx_since)
    ClearEditText map_edtx_since;
    @BindView(R.id.map_edtx_final)
    ClearEditText map_edtx_final;
    @BindView(R.id.business_keyword_edt)
    EditText business_keyword_edt;
    @BindView(R.id.business_keyword_clear)
    ImageView business_keyword_clear;
    @BindView(R.id.business_deleteKey_layout)
    RelativeLayout business_deleteKey_layout;
    @BindView(R.id.business_sug_layout)
    RelativeLayout business_sug_layout;
    @BindView(R.id.bus_keyword_layout)
    RelativeLayout bus_keyword_layout;
    /**
     * suggest关键字展示
     */
    @BindView(R.id.business_key_listview)
    ListView business_key_listview;
    /**
     * 控制正在加载
     */
    @BindView(R.id.business_key_progress)
    RelativeLayout business_key_progress;
    @BindView(R.id.business_suggest_layout)
    LinearLayout business_suggest_layout;
    @BindView(R.id.business_index_layout)
    LinearLayout business_index_layout;
    @BindView(R.id.business_sug_content)
    RecyclerView business_sug_content;
    /**
     * 活动关键字查询Et
     */
    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;
    @BindView(R.id.gps_bus_btn)
    TextView gps_bus_btn;
    @BindView(R.id.gps_drive_btn)
    TextView gps_drive_btn;
    @BindView(R.id.gps_walk_btn)
    TextView gps_walk_btn;
    @BindView(R.id.navi_iv_go)
    ImageView navi_iv_go;
    @BindView(R.id.map_iv_navi)
    ImageView map_iv_navi;
    @BindView(R.id.keyword_clear)
    View clearView;

    @BindView(R.id.housing_keyword_edt)
    EditText housing_keyword_edt;
    @BindView(R.id.housing_keyword_clear)
    ImageView housing_keyword_clear;
    @BindView(R.id.housing_key_listview)
    ListView housing_key_listview;
    @BindView(R.id.housing_key_progress)
    RelativeLayout housing_key_progress;
    @BindView(R.id.housing_key_layout)
    LinearLayout housing_key_layout;
    @BindView(R.id.house_types_layout)
    LinearLayout house_types_layout;
    @BindView(R.id.housing_sug_layout)
    RelativeLayout housing_sug_layout;
    @BindView(R.id.housing_sug_content)
    RecyclerView housing_sug_content;
    @BindView(R.id.housing_deleteKey_layout)
    RelativeLayout housing_deleteKey_layout;
    @BindView(R.id.key_layout)
    View keyLayout;

    @BindView(R.id.thematic_keyword_edt)
    EditText thematic_keyword_edt;

    @BindView(R.id.key_listview)
    ListView keyListView;

    @BindView(R.id.route_key_listview)
    ListView route_key_listview;
    @BindView(R.id.keyRoute_listview)
    ListView keyRoute_listview;

    @BindView(R.id.key_rowlayout)
    RowLayout keyRowLayout;

    @BindView(R.id.key_rv)
    RecyclerView key_rv;

    @BindView(R.id.housing_tv_key)
    TextView housing_tv_key;
    @BindView(R.id.housing_type_key)
    TextView housing_type_key;

    @BindView(R.id.business_tv_key)
    TextView business_tv_key;
    @BindView(R.id.business_type_key)
    TextView business_type_key;

    @BindView(R.id.key_tv_key)
    TextView key_tv_key;
    /**
     * Not bound by ButterKnife even though its neighbours are. It is null until assigned in code.
     */
    TextView navi_tv_dis;
    @BindView(R.id.business_type)
    TextView business_type;
    /**
     * Also unbound, so it is null until assigned in code.
     */
    TextView navi_tv_dur;
    @BindView(R.id.busRoute_tv_dis)
    TextView busRoute_tv_dis;
    @BindView(R.id.busRoute_tv_dur)
    TextView busRoute_tv_dur;
    @BindView(R.id.housing_ed_search)
    ClearEditText housing_ed_search;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.key_tv_businessCount)
    TextView key_tv_businessCount;
    @BindView(R.id.key_sug_tv_businessCount)
    TextView key_sug_tv_businessCount;
    @BindView(R.id.key_tv_housingCount)
    TextView key_tv_housingCount;
    @BindView(R.id.key_line)
    View keyLineView;
    @BindView(R.id.key_more)
    View keyMoreView;
    @BindView(R.id.housing_Sales_tv)
    TextView housing_Sales_tv;
    @BindView(R.id.housing_Sales_v)
    View housing_Sales_v;
    @BindView(R.id.housing_Shop_tv)
    TextView housing_Shop_tv;
    @BindView(R.id.housing_Shop_v)
    View housing_Shop_v;
    @BindView(R.id.housing_Rent_tv)
    TextView housing_Rent_tv;
    @BindView(R.id.housing_Rent_v)
    View housing_Rent_v;
    @BindView(R.id.housing_Office_tv)
    TextView housing_Office_tv;
    @BindView(R.id.housing_Office_v)
    View housing_Office_v;
    @BindView(R.id.busInfo_keyword_edt)
    EditText busInfo_keyword_edt;
    @BindView(R.id.busInfo_keyword_clear)
    ImageView busInfo_keyword_clear;
    @BindView(R.id.map_rl_content)
    LinearLayout map_rl_content;
    /**
     * 正在加载
     */
    @BindView(R.id.map_rl_progress)
    RelativeLayout map_rl_progress;
    /**
     * Also unbound, so it is null until assigned in code.
     */
    RelativeLayout navi_content_layout;
    @BindView(R.id.busRouteTile_layout)
    LinearLayout busRouteTile_layout;
    @BindView(R.id.busRoute_layout)
    LinearLayout busRoute_layout;
    /**
     * 查询结果内容
     */
    @BindView(R.id.map_content)
    RecyclerView map_content;
    @BindView(R.id.map_tv_count)
    TextView map_tv_count;
    /**
     * 导航背景
     */
    @BindView(R.id.map_rl_navigation)
    FrameLayout map_rl_navigation;
    /**
     * 显示数量背景
     */
    @BindView(R.id.map_rl_count)
    RelativeLayout map_rl_count;
    /**
     * 显示gps背景
     */
    @BindView(R.id.map_rl_gps)
    RelativeLayout map_rl_gps;
    /**
     * gps类型切换tab
     */
    @BindView(R.id.map_gpsType_layout)
    LinearLayout map_gpsType_layout;
    @BindView(R.id.map_list_layout)
    FrameLayout map_list_layout;
    @BindView(R.id.map_info_layout)
    LinearLayout map_info_layout;
    /**
     * 控制显示导航底部详情
     */
    @BindView(R.id.map_navi_layout)
    RelativeLayout map_navi_layout;
    /**
     * 控制筛选列表
     */
    @BindView(R.id.map_screening_layout)
    FrameLayout map_screening_layout;
    /**
     * 控制地铁展示
     */
    @BindView(R.id.map_station_layout)
    LinearLayout map_station_layout;
    /**
     * 控制公交路线展示
     */
    @BindView(R.id.map_bus_layout)
    LinearLayout map_bus_layout;
    @BindView(R.id.map_edtx_layout)
    LinearLayout map_edtx_layout;
    @BindView(R.id.map_content_layout)
    LinearLayout map_content_layout;
    /**
     * 控制GPS按钮隐藏展示
     */
    @BindView(R.id.map_gps_layout)
    LinearLayout map_gps_layout;
    @BindView(R.id.map_menu_layout)
    LinearLayout map_menu_layout;
    @BindView(R.id.map_layout)
    FrameLayout map_layout;
    @BindView(R.id.common_toolbar_layout)
    LinearLayout common_toolbar_layout;
    /**
     * 数据查询中
     */
    @BindView(R.id.map_key_progress)
    RelativeLayout map_key_progress;

    @BindView(R.id.bus_layout)
    LinearLayout bus_layout;

    @BindView(R.id.drive_rv_content)
    LinearLayout drive_rv_content;
    @BindView(R.id.gps_rv_content)
    RecyclerView gps_rv_content;
    /**
     * 公交路线
     */
    @BindView(R.id.segment_list_layout)
    ListView segment_list_layout;
    @BindView(R.id.bus_view)
    LinearLayout bus_view;
    @BindView(R.id.busInfo_layout)
    LinearLayout busInfo_layout;
    @BindView(R.id.busInfo_content)
    RecyclerView busInfo_content;
    @BindView(R.id.btn_nav_cancel)
    View cancelBtn;
    @BindView(R.id.busInfo_progress)
    RelativeLayout busInfo_progress;
    @BindView(R.id.busTitle_layout)
    LinearLayout busTitle_layout;
    @BindView(R.id.bus_tv)
    TextView bus_tv;
    @BindView(R.id.route_tv)
    TextView route_tv;
    @BindView(R.id.route_suggest_layout)
    RelativeLayout route_suggest_layout;
    @BindView(R.id.route_history_layout)
    LinearLayout route_history_layout;
    @BindView(R.id.route_history_delete)
    TextView route_history_delete;
    @BindView(R.id.housing_map_layout)
    LinearLayout housing_map_layout;
    @BindView(R.id.bus_history_layout)
    LinearLayout bus_history_layout;
    @BindView(R.id.bus_history_delete)
    TextView bus_history_delete;

    /**
     * This is the project model type imported above, not java.util.ResourceBundle.
     */
    ResourceBundle resourceBundle;

    /**
     * 活动按钮
     */
    @BindView(R.id.promotion_ll_hot)
    LinearLayout promotion_ll_hot;

    /**
     * 活动列表
     */
    @BindView(R.id.promotion_rv_hot)
    RecyclerView promotion_rv_hot;

    /**
     * 活动标题
     */
    @BindView(R.id.promotion_tv_hot)
    TextView promotion_tv_hot;

    /**
     * 关键词list
     */
    @BindView(R.id.key_rl_data)
    RelativeLayout key_rl_data;

    /**
     * 商圈list
     */
    @BindView(R.id.key_rl_business)
    RelativeLayout key_rl_business;

    @BindView(R.id.key_rl_housing)
    LinearLayout key_rl_housing;

    /**
     * Independent of the public builder field above.
     */
    private AlertDialog dialog;//dialog实例

    private HouseForm mHouseForm = new HouseForm();
    private HouseForm mHouseSuggesForm = new HouseForm();
    private int page = 0;
    private int busPage = 0;
    private int page_ = 1;
    private int pageSuggest = 0;
    private int Suggest_page = 0;
    private int HousetotalElements = 0;
    private int HousePageSuggest = 0;
    private int totalElements = 0;
    private int busTotalElements = 0;
    private int totalElementsSuggest = 0;
    private int totalPages = 0;
    private int DataStatus = 0;
    private int statusView = 0;
    private int selectedPos = -1;
    private int viewType = 1;
    private int circumType = 0;
    private int buildingType = 0;
    private String type = "";
    private List<String> types = new ArrayList<>();
    private List<String> types_ = new ArrayList<>();
    private String typesName = "";
    private String housePropertyType = "";
    private String keywords = "";
    private String Search_keywords = "";
    private String House_Search_keywords = "";
    private boolean selected = true;
    private boolean SuggestStuats = true;
    private boolean hoseType = true;
    private boolean isShow = true;
    private boolean businessesStatus = true;
    private int Gpstype = 1;
    private int status = 1;
    private int busRouteType = 0;
    private boolean realTimePavement = false;
    private int GPSstatus = 0;
    Handler mHandler_ = new Handler();
    public ArrayList<View> views = new ArrayList<>();
    List<Business> businessSuggest = new ArrayList<>();
    private int selectRouteId = 0;
    private int seletFromMap = 0;

    /**
     * Only rows that carry a tag act on a click. The tag is the keyword passed to toSearch;
     * untagged rows are ignored.
     */
    private View.OnClickListener keyRowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag() == null) {
                return;
            }
            toSearch((String) view.getTag());
        }
    };

    private boolean isFirst = true;


    /**
     * Does nothing unless the current type is still "carPark" when it runs, so switching category
     * before it runs turns it into a no-op.
     */
    private Runnable carParkRunnable = new Runnable() {
        public void run() {
            if (type.equals("carPark")) {
                mResourceApi.getMapSearch(token, index_location, keywords, type,
                        types, "", 0, 20, new JSONObjectCallback() {
                            @Override
                            public void onResponse(JSONObject response) {
                                boolean success = response.optBoolean("success");
                                // searchList is replaced on every response. On a failed response
                                // it stays empty while the adapter and markers keep the previous
                                // results.
                                searchList = new ArrayList<>();
                                if (success) {
                                    MyLog.e("刷新", "==============");
                                    selected = true;
                                    JSONObject resultData = response.optJSONObject("resultData");
                                    for (BaseBean baseBean : JSONUtils.getJSONArray(resultData.optString("content"))) {
                                        BeanSearch beanSearch = new BeanSearch(baseBean);
                                        searchList.add(beanSearch);
                                    }
                                    // The map is cleared and redrawn only when the response has at
                                    // least one result. An empty result leaves the current markers
                                    // in place.
                                    if (null != searchList && searchList.size() > 0) {
                                        clearMap();
                                        if (mMapScreeningAdapter != null) {
                                            mMapScreeningAdapter.initDatas(searchList);
                                            mMapScreeningAdapter.notifyDataSetChanged();
                                        }
                                        // Reset before addMarker so the index does not carry over
                                        // from the previous result set.
                                        if (null != markerManager) {
                                            markerManager.index = 0;
                                        }
                                        addMarker(searchList, null);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable error) {

                            }
                        });
            }
        }
    };

    private Location endLocation_ = new Location();

    /**
     * Any touch on the map removes the POI marker.
     */
    private AMap.OnMapTouchListener mMapTouchListener = new AMap.OnMapTouchListener() {

        @Override
        public void onTouch(MotionEvent event) {
            removePoiMarker();
        }
    };

    private AMap.OnMapClickListener mMapClickListener = new AMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            // The location filter is dropped on a map click unless the screen was opened with the
            // BusinessDetailActivity extra.
            if (getIntent().getStringExtra("BusinessDetailActivity") == null) {
                index_location = null;
            }

            // House results are reloaded from the buildings in the current search results.
            // searchList must be non-null whenever HousesList has entries. Entries with an empty
            // building name are skipped.
            if (HousesList.size() > 0) {
                mHouseForm.buildingNames.clear();
                for (int i = 0; i < searchList.size(); i++) {
                    if (!TextUtils.isEmpty(searchList.get(i).getmBeanSearch().getBuildingName())) {
                        mHouseForm.buildingNames.add(searchList.get(i).getmBeanSearch().getBuildingName());

                    }
                }
                // Cleared before initHouseData so the reload does not append to the old houses.
                HousesList.clear();
                initHouseData(false, 0);
            }

            // The panel is anchored only when there are results, but the bottom layout is shown
            // whenever statusView is 0.
            if (statusView == 0) {
                if (searchList != null && searchList.size() > 0) {
                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                }
                mBottomLayout.setVisibility(View.VISIBLE);
            }

            hideMarkerInfoWindow();
            hideBusinessPanel();
            hideStationPanel();
            // Set before isShowRulerView so the check sees the new value.
            isrulerView = true;
            isShowRulerView();
        }
    };

    private AMap.OnPOIClickListener mPoiClickListener = new AMap.OnPOIClickListener() {
        @Override
        public void onPOIClick(Poi poi) {
            // A POI tap starts an async lookup by its id. The tap is ignored if no search object
            // exists.
            if (mPoiSearch != null) {
                mPoiSearch.searchPOIIdAsyn(poi.getPoiId());
            }
        }
    };

    Dialog Promptdialog = null;
    private boolean firstSearched = true;
    private int position = 0;
    private int busStatus = 0;
    private List<View> drive = new ArrayList<>();

    // Opens the detail page of the tapped search result and tracks it.
    Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (searchList.get(what).getType()) {
                case "busStation":
                    Intent intent = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                    intent.putExtra("id", String.valueOf(searchList.get(what).getmBeanSearch().getId()));
                    intent.putExtra("name", String.valueOf(searchList.get(what).getmBeanSearch().getName()));

                    intent.putExtra("type", "0");
                    startActivity(intent);
                    break;
                case "shuttleStation":
                    Intent intent2 = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                    intent2.putExtra("id", String.valueOf(searchList.get(what).getmBeanSearch().getId()));
                    intent2.putExtra("name", String.valueOf(searchList.get(what).getmBeanSearch().getName()));
                    intent2.putExtra("type", "1");
                    startActivity(intent2);
                    break;
                case "even":
                    IntentBuilder.startEventDetailActivity(HomeMapActivity.this, new ResourceBundle(searchList.get(what).getmBeanSearch().getId(),
                            searchList.get(what).getmBeanSearch().getLogo(), searchList.get(what).getmBeanSearch().getTitle()), "HomeMapActivity");

                    break;
                case "promotion":
                    // Only "GROUPON" opens the group purchase page. Every other promotion type
                    // opens the promotion detail. The promotion type must be non-null.
                    if (searchList.get(what).getmBeanSearch().getPromotionType().equals("GROUPON")) {
                        Intent intent1 = new Intent(HomeMapActivity.this, GroupPurchaseDetailActivity.class);

                        intent1.putExtra("PurchaseId", String.valueOf(searchList.get(what).getmBeanSearch().getId()));
                        intent1.putExtra("HomeMapActivity", "HomeMapActivity");
                        startActivity(intent1);
                    } else {
                        Promotion promotion = new Promotion();
                        promotion.id = searchList.get(what).getmBeanSearch().getId();
                        IntentBuilder.startPromotionDetailActivity(HomeMapActivity.this, new ResourceBundle(promotion), "HomeMapActivity");
                    }
                    break;
                case "business":
                    Business mBusiness3 = new Business();
                    // Falls back to the entry's own id when it has no nested bean.
                    mBusiness3.id = searchList.get(what).getmBeanSearch() != null ? searchList.get(what).getmBeanSearch().getId() : searchList.get(what).getId();
                    IntentBuilder.startBusinessDetailActivityType(HomeMapActivity.this, new ResourceBundle(mBusiness3), "HomeMapActivity");
                    break;
                case "busRoute":
                    // busRoute and tradingArea/building read from the nested bean when present,
                    // otherwise from the entry itself.
                    if (searchList.get(what).getmBeanSearch() != null) {
                        IntentBuilder.startWebViewActivity(HomeMapActivity.this, StringUtils.delHTMLTag(searchList.get(what).getmBeanSearch().getCode()), searchList.get(what).getmBeanSearch().getUrl(), null, "",
                                true, true);
                    } else {
                        IntentBuilder.startWebViewActivity(HomeMapActivity.this, StringUtils.delHTMLTag(searchList.get(what).getCode()),
                                searchList.get(what).getUrl(), null, "", true, true);
                    }
                    break;
                case "tradingArea":
                case "building":
                    Intent intent1 = new Intent(HomeMapActivity.this, TradingAreaDetailActivity.class);
                    if (searchList.get(what).getmBeanSearch() != null) {
                        intent1.putExtra("id", String.valueOf(searchList.get(what).getmBeanSearch().getId()));
                        intent1.putExtra("title", String.valueOf(searchList.get(what).getmBeanSearch().getTitle()));
                        intent1.putExtra("type", String.valueOf(searchList.get(what).getmBeanSearch().getType()));
                        intent1.putExtra("HomeMapActivity", "HomeMapActivity");
                    } else {
                        intent1.putExtra("id", String.valueOf(searchList.get(what).getId()));
                        intent1.putExtra("title", String.valueOf(searchList.get(what).getTitle()));
                        intent1.putExtra("type", String.valueOf(searchList.get(what).getType()));
                        intent1.putExtra("HomeMapActivity", "HomeMapActivity");
                    }
                    startActivity(intent1);
                    break;
                default:
                    // realTimePavement opens nothing but is still tracked below. Other unknown
                    // types open BusDetailActivity with their type string passed through, and the
                    // name falls back from sign name to title to name.
                    if (!searchList.get(what).getType().equals("realTimePavement")) {
                        String name = !TextUtils.isEmpty(searchList.get(what).getmBeanSearch().getSignName())
                                ? searchList.get(what).getmBeanSearch().getSignName()
                                : !TextUtils.isEmpty(searchList.get(what).getmBeanSearch().getTitle()) ? searchList.get(what).getmBeanSearch().getTitle()
                                : searchList.get(what).getmBeanSearch().getName();
                        Intent intent3 = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                        intent3.putExtra("id", String.valueOf(searchList.get(what).getmBeanSearch().getId()));
                        intent3.putExtra("name", name);
                        intent3.putExtra("type", searchList.get(what).getType());
                        startActivity(intent3);
                    }
                    break;
            }

            // Tracking name: promotions use the business sign name. Other entries use sign name,
            // then title, then name.
            String name1;
            BeanSearch beanSearch = searchList.get(what);
            if (beanSearch.getmBeanSearch() != null) {
                if (beanSearch.getType().equals("promotion")) {
                    name1 = beanSearch.getmBeanSearch().getBusinessSignName();
                } else {
                    name1 = !TextUtils.isEmpty(beanSearch.getmBeanSearch().getSignName()) ?
                            beanSearch.getmBeanSearch().getSignName() :
                            !TextUtils.isEmpty(beanSearch.getmBeanSearch().getTitle()) ?
                                    beanSearch.getmBeanSearch().getTitle() :
                                    beanSearch.getmBeanSearch().getName();

                }
            } else {
                name1 = !TextUtils.isEmpty(beanSearch.getSignName()) ?
                        beanSearch.getSignName() : !TextUtils.isEmpty(beanSearch.getTitle()) ?
                        beanSearch.getTitle() : beanSearch.getName();
            }

            // Later checks win. A non-empty typeName replaces the trading area or building label.
            // For example, a building with typeName "Office" gets the suffix "（Office）", not the
            // building label.
            String type = "";
            if (beanSearch.getType().equals("tradingArea")) {
                type = "（" +
                        getString(R.string.Commercial_circle) +
                        "）";
            }
            if (beanSearch.getType().equals("building")) {
                type = "（" +
                        getString(R.string.Building) +
                        "）";
            }
            if (!TextUtils.isEmpty(beanSearch.getTypeName())) {
                type = "（" +
                        beanSearch.getTypeName()
                        + "）";
            }

            String name2;
            // Promotions need a nested bean. Language "TC" uses the Cn titles and anything else
            // the En ones, with the short title preferred over the full one.
            if (beanSearch.getType().equals("promotion")) {
                if (CustomApplication.getLanguage().equals("TC")) {
                    name2 = !TextUtils.isEmpty(beanSearch.getmBeanSearch().getShortTitleCn()) ?
                            beanSearch.getmBeanSearch().getShortTitleCn() :
                            beanSearch.getmBeanSearch().getFullTitleCn();

                } else {
                    name2 = !TextUtils.isEmpty(beanSearch.getmBeanSearch().getShortTitleEn()) ? beanSearch.getmBeanSearch().getShortTitleEn() :
                            beanSearch.getmBeanSearch().getFullTitleEn();
                }
                // For promotions the tracked name is the title plus suffix; name1 is not used.
                name2 = name2 + type;
            } else {
                name2 = TextUtils.isEmpty(type) ? name1 : name1 + type;
            }

            GAUtils.trackCityMapList(name2);
        }
    };
    private List<View> popupViews = new ArrayList<>();
    private int centent_status = 0;
    private int location_status = 0;
    private int card_status = 0;
    private int vip_status = 0;

    // Shows the filter panel as a dialog sliding in from the right.
    private Handler DropHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mDropDownMenu.closeMenu();
            if (dialog == null) {
                dialog = new AlertDialog.Builder(HomeMapActivity.this, R.style.MyDialog).create();
                // Shown first so the window exists when the content view, flags and size below are
                // applied.
                dialog.show();
                View view = mLayoutInflater.inflate(R.layout.category_window_filter, null);
                initSieve(view, dialog);
                dialog.setContentView(view);
                Window window = dialog.getWindow();
                // let the dialog take focus so the soft keyboard can show
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                // Requests the soft keyboard as soon as the panel opens.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int widthPixels = displayMetrics.widthPixels;
                int heightPixels = displayMetrics.heightPixels;
                window.setGravity(Gravity.END | Gravity.TOP);
                window.setWindowAnimations(R.style.RightDialog);
                // Width is about 77% of the screen and height is the full screen. widthPixels * 2
                // is computed as an int, then divided by 2.6 and truncated, e.g. 1080 px gives
                // 2160 / 2.6 = 830.77, so 830.
                window.setLayout((int) (widthPixels * 2 / 2.6), heightPixels);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Clearing the field lets the next message build a fresh dialog.
                        dialog = null;
                    }
                });
            }
        }
    };
    private boolean collection = false;
    int minDistance = 1;
    int maxDistance = 1000;

    private int sortIndex = 0;
    /**
     * GONE rather than INVISIBLE, so the hidden search bar, filter bar and AR button give up their
     * layout space while a bus route is shown.
     */
    private void BusRouteHideView(boolean isHide){
        int visible = View.VISIBLE;
        if (isHide){
            visible = View.GONE;
        }
        map_edtx_layout.setVisibility(visible);
        map_screening_layout.setVisibility(visible);

        map_ar.setVisibility(visible);

    }

    /**
     * Builds the area drop-down. An "all" entry with id 0 is always put at index 0, so position 0
     * in either list means no filter at that level.
     */
    private void addAreaView() {

        // Two-level list only when at least one area has districts
        boolean hasSub = false;
        // One area with a non-empty district list is enough to switch to the two-level layout, so
        // the loop stops at the first one.
        for (int i = 0, size = getAreas().size(); i < size; i++) {
            if (getAreas().get(i).districts != null && !getAreas().get(i).districts.isEmpty()) {
                hasSub = true;
                break;
            }
        }


        List<Area> areas = new ArrayList<>();


        areas.add(new Area(0L, getString(R.string.category_all)));
        areas.addAll(getAreas());

        View containerView;
        if (!hasSub) {
            areaAdapter = new CustomActivity.AreaDropDownAdapter(mContext, areas, 0);

            ListView listViewspinner = new ListView(mContext);
            containerView = listViewspinner;
            containerView.setBackgroundResource(R.color.white);
            listViewspinner.setAdapter(areaAdapter);


            listViewspinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    areaAdapter.setCheckItem(position);

                    mDropDownMenu.setTabText(position == 0 ? mContext.getString(R.string.category_area) : areaAdapter.getTabText());
                    mDropDownMenu.closeMenu();

                    Area area = areaAdapter.getCheckItem();
                    // The filter runs again only when the picked id differs from the current one,
                    // so tapping the same area twice does not reload.
                    if (area != null && area.id != mBusinessCriteria.areaId) {
                        mBusinessCriteria.areaId = area.id;
                        doFilter(false);
                    }
                }
            });
        } else {
            containerView = mLayoutInflater.inflate(R.layout.category_dropdown_listviews, null);

            ListView listViewQuyu = (ListView) containerView.findViewById(R.id.parentListView);
            listViewQuyu.setBackgroundResource(R.color.white);
            ListView listViewspinner = (ListView) containerView.findViewById(R.id.childListView);
            listViewQuyu.setBackgroundResource(R.color.white);


            areaAdapter = new CustomActivity.AreaDropDownAdapter(mContext, areas, 0);
            listViewQuyu.setAdapter(areaAdapter);
            listViewQuyu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    areaAdapter.setCheckItem(position);
                    // "All" clears both area and district and closes the menu. Any other area only
                    // fills the child list and leaves the menu open; nothing is filtered until a
                    // district is picked.
                    if (position == 0) {
                        if (mBusinessCriteria.areaId != 0) {
                            mBusinessCriteria.areaId = 0;
                            mBusinessCriteria.districtId = 0;
                            doFilter(false);
                        }
                        mDropDownMenu.setTabText(mContext.getString(R.string.category_area));
                        mDropDownMenu.closeMenu();

                        subAreas.clear();

                        subAreaAdapter.notifyDataSetChanged();

                    } else {
                        Area area = areaAdapter.getItem(position);

                        subAreas.clear();
                        // If the area's districts are null, the child list stays empty, not even
                        // holding an "all" entry.
                        if (area.districts != null) {
                            subAreas.add(new Area(0L, mContext.getString(R.string.category_all)));
                            subAreas.addAll(area.districts);
                        }

                        // -1 unchecks the child list, so no district from the previous area stays
                        // highlighted.
                        subAreaAdapter.setCheckItem(-1);
                    }
                }
            });


            // These are created after the parent listener that uses them. That works because the
            // listener can only fire on a click, after this method has returned.
            subAreas = new ArrayList<>();

            subAreaAdapter = new CustomActivity.AreaDropDownAdapter(mContext, subAreas, -1);
            listViewspinner.setAdapter(subAreaAdapter);
            listViewspinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    subAreaAdapter.setCheckItem(position);

                    // Child "all" shows the parent's name on the tab, since it means the whole
                    // area.
                    mDropDownMenu.setTabText((position == 0 ? areaAdapter : subAreaAdapter).getTabText());
                    mDropDownMenu.closeMenu();


                    Area area = areaAdapter.getCheckItem();

                    if (area != null) {
                        // If "all" is picked for the area already in use, this falls to the else
                        // branch. The checked child there is the id-0 entry, so a set district is
                        // cleared to 0 and the filter runs again.
                        if (position == 0 && area.id != mBusinessCriteria.areaId) {
                            mBusinessCriteria.areaId = area.id;
                            mBusinessCriteria.districtId = 0;
                            doFilter(false);
                        } else {
                            Area district = subAreaAdapter.getCheckItem();
                            if (district != null && district.id != mBusinessCriteria.districtId) {
                                // The area id is written with the district, because the parent
                                // list may have been switched without a filter run.
                                mBusinessCriteria.areaId = area.id;
                                mBusinessCriteria.districtId = district.id;
                                doFilter(false);
                            }
                        }
                    }
                }
            });
        }

        popupViews.add(containerView);
    }

    private void addLocationRangeView() {

        View containerView = mLayoutInflater.inflate(R.layout.business_dropdown_listviews, null);
        ListView listView = (ListView) containerView.findViewById(R.id.menu_listview);

        rangeAdapter = new CustomMapActivity.LocationRangeDropDownAdapter(this);

        // Seeds the criteria with the last known position and a distance of 0, if a fix exists.
        if (CustomApplication.getLocation() != null) {
            mBusinessCriteria.setLocation(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude, 0);
        }


        listView.setAdapter(rangeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final CustomMapActivity.LocationRange range = rangeAdapter.getItem(position);
                if (range == null) {
                    return;
                }
                // The default entry toggles. Unselecting sets cancelLocation. Selecting needs a
                // fix; without one, the entry is flagged, positioning starts, and the method
                // returns before filtering.
                if (range.isDefault()) {


                    // -1 clears any custom min/max range. The local fields go back to their
                    // starting values of 1 and 1000.
                    mBusinessCriteria.minDistance = -1;
                    mBusinessCriteria.maxDistance = -1;
                    minDistance = 1;
                    maxDistance = 1000;

                    if (range.selected) {
                        rangeAdapter.onDefault(false);
                        mBusinessCriteria.cancelLocation = true;
                    } else {
                        if (CustomApplication.getLocation() == null) {
                            range.doPositionin = true;
                            startPositioning();
                            mDropDownMenu.closeMenu();
                            return;
                        }
                        double latitude = CustomApplication.getLocation().latitude;
                        double longitude = CustomApplication.getLocation().longitude;
                        rangeAdapter.onDefault(true);
                        mBusinessCriteria.setLocation(latitude, longitude, rangeAdapter.getDistance());
                    }
                    doFilter(false);
                } else if (range.isSelection()) {

                    IntentBuilder.startSelectionPositionActivity(HomeMapActivity.this,mSelectionLocation);
                } else if (range.isRange()) {
                    dialog_Limit();
                } else {


                    mBusinessCriteria.minDistance = -1;
                    mBusinessCriteria.maxDistance = -1;

                    minDistance = 1;
                    maxDistance = 1000;

                    // A fixed distance deselects the default entry before selecting this one.
                    rangeAdapter.onDefault(false);
                    rangeAdapter.onSelectRange(range);

                    if (mSelectionLocation != null || CustomApplication.getLocation() != null) {
                        // The last adapter item is checked. If it is the selection entry, it is
                        // selected, and a chosen point exists, that point is used instead of the
                        // device position.
                        CustomMapActivity.LocationRange lrange = rangeAdapter.getItem(rangeAdapter.getCount() - 1);


                        double latitude, longitude;

                        if (lrange != null && lrange.isSelection() && lrange.selected && mSelectionLocation != null) {
                            Location location = mSelectionLocation;

                            latitude = location.latitude;
                            longitude = location.longitude;
                        } else {
                            if (CustomApplication.getLocation() == null) {
                                // Returns without updating the tab text or closing the menu.
                                startPositioning();
                                return;
                            }
                            latitude = CustomApplication.getLocation() != null ? CustomApplication.getLocation().latitude : 0;
                            longitude = CustomApplication.getLocation() != null ? CustomApplication.getLocation().longitude : 0;
                        }

                        MyLog.e("latitude", "============" + latitude);
                        MyLog.e("longitude", "============" + longitude);
                        mBusinessCriteria.setLocation(latitude, longitude, rangeAdapter.getDistance());
                        doFilter(false);
                    } else {
                        range.doPositionin = true;
                        startPositioning();
                        mDropDownMenu.closeMenu();
                        return;
                    }
                }
                updateRangeTabText();
                mDropDownMenu.closeMenu();
            }
        });


        popupViews.add(containerView);
    }

    /**
     * index_location must be set before this is called. Z-index 200 draws the marker above
     * ordinary markers, and a tap on it opens no info window.
     */
    private void addMarker() {
        LatLng latLng = new LatLng(index_location.latitude, index_location.longitude);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        Marker marker = aMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.claim_map_checkmark)));

        marker.setInfoWindowEnable(false);
        marker.setZIndex(200f);
    }

    private void addMarker(String cName) {

        LatLng latLng = new LatLng(index_location.latitude, index_location.longitude);
        // The marker is added only when the view callback runs. The camera move below does not
        // wait for it, so the map can move before the marker appears.
        CustomMarkerView.loadIconView(this, false, "", "", cName, new CustomMarkerView.OnMarkerListener() {
            @Override
            public void onCreatedView(View view) {
                Marker marker = aMap.addMarker(new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromView(view)));
                marker.setZIndex(200f);
                marker.setInfoWindowEnable(false);
            }
        });
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));

    }


    private void addSortView() {

        final String[] sorts = getResources().getStringArray(R.array.category_sorts);
        sortAdapter = new CustomActivity.ListDropDownAdapter(this, Arrays.asList(sorts));
        final ListView view = new ListView(this);
        view.setBackgroundResource(R.color.white);
        view.setAdapter(sortAdapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortIndex = position;

                // Distance sorting needs a location. Without one, positioning starts with
                // positionBySort set, and the sort is not applied here. sortIndex is still
                // recorded.
                if (position == 2) {
                    if (null == mSelectionLocation && null == CustomApplication.getLocation()) {
                        positionBySort = true;
                        startPositioning();
                        mDropDownMenu.closeMenu();
                        return;
                    }
                }

                sortAdapter.setCheckItem(position);
                // Position 0 shows the generic sort label instead of its own entry.
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.category_sort) : sorts[position]);
                mDropDownMenu.closeMenu();

                // Re-picking the current sort only updates the tab text and check mark. No new
                // filter request is made.
                if (mBusinessSorting.sortBy == position) {
                    return;
                }

                mBusinessSorting.sortBy = position;
                doFilter(false);
            }
        });
        popupViews.add(view);
    }

    private void addMarker(List<BeanSearch> mBeanSearchs, ArrayList<Business> businesses) {

        // Coming from the detail screen forces isShow back to true on every call.
        if (null != getIntent().getStringExtra("BusinessDetailActivity")) {
            isShow = true;
        }

        if (null != aMap) {
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(final Marker mMark) {
                    // Outside the detail flow, a marker click also installs the map click listener
                    // and turns off POI clicks.
                    if (null == getIntent().getStringExtra("BusinessDetailActivity")) {
                        aMap.setOnMapClickListener(mMapClickListener);
                        aMap.setOnPOIClickListener(null);
                    }
                    return showBottomPanel(mMark, false);
                }
            });
        }

        // Clearing the pending options makes each call replace the marker set rather than add to
        // it.
        if (null != markerManager) {
            if (null != markerManager.markerOptionsList) {
                markerManager.markerOptionsList.clear();
            }
        }

        // The rim business is only drawn when index_location is set, and only for strictly
        // positive coordinates, so zero, southern and western points get no marker.
        if (index_location != null) {
            if (rimBusiness != null) {
                if (rimBusiness.location.latitude > 0 && rimBusiness.location.longitude > 0) {
                    addMarker(rimBusiness.signName, rimBusiness, rimBusiness.location.latitude, rimBusiness.location.longitude,
                            rimBusiness.markerIconUrl, 0L);
                }
            }
        }

        // A non-null mBeanSearchs always wins. Otherwise businesses must be non-null, and
        // CustomApplication.getLocation() must be non-null for the distance calculation below.
        if (null != mBeanSearchs) {
            for (int i = 0; i < mBeanSearchs.size(); i++) {

                Business business = new Business();

                if (mBeanSearchs.get(i).getmBeanSearch() != null) {

                    business.collection = mBeanSearchs.get(i).getmBeanSearch().collection;
                    business.listIndex = i;

                    // For house entries an id of zero or below falls back to the list index, so
                    // the fifth entry with id 0 gets id 4.
                    if (mBeanSearchs.get(i).getType().equals("house")) {
                        business.id = mBeanSearchs.get(i).getmBeanSearch().getId() > 0 ?
                                mBeanSearchs.get(i).getmBeanSearch().getId() : i;
                        business.signName = mBeanSearchs.get(i).getmBeanSearch().getBuildingName();
                        business.count = mBeanSearchs.get(i).getmBeanSearch().getCount();
                        business.location = mBeanSearchs.get(i).getmBeanSearch().location;
                        business.stationType = mBeanSearchs.get(i).getType();
                        business.distance = mBeanSearchs.get(i).getmBeanSearch().distance;
                    } else {

                        // Icon precedence is first photo, then business logo, then logo, then the
                        // nested icon. Only the last leaves logo unset.
                        if (mBeanSearchs.get(i).getmBeanSearch().getPhotos() != null) {
                            business.icon = mBeanSearchs.get(i).getmBeanSearch().getPhotos().get(0);
                            business.logo = mBeanSearchs.get(i).getmBeanSearch().getPhotos().get(0);
                        } else if (!TextUtils.isEmpty(mBeanSearchs.get(i).getmBeanSearch().getBusinessLogo())) {
                            business.icon = mBeanSearchs.get(i).getmBeanSearch().getBusinessLogo();
                            business.logo = mBeanSearchs.get(i).getmBeanSearch().getBusinessLogo();
                        } else if (!TextUtils.isEmpty(mBeanSearchs.get(i).getmBeanSearch().getLogo())) {
                            business.icon = mBeanSearchs.get(i).getmBeanSearch().getLogo();
                            business.logo = mBeanSearchs.get(i).getmBeanSearch().getLogo();
                        } else {
                            business.icon = mBeanSearchs.get(i).getmBeanSearch().getIcon();
                        }

                        // If every nested source is empty, the outer bean's icon is used.
                        if (TextUtils.isEmpty(business.icon)) {
                            business.icon = mBeanSearchs.get(i).getIcon();
                        }

                        business.location = new Location(mBeanSearchs.get(i).getmBeanSearch().getLatitude(), mBeanSearchs.get(i).getmBeanSearch().getLongitude());

                        // Promotions re-apply their own logo order after the generic choice above.
                        if (mBeanSearchs.get(i).getType().equals("promotion")) {
                            business.signName = mBeanSearchs.get(i).getmBeanSearch().getBusinessSignName();
                            business.fullTitleCn = mBeanSearchs.get(i).getmBeanSearch().getFullTitleCn();
                            business.fullTitleEn = mBeanSearchs.get(i).getmBeanSearch().getFullTitleEn();
                            business.shortTitleCn = mBeanSearchs.get(i).getmBeanSearch().getShortTitleCn();
                            business.shortTitleEn = mBeanSearchs.get(i).getmBeanSearch().getShortTitleEn();
                            business.PromotionType = mBeanSearchs.get(i).getmBeanSearch().getPromotionType();
                            business.location.address = mBeanSearchs.get(i).getmBeanSearch().getBusinessAddressCn();
                            if (!TextUtils.isEmpty(mBeanSearchs.get(i).getmBeanSearch().getBusinessLogo())) {
                                business.icon = mBeanSearchs.get(i).getmBeanSearch().getBusinessLogo();
                                business.logo = mBeanSearchs.get(i).getmBeanSearch().getBusinessLogo();
                            } else if (!TextUtils.isEmpty(mBeanSearchs.get(i).getmBeanSearch().getLogo())) {
                                business.icon = mBeanSearchs.get(i).getmBeanSearch().getLogo();
                                business.logo = mBeanSearchs.get(i).getmBeanSearch().getLogo();
                            }
                        } else {
                            business.signName = mBeanSearchs.get(i).getmBeanSearch().getName();
                            business.logo = mBeanSearchs.get(i).getmBeanSearch().getPhotos() != null ? mBeanSearchs.get(i).getmBeanSearch().getPhotos().get(0) : mBeanSearchs.get(i).getmBeanSearch().getLogo();
                            business.location.address = mBeanSearchs.get(i).getmBeanSearch().getAddress();
                        }

                        // These type blocks run after the promotion/name branch, so they overwrite
                        // signName and address it set. Keep the order if new types are added.
                        if (mBeanSearchs.get(i).getType().equals("business")) {
                            business.signName = mBeanSearchs.get(i).getmBeanSearch().getSignName();
                            business.location.address = mBeanSearchs.get(i).getmBeanSearch().getAddressCn();
                            business.location.addressCn = mBeanSearchs.get(i).getmBeanSearch().getAddressCn();
                            business.location.addressEn = mBeanSearchs.get(i).getmBeanSearch().getAddressEn();
                        }

                        if (mBeanSearchs.get(i).getType().equals("even") || mBeanSearchs.get(i).getType().equals("building") || mBeanSearchs.get(i).getType().equals("tradingArea")) {

                            business.signName = TextUtils.isEmpty(mBeanSearchs.get(i).getmBeanSearch().getTitle()) ? mBeanSearchs.get(i).getmBeanSearch().getSignName() : mBeanSearchs.get(i).getmBeanSearch().getTitle();
                            business.location.address = mBeanSearchs.get(i).getmBeanSearch().getAddressCn();
                            business.location.addressCn = mBeanSearchs.get(i).getmBeanSearch().getAddressCn();
                            business.location.addressEn = mBeanSearchs.get(i).getmBeanSearch().getAddressEn();
                            business.logo = mBeanSearchs.get(i).getmBeanSearch().getLogo();
                            business.icon = TextUtils.isEmpty(mBeanSearchs.get(i).getmBeanSearch().getLogo()) ? mBeanSearchs.get(i).getIcon() : mBeanSearchs.get(i).getmBeanSearch().getLogo();
                        }

                        if (mBeanSearchs.get(i).getType().equals("realTimePavement")) {

                            business.signName = mBeanSearchs.get(i).getmBeanSearch().getName();
                            business.type = mBeanSearchs.get(i).getmBeanSearch().getType();
                            business.url = mBeanSearchs.get(i).getmBeanSearch().getUrl();
                            business.collection = mBeanSearchs.get(i).getmBeanSearch().collection;
                        }

                        // Distance, id and stationType are set for every non-house entry after the
                        // type blocks. Unlike houses, id has no index fallback.
                        business.distance = mBeanSearchs.get(i).getmBeanSearch().distance;
                        business.id = mBeanSearchs.get(i).getmBeanSearch().getId();
                        business.stationType = mBeanSearchs.get(i).getType();

                        if (business.stationType.equals("shuttleStation")) {
                            business.sourceRoutes = mBeanSearchs.get(i).getmBeanSearch().sourceRoutes;
                        } else if (business.stationType.equals("busStation")) {
                            // Bus stations show as code/name and replace any name set above.
                            business.signName = mBeanSearchs.get(i).getmBeanSearch().getCode() + "/" + mBeanSearchs.get(i).getmBeanSearch().getName();
                            business.routes = mBeanSearchs.get(i).getmBeanSearch().routes;
                        } else if (business.stationType.equals("taxiStation")) {
                            business.description = mBeanSearchs.get(i).getmBeanSearch().getDescription();
                        } else if (business.stationType.equals("carPark")) {
                            business.carCount = mBeanSearchs.get(i).getmBeanSearch().carCount;
                            business.autobikeCount = mBeanSearchs.get(i).getmBeanSearch().autobikeCount;
                        }
                    }
                } else {
                    // Flat beans take name first and fall back to title when it is empty.
                    business.collection = mBeanSearchs.get(i).collection;
                    business.listIndex = i;
                    business.logo = mBeanSearchs.get(i).getLogo();
                    business.signName = !TextUtils.isEmpty(mBeanSearchs.get(i).getName()) ?
                            mBeanSearchs.get(i).getName() : mBeanSearchs.get(i).getTitle();
                    business.location = new Location(mBeanSearchs.get(i).getLatitude(), mBeanSearchs.get(i).getLongitude());
                    business.location.address = mBeanSearchs.get(i).getAddress();
                    business.distance = mBeanSearchs.get(i).distance;
                    business.icon = mBeanSearchs.get(i).getLogo();
                    business.id = mBeanSearchs.get(i).getId();
                    business.stationType = mBeanSearchs.get(i).getType();
                }

                // Stripping runs once after all branches, so every path's name is cleaned before
                // it becomes a marker title.
                business.signName = StringUtils.delHTMLTag(business.signName);

                // Entries without strictly positive coordinates are built but get no marker.
                if (business.location.latitude > 0 && business.location.longitude > 0) {
                    addMarker(business.signName, business, business.location.latitude, business.location.longitude,
                            business.markerIconUrl, 0L);
                }
            }
        } else {
            for (Business mBusiness : businesses) {
                if (mBusiness.location != null) {
                    if (mBusiness.location.validPoint()) {

                        // Everything from the plain business list is tagged as "business",
                        // whatever it held before.
                        mBusiness.stationType = "business";

                        // The image only stands in as icon when no marker icon URL is given.
                        if (TextUtils.isEmpty(mBusiness.markerIconUrl))
                            mBusiness.icon = mBusiness.getImage();

                        mBusiness.distance = MapUtils.calculateLineDistanceFormat(mBusiness.location.latitude,
                                mBusiness.location.longitude, CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);

                        addMarker(mBusiness.signName, mBusiness, mBusiness.location.latitude,
                                mBusiness.location.longitude, mBusiness.markerIconUrl, 0L);
                    }
                }
            }
        }

        resetMarks();

        // Any marker whose Business id equals the rim business id is clicked, so duplicates are
        // each clicked in turn.
        if (index_location != null && rimBusiness != null) {
            for (Marker mark : markerManager.currentMarkers) {
                if (mark.getObject() instanceof Business) {
                    if (((Business) mark.getObject()).id == rimBusiness.id) {
                        clickMarker(mark, false);
                    }
                }
            }

            // shift the camera so the selected marker stays centred in the area above the sliding panel
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The offset is read inside the delayed task, so it reflects the panel as it
                    // stands 300 ms after clickMarker, not at call time. With a map bottom of 1000
                    // px and a slide offset of 0.4, top is 600 and move is 500 - 300 = 200 px.
                    float top = mMapView.getBottom() * (1 - mSlidingUpPanelLayout.getSlideOffset());
                    float move = mMapView.getBottom() / 2 - top / 2.0f;
                    aMap.animateCamera(CameraUpdateFactory.scrollBy(0, move));
                }
            }, 300);
        }
    }

    /**
     * Both states force the keyword box to full width. Either way the keyword list is shown and
     * key_rv hidden afterwards.
     */
    private void changeSearchStatus(boolean status) {
        searchStatus = status;
        if (this.searchStatus) {
            keywordEdittext.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            cancelBtn.setVisibility(View.VISIBLE);
            keyLayout.setVisibility(View.VISIBLE);
            promotion_ll_hot.setVisibility(View.VISIBLE);
        } else {
            // Leaving search clears the text and hides the keyboard before the views are hidden.
            keywordEdittext.setText("");
            keywordEdittext.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            KeyBoardUtils.hideSoftInput(this, keywordEdittext);
            cancelBtn.setVisibility(View.GONE);
            keyLayout.setVisibility(View.GONE);
        }
        keyListView.setVisibility(View.VISIBLE);
        key_rv.setVisibility(View.GONE);
    }

    /**
     * Returns true only when an open menu was closed, so callers can treat the event as consumed.
     * It returns false when the menu is null or already closed.
     */
    private boolean closeDropDownMenu() {
        if (null == mDropDownMenu || !mDropDownMenu.isShowing()) {
            return false;
        } else {
            mDropDownMenu.closeMenu();
            return true;
        }
    }

    private TextView createTextView(Context context, String text, int color, int hPadding,
                                    int vPadding) {
        TextView tv = new TextView(context);
        // The tag holds the text so click handlers can identify the view without reading its
        // label.
        tv.setTag(text);
        tv.setText(text);
        tv.setBackgroundResource(R.drawable.category_selector_style);
        tv.setTextColor(color);
        tv.setPadding(hPadding, vPadding, hPadding, vPadding);
        tv.setClickable(true);
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /**
     * The stored history is deleted first, then the matching adapter is emptied, so the list and
     * storage agree.
     */
    private void deleteBusRouteKeyHistory() {
        mBusRouteKeyworkDao.deleteAll();
        mShowHistory = false;
        BusRouteKeyListAdapter.clear();
        BusRouteKeyListAdapter.notifyDataSetChanged();
    }

    private void deleteKeyHistory() {
        keyworkDao.deleteAll();
        mShowHistory = false;
        keyListAdapter.clear();
        keyListAdapter.notifyDataSetChanged();
    }

    /**
     * This clears the bus keyword store together with routeKeyListAdapter.
     */
    private void deleteRouteKeyHistory() {
        mBusKeyworkDao.deleteAll();
        mShowHistory = false;
        routeKeyListAdapter.clear();
        routeKeyListAdapter.notifyDataSetChanged();
    }

    /**
     * The null check keeps a second tap from building another dialog while one exists.
     */
    private void dialogScreening() {
        if (null == dialog) {
            dialog = new AlertDialog.Builder(this, R.style.Bus_Ann_Dialog).create();
            // show() precedes setContentView so the custom view replaces the alert layout, which
            // is installed on first show.
            dialog.show();
            View window = mLayoutInflater.inflate(R.layout.map_window_filter, null);
            final RecyclerView mRecyclerView = (RecyclerView) window.findViewById(R.id.map_rv_content);
            RelativeLayout filter_confirm = (RelativeLayout) window.findViewById(R.id.map_filter_confirm);
            ImageView close = (ImageView) window.findViewById(R.id.map_close_Dismis);

            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            final MapScreeninAdapter mMapScreeninAdapter = new MapScreeninAdapter(this, ScreeningList);
            mRecyclerView.setAdapter(mMapScreeninAdapter);
            mMapScreeninAdapter.setOnItemClickLitener(new MapScreeninAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    ScreeningTypeSelect(mMapScreeninAdapter, position);
                }
            });

            // Both click callbacks route to the same selection handler.
            mMapScreeninAdapter.setOnItemClickLitenerSelect(new MapScreeninAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    ScreeningTypeSelect(mMapScreeninAdapter, position);
                }
            });

            filter_confirm.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // The detail-screen centre is kept only when the map was opened from the
                    // detail screen.
                    if (null == getIntent().getStringExtra("BusinessDetailActivity"))
                        index_location = null;

                    // All previous search state is reset before the selection is rebuilt from the
                    // adapter.
                    keywords = "";
                    type = "";
                    types.clear();
                    typesName = "";

                    String tempName = "";
                    for (int i = 0; i < mMapScreeninAdapter.list.size(); i++) {
                        // House entries are never sent to getTaskApply or added to types, even
                        // when selected.
                        if (!mMapScreeninAdapter.list.get(i).getType().equals("house")) {
                            if (mMapScreeninAdapter.list.get(i).isSelection) {
                                // Only selected entries are written back to ScreeningList.
                                ScreeningList.set(i, mMapScreeninAdapter.list.get(i));
                                // Titles are joined with commas, for example "A,B" for two
                                // selections.
                                if (tempName.equals("")) {
                                    tempName = mMapScreeninAdapter.list.get(i).getTitle();
                                } else {
                                    tempName = tempName + "," + mMapScreeninAdapter.list.get(i).getTitle();
                                }
                                getTaskApply(String.valueOf(mMapScreeninAdapter.list.get(i).getId()), mMapScreeninAdapter.list.get(i).getType());
                                types.add(mMapScreeninAdapter.list.get(i).getType());
                            }
                        }
                    }
                    setSearchView(false);
                    typesName = tempName;
                    map_edtx_search.setText("");
                    map_search_type.setText(tempName);
                    sug_map_search_type.setText(tempName);

                    // With nothing selected, the plain search view is restored and the map cleared
                    // instead of running a query.
                    if (types.size() > 0) {
                        showProgressDialog();
                        checkCategoryByKeyword("", type, types, "");
                    } else {
                        setSearchView(true);
                        ClearAll();
                    }
                    // The field is nulled so the next call builds a fresh dialog.
                    dialog.dismiss();
                    dialog = null;
                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    dialog = null;
                }
            });

            dialog.setContentView(window);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The qualified name is needed because the parameter shadows the field.
                    // Nulling here also covers dismissal by back or outside tap.
                    HomeMapActivity.this.dialog = null;
                }
            });
        }
    }



    /**
     * The progress dialog is shown before the reload. isInit also resets the criteria and the
     * filter bar. Advertisements are always cleared, and loading always restarts at page 0.
     */
    private void doFilter(boolean isInit) {
        showProgressDialog();
        //isInit 过滤栏初始化
        if (isInit) {
            if (mBusinessCriteria != null) {
                mBusinessCriteria.resetFilter();
            }
            if (filterCriteria != null) {
                filterCriteria.resetFilter();
            }
        }
        mBusinessCriteria.clearAdvertise();
        LoadBusiness(0, false);
    }

    /**
     * Measuring with UNSPECIFIED in both directions gives the height the bottom layout wants with
     * no limits. This works before a layout pass, but it can differ from the laid-out height when
     * the real width makes content wrap.
     */
    private int getBottomPanelHeight() {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBottomLayout.measure(widthSpec, heightSpec);
        return mBottomLayout.getMeasuredHeight();
    }

    /***********************Business START****************************/
    private void getBusinessSearchSuggest(final String businessName) {
        // An empty keyword returns without touching the current suggestion list or count.
        if (mResourceApi == null || TextUtils.isEmpty(businessName)) {
            return;
        }
        // Suggestions use their own criteria object, so setting the keyword here leaves
        // mBusinessCriteria and the main filter untouched.
        mBusinessCriteria_.keyword = businessName;
        mResourceApi.searchBusiness(mBusinessCriteria_, mBusinessSorting, Suggest_page, 10, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                business_sug_content.setVisibility(View.GONE);
                key_sug_tv_businessCount.setText(getString(R.string.About, "0"));
                if (mAdapterSuggest != null) {
                    // The list is cleared and the adapter notified before the reference is
                    // dropped, so the RecyclerView does not keep showing stale rows.
                    businessSuggest.clear();
                    mAdapterSuggest.notifyDataSetChanged();
                    mAdapterSuggest = null;
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
                business_key_progress.setVisibility(View.GONE);

            }

            @SuppressLint("StringFormatMatches")
            @Override
            public void onResponse(JSONObject response) {
                // Ignore responses for a keyword that is no longer in the search box
                if (!business_keyword_edt.getText().toString().equals(businessName)) {
                    return;
                }
                MyLog.e("response", "============" + response);
                boolean success = response.optBoolean("success");
                // A first page (Suggest_page 0) empties the list and drops the adapter so a fresh
                // one is built below; later pages keep the list and append to it.
                if (Suggest_page > 0) {
                    if (businessSuggest == null) {
                        businessSuggest = new ArrayList<>();
                    }
                } else {
                    businessSuggest.clear();
                    mAdapterSuggest = null;
                }
                if (success) {
                    JSONObject businesses = response.optJSONObject("businesses");
                    if (businesses != null) {
                        JSONArray advertiseListsJSON = response.optJSONArray("advertiseLists");
                        int spaceNumber = response.optInt("spaceNumber");
                        ArrayList<Advertise> advertises = Advertise.decoding(advertiseListsJSON);

                        JSONArray businessesArray = businesses.optJSONArray("content");
                        totalElements = businesses.optInt("totalElements");

                        ArrayList<Business> tempBS = Business.decoding(businessesArray, 0, advertises, spaceNumber);
                        if (!tempBS.isEmpty()) {

                            double latitude = 0;
                            double longitude = 0;
                            // A point set on the main business criteria wins over the device
                            // location when working out distances.
                            if (mBusinessCriteria.validPoint()) {
                                latitude = mBusinessCriteria.latitude;
                                longitude = mBusinessCriteria.longitude;
                            } else {
                                MyLocation currLocation = CustomApplication.getLocation();
                                if (currLocation != null) {
                                    latitude = currLocation.latitude;
                                    longitude = currLocation.longitude;
                                }
                            }

                            // Zero is the "no point found" default from above, so the distance is
                            // computed only when both values are positive; any negative latitude
                            // or longitude also skips it.
                            boolean validDistance = latitude > 0 && longitude > 0;
                            if (validDistance) {
                                for (Business business : tempBS) {
                                    business.calculateDistance(latitude, longitude);
                                }
                            }

                            business_sug_content.setVisibility(View.VISIBLE);
                            // The count shows the server's totalElements, not how many items have
                            // been loaded so far.
                            key_sug_tv_businessCount.setText(getString(R.string.About, totalElements));
                            if (mAdapterSuggest == null) {
                                businessSuggest.addAll(tempBS);
                                mAdapterSuggest = new BusinessAdapter(HomeMapActivity.this, mImageLoader, businessSuggest);
                                mAdapterSuggest.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(RecyclerViewHolder holder, int position) {
                                        Business business = mAdapterSuggest.getItem(position);
                                        if (business == null) {
                                            return;
                                        }
                                        // Advertisement entries go to the ads manager and are
                                        // never saved to keyword history.
                                        if (business.hasAds()) {
                                            mAdsManager.clickAdvertise(HomeMapActivity.this, business.advertise);
                                        } else {
                                            mKeyworkBusinessDao.save(business.signName, String.valueOf(business.id));
                                            IntentBuilder.startBusinessDetailActivity(HomeMapActivity.this, new ResourceBundle(business), "HomeMapActivity");
                                            GAUtils.trackClickListBusiness(business.signName);

                                        }
                                    }
                                });
                                business_sug_content.setAdapter(mAdapterSuggest);

                            } else {
                                // The start position is read before the new page is appended, and
                                // the changed range covers exactly the number of items in this
                                // page.
                                int valid_start = mAdapterSuggest.getValidStart();
                                businessSuggest.addAll(tempBS);
                                mAdapterSuggest.notifyItemRangeInserted(valid_start, tempBS.size());
                            }
                            // Returning here skips the shared tail below, which would otherwise
                            // empty the list that was just filled.
                            return;
                        }

                        business_sug_content.setVisibility(View.GONE);
                        key_sug_tv_businessCount.setText(getString(R.string.About, "0"));
                        // With no adapter there is nothing on screen to clear; otherwise control
                        // falls through to the shared tail, which empties the list and drops the
                        // adapter.
                        if (mAdapterSuggest == null) {
                            return;
                        }
                    } else {
                        business_sug_content.setVisibility(View.GONE);
                        key_sug_tv_businessCount.setText(getString(R.string.About, "0"));
                        if (mAdapterSuggest == null) {
                            return;
                        }
                    }


                } else {


                    business_sug_content.setVisibility(View.GONE);
                    key_sug_tv_businessCount.setText(getString(R.string.About, "0"));
                    if (mAdapterSuggest == null) {
                        return;
                    }

                }
                // Shared tail for every empty or failed result while an adapter exists: the list
                // is cleared and the adapter notified before it is dropped, so the next non-empty
                // response builds a new one.
                businessSuggest.clear();
                mAdapterSuggest.notifyDataSetChanged();
                mAdapterSuggest = null;
            }
        });
    }

    /***********************Housing START****************************/
    private void getHouseSearchSuggest(final String housesName) {
        if (mResourceApi == null || TextUtils.isEmpty(housesName)) {
            return;
        }
        // When hoseType is false, the suggestion search drops the property type filter; otherwise
        // it copies the type from the main house form.
        if (!hoseType) { //查全部  过滤条件为空
            mHouseSuggesForm.housePropertyType = "";
        } else {
            //根据房源类型查
            mHouseSuggesForm.housePropertyType = mHouseForm.housePropertyType;
        }
        SuggestStuats = false;
        mHouseSuggesForm.keyword = housesName;
        mResourceApi.getHouseSearch(HousePageSuggest, 10, mHouseSuggesForm, new JSONObjectCallback() {
            @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
            @Override
            public void onResponse(JSONObject response) {
                // Ignore responses for a keyword that is no longer in the search box
                if (!housing_keyword_edt.getText().toString().equals(housesName)) {
                    return;
                }
                MyLog.e("response", "============" + response);
                boolean success = response.optBoolean("success");
                // Page 0 replaces the list with a new instance, so the adapter must be given the
                // new reference through update() or a new adapter.
                if (HousePageSuggest > 0) {
                    if (HousesSuggestList == null) {
                        HousesSuggestList = new ArrayList<>();
                    }
                } else {
                    HousesSuggestList = new ArrayList<>();
                }
                if (success) {
                    JSONObject houses = response.optJSONObject("houses");
                    if (houses != null) {
                        HousetotalElements = houses.optInt("totalElements");
                        final List<BaseBean> tempBaseBean = JSONUtils.getJSONArray(houses.optString("content"));
                        if (tempBaseBean != null) {
                            for (BaseBean temp : tempBaseBean) {
                                BeanHouses beanhouseentity = new BeanHouses(temp);
                                beanhouseentity.setViewType(3);
                                HousesSuggestList.add(beanhouseentity);
                            }
                        } else {
                            key_tv_housingCount.setText(getString(R.string.About, "0"));
                            HousesSuggestList.clear();
                            if (mHousingSuggestAdapter != null) {
                                mHousingSuggestAdapter.update(HousesSuggestList);
                            } else {
                                mHousingSuggestAdapter = new HousingInformationAdapter(HomeMapActivity.this, HousesSuggestList);
                                housing_sug_content.setAdapter(mHousingSuggestAdapter);
                            }
                        }
                        if (HousesSuggestList.size() > 0) {
                            key_tv_housingCount.setText(getString(R.string.About, HousetotalElements));
                            if (mHousingSuggestAdapter != null) {
                                mHousingSuggestAdapter.update(HousesSuggestList);
                            } else {
                                mHousingSuggestAdapter = new HousingInformationAdapter(HomeMapActivity.this, HousesSuggestList);
                                housing_sug_content.setAdapter(mHousingSuggestAdapter);
                            }
                            // Both click listeners are attached again on every non-empty response.
                            // They read the HousesSuggestList field when clicked, so they always
                            // use the newest list.
                            mHousingSuggestAdapter.setOnItemClickLitener(new HousingInformationAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    //详情
                                    if (HousesSuggestList.size() > 0) {
                                        BeanHouses beanHouses = HousesSuggestList.get(position);
                                        if (beanHouses.getLocation() != null) {
                                            // A house without a location is still saved to keyword
                                            // history, with "0" as both coordinates.
                                            mMapHouseKeyworkDao.save(beanHouses.getBuildingName(), "" + beanHouses.getId(), beanHouses.getHousePropertyType(), "" + beanHouses.getLocation().latitude, "" + beanHouses.getLocation().longitude);
                                        } else {
                                            mMapHouseKeyworkDao.save(beanHouses.getBuildingName(), "" + beanHouses.getId(), beanHouses.getHousePropertyType(), "0", "0");
                                        }
                                        Intent intent = new Intent(HomeMapActivity.this, HousingDetailActivity.class);
                                        intent.putExtra("ID", String.valueOf(beanHouses.getId()));
                                        startActivity(intent);

                                    }

                                }
                            });
                            mHousingSuggestAdapter.setOnItemClickLitener_review(new HousingInformationAdapter.OnItemClickLitener() {  //路线规划
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (HousesSuggestList.size() > 0) {
                                        // The search panel is closed and the map shown before the
                                        // location check, so this happens even when navigation is
                                        // then skipped.
                                        housing_keyword_edt.setText("");
                                        housing_map_layout.setVisibility(View.VISIBLE);
                                        housing_key_layout.setVisibility(View.GONE);

                                        BeanHouses beanHouses = HousesSuggestList.get(position);
                                        if (beanHouses.getLocation() != null) {
                                            mMapHouseKeyworkDao.save(beanHouses.getBuildingName(), "" + beanHouses.getId(), beanHouses.getHousePropertyType(), "" + beanHouses.getLocation().latitude, "" + beanHouses.getLocation().longitude);
                                        } else {
                                            mMapHouseKeyworkDao.save(beanHouses.getBuildingName(), "" + beanHouses.getId(), beanHouses.getHousePropertyType(), "0", "0");
                                        }
                                        // History is saved first; routing only goes ahead when the
                                        // house has a location.
                                        if (beanHouses.getLocation() == null) {
                                            return;
                                        }
                                        // endLocation is set before Navigation is called, and
                                        // Navigation is only reached with a non-null location.
                                        endLocation = beanHouses.getLocation();
                                        Navigation(beanHouses.getBuildingName());
                                    }
                                }
                            });
                            return;
                        }
                        key_tv_housingCount.setText(getString(R.string.About, "0"));
                        HousesSuggestList.clear();
                        if (mHousingSuggestAdapter == null) {
                            return;
                        }

                    } else {

                        key_tv_housingCount.setText(getString(R.string.About, "0"));
                        HousesSuggestList.clear();
                        if (mHousingSuggestAdapter == null) {
                            return;
                        }
                    }

                } else {

                    key_tv_housingCount.setText(getString(R.string.About, "0"));
                    HousesSuggestList.clear();
                    if (mHousingSuggestAdapter == null) {
                        return;
                    }
                }

                // Shared tail for empty or failed results while an adapter exists: the adapter is
                // handed the now-empty list.
                mHousingSuggestAdapter.update(HousesSuggestList);
            }

            // Errors leave the current housing suggestions and count unchanged.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
                housing_key_progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns the last point of the last walking step, which is where the walking leg of this bus
     * step ends. A null walk throws NullPointerException, and an empty step list or empty polyline
     * throws IndexOutOfBoundsException.
     */
    private LatLonPoint getLastWalkPoint(BusStep busStep) {
        List<WalkStep> steps = busStep.getWalk().getSteps();
        WalkStep walkEndStep = steps.get(steps.size() - 1);
        List<LatLonPoint> pointList = walkEndStep.getPolyline();
        return pointList.get(pointList.size() - 1);
    }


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
                        if (!housing_keyword_edt.getText().toString().trim().equals(keyword)) {
                            return;//不属于本次的查询结果
                        }
                    }else{
                        if(!keywordEdittext.getText().toString().trim().equals(keyword)){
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
                                            // statusView 1 marks route mode. The start is taken
                                            // from the current location when there is a fix, and
                                            // otherwise keeps its value. The start marker and
                                            // mStartPoint are set only when the start is a valid
                                            // point, and the route still goes ahead without them.
                                            if (endLocation != null && endLocation.validPoint()) {
                                                statusView = 1;
                                                if (CustomApplication.getLocation() != null)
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
                        } else {
                            mSearchSuggestAdapter.updateData(busSearchList);
                        }
                        if (busInfo_content.getAdapter() != mSearchSuggestAdapter)
                            busInfo_content.setAdapter(mSearchSuggestAdapter);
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
                    String item = BusinessKeyListAdapter.getItem(position);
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
                    text = keyListAdapter.getItem(position);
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


    /**
     * Sets up the place keyword list and the saved route list; picking an entry fills the
     * start/end inputs and, once both ends are known, starts a route search.
     */
    private void initRouteKeyViews() {
        // The DAO is created only once, so later calls reuse the same instance.
        if (mBusKeyworkDao == null) {
            mBusKeyworkDao = new BusKeyworkDao(this);
        }

        routeKeyListAdapter = new SuggestAdapter(this, 0, new ArrayList<>());
        route_key_listview.setAdapter(routeKeyListAdapter);
        route_key_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selected = true;
                // A status of 0 sends the pick to the start field; any other value sends it to the
                // end field. Status starts at 1, so picks fill the end field by default.
                if (status == 0) {
                    startLocation = new Location(routeKeyListAdapter.data.get(i).getLatitude(), routeKeyListAdapter.data.get(i).getLongitude());
                    if (routeKeyListAdapter.data.get(i).getTitle().indexOf("-") == -1) {
                        map_edtx_since.setText(routeKeyListAdapter.data.get(i).getTitle());
                    } else {
                        // Only the part after the first hyphen is shown, so "X-Y" shows "Y" and
                        // "X-Y-Z" also shows "Y".
                        map_edtx_since.setText(routeKeyListAdapter.data.get(i).getTitle().split("-")[1]);
                    }
                } else {
                    endLocation = new Location(routeKeyListAdapter.data.get(i).getLatitude(), routeKeyListAdapter.data.get(i).getLongitude());
                    if (routeKeyListAdapter.data.get(i).getTitle().indexOf("-") == -1) {
                        map_edtx_final.setText(routeKeyListAdapter.data.get(i).getTitle());
                    } else {
                        map_edtx_final.setText(routeKeyListAdapter.data.get(i).getTitle().split("-")[1]);
                    }
                }
                // This runs before the completeness check, so the panel always closes on a pick,
                // even when no route can be built yet.
                KeyBoardUtils.hideSoftInput(HomeMapActivity.this, busInfo_keyword_edt);
                busInfo_layout.setVisibility(View.GONE);
                // A place pick sets only one end. The route is built only after both locations and
                // both text fields are filled. Earlier picks stay in startLocation and
                // endLocation, so a pick for the other end completes the pair.
                if (startLocation == null || endLocation == null || TextUtils.isEmpty(map_edtx_since.getText().toString()) || TextUtils.isEmpty(map_edtx_final.getText().toString())) {
                    return;
                }
                mStartPoint = new LatLonPoint(startLocation.latitude, startLocation.longitude);
                mEndPoint = new LatLonPoint(endLocation.latitude, endLocation.longitude);
                // fromAndTo is rebuilt on every completed pick, so it always holds the latest pair
                // of ends.
                fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                setGpsType();
            }
        });
        // History is loaded into the list only after its click listener is attached.
        showRouteKeyHistory();

        if (mBusRouteKeyworkDao == null) {
            mBusRouteKeyworkDao = new BusRouteKeyworkDao(this);
        }

        BusRouteKeyListAdapter = new SuggestAdapter(this, 0, new ArrayList<>());
        keyRoute_listview.setAdapter(BusRouteKeyListAdapter);
        keyRoute_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A saved route carries both ends, with start coordinates from
                // getLatitude/getLongitude and end coordinates from
                // getEndLatitude/getEndLongitude. So there is no completeness check, and the
                // search starts at once.
                map_edtx_since.setText(BusRouteKeyListAdapter.data.get(i).getStartName());
                map_edtx_final.setText(BusRouteKeyListAdapter.data.get(i).getEndName());
                startLocation = new Location(BusRouteKeyListAdapter.data.get(i).getLatitude(), BusRouteKeyListAdapter.data.get(i).getLongitude());
                endLocation = new Location(BusRouteKeyListAdapter.data.get(i).getEndLatitude(), BusRouteKeyListAdapter.data.get(i).getEndLongitude());
                mStartPoint = new LatLonPoint(startLocation.latitude, startLocation.longitude);
                mEndPoint = new LatLonPoint(endLocation.latitude, endLocation.longitude);
                fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                setGpsType();
            }
        });
        showBusRouteKeyHistory();
    }


    /*
     * Builds the filter sieve dialog: binds its views, fills the tag lists, and wires the
     * click and check listeners that update the filter criteria.
     */
    private void initSieve(final View view, final Dialog mSelectDialog) {
        // The collection row is always shown. Its tick icon mirrors the collection flag.
        LinearLayout collection_layout = (LinearLayout) view.findViewById(R.id.collection_layout);

        collection_layout.setVisibility(View.VISIBLE);
        FrameLayout my_collection_layout = (FrameLayout) view.findViewById(R.id.my_collection_layout);
        final ImageView collection_iv_ = (ImageView) view.findViewById(R.id.collection_iv_);

        if(collection){
            collection_iv_.setVisibility(View.VISIBLE);
        }else {
            collection_iv_.setVisibility(View.GONE);
        }

        my_collection_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Toggling collection requires a logged-in user (non-empty UserInfos). Otherwise login
            // is opened with a "status" extra and the flag is left unchanged.
            if(CustomApplication.getInstance().UserInfos.size()>0){
                if(collection){
                    collection=false;
                    collection_iv_.setVisibility(View.GONE);
                }else {
                    collection=true;
                    collection_iv_.setVisibility(View.VISIBLE);

                }
            }else {
                showToast(getString(R.string.Please_login));
                Intent loginIntent = new Intent(HomeMapActivity.this, LoginActivity.class);
                loginIntent.putExtra("status", "PromotionListFragment");
                startActivity(loginIntent);

            }

            }
        });


        RelativeLayout filter_rl_vip = (RelativeLayout) view.findViewById(R.id.filter_rl_vip);
        // The VIP row is always made visible, whatever the tag lists contain.
        filter_rl_vip.setVisibility(View.VISIBLE);
        final CheckBox filter_cb_vip = (CheckBox) view.findViewById(R.id.filter_cb_vip);
        LinearLayout filter_ll_centent = (LinearLayout) view.findViewById(R.id.filter_ll_centent);
        filter_rl_classification = (RecyclerView) view.findViewById(R.id.filter_rl_classification);
        filter_tl_classification = (RelativeLayout) view.findViewById(R.id.filter_tl_classification);
        filter_iv_classification = (ImageView) view.findViewById(R.id.filter_iv_classification);
        filter_rl_category = (RecyclerView) view.findViewById(R.id.filter_rl_category);
        filter_rv_vip = (RecyclerView) view.findViewById(R.id.filter_rv_vip);
        RecyclerView filter_rl_Payment = (RecyclerView) view.findViewById(R.id.filter_rl_Payment);
        filter_rl_Location = (RecyclerView) view.findViewById(R.id.filter_rl_Location);
        RecyclerView filter_rl_prize = (RecyclerView) view.findViewById(R.id.filter_rl_prize);
        filter_tl_category = (RelativeLayout) view.findViewById(R.id.filter_tl_category);
        filter_tl_vip = (RelativeLayout) view.findViewById(R.id.filter_tl_vip);
        RelativeLayout filter_tl_Payment = (RelativeLayout) view.findViewById(R.id.filter_tl_Payment);
        filter_tl_Location = (RelativeLayout) view.findViewById(R.id.filter_tl_Location);
        filter_iv_Location = (ImageView) view.findViewById(R.id.filter_iv_Location);
        filter_iv_category = (ImageView) view.findViewById(R.id.filter_iv_category);
        filter_iv_vip = (ImageView) view.findViewById(R.id.filter_iv_vip);
        RelativeLayout filter_tl_prize = (RelativeLayout) view.findViewById(R.id.filter_tl_prize);


       // Each grid starts collapsed to at most nine entries. For example, 14 tags show 0–8, and
       // the header click expands to all 14. An empty or null list hides both the header and the
       // grid.
       if(tags_list!=null&&tags_list.size()>0){
           List<BeanTag> list=new ArrayList<>();
           for (int i = 0; i <tags_list.size() ; i++) {
               if(i<9){
                   list.add(tags_list.get(i));
               }
           }
           initclassification(list);

        }else {
            filter_tl_classification.setVisibility(View.GONE);
            filter_rl_classification.setVisibility(View.GONE);
        }


        if(tcategory_list!=null&&tcategory_list.size()>0){
            List<BeanTag> list=new ArrayList<>();
            for (int i = 0; i <tcategory_list.size() ; i++) {
                if(i<9){
                    list.add(tcategory_list.get(i));
                }
            }
            initdiscountCard(list);

        }else {
            filter_tl_category.setVisibility(View.GONE);
            filter_rl_category.setVisibility(View.GONE);
        }


        if(vip_list!=null&&vip_list.size()>0){
            List<BeanTag> list=new ArrayList<>();
            for (int i = 0; i <vip_list.size() ; i++) {
                if(i<9){
                    list.add(vip_list.get(i));
                }
            }
            initdiscountCardVip(list);

        }else {
            filter_tl_vip.setVisibility(View.GONE);
            filter_rv_vip.setVisibility(View.GONE);
        }

        if(payment_list!=null&&payment_list.size()>0){
            filter_tl_Payment.setVisibility(View.VISIBLE);
            filter_rl_Payment.setVisibility(View.VISIBLE);

            // The adapter gets the current selected ids so tags chosen earlier appear selected
            // when the dialog opens.
            final BusinessTagAdapter mPaymentTagAdapter = new BusinessTagAdapter(this, payment_list, filterCriteria.paymentOptionIds);

            // Tags are laid out three per row. For example, nine entries fill three rows.
            GridLayoutManager Payment_mLayoutManager = new GridLayoutManager(this, 3,GridLayoutManager.VERTICAL,false);
            filter_rl_Payment.setLayoutManager(Payment_mLayoutManager);
            filter_rl_Payment.setAdapter(mPaymentTagAdapter);

            mPaymentTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {

                   // A true result is treated as "already selected", so that id is removed.
                   // Otherwise it is added, making each tap a toggle.
                   boolean status= filterCriteria.selectedPaymentOption(payment_list.get(position).getId());
                    // paymentOptionIds may still be null here (it is also handed to the adapter as
                    // is), so it is created before the add or remove.
                    if(filterCriteria.paymentOptionIds==null){
                        filterCriteria.paymentOptionIds=new ArrayList<>();
                    }

                    if(status){
                        // Boxing with Long.valueOf makes this call remove(Object), matching by
                        // value, instead of a remove(int) that would drop an entry by index.
                        filterCriteria.paymentOptionIds.remove(Long.valueOf(payment_list.get(position).getId()));
                    }else{
                        filterCriteria.paymentOptionIds.add(Long.valueOf(payment_list.get(position).getId()));

                    }
                    // The adapter is handed the updated id list so it redraws which tags are
                    // selected.
                    mPaymentTagAdapter.updateListData(filterCriteria.paymentOptionIds);

                }
            });

        }else {
            filter_tl_Payment.setVisibility(View.GONE);
            filter_rl_Payment.setVisibility(View.GONE);
        }

        if(Location_list!=null&& Location_list.size()>0){
            List<BeanTag> list=new ArrayList<>();
            for (int i = 0; i <Location_list.size() ; i++) {
                if(i<9){
                    list.add(Location_list.get(i));
                }
            }
            initclassLocation(list);

        }else {
            filter_tl_Location.setVisibility(View.GONE);
            filter_rl_Location.setVisibility(View.GONE);
        }



        if(prizes_list!=null&&prizes_list.size()>0){
            filter_tl_prize.setVisibility(View.VISIBLE);
            filter_rl_prize.setVisibility(View.VISIBLE);
            final BusinessTagAdapter mPrizeTagAdapter = new BusinessTagAdapter(this, prizes_list, filterCriteria.prizeIds);

            GridLayoutManager Prize_mLayoutManager = new GridLayoutManager(this, 3,GridLayoutManager.VERTICAL,false);
            filter_rl_prize.setLayoutManager(Prize_mLayoutManager);
            filter_rl_prize.setAdapter(mPrizeTagAdapter);

            mPrizeTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {

                   // Same toggle rule as for payment options: true removes the prize id, false
                   // adds it.
                   boolean status= filterCriteria.selectedPrize(prizes_list.get(position).getId());

                    if(filterCriteria.prizeIds==null){
                        filterCriteria.prizeIds=new ArrayList<>();
                    }

                    if(status){
                        filterCriteria.prizeIds.remove(Long.valueOf(prizes_list.get(position).getId()));
                    }else{
                        filterCriteria.prizeIds.add(Long.valueOf(prizes_list.get(position).getId()));

                    }

                    mPrizeTagAdapter.updateListData(filterCriteria.prizeIds);

                }
            });
        }else {
            filter_tl_prize.setVisibility(View.GONE);
            filter_rl_prize.setVisibility(View.GONE);
        }


        fullDayOpenSwitchButton = (SwitchButton) view.findViewById(R.id.fullDayOpen_switch_btn);
        bookableSwitchButton = (SwitchButton) view.findViewById(R.id.bookable_switch_btn);
        // Either switch may be missing from the layout, so each is set only if found.
        // setCheckedImmediately sets the saved state without the toggle animation.
        if (fullDayOpenSwitchButton != null) {
            fullDayOpenSwitchButton.setCheckedImmediately(filterCriteria.fullDayOpen);
        }
        if (bookableSwitchButton != null) {
            bookableSwitchButton.setCheckedImmediately(filterCriteria.bookable);
        }

        RelativeLayout Sieve_filter_reset = (RelativeLayout) view.findViewById(R.id.Sieve_filter_reset);
        RelativeLayout Sieve_filter_confirm = (RelativeLayout) view.findViewById(R.id.Sieve_filter_confirm);

        // Reset swaps in a fresh FilterCriteria and rebuilds the dialog by calling this method
        // again on the same view. It re-binds every listener and re-collapses each grid to nine
        // entries. The id lists in mBusinessCriteria are not touched here; they change only when
        // Confirm is pressed.
        Sieve_filter_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection=false;
                collection_iv_.setVisibility(View.GONE);
                mBusinessCriteria.myDiscountCardToken = "";

                // The checkbox listener from the earlier pass is still attached and sees this
                // change.
                filter_cb_vip.setChecked(false);
                filterCriteria= new FilterCriteria();
                initSieve(view, mSelectDialog);

            }
        });
        // Confirm moves the dialog's working criteria into mBusinessCriteria and then runs the
        // filter.
        Sieve_filter_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switches are read only on Confirm, so toggling them without confirming
                // leaves filterCriteria unchanged.
                filterCriteria.fullDayOpen = fullDayOpenSwitchButton.isChecked();
                filterCriteria.bookable = bookableSwitchButton.isChecked();

                mBusinessCriteria.fullDayOpen = filterCriteria.fullDayOpen;
                mBusinessCriteria.bookable = filterCriteria.bookable;

                // Each list is copied into a new ArrayList, so later edits in the dialog do not
                // reach mBusinessCriteria. A null list stays null rather than becoming empty.
                if(filterCriteria.districtIds!=null){
                    mBusinessCriteria.districtIds = new ArrayList<>();
                    mBusinessCriteria.districtIds.addAll(filterCriteria.districtIds);

                }else {
                    mBusinessCriteria.districtIds =null;
                }

                if(filterCriteria.subCategoryIds!=null){
                    mBusinessCriteria.subCategoryIds = new ArrayList<>();
                    mBusinessCriteria.subCategoryIds.addAll(filterCriteria.subCategoryIds);

                }else {
                    mBusinessCriteria.subCategoryIds =null;
                }

                if(filterCriteria.brandIds!=null){
                    mBusinessCriteria.brandIds = new ArrayList<>();
                    mBusinessCriteria.brandIds.addAll(filterCriteria.brandIds);

                }else {
                    mBusinessCriteria.brandIds =null;
                }

                if(filterCriteria.prizeIds!=null){
                    mBusinessCriteria.prizeIds = new ArrayList<>();
                    mBusinessCriteria.prizeIds.addAll(filterCriteria.prizeIds);

                }else {
                    mBusinessCriteria.prizeIds =null;
                }

                if(filterCriteria.serviceIds!=null){
                    mBusinessCriteria.serviceIds = new ArrayList<>();
                    mBusinessCriteria.serviceIds.addAll(filterCriteria.serviceIds);

                }else {
                    mBusinessCriteria.serviceIds =null;
                }

                if(filterCriteria.paymentOptionIds!=null){
                    mBusinessCriteria.paymentOptionIds = new ArrayList<>();
                    mBusinessCriteria.paymentOptionIds.addAll(filterCriteria.paymentOptionIds);

                }else {
                    mBusinessCriteria.paymentOptionIds =null;
                }

                if(filterCriteria.discountCardIds!=null){
                    mBusinessCriteria.discountCardIds = new ArrayList<>();
                    mBusinessCriteria.discountCardIds.addAll(filterCriteria.discountCardIds);

                }else {
                    mBusinessCriteria.discountCardIds =null;
                }



                // The dialog and the drop-down menu are closed before the filter runs.
                mSelectDialog.dismiss();
                mDropDownMenu.closeMenu();
                doFilter(false);

            }
        });


        // Tapping the header switches between the full list and the first nine entries and flips
        // the arrow icon to match.
        filter_tl_classification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(centent_status==0){
                    initclassification(tags_list);
                    filter_iv_classification.setImageResource(R.drawable.arrow_down_filter_no);
                    centent_status=1;
                }else {
                    List<BeanTag> list=new ArrayList<>();
                    for (int i = 0; i <tags_list.size() ; i++) {
                        if(i<9){
                            list.add(tags_list.get(i));
                        }
                    }
                    initclassification(list);
                    centent_status=0;
                    filter_iv_classification.setImageResource(R.drawable.arrow_down_filter);
                }
            }
        });

        filter_tl_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(card_status==0){
                    initdiscountCard(tcategory_list);
                    card_status=1;
                    filter_iv_category.setImageResource(R.drawable.arrow_down_filter_no);

                }else {
                    List<BeanTag> list=new ArrayList<>();
                    for (int i = 0; i <tcategory_list.size() ; i++) {
                        if(i<9){
                            list.add(tcategory_list.get(i));
                        }
                    }
                    initdiscountCard(list);
                    card_status=0;
                    filter_iv_category.setImageResource(R.drawable.arrow_down_filter);

                }

            }
        });

        // For the VIP grid the arrow icon itself, not the title row, carries the expand/collapse
        // click.
        filter_iv_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(vip_status==0){
                    initdiscountCardVip(vip_list);
                    vip_status=1;
                    filter_iv_vip.setImageResource(R.drawable.arrow_down_filter_no);

                }else {
                    List<BeanTag> list=new ArrayList<>();
                    for (int i = 0; i <vip_list.size() ; i++) {
                        if(i<9){
                            list.add(vip_list.get(i));
                        }
                    }
                    initdiscountCardVip(list);
                    vip_status=0;
                    filter_iv_vip.setImageResource(R.drawable.arrow_down_filter);

                }
            }
        });


        filter_tl_Location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(location_status==0){
                    initclassLocation(Location_list);
                    location_status=1;
                    filter_iv_Location.setImageResource(R.drawable.arrow_down_filter_no);

                }else {
                    List<BeanTag> classLocation=new ArrayList<>();
                    for (int i = 0; i <Location_list.size() ; i++) {
                        if(i<9){
                            classLocation.add(Location_list.get(i));
                        }
                    }
                    initclassLocation(classLocation);
                    location_status=0;
                    filter_iv_Location.setImageResource(R.drawable.arrow_down_filter);


                }
            }
        });

        // TextUtils.isEmpty counts both null and "" as no token, so the box starts unchecked. In
        // the first pass this runs before the listener below is attached.
        if (TextUtils.isEmpty(mBusinessCriteria.myDiscountCardToken)) {
            filter_cb_vip.setChecked(false);
        } else {
            filter_cb_vip.setChecked(true);
        }


        filter_rl_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The box can only be toggled by a logged-in user (non-empty UserInfos). Otherwise
                // the user is sent to login and the box stays as it was.
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    filter_cb_vip.setChecked(!filter_cb_vip.isChecked());
                } else {
                    showToast(getString(R.string.Please_login));
                    IntentBuilder.startLoginActivity(HomeMapActivity.this);
                }

            }
        });

        filter_cb_vip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    // Checking stores the current token as the discount-card filter, and
                    // unchecking clears it to "".
                    mBusinessCriteria.myDiscountCardToken = isChecked ? token : "";
                } else {
                    showToast(getString(R.string.Please_login));
                    IntentBuilder.startLoginActivity(HomeMapActivity.this);
                }


            }
        });


    }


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


    /**
     * Debounces search suggestions. Each keystroke schedules one of these, but only the one whose
     * text still matches currentSearchSuggest when it runs sends a message to mHandler, so only
     * the last input typed within the delay goes through.
     */
    class SearchSuggestThread implements Runnable {

        String newText;

        public SearchSuggestThread(String newval) {
            this.newText = newval;
        }

        @Override
        public void run() {
            // This runs on an executor thread, so it only posts to mHandler and does no UI work
            // itself. Text that changed during the delay is dropped here.
            if (newText != null && newText.equals(currentSearchSuggest)) {
                mHandler.sendMessage(mHandler.obtainMessage(0x65, newText));
            }
        }
    }

    // 公交换乘列表点击事件
    private void setOnItemClickLitener() {
        busAdapter.setOnItemClickLitener(new BusSegmentListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(final String busName) {
                MyLog.e("buslineName", "===========" + busName);
                showProgressDialog();// 动画加载
                String buslineName = busName;
                // Strips the line suffix so the search runs on the line name alone, e.g. "12路"
                // becomes "12" and "K1路快线" becomes "K1".
                if (busName.indexOf("路") != -1) {
                    buslineName = busName.split("路")[0];
                }
                mResourceApi.getMapSearchSuggest(0, buslineName, new ArrayList<>(), new BusinessCriteria(),
                        new JSONObjectCallback() {
                            @Override
                            public void onError(Throwable throwable) {
                                Toast.makeText(HomeMapActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();

                            }

                            @Override
                            public void onFinish() {
                                // Runs after both onError and onResponse, so the progress dialog
                                // shown above is always dismissed.
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(JSONObject response) {
                                MyLog.e("response", "==========" + response);
                                boolean success = response.optBoolean("success");
                                List<Object> mData = new ArrayList<Object>();
                                if (success) {

                                    JSONObject jsonData = response.optJSONObject("resultData");
                                    List<BaseBean> resources = JSONUtils.getJSONArray(jsonData.optString("content"));
                                    if (resources != null && resources.size() > 0) {
                                        // Only the first result is used. The loop always breaks
                                        // after one pass, whether or not a page was opened.
                                        for (BaseBean base : resources) {
                                            BeanSearch mSearch = new BeanSearch(base);
                                            // (公交)把该公交站名称传过去，然后打开页
                                            if (mSearch.getmBeanSearch() != null) {
                                                IntentBuilder.startWebViewActivity(HomeMapActivity.this, StringUtils.delHTMLTag(mSearch.getmBeanSearch().getCode()), mSearch.getmBeanSearch().getUrl(), null, "", true, true);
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
        // NAVI NAV
        busAdapter.setOnItemNaviClickLitener(new BusSegmentListAdapter.OnItemClickLitener_() {
            @Override
            public void onItemClick(SchemeBusStep schemeBusStep, int pos) {


                // Navigation opens only for a step that has a walk segment. The segment's last
                // walk point is the transfer point used as the end.
                if (schemeBusStep.getWalk() != null) {
                    LatLonPoint latLonPoint = getLastWalkPoint(schemeBusStep);
                    // endLocation_ is one shared instance that is overwritten on every click, so
                    // an earlier click's value never survives.
                    endLocation_.latitude = latLonPoint.getLatitude();
                    endLocation_.longitude = latLonPoint.getLongitude();
                    if (startLocation != null && endLocation != null) {

                        Intent intent = new Intent(HomeMapActivity.this,
                                MapActivity.class);
                        Bundle bundle = new Bundle();
                        Location currenet = startLocation;

                        // After the first steps, the route starts from the last walk point of the
                        // previous step instead of the search origin. If that step has no walk
                        // segment, no start point is put in the bundle.
                        if (pos > 2) {
                            //当前位置需要改变
                            currenet = new Location();
                            if (busAdapter.mBusStepList.get(pos - 1).getWalk() != null) {
                                LatLonPoint geo = getLastWalkPoint(busAdapter.mBusStepList.get(pos - 1));
                                currenet.latitude = geo.getLatitude();
                                currenet.longitude = geo.getLongitude();
                                bundle.putSerializable("com.lannoro.yp.StartPoint", currenet);
                            }
                        } else {
                            bundle.putSerializable("com.lannoro.yp.StartPoint", currenet);
                        }

                        //不是最后一段且换乘点有效时，用换乘点作为终点
                        if (busAdapter.mBusStepList.size() - 1 != pos && endLocation_.longitude > 0.0
                                && endLocation.latitude > 0.0) {
                            bundle.putSerializable("com.lannoro.yp.EndPoint", endLocation_);
                        } else {
                            bundle.putSerializable("com.lannoro.yp.EndPoint", endLocation);
                        }
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }

                }
            }
        });
    }

    /**
     * 显示Marker对应的底部面板
     *
     * @param marker
     * @param isUpdate 为true时不重新显示面板
     */
    private boolean showBottomPanel(final Marker marker, boolean isUpdate) {
        // Markers with no attached object are ignored, and false is returned.
        Object object = marker.getObject();
        if (object == null)
            return false;
        clickedMarker = marker;
        showMarkerWindow = true;
        mBottomLayout.setVisibility(View.VISIBLE);
        if (object instanceof Business) {
            final Business business = (Business) object;
            // House markers keep the sliding panel in its current state. They load a building list
            // instead.
            if (!business.stationType.equals("house")) {// 不是楼盘就要弹底部面板
                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
            // The return value decides below whether the camera is shifted to make room for the
            // info window.
            boolean isInfoWindow = clickMarker(marker, true);
            marker.setInfoWindowEnable(true);
            if (business.stationType.equals("shuttleStation")) {
                ShuttleStation shuttleStation;
                // When isUpdate is true, only the marker state is refreshed and the station panel
                // is not shown again.
                if (!isUpdate) {
                    showStationPanel();
                    shuttleStation = new ShuttleStation();
                    shuttleStation.id = business.id;
                    shuttleStation.name = business.signName;
                    shuttleStation.location = business.location;
                    shuttleStation.routes = business.sourceRoutes;
                    // A shuttle station with no routes gets no panel content.
                    if (shuttleStation.routes != null) {
                        mStationBottomPanel.show(business, shuttleStation, marker);
                    }
                }
            } else if (business.stationType.equals("busStation")) {
                BusStation busStation;
                if (!isUpdate) {
                    showStationPanel();
                    busStation = new BusStation();
                    busStation.id = business.id;
                    busStation.name = business.signName;
                    busStation.location = business.location;
                    busStation.routes = business.routes;
                    mStationBottomPanel.show(business, busStation, marker);
                }
            } else if (business.stationType.equals("taxiStation")) {
                TaxiStation taxiStation;
                if (!isUpdate) {
                    showStationPanel();
                    taxiStation = new TaxiStation();
                    taxiStation.id = business.id;
                    taxiStation.name = business.signName;
                    taxiStation.location = business.location;
                    taxiStation.index = business.listIndex;
                    taxiStation.description = business.description;
                    mStationBottomPanel.show(business, taxiStation, marker);
                }
            } else if (business.stationType.equals("house")) {
                // 楼盘点击事件
                mHouseForm = new HouseForm();
                mHouseForm.housePropertyType = housePropertyType;
                mHouseForm.buildingNames.add(business.signName);
                HousesList.clear();
                showProgressDialog();
                // 请求数据
                initHouseData(false, 0);
            } else {
                hideStationPanel();
                if (!isUpdate)
                    showBusinessPanel(business);
                if (isInfoWindow) {
                    // 由于底部面板的出现以及底部面板的高度
                    // 居中显示无法进行, 需要手动偏移地图显示中心点
                    float deltaY = mMapView.getBottom() - getBottomPanelHeight();
                    deltaY *= .65F;
                    Point clickedPoint = aMap.getProjection().toScreenLocation(clickedMarker.getPosition());
                    // mMapView.getRight() / 2 is integer division, so the center is rounded down
                    // before it is converted to float.
                    float distX = clickedPoint.x - (mMapView.getRight() / 2);
                    float distY = clickedPoint.y - (deltaY);
                    CameraUpdate update = CameraUpdateFactory.scrollBy(distX, distY);
                    aMap.animateCamera(update);
                    clickedMarker.showInfoWindow();
                }
            }
            // true is returned only for Business objects. Every other type falls through to false.
            return true;
        } else if (object instanceof BusStation) {
            hideBusinessPanel();
            showStationPanel();
            BusStation busStation = (BusStation) object;
            mStationBottomPanel.show(new Business(), busStation, marker);
        } else if (object instanceof ShuttleStation) {
            hideBusinessPanel();
            showStationPanel();
            ShuttleStation shuttleStation = (ShuttleStation) object;
            if (shuttleStation.routes != null)
                mStationBottomPanel.show(new Business(), shuttleStation, marker);
        } else if (object instanceof CarPark) {
            hideBusinessPanel();
            showStationPanel();
            CarPark carPark = (CarPark) object;
            mStationBottomPanel.show(new Business(), carPark, marker);
        } else if (object instanceof TaxiStation) {
            hideBusinessPanel();
            showStationPanel();
            TaxiStation taxiStation = (TaxiStation) object;
            mStationBottomPanel.show(new Business(), taxiStation, marker);
        }
        return false;
    }

    private void showBusinessPanel(Business business) {
        // A new panel is built on every call, wrapping the same mBottomLayout.
        mBusinessPanel = new BusinessBottomPanel(mBottomLayout);
        mBusinessPanel.show(business);
    }

    //******************************************** 词库提示开始 *******************************************//
    private void showKeyHistory() {
        // Does nothing until the non-building keyword DAO exists.
        if (keyworkDao == null) {
            return;
        }
        // 地址
        List<BeanSearch> list = keyworkDao.getKeyworks();
        ArrayList<String> arrayList = new ArrayList<>();
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                arrayList.add(list.get(i).getTitle());
            }
        }
        onKeyListDataSetChanged(arrayList, list, true);

        // 类型词
        List<String> standardTags = new ArrayList<>();
        // The type-word grid is always reset to empty here.
        standardTags.clear();
        onKeyGridDataSetChanged(standardTags);
    }

    // 商圈词历史缓存
    private void showBusinessKeyHistory() {
        List<BeanSearch> arrayList = mKeyworkBusinessDao.getKeyworks();
        List<String> mData = new ArrayList<>();
        if (!arrayList.isEmpty()) {
            for (int i = 0; i < arrayList.size(); i++) {
                mData.add(arrayList.get(i).getSignName());
            }
        }

        // The DAO is read first. If the adapter has not been created yet, the result is discarded.
        if (BusinessKeyListAdapter == null) {
            return;
        }
        BusinessKeyListAdapter.initDatas(mData, arrayList);
        BusinessKeyListAdapter.notifyDataSetChanged();
    }
    // 楼盘词历史缓存
    private void showHouseKeyHistory() {
        List<BeanHouses> arrayList = mMapHouseKeyworkDao.getKeyworks();
        List<String> mData = new ArrayList<>();
        if (!arrayList.isEmpty()) {
            for (int i = 0; i < arrayList.size(); i++) {
                mData.add(arrayList.get(i).getBuildingName());
            }
        }
        if (houseKeyListAdapter == null) {
            return;
        }
        houseKeyListAdapter.initHouseDatas(mData, arrayList);
        houseKeyListAdapter.notifyDataSetChanged();

    }
    //公交
    private void showBusRouteKeyHistory() {
        List<BeanSearch> arrayList = mBusRouteKeyworkDao.getKeyworks();
        List<String> mData = new ArrayList<>();
        if (!arrayList.isEmpty()) {
            keyRoute_listview.setVisibility(View.VISIBLE);
            bus_history_delete.setVisibility(View.VISIBLE);
            bus_tv.setVisibility(View.GONE);
            for (int i = 0; i < arrayList.size(); i++) {
                // Each entry is shown as "start-end", e.g. "A-B".
                mData.add(arrayList.get(i).getStartName() + "-" + arrayList.get(i).getEndName());
            }

        } else {
            keyRoute_listview.setVisibility(View.GONE);
            bus_history_delete.setVisibility(View.GONE);
            bus_tv.setVisibility(View.VISIBLE);
        }
        onBusRouteListDataSetChanged(mData, arrayList, true);

    }

    private void showRouteKeyHistory() {
        List<BeanSearch> arrayList = mBusKeyworkDao.getKeyworks();
        List<String> mData = new ArrayList<>();
        // The history list shows only while the input is empty. Any text switches to the
        // suggestion list.
        boolean isEmpty = TextUtils
                .isEmpty(busInfo_keyword_edt.getText().toString());
        if (isEmpty) {
            route_suggest_layout.setVisibility(View.GONE);
            route_history_layout.setVisibility(View.VISIBLE);
        } else {
            route_suggest_layout.setVisibility(View.VISIBLE);
            route_history_layout.setVisibility(View.GONE);
        }
        if (!arrayList.isEmpty()) {
            route_key_listview.setVisibility(View.VISIBLE);
            route_history_delete.setVisibility(View.VISIBLE);
            route_tv.setVisibility(View.GONE);
            for (int i = 0; i < arrayList.size(); i++) {
                mData.add(arrayList.get(i).getTitle());
            }

        } else {
            route_key_listview.setVisibility(View.GONE);
            route_history_delete.setVisibility(View.GONE);
            route_tv.setVisibility(View.VISIBLE);

        }

        onRouteKeyListDataSetChanged(mData, arrayList, true);
    }

    private void showVisibilityClear(boolean show) {
        clearView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 延迟500毫秒后发送搜索提示消息
     *
     * @param filterString
     */

    private void showSearchTip(String filterString) {
        SuggestStuats = true;
        // With the equality check in SearchSuggestThread, text that is replaced within 500 ms
        // never reaches the handler.
        scheduledExecutor.schedule(new SearchSuggestThread(filterString), 500, TimeUnit.MILLISECONDS);
    }

    //******************************************** 词库提示结束 *******************************************//

    // 定时刷新停车场
    private void startTimer() {
        // The timer starts only once. The next call after stopTimer creates a new one.
        if (carParkTimer != null) {
            return;
        }
        this.isFirst = false;
        carParkTimer = new Timer();
        // Fires first after 1 s, then every 30 s. The timer thread only posts carParkRunnable, so
        // the refresh runs on mHandler's thread.
        carParkTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                mHandler.post(carParkRunnable);
            }
        }, 1 * 1000, 30 * 1000);
    }

    private void stopTimer() {
        if (mHandler != null) {
            // This clears every pending callback and message on mHandler, including queued search
            // suggestions, not only the car-park refresh.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (carParkTimer != null) {
            carParkTimer.cancel();
            carParkTimer = null;
        }
    }

    private void toSearch(String minfo) {
        housing_key_layout.setVisibility(View.GONE);
        map_edtx_search.setText(minfo);
        // The previous index_location is kept only when the activity was started with the
        // BusinessDetailActivity extra.
        if (getIntent().getStringExtra("BusinessDetailActivity") == null) {
            index_location = null;
        }
        // Drops pending suggestions and refreshes so a late message cannot override this search.
        mHandler.removeCallbacksAndMessages(null);
        type = "";
        housePropertyType = "";
        keywords = minfo;
        boolean isBusiness = false;
        // A "business" entry in types switches to the business-area search with this keyword.
        // Every "business" entry found triggers its own load.
        if (types.size() > 0) {
            for (int s=0;s< types.size(); s++) {
                if (types.get(s).equals("business")) {
                    isBusiness = true;
                    mBusinessCriteria.keyword = keywords;
                    viewType = 2;
                    selectedPos = -1;
                    changeSearchStatus(false);
                    hideMarkerInfoWindow();
                    hideBottomPanel();
                    isrulerView = true;
                    isShowRulerView();
                    stopTimer();
                    showProgressDialog();
                    LoadBusiness(0, false);
                }
            }
        }
        if(!isBusiness){
            // An empty keyword clears the map and hides the list, bus layout and sliding panel
            // instead of searching.
            if (!TextUtils.isEmpty(minfo)) {
                showProgressDialog();
                checkCategoryByKeyword(minfo, type, types,"");
            } else {
                ClearAll();
                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                map_list_layout.setVisibility(View.GONE);
                map_bus_layout.setVisibility(View.GONE);
            }
        }
        //GA.搜索关键词
        GAUtils.trackSearchPromotion(minfo);
    }

    private void updateRangeTabText() {
        String tabText = null;
        for (LocationRange item : rangeAdapter.getDatas()) {
            // The first selected range with a positive id names the tab. If none matches, the
            // default range label is used.
            if (item.selected && item.id > 0L) {
                tabText = item.name;
                break;
            }
        }
        if (tabText == null)
            tabText = getString(R.string.business_range);
        mDropDownMenu.setTabText(tabText);
    }


    /**
     * Resets the filter list state: a new empty form, no selection (selectedPos -1) and the panel
     * at its drag height, with the anchor at 35% of the panel.
     */
    public void Clear() {
        mSlidingUpPanelLayout.setScrollableView(map_content);
        navi_iv_go.setVisibility(View.GONE);
        map_list_layout.setVisibility(View.VISIBLE);//筛选父布局显示
        map_bus_layout.setVisibility(View.GONE);//busList隐藏
        position=0;
        mHouseForm = new HouseForm();
        HousesList.clear();
        selected = false;
        housePropertyType="";
        mDragBar.setVisibility(View.VISIBLE);//筛选栏显示
        mSlidingUpPanelLayout.setPanelHeight((int) getResources().getDimension(R.dimen.sliding_dragHeight_));
        mSlidingUpPanelLayout.setAnchorPoint(0.35f);
        selectedPos = -1;
        changeSearchStatus(false);
    }
    /**
     * Full reset, which is Clear plus paging, search results, markers, bottom views and the timer.
     * The adapter gets the same new empty list that searchList now holds.
     */
    public void ClearAll() {
        Clear();

        page = 0;
        page_ = 0;
        searchList = new ArrayList<>();
        DataStatus = 0;
        clearMap();
        statusView=0;
        removeFromMap();

        mBottomLayout.removeAllViews();

        map_station_layout.removeAllViews();
        hideBottomPanel();
        stopTimer();
        //底部多选收起
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        //推荐数量刷新
        map_tv_count.setText(getString(R.string.business_total, "0"));

        if (null != mMapScreeningAdapter) {
            mMapScreeningAdapter.initDatas(searchList);
            mMapScreeningAdapter.notifyDataSetChanged();
        }
    }

    /**
     * toolbar返回
     */
    public void Down() {
        isShow=false;
        // Back handling depends on how the screen was opened. With a "GPS" extra it only restores
        // the bus views or finishes. With "BusinessDetailActivity" it returns to the single
        // business. Otherwise the map states are unwound one step per press.
        if (null == getIntent().getStringExtra("GPS")) {
            if(getIntent().getStringExtra("BusinessDetailActivity")!=null){
                common_toolbar_layout.setVisibility(View.VISIBLE);
                housing_map_layout.setVisibility(View.GONE);
                //隐藏地图状态view
                map_info_layout.setVisibility(View.GONE);
                // The menu is offset 15dp from the left and 45dp from the top, converted to pixels
                // for this display.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(DisplayUtil.dip2px(this, 15), DisplayUtil.dip2px(this, 45), 0, 0);
                map_menu_layout.setLayoutParams(params);
                if(statusView==1){
                    // busStatus 1 means the bus details were hidden. This press only shows them
                    // again and resets the flag, so the next press carries on unwinding.
                    if(busStatus==1){
                        busStatus=0;
                        bus_layout.setVisibility(View.VISIBLE);
                        map_gps_layout.setVisibility(View.VISIBLE);
                        busRouteTile_layout.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Leaving the public transport route clears the markers and redraws the
                    // business marker, plus any search result markers, before the panel state is
                    // set.
                    if(busRouteType==1){
                        //公共交通底部
                        mDragBar.setVisibility(View.INVISIBLE);
                        BusRouteHideView(false);
                        mBottomLayout.setVisibility(View.VISIBLE);
                        mBottomLayout.removeAllViews();
                        map_bus_layout.setVisibility(View.GONE);
                        map_list_layout.setVisibility(View.VISIBLE);
                        busRouteType=0;
                        bus_layout.setVisibility(View.GONE);
                        map_gps_layout.setVisibility(View.GONE);
                        navi_iv_go.setVisibility(View.GONE);
                        removeFromMap();
                            Business business_ = new Business();
                            business_.id = Long.valueOf(resourceBundle.id);
                            business_.signName = resourceBundle.title;
                            business_.location = resourceBundle.location;
                            business_.distance = resourceBundle.distance;
                            business_.logo = resourceBundle.imageUrl;
                            business_.icon = resourceBundle.imageUrl;
                            business_.stationType = "business";
                            index_location=resourceBundle.location;
                            addMarker(resourceBundle.imageUrl);
                        if (null != searchList && searchList.size() > 0) {
                            addMarker(searchList,null);
                        }
                        if(isShow){
                            isShow=false;
                            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                        }else{
                            showBusinessPanel(business_);
                            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                        }
                        
                        return;
                    }
                    isShow=false;
                    BusinessDetailBack();
                }
                else{
                     // A null searchList is the state BusinessDetailBack leaves, so the house list
                     // decides instead. With neither list holding anything, the activity finishes.
                     if (null != searchList) {
                        if (searchList.size() > 0) {
                            BusinessDetailBack();
                        } else {
                            finish();
                        }
                    } else
                    if (HousesList.size() > 0) {
                        BusinessDetailBack();
                    } else {
                        finish();
                    }
                }

            }else {
                MyLog.e("statusView","========="+statusView);
                if(statusView==1){
                    MyLog.e("busStatus","========="+busStatus);
                    if (busStatus == 1) {
                        busStatus=0;
                        bus_layout.setVisibility(View.VISIBLE);
                        map_gps_layout.setVisibility(View.VISIBLE);
                        busRouteTile_layout.setVisibility(View.VISIBLE);
                        return;
                    }
                    //还原状态
                    busRouteType=0;
                    HousesList.clear();
                    // The info window adapter is put back to match the mode being left, either
                    // road pavement or thematic.
                    if (realTimePavement) {
                        realTimePavement = false;
                        aMap.setInfoWindowAdapter(new RealTimePavementInfoWindowAdapter(this));
                    } else {
                        aMap.setInfoWindowAdapter(new ThematicInfoWindowAdapter(this));
                    }
                    housing_map_layout.setVisibility(View.GONE);
                    // Screens opened from these two activities show the toolbar instead of the map
                    // info bar.
                    if(getIntent().getStringExtra("BusinessFilterListActivity")!=null||getIntent().getStringExtra("RoadActivity")!=null){
                        map_info_layout.setVisibility(View.GONE);
                        common_toolbar_layout.setVisibility(View.VISIBLE);
                    }else{
                        map_info_layout.setVisibility(View.VISIBLE);
                        common_toolbar_layout.setVisibility(View.GONE);
                        BusRouteHideView(false);
                    }
                    setBack();
                } else {
                    // When hideBottomPanel reports true, this press is used up closing the panel
                    // and its info windows, and nothing else changes.
                    if (hideBottomPanel()) {
                        hideMarkerInfoWindow();
                        hideBusinessPanel();
                        hideStationPanel();
                        return;
                    }
                    // With panel touch disabled there is no panel state to unwind, so the press
                    // closes an open dialog or leaves the screen.
                    if (!mSlidingUpPanelLayout.isTouchEnabled()) {
                        if (null != dialog && dialog.isShowing()) {
                            dialog.dismiss();
                        } else {
                            onBack();
                        }
                        return;
                    }
                    hideMarkerInfoWindow();
                    hideBottomPanel();
                    isrulerView = true;
                    isShowRulerView();
                    aMap.setOnMapClickListener(mMapClickListener);
                    // Unlike the check above, this does not return, so the panel is still
                    // collapsed after onBack.
                    if (!mSlidingUpPanelLayout.isEnableds()) {
                        if (null != dialog && dialog.isShowing()) {
                            dialog.dismiss();
                        } else {
                            onBack();
                        }
                    }

                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

                }
            }
        } else {
            if(busStatus==1) {
                busStatus=0;
                bus_layout.setVisibility(View.VISIBLE);
                map_gps_layout.setVisibility(View.VISIBLE);
                busRouteTile_layout.setVisibility(View.VISIBLE);

            } else {
                finish();
            }
        }
    }

    /**
     *  商铺详情返回
     */
    public void BusinessDetailBack() {
                   // Rebuilds the single business view from resourceBundle, which must be set
                   // before this runs. searchList is set to null here, and Down reads null as no
                   // search results.
                   types.clear();
                    removeFromMap();
                    position=0;
                statusView=0;
                searchList = null;
                HousesList.clear();
                //底部多选收起
                mDragBar.setVisibility(View.INVISIBLE);
                mBottomLayout.setVisibility(View.VISIBLE);
                mBottomLayout.removeAllViews();
        navi_iv_go.setVisibility(View.GONE);
        map_list_layout.setVisibility(View.GONE);
        map_bus_layout.setVisibility(View.GONE);
        map_gps_layout.setVisibility(View.GONE);
            if(null!=mMapScreeningAdapter){
                mMapScreeningAdapter.initDatas(new ArrayList<BeanSearch>());
            }
        BusRouteHideView(false);
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                // The map is cleared before addMarker so that only the business marker is left.
                clearMap();
            Business business_ = new Business();
            business_.id = Long.valueOf(resourceBundle.id);
            business_.signName = resourceBundle.title;
            business_.location = resourceBundle.location;
            business_.distance = resourceBundle.distance;
            business_.logo = resourceBundle.imageUrl;
            business_.icon=resourceBundle.imageUrl;
            business_.stationType = "business";
            index_location=resourceBundle.location;
            addMarker();
            showBusinessPanel(business_);
    }

    /**
     * 收藏
     */
    public void BusinessCollectionApply(String txt) {
        // Adds a collection for txt with type "REALTIMEPAVEMENT". The progress dialog opened here
        // is closed in onFinish rather than in onResponse.
        showProgressDialog();
        mResourceApi.BusinessCollectionApply(token, txt,"","REALTIMEPAVEMENT","", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                //关闭对话框
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject data) {
                MyLog.e("收藏","========"+data);
                boolean success = data.optBoolean("success");
                // A missing errorCode defaults to 999999, so only success true together with
                // errorCode 0 counts as collected.
                int errorCode = data.optInt("errorCode", 999999);
                if (success) {
                    if (errorCode == 0) {
                        // On success the "COLLECTION_INFO" broadcast goes out first. The category
                        // list is then reloaded with the current types, and "ROADPINNED" is sent
                        // last.
                        Intent intent = new Intent("COLLECTION_INFO");
                        sendBroadcast(intent);
                        checkCategoryByKeyword("","",types,"");
                        Intent intent_ = new Intent("ROADPINNED");
                        sendBroadcast(intent_);
                    } else {
                        showToast("收藏失敗");
                    }
                } else {
                    showToast("收藏失敗");
                }
            }
        });
    }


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
                Log.e(BaseActivity.LOG_TAG, "==========" + response);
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


    /**
     * Range dialog showing only the distance slider, with its cancel button hidden. Dragging
     * updates the label only. The criteria change and a filter runs only on OK.
     */
    public void dialog_Limit(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_select_limit, null);

        TextView tv_ok = (TextView) contentView.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setVisibility(View.GONE);

        final TextView limit_tv_value = (TextView) contentView.findViewById(R.id.limit_tv_value);

        final RangeSeekbar limit_rs_ = (RangeSeekbar) contentView.findViewById(R.id.limit_rs_);
        final RangeSeekbar limit_rs_Distance = (RangeSeekbar) contentView.findViewById(R.id.limit_rs_Distance);

        limit_rs_.setVisibility(View.GONE);
        limit_rs_Distance.setVisibility(View.VISIBLE);
        limit_rs_Distance.setOnRangeChangedListener(new RangeSeekbar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekbar view, float min, float max) {
                // Slider floats are truncated to int before setLimit. For example, 350.8 becomes
                // 350.
                minDistance = setLimit(Integer.valueOf((int) min));
                maxDistance = setLimit(Integer.valueOf((int) max));
                limit_tv_value.setText(getString(R.string.business_range)+"(" + minDistance + "-" + maxDistance + getString(R.string.business_distance_m)+")");
            }
        });
        // Sets the label before any drag so it shows the range kept from last time.
        limit_tv_value.setText(getString(R.string.business_range)+"(" + minDistance + "-" + maxDistance + getString(R.string.business_distance_m)+")");


        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rollerDialog.dismiss();
                //自定义时未使用全城，故默认没有选择
                rangeAdapter.onDefault(false);
                rangeAdapter.onDistance(true);


                // Location filtering stays on, and the single distance is zeroed. The range chosen
                // here goes into minDistance and maxDistance.
                mBusinessCriteria.cancelLocation = false;
                mBusinessCriteria.distance = 0;
                mBusinessCriteria.minDistance = setDistance(minDistance);
                mBusinessCriteria.maxDistance = setDistance(maxDistance);
                doFilter(false);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rollerDialog.dismiss();
            }
        });

        // Don't open a second dialog while one is already showing
        if (rollerDialog != null && rollerDialog.isShowing())
            return;
        // Reached only when no dialog is showing. Otherwise the view inflated above is dropped.
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(contentView);
        rollerDialog.show();
    }

    public void getCategories() {
        // The cache key includes the language, so each language reads its own home data.
        // Categories stays unchanged when the cache yields null.
        DiskCacheHelper.getJSONObject(this, CustomApplication.getLanguage() + "_HomeData", new RxSubscriber<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                if(value!=null){
                    categories = Category.decoding(value.optJSONArray("categories"));
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }



    /**
     * 附近的
     */
    public void getNearbySearch() {
        // Does nothing until mResourceApi is set.
        if (mResourceApi == null) return;
        mResourceApi.getNearbySearch(new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("resonse","================" + response);
                // Only a successful reply replaces the cached entry.
                if (response.optBoolean("success")) {
                    DiskCacheHelper.putJSONObject(HomeMapActivity.this, CustomApplication.getLanguage() + "_NearbySearch", response);

                    List<BaseBean> li = JSONUtils.getJSONArray(response.optString("result"));
                    BeanSearch nearbySearch;

                    for (BaseBean json : li) {
                        nearbySearch = new BeanSearch(json);


                        // When started with a non-house "type" extra, the matching category is
                        // preselected and its title shown. If several entries match, the last
                        // one's title wins.
                        if (getIntent().getStringExtra("type") != null && !getIntent().getStringExtra("type").equals("house"))
                        {
                            if (nearbySearch.getType().equals(getIntent().getStringExtra("type")))
                            {
                                setSearchView(false);
                                typesName = nearbySearch.getTitle();
                                map_search_type.setText(nearbySearch.getTitle());
                                nearbySearch.isSelection = true;
                            }
                        }

                        // The list is not cleared here, so each call appends to it.
                        ScreeningList.add(nearbySearch);

                    }
                    if (ScreeningList.size() > 0) {

                        // The hot grid takes the first 7 categories plus a "More" cell. That makes
                        // 8 cells, two rows in the 4-column grid. setViewType(1) acts on the same
                        // objects held in ScreeningList.
                        List<BeanSearch> keyword_li = new ArrayList<>();
                        for (int i = 0;i < ScreeningList.size(); i ++){
                            if (i < 7){
                                BeanSearch beanSearch  =  ScreeningList.get(i);
                                beanSearch.setViewType(1);
                                keyword_li.add(beanSearch);
                            }
                        }

                        // Appended to the full list after keyword_li is built, so it never appears
                        // in the hot grid.
                        nearbySearch = new BeanSearch();
                        nearbySearch.setType("more");
                        nearbySearch.setTitle("查看更多→");
                        ScreeningList.add(nearbySearch);


                        // This cell has no type and must stay last. The click handler checks for
                        // the last position before any getType() call.
                        nearbySearch = new BeanSearch();
                        nearbySearch.setViewType(1);
                        nearbySearch.setTitle(getString(R.string.More_));
                        keyword_li.add(nearbySearch);


                        promotion_tv_hot.setVisibility(View.VISIBLE);
                        promotion_rv_hot.setVisibility(View.VISIBLE);
                        CircumAdapter promotionAdapter = new CircumAdapter(HomeMapActivity.this, keyword_li);
                        promotion_rv_hot.setLayoutManager(new GridLayoutManager(HomeMapActivity.this, 4));


                        promotion_rv_hot.setAdapter(promotionAdapter);
                        promotionAdapter.setOnItemClickLitener(new CircumAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                // index_location is kept only when the activity was started with a
                                // BusinessDetailActivity extra.
                                if (getIntent().getStringExtra("BusinessDetailActivity") == null)
                                    index_location = null;

                                KeyBoardUtils.hideSoftInput(HomeMapActivity.this,keywordEdittext);

                                if (position == keyword_li.size()-1){

                                    Intent intent = new Intent(HomeMapActivity.this, CategoryActivity.class);
                                    intent.putExtra("title","所有");
                                    // Request code 100 identifies the category picker's result.
                                    startActivityForResult(intent,100);
                                }else {
                                    showProgressDialog();

                                    map_search_type_layout.setVisibility(View.VISIBLE);
                                    map_search_type.setText(keyword_li.get(position).getTitle());

                                    sug_map_search_type_layout.setVisibility(View.VISIBLE);
                                    sug_map_search_type.setText(keyword_li.get(position).getTitle());

                                    map_edtx_search.setText("");

                                    typesName = keyword_li.get(position).getTitle();
                                    // The previous choice is cleared first. For house, type is
                                    // "house", types stays empty and "HOUSEPRO" is passed. For
                                    // others, type stays empty and types holds just the tapped
                                    // type.
                                    type = "";
                                    types.clear();
                                    // Marks every entry whose type equals the tapped one and
                                    // unmarks the rest. set(i, ...) writes back the same object.
                                    for (int i = 0; i < ScreeningList.size(); i ++){
                                        BeanSearch  beanSearch = ScreeningList.get(i);
                                        if (keyword_li.get(position).getType().equals(beanSearch.getType())){
                                            beanSearch.isSelection = true;
                                        }else
                                            beanSearch.isSelection =false;
                                        ScreeningList.set(i,beanSearch);
                                    }

                                    if (keyword_li.get(position).getType().equals("house"))
                                    {
                                        type = keyword_li.get(position).getType();
                                        checkCategoryByKeyword("",type,types,"HOUSEPRO");
                                    }
                                    else
                                    {
                                        types.add(keyword_li.get(position).getType());
                                        checkCategoryByKeyword("",type,types,"");
                                    }

                                    keywords = "";

                                    GAUtils.trackCityMap(keyword_li.get(position).getTitle());
                                }

                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    public void getTaskApply(String point, final String types) {

        // Requires a logged-in user. The first UserInfos entry's member id keys the task cache.
        if (CustomApplication.getInstance().UserInfos.size()==0) return;

        DiskCacheHelper.getString(this,
                "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), new RxSubscriber<String>() {
                    @Override
                    public void onValue(String value) {
                        if (!TextUtils.isEmpty(value)) {
                            // The cached value is a BeanSignin JSON array, then '&', then a date
                            // string. li[1] is read without a length check and written back
                            // unchanged.
                            String[] li = value.split("&");
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<BeanSignin>>() {
                            }.getType();
                            List<BeanSignin> tagList = gson.fromJson(li[0], type);
                            if (tagList == null) return;
                            if (tagList.size() > 0) {
                                MyLog.e("有任务","=========" + tagList.size());
                                for (int i = 0; i < tagList.size(); i++) {
                                    // "busRoute" applies SEARCHBUS tasks. Any other value applies
                                    // OPMAPSCENICLOCATION tasks.
                                    if (types.equals("busRoute")){
                                        if (tagList.get(i).getCode().equals("SEARCHBUS"))//公交
                                            getTaskApply(tagList, point,i,li[1]);
                                    }else{
                                        if (tagList.get(i).getCode().equals("OPMAPSCENICLOCATION"))//图钉
                                            getTaskApply(tagList, point,i,li[1]);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Applies one task. On success with errorCode 0, a task whose taskType is 1 stays cached. Any
     * other task is removed, and the list is rewritten with the same date suffix.
     */
    public void getTaskApply(List<BeanSignin> tagList, String point, int i , String date) {

        mResourceApi.getTaskApply(token, tagList.get(i).getCode(), point, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","====积分======" + response);
                if (response.optBoolean("success", false) && response.optInt("errorCode") == 0) {
                    if (tagList.get(i).taskType != 1){

                        tagList.remove(i);
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(tagList);
                        DiskCacheHelper.putString(HomeMapActivity.this, "task_apply"+
                                        CustomApplication.getInstance().UserInfos.get(0).getMemberId(), jsonString +"&" + date);
                    }
                }
            }
        });
    }


    public void getTaskMapnavigation() {
        if (CustomApplication.getInstance().UserInfos.size()<=0) return ;
        DiskCacheHelper.getString(this,
                "task_apply" +  CustomApplication.getInstance().UserInfos.get(0).getMemberId(), new RxSubscriber<String>() {
                    @Override
                    public void onValue(String value) {
                        if (!TextUtils.isEmpty(value)) {
                            String[] li = value.split("&");
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<BeanSignin>>() {
                            }.getType();
                            final List<BeanSignin> tagList = gson.fromJson(li[0], type);
                            if (tagList == null) return;
                            MyLog.e("有任务","=========");
                            if (tagList.size() > 0) {
                                for (int i = 0; i < tagList.size(); i++) {
                                    if (tagList.get(i).getCode().equals("MAPNAVIGATION")) {
                                        final int finalI = i;
                                        // Navigation tasks always send the point as "1".
                                        mResourceApi.getTaskApply(token, tagList.get(i).getCode(), String.valueOf(1), new JSONObjectCallback() {
                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onResponse(JSONObject response) {
                                                MyLog.e("response","====积分======" + response);
                                                if (response.optBoolean("success", false) && response.optInt("errorCode") == 0) {
                                                    if (tagList.get(finalI).taskType != 1){
                                                        tagList.remove(finalI);

                                                        String jsonString = gson.toJson(tagList);
                                                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                                            DiskCacheHelper.putString(HomeMapActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), jsonString +"&" + li[1]);
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Returns whether a panel was showing. Dropping the reference makes a repeat call return
     * false.
     */
    protected boolean hideStationPanel() {
        if (mStationBottomPanel != null) {
            mBottomLayout.removeAllViews();
            mStationBottomPanel.hide();
            mStationBottomPanel = null;
            return true;
        } else {
            return false;
        }
    }


    @OnClick(R.id.housing_back)
    public void housing_back() {
        Down();

    }

    /**
     * Swaps the map panel for the keyword panel, showing history and hiding suggestions. Focus is
     * requested after the keyboard is asked to show.
     */
    @OnClick(R.id.housing_ed_search)
    public void housing_ed_search() {
        housing_map_layout.setVisibility(View.GONE);
        housing_key_layout.setVisibility(View.VISIBLE);

        key_rl_housing.setVisibility(View.GONE);
        housing_sug_layout.setVisibility(View.GONE);

        housing_deleteKey_layout.setVisibility(View.VISIBLE);
        housing_key_listview.setVisibility(View.VISIBLE);

        housing_keyword_clear.setVisibility(View.GONE);


        housing_keyword_edt.setHint(getString(R.string.Search_property));

        KeyBoardUtils.showSoftInput(HomeMapActivity.this, housing_keyword_edt);


        housing_keyword_edt.requestFocus();

        showHouseKeyHistory();


    }

    /**
     * First housing toggle. In house mode it sends 102 with hoseType true. Otherwise it restores
     * parked types, then sends 101. Both send the current keyword text, also kept in
     * currentSearchSuggest.
     */
    @OnClick(2131363876)
    public void house_type_layout() {
        if (type.equals("house"))
        {
            showProgressDialog();
            hoseType = true;
            SuggestStuats = true;
            currentSearchSuggest = housing_keyword_edt.getText().toString();

            mHandler.sendMessage(mHandler.obtainMessage(102,housing_keyword_edt.getText().toString()));
        }
        else
        {
            if (types_.size()>0)
            {
                types.addAll(types_);
                types_.clear();
            }
            showProgressDialog();
            currentSearchSuggest = housing_keyword_edt.getText().toString();
            mHandler.sendMessage(mHandler.obtainMessage(101,housing_keyword_edt.getText().toString()));
        }

    }

    /**
     * Second housing toggle, mirroring the first. Outside house mode it parks types in types_, so
     * the 101 search runs with types empty.
     */
    @OnClick(2131363877)
    public void house_types_layout() {

        if (type.equals("house"))
        {
            showProgressDialog();
            hoseType = false;
            SuggestStuats = true;
            currentSearchSuggest = housing_keyword_edt.getText().toString();
            mHandler.sendMessage(mHandler.obtainMessage(102,housing_keyword_edt.getText().toString()));
        }
        else
        {
            if (types.size()>0)
            {
                types_.addAll(types);
                types.clear();
            }
            showProgressDialog();
            currentSearchSuggest = housing_keyword_edt.getText().toString();
            mHandler.sendMessage(mHandler.obtainMessage(101,housing_keyword_edt.getText().toString()));
        }



    }


    /**
     * setSelected indices are Rent 0, Sales 1, Office 2 and Shop 3.
     */
    @OnClick(R.id.housing_Shop_layout)
    public void housing_Shop_layout() {
        setSelected(3);
    }

    @OnClick(R.id.housing_Office_layout)
    public void housing_Office_layout() {
        setSelected(2);
    }

    @OnClick(R.id.housing_Rent_layout)
    public void housing_Rent_layout() {
        setSelected(0);
    }

    @OnClick(R.id.housing_Sales_layout)
    public void housing_Sales_layout() {
        setSelected(1);
    }

    /**
     * setSelect indices are walk 0, bus 1 and drive 2.
     */
    @OnClick(R.id.gps_walk_btn)
    public void gps_walk_btn() {
        setSelect(0);
    }

    @OnClick(R.id.gps_bus_btn)
    public void gps_bus_btn() {
        setSelect(1);
    }

    @OnClick(R.id.gps_drive_btn)
    public void gps_drive_btn() {
        setSelect(2);
    }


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


    @Override
    protected void initData() {
        super.initData();
        getNearbySearch();

        /* 地图首页传回的类型*/
        if (getIntent().getStringExtra("targetLocation") != null) {
            // Expects "key/label", for example "a/B": name[0] "a" becomes the type key and "B" the
            // shown text. A value with no "/" gives one element and is ignored.
            String name[] = getIntent().getStringExtra("targetLocation").split("/");
            if (name.length > 1) {
                map_search_type.setText(name[1]);
                keywords = "";
                showProgressDialog();
                if (name[0].equals("house")) {
                    type = name[0];
                    checkCategoryByKeyword("", type, types, "HOUSEPRO");
                } else {
                    typesName = name[1];
                    types.add(name[0]);
                    if (ScreeningList.size() > 0){
                        for(int a = 0; a < ScreeningList.size(); a++){
                            // Flags each screening entry whose type matches the key, so the filter
                            // list opens with it selected.
                            if (ScreeningList.get(a).getType().equals(name[0])){
                                BeanSearch beanSearch = ScreeningList.get(a);
                                beanSearch.isSelection = true;
                                ScreeningList.set(a, beanSearch);
                            }
                        }
                    }
                    setSearchView(false);
                    checkCategoryByKeyword("", type, types, "");
                }
                GAUtils.trackCityMap(name[1]);
            }
        }

        if (getIntent().getStringExtra("name") != null) {

            showProgressDialog();
            map_search_type.setText(getIntent().getStringExtra("name"));
            keywords = "";
            // When "name" is sent, "type" must be sent too, or equals() throws on null.
            if (getIntent().getStringExtra("type").equals("house")) {
                type = getIntent().getStringExtra("type");
                checkCategoryByKeyword("", type, types, "HOUSEPRO");
            } else {
                setSearchView(false);
                if (getIntent().getSerializableExtra("location") != null) {
                    Location location = (Location) getIntent().getSerializableExtra("location");
                    // Only strictly positive coordinates count. A zero or negative value leaves
                    // index_location null, so no city marker is added.
                    if (location.latitude > 0 && location.longitude > 0) {
                        index_location = new Location();
                        index_location.latitude = location.latitude;
                        index_location.longitude = location.longitude;
                    }
                }
                // In the non-house case type stays "" and the category travels in the types list.
                types.add(getIntent().getStringExtra("type"));
                checkCategoryByKeyword("", type, types, "");
                //设置当前城市Marker
                if (index_location != null) {
                    addMarker();
                }
            }
            GAUtils.trackCityMap(getIntent().getStringExtra("name"));
        } else if (getIntent().getStringExtra("type") != null) {
            showProgressDialog();
            keywords = "";
            if (getIntent().getStringExtra("type").equals("house")) {
                type = getIntent().getStringExtra("type");
                checkCategoryByKeyword("", type, types, "HOUSEPRO");
            } else {
                setSearchView(false);
                types.add(getIntent().getStringExtra("type"));
                checkCategoryByKeyword("", type, types, "");
            }
        } else if (getIntent().getStringExtra("Thematic_keyword") != null) { // 地图筛选
            showProgressDialog();
            keywords = getIntent().getStringExtra("Thematic_keyword");
            setSearchView(true);
            map_edtx_search.setText(keywords);
            checkCategoryByKeyword(getIntent().getStringExtra("Thematic_keyword"), type, types, "");
        }

        if (getIntent().getStringExtra("BusinessFilterListActivity") != null || getIntent().getStringExtra("RoadActivity") != null) {

            supportToolbar();
            map_rl_navigation.setVisibility(View.GONE);
            map_info_layout.setVisibility(View.GONE);
            common_toolbar_layout.setVisibility(View.VISIBLE);
            nav_iv_more.setVisibility(View.VISIBLE);
            nav_iv_more.setIconResource(R.drawable.thematic_list_icon_selected);

            BusRouteHideView(true);
            map_ar.setVisibility(View.VISIBLE);

            showProgressDialog();
            // When RoadActivity is present it wins, even if BusinessFilterListActivity is also
            // set.
            if (getIntent().getStringExtra("RoadActivity") == null) {
                getCategories();
                itinBusinessKeyViews();
                nav_iv_add.setVisibility(View.VISIBLE);
                nav_iv_add.setIconResource(R.drawable.nav_search);
                setToolbarTitle(getIntent().getStringExtra("BusinessFilterListActivity"));
                business_type.setText(getIntent().getStringExtra("BusinessFilterListActivity"));
                business_keyword_edt.setHint("在" + getIntent().getStringExtra("BusinessFilterListActivity") + "内搜尋");
                map_edtx_search.setText("");

                // Missing ids default to 0. Both criteria objects start from the same category and
                // subcategory.
                long categoryId = getIntent().getLongExtra("com.lannoro.yp.CategoryId", 0);
                long subCategoryId = getIntent().getLongExtra("com.lannoro.yp.SubCategoryId", 0);
                mBusinessCriteria.categoryId = categoryId;
                mBusinessCriteria.subCategoryId = subCategoryId;
                mBusinessCriteria_.categoryId = categoryId;
                mBusinessCriteria_.subCategoryId = subCategoryId;
                // The category label is shown only when the "home" extra is present.
                if (getIntent().getStringExtra("home") == null) {
                    business_type.setVisibility(View.GONE);
                }
                LoadBusiness(0, false);
                // Runs after LoadBusiness(0, false) is called, so that call still sees the earlier
                // types. Afterwards only "business" remains.
                types.clear();
                typesName = getIntent().getStringExtra("BusinessFilterListActivity");
                type = "";
                types.add("business");
                initDropDownMenu();
            } else {
                setToolbarTitle("路面情况");
                realTimePavement = true;
                types.add("realTimePavement");
                checkCategoryByKeyword("", "", types, "");
            }

            // Back goes through Down() instead of the default toolbar back action.
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Down();
                }
            });
        }

        //地图详情进入地图浏览界面
        if (getIntent().getStringExtra("BusinessDetailActivity") != null) {
            resourceBundle = (ResourceBundle) getIntent().getSerializableExtra("com.lannoro.yp.ResourceBundle");
            // Without a bundle initData stops here, so the GameMapActivity block below is also
            // skipped.
            if (resourceBundle == null) return;
            supportToolbar();
            setToolbarTitle("地圖");
            map_rl_navigation.setVisibility(View.GONE);
            map_info_layout.setVisibility(View.GONE);
            nav_iv_add.setVisibility(View.GONE);
            common_toolbar_layout.setVisibility(View.VISIBLE);
            index_location = resourceBundle.location;
            addMarker(resourceBundle.imageUrl);

            Business businessBean_ = new Business();
            businessBean_.id = Long.valueOf(resourceBundle.id);
            businessBean_.signName = resourceBundle.title;
            businessBean_.location = resourceBundle.location;
            businessBean_.distance = resourceBundle.distance;
            // Icon and logo both take the same image URL.
            businessBean_.icon = businessBean_.logo = resourceBundle.imageUrl;
            businessBean_.stationType = "business";
            showBusinessPanel(businessBean_);

            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Down();
                }
            });
        } else if (getIntent().getSerializableExtra("com.lannoro.yp.EndPoint") != null) {
            //隐藏搜索框
            BusRouteHideView(true);
            position = getIntent().getIntExtra("position", 0);
            endLocation = (Location) getIntent().getSerializableExtra("com.lannoro.yp.EndPoint");
            // A missing or invalid end point ends initData, so no route is drawn and the
            // GameMapActivity block is skipped.
            if (endLocation == null || !endLocation.validPoint()) return;
            if (getIntent().getStringExtra("HOME") != null) {
                statusView = 0;
            } else {
                statusView = 1;
            }
            // An explicit start point wins. Otherwise the cached current location is used. With
            // neither, mStartPoint stays null and no route is searched.
            if (getIntent().getSerializableExtra("com.lannoro.yp.StartPoint") != null) {
                startLocation = (Location) getIntent().getSerializableExtra("com.lannoro.yp.StartPoint");
            } else {
                if (CustomApplication.getLocation() == null){
                    status = 0;
                    openGPS();
                }else {
                    startLocation = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                }
            }
            // Without "GPS" the bottom panel opens anchored with the bus layout, 160dp tall.
            if (getIntent().getStringExtra("GPS") == null) {
                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                map_list_layout.setVisibility(View.GONE);
                map_bus_layout.setVisibility(View.VISIBLE);
                mSlidingUpPanelLayout.setPanelHeight(DisplayUtil.dip2px(this, 160));
            }
            if (startLocation != null && startLocation.validPoint()) {
                mStartPoint = new LatLonPoint(startLocation.latitude, startLocation.longitude);
                //设置起始位置Marker
                setLocationMarker(new LatLng(startLocation.latitude, startLocation.longitude), 0f);
            }

            String t_long = getIntent().getStringExtra("StartName");
            String t_final = getIntent().getStringExtra("EndName");
            GAUtils.trackSuggestGPS(t_final);
            // 设置点击事件
            aMap.setOnMapClickListener(mMapClickListener);
            mEndPoint = new LatLonPoint(endLocation.latitude, endLocation.longitude);
            // If construction throws, mRouteSearch stays null and the non-GPS branch sends no
            // query.
            try {
                mRouteSearch = new RouteSearch(this);
                mRouteSearch.setRouteSearchListener(this);
            } catch (AMapException e) {
                e.printStackTrace();
            }

            if (mStartPoint != null && mEndPoint != null) {
                //选中导航
                if (getIntent().getStringExtra("GPS") != null) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = DisplayUtil.dip2px(this, 15);
                    // 80 + 30 gives the same 110dp top margin that initGPSView uses.
                    params.topMargin = DisplayUtil.dip2px(this, 80 + 30);
                    map_menu_layout.setLayoutParams(params);

                    statusView = 0;
                    busRouteType = 1;
                    initRouteKeyViews();
                    index_location = null;
                    Gpstype = 1;

                    map_edtx_since.setText(t_long);
                    map_edtx_final.setText(t_final);
                    //隐藏下拉列表
                    map_list_layout.setVisibility(View.GONE);
                    map_bus_layout.setVisibility(View.VISIBLE);
                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                    mDragBar.setVisibility(View.INVISIBLE);
                    map_gps_layout.setVisibility(View.VISIBLE);
                    fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                    // Here setGpsType() runs even if the RouteSearch above could not be built.
                    setGpsType();
                } else {
                    if (mRouteSearch != null) {
                        fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                        // The int extra "type" picks the mode. 1, which is also the default, asks
                        // for a bus route, 2 asks for nothing, and any other value asks for a
                        // walking route. A "type" sent as a String reads as the default 1 here.
                        if (getIntent().getIntExtra("type", 1) == 1) {
                            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, "澳门", 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
                            mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
                        } else if (getIntent().getIntExtra("type", 1) != 2) {
                            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
                            mRouteSearch.calculateWalkRouteAsyn(query);
                        }
                    }
                }
            }
        }

        // initGPSView clears the end point and resets statusView to 1. Both are set again
        // afterwards, so this order matters.
        if(getIntent().getStringExtra("GameMapActivity")!=null){
            initGPSView();
            statusView=0;
            map_edtx_since.setText(getString(R.string.map_my_location));
            if(getIntent().getSerializableExtra("com.lannoro.yp.EndPoint")!=null){
                endLocation = (Location) getIntent().getSerializableExtra("com.lannoro.yp.EndPoint");
                map_edtx_final.setText(getIntent().getStringExtra("EndName"));
                // Needs a cached location, because startLocation is only filled from it inside
                // initGPSView.
                mStartPoint = new LatLonPoint(startLocation.latitude, startLocation.longitude);
                mEndPoint = new LatLonPoint(endLocation.latitude, endLocation.longitude);
                setGpsType();
            }
        }
    }

    /**
     * Puts the screen into an empty navigation state that starts from the current location.
     * Earlier route text, lists, views and end point are cleared.
     */
    public void initGPSView() {
        //导航界面 Design
        map_gps_layout.setVisibility(View.VISIBLE);
        mDragBar.setVisibility(View.INVISIBLE);
        busRouteType = 1;
        BusRouteHideView(true);

        initRouteKeyViews();
        index_location = null;
        map_edtx_search.setText("");
        statusView = 1;
        Gpstype = 1;
        setSelect(1);

        mEndPoint = null;
        endLocation = null;
        if (mRouteSearch != null) {
            // The old RouteSearch is detached before it is replaced, so it no longer reports to
            // this activity.
            mRouteSearch.setRouteSearchListener(null);
        }
        mRouteSearch = null;
        // With no cached location the start fields stay as they were, and the GPS prompt is shown.
        if (CustomApplication.getLocation() != null) {
            startLocation = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
            mStartPoint = new LatLonPoint(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
        }else{
            status = 0;
            openGPS();
        }
        map_edtx_since.setText(getString(R.string.map_my_location));
        map_edtx_final.setText("");
        // 设置点击事件
        aMap.setOnMapClickListener(mMapClickListener);
        try {
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }


        //list Views
        navi_iv_go.setVisibility(View.VISIBLE);
        map_list_layout.setVisibility(View.GONE);
        map_bus_layout.setVisibility(View.VISIBLE);
        bus_keyword_layout.setVisibility(View.GONE);
        bus_history_layout.setVisibility(View.VISIBLE);
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        mSlidingUpPanelLayout.setPanelHeight(DisplayUtil.dip2px(this, 160));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = DisplayUtil.dip2px(this, 15);
        params.topMargin = DisplayUtil.dip2px(this, 110);
        map_menu_layout.setLayoutParams(params);

        // Clears the previous route's duration, distance, segment lists and drive views so nothing
        // from an older route remains.
        busRoute_tv_dur.setText("");
        busRoute_tv_dis.setText("");
        segment_list_layout.setAdapter(null);
        map_busTitle_layout.setAdapter(null);
        drive_rv_content.removeAllViews();
        drive.clear();
    }

    @Override
    protected void initMap() {
        super.initMap();
        // Starts centred on the default point at zoom 15 before any marker or route moves the
        // camera.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.convertToLatLng(Consts.DEFAULT_POINT), 15.0F));
        supportStationView(false);
        supportMeasureiew_(false);

        try {
            mPoiSearch = new PoiSearch(this, null);
            // Only single-POI lookups by id are handled, and keyword results are ignored.
            mPoiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int i) {
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {
                    // 1000 is the AMap services success code. Any other code, or a null item,
                    // places no marker.
                    if (i == 1000 && poiItem!= null) {
                        setPoiMarker(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()),poiItem,true);
                    }
                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }
        aMap.setOnPOIClickListener(mPoiClickListener);
        aMap.setOnMapTouchListener(mMapTouchListener);
        aMap.setInfoWindowAdapter(new ThematicInfoWindowAdapter(this));
        // Outside detail mode a marker click collapses the panel, turns map clicks back on and
        // turns POI clicks off.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                if (getIntent().getStringExtra("BusinessDetailActivity") == null) {
                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    aMap.setOnMapClickListener(mMapClickListener);
                    aMap.setOnPOIClickListener(null);
                }

                // Returning true consumes the click. Returning false lets AMap run its default
                // marker handling.
                return showBottomPanel(marker, false);
            }
        });
    }


    /**
     * Builds the navigation panel for a route from StartName to EndName. i selects the mode: 0 is
     * walking and any other value is bus. The panel replaces whatever the bottom layout held
     * before.
     */
    public void initNavi(String StartName,String EndName, int i)
    {
        Gpstype = i;

        // Clears the previous route and stops the timer before the new panel is shown.
        clearMap();
        stopTimer();

        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        // Emptied first so repeated calls never stack panels.
        mBottomLayout.removeAllViews();
        mBottomLayout.setVisibility(View.VISIBLE);
        hideBottomPanel();

        @SuppressLint("InflateParams") View customView = mLayoutInflater.inflate(R.layout.home_map_navi, null);
        TextView navi_tv_since = customView.findViewById(R.id.navi_tv_since);
        TextView navi_tv_destination = customView.findViewById(R.id.navi_tv_destination);
        navi_tv_dur = customView.findViewById(R.id.navi_tv_dur);
        navi_tv_dis =  customView.findViewById(R.id.navi_tv_dis);
        navi_content_layout =  customView.findViewById(R.id.navi_content_layout);

        final LinearLayout navi_ll_walking = customView.findViewById(R.id.navi_ll_walking);
        final LinearLayout navi_ll_bus = customView.findViewById(R.id.navi_ll_bus);
        final LinearLayout navi_layot_since = customView.findViewById(R.id.navi_layot_since);

        final ImageView navi_iv_walking = customView.findViewById(R.id.navi_iv_walking);
        final ImageView navi_iv_bus = customView.findViewById(R.id.navi_iv_bus);
        // This local, not the bound field, is the button inside the inflated panel, and the
        // listener below is attached to it.
        final ImageView navi_iv_go = customView.findViewById(R.id.navi_iv_go);
        // The underline marks the start name as tappable.
        navi_tv_since.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        navi_tv_since.setText(StartName);
        navi_tv_destination.setText(EndName);

        navi_iv_go.setImageResource(CustomApplication.isEN() ? R.drawable.home_map_off_en : R.drawable.home_map_off_tc);

        mBusResultList = customView.findViewById(R.id.bus_result_list);
        mBottomLayout.addView(customView);
        navi_iv_go.setVisibility(View.VISIBLE);

        // Any nonzero mode shows the bus result list; 0 shows the walking duration and distance.
        if(i != 0) {
            navi_content_layout.setVisibility(View.GONE);
            mBusResultList.setVisibility(View.VISIBLE);
            navi_iv_walking.setImageResource(R.drawable.navi_walking_icon_nor);
            navi_iv_bus.setImageResource(R.drawable.navi_bus_icon_focused);

        }else {
            navi_content_layout.setVisibility(View.VISIBLE);
            mBusResultList.setVisibility(View.GONE);

            navi_iv_walking.setImageResource(R.drawable.navi_walking_icon_focused);
            navi_iv_bus.setImageResource(R.drawable.navi_bus_icon_nor);
        }

        // Zero coordinates mark endLocation_ as unset, so the go button passes endLocation
        // instead.
        endLocation_.latitude = 0;
        endLocation_.longitude = 0;
        navi_ll_walking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until mRouteSearch has been assigned.
                if(mRouteSearch != null) {
                    selectedPos = -1;
                    Gpstype = 0;
                    // Switching to walking resets endLocation_ to unset and selectedPos to -1, its
                    // starting value.
                    endLocation_.latitude = 0;
                    endLocation_.longitude = 0;

                    RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
                    mRouteSearch.calculateWalkRouteAsyn(query);
                    navi_iv_walking.setImageResource(R.drawable.navi_walking_icon_focused);
                    navi_iv_bus.setImageResource(R.drawable.navi_bus_icon_nor);

                    navi_iv_go.setVisibility(View.VISIBLE);

                    navi_content_layout.setVisibility(View.VISIBLE);
                    mBusResultList.setVisibility(View.GONE);
                }
            }
        });

        navi_ll_bus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mRouteSearch != null) {
                    Gpstype = 1;
                    // Bus routes are queried within the city passed here.
                    RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, "澳门", 0);
                    mRouteSearch.calculateBusRouteAsyn(query);
                    navi_iv_walking.setImageResource(R.drawable.navi_walking_icon_nor);
                    navi_iv_bus.setImageResource(R.drawable.navi_bus_icon_focused);
                    navi_iv_go.setVisibility(View.VISIBLE);

                    navi_content_layout.setVisibility(View.GONE);
                    mBusResultList.setVisibility(View.VISIBLE);
                }
            }
        });

        navi_iv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button does nothing unless both start and end locations are set.
                if(startLocation != null && endLocation != null) {
                    Intent intent = new Intent(HomeMapActivity.this, MapActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("com.lannoro.yp.StartPoint", startLocation);
                    bundle.putSerializable("com.lannoro.yp.EndPoint", endLocation);
                    bundle.putSerializable("com.lannoro.yp.EndPoint", endLocation_.longitude > 0 && endLocation.latitude > 0 ? endLocation_ : endLocation);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        navi_layot_since.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeMapActivity.this, MapGpsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("com.lannoro.yp.StartPoint", startLocation);
                bundle.putSerializable("com.lannoro.yp.EndPoint", endLocation);
                // Both start views open the same screen with the current mode, so it matches the
                // selected walking or bus tab.
                bundle.putString("StartName", StartName);
                bundle.putString("EndName", EndName);
                bundle.putInt("type", Gpstype);
                intent.putExtras(bundle);
                // The result comes back through onActivityResult with request code 101.
                startActivityForResult(intent, 101);
            }
        });

        navi_tv_since.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeMapActivity.this, MapGpsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("com.lannoro.yp.StartPoint", startLocation);
                bundle.putSerializable("com.lannoro.yp.EndPoint", endLocation);
                bundle.putString("StartName", StartName);
                bundle.putString("EndName", EndName);
                bundle.putInt("type", Gpstype);
                intent.putExtras(bundle);
                startActivityForResult(intent, 101);
            }
        });

        // Runs only when UserInfos has at least one entry; the cache key is tied to the first
        // user's member id.
        if(CustomApplication.getInstance().UserInfos.size() > 0){
            DiskCacheHelper.getString(HomeMapActivity.this, "task_apply"+CustomApplication.getInstance().UserInfos.get(0).getMemberId(), new RxSubscriber<String>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onValue(String value) {
                    if (!TextUtils.isEmpty(value)) {
                        // The cached string holds a JSON list of BeanSignin before the first "&"
                        // and a second part after it; only the first part is parsed, and the
                        // second is written back unchanged.
                        final String[] volues = value.split("&");
                        final Gson gson = new Gson();
                        Type type = new TypeToken<List<BeanSignin>>() {
                        }.getType();
                        final List<BeanSignin> list = gson.fromJson(volues[0], type);
                        if(list != null) {
                            MyLog.e("有任务", "=========");
                            if (list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getCode().equals("MAPNAVIGATION")) {
                                        final int finalI = i;
                                        // Sends one apply request for each MAPNAVIGATION entry in
                                        // the cached list.
                                        mResourceApi.getTaskApply(token,list.get(i).getCode(),String.valueOf(1), new JSONObjectCallback() {
                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onResponse(JSONObject response) {
                                                MyLog.e("response", "====积分======" + response);
                                                // Counts as applied only when success is true and
                                                // errorCode is 0; a missing errorCode reads as 0.
                                                if (response.optBoolean("success", false) && response.optInt("errorCode") == 0) {
                                                    // Tasks with taskType 1 stay in the cache, so they
                                                    // are applied again on every later call; any other
                                                    // type is removed once the server accepts it.
                                                    if(list.get(finalI).taskType != 1) {
                                                        list.remove(finalI);
                                                        String listJson = gson.toJson(list);
                                                        // Rewrites the cache in the same "list&rest" shape
                                                        // that onValue splits.
                                                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                                            DiskCacheHelper.putString(HomeMapActivity.this, "task_apply"+CustomApplication.getInstance().UserInfos.get(0).getMemberId(), listJson+"&"+volues[1]);
                                                        }
                                                    }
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
    }



    @Override
    protected void initViews() {
        super.initViews();
        // Without coarse location the activity closes at once and none of the setup below runs.
        if (!PermissionUtils.checkSelfPermission(
                this, GlobalConsts.Permissions.REQUEST_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            finish();
            return;
        }

        mBusKeyworkDao = new BusKeyworkDao(this);

        housing_sug_content.setLayoutManager(new LinearLayoutManager(this));
        map_content.setLayoutManager(new LinearLayoutManager(this));
        key_rv.setLayoutManager(new LinearLayoutManager(this));
        gps_rv_content.setLayoutManager(new LinearLayoutManager(this));
        busInfo_content.setLayoutManager(new LinearLayoutManager(this));


        if (getIntent().getSerializableExtra(
                "com.lannoro.yp.EndPoint") == null) {
            // Shows the intro image instead of the map, only on the first start without an
            // EndPoint extra. The flag is stored as 1 first, so it never shows again.
            if (SharedPreferencesManager.checkMapStart(this) == 0) {
                SharedPreferencesManager.putMapStart(this, 1);
                map_layout.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
            }
        }

        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        mAdsManager = new AdsManager(mResourceApi);
        mHandler = new BaseActivity.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Each case resets its page to 0 and keeps the keyword, so later scroll paging
                    // queries the same keyword.
                    case 101:
                        pageSuggest = 0;
                        Search_keywords = (String) msg.obj;
                        if (SuggestStuats) {
                            getSearchSuggest((String) msg.obj);
                        }
                        break;
                    case 102:
                        HousePageSuggest = 0;
                        House_Search_keywords = (String) msg.obj;
                        if (SuggestStuats) {
                            getHouseSearchSuggest((String) msg.obj);
                        }
                        break;
                    case 103:
                        Suggest_page = 0;
                        currentSearchSuggest = (String) msg.obj;
                        getBusinessSearchSuggest(currentSearchSuggest);
                        break;
                }
            }
        };

        Glide.with(this).load(R.drawable.map_screening_).asGif().into(map_screening);
        if (CustomApplication.getLanguage().equals("EN")) {
            map_iv_navi.setImageResource(R.drawable.home_map_navi_en);
        } else {
            map_iv_navi.setImageResource(R.drawable.home_map_navi_tc);
        }

        mLayoutInflater = LayoutInflater.from(this);


        backButton.setBackgroundColor(ContextCompat.getColor(this, R.color.translucent));

        if (CustomApplication.isEN()) {
            navi_iv_go.setImageResource(R.drawable.home_map_off_en);
        } else {
            navi_iv_go.setImageResource(R.drawable.home_map_off_tc);
        }


        mSlidingUpPanelLayout.setKeepSliding(true);
        mSlidingUpPanelLayout.setTouchEnabled(true);

        // The panel's middle stop sits at 35% of its travel.
        mSlidingUpPanelLayout.setAnchorPoint(0.35f);

        // The panel starts hidden, so nothing slides up until results set another state.
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);


        mSlidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {

            // Holds isNotExpanded from the previous state change. It starts true, matching the
            // initial HIDDEN state.
            boolean expandedStatus = true;

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                if (busRouteType == 1) {
                    // Only in route mode 1 does the route title hide, once the panel is more than
                    // 60% open.
                    if (slideOffset > 0.6) {
                        busRouteTile_layout.setVisibility(View.GONE);
                    } else {
                        busRouteTile_layout.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
                                            SlidingUpPanelLayout.PanelState newState) {
                boolean isNotExpanded = !newState.equals(SlidingUpPanelLayout.PanelState.EXPANDED);
                switch (newState) {
                    // The count bar is visible only while the panel is collapsed.
                    case COLLAPSED:
                        map_rl_count.setVisibility(View.VISIBLE);
                        break;
                    default:
                        map_rl_count.setVisibility(View.GONE);
                        break;
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                // Same value as last time: the drop-down menu is closed and hidden, and the
                // content sits flush at the top. Otherwise the menu shows and the content is
                // pushed down 45dp below it.
                if (expandedStatus == isNotExpanded) {
                    mDropDownMenu.closeMenu();
                    params.setMargins(0, 0, 0, 0);
                    map_rl_content.setLayoutParams(params);
                    mDropDownMenu.setVisibility(View.GONE);
                } else {
                    params.setMargins(0, DensityUtils.dip2px(HomeMapActivity.this, 45), 0, 0);
                    map_rl_content.setLayoutParams(params);
                    mDropDownMenu.setVisibility(View.VISIBLE);
                }
                expandedStatus = isNotExpanded;
            }
        });


        initKeyViews();

        bindEvents();

        map_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Houses page first. After the last house page, every scroll state change asks for
                // more view data, with no bottom or idle check.
                if (HousesList.size() > 0) {
                    if (HousesList.size() < totalElements) {
                        // Loads only when the list is idle at the bottom, so a fling past the end
                        // triggers a single request.
                        if (DataStatus == 0 && CustomActivity.isSlideToBottom(recyclerView)
                                && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            map_rl_progress.setVisibility(View.VISIBLE);
                            page++;
                            initHouseData(true, 2);
                        }
                    } else if (DataStatus == 0) {
                        if (buildingType == 0) {
                            page_++;
                            initViewData(page_, 20, true, false);
                        } else {
                            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                        }
                    }
                } else {

                    // Neither houses nor search results are loaded, so there is nothing to page.
                    if (searchList == null) {
                        return;
                    }
                    MyLog.e("searchList" + totalElements, "==翻頁===" + searchList.size());
                    if (searchList.size() < totalElements) {
                        if (DataStatus == 0 && CustomActivity.isSlideToBottom(recyclerView)
                                && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            map_rl_progress.setVisibility(View.VISIBLE);
                            page++;
                            if (viewType != 1) {
                                LoadBusiness(3, true);
                            } else {
                                initViewData(page, 20, true, false);
                            }
                        }
                    } else {
                        // When every result is loaded, scrolling opens the panel fully instead of
                        // loading more.
                        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    }
                }

            }
        });

        key_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pages only after a first page of at least 10 suggestions. searchSuggestList must
                // be non-null before this list scrolls.
                if (searchSuggestList.size() > 0 && searchSuggestList.size() >= 10 && DataStatus == 0) {
                    if (searchSuggestList.size() < totalElementsSuggest) {
                        if (CustomActivity.isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            map_key_progress.setVisibility(View.VISIBLE);
                            pageSuggest++;
                            getSearchSuggest(Search_keywords);
                        }
                    }

                }
            }
        });


        map_edtx_since.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both route fields edit through busInfo_keyword_edt, starting from the field's
                // current text.
                busInfo_keyword_edt.setText(map_edtx_since.getText().toString());
                ScreenUtils.setStatusBarColor(HomeMapActivity.this, R.color.transparent);
                status = 0;
                busInfo_layout.setVisibility(View.VISIBLE);
                busInfo_keyword_edt.requestFocus();
            }
        });

        map_edtx_final.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                busInfo_keyword_edt.setText(map_edtx_final.getText().toString());
                status = 1;
                busInfo_layout.setVisibility(View.VISIBLE);
                busInfo_keyword_edt.requestFocus();
                KeyBoardUtils.showSoftInput(HomeMapActivity.this, busInfo_keyword_edt);
            }
        });

        busInfo_keyword_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the text brings back the history view. searchList may still be null
                // when no search has run.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    showRouteKeyHistory();
                    busInfo_keyword_clear.setVisibility(View.GONE);
                    if (searchList == null) {
                        return;
                    }
                    searchList.clear();
                    if (mSearchSuggestAdapter != null) {
                        mSearchSuggestAdapter.updateData(searchList);
                    }
                } else {
                    route_suggest_layout.setVisibility(View.VISIBLE);
                    route_history_layout.setVisibility(View.GONE);
                    busInfo_keyword_clear.setVisibility(View.VISIBLE);
                    // A new keyword restarts at page 0. true marks a fresh query; paging passes
                    // false.
                    busPage = 0;
                    keywords = charSequence.toString();
                    getSearchSuggest(keywords, true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        busInfo_keyword_edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // keyEvent is null for IME actions, so it is checked before reading the Enter key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                        && KeyEvent.ACTION_DOWN == keyEvent.getAction()))
                {
                    /*隱藏軟鍵盤*/
                    KeyBoardUtils.hideSoftInput(HomeMapActivity.this, busInfo_keyword_edt);
                    busPage = 0;
                    keywords = textView.getText().toString();
                    getSearchSuggest(textView.getText().toString(), true);
                    // Returning true consumes the action, so the keyboard does not handle it
                    // again.
                    return true;
                }
                return false;
            }
        });

        busInfo_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pages only after at least 15 results. busSearchList must be non-null before this
                // list scrolls.
                if (busSearchList.size() > 0 && busSearchList.size() >= 15) {
                    MyLog.e("busTotalElements", "============" + busTotalElements);
                    MyLog.e("busSearchList", "============" + busSearchList.size());

                    if (busSearchList.size() < busTotalElements) {
                        if (CustomActivity.isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            busInfo_progress.setVisibility(View.VISIBLE);
                            busPage++;
                            getSearchSuggest(keywords, false);
                        }
                    }
                }

            }
        });

        itinHouseKeyViews();
    }


    /**
     * Shows district tags in a 3-column grid. Tapping a tag toggles its id in
     * filterCriteria.districtIds.
     */
    public void initclassLocation(final List<BeanTag> list) {

        filter_tl_Location.setVisibility(View.VISIBLE);
        filter_rl_Location.setVisibility(View.VISIBLE);
        final BusinessTagAdapter location_listTagAdapter = new BusinessTagAdapter(this, list, filterCriteria.districtIds);
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        filter_rl_Location.setLayoutManager(manager);
        filter_rl_Location.setAdapter(location_listTagAdapter);
        location_listTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                // Selection is read before the list is created, so with a null list the tap always
                // adds.
                boolean seleted = filterCriteria.selectedDistrictIds(list.get(position).getId());
                if (filterCriteria.districtIds == null) {
                    filterCriteria.districtIds = new ArrayList<>();
                }
                if (seleted) {
                    // Boxing to Long makes this List.remove(Object), so the id is removed by
                    // value, not used as an index.
                    filterCriteria.districtIds.remove(Long.valueOf(list.get(position).getId()));
                } else {
                    filterCriteria.districtIds.add(Long.valueOf(list.get(position).getId()));
                }
                // The adapter is handed the list again, since it may have been created just above.
                location_listTagAdapter.updateListData(filterCriteria.districtIds);
            }
        });
    }

    /**
     * Same toggle as initclassLocation, applied to filterCriteria.subCategoryIds.
     */
    public void initclassification(final List<BeanTag> list) {
        filter_tl_classification.setVisibility(View.VISIBLE);
        filter_rl_classification.setVisibility(View.VISIBLE);

        final BusinessTagAdapter classification_listTagAdapter = new BusinessTagAdapter(this, list, filterCriteria.subCategoryIds);
        GridLayoutManager manager = new GridLayoutManager(HomeMapActivity.this, 3, GridLayoutManager.VERTICAL, false);
        filter_rl_classification.setLayoutManager(manager);
        filter_rl_classification.setAdapter(classification_listTagAdapter);
        classification_listTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                boolean seleted = filterCriteria.selectedSubCategoryIds(list.get(position).getId());
                if (filterCriteria.subCategoryIds == null) {
                    filterCriteria.subCategoryIds = new ArrayList<>();
                }
                if (seleted) {
                    // Boxed for the same reason, so remove works by value and not by index.
                    filterCriteria.subCategoryIds.remove(Long.valueOf(list.get(position).getId()));
                } else {
                    filterCriteria.subCategoryIds.add(Long.valueOf(list.get(position).getId()));
                }
                classification_listTagAdapter.updateListData(filterCriteria.subCategoryIds);
            }
        });

    }


    /**
     * Results are told apart by resultCode only, never by requestCode: 1 is a business category
     * pick, 2 a search type pick, 3 a picked house, and any other code is a route plan. A null
     * data Intent is ignored, even for a route result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Category search: clears the keyword, search text and list selection, then loads
            // businesses near the stored location when there is one.
            if (resultCode == 1) {
                circumType = 1;
                keywords = "";
                viewType = 2;
                selectedPos = -1;
                changeSearchStatus(false);
                hideMarkerInfoWindow();
                hideBottomPanel();
                isrulerView = true;
                isShowRulerView();
                stopTimer();
                map_edtx_search.setText("");
                // A missing category extra gives 0.
                long categoryId = data.getLongExtra("com.lannoro.yp.CategoryId", 0);
                long subCategoryId = data.getLongExtra("com.lannoro.yp.SubCategoryId", 0);
                mBusinessCriteria.categoryId = categoryId;
                mBusinessCriteria.subCategoryId = subCategoryId;
                if (CustomApplication.getLocation() != null) {
                    mBusinessCriteria.setLocation(CustomApplication.getLocation().latitude,
                            CustomApplication.getLocation().longitude, 0.0);
                }
                showProgressDialog();
                LoadBusiness(0, false);
                types.clear();
                typesName = data.getStringExtra("title");
                type = "";
                types.add("business");
                map_search_type_layout.setVisibility(View.VISIBLE);
                map_search_type.setText(data.getStringExtra("title"));
                sug_map_search_type_layout.setVisibility(View.VISIBLE);
                sug_map_search_type.setText(data.getStringExtra("title"));
                for (int i = 0; i < ScreeningList.size(); i++) {
                    BeanSearch bean = ScreeningList.get(i);
                    bean.isSelection = false;
                    ScreeningList.set(i, bean);
                }
            } else if (resultCode == 2) {
                circumType = 1;
                viewType = 1;
                keywords = "";
                typesName = data.getStringExtra("title");
                realTimePavement = false;
                // realTimePavement must be read from the old types list before the clear below;
                // moving this loop after types.clear() would always leave it false.
                for (int i = 0; i < types.size(); i++) {
                    if (types.get(i).equals("realTimePavement")) {
                        realTimePavement = true;
                    }
                }
                types.clear();
                type = "";
                // The result must carry a "type" extra. "house" becomes the single type and hides
                // the type label; any other value is added to types and shown under typesName.
                if (data.getStringExtra("type").equals("house")) {
                    type = data.getStringExtra("type");
                    map_search_type_layout.setVisibility(View.GONE);
                    map_search_type.setText("");
                    sug_map_search_type_layout.setVisibility(View.GONE);
                    sug_map_search_type.setText("");
                } else {
                    types.add(data.getStringExtra("type"));
                    map_search_type_layout.setVisibility(View.VISIBLE);
                    map_search_type.setText(typesName);
                    sug_map_search_type_layout.setVisibility(View.VISIBLE);
                    sug_map_search_type.setText(typesName);
                }

                for (int i = 0; i < ScreeningList.size(); i++) {
                    BeanSearch bean = ScreeningList.get(i);
                    // Entries are matched by title, so only those whose title equals the returned
                    // title are marked as selected.
                    if(typesName.equals(ScreeningList.get(i).getTitle()))
                        bean.isSelection = true ;
                    else
                        bean.isSelection = false ;
                    ScreeningList.set(i, bean);
                }
                map_edtx_search.setText("");
                showProgressDialog();
                checkCategoryByKeyword("", type, types, "");
            } else if (resultCode == 3) {
                housing_key_layout.setVisibility(View.GONE);
                housing_keyword_edt.setText("");
                map_search_type_layout.setVisibility(View.GONE);
                map_search_type.setText("");
                sug_map_search_type_layout.setVisibility(View.GONE);
                sug_map_search_type.setText("");
                BeanHouses beanHouse = (BeanHouses) data.getSerializableExtra("Houses");

                // The house is saved to history even without a location, with "0","0" as its
                // coordinates. Navigation below happens only when a location exists.
                if (beanHouse.getLocation() != null) {
                    mMapHouseKeyworkDao.save(beanHouse.getBuildingName(), beanHouse.getId() + "",
                            beanHouse.getHousePropertyType(), beanHouse.getLocation().latitude + "",
                            beanHouse.getLocation().longitude + "");
                } else {
                    mMapHouseKeyworkDao.save(beanHouse.getBuildingName(), beanHouse.getId() + "",
                            beanHouse.getHousePropertyType(), "0", "0");
                }

                if (beanHouse.getLocation() == null)
                    return;

                endLocation = beanHouse.getLocation();
                Navigation(beanHouse.getBuildingName());
            } else {// 路徑規劃
                busRouteType = 1; // 導航路線
                BusRouteHideView(true);
                initRouteKeyViews();

                index_location = null;
                map_edtx_search.setText("");
                endLocation = (Location) data.getSerializableExtra("com.lannoro.yp.EndPoint");
                // Only a valid end point starts route planning; otherwise the views above are
                // already reset and nothing else changes.
                if (endLocation != null && endLocation.validPoint()) {
                    statusView = 1;
                    startLocation = (Location) data.getSerializableExtra("com.lannoro.yp.StartPoint");
                    // Defaults to 1, matching the starting value of Gpstype.
                    Gpstype = data.getIntExtra("type", 1);

                    setSelect(Gpstype);
                    // 設定 起先點與目標位置
                    if (startLocation != null && startLocation.validPoint()) {
                        mStartPoint = new LatLonPoint(startLocation.latitude, (startLocation.longitude));
                        setLocationMarker(new LatLng(startLocation.latitude, startLocation.longitude), 0);
                    }

                MyLog.e("startLocation", "====22======" + (startLocation != null ? startLocation.latitude + "," + startLocation.longitude : null));
                MyLog.e("endLocation", "=====22=====" + endLocation.latitude + "," + endLocation.longitude);
                    String startname = data.getStringExtra("StartName");
                    String endname = data.getStringExtra("EndName");
                    map_edtx_since.setText(startname);
                    map_edtx_final.setText(endname);
                    aMap.setOnMapClickListener(mMapClickListener);
                    mEndPoint = new LatLonPoint(endLocation.latitude, (endLocation.longitude));
                    // 初始化
                    try {
                        mRouteSearch = new RouteSearch(this);
                        mRouteSearch.setRouteSearchListener(this);

                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                    //路線標註
                    if (mStartPoint != null && mEndPoint != null) {
                        position = 0;
                        mBottomLayout.setVisibility(View.GONE);
                        mBottomLayout.removeAllViews();
                        map_station_layout.removeAllViews();
                        navi_iv_go.setVisibility(View.VISIBLE);
                        map_list_layout.setVisibility(View.GONE);
                        map_bus_layout.setVisibility(View.VISIBLE);
                        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                        mDragBar.setVisibility(View.INVISIBLE);
                        map_gps_layout.setVisibility(View.VISIBLE);
                        fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                        setGpsType();
                    }
                }
            }
        }
    }

    /**
     * Fills the category grid with three columns of discount card tags; each click toggles that
     * tag's id in the filter.
     */
    public void initdiscountCard(final List<BeanTag> list) {

        filter_tl_category.setVisibility(View.VISIBLE);
        filter_rl_category.setVisibility(View.VISIBLE);
        final BusinessTagAdapter categoryTagAdapter;
        // Both grids are built on the same filterCriteria.discountCardIds list, so a tag toggled
        // in one grid stays toggled for the other. The list may still be null here; the click
        // handler creates it on first use.
        categoryTagAdapter = new BusinessTagAdapter(this, list, filterCriteria.discountCardIds);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);//直立
        filter_rl_category.setLayoutManager(layoutManager);
        filter_rl_category.setAdapter(categoryTagAdapter);
        categoryTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                // Selection is checked before the list exists or changes, so the click toggles: a
                // selected id is removed and any other id is added.
                boolean selected = filterCriteria.selectedDiscountCard(list.get(position).getId());//刪選...
                if (filterCriteria.discountCardIds == null)
                    filterCriteria.discountCardIds = new ArrayList<Long>();
                if (selected) {
                    // remove() is given a Long object so the List.remove(Object) overload runs;
                    // passing the raw long id would not compile, and an int would remove by index
                    // instead.
                    filterCriteria.discountCardIds.remove(Long.valueOf(list.get(position).getId()));
                } else {
                    filterCriteria.discountCardIds.add(Long.valueOf(list.get(position).getId()));
                }
                categoryTagAdapter.updateListData(filterCriteria.discountCardIds);
            }
        });

    }

    /**
     * Same as initdiscountCard, but for the VIP grid and sharing the same id list.
     */
    public void initdiscountCardVip(final List<BeanTag> list) {

        filter_tl_vip.setVisibility(View.VISIBLE);
        filter_rv_vip.setVisibility(View.VISIBLE);
        final BusinessTagAdapter categoryTagAdapter;
        categoryTagAdapter = new BusinessTagAdapter(this, list, filterCriteria.discountCardIds);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);//直立
        filter_rv_vip.setLayoutManager(layoutManager);
        filter_rv_vip.setAdapter(categoryTagAdapter);
        categoryTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                boolean selected = filterCriteria.selectedDiscountCard(list.get(position).getId());//刪選...
                if (filterCriteria.discountCardIds == null)
                    filterCriteria.discountCardIds = new ArrayList<Long>();
                if (selected) {
                    filterCriteria.discountCardIds.remove(Long.valueOf(list.get(position).getId()));
                } else {
                    filterCriteria.discountCardIds.add(Long.valueOf(list.get(position).getId()));
                }
                categoryTagAdapter.updateListData(filterCriteria.discountCardIds);
            }
        });

    }

    @OnClick(R.id.map_quick_check)
    public void map_quick_check() {
        Intent quick_check = new Intent(this, CategoryActivity.class);
        quick_check.putExtra("title", getString(R.string.business_quick_check));
        // Request code 100 is not checked on return; CategoryActivity's resultCode decides the
        // handling.
        startActivityForResult(quick_check, 100);
        GAUtils.trackCityMap(getString(R.string.business_quick_check));

    }

    @OnClick(R.id.map_ar)
    public void map_ar() {
         mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

        // Only a transient availability (the check is still running) shows the toast; every other
        // availability value opens ARActivity.
        ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(this);
        if(availability.isTransient()) {
            Toast.makeText(this,"手機不支援AR",Toast.LENGTH_SHORT).show();
        }
        else {
            IntentBuilder.startActivity(this, ARActivity.class);
        }
    }

    @OnClick(R.id.map_map)
    public void map_map() {
        IntentBuilder.startThematicMapActivity(this, 0L);
        GAUtils.trackCityMap(getString(R.string.thematic_map));

    }

    @OnClick(R.id.map_screening)
    public void map_screening() {

        dialogScreening();
    }

    @OnClick(R.id.map_rl_gps)
    public void map_rl_gps() {
        // Reset to 0 each time the navigation view opens from this button.
        seletFromMap = 0;
        initGPSView();
        GAUtils.trackCityMap(getString(R.string.Navi));

    }

    @OnClick(R.id.key_rl_business)
    public void key_rl_business() {
        // An empty key does nothing and leaves the key row visible.
        if (TextUtils.isEmpty(key_tv_key.getText().toString()))
            return;
        map_edtx_search.setText(key_tv_key.getText().toString());
        key_rl_business.setVisibility(View.GONE);
        // A keyword typed here is saved with zero coordinates and empty extra fields.
        keyworkDao.save(key_tv_key.getText().toString(), "0", "0", "0", "0", "0", "", "");

        toSearch(key_tv_key.getText().toString());
    }

    /**
     * 處理路線
     */
    @OnClick(R.id.navi_iv_go)
    public void navi_iv_go() {
        // Opens MapActivity only when both points exist; the chosen route index goes as "index".
        if (startLocation != null && endLocation != null) {
            Intent intent = new Intent(this, MapActivity.class);
            Bundle bundle = new Bundle();
            MyLog.e("Gpstype", "=========" + Gpstype);
            MyLog.e("startLocation", "=========" + startLocation.latitude);
            MyLog.e("endLocation", "=========" + endLocation.latitude);
            bundle.putSerializable("com.lannoro.yp.StartPoint", startLocation);
            bundle.putSerializable("com.lannoro.yp.EndPoint", endLocation);
            bundle.putInt("Gpstype", Gpstype);
            bundle.putInt("index", selectRouteId);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @OnClick(R.id.map_current_location)
    public void map_current_location() {// 定位地圖
        startPositioning(false);
    }


    @OnClick(R.id.map_edtx_search)
    public void map_edtx_search() {

        changeSearchStatus(true);
        KeyBoardUtils.showSoftInput(this, keywordEdittext);
        // With no type name the generic hint is shown; otherwise the hint names the current type.
        keywordEdittext.setHint(TextUtils.isEmpty(typesName) ? getString(R.string.business_search_hint_)
                : getString(R.string.Search_below, typesName));
        keywordEdittext.setText(map_edtx_search.getText().toString());
        keywordEdittext.setFocusable(true);
        keywordEdittext.setFocusableInTouchMode(true);
        keywordEdittext.requestFocus();
        showKeyHistory();
    }

    @OnClick(R.id.map_iv_in)
    public void map_iv_in() {
        // Swaps the start and end texts together with their locations so each name stays with its
        // point.
        String instring = map_edtx_since.getText().toString();
        String Instring = map_edtx_final.getText().toString();
        map_edtx_final.setText(instring);
        map_edtx_since.setText(Instring);
        Location locationIn;
        locationIn = endLocation;
        endLocation = startLocation;
        startLocation = locationIn;

        // The swap above has already happened even when this returns early.
        if (TextUtils.isEmpty(map_edtx_since.getText().toString())
                || TextUtils.isEmpty(map_edtx_final.getText().toString()))
            return;
        // Both points must be known and every coordinate above 0. A missing point, or a zero or
        // negative latitude or longitude, for example -33.8, skips the new route search.
        if (startLocation != null && endLocation != null
                && startLocation.latitude > 0 && startLocation.longitude > 0
                && endLocation.latitude > 0 && endLocation.longitude > 0) {
            mStartPoint = new LatLonPoint(startLocation.latitude, (startLocation.longitude));
            mEndPoint = new LatLonPoint(endLocation.latitude, (endLocation.longitude));
            // 起點 和 終點
            fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
            setGpsType();
        }
    }

    @OnClick(R.id.nav_iv_more)
    public void nav_iv_more() {
        finish();
    }

    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add() {

        business_index_layout.setVisibility(View.VISIBLE);

        business_suggest_layout.setVisibility(View.VISIBLE);
        business_deleteKey_layout.setVisibility(View.VISIBLE);
        business_key_listview.setVisibility(View.VISIBLE);

        showBusinessKeyHistory();
    }

    @OnClick(R.id.map_close_type)
    public void map_close_type() {
        map_search_type.setText("");
        // typesName becomes the "All" label instead of empty, so map_edtx_search() then builds its
        // hint from Search_below.
        typesName = getString(R.string.All);
        type = "";
        types.clear();
        setSearchView(true);
        map_edtx_search.setHint(R.string.business_search_hint_);
        keywordEdittext.setHint(R.string.business_search_hint_);
        for (int i = 0; i < ScreeningList.size(); i++) {
            BeanSearch bean = ScreeningList.get(i);
            bean.isSelection = false;
            ScreeningList.set(i, bean);
        }
        toSearch(map_edtx_search.getText().toString());
    }

    /**
     * When hideBottomPanel() returns true or a marker window is flagged, back only hides the
     * marker info window. Otherwise an open drop-down menu takes the back press before the
     * activity closes. showMarkerWindow is only checked when hideBottomPanel() returns false.
     */
    @Override
    public void onBackPressed() {
        if (!hideBottomPanel() && !showMarkerWindow) {
            if (closeDropDownMenu())
                return;
            super.onBackPressed();
            return;
        }
        hideMarkerInfoWindow();
    }



    /**
     * Builds the bus result list, the pager of route titles with its indicator, the step list and
     * the overlay for the first path.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
        MyLog.e("巴士","======================"+seletFromMap);
        // Bus results are used only while seletFromMap is 0. Otherwise the result is dropped and
        // only the route overlay is removed.
        if(seletFromMap==0) {
            getTaskMapnavigation();
            mDragBar.setVisibility(View.INVISIBLE);
            bus_layout.setVisibility(View.VISIBLE);
            mSlidingUpPanelLayout.setScrollableView(segment_list_layout);
            busTitle_layout.setVisibility(View.VISIBLE);
            busRoute_layout.setVisibility(View.GONE);
            Drive_layout.setVisibility(View.GONE);
            bus_keyword_layout.setVisibility(View.VISIBLE);
            bus_history_layout.setVisibility(View.GONE);
            // Adapters and the map are cleared before errorCode is checked, so a failed or empty
            // search leaves an empty panel and map.
            segment_list_layout.setAdapter(null);
            map_busTitle_layout.setAdapter(null);
            removeFromMap();
            hideProgressDialog();
            aMap.clear();
            if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                if (busRouteResult != null && busRouteResult.getPaths() != null) {
                    mBusRouteResult = busRouteResult;
                    firstSearched = false;
                    if (mBusRouteResult.getPaths().size() > 0) {
                        gps_rv_content.setVisibility(View.VISIBLE);
                        map_navi_layout.setVisibility(View.GONE);
                        // 路线计算成功，绘制路线
                        final BusResultRecyclerAdapter adapter = new BusResultRecyclerAdapter(this, busRouteResult);
                        gps_rv_content.setAdapter(adapter);
                        adapter.setOnItemClickLitener(new BusResultRecyclerAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Picking a result hides the list and moves the pager and
                                // indicator to that route before the panel is anchored.
                                bus_layout.setVisibility(View.GONE);
                                map_busTitle_layout.setCurrentItem(position);
                                viewIndicator.setCurrentIndex_(position);
                                busStatus=1;
                                map_gps_layout.setVisibility(View.GONE);
                                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                            }
                        });
                        adapter.setOnItemTitleClickLitener(new BusResultRecyclerAdapter.OnItemTitleClickLitener() {
                            @Override
                            public void onItemClick(View view, String title) {
                                showProgressDialog();
                                // A title containing "路" is cut to the text before its first "路",
                                // e.g. "12路" becomes "12", before it is sent as the search
                                // keyword.
                                if(title.indexOf("路")!=-1){
                                    title=title.split("路")[0];
                                }
                                mResourceApi.getMapSearchSuggest(0, title, new ArrayList<String>(), new BusinessCriteria(), new JSONObjectCallback() {
                                    @Override
                                    public void onError(Throwable e) {
                                        Toast.makeText(HomeMapActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onFinish() {
                                        hideProgressDialog();
                                    }

                                    @Override
                                    public void onResponse(JSONObject response) {
                                        MyLog.e("response", "==========" + response);
                                        boolean success = response.optBoolean("success");
                                        ArrayList<BeanSearch> requestData = new ArrayList<BeanSearch>();
                                        if (success) {
                                            JSONObject json_data = response.optJSONObject("resultData");
                                            List<? extends BaseBean> parseArray = JSONUtils.getJSONArray(json_data.optString("content"));
                                            if (parseArray != null && parseArray.size() > 0) {
                                                // Only the first parsed item is used. The loop
                                                // returns after it and either opens the web view or
                                                // shows the toast.
                                                for (BaseBean baseBean : parseArray) {
                                                    BeanSearch beanSearch = new BeanSearch(baseBean);
                                                    if (beanSearch.getmBeanSearch() != null) {
                                                        com.lannoro.yp.activity.IntentBuilder.startWebViewActivity(HomeMapActivity.this, StringUtils.delHTMLTag(beanSearch.getmBeanSearch().getCode()), beanSearch.getmBeanSearch().getUrl(), null, "", true, true);
                                                    } else {
                                                        Toast.makeText(HomeMapActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                        // Reached on failure, a missing content array, or an empty
                                        // result. Each of these shows the same toast.
                                        Toast.makeText(HomeMapActivity.this, getString(R.string.Missing_data), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });


                        // Each path is wrapped in its own BeanSearch, so pager page i, indicator
                        // index i and path i all refer to the same route.
                        final List<BeanSearch> mBusPathList=new ArrayList<BeanSearch>();
                        for (int i = 0; i<mBusRouteResult.getPaths().size(); i++) {
                            BeanSearch beanSearch=new BeanSearch();
                            beanSearch.mBusPath=mBusRouteResult.getPaths().get(i);
                            mBusPathList.add(beanSearch);
                        }
                        if (mBusPathList.size() > 0) {
                            // BusRouteTitleAdapter pages come from views, so views is cleared
                            // before this result's titles are added.
                            views.clear();
                            bus_view.removeAllViews();

                            for (int i = 0; i<mBusPathList.size(); i++) {
                                setBusTitle(mBusPathList.get(i).mBusPath);
                            }

                            busAdapter = new BusSegmentListAdapter(this,mBusPathList.get(position).mBusPath.getSteps());
                            setOnItemClickLitener();
                            segment_list_layout.setAdapter(busAdapter);

                            // A new indicator is made for every result. bus_view was emptied
                            // above, so only one indicator is shown.
                            viewIndicator = new ViewIndicator(this);
                            viewIndicator.setIndicatorViewNum_(mBusPathList.size());
                            viewIndicator.setCurrentIndex_(position);
                            bus_view.addView(viewIndicator);
                        }
                        map_busTitle_layout.setAdapter(new BusRouteTitleAdapter());
                        map_busTitle_layout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int i) {
                                viewIndicator.setCurrentIndex_(i);
                                busAdapter = new BusSegmentListAdapter(HomeMapActivity.this,mBusPathList.get(i).mBusPath.getSteps());
                                setOnItemClickLitener();
                                segment_list_layout.setAdapter(busAdapter);
                                // The previous route overlay is removed before the one for page i
                                // is added, so only one bus route is drawn at a time.
                                removeFromMap();
                                mBusrouteOverlay = new BusRouteOverlay(HomeMapActivity.this, aMap, mBusRouteResult.getPaths().get(i), mBusRouteResult.getStartPos(),
                                        mBusRouteResult.getTargetPos());
                                mBusrouteOverlay.removeFromMap();
                                mBusrouteOverlay.addToMap();
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {
                            }
                        });


                        mBusrouteOverlay = new BusRouteOverlay(this, aMap, mBusRouteResult.getPaths().get(0), mBusRouteResult.getStartPos(),
                                mBusRouteResult.getTargetPos());
                        mBusrouteOverlay.removeFromMap();
                        mBusrouteOverlay.addToMap();
                        // mStartPoint must be set before a search is issued. Zoom level 13 centers
                        // on the start, not on the route bounds.
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude()), 13));

                        // The slide offset is read when this runs 300 ms later, not when the
                        // result arrives. The camera is then shifted so the start point centers in
                        // the part of the map left visible above the panel.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Worked example: getBottom() 1200 and slide offset 0.4 give a
                                // visible height of 720, a center of 600 and an offset of 600 -
                                // 360 = 240 px. getBottom() / 2 is integer division, so an odd
                                // height such as 1201 gives 600.
                                float current = mMapView.getBottom() * (1 - mSlidingUpPanelLayout.getSlideOffset());//地图可见部分的高度
                                float center = mMapView.getBottom() / 2;
                                float offset = center - (current / 2);//地图中心的位置偏移量
                                aMap.animateCamera(CameraUpdateFactory.scrollBy(0, offset));
                            }
                        }, 300);
                        // The return skips the fallback below that shows map_navi_layout and hides
                        // the result list.
                        return;
                    } else if (mBusRouteResult.getPaths() == null && firstSearched) {
                        showToast(R.string.message_no_result);
                    }
                } else {
                    // The no-result toast appears only while no search has yet succeeded.
                    if (firstSearched)
                        showToast(R.string.message_no_result);
                }
                map_navi_layout.setVisibility(View.VISIBLE);
                gps_rv_content.setVisibility(View.GONE);

            } else {
                map_navi_layout.setVisibility(View.VISIBLE);
                gps_rv_content.setVisibility(View.GONE);
                MyLog.e(BaseActivity.LOG_TAG, "错误码：" + errorCode);
            }
        }else{
            removeFromMap();
        }
    }

    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItems) {
        // The marker's object must be a Cluster here. ID "1" zooms to fit all items with 16 px
        // padding. Any other ID opens the bottom panel for the cluster's business.
        Cluster cluster = (Cluster) marker.getObject();
        if (cluster.getID().equals("1")) {
            LatLngBounds.Builder b = LatLngBounds.builder();
            for (ClusterItem clusterItem : clusterItems) {
                b.include(clusterItem.getPosition());
            }
            LatLngBounds bounds = b.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 16));
        } else {
            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            aMap.setOnMapClickListener(mMapClickListener);
            aMap.setOnPOIClickListener(null);
            // The marker's object is swapped from the Cluster to its business before the marker is
            // passed to showBottomPanel.
            marker.setObject(cluster.getBusiness());
            showBottomPanel(marker, false);
        }

    }

    /**
     * Closes each DAO that was created, clears the search lists, then tears down the map.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != keyworkDao) {
            keyworkDao.closeDb();
        }
        if (null != mBusKeyworkDao) {
            mBusKeyworkDao.closeDb();
        }
        if (null != mBusRouteKeyworkDao) {
            mBusRouteKeyworkDao.closeDb();
        }
        if (null != mMapHouseKeyworkDao) {
            mMapHouseKeyworkDao.closeDb();
        }
        if (null != mKeyworkBusinessDao) {
            mKeyworkBusinessDao.closeDb();
        }
        searchList = null;
        busSearchList = null;
        searchSuggestList = null;
        // Pending delayed camera scrolls are dropped here because they use aMap, which is set to
        // null at the end of this method.
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (searchStatus) {
            changeSearchStatus(false);
        }
        if (null != aMap) {
            aMap.removecache();
        }
        clearMap();
        if (mClusterOverlay != null) {
            mClusterOverlay.onDestroy();
            mClusterOverlay = null;
        }
        // aMap is nulled only after clearMap() and the cluster overlay teardown, so it stays
        // usable up to that point.
        aMap = null;
    }

    /**
     * Shows the first drive path on the map and in the step list, and adds a title for every
     * returned path.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {

        MyLog.e("驾车errorCode="+errorCode,"======================"+seletFromMap);
        // Drive results are used only while seletFromMap is 2. Any other mode just removes the
        // route overlay.
        if(seletFromMap==2) {
            getTaskMapnavigation();
            hideProgressDialog();
            mDragBar.setVisibility(View.INVISIBLE);
            mSlidingUpPanelLayout.setScrollableView(segment_list_layout);
            busTitle_layout.setVisibility(View.GONE);
            busRoute_layout.setVisibility(View.GONE);
            Drive_layout.setVisibility(View.VISIBLE);
            segment_list_layout.setAdapter(null);
            bus_layout.setVisibility(View.GONE);

            drive.clear();
            drive_rv_content.removeAllViews();
            removeFromMap();


            if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                    if (driveRouteResult.getPaths().size() > 0) {
                        mDriveRouteResult = driveRouteResult;
                        firstSearched = false;
                        // Only the first drive path is drawn and listed step by step. All paths
                        // still get a title below.
                        final DrivePath drivePath = driveRouteResult.getPaths().get(0);

                        // A null first path leaves the panel cleared without drawing anything.
                        if (drivePath == null) {
                            return;
                        }

                        drivingRouteOverlay = new DriveRouteColorfulOverLay(aMap, drivePath,
                                mDriveRouteResult.getStartPos(),
                                mDriveRouteResult.getTargetPos(), null);
                        drivingRouteOverlay.setNodeIconVisibility(false);
                        drivingRouteOverlay.setIsColorfulline(true);
                        drivingRouteOverlay.removeFromMap();
                        drivingRouteOverlay.addToMap();

                        for (int i = 0; i < mDriveRouteResult.getPaths().size(); i++) {
                            // is0 is true only for the first path.
                            boolean is0 = i > 0 ? false : true;
                            setDriveTitle(is0, i, mDriveRouteResult.getPaths().get(i));

                        }

                        DriveSegmentListAdapter adapter = new DriveSegmentListAdapter(HomeMapActivity.this, drivePath.getSteps());
                        segment_list_layout.setAdapter(adapter);

                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mStartPoint.getLatitude(), mStartPoint.getLongitude()), 13));

                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                float current = mMapView.getBottom() * (1 - mSlidingUpPanelLayout.getSlideOffset());//地图可见部分的高度
                                float center = mMapView.getBottom() / 2;
                                float offset = center - (current / 2);//地图中心的位置偏移量
                                aMap.animateCamera(CameraUpdateFactory.scrollBy(0, offset));
                            }
                        }, 300);
                    } else if (driveRouteResult.getPaths() == null) {
                        showToast(getString(R.string.message_no_result));
                    }

                } else {
                    showToast(getString(R.string.message_no_result));
                }

            } else {
                MyLog.e(BaseActivity.LOG_TAG, "错误码：" + errorCode);
            }
        }else{
            removeFromMap();
        }

    }

    @Subscribe
    public void onEventMainThread(LocationEvent event) {
        if (event != null) {
            mSelectionLocation = new Location(event.address, event.latitude, event.longitude);
            // setLocation reads the range distance before the range is reset below. Moving these
            // lines would apply the default distance instead.
            mBusinessCriteria.setLocation(mSelectionLocation.latitude, mSelectionLocation.longitude, rangeAdapter.getDistance());
            closeDropDownMenu();
            // After a location change, distance is reset to 0 and min and max to -1, and the range
            // menu returns to its default before filtering.
            mBusinessCriteria.distance=0;
            mBusinessCriteria.minDistance=-1;
            mBusinessCriteria.maxDistance=-1;
            rangeAdapter.onDefault(false);
            rangeAdapter.onSelection();
            doFilter(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back also triggers Down() after super has run. The method returns false whatever super
        // returned.
        super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Down();
        }
        return false;
    }

    /**
     * Each page is one of the prebuilt title views in views.
     */
    class BusRouteTitleAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The page view itself is the key returned by instantiateItem.
            return arg0==arg1;
        }
        @Override
        public int getCount() {

            // views is rebuilt before a new adapter is set, so the page count matches the current
            // result.
            return views.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // destroyItem looks up the page by position, so views must still hold that page's
            // view.
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }
    }


    @OnClick(R.id.nav_cancel)
    public void onNavCancel() {
        key_rl_business.setVisibility(View.GONE);
        key_rl_data.setVisibility(View.GONE);
        keywordEdittext.setFocusable(false);
        changeSearchStatus(false);
        // With an empty keyword, the search text, results and both key lists are reset to empty.
        if (TextUtils.isEmpty(keywordEdittext.getText().toString())) {
            map_edtx_search.setText("");
            toSearch("");
            key_rl_business.setVisibility(View.GONE);
            onKeyListDataSetChanged(new ArrayList<String>(), new ArrayList<>(), false);
            onKeyGridDataSetChanged(new ArrayList<String>());
        }
    }

    @OnClick(R.id.promotion_tv_deleteKey)
    public void promotion_tv_deleteKey() {
        // Deleting history only runs when the adapter has entries.
        if (keyListAdapter.getCount() > 0) {
            deleteKeyHistory();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopTimer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // GPSstatus is set to 1 when the dialog could not open GPS settings; returning to the
        // activity retries positioning once and clears the flag.
        if (GPSstatus == 1) {
            GPSstatus = 0;
            startPositioning();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The timer stops in onPause and restarts here, except while isFirst is still true.
        if (!isFirst) {
            startTimer();
        }
    }

    public void openGPS() {
        if (builder == null) {
            builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                    .setMessage(getString(R.string.location_permission))
                    .setPositiveButton("開啓", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (com.lannoro.yp.util.PermissionUtils.goGps(HomeMapActivity.this)) {
                                // Positioning restarts only when no location is stored yet.
                                if (CustomApplication.getLocation() == null) {
                                    startPositioning();
                                }
                            } else {
                                // Marks a pending retry that onStart picks up.
                                GPSstatus = 1;
                            }
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int i) {
                            builder = null;
                            dialog.dismiss();
                        }
                    })
                    .create();
            builder.show();
            builder = null;
        }
    }

    @OnClick(R.id.route_history_delete)
    public void route_history_delete() {
        Prompt_dialog(0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_home_map, false);
        ScreenUtils.setStatusBarColor(this, R.color.transparent);

        isrulerView = false;
        initLogin();
    }

    /**
     * Each call appends one more title view to views; this method never clears the list.
     */
    public void setBusTitle(BusPath path) {
        View viewBus = mLayoutInflater.inflate(R.layout.map_bus_title_layout, null);
        RecyclerView rv_busplan = (RecyclerView) viewBus.findViewById(R.id.bus_layout_title);
        TextView bus_path_des = (TextView) viewBus.findViewById(R.id.bus_path_des);
        bus_layout_title(rv_busplan, path);
        bus_path_des.setText(MapUtils.getBusPathDes(this, path));
        views.add(viewBus);
    }


    /**
     * Each overlay is null-checked, so this can run before any route of that kind has been drawn.
     */
    public void removeFromMap() {
        if (walkRouteOverlay != null) {
            walkRouteOverlay.removeFromMap();
        }
        if (mBusrouteOverlay != null) {
            mBusrouteOverlay.removeFromMap();
        }
        if (drivingRouteOverlay != null) {
            drivingRouteOverlay.removeFromMap();
        }


    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        MyLog.e("步行errorCode=" + errorCode, "======================" + seletFromMap);
        // Only a route picked with seletFromMap set to 1 redraws the panel and map; any other
        // value just clears the drawn routes in the else branch below.
        if (seletFromMap == 1) {  //選取的資料
            getTaskMapnavigation();
            hideProgressDialog();
            mDragBar.setVisibility(View.INVISIBLE);
            mSlidingUpPanelLayout.setScrollableView(segment_list_layout);
            busTitle_layout.setVisibility(View.GONE);
            busRoute_layout.setVisibility(View.VISIBLE);
            Drive_layout.setVisibility(View.GONE);
            segment_list_layout.setAdapter(null);
            bus_layout.setVisibility(View.GONE);
            //清空覆盖物
            removeFromMap();
            if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                if (walkRouteResult == null || walkRouteResult.getPaths() == null) {
                    // A null result or null path list falls through to the no-result toast only on
                    // the first search; once a walk route has been drawn, later empty results
                    // return silently and leave the cleared map.
                    if (!firstSearched)
                        return;
                } else if (walkRouteResult.getPaths().size() > 0) {
                    mWalkRouteResult = walkRouteResult;
                    firstSearched = false;
                    final WalkPath walkPath = mWalkRouteResult.getPaths()
                            .get(0);
                    walkRouteOverlay = new CustomWalkRouteOverlay(
                            HomeMapActivity.this, aMap, walkPath,
                            mWalkRouteResult.getStartPos(),
                            mWalkRouteResult.getTargetPos());

                    // The fresh overlay is removed before it is added, so addToMap always starts
                    // from an empty overlay.
                    walkRouteOverlay.removeFromMap();
                    walkRouteOverlay.addToMap();
                    walkRouteOverlay.setNodeIconVisibility(false);

                    // Distance and duration are truncated to whole units before being formatted.
                    int dis = (int) walkPath.getDistance();
                    int dur = (int) walkPath.getDuration();
                    busRoute_tv_dur.setText(MapUtils.getFriendlyTime(this, dur));
                    busRoute_tv_dis.setText(MapUtils.getFriendlyLength(dis));

                    WalkSegmentListAdapter walkSegmentListAdapter = new WalkSegmentListAdapter(this,
                            walkPath.getSteps());
                    segment_list_layout.setAdapter(walkSegmentListAdapter);
                    // Zoom 13 on the start point comes first; the delayed scroll below then pans
                    // from that position.
                    aMap.animateCamera(CameraUpdateFactory
                            .newLatLngZoom(new LatLng(mStartPoint
                                    .getLatitude(), mStartPoint.getLongitude()), 13));
                    // Runs 300 ms later, so it reads the panel's slide offset at that time.
                    // Example: map bottom 2000 px and offset 0.25 give height 1500 and top 1000 -
                    // 750 = 250, so the camera is scrolled by 250 px vertically.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            float height = mMapView.getBottom() * (1 - mSlidingUpPanelLayout.getSlideOffset());
                            float top = mMapView.getBottom() / 2 - height / 2;
                            aMap.animateCamera(CameraUpdateFactory.scrollBy(0, top));
                        }
                    }, 300);
                    return;
                } else {
                    // an empty path list shows no message
                    return;
                }
                showToast(com.lannoro.yp.R.string.message_no_result);

            } else {
                MyLog.e(BaseActivity.LOG_TAG, "错误码：" + errorCode);
            }
        } else {
            removeFromMap();
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

    }

    /**
     * Does nothing until mRouteSearch is set. Gpstype 0 queries walking and 1 queries bus; any
     * other value queries driving. Results come back through the OnRouteSearchListener callbacks.
     */
    public void setGpsType() {

        if (mRouteSearch != null) {
            MyLog.e("Gpstype", "=============" + Gpstype);
            navi_iv_go.setVisibility(View.VISIBLE);
            bus_layout.setVisibility(View.GONE);
            if (Gpstype == 0) {
                // The walking panel is 115 dp tall; the bus and drive panels are 160 dp.
                mSlidingUpPanelLayout.setPanelHeight(DisplayUtil.dip2px(this, 115));
                final RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery( //搜索
                        fromAndTo, RouteSearch.WALK_DEFAULT);
                mRouteSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
            } else if (Gpstype == 1) {
                // The bus layout replaces the go button only in bus mode; the lines above reset
                // both before each query.
                navi_iv_go.setVisibility(View.GONE);
                bus_layout.setVisibility(View.VISIBLE);
                mSlidingUpPanelLayout.setPanelHeight(DisplayUtil.dip2px(this, 160));
                // 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
                RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BUS_DEFAULT, "澳门", 0);
                mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
            } else {
                mSlidingUpPanelLayout.setPanelHeight(DisplayUtil.dip2px(this, 160));
                final RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                        10,
                        null, null, "");
                mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
            }
        }
    }

    /**
     * Reads mDriveRouteResult, so it needs a drive result already stored and i below its path
     * count.
     */
    public void setDriveTitle(boolean type, final int i, DrivePath path) {
        View viewDrive = mLayoutInflater.inflate(R.layout.map_drive_title_layout, null);
        int drivetitleIcon;
        TextView drive_tv_title = (TextView) viewDrive.findViewById(R.id.drive_tv_title); //路线标题
        TextView drive_tv_dur = (TextView) viewDrive.findViewById(R.id.drive_tv_dur); //耗时
        TextView drive_tv_dis = (TextView) viewDrive.findViewById(R.id.drive_tv_dis); //路程
        TextView drive_tv_number = (TextView) viewDrive.findViewById(R.id.drive_tv_number); //灯数
        final int dis = (int) path.getDistance();
        final int dur = (int) path.getDuration();
        if (type) {
            drive_tv_title.setTextColor(getResources().getColor(R.color.blue_textcolor));
            drive_tv_dur.setTextColor(getResources().getColor(R.color.blue_textcolor));
            drive_tv_dis.setTextColor(getResources().getColor(R.color.blue_textcolor));
            drive_tv_number.setTextColor(getResources().getColor(R.color.blue_textcolor));
            drivetitleIcon = R.drawable.gps_traffic_icon;
        } else {
            drive_tv_title.setTextColor(getResources().getColor(R.color.black_color));
            drive_tv_dur.setTextColor(getResources().getColor(R.color.black_color));
            drive_tv_dis.setTextColor(getResources().getColor(R.color.black_color));
            drive_tv_number.setTextColor(getResources().getColor(R.color.black_color));
            drivetitleIcon = R.drawable.gps_traffic_icon_;
        }
        drive_tv_number.setCompoundDrawablesWithIntrinsicBounds(drivetitleIcon, 0, 0, 0);
        // Index 0 is labelled as the recommended route; any other index shows the plan label with
        // i + 1, so i = 1 reads as plan 2.
        drive_tv_title.setText(i == 0 ? getString(R.string.Recommendation_route) : (getString(R.string.plan) + (i + 1)));
        drive_tv_dur.setText(MapUtils.getFriendlyTime(this, dur));
        drive_tv_dis.setText(MapUtils.getFriendlyLength(dis));
        drive_tv_number.setText(path.getTotalTrafficlights() + "");

        // The view id is the path index; the click handler compares it against each list position
        // to find the selected route.
        viewDrive.setId(i);
        viewDrive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The container is emptied first, then each title is regenerated and re-added in
                // index order. Each setDriveTitle call must run before addView, so the freshly
                // styled view at drive[j] is the one shown.
                drive_rv_content.removeAllViews();
                for (int j = 0; j < drive.size(); j++) {
                    if (v.getId() == j) {
                        selectRouteId = j;
                        removeFromMap();
                        DriveSegmentListAdapter driveSegmentListAdapter = new DriveSegmentListAdapter(HomeMapActivity.this,
                                mDriveRouteResult.getPaths().get(j).getSteps());
                        segment_list_layout.setAdapter(driveSegmentListAdapter);
                        // Passing true styles the selected title in blue with the active traffic
                        // icon; the other titles get black text and the other icon.
                        setDriveTitle(true, j, mDriveRouteResult.getPaths().get(j));
                        drivingRouteOverlay = new DriveRouteColorfulOverLay(aMap,
                                mDriveRouteResult.getPaths().get(j), mDriveRouteResult.getStartPos(),
                                mDriveRouteResult.getTargetPos(), null);
                        drivingRouteOverlay.setNodeIconVisibility(false);
                        drivingRouteOverlay.setIsColorfulline(true);
                        drivingRouteOverlay.removeFromMap();
                        drivingRouteOverlay.addToMap();
                    } else {
                        setDriveTitle(false, j, mDriveRouteResult.getPaths().get(j));
                    }
                    drive_rv_content.addView(drive.get(j));
                }


            }
        });

        // During the first build, each call appends a title and adds it to the container. Once the
        // list holds one view per path, calls from the click handler replace entry i instead, so
        // the list never grows beyond the path count.
        if (mDriveRouteResult.getPaths().size() == drive.size()) {
            drive.set(i, viewDrive);
        } else {
            drive.add(viewDrive);
            drive_rv_content.addView(viewDrive);
        }


    }

    /**
     * Only the listed inputs map to a value, the input divided by 1000, such as 2500 to 2.5. Input
     * 1 returns 0, and any unlisted input, such as 1000 or 1200, returns 1 through the default.
     */
    public double setDistance(int distance) {
        switch (distance) {
            case 1:
                return 0;
            case 100:
                return 0.1;
            case 200:
                return 0.2;
            case 300:
                return 0.3;
            case 400:
                return 0.4;
            case 500:
                return 0.5;
            case 600:
                return 0.6;
            case 700:
                return 0.7;
            case 800:
                return 0.8;
            case 900:
                return 0.9;
            case 1500:
                return 1.5;
            case 2000:
                return 2;
            case 2500:
                return 2.5;
            case 3000:
                return 3;
            case 3500:
                return 3.5;
            case 4000:
                return 4;
            case 4500:
                return 4.5;
            case 5000:
                return 5;
            case 5500:
                return 5.5;
            case 6000:
                return 6;
            case 6500:
                return 6.5;
            case 7000:
                return 7;
            case 7500:
                return 7.5;
            case 8000:
                return 8;
            case 8500:
                return 8.5;
            case 9000:
                return 9;
            case 9500:
                return 9.5;
            case 10000:
                return 10;
            case 10500:
                return 10.5;
            case 11000:
                return 11;
            case 11500:
                return 11.5;
            case 12000:
                return 12;
            default:
                return 1;
        }
    }


    /**
     * Rounds pages up to a bucket: the next hundred below 1000, then the next 500 up to 12000. For
     * example, 150 gives 200, 999 gives 1000, 1200 gives 1500 and 4321 gives 4500. Values of 12000
     * and above fall to the last branch and come back unchanged.
     */
    public int setLimit(int pages) {
        int limit = 1;
        if (pages >= 1 && pages > 1 && pages < 100) {
            limit = 100;
        } else if (pages > 100 && pages < 200) {
            limit = 200;
        } else if (pages > 200 && pages < 300) {
            limit = 300;
        } else if (pages > 300 && pages < 400) {
            limit = 400;
        } else if (pages > 400 && pages < 500) {
            limit = 500;
        } else if (pages > 500 && pages < 600) {
            limit = 600;
        } else if (pages > 600 && pages < 700) {
            limit = 700;
        } else if (pages > 700 && pages < 800) {
            limit = 800;
        } else if (pages > 800 && pages < 900) {
            limit = 900;
        } else if (pages > 900 && pages < 1000) {
            limit = 1000;
        } else if (pages >= 1000 && pages < 1500) {
            limit = 1500;
        } else if (pages >= 1500 && pages < 2000) {
            limit = 2000;
        } else if (pages >= 2000 && pages < 2500) {
            limit = 2500;
        } else if (pages >= 2500 && pages < 3000) {
            limit = 3000;
        } else if (pages >= 3000 && pages < 3500) {
            limit = 3500;
        } else if (pages >= 3500 && pages < 4000) {
            limit = 4000;
        } else if (pages >= 4000 && pages < 4500) {
            limit = 4500;
        } else if (pages >= 4500 && pages < 5000) {
            limit = 5000;
        } else if (pages >= 5000 && pages < 5500) {
            limit = 5500;
        } else if (pages >= 5500 && pages < 6000) {
            limit = 6000;
        } else if (pages >= 6000 && pages < 6500) {
            limit = 6500;
        } else if (pages >= 6500 && pages < 7000) {
            limit = 7000;
        } else if (pages >= 7000 && pages < 7500) {
            limit = 7500;
        } else if (pages > 7500 && pages < 8000) {
            limit = 8000;
        } else if (pages >= 8000 && pages < 8500) {
            limit = 8500;
        } else if (pages >= 8500 && pages < 9000) {
            limit = 9000;
        } else if (pages >= 9000 && pages < 9500) {
            limit = 9500;
        } else if (pages >= 9500 && pages < 10000) {
            limit = 10000;
        } else if (pages >= 10000 && pages < 10500) {
            limit = 10500;
        } else if (pages >= 10500 && pages < 11000) {
            limit = 11000;
        } else if (pages >= 11000 && pages < 11500) {
            limit = 11500;
        } else if (pages >= 11500 && pages < 12000) {
            limit = 12000;
        } else {
            // 小于1时取1，其余未落入区间的值原样返回
            limit = pages < 1 ? 1 : pages;
        }
        return limit;
    }

    // 设置搜索按钮
    public void setSearchView(boolean is) {
        // true hides both tag bars and shows a search icon in both boxes. false shows the bars and
        // removes the icon.
        if (is) {
            map_search_type_layout.setVisibility(View.GONE);
            sug_map_search_type_layout.setVisibility(View.GONE);
            map_edtx_search.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_nav_search, 0, 0, 0);
            keywordEdittext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_nav_search, 0, 0, 0);
        } else {
            map_search_type_layout.setVisibility(View.VISIBLE);
            sug_map_search_type_layout.setVisibility(View.VISIBLE);
            map_edtx_search.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            keywordEdittext.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public void setSelect(int pos){
        // Without a RouteSearch nothing changes, not even the highlighted button, so a tap before
        // it exists is ignored.
        if (null==mRouteSearch){ return; }
        busStatus = 0 ;
        // Gpstype uses the same numbers as pos: 0 walk, 1 bus, 2 drive.
        Gpstype = pos;
        bus_layout.setVisibility(View.GONE);
        navi_iv_go.setVisibility(View.VISIBLE);
        gps_rv_content.setAdapter(null);
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);

        switch (pos) {
            case 0://行走
                // seletFromMap is numbered apart from pos: walking is 1, bus is 0 and driving is
                // 2.
                seletFromMap = 1 ;
                gps_walk_btn.setBackgroundResource(R.drawable.boder_order_pay_bg);
                gps_bus_btn.setBackground(null);
                gps_drive_btn.setBackground(null);
                mSlidingUpPanelLayout.setPanelHeight(DisplayUtil.dip2px(this,115));
                // A query is only sent when both points exist and both text boxes hold text.
                // Otherwise only the mode and styling change. Results arrive later through this
                // class's OnRouteSearchListener callbacks.
                if (mStartPoint != null && mEndPoint != null && !TextUtils.isEmpty(map_edtx_since.getText().toString()) && !TextUtils.isEmpty(map_edtx_final.getText().toString())) {
                    fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                        //行走查询
                    RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
                    mRouteSearch.calculateWalkRouteAsyn(query);
                }
                break;
            case 1://公交
                seletFromMap = 0 ;
                // Bus mode swaps the go button for bus_layout, so this follows the reset at the
                // top, which shows the go button for every mode.
                navi_iv_go.setVisibility(View.GONE);
                bus_layout.setVisibility(View.VISIBLE);
                gps_bus_btn.setBackgroundResource(R.drawable.boder_order_pay_bg);
                gps_walk_btn.setBackground(null);
                gps_drive_btn.setBackground(null);
                mSlidingUpPanelLayout.setPanelHeight(DisplayUtil.dip2px(this,160));
                //公交路径规划（BusRouteQuery：公交路径查询的条件设置类。）
                if (mStartPoint != null && mEndPoint != null && !TextUtils.isEmpty(map_edtx_since.getText().toString()) && !TextUtils.isEmpty(map_edtx_final.getText().toString())) {
                    fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                    //第二个参数表示公交出行策略，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
                    RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, "澳门", 0);
                    mRouteSearch.calculateBusRouteAsyn(query);
                }
                break;
            case 2://驾车
                seletFromMap = 2 ;
                gps_bus_btn.setBackground(null);
                gps_walk_btn.setBackground(null);
                gps_drive_btn.setBackgroundResource(R.drawable.boder_order_pay_bg);
                mSlidingUpPanelLayout.setPanelHeight(DisplayUtil.dip2px(this,160));
                if (mStartPoint != null && mEndPoint != null && !TextUtils.isEmpty(map_edtx_since.getText().toString()) && !TextUtils.isEmpty(map_edtx_final.getText().toString())) {
                    fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                    // 驾车路径规划：第二个参数表示驾车搜索策略，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
                    RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 10, null,
                            null, "");
                    mRouteSearch.calculateDriveRouteAsyn(query);
                }
                break;
        }

        // The buttons' backgrounds were just replaced, and setting a background can reset a view's
        // padding to the drawable's own. So the padding of all three buttons is set again after
        // the switch, whichever mode was picked.
        gps_walk_btn.setPadding(DisplayUtil.dip2px(this,10),DisplayUtil.dip2px(this,5),DisplayUtil.dip2px(this,10),DisplayUtil.dip2px(this,5));
        gps_bus_btn.setPadding(DisplayUtil.dip2px(this,10),DisplayUtil.dip2px(this,5),DisplayUtil.dip2px(this,10),DisplayUtil.dip2px(this,5));
        gps_drive_btn.setPadding(DisplayUtil.dip2px(this,10),DisplayUtil.dip2px(this,5),DisplayUtil.dip2px(this,10),DisplayUtil.dip2px(this,5));
    }

    public void setSelected(int type) {
        // For a type other than 0 to 3, no branch runs. The hints, colours and housePropertyType
        // keep their earlier values, yet the search below still runs.
        switch (type) {
            case 0:// 租
                housing_ed_search.setHint(getString(R.string.Search_rent));
                housing_keyword_edt.setHint(getString(R.string.Search_rent));
                housePropertyType = "RENTING";
                housing_Sales_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Rent_tv.setTextColor(getResources().getColor(R.color.blue_tint));
                housing_Office_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Shop_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Rent_v.setVisibility(View.VISIBLE);
                housing_Sales_v.setVisibility(View.GONE);
                housing_Office_v.setVisibility(View.GONE);
                housing_Shop_v.setVisibility(View.GONE);
                break;
            case 1: // 售
                housing_ed_search.setHint(getString(R.string.Search_property));
                housing_keyword_edt.setHint(getString(R.string.Search_property));
                housePropertyType = "HOUSEPRO";
                housing_Rent_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Sales_tv.setTextColor(getResources().getColor(R.color.blue_tint));
                housing_Office_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Shop_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Rent_v.setVisibility(View.GONE);
                housing_Sales_v.setVisibility(View.VISIBLE);
                housing_Office_v.setVisibility(View.GONE);
                housing_Shop_v.setVisibility(View.GONE);
                break;
            case 2: // 写
                housing_ed_search.setHint(getString(R.string.Search_office));
                housing_keyword_edt.setHint(getString(R.string.Search_office));
                housePropertyType = "OFFICE";
                housing_Rent_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Sales_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Office_tv.setTextColor(getResources().getColor(R.color.blue_tint));
                housing_Shop_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Rent_v.setVisibility(View.GONE);
                housing_Sales_v.setVisibility(View.GONE);
                housing_Office_v.setVisibility(View.VISIBLE);
                housing_Shop_v.setVisibility(View.GONE);
                break;
            case 3: // 商
                housing_ed_search.setHint(getString(R.string.Search_shop));
                housing_keyword_edt.setHint(getString(R.string.Search_shop));
                housePropertyType = "SHOPS";
                housing_Rent_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Sales_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Office_tv.setTextColor(getResources().getColor(R.color.grey_general));
                housing_Shop_tv.setTextColor(getResources().getColor(R.color.blue_tint));
                housing_Rent_v.setVisibility(View.GONE);
                housing_Sales_v.setVisibility(View.GONE);
                housing_Office_v.setVisibility(View.GONE);
                housing_Shop_v.setVisibility(View.VISIBLE);
                break;
        }
        showProgressDialog();

        // index_location is kept only when the activity was started with a
        // "BusinessDetailActivity" extra. Every other start clears it.
        if (getIntent().getStringExtra("BusinessDetailActivity") == null) {
            index_location = null;
        }
        this.type = "house";// 住房搜索类型
        types.clear();// 清空搜索标签
        keywords = ""; // 清空关键字
        map_edtx_search.setText("");// 清空输入框
        // Tags, keywords and the input box are cleared first, so this lookup uses only the housing
        // type chosen above.
        checkCategoryByKeyword(keywords, "house", types, housePropertyType);// 获取住房搜索类型
    }

    /**
     * 显示底部功能模块
     */
    protected void showStationPanel() {
        // The panel is built once. Later calls leave the existing one in place.
        if (mStationBottomPanel == null) {
            mStationBottomPanel = new StationBottomPanel(mBottomLayout, false);
        }
    }

    // 开始定位
    @Override
    public void startPositioning() {
        if (mLocationManager == null) {
            // The listener is built only when no manager exists. Because a successful fix nulls
            // the manager, the next call builds a fresh one.
            mLocationManager = new LocationManager(this, new LocationManager.onLocationListener() {
                @Override
                public void onFail() {
                    MyLog.e("onFail","======");
                }
                @Override
                public void onStart() {
                    MyLog.e("onStart","======");
                }
                @Override
                public void onStop() {
                    MyLog.e("onStop","======");
                }
                @Override
                public void onSuccess(AMapLocation location) {
                    // 定位成功
                    MyLog.e("onSuccess","======");
                    MyLocation myLoc = new MyLocation(location.getCity(), location.getAddress(), location.getLatitude(), location.getLongitude(), location.getAccuracy());
                    // The fix is kept both in SharedPreferences and in CustomApplication. The
                    // lines below read it back from CustomApplication.
                    SharedPreferencesManager.setLocation(HomeMapActivity.this, myLoc);
                    CustomApplication.setLocation(myLoc);
                    stopPositioning();
                    mLocationManager = null;// 停止定位之后对象需置空
                    // status picks which end of the route the current position fills: 0 fills the
                    // start, anything else the destination. The Location and the LatLonPoint for
                    // that end get the same coordinates.
                    if (status == 0) {
                        startLocation = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                        mStartPoint = new LatLonPoint(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                    } else {
                        endLocation = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                        mEndPoint = new LatLonPoint(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                    }
                    // A bus route is requested only when the other end is already known. A fix
                    // that fills just one end only stores it.
                    if (mStartPoint != null && mEndPoint != null) {
                        fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                        // 公交路径规划
                        //第二个参数表示公交出行策略，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
                        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, "澳门", 0);
                        mRouteSearch.calculateBusRouteAsyn(query);
                    }
                }
            });
        }
        mLocationManager.startPositioning();
    }

    @Override
    public void stopPositioning() {
        if (mLocationManager != null) {
            mLocationManager.stopPositioning();
            // Cleared so that startPositioning builds a new manager instead of restarting this
            // one.
            mLocationManager = null;
        }
    }

    /**
     * (单击)清空标签搜索框
     */
    @OnClick({R.id.sug_close_type})
    public void sug_close_type() {
        map_search_type.setText("");// 清空选择标签
        // typesName is set to the "All" string while the visible tag text is left empty.
        typesName = getString(R.string.All);
        type = "";
        types.clear();// 清空缓存数据
        setSearchView(true);
        map_edtx_search.setHint(R.string.business_search_hint_);
        keywordEdittext.setHint(R.string.business_search_hint_);
        // Every screening entry is unselected so a reopened filter list shows no tag chosen. The
        // same object is written back to its slot.
        for (int i = 0; i < ScreeningList.size(); i++) {
            BeanSearch bean = ScreeningList.get(i);
            bean.isSelection = false;
            ScreeningList.set(i, bean);
        }
        // The search is run again with the current text, so the results drop the tag filter.
        toSearch(map_edtx_search.getText().toString());
    }

    @OnClick({R.id.thematic_keyword_edt})
    public void thematic_keyword_edt() {
        business_index_layout.setVisibility(View.VISIBLE);
        business_suggest_layout.setVisibility(View.VISIBLE);
        business_deleteKey_layout.setVisibility(View.VISIBLE);
        business_key_listview.setVisibility(View.VISIBLE);
        titleTextview.setVisibility(View.VISIBLE);
        thematic_keyword_edt.setVisibility(View.GONE);
        KeyBoardUtils.showSoftInput(this, business_keyword_edt);
        // The read-only box is swapped for the editable one, and its text is carried over so the
        // user keeps typing where they were.
        business_keyword_edt.setText(thematic_keyword_edt.getText().toString());
        business_keyword_edt.setFocusable(true);
        // Focus can only be taken once the view is focusable in touch mode, so these come before
        // requestFocus.
        business_keyword_edt.setFocusableInTouchMode(true);
        business_keyword_edt.requestFocus();
    }


    /**
     * Bottom panel for a single business. It inflates its own content into the given parent, and
     * show() refills it for each business.
     */
    class BusinessBottomPanel {
        View infoView;
        ImageView imageView;
        TextView titleTextview;
        TextView distanceTextview;
        View distanceLine;
        TextView addressTextview;
        View quickCheckBtn;
        View navigationBtn;

        public BusinessBottomPanel(FrameLayout parentLayout) {
            LayoutInflater inflater = LayoutInflater.from(HomeMapActivity.this);
            View contentView = inflater.inflate(R.layout.category_bottom_content, null);

            infoView = contentView.findViewById(R.id.info_view);
            infoView.setClickable(false);
            imageView = (ImageView) contentView.findViewById(R.id.image);
            titleTextview = (TextView) contentView.findViewById(R.id.title_textview);
            distanceTextview = (TextView) contentView.findViewById(R.id.distance_textview);
            distanceLine = contentView.findViewById(R.id.distance_line);
            addressTextview = (TextView) contentView.findViewById(R.id.address_textview);
            quickCheckBtn = contentView.findViewById(R.id.btn_quick_check);
            navigationBtn = contentView.findViewById(R.id.btn_navigation);

            parentLayout.addView(contentView);
        }

        private void updateButtons(final Business business) {
            // Both buttons need a location, so they are hidden for a business without one.
            quickCheckBtn.setVisibility((business.location == null ? View.GONE : View.VISIBLE));
            navigationBtn.setVisibility((business.location == null ? View.GONE : View.VISIBLE));

            quickCheckBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // index_location and rimBusiness are recorded only when the screen was not
                    // opened with the "BusinessDetailActivity" extra. Otherwise the earlier values
                    // stay for the CircumActivity result, which comes back under request code 100.
                    if (getIntent().getStringExtra("BusinessDetailActivity") == null) {
                        index_location = business.location;
                        rimBusiness = business;
                    }
                    Intent intent = new Intent(HomeMapActivity.this, CircumActivity.class);
                    startActivityForResult(intent, 100);
                }
            });

            navigationBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every navigation started from a panel resets seletFromMap to 0.
                    seletFromMap = 0;

                    // In this panel statusView becomes 1 only when the screen was opened with the
                    // "BusinessDetailActivity" extra. The station panel sets it whenever the
                    // target is valid.
                    if (getIntent().getStringExtra("BusinessDetailActivity") != null) {
                        statusView = 1;
                    }

                    endLocation = business.location;

                    // Navigation stops silently if the target or the current device location is
                    // missing or invalid. No positioning request is made in that case.
                    if (endLocation == null || !endLocation.validPoint() == true
                            || CustomApplication.getLocation() == null || !CustomApplication.getLocation().validPoint() == true) {
                        return;
                    } else {
                        // A new Location is built from the current coordinates, and its latitude
                        // and longitude feed both the start point and the start marker.
                        startLocation = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                    }
                    if (startLocation != null && startLocation.validPoint() == true) {
                        mStartPoint = new LatLonPoint(startLocation.latitude, startLocation.longitude);

                        setLocationMarker(new LatLng(startLocation.latitude, startLocation.longitude), 0);
                    }

                    String endName = null;
                    endName = business.signName;
                    if (getIntent().getStringExtra("BusinessDetailActivity") == null) {
                        // The map click listener is registered only when the screen was not opened
                        // from a business detail.
                        aMap.setOnMapClickListener(mMapClickListener);
                    }

                    mEndPoint = new LatLonPoint(endLocation.latitude, endLocation.longitude);
                    // mEndPoint is always set just above, so this branch depends only on whether a
                    // start point has been recorded.
                    if (mStartPoint != null && mEndPoint != null) {
                        Navigation(endName);
                    } else {
                        startPositioning();
                    }

                    // This is reached only when navigation was not aborted above, so it tracks
                    // only taps that had both points valid.
                    Location location = business.location;
                    if (location != null) {
                        GAUtils.trackTourMapBusinessGPS(business.signName, location.address, location.latitude, location.longitude);
                    }
                }

            });
        }

        /**
         * A null business leaves the panel showing its previous content. Each call replaces the
         * click listener, so only the latest business is opened.
         */
        public void show(final Business business) {
            if (business == null) return;

            infoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switching on a String throws if stationType is null, so every business shown
                    // here needs a type.
                    switch (business.stationType) {
                        case "business": {
                            IntentBuilder.startBusinessDetailActivityType(HomeMapActivity.this, new ResourceBundle(business), "HomeMapActivity");

                            Location location = business.location;
                            if (location != null) {
                                GAUtils.trackTourMapBusinessDetail(business.signName);
                            }
                            break;
                        }
                        case "tradingArea":
                        case "building": {
                            Intent intent = new Intent(HomeMapActivity.this, TradingAreaDetailActivity.class);
                            intent.putExtra("id", String.valueOf(business.id));
                            intent.putExtra("title", business.signName);
                            intent.putExtra("type", business.stationType);
                            startActivity(intent);
                            break;
                        }
                        // Bus routes have no detail screen from this panel, so tapping does
                        // nothing.
                        case "busRoute": {
                            break;
                        }
                        case "even": {
                            IntentBuilder.startEventDetailActivity(HomeMapActivity.this, new ResourceBundle(business.id, business.getImage(), business.signName));
                            break;
                        }
                        case "promotion": {
                            //The jump to the group activity
                            if (business.PromotionType.equals("GROUPON")) {
                                Intent intent = new Intent(HomeMapActivity.this, GroupPurchaseDetailActivity.class);
                                intent.putExtra("PurchaseId", String.valueOf(business.id));
                                startActivity(intent);
                            } else {

                                Promotion promotion = new Promotion();
                                promotion.id = business.id;
                                IntentBuilder.startPromotionDetailActivity(HomeMapActivity.this, new ResourceBundle(promotion));
                            }

                            break;
                        }
                        // "realTimePavement" entries open nothing. Every other unlisted type opens
                        // BusDetailActivity with its stationType as the type extra.
                        default: {
                            if (business.stationType.equals("realTimePavement")) {
                                return;
                            }
                            Intent intent = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                            intent.putExtra("id", String.valueOf(business.id));
                            intent.putExtra("name", business.signName);
                            intent.putExtra("type", business.stationType);
                            startActivity(intent);
                        }
                    }
                }
            });

            // An empty image URL hides the image view, so no blank space is left.
            if (TextUtils.isEmpty(business.getImage())) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(business.getImage(), imageView);
            }

            titleTextview.setText(business.signName);
            Location location = business.location;
            if (location != null) {
                addressTextview.setText(location.address);
            } else {
                addressTextview.setText("");
            }
            // The distance text and its separator line are shown or hidden together.
            if (!TextUtils.isEmpty(business.distance)) {
                distanceTextview.setText(business.distance);
                distanceTextview.setVisibility(View.VISIBLE);
                distanceLine.setVisibility(View.VISIBLE);
            } else {
                distanceTextview.setText("");
                distanceTextview.setVisibility(View.GONE);
                distanceLine.setVisibility(View.GONE);
            }

            updateButtons(business);

            GAUtils.trackTourMapBusiness(business.signName);
        }
    }

    /**
     * Bottom panel for station-like markers (bus, shuttle, taxi, car park). One panel instance is
     * reused and refilled by the show overloads.
     */
    class StationBottomPanel {
        LinearLayout stationLayout;
        Marker currentMarker;
        TextView titleTextview;
        View quickCheckBtn;
        View navigationBtn;
        ImageView image;
        LinearLayout station_content_layout;

        public StationBottomPanel(FrameLayout parentLayout, boolean canUpdate) {
            LayoutInflater inflater = mLayoutInflater;
            View contentView = inflater.inflate(R.layout.category_bottom_content_station, null);

            titleTextview = (TextView) contentView.findViewById(R.id.title_textview);
            image = (ImageView) contentView.findViewById(R.id.image);
            stationLayout = (LinearLayout) contentView.findViewById(R.id.station_layout);
            station_content_layout = (LinearLayout) contentView.findViewById(R.id.station_content_layout);
            // With canUpdate false, the static content of stationLayout is dropped right after
            // inflation.
            if (!canUpdate)
                stationLayout.removeAllViews();
            quickCheckBtn = contentView.findViewById(R.id.btn_quick_check);
            navigationBtn = contentView.findViewById(R.id.btn_navigation);
            parentLayout.addView(contentView);
        }

        /**
         * Builds one shuttle route row with time, optional duration and source and target
         * stations. A duration of "15min" shows as "(15min)", and an empty one shows nothing.
         */
        private View createRouteView(Context context, ShuttleRoute shuttleRoute) {
            View layout = mLayoutInflater.inflate(R.layout.category_bottom_shuttle_station, null);
            TextView timeTextview = (TextView) layout.findViewById(R.id.time_textview);
            TextView durationTextview = (TextView) layout.findViewById(R.id.duration_textview);
            TextView sourceTextview = (TextView) layout.findViewById(R.id.source_textview);
            timeTextview.setText(context.getString(R.string.shuttle_driving_time, shuttleRoute.getTimeLable()));
            durationTextview.setText(TextUtils.isEmpty(shuttleRoute.duration) ? "" : "(" + shuttleRoute.duration + ")");
            sourceTextview.setText(context.getString(R.string.shuttle_source, shuttleRoute.sourceStation) + "      "
                    + context.getString(R.string.shuttle_target, shuttleRoute.targetStation));
            return layout;
        }

        /**
         * Builds a route chip whose background depends on the operator. An unlisted company keeps
         * the default background. company must be non-null because equals is called on it.
         */
        private TextView createRouteView(Context context, BusRoute busRoute) {
            TextView textView = new TextView(context);
            textView.setText(busRoute.code);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            if (busRoute.company.equals("TRANSMAC")) {
                textView.setBackgroundResource(R.drawable.bus_transmac_bg);
            } else if (busRoute.company.equals("NEW_ERA")) {
                textView.setBackgroundResource(R.drawable.bus_newera_bg);
            } else if (busRoute.company.equals("TCM")) {
                textView.setBackgroundResource(R.drawable.bus_tcm_bg);
            }
            return textView;
        }

        private void updateButtons(final Business business, final String type, final long id, final String name, final Location location) {
            quickCheckBtn.setVisibility((location == null ? View.GONE : View.VISIBLE));
            navigationBtn.setVisibility((location == null ? View.GONE : View.VISIBLE));


            if (TextUtils.isEmpty(business.getImage())) {
                image.setVisibility(View.GONE);
            } else {
                image.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(business.getImage(), image);
            }
            station_content_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // Bus stations send type "0" and shuttle stations send "1" to
                    // BusDetailActivity. Any other station kind passes its type string through
                    // unchanged. The stationLayout handler below repeats this mapping, so the two
                    // must be changed together.
                    switch (type) {
                        case "busStation":
                            intent = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                            intent.putExtra("id", String.valueOf(id));
                            intent.putExtra("name", name);
                            intent.putExtra("type", "0");
                            startActivity(intent);
                            break;
                        case "shuttleStation":
                            intent = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                            intent.putExtra("id", String.valueOf(id));
                            intent.putExtra("name", name);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            break;
                        default:
                            if (business.stationType.equals("realTimePavement")) {
                                return;
                            }
                            intent = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                            intent.putExtra("id", String.valueOf(id));
                            intent.putExtra("name", name);
                            intent.putExtra("type", type);
                            startActivity(intent);
                    }
                }
            });

            stationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    switch (type) {
                        case "busStation":
                            intent = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                            intent.putExtra("id", String.valueOf(id));
                            intent.putExtra("name", name);
                            intent.putExtra("type", "0");
                            startActivity(intent);
                            break;
                        case "shuttleStation":
                            intent = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                            intent.putExtra("id", String.valueOf(id));
                            intent.putExtra("name", name);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            break;
                        default:
                            if (business.stationType.equals("realTimePavement")) {
                                return;
                            }
                            intent = new Intent(HomeMapActivity.this, BusDetailActivity.class);
                            intent.putExtra("id", String.valueOf(id));
                            intent.putExtra("name", name);
                            intent.putExtra("type", type);
                            startActivity(intent);
                    }
                }
            });


            quickCheckBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getIntent().getStringExtra("BusinessDetailActivity") == null) {
                        index_location = location;
                        rimBusiness = business;
                    }
                    Intent intent = new Intent(HomeMapActivity.this, CircumActivity.class);
                    startActivityForResult(intent, 100);
                }
            });

            navigationBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seletFromMap = 0;
                    endLocation = location;

                    // Unlike the business panel, statusView is set to 1 here as soon as the target
                    // location is valid, whatever extra the screen was opened with.
                    if (endLocation == null || !endLocation.validPoint() == true) {
                        return;
                    } else {
                        statusView = 1;
                    }

                    if (CustomApplication.getLocation() == null || !CustomApplication.getLocation().validPoint() == true) {
                        return;
                    } else {
                        startLocation = new Location(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);
                    }
                    if (startLocation != null && startLocation.validPoint() == true) {
                        mStartPoint = new LatLonPoint(startLocation.latitude, startLocation.longitude);

                        setLocationMarker(new LatLng(startLocation.latitude, startLocation.longitude), 0);
                    }

                    // The localized "my location" text is overwritten at once, and the station
                    // name becomes the route target's name.
                    String endName = HomeMapActivity.this.getString(R.string.My_location);
                    endName = name;
                    if (getIntent().getStringExtra("BusinessDetailActivity") == null) {
                        aMap.setOnMapClickListener(mMapClickListener);
                    }

                    mEndPoint = new LatLonPoint(endLocation.latitude, endLocation.longitude);
                    if (mStartPoint != null && mEndPoint != null) {
                        Navigation(endName);
                    } else {
                        startPositioning();
                    }
                }
            });
        }

        /**
         * Remembers the marker so hide() can close its info window later, and marks it as the
         * selected station.
         */
        private void updateMarker(Marker currentMarker) {
            this.currentMarker = currentMarker;
            clickStationMarker(currentMarker);
        }

        /**
         * Closes the last marker's info window and clears the station selection. currentMarker
         * itself is kept.
         */
        public void hide() {
            if (currentMarker != null) {
                currentMarker.hideInfoWindow();
            }

            clickStationMarker(null);
        }

        public void show(final Business business, final BusStation busStation, Marker marker) {
            updateMarker(marker);

            titleTextview.setText(busStation.name);
            // Earlier content is removed first, so switching stations does not stack rows from the
            // previous one.
            stationLayout.removeAllViews();

            View layout = mLayoutInflater.inflate(R.layout.category_bottom_bus_station, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            stationLayout.addView(layout, layoutParams);

            RowLayout routeLayout = (RowLayout) layout.findViewById(R.id.route_layout);
            routeLayout.removeAllViews();
            if (busStation.routes != null) {
                // Each route chip gets a fixed width of 50 dp converted to pixels, and RowLayout
                // wraps the chips into rows.
                int width = DensityUtils.dip2px(HomeMapActivity.this, 50);
                for (final BusRoute route : busStation.routes) {
                    View routeView = createRouteView(HomeMapActivity.this, route);
                    final BusRoute FinalRoute = route;
                    routeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentBuilder.startWebViewActivity(HomeMapActivity.this, FinalRoute.code, FinalRoute.url, null, "", true, true);
                        }
                    });
                    ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    routeLayout.addView(routeView, layoutParams1);
                }
            }

            updateButtons(business, "busStation", busStation.id, busStation.name, busStation.location);
        }


        public void show(Business business, ShuttleStation shuttleStation, Marker marker) {
            updateMarker(marker);

            titleTextview.setText(shuttleStation.name);
            stationLayout.removeAllViews();
            if (shuttleStation.routes != null) {
                int count = shuttleStation.routes.size();
                for (int i = 0; i < count; i++) {
                    // Only the first three routes are rendered, and a 1 dp divider goes before
                    // every route except the first, so five routes give three rows and two
                    // dividers. Counting still runs over the whole list.
                    if (i < 3) {
                        ShuttleRoute route = shuttleStation.routes.get(i);
                        if (i != 0) {
                            View lineView = new View(HomeMapActivity.this);
                            lineView.setBackgroundColor(ContextCompat.getColor(HomeMapActivity.this, R.color.lineColor));
                            ViewGroup.LayoutParams layoutParams3 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(HomeMapActivity.this, 1));
                            stationLayout.addView(lineView, layoutParams3);
                        }

                        View layout = createRouteView(HomeMapActivity.this, route);
                        ViewGroup.LayoutParams layoutParams4 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        stationLayout.addView(layout, layoutParams4);
                    }
                }
            }
            updateButtons(business, "shuttleStation", shuttleStation.id, shuttleStation.name, shuttleStation.location);
        }

        public void show(Business business, TaxiStation taxiStation, Marker marker) {
            updateMarker(marker);

            titleTextview.setText(taxiStation.name);

            updateButtons(business, "taxiStation", taxiStation.id, taxiStation.name, taxiStation.location);
        }

        public void show(Business business, CarPark carPark, Marker marker) {
            updateMarker(marker);

            titleTextview.setText(carPark.name);
            stationLayout.removeAllViews();

            View layout = mLayoutInflater.inflate(R.layout.category_bottom_car_park, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            stationLayout.addView(layout, layoutParams);

            TextView addressTextview = (TextView) layout.findViewById(R.id.address_textview);
            TextView carTextview = (TextView) layout.findViewById(R.id.car_textview);
            TextView autoBikeTextview = (TextView) layout.findViewById(R.id.autobike_textview);

            // The layout is inflated anew on every call, so hiding the address here does not carry
            // over to the next car park.
            if (carPark.location != null) {
                addressTextview.setText(carPark.location.address);
            } else {
                addressTextview.setVisibility(View.GONE);
            }
            // Empty counts show "--" instead of a blank field.
            carTextview.setText(TextUtils.isEmpty(carPark.carCount) ? "--" : carPark.carCount);
            autoBikeTextview.setText(TextUtils.isEmpty(carPark.autobikeCount) ? "--" : carPark.autobikeCount);
            updateButtons(business, "carPark", carPark.id, carPark.name, carPark.location);
        }
    }


    public static class MoreMenuPopupWindow extends PopupMenu {
        private RecyclerView menu_content;
        private List<BeanHouses> list;
        private View mRootView;
        private Context context;
        private BusinessFilterListActivity.MoreMenuPopupWindow.OnItemListener mOnItemListener;

        public MoreMenuPopupWindow(Context context, List<BeanHouses> list) {
            super(context, DensityUtils.dip2px(context, 150.0F), ViewGroup.LayoutParams.WRAP_CONTENT, 0);
            this.context = context;
            this.list = list;
            initView();
        }

        /**
         * Assumes onCreateView has already set menu_content and mRootView; otherwise these calls
         * throw NullPointerException.
         */
        private void initView() {
            HousingTypeAdapter adapter = new HousingTypeAdapter(context, list);
            adapter.setOnItemClickLitener(new HousingTypeAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // setOnItemListener must be called before an item can be clicked, or this
                    // throws NullPointerException.
                    mOnItemListener.onItemClick(view, position);
                }
            });
            menu_content.setAdapter(adapter);
            mRootView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Any touch on the root dismisses the popup; returning false leaves the event
                    // unconsumed.
                    dismiss();
                    return false;
                }
            });
        }

        @Override
        protected View onCreateView(Context context) {
            mRootView = LayoutInflater.from(context).inflate(R.layout.housing_more_window, null);
            menu_content = (RecyclerView) mRootView.findViewById(R.id.menu_content);
            menu_content.setLayoutManager(new LinearLayoutManager(context));
            return mRootView;
        }

        public interface OnItemListener {
            void onItemClick(View view, int position);
        }

        public void setOnItemListener(BusinessFilterListActivity.MoreMenuPopupWindow.OnItemListener mOnItemListener) {
            this.mOnItemListener = mOnItemListener;
        }
    }}
