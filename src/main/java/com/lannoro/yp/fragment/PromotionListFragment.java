/*
 * Drives a searchable, filterable and paged promotion list screen. On start it loads the first
 * page, the hot tags and a horizontal advertiser banner. Search() is the single path to the
 * server: it reads the shared criteria objects (mBusinessCriteria, mPreferentialTypeSorting,
 * mPromotionSorting) and either appends to or replaces promotions_, which backs the main list
 * adapter. Drop-down tabs, hot-tag chips, the side filter dialog and the distance sort each change
 * those criteria and then call doFilter() or Search(). Typing in the keyword box schedules delayed
 * suggestion lookups on an executor; results return through mHandler to the UI thread, and a
 * confirmed keyword opens MerchantsListActivity.
 */
package com.lannoro.yp.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.okhttp.callback.StringCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.AdsManager;
import com.lannoro.yp.activity.ClubCardActivity;
import com.lannoro.yp.activity.GroupPurchaseDetailActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.MakeOrderActivity;
import com.lannoro.yp.activity.MerchantsListActivity;
import com.lannoro.yp.activity.SharedPreferencesManager;
import com.lannoro.yp.adapter.BusinessTagAdapter;
import com.lannoro.yp.adapter.MerchantsAdapter;
import com.lannoro.yp.adapter.PromotionAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.adapter.TabAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dao.PromotionKeyworkDao;
import com.lannoro.yp.fragment.lib.BaseFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.LocationManager;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBusinessFilter;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.Beanheader;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.model.PreferentialTypeSorting;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.PromotionSorting;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

//优惠
public class PromotionListFragment extends DataProgressFragment {

    // 搜索提示的延时
    static final int SEARCH_TIME = 500;
    /**
     * Prompt offering to set up cards, built when the discount-card check finds none; it is set
     * back to null both in its button handlers and right after it is shown.
     */
    public AlertDialog builder;
    /**
     * These filter-dialog views are looked up again by initSieve each time a new dialog is built,
     * so they always point into the most recent dialog.
     */
    RecyclerView filter_rl_classification, filter_rl_category, filter_rv_vip,filter_rl_Location;
    RelativeLayout filter_tl_classification, filter_tl_category, filter_tl_vip,filter_tl_Location;
    ImageView filter_iv_classification, filter_iv_category, filter_iv_vip,filter_iv_Location;
    /**
     * The side filter dialog while it is open. The dismiss listener sets it back to null, so the
     * next menu message builds a fresh dialog from the current facet lists.
     */
    private AlertDialog dialog;
    private ResourceApi mResourceApi;
    private AdsManager mAdsManager;
    /**
     * Tab index passed to DropDownMenu.setTabText when a location fix arrives for a distance sort.
     */
    private final static int SORT_MENU_INDEX = 2; // 下拉菜单排序
    /**
     * Message code that SearchSuggestThread posts to mHandler, carrying the suggestion text in
     * msg.obj.
     */
    private final static int SUGGEST_WHAT = 101;

    /**
     * Adapter for the horizontal banner. getHeader replaces it on every successful response that
     * has at least one advertise.
     */
    private PromotionAdapter promotionAdapter;
    /**
     * Parent list of the type drop-down; its third row (position 2) opens the voucher sub-list
     * held by VoucherAreaAdapter.
     */
    private TypeDropDownAdapter CoupoAdapter;// 优惠券类型
    private TypeDropDownAdapter VoucherAreaAdapter; // 代金券适用区域

    private MerchantsAdapter merchantsAdapter;
    /**
     * The search criteria sent with every Search call. Menus, chips and the filter dialog all
     * write to this one object, so each later request carries every change made so far.
     */
    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();
    private PromotionSorting mPromotionSorting = new PromotionSorting(); // 排序条件
    /**
     * promotionType is encoded on each Search call. A value of 0 together with promotionTypeOther
     * means "all of these listed types"; a value above 0 selects a single voucher type.
     */
    private PreferentialTypeSorting mPreferentialTypeSorting = new PreferentialTypeSorting();
    /**
     * Accumulated rows that MerchantsAdapter shows. The same list object is handed to the adapter,
     * so paging appends to it and refresh or filtering clears it in place.
     */
    private ArrayList<Promotion> promotions_ = new ArrayList<Promotion>();
    /**
     * The page most recently decoded from a response. Its rows are copied into promotions_ and are
     * never shown directly.
     */
    private ArrayList<Promotion> promotions;
    /**
     * Banner entries, indexed by the adapter position that the banner click handler receives.
     */
    private List<Beanheader> events;
    private LocationManager mLocationManager; // 定位管理类

    @BindView(R.id.btn_nav_left)
    View leftBtn;
    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext; // 关键搜索字
    @BindView(R.id.key_line)
    View keyLineView;
    @BindView(R.id.btn_nav_right)
    View rightBtn; // 导航右按钮
    @BindView(R.id.btn_nav_cancel)
    View cancelBtn; // 取消按钮

    @BindView(R.id.toolbar)
    LinearLayout toolbar;

    /**
     * Row of toggleable hot-tag chips. It stays hidden until initDropDownMenu runs after the first
     * facet response.
     */
    @BindView(R.id.promotion_list_rv_hot)
    RowLayout promotion_list_rv_hot;

    @BindView(R.id.keyword_clear)
    View clearView;
    private LayoutInflater mLayoutInflater;
    // 历史关键字布局,下拉提示层
    @BindView(R.id.key_layout)
    View keyLayout;
    // 下拉按钮
    @BindView(R.id.key_more)
    View keyMoreView;
    // 关键字列表
    @BindView(R.id.key_listview)
    ListView keyListView;
    @BindView(R.id.key_rowlayout)
    RowLayout keyRowLayout;
    @BindView(R.id.nav_placeview)
    View placeView;
    // 主列表布局
    @BindView(R.id.promotion_rv_content)
    RecyclerView promotion_rv_content;
    // 热门标签
    @BindView(R.id.promotion_ll_hot)
    LinearLayout promotion_ll_hot;

    @BindView(R.id.promotion_iv_an)
    ImageView promotion_iv_an;

    @BindView(R.id.key_rl_data)
    RelativeLayout key_rl_data;

    @BindView(R.id.btn_iv_left)
    ImageView btn_iv_left;

    @BindView(R.id.nested_scrollview)
    NestedScrollView nested_scrollview;

    @BindView(R.id.promotion_dropDownMenu)
    DropDownMenu mDropDownMenu;

    @BindView(R.id.promotion_sr_content)
    SwipeRefreshLayout promotion_sr_content;

    /**
     * Horizontal advertiser banner. It is hidden when the request fails or returns no advertises.
     */
    @BindView(R.id.promotion_rv_)
    RecyclerView promotion_rv_;

    @BindView(R.id.promotion_tv_hot)
    TextView promotion_tv_hot;

    /**
     * Expand/collapse control for the hot-tag chip row. GetTag shows it only when more than six
     * tags arrive.
     */
    @BindView(R.id.promotion_ll_an)
    LinearLayout promotion_ll_an;
    /**
     * Every hot tag as a plain-text chip; a tap on one opens MerchantsListActivity with that
     * keyword.
     */
    @BindView(R.id.promotion_rv_hot)
    RowLayout promotion_rv_hot;

    /**
     * Empty or error view. It swaps with promotion_sr_content whenever a load yields nothing to
     * show.
     */
    @BindView(R.id.promotion_rl_)
    RelativeLayout promotion_rl_;

    /**
     * Footer spinner shown while the next page loads; Search's onFinish hides it.
     */
    @BindView(R.id.promotion_rl_progress)
    RelativeLayout promotion_rl_progress;

    private boolean mShowHistory; // 当前是否显示历史关键字
    private boolean searchStatus; // 搜索状态

    private boolean isCheckDiscountCard = false; // 个人折扣卡标识
    /**
     * Facet lists rebuilt from a response only when Search runs with status true. A list stays
     * null, or keeps its earlier value, when its facet is missing or empty.
     */
    private List<BeanTag> categories_list, tags_list, tcategory_list, vip_list,Location_list; // 筛选条件数据

    private SuggestAdapter keyListAdapter;
    private PromotionKeyworkDao keyworkDao;
    /**
     * Runs the delayed suggestion tasks off the UI thread. onDestroy calls shutdownNow, so tasks
     * still pending are dropped.
     */
    private ScheduledExecutorService scheduledExecutor = Executors
            .newScheduledThreadPool(5);
    /**
     * Latest trimmed input, written on the UI thread and read by SearchSuggestThread on an
     * executor thread, hence volatile. It lets a late task see that newer text replaced its own.
     */
    private volatile String currentSearchSuggest = "";
    /**
     * Created in init() before anything can post to it. It turns SUGGEST_WHAT messages into
     * getSuggestPromo calls on the UI thread, and startPositioning also uses it for the delayed
     * re-filter.
     */
    public Handler mHandler;
    /**
     * Handed to DropDownMenu in initDropDownMenu. Any message it receives closes the menu and,
     * when no filter dialog is open, builds and shows one.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            mDropDownMenu.closeMenu();
            // The null check keeps a second message from stacking a duplicate dialog over one that
            // is already open.
            if (dialog == null) {
                dialog = new AlertDialog.Builder(getActivity(),
                        R.style.MyDialog).create();
                dialog.show();
                View layoutView_ = mLayoutInflater.inflate(
                        R.layout.category_window_filter, null);
                // initSieve must run before setContentView, because it wires every listener and
                // fills the facet grids inside layoutView_.
                initSieve(layoutView_, dialog);
                dialog.setContentView(layoutView_);
                Window window = dialog.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                // 解决对话框点击输入框时,输入框无法获取焦点的问题
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                int screenWidth = metrics.widthPixels;
                int screenHeight = metrics.heightPixels;
                window.setGravity(Gravity.TOP | Gravity.END);
                window.setWindowAnimations(R.style.RightDialog);
                // Width is about 77% of the screen. For a 1080 px screen, 1080 * 2 = 2160, 2160 /
                // 2.6 = 830.77, truncated to 830 px. Height is the full screen height, anchored
                // top-right.
                window.setLayout(Integer.valueOf((int) (screenWidth * 2 / 2.6)), screenHeight);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface arg0) {
                        // Clearing the reference lets the next handler message build a new dialog
                        // that reflects the latest facet lists and criteria.
                        dialog = null;
                    }
                });

            }
        }
        ;
    };

    /**
     * One-shot flag: the drop-down menu is built only after the first response that is parsed with
     * status true. Later responses never rebuild it.
     */
    private boolean Menustatus = true;
    private boolean collection = false;
    private int sortIndex = 0;
    private boolean filter_status = false;
    /**
     * Set when the user picks the distance sort. It tells the location success callback to update
     * the sort tab and sortBy, and it is cleared after the callback runs.
     */
    private boolean positionBySort;
    /**
     * All hot tags from GetTag, with their on/off state. initTag and the expand toggle both
     * rebuild the chip row from this list.
     */
    List<BeanTag> tag_list = null;
    /**
     * Drop-down panels in tab order. initDropDownMenu adds them and then passes them to
     * DropDownMenu together with the header labels.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * 0 while the user is typing and suggestions may update the UI. The empty-text branch sets it
     * to 1, which blocks re-entry when that branch calls setText("") and stops late suggestion
     * responses from overwriting the history list.
     */
    private int keyword_status = 0;
    private String[] headers;
    private int page = 0; // 页号
    /**
     * With 20 rows per page and 45 results in total, pages 0, 1 and 2 load 20, 20 and 5 rows.
     */
    private int pageSize = 20; // 每页数量
    /**
     * Total result count reported by the server. Scroll paging stops once promotions_ holds this
     * many rows.
     */
    private int totalElements = 0;
    /**
     * 0 after a load that returned rows, 1 after showerrer. Scroll paging runs only while it is 0,
     * so an empty or failed page ends further requests until a later load succeeds.
     */
    private int DataStatus = 0;
    private TabAdapter mTabAdapter;
    /**
     * Expanded (1) or collapsed (0) state of the four filter-dialog sections. They are fields, so
     * the state outlives any single dialog.
     */
    private int centent_status = 0, location_status = 0, card_status = 0, vip_status = 0;
    private Bundle bundle;
    /**
     * Draft selections in the filter dialog. Chip taps change only this object; Confirm copies its
     * lists into mBusinessCriteria, and Reset replaces it.
     */
    private FilterCriteria filterCriteria;
    /**
     * True while the hot-tag row shows every tag; false while it shows only the first seven.
     */
    boolean isSelect = false;

    // 关键字标签点击
    private View.OnClickListener keyRowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only chips built by the String overload of createTextView carry a tag here, and that
            // tag is the keyword text.
            if (v.getTag() == null)
                return;
            toSearch((String) v.getTag());
        }
    };

    public PromotionListFragment() {
        super(R.layout.fragment_promotion_list, true);
    }

    /**
     * 搜索提示任务
     */
    class SearchSuggestThread implements Runnable {

        String newText;

        public SearchSuggestThread(String newText) {
            this.newText = newText;
        }

        @Override
        public void run() {
            // Debounce check. A task scheduled for "ab" that runs after the user has typed "abc"
            // finds currentSearchSuggest equal to "abc" and posts nothing, so only text left
            // unchanged for SEARCH_TIME ms starts a request.
            if (newText != null && newText.equals(currentSearchSuggest)) {
                mHandler.sendMessage(mHandler.obtainMessage(SUGGEST_WHAT,
                        newText));
            }
        }
    }

    /**
     * Returns true when the visible extent plus the scroll offset reaches the total scroll range.
     * For example, range 3000, extent 800 and offset 2200 give 3000 >= 3000, which is true. A null
     * view returns false.
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * Loads advertisers for the banner and converts each Advertise into a Beanheader. A tap on a
     * banner entry reports the click to the server, ignoring the reply, and opens the advertising
     * detail screen.
     */
    private void getHeader() {
        // 获取个新版大客户的
        mResourceApi.GetHeader(new JSONObjectCallback() {

            @Override
            public void onError(Throwable error) {
                promotion_rv_.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==大客户列表=====" + response);
                // A reply with success false leaves the banner exactly as it was; only onError and
                // an empty advertise list hide it.
                boolean success = response.optBoolean("success", false);
                String msg = response.optString("errorMessage");
                if (success) {
                    List<Advertise> advertises = Advertise.decoding(response
                            .optJSONArray("advertiseLists"));
                    if (advertises.size() > 0) {
                        promotion_rv_.setVisibility(View.VISIBLE);
                        events = new ArrayList<>();
                        for (int i = 0; i < advertises.size(); i++) {
                            Beanheader events_ = new Beanheader();
                            // Both identifiers are kept: the lowercase id is stored as a string
                            // and parsed back to a long for the click report, and the uppercase ID
                            // becomes the debtor id used to open the detail screen.
                            events_.setID(String.valueOf(advertises.get(i).id));
                            events_.setDebtorId(advertises.get(i).ID);
                            events_.setName(advertises.get(i).Name);
                            events_.setIcon(advertises.get(i).getImageUrl());
                            events_.setGroup(advertises.get(i).group);
                            events_.setStyle(advertises.get(i).style);
                            events.add(events_);
                        }
                        promotionAdapter = new PromotionAdapter(
                                getActivity(), events);

                        LinearLayoutManager manager = new LinearLayoutManager(
                                getActivity());
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        promotion_rv_.setLayoutManager(manager);
                        promotion_rv_.setAdapter(promotionAdapter);

                        promotionAdapter
                                .setOnItemClickLitener(new PromotionAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // The click report is sent without waiting for its reply;
                                        // its callbacks are empty, so a failure does not stop the
                                        // detail screen from opening.
                                        mResourceApi.clickAdvertise(
                                                events.get(position).getGroup(),
                                                Long.parseLong(events.get(
                                                        position).getID()),
                                                events.get(position)
                                                        .getDebtorId(),
                                                new StringCallback() {

                                                    @Override
                                                    public void onError(
                                                            Throwable error) {

                                                    }

                                                    @Override
                                                    public void onResponse(
                                                            String response) {
                                                    }
                                                });
                                        MyLog.e("getStyle","========="+events.get(position).getStyle());
                                        IntentBuilder
                                                .startAdvertisingDetailActivity(
                                                        getActivity(),
                                                        events.get(position)
                                                                .getDebtorId(),
                                                        events.get(position)
                                                                .getName(),
                                                        events.get(position)
                                                                .getStyle());
                                        GAUtils.trackPage("大客戶详细");
                                    }
                                });
                    } else {
                        promotion_rv_.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    // 点击事件
    @OnClick(R.id.btn_nav_cancel)
    public void onNavCancel() {
        // Leaving search mode hides the search-result panel and makes the box unfocusable, so a
        // later tap has to go through its click listener to regain focus.
        key_rl_data.setVisibility(View.GONE);
        keywordEdittext.setFocusable(false);

        changeSearchStatus(false);
    }

    /**
     * Wires the keyword box. A tap or focus enters search mode, typing schedules suggestions, IME
     * search or Enter runs toSearch, and the clear button returns to the keyword history.
     */
    public void bindEvents() {
        // Clearing hides the result panel, empties the text and shows the saved history instead of
        // suggestions.
        clearView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                key_rl_data.setVisibility(View.GONE);
                keywordEdittext.setText("");
                changeSearchStatus(true);
                showKeyHistory();
            }
        });

        keywordEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box is set unfocusable when search mode is cancelled, so focusability has to
                // be restored here before requestFocus can succeed.
                keywordEdittext.setFocusable(true);

                keywordEdittext
                        .setFocusableInTouchMode(true); // 设置获得焦点，不然无法进入
                keywordEdittext.requestFocus();// 硬件键获得焦点

                changeSearchStatus(true);
            }
        });

        keywordEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View arg0, boolean hasFocus) {
                if (hasFocus)
                    changeSearchStatus(true);
            }
        });

        // 软键盘搜索操作
        keywordEdittext
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        // Accepts the search, send and done IME actions, and a hardware Enter only
                        // on key-down, so one Enter press does not search twice. Returning true
                        // consumes the event.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH
                                || actionId == EditorInfo.IME_ACTION_SEND
                                || actionId == EditorInfo.IME_ACTION_DONE
                                || (event != null
                                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event
                                .getAction() == KeyEvent.ACTION_DOWN)) {
                            String queryString = keywordEdittext.getText()
                                    .toString();
                            toSearch(queryString);
                            return true;
                        }
                        return false;
                    }
                });

        // 关键字输入改变时
        keywordEdittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Any text at all, even spaces only, hides the hot tags and shows the clear
                // button; the trimmed text decides whether suggestions are requested.
                if (s.length() > 0) {
                    promotion_ll_hot.setVisibility(View.GONE);
                    showVisibilityClear(true);
                } else
                    showVisibilityClear(false);

                String newText = s.toString().trim();
                // Non-blank input clears the old suggestion list and grid, re-enables suggestion
                // updates and schedules a delayed lookup for the trimmed text.
                if (newText.length() > 0) {
                    onKeyListDataSetChanged(new ArrayList<String>(), false);
                    onKeyGridDataSetChanged(new ArrayList<String>());
                    keyword_status = 0;
                    // 下拉提示
                    currentSearchSuggest = newText;
                    showSearchTip(newText);
                } else {
                    // Runs once each time the text empties. Setting keyword_status to 1 first
                    // means the setText("") below, which fires this watcher again, skips this
                    // block.
                    if (keyword_status == 0) {
                        keyword_status = 1;
                        keywordEdittext.setText("");
                        changeSearchStatus(true);
                        showKeyHistory();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The calls that follow depend on their order: mHandler must exist before suggestions can post
     * to it, mResourceApi before initDtat starts loading, and initKeyViews must create keyworkDao
     * before bindEvents' watcher can call showKeyHistory.
     */
    @Override
    protected void init() {
        super.init();
        initLogin();
        bundle = getArguments();
        mHandler = new BaseFragment.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SUGGEST_WHAT: {
                        String suggestText = (String) msg.obj;
                        getSuggestPromo(suggestText);
                    }
                    break;
                }
            }
        };
        // Type 1 is set on the shared criteria before the first Search call, so every request
        // carries it.
        mBusinessCriteria.type = 1;// 菜单分类 默认优惠
        // The chip row stays hidden until initDropDownMenu shows it after the first facet
        // response.
        promotion_list_rv_hot.setVisibility(View.GONE);

        mLayoutInflater = LayoutInflater.from(getActivity());

        btn_iv_left.setImageResource(R.drawable.nav_logo);
        // Request helper tagged with the base fragment's log tag; onDestroy cancels its requests
        // and sets it to null.
        mResourceApi = new ResourceApi(BaseFragment.LOG_TAG);
        mAdsManager = new AdsManager(mResourceApi);
        leftBtn.setVisibility(View.VISIBLE);
        rightBtn.setVisibility(View.INVISIBLE);
        keywordEdittext
                .setHint(getString(R.string.Search_promotion));
        keywordEdittext.setTextColor(getResources().getColor(R.color.promotion_hot_tv));
        initKeyViews();
        bindEvents();
        initDtat();
        int requestCode = 1;// requestCode为回传的标记
        // Asks for the fine and coarse location permissions with requestCode 1, and only on SDK 28
        // and lower. startPositioning checks the coarse permission again before it locates.
        if (Build.VERSION.SDK_INT <= 28)
            this.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
    }

    /**
     * Applies the starting promotion type from the caller's extras, then runs the first load with
     * facets, the hot tags and the banner, and registers the paging and pull-to-refresh listeners.
     */
    protected void initDtat() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // CouponsActivity wins when both extras are set. Its value "1" selects type 0 with all
            // five listed types, "2" selects single type 5, and any other value selects type 0
            // without REDENVE. AboutAssistantActivity "2" selects type 5; any other value of it
            // selects type 0 with all five.
            if (!TextUtils.isEmpty(bundle.getString("CouponsActivity")) || !TextUtils.isEmpty(bundle.getString("AboutAssistantActivity"))) {
                if (bundle.getString("CouponsActivity") != null && !bundle.getString("CouponsActivity").equals("")) {
                    if (bundle.getString("CouponsActivity").equals("1")) {
                        mPreferentialTypeSorting.promotionType = 0;
                        mBusinessCriteria.promotionTypeOther = "CASH,DISCOUNT,GIFT,GROUPON,REDENVE";
                    } else if (bundle.getString("CouponsActivity").equals("2")) {
                        mPreferentialTypeSorting.promotionType = 5;
                        mBusinessCriteria.promotionTypeOther = "";
                    } else {
                        mPreferentialTypeSorting.promotionType = 0;
                        mBusinessCriteria.promotionTypeOther = "CASH,DISCOUNT,GIFT,GROUPON";
                    }
                } else {
                    if (!TextUtils.isEmpty(bundle.getString("AboutAssistantActivity")) && bundle.getString("AboutAssistantActivity") != null && bundle.getString("AboutAssistantActivity").equals("1")) {
                        mPreferentialTypeSorting.promotionType = 0;
                        mBusinessCriteria.promotionTypeOther = "CASH,DISCOUNT,GIFT,GROUPON,REDENVE";
                    } else if (!TextUtils.isEmpty(bundle.getString("AboutAssistantActivity")) && bundle.getString("AboutAssistantActivity") != null && bundle.getString("AboutAssistantActivity").equals("2")) {
                        mPreferentialTypeSorting.promotionType = 5;
                        mBusinessCriteria.promotionTypeOther = "";
                    } else {
                        mPreferentialTypeSorting.promotionType = 0;
                        mBusinessCriteria.promotionTypeOther = "CASH,DISCOUNT,GIFT,GROUPON,REDENVE";
                    }
                }
            }
        }
        // The progress dialog opened here is closed by Search's onFinish, whatever the outcome.
        showProgressDialog();
        // 默认加载
        Search(0, true, true);
        GetTag();
        // 大客户
        getHeader();
        promotion_rv_content
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView,
                                                     int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Loads the next page only when the list already holds at least 10 rows
                        // and fewer than totalElements, and the last load did not end in
                        // showerrer.
                        if (promotions_.size() > 0 && promotions_.size() >= 10 && promotions_.size() < totalElements) {
                            if (DataStatus == 0) {
                                // Only a fling (SETTLING) that ends at the bottom triggers
                                // loading. A slow drag to the bottom does not.
                                if (isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_SETTLING) {
                                    if (promotions_.size() < totalElements) {
                                        promotion_rl_progress.setVisibility(View.VISIBLE);
                                        page++;
                                        Search(page, false, true);
                                    }
                                }
                            }
                        }
                    }
                });

        promotion_sr_content
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The list is cleared and the adapter notified before the request, so the
                        // stale rows disappear at once even if the refresh fails.
                        page = 0;
                        promotions_.clear();
                        if (merchantsAdapter != null) {
                            merchantsAdapter.initDatas(promotions_);
                            merchantsAdapter.notifyDataSetChanged();
                        }
                        // status false keeps the current facet lists, and isRefresh false replaces
                        // rows instead of appending them.
                        Search(page, false, false);
                    }
                });
    }

    // 获取底部热点
    private void GetTag() {
        // Fills two tag rows from one response: promotion_rv_hot gets every tag as a keyword chip,
        // and promotion_list_rv_hot gets the first seven as filter chips backed by tag_list. A
        // failed or empty reply leaves both rows untouched.
        mResourceApi.GetTag(new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onResponse(JSONObject response) {
                boolean success = response.optBoolean("success", false);
                String msg = response.optString("errorMessage");
                if (success) {
                    // Keyword chips in the first loop are built from separate BeanTag objects that
                    // are not kept; their view tag is the tag name string.
                    List<BaseBean> list = JSONUtils.getJSONArray(response,
                            "tags");
                    if (list.size() > 0) {
                        promotion_tv_hot.setVisibility(View.VISIBLE);
                        promotion_ll_hot.setVisibility(View.VISIBLE);
                        int minWidth = DensityUtils.dip2px(getActivity(), 50);
                        int padding_lr = DensityUtils.dip2px(getActivity(), 15);
                        int padding_tb = DensityUtils.dip2px(getActivity(), 5);
                        int textColor = ContextCompat.getColor(getActivity(),
                                R.color.normal_textcolor);
                        int textColor_ = ContextCompat.getColor(getActivity(),
                                R.color.hot_tag_tx);
                        // Tapping one of these chips opens MerchantsListActivity with its text and
                        // does not change this screen's criteria.
                        for (BaseBean bean : list) {
                            BeanTag childTag = new BeanTag(bean);
                            TextView childText = createTextView(getActivity(),
                                    childTag.getName(), textColor, padding_lr,
                                    padding_tb);
                            childText.setMinWidth(minWidth);
                            childText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String keyword = (String) v.getTag();
                                    if (keyword == null)
                                        return;
                                    Intent intent = new Intent(getActivity(),
                                            MerchantsListActivity.class);
                                    intent.putExtra("keyword", keyword);
                                    startActivity(intent);
                                }
                            });
                            promotion_rv_hot.addView(childText,
                                    new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                        // tag_list receives every tag even though only seven chips are drawn, so
                        // the expand toggle can later draw the rest.
                        tag_list = new ArrayList<BeanTag>();
                        int num = 0;
                        for (BaseBean bean : list) {
                            final BeanTag childTag = new BeanTag(bean);
                            tag_list.add(childTag);
                            // num counts every tag, so only indexes 0 to 6 get a chip here. With
                            // 10 tags, 7 chips are shown and the remaining 3 appear when the row
                            // is expanded.
                            if (num < 7) {
                                TextView tvTag = createTextView(getActivity(), childTag,
                                        textColor_, padding_lr, padding_tb);
                                tvTag.setMinWidth(minWidth);
                                tvTag.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        TextView tvswitch = (TextView) v;

                                        if (v.getTag() == null)
                                            return;
                                        BeanTag tag = (BeanTag) v.getTag();

                                        initTag(tag_list, tag, tvswitch);
                                        showProgressDialog();
                                        Search(0, true, false);
                                    }
                                });
                                promotion_list_rv_hot.addView(tvTag,
                                        new ViewGroup.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT));
                            }
                            num++;
                        }
                        // The expand control is shown only when more than six tags arrive.
                        if (6 >= list.size()) {
                            promotion_ll_an.setVisibility(View.GONE);
                        } else {
                            promotion_ll_an.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * num is the zero-based page, status asks for the facet filter lists (and the one-time menu
     * build) to be rebuilt from the reply, and isRefresh true appends the page to promotions_
     * while false replaces its contents. Every caller passes 0 except the paging listener and the
     * discount-card check.
     */
    private void Search(int num, boolean status, boolean isRefresh) {
        // 优惠类型
        String promotionType = "{}";
        if (mPreferentialTypeSorting != null) {
            promotionType = mPreferentialTypeSorting.encoding();
        }
        // Only an encoding equal to the quoted empty object "{}" clears promotionType; any other
        // string is sent as it is.
        if (!promotionType.equals("\"{}\"")) {
            mBusinessCriteria.promotionType = promotionType;
        } else {
            mBusinessCriteria.promotionType = null;
        }
        // With the favourites toggle on, the user token goes into the criteria so that results are
        // filtered to that user; otherwise an empty token is sent.
        if (collection)
            mBusinessCriteria.token = token; // 数据过滤
        else
            mBusinessCriteria.token = ""; // 数据过滤
        // The callback reuses the isRefresh captured for this call, so a page request and a
        // refresh that overlap each apply their own append or replace rule.
        mResourceApi.Search(this.token, mBusinessCriteria, mPromotionSorting,
                mPreferentialTypeSorting, num, pageSize, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable error) {
                        if (promotions_.size() == 0) {
                            promotion_rl_.setVisibility(View.VISIBLE);
                            promotion_sr_content.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFinish() {
                        hideProgressDialog();
                        promotion_rl_progress.setVisibility(View.GONE);
                        promotion_sr_content.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("response", "=====================" + response);
                        boolean success = response
                                .optBoolean("success", false);
                        if (success) {
                            String promotionsText = response.optString("promotions");
                            // An empty "promotions" value counts as no results: the list is
                            // cleared, then showerrer shows the empty view and stops paging.
                            if (promotionsText.equals("")) {
                                PromotionListFragment.this.promotions_.clear();
                                if (merchantsAdapter != null) {
                                    merchantsAdapter.initDatas(PromotionListFragment.this.promotions_);
                                    merchantsAdapter.notifyDataSetChanged();
                                }
                                showerrer(isRefresh);
                                return;
                            }
                            JSONObject response2 = response
                                    .optJSONObject("promotions");

                            // totalElements is updated before content is decoded, so the paging
                            // limit follows the latest reply even when its page is empty.
                            totalElements = response2
                                    .optInt("totalElements");
                            MyLog.e("totalElements", "=====================" + totalElements);

                            // Facet parsing runs only for status-true calls, that is the first
                            // load, tag-chip taps and filter resets, so lighter refreshes keep the
                            // current dialog options.
                            if (status) {
                                // 过滤条件数据
                                String facet = response.optString("facet");
                                MyLog.e("facet", "==========" + facet);
                                JSONObject jsonObject = response.optJSONObject("facet");
                                if (jsonObject != null) {

                                    BaseBean statisticsBean = JSONUtils.getJSONObject(facet);
                                    if (statisticsBean != null) {
                                        BeanBusinessFilter filter = new BeanBusinessFilter(statisticsBean);
                                        isCheckDiscountCard = filter.isCheckDiscountCard();
                                        MyLog.e("isCheckDiscountCard", "=========" + isCheckDiscountCard);
                                        // 业务标签
                                        if (!filter.getSubCategories().equals("") && filter.getSubCategories() != null) {
                                            List<BaseBean> list = JSONUtils.getJSONArray(filter.getSubCategories());
                                            if (list != null && list.size() > 0) {
                                                tags_list = new ArrayList<BeanTag>();
                                                for (BaseBean base : list) {
                                                    BeanTag tag = new BeanTag(base);
                                                    tags_list.add(tag);
                                                }
                                            }
                                        }
                                        // 消费种类
                                        if (!filter.getCategories().equals("") && filter.getCategories() != null) {
                                            List<BaseBean> list = JSONUtils.getJSONArray(filter.getCategories());
                                            if (list != null && list.size() > 0) {
                                                categories_list = new ArrayList<BeanTag>();
                                                // The categories facet gets an extra first entry
                                                // named All with id 0. Choosing it in the category
                                                // menu sets categoryId to 0.
                                                BeanTag tag = new BeanTag();
                                                tag.setName(getString(R.string.All));
                                                tag.setId(0L);
                                                categories_list.add(tag);
                                                for (BaseBean base : list) {
                                                    BeanTag tag_ = new BeanTag(base);
                                                    categories_list.add(tag_);
                                                }
                                            }
                                        }
                                        // 个人折扣卡
                                        if (!filter.getBankDiscountCards().equals("") && filter.getBankDiscountCards() != null) {
                                            List<BaseBean> list = JSONUtils.getJSONArray(filter.getBankDiscountCards());
                                            if (list != null && list.size() > 0) {
                                                tcategory_list = new ArrayList<BeanTag>();
                                                for (BaseBean base : list) {
                                                    BeanTag tag = new BeanTag(base);
                                                    tcategory_list.add(tag);
                                                }
                                            }
                                        }
                                        if (!filter.getMembercardDiscountCards().equals("") && filter.getMembercardDiscountCards() != null) {
                                            List<BaseBean> list = JSONUtils.getJSONArray(filter.getMembercardDiscountCards());
                                            if (list != null && list.size() > 0) {
                                                vip_list = new ArrayList<BeanTag>();
                                                for (BaseBean base : list) {
                                                    BeanTag tag = new BeanTag(base);
                                                    vip_list.add(tag);
                                                }
                                            }
                                        }
                                        if (!filter.getDistricts().equals("") && filter.getDistricts() != null) {
                                            List<BaseBean> list = JSONUtils.getJSONArray(filter.getDistricts());
                                            if (list != null && list.size() > 0) {
                                                Location_list = new ArrayList<BeanTag>();
                                                for (BaseBean base : list) {
                                                    BeanTag tag = new BeanTag(base);
                                                    Location_list.add(tag);
                                                }
                                            }
                                        }
                                    }
                                }
                                // 初始化DropDownMenu
                                if (Menustatus) {
                                    // The flag is cleared before the build, so the menu is built
                                    // at most once even though every status-true reply passes
                                    // through here.
                                    Menustatus = false;
                                    initDropDownMenu();
                                }

                            }
                            // Rows are shown only when the total count is positive and the decoded
                            // page is non-empty; every other successful reply falls through to
                            // showerrer at the end.
                            if (totalElements > 0) {
                                JSONArray contentArray = response2.optJSONArray("content");
                                if (contentArray != null) {
                                    promotions = Promotion.decoding(contentArray);
                                }
                                if (promotions != null && promotions.size() > 0) {
                                    DataStatus = 0;

                                    promotion_rl_.setVisibility(View.GONE);
                                    promotion_sr_content
                                            .setVisibility(View.VISIBLE);

                                    // Append mode is used by the first load and by scroll paging;
                                    // each new page goes after the rows already shown. The adapter
                                    // and its vertical layout manager are created on the first
                                    // non-empty page.
                                    if (isRefresh) {
                                        for (int i = 0; i < promotions.size(); i++) {
                                            PromotionListFragment.this.promotions_
                                                    .add(promotions.get(i));
                                        }
                                        if (merchantsAdapter != null) {
                                            merchantsAdapter.initDatas(PromotionListFragment.this.promotions_);
                                            merchantsAdapter
                                                    .notifyDataSetChanged();
                                        } else {
                                            merchantsAdapter = new MerchantsAdapter(getActivity(), PromotionListFragment.this.promotions_);
                                            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                                            promotion_rv_content.setLayoutManager(manager);
                                            promotion_rv_content.setAdapter(merchantsAdapter);
                                        }
                                    } else {
                                        // Replace mode, used by refresh and every filter change,
                                        // empties the shared list before copying the new page into
                                        // it.
                                        PromotionListFragment.this.promotions_.clear();

                                        for (int i = 0; i < promotions.size(); i++) {
                                            PromotionListFragment.this.promotions_
                                                    .add(promotions.get(i));
                                        }
                                        if (merchantsAdapter != null) {
                                            merchantsAdapter.initDatas(PromotionListFragment.this.promotions_);
                                            merchantsAdapter
                                                    .notifyDataSetChanged();
                                        } else {
                                            merchantsAdapter = new MerchantsAdapter(getActivity(), PromotionListFragment.this.promotions_);

                                            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                                            manager.setOrientation(LinearLayoutManager.VERTICAL);
                                            promotion_rv_content.setLayoutManager(manager);
                                            promotion_rv_content.setAdapter(merchantsAdapter);
                                        }
                                    }

                                    // 收藏图标监听点击
                                    merchantsAdapter
                                            .setOnItemClickLitener_save(new MerchantsAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    // The item listeners are registered again after each
                                                    // successful load. They read promotions_ at tap
                                                    // time, so positions always match the rows currently
                                                    // shown. Non-INFO coupons open the coupon detail;
                                                    // INFO items go through OpenDetail.
                                                    if (!promotions_.get(position).coupon1.getType().equals("INFO")) {
                                                        IntentBuilder
                                                                .startCouponsDetailActivity(
                                                                        getActivity(),
                                                                        promotions_
                                                                                .get(position));
                                                    } else {
                                                        OpenDetail(position);
                                                    }

                                                }
                                            });
                                    // Same routing as the save icon, for the get button.
                                    merchantsAdapter
                                            .setOnItemClickLitener_get(new MerchantsAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    if (!promotions_.get(position).coupon1.getType().equals("INFO")) {
                                                        IntentBuilder
                                                                .startCouponsDetailActivity(
                                                                        getActivity(),
                                                                        promotions_
                                                                                .get(position));
                                                    } else {
                                                        OpenDetail(position);
                                                    }
                                                }
                                            });
                                    // Buying needs a logged-in user. Otherwise the promotion and
                                    // the MakeOrderActivity status are passed to LoginActivity, so
                                    // that the login screen can pass them on.
                                    merchantsAdapter
                                            .setmOnItemClickLitenerPurchase(new MerchantsAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {

                                                    Intent intent;
                                                    // A non-empty UserInfos list counts as logged in
                                                    // throughout this fragment.
                                                    if (CustomApplication
                                                            .getInstance().UserInfos
                                                            .size() > 0) {
                                                        intent = new Intent(
                                                                getActivity(),
                                                                MakeOrderActivity.class);
                                                        intent.putExtra(
                                                                "promotions",
                                                                (Serializable) promotions_
                                                                        .get(position));
                                                    } else {
                                                        showToast(getString(R.string.Please_login));
                                                        intent = new Intent(
                                                                getActivity(),
                                                                LoginActivity.class);
                                                        intent.putExtra(
                                                                "Resource",
                                                                (Serializable) promotions_
                                                                        .get(position));
                                                        intent.putExtra(
                                                                "status",
                                                                "MakeOrderActivity");

                                                    }
                                                    startActivity(intent);

                                                }
                                            });

                                    // Group-purchase rows open their own detail screen with the id
                                    // as a string; all other rows go through OpenDetail, which
                                    // also handles ads.
                                    merchantsAdapter
                                            .setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    if (promotions_.get(position).promotionType.equals("GROUPON")) {
                                                        Intent intent = new Intent(getActivity(), GroupPurchaseDetailActivity.class);
                                                        intent.putExtra("PurchaseId", String.valueOf(promotions_.get(position).id));
                                                        startActivity(intent);

                                                    } else
                                                        OpenDetail(position);
                                                }
                                            });

                                    // Returns early so that a reply with rows never reaches
                                    // showerrer below.
                                    return;
                                }
                            }
                        }

                        // Reached when success is false, when totalElements is 0, or when the
                        // decoded page is empty.
                        showerrer(isRefresh);
                    }
                });
    }

    /**
     * Keyword searches are not run in this list; they open MerchantsListActivity with the keyword
     * as an extra.
     */
    private void checkCategoryByKeyword(String keyword) {
        Intent intent = new Intent(getActivity(), MerchantsListActivity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

    // 删除历史关键字
    @OnClick(R.id.key_tv_delete)
    public void promotion_tv_deleteKey() {
        // 删除关键字
        if (keyListAdapter.getCount() > 0)
            deleteKeyHistory();
    }

    // 展开/收起热门标签
    @OnClick(R.id.promotion_ll_an)
    public void promotion_ll_an() {
        // Redraws the chip row from tag_list. When expanded (isSelect true) it keeps indexes 0 to
        // 6 and collapses; when collapsed it draws every tag and expands. The arrow icon follows
        // the new state.
        int minWidth = DensityUtils.dip2px(getActivity(), 50);
        int padding_lr = DensityUtils.dip2px(getActivity(), 15);
        int padding_tb = DensityUtils.dip2px(getActivity(), 5);
        int textColor = ContextCompat.getColor(getActivity(), R.color.hot_tag_tx);
        if (tag_list != null) {
            promotion_list_rv_hot.removeAllViews();
            // Chips are rebuilt from the shared BeanTag objects, so their on/off status is kept
            // across expand and collapse.
            if (isSelect) {
                for (int i = 0; i < tag_list.size(); i++) {
                    if (i < 7) {
                        TextView childText = createTextView(getActivity(), tag_list.get(i), textColor, padding_lr, padding_tb);
                        childText.setMinWidth(minWidth);
                        childText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TextView tvswitch = (TextView) v;
                                if (v.getTag() == null)
                                    return;
                                BeanTag tag = (BeanTag) v.getTag();
                                initTag(tag_list, tag, tvswitch);
                                showProgressDialog();
                                Search(0, true, false);
                            }
                        });
                        promotion_list_rv_hot.addView(childText, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
                isSelect = false;
                promotion_iv_an.setImageResource(R.drawable.arrow_down_filter);
            } else {
                for (int i = 0; i < tag_list.size(); i++) {
                    TextView childText = createTextView(getActivity(), tag_list.get(i), textColor, padding_lr, padding_tb);
                    childText.setMinWidth(minWidth);
                    childText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TextView tvswitch = (TextView) v;
                            if (v.getTag() == null)
                                return;
                            BeanTag tag = (BeanTag) v.getTag();
                            initTag(tag_list, tag, tvswitch);
                            showProgressDialog();
                            Search(0, true, false);
                        }
                    });
                    promotion_list_rv_hot.addView(childText, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                isSelect = true;
                promotion_iv_an.setImageResource(R.drawable.arrow_down_filter_no);
            }

        }
    }

    /**
     * Switches the toolbar between its search and normal layouts and records the mode in
     * searchStatus, which onDestroy checks.
     */
    private void changeSearchStatus(boolean isSearching) {
        searchStatus = isSearching;
        if (isSearching) {
            keywordEdittext.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            leftBtn.setVisibility(View.GONE);
            rightBtn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.VISIBLE);

            placeView.setVisibility(View.VISIBLE);
            keyLayout.setVisibility(View.VISIBLE);
            promotion_ll_hot.setVisibility(View.VISIBLE);
        } else {
            // Clearing the text fires the TextWatcher's empty-text branch; that branch does its
            // work only while keyword_status is 0.
            keywordEdittext.setText("");
            keywordEdittext.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

            KeyBoardUtils.hideSoftInput(getActivity(), keywordEdittext);
            leftBtn.setVisibility(View.VISIBLE);
            rightBtn.setVisibility(View.INVISIBLE);
            cancelBtn.setVisibility(View.GONE);

            placeView.setVisibility(View.GONE);
            keyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the stored keyword history and the list that shows it. It is only reached when the
     * list holds at least one entry.
     */
    private void deleteKeyHistory() {
        keyworkDao.deleteAll();

        mShowHistory = false;
        keyListAdapter.clear();
        keyListAdapter.notifyDataSetChanged();
    }

    /**
     * execute true clears the criteria filters and the dialog draft and reloads the facet lists;
     * false keeps the filters and reloads only the rows. Both clear the advertise criteria and
     * request page 0 in replace mode.
     */
    private void doFilter(boolean execute) {
        showProgressDialog();
        // Resets both objects, so neither the next search nor a reopened dialog keeps the old
        // selections. filterCriteria's lists become empty rather than null.
        if (execute) {
            if (mBusinessCriteria != null) {
                mBusinessCriteria.resetFilter();
            }
            if (filterCriteria != null)
                filterCriteria.resetFilter();
            mBusinessCriteria.clearAdvertise();
            Search(0, true, false);
        } else {
            mBusinessCriteria.clearAdvertise();
            Search(0, false, false);
        }
    }

    /**
     * Filter-chip variant: the view tag is the BeanTag itself, which initTag and the chip click
     * handlers read back.
     */
    private TextView createTextView(Context context, BeanTag tag, int textColor,
                                    int paddingLeftRight, int paddingTopBottom) {
        TextView textView = new TextView(context);
        textView.setTag(tag);
        textView.setText(tag.getName());
        textView.setBackgroundResource(R.drawable.hot_tag);
        textView.setTextColor(textColor);
        textView.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight,
                paddingTopBottom);
        textView.setClickable(true);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Keyword-chip variant: the view tag is the text, which keyRowClickListener and the
     * hot-keyword chips read back as a String.
     */
    private TextView createTextView(Context context, String name, int textColor,
                                    int paddingLeftRight, int paddingTopBottom) {
        TextView textView = new TextView(context);
        textView.setTag(name);
        textView.setText(name);
        textView.setBackgroundResource(R.drawable.category_selector_style);
        textView.setTextColor(textColor);
        textView.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight,
                paddingTopBottom);
        textView.setClickable(true);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Creates the keyword history store before the list that shows it, then fills that list with
     * the saved history at once.
     */
    private void initKeyViews() {
        keyworkDao = new PromotionKeyworkDao(getActivity());

        keyListAdapter = new SuggestAdapter(getActivity(),
                new ArrayList<String>());
        keyListView.setAdapter(keyListAdapter);
        keyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Each chosen entry is passed through StringUtils.delHTMLTag before it is tracked
                // and searched.
                String keyword = keyListAdapter.getItem(position);
                if (keyword != null) {
                    keyword = StringUtils.delHTMLTag(keyword);
                    GAUtils.trackPromotion(keyword);
                    toSearch(keyword);
                }
            }
        });
        showKeyHistory();
    }


    /**
     * Fills a new filter dialog from the current facet lists and the draft filterCriteria. Each
     * section starts with its first nine entries; Reset clears everything and reloads facets,
     * while Confirm copies the draft into mBusinessCriteria and reloads only the rows.
     */
    private void initSieve(final View layoutView_, final Dialog dialog) {
        LinearLayout collection_layout = (LinearLayout) layoutView_.findViewById(R.id.collection_layout);
        collection_layout.setVisibility(View.VISIBLE);
        FrameLayout collection_fl = (FrameLayout) layoutView_.findViewById(R.id.my_collection_layout);// 我的收藏
        final ImageView collection_iv_ = (ImageView) layoutView_
                .findViewById(R.id.collection_iv_);

        // The favourites mark mirrors the collection field, so a reopened dialog shows the current
        // choice.
        if (collection) {
            collection_iv_.setVisibility(View.VISIBLE);
        } else {
            collection_iv_.setVisibility(View.GONE);
        }
        collection_fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling favourites changes only the field; the search picks it up when Reset or
                // Confirm calls doFilter. Without a logged-in user it opens LoginActivity instead.
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    if (collection) {
                        collection = false;
                        collection_iv_.setVisibility(View.GONE);
                    } else {
                        collection = true;
                        collection_iv_.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(getString(R.string.Please_login));
                    Intent intent = new Intent(getActivity(),
                            LoginActivity.class);
                    intent.putExtra("status", "PromotionListFragment");
                    startActivity(intent);
                }
            }
        });
        // 个人折扣卡
        RelativeLayout filter_rl_vip = (RelativeLayout) layoutView_
                .findViewById(R.id.filter_rl_vip);// 个人信用卡
        filter_rl_vip.setVisibility(View.VISIBLE);
        final CheckBox filter_cb_vip = (CheckBox) layoutView_
                .findViewById(R.id.filter_cb_vip);
        LinearLayout fullDayOpen_switch_ll = (LinearLayout) layoutView_.findViewById(R.id.fullDayOpen_switch_ll);
        fullDayOpen_switch_ll.setVisibility(View.GONE);

        filter_rl_classification = (RecyclerView) layoutView_
                .findViewById(R.id.filter_rl_classification);
        filter_tl_classification = (RelativeLayout) layoutView_
                .findViewById(R.id.filter_tl_classification);

        filter_iv_classification = (ImageView) layoutView_
                .findViewById(R.id.filter_iv_classification);

        filter_rl_category = (RecyclerView) layoutView_
                .findViewById(R.id.filter_rl_category);
        filter_rv_vip = (RecyclerView) layoutView_
                .findViewById(R.id.filter_rv_vip);
        filter_rl_Location = (RecyclerView) layoutView_
                .findViewById(R.id.filter_rl_Location);
        filter_tl_category = (RelativeLayout) layoutView_
                .findViewById(R.id.filter_tl_category);

        filter_tl_vip = (RelativeLayout) layoutView_
                .findViewById(R.id.filter_tl_vip);

        RelativeLayout filter_tl_type = (RelativeLayout) layoutView_
                .findViewById(R.id.filter_tl_type);

        RecyclerView filter_rl_type = (RecyclerView) layoutView_
                .findViewById(R.id.filter_rl_type);
        filter_tl_Location = (RelativeLayout) layoutView_
                .findViewById(R.id.filter_tl_Location);
        filter_iv_Location = (ImageView) layoutView_
                .findViewById(R.id.filter_iv_Location);
        filter_iv_category = (ImageView) layoutView_
                .findViewById(R.id.filter_iv_category);
        filter_iv_vip = (ImageView) layoutView_
                .findViewById(R.id.filter_iv_vip);
        // Indexes 0 to 8 are copied, so a section with 14 entries first shows 9. An empty or null
        // list hides both the section header and its grid.
        if (tags_list != null && tags_list.size() > 0) {
            List<BeanTag> list = new ArrayList<BeanTag>();
            for (int i = 0; i < tags_list.size(); i++) {
                if (i < 9)
                    list.add(tags_list.get(i));
            }
            initclassification(list);
        } else {
            filter_tl_classification.setVisibility(View.GONE);
            filter_rl_classification.setVisibility(View.GONE);
        }

        if (tcategory_list != null && tcategory_list.size() > 0) {
            List<BeanTag> list = new ArrayList<BeanTag>();
            for (int i = 0; i < tcategory_list.size(); i++) {
                if (i < 9)
                    list.add(tcategory_list.get(i));
            }
            initdiscountCard(list);
        } else {
            filter_tl_category.setVisibility(View.GONE);
            filter_rl_category.setVisibility(View.GONE);
        }
        if (vip_list != null && vip_list.size() > 0) {
            List<BeanTag> list = new ArrayList<BeanTag>();
            for (int i = 0; i < vip_list.size(); i++) {
                if (i < 9)
                    list.add(vip_list.get(i));
            }
            initdiscountCardVip(list);
        } else {
            filter_tl_vip.setVisibility(View.GONE);
            filter_rv_vip.setVisibility(View.GONE);
        }
        if (Location_list != null && Location_list.size() > 0) {
            List<BeanTag> list = new ArrayList<BeanTag>();
            for (int i = 0; i < Location_list.size(); i++) {
                if (i < 9)
                    list.add(Location_list.get(i));
            }
            initclassLocation(list);
        } else {
            filter_tl_Location.setVisibility(View.GONE);
            filter_rl_Location.setVisibility(View.GONE);
        }
        RelativeLayout Sieve_filter_reset = (RelativeLayout) layoutView_
                .findViewById(R.id.Sieve_filter_reset);
        RelativeLayout Sieve_filter_confirm = (RelativeLayout) layoutView_
                .findViewById(R.id.Sieve_filter_confirm);
        // 重置
        Sieve_filter_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears favourites, the card token and the draft, then calls
                // doFilter(true), which also empties the criteria's id lists and reloads facets.
                collection = false;
                collection_iv_.setVisibility(View.GONE);
                mBusinessCriteria.myDiscountCardToken = "";
                filter_status = false;
                filter_cb_vip.setChecked(false);
                // A new draft replaces the old one, so the chip grids in the next dialog start
                // with nothing selected.
                filterCriteria = new FilterCriteria();
                dialog.dismiss();
                mDropDownMenu.closeMenu();
                doFilter(true);
            }
        });
        // 确定
        Sieve_filter_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each draft list is copied into a new ArrayList, so later chip taps in a reopened
                // dialog do not change the criteria of the search already running.
                filter_status = true;
                if (filterCriteria.districtIds != null) {
                    // A null draft list sets the criterion to null, which is different from an
                    // empty list after a reset.
                    mBusinessCriteria.districtIds = new ArrayList<>();
                    mBusinessCriteria.districtIds.addAll(filterCriteria.districtIds);
                } else {
                    mBusinessCriteria.districtIds = null;
                }
                if (filterCriteria.subCategoryIds != null) {
                    mBusinessCriteria.subCategoryIds = new ArrayList<>();
                    mBusinessCriteria.subCategoryIds.addAll(filterCriteria.subCategoryIds);
                } else {
                    mBusinessCriteria.subCategoryIds = null;
                }
                if (filterCriteria.typeIds != null) {
                    mBusinessCriteria.typeIds = new ArrayList<>();
                    mBusinessCriteria.typeIds.addAll(filterCriteria.typeIds);
                } else {
                    mBusinessCriteria.typeIds = null;
                }
                if (filterCriteria.discountCardIds != null) {
                    mBusinessCriteria.discountCardIds = new ArrayList<>();
                    mBusinessCriteria.discountCardIds.addAll(filterCriteria.discountCardIds);
                } else {
                    mBusinessCriteria.discountCardIds = null;
                }
                // The dialog is dismissed before filtering; its dismiss listener sets the dialog
                // field to null.
                dialog.dismiss();
                mDropDownMenu.closeMenu();
                doFilter(false);
            }
        });

        // 展开/收起业务标签
        filter_tl_classification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding shows the whole tags_list; collapsing redraws the first nine.
                // centent_status records the current state between taps.
                if (centent_status == 0) {
                    initclassification(tags_list);
                    filter_iv_classification
                            .setImageResource(R.drawable.arrow_down_filter_no);
                    centent_status = 1;
                } else {
                    List<BeanTag> list = new ArrayList<BeanTag>();
                    for (int i = 0; i < tags_list.size(); i++) {
                        if (i < 9)
                            list.add(tags_list.get(i));
                    }
                    initclassification(list);
                    centent_status = 0;
                    filter_iv_classification.setImageResource(R.drawable.arrow_down_filter);
                }
            }
        });
        // 展开/收起个人折扣卡
        filter_tl_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same expand and collapse for the personal discount-card section, tracked by
                // card_status.
                if (card_status == 0) {
                    initdiscountCard(tcategory_list);
                    card_status = 1;
                    filter_iv_category.setImageResource(R.drawable.arrow_down_filter_no);
                } else {
                    List<BeanTag> list = new ArrayList<BeanTag>();
                    for (int i = 0; i < tcategory_list.size(); i++) {
                        if (i < 9)
                            list.add(tcategory_list.get(i));
                    }
                    initdiscountCard(list);
                    card_status = 0;
                    filter_iv_category.setImageResource(R.drawable.arrow_down_filter);
                }
            }
        });
        // 展开/收起会员卡
        filter_iv_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the member-card section, tracked by vip_status.
                if (vip_status == 0) {
                    initdiscountCardVip(vip_list);
                    vip_status = 1;
                    filter_iv_vip.setImageResource(R.drawable.arrow_down_filter_no);
                } else {
                    List<BeanTag> list = new ArrayList<BeanTag>();
                    for (int i = 0; i < vip_list.size(); i++) {
                        if (i < 9)
                            list.add(vip_list.get(i));
                    }
                    initdiscountCardVip(list);
                    vip_status = 0;
                    filter_iv_vip.setImageResource(R.drawable.arrow_down_filter);
                }
            }
        });
        // 展开/收起区域
        filter_tl_Location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the district section, tracked by location_status.
                if (location_status == 0) {
                    initclassLocation(Location_list);
                    location_status = 1;
                    filter_iv_Location.setImageResource(R.drawable.arrow_down_filter_no);
                } else {
                    List<BeanTag> list = new ArrayList<BeanTag>();
                    for (int i = 0; i < Location_list.size(); i++) {
                        if (i < 9)
                            list.add(Location_list.get(i));
                    }
                    initclassLocation(list);
                    location_status = 0;
                    filter_iv_Location.setImageResource(R.drawable.arrow_down_filter);
                }
            }
        });

        // The checkbox is set to match the criteria before its listener is attached below, so
        // restoring its state does not trigger the card check.
        if (TextUtils.isEmpty(mBusinessCriteria.myDiscountCardToken)) {
            filter_cb_vip.setChecked(false);
        } else {
            filter_cb_vip.setChecked(true);
        }
        // A tap on the row flips the checkbox, which runs the checked-change listener; without a
        // logged-in user it opens login instead.
        filter_rl_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    if (filter_cb_vip.isChecked()) {
                        filter_cb_vip.setChecked(false);
                    } else {
                        filter_cb_vip.setChecked(true);
                    }
                } else {
                    showToast(getString(R.string.Please_login));
                    IntentBuilder.startLoginActivity(getActivity());
                }
            }
        });
        // 勾选后检查是否已设置信用卡及会员卡
        filter_cb_vip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    if (isChecked) {
                        // The token is set first so that this probe search asks the server whether
                        // this user has any cards; its reply updates no rows.
                        mBusinessCriteria.myDiscountCardToken = token;
                        // The probe uses the current page and criteria, and only the facet's
                        // discount-card flag in its reply is read.
                        mResourceApi.Search(token, mBusinessCriteria, mPromotionSorting,
                                mPreferentialTypeSorting, page, pageSize, new JSONObjectCallback() {
                                    @Override
                                    public void onError(Throwable error) {
                                    }

                                    @Override
                                    public void onResponse(JSONObject response) {
                                        Log.e("response", "=====================" + response);
                                        if (response.optBoolean("success", false)) {
                                            String facet = response.optString("facet");
                                            if (response.optJSONObject("facet") != null) {
                                                BaseBean statisticsBean = JSONUtils.getJSONObject(facet);
                                                if (statisticsBean != null) {
                                                    BeanBusinessFilter filter = new BeanBusinessFilter(statisticsBean);
                                                    isCheckDiscountCard = filter.isCheckDiscountCard();
                                                    // A positive flag keeps the token. A negative one
                                                    // unchecks the box, which runs this listener again
                                                    // and clears the token, and then asks whether to
                                                    // open ClubCardActivity to add cards.
                                                    if (isCheckDiscountCard) {
                                                        mBusinessCriteria.myDiscountCardToken = token;
                                                    } else {
                                                        filter_cb_vip.setChecked(false);
                                                        if (builder == null) {
                                                            builder = new AlertDialog.Builder(getActivity(),
                                                                    R.style.CustomAlertDialogStyle)
                                                                    .setMessage("您還未設置信用卡及會員卡，是否前往設置")
                                                                    .setCancelable(false)
                                                                    .setPositiveButton("前往設置",
                                                                            new DialogInterface.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(DialogInterface dialogInterface, int which) {
                                                                                    IntentBuilder.startActivity(getActivity(),
                                                                                            ClubCardActivity.class);
                                                                                    builder = null;
                                                                                    dialogInterface.dismiss();
                                                                                }
                                                                            })
                                                                    .setNegativeButton(getString(R.string.cancel),
                                                                            new DialogInterface.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(DialogInterface dialogInterface, int which) {
                                                                                    builder = null;
                                                                                    dialogInterface.dismiss();
                                                                                }
                                                                            })
                                                                    .create();
                                                            builder.show();
                                                            builder.getButton(DialogInterface.BUTTON_NEGATIVE)
                                                                    .setTextColor(getResources().getColor(R.color.diablo_general));
                                                            builder = null;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                    } else {
                        mBusinessCriteria.myDiscountCardToken = "";
                    }
                } else {
                    showToast(getString(R.string.Please_login));
                    IntentBuilder.startLoginActivity(getActivity());
                }
            }
        });
    }

    /**
     * The keyboard is hidden each time the screen returns, even if the keyword box still has
     * focus.
     */
    @Override
    public void onResume() {
        super.onResume();
        KeyBoardUtils.hideSoftInput(getActivity(), keywordEdittext);
    }

    /**
     * Release order: close the keyword store, drop pending suggestion messages and delayed
     * runnables, leave search mode, cancel requests and set mResourceApi to null, then stop the
     * executor.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (keyworkDao != null)
            keyworkDao.closeDb();
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        if (searchStatus) {
            changeSearchStatus(false);
        }
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            // Setting this to null makes any later getSuggestPromo call return early.
            mResourceApi = null;
        }
        scheduledExecutor.shutdownNow();
    }

    /**
     * Fetches suggestions for a keyword and shows them only if the box still holds that keyword. A
     * null API or empty keyword returns at once; network errors only show a toast.
     */
    private void getSuggestPromo(final String keyword) {
        if (mResourceApi == null || TextUtils.isEmpty(keyword))
            return;
        mResourceApi.getSuggestPromo(keyword, new StringCallback() {
            @Override
            public void onError(Throwable error) {
                showToast(R.string.message_network_error);
            }

            @Override
            public void onResponse(String response) {
                // This second check drops replies that arrive after the user has typed further.
                if (!keywordEdittext.getText().toString().trim().equals(keyword)) // 截止到最后一次输入的值更新界面
                {
                    return;
                }
                try {
                    Object object = new JSONTokener(response).nextValue();

                    List<String> suggestions = null;
                    List<String> hots = null;
                    // The reply may be an object carrying "suggestions" and "subCategories"
                    // arrays, or a bare array of suggestions with no hot categories.
                    if (object instanceof JSONObject) {
                        JSONObject responseObject = (JSONObject) object;
                        JSONArray suggestArray = responseObject
                                .optJSONArray("suggestions");
                        suggestions = JSONUtils.decodingList(suggestArray);

                        JSONArray hotArray = responseObject
                                .optJSONArray("subCategories");
                        hots = JSONUtils.decodingList(hotArray);
                    } else if (object instanceof JSONArray) {
                        JSONArray responseArray = new JSONArray(response);
                        suggestions = JSONUtils
                                .decodingList(responseArray);
                        hots = null;
                    }
                    if (suggestions == null)
                        suggestions = new ArrayList<String>();
                    if (hots == null)
                        hots = new ArrayList<String>();
                    // Suggestions are applied only while keyword_status is 0; after the box has
                    // emptied to the history view, a late reply is ignored. Parse errors are
                    // swallowed and leave the lists unchanged.
                    if (keyword_status == 0) {
                        onKeyListDataSetChanged(suggestions, false);
                        onKeyGridDataSetChanged(hots);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Builds the category panel from categories_list, which has All at index 0 with id 0.
     */
    private void addCategoriesView() {

        final List<String> data = new ArrayList<>();
        final List<Long> categoryId = new ArrayList<>();
        if (categories_list != null) {
            for (int i = 0; i < categories_list.size(); i++) {
                categoryId.add(categories_list.get(i).getId());
                data.add(categories_list.get(i).getName());
            }
        }
        final ListDropDownAdapter typeAdapter = new ListDropDownAdapter(getActivity(), data);
        final ListView typeView = new ListView(getActivity());
        typeView.setBackgroundResource(R.color.white);
        typeView.setAdapter(typeAdapter);
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);
                String typeString = getActivity().getString(R.string.category_label);
                // Index 0 restores the default category label; any other index shows the category
                // name.
                if (position != 0)
                    typeString = data.get(position);
                mDropDownMenu.setTabText(typeString);
                mDropDownMenu.closeMenu();

                // With position 3, categoryId becomes categories_list[3]'s id. doFilter(true) then
                // clears the other filters and reloads facets for the new category.
                mBusinessCriteria.categoryId = categoryId.get(position);
                doFilter(true);
            }
        });
        popupViews.add(typeView);
    }

    /**
     * Builds the two-level type panel. The parent rows are preferential_type[0],
     * preferential_type[1] and a Coupon row. Picking Coupon fills a child list with the voucher
     * kinds, and picking a child sets the promotion type.
     */
    private void addTypeView() {
        final String[] numbers = getResources().getStringArray(R.array.preferential_type);
        final List<String> values = new ArrayList<>();
        final List<String> values_ = new ArrayList<>();
        // The child list is filled separately from numbers[0] and numbers[2..5] plus red_coupon;
        // index 1 of the string array appears only in the parent list.
        values.add(numbers[0]);
        values.add(numbers[1]);
        values.add(getString(R.string.Coupon));
        final View areaView = mLayoutInflater.inflate(R.layout.category_dropdown_listviews, null);

        final ListView typeView1 = (ListView) areaView.findViewById(R.id.parentListView);
        typeView1.setBackgroundResource(R.color.white);
        final ListView typeView2 = (ListView) areaView.findViewById(R.id.childListView);
        typeView1.setBackgroundResource(R.color.white);

        CoupoAdapter = new TypeDropDownAdapter(getActivity(), values, 0);
        typeView1.setAdapter(CoupoAdapter);
        typeView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CoupoAdapter.setCheckItem(position);
                // Parent rows 0 and 1 map directly to promotionType 0 and 1, clear
                // promotionTypeOther, filter and close the menu, and empty the child list.
                if (position == 0 || position == 1) {
                    mBusinessCriteria.promotionTypeOther = "";
                    mPreferentialTypeSorting.promotionType = position;
                    doFilter(false);
                    String typeString = getActivity().getString(R.string.business_coupon_info);
                    mDropDownMenu.setTabText(typeString);
                    mDropDownMenu.closeMenu();
                    values_.clear();
                    VoucherAreaAdapter.notifyDataSetChanged();
                } else {
                    // The Coupon row only fills the child list and clears its check; the menu
                    // stays open until a child row is chosen.
                    values_.clear();
                    values_.add(numbers[0]);
                    values_.add(numbers[2]);
                    values_.add(numbers[3]);
                    values_.add(numbers[4]);
                    values_.add(numbers[5]);
                    values_.add(getString(R.string.red_coupon));
                    VoucherAreaAdapter.setCheckItem(-1);

                }

            }
        });
        // When the screen was opened from either extra, the child list is filled ahead of time so
        // that the check marks set in initDropDownMenu have rows to point at.
        if (bundle != null) {
            if (!TextUtils.isEmpty(bundle.getString("CouponsActivity")) || !TextUtils.isEmpty(bundle.getString("AboutAssistantActivity"))) {
                values_.add(numbers[0]);
                values_.add(numbers[2]);
                values_.add(numbers[3]);
                values_.add(numbers[4]);
                values_.add(numbers[5]);
                values_.add(getString(R.string.red_coupon));
            }
        }

        // -1 starts the child list with no row checked.
        VoucherAreaAdapter = new TypeDropDownAdapter(getActivity(), values_, -1);
        typeView2.setAdapter(VoucherAreaAdapter);
        typeView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VoucherAreaAdapter.setCheckItem(position);
                TypeDropDownAdapter adapter;
                // Child row 0 means all vouchers, so the tab shows the parent adapter's text;
                // other rows show the child adapter's text.
                if (position == 0)
                    adapter = CoupoAdapter;
                else
                    adapter = VoucherAreaAdapter;

                mDropDownMenu.setTabText(adapter.getTabText());
                mDropDownMenu.closeMenu();
                // Row 0 selects type 0 with all five listed types, as the "1" extra does.
                if (position == 0) {
                    mPreferentialTypeSorting.promotionType = 0;

                    mBusinessCriteria.promotionTypeOther = "CASH,DISCOUNT,GIFT,GROUPON,REDENVE";
                    doFilter(false);
                } else {
                    mBusinessCriteria.promotionTypeOther = "";
                    // Child rows are offset by one: position 1 gives type 2, position 4 gives type
                    // 5 (the same type the "2" extra selects), and position 5, red_coupon, gives
                    // type 6.
                    mPreferentialTypeSorting.promotionType = position + 1;
                    doFilter(false);
                }

            }
        });

        popupViews.add(areaView);
    }

    /**
     * Builds the sort panel from preferential_sorts; the chosen position is stored directly as
     * mPromotionSorting.sortBy.
     */
    private void addSortView() {
        final String[] strings = getResources().getStringArray(R.array.preferential_sorts);
        final List<String> data = Arrays.asList(strings);
        final ListDropDownAdapter sortAdapter = new ListDropDownAdapter(getActivity(), data);
        final ListView sortView = new ListView(getActivity());
        sortView.setBackgroundResource(R.color.white);
        sortView.setAdapter(sortAdapter);
        sortView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortIndex = position;
                // Distance sort needs a fix first. Any other choice clears the criteria location
                // to 0,0,0, so distance is no longer applied.
                if (position == 1) { // 按距离排序
                    positionBySort = true;
                    startPositioning();
                } else {
                    mBusinessCriteria.setLocation(0.0, 0.0, 0.0);
                }
                sortAdapter.setCheckItem(position);

                String typeString = getActivity().getString(R.string.category_sort);
                if (position != 0)
                    typeString = strings[position];
                mDropDownMenu.setTabText(typeString);
                mDropDownMenu.closeMenu();
                // Choosing the current sort again does nothing further. For distance (position 1)
                // the reload is left to the location callback, which calls doFilter once a fix
                // arrives.
                if (mPromotionSorting.sortBy != position) {
                    mPromotionSorting.sortBy = position;
                    if (position == 1) { // 定位成功后再刷新
                        return;
                    }
                    doFilter(false);

                }
            }
        });

        popupViews.add(sortView);
    }

    /**
     * Ad rows go to AdsManager; other rows open the promotion detail and are tracked by fullTitle,
     * or by shortTitle when fullTitle is empty.
     */
    public void OpenDetail(int postion) {
        if (promotions_.get(postion).isAds()) {
            mAdsManager.clickAdvertise(getActivity(), promotions_.get(postion).advertise);
        } else {
            IntentBuilder.startPromotionDetailActivity(getActivity(), new ResourceBundle(promotions_.get(postion)));
            GAUtils.trackBarPromotion(TextUtils.isEmpty(promotions_.get(postion).fullTitle) ? promotions_.get(postion).shortTitle : promotions_.get(postion).fullTitle);
        }

    }

    /**
     * Locates the user, stores the fix both in preferences and on the application, sets it on the
     * criteria and reloads. Without the coarse location permission it returns without doing
     * anything.
     */
    protected void startPositioning() {
        if (!PermissionUtils.checkSelfPermission(getActivity(),
                GlobalConsts.Permissions.REQUEST_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION))
            return;

        // The manager is created once and reused, so the listener below is wired only on the first
        // call.
        if (mLocationManager == null) {
            mLocationManager = new LocationManager(getActivity(),
                    new LocationManager.onLocationListener() {
                        @Override
                        public void onStart() {
                            showProgressDialog(
                                    getString(R.string.map_location_positioning),
                                    new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            dialog.dismiss();
                                            mLocationManager.stopPositioning();
                                        }
                                    });
                        }

                        @Override
                        public void onSuccess(AMapLocation location) {
                            // The fix is saved and then read back from CustomApplication, so the
                            // criteria use the same location the rest of the app sees. Accuracy is
                            // stored but the criteria get radius 0.0.
                            MyLocation myLocation = new MyLocation(location.getCity(), location.getAddress(), location.getLatitude(), location.getLongitude(), location.getAccuracy());
                            SharedPreferencesManager.setLocation(getActivity(), myLocation);
                            CustomApplication.setLocation(myLocation);

                            hideProgressDialog();
                            MyLocation currentMyLocation_ = CustomApplication.getLocation();
                            double latitude = currentMyLocation_.latitude;
                            double longitude = currentMyLocation_.longitude;

                            mBusinessCriteria.setLocation(latitude, longitude,
                                    0.0);
                            // Only a fix started by the distance sort relabels the sort tab and
                            // sets sortBy.
                            if (positionBySort) {
                                if (mDropDownMenu != null) {
                                    mDropDownMenu.setTabText(
                                            SORT_MENU_INDEX,
                                            getString(R.string.By_distance));
                                }
                                mPromotionSorting.sortBy = sortIndex;
                            }
                            // The reload is posted 250 ms later on mHandler. toSearch and
                            // onDestroy both clear mHandler, which drops a reload still pending.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    doFilter(false);
                                }
                            }, 250L);
                            positionBySort = false;
                        }

                        @Override
                        public void onFail() {
                            showToast(R.string.map_location_failure);
                            hideProgressDialog();
                        }

                        @Override
                        public void onStop() {
                        }
                    });
        }

        mLocationManager.startPositioning();
    }

    /**
     * Runs once, after the first facet reply. It adds panels in tab order (category if any, sort,
     * type, sort) and matching header labels, then applies the starting type marks from the
     * extras.
     */
    private void initDropDownMenu() {
        mDropDownMenu.setVisibility(View.VISIBLE);
        headers = getResources().getStringArray(R.array.promotion_headers);
        // With no categories there is no category panel and headers[0] is left out, so the labels
        // stay aligned with popupViews.
        if (categories_list != null && categories_list.size() > 0)
            addCategoriesView();
        addSortView();
        addTypeView();
        addSortView();

        // Created here, so filterCriteria is null until the first facet reply arrives.
        filterCriteria = new FilterCriteria();
        final List<String> values_ = new ArrayList<>();
        {
            if (categories_list != null && categories_list.size() > 0) {
                values_.add(headers[0]);
            }
            values_.add(headers[1]);
            values_.add(headers[2]);
            values_.add(headers[3]);

            final View view = mLayoutInflater.inflate(R.layout.fragment_recycler, null, false);
            // The menu receives the handler field, whose messages open the side filter dialog.
            mDropDownMenu.setDropDownMenu(values_, false, popupViews, view, handler);

            mDropDownMenu.setOnHandoverListener(new DropDownMenu.OnHandoverListener() {
                @Override
                public void onGridView() {
                }

                @Override
                public void onListView() {
                }

                @Override
                public void onClose(int index) {

                }
            });

            promotion_list_rv_hot.setVisibility(View.VISIBLE);
            // Presets the check marks in the type panel: the parent row is always Coupon (2), and
            // the child row is 0 except for an AboutAssistantActivity extra other than "1", which
            // checks child row 4 (type 5).
            if (bundle != null) {
                if (!TextUtils.isEmpty(bundle.getString("CouponsActivity")))//属于优惠券的
                {
                    mDropDownMenu.setTabText(4, getString(R.string.Coupon));
                    CoupoAdapter.setCheckItem(2);
                    VoucherAreaAdapter.setCheckItem(0);
                }
                if (!TextUtils.isEmpty(bundle.getString("AboutAssistantActivity")))//属于优惠券的
                {

                    if (bundle.getString("AboutAssistantActivity").equals("1")) {
                        mDropDownMenu.setTabText(4, getString(R.string.Coupon));
                        CoupoAdapter.setCheckItem(2);
                        VoucherAreaAdapter.setCheckItem(0);
                    } else {
                        mDropDownMenu.setTabText(4, getString(R.string.Groupon_Coupon));
                        CoupoAdapter.setCheckItem(2);
                        VoucherAreaAdapter.setCheckItem(4);
                    }

                }
            }
        }

    }


    /**
     * Shows the district grid in three columns. The adapter is given the draft's id list so
     * selected chips are marked, and each tap adds or removes that id in the draft only.
     */
    public void initclassLocation(final List<BeanTag> list) {
        filter_tl_Location.setVisibility(View.VISIBLE);
        filter_rl_Location.setVisibility(View.VISIBLE);
        final BusinessTagAdapter location_listTagAdapter = new BusinessTagAdapter(getActivity(), list, filterCriteria.districtIds);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        filter_rl_Location.setLayoutManager(manager);
        filter_rl_Location.setAdapter(location_listTagAdapter);
        location_listTagAdapter
                .setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {// 点击监听
                    @Override
                    public void onItemClick(View view, int position) {
                        // The check runs before the list is created, so the first tap finds no
                        // selection and adds the id.
                        boolean isSelected = filterCriteria
                                .selectedDistrictIds(list.get(position).getId());

                        if (filterCriteria.districtIds == null) {
                            filterCriteria.districtIds = new ArrayList<Long>();
                        }

                        // Long.valueOf makes this call remove(Object). A plain long would be
                        // narrowed to remove(int) and delete by index.
                        if (isSelected) {
                            // 取消选择
                            filterCriteria.districtIds.remove(Long.valueOf(list
                                    .get(position).getId()));
                        } else
                            filterCriteria.districtIds.add(list.get(position).getId());

                        location_listTagAdapter
                                .updateListData(filterCriteria.districtIds);
                    }
                });

    }

    /**
     * Same add/remove toggle as the district grid, applied to the draft's subCategoryIds.
     */
    public void initclassification(final List<BeanTag> list) {
        filter_tl_classification.setVisibility(View.VISIBLE);
        filter_rl_classification.setVisibility(View.VISIBLE);
        final BusinessTagAdapter tagAdapter = new BusinessTagAdapter(
                getActivity(), list, filterCriteria.subCategoryIds);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3,
                GridLayoutManager.VERTICAL, false);
        filter_rl_classification.setLayoutManager(manager);
        filter_rl_classification.setAdapter(tagAdapter);
        tagAdapter
                .setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {// 点击监听
                    @Override
                    public void onItemClick(View view, int position) {
                        boolean isSelected = filterCriteria
                                .selectedSubCategoryIds(list.get(position).getId());

                        if (filterCriteria.subCategoryIds == null) {
                            filterCriteria.subCategoryIds = new ArrayList<Long>();
                        }

                        if (isSelected) {
                            // 取消选择
                            filterCriteria.subCategoryIds.remove(Long.valueOf(list
                                    .get(position).getId()));
                        } else
                            filterCriteria.subCategoryIds.add(list.get(position)
                                    .getId());

                        tagAdapter.updateListData(filterCriteria.subCategoryIds);
                    }
                });
    }

    /**
     * Personal discount-card grid; it toggles the draft's discountCardIds.
     */
    public void initdiscountCard(List<BeanTag> list) {
        filter_tl_category.setVisibility(View.VISIBLE);
        filter_rl_category.setVisibility(View.VISIBLE);
        final BusinessTagAdapter tagAdapter = new BusinessTagAdapter(
                getActivity(), list, filterCriteria.discountCardIds);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3,
                GridLayoutManager.VERTICAL, false);
        filter_rl_category.setLayoutManager(manager);
        filter_rl_category.setAdapter(tagAdapter);

        tagAdapter
                .setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {// 点击监听
                    @Override
                    public void onItemClick(View view, int position) {
                        boolean isSelected = filterCriteria
                                .selectedDiscountCard(list.get(position).getId());

                        if (filterCriteria.discountCardIds == null) {
                            filterCriteria.discountCardIds = new ArrayList<Long>();
                        }

                        if (isSelected) {
                            // 取消选择
                            filterCriteria.discountCardIds.remove(Long.valueOf(list
                                    .get(position).getId()));
                        } else
                            filterCriteria.discountCardIds.add(list.get(position)
                                    .getId());

                        tagAdapter.updateListData(filterCriteria.discountCardIds);
                    }
                });
    }

    /**
     * Member-card grid; it shares discountCardIds with the personal card grid, so ids from both
     * sections end up in one list.
     */
    public void initdiscountCardVip(List<BeanTag> list) {
        filter_tl_vip.setVisibility(View.VISIBLE);
        filter_rv_vip.setVisibility(View.VISIBLE);
        final BusinessTagAdapter tagAdapter = new BusinessTagAdapter(
                getActivity(), list, filterCriteria.discountCardIds);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3,
                GridLayoutManager.VERTICAL, false);
        filter_rv_vip.setLayoutManager(manager);
        filter_rv_vip.setAdapter(tagAdapter);

        tagAdapter
                .setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {// 点击监听
                    @Override
                    public void onItemClick(View view, int position) {
                        boolean isSelected = filterCriteria
                                .selectedDiscountCard(list.get(position).getId());

                        if (filterCriteria.discountCardIds == null) {
                            filterCriteria.discountCardIds = new ArrayList<Long>();
                        }

                        if (isSelected) {
                            // 取消选择
                            filterCriteria.discountCardIds.remove(Long.valueOf(list
                                    .get(position).getId()));
                        } else
                            filterCriteria.discountCardIds.add(list.get(position)
                                    .getId());

                        tagAdapter.updateListData(filterCriteria.discountCardIds);
                    }
                });
    }

    /**
     * 更新标签
     *
     * @param tag_list
     * @param tag
     */
    public void initTag(List<BeanTag> tag_list, BeanTag tag, TextView view) {
        // Rebuilds the chip row from tag_list so that at most one tag is on. It toggles the
        // clicked tag, sets mBusinessCriteria.keyword to its text or clears it, and turns every
        // other tag off. Callers then run Search(0, true, false).
        int minWidth = DensityUtils.dip2px(getActivity(), 50);
        int padding_lr = DensityUtils.dip2px(getActivity(), 15);
        int padding_tb = DensityUtils.dip2px(getActivity(), 5);
        int textColor = ContextCompat.getColor(getActivity(), R.color.hot_tag_tx);
        promotion_list_rv_hot.removeAllViews();
        for (int i = 0; i < tag_list.size(); i++) {
            // Tags are matched by name. The clicked view is re-added in place, so it keeps its new
            // styling, while every other tag gets a fresh chip.
            if (tag_list.get(i).getName().equals(tag.getName())) {
                // Tapping a tag that is already on clears the keyword, which drops this tag filter
                // from the next search.
                if (tag.isStatus()) {
                    mBusinessCriteria.keyword = "";
                    view.setBackgroundResource(R.drawable.hot_tag);
                    view.setTextColor(textColor);
                    tag_list.get(i).setStatus(false);
                } else {
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.black_important));
                    view.setBackgroundResource(R.drawable.hot_tag_select);
                    tag_list.get(i).setStatus(true);
                    mBusinessCriteria.keyword = view.getText().toString();
                }
                promotion_list_rv_hot.addView(
                        view,
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                // Turning every other tag off keeps the selection single: tapping "B" while "A" is
                // on leaves only "B" on.
                tag_list.get(i).setStatus(false);
                TextView childText_ = createTextView(getActivity(),
                        tag_list.get(i), textColor, padding_lr, padding_tb);
                childText_.setMinWidth(minWidth);

                childText_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tvswitch = (TextView) v;
                        if (v.getTag() == null)
                            return;
                        BeanTag tag = (BeanTag) v.getTag();
                        initTag(tag_list, tag, tvswitch);

                        showProgressDialog();
                        Search(0, true, false);
                    }
                });
                promotion_list_rv_hot.addView(
                        childText_,
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }

        }
    }

    /**
     * Redraws the hot keyword grid. The divider and more button are shown only when there are
     * keywords, and each chip searches its text through keyRowClickListener.
     */
    private void onKeyGridDataSetChanged(List<String> keywords) {
        keyLineView.setVisibility(keywords.isEmpty() ? View.INVISIBLE
                : View.VISIBLE);
        keyMoreView.setVisibility(keywords.isEmpty() ? View.INVISIBLE
                : View.VISIBLE);
        keyRowLayout.removeAllViews();
        if (!keywords.isEmpty()) {
            int minWidth = DensityUtils.dip2px(getActivity(), 50);
            int padding_lr = DensityUtils.dip2px(getActivity(), 15);
            int padding_tb = DensityUtils.dip2px(getActivity(), 5);
            int textColor = ContextCompat.getColor(getActivity(),
                    R.color.normal_textcolor);
            for (String keyword : keywords) {
                TextView childText = createTextView(getActivity(), keyword,
                        textColor, padding_lr, padding_tb);
                childText.setMinWidth(minWidth);
                childText.setOnClickListener(keyRowClickListener);
                keyRowLayout.addView(
                        childText,
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * Swaps the keyword list contents and records whether it now shows history or suggestions;
     * before initKeyViews has run it does nothing.
     */
    private void onKeyListDataSetChanged(List<String> keywords,
                                         boolean isShowHistory) {
        if (keyListAdapter == null)
            return;
        mShowHistory = isShowHistory;
        keyListAdapter.initDatas(keywords);
        keyListAdapter.notifyDataSetChanged();
    }

    private void showVisibilityClear(boolean show) {
        clearView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Schedules the debounced lookup; SearchSuggestThread drops it if the text changes within
     * SEARCH_TIME ms.
     */
    private void showSearchTip(String newText) {
        scheduledExecutor.schedule(new SearchSuggestThread(newText),
                SEARCH_TIME, TimeUnit.MILLISECONDS);
    }

    /**
     * Shows the stored history in the list and empties the hot keyword grid, which also hides its
     * divider and more button.
     */
    private void showKeyHistory() {
        onKeyListDataSetChanged(keyworkDao.getKeyworks(), true);
        onKeyGridDataSetChanged(new ArrayList<String>());
    }

    /**
     * Stops scroll paging, then decides whether to show the empty view. A failed append while rows
     * are already shown keeps them. Any other failure clears promotions_ and shows the empty view.
     */
    public void showerrer(boolean isRefresh) {
        DataStatus = 1;
        if (isRefresh) {
            // The list is cleared here without notifying the adapter; the empty view covers it
            // until a later load refreshes it.
            if (promotions_.size() != 0) {
                return;
            }
        } else
            promotions_.clear();
        promotion_rl_.setVisibility(View.VISIBLE);
        promotion_sr_content.setVisibility(View.GONE);
    }

    /**
     * Blank keywords are ignored. Otherwise the keyword is saved to history, pending suggestion
     * messages and delayed runnables are cancelled, and the merchant list opens with the keyword.
     */
    private void toSearch(String keyword) {
        if (TextUtils.isEmpty(keyword))
            return;
        keyworkDao.save(keyword);

        mHandler.removeCallbacksAndMessages(null);
        checkCategoryByKeyword(keyword);
        GAUtils.trackSearchPromotion(keyword);
    }

    // 筛选条件
    class FilterCriteria {
        /**
         * Draft selections of the filter dialog. Each list is null until its first chip tap or a
         * resetFilter call; Confirm copies them into mBusinessCriteria.
         */
        public List<Long> subCategoryIds;
        public List<Long> discountCardIds;
        public List<Long> categoriesIds;
        public List<Long> typeIds;// 优惠类型id
        public List<Long> districtIds;
        public List<Long> areaIds;

        /**
         * Replaces every list with a new empty one; doFilter(true) calls this after a reset.
         */
        public void resetFilter() {
            categoriesIds = new ArrayList<Long>();
            subCategoryIds = new ArrayList<Long>();
            areaIds = new ArrayList<Long>();
            districtIds = new ArrayList<Long>();
            discountCardIds = new ArrayList<Long>();
            typeIds = new ArrayList<Long>();
        }

        /**
         * Each selected* check reports false when its list is null, so the grids can ask before
         * any chip has been tapped.
         */
        public boolean selectedCategoriesIds(long id) {
            return categoriesIds == null ? false : categoriesIds.contains(id);
        }

        public boolean selectedTypeIds(long id) {
            return typeIds == null ? false : typeIds.contains(id);
        }

        public boolean selectedArea(long id) {
            return areaIds == null ? false : areaIds.contains(id);
        }

        public boolean selectedDistrictIds(long id) {
            return districtIds == null ? false : districtIds.contains(id);
        }

        public boolean selectedSubCategoryIds(long id) {
            return subCategoryIds == null ? false : subCategoryIds.contains(id);
        }

        public boolean selectedDiscountCard(long id) {
            return discountCardIds == null ? false : discountCardIds
                    .contains(id);
        }
    }
}
