/*
 * Shows a searchable, filterable and pageable list of promotions. The screen has a keyword bar
 * with delayed suggestions and saved history, a row of hot tags, an advertiser banner, a drop-down
 * menu for category, sort and promotion type, and a right-side filter dialog. List requests go
 * through Search, which reads the shared mBusinessCriteria, mPromotionSorting and
 * mPreferentialTypeSorting, so each list control writes its choice into those objects before
 * calling doFilter or Search. A response to a request with filter set to true also rebuilds the
 * facet lists that feed the menu and the dialog, and the first such response builds the menu
 * itself. initViews must run first, because it creates mHandler and mResourceApi before
 * initKeyViews, bindEvents and initDtat start using them; onDestroy cancels requests and stops the
 * suggestion executor.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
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
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.adapter.ViewHolder;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.activity.lib.DataProgressActivity;
import com.lannoro.yp.adapter.BusinessTagAdapter;
import com.lannoro.yp.adapter.MerchantsAdapter;
import com.lannoro.yp.adapter.PromotionAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.adapter.TabAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dao.PromotionKeyworkDao;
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

/**
 * Screen built on DataProgressActivity's hooks: setContentView picks the layout, and initViews
 * sets up state and starts the first loads. Nested types keep the type-panel selection
 * (TypeDropDownAdapter), the pending filter-dialog choices (FilterCriteria) and the delayed
 * suggestion task (SearchSuggestThread).
 */
public class PromotionListNewActivity extends DataProgressActivity {
    /**
     * Delay in milliseconds before a typed keyword is sent for suggestions. A task scheduled for
     * an older keyword finds currentSearchSuggest changed by then and posts nothing.
     */
    static final int SEARCH_TIME = 500;
    /**
     * Drop-down tab index whose label is replaced with the by-distance text once positioning
     * started from the sort list succeeds.
     */
    private static final int SORT_MENU_INDEX = 2;
    /**
     * Message code that SearchSuggestThread posts to mHandler; the handler turns it into a
     * getSuggestPromo call on the main thread.
     */
    private static final int SUGGEST_WHAT = 101;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.nested_scrollview)
    NestedScrollView nested_scrollview;
    @BindView(R.id.btn_iv_left)
    ImageView btn_iv_left;
    /**
     * Prompt offering to open ClubCardActivity, built when the discount-card check finds no card
     * set up. The null test before building keeps a second prompt from being made while this field
     * holds one.
     */
    public AlertDialog builder;
    private String[] headers;
    private ResourceApi mResourceApi;
    /**
     * Query state shared by every list request. The menu, tag and filter controls write into it
     * before Search sends it together with the two sorting objects below.
     */
    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();
    private PromotionSorting mPromotionSorting = new PromotionSorting();
    private PreferentialTypeSorting mPreferentialTypeSorting = new PreferentialTypeSorting();
    /**
     * Rows on screen and the backing list of merchantsAdapter. Search appends to it when loading
     * more and replaces its content otherwise. The row click handlers look items up in it by
     * adapter position at click time.
     */
    private ArrayList<Promotion> promotions_ = new ArrayList<>();
    /**
     * Banner items built from the header response; the banner click handler reads the entry at the
     * clicked position.
     */
    private List<Beanheader> events;
    /**
     * 0 lets the scroll listener load another page. showErrer sets it to 1 after an empty or
     * failed result, so paging stops until a successful load sets it back to 0.
     */
    private int DataStatus = 0;
    /**
     * Zero-based page of the latest Search. The scroll listener increments it, and a failed append
     * rolls it back.
     */
    private int page = 0;
    private int pageSize = 20;
    private PromotionAdapter promotionAdapter;
    /**
     * Last page decoded from a response, copied into promotions_ before display.
     */
    private ArrayList<Promotion> promotions;
    /**
     * Facet flag from the latest filtered response. The member-card checkbox reads it to decide
     * whether the user has cards set up.
     */
    private boolean isCheckDiscountCard = false;
    private MerchantsAdapter merchantsAdapter;
    private TabAdapter mTabAdapter;
    /**
     * Runs the delayed SearchSuggestThread tasks off the main thread; onDestroy shuts it down.
     */
    private ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(5);
    /**
     * Latest trimmed keyword. It is written on the main thread and read by executor threads, hence
     * volatile. A suggestion task fires only if its text still matches this value.
     */
    private volatile String currentSearchSuggest = "";
    /**
     * Server-side total hit count from the last response that had a promotions body. Paging stops
     * once promotions_ holds this many rows.
     */
    private int totalElements = 0;
    /**
     * True until the first filtered response builds the drop-down menu, so initDropDownMenu runs
     * once per activity.
     */
    private boolean Menustatus = true;
    @BindView(R.id.promotion_rv_hot)
    RowLayout promotion_rv_hot;
    @BindView(R.id.promotion_list_rv_hot)
    RowLayout promotion_list_rv_hot;
    @BindView(R.id.promotion_dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.promotion_rl_)
    RelativeLayout promotion_rl_;
    @BindView(R.id.promotion_sr_content)
    SwipeRefreshLayout promotion_sr_content;
    @BindView(R.id.promotion_rv_content)
    RecyclerView promotion_rv_content;
    @BindView(R.id.promotion_rl_progress)
    RelativeLayout promotion_rl_progress;
    @BindView(R.id.promotion_rv_)
    RecyclerView promotion_rv_;
    @BindView(R.id.promotion_tv_hot)
    TextView promotion_tv_hot;
    @BindView(R.id.promotion_ll_hot)
    LinearLayout promotion_ll_hot;
    @BindView(R.id.promotion_ll_an)
    LinearLayout promotion_ll_an;
    @BindView(R.id.promotion_iv_an)
    ImageView promotion_iv_an;
    /**
     * Parent list of the type tab: index 0 and 1 are direct types, and index 2 opens the child
     * list.
     */
    private TypeDropDownAdapter CoupoAdapter;
    /**
     * Child list of the type tab. It is filled when parent index 2 is chosen, or up front when the
     * activity was opened with the AboutAssistantActivity extra.
     */
    private TypeDropDownAdapter VoucherAreaAdapter;
    /**
     * One drop-down panel per tab, in tab order. addCategoriesView, addSortView and addTypeView
     * fill it before setDropDownMenu receives it.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Selections being edited in the filter dialog. They reach mBusinessCriteria only when the
     * confirm button copies them.
     */
    private FilterCriteria filterCriteria;
    RelativeLayout filter_tl_classification;//商品分类标题
    RelativeLayout filter_tl_category;//折扣卡标题
    RelativeLayout filter_tl_vip;
    RelativeLayout filter_tl_Location;//地区分类标题
    RecyclerView filter_rl_classification;//商品分类内容
    RecyclerView filter_rl_category;//折扣卡内容
    RecyclerView filter_rv_vip;
    RecyclerView filter_rl_Location;//地区分类内容
    /**
     * Facet lists from the latest filtered response: sub-categories, categories (with an All entry
     * at index 0), bank discount cards, member cards and districts. Each list is replaced only
     * when its facet array is non-empty, so an empty facet keeps the previous list.
     */
    private List<BeanTag> tags_list;
    private List<BeanTag> categories_list;
    private List<BeanTag> tcategory_list;
    private List<BeanTag> vip_list;
    private List<BeanTag> Location_list;
    ImageView filter_iv_Location;//地区分类箭头
    ImageView filter_iv_classification;//商品分类箭头
    ImageView filter_iv_vip;
    ImageView filter_iv_category;//折扣卡箭头
    @BindView(R.id.key_line)
    View keyLineView;
    @BindView(R.id.key_listview)
    ListView keyListView;
    @BindView(R.id.key_rowlayout)
    RowLayout keyRowLayout;
    @BindView(R.id.key_more)
    View keyMoreView;
    @BindView(R.id.key_layout)
    View keyLayout;
    @BindView(R.id.key_rl_data)
    RelativeLayout key_rl_data;
    @BindView(R.id.keyword_clear)
    View clearView;
    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;
    @BindView(R.id.nav_placeview)
    View placeView;
    @BindView(R.id.btn_nav_cancel)
    View cancelBtn;
    @BindView(R.id.btn_nav_left)
    View leftBtn;
    @BindView(R.id.btn_nav_right)
    View rightBtn;
    /**
     * Main-thread handler for suggestion messages and for the delayed refresh after positioning.
     * It is created in initViews and cleared in toSearch and onDestroy.
     */
    public Handler mHandler;
    /**
     * True while the keyword bar is in search mode; onDestroy uses it to leave that mode.
     */
    private boolean searchStatus;
    private PromotionKeyworkDao keyworkDao;
    private SuggestAdapter keyListAdapter;
    /**
     * Whether the key list currently shows saved history rather than server suggestions.
     */
    private boolean mShowHistory;
    private LayoutInflater mLayoutInflater;
    private LocationManager mLocationManager;
    /**
     * Set when positioning is started from the sort list, so the success callback also updates the
     * sort tab and sortBy. It is cleared after each successful fix.
     */
    private boolean positionBySort;
    /**
     * The open filter dialog, or null. The dismiss listener nulls it so the next menu message can
     * build a new one.
     */
    private AlertDialog dialog;
    /**
     * Expanded (1) or collapsed (0) state of the sub-category, district, bank card and member card
     * sections of the filter dialog. Collapsed sections show their first nine entries.
     */
    private int centent_status = 0;
    private int location_status = 0;
    private int card_status = 0;
    private int vip_status = 0;
    /**
     * Passed to the drop-down menu as its callback. Any message it delivers, whatever its code,
     * closes the menu and opens the filter dialog. The null check keeps a second dialog from
     * opening while one is shown.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mDropDownMenu.closeMenu();
            if (dialog == null) {
                dialog = new AlertDialog.Builder(PromotionListNewActivity.this, R.style.MyDialog).create();
                /** 顯示對話框 */
                dialog.show();

                /** 注意：必須在 dialog.show() 後面 */
                // 設置自定義佈局檔
                View sieve = mLayoutInflater.inflate(R.layout.category_window_filter, null);
                // Binds the dialog's controls to the current facet lists and filterCriteria before
                // the view becomes the dialog content.
                initSieve(sieve, dialog);

                dialog.setContentView(sieve);

                // 獲得窗體對象
                Window window = dialog.getWindow();

                // Clearing these flags lets views inside the dialog take focus and use the soft
                // keyboard.
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                // 獲得手機屏幕的寬度
                DisplayMetrics dm = getResources().getDisplayMetrics();

                int x = dm.widthPixels;
                int y = dm.heightPixels;
                // Pins the panel to the top end edge, so it comes in as a side sheet with the
                // RightDialog animation.
                window.setGravity(Gravity.TOP | Gravity.END);// 設置局部顯示
                window.setWindowAnimations(R.style.RightDialog);

                // Width is x*2/2.6 of the screen width at full height. On a 1080 px wide screen,
                // 2160 / 2.6 = 830.77, which the cast turns into 830 px.
                window.setLayout(Integer.valueOf((int) (x * 2 / 2.6)), y);// 設置窗體的大小
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Cleared on dismiss so the handler's null check allows the dialog to be
                        // built again.
                        PromotionListNewActivity.this.dialog = null;
                    }
                });
            }
        }
    };

    /**
     * Set by the dialog's confirm button and cleared by its reset button.
     */
    private boolean filter_status = false;
    /**
     * Collection toggle in the filter dialog. When true, Search puts the activity token into the
     * criteria.
     */
    private boolean collection = false;

    /**
     * Sort list position last picked. The positioning success callback restores it into sortBy.
     */
    private int sortIndex = 0;

    /**
     * All hot tags from GetTag. The tag row views hold these same BeanTag objects as view tags, so
     * calling setStatus on a list entry changes what the next click on that chip reads.
     */
    List<BeanTag> tag_list = null;
    /**
     * True when the tag row shows every tag, false when it shows only the first seven.
     */
    boolean isSelect = false;
    /**
     * Latch for the keyword watcher: 0 while a non-empty keyword is being typed, 1 after the field
     * was emptied and history shown. Suggestion responses are applied only at 0.
     */
    private int keyword_status = 0;

    /**
     * Loads hot tags and builds two rows from them. promotion_rv_hot gets every tag, each opening
     * MerchantsListActivity with its name. promotion_list_rv_hot gets the first seven, each
     * toggling a keyword filter on this list. Errors leave both rows as they are.
     */
    private void GetTag() {
        mResourceApi.GetTag(new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onResponse(JSONObject response) {
                boolean success = response.optBoolean("success", false);
                String error = response.optString("errorMessage");
                if (success == true) {
                    List<BaseBean> m = JSONUtils.getJSONArray(response, "tags");
                    // An empty tag array shows nothing, and the hot header keeps its layout state.
                    if (m.size() > 0) {
                        promotion_tv_hot.setVisibility(View.VISIBLE);
                        promotion_ll_hot.setVisibility(View.VISIBLE);
                        int ScreenPadding = DensityUtils.dip2px(PromotionListNewActivity.this, 50);
                        int itemPadding1 = DensityUtils.dip2px(PromotionListNewActivity.this, 15);
                        int itemPadding2 = DensityUtils.dip2px(PromotionListNewActivity.this, 5);
                        int normalColor = ContextCompat.getColor(PromotionListNewActivity.this, R.color.normal_textcolor);
                        int commonColor = ContextCompat.getColor(PromotionListNewActivity.this, R.color.hot_tag_tx);

                        // Chips here carry the tag name as a String view tag, which the click
                        // handler reads back as the keyword.
                        for (BaseBean base : m) {
                            BeanTag bean = new BeanTag(base);
                            TextView tv = createTextView(PromotionListNewActivity.this, bean.getName(), normalColor, itemPadding1, itemPadding2);
                            tv.setMinWidth(ScreenPadding);
                            tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getTag() == null) {
                                        return;
                                    }
                                    String keyword = (String) v.getTag();
                                    Intent intent = new Intent(PromotionListNewActivity.this, MerchantsListActivity.class);
                                    intent.putExtra("keyword", keyword);
                                    startActivity(intent);
                                }
                            });
                            promotion_rv_hot.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }

                        // Rebuilt on each call. The index < 7 test keeps indices 0 to 6, so with
                        // ten tags seven are shown and the other three appear after expanding.
                        tag_list = new ArrayList<>();
                        int index = 0;
                        for (BaseBean base : m) {
                            BeanTag bean = new BeanTag(base);
                            tag_list.add(bean);
                            if (index < 7) {
                                TextView tv = createTextView(PromotionListNewActivity.this, bean, commonColor, itemPadding1, itemPadding2);
                                tv.setMinWidth(ScreenPadding);
                                tv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        TextView rv = (TextView) v;
                                        if (v.getTag() == null) {
                                            return;
                                        }
                                        BeanTag m = (BeanTag) v.getTag();
                                        initTag(tag_list, m, rv);

                                        showProgressDialog();
                                        // Reloads page 0 with facets, so the filter lists follow
                                        // the chosen keyword.
                                        Search(0, true, false);
                                    }
                                });
                                promotion_list_rv_hot.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            }
                            index++;
                        }

                        //如果标签超过6个则显示展开控件按钮：
                        if (6 >= m.size()) {
                            // The expand control shows only with more than six tags; for ten tags,
                            // 6 >= 10 is false, so the else branch makes it visible.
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
     * Sends one list request for the given zero-based page with the shared criteria and sortings.
     * filter true also rebuilds the facet lists from the response and, the first time, the
     * drop-down menu. all true appends the page to promotions_ (used by initDtat and paging), and
     * false replaces the list. onFinish clears the progress dialog, the footer progress and the
     * refresh spinner, whichever of them started the request.
     */
    private void Search(int page, boolean filter, boolean all) {
        // Stored before the request, so onError can tell whether a newer Search changed the page
        // in the meantime.
        this.page = page;
        String json;
        if (mPreferentialTypeSorting != null) {
            json = mPreferentialTypeSorting.encoding();
        } else {
            json = "{}";
        }
        // promotionType is sent only when the encoded sorting differs from the quoted empty-object
        // text; otherwise the field is cleared and no type value goes out.
        if (!json.equals("\"{}\"")) {
            mBusinessCriteria.promotionType = json;
        } else {
            mBusinessCriteria.promotionType = null;
        }

        String token = "";
        // When the dialog's collection toggle is on, the criteria carry the activity token;
        // otherwise they carry the local empty string.
        if (collection) {
            mBusinessCriteria.token = this.token;
        } else {
            mBusinessCriteria.token = token;
        }

        mResourceApi.Search(this.token, mBusinessCriteria, mPromotionSorting, mPreferentialTypeSorting, page, pageSize, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                // With no rows loaded, a failure shows the empty view; rows already shown stay
                // visible.
                if (promotions_.size() == 0) {
                    promotion_rl_.setVisibility(View.VISIBLE);
                    promotion_sr_content.setVisibility(View.GONE);
                }
                // Rolls back a failed append so the next scroll asks for the same page again. For
                // example, page 3 fails while this.page is still 3, so this.page becomes 2 and the
                // next increment retries 3. The equality check skips the rollback if another
                // Search changed the page in the meantime.
                if (all && page > 0 && PromotionListNewActivity.this.page == page) {
                    PromotionListNewActivity.this.page = page - 1;
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=====================" + response);
                boolean success = response.optBoolean("success", false);
                if (success == true) {
                    String promotionsJson = response.optString("promotions");
                    // optString yields an empty string when promotions is absent, so a missing
                    // body clears the list and shows the empty state.
                    if (promotionsJson.equals("")) {
                        promotions_.clear();
                        if (merchantsAdapter != null) {
                            merchantsAdapter.initDatas(promotions_);
                            merchantsAdapter.notifyDataSetChanged();
                        }
                        showErrer(all);
                    } else {

                        JSONObject body = response.optJSONObject("promotions");

                        // totalElements is updated before the content check, so the paging limit
                        // follows even a response with an empty page.
                        totalElements = body.optInt("totalElements");

                        MyLog.e("totalElements", "=====================" + totalElements);

                        // Facet lists are refreshed only on filtered requests. Each list keeps its
                        // old value when its facet array is missing or empty.
                        if (filter == true) {
                            String Facet = response.optString("facet");
                            MyLog.e("facet", "==========" + Facet);
                            if (response.optJSONObject("facet") != null) {
                                BaseBean base = JSONUtils.getJSONObject(Facet);
                                if (base != null) {
                                    BeanBusinessFilter bean = new BeanBusinessFilter(base);
                                    isCheckDiscountCard = bean.isCheckDiscountCard();
                                    MyLog.e("isCheckDiscountCard", "=========" + isCheckDiscountCard);
                                    if (!bean.getSubCategories().equals("") && bean.getSubCategories() != null) {
                                        List<BaseBean> list = JSONUtils.getJSONArray(bean.getSubCategories());
                                        if (list != null && list.size() > 0) {
                                            tags_list = new ArrayList<>();
                                            for (BaseBean b : list) {
                                                BeanTag m = new BeanTag(b);
                                                tags_list.add(m);
                                            }
                                        }
                                    }
                                    if (!bean.getCategories().equals("") && bean.getCategories() != null) {
                                        List<BaseBean> list = JSONUtils.getJSONArray(bean.getCategories());
                                        if (list != null && list.size() > 0) {
                                            categories_list = new ArrayList<>();

                                            // 新增全部
                                            BeanTag bean1 = new BeanTag();
                                            // A synthetic All entry with id 0 takes index 0.
                                            // addCategoriesView treats that index as the reset
                                            // label and sends categoryId 0 for it.
                                            bean1.setName(PromotionListNewActivity.this.getString(R.string.All));
                                            bean1.setId(0);
                                            categories_list.add(bean1);

                                            for (BaseBean b : list) {
                                                BeanTag m = new BeanTag(b);
                                                categories_list.add(m);
                                            }
                                        }
                                    }
                                    if (!bean.getBankDiscountCards().equals("") && bean.getBankDiscountCards() != null) {
                                        List<BaseBean> list = JSONUtils.getJSONArray(bean.getBankDiscountCards());
                                        if (list != null && list.size() > 0) {
                                            tcategory_list = new ArrayList<>();
                                            for (BaseBean b : list) {
                                                BeanTag m = new BeanTag(b);
                                                tcategory_list.add(m);
                                            }
                                        }
                                    }
                                    if (!bean.getMembercardDiscountCards().equals("") && bean.getMembercardDiscountCards() != null) {
                                        List<BaseBean> list = JSONUtils.getJSONArray(bean.getMembercardDiscountCards());
                                        if (list != null && list.size() > 0) {
                                            vip_list = new ArrayList<>();
                                            for (BaseBean b : list) {
                                                BeanTag m = new BeanTag(b);
                                                vip_list.add(m);
                                            }
                                        }
                                    }
                                    if (!bean.getDistricts().equals("") && bean.getDistricts() != null) {
                                        List<BaseBean> list = JSONUtils.getJSONArray(bean.getDistricts());
                                        if (list != null && list.size() > 0) {
                                            Location_list = new ArrayList<>();
                                            for (BaseBean b : list) {
                                                BeanTag m = new BeanTag(b);
                                                Location_list.add(m);
                                            }
                                        }
                                    }
                                }
                            }

                            // Builds the drop-down menu once, after the facet lists exist, so the
                            // category tab is created only if categories_list had entries at that
                            // moment.
                            if (Menustatus == true) {
                                Menustatus = false;
                                initDropDownMenu();
                            }
                        }
                        // A zero total goes to showErrer even if a content array is present.
                        if (totalElements > 0) {
                            JSONArray array = body.optJSONArray("content");
                            if (array != null) {
                                promotions = Promotion.decoding(array);
                            }

                            if (promotions != null && promotions.size() > 0) {
                                DataStatus = 0;
                                promotion_rl_.setVisibility(View.GONE);
                                promotion_sr_content.setVisibility(View.VISIBLE);
                                // Appending: the new page goes after the rows already shown.
                                if (all == true) {
                                    for (int i = 0; i < promotions.size(); i++) {
                                        promotions_.add(promotions.get(i));
                                    }

                                    if (merchantsAdapter != null) {
                                        merchantsAdapter.initDatas(promotions_);
                                        merchantsAdapter.notifyDataSetChanged();
                                    } else {
                                        // The adapter and vertical layout manager are created on
                                        // the first non-empty result; later results reuse them
                                        // through initDatas.
                                        merchantsAdapter = new MerchantsAdapter(PromotionListNewActivity.this, promotions_);
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(PromotionListNewActivity.this);
                                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                                        promotion_rv_content.setLayoutManager(layoutManager);
                                        promotion_rv_content.setAdapter(merchantsAdapter);
                                    }
                                } else {
                                    // Replacing: a page-0 load of a new query drops the previous
                                    // rows first.
                                    promotions_.clear();
                                    for (int i = 0; i < promotions.size(); i++) {
                                        promotions_.add(promotions.get(i));
                                    }
                                    if (merchantsAdapter != null) {
                                        merchantsAdapter.initDatas(promotions_);
                                        merchantsAdapter.notifyDataSetChanged();
                                    } else {
                                        merchantsAdapter = new MerchantsAdapter(PromotionListNewActivity.this, promotions_);
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(PromotionListNewActivity.this);
                                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                                        promotion_rv_content.setLayoutManager(layoutManager);
                                        promotion_rv_content.setAdapter(merchantsAdapter);
                                    }
                                }
                                // Listeners are reattached after every successful result. They
                                // look promotions_ up by position at click time, so they follow
                                // the current list.
                                merchantsAdapter.setOnItemClickLitener_save(new MerchantsAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int status) {
                                        // Coupons whose type is not INFO open the coupon detail
                                        // page; INFO ones go through OpenDetail.
                                        if (!promotions_.get(status).coupon1.getType().equals("INFO")) {
                                            IntentBuilder.startCouponsDetailActivity(PromotionListNewActivity.this, promotions_.get(status));
                                        } else {
                                            OpenDetail(status);
                                        }
                                    }
                                });
                                merchantsAdapter.setOnItemClickLitener_get(new MerchantsAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int status) {

                                        if (!promotions_.get(status).coupon1.getType().equals("INFO")) {
                                            IntentBuilder.startCouponsDetailActivity(PromotionListNewActivity.this, promotions_.get(status));
                                        } else {
                                            OpenDetail(status);
                                        }
                                    }
                                });
                                //购买按钮点击事件
                                merchantsAdapter.setmOnItemClickLitenerPurchase(new MerchantsAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int status) {
                                        Intent intent;
                                        // A non-empty UserInfos counts as logged in. Otherwise a
                                        // toast asks for login, and the login page gets the
                                        // promotion plus the status MakeOrderActivity so it can go
                                        // on to the order afterwards.
                                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                            intent = new Intent(PromotionListNewActivity.this, MakeOrderActivity.class);
                                            intent.putExtra("promotions", (Serializable) promotions_.get(status));
                                        } else {
                                            showToast(getString(R.string.Please_login));
                                            intent = new Intent(PromotionListNewActivity.this, LoginActivity.class);
                                            intent.putExtra("Resource", (Serializable) promotions_.get(status));
                                            intent.putExtra("status", "MakeOrderActivity");
                                        }
                                        startActivity(intent);
                                    }
                                });
                                merchantsAdapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int status) {
                                        // GROUPON rows open group purchase detail with the id as a
                                        // string; other types go through OpenDetail.
                                        if (promotions_.get(status).promotionType.equals("GROUPON")) {
                                            Intent intent = new Intent(PromotionListNewActivity.this, GroupPurchaseDetailActivity.class);
                                            intent.putExtra("PurchaseId", String.valueOf(promotions_.get(status).id));
                                            startActivity(intent);
                                        } else {
                                            OpenDetail(status);
                                        }
                                    }
                                });

                            } else {
                                showErrer(all);
                            }

                        } else {
                            showErrer(all);
                        }
                    }
                } else {
                    showErrer(all);
                }
            }

            @Override
            public void onFinish() {
                // Clears the progress dialog, the footer spinner and the pull-to-refresh spinner
                // together, so each way of starting a load is covered.
                hideProgressDialog();
                promotion_rl_progress.setVisibility(View.GONE);
                promotion_sr_content.setRefreshing(false);
            }
        });
    }

    /**
     * Adds the category panel: a list of categories_list names, with their ids kept in a parallel
     * list at the same positions. Picking an entry writes its id into categoryId and reloads page
     * 0 with facets. Index 0 is the All entry, so picking it puts the tab back to its default
     * label.
     */
    private void addCategoriesView() {
        if (categories_list == null) {
            return;
        }

        final List<String> categoryList = new ArrayList<>();
        final List<Long> ids = new ArrayList<>();

        for (int i = 0; i < categories_list.size(); i++) {
            ids.add(categories_list.get(i).getId());
            categoryList.add(categories_list.get(i).getName());
        }
        final CustomActivity.ListDropDownAdapter adapter = new CustomActivity.ListDropDownAdapter(this, categoryList);
        ListView view = new ListView(this);
        view.setBackgroundResource(R.color.white);
        view.setAdapter(adapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.category_label) : categoryList.get(position));
                mDropDownMenu.closeMenu();

                mBusinessCriteria.categoryId = ids.get(position);
                doFilter(true);
            }
        });

        popupViews.add(view);
    }

    /**
     * Adds the sort panel from the preferential_sorts array, where the list position is the sortBy
     * value sent to the server. Position 1 needs a location: it starts positioning and leaves the
     * reload to the positioning success callback. Any other position clears the criteria location
     * and reloads at once, but only when sortBy changes.
     */
    private void addSortView() {
        final String[] sorts = getResources().getStringArray(R.array.preferential_sorts);
        final CustomActivity.ListDropDownAdapter adapter = new CustomActivity.ListDropDownAdapter(this, Arrays.asList(sorts));
        ListView view = new ListView(this);
        view.setBackgroundResource(R.color.white);
        view.setAdapter(adapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortIndex = position;
                if (position == 1) {
                    positionBySort = true;
                    startPositioning();
                } else {
                    // setLocation(0, 0, 0) drops the coordinates that distance sorting uses.
                    mBusinessCriteria.setLocation(0, 0, 0);
                }

                adapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.category_sort) : sorts[position]);
                mDropDownMenu.closeMenu();

                // Picking the current sort again closes the menu without a request.
                if (mPromotionSorting.sortBy != position) {
                    mPromotionSorting.sortBy = position;
                    if (position != 1) {
                        doFilter(false);
                    }
                }
            }
        });

        popupViews.add(view);
    }

    /**
     * Adds a two-level type panel. The parent holds types[0], types[1] and the Coupon label; the
     * first two write their index into promotionType and reload, and the third fills the child
     * list with types[0] and types[2] to types[5]. In the child, position 0 means promotionType 0
     * with promotionTypeOther listing CASH, DISCOUNT, GIFT and GROUPON. A position p above 0 maps
     * to promotionType p + 1: types[3] at position 2 gives 3, and types[5] at position 4 gives 5.
     */
    private void addTypeView() {
        final String[] types = getResources().getStringArray(R.array.preferential_type);
        final List<String> Coupo = new ArrayList<>();
        final List<String> VoucherArea = new ArrayList<>();

        Coupo.add(types[0]);
        Coupo.add(types[1]);
        Coupo.add(getString(R.string.Coupon));

        View view = mLayoutInflater.inflate(R.layout.category_dropdown_listviews, null);
        ListView parentListView = (ListView) view.findViewById(R.id.parentListView);
        parentListView.setBackgroundResource(R.color.white);
        ListView childListView = (ListView) view.findViewById(R.id.childListView);
        parentListView.setBackgroundResource(R.color.white);

        CoupoAdapter = new TypeDropDownAdapter(this, Coupo, 0);
        parentListView.setAdapter(CoupoAdapter);
        // This listener uses VoucherAreaAdapter, which is assigned below. Clicks only arrive after
        // the method returns, by which time the field is set.
        parentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int CoupoStatus, long id) {
                CoupoAdapter.setCheckItem(CoupoStatus);

                if (CoupoStatus == 0 || CoupoStatus == 1) {
                    mBusinessCriteria.promotionTypeOther = "";
                    mPreferentialTypeSorting.promotionType = CoupoStatus;
                    doFilter(false);
                    mDropDownMenu.setTabText(getString(R.string.business_coupon_info));
                    mDropDownMenu.closeMenu();
                    VoucherArea.clear();
                    VoucherAreaAdapter.notifyDataSetChanged();
                } else {
                    VoucherArea.clear();
                    VoucherArea.add(types[0]);
                    VoucherArea.add(types[2]);
                    VoucherArea.add(types[3]);
                    VoucherArea.add(types[4]);
                    VoucherArea.add(types[5]);
                    // -1 marks no child as checked until the user picks one.
                    VoucherAreaAdapter.setCheckItem(-1);
                }
            }
        });

        // With the AboutAssistantActivity extra the child list is filled up front, so
        // initDropDownMenu can check the entry matching the type preset in initDtat.
        if (getIntent().getStringExtra("AboutAssistantActivity") != null) {
            VoucherArea.add(types[0]);
            VoucherArea.add(types[2]);
            VoucherArea.add(types[3]);
            VoucherArea.add(types[4]);
            VoucherArea.add(types[5]);
        }

        VoucherAreaAdapter = new TypeDropDownAdapter(this, VoucherArea, -1);
        childListView.setAdapter(VoucherAreaAdapter);
        childListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VoucherAreaAdapter.setCheckItem(position);
                // Position 0 takes its label from the parent's checked entry; other positions use
                // the child's own text.
                mDropDownMenu.setTabText((position == 0 ? CoupoAdapter : VoucherAreaAdapter).getTabText());
                mDropDownMenu.closeMenu();
                if (position == 0) {
                    mPreferentialTypeSorting.promotionType = 0;
                    mBusinessCriteria.promotionTypeOther = "CASH,DISCOUNT,GIFT,GROUPON";

                } else {
                    mBusinessCriteria.promotionTypeOther = "";
                    mPreferentialTypeSorting.promotionType = position + 1;
                }
                doFilter(false);
            }
        });
        popupViews.add(view);
    }

    // 切換搜索狀態
    private void changeSearchStatus(boolean status) {
        searchStatus = status;
        if (searchStatus) {
            keywordEdittext.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            leftBtn.setVisibility(View.GONE);
            rightBtn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.VISIBLE);
            placeView.setVisibility(View.VISIBLE);
            keyLayout.setVisibility(View.VISIBLE);
            promotion_ll_hot.setVisibility(View.VISIBLE);
        } else {
            keywordEdittext.setText("");
            keywordEdittext.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

            KeyBoardUtils.hideSoftInput(this, keywordEdittext);

            leftBtn.setVisibility(View.VISIBLE);
            rightBtn.setVisibility(View.INVISIBLE);
            cancelBtn.setVisibility(View.GONE);
            placeView.setVisibility(View.GONE);
            keyLayout.setVisibility(View.GONE);
        }
    }

    // 關鍵字直接進入merchantlist
    private void checkCategoryByKeyword(String keyword) {
        // Opens the merchant list for the keyword rather than filtering this list.
        Intent intent = new Intent(this, MerchantsListActivity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

    /**
     * Opens the page chosen by targetType: WEBSITE opens a web view of targetLocation, while
     * BUSINESS, EVENT and PROMOTION open their detail pages with targetLocation as the id.
     * Matching is exact and case sensitive. Any other type opens nothing, but the click is still
     * reported to the server and tracked.
     */
    private void clickAdvertise(Activity activity, long id, String group, String name, String targetType, String targetLocation) {
        if (targetType.equals("WEBSITE")) {
            IntentBuilder.startWebViewActivity(activity, name, targetLocation);
        } else if (targetType.equals("BUSINESS")) {
            IntentBuilder.startBusinessDetailActivity(activity, null, new ResourceBundle(targetLocation, true));
        } else if (targetType.equals("EVENT")) {
            IntentBuilder.startEventDetailActivity(activity, new ResourceBundle(targetLocation, true));
        } else if (targetType.equals("PROMOTION")) {
            IntentBuilder.startPromotionDetailActivity(activity, null, new ResourceBundle(targetLocation, true));
        }

        // Click report; its result and errors are ignored.
        mResourceApi.clickAdvertise(group, id, new StringCallback() {
            @Override
            public void onError(Throwable error) {
            }

            @Override
            public void onResponse(String result) {
            }
        });

        GAUtils.trackClickAdvertise(name);
    }

    // 創建Tag標籤
    private TextView createTextView(Context context, BeanTag bean, int color, int padding1, int padding2) {
        TextView tv = new TextView(context);
        tv.setTag(bean);
        tv.setText(bean.getName());
        tv.setBackgroundResource(R.drawable.hot_tag);
        tv.setTextColor(color);
        tv.setPadding(padding1, padding2, padding1, padding2);
        tv.setClickable(true);
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /**
     * String chips carry their text as the view tag and use the selector background.
     * keyRowClickListener and the first hot row read that String as a keyword.
     */
    private TextView createTextView(Context context, String text, int color, int padding1, int padding2) {
        TextView tv = new TextView(context);
        tv.setTag(text);
        tv.setText(text);
        tv.setBackgroundResource(R.drawable.category_selector_style);
        tv.setTextColor(color);
        tv.setPadding(padding1, padding2, padding1, padding2);
        tv.setClickable(true);
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    // 刪除搜索紀錄
    private void deleteKeyHistory() {
        keyworkDao.deleteAll();

        mShowHistory = false;
        keyListAdapter.clear();
        keyListAdapter.notifyDataSetChanged();
    }

    /**
     * Shows progress and reloads page 0, replacing the list. reset true also resets the criteria
     * filters and filterCriteria and asks for facets, so the filter lists follow the new category.
     * reset false keeps the facet lists. Both call clearAdvertise on the criteria before
     * searching.
     */
    private void doFilter(boolean reset) {
        showProgressDialog();

        if (reset) {
            if (mBusinessCriteria != null)
                mBusinessCriteria.resetFilter();
            if (filterCriteria != null)
                filterCriteria.resetFilter();
            mBusinessCriteria.clearAdvertise();
            // 加载筛选条件
            Search(0, true, false);
        } else {
            mBusinessCriteria.clearAdvertise();

            Search(0, false, false);
        }
    }

    /**
     * Loads the advertiser banner. Each Advertise becomes a Beanheader holding its id as a string,
     * debtor id, name, image, group and style. An empty list or a request error hides the banner.
     */
    private void getHeader() {
        mResourceApi.GetHeader(new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                promotion_rv_.setVisibility(View.GONE);

            }

            @Override
            public void onResponse(JSONObject response) {
                boolean success = response.optBoolean("success", false);
                String error = response.optString("errorMessage");
                if (success == true) {
                    List<Advertise> advertises = Advertise.decoding(response.optJSONArray("advertiseLists"));
                    if (advertises.size() > 0) {
                        promotion_rv_.setVisibility(View.VISIBLE);
                        events = new ArrayList<>();
                        for (int i = 0; i < advertises.size(); i++) {
                            Beanheader bean = new Beanheader();
                            bean.setID(String.valueOf(advertises.get(i).id));
                            bean.setDebtorId(advertises.get(i).ID);
                            bean.setName(advertises.get(i).Name);
                            bean.setIcon(advertises.get(i).getImageUrl());
                            bean.setGroup(advertises.get(i).group);
                            bean.setStyle(advertises.get(i).style);
                            events.add(bean);
                        }

                        promotionAdapter = new PromotionAdapter(PromotionListNewActivity.this, events);
                        LinearLayoutManager promotion_layoutManager = new LinearLayoutManager(PromotionListNewActivity.this);
                        promotion_layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        promotion_rv_.setLayoutManager(promotion_layoutManager);
                        promotion_rv_.setAdapter(promotionAdapter);
                        promotionAdapter.setOnItemClickLitener(new PromotionAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int status) {

                                // Reports the click with group, numeric id and debtor id before
                                // the detail opens. Long.parseLong reverses the String.valueOf
                                // used when the bean was built.
                                mResourceApi.clickAdvertise(events.get(status).getGroup(), Long.parseLong(events.get(status).getID()), events.get(status).getDebtorId(), new StringCallback() {
                                    @Override
                                    public void onError(Throwable error) {
                                    }

                                    @Override
                                    public void onResponse(String result) {
                                    }
                                });

                                // 大客戶style跳轉至新頁面
                                IntentBuilder.startAdvertisingDetailActivity(PromotionListNewActivity.this, events.get(status).getDebtorId(), events.get(status).getName(), events.get(status).getStyle());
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

    // 關鍵字屬性
    private void getSuggestPromo(String keyword) {
        // Fetches suggestions for a keyword and returns early without mResourceApi, which
        // onDestroy nulls. The body may be an object with suggestions and subCategories arrays, or
        // a bare array of suggestions; any missing part becomes an empty list. Parsing errors are
        // swallowed and leave the panel as it was.
        if (mResourceApi == null) {
            return;
        }

        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        mResourceApi.getSuggestPromo(keyword, new StringCallback() {
            @Override
            public void onError(Throwable error) {
                // A network error shows a toast, and the panel keeps its state.
                showToast(R.string.message_network_error);
            }

            @Override
            public void onResponse(String response) {
                try {
                    List<String> suggestions = null;
                    List<String> subCategories = null;
                    Object object = new JSONTokener(response).nextValue();
                    if (object instanceof JSONObject) {
                        JSONObject body = (JSONObject) object;
                        suggestions = (List<String>) JSONUtils.decodingList(body.optJSONArray("suggestions"));
                        subCategories = (List<String>) JSONUtils.decodingList(body.optJSONArray("subCategories"));
                    } else if (object instanceof JSONArray) {
                        suggestions = (List<String>) JSONUtils.decodingList(new JSONArray(response));
                    }

                    if (suggestions == null) {
                        suggestions = new ArrayList<String>();
                    }
                    if (subCategories == null) {
                        subCategories = new ArrayList<String>();
                    }

                    // Applied only while keyword_status is 0. A reply that arrives after the field
                    // was cleared and history shown therefore does not overwrite the history.
                    if (keyword_status == 0) {
                        onKeyListDataSetChanged(suggestions, false);
                        onKeyGridDataSetChanged(subCategories);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Builds the menu once from the facet lists. popupViews and the tab labels are filled in
     * matching order: with categories there are four of each, starting with headers[0] and the
     * category panel; without categories there are three. listView1 is passed as the menu's
     * content view, and handler as the callback that opens the filter dialog.
     */
    private void initDropDownMenu() {
        mDropDownMenu.setVisibility(View.VISIBLE);
        headers = getResources().getStringArray(R.array.promotion_headers);
        if (categories_list != null && categories_list.size() > 0) {
            addCategoriesView();
        }
        addSortView();
        addTypeView();
        addSortView();


        filterCriteria = new FilterCriteria();


        final List<String> category = new ArrayList<>();
        if (categories_list != null && categories_list.size() > 0) {
            category.add(headers[0]);
        }
        category.add(headers[1]);
        category.add(headers[2]);
        category.add(headers[3]);
        final View listView1 = mLayoutInflater.inflate(R.layout.fragment_recycler, null, false);
        mDropDownMenu.setDropDownMenu(category, false, popupViews, listView1, handler);
        mDropDownMenu.setOnHandoverListener(new DropDownMenu.OnHandoverListener() {
            @Override
            public void onClose(int position) {

            }

            @Override
            public void onListView() {

            }

            @Override
            public void onGridView() {

            }
        });
        promotion_list_rv_hot.setVisibility(View.VISIBLE);

        // The AboutAssistantActivity extra preselects the type tab. Value 1 checks Coupon and
        // child position 0; any other non-empty value checks Coupon and child position 4. Both
        // match the promotionType that initDtat sets.
        String pageStatus = getIntent().getStringExtra("AboutAssistantActivity");

        if (!TextUtils.isEmpty(pageStatus)) {
            if (getIntent().getStringExtra("AboutAssistantActivity").equals("1")) {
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

    // 輸入關鍵字 Grid
    private void initKeyViews() {

        // Opens the keyword store, attaches an empty suggestion adapter and shows saved history.
        // Suggestions depend on mHandler, which initViews creates before this runs.
        keyworkDao = new PromotionKeyworkDao(this);

        keyListAdapter = new SuggestAdapter(this, new ArrayList<String>());
        keyListView.setAdapter(keyListAdapter);
        keyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String itemText = keyListAdapter.getItem(position);
                if (itemText != null) {
                    // Suggestion text may contain HTML tags; they are removed before tracking and
                    // searching.
                    itemText = StringUtils.delHTMLTag(itemText);

                    GAUtils.trackPromotion(itemText);

                    toSearch(itemText);
                }
            }
        });

        showKeyHistory();
    }

    // 篩選列表
    private void initSieve(final View sieve, final Dialog dialog) {
        FrameLayout myCollectionLayout = (FrameLayout) sieve.findViewById(R.id.my_collection_layout);
        LinearLayout collection_layout = (LinearLayout) sieve.findViewById(R.id.collection_layout);
        collection_layout.setVisibility(View.VISIBLE);

        ImageView collection_iv_ = (ImageView) sieve.findViewById(R.id.collection_iv_);
        // The check mark mirrors the collection flag each time the dialog opens.
        if (collection == true) {
            collection_iv_.setVisibility(View.VISIBLE);
        } else {
            collection_iv_.setVisibility(View.GONE);
        }

        myCollectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling collection needs a login. Otherwise the login page opens with status
                // PromotionListFragment, and the toggle stays as it was.
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    if (collection == true) {
                        collection = false;
                        collection_iv_.setVisibility(View.GONE);
                    } else {
                        collection = true;
                        collection_iv_.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(getString(R.string.Please_login));

                    Intent intent = new Intent(PromotionListNewActivity.this, LoginActivity.class);
                    intent.putExtra("status", "PromotionListFragment");
                    startActivity(intent);
                }
            }
        });


        RelativeLayout rl_vip = (RelativeLayout) sieve.findViewById(R.id.filter_rl_vip);
        rl_vip.setVisibility(View.VISIBLE);

        CheckBox filter_cb_vip = (CheckBox) sieve.findViewById(R.id.filter_cb_vip);
        // 營業狀態
        LinearLayout fullDayOpen_switch_ll = (LinearLayout) sieve.findViewById(R.id.fullDayOpen_switch_ll);
        // The opening-hours switch is hidden on this list.
        fullDayOpen_switch_ll.setVisibility(View.GONE);
        // 商品分类
        filter_rl_classification = (RecyclerView) sieve.findViewById(R.id.filter_rl_classification);
        filter_tl_classification = (RelativeLayout) sieve.findViewById(R.id.filter_tl_classification);
        filter_iv_classification = (ImageView) sieve.findViewById(R.id.filter_iv_classification);

        // 折扣卡
        filter_rl_category = (RecyclerView) sieve.findViewById(R.id.filter_rl_category);
        filter_rv_vip = (RecyclerView) sieve.findViewById(R.id.filter_rv_vip);
        // 地区分类
        filter_rl_Location = (RecyclerView) sieve.findViewById(R.id.filter_rl_Location);
        filter_tl_category = (RelativeLayout) sieve.findViewById(R.id.filter_tl_category);
        filter_tl_vip = (RelativeLayout) sieve.findViewById(R.id.filter_tl_vip);
        // 详细类型
        RelativeLayout filter_tl_type = (RelativeLayout) sieve.findViewById(R.id.filter_tl_type);
        RecyclerView filter_rl_type = (RecyclerView) sieve.findViewById(R.id.filter_rl_type);
        // 地区分类
        filter_tl_Location = (RelativeLayout) sieve.findViewById(R.id.filter_tl_Location);
        //箭头
        filter_iv_Location = (ImageView) sieve.findViewById(R.id.filter_iv_Location);
        filter_iv_category = (ImageView) sieve.findViewById(R.id.filter_iv_category);
        filter_iv_vip = (ImageView) sieve.findViewById(R.id.filter_iv_vip);

        if (tags_list != null && tags_list.size() > 0) {
            List<BeanTag> subCategory = new ArrayList<>();
            for (int i = 0; i < tags_list.size(); i++) {
                if (i < 9) {
                    subCategory.add(tags_list.get(i));
                }
            }
            initclassification(subCategory);
        } else {
            filter_tl_classification.setVisibility(View.GONE);
            filter_rl_classification.setVisibility(View.GONE);
        }

        if (tcategory_list != null && tcategory_list.size() > 0) {//银行折扣卡

            List<BeanTag> categoryList = new ArrayList<>();
            for (int i = 0; i < tcategory_list.size(); i++) {
                if (i < 9) {
                    categoryList.add(tcategory_list.get(i));
                }
            }
            initdiscountCard(categoryList);
        } else {
            filter_tl_category.setVisibility(View.GONE);
            filter_rl_category.setVisibility(View.GONE);
        }

        if (vip_list != null && vip_list.size() > 0) {//会员卡

            List<BeanTag> categoryList = new ArrayList<>();
            for (int i = 0; i < vip_list.size(); i++) {
                if (i < 9) {
                    categoryList.add(vip_list.get(i));
                }
            }
            initdiscountCardVip(categoryList);
        } else {
            filter_tl_vip.setVisibility(View.GONE);
            filter_rv_vip.setVisibility(View.GONE);
        }

        if (Location_list != null && Location_list.size() > 0) {
            List<BeanTag> subCategory = new ArrayList<>();
            for (int i = 0; i < Location_list.size(); i++) {
                if (i < 9) {
                    subCategory.add(Location_list.get(i));
                }
            }
            initclassLocation(subCategory);
        } else {
            filter_tl_Location.setVisibility(View.GONE);
            filter_rl_Location.setVisibility(View.GONE);
        }

        // 重置按钮
        RelativeLayout Sieve_filter_reset = (RelativeLayout) sieve.findViewById(R.id.Sieve_filter_reset);
        // 确认按钮
        RelativeLayout Sieve_filter_confirm = (RelativeLayout) sieve.findViewById(R.id.Sieve_filter_confirm);
        Sieve_filter_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset sets filterCriteria to a new object whose lists are null. doFilter(true)
                // then turns them into empty lists through resetFilter.
                collection = false;
                collection_iv_.setVisibility(View.GONE);

                mBusinessCriteria.myDiscountCardToken = "";
                filter_status = false;
                filter_cb_vip.setChecked(false);

                //重置
                filterCriteria = new FilterCriteria();

                dialog.dismiss();
                mDropDownMenu.closeMenu();
                doFilter(true);
            }
        });
        Sieve_filter_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm pushes district, sub-category, type and discount-card selections into
                // the criteria, then reloads without a facet refresh.
                filter_status = true;

                // 區域
                if (filterCriteria.districtIds != null) {
                    // Each selection is copied into a new list, so later chip taps in a reopened
                    // dialog change filterCriteria without touching the applied criteria until
                    // confirm runs again. A null selection clears that filter.
                    mBusinessCriteria.districtIds = new ArrayList<>();
                    mBusinessCriteria.districtIds.addAll(filterCriteria.districtIds);
                } else {
                    mBusinessCriteria.districtIds = null;
                }
                // 商品分類
                if (filterCriteria.subCategoryIds != null) {
                    mBusinessCriteria.subCategoryIds = new ArrayList<>();
                    mBusinessCriteria.subCategoryIds.addAll(filterCriteria.subCategoryIds);
                } else {
                    mBusinessCriteria.subCategoryIds = null;
                }
                // 詳細類型
                if (filterCriteria.typeIds != null) {
                    mBusinessCriteria.typeIds = new ArrayList<>();
                    mBusinessCriteria.typeIds.addAll(filterCriteria.typeIds);
                } else {
                    mBusinessCriteria.typeIds = null;
                }

                // 折扣卡
                if (filterCriteria.discountCardIds != null) {
                    mBusinessCriteria.discountCardIds = new ArrayList<>();
                    mBusinessCriteria.discountCardIds.addAll(filterCriteria.discountCardIds);
                } else {
                    mBusinessCriteria.discountCardIds = null;
                }

                // Dismissing nulls the dialog field through the dismiss listener before the reload
                // starts.
                dialog.dismiss();
                mDropDownMenu.closeMenu();
                doFilter(false);
            }
        });

        // 点击事件背景   商品分类
        filter_tl_classification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The expanded state lives in an activity field, so it carries over to the next
                // time the dialog opens.
                if (centent_status == 0) {
                    initclassification(tags_list);
                    filter_iv_classification.setImageResource(R.drawable.arrow_down_filter_no);
                    centent_status = 1;
                } else {
                    List<BeanTag> subCategory = new ArrayList<>();
                    for (int i = 0; i < tags_list.size(); i++) {
                        if (i < 9) {
                            subCategory.add(tags_list.get(i));
                        }
                    }
                    initclassification(subCategory);
                    centent_status = 0;
                    filter_iv_classification.setImageResource(R.drawable.arrow_down_filter);
                }
            }
        });
        // 点击事件背景   折扣卡
        filter_tl_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (card_status == 0) {
                    initdiscountCard(tcategory_list);
                    card_status = 1;
                    filter_iv_category.setImageResource(R.drawable.arrow_down_filter_no);
                } else {
                    List<BeanTag> categoryList = new ArrayList<>();
                    for (int i = 0; i < tcategory_list.size(); i++) {
                        if (i < 9) {
                            categoryList.add(tcategory_list.get(i));
                        }
                    }
                    initdiscountCard(categoryList);
                    card_status = 0;
                    filter_iv_category.setImageResource(R.drawable.arrow_down_filter);
                }

            }
        });

        filter_tl_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (vip_status == 0) {
                    initdiscountCardVip(vip_list);
                    vip_status = 1;
                    filter_iv_vip.setImageResource(R.drawable.arrow_down_filter_no);
                } else {

                    List<BeanTag> categoryList = new ArrayList<>();
                    for (int i = 0; i < vip_list.size(); i++) {
                        if (i < 9) {
                            categoryList.add(vip_list.get(i));
                        }
                    }
                    initdiscountCardVip(categoryList);
                    vip_status = 0;
                    filter_iv_vip.setImageResource(R.drawable.arrow_down_filter);
                }

            }
        });

        // 点击事件背景   区域分类
        filter_tl_Location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (location_status == 0) {
                    initclassLocation(Location_list);
                    location_status = 1;
                    filter_iv_Location.setImageResource(R.drawable.arrow_down_filter_no);
                } else {
                    List<BeanTag> subCategory = new ArrayList<>();
                    for (int i = 0; i < Location_list.size(); i++) {
                        if (i < 9) {
                            subCategory.add(Location_list.get(i));
                        }
                    }
                    initclassLocation(subCategory);
                    location_status = 0;
                    filter_iv_Location.setImageResource(R.drawable.arrow_down_filter);
                }

            }
        });

        // 惠享折扣记录
        if (TextUtils.isEmpty(mBusinessCriteria.myDiscountCardToken)) {
            // The checkbox starts checked when a member-card token is already applied.
            filter_cb_vip.setChecked(false);
        } else {
            filter_cb_vip.setChecked(true);
        }

        // Tapping the row flips the checkbox for a logged-in user, which runs the checked listener
        // below; otherwise it opens login.
        rl_vip.setOnClickListener(new View.OnClickListener() {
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
                    IntentBuilder.startLoginActivity(PromotionListNewActivity.this);
                }


            }
        });

        // Checking runs a search only to read the facet's discount-card flag. If the user has no
        // cards, it unchecks the box and offers to open ClubCardActivity; unchecking re-enters
        // this listener with false, which clears the token. The list itself is not redrawn by this
        // response.
        filter_cb_vip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    if (isChecked) {
                        mBusinessCriteria.myDiscountCardToken = token;

                        // Sent with the current page and criteria, with the token already set in
                        // the criteria.
                        mResourceApi.Search(token, mBusinessCriteria, mPromotionSorting, mPreferentialTypeSorting, page,
                                pageSize, new JSONObjectCallback() {
                                    @Override
                                    public void onError(Throwable error) {


                                    }

                                    @Override
                                    public void onResponse(JSONObject response) {
                                        Log.e("response", "=====================" + response);
                                        boolean success = response.optBoolean("success", false);
                                        if (success == true) {
                                            String Facet = response.optString("facet");
                                            if (response.optJSONObject("facet") != null) {
                                                BaseBean base = JSONUtils.getJSONObject(Facet);
                                                if (base != null) {
                                                    BeanBusinessFilter bean = new BeanBusinessFilter(base);
                                                    isCheckDiscountCard = bean.isCheckDiscountCard();

                                                    if (isCheckDiscountCard == true) {
                                                        mBusinessCriteria.myDiscountCardToken = token;
                                                    } else {
                                                        filter_cb_vip.setChecked(false);

                                                        if (builder == null) {
                                                            builder = new AlertDialog.Builder(PromotionListNewActivity.this, R.style.CustomAlertDialogStyle)
                                                                    .setMessage("您還未設置信用卡及會員卡，是否前往設置")
                                                                    .setCancelable(false)
                                                                    .setPositiveButton("前往設置", new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            IntentBuilder.startActivity(PromotionListNewActivity.this, ClubCardActivity.class);
                                                                            builder = null;
                                                                            dialog.dismiss();
                                                                        }
                                                                    })
                                                                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            builder = null;
                                                                            dialog.dismiss();
                                                                        }
                                                                    })
                                                                    .create();
                                                            builder.show();
                                                            // The negative button exists only after show, so its
                                                            // colour is set here.
                                                            builder.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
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
                    IntentBuilder.startLoginActivity(PromotionListNewActivity.this);
                }

            }
        });


    }


    // 判斷列表是否已滑動到底部
    public static boolean isSlideToBottom(RecyclerView recyclerView) {

        if (recyclerView == null) return false;

        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()

                >= recyclerView.computeVerticalScrollRange())

            return true;

        return false;

    }

    /**
     * Fills the sub-category chips under the suggestion list. When the list is empty, the divider
     * and more view become invisible rather than gone, so the layout keeps their space.
     */
    private void onKeyGridDataSetChanged(List<String> m) {
        if (m.isEmpty()) {
            keyLineView.setVisibility(View.INVISIBLE);
            keyMoreView.setVisibility(View.INVISIBLE);
        } else {
            keyLineView.setVisibility(View.VISIBLE);
            keyMoreView.setVisibility(View.VISIBLE);
        }
        keyRowLayout.removeAllViews();
        if (!m.isEmpty()) {
            int ScreenPadding = DensityUtils.dip2px(this, 50);
            int itemPadding1 = DensityUtils.dip2px(this, 15);
            int itemPadding2 = DensityUtils.dip2px(this, 5);
            int normalColor = ContextCompat.getColor(this, R.color.normal_textcolor);
            for (String bean : m) {
                TextView tv = createTextView(this, bean, normalColor, itemPadding1, itemPadding2);
                tv.setMinWidth(ScreenPadding);
                tv.setOnClickListener(keyRowClickListener);
                keyRowLayout.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * Shared by every suggestion chip; the String view tag is the keyword passed to toSearch.
     */
    private View.OnClickListener keyRowClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }
            toSearch((String) v.getTag());
        }
    };

    // 嘗試搜索詞彙
    private void onKeyListDataSetChanged(List<String> m, boolean isShowHistory) {
        // The null check covers calls made before initKeyViews has run.
        if (keyListAdapter == null) {
            return;
        }
        mShowHistory = isShowHistory;
        keyListAdapter.initDatas(m);
        keyListAdapter.notifyDataSetChanged();
    }

    /**
     * Shows saved keywords in the list and clears the chips, with mShowHistory set to true.
     */
    private void showKeyHistory() {
        List<String> m = keyworkDao.getKeyworks();
        List<String> grid = new ArrayList<>();
        onKeyListDataSetChanged(m, true);
        onKeyGridDataSetChanged(grid);
    }

    /**
     * Each keystroke schedules its own task, and only the task whose text still equals
     * currentSearchSuggest after 500 ms posts a message. If a and then ab are typed quickly, the a
     * task finds ab current and does nothing, and the ab task posts.
     */
    private void showSearchTip(String newText) {
        scheduledExecutor.schedule(new SearchSuggestThread(newText), SEARCH_TIME, TimeUnit.MILLISECONDS);
    }

    // 搜索欄 清除按鈕
    private void showVisibilityClear(boolean visibility) {
        clearView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Empty keywords are ignored. The keyword is saved to history, pending mHandler messages are
     * removed so a queued suggestion does not fire after leaving, and the merchant list opens.
     * Removing all callbacks also drops a pending delayed refresh posted after positioning.
     */
    private void toSearch(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        keyworkDao.save(keyword);

        mHandler.removeCallbacksAndMessages(null);
        checkCategoryByKeyword(keyword);

        GAUtils.trackSearchPromotion(keyword);
    }

    /**
     * Reports a browse event for the promotion at index id. The tag is COUP_BR_ plus categoriesId,
     * an underscore and promotionType; categoriesId 3 with type CASH gives COUP_BR_3_CASH. The
     * response is only logged.
     */
    public void Browse_click(String token, int id) {
        mResourceApi.Browse_click(token, String.valueOf(promotions_.get(id).id), "COUP_BR_" + promotions_.get(id).categoriesId + "_" + promotions_.get(id).promotionType, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("json", "===========" + response);
            }

        });
    }

    /**
     * Ad rows go through clickAdvertise with their Advertise. Other rows open promotion detail and
     * track the full title, or the short title when the full one is empty.
     */
    public void OpenDetail(int status) {
        if (promotions_.get(status).isAds()) {
            clickAdvertise(this, promotions_.get(status).advertise);
        } else {

            IntentBuilder.startPromotionDetailActivity(this, new ResourceBundle(promotions_.get(status)));

            GAUtils.trackBarPromotion(TextUtils.isEmpty(promotions_.get(status).fullTitle) ? promotions_.get(status).shortTitle : promotions_.get(status).fullTitle);

        }
    }

    /**
     * Runs on the executor after the delay. It compares its text with currentSearchSuggest and, on
     * a match, hands the keyword to mHandler so the request starts on the main thread.
     */
    class SearchSuggestThread implements Runnable {
        String newText;

        public SearchSuggestThread(String newText) {
            this.newText = newText;
        }

        @Override
        public void run() {
            if (newText != null && newText.equals(currentSearchSuggest)) {
                mHandler.sendMessage(mHandler.obtainMessage(SUGGEST_WHAT, newText));
            }
        }

    }


    /**
     * Wires the keyword field. Tap and focus enter search mode, and the clear button empties the
     * field and shows history. An editor action or an Enter key press submits through toSearch,
     * and the text watcher drives suggestions and history.
     */
    @Override
    public void bindEvents() {
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                key_rl_data.setVisibility(View.GONE);
                keywordEdittext.setText("");
                changeSearchStatus(true);
                showKeyHistory();
            }
        });


        keywordEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keywordEdittext.setFocusable(true);
                keywordEdittext.setFocusableInTouchMode(true);
                keywordEdittext.requestFocus();
                changeSearchStatus(true);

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
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // Accepts the search, send and done actions and a hardware Enter key-down. Other
                // actions return false, so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                        || keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && KeyEvent.ACTION_DOWN == keyEvent.getAction()) {
                    String keyword = keywordEdittext.getText().toString();
                    toSearch(keyword);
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

                // Any text hides the hot tag block and shows the clear button.
                if (s.length() > 0) {
                    promotion_ll_hot.setVisibility(View.GONE);
                    showVisibilityClear(true);
                } else {
                    showVisibilityClear(false);
                }
                String keyword = s.toString().trim();
                // A non-empty trimmed keyword clears the panel, sets keyword_status to 0 and
                // schedules a suggestion lookup.
                if (keyword.length() > 0) {
                    onKeyListDataSetChanged(new ArrayList<String>(), false);
                    onKeyGridDataSetChanged(new ArrayList<String>());

                    keyword_status = 0;
                    currentSearchSuggest = keyword;
                    showSearchTip(keyword);
                } else if (keyword_status == 0) {
                    // Setting keyword_status to 1 before setText("") keeps the nested
                    // onTextChanged from that call from running this branch again; after that the
                    // watcher shows history.
                    keyword_status = 1;
                    keywordEdittext.setText("");
                    changeSearchStatus(true);
                    //加载历史缓存
                    showKeyHistory();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Back button: closes the screen.
     */
    @OnClick(R.id.btn_iv_left)
    public void btn_iv_left() {
        PromotionListNewActivity.this.finish();
    }


    /**
     * A null ad is ignored; otherwise the ad's fields go to the routing overload.
     */
    public void clickAdvertise(Activity activity, Advertise adv) {
        if (adv == null) {
            return;
        }

        clickAdvertise(activity, adv.id, adv.group, adv.name, adv.targetType, adv.targetLocation);
    }

    /**
     * Applies the AboutAssistantActivity preset, then loads page 0 with facets (appending to the
     * empty list), the hot tags and the banner. It also attaches paging and pull-to-refresh. Value
     * 2 means promotionType 5; any other value means type 0 with the CASH, DISCOUNT, GIFT, GROUPON
     * list.
     */
    protected void initDtat() {
        if (getIntent().getStringExtra("AboutAssistantActivity") != null) {

            if (getIntent().getStringExtra("AboutAssistantActivity").equals("2")) {
                mPreferentialTypeSorting.promotionType = 5;
                mBusinessCriteria.promotionTypeOther = "";
            } else {
                mPreferentialTypeSorting.promotionType = 0;
                mBusinessCriteria.promotionTypeOther = "CASH,DISCOUNT,GIFT,GROUPON";
            }
        }
        showProgressDialog();
        // 获得优惠列表
        Search(0, true, true);
        // 獲取標籤
        GetTag();
        getHeader();


        promotion_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Paging needs at least 10 rows, fewer rows than totalElements and DataStatus 0.
                // With pageSize 20 and totalElements 45, page 0 gives 20 rows, pages 1 and 2 bring
                // the count to 40 and 45, and at 45 the listener stops.
                if (promotions_.size() > 0 && promotions_.size() >= 10 && promotions_.size() < totalElements && DataStatus == 0) {
                    // Fires when a fling is settling at the bottom; a slow drag that stops without
                    // settling does not load.
                    if (isSlideToBottom(promotion_rv_content) && newState == RecyclerView.SCROLL_STATE_SETTLING && promotions_.size() < totalElements) {
                        promotion_rl_progress.setVisibility(View.VISIBLE);
                        page++;
                        //上拉滑动显示进度条
                        Search(page, false, true);
                    }
                }
            }

        });

        promotion_sr_content.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh restarts at page 0 with the current criteria, without refreshing
                // facets.
                page = 0;
                promotions_.clear();
                if (merchantsAdapter != null) {
                    merchantsAdapter.initDatas(promotions_);
                    merchantsAdapter.notifyDataSetChanged();
                }
                Search(page, false, false);

            }
        });

    }

    /**
     * Rebuilds the tag row from every entry of tag_list. The entry whose name matches the clicked
     * tag toggles: selecting it puts its text into the keyword criterion and gives it the
     * highlighted style, and deselecting it clears the keyword. Every other entry is rebuilt
     * unselected, so at most one tag is selected. The clicked view itself is added again at its
     * position and keeps its listener.
     */
    public void initTag(List<BeanTag> tag_list, BeanTag bean, TextView tv) {
        int ScreenPadding = DensityUtils.dip2px(PromotionListNewActivity.this, 50);
        int itemPadding1 = DensityUtils.dip2px(PromotionListNewActivity.this, 15);
        int itemPadding2 = DensityUtils.dip2px(PromotionListNewActivity.this, 5);
        int commonColor = ContextCompat.getColor(PromotionListNewActivity.this, R.color.hot_tag_tx);

        // Removing all views first lets the clicked view be added again without an existing
        // parent.
        promotion_list_rv_hot.removeAllViews();

        for (int r = 0; r < tag_list.size(); r++) {
            if (tag_list.get(r).getName().equals(bean.getName())) {
                if (bean.isStatus() == true) {
                    mBusinessCriteria.keyword = "";
                    tv.setBackgroundResource(R.drawable.hot_tag);
                    tv.setTextColor(commonColor);
                    tag_list.get(r).setStatus(false);
                } else {
                    tv.setTextColor(ContextCompat.getColor(PromotionListNewActivity.this, R.color.black_important));
                    tv.setBackgroundResource(R.drawable.hot_tag_select);
                    tag_list.get(r).setStatus(true);
                    mBusinessCriteria.keyword = tv.getText().toString();
                }
                promotion_list_rv_hot.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                tag_list.get(r).setStatus(false);
                TextView tv1 = createTextView(PromotionListNewActivity.this, tag_list.get(r), commonColor, itemPadding1, itemPadding2);
                tv1.setMinWidth(ScreenPadding);
                tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView rv = (TextView) v;
                        if (v.getTag() == null) {
                            return;
                        }
                        BeanTag m = (BeanTag) v.getTag();
                        initTag(tag_list, m, rv);

                        showProgressDialog();
                        Search(0, true, false);
                    }
                });
                promotion_list_rv_hot.addView(tv1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

    }

    /**
     * Sets up state in the order later calls need: login, mHandler, criteria type, inflater and
     * mResourceApi, then key views, events and the first data load, which all use those. On API
     * level 28 and below it also asks for fine and coarse location permission with request code 1.
     */
    @SuppressLint("NewApi")
    @Override
    protected void initViews() {
        super.initViews();

        initLogin();

        mHandler = new MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SUGGEST_WHAT:
                        getSuggestPromo((String) msg.obj);
                        break;
                }
            }
        };

        // Criteria type is set to 1 once, before any request.
        mBusinessCriteria.type = 1;
        promotion_list_rv_hot.setVisibility(View.GONE);
        mLayoutInflater = LayoutInflater.from(this);
        // Resource 0 clears the back image.
        btn_iv_left.setImageResource(0);
        mResourceApi = new ResourceApi(LOG_TAG);

        leftBtn.setVisibility(View.VISIBLE);
        rightBtn.setVisibility(View.INVISIBLE);

        // 輸入框提示文字改變
        keywordEdittext.setHint(getString(R.string.Search_promotion));
        keywordEdittext.setTextColor(getResources().getColor(R.color.promotion_hot_tv));

        initKeyViews();

        bindEvents();

        initDtat();

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }

    // 地區
    public void initclassLocation(final List<BeanTag> Location_list) {
        // Shows the district section as a three-column grid. The adapter gets the current
        // districtIds to mark selected chips. A tap adds or removes that id, creating the list on
        // first use, and then refreshes the marks.
        filter_tl_Location.setVisibility(View.VISIBLE);
        filter_rl_Location.setVisibility(View.VISIBLE);

        final BusinessTagAdapter location_listTagAdapter = new BusinessTagAdapter(this, Location_list, filterCriteria.districtIds);
        GridLayoutManager manager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        filter_rl_Location.setLayoutManager(manager);
        filter_rl_Location.setAdapter(location_listTagAdapter);

        location_listTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int status) {
                boolean b = filterCriteria.selectedDistrictIds(Location_list.get(status).getId());
                if (filterCriteria.districtIds == null) {
                    filterCriteria.districtIds = new ArrayList<>();
                }

                if (b == true) {
                    // Long.valueOf makes this the remove(Object) overload, so the id value itself
                    // is removed rather than the element at that index.
                    filterCriteria.districtIds.remove(Long.valueOf(Location_list.get(status).getId()));
                } else {
                    filterCriteria.districtIds.add(Long.valueOf(Location_list.get(status).getId()));
                }
                location_listTagAdapter.updateListData(filterCriteria.districtIds);
            }
        });
    }

    // 商品分类
    public void initclassification(final List<BeanTag> ClassificationCategory) {
        // Same grid and toggle scheme as the district section, applied to subCategoryIds.
        filter_tl_classification.setVisibility(View.VISIBLE);
        filter_rl_classification.setVisibility(View.VISIBLE);

        final BusinessTagAdapter classification_listTagAdapter = new BusinessTagAdapter(this, ClassificationCategory, filterCriteria.subCategoryIds);
        GridLayoutManager manager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        filter_rl_classification.setLayoutManager(manager);
        filter_rl_classification.setAdapter(classification_listTagAdapter);

        classification_listTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int status) {
                boolean b = filterCriteria.selectedSubCategoryIds(ClassificationCategory.get(status).getId());
                if (filterCriteria.subCategoryIds == null) {
                    filterCriteria.subCategoryIds = new ArrayList<>();
                }

                if (b == true) {
                    filterCriteria.subCategoryIds.remove(Long.valueOf(ClassificationCategory.get(status).getId()));
                } else {
                    filterCriteria.subCategoryIds.add(Long.valueOf(ClassificationCategory.get(status).getId()));
                }
                classification_listTagAdapter.updateListData(filterCriteria.subCategoryIds);
            }
        });
    }

    // 折扣卡
    public void initdiscountCard(final List<BeanTag> CategoryList) {
        // Bank cards share discountCardIds with the member card section, so a card picked in
        // either section ends up in the one discount-card filter.
        filter_tl_category.setVisibility(View.VISIBLE);
        filter_rl_category.setVisibility(View.VISIBLE);

        final BusinessTagAdapter discountCard_listTagAdapter = new BusinessTagAdapter(this, CategoryList, filterCriteria.discountCardIds);
        GridLayoutManager manager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        filter_rl_category.setLayoutManager(manager);
        filter_rl_category.setAdapter(discountCard_listTagAdapter);

        discountCard_listTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int status) {
                boolean b = filterCriteria.selectedDiscountCard(CategoryList.get(status).getId());
                if (filterCriteria.discountCardIds == null) {
                    filterCriteria.discountCardIds = new ArrayList<>();
                }

                if (b == true) {
                    filterCriteria.discountCardIds.remove(Long.valueOf(CategoryList.get(status).getId()));
                } else {
                    filterCriteria.discountCardIds.add(Long.valueOf(CategoryList.get(status).getId()));
                }
                discountCard_listTagAdapter.updateListData(filterCriteria.discountCardIds);
            }
        });
    }

    // 会员卡
    public void initdiscountCardVip(final List<BeanTag> CategoryList) {
        // Member cards use the same toggle scheme and the same discountCardIds list as the bank
        // card section.
        filter_tl_vip.setVisibility(View.VISIBLE);
        filter_rv_vip.setVisibility(View.VISIBLE);

        final BusinessTagAdapter discountCard_listTagAdapter = new BusinessTagAdapter(this, CategoryList, filterCriteria.discountCardIds);
        GridLayoutManager manager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        filter_rv_vip.setLayoutManager(manager);
        filter_rv_vip.setAdapter(discountCard_listTagAdapter);

        discountCard_listTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int status) {
                boolean b = filterCriteria.selectedDiscountCard(CategoryList.get(status).getId());
                if (filterCriteria.discountCardIds == null) {
                    filterCriteria.discountCardIds = new ArrayList<>();
                }

                if (b == true) {
                    filterCriteria.discountCardIds.remove(Long.valueOf(CategoryList.get(status).getId()));
                } else {
                    filterCriteria.discountCardIds.add(Long.valueOf(CategoryList.get(status).getId()));
                }
                discountCard_listTagAdapter.updateListData(filterCriteria.discountCardIds);
            }
        });
    }

    /**
     * Leaves search mode and makes the field unfocusable until it is tapped again; the tap
     * listener restores focusability.
     */
    @OnClick(R.id.btn_nav_cancel)
    public void onNavCancel() {
        key_rl_data.setVisibility(View.GONE);
        keywordEdittext.setFocusable(false);
        changeSearchStatus(false);
    }

    /**
     * Closes the keyword store, drops queued handler work and leaves search mode. It cancels
     * pending requests and nulls mResourceApi, so getSuggestPromo returns early. shutdownNow keeps
     * scheduled suggestion tasks from running.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (keyworkDao != null) {
            keyworkDao.closeDb();
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        if (searchStatus) {
            changeSearchStatus(false);
        }

        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        scheduledExecutor.shutdownNow();
    }

    /**
     * Deletes history only when the key list has entries.
     */
    @OnClick(R.id.promotion_tv_deleKey)
    public void promotion_tv_deleteKey() {
        if (keyListAdapter.getCount() > 0) {
            deleteKeyHistory();
        }

    }


    @Override
    protected void setContentView() {
        // Uses the new list layout with a transparent status bar.
        setContentView(R.layout.activity_promotion_list_new, false);
        ScreenUtils.setStatusBarColor(this, R.color.transparent);
    }

    /**
     * Toggles the tag row between the first seven tags and all of them, rebuilding the chips from
     * tag_list and swapping the arrow. Rebuilt chips use the plain tag style whatever their
     * status.
     */
    @OnClick(R.id.promotion_ll_an)
    public void promotion_ll_an() {
        int ScreenPadding = DensityUtils.dip2px(PromotionListNewActivity.this, 50);
        int itemPadding1 = DensityUtils.dip2px(PromotionListNewActivity.this, 15);
        int itemPadding2 = DensityUtils.dip2px(PromotionListNewActivity.this, 5);
        int commonColor = ContextCompat.getColor(PromotionListNewActivity.this, R.color.hot_tag_tx);

        if (tag_list != null) {
            promotion_list_rv_hot.removeAllViews();
            if (isSelect == true) {
                for (int i = 0; i < tag_list.size(); i++) {
                    if (i < 7) {
                        TextView tv1 = createTextView(PromotionListNewActivity.this, tag_list.get(i), commonColor, itemPadding1, itemPadding2);
                        tv1.setMinWidth(ScreenPadding);
                        tv1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TextView rv = (TextView) v;
                                if (v.getTag() == null) {
                                    return;
                                }
                                BeanTag m = (BeanTag) v.getTag();
                                initTag(tag_list, m, rv);

                                showProgressDialog();
                                Search(0, true, false);
                            }
                        });
                        promotion_list_rv_hot.addView(tv1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
                isSelect = false;
                promotion_iv_an.setImageResource(R.drawable.arrow_down_filter);
            } else {
                for (int i = 0; i < tag_list.size(); i++) {
                    TextView tv1 = createTextView(PromotionListNewActivity.this, tag_list.get(i), commonColor, itemPadding1, itemPadding2);
                    tv1.setMinWidth(ScreenPadding);
                    tv1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TextView rv = (TextView) v;
                            if (v.getTag() == null) {
                                return;
                            }
                            BeanTag m = (BeanTag) v.getTag();
                            initTag(tag_list, m, rv);

                            showProgressDialog();
                            Search(0, true, false);
                        }
                    });
                    promotion_list_rv_hot.addView(tv1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                isSelect = true;
                promotion_iv_an.setImageResource(R.drawable.arrow_down_filter_no);
            }
        }

    }

    /**
     * Marks the load as empty or failed; DataStatus 1 stops paging. runnable false, used for
     * replace loads, clears promotions_ and shows the empty view. runnable true, used for appends,
     * shows the empty view only when no rows are loaded, so earlier pages stay on screen.
     */
    public void showErrer(boolean runnable) {
        DataStatus = 1;
        if (runnable == false) {
            promotions_.clear();
            promotion_rl_.setVisibility(View.VISIBLE);
            promotion_sr_content.setVisibility(View.GONE);
        } else {
            if (promotions_.size() == 0) {
                promotion_rl_.setVisibility(View.VISIBLE);
                promotion_sr_content.setVisibility(View.GONE);
            }
        }

    }

    /**
     * List adapter for the type panels. It colours the checked row blue and the others black, and
     * -1 checks nothing.
     */
    class TypeDropDownAdapter extends CustomAdapter<String> {

        private int checkItemPosition;

        public TypeDropDownAdapter(Context context, List<String> datas, int checkItem) {
            super(context, R.layout.business_dropdown_item, datas);
            this.checkItemPosition = checkItem;
        }

        @Override
        public void convert(ViewHolder h, int position, String item) {
            TextView tv = (TextView) h.getView(R.id.textview);
            tv.setText(item);
            tv.setTextColor(ContextCompat.getColor(mContext, checkItemPosition == position ? R.color.blue_textcolor : R.color.black_color));
        }

        public void setCheckItem(int position) {
            checkItemPosition = position;
            notifyDataSetChanged();
        }

        public String getTabText() {
            // Text of the checked row, or an empty string when getItem gives null.
            String text = getItem(checkItemPosition);
            return text == null ? "" : text;
        }

        public String getCheckItem() {
            return getItem(checkItemPosition);
        }
    }

    /**
     * Needs coarse location permission and returns when the check fails. The manager is built once
     * and reused. On success the fix is stored in preferences and in the application, the criteria
     * get its latitude and longitude, and doFilter(false) reloads after 250 ms.
     */
    protected void startPositioning() {
        if (!PermissionUtils.checkSelfPermission(PromotionListNewActivity.this, GlobalConsts.Permissions.REQUEST_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return;
        }

        if (mLocationManager == null) {
            mLocationManager = new LocationManager(this, new LocationManager.onLocationListener() {
                @Override
                public void onStart() {
                    // Cancelling the progress dialog stops positioning.
                    showProgressDialog(getString(R.string.map_location_positioning), new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                            mLocationManager.stopPositioning();
                        }
                    });
                }

                @Override
                public void onStop() {
                }

                @Override
                public void onSuccess(AMapLocation aMapLocation) {
                    // The fix is stored before it is read back from CustomApplication, so the
                    // criteria use the value just saved.
                    MyLocation mylocation = new MyLocation(aMapLocation.getCity(), aMapLocation.getAddress(), aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getAccuracy());
                    SharedPreferencesManager.setLocation(PromotionListNewActivity.this, mylocation);
                    CustomApplication.setLocation(mylocation);

                    hideProgressDialog();

                    double latitude = CustomApplication.getLocation().latitude;
                    double longitude = CustomApplication.getLocation().longitude;
                    mBusinessCriteria.setLocation(latitude, longitude, 0);
                    if (positionBySort) {
                        if (mDropDownMenu != null) {
                            mDropDownMenu.setTabText(SORT_MENU_INDEX, getString(R.string.By_distance));
                        }

                        // Reapplies the saved sort index before the reload.
                        mPromotionSorting.sortBy = sortIndex;
                    }

                    // The delayed post goes through mHandler, so toSearch or onDestroy clearing
                    // its callbacks cancels this reload.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doFilter(false);
                        }
                    }, 250);

                    positionBySort = false;

                }

                @Override
                public void onFail() {
                    // A failed fix shows a toast and hides the progress; criteria and list stay
                    // unchanged.
                    showToast(R.string.map_location_failure);
                    hideProgressDialog();
                }
            });
        }

        mLocationManager.startPositioning();
    }

    /**
     * Ids picked in the filter dialog, one list per facet. A null list means nothing picked, and
     * the selected* checks return false for it. resetFilter gives every list an empty ArrayList
     * instead.
     */
    class FilterCriteria {

        public List<Long> categoriesIds;
        public List<Long> subCategoryIds;

        public List<Long> areaIds;
        public List<Long> districtIds;

        public List<Long> discountCardIds;

        public List<Long> typeIds;

        public void resetFilter() {
            this.categoriesIds = new ArrayList<Long>();
            this.subCategoryIds = new ArrayList<Long>();
            this.areaIds = new ArrayList<Long>();
            this.districtIds = new ArrayList<Long>();
            this.discountCardIds = new ArrayList<Long>();
            this.typeIds = new ArrayList<Long>();
        }

        public boolean selectedArea(long id) {
            if (areaIds == null) {
                return false;
            }

            return areaIds.contains(id);
        }

        public boolean selectedCategoriesIds(long id) {
            if (categoriesIds == null) {
                return false;
            }

            return categoriesIds.contains(id);
        }

        public boolean selectedDiscountCard(long id) {
            if (discountCardIds == null) {
                return false;
            }

            return discountCardIds.contains(id);
        }

        public boolean selectedDistrictIds(long id) {
            if (districtIds == null) {
                return false;
            }

            return districtIds.contains(id);
        }

        public boolean selectedSubCategoryIds(long id) {
            if (subCategoryIds == null) {
                return false;
            }

            return subCategoryIds.contains(id);
        }

        public boolean selectedTypeIds(long id) {
            if (typeIds == null) {
                return false;
            }

            return typeIds.contains(id);
        }
    }
}
