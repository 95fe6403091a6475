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

}
