/*
 * Drives the app's home screen. It loads the index feed from a language-keyed disk cache or the
 * network and draws from it two ad sliders, a category grid, thematic maps, porcelain, strategy
 * and assistant sections, plus a promotion, event and recruitment tab strip. It also runs a
 * keyword search panel with history, related-keyword chips and paged suggestions. init binds
 * listeners through initView, then initData builds mResourceApi, mHandler and the DAOs and starts
 * both Load and LoadInitData(true), whose initSet calls loadData and so may start a second index
 * load. Shared fields such as i, page, mIndexDataOperationTime, task_status and assistantLoad
 * carry state between these asynchronous callbacks.
 */
package com.lannoro.yp.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import com.lannoro.lib.okhttp.callback.StringCallback;
import com.lannoro.lib.util.AppUtils;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.AdsManager;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.SharedPreferencesManager;
import com.lannoro.yp.activity.lib.ActivityManager;
import com.lannoro.yp.activity.service.AppDownloadService;
import com.lannoro.yp.adapter.CategoryGridAdapter;
import com.lannoro.yp.adapter.HomeCategoryGridAdapter;
import com.lannoro.yp.adapter.SearchSuggestAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dao.DateDao;
import com.lannoro.yp.dao.KeyworkTypeDao;
import com.lannoro.yp.dao.ResultDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.AdvertiseBundle;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.ThematicMap;
import com.spreada.utils.chinese.ZHConverter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.AdapterView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.activity.BusDetailActivity;
import com.lannoro.yp.activity.HomeMapActivity;
import com.lannoro.yp.activity.TradingAreaDetailActivity;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanDate;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;
import org.json.JSONTokener;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.yp.activity.StrategyActivity;
import com.lannoro.yp.adapter.PorcelainsAdapter;
import com.lannoro.yp.adapter.StrategyAdapter;
import com.lannoro.yp.model.Assistant;
import com.lannoro.yp.model.AssistantGroup;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanStrategys;
import java.util.concurrent.TimeUnit;
import android.widget.GridView;
import android.widget.Toast;
import com.lannoro.view.adapter.ViewHolder;
import com.lannoro.yp.activity.AboutAssistantActivity;
import com.lannoro.yp.activity.BusInformationActivity;
import com.lannoro.yp.activity.BusinessClaimActivity;
import com.lannoro.yp.activity.BusinessFilterListActivity;
import com.lannoro.yp.activity.ConventionActivity;
import com.lannoro.yp.activity.ConventionDetailActivity;
import com.lannoro.yp.activity.ConventionMapActivity;
import com.lannoro.yp.activity.HousingInformationActivity;
import com.lannoro.yp.activity.InviatationActivity;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.RecruitmentActivity;
import com.lannoro.yp.activity.RecruitmentContactActivity;
import com.lannoro.yp.activity.RoadActivity;
import com.lannoro.yp.activity.Sign_IntegralActivity;
import com.lannoro.yp.activity.TopicFavorableActivity;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.model.QuickQueryCriteria;
import com.lannoro.yp.util.MessageUtil;
import android.graphics.Rect;
import android.view.ViewStub;
import android.widget.ImageView;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.activity.UserMessgeGroupActivity;
import com.lannoro.yp.api.CustomJSONObjectCallback;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.model.Result;
import com.lannoro.yp.util.DialogUtils;
import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.yp.activity.CouponsActivity;
import com.lannoro.yp.adapter.PromotionDialogAdapter;
import com.lannoro.yp.fragment.lib.BaseFragment;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.model.BeanUserInfo;
import com.lannoro.yp.model.BeanWelfare;
import java.io.Serializable;
import java.lang.reflect.Type;
import android.content.IntentFilter;
import butterknife.OnClick;
import com.lannoro.yp.adapter.EventsAdapter;
import com.lannoro.yp.model.Event;
import com.lannoro.yp.activity.GroupPurchaseDetailActivity;
import com.lannoro.yp.activity.MakeOrderActivity;
import com.lannoro.yp.adapter.MerchantsAdapter;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.PreferentialTypeSorting;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.PromotionSorting;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.view.slide.AbstractPagerAdapter;
import com.lannoro.yp.activity.RecruitmentDetailActivity;
import com.lannoro.yp.adapter.RecruitmentAdapter;
import com.lannoro.yp.model.BeanRecruitment;
import com.lannoro.yp.model.RecruitmentCriteria;
import com.lannoro.yp.ui.SpaceItemDecoration;
import com.lannoro.yp.zxing.activity.CaptureActivity;

/**
 * Owns all home-screen state: ButterKnife-bound views, DAOs, the API client and the plain fields
 * below. Network and cache callbacks write back into these fields, so a field such as i, page or
 * task_status is often the only link between a request and the callback that later reads it.
 */
public class HomeFragment extends DataProgressFragment {

    /**
     * Read from the fragment arguments in initData. When it is null, initData runs an extra
     * storage and coarse-location permission check on Android P and later.
     */
    private AdvertiseBundle advertiseBundle;
    /**
     * Created on the first non-empty suggestion response and reused after that through updateData,
     * so key_rv keeps one adapter and one layout manager across pages and keywords.
     */
    private SearchSuggestAdapter mSearchSuggestAdapter;
    private CategoryGridAdapter categoryGridAdapter;
    /**
     * Both sliders stay null until the first non-empty ad list inflates their ViewStub. onPause
     * and onResume check for null before stopping or starting them.
     */
    private SlideShowView slideView1;
    private SlideShowView slideView2;
    /**
     * Backs keyListView for both stored history and typed rows. It is created in initKeyViews, and
     * onKeyListDataSetChanged does nothing until then.
     */
    private SuggestAdapter keyListAdapter;
    private ResourceApi mResourceApi;
    /**
     * Declared but not assigned in the code shown; isOPen gets its own LocationManager from the
     * context it is passed.
     */
    private LocationManager lm;
    public AlertDialog builder;
    /**
     * Written only by changeSearchStatus; onDestroy reads it to decide whether to leave search
     * mode.
     */
    private boolean searchStatus;//搜索状态
    /**
     * Built around mResourceApi in initData. It loads the two slider ad lists and handles every ad
     * or porcelain tap through clickAdvertise.
     */
    private AdsManager mAdsManager;
    /**
     * Taken from getLayoutInflater in initData and used to inflate the like, strategy and
     * assistant sections that responseResource adds to assistantLayout.
     */
    private LayoutInflater mLayoutInflater;

    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;
    @BindView(R.id.scrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.key_layout)
    View keyLayout;
    @BindView(R.id.key_listview)
    ListView keyListView;
    @BindView(R.id.key_rv)
    RecyclerView key_rv;
    @BindView(R.id.key_rl_business)
    RelativeLayout key_rl_business;
    @BindView(R.id.key_rowlayout)
    RowLayout keyRowLayout;
    @BindView(R.id.key_more)
    View keyMoreView;
    @BindView(R.id.nav_placeview)
    View placeView;
    @BindView(R.id.btn_nav_left)
    View leftBtn;
    @BindView(R.id.btn_nav_right)
    View rightBtn;
    @BindView(R.id.btn_nav_cancel)
    View cancelBtn;
    @BindView(R.id.keyword_clear)
    View clearView;
    @BindView(R.id.category_layout)
    View categoryLayout;
    @BindView(R.id.assistant_layout)
    LinearLayout assistantLayout;
    /**
     * Scroll container of the suggestion panel. The touch listener set in bindEvents compares its
     * scroll position with its child's height to load the next suggestion page.
     */
    @BindView(R.id.suggert_layout)
    NestedScrollView suggert_layout;
    @BindView(R.id.category_listview)
    RecyclerView categoryListView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.key_line)
    View keyLineView;
    /**
     * Paging spinner, shown by the bottom-scroll pager just before a next-page request and hidden
     * in that request's onFinish whether it succeeded or not.
     */
    @BindView(R.id.map_key_progress)
    RelativeLayout map_key_progress;
    /**
     * Shows the businessCount of the latest successful suggestion page through the business_About
     * format string.
     */
    @BindView(R.id.key_tv_businessCount)
    TextView key_tv_businessCount;
    @BindView(R.id.key_tv_key)
    TextView key_tv_key;
    @BindView(R.id.thematicMap_layout)
    View thematicMapLayout;
    @BindView(R.id.thematicMap_recyclerview)
    RecyclerView thematicMapRecyclerview;
    /**
     * Floating task button. Its right margin switches between 5 dp, which shows it fully, and -40
     * dp, which leaves it mostly off screen, and task_status records which state it is in.
     */
    @BindView(R.id.home_task)
    FrameLayout home_task;
    @BindView(R.id.set_message_count)
    TextView set_message_count;
    @BindView(R.id.home_tile_content)
    LinearLayout home_tile_content;
    @BindView(R.id.home_rl_promote)
    LinearLayout home_rl_promote;
    @BindView(R.id.home_porcelains_title)
    TextView home_porcelains_title;
    @BindView(R.id.home_porcelains_content)
    RecyclerView home_porcelains_content;
    /**
     * Shared list for all three tabs. Each tab load sets a new adapter on it, so whichever
     * callback finishes last decides what is shown.
     */
    @BindView(R.id.home_promote_content)
    RecyclerView home_promote_content;
    /**
     * Error placeholder for the tab strip; showErrorView and showContentView toggle it against
     * home_promote_content and the more button.
     */
    @BindView(R.id.home_rl_content)
    RelativeLayout home_rl_content;
    @BindView(R.id.home_rv_promotion)
    RelativeLayout home_rv_promotion;
    @BindView(R.id.home_rv_event)
    RelativeLayout home_rv_event;
    @BindView(R.id.home_rv_recruitment)
    RelativeLayout home_rv_recruitment;
    @BindView(R.id.home_tv_promotion)
    TextView home_tv_promotion;
    @BindView(R.id.home_tv_event)
    TextView home_tv_event;
    @BindView(R.id.home_tv_recruitment)
    TextView home_tv_recruitment;
    @BindView(R.id.home_v_promotion)
    View home_v_promotion;
    @BindView(R.id.home_v_event)
    View home_v_event;
    @BindView(R.id.home_v_recruitment)
    View home_v_recruitment;
    @BindView(R.id.home_tv_More)
    RelativeLayout home_tv_More;
    /**
     * Every assistant grid adapter made by updateAssistantView. responseResource empties each
     * adapter's data and refreshes it before removing the section views.
     */
    private List<CustomAdapter> assistantAdapterList;

    /**
     * Created once by the first non-empty thematic map list; later calls only refill
     * thematicMapListData and notify it.
     */
    private CustomRecyclerAdapter<ThematicMap> thematicMapAdapter;
    /**
     * The list instance held by thematicMapAdapter. updateThematicMapView clears and refills this
     * same list, so the adapter never needs replacing.
     */
    private List<ThematicMap> thematicMapListData;

    /**
     * Filled by initIndex from stored indexMoreLogos rows. updateCategoryGridView scans it for
     * entries with alias MORE and a non-empty activation to build the trailing More cell.
     */
    private List<Category> category_More = new ArrayList<>();

    /**
     * Created on the first category draw and refreshed through notifyChanged on later draws, so
     * categoryListView keeps one adapter.
     */
    private HomeCategoryGridAdapter mHomeCategoryGridAdapter;
    /**
     * Slide interval in milliseconds for sliders holding more than one ad; onResume uses it as
     * well to restart turning.
     */
    static final int AUTO_TURNING_TIME = 5000;
    /**
     * Debounce delay in milliseconds. A suggestion request fires only if the box text is still the
     * same 500 ms after the keystroke that scheduled the check.
     */
    static final int SEARCH_TIME = 500;

    /**
     * Message code that mHandler treats as a debounced suggestion request; msg.obj carries the
     * trimmed keyword.
     */
    private static final int SUGGEST_WHAT = 101;

    /**
     * Suggestion rows shown in key_rv. A page 0 answer replaces the list and later pages append to
     * it; the bottom-scroll pager compares its size with totalElements.
     */
    private List<BeanSearch> searchSuggestList;

    /**
     * Stores one row under the keys "0","0" holding the time of the last network index load.
     * Whether that row exists picks save (status 1) or update (status 2) in loadNetworkData.
     */
    private DateDao mDateDao;

    /**
     * Search-history store, opened in initKeyViews and closed in onDestroy.
     */
    private KeyworkTypeDao keyworkDao;
    /**
     * Assigned in LoadInitData from the GreenDao session and used to replace every stored Result
     * row with the init response.
     */
    private ResultDao mResultDao;

    /**
     * Server time of the last index data change, taken from the fragment arguments or from
     * appSetting.indexDataOperationTime. Load compares it with the cache_time stored in the cached
     * index to decide whether to refetch. Zero means unknown, and loadNetworkData then stamps the
     * cache with the current time instead.
     */
    private long mIndexDataOperationTime = 0;

    /**
     * Read from the first indexScopeLogo entry in LoadInitData; when true, home_task is shown. It
     * keeps its last value when a response has no such array.
     */
    private boolean isActivation;

    /**
     * Set to 1 when the search box is clicked or gains focus and to 0 on cancel. onResume reopens
     * the soft keyboard while it is 1.
     */
    private int input = 0;

    /**
     * True while keyListView shows history, whose last row is the clear-record label. The row
     * click handler tests it to turn a click on that row into a delete.
     */
    private boolean mShowHistory;

    /**
     * Runs the delayed SearchSuggestThread checks off the main thread. onDestroy shuts it down
     * with shutdownNow, so queued checks no longer run.
     */
    private ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(5);

    /**
     * Built with the no-argument Handler constructor, so it delivers on the looper of the thread
     * that creates the fragment. Any message slides home_task mostly off the right edge and marks
     * task_status 1; this is how Thread() collapses the button five seconds after it is shown.
     */
    private Handler taskHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            /** 活动设置完成 */
            task_status = 1;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, DisplayUtil.dip2px(getActivity(), -40), DisplayUtil.dip2px(getActivity(), 25));
            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            home_task.setLayoutParams(params);

        }
    };
    /**
     * Assigned in initData, so it stays null until then. It receives SUGGEST_WHAT from
     * SearchSuggestThread; toSearch and onDestroy clear its queue.
     */
    public Handler mHandler;

    /**
     * Zero-based suggestion page. Each new SUGGEST_WHAT resets it to 0, the bottom-scroll pager
     * raises it, and a failed later page lowers it again.
     */
    private int page = 0;
    /**
     * Total match count from the latest successful suggestion page. The pager stops once
     * searchSuggestList holds this many rows.
     */
    private int totalElements = 0;
    /**
     * Keyword of the current suggestion query, set from each SUGGEST_WHAT. The pager uses it to
     * ask for the next page of the same term even if the box has changed.
     */
    private String keywords = "";
    /**
     * Built once when the fragment is constructed. loadData measures the cache age against it and
     * loadNetworkData stores its formatted value in mDateDao.
     */
    private Date date = new Date(System.currentTimeMillis());
    /**
     * Latest trimmed box text. It is written on the main thread and read by SearchSuggestThread on
     * an executor thread, which is why it is volatile.
     */
    private volatile String currentSearchSuggest = "";

    /**
     * Shared by every chip in keyRowLayout. createTextView stores each chip's text in its tag, and
     * that tag is the keyword searched.
     */
    private View.OnClickListener keyRowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A view without a tag is ignored rather than searched.
            if (v.getTag() == null) return;
            toSearch((String) v.getTag());
        }
    };

    public HomeFragment() {
        super(R.layout.activity_home, true);
    }

    /**
     * Set to 1 by Load's onValue. Load's onComplete falls back to the network only while it is
     * still 0, which means the cache read emitted nothing.
     */
    private int load_val = 0;
    /**
     * Index of the selected tab: 0 promotions, 1 events, 2 recruitment. Network callbacks draw
     * into home_promote_content only when the tab they serve is still selected, and home_tv_More
     * routes by it.
     */
    private int i = 0;

    /**
     * Plays the role load_val plays, for the promotion cache read; val2 and val3 do the same for
     * events and recruitment. Each is set in onValue and checked in onComplete.
     */
    private int val = 0;
    private int val2 = 0;
    private int val3 = 0;
    /**
     * Raw assistantGroups JSON from the last index response that had groups, handed to
     * AboutAssistantActivity. It stays null while no response has carried groups.
     */
    private String assistant = null;

    /**
     * Becomes 1 once the message groups have been fetched; onResume fetches them only while it is
     * 0.
     */
    private int status_message = 0;
    /** Counts the home data loads, so only the newest load's "my assistants" answer draws its sections. */
    private int assistantLoad = 0;
    /** 广播消息 提示**/
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ABOUTASSISTANT scrolls to the top, clears the application status flag and reloads
            // from cache, the same steps onResume takes when that flag is set. MESSAGE shows the
            // unread badge only when a user is signed in and the broadcast count is above zero.
            switch (intent.getAction()) {
                case "ABOUTASSISTANT":
                    mNestedScrollView.scrollTo(0, 0);
                    CustomApplication.getInstance().status = 0;
                    Load();
                    break;
                case "MESSAGE":
                    MyLog.e("信息", "===HomeFrgment=======");
                    if (CustomApplication.getInstance().UserInfos.size() > 0 && intent.getIntExtra("count",0) > 0) {
                        set_message_count.setVisibility(View.VISIBLE);
                    } else {
                        set_message_count.setVisibility(View.GONE);
                    }

                    break;
            }
        }
    };

    /**
     * Switches the tab and starts its cache-first load. i is set before the load so its callbacks
     * see the new tab. For tab 0 the colour and underline update happens inside initPromotion(1),
     * which styles the tab when i is 0; tabs 1 and 2 are styled here.
     */
    private void SetSelect(int i) {
        if (i == 0) {
            this.i = 0;
            initPromotion(1);
        } else if (i == 1) {
            this.i = 1;
            initEvent(1);
            home_tv_promotion.setTextColor(getResources().getColor(R.color.coupons_tv_color));
            home_tv_event.setTextColor(getResources().getColor(R.color.black_color));
            home_tv_recruitment.setTextColor(getResources().getColor(R.color.coupons_tv_color));
            home_v_promotion.setVisibility(View.GONE);
            home_v_event.setVisibility(View.VISIBLE);
            home_v_recruitment.setVisibility(View.GONE);
        } else if (i == 2) {
            this.i = 2;
            initRecruitment(1);
            home_tv_promotion.setTextColor(getResources().getColor(R.color.coupons_tv_color));
            home_tv_event.setTextColor(getResources().getColor(R.color.coupons_tv_color));
            home_tv_recruitment.setTextColor(getResources().getColor(R.color.black_color));
            home_v_promotion.setVisibility(View.GONE);
            home_v_event.setVisibility(View.GONE);
            home_v_recruitment.setVisibility(View.VISIBLE);

        }
    }


    /**
     * 自动刷新
     */
    private void autoRefresh() {
        // Posts to the layout's message queue, so setRefreshing runs on a later pass of the UI
        // thread rather than in the caller's frame.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    /**
     * Entering search mode widens the box and shows the key panel with a cancel button. Leaving
     * clears the box, hides the keyboard, moves focus to the scroll view and resets the panel to
     * the list view. The clear runs first and fires the text watcher, which for an empty box
     * re-enters search mode and reloads history; the hiding steps after it then decide the final
     * visibility.
     */
    private void changeSearchStatus(boolean status) {
        searchStatus = status;

        if (status) {
            keywordEdittext.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            leftBtn.setVisibility(View.GONE);
            rightBtn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.VISIBLE);
            placeView.setVisibility(View.VISIBLE);
            keyLayout.setVisibility(View.VISIBLE);
        } else {
            keywordEdittext.setText("");
            keywordEdittext.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            KeyBoardUtils.hideSoftInput(getActivity(), keywordEdittext);
            mNestedScrollView.requestFocus();
            leftBtn.setVisibility(View.VISIBLE);
            rightBtn.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.GONE);
            placeView.setVisibility(View.GONE);
            keyLayout.setVisibility(View.GONE);

            keyListView.setVisibility(View.VISIBLE);
            key_rv.setVisibility(View.GONE);

        }
    }

    /**
     * 检测升级更新
     */
    private void checkAppUpgrade() {
        // Channel name compared with each entry's channel field in the response.
        final String apk = "android";
        // SharedPreferencesManager decides whether a check is due; when it says no, no request is
        // made.
        if (!SharedPreferencesManager.checkUpgrade(getActivity())) return;

        // Request errors are ignored. The response is expected to be a JSON array of channel
        // entries; a parse failure leaves arrays null and nothing happens.
        mResourceApi.checkUpgrade(new StringCallback() {
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onResponse(String response) {
                JSONArray arrays = null;
                try {
                    arrays = new JSONArray(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (arrays != null && arrays.length() > 0) {
                    JSONObject o;
                    String channel;
                    for (int len = arrays.length(), i = 0; i < len; ++i) {
                        o = arrays.optJSONObject(i);
                        channel = o.optString("channel");
                        // Entries for other channels are skipped, so only the entry for this
                        // channel reaches checkAppVersion.
                        if (!channel.equals(apk)) continue;

                        checkAppVersion(o.optInt("versionCode"), o.optString("versionName"),
                                o.optString("message"), o.optInt("forcedUpgradeVersion"),
                                o.optString("apkUrl"));
                    }
                }
            }
        });
    }

    /**
     * 检测版本
     */
    private void checkAppVersion(final int versionCode, final String versionName, String message, int forcedUpgradeVersion, final String apkUrl) {
        // Stores the check time, versions and APK URL before any comparison, so the stored values
        // are refreshed even when no upgrade is needed.
        SharedPreferencesManager.setUpgradeVersion(getActivity(), new Date().getTime(), versionCode, forcedUpgradeVersion, apkUrl);

        int sVersion = AppUtils.getVersionCode(getActivity().getApplicationContext());
        // An upgrade is offered only when the server versionCode is above the installed one, e.g.
        // server 45 against installed 40.
        boolean flag = versionCode > sVersion ? true : false;
        if (!flag) return;

        // Forced when forcedUpgradeVersion is positive and the installed version is at or below
        // it. With installed 40 and forced 42 the dialog is forced; with installed 43 and forced
        // 42 it is optional; a forced value of 0 never forces.
        flag = flag && forcedUpgradeVersion > 0 && sVersion <= forcedUpgradeVersion ? true : false;
        // An empty server message falls back to the forced or optional string resource chosen by
        // the flag above.
        message = TextUtils.isEmpty(message) ? getString(flag ? R.string.app_upgrade_forced_message
                : R.string.app_upgrade_message) : message;
        final boolean forcedUpgrade = flag;

        // Not cancelable, so the dialog closes only through one of its two buttons.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.app_upgrade_click, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                        try {
                            // Opens the app's market details link directly in a store activity if
                            // the resolved handlers include one from the package the loop looks
                            // for, adding flags that start it in a new task and bring it to the
                            // front.
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.lannoro.yp"));
                            PackageManager manager = getActivity().getPackageManager();

                            boolean hasStore = false;
                            List<ResolveInfo> infos = manager.queryIntentActivities(marketIntent, 0);
                            for (ResolveInfo info : infos) {
                                String currentPackageName = info.activityInfo.applicationInfo.packageName;
                                if (currentPackageName.equals("com.android.vending")) {
                                    ActivityInfo activityInfo = info.activityInfo;
                                    ComponentName component = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    marketIntent.setComponent(component);
                                    startActivity(marketIntent);
                                    hasStore = true;
                                    break;
                                }
                            }
                            // With no such handler the version name and URL are kept on the
                            // fragment, a toast is shown and the APK download service is started
                            // through downloadApp.
                            if (!hasStore) {
                                mVersionName = versionName;
                                mApkUrl = apkUrl;
                                showToast("請使用Google Play商店進行更新!");
                                downloadApp();
                            }
                        }
                        catch (Exception e) {
                            // A failure while resolving or starting the store keeps the same
                            // values and shows the toast, but does not call downloadApp.
                            mVersionName = versionName;
                            mApkUrl = apkUrl;
                            showToast("請使用Google Play商店進行更新!");
                        }
                    }
                })
                .setNegativeButton(flag ? R.string.leave : R.string.app_upgrade_later,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                if (forcedUpgrade) ActivityManager.exitApp();
                            }
                        })
                .create();
        dialog.show();
        // getButton is used after show because the dialog's buttons exist only once it has been
        // shown.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
    }


    /**
     * Kept on the fragment so downloadApp, which takes no arguments, can read the URL and version
     * chosen in the dialog.
     */
    private String mApkUrl;
    private String mVersionName;

    /**
     * Does nothing when the storage permission check fails; PermissionUtils is given
     * REQUEST_DOWNLOAD as the request code. From API 26 the service is started as a foreground
     * service, since background service starts are restricted from that level.
     */
    private void downloadApp() {
        // 動態請求權限
        if(!PermissionUtils.checkSelfPermission(getActivity(), GlobalConsts.Permissions.REQUEST_DOWNLOAD, Manifest.permission.WRITE_EXTERNAL_STORAGE)) return;

        if (Build.VERSION.SDK_INT >= 26)
            AppDownloadService.startForegroundService(getActivity(), mVersionName, mApkUrl);
        else
            AppDownloadService.startService(getActivity(), mVersionName, mApkUrl);
    }

    /**
     * 0 while home_task is fully shown and 1 while it is slid mostly off screen. A home_task click
     * either acts or re-expands the button depending on it.
     */
    int task_status = 0;

    /**
     * Opens the business list when the keyword names a category or subcategory, and the free-text
     * business search otherwise. The keyword is converted with ZHConverter before each name
     * comparison, and categories come from the base-class getCategories(false).
     */
    private void checkCategoryByKeyword(String keyword) {
        long categoryId = 0;
        long parentCategoryId = 0;

        ZHConverter.getInstance(1);
        List<Category> categories = getCategories(false);
        // Scans categories in order. Inside one category the subcategories are checked first, then
        // the category's own name, and the first hit ends the scan.
        for (Category category : categories) {
            if (category.subCategories != null && !category.subCategories.isEmpty()) {
                for (Category subcategory : category.subCategories) {
                    // A subcategory name match records that subcategory's id in parentCategoryId
                    // and stops the inner loop.
                    if (ZHConverter.convert(keyword, 0).equals(subcategory.name)) {
                        parentCategoryId = subcategory.id;
                        break;
                    }
                }
            }

            // A match on the category's own name wins over a subcategory hit in the same category;
            // otherwise a subcategory hit found in this category ends the outer scan.
            if (ZHConverter.convert(keyword, 0).equals(category.name)) {
                categoryId = category.id;
                break;
            } else if (parentCategoryId > 0) {
                break;
            }
        }

        // If the keyword equals the name of a subcategory under the second category, categoryId
        // stays 0, parentCategoryId holds that subcategory's id and the business list opens. With
        // no match at all both ids stay 0 and the search screen opens instead.
        if (categoryId > 0 || parentCategoryId > 0)
            IntentBuilder.startBusinessListActivity(getActivity(), keyword, categoryId, parentCategoryId);
        else
            IntentBuilder.startBusinessSearchActivity(getActivity(), keyword);
    }


    /**
     * Builds one keyword chip. The tag holds the text so keyRowClickListener can search it, and
     * single-line centred text keeps chips in one row each.
     */
    private TextView createTextView(Context context, String text, int color, int padding, int vPadding) {
        TextView tv = new TextView(context);
        tv.setTag(text);
        tv.setText(text);
        tv.setBackgroundResource(R.drawable.category_selector_style);
        tv.setTextColor(color);
        tv.setPadding(padding, vPadding, padding, vPadding);
        tv.setClickable(true);
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        return tv;
    }


    /**
     * 删除历史关键字
     */
    private void deleteKeyHistory() {
        // Clears the stored rows first, then the adapter. Dropping mShowHistory means a later
        // click on the last row is no longer read as clear-record.
        keyworkDao.deleteAll();
        mShowHistory=false;
        keyListAdapter.clear();
        keyListAdapter.notifyDataSetChanged();
    }



    /**
     * Creates the history DAO and list adapter, wires row clicks and shows stored history.
     * onKeyListDataSetChanged and showKeyHistory do nothing before this has run.
     */
    private void initKeyViews (){
        keyworkDao = new KeyworkTypeDao(getActivity());
        keyListAdapter = new SuggestAdapter(getActivity(), false, new ArrayList<String>());
        keyListView.setAdapter(keyListAdapter);

        // 自动补全Listview
        keyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hides the keyboard before routing, since every branch below leaves the panel for
                // another screen or a search.
                KeyBoardUtils.hideSoftInput(getActivity(), keywordEdittext);

                final String keyword;

                // With history showing, the last row is the clear-record label added by
                // showKeyHistory, so a click there deletes history instead of searching.
                if (mShowHistory && position == keyListAdapter.getCount() - 1)
                    deleteKeyHistory();
                else {
                    // Rows with a type were saved from suggestion clicks and reopen the matching
                    // screen. Rows without a type are plain text, searched after stripping HTML.
                    if(!TextUtils.isEmpty(keyListAdapter.data.get(position).getType())){
                        if (keyListAdapter.data.get(position).getType().equals("busRoute")) {
                            IntentBuilder.startWebViewActivity(getActivity(),"巴士",keyListAdapter.data.get(position).getUrl(),null,"",true, true);
                        }else  if (keyListAdapter.data.get(position).getType().equals("building")||keyListAdapter.data.get(position).getType().equals("tradingArea")) {
                            String key = keyListAdapter.data.get(position).getTitle();
                            // Saved titles carry a tag appended by the suggestion click handler.
                            // Splitting on <b> recovers the plain name, e.g.
                            // "Plaza<b>（Building）</b>" gives "Plaza".
                            if(keyListAdapter.data.get(position).getTitle().indexOf("<b>")!=-1){
                                 key = keyListAdapter.data.get(position).getTitle().split("<b>")[0];
                            }
                            Intent mIntent = new Intent(getActivity(), TradingAreaDetailActivity.class);
                            mIntent.putExtra("id",String.valueOf(keyListAdapter.data.get(position).getId()));
                            mIntent.putExtra("title",key);
                            mIntent.putExtra("type",String.valueOf(keyListAdapter.data.get(position).getType()));
                            startActivity(mIntent);

                        }  else  if (keyListAdapter.data.get(position).getType().equals("business")) {
                            Business business= new Business();
                            business.id= keyListAdapter.data.get(position).getId();
                            IntentBuilder.startBusinessDetailActivity(getActivity(), new ResourceBundle(business));
                        }else  if (keyListAdapter.data.get(position).getType().equals("busStation")) {
                            Intent intent = new Intent(getActivity(), BusDetailActivity.class);
                            intent.putExtra("id", String.valueOf(keyListAdapter.data.get(position).getId()));
                            intent.putExtra("name", keyListAdapter.data.get(position).getName());
                            intent.putExtra("type","0");
                            startActivity(intent);
                        }
                        else {
                            // Any other saved type falls back to a keyword search with HTML tags
                            // removed.
                            String key = StringUtils.delHTMLTag(keyListAdapter.data.get(position).getTitle());
                            toSearch(key);
                        }
                        // The raw stored title, tag included, is what gets tracked for typed rows.
                        keyword = keyListAdapter.data.get(position).getTitle();
                    }else{
                        String item = keyListAdapter.getItem(position);
                        // A null item means there is nothing to search, so the click is ignored
                        // without tracking.
                        if (item == null) return;
                        keyword = StringUtils.delHTMLTag(item);
                        toSearch(keyword);
                    }

                    // Tracking runs for every non-delete click, after the screen or search has
                    // been started.
                    GAUtils.trackHomeBusiness(keyword);
                }
            }
        });
        showKeyHistory();
    }

    /**
     * Returns true when either the GPS or the network location provider is enabled. It checks
     * provider settings only, not location permission.
     */
    public final static boolean isOPen(final Context context) {
        // 获取位置管理服务
        LocationManager locationManager;
        String serviceName = Context.LOCATION_SERVICE;
        locationManager = (LocationManager) context.getSystemService(serviceName);
        // GPS定位
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        // 网络定位
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }
    /**
     *
     * @param recyclerView
     * @return 判断页面是否滑动到了底部
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        // A null view counts as not at the bottom.
        if (recyclerView == null) return false;
        // At the bottom when the visible extent plus the scroll offset reaches the scroll range,
        // e.g. extent 800 plus offset 1200 against range 2000.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }
    /**
     * Fetches one assistant's detail behind a progress dialog and shows it in the web view under
     * the given title. A network error or an empty answer shows a toast, and onFinish hides the
     * dialog in every case.
     */
    private void getAssistantDetail(final long id, final String title) {
        // Cancelling the progress dialog also cancels the pending request on mResourceApi.
        showProgressDialog("",new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                mResourceApi.cancelRequest();
            }
        });
        mResourceApi.getAssistantDetail(id, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                showToast(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject data) {
                boolean success = data.optBoolean("success", false);
                JSONArray metas = data.optJSONArray("assistants");
                // Only the first entry of assistants is used. The web view is given null where
                // other calls pass a website URL, and the entry's content string in the next slot.
                if (success && metas != null && metas.length() > 0) {
                    JSONObject array = (JSONObject) metas.opt(0);
                    String Title = JSONUtils.getString(array, "content");
                    IntentBuilder.startWebViewActivity(getActivity(), title, null, Title, null, true, true);
                } else {
                    showToast(R.string.message_no_result);
                }
            }
        });
    }

    /**
     * Sends two requests for one keyword: paged home suggestions for the current page into key_rv,
     * and related keyword chips into keyRowLayout. Both are skipped for an empty keyword or before
     * mResourceApi exists.
     */
    private void getSearchSuggest(final String typeItem) {
        if (mResourceApi != null && !TextUtils.isEmpty(typeItem)) {
            // Request one asks for page page; its answer draws only if the box still holds the
            // same keyword.
            mResourceApi.getHomeSearchSuggest(page, typeItem, new JSONObjectCallback() {

                @Override
                public void onError(Throwable error) {
                    // Errors on the first page clear the lists and show the keyword. Errors on
                    // later pages keep what is already shown and step the page back, so the next
                    // load asks for it again.
                    if (page == 0) {
                        key_rl_business.setVisibility(View.GONE);
                        onKeyListDataSetChanged(new ArrayList<String>(), new ArrayList<BeanSearch>(), false);
                        key_tv_key.setText(typeItem);

                    } else {
                        page--;
                    }


                }

                @Override
                public void onFinish() {
                  // Hides the paging spinner after success or failure alike.
                  map_key_progress.setVisibility(View.GONE);
                }

                @Override
                @SuppressLint("StringFormatInvalid")
                public void onResponse(JSONObject data) {
                    // Drops answers for a keyword the box no longer holds, so a slow reply for
                    // "ab" cannot overwrite results for "abc".
                    if (!keywordEdittext.getText().toString().trim().equals(typeItem)) return;
                    MyLog.e("首頁搜尋","============"+data);

                    boolean success = data.optBoolean("success");

                    // 首页滚动加载更多时保持上次列表内容
                    if (page > 0) {
                        if (searchSuggestList == null) {
                            searchSuggestList = new ArrayList<>();
                        }
                    } else {
                        searchSuggestList = new ArrayList<>();
                    }

                    if (success) {
                       // Shows the row offering a search for the typed keyword itself, with its
                       // business count.
                       key_rl_business.setVisibility(View.VISIBLE);
                        // Empties the history list and leaves history mode before typed results
                        // are drawn, so keyListView no longer offers clear-record.
                        onKeyListDataSetChanged(new ArrayList<String>(), new ArrayList<BeanSearch>(), false);
                        key_tv_key.setText(typeItem);
                        JSONObject resultData = data.optJSONObject("resultData");
                        //返回当前搜索结果总数
                        totalElements = resultData.optInt("totalElements");
                        //local json array convert to java list.
                         key_tv_businessCount.setText(getString(R.string.business_About,String.valueOf(data.optString("businessCount"))));

                        // Each content entry becomes a BeanSearch and is appended, so a page 1
                        // answer adds to the rows page 0 left.
                        List<BaseBean> de_businessList = JSONUtils.getJSONArray(resultData.optString("content"));
                        for (BaseBean bean : de_businessList) {
                            BeanSearch beanSearch = new BeanSearch(bean);
                            searchSuggestList.add(beanSearch);
                        }
                        // Switches from keyListView to key_rv only when at least one row exists.
                        if (searchSuggestList.size() > 0) {
                            keyListView.setVisibility(View.GONE);
                            key_rv.setVisibility(View.VISIBLE);
                            // 适配器没有时创建新的，存在时直接刷新数据
                            if (mSearchSuggestAdapter == null) {
                                mSearchSuggestAdapter = new SearchSuggestAdapter(getActivity(), searchSuggestList);
                                key_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                                key_rv.setAdapter(mSearchSuggestAdapter);
                            } else {
                                mSearchSuggestAdapter.updateData(searchSuggestList);
                            }
                            //关键字点击监听
                            mSearchSuggestAdapter.setOnItemClickLitener(new SearchSuggestAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    KeyBoardUtils.hideSoftInput(getActivity(), keywordEdittext);
                                    // The bounds check skips positions outside the current list.
                                    if (searchSuggestList.size() > 0 && position < searchSuggestList.size()) {
                                        String keyword = "";
                                        final BeanSearch beanSearch = searchSuggestList.get(position);
                                        // Bus routes first report a task application for a
                                        // signed-in user when the row has a nested bean, then open
                                        // the route page, preferring the nested bean's URL over
                                        // the row's own.
                                        if(beanSearch.getType().equals("busRoute")){
                                            if(CustomApplication.getInstance().UserInfos.size()>0 && beanSearch.getmBeanSearch()!=null){
                                                getTaskApply(String.valueOf(beanSearch.getmBeanSearch().getId()),beanSearch.getType());
                                            }
                                            // Each branch builds a bold tag that is appended to
                                            // the saved history title, so history rows show what
                                            // kind of result they were.
                                            keyword = "<b>（"+getString(R.string.Bus)+"）</b>";
                                            if(beanSearch.getmBeanSearch()!=null){
                                                IntentBuilder.startWebViewActivity(getActivity(),StringUtils.delHTMLTag(beanSearch.getTitle()), beanSearch.getmBeanSearch().getUrl(),null, "",true, true);
                                            }else {
                                                IntentBuilder.startWebViewActivity(getActivity(), getString(R.string.Bus), beanSearch.getUrl(), null, "", true, true);
                                            }
                                        }else if(beanSearch.getType().equals("building")||beanSearch.getType().equals("tradingArea")){
                                                // Buildings and trading areas share one detail
                                                // screen; the tag and the type extra tell them
                                                // apart.
                                                if(beanSearch.getType().equals("building")){
                                                    keyword = "<b>（"+getString(R.string.Building)+"）</b>";
                                                }else {
                                                    keyword = "<b>（"+getString(R.string.Commercial_circle)+"）</b>";
                                                }
                                                Intent mIntent = new Intent(getActivity(), TradingAreaDetailActivity.class);
                                                mIntent.putExtra("id",String.valueOf(beanSearch.getId()));
                                                mIntent.putExtra("title",StringUtils.delHTMLTag (beanSearch.getTitle()));
                                                mIntent.putExtra("type",String.valueOf(beanSearch.getType()));
                                                startActivity(mIntent);
                                        }
                                        else  if (beanSearch.getType().equals("business")) {
                                            Business business= new Business();
                                            business.id= beanSearch.getId();
                                            IntentBuilder.startBusinessDetailActivity(getActivity(), new ResourceBundle(business));
                                        }else  if (beanSearch.getType().equals("busStation")) {
                                            Intent intent = new Intent(getActivity(), BusDetailActivity.class);
                                            intent.putExtra("id", String.valueOf(beanSearch.getId()));
                                            // A station with an empty title is labelled with the
                                            // generic bus string.
                                            intent.putExtra("name", TextUtils.isEmpty(beanSearch.getTitle())?getString(R.string.Bus):StringUtils.delHTMLTag(beanSearch.getTitle()));
                                            intent.putExtra("type","0");
                                            startActivity(intent);
                                        }
                                        else {
                                            String key = StringUtils.delHTMLTag(beanSearch.getTitle());
                                            toSearch(key);
                                        }
                                        // Saves the clicked row to history as plain title plus the
                                        // tag built above, with its id, type and URL, so the
                                        // history row can reopen the same screen. For business and
                                        // untagged types the tag is empty.
                                        keyworkDao.save(StringUtils.delHTMLTag(beanSearch.getTitle()) + keyword, String.valueOf(beanSearch.getId()), beanSearch.getType(), beanSearch.getUrl());
                                        GAUtils.trackHomeBusiness(StringUtils.delHTMLTag(beanSearch.getTitle())+StringUtils.delHTMLTag(keyword));
                                    }
                                }
                            });
                            // Second listener type: the row's navigation button opens
                            // HomeMapActivity with the row's location as end point, but only once
                            // location permission is held.
                            mSearchSuggestAdapter.setOnItemClickLitener(new SearchSuggestAdapter.OnNaviClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (searchSuggestList.size() > 0 && position < searchSuggestList.size()) {
                                        final BeanSearch beanSearch = searchSuggestList.get(position);
                                        // 检查地圖權限
                                        if (com.lannoro.yp.util.PermissionUtils.checkPermission(getActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, GlobalConsts.Permissions.REQUEST_LOCATION)) {
                                            Intent intent = new Intent(getActivity(), HomeMapActivity.class);

                                            Bundle mBundle = new Bundle();
                                            mBundle.putSerializable("com.lannoro.yp.EndPoint", beanSearch.location);
                                            mBundle.putString("EndName", beanSearch.getTitle());
                                            intent.putExtras(mBundle);
                                            startActivity(intent);
                                        }
                                    }

                                }
                            });
                        } else {
                            // An empty page still refreshes an existing adapter; on page 0 that
                            // clears key_rv's rows.
                            if (mSearchSuggestAdapter != null) {
                                mSearchSuggestAdapter.updateData(searchSuggestList);
                            }
                        }
                    } else {
                        // A failed answer clears the panel only on page 0; later pages keep the
                        // rows already shown.
                        if (page == 0) {
                            key_rl_business.setVisibility(View.GONE);
                            onKeyListDataSetChanged(new ArrayList<String>(), new ArrayList<BeanSearch>(), false);
                            key_tv_key.setText(typeItem);
                        }


                    }
                }
            });

            // 获取新的Suggest data
            mResourceApi.getSearchSuggest(typeItem, new StringCallback() {

                @Override
                public void onError(Throwable error) {
                    MyLog.e(LOG_TAG, "getSuggest >> ", error);
                }

                @Override
                public void onResponse(String result) {
                    try {
                        MyLog.e("data","========="+result);
                        Object obj = new JSONTokener(result).nextValue();
                        List<String> subTripIdList = null;
                        if (obj instanceof JSONObject) {
                            JSONObject data = (JSONObject) obj;
                            subTripIdList = JSONUtils.decodingList(data.optJSONArray("subCategories"));
                        } else if (obj instanceof JSONArray) {
                        }
                        if (subTripIdList == null) {
                            subTripIdList = new ArrayList<>();
                        }
                        onKeyGridDataSetChanged(subTripIdList);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }
    /**
     * Refreshes only the two slider ad lists. Load uses it when the cached index is still current
     * and needs no full reload.
     */
    private void loadAdvertiseList() {
        mAdsManager.getIndexListAdvertise(new AdsManager.DataProgressListener() {
            @Override
            public void onDataProgress(ArrayList<Advertise> list) {
                HomeFragment.this.updateSlide1(list);
            }

            @Override
            public void onFinish() {

            }
        });
        mAdsManager.getIndexListAdvertise1(new AdsManager.DataProgressListener() {
            @Override
            public void onDataProgress(ArrayList<Advertise> list) {
                HomeFragment.this.updateSlide2(list);
            }

            @Override
            public void onFinish() {

            }
        });
    }
    /**
     * Starts the INDEX welfare query on every call and the Startapp query only while HOME_START is
     * set. It then picks between the cache and the network for the index, and ends with the
     * cache-first promotion tab load.
     */
    private void loadData(boolean refresh) {

        Welfare_query("INDEX");
        if (CustomApplication.getInstance().HOME_START) {
            // HOME_START is cleared right after the Startapp query so it runs once per setting;
            // the promotion dialog sets it again when a signed-out user taps a reward.
            Welfare_query("Startapp");
            CustomApplication.getInstance().HOME_START = false;
        }

            // With refresh, a stored load time under 24 hours (1440 minutes) old uses the cache
            // through Load and returns early; Load runs initPromotion itself. Older data reloads
            // init data and the index as an update and drops the three tab caches.
            if (refresh) {
                List<BeanDate> dates = mDateDao.getDate("0", "0");

                if (dates.size() != 0) {
                    Date nowDate = TimeUtils.parseTime(TimeUtils.formatTime(date));
                    Date storedDate = TimeUtils.parseTime(dates.get(0).getDate());
                    // Minutes between date and the stored time; a stored 09:00 against 10:30 the
                    // next day gives 1530, which is at least 1440, so the network path runs.
                    Long time = (nowDate.getTime() - storedDate.getTime()) / 1000 / 60;
                    MyLog.e("time", "==========" + time);
                    if (time < 24 * 60) {
                        Load();
                        return;
                    } else {
                        LoadInitData(false);
                        loadNetworkData(false, 2);
                        DiskCacheHelper.remove(getActivity(), CustomApplication.getLanguage() + "_initPromotion");
                        DiskCacheHelper.remove(getActivity(), CustomApplication.getLanguage() + "_initEvent");
                        DiskCacheHelper.remove(getActivity(), CustomApplication.getLanguage() + "_initRecruitment");
                    }
                } else {
                    // No stored time yet: a network load with status 1, which inserts the date
                    // row.
                    loadNetworkData(false, 1);
                }
            } else {
                // Without refresh the index always comes from the network; only the insert or
                // update of the date row depends on whether that row exists.
                if (mDateDao.getDate("0", "0").size() != 0)
                    loadNetworkData(false, 2);
                else
                    loadNetworkData(false, 1);
            }

        initPromotion(1);
    }


    // Posts the suggestion text to mHandler only if it is still the current search text
    class SearchSuggestThread implements Runnable {
        /**
         * The keyword captured when the check was scheduled.
         */
        String newText;

        public SearchSuggestThread(String newText) {
            this.newText = newText;
        }

        @Override
        public void run() {
            // Runs SEARCH_TIME after its keystroke. If the user typed again the text no longer
            // matches and nothing is sent, so only the last pause in typing triggers a request.
            if (newText != null && newText.equals(currentSearchSuggest)) {
                mHandler.sendMessage(mHandler.obtainMessage(SUGGEST_WHAT, this.newText));
            }
        }
    }

    /**
     * isPullToRefresh suppresses the retry alert when the response reports failure. status 1
     * inserts the date row and any other value updates it.
     */
    private void loadNetworkData(final boolean isPullToRefresh, final int status) {
        mResourceApi.getIndexData(new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
                // Errors are logged and reported; nothing is drawn and the cache is left as it
                // was.
                MyLog.e(LOG_TAG, "error", e);
                // GA API 錯誤代碼
                GAUtils.trackApiLog(getActivity(), "AppIndexApi", e);
            }

            @Override
            public void onResponse(JSONObject response) {

                MyLog.e("網絡", "====responseResource========");

                // Draws before the cache_time stamp is added, then stores the stamped response
                // under the language-prefixed _HomeData key that Load reads.
                responseResource(response, isPullToRefresh);

                try {
                    // Stamps with the server operation time when known, otherwise the current
                    // time. Load later treats the cache as current while mIndexDataOperationTime
                    // is at most this stamp.
                    response.put("cache_time", mIndexDataOperationTime > 0 ? mIndexDataOperationTime : new Date().getTime());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The date row is written after every response, successful or not.
                if (status == 1) {
                    mDateDao.save("0", "0", TimeUtils.formatTime(date));
                } else {
                    mDateDao.Update("0", "0", TimeUtils.formatTime(date));
                }

                DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_HomeData", response);
            }

            @Override
            public void onFinish() {
                // Stops the refresh spinner after success or failure.
                onRefreshComplete();
            }
        });
    }

    /**
     * Rebuilds the keyword chips. An empty list hides the row and makes the more view invisible;
     * INVISIBLE keeps that view's space in the layout, unlike GONE.
     */
    private void onKeyGridDataSetChanged(List<String> datas) {
        if (datas.isEmpty()) {
            keyRowLayout.setVisibility(View.GONE);
            keyMoreView.setVisibility(View.INVISIBLE);
        } else {
            keyRowLayout.setVisibility(View.VISIBLE);
            keyMoreView.setVisibility(View.VISIBLE);
        }

        // Old chips are removed on every call, so a list of new chips never stacks on top of the
        // previous keyword's.
        keyRowLayout.removeAllViews();
        if (!datas.isEmpty()) {
            // Chips are at least 50 dp wide with 15 dp side and 5 dp top and bottom padding.
            int minWidth = DensityUtils.dip2px(getActivity(), 50);
            int hSpace = DensityUtils.dip2px(getActivity(), 15);
            int vSpace = DensityUtils.dip2px(getActivity(), 5);
            int color = ContextCompat.getColor(getActivity(), R.color.normal_textcolor);
            for (String key : datas) {
                TextView textView = createTextView(getActivity(), key, color, hSpace, vSpace);
                textView.setMinWidth(minWidth);
                textView.setOnClickListener(keyRowClickListener);
                keyRowLayout.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * Refills the list panel with labels and their beans. mShowHistory is set before the refill so
     * the click handler reads the new mode.
     */
    private void onKeyListDataSetChanged(List<String> datas, List<BeanSearch> searchBeans, boolean isHistory) {
        if (keyListAdapter == null) {
            return;
        }

        mShowHistory = isHistory;
        keyListAdapter.initDatas(datas, searchBeans);

        keyListAdapter.notifyDataSetChanged();
    }

    /**
     * Re-enables the pull gesture and stops the spinner; called from loadNetworkData's onFinish
     * whatever the outcome.
     */
    private void onRefreshComplete() {
        // 允许手势移动
        mSwipeRefreshLayout.setEnabled(true);
        // 停止顯示更新中
        mSwipeRefreshLayout.setRefreshing(false);
    }

    //首頁
    private void responseResource(JSONObject JsonResponse, boolean isPullToRefresh) {
        // Draws every index section from one response, from the network or the cache. Unsuccessful
        // responses draw nothing and show the retry alert unless isPullToRefresh is set.
        if (JsonResponse.optBoolean("success", false)) {

            // Sections are filled top to bottom: first slider, category grid, thematic maps,
            // second slider, then the dynamic sections inside assistantLayout.
            updateSlide1(Advertise.decoding(JsonResponse.optJSONArray("advertiseLists1")));
            //類別功能
            updateCategoryGridView(Category.decoding(JsonResponse.optJSONArray("categories1")));

            //最新旅展
            updateThematicMapView(ThematicMap.decoding(JsonResponse.optJSONArray("thematicMaps")));

            updateSlide2(Advertise.decoding(JsonResponse.optJSONArray("advertiseLists2")));

            // Old assistant adapters are emptied and refreshed before their section views are
            // removed below.
            if (assistantAdapterList != null && !assistantAdapterList.isEmpty()) {

                for (CustomAdapter customAdapter : assistantAdapterList) {
                    customAdapter.getDatas().clear();
                    customAdapter.notifyDataSetChanged();
                }

            }

            // Removes every dynamic section so each draw starts from an empty container. Sections
            // are then added in response order: like groups, the strategy block, the default
            // assistants when there are no groups, and later the myAbout groups.
            assistantLayout.removeAllViews();

            List<BaseBean> porcelainsGroups = JSONUtils.getJSONArray(JsonResponse.optString("porcelainGroups"));

            MyLog.e("porcelainGroups", "=" + JsonResponse.optString("porcelainGroups"));

            // A present porcelainGroups list hides the fixed recommend block first; only a group
            // with alias recommend shows it again.
            if (porcelainsGroups != null) {

                home_rl_promote.setVisibility(View.GONE);

                List<BeanPorcelainsGroups> Groups = new ArrayList<>();

                for (BaseBean bean : porcelainsGroups) {
                    BeanPorcelainsGroups mGroups = new BeanPorcelainsGroups(bean);
                    Groups.add(mGroups);
                }

                // Each group's porcelains field is itself a JSON array string, decoded into its
                // own list for that group's adapter.
                for (int i = 0; i < Groups.size(); i++) {
                    final List<BeanPorcelainsGroups> porcelains = new ArrayList<>();

                    List<BaseBean> beans = JSONUtils.getJSONArray(Groups.get(i).getPorcelains());

                    for (BaseBean mBean : beans) {

                        BeanPorcelainsGroups mPorcelains = new BeanPorcelainsGroups(mBean);
                        porcelains.add(mPorcelains);
                    }

                    // A like group gets its own inflated section with a two-column grid, so
                    // several like groups each add a section.
                    if (Groups.get(i).getAlias().equals("like")) {

                        View mView = mLayoutInflater.inflate(R.layout.home_assistant_like, null);

                        assistantLayout.addView(mView);

                        TextView title = (TextView) mView.findViewById(R.id.title_textview);

                        title.setText(Groups.get(i).getName());

                        RecyclerView like_content = (RecyclerView) mView.findViewById(R.id.like_content);

                        final PorcelainsAdapter likeAdapter = new PorcelainsAdapter(getActivity(), porcelains);
                        like_content.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        like_content.setAdapter(likeAdapter);

                        likeAdapter.setOnItemClickLitener(new PorcelainsAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(int position) {

                                // A porcelain tap is turned into an Advertise with type 1 so
                                // AdsManager routes it like an ad, taking the first image as
                                // bestImageUrl when there is one.
                                Advertise mAdvertise = new Advertise();
                                mAdvertise.id = porcelains.get(position).getId();
                                mAdvertise.name = porcelains.get(position).getName();
                                mAdvertise.group = porcelains.get(position).getGroup();
                                mAdvertise.description = porcelains.get(position).getDescription();
                                mAdvertise.targetType = porcelains.get(position).getTargetType();
                                mAdvertise.targetLocation = porcelains.get(position).getTargetLocation();

                                if (porcelains.get(position).images != null && porcelains.get(position).images.size() > 0) {
                                    mAdvertise.bestImageUrl = porcelains.get(position).images.get(0);
                                }
                                mAdvertise.type = 1;
                                mAdsManager.clickAdvertise(getActivity(), mAdvertise, handler);
                                GAUtils.trackHomeGuess(porcelains.get(position).getName());
                            }

                            @Override
                            public void onItemClick(View v, int pos) {

                            }
                        });

                    } else if (Groups.get(i).getAlias().equals("recommend")) {

                        // A recommend group fills the fixed block instead of adding a section. If
                        // several groups carry this alias, each replaces the previous adapter and
                        // the last one shows.
                        home_rl_promote.setVisibility(View.VISIBLE);

                        home_porcelains_title.setText(Groups.get(i).getName());

                        final PorcelainsAdapter adapter = new PorcelainsAdapter(getActivity(), porcelains);
                        home_porcelains_content.setLayoutManager(new LinearLayoutManager(getActivity()));
                        home_porcelains_content.setAdapter(adapter);

                        adapter.setOnItemClickLitener(new PorcelainsAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(int position) {

                                Advertise mAdvertise = new Advertise();
                                mAdvertise.id = porcelains.get(position).getId();
                                mAdvertise.name = porcelains.get(position).getName();
                                mAdvertise.group = porcelains.get(position).getGroup();
                                mAdvertise.description = porcelains.get(position).getDescription();
                                mAdvertise.targetType = porcelains.get(position).getTargetType();
                                mAdvertise.targetLocation = porcelains.get(position).getTargetLocation();

                                if (porcelains.get(position).images != null && porcelains.get(position).images.size() > 0) {
                                    mAdvertise.bestImageUrl = porcelains.get(position).images.get(0);
                                }

                                mAdvertise.type = 1;
                                mAdsManager.clickAdvertise(getActivity(), mAdvertise, handler);
                                GAUtils.trackHomeRecommend(porcelains.get(position).getName());

                            }

                            @Override
                            public void onItemClick(View v, int pos) {

                            }
                        });

                    }

                }

            } else {
                // Without a porcelainGroups list the recommend block stays hidden.
                home_rl_promote.setVisibility(View.GONE);
            }

            // Strategy entries come from the srategys key; the section is added only when at least
            // one entry decodes.
            List<BaseBean> jsonArray = JSONUtils.getJSONArray(JsonResponse.optString("srategys"));

            if (jsonArray != null) {
                View mView = mLayoutInflater.inflate(R.layout.home_srategys_layout, null);

                TextView more = (TextView) mView.findViewById(R.id.srategys_tv_more);

                RecyclerView srategys_content = (RecyclerView) mView.findViewById(R.id.srategys_content);

                final List<BeanStrategys> mStrategys = new ArrayList<>();

                for (BaseBean bean : jsonArray) {
                    BeanStrategys mBean = new BeanStrategys(bean);
                    mBean.viewType = 1;
                    mStrategys.add(mBean);
                }

                if (mStrategys.size() > 0) {

                    assistantLayout.addView(mView);

                    StrategyAdapter adapter = new StrategyAdapter(getActivity(), mStrategys);
                    srategys_content.setLayoutManager(new LinearLayoutManager(getActivity()));
                    srategys_content.setAdapter(adapter);

                    adapter.setOnItemClickLitener(new StrategyAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, final int position) {

                            // Opens the detail first, then reports the browse click in the
                            // background; the report's answer is only logged.
                            IntentBuilder.startStrategyDetailActivity(mActivity, mStrategys.get(position).getId(), mStrategys.get(position).getTitle());

                            // The id sent is the signed-in member's id, or "0" when no one is
                            // signed in or the id is empty.
                            String id = "";

                            //登入狀態
                            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                if (CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null &&
                                        !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {

                                    id = CustomApplication.getInstance().UserInfos.get(0).getMemberId();

                                } else {
                                    id = "0";
                                }
                            } else {
                                id = "0";
                            }

                            // The click key has the form SRATE_BR_<groupId>_<id>; group 3 and id
                            // 17 give SRATE_BR_3_17.
                            mResourceApi.Browse_click(id, mStrategys.get(position).getId(), "SRATE_BR_" + mStrategys.get(position).getSrategyGroupId() + "_" + mStrategys.get(position)
                                    .getId(), new JSONObjectCallback() {
                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onResponse(JSONObject response) {

                                    MyLog.e("json", "===========" + response);

                                }
                            });

                            GAUtils.HotDetail(mStrategys.get(position).getTitle());
                        }
                    });

                    more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // More opens the full strategy list and tracks the hot topic page.
                            IntentBuilder.startActivity(getActivity(), StrategyActivity.class);
                            GAUtils.trackPage(getString(R.string.Hot_topic));
                        }
                    });

                }

            }

            // With assistant groups present, only their raw JSON is kept for
            // AboutAssistantActivity, and the groups themselves are drawn from the myAbout answer.
            // Without groups the flat assistants list is drawn under the default title.
            List<AssistantGroup> groupList = AssistantGroup.decoding(JsonResponse.optJSONArray("assistantGroups"));
            if (groupList != null && !groupList.isEmpty()) {
                this.assistant = JsonResponse.optString("assistantGroups");
            } else {
                ArrayList<Assistant> list = Assistant.decoding(JsonResponse.optJSONArray("assistants"));
                updateAssistantView(getString(R.string.yp_assistant), list);// 設置小幫手title預設
            }

            // 我的關注
            final int load = ++assistantLoad;
            // Requests the user's own assistant groups. Errors are ignored; a non-empty myAbout
            // list is drawn through updateAssistantGroup.
            mResourceApi.INDEX_myAboutList(token, new JSONObjectCallback() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onResponse(JSONObject response) {

                    MyLog.e("INDEX_myAboutList", "===response=====" + response);
                    // Two loads can overlap (cache and network); only the newest answer draws, so the sections are not added twice.
                    if (load != assistantLoad) {
                        return;
                    }

                    JSONArray myAboutList = response.optJSONArray("myAbout");
                    List<AssistantGroup> groups = null;

                    // A missing or empty myAbout list adds no groups, so no assistant groups
                    // appear below the strategies.
                    if (myAboutList != null) {
                        groups = AssistantGroup.decoding(response.optJSONArray("myAbout"));

                        if (groups != null && !groups.isEmpty()) {
                            updateAssistantGroup(groups);
                        }
                    }

                }
            });

            // The title content block appears once any successful response has been drawn.
            home_tile_content.setVisibility(View.VISIBLE);
        } else {
            // Pull-to-refresh loads skip the alert; the spinner alone reports them.
            if (!isPullToRefresh) {
                showAlert();
            }
        }
    }

    /**
     * Non-cancelable network error dialog. Retry calls loadData(false), which goes straight to the
     * network; leave only closes it.
     */
    private void showAlert() {

        AlertDialog dlg = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle)
                .setTitle(R.string.message)
                .setCancelable(false)
                .setMessage(R.string.message_network_error)
                .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        loadData(false);
                    }

                })
                .setNegativeButton(R.string.leave, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dlg.show();
        // Button colouring must follow show, when the dialog's buttons exist.
        dlg.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
    }

    private void showKeyHistory() {
        // History cannot be shown before initKeyViews has created the DAO.
        if (keyworkDao == null) {
            return;
        }

        List<BeanSearch> historyKeywords = keyworkDao.getKeyworks();

        List<String> list = new ArrayList<>();
        // The "clear record" entry is added last and only when there is history. The label list is
        // therefore one longer than historyKeywords.
        if (!historyKeywords.isEmpty()) {
            for (int i = 0; i < historyKeywords.size(); i++) {
                list.add(historyKeywords.get(i).getTitle());
            }
            list.add(getString(R.string.search_clear_record));
        }

        onKeyListDataSetChanged(list, historyKeywords, true);
        // Also clears the keyword chips, which belong to typed text rather than history.
        onKeyGridDataSetChanged(new ArrayList<String>());
    }

    private void showSearchTip(String newText) {
        // Each keystroke schedules its own check on the pool; overlapping checks only compare
        // their own text with currentSearchSuggest.
        scheduledExecutor.schedule(new SearchSuggestThread(newText), SEARCH_TIME, TimeUnit.MILLISECONDS);
    }

    /**
     * Shows the clear button for any text, spaces included, and hides it for an empty box.
     */
    private void showVisibilityClear(boolean shouldShow) {
        clearView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    private void toSearch(String q) {
        // Empty input is ignored, with no navigation and no tracking.
        if (TextUtils.isEmpty(q)) {
            return;
        }

        // Clearing mHandler drops a queued SUGGEST_WHAT, so a suggestion request does not start
        // after the search screen opens.
        mHandler.removeCallbacksAndMessages(null);
        checkCategoryByKeyword(q);

        GAUtils.trackSearchBusiness(q);
    }

    /**
     * Appends a More item marked isTitle to each group's own assistant list, changing that list,
     * then draws the group as a section. Groups whose list is null are skipped.
     */
    private void updateAssistantGroup(List<AssistantGroup> assistantGroups) {

        for (AssistantGroup group : assistantGroups) {
            List<Assistant> list = group.assistants;

            if (list != null) {
                Assistant mAssistantMore = new Assistant(getActivity().getResources().getString(R.string.More_), true);
                group.assistants.add(mAssistantMore);
                updateAssistantView(group.title, group.assistants);
            }

        }

    }


    /**
     * An empty list adds nothing. Otherwise inflates a titled grid, records its adapter in
     * assistantAdapterList, wires item routing and scrolls the page to the top.
     */
    private void updateAssistantView(String title, List<Assistant> assistants) {
        if (assistants.isEmpty()) {
            return;
        }
        View assistantView = mLayoutInflater.inflate(R.layout.home_assistant, null);
        assistantLayout.addView(assistantView);
        TextView textView = (TextView) assistantView.findViewById(R.id.title_textview);
        textView.setText(title);

        // The English item layout is used when the app language is English.
        final CustomAdapter assistantAdapter = new CustomAdapter<Assistant>(getActivity(), CustomApplication.isEN() ? R.layout.assistant_list_item_en : R.layout.assistant_list_item,
                assistants) {
            @Override
            public void convert(ViewHolder holder, int position, Assistant assistant) {
                // The More item shows its name with the fixed more icon; regular items show their
                // title and load their icon through mImageLoader.
                if (assistant.isTitle) {
                    holder.setText(R.id.textview, assistant.name);
                    holder.getImageView(R.id.icon).setImageResource(R.drawable.home_more);
                } else {
                    holder.setText(R.id.textview, assistant.title);
                    mImageLoader.loadImage(assistant.icon,
                            holder.getImageView(R.id.icon), new CustomImageLoadingListener(true));
                }
            }
        };
        if (assistantAdapterList == null) {
            assistantAdapterList = new ArrayList<>();
        }
        assistantAdapterList.add(assistantAdapter);

        GridView gridView = (GridView) assistantView.findViewById(R.id.assistant_gridview);
        gridView.setAdapter(assistantAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Assistant assistant = (Assistant) assistantAdapter.getItem(position);
                if (assistant == null) {
                    return;
                }
                // The More item opens AboutAssistantActivity with the raw groups JSON, after
                // sharing the fragment handler with that activity; it returns before tracking.
                if (assistant.isTitle) {
                    AboutAssistantActivity.handler = handler;
                    Intent intent1 = new Intent(getActivity(), AboutAssistantActivity.class);
                    intent1.putExtra("assistantGroups", HomeFragment.this.assistant);
                    startActivity(intent1);
                    return;
                } else {
                    // Upper-cased for comparison only; the split below uses the original alias, so
                    // "citymap-atm" matches and passes "atm" as the map type.
                    String alias = assistant.alias.toUpperCase();
                    // indexOf matches CITYMAP anywhere in the alias. An alias without a dash part
                    // opens nothing.
                    if (alias.indexOf("CITYMAP") != -1) {
                        String[] aliases = assistant.alias.split("-");

                        if (aliases.length > 1) {
                            // Request Permission!!!
                            if (com.lannoro.yp.util.PermissionUtils.checkPermission(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, GlobalConsts.Permissions.REQUEST_LOCATION)) {
                                Intent intent1 = new Intent(getActivity(), HomeMapActivity.class);
                                intent1.putExtra("type", aliases[1]);
                                startActivity(intent1);
                            }
                        }
                    } else if ("EVENT".equals(alias)) {
                        IntentBuilder.startEventListActivity(getActivity(), assistant.title);
                    } else if ("PROMOTION".equals(alias)) {
                        // Sends code 115 on the shared handler. PROMOTION here, PRECEIVE below
                        // with AboutAssistantActivity set to "1", and the category grid send the
                        // same code.
                        MessageUtil.SendMessage(handler, 115);
                    } else if ("WEATHER".equals(alias)) {
                        IntentBuilder.startWeatherActivity(getActivity(), assistant.title, true);
                    } else if ("PARK".equals(alias)) {
                        // Outside Macau, or without a known location, a fixed default point is used
                        if (CustomApplication.getLocation() != null) {
                            if (CustomApplication.getLocation().city != null && !CustomApplication.getLocation().city.equals("")) {
                                if (CustomApplication.getLocation().city.indexOf("澳门") >= 0 || CustomApplication.getLocation().city.indexOf("澳門") >= 0) {
                                    IntentBuilder.startQuickCheckActivity(getActivity(), new QuickQueryCriteria(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude, true, GlobalConsts.Station.CAR_PARK));
                                } else {
                                    IntentBuilder.startQuickCheckActivity(getActivity(), new QuickQueryCriteria(22.1868788367, 113.5429377833, true, GlobalConsts.Station.CAR_PARK));
                                }
                            } else {
                                IntentBuilder.startQuickCheckActivity(getActivity(), new QuickQueryCriteria(22.1868788367, 113.5429377833, true, GlobalConsts.Station.CAR_PARK));
                            }
                        } else {
                            IntentBuilder.startQuickCheckActivity(getActivity(), new QuickQueryCriteria(22.1868788367, 113.5429377833, true, GlobalConsts.Station.CAR_PARK));
                        }
                    } else if ("SHUTTLE".equals(alias)) {
                        IntentBuilder.startShuttleRouteListActivity(getActivity(), assistant.title, true);

                    } else if ("WIFI".equals(alias)) {
                        IntentBuilder.startWifiStationListActivity(getActivity(), assistant.title, true);

                    } else if ("BUSINESSRECRUIT".equals(alias)) {
                        IntentBuilder.startActivity(getActivity(), RecruitmentActivity.class);

                    } else if ("BUSINESSREGIST".equals(alias)) {

                        // Business registration needs a signed-in user; otherwise a login prompt
                        // opens instead.
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            IntentBuilder.startActivity(getActivity(), BusinessClaimActivity.class);
                        } else {
                            showToast(getString(R.string.Please_login));
                            Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent1);
                        }
                    } else if ("BUSINFO".equals(alias)) {
                        Intent intent1 = new Intent(getActivity(), BusInformationActivity.class);
                        intent1.putExtra("HOME", "HOME");
                        startActivity(intent1);
                    } else if ("ABOUT".equals(alias)) {
                        AboutAssistantActivity.handler = handler;
                        Intent intent1 = new Intent(getActivity(), AboutAssistantActivity.class);
                        intent1.putExtra("assistantGroups", HomeFragment.this.assistant);
                        startActivity(intent1);
                    } else if (alias.equals("TRANSINFOMATION")) {
                        IntentBuilder.startActivity(getActivity(), RoadActivity.class);
                    } else if ("PRECEIVE".equals(alias)) {
                        Bundle data = new Bundle();
                        data.putString("AboutAssistantActivity", "1");
                        MessageUtil.SendMessage(handler, 115, data);
                    } else {
                        if (!TextUtils.isEmpty(assistant.website)) {
                            IntentBuilder.startWebViewActivity(getActivity(), assistant.title, assistant.website, null, assistant.icon, true, true);
                        } else {
                            getAssistantDetail(assistant.id, assistant.title);
                        }

                    }

                }
                // Tracks every regular item click, after its branch has started its screen.
                GAUtils.trackClickYPTools(assistant.title);
            }
        });

        // Scrolls to the top after each added section, so a redraw leaves the page at its start.
        mNestedScrollView.scrollTo(0, 0);

    }


    /**
     * Draws the category grid from the given list and appends a More cell to that list, changing
     * it. The More cell takes its activation from a category_More entry with alias MORE and a
     * non-empty activation; each such entry appends one cell, and with none a plain More cell is
     * added.
     */
    private void updateCategoryGridView(final List<Category> categories) {


        // The grid is hidden for an empty list, although the More cell is still added to it below.
        if (categories.isEmpty()) {
            categoryListView.setVisibility(View.GONE);
        } else {
            categoryListView.setVisibility(View.VISIBLE);
        }
        boolean isHave = false;
        if (category_More.size() > 0) {
            for (int i = 0; i < category_More.size(); i++) {
                if (category_More.get(i).alias.equals("MORE") && !TextUtils.isEmpty(category_More.get(i).activation)) {
                    isHave = true;
                    categories.add(new Category(0L, getString(R.string.More_), category_More.get(i).activation, true));
                }
            }
            if (!isHave) {
                Category category = new Category(0L, getString(R.string.More_), true);
                categories.add(category);
            }
        } else {
            Category category = new Category(0L, getString(R.string.More_), true);
            categories.add(category);
        }
        // The adapter is created on the first draw and refreshed after that, so categoryListView
        // keeps one adapter.
        if (mHomeCategoryGridAdapter == null) {
            mHomeCategoryGridAdapter = new HomeCategoryGridAdapter(getActivity(), categories, 0);
            categoryListView.setAdapter(mHomeCategoryGridAdapter);
        } else {
            mHomeCategoryGridAdapter.notifyChanged(categories);
        }
        // The listener is set again on every draw so it reads the list of the latest draw.
        mHomeCategoryGridAdapter.setOnItemClickLitener(new HomeCategoryGridAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                MyLog.e("alias", "=========" + categories.get(position).alias);
                // The last position is the More cell and sends code 113 on the shared handler.
                if (categories.size() - 1 == position) {
                    MessageUtil.SendMessage(handler, 113);
                    GAUtils.trackIndexCategory(getString(R.string.More_));
                } else {
                    Intent intent;
                    // Aliases are tested in this order and the first match wins; SHOPPINGINDEX is
                    // tested before the generic INDEX rule, which would otherwise catch it.
                    if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("HOUSE")) {
                        IntentBuilder.startActivity(getActivity(), HousingInformationActivity.class);
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("PROMOTION")) {
                        MessageUtil.SendMessage(handler, 115);
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("RECRUITMENT")) {
                        IntentBuilder.startActivity(getActivity(), RecruitmentActivity.class);
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("PRECEIVE")) {
                        Bundle data = new Bundle();
                        data.putString("AboutAssistantActivity", "1");
                        MessageUtil.SendMessage(handler, 115, data);
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("BOOTH")) {
                        // On Android P and below a location permission request is made, and
                        // ConventionActivity starts without waiting for its answer.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, GlobalConsts.Permissions.REQUEST_LOCATION);

                        }
                        IntentBuilder.startActivity(getActivity(), ConventionActivity.class);
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("BOOTHINDEX")) {
                        intent = new Intent(getActivity(), ConventionDetailActivity.class);
                        intent.putExtra("ID", categories.get(position).targetLocation);
                        startActivity(intent);
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("BOOTHMAP")) {
                        // BOOTHMAP starts the detail screen and then the map screen, so the map
                        // sits on top and back returns to the detail.
                        intent = new Intent(getActivity(), ConventionDetailActivity.class);
                        intent.putExtra("ID", categories.get(position).targetLocation);
                        startActivity(intent);
                        intent = new Intent(getActivity(), ConventionMapActivity.class);
                        intent.putExtra("ID", categories.get(position).targetLocation);
                        startActivity(intent);
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("BUSINFO")) {
                        intent = new Intent(getActivity(), BusInformationActivity.class);
                        intent.putExtra("HOME", "HOME");
                        startActivity(intent);
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("INDEX-MAP")) {
                        if (com.lannoro.yp.util.PermissionUtils.checkPermission(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, GlobalConsts.Permissions.REQUEST_LOCATION)) {
                            IntentBuilder.startActivity(getActivity(), HomeMapActivity.class);
                        }
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("PROMOTION-TEAM")) {
                        // PROMOTION-TEAM sends code 115 with AboutAssistantActivity set to "2",
                        // where PRECEIVE uses "1".
                        Bundle data = new Bundle();
                        data.putString("AboutAssistantActivity", "2");
                        MessageUtil.SendMessage(handler, 115, data);
                    } else if (!TextUtils.isEmpty(categories.get(position).alias) && categories.get(position).alias.equals("TOPIC-PROMOTION-TEAM")) {
                        intent = new Intent(getActivity(), TopicFavorableActivity.class);
                        intent.putExtra("code", categories.get(position).targetLocation);
                        startActivity(intent);
                    } else if (categories.get(position).alias.equals("SHOPPINGINDEX")) {
                        MessageUtil.SendMessage(handler, 117);
                    } else if (categories.get(position).alias.indexOf("INDEX") != -1) {
                        String[] aliases = categories.get(position).alias.split("-");

                        if (aliases.length > 0) {
                            if (com.lannoro.yp.util.PermissionUtils.checkPermission(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, GlobalConsts.Permissions.REQUEST_LOCATION)) {
                                intent = new Intent(getActivity(), HomeMapActivity.class);
                                intent.putExtra("type", aliases[aliases.length - 1]);
                                startActivity(intent);
                            }
                        }
                    } else if (categories.get(position).alias.equals("EVENT")) {
                        IntentBuilder.startEventListActivity(getActivity(), "");
                    } else if (categories.get(position).alias.equals("SCOREEXCHANGE")) {
                        IntentBuilder.startActivity(getActivity(), Sign_IntegralActivity.class);

                    } else if (categories.get(position).alias.equals("IMVITEFRI")) {
                        IntentBuilder.startActivity(getActivity(), InviatationActivity.class);
                        GAUtils.trackPage("邀請好友");
                    } else if (categories.get(position).alias.equals("BREGIST")) {
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            IntentBuilder.startActivity(getActivity(), BusinessClaimActivity.class);
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                            intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    } else if (categories.get(position).alias.equals("TRANSINFOMATION")) {
                        IntentBuilder.startActivity(getActivity(), RoadActivity.class);
                    } else if (categories.get(position).alias.equals("ASSEMBLE") || categories.get(position).alias.equals("TOPIC-PROMOTION-TEAM-ASSEMBLE")) {
                        // Both ASSEMBLE aliases open the group-buying contact screen; a non-empty
                        // targetLocation is passed as the code.
                        intent = new Intent(getContext(), RecruitmentContactActivity.class);
                        intent.putExtra("SpellGroupon", "SpellGroupon");
                        if (!TextUtils.isEmpty(categories.get(position).targetLocation)){
                            intent.putExtra("code", categories.get(position).targetLocation);
                        }
                        startActivity(intent);
                    } else {
                        // Aliases matching no rule open the business filter list for that category
                        // id with no subcategory.
                        GAUtils.trackIndexCategory(categories.get(position).name);
                        intent = new Intent(getActivity(), BusinessFilterListActivity.class);
                        intent.putExtra("com.lannoro.yp.Title", categories.get(position).name);
                        intent.putExtra("com.lannoro.yp.CategoryId", categories.get(position).id);
                        intent.putExtra("com.lannoro.yp.SubCategoryId", 0);
                        intent.putExtra("home", "1");
                        startActivity(intent);
                    }
                }
            }
        });
    }


    //主题地图
    private void updateThematicMapView(final List<ThematicMap> mThematicMapListData) {
        // Hides the section for an empty list. The adapter, layout manager and item decoration are
        // set up once, on the first non-empty list.
        if (mThematicMapListData.isEmpty()) {
            thematicMapLayout.setVisibility(View.GONE);
        } else {
            thematicMapLayout.setVisibility(View.VISIBLE);

            if (thematicMapAdapter == null) {
                thematicMapListData = new ArrayList<>();
                final int default_space = DensityUtils.dip2px(getActivity(), 4);
                final int padding = DensityUtils.dip2px(getActivity(), 15);


                //创建默认的线性LayoutManager
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                //设置布局管理器
                thematicMapRecyclerview.setLayoutManager(linearLayoutManager);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                thematicMapRecyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view,
                                               RecyclerView parent, RecyclerView.State state) {
                        // Edge items get 15 dp on their outer side and 4 dp inside, middle items 4
                        // dp on both sides. A single item is position 0, so it takes the first
                        // branch: 15 dp left and 4 dp right.
                        int pos = parent.getChildAdapterPosition(view);
                        if (pos == 0) {
                            outRect.left = padding;
                            outRect.right = default_space;
                        } else if (pos == thematicMapAdapter.getItemCount() - 1) {
                            outRect.right = padding;
                            outRect.left = default_space;
                        } else {
                            outRect.left = default_space;
                            outRect.right = default_space;
                        }
                     }
                 });
                thematicMapAdapter = new CustomRecyclerAdapter<ThematicMap>(getActivity(), R.layout.home_thematic_map,
                        thematicMapListData) {
                    @Override
                    public void convert(RecyclerViewHolder holder, int position, ThematicMap item) {
                        final ImageView imageView = holder.getImageView(R.id.bg_image);
                        mImageLoader.loadImage(item.getThumbnail(), imageView, new CustomImageLoadingListener(true));
                    }
                };
                thematicMapAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
                    @SuppressLint("ServiceCast")
                    @Override
                    public void onItemClick(RecyclerViewHolder holder, int position) {
                        // From API 28 a location permission request is made, and the thematic map
                        // opens without waiting for its answer.
                        if(Build.VERSION.SDK_INT >= 28){
                            // 定位权限申请。
                            requestPermissions(new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                    GlobalConsts.Permissions.REQUEST_LOCATION);
                        }
                        ThematicMap item = thematicMapAdapter.getItem(position);
                        // A missing item opens the thematic map with id 0.
                        IntentBuilder.startThematicMapActivity(getActivity(), item != null ? item.id : 0);
                    }
                });
                thematicMapRecyclerview.setAdapter(thematicMapAdapter);
            }

            // Refills the shared list and notifies the adapter, which holds that same list.
            thematicMapListData.clear();
            thematicMapListData.addAll(mThematicMapListData);
            thematicMapAdapter.notifyDataSetChanged();
        }
    }

    // slideView1 也就是index_flash的content1图片
    private void updateSlide1(List<Advertise> advertises) {
        // An empty list hides an existing slider; with no slider yet there is nothing to hide.
        if (advertises.isEmpty()) {
            // 隐藏广告
            if (slideView1 != null) {
                slideView1.setVisibility(View.GONE);
            }
        } else {
            if (slideView1 == null) {
                // A ViewStub inflates only once and is replaced in the layout, so the slider is
                // kept in slideView1 and the stub is never looked up again.
                View slideTopContent = ((ViewStub) findViewById(R.id.slideview1_viewstub)).inflate();
                slideView1 = slideTopContent.findViewById(R.id.slide_view);
            }
            updateSlideShowView(slideView1, advertises);

            // Ad display tracking runs for every non-empty draw, cached or fresh.
            GAUtils.trackDisplayAdvertise(advertises);
        }
    }

    // slideView2 也就是index_flash的content2图片
    private void updateSlide2(List<Advertise> advertises) {
        if (advertises.isEmpty()) {
            // 隐藏广告
            if (slideView2 != null) {
                slideView2.setVisibility(View.GONE);
            }
        } else {
            if (slideView2 == null) {
                View slideBottomContent = ((ViewStub) findViewById(R.id.slideview2_viewstub)).inflate();
                slideView2 = slideBottomContent.findViewById(R.id.slide_view);
            }
            // updateSlideShowView resets the margins to zero, so the 12 dp bottom margin is
            // applied after it.
            updateSlideShowView(slideView2, advertises);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) slideView2.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, DensityUtils.dip2px(getActivity(), 12));

            GAUtils.trackDisplayAdvertise(advertises);
        }
    }

    /**
     * Shows the slider, gives it a new adapter for the list, and sizes its height from the first
     * ad's image ratio.
     */
    private void updateSlideShowView(SlideShowView slideShowView, List<Advertise> advertises) {

        if (slideShowView.getVisibility() != View.VISIBLE) {
            slideShowView.setVisibility(View.VISIBLE);
        }

        // 刷新
        AdvertiseAdapter adapter = new AdvertiseAdapter(getActivity(), advertises, mImageLoader);
        // Slide taps go through AdsManager with the shared fragment handler.
        adapter.setOnClickItemListener(new AdvertiseAdapter.OnClickItemListener() {

            @Override
            public void onClickItem(Advertise data) {
                mAdsManager.clickAdvertise(getActivity(), data, handler);
            }
        });

        // Looping, auto-turning and page indicators are used only for more than one ad; a single
        // ad is shown still, with turning stopped.
        if (advertises.size() > 1) {
            slideShowView.setCanLoop(true);
            slideShowView.setCanTurn(true);
            slideShowView.setAdapter(adapter)
                    .setPageIndicator(new int[]{R.drawable.ic_indicator_nor_, R.drawable.ic_indicator_focused_},
                            DensityUtils.dip2px(getActivity(), 10))
                    .setPageIndicatorAlign(2);

            slideShowView.startTurning(AUTO_TURNING_TIME);
        } else {
            slideShowView.setCanLoop(false);
            slideShowView.setCanTurn(false);
            slideShowView.setAdapter(adapter);
            slideShowView.stopTurning();
        }

        // Height is the screen width times the first ad's ratio, e.g. 1080 px times 0.5 gives 540
        // px.
        int viewHeight = (int) (ScreenUtils.getScreenWidth(getActivity()) * advertises.get(0).getImageRatio());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) slideShowView.getLayoutParams();
        layoutParams.height = viewHeight;
        layoutParams.setMargins(0, 0, 0, 0);
        slideShowView.setLayoutParams(layoutParams);
    }


    /**
     * Validates the stored token before a signed-in action: i equal to 0 runs getSignin and any
     * other value opens the message groups. A failed response or a non-zero errorCode shows the
     * account_login_device message and opens login.
     */
    public void CheckToken(final int i){
        showProgressDialog();
        mResourceApi.CheckToken(token ,new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                DialogUtils.showToast(getActivity(),getString(R.string.message_network_error));
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("success", false)) {
                    int errorCode = response.optInt("errorCode");
                    if (errorCode == 0) {
                        if(i == 0){
                            getSignin();
                        }else{
                            // The fragment handler is shared with UserMessgeGroupActivity before
                            // it starts.
                            UserMessgeGroupActivity.handler = handler;
                            IntentBuilder.startActivity(getActivity(), UserMessgeGroupActivity.class);
                            GAUtils.trackPage("我的讯息");
                        }
                    } else{
                        showToast(getString(R.string.account_login_device));
                        IntentBuilder.startLoginActivity(getActivity());
                    }
                }else {
                    showToast(getString(R.string.account_login_device));
                    IntentBuilder.startLoginActivity(getActivity());
                }
            }
        });
    }


    /**
     * Reads the cached index for the current language. A cached value is drawn at once, then
     * checked against mIndexDataOperationTime; without a value the network is asked. Both paths
     * end with the cache-first promotion tab load.
     */
    public void Load(){
            DiskCacheHelper.getJSONObject(getActivity(), CustomApplication.getLanguage() + "_HomeData", new RxSubscriber<JSONObject>() {
                public void onValue(final JSONObject value) {
                    load_val=1;
                    if(value != null){
                        MyLog.e("本地","====responseResource========");
                        // isPullToRefresh is false here, so a cached response whose success flag
                        // is false shows the retry alert.
                        responseResource(value,false);
                        long cacheTime = value.optLong("cache_time",0);
                        MyLog.e("cacheTime","============"+cacheTime);
                        //与上一次的时间对比
                        if(mIndexDataOperationTime <= cacheTime){
                            mIndexDataOperationTime = cacheTime;
                            loadAdvertiseList();
                        }else{
                            LoadInitData(false);
                            if (mDateDao.getDate("0", "0").size() == 0) {
                                loadNetworkData(true,1);
                            } else {
                                loadNetworkData(true,2);
                            }
                            DiskCacheHelper.remove(getActivity(),CustomApplication.getLanguage() + "_initPromotion" );
                            DiskCacheHelper.remove(getActivity(),CustomApplication.getLanguage() + "_initEvent" );
                            DiskCacheHelper.remove(getActivity(),CustomApplication.getLanguage() + "_initRecruitment" );

                        }
                    }else{
                        // A null cached value goes straight to the network, inserting or updating
                        // the date row depending on whether it exists.
                        if (mDateDao.getDate("0", "0").size() == 0) {
                            loadNetworkData(false,1);
                        } else {
                            loadNetworkData(false,2);
                        }
                    }
                    initPromotion(1);
                }

                public void onComplete() {
                    //没有缓存数据
                    if(load_val==0){
                        if (mDateDao.getDate("0", "0").size() == 0) {
                            loadNetworkData(false,1);
                        } else {
                            loadNetworkData(false,2);
                        }
                        initPromotion(1);
                    }
                }

            });
    }


    /**
     * Replaces every stored Result row with the init response, grouped by type name; a missing or
     * empty array leaves that type empty because the table is cleared first. It also reads the
     * index operation time and the task activation flag. IsRefresh true continues into initSet
     * after success or a network error.
     */
    public void LoadInitData(final boolean IsRefresh){
        mResultDao = GreenDaoManager.getInstance().getSession().getResultDao();
        mResourceApi.initData(CustomApplication.getLanguage(), new CustomJSONObjectCallback() {
                    @Override
                    public void onFinish(){}
                    @Override
                    public void onSuccess(JSONObject object) {
                        MyLog.e("初始化数据","======onSuccess======"+object);
                        //删除所有
                        mResultDao.deleteAll();

                        //地区数据
                        final JSONArray areasArr = object.optJSONArray("areas");
                        if(areasArr != null && areasArr.length() > 0){
                            ArrayList<Result> areas = Result.decoding("area", areasArr);
                            mResultDao.insertInTx(areas);
                        }

                        //分类数据
                        final JSONArray categoryArr = object.optJSONArray("categories");
                        if(categoryArr != null && categoryArr.length() > 0){
                            ArrayList<Result> categories = Result.decoding("category", categoryArr);
                            mResultDao.insertInTx(categories);
                        }

                        //活动类型
                        final JSONArray eventTypesArr = object.optJSONArray("eventTypes");
                        if(eventTypesArr != null && eventTypesArr.length() > 0){
                            ArrayList<Result> eventTypes = Result.decoding("event", eventTypesArr);
                            mResultDao.insertInTx(eventTypes);
                        }

                        //支付方式
                        final JSONArray paymentOptionsArr = object.optJSONArray("paymentOptions");
                        if(paymentOptionsArr != null && paymentOptionsArr.length() > 0){
                            ArrayList<Result> paymentOptions = Result.decoding("payment_option", paymentOptionsArr);
                            mResultDao.insertInTx(paymentOptions);
                        }

                        //优惠卡
                        final JSONArray discountCardsArr = object.optJSONArray("discountCards");
                        if(discountCardsArr != null && discountCardsArr.length() > 0){
                            ArrayList<Result> discountCards = Result.decoding("discount_cards", discountCardsArr);
                            mResultDao.insertInTx(discountCards);
                        }

                        //品牌
                        final JSONArray brandsArr = object.optJSONArray("brands");
                        if(brandsArr != null && brandsArr.length() > 0){
                            ArrayList<Result> brands = Result.decoding("brand", brandsArr);
                            mResultDao.insertInTx(brands);
                        }

                        //奖品
                        final JSONArray prizesArr = object.optJSONArray("prizes");
                        if(prizesArr != null && prizesArr.length() > 0){
                            ArrayList<Result> prizes = Result.decoding("prize", prizesArr);
                            mResultDao.insertInTx(prizes);
                        }

                        //服务
                        final JSONArray servicesArr = object.optJSONArray("services");
                        if(servicesArr != null && servicesArr.length() > 0){
                            ArrayList<Result> services = Result.decoding("service", servicesArr);
                            mResultDao.insertInTx(services);
                        }

                        //首页数据时间
                        final JSONObject appSettingArr = object.optJSONObject("appSetting");
                        if(appSettingArr != null){
                            // Updates the operation time Load compares against the cache stamp;
                            // without appSetting the old value stays.
                            mIndexDataOperationTime = appSettingArr.optLong("indexDataOperationTime" , 0);
                            MyLog.e("indexDataOperationTime","==========="+ mIndexDataOperationTime);
                        }
                        //启动广告
                        final JSONArray advertiseListsArr = object.optJSONArray("advertiseLists");
                        if(advertiseListsArr != null && advertiseListsArr.length() > 0){
                            ArrayList<Result> advertiseLists = Result.decoding("launch_advertise", advertiseListsArr);
                            mResultDao.insertInTx(advertiseLists);
                        }
                        //我的广告
                        final JSONArray myAppAdvertisesArr = object.optJSONArray("myAppAdvertises");
                        if(myAppAdvertisesArr != null && myAppAdvertisesArr.length() > 0){
                            ArrayList<Result> myAppAdvertises = Result.decoding("My_advertise", myAppAdvertisesArr);
                            mResultDao.insertInTx(myAppAdvertises);
                        }
                        //专题推广广告
                        final JSONArray topicPromotionAdvertisesArr = object.optJSONArray("topicPromotionAdvertises");
                        if(topicPromotionAdvertisesArr != null && topicPromotionAdvertisesArr.length() > 0){
                            ArrayList<Result> topicPromotionAdvertises = Result.decoding("topicPromotionAdvertises", topicPromotionAdvertisesArr);
                            mResultDao.insertInTx(topicPromotionAdvertises);
                        }

                        //CategorySpecial
                        final JSONArray categorySpecialsArr = object.optJSONArray("categorySpecials");
                        if(categorySpecialsArr != null && categorySpecialsArr.length() > 0){
                            ArrayList<Result> categorySpecials = Result.decoding("Specials", categorySpecialsArr);
                            mResultDao.insertInTx(categorySpecials);
                        }
                        //首页数据
                        final JSONArray indexLogosArr = object.optJSONArray("indexLogos");
                        if(indexLogosArr != null && indexLogosArr.length() > 0){
                            ArrayList<Result> indexLogos = Result.decoding("indexLogos", indexLogosArr);
                            mResultDao.insertInTx(indexLogos);
                        }
                        //首页品牌更多
                        final JSONArray indexMoreLogosArr = object.optJSONArray("indexMoreLogos");
                        if(indexMoreLogosArr != null && indexMoreLogosArr.length() > 0){
                            ArrayList<Result> indexMoreLogos = Result.decoding("indexMoreLogos", indexMoreLogosArr);
                            mResultDao.insertInTx(indexMoreLogos);
                            // initIndex runs only after the new indexMoreLogos rows are inserted,
                            // so category_More is rebuilt from them.
                            initIndex();
                        }
                        //SHOPS_GROUPS
                        final JSONArray shopsGroupsArr = object.optJSONArray("shopsGroups");
                        if(shopsGroupsArr != null && shopsGroupsArr.length() > 0){
                            ArrayList<Result> shopsGroups = Result.decoding("SHOPS_GROUPS", shopsGroupsArr);
                            mResultDao.insertInTx(shopsGroups);
                        }

                        //indexScopeLogo 的激活状态
                        final JSONArray indexScopeLogoArr = object.optJSONArray("indexScopeLogo");
                        MyLog.e("indexScopeLogo","========="+indexScopeLogoArr);
                        if(indexScopeLogoArr != null && indexScopeLogoArr.length() > 0){
                            try {
                                // Only the first indexScopeLogo entry is read for the activation
                                // flag.
                                JSONObject indexScopeLogo = (JSONObject) indexScopeLogoArr.get(0);
                                isActivation = indexScopeLogo.optBoolean("isActivation");
                                MyLog.e("isActivation","========="+isActivation);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // An active flag shows home_task and starts the five-second timer that
                        // slides it aside.
                        if(isActivation){
                            home_task.setVisibility(View.VISIBLE);
                            Thread();
                        }
                        // initSet runs after success or a network error but not after onFail, so a
                        // failed answer never reaches the first home data load it starts.
                        if (IsRefresh) {
                            initSet();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        MyLog.e("初始化数据","=======onError=====");
                        // A network error still moves on to initSet when IsRefresh is set, so the
                        // home screen loads without fresh init data.
                        if (IsRefresh) {
                            initSet();
                        }

                    }

                    @Override
                    public void onFail(JSONObject response) {
                        // onFail only logs the response; no initSet follows, even with IsRefresh.
                        MyLog.e("初始化数据","=======onFail====="+response);

                    }
                }
        );
    }


    //消息讯息
    public void MemberBusinessMessageGroup(){
        //获取讯息分组
        mResourceApi.MemberBusinessMessageGroup( token ,new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("HomeFragment","=====message_count========="+response);

                if (response.optBoolean("success", false)) {
                    if (response.optJSONObject("messageGroups") != null) {
                        // count is a 0 or 1 flag: it becomes 1 when any group reports unread
                        // messages, e.g. group counts 0, 3, 0 give 1.
                        int count = 0;
                        JSONObject response_json = response.optJSONObject("messageGroups");
                        response_json.optInt("totalElements");
                        List<BaseBean> misc_list = JSONUtils.getJSONArray(response_json.optString("content"));
                        if (misc_list != null) {
                            for (BaseBean misc : misc_list) {
                                com.lannoro.yp.model.Message message = new com.lannoro.yp.model.Message(misc);
                                if (message.getCount() > 0) {
                                    count = 1;
                                    MyLog.e("Count","========="+message.getCount());
                                }
                            }
                        }
                        // Marked before broadcasting so onResume stops fetching. The MESSAGE
                        // broadcast also reaches this fragment's own receiver, which repeats the
                        // badge decision with the sign-in check.
                        status_message = 1;
                        //发送广播 MESSAGE
                        Intent intent = new Intent("MESSAGE");
                        intent.putExtra("count",count);
                        getActivity().sendBroadcast(intent);

                        // The badge is set here as well, without the sign-in check the receiver
                        // applies.
                        set_message_count.setVisibility(count>0?View.VISIBLE:View.GONE);
                    }

               }
            }
        });
    }

    //推播讯息
    public void NotiRegister(String token){
        // Registers the given id for push notifications; PreLogin passes the member id. Errors are
        // ignored and the answer is only logged.
        mResourceApi.Notificationr_Register(token ,new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","========="+response);

                if (response.optBoolean("success", false)) {
                    response.optInt("errorCode");
                }
            }
        });
    }


    public void PreLogin() {
        // Signs in silently with the stored token. On success with errorCode 0 the user list is
        // replaced, and the new token is saved and used to register notifications; any other
        // answer changes nothing.
        mResourceApi.PreLogin(token, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject object) {
                boolean success = object.optBoolean("success", false);
                MyLog.e("HOME\u9810\u767b\u9678", "======" + object);
                if (success && object.optInt("errorCode") == 0) {
                    try {
                        // Cleared first so the list holds only the member from this answer.
                        CustomApplication.getInstance().UserInfos.clear();
                        JSONObject data = new JSONObject(object.getString("data"));
                        String memberInfo = data.getString("memberInfo");
                        // The answer's token replaces the fragment's token, is saved with the
                        // login status and the tel, registerType and headimgurl values, and is
                        // stored under _token for the next start.
                        token = data.getString("token");
                        saveLoginStutas("1", tel, "", registerType, token, headimgurl);
                        DiskCacheHelper.putString(getActivity(), "_token", token);
                        BaseBean memberBean = JSONUtils.getJSONObject(memberInfo);
                        BeanUserInfo info = new BeanUserInfo(memberBean);
                        CustomApplication.getInstance().UserInfos.add(info);
                        NotiRegister(info.getMemberId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Shows only the first welfare entry of the list. A SCORE entry shows an image that claims its
     * points; any other entry shows its coupon list and a header leading to the coupon screen.
     * Signed-out taps set HOME_START so loadData repeats the Startapp query, and the dismiss icon
     * clears it.
     */
    public void Promotion_dialog(List<BeanWelfare> list) {
        Dialog dialog = new Dialog(getActivity(), R.style.Welfare_query_Dialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.promotion_dialog, null);
        LinearLayout promotionLayout = view.findViewById(R.id.promotion_layout);
        ImageView dismissView = view.findViewById(R.id.promotion_iv_dismiss);
        ImageView iconView = view.findViewById(R.id.promotion_iv_icon);
        LinearLayout contentLayout = view.findViewById(R.id.promotion_content_layout);
        if (list.get(0).getTargetType().equals("SCORE")) {
            contentLayout.setVisibility(View.GONE);
            iconView.setImageResource(R.drawable.giving_score_bg);
            // Fully transparent, so only the score image shows for SCORE entries.
            promotionLayout.setBackgroundColor(Color.parseColor("#00000000"));
            if (list.get(0).getBgImage() != null) {
                // Each background image is loaded into the same icon view in turn; Glide replaces
                // an earlier request on that view, so the last URL is the one left showing.
                for (int i = 0; i < list.get(0).getBgImage().size(); i++) {
                    Glide.with(getActivity()).load(list.get(0).getBgImage().get(i)).asBitmap().into(iconView);
                }
            }
            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A signed-in user claims the points at once; otherwise the dialog closes and
                    // login opens.
                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                        Welfare_get("" + list.get(0).getWelfareLogId(), "" + list.get(0).getScore(), dialog);
                    } else {
                        CustomApplication.getInstance().HOME_START = true;
                        dialog.dismiss();
                        showToast(getString(R.string.Please_login));
                        IntentBuilder.startLoginActivity(getActivity());
                    }
                }
            });
        } else {
            RelativeLayout contentRl = view.findViewById(R.id.promotion_rl_content);
            RecyclerView contentRv = view.findViewById(R.id.promotion_iv_content);
            // The coupon list is set up only when the entry has coupons; the header and colours
            // below apply either way.
            if (list.get(0).getCoupons().size() > 0) {
                PromotionDialogAdapter adapter = new PromotionDialogAdapter(getActivity(), list.get(0).getCoupons());
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                contentRv.setLayoutManager(manager);
                contentRv.setAdapter(adapter);
                adapter.setOnItemClickLitener(new PromotionDialogAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Closes before routing; a signed-out user goes to login with the coupon
                        // and a status string.
                        dialog.dismiss();
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            IntentBuilder.startCouponsDetailActivity(getActivity(),
                                    list.get(0).getCoupons().get(position));
                        } else {
                            CustomApplication.getInstance().HOME_START = true;
                            showToast(getString(R.string.Please_login));
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("status", "BeanCoupon");
                            intent.putExtra("Resource", (Serializable) list.get(0).getCoupons().get(position));
                            startActivity(intent);
                        }
                    }
                });
            }
            // The entry's bgColor string colours both the coupon list and its header.
            if (!TextUtils.isEmpty(list.get(0).getBgColor())) {
                contentRv.setBackgroundColor(Color.parseColor(list.get(0).getBgColor()));
                contentRl.setBackgroundColor(Color.parseColor(list.get(0).getBgColor()));
            }
            if (list.get(0).getBgImage() != null) {
                for (int i = 0; i < list.get(0).getBgImage().size(); i++) {
                    Glide.with(getActivity()).load(list.get(0).getBgImage().get(i)).asBitmap().into(iconView);
                }
            }
            contentRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                        // The base-class handler is shared with CouponsActivity before it starts.
                        CouponsActivity.handler = BaseFragment.handler;
                        IntentBuilder.startActivity(getActivity(), CouponsActivity.class);
                        GAUtils.trackPage("\u512a\u60e0\u5361\u5238");
                    } else {
                        CustomApplication.getInstance().HOME_START = true;
                        showToast(getString(R.string.Please_login));
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("status", "Coupons");
                        startActivity(intent);
                    }
                }
            });
        }
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing clears HOME_START, so the Startapp query is not repeated.
                CustomApplication.getInstance().HOME_START = false;
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Not cancelable; the dialog closes only through its own taps and the dismiss icon.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Re-sends a pending order found in the OrderPay cache by init. Only an answer whose result
     * object reports success clears the cache entry, so a failed call leaves it for the next
     * start.
     */
    public void ServiceOrder(String orderId, String orderParam, String orderExtra) {
        mResourceApi.ServiceOrder(orderId, "00", orderParam, orderExtra, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                MyLog.e_("\u9996\u9875\u5927\u4e30\u94f6\u884c", "======\u8c03\u7528\u5931\u8d25=======");
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e_("\u9996\u9875\u5927\u4e30\u94f6\u884c", "======ServiceOrder=======" + object);
                JSONObject result = object.optJSONObject("result");
                if (result != null && result.optBoolean("success")) {
                    DiskCacheHelper.putString(getActivity(), "OrderPay", "");
                }
            }
        });
    }

    /**
     * Same retry for orders whose first cached field is not the one ServiceOrder handles; success
     * again clears OrderPay.
     */
    public void ServiceOrderMapay(String orderId, String orderParam, String orderExtra) {
        mResourceApi.ServiceOrderMapay(orderId, "00", orderParam, orderExtra, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                MyLog.e_("\u9996\u9875\u652f\u4ed8\u5b9d\u3001\u5fae\u4fe1\u3001\u6fb3\u95e8\u901a",
                        "======\u8c03\u7528\u5931\u8d25=======");
            }

            @Override
            public void onResponse(JSONObject object) {
                JSONObject result = object.optJSONObject("result");
                if (result != null && result.optBoolean("success")) {
                    DiskCacheHelper.putString(getActivity(), "OrderPay", "");
                }
                MyLog.e_("\u9996\u9875\u652f\u4ed8\u5b9d\u3001\u5fae\u4fe1\u3001\u6fb3\u95e8\u901a",
                        "======ServiceOrderMapay=======" + object);
            }
        });
    }

    /**
     * 5 秒后向 taskHandler 发送消息 1
     */
    public void Thread() {
        // Sleeps five seconds on a new background thread, then messages taskHandler, which
        // collapses home_task. Each call starts its own thread and timer.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000L);
                    if (taskHandler != null) {
                        taskHandler.sendEmptyMessage(1);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Claims the Startapp welfare entry behind a progress dialog. Request errors are ignored, and
     * the welfare dialog stays open in that case.
     */
    public void Welfare_get(String welfareLogId, String Score, Dialog dialog) {
        showProgressDialog();
        mResourceApi.Welfare_get(token, "Startapp", welfareLogId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject object) {
                Log.e("response", "=======\u9886\u53d6=====" + object);
                // A missing errorCode reads as -1 and gets the generic failure toast.
                int errorCode = object.optInt("errorCode", -1);
                if (errorCode != 0) {
                    // 152596 shows the Claimed string, 152597 the failed string, and any other
                    // non-zero code a fixed toast.
                    switch (errorCode) {
                        case 152596:
                            showToast(getString(R.string.Claimed));
                            break;
                        case 152597:
                            showToast(getString(R.string.failed));
                            break;
                        default:
                            showToast("\u9818\u53d6\u5931\u6557");
                            break;
                    }
                } else {
                    // Success shows the points from the dialog entry and opens the points screen.
                    showToast(getString(R.string.successfully) + "," + getString(R.string.Point) + Score);
                    IntentBuilder.startActivity(getActivity(), Sign_IntegralActivity.class);
                }
                // The welfare dialog is closed after every answer, whatever its code.
                dialog.dismiss();
            }
        });
    }

    /**
     * Asks for welfare offers for one scene, INDEX or Startapp. A non-empty welfareResult array
     * opens the promotion dialog for its first entry; errors and empty answers show nothing.
     */
    public void Welfare_query(String scene) {
        mResourceApi.Welfare_query(token, scene, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("res\u798f\u5229\u63a5\u53e3ponse", "=============" + object);
                if (object.optJSONArray("welfareResult") != null && object.optString("welfareResult").length() > 0) {
                    List<BaseBean> beans = JSONUtils.getJSONArray(object.optString("welfareResult"));
                    if (beans != null) {
                        List<BeanWelfare> list = new ArrayList<>();
                        for (BaseBean bean : beans) {
                            list.add(new BeanWelfare(bean));
                        }
                        if (list.size() > 0) {
                            Promotion_dialog(list);
                        }
                    }
                }
            }
        });
    }

    @SuppressLint("NewApi")
    public void bindEvents() {
        // Clear empties the box and returns the panel to history, staying in search mode.
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                key_rl_business.setVisibility(View.GONE);
                keyListView.setVisibility(View.VISIBLE);
                key_rv.setVisibility(View.GONE);

                keywordEdittext.setText("");
                changeSearchStatus(true);
                showKeyHistory();
            }
        });

        //搜索框，点击时进入历史记录
        keywordEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remembers that the user opened search, so onResume can reopen the keyboard.
                input=1;
                changeSearchStatus(true);
            }
        });
        //搜索框，获得焦点时进入历史记录
        keywordEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    input=1;
                    changeSearchStatus(true);
                }
            }
        });


        keywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Search, done and send actions and an Enter key down all submit; other actions
                // return false so the editor handles them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND || ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (KeyEvent.ACTION_DOWN == event.getAction()))) {
                    String searchKey = keywordEdittext.getText().toString();
                    // The raw, untrimmed text is saved to history; save ignores an empty box.
                    keyworkDao.save(searchKey,"0","0","0");
                    toSearch(searchKey);
                    return true;
                }
                return false;
            }
        });

        keywordEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button follows the raw text, while suggestions use the trimmed text,
                // so a box holding only spaces shows the clear button but returns to history.
                if (s.length() > 0) {
                    showVisibilityClear(true);

                } else {
                    showVisibilityClear(false);

                }

                String suggestKey = s.toString().trim();

                // Non-empty text becomes the current keyword and schedules a debounced check.
                if (suggestKey.length() > 0) {
                    currentSearchSuggest = suggestKey;

                    showSearchTip(suggestKey);
                } else {
                    // Empty text cancels pending checks by clearing currentSearchSuggest, resets
                    // keywords and shows history again.
                    currentSearchSuggest = "";
                    keywords="";
                    key_rl_business.setVisibility(View.GONE);
                    keyListView.setVisibility(View.VISIBLE);
                    key_rv.setVisibility(View.GONE);
                    changeSearchStatus(true);
                    showKeyHistory();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Nested scrolling is off, so key_rv scrolls with suggert_layout and the layout's own
        // scroll position tells when the bottom is reached.
        key_rv.setNestedScrollingEnabled(false);

        suggert_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        //滚动到底部时加载下一页
                        if (searchSuggestList != null && v.getScrollY() == suggert_layout.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                            MyLog.e("首頁翻頁", "======totalElements=======" + totalElements);
                            MyLog.e("首頁翻頁", "======searchSuggestList=======" + searchSuggestList.size());
                            // A next page loads only when at least 10 rows are shown and fewer
                            // than totalElements; with 20 of 35 rows page rises to 2, and with 35
                            // of 35 paging stops.
                            if (searchSuggestList.size() > 0 && searchSuggestList.size() >= 10 && searchSuggestList.size() < totalElements) {
                                map_key_progress.setVisibility(View.VISIBLE);

                                page++;
                                MyLog.e("首頁翻頁", "=============");
                                // Asks for the stored keywords term, not the current box text.
                                getSearchSuggest(keywords);
                            }
                        }

                        break;

                    case MotionEvent.ACTION_MOVE:

                        // Dragging the list hides the keyboard; returning false lets the scroll
                        // view still handle the touch.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(keywordEdittext.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        break;
                }
                return false;
            }
        });


    }

    /**
     * Calls the sign-in API and then opens the points screen whatever the answer contains; request
     * errors open nothing.
     */
    public void getSignin() {
        mResourceApi.getSignin(token, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("response", "============" + object);
                IntentBuilder.startActivity(getActivity(), Sign_IntegralActivity.class);
                GAUtils.trackPage("\u7c3d\u5230");
            }
        });
    }

    /**
     * Reads the cached task list for the signed-in member, so a user must be present in UserInfos.
     * busRoute rows look for the SEARCHBUS task and any other type for OPMAPSCENICLOCATION; each
     * matching task is applied with the row id and the cached date.
     */
    public void getTaskApply(String id, String types) {
        DiskCacheHelper.getString(getActivity(),
                "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(),
                new RxSubscriber<String>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onValue(String s) {
                if (!TextUtils.isEmpty(s)) {
                    // cached value: "<task list json>&<date>"
                    String[] parts = s.split("&");
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<BeanSignin>>() {}.getType();
                    // parts[0] is the Gson list of BeanSignin and parts[1] the date saved with it.
                    List<BeanSignin> list = gson.fromJson(parts[0], listType);
                    if (list != null && list.size() > 0) {
                        MyLog.e("\u6709\u4efb\u52a1", "=========" + list.size());
                        for (int i = 0; i < list.size(); i++) {
                            if (types.equals("busRoute")) {
                                if (!list.get(i).getCode().equals("SEARCHBUS")) {
                                    continue;
                                }
                            } else {
                                if (!list.get(i).getCode().equals("OPMAPSCENICLOCATION")) {
                                    continue;
                                }
                            }
                            // The list, position and date are passed on so a completed task can be
                            // removed and the list saved back.
                            getTaskApply(list, id, i, parts[1]);
                        }
                    }
                }
            }
        });
    }


    @OnClick(R.id.home_rv_promotion)
    public void home_rv_promotion() {
        // Switches to the promotion tab.
        SetSelect(0);
    }

    @OnClick(R.id.home_rv_recruitment)
    public void home_rv_recruitment() {
        // Switches to the recruitment tab.
        SetSelect(2);
    }

    //显示待参加活动提示栏
    @OnClick(R.id.home_task)
    public void home_task() {
        // A fully shown button acts: a signed-in user goes through CheckToken(0) to the sign-in
        // page, others to login.
        if (task_status == 0) {
            if (CustomApplication.getInstance().UserInfos.size() > 0) {

                CheckToken(0);
            } else {
                showToast(getString(R.string.Please_login));
                IntentBuilder.startActivity(getActivity(), LoginActivity.class);
            }
        } else {

            // A collapsed button slides back to a 5 dp margin and a new timer collapses it again
            // after five seconds.
            Thread();
            task_status = 0;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(getActivity(), 5), DisplayUtil.dip2px(getActivity(), 25));
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            home_task.setLayoutParams(layoutParams);
        }
    }

    //隐藏待参加活动提示栏
    @OnClick(R.id.home_task_close)
    public void home_task_close() {
        // Collapses the button at once to the -40 dp margin, the same state the timer sets.
        task_status = 1;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DisplayUtil.dip2px(getActivity(), -40), DisplayUtil.dip2px(getActivity(), 25));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        home_task.setLayoutParams(layoutParams);
    }

    //跳转更多
    @OnClick(R.id.home_tv_More)
    public void home_tv_More() {
        // More follows the selected tab: 0 sends code 115 on the base-class handler, 1 opens the
        // event list and 2 the recruitment list.
        switch (i) {
            case 0://提升更多
                MessageUtil.SendMessage(BaseFragment.handler, 115);
                break;
            case 1://活动更多
                IntentBuilder.startEventListActivity(getActivity(), getString(R.string.menu_group_event));
                break;
            case 2://招聘更多
                IntentBuilder.startActivity(getActivity(), RecruitmentActivity.class);
                break;
        }

    }

    @OnClick(R.id.home_tv_event)
    public void home_tv_event() {
        // Switches to the event tab.
        SetSelect(1);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void init() {
        super.init();
        int currentapiVersion = Build.VERSION.SDK_INT;
        // From Android P the request adds FOREGROUND_SERVICE and MANAGE_EXTERNAL_STORAGE by name;
        // both sets use the REQUEST_LOCATION code.
        if (currentapiVersion >= android.os.Build.VERSION_CODES.P) {
            requestPermissions(new String[]{"android.permission.FOREGROUND_SERVICE", android.Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, "android.permission.MANAGE_EXTERNAL_STORAGE"}, GlobalConsts.Permissions.REQUEST_LOCATION);
        } else {
            requestPermissions(new String[]{android.Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, GlobalConsts.Permissions.REQUEST_LOCATION);
        }
        initLogin();
        initView();
        initData();
        // A non-empty OrderPay value marks an order left unfinished and is retried now.
        DiskCacheHelper.getString(getActivity(), "OrderPay", new RxSubscriber<String>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onValue(String result) {
                if (!TextUtils.isEmpty(result)) {
                    MyLog.e_("首页监测有订单未完成", "==========");
                    // The cached value has the form kind&orderId&param&extra, e.g. "kind&A1&p&x"
                    // passes A1, p and x; the first field picks ServiceOrder or ServiceOrderMapay.
                    String first[] = result.split("&");
                    if (first[0].equals("taifung")) {
                        ServiceOrder(first[1], first[2], first[3]);

                    } else {
                        ServiceOrderMapay(first[1], first[2], first[3]);

                    }
                }
            }
        });
        IntentFilter intentFilter = new IntentFilter("ABOUTASSISTANT");
        intentFilter.addAction("MESSAGE");

        //注册广播接收器到系统消息队列中
        if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Creates the date DAO, the API client, the ad manager and the suggestion handler, then reads
     * the arguments, starts the cached home load, tries a silent login and finally starts the init
     * data request.
     */
    public void initData() {
        mDateDao = new DateDao(getActivity());

        mResourceApi = new ResourceApi(BaseFragment.LOG_TAG);
        mAdsManager = new AdsManager(mResourceApi);

        // Handles only SUGGEST_WHAT: it resets to page 0, remembers the keyword for paging and
        // asks for suggestions.
        mHandler = new BaseFragment.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SUGGEST_WHAT:
                        page = 0;
                        keywords = (String) msg.obj;
                        getSearchSuggest((String) msg.obj);
                        break;
                }
            }
        };
        Bundle bundle = getArguments();

        mLayoutInflater = getLayoutInflater();

        // Arguments without an AdvertiseBundle trigger a storage and coarse-location permission
        // check on Android P and later.
        advertiseBundle = bundle != null ? (AdvertiseBundle) bundle.getSerializable("com.lannoro.yp.AdvertiseBundle") : null;
        if (advertiseBundle == null) {
            int currentapiVersion = Build.VERSION.SDK_INT;
            if (currentapiVersion >= android.os.Build.VERSION_CODES.P) {
                PermissionUtils.checkSelfPermission(getActivity(), GlobalConsts.Permissions.REQUEST_ALL, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }

        // A missing argument value reads as 0, meaning the server time is unknown until init data
        // arrives.
        mIndexDataOperationTime = bundle != null ? bundle.getLong("com.lannoro.yp.IndexDataOperationTime") : 0;
        // The cached load starts before LoadInitData, so the page can draw from cache while init
        // data is still loading.
        Load();
        // Without a signed-in user, the token in memory or the one stored under _token is used for
        // a silent login.
        if (CustomApplication.getInstance().UserInfos.size() == 0) {
            if (TextUtils.isEmpty(token)) {
                DiskCacheHelper.getString(getActivity(), "_token", new RxSubscriber<String>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onValue(String token) {
                        MyLog.e("token", "====setting====" + token);
                        if (!TextUtils.isEmpty(token)) {
                            HomeFragment.this.token = token;
                            PreLogin();
                        }
                    }
                });
            } else {
                PreLogin();
            }
        }

        // Hidden until LoadInitData reports the task activation flag.
        home_task.setVisibility(View.GONE);

        // IsRefresh true makes LoadInitData continue into initSet, which starts the first home
        // data load.
        LoadInitData(true);
    }
    /**
     * Type 2 asks the network and always refreshes the cache; any other type is cache-first,
     * falling back to the network when the cache holds nothing.
     */
    public void initEvent(int type) {
        switch (type) {
            case 2:
                mResourceApi.searchEvent(0, 0, 5, true, 0, 0, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable t) {
                        showErrorView();

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("respone", "============" + response);
                        if (response.optBoolean("success", false)) {
                            DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_initEvent", response);
                            // The fresh list is drawn only while the event tab is still selected;
                            // the cache is updated either way.
                            if (i == 1) {
                                JSONObject events = response.optJSONObject("events");
                                if (events != null) {
                                    JSONArray content = events.optJSONArray("content");
                                    if (content != null) {
                                        if (content.length() > 0) {
                                            final ArrayList<Event> events1 = Event.decoding(content);
                                            showContentView();

                                            EventsAdapter mEventsAdapter = new EventsAdapter(getActivity(), events1);
                                            home_promote_content.setAdapter(mEventsAdapter);
                                            mEventsAdapter.setOnItemClickLitener(new EventsAdapter.OnItemClickLitener() {

                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    final Event event = events1.get(position);
                                                    // Ad entries go through AdsManager; other entries
                                                    // open the event detail.
                                                    if (event.isAds()) {
                                                        mAdsManager.clickAdvertise(mActivity, event.advertise);
                                                    } else {
                                                        IntentBuilder.startEventDetailActivity(mActivity, new ResourceBundle(event.id, event.getImage(), event.title));
                                                    }
                                                    GAUtils.trackEventRecommend(event.title);
                                                }


                                            });


                                        } else {
                                            // An empty list, a missing content array or missing
                                            // events all show the tab's error view.
                                            showErrorView();
                                        }
                                    } else {
                                        showErrorView();
                                    }
                                } else {
                                    showErrorView();
                                }
                            }
                        }


                    }


                    @Override
                    public void onFinish() {
                        hideProgressDialog();
                    }
                });
                break;
            default:
                DiskCacheHelper.getJSONObject(getActivity(), CustomApplication.getLanguage() + "_initEvent", new RxSubscriber<JSONObject>() {
                    @Override
                    public void onValue(JSONObject json) {
                        // Marks that the cache emitted, so onComplete does not send a second
                        // request.
                        val2 = 1;
                        if (json != null) {
                            JSONObject events = json.optJSONObject("events");
                            if (events != null) {
                                JSONArray content = events.optJSONArray("content");
                                if (content != null) {
                                    if (content.length() > 0) {
                                        final ArrayList<Event> events1 = Event.decoding(content);
                                        showContentView();
                                        EventsAdapter mEventsAdapter = new EventsAdapter(getActivity(), events1);
                                        home_promote_content.setAdapter(mEventsAdapter);
                                        mEventsAdapter.setOnItemClickLitener(new EventsAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                final Event event = events1.get(position);
                                                GAUtils.trackEventRecommend(event.title);
                                                if (event.isAds()) {
                                                    mAdsManager.clickAdvertise(mActivity, event.advertise);
                                                } else {
                                                    IntentBuilder.startEventDetailActivity(mActivity, new ResourceBundle(event.id, event.getImage(), event.title));
                                                }
                                            }
                                        });

                                    } else {
                                        showErrorView();
                                    }
                                } else {
                                    showErrorView();
                                }
                            } else {
                                showErrorView();
                            }
                        } else {
                            // A null cached value fetches from the network behind the progress
                            // dialog; this path draws without checking the selected tab.
                            showProgressDialog();

                            mResourceApi.searchEvent(0, 0, 5, true, 0, 0, new JSONObjectCallback() {
                                @Override
                                public void onError(Throwable t) {
                                    showErrorView();
                                }

                                @Override
                                public void onResponse(JSONObject response) {
                                    MyLog.e("respone", "============" + response);
                                    if (response.optBoolean("success", false)) {
                                        DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_initEvent", response);
                                        JSONObject events = response.optJSONObject("events");
                                        if (events != null) {
                                            JSONArray content = events.optJSONArray("content");
                                            if (content != null) {
                                                if (content.length() > 0) {
                                                    final ArrayList<Event> events1 = Event.decoding(content);
                                                    showContentView();
                                                    EventsAdapter mEventsAdapter = new EventsAdapter(getActivity(), events1);
                                                    home_promote_content.setAdapter(mEventsAdapter);
                                                    mEventsAdapter.setOnItemClickLitener(new EventsAdapter.OnItemClickLitener() {
                                                        @Override
                                                        public void onItemClick(View view, int position) {
                                                            final Event event = events1.get(position);
                                                            if (event.isAds()) {
                                                                mAdsManager.clickAdvertise(mActivity, event.advertise);
                                                            } else {
                                                                IntentBuilder.startEventDetailActivity(mActivity, new ResourceBundle(event.id, event.getImage(), event.title));
                                                            }
                                                            GAUtils.trackEventRecommend(event.title);
                                                        }
                                                    });
                                                } else {
                                                    showErrorView();
                                                }
                                            } else {
                                                showErrorView();
                                            }
                                        } else {
                                            showErrorView();
                                        }
                                    } else {
                                        showErrorView();
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    hideProgressDialog();
                                }
                            });
                        }
                    }

                    @Override
                    public void onComplete() {
                        // val2 still 0 means the cache read emitted nothing, so the events are
                        // fetched here.
                        if (val2 == 0) {
                            showProgressDialog();

                            mResourceApi.searchEvent(0, 0, 5, true, 0, 0, new JSONObjectCallback() {
                                @Override
                                public void onError(Throwable t) {
                                    showErrorView();
                                }

                                @Override
                                public void onResponse(JSONObject response) {
                                    MyLog.e("respone", "============" + response);
                                    if (response.optBoolean("success", false)) {
                                        DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_initEvent", response);
                                        JSONObject events = response.optJSONObject("events");
                                        if (events != null) {
                                            JSONArray content = events.optJSONArray("content");
                                            if (content != null) {
                                                if (content.length() > 0) {
                                                    final ArrayList<Event> events1 = Event.decoding(content);
                                                    showContentView();
                                                    EventsAdapter mEventsAdapter = new EventsAdapter(getActivity(), events1);
                                                    home_promote_content.setAdapter(mEventsAdapter);
                                                    mEventsAdapter.setOnItemClickLitener(new EventsAdapter.OnItemClickLitener() {
                                                        @Override
                                                        public void onItemClick(View view, int position) {
                                                            final Event event = events1.get(position);
                                                            if (event.isAds()) {
                                                                mAdsManager.clickAdvertise(mActivity, event.advertise);
                                                            } else {
                                                                IntentBuilder.startEventDetailActivity(mActivity, new ResourceBundle(event.id, event.getImage(), event.title));
                                                            }
                                                            GAUtils.trackEventRecommend(event.title);
                                                        }
                                                    });

                                                } else {
                                                    showErrorView();
                                                }
                                            } else {
                                                showErrorView();
                                            }
                                        } else {
                                            showErrorView();
                                        }
                                    } else {
                                        showErrorView();
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    hideProgressDialog();
                                }
                            });
                        }
                    }
                });

                break;
        }

    }


    /**
     * 从数据库加载首页更多分类
     */
    public void initIndex() {
        // Appends every Result of type "indexMoreLogos" to category_More in query order. Rows with
        // empty text are skipped, and rows whose text fails JSON parsing are logged and skipped.
        // The list is cleared first, so calling this again replaces the categories rather than
        // duplicating them.
        category_More.clear();
        ResultDao resultDao = GreenDaoManager.getInstance().getSession().getResultDao();
        List<Result> retIDs = resultDao.queryBuilder().where(ResultDao.Properties.Type.eq("indexMoreLogos")).build().list();
        for (Result indexMoreLogos : retIDs) {
            try {
                if (!TextUtils.isEmpty(indexMoreLogos.getText())) {
                    Category category = new Category();
                    category.decoding(new JSONObject(indexMoreLogos.getText()));
                    category_More.add(category_More.size(), category);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Applies one task for the row. On success with errorCode 0, a task whose taskType is not 1 is
     * removed from the list and the list is saved back with its original date, e.g. [A type 0, B
     * type 1] at position 0 leaves [B].
     */
    public void getTaskApply(List<BeanSignin> list, String key, int position, String date) {
        mResourceApi.getTaskApply(HomeFragment.this.token, list.get(position).getCode(), key, new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onResponse(JSONObject respone) {
                MyLog.e("response", "====\u7a4d\u5206======" + respone);
                boolean success = respone.optBoolean("success", false);
                int errorCode = respone.optInt("errorCode");
                if (success && errorCode == 0) {
                    if (list.get(position).taskType != 1) {
                        list.remove(position);

                        Gson gson = new Gson();
                        String list_s = gson.toJson(list);
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            // The updated list is saved only while a user is still signed in,
                            // under that member's key.
                            DiskCacheHelper.putString(getActivity(), "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), list_s + "&" + date);
                        }
                    }
                }
            }
        });
    }


    /**
     * search 2 asks the network and always refreshes the cache. Any other value styles the
     * promotion tab when it is selected and loads cache-first, fetching from the network when the
     * cache holds nothing.
     */
    public void initPromotion(int search) {
        if (search == 2) {
            /**
             * 优惠推介
             */
            BusinessCriteria businessCriteria = new BusinessCriteria();
            PromotionSorting promotionSorting = new PromotionSorting();
            PreferentialTypeSorting preferentialTypeSorting = new PreferentialTypeSorting();
            mResourceApi.Search("", businessCriteria, promotionSorting, preferentialTypeSorting, 0, 5, new JSONObjectCallback() {
                @Override
                public void onError(Throwable e) {
                    showErrorView();
                }

                @Override
                public void onFinish() {
                    hideProgressDialog();
                }

                @Override
                public void onResponse(JSONObject response) {
                    MyLog.e("response", "====优惠推介=====" + response);
                    if (response.optBoolean("success", false)) {
                        DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_initPromotion", response);
                        // The fresh list is drawn only while the promotion tab is still selected.
                        if (i == 0) {
                            JSONObject promotions_o = response.optJSONObject("promotions");
                            MerchantsAdapter adapter;
                            if (promotions_o != null) {
                                JSONArray promotions_a = promotions_o.optJSONArray("content");
                                if (promotions_a != null && promotions_a.length() > 0) {
                                    final ArrayList<Promotion> promotions = Promotion.decoding(promotions_a);
                                    if (promotions.size() > 0) {
                                        showContentView();

                                        adapter = new MerchantsAdapter(getActivity(), promotions);
                                        home_promote_content.setAdapter(adapter);

                                        adapter.setOnItemClickLitener_save(new MerchantsAdapter.OnItemClickLitener() {

                                            @Override
                                            public void onItemClick(View view, int position) {
                                                // Coupons whose first coupon type is not INFO open
                                                // the coupon detail; INFO entries open the ad or the
                                                // promotion detail, tracked by fullTitle or, when
                                                // that is empty, shortTitle.
                                                if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                                                    IntentBuilder.startCouponsDetailActivity(getActivity(), promotions.get(position));
                                                } else {
                                                    if (promotions.get(position).isAds()) {
                                                        mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                                    } else {
                                                        IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                        GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                                    }
                                                }
                                            }
                                        });
                                        adapter.setOnItemClickLitener_get(new MerchantsAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                                                    IntentBuilder.startCouponsDetailActivity(getActivity(), promotions.get(position));
                                                } else {
                                                    if (promotions.get(position).isAds()) {
                                                        mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                                    } else {
                                                        IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                        GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                                    }
                                                }
                                            }
                                        });
                                        // Purchase opens the order screen for a signed-in user;
                                        // otherwise login opens with the promotion and a status
                                        // string.
                                        adapter.setmOnItemClickLitenerPurchase(new MerchantsAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                //开启购买页面
                                                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                                    Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                                                    intent.putExtra("promotions", (Serializable) promotions.get(position));
                                                    startActivity(intent);
                                                } else {
                                                    showToast(getString(R.string.Please_login));
                                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                                    intent.putExtra("Resource", (Serializable) promotions.get(position));
                                                    intent.putExtra("status", "MakeOrderActivity");
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                        // Group-buy promotions open their purchase detail by id;
                                        // others route like an INFO entry.
                                        adapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                //组团购买
                                                if (promotions.get(position).promotionType.equals("GROUPON")) {
                                                    Intent intent = new Intent(getActivity(), GroupPurchaseDetailActivity.class);
                                                    intent.putExtra("PurchaseId", String.valueOf(promotions.get(position).id));
                                                    startActivity(intent);
                                                } else {
                                                    if (promotions.get(position).isAds()) {
                                                        mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                                    } else {
                                                        IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                        GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                                    }
                                                }
                                            }
                                        });


                                    }
                                    // Any non-empty content array returns here; a missing or empty
                                    // array falls through to the error view.
                                    return;
                                }
                            }
                            showErrorView();
                        }
                    }
                }
            });
        } else {
            // The promotion tab is styled only while it is selected, so loads started for another
            // tab leave the styling alone.
            if (i == 0) {
                home_tv_promotion.setTextColor(getResources().getColor(R.color.black_color));
                home_tv_event.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                home_tv_recruitment.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                home_v_promotion.setVisibility(View.VISIBLE);
                home_v_event.setVisibility(View.GONE);
                home_v_recruitment.setVisibility(View.GONE);
            }
            DiskCacheHelper.getJSONObject(getActivity(), CustomApplication.getLanguage() + "_initPromotion", new RxSubscriber<JSONObject>() {
                @Override
                public void onComplete() {
                    MyLog.e("优惠推介本地", "=====完成====");
                    // val still 0 means the cache read emitted nothing, so promotions are fetched
                    // here.
                    if (val == 0) {
                /**
                 * 优惠推介
                 */
                        BusinessCriteria businessCriteria = new BusinessCriteria();
                        PromotionSorting promotionSorting = new PromotionSorting();
                        PreferentialTypeSorting preferentialTypeSorting = new PreferentialTypeSorting();
                        mResourceApi.Search("", businessCriteria, promotionSorting, preferentialTypeSorting, 0, 5, new JSONObjectCallback() {
                            @Override
                            public void onError(Throwable e) {
                                showErrorView();
                            }

                            @Override
                            public void onFinish() {
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(JSONObject response) {
                                MyLog.e("response", "====优惠推介=====" + response);
                                if (response.optBoolean("success", false)) {
                                    DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_initPromotion", response);
                                    JSONArray promotions_a = response.optJSONObject("promotions").optJSONArray("content");
                                    if (promotions_a != null && promotions_a.length() > 0) {
                                        final ArrayList<Promotion> promotions = Promotion.decoding(promotions_a);
                                        if (promotions.size() > 0) {
                                            showContentView();

                                            MerchantsAdapter adapter = new MerchantsAdapter(getActivity(), promotions);
                                            home_promote_content.setAdapter(adapter);

                                            adapter.setOnItemClickLitener_save(new MerchantsAdapter.OnItemClickLitener() {

                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                                                        IntentBuilder.startCouponsDetailActivity(getActivity(), promotions.get(position));
                                                    } else {
                                                        if (promotions.get(position).isAds()) {
                                                            mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                                        } else {
                                                            IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                            GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                                        }
                                                    }
                                                }
                                            });
                                            adapter.setOnItemClickLitener_get(new MerchantsAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                                                        IntentBuilder.startCouponsDetailActivity(getActivity(), promotions.get(position));
                                                    } else {
                                                        if (promotions.get(position).isAds()) {
                                                            mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                                        } else {
                                                            IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                            GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                                        }
                                                    }
                                                }
                                            });
                                            adapter.setmOnItemClickLitenerPurchase(new MerchantsAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    //开启购买页面
                                                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                                        Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                                                        intent.putExtra("promotions", (Serializable) promotions.get(position));
                                                        startActivity(intent);
                                                    } else {
                                                        showToast(getString(R.string.Please_login));
                                                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                                                        intent.putExtra("Resource", (Serializable) promotions.get(position));
                                                        intent.putExtra("status", "MakeOrderActivity");
                                                        startActivity(intent);
                                                    }
                                                }
                                            });
                                            adapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    //组团购买
                                                    if (promotions.get(position).promotionType.equals("GROUPON")) {
                                                        Intent intent = new Intent(getActivity(), GroupPurchaseDetailActivity.class);
                                                        intent.putExtra("PurchaseId", String.valueOf(promotions.get(position).id));
                                                        startActivity(intent);
                                                    } else {
                                                        if (promotions.get(position).isAds()) {
                                                            mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                                        } else {
                                                            IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                            GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                                        }
                                                    }
                                                }
                                            });


                                        }

                                        return;
                                    }
                                }
                                showErrorView();
                            }
                        });


                    }

                }

                @Override
                public void onValue(JSONObject jsonObject) {
                    // Marks that the cache emitted, so onComplete does not send a second request.
                    val = 1;
                    MyLog.e("优惠推介本地", "=====有值====");
                    // A null cached value fetches from the network; a value without content shows
                    // the error view.
                    if (jsonObject != null) {

                        JSONArray promotions_a = jsonObject.optJSONObject("promotions").optJSONArray("content");
                        if (promotions_a != null && promotions_a.length() > 0) {
                            final ArrayList<Promotion> promotions = Promotion.decoding(promotions_a);
                            if (promotions.size() > 0) {
                                showContentView();

                                MerchantsAdapter adapter = new MerchantsAdapter(getActivity(), promotions);
                                home_promote_content.setAdapter(adapter);

                                adapter.setOnItemClickLitener_save(new MerchantsAdapter.OnItemClickLitener() {

                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                                            IntentBuilder.startCouponsDetailActivity(getActivity(), promotions.get(position));
                                        } else {
                                            if (promotions.get(position).isAds()) {
                                                mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                            } else {
                                                IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                            }
                                        }
                                    }
                                });
                                adapter.setOnItemClickLitener_get(new MerchantsAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                                            IntentBuilder.startCouponsDetailActivity(getActivity(), promotions.get(position));
                                        } else {
                                            if (promotions.get(position).isAds()) {
                                                mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                            } else {
                                                IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                            }
                                        }
                                    }
                                });
                                adapter.setmOnItemClickLitenerPurchase(new MerchantsAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        //开启购买页面
                                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                            Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                                            intent.putExtra("promotions", (Serializable) promotions.get(position));
                                            startActivity(intent);
                                        } else {
                                            showToast(getString(R.string.Please_login));
                                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                                            intent.putExtra("Resource", (Serializable) promotions.get(position));
                                            intent.putExtra("status", "MakeOrderActivity");
                                            startActivity(intent);
                                        }
                                    }
                                });
                                adapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        //组团购买
                                        if (promotions.get(position).promotionType.equals("GROUPON")) {
                                            Intent intent = new Intent(getActivity(), GroupPurchaseDetailActivity.class);
                                            intent.putExtra("PurchaseId", String.valueOf(promotions.get(position).id));
                                            startActivity(intent);
                                        } else {
                                            if (promotions.get(position).isAds()) {
                                                mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                            } else {
                                                IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                            }
                                        }
                                    }
                                });


                            }

                        } else {
                            showErrorView();
                        }
                    } else {
                /**
                 * 优惠推介
                 */
                        BusinessCriteria businessCriteria = new BusinessCriteria();
                        PromotionSorting promotionSorting = new PromotionSorting();
                        PreferentialTypeSorting preferentialTypeSorting = new PreferentialTypeSorting();
                        mResourceApi.Search("", businessCriteria, promotionSorting, preferentialTypeSorting, 0, 5, new JSONObjectCallback() {
                            @Override
                            public void onError(Throwable e) {
                                showErrorView();
                            }

                            @Override
                            public void onFinish() {
                                hideProgressDialog();
                            }

                            @Override
                            public void onResponse(JSONObject response) {
                                MyLog.e("response", "====优惠推介=====" + response);
                                if (response.optBoolean("success", false)) {
                                    DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_initPromotion", response);
                                    JSONArray promotions_a = response.optJSONObject("promotions").optJSONArray("content");
                                    if (promotions_a != null && promotions_a.length() > 0) {
                                        final ArrayList<Promotion> promotions = Promotion.decoding(promotions_a);
                                        if (promotions.size() > 0) {
                                            showContentView();

                                            MerchantsAdapter adapter = new MerchantsAdapter(getActivity(), promotions);
                                            home_promote_content.setAdapter(adapter);

                                            adapter.setOnItemClickLitener_save(new MerchantsAdapter.OnItemClickLitener() {

                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                                                        IntentBuilder.startCouponsDetailActivity(getActivity(), promotions.get(position));
                                                    } else {
                                                        if (promotions.get(position).isAds()) {
                                                            mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                                        } else {
                                                            IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                            GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                                        }
                                                    }
                                                }
                                            });
                                            adapter.setOnItemClickLitener_get(new MerchantsAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                                                        IntentBuilder.startCouponsDetailActivity(getActivity(), promotions.get(position));
                                                    } else {
                                                        if (promotions.get(position).isAds()) {
                                                            mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                                        } else {
                                                            IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                            GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                                        }
                                                    }
                                                }
                                            });
                                            adapter.setmOnItemClickLitenerPurchase(new MerchantsAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    //开启购买页面
                                                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                                        Intent intent = new Intent(getActivity(), MakeOrderActivity.class);
                                                        intent.putExtra("promotions", (Serializable) promotions.get(position));
                                                        startActivity(intent);
                                                    } else {
                                                        showToast(getString(R.string.Please_login));
                                                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                                                        intent.putExtra("Resource", (Serializable) promotions.get(position));
                                                        intent.putExtra("status", "MakeOrderActivity");
                                                        startActivity(intent);
                                                    }
                                                }
                                            });
                                            adapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    //组团购买
                                                    if (promotions.get(position).promotionType.equals("GROUPON")) {
                                                        Intent intent = new Intent(getActivity(), GroupPurchaseDetailActivity.class);
                                                        intent.putExtra("PurchaseId", String.valueOf(promotions.get(position).id));
                                                        startActivity(intent);
                                                    } else {
                                                        if (promotions.get(position).isAds()) {
                                                            mAdsManager.clickAdvertise(mActivity, promotions.get(position).advertise);
                                                        } else {
                                                            IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions.get(position)));
                                                            GAUtils.trackPromotionRecommend(TextUtils.isEmpty(promotions.get(position).fullTitle) ? promotions.get(position).shortTitle : promotions.get(position).fullTitle);
                                                        }
                                                    }
                                                }
                                            });


                                        }

                                        return;
                                    }
                                }
                                showErrorView();
                            }
                        });
                    }
                }

            });

        }
    }


    /** 首页求职热点 */
    public void initRecruitment(int type){
        // Type 2 asks the network and always refreshes the cache; any other type is cache-first
        // with a network fallback.
        if (type==2){
            RecruitmentCriteria recruitmentCriteria = new RecruitmentCriteria();
            mResourceApi.BusinessAdminr_search(0,5, recruitmentCriteria, new JSONObjectCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response.optBoolean("success", false)) {
                        DiskCacheHelper.putJSONObject(getActivity(),CustomApplication.getLanguage()+"_initRecruitment",response);
                        // The fresh list is drawn only while the recruitment tab is still
                        // selected.
                        if (i==2) { //求职信息
                            JSONObject promotionObj = response.optJSONObject("recruitments");
                            if (promotionObj != null && promotionObj.optJSONArray("content") != null && promotionObj.optJSONArray("content").length() > 0) {
                                List<BaseBean> baseBeanList = JSONUtils.getJSONArray(promotionObj.optString("content"));
                                if (baseBeanList != null) {
                                    final List<BeanRecruitment> beanPromotionList = new ArrayList<>();
                                    for (BaseBean baseBean : baseBeanList) {
                                        beanPromotionList.add(new BeanRecruitment(baseBean));
                                    }
                                    showContentView();
                                    RecruitmentAdapter adapter = new RecruitmentAdapter(getActivity(), beanPromotionList);
                                    home_promote_content.setAdapter(adapter);
                                    adapter.setOnItemClickLitener(new RecruitmentAdapter.OnItemClickLitener()
                                    {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // A tap opens the recruitment detail by id and tracks
                                            // the business sign name and title joined by a dash.
                                            Intent intent = new Intent(getActivity(), RecruitmentDetailActivity.class);
                                            intent.putExtra("id", beanPromotionList.get(position).getId());
                                            startActivity(intent);
                                            GAUtils.trackRecrutRecommend(beanPromotionList.get(position).getBusinessSignName() + "-" + beanPromotionList.get(position).getTitle());
                                        }
                                    });
                                } else {
                                    showErrorView();
                                }
                            }else {
                                showErrorView();
                            }
                        }
                    }
                }
                @Override
                public void onError(Throwable e) {
                    showErrorView();
                }
                @Override
                public void onFinish() {
                    // The progress dialog is hidden once the request ends, whatever the outcome.
                    HomeFragment.this.hideProgressDialog();
                }
            });
        }
        else {
            DiskCacheHelper.getJSONObject(getActivity(), CustomApplication.getLanguage()+"_initRecruitment", new RxSubscriber<JSONObject>() {
                @Override
                public void onValue(JSONObject object) {
                    // Marks that the cache emitted, so onComplete does not send a second request.
                    val3=1;
                    if (object!=null) {
                        JSONObject promotionObj = object.optJSONObject("recruitments");
                        if (promotionObj != null && promotionObj.optJSONArray("content") != null && promotionObj.optJSONArray("content").length() > 0) {
                            List<BaseBean> baseBeanList = JSONUtils.getJSONArray(promotionObj.optString("content"));
                            if (baseBeanList != null) {
                                final List<BeanRecruitment> beanPromotionList = new ArrayList<>();
                                for (BaseBean baseBean : baseBeanList) {
                                    beanPromotionList.add(new BeanRecruitment(baseBean));
                                }
                                showContentView();
                                RecruitmentAdapter adapter = new RecruitmentAdapter(getActivity(), beanPromotionList);
                                home_promote_content.setAdapter(adapter);
                                adapter.setOnItemClickLitener(new RecruitmentAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(getActivity(), RecruitmentDetailActivity.class);
                                        intent.putExtra("id", beanPromotionList.get(position).getId());
                                        startActivity(intent);
                                        GAUtils.trackRecrutRecommend(beanPromotionList.get(position).getBusinessSignName() + "-" + beanPromotionList.get(position).getTitle());
                                    }
                                });
                            } else {
                                showErrorView();
                            }
                        } else {
                            showErrorView();
                        }
                    }else {
                        // A null cached value fetches from the network behind the progress dialog.
                        showProgressDialog();
                        RecruitmentCriteria recruitmentCriteria = new RecruitmentCriteria();
                        mResourceApi.BusinessAdminr_search(0, 5, recruitmentCriteria, new JSONObjectCallback() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (response.optBoolean("success", false)) {
                                    DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_initRecruitment", response);
                                    JSONObject promotionObj = response.optJSONObject("recruitments");
                                    if (promotionObj != null && promotionObj.optJSONArray("content") != null && promotionObj.optJSONArray("content").length() > 0) {
                                        List<BaseBean> baseBeanList = JSONUtils.getJSONArray(promotionObj.optString("content"));
                                        if (baseBeanList != null) {
                                            final List<BeanRecruitment> beanPromotionList = new ArrayList<>();
                                            for (BaseBean baseBean : baseBeanList) {
                                                beanPromotionList.add(new BeanRecruitment(baseBean));
                                            }
                                            showContentView();
                                            RecruitmentAdapter adapter = new RecruitmentAdapter(getActivity(), beanPromotionList);
                                            home_promote_content.setAdapter(adapter);
                                            adapter.setOnItemClickLitener(new RecruitmentAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    Intent intent = new Intent(getActivity(), RecruitmentDetailActivity.class);
                                                    intent.putExtra("id", beanPromotionList.get(position).getId());
                                                    startActivity(intent);
                                                    GAUtils.trackRecrutRecommend(beanPromotionList.get(position).getBusinessSignName() + "-" + beanPromotionList.get(position).getTitle());
                                                }
                                            });
                                        } else {
                                            showErrorView();
                                        }
                                    } else {
                                        showErrorView();
                                    }
                                } else {
                                    showErrorView();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                showErrorView();
                            }

                            @Override
                            public void onFinish() {
                                HomeFragment.this.hideProgressDialog();
                            }
                        });
                    }
                }

                @Override
                public void onComplete() {
                    // val3 still 0 means the cache read emitted nothing, so recruitment is fetched
                    // here.
                    if (val3==0) {
                        showProgressDialog();
                        RecruitmentCriteria recruitmentCriteria = new RecruitmentCriteria();
                        mResourceApi.BusinessAdminr_search(0, 5, recruitmentCriteria, new JSONObjectCallback() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (response.optBoolean("success", false)) {
                                    DiskCacheHelper.putJSONObject(getActivity(), CustomApplication.getLanguage() + "_initRecruitment", response);
                                    JSONObject promotionObj = response.optJSONObject("recruitments");
                                    if (promotionObj != null && promotionObj.optJSONArray("content") != null && promotionObj.optJSONArray("content").length() > 0) {
                                        List<BaseBean> baseBeanList = JSONUtils.getJSONArray(promotionObj.optString("content"));
                                        if (baseBeanList != null) {
                                            final List<BeanRecruitment> beanPromotionList = new ArrayList<>();
                                            for (BaseBean baseBean : baseBeanList) {
                                                beanPromotionList.add(new BeanRecruitment(baseBean));
                                            }
                                            showContentView();
                                            RecruitmentAdapter adapter = new RecruitmentAdapter(getActivity(), beanPromotionList);
                                            home_promote_content.setAdapter(adapter);
                                            adapter.setOnItemClickLitener(new RecruitmentAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    Intent intent = new Intent(getActivity(), RecruitmentDetailActivity.class);
                                                    intent.putExtra("id", beanPromotionList.get(position).getId());
                                                    startActivity(intent);
                                                    GAUtils.trackRecrutRecommend(beanPromotionList.get(position).getBusinessSignName() + "-" + beanPromotionList.get(position).getTitle());
                                                }
                                            });
                                        } else {
                                            showErrorView();
                                        }
                                    } else {
                                        showErrorView();
                                    }
                                } else {
                                    showErrorView();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                showErrorView();
                            }

                            @Override
                            public void onFinish() {
                                HomeFragment.this.hideProgressDialog();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Runs after init data has arrived or failed: the home data load, the cache-first promotion
     * tab, the upgrade check and the conversion report, in that order.
     */
    public void initSet(){
        // 首页广告
        loadData(true);
        // 首页促銷推廣
        initPromotion(1);
        checkAppUpgrade();
        // 发送转换数据
        GAUtils.postConversion(getActivity());
    }

    /**
     * Prepares the tab list, pull-to-refresh, focus and category grid, then the search panel.
     * initKeyViews must precede bindEvents, whose listeners use the history adapter and DAO.
     */
    public void initView () {

        home_promote_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 设置下拉刷新的按钮的颜色
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A pull reloads init data without continuing into initSet, and reloads the index
                // as an update.
                LoadInitData(false);
                loadNetworkData(false, 2);
                // The tab caches are dropped before the three tabs are refetched with type 2, so
                // the new answers are stored fresh.
                DiskCacheHelper.remove(getActivity(),CustomApplication.getLanguage()+"_initPromotion");
                DiskCacheHelper.remove(getActivity(),CustomApplication.getLanguage()+"_initEvent");
                DiskCacheHelper.remove(getActivity(),CustomApplication.getLanguage()+"_initRecruitment");
                initPromotion(2);
                initEvent(2);
                initRecruitment(2);
            }
        });
        // Initial focus goes to the refresh layout rather than the search box, whose focus
        // listener enters search mode.
        mSwipeRefreshLayout.setFocusable(true);
        mSwipeRefreshLayout.setFocusableInTouchMode(true);
        mSwipeRefreshLayout.requestFocus();
        // 设置分类列表
        GridLayoutManager mLayoutManager=new GridLayoutManager(getActivity(),5);
        categoryListView.setLayoutManager(mLayoutManager);   //设置为一个5列的纵向网格布局
        categoryListView.addItemDecoration(new SpaceItemDecoration(5, DensityUtils.dip2px(getActivity(), 10)));
        initKeyViews();
        bindEvents();
    }

    /** 保存所选关键词并搜索 */
    @OnClick(R.id.key_rl_business)
    public void key_rl_business() {
        // An empty keyword is ignored. Otherwise the keyword is saved to history as plain text and
        // searched.
        if(TextUtils.isEmpty(key_tv_key.getText().toString())) {
            return;
        }
        key_rl_business.setVisibility(View.GONE);
        // The "0" id, type and URL make the history row replay as a plain text search.
        keyworkDao.save(key_tv_key.getText().toString(),"0","0","0");
        toSearch(key_tv_key.getText().toString());
    }

    @Override
    public void onDestroy(){
        // Closes the history database, unregisters the receiver and drops queued suggestion
        // messages before leaving search mode.
        if(keyworkDao!=null) {
            keyworkDao.closeDb();
        }
        getActivity().unregisterReceiver(receiver);
        if(mHandler!=null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if(searchStatus) {
            changeSearchStatus(false);
        }
        // shutdownNow stops queued suggestion checks, so none can post to mHandler after the
        // fragment is destroyed.
        scheduledExecutor.shutdownNow();
        super.onDestroy();
    }

    /** 
    * @Title: onMoreCategory 
    * @Description: 更多类别
    * @throws 
    */
    @OnClick(R.id.category_more_layout)
    public void onMoreCategory() {
        // Opens the full category screen with no preset.
        IntentBuilder.startCategoryActivity(getActivity(),null);
        GAUtils.trackPage("查閱更多分類");
    }

    @OnClick(R.id.left_button)
    public void onNavCancel() {
        // Resets input so onResume no longer reopens the keyboard, restores the history list and
        // leaves search mode.
        input = 0;
        key_rl_business.setVisibility(View.GONE);
        keyListView.setVisibility(View.VISIBLE);
        key_rv.setVisibility(View.GONE);
        keywordEdittext.setText("");
        showKeyHistory();
        changeSearchStatus(false);
    }

    @OnClick(R.id.left_imagebutton)
    public void onNavLeft() {
        int android_sdk = Build.VERSION.SDK_INT;
        // With camera permission the scanner opens after the fragment handler is shared with it;
        // without it the permissions are requested.
        if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            CaptureActivity.handler=handler;
            IntentBuilder.startActivity(getActivity(), CaptureActivity.class);
            GAUtils.trackPage("扫一扫");
        }
        else {
            // From API 33 the request also includes READ_MEDIA_IMAGES.
            if (android_sdk >= 33) {
                // Request code REQUEST_CAMERA must match the code checked where the permission
                // result is handled.
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, GlobalConsts.Permissions.REQUEST_CAMERA);
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, GlobalConsts.Permissions.REQUEST_CAMERA);
            }
        }
    }

    @OnClick(R.id.right_imagebutton)
    public void onNavRight() {
        // A signed-in user goes through CheckToken with a non-zero value, which opens the message
        // groups; others are sent to login.
        if (CustomApplication.getInstance().UserInfos.size()>0) {
            CheckToken(10);
        }
        else {
            showToast(getString(R.string.Please_login));
            IntentBuilder.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @Override
    public void onPause() {
        // Stops both sliders' timers while the fragment is paused; onResume restarts them.
        if (slideView1 != null) {
            slideView1.stopTurning();  
        } 
        if (slideView2!=null){
            slideView2.stopTurning();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Restarts slider turning, reloads when the application status flag is set, handles the
        // task flag, reopens the keyboard for an open search and fetches the message count once.
        if (slideView1 != null) {
            slideView1.startTurning(AUTO_TURNING_TIME);  
        } 
        if (slideView2!=null){
            slideView2.startTurning(AUTO_TURNING_TIME);
        }
        // A non-zero status scrolls to the top, clears the flag and reloads from cache.
        if (CustomApplication.getInstance().status!=0) {
            mNestedScrollView.scrollTo(0,0);
            CustomApplication.getInstance().status = 0;
            Load();
        }
        // task_status 2 sends code 115 on the shared handler; the flag is reset to 0 either way.
        if (CustomApplication.getInstance().task_status==2) {
            CustomApplication.getInstance().task_status=0;
            MessageUtil.SendMessage(handler, 115);
        }else {
            CustomApplication.getInstance().task_status=0;
        }
        if (input == 1) {
            KeyBoardUtils.showSoftInput(getActivity(),keywordEdittext);
        }
        // The message count is fetched while status_message is 0 and a user is signed in;
        // signed-out users get the badge hidden.
        if (status_message==0) {
            if (CustomApplication.getInstance().UserInfos.size()>0) {
                MemberBusinessMessageGroup();
            }else {
                set_message_count.setVisibility(View.GONE);
            }
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        MyLog.d(LOG_TAG, "in onSaveInstanceState >>");  
        // The AdvertiseBundle key is written after the base class has saved its state.
        super.onSaveInstanceState(outState);  
        //Remove bundle data
        outState.putParcelable("com.lannoro.yp.AdvertiseBundle", null);
    }

    /**
     * Shows the tab list and its more button and hides the error placeholder.
     */
    public void showContentView() {
        home_tv_More.setVisibility(View.VISIBLE);
        home_promote_content.setVisibility(View.VISIBLE);
        home_rl_content.setVisibility(View.GONE);
    }

    /**
     * Hides the tab list and its more button and shows the error placeholder.
     */
    public void showErrorView() {
        home_tv_More.setVisibility(View.GONE);
        home_promote_content.setVisibility(View.GONE);
        home_rl_content.setVisibility(View.VISIBLE);
    }

    /**
     * Pager adapter for both sliders. Each page is one image loaded through the shared ImageLoader
     * with its progress view, and a tap forwards that page's Advertise to the listener when one is
     * set.
     */
    static class AdvertiseAdapter extends AbstractPagerAdapter<Advertise> {

        private ImageLoader mImageLoader;

        private OnClickItemListener mOnClickListener;

        /**
         * Every page uses the common slideshow item layout.
         */
        public AdvertiseAdapter(Context context, List<Advertise> list, ImageLoader imageLoader) {
            super(context, R.layout.common_slideshow_item, list);
            mImageLoader = imageLoader;
        }

        @Override
        public void convert(View contentView, int position, final Advertise item) {
            View progressBar = contentView.findViewById(R.id.image_progress);
            ImageView imageView = contentView.findViewById(R.id.image);
            // The listener is read at tap time, so one set after pages are built still receives
            // clicks.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClickItem(item);
                    }
                }
            });
            // The page's progress view is handed to the loading listener along with the image
            // view.
            mImageLoader.loadImage(item.getImageUrl(), imageView, new CustomImageLoadingListener(
                    progressBar, true));
        }

        public void setOnClickItemListener(OnClickItemListener listener) {
            mOnClickListener = listener;
        }

        /**
         * Receives the Advertise of the tapped page; updateSlideShowView routes it to AdsManager.
         */
        public interface OnClickItemListener {

            void onClickItem(Advertise item);
        }
    }}
