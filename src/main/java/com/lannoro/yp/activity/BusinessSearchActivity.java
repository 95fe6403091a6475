/*
 * Runs a keyword search screen for businesses. Typing schedules a suggestion lookup on a
 * background executor. After SEARCH_TIME, if the text is unchanged, that lookup posts SUGGEST_WHAT
 * to mMyHandler, and getSearchSuggest fetches paged suggestions and category chips on the main
 * thread; saved history from KeyworkTypeDao fills the list while the field is empty. Submitting a
 * keyword goes doSearch → checkCategoryByKeyword, which either opens a category list screen for an
 * exact category name or stores the keyword in mBusinessCriteria and calls doFilter;
 * loadBusinessData then fills mListModel and, on reset loads, the facet lists. A drop-down menu
 * (range, sort, filter) and a right-side dialog opened through handler edit filterCriteria, and
 * their confirm handlers copy it into mBusinessCriteria before reloading. initViews must run
 * before initData, because the search path and updateFilterView use mListModel, mRecyclerView and
 * filterItemsLayout, which initDropDownMenu creates.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.okhttp.callback.StringCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.adapter.BusinessAdapter;
import com.lannoro.yp.adapter.BusinessTagAdapter;
import com.lannoro.yp.adapter.SearchSuggestAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dao.KeyworkTypeDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.Area;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBusinessFilter;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.Brand;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.BusinessListModel;
import com.lannoro.yp.model.BusinessSorting;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.DiscountCard;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MyService;
import com.lannoro.yp.model.PaymentOption;
import com.lannoro.yp.model.Prize;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.util.AnimationUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.lang.reflect.Type;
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
 * Keeps two criteria objects apart. filterCriteria collects chip and switch choices while a panel
 * is open, and mBusinessCriteria is what loadBusinessData actually sends. A choice reaches the
 * query only when a confirm handler copies it across, and a successful reset load copies the
 * applied state back into filterCriteria.
 */
public class BusinessSearchActivity extends BusinessBaseActivity {
    /**
     * Message code that SearchSuggestThread sends to mMyHandler so the fetch runs on the main
     * thread. The handler built in initData ignores every other code.
     */
    private static final int SUGGEST_WHAT = 101;
    /**
     * Debounce delay in milliseconds. Each text change schedules a lookup, and a lookup fires only
     * if its text still equals currentSearchSuggest when it runs. Typing "piz" and then "pizza"
     * within 500 ms therefore drops the "piz" task and queries only "pizza".
     */
    static final int SEARCH_TIME = 500;
    @BindView(R.id.btn_nav_back)
    View backBtn;
    @BindView(R.id.btn_nav_left)
    View leftView;
    @BindView(R.id.btn_nav_cancel)
    View cancelBtn;
    @BindView(R.id.btn_nav_right)
    View rightView;
    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;
    @BindView(R.id.keyword_clear)
    View clearView;
    @BindView(R.id.to_top_layout)
    View toTopLayout;
    @BindView(R.id.key_listview)
    ListView keyListView;
    @BindView(R.id.key_layout)
    View keyLayout;
    @BindView(R.id.key_line)
    View keyLineView;
    @BindView(R.id.key_rowlayout)
    RowLayout keyRowLayout;
    @BindView(R.id.key_more)
    View keyMoreView;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.key_tv_key)
    TextView  key_tv_key;
    @BindView(R.id.key_tv_businessCount)
    TextView  key_tv_businessCount;
    @BindView(R.id.key_rl_business)
    RelativeLayout  key_rl_business;
    @BindView(R.id.map_key_progress)
    RelativeLayout map_key_progress;
    @BindView(R.id.key_rv)
    RecyclerView key_rv;
    @BindView(R.id.suggert_layout)
    NestedScrollView  suggert_layout;
    /**
     * Switches of the drop-down filter panel, assigned only in addFilterView. updateFilterView
     * checks them for null because it can run before that.
     */
    private SwitchButton fullDayOpenSwitchButton;
    private SwitchButton bookableSwitchButton;
    /**
     * Applied query state: keyword, location and radius, area, flags and id lists. It is created
     * at construction so that addLocationRangeView can store a default location before any search
     * runs.
     */
    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();
    /**
     * sortBy holds the row index picked in the sort menu, and 0 is the first row. It is changed
     * only when the index differs, which is what triggers a reload.
     */
    private BusinessSorting mBusinessSorting = new BusinessSorting();
    /**
     * Created in initRecyclerView. It holds the business rows behind mAdapter and supplies first
     * and next page numbers. Both confirm handlers do nothing while it is still null.
     */
    private BusinessListModel mListModel;
    private BusinessAdapter mAdapter;
    private LayoutInflater mLayoutInflater;
    /**
     * Side filter dialog. It is non-null only while shown, because its dismiss listener clears it,
     * so handler never stacks two dialogs.
     */
    private AlertDialog dialog;
    /**
     * Zero-based page of the suggestion list. mMyHandler resets it to 0 for each new keyword, and
     * the scroll listener increments it to append the next page.
     */
    private int page=0;
    /**
     * Keyword whose suggestions are being paged. It is blanked when the field empties or text is
     * set by a selection, and the empty value makes getSearchSuggest return at once, so stale
     * paging stops.
     */
    private String keywords="";
    /**
     * Total suggestion count reported by the last response. Paging stops once searchList holds
     * this many rows; a value of 0 blocks paging.
     */
    private int totalElements=0;
    private CustomRecyclerView mRecyclerView;
    private ResourceApi mResourceApi;
    private BaseActivity.MyHandler mMyHandler;
    /**
     * Set to true by setKeywordEdittext just before it changes the text, so the resulting
     * onTextChanged skips the suggestion lookup. onTextChanged always leaves it false afterwards,
     * so only one change is skipped.
     */
    private boolean selectedKeyword;
    /**
     * True while the search panel (keyLayout and cancel button) is shown. changeSearchStatus
     * returns early when asked for the state it is already in, so toggling twice in the same
     * direction is harmless.
     */
    private boolean searchStatus;
    /**
     * True from onStart to onFinish of a business search. While it is set, SearchSuggestThread
     * sends nothing and onKeyListDataSetChanged refuses to replace the key list.
     */
    private boolean mIsSearch;
    private AdsManager mAdsManager;
    private LinearLayoutManager mLinearLayoutManager;
    private FilterCriteria filterCriteria;
    /**
     * Tracks the back-to-top button so that the show animation runs once per appearance, not on
     * every scroll event.
     */
    private boolean isShowTop;
    private KeyworkTypeDao keyworkDao;
    private SuggestAdapter keyListAdapter;
    /**
     * True when keyListView shows saved history, whose last row is the clear-record entry.
     * initKeyListView treats a tap on that last row as delete all.
     */
    private boolean mShowHistory;
    /**
     * Runs the delayed SearchSuggestThread tasks off the main thread with up to five core threads.
     * onDestroy shuts it down, which drops tasks that have not started.
     */
    private ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(5);
    /**
     * Latest trimmed text that the debounce compares against. It is written on the main thread and
     * read by executor tasks; an empty value matches no task, since tasks are only scheduled for
     * non-empty text.
     */
    private String currentSearchSuggest = "";
    /**
     * Tab position of the sort menu. Tabs follow the order in which popupViews are added (range 0,
     * sort 1, filter 2), matching headerArray in initDropDownMenu.
     */
    private static final int SORT_MENU_INDEX = 1;
    private String[] headers;
    /**
     * The drop-down panes in tab order. Each add*View method appends one, so changing the call
     * order in initDropDownMenu moves panes to other tabs.
     */
    private List<View> popupViews = new ArrayList<>();
    private LinearLayout filterItemsLayout;
    private View filterView;
    /**
     * Point picked on the selection screen, stored by doLocationFilter. Range rows measure from it
     * only while the selection row is also selected.
     */
    private Location mSelectionLocation;
    /**
     * Set when the distance sort is chosen before any fix exists. doPositioningFilter then applies
     * that sort once positioning delivers a location.
     */
    private boolean positionBySort;
    private AreaDropDownAdapter areaAdapter;
    private AreaDropDownAdapter subAreaAdapter;
    private ListDropDownAdapter sortAdapter;
    private LocationRangeDropDownAdapter rangeAdapter;
    /**
     * Children of the picked parent area, backing subAreaAdapter. The list is cleared and refilled
     * in place so the adapter keeps seeing the same list.
     */
    private List<Area> subAreas;
    /**
     * Facet lists from the last reset search. Each is null when the response lacked that facet or
     * held none, and initSieve then hides that section of the side dialog.
     */
    private List<BeanTag> tags_list;
    private List<BeanTag> tcategory_list;
    private List<BeanTag> payment_list;
    private List<BeanTag> prizes_list;
    private List<BeanTag> Location_list;

    /**
     * These dialog views are fields rather than locals because initclassification and
     * initclassLocation rebuild their grids when the section headers are toggled.
     */
    ImageView  filter_iv_classification;
    RelativeLayout  filter_tl_classification;
    RecyclerView filter_rl_classification;
    RecyclerView filter_rl_Location;
    ImageView  filter_iv_Location;
    RelativeLayout  filter_tl_Location;
    /**
     * Created on the first non-empty suggestion response and reused afterwards through updateData.
     */
    private SearchSuggestAdapter mSearchSuggestAdapter;
    /**
     * 0 while the sub-category section shows at most nine tags and 1 while it shows all of them.
     * It is flipped by the section header together with its arrow icon.
     */
    private int centent_status=0;
    /**
     * Same expand state as centent_status, for the district section.
     */
    private int location_status=0;
    /**
     * Suggestion rows accumulated across pages. A response for page 0 replaces it with a new list,
     * and later pages append to it.
     */
    private List<BeanSearch> searchList;
    /**
     * Passed to mDropDownMenu in initDropDownMenu. Any message closes the menu and, if no side
     * dialog is open, builds one; the message contents are never read.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mDropDownMenu.closeMenu();//隐藏筛选条件布局
            if (dialog == null) {
                dialog = new AlertDialog.Builder(BusinessSearchActivity.this, R.style.MyDialog).create();
                // Shown before setContentView so that the layout and window attributes set next
                // replace the default alert layout instead of being overwritten when the dialog
                // builds itself.
                dialog.show();
                View layout = mLayoutInflater.inflate(R.layout.category_window_filter ,null);
                initSieve(layout,dialog );
                dialog.setContentView(layout);//加载视图
                Window dialogWindow = dialog.getWindow();
                // AlertDialog windows without an edit text carry these flags and cannot take focus
                // or the soft keyboard. Clearing them lets inputs in the filter layout receive
                // focus.
                dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                DisplayMetrics d = getResources().getDisplayMetrics();
                int width = d.widthPixels;     // 屏幕宽度（像素）
                int height = d.heightPixels;   // 屏幕高度（像素）
                // With END|TOP gravity, full screen height and the slide animation, the dialog
                // appears as a panel from the right edge.
                dialogWindow.setGravity(Gravity.END|Gravity.TOP);
                dialogWindow.setWindowAnimations(R.style.RightDialog); // 添加动画
                // Width is screen width × 2 / 2.6, about 77 %. On a 1080 px screen that is 2160 /
                // 2.6 = 830.77, truncated to 830 px.
                dialogWindow.setLayout(Integer.valueOf((int) ((width*2) / 2.6 )),height);
                // Clearing the field on dismiss lets the next message build a fresh dialog, so it
                // reflects the facet lists and filterCriteria as they are then.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        BusinessSearchActivity.this.dialog = null;
                    }
                });
            }
        }
    };

    /**
     * Fills the side dialog from the facet lists and filterCriteria, showing each section only
     * when its list is non-empty. Chip taps change only filterCriteria. Confirm copies it into
     * mBusinessCriteria and reloads, and Reset swaps in a new FilterCriteria and calls this method
     * again on the same view, which rebinds every adapter and listener.
     */
    private void initSieve(View view, Dialog dialog) {
        LinearLayout  filter_ll_centent=(LinearLayout) view.findViewById(R.id.filter_ll_centent);
        filter_rl_classification=(RecyclerView) view.findViewById(R.id.filter_rl_classification);
        filter_tl_classification=(RelativeLayout) view.findViewById(R.id.filter_tl_classification);
        filter_iv_classification=(ImageView) view.findViewById(R.id.filter_iv_classification);
        RecyclerView filter_rl_category=(RecyclerView) view.findViewById(R.id.filter_rl_category);
        RecyclerView filter_rl_Payment=(RecyclerView) view.findViewById(R.id.filter_rl_Payment);
        filter_rl_Location =(RecyclerView) view.findViewById(R.id.filter_rl_Location);
        RecyclerView  filter_rl_prize=(RecyclerView) view.findViewById(R.id.filter_rl_prize);
        RelativeLayout filter_tl_category=(RelativeLayout) view.findViewById(R.id.filter_tl_category);
        RelativeLayout filter_tl_Payment=(RelativeLayout) view.findViewById(R.id.filter_tl_Payment);
        filter_tl_Location =(RelativeLayout) view.findViewById(R.id.filter_tl_Location);
        filter_iv_Location=(ImageView) view.findViewById(R.id.filter_iv_Location);
        RelativeLayout filter_tl_prize=(RelativeLayout) view.findViewById(R.id.filter_tl_prize);
        // The collapsed state shows only the first nine tags, three rows of the three-column grid.
        // With 14 tags, indexes 0 to 8 are shown until the header expands the section.
        if (tags_list!=null&&tags_list.size()>0){
            List<BeanTag> gstag_list=new ArrayList<>();
            for (int i = 0; i < tags_list.size(); i++) {
                if (i<9) {
                    gstag_list.add(tags_list.get(i));
                }
            }
            initclassification(gstag_list);
        }else{
            filter_tl_classification.setVisibility(View.GONE);
            filter_rl_classification.setVisibility(View.GONE);
        }
        if (tcategory_list!=null&&tcategory_list.size()>0){
            filter_tl_category.setVisibility(View.VISIBLE);
            filter_rl_category.setVisibility(View.VISIBLE);
            // The adapter receives the current selected ids so chips open already marked. It is
            // handed the updated list again after every tap.
            BusinessTagAdapter  categorytagadapter= new BusinessTagAdapter(this, tcategory_list,filterCriteria.discountCardIds);
            // 设置布局管理器
            GridLayoutManager manager = new GridLayoutManager(this,3,1,false);
            // The grid above has three columns; orientation 1 is vertical and the layout is not
            // reversed.
            filter_rl_category.setLayoutManager(manager);
            filter_rl_category.setAdapter(categorytagadapter);
            categorytagadapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener()
            {
                @Override
                public void onItemClick(View view, int position)
                {
                    // The tap toggles the id: it is removed if already chosen and added otherwise.
                    // The list is created lazily because a fresh FilterCriteria may hold null.
                    // Long.valueOf boxes the id so the list adds and removes it by value as a
                    // Long.
                    boolean selected = filterCriteria.selectedDiscountCard(tcategory_list.get(position).getId());
                    if (filterCriteria.discountCardIds == null) {
                        filterCriteria.discountCardIds = new ArrayList<>();
                    }
                    if (selected) {
                        filterCriteria.discountCardIds.remove(Long.valueOf(tcategory_list.get(position).getId()));
                    } else {
                        filterCriteria.discountCardIds.add(Long.valueOf(tcategory_list.get(position).getId()));
                    }
                    categorytagadapter.updateListData( filterCriteria.discountCardIds);
                }
            });
        }else{
            filter_tl_category.setVisibility(View.GONE);
            filter_rl_category.setVisibility(View.GONE);
        }
        if (payment_list!=null&&payment_list.size()>0){
            filter_tl_Payment.setVisibility(View.VISIBLE);
            filter_rl_Payment.setVisibility(View.VISIBLE);
            BusinessTagAdapter  paymenttagadapter= new BusinessTagAdapter(this,payment_list,filterCriteria.paymentOptionIds);
            // 设置布局管理器
            GridLayoutManager manager = new GridLayoutManager(this,3,1,false);
            filter_rl_Payment.setLayoutManager(manager);
            filter_rl_Payment.setAdapter(paymenttagadapter);
            paymenttagadapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener()
            {
                @Override
                public void onItemClick(View view, int position)
                {
                    boolean selected = filterCriteria.selectedPaymentOption(payment_list.get(position).getId());
                    if (filterCriteria.paymentOptionIds == null) {
                        filterCriteria.paymentOptionIds = new ArrayList<>();
                    }
                    if (selected) {
                        filterCriteria.paymentOptionIds.remove(Long.valueOf(payment_list.get(position).getId()));
                    } else {
                        filterCriteria.paymentOptionIds.add(Long.valueOf(payment_list.get(position).getId()));
                    }
                    paymenttagadapter.updateListData( filterCriteria.paymentOptionIds);
                }
            });

        }else{
            filter_tl_Payment.setVisibility(View.GONE);
            filter_rl_Payment.setVisibility(View.GONE);
        }
        // Same nine-tag cap as for sub-categories, for districts.
        if (Location_list!=null&&Location_list.size()>0){
            List<BeanTag> Locationtag_list=new ArrayList<>();
            for (int i = 0; i < Location_list.size(); i++) {
                if (i<9) {
                    Locationtag_list.add(Location_list.get(i));
                }
            }
            initclassLocation(Locationtag_list);
        }else{
            filter_tl_Location.setVisibility(View.GONE);
            filter_rl_Location.setVisibility(View.GONE);
        }
        if (prizes_list!=null&&prizes_list.size()>0){
            filter_tl_prize.setVisibility(View.VISIBLE);
            filter_rl_prize.setVisibility(View.VISIBLE);
            BusinessTagAdapter  prizetagadapter= new BusinessTagAdapter(this,prizes_list,filterCriteria.prizeIds);
            // 设置布局管理器
            GridLayoutManager manager = new GridLayoutManager(this,3,1,false);
            filter_rl_prize.setLayoutManager(manager);
            filter_rl_prize.setAdapter(prizetagadapter);
            prizetagadapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener()
            {
                @Override
                public void onItemClick(View view, int position)
                {
                    boolean selected = filterCriteria.selectedPrize(prizes_list.get(position).getId());
                    if (filterCriteria.prizeIds == null) {
                        filterCriteria.prizeIds = new ArrayList<>();
                    }
                    if (selected) {
                        filterCriteria.prizeIds.remove(Long.valueOf(prizes_list.get(position).getId()));
                    } else {
                        filterCriteria.prizeIds.add(Long.valueOf(prizes_list.get(position).getId()));
                    }
                    prizetagadapter.updateListData( filterCriteria.prizeIds);
                }
            });
        }else{
            filter_tl_prize.setVisibility(View.GONE);
            filter_rl_prize.setVisibility(View.GONE);

        }

        // These locals hold the dialog's own switches. The fields keep pointing at the drop-down
        // filter panel's switches, so each confirm handler reads its own switches.
        final SwitchButton fullDayOpenSwitchButton = (SwitchButton) view.findViewById(R.id.fullDayOpen_switch_btn);
        final SwitchButton bookableSwitchButton = (SwitchButton) view.findViewById(R.id.bookable_switch_btn);
        // Both switches start from the pending values, so reopening the dialog shows the earlier
        // unconfirmed choices.
        if (fullDayOpenSwitchButton != null) {
            fullDayOpenSwitchButton.setCheckedImmediately(filterCriteria.fullDayOpen);
        }
        if (bookableSwitchButton != null) {
            bookableSwitchButton.setCheckedImmediately(filterCriteria.bookable);
        }
        RelativeLayout sieve_filter_reset=(RelativeLayout) view.findViewById(R.id.Sieve_filter_reset);
        RelativeLayout sieve_filter_confirm=(RelativeLayout) view.findViewById(R.id.Sieve_filter_confirm);
        // Reset discards pending choices only; mBusinessCriteria keeps the applied filters until
        // the next Confirm. The expand states are not touched, while the sections are redrawn
        // collapsed to nine tags.
        sieve_filter_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterCriteria = new FilterCriteria();
                initSieve(view,dialog);
            }
        });
        sieve_filter_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is applied before initRecyclerView has created mListModel.
                if (mListModel != null) {
                    filterCriteria.fullDayOpen = fullDayOpenSwitchButton.isChecked();
                    filterCriteria.bookable = bookableSwitchButton.isChecked();
                    mBusinessCriteria.fullDayOpen = filterCriteria.fullDayOpen;
                    mBusinessCriteria.bookable = filterCriteria.bookable;
                    // Each id list is copied into a fresh list, so later taps in the dialog do not
                    // change the applied query before the next confirm. A null pending list clears
                    // that filter in the query.
                    if (filterCriteria.districtIds != null) {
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
                    if (filterCriteria.brandIds != null) {
                        mBusinessCriteria.brandIds = new ArrayList<>();
                        mBusinessCriteria.brandIds.addAll(filterCriteria.brandIds);
                    } else {
                        mBusinessCriteria.brandIds = null;
                    }
                    if (filterCriteria.prizeIds != null) {
                        mBusinessCriteria.prizeIds = new ArrayList<>();
                        mBusinessCriteria.prizeIds.addAll(filterCriteria.prizeIds);
                    } else {
                        mBusinessCriteria.prizeIds = null;
                    }
                    if (filterCriteria.serviceIds != null) {
                        mBusinessCriteria.serviceIds = new ArrayList<>();
                        mBusinessCriteria.serviceIds.addAll(filterCriteria.serviceIds);
                    } else {
                        mBusinessCriteria.serviceIds = null;
                    }
                    if (filterCriteria.paymentOptionIds != null) {
                        mBusinessCriteria.paymentOptionIds = new ArrayList<>();
                        mBusinessCriteria.paymentOptionIds.addAll(filterCriteria.paymentOptionIds);
                    } else {
                        mBusinessCriteria.paymentOptionIds = null;
                    }
                    if (filterCriteria.discountCardIds != null) {
                        mBusinessCriteria.discountCardIds = new ArrayList<>();
                        mBusinessCriteria.discountCardIds.addAll(filterCriteria.discountCardIds);
                    } else {
                        mBusinessCriteria.discountCardIds = null;
                    }
                    // The parameterless doFilter loads with isReset false, so the facet lists and
                    // filterCriteria are kept as they stand rather than rebuilt from the response.
                    dialog.dismiss();
                    mDropDownMenu.closeMenu();
                    doFilter();
                }
            }
        });
        // The header toggles between the full list and the first nine tags and swaps the arrow
        // icon. Selection state survives because both grids read filterCriteria.subCategoryIds.
        filter_tl_classification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (centent_status==0) {
                    initclassification(tags_list);
                    filter_iv_classification.setImageResource(R.drawable.arrow_down_filter_no);
                    centent_status=1;
                }else{
                    List<BeanTag> gstag_list=new ArrayList<>();
                    for (int i = 0; i < tags_list.size(); i++) {
                        if (i<9) {
                            gstag_list.add(tags_list.get(i));
                        }
                    }
                    initclassification(gstag_list);
                    centent_status=0;
                    filter_iv_classification.setImageResource(R.drawable.arrow_down_filter);
                }
            }
        });
        // Same expand toggle for districts, driven by location_status and the district ids.
        filter_tl_Location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (location_status==0) {
                    initclassLocation(Location_list);
                    location_status=1;
                    filter_iv_Location.setImageResource(R.drawable.arrow_down_filter_no);
                }else{
                    List<BeanTag> Location_tag_list=new ArrayList<>();
                    for (int i = 0; i < Location_list.size(); i++) {
                        if (i<9) {
                            Location_tag_list.add(Location_list.get(i));
                        }
                    }
                    initclassLocation(Location_tag_list);
                    location_status=0;
                    filter_iv_Location.setImageResource(R.drawable.arrow_down_filter);
                }
            }
        });
    }
    /**
     * Builds the sub-category grid over the given list, which may be the nine-tag subset. Click
     * positions index into that same list through the parameter, which shadows the field of the
     * same name.
     */
    public void initclassification(List<BeanTag> tags_list) {
        filter_tl_classification.setVisibility(View.VISIBLE);
        filter_rl_classification.setVisibility(View.VISIBLE);
        BusinessTagAdapter  tagadapter= new BusinessTagAdapter(this, tags_list,filterCriteria.subCategoryIds);
        // 设置布局管理器
        GridLayoutManager manager = new GridLayoutManager(this,3,1,false);
        filter_rl_classification.setLayoutManager(manager);
        filter_rl_classification.setAdapter(tagadapter);
        tagadapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                // Toggles the tapped sub-category id in filterCriteria in the same way as the
                // discount-card chips.
                boolean selected = filterCriteria.selectedSubCategoryIds(tags_list.get(position).getId());
                if (filterCriteria.subCategoryIds == null) {
                    filterCriteria.subCategoryIds = new ArrayList<>();
                }
                if (selected) {
                    filterCriteria.subCategoryIds.remove(Long.valueOf(tags_list.get(position).getId()));
                } else {
                    filterCriteria.subCategoryIds.add(Long.valueOf(tags_list.get(position).getId()));
                }
                tagadapter.updateListData( filterCriteria.subCategoryIds);
            }
        });
    }
    /**
     * District version of initclassification: the grid reads and toggles
     * filterCriteria.districtIds, and positions index into the list passed in.
     */
    public void initclassLocation(List<BeanTag> Location_list) {
        filter_tl_Location.setVisibility(View.VISIBLE);
        filter_rl_Location.setVisibility(View.VISIBLE);
        BusinessTagAdapter  location_listtagadapter= new BusinessTagAdapter(this, Location_list,filterCriteria.districtIds);
        // 设置布局管理器
        GridLayoutManager manager = new GridLayoutManager(this,3,1,false);
        filter_rl_Location.setLayoutManager(manager);
        filter_rl_Location.setAdapter(location_listtagadapter);
        location_listtagadapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                boolean selected = filterCriteria.selectedDistrictIds(Location_list.get(position).getId());
                if (filterCriteria.districtIds == null) {
                    filterCriteria.districtIds = new ArrayList<>();
                }
                if (selected) {
                    filterCriteria.districtIds.remove(Long.valueOf(Location_list.get(position).getId()));
                } else {
                    filterCriteria.districtIds.add(Long.valueOf(Location_list.get(position).getId()));
                }
                location_listtagadapter.updateListData( filterCriteria.districtIds);
            }
        });
    }
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_business_search);
    }

    @Override
    protected void initData() {
        keyworkDao = new KeyworkTypeDao(this);
        // Runs on the main thread. A SUGGEST_WHAT message starts a new suggestion list at page 0
        // for the keyword carried in msg.obj.
        mMyHandler = new BaseActivity.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == SUGGEST_WHAT) {
                    page=0;
                    keywords=(String) msg.obj;
                    getSearchSuggest((String) msg.obj);
                }
            }
        };
        // One ResourceApi serves every request of this screen; AdsManager gets the same instance,
        // and onDestroy cancels its requests.
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        mAdsManager = new AdsManager(mResourceApi);

        initKeyListView();
        showKeyHistory();

        // doSearch(true) skips the category-name check, so a keyword passed in always runs as a
        // plain keyword search, even when it equals a category name.
        String keyword = getIntent().getStringExtra("com.lannoro.yp.SearchKeyword");
        if (!TextUtils.isEmpty(keyword)) {
            keywordEdittext.setText(keyword);
            doSearch(true);
        }
        // Needs filterCriteria and filterItemsLayout, which addFilterView creates during
        // initViews.
        updateFilterView();
    }

    @Override
    protected void bindEvents() {
        // Clearing the field hides the count row, reopens the search panel with the keyboard and
        // shows saved history instead of suggestions.
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                key_rl_business.setVisibility(View.GONE);
                keywordEdittext.setText("");
                keywordEdittext.requestFocus();
                KeyBoardUtils.showSoftInput(mContext, keywordEdittext);
                changeSearchStatus(true);
                showKeyHistory();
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
                // For the Enter key only ACTION_DOWN counts, so one press runs one search, not one
                // for down and one for up.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || ((event != null) && (KeyEvent.KEYCODE_ENTER == event.getKeyCode())
                        && (KeyEvent.ACTION_DOWN == event.getAction()))) {
                    doSearch(false);
                    return true;
                }

                return false;
            }
        });
        // Drives the clear button, the history list and the debounced lookup from each edit of the
        // field.
        keywordEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the field empties, the clear button hides and history returns. Both
                // tracking strings are blanked so no pending lookup or page request matches
                // anymore.
                if (s.length() > 0) {
                    showVisibilityClear(true);
                } else {
                    showVisibilityClear(false);
                    showKeyHistory();
                    currentSearchSuggest = "";
                    keywords="";
                }
                // A change made by setKeywordEdittext arrives with the flag already true and skips
                // the lookup. For example, tapping a history row sets the text without scheduling
                // a suggestion fetch, and the flag ends false either way.
                if (!selectedKeyword) {
                    selectedKeyword = true;
                    String newText = s.toString().trim();
                    if (newText.length() > 0) {
                        currentSearchSuggest = newText;
                        showSearchTip(newText);
                    } else {
                        currentSearchSuggest = "";
                        keywords="";
                    }
                } else {
                    currentSearchSuggest = "";
                    keywords="";
                }

                selectedKeyword = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // A drag hides the keyboard. Lifting the finger with the list scrolled to the bottom
        // requests the next suggestion page.
        suggert_layout.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)
                        ).hideSoftInputFromWindow(BusinessSearchActivity.this.keywordEdittext.getWindowToken(), 2);
                        break;
                    case MotionEvent.ACTION_UP:
                          // 滚动到底部
                        if(v.getScrollY()==(suggert_layout.getChildAt(0).getMeasuredHeight()-v.getMeasuredHeight())){
                            if(totalElements!=0&&searchList!=null&&searchList.size()>0){
                                // Paging needs at least ten held rows and fewer than
                                // totalElements. With 10 of 25 it loads page 1, and with 25 of 25
                                // it stops.
                                if(searchList.size()>=10){
                                    if(searchList.size()<totalElements){
                                        map_key_progress.setVisibility(View.VISIBLE);
                                        page++;
                                        getSearchSuggest(keywords);
                                    }
                                }

                            }

                        }
                        break;

                }
                // Returning false leaves the touch to the scroll view, so scrolling still works.
                return false;
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        toTopLayout.findViewById(R.id.top_fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRecyclerView != null) {
                    mRecyclerView.getRecyclerView().smoothScrollToPosition(0);
                }
            }
        });

        mLayoutInflater = LayoutInflater.from(mContext);

        initDropDownMenu();
    }

    @Override
    protected void doPositioningFilter() {
        if (rangeAdapter != null && CustomApplication.getLocation() != null) {
            double latitude = CustomApplication.getLocation().latitude;
            double longitude = CustomApplication.getLocation().longitude;
            rangeAdapter.updateSetLocation();
            mBusinessCriteria.setLocation(latitude, longitude, rangeAdapter.getDistance());

            closeDropDownMenu();

            // If positioning was started by choosing the distance sort, that sort is applied now:
            // the tab shows the distance label and sortIndex, saved at tap time, becomes the query
            // sort.
            if (positionBySort && sortAdapter != null) {
                if (mDropDownMenu != null) {
                    mDropDownMenu.setTabText(SORT_MENU_INDEX, getString(R.string.sort_destination_distance));
                }

                sortAdapter.setCheckItem(sortIndex);
                mBusinessSorting.sortBy = sortIndex;
            }

            // The reload is posted 250 ms later through mMyHandler; onDestroy and doSearch remove
            // such pending posts.
            mMyHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    doFilter(false);
                }
            }, 250);
        }
    }

    @Override
    protected void doLocationFilter(Location location) {
        if (rangeAdapter != null && location.validPoint()) {
            mSelectionLocation = location;
            rangeAdapter.onSelection();

            mBusinessCriteria.setLocation(location.latitude, location.longitude, rangeAdapter.getDistance());

            closeDropDownMenu();

            doFilter(false);
        }
    }

    /**
     * Rows carrying a type were saved from typed suggestions and reopen the matching screen, while
     * untyped rows are plain keywords and re-run the search. Plain keywords saved by doSearch
     * carry type "0", so they reach the last type branch and search again.
     */
    private void initKeyListView() {
        keyListAdapter = new SuggestAdapter(mContext, false, new ArrayList<>());
        keyListView.setAdapter(keyListAdapter);
        keyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With history shown, the last row is the clear-record entry appended by
                // showKeyHistory.
                if (mShowHistory && position == keyListAdapter.getCount() - 1) {
                    deleteKeyHistory();
                } else {
                    String keyword = "";
                    if (!TextUtils.isEmpty(keyListAdapter.data.get(position).getType())){
                        if(keyListAdapter.data.get(position).getType().equals("busRoute")){
                            IntentBuilder.startWebViewActivity(BusinessSearchActivity.this,"巴士",keyListAdapter.data.get(position).getUrl(),null,"",true,true);
                            keyword=keyListAdapter.data.get(position).getTitle();
                        }else if(keyListAdapter.data.get(position).getType().equals("building")||keyListAdapter.data.get(position).getType().equals("tradingArea")){
                            keyword=keyListAdapter.data.get(position).getTitle();
                            String plainTitle="";
                            // Saved titles end with a bold label such as "<b>（…）</b>" added in
                            // getSearchSuggest. Splitting on "<b>" keeps the name, so
                            // "Central<b>（…）</b>" yields "Central".
                            if(keyListAdapter.data.get(position).getTitle().indexOf("<b>")!=-1){
                                String[] split = keyListAdapter.data.get(position).getTitle().split("<b>");
                                plainTitle=split[0];
                            }else{
                                plainTitle=keyword;
                            }
                            Intent intent =new Intent(BusinessSearchActivity.this, TradingAreaDetailActivity.class);
                            intent.putExtra("id", String.valueOf(keyListAdapter.data.get(position).getId()));
                            intent.putExtra("title", plainTitle);
                            intent.putExtra("type", String.valueOf(keyListAdapter.data.get(position).getType()));
                            startActivity(intent);
                        }else if(keyListAdapter.data.get(position).getType().equals("business")){
                            Business business=new Business();
                            business.id=keyListAdapter.data.get(position).getId();
                            IntentBuilder.startBusinessDetailActivity(BusinessSearchActivity.this,new ResourceBundle(business));
                            keyword=keyListAdapter.data.get(position).getTitle();
                        }else{
                            setKeywordEdittext(StringUtils.delHTMLTag(keyListAdapter.data.get(position).getTitle()));
                            keyword=keyListAdapter.data.get(position).getTitle();
                        }
                    }else {
                        // getItem can yield null, and such a tap is ignored. Otherwise the HTML
                        // tags are stripped before the text is searched.
                        keyword = keyListAdapter.getItem(position);
                        if (keyword == null) {
                            return;
                        }
                        // event
                        keyword = StringUtils.delHTMLTag(keyword);
                        setKeywordEdittext(keyword);
                    }
                    GAUtils.trackHomeBusiness(keyword);
                }
            }
        });
    }

    /**
     * Deletes every saved keyword and empties the list; mShowHistory goes false so no row is
     * treated as the clear entry.
     */
    private void deleteKeyHistory() {
        keyworkDao.deleteAll();
        mShowHistory = false;
        keyListAdapter.clear();
        keyListAdapter.notifyDataSetChanged();
    }

    /**
     * Raises selectedKeyword first so the setText below does not schedule a suggestion lookup,
     * then searches the text right away.
     */
    private void setKeywordEdittext(String keyword) {
        selectedKeyword = true;
        keywordEdittext.setText(keyword);
        if (!TextUtils.isEmpty(keyword)) {
            KeyBoardUtils.setFocus(keywordEdittext);
        }
        doSearch(false);
    }

    /**
     * Switches the key area back to the history list and empties any shown suggestions. With saved
     * keywords it appends the clear-record row; with none it shows an empty list without that row.
     */
    private void showKeyHistory() {
        key_rl_business.setVisibility(View.GONE);
        keyListView.setVisibility(View.VISIBLE);
        key_rv.setVisibility(View.GONE);
        if(searchList!=null&&mSearchSuggestAdapter!=null){
            searchList.clear();
            mSearchSuggestAdapter.updateData(searchList);
        }
        List<BeanSearch> keyworks = keyworkDao.getKeyworks();
        List<String> titles = new ArrayList<>();
        if (!keyworks.isEmpty()) {
            for (int i = 0; i < keyworks.size(); i++) {
                titles.add(keyworks.get(i).getTitle());
            }
            titles.add(getString(R.string.search_clear_record));
        }
        onKeyListDataSetChanged(titles,keyworks,true);
    }

    /**
     * Schedules one lookup per text change. Stale ones are dropped when they run, not cancelled
     * here.
     */
    private void showSearchTip(String newText) {
        scheduledExecutor.schedule(new SearchSuggestThread(newText), SEARCH_TIME, TimeUnit.MILLISECONDS);
    }

    /**
     * Delayed debounce task. It runs on an executor thread and only hands the text to mMyHandler,
     * so all UI and network work stays on the main thread.
     */
    class SearchSuggestThread implements Runnable {
        String newText;

        public SearchSuggestThread(String newText) {
            this.newText = newText;
        }

        @Override
        public void run() {
            // Nothing is sent while a business search is in flight. Otherwise the text must still
            // equal currentSearchSuggest, so a task whose text was replaced within SEARCH_TIME
            // does nothing.
            if(mIsSearch) {
                //正在搜索
            } else {
                //可以搜索
                if( newText != null && newText.equals(currentSearchSuggest)){
                    mMyHandler.sendMessage( mMyHandler.obtainMessage(SUGGEST_WHAT,newText));
                }
            }
        }
    }

    private void showVisibilityClear(boolean show) {
        clearView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns early while a business search runs, so a late history or suggestion update cannot
     * replace the list then. The history flag decides how taps on the last row are treated.
     */
    private void onKeyListDataSetChanged(final List<String> keys,final List<BeanSearch> keysearch, boolean history) {
        if (keyListAdapter == null || mIsSearch) {
            return;
        }
        mShowHistory = history;
        keyListAdapter.initDatas(keys,keysearch);
        keyListAdapter.notifyDataSetChanged();
    }
    /**
     * Shows the category chips from the suggestion response. The divider and "more" views become
     * INVISIBLE rather than GONE when there are none, so the row keeps its space.
     */
    private void onKeyGridDataSetChanged(final List<String> keys ) {

        keyLineView.setVisibility(keys.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        keyMoreView.setVisibility(keys.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        keyRowLayout.removeAllViews();

        if (!keys.isEmpty()) {
            // Sizes in dp converted to pixels: chips are at least 50 dp wide with 15 dp side
            // padding and 5 dp vertical padding.
            final int minWidth = DensityUtils.dip2px(mContext, 50);
            final int textPadding = DensityUtils.dip2px(mContext, 15);
            final int textWidth = DensityUtils.dip2px(mContext, 5);
            final int textColor = ContextCompat.getColor(mContext, R.color.normal_textcolor);
            for (String key : keys) {
                TextView textView = createTextView(mContext, key, textColor, textPadding, textWidth);
                textView.setMinWidth(minWidth);
                textView.setOnClickListener(keyRowClickListener);

                keyRowLayout.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * The tag holds the chip's text, and keyRowClickListener searches exactly that string.
     */
    private TextView createTextView(Context context, String name, int textColor, int hPadding, int vPadding) {
        TextView view = new TextView(context);
        view.setTag(name);

        view.setText(name);
        view.setBackgroundResource(R.drawable.category_selector_style);
        view.setTextColor(textColor);
        view.setPadding(hPadding, vPadding, hPadding, vPadding);
        view.setClickable(true);
        view.setSingleLine(true);
        view.setGravity(Gravity.CENTER);

        return view;
    }

    /**
     * Untagged views are ignored; a chip tap searches its name without saving it to history.
     */
    private View.OnClickListener keyRowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }
            doSearch(false, (String) v.getTag());
        }
    };

    @OnClick(R.id.btn_nav_back)
    public void onNavBack() {
        onBack();
    }

    @OnClick(R.id.btn_nav_keyword)
    public void onNavKeyword() {
        changeSearchStatus(true);
    }
    /**
     * Row that shows the typed keyword and its business count. Tapping it saves the keyword to
     * history and runs the search; an empty label does nothing.
     */
    @OnClick(R.id.key_rl_business)
    public void key_rl_business() {
        if (TextUtils.isEmpty(key_tv_key.getText().toString())) {
            return;
        }
        String newText = key_tv_key.getText().toString();
        key_rl_business.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(newText)) {
            keyworkDao.save(newText, "0", "0","0");
        }
        doSearch(false, newText);

    }
    /**
     * Leaves the search panel and puts back the keyword of the applied search, so the field
     * matches the results shown.
     */
    @OnClick(R.id.btn_nav_cancel)
    public void onNavCancel() {
        key_rl_business.setVisibility(View.GONE);
        keyListView.setVisibility(View.VISIBLE);
        key_rv.setVisibility(View.GONE);
        keywordEdittext.setText("");
        showKeyHistory();

        changeSearchStatus(false);
        if (mBusinessCriteria != null) {
            keywordEdittext.setText(mBusinessCriteria.keyword != null ? mBusinessCriteria.keyword : "");
        }
    }

    /**
     * In search mode the back button and right view make way for cancel and the key panel. Any
     * open drop-down menu is closed in both directions.
     */
    private void changeSearchStatus(boolean search) {
        if (searchStatus == search) {
            return;
        }

        searchStatus = search;

        if (search) {
            backBtn.setVisibility(View.GONE);
            leftView.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.GONE);
            keyLayout.setVisibility(View.VISIBLE);
        } else {
            KeyBoardUtils.hideSoftInput(mContext, keywordEdittext);
            // Moving focus off the field means the next tap on it fires onFocusChange with
            // hasFocus true and reopens the panel.
            mRecyclerView.requestFocus();

            backBtn.setVisibility(View.VISIBLE);
            leftView.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
            rightView.setVisibility(View.VISIBLE);
            keyLayout.setVisibility(View.GONE);
        }

        closeDropDownMenu();
    }

    /**
     * Returns true only when it actually closed a menu, which lets onKeyDown consume the key.
     */
    private boolean closeDropDownMenu() {
        if (mDropDownMenu != null && mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        if (keyworkDao != null) {
            keyworkDao.closeDb();
        }

        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }

        if (scheduledExecutor != null) {
            scheduledExecutor.shutdownNow();
        }

        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && searchStatus) {
            changeSearchStatus(false);
            return true;
        }

        if (closeDropDownMenu()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends two independent requests for the keyword: the paged suggestion list with business
     * count, and the category names shown as chips. Nothing is sent for an empty keyword or after
     * onDestroy has cleared mResourceApi.
     */
    private void getSearchSuggest(final String keyword) {
        if (null == mResourceApi || TextUtils.isEmpty(keyword)) {
            return;
        }
        mResourceApi.getHomeSearchSuggest(page,keyword, new JSONObjectCallback() {

            @Override
            @SuppressLint("StringFormatInvalid")
            public void onResponse(JSONObject response) {
                Log.e("response","============"+response);
                boolean success = response.optBoolean("success");
              // Page 0 starts a new list; later pages append and create one only if none exists
              // yet.
              if(page>0){
                  if(searchList==null){
                      searchList = new ArrayList<>();
                  }
              }else{
                  searchList = new ArrayList<>();
              }
                if (success){
                       key_rl_business.setVisibility(View.VISIBLE);
                       // Clears the history rows and marks the list as not history, so its last
                       // row is no longer taken for the clear entry.
                       onKeyListDataSetChanged(new ArrayList<String>(),new ArrayList<BeanSearch>(),false);
                       key_tv_key.setText(keyword);
                        // The count label falls back to "0" when the response has no
                        // businessCount.
                        if(!TextUtils.isEmpty(response.optString("businessCount"))){
                            key_tv_businessCount.setText(getString(R.string.About,String.valueOf(response.optString("businessCount"))));
                        }else{
                            key_tv_businessCount.setText(getString(R.string.About,"0"));
                        }

                        JSONObject jsonObject = response.optJSONObject("resultData");
                        // totalElements feeds the paging check in the scroll listener.
                        totalElements = jsonObject.optInt("totalElements");
                        String content = jsonObject.optString("content");
                        List<BaseBean> beans = JSONUtils.getJSONArray(content);
                        for (BaseBean bean : beans) {
                            BeanSearch beanSearch = new BeanSearch(bean);
                            searchList.add(beanSearch);
                        }
                    if (searchList.size() > 0){
                        keyListView.setVisibility(View.GONE);
                        key_rv.setVisibility(View.VISIBLE);
                        if(mSearchSuggestAdapter==null){
                            mSearchSuggestAdapter=new SearchSuggestAdapter(BusinessSearchActivity.this, searchList);
                            key_rv.setLayoutManager(new LinearLayoutManager(BusinessSearchActivity.this));
                            key_rv.setAdapter(mSearchSuggestAdapter);
                        }else{
                            mSearchSuggestAdapter.updateData(searchList);
                        }
                        // Navigation tap: opens the map screen with the row's location as end
                        // point and its title as name.
                        mSearchSuggestAdapter.setOnItemClickLitener(new  SearchSuggestAdapter.OnNaviClickLitener(){
                            @Override
                            public void onItemClick(View view, int position) {
                                //导航
                                if (position<searchList.size()){
                                    BeanSearch beanSearch=searchList.get(position);
                                    Intent intent =new Intent(BusinessSearchActivity.this, HomeMapActivity.class);
                                    Bundle bundle=new Bundle();
                                    bundle.putSerializable("com.lannoro.yp.EndPoint",beanSearch.location);
                                    bundle.putString("EndName",beanSearch.getTitle());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            }
                        });
                        // Row tap: opens the screen for the row's type, or re-runs the search with
                        // the plain title for other types. Each tap is saved to history with a
                        // bold type label, which initKeyListView strips again when the entry is
                        // reused.
                        mSearchSuggestAdapter.setOnItemClickLitener(new  SearchSuggestAdapter.OnItemClickLitener(){
                            @Override
                            public void onItemClick(View view, int position) {
                                if (position<searchList.size()){
                                    BeanSearch beanSearch=searchList.get(position);
                                    String title="";
                                    if (beanSearch.getType().equals("busRoute")){
                                        // The task request runs only with a logged-in user and a
                                        // nested entry, since getTaskApply reads the first user's
                                        // member id.
                                        if(CustomApplication.getInstance().UserInfos.size()>0 && beanSearch.getmBeanSearch()!=null) {
                                            getTaskApply(String.valueOf(beanSearch.getmBeanSearch().getId()), beanSearch.getType());
                                        }
                                        title="<b>（"+getString(R.string.Bus)+"）</b>";
                                        if (beanSearch.getmBeanSearch()!=null){
                                            IntentBuilder.startWebViewActivity(BusinessSearchActivity.this, StringUtils.delHTMLTag(beanSearch.getTitle()),beanSearch.getmBeanSearch().getUrl(),null,"",true,true);
                                        }else{
                                            IntentBuilder.startWebViewActivity(BusinessSearchActivity.this,getString(R.string.Bus),beanSearch.getUrl(),null,"",true,true);
                                        }
                                    }else if(beanSearch.getType().equals("building")||beanSearch.getType().equals("tradingArea")){

                                        if (beanSearch.getType().equals("building")){
                                            title="<b>（"+getString(R.string.Building)+"）</b>";
                                        }else{
                                            title="<b>（"+getString(R.string.Commercial_circle)+"）</b>";
                                        }
                                        Intent intent =new Intent(BusinessSearchActivity.this, TradingAreaDetailActivity.class);
                                        intent.putExtra("id", String.valueOf(beanSearch.getId()));
                                        intent.putExtra("title", StringUtils.delHTMLTag(beanSearch.getTitle()));
                                        intent.putExtra("type", String.valueOf(beanSearch.getType()));
                                        startActivity(intent);
                                    }else if(beanSearch.getType().equals("business")){
                                        Business business=new Business();
                                        business.id=beanSearch.getId();
                                        IntentBuilder.startBusinessDetailActivity(BusinessSearchActivity.this,new ResourceBundle(business));
                                    }else if(beanSearch.getType().equals("busStation")){
                                        Intent intent =new Intent(BusinessSearchActivity.this, BusDetailActivity.class);
                                        intent.putExtra("id", String.valueOf(beanSearch.getId()));
                                        // An empty title falls back to the bus label for the name
                                        // extra.
                                        intent.putExtra("name", TextUtils.isEmpty(beanSearch.getTitle())?getString(R.string.Bus):StringUtils.delHTMLTag(beanSearch.getTitle()));
                                        intent.putExtra("type", "0");
                                        startActivity(intent);
                                    }else{
                                            String text = StringUtils.delHTMLTag(beanSearch.getTitle());
                                            doSearch(false,text);
                                    }
                                        // The history title is the plain name plus the label, so
                                        // reusing the entry later can route by the stored id, type
                                        // and url.
                                        keyworkDao.save(StringUtils.delHTMLTag(searchList.get(position).getTitle())+title, String.valueOf(searchList.get(position).getId()), searchList.get(position).getType(), searchList.get(position).getUrl());
                                    GAUtils.trackHomeBusiness(StringUtils.delHTMLTag(beanSearch.getTitle())+StringUtils.delHTMLTag(title));
                                }
                            }
                        });
                        }

                       }

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
               // Hides the paging spinner whether the request succeeded or failed.
               map_key_progress.setVisibility(View.GONE);
            }
        });

        mResourceApi.getSearchSuggest(keyword, new StringCallback() {
            @Override
            public void onError(Throwable e) {
                MyLog.e(LOG_TAG, "getSuggest >> ", e);
            }

            @Override
            public void onResponse(String res) {
                try {
                    Log.e("data", "=========" + res);
                    List<String> categories = null;

                    // nextValue tells an object response from an array. Only an object's
                    // subCategories array is used; an array or missing key gives an empty chip
                    // row.
                    JSONTokener jsonTokener = new JSONTokener(res);
                    Object obj = jsonTokener.nextValue();
                    if (obj instanceof JSONObject) {
                        categories = JSONUtils.decodingList(((JSONObject) obj).optJSONArray("subCategories"));
                    } else if (obj instanceof JSONArray) {

                    }

                    if (categories == null) {
                        categories = new ArrayList<>();
                    }
                    // A parse failure throws before this call, so the chips stay as they were.
                    onKeyGridDataSetChanged( categories );
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Rebuilds the drop-down filter panel from filterCriteria: the switch states, then chip
     * sections for discount cards, payment options, prizes, services and brands, in that order.
     * Sections with no options are skipped.
     */
    private void updateFilterView() {
        if (fullDayOpenSwitchButton != null) {
            fullDayOpenSwitchButton.setCheckedImmediately(filterCriteria.fullDayOpen);
        }

        if (bookableSwitchButton != null) {
            bookableSwitchButton.setCheckedImmediately(filterCriteria.bookable);
        }

        filterItemsLayout.removeAllViews();

        final int columnCount = getResources().getInteger(R.integer.filterItemCount);
        final int hPadding = DensityUtils.dip2px(mContext, 15);
        final int dividerSize = DensityUtils.dip2px(mContext, 10);
        final int screenWidth = ScreenUtils.getScreenWidth(mContext);
        // Fixed chip width. For a 1080 px screen at 3× density with 3 columns: (1080 − 2×45 −
        // 2×30) / 3 = 310 px.
        final int itemWidth = (screenWidth - hPadding * 2 - dividerSize * (columnCount - 1)) / columnCount;
        final int itemSpacing = DensityUtils.dip2px(mContext, 10);
        final int textPadding = DensityUtils.dip2px(mContext, 5);

        if (mBusinessCriteria == null && mBusinessCriteria.categoryId <= 0) {
            return;
        }

        addDiscountCardFilter(itemWidth, itemSpacing, textPadding);
        addPaymentOptionFilter(itemWidth, itemSpacing, textPadding);
        addPrizesFilter(itemWidth, itemSpacing, textPadding);
        addServiceFilter(itemWidth, itemSpacing, textPadding);
        addBrandFilter(itemWidth, itemSpacing, textPadding);
    }

    /**
     * Builds the three panes, then hands the tab titles, panes, the results view and handler to
     * the menu. The recycler is set up last because it lives inside contentView.
     */
    private void initDropDownMenu() {
        headers = getResources().getStringArray(R.array.business_headers);
        addLocationRangeView();
        addSortView();
        addFilterView();
        List<String> headerArray = new ArrayList<>();
        // headers[1] is not used; the three titles chosen match the three panes in popupViews.
        headerArray.add(headers[0]);
        headerArray.add(headers[2]);
        headerArray.add(headers[3]);
        View contentView = mLayoutInflater.inflate(R.layout.fragment_recycler, null, false);
        mDropDownMenu.setDropDownMenu(headerArray, false, popupViews, contentView, handler);
        mDropDownMenu.setOnHandoverListener(new DropDownMenu.OnHandoverListener() {
            @Override
            public void onListView() {

            }
            @Override
            public void onGridView() {
            }
            @Override
            public void onClose(int tabIndex) {
            }

        });
        initRecyclerView(contentView);
    }

    /**
     * Range pane. Opening it stores the current fix, if any, as the search centre with distance
     * 0.0 as default.
     */
    private void addLocationRangeView() {
        View view = mLayoutInflater.inflate(R.layout.business_dropdown_listviews, null);
        ListView listView = (ListView) view.findViewById(R.id.menu_listview);

        rangeAdapter = new LocationRangeDropDownAdapter(mContext);
        if (CustomApplication.getLocation() != null) {
            mBusinessCriteria.setLocation(CustomApplication.getLocation().latitude,
                    CustomApplication.getLocation().longitude, 0.0);  // default
        }

        listView.setAdapter(rangeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                LocationRange locationRange = rangeAdapter.getItem(position);
                if (locationRange == null) {
                    return;
                }

                double latitude = 0.0, longitude = 0.0;

                // The default row toggles: deselecting it sets cancelLocation, selecting it uses
                // the current fix at the adapter's distance. Either way it reloads, unless
                // positioning has to start first.
                if (locationRange.isDefault()) {
                    if (locationRange.selected) {
                        rangeAdapter.onDefault(false);
                        mBusinessCriteria.cancelLocation = true;
                    } else {
                        // Without a fix the row is flagged doPositionin, positioning starts and
                        // the menu closes without searching or changing the tab text.
                        if (CustomApplication.getLocation() == null) {
                            locationRange.doPositionin = true;
                            startPositioning();

                            mDropDownMenu.closeMenu();
                            return;
                        }

                        latitude = CustomApplication.getLocation().latitude;
                        longitude = CustomApplication.getLocation().longitude;
                        rangeAdapter.onDefault(true);
                        mBusinessCriteria.setLocation(latitude, longitude, rangeAdapter.getDistance());
                    }
                    doFilter(false);
                } else if (locationRange.isSelection()) {
                    IntentBuilder.startSelectionPositionActivity(mContext, mSelectionLocation);

                } else {
                    // A distance row is marked first, so getDistance below already returns its
                    // distance.
                    rangeAdapter.onSelectRange(locationRange);

                    if (mSelectionLocation == null && CustomApplication.getLocation() == null) {
                        locationRange.doPositionin = true;
                        startPositioning();

                        mDropDownMenu.closeMenu();
                        return;
                    }

                    // The item before the last ("Set range") is the selection entry. When it is
                    // selected with a picked point, ranges measure from that point; otherwise they
                    // use the current fix.
                    LocationRange range = rangeAdapter.getItem(rangeAdapter.getCount() - 2);
                    if (range != null && range.isSelection() && range.selected && mSelectionLocation != null) {
                        latitude = mSelectionLocation.latitude;
                        longitude = mSelectionLocation.longitude;
                    } else if (CustomApplication.getLocation() == null) {
                        startPositioning();
                        return;
                    } else {
                        latitude = CustomApplication.getLocation().latitude;
                        longitude = CustomApplication.getLocation().longitude;
                    }
                    mBusinessCriteria.setLocation(latitude, longitude, rangeAdapter.getDistance());
                    doFilter(false);
                }

                // Runs after every branch that did not return early.
                updateRangeTabText();

                mDropDownMenu.closeMenu();
            }
        });

        popupViews.add(view);
    }

    /**
     * The tab shows the first selected row with a positive id. When none qualifies, for example
     * only the default row is selected, it falls back to the range title.
     */
    private void updateRangeTabText() {
        String title = null;

        List<LocationRange> list = rangeAdapter.getDatas();
        for (LocationRange range : list) {
            if (range.selected && range.id > 0) {
                title = range.name;
                break;
            }
        }

        if (title == null) {
            title = getString(R.string.business_range);
        }

        mDropDownMenu.setTabText(title);
    }

    /**
     * Area pane. A single list is used when no area has districts; otherwise a parent and child
     * list pair is used. Either list starts with an "all" row with id 0.
     */
    private void addAreaView() {
        List<Area> areas = getAreas();
        // One area with districts is enough to switch to the two-level layout.
        boolean noChildArea = true;
        int count = areas.size();
        for (int i = 0; i < count; i++) {
            Area area = areas.get(i);
            if (area.districts != null && !area.districts.isEmpty()) {
                noChildArea = false;
                break;
            }
        }

        View view;
        areas = new ArrayList<>();
        areas.add(new Area(0L, getString(R.string.category_all)));
        areas.addAll(getAreas());

        if (noChildArea) {
            areaAdapter = new AreaDropDownAdapter(mContext, areas, 0);

            ListView listView = new ListView(mContext);
            view = listView;

            view.setBackgroundResource(R.color.white);
            listView.setAdapter(areaAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    areaAdapter.setCheckItem(i);
                    mDropDownMenu.setTabText(i == 0 ? mContext.getString(R.string.category_area) : areaAdapter.getTabText());
                    mDropDownMenu.closeMenu();

                    Area area = areaAdapter.getCheckItem();
                    if (area != null) {
                        // Reloads only when the area actually changed; row 0 sets area 0, meaning
                        // all.
                        if (area.id.longValue() != mBusinessCriteria.areaId) {
                            mBusinessCriteria.areaId = area.id;
                            doFilter(false);
                        }
                    }
                }
            });
        } else {
            view = mLayoutInflater.inflate(R.layout.category_dropdown_listviews, null);

            ListView parentListView = (ListView) view.findViewById(R.id.parentListView);
            parentListView.setBackgroundResource(R.color.white);
            ListView childListView = (ListView) view.findViewById(R.id.childListView);
            parentListView.setBackgroundResource(R.color.white);

            areaAdapter = new AreaDropDownAdapter(mContext,areas, 0);
            parentListView.setAdapter(areaAdapter);
            parentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    areaAdapter.setCheckItem(i);
                    // Picking "all" clears both area and district, reloading only if an area was
                    // set, and empties the child list.
                    if (i == 0) {
                        if (mBusinessCriteria.areaId != 0L) {
                            mBusinessCriteria.areaId = 0L;
                            mBusinessCriteria.districtId = 0L;
                            doFilter(false);
                        }
                        mDropDownMenu.setTabText(mContext.getString(R.string.category_area));
                        mDropDownMenu.closeMenu();

                        subAreas.clear();
                        subAreaAdapter.notifyDataSetChanged();
                    } else {
                        // A parent pick only fills the child list with "all" plus its districts
                        // and clears the child selection. No search runs until a child is picked.
                        Area area = areaAdapter.getItem(i);
                        subAreas.clear();
                        if (area.districts != null) {
                            subAreas.add(new Area(0L, mContext.getString(R.string.category_all)));
                            subAreas.addAll(area.districts);
                        }

                        subAreaAdapter.setCheckItem(-1);
                    }
                }
            });

            subAreas = new ArrayList<>();
            subAreaAdapter = new AreaDropDownAdapter(mContext, subAreas, -1);
            childListView.setAdapter(subAreaAdapter);
            childListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    subAreaAdapter.setCheckItem(i);

                    // Child row 0 means the whole parent area, so the tab shows the parent's name.
                    AreaDropDownAdapter adapter = i == 0 ? areaAdapter : subAreaAdapter;
                    mDropDownMenu.setTabText(adapter.getTabText());
                    mDropDownMenu.closeMenu();

                    Area area = areaAdapter.getCheckItem();
                    if (area != null) {
                        // Row 0 applies the parent area alone. Other rows apply area and district,
                        // and return early when the district is already applied.
                        if (i == 0 && area.id.longValue() != mBusinessCriteria.areaId) {
                            mBusinessCriteria.areaId = area.id;
                            mBusinessCriteria.districtId = 0L;
                        } else {
                            Area district = subAreaAdapter.getCheckItem();
                            if (district == null || district.id.longValue() == mBusinessCriteria.districtId) {
                                return;
                            }
                            mBusinessCriteria.areaId = area.id;
                            mBusinessCriteria.districtId = district.id;
                        }
                        doFilter(false);
                    }
                }
            });
        }

        popupViews.add(view);
    }

    /**
     * Sort pane. It reloads only when the picked index differs from the applied sort.
     */
    private void addSortView() {
        String items[] = getResources().getStringArray(R.array.category_sorts);
        sortAdapter = new ListDropDownAdapter(mContext, Arrays.asList(items));

        ListView view = new ListView(mContext);
        view.setBackgroundResource(R.color.white);
        view.setAdapter(sortAdapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int sortIndex, long l) {
                BusinessSearchActivity.this.sortIndex = sortIndex;
                // Index 2 is the distance sort that doPositioningFilter labels. With neither a
                // picked point nor a fix, positioning starts and the choice waits in sortIndex and
                // positionBySort.
                if (sortIndex == 2 && mSelectionLocation == null && CustomApplication.getLocation() == null) {
                    positionBySort = true;

                    startPositioning();
                    mDropDownMenu.closeMenu();
                    return;
                }

                sortAdapter.setCheckItem(sortIndex);
                // Row 0 shows the generic sort title; other rows show their own label.
                mDropDownMenu.setTabText(sortIndex == 0 ? mContext.getString(R.string.category_sort) : items[sortIndex]);
                mDropDownMenu.closeMenu();

                if (mBusinessSorting.sortBy != sortIndex) {
                    mBusinessSorting.sortBy = sortIndex;
                    doFilter(false);
                }
            }
        });

        popupViews.add(view);
    }

    /**
     * Last sort row tapped, including one still waiting for a fix; doPositioningFilter reads it.
     */
    private int sortIndex = 0;

    /**
     * Filter pane. Its reset only replaces filterCriteria and redraws, so the applied query is
     * untouched until confirm.
     */
    private void addFilterView() {
        filterCriteria = new FilterCriteria();

        filterView = mLayoutInflater.inflate(R.layout.category_dropdown_filter, null);
        filterItemsLayout = (LinearLayout) filterView.findViewById(R.id.filter_items_layout);
        fullDayOpenSwitchButton = (SwitchButton) filterView.findViewById(R.id.fullDayOpen_switch_btn);
        bookableSwitchButton = (SwitchButton) filterView.findViewById(R.id.bookable_switch_btn);
        filterView.findViewById(R.id.btn_filter_reset).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                filterCriteria = new FilterCriteria();

                updateFilterView();
            }
        });

        filterView.findViewById(R.id.btn_filter_confirm).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Copies the switches and the id lists shown in this pane. districtIds and
                // subCategoryIds are left as applied, since this pane has no chips for them.
                if (mListModel != null) {
                    filterCriteria.fullDayOpen = fullDayOpenSwitchButton.isChecked();
                    filterCriteria.bookable = bookableSwitchButton.isChecked();
                    mBusinessCriteria.fullDayOpen = filterCriteria.fullDayOpen;
                    mBusinessCriteria.bookable = filterCriteria.bookable;
                    if (filterCriteria.brandIds != null) {
                        mBusinessCriteria.brandIds = new ArrayList<>();
                        mBusinessCriteria.brandIds.addAll(filterCriteria.brandIds);
                    } else {
                        mBusinessCriteria.brandIds = null;
                    }
                    if (filterCriteria.prizeIds != null) {
                        mBusinessCriteria.prizeIds = new ArrayList<>();
                        mBusinessCriteria.prizeIds.addAll(filterCriteria.prizeIds);
                    } else {
                        mBusinessCriteria.prizeIds = null;
                    }
                    if (filterCriteria.serviceIds != null) {
                        mBusinessCriteria.serviceIds = new ArrayList<>();
                        mBusinessCriteria.serviceIds.addAll(filterCriteria.serviceIds);
                    } else {
                        mBusinessCriteria.serviceIds = null;
                    }
                    if (filterCriteria.paymentOptionIds != null) {
                        mBusinessCriteria.paymentOptionIds = new ArrayList<>();
                        mBusinessCriteria.paymentOptionIds.addAll(filterCriteria.paymentOptionIds);
                    } else {
                        mBusinessCriteria.paymentOptionIds = null;
                    }
                    if (filterCriteria.discountCardIds != null) {
                        mBusinessCriteria.discountCardIds = new ArrayList<>();
                        mBusinessCriteria.discountCardIds.addAll(filterCriteria.discountCardIds);
                    } else {
                        mBusinessCriteria.discountCardIds = null;
                    }

                    mDropDownMenu.closeMenu();
                    // doFilter(false) loads with isReset true, so a successful response rebuilds
                    // the facets and reloads filterCriteria from the query.
                    doFilter(false);
                }
            }
        });

        popupViews.add(filterView);
    }

    /**
     * Brand chips for the current category, laid out at itemWidth in a wrapping row. A tap toggles
     * the brand id in filterCriteria and restyles the chip; the query changes only on confirm.
     */
    private void addBrandFilter(int itemWidth, int itemSpacing, int textPadding) {
        final List<Brand> brands = getBrands(mBusinessCriteria.categoryId);
        if (brands.isEmpty()) {
            return;
        }

        RowLayout rowLayout = new RowLayout(mContext);
        rowLayout.setHorizontalSpacing(itemSpacing);
        rowLayout.setVerticalSpacing(itemSpacing);

        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Brand brand = (Brand) view.getTag();
                if (brand == null) {
                    return;
                }

                boolean selected = filterCriteria.selectedBrand(brand.id);
                if (filterCriteria.brandIds == null) {
                    filterCriteria.brandIds = new ArrayList<>();
                }

                if (selected) {
                    filterCriteria.brandIds.remove(brand.id);
                    selected = false;
                } else {
                    filterCriteria.brandIds.add(brand.id);
                    selected = true;
                }

                WidgetHelper.updateFilterView(mContext, (TextView) view, selected);
            }
        };

        for (Brand brand : brands) {
            // The chip starts selected when its id is already pending in filterCriteria.
            View view = WidgetHelper.createFilterView(mContext, brand.name, textPadding, filterCriteria.selectedBrand(brand.id));
            view.setTag(brand);
            view.setOnClickListener(onClickListener);
            rowLayout.addView(view, new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        addFilterItemViews(filterItemsLayout, rowLayout, itemSpacing, mContext.getString(R.string.category_brand));
    }

    /**
     * Prize chips; same toggle scheme as brands, on prizeIds.
     */
    private void addPrizesFilter(int itemWidth, int itemSpacing, int textPadding) {
        final List<Prize> prizes = getPrizes(mBusinessCriteria.categoryId);
        if (prizes.isEmpty()) {
            return;
        }

        RowLayout rowLayout = new RowLayout(mContext);
        rowLayout.setHorizontalSpacing(itemSpacing);
        rowLayout.setVerticalSpacing(itemSpacing);

        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Prize prize = (Prize) view.getTag();
                if (prize == null) {
                    return;
                }

                boolean selected = filterCriteria.selectedPrize(prize.id);
                if (filterCriteria.prizeIds == null) {
                    filterCriteria.prizeIds = new ArrayList<>();
                }

                if (selected) {
                    filterCriteria.prizeIds.remove(prize.id);
                    selected = false;
                } else {
                    filterCriteria.prizeIds.add(prize.id);
                    selected = true;
                }

                WidgetHelper.updateFilterView(mContext, (TextView) view, selected);
            }
        };

        for (Prize prize : prizes) {
            View view = WidgetHelper.createFilterView(mContext, prize.name, textPadding, filterCriteria.selectedPrize(prize.id));
            view.setTag(prize);
            view.setOnClickListener(onClickListener);
            rowLayout.addView(view, new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        addFilterItemViews(filterItemsLayout, rowLayout, itemSpacing, mContext.getString(R.string.category_prize));
    }

    /**
     * Service chips; same toggle scheme, on serviceIds.
     */
    private void addServiceFilter(int itemWidth, int itemSpacing, int textPadding) {
        final List<MyService> services = getServices(mBusinessCriteria.categoryId);
        if (services.isEmpty()) {
            return;
        }

        RowLayout rowLayout = new RowLayout(mContext);
        rowLayout.setHorizontalSpacing(itemSpacing);
        rowLayout.setVerticalSpacing(itemSpacing);

        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                MyService service = (MyService) view.getTag();
                if (service == null) {
                    return;
                }

                boolean selected = filterCriteria.selectedService(service.id);
                if (filterCriteria.serviceIds == null) {
                    filterCriteria.serviceIds = new ArrayList<>();
                }

                if (selected) {
                    filterCriteria.serviceIds.remove(service.id);
                    selected = false;
                } else {
                    filterCriteria.serviceIds.add(service.id);
                    selected = true;
                }

                WidgetHelper.updateFilterView(mContext, (TextView) view, selected);
            }
        };

        for (MyService service : services) {
            View view = WidgetHelper.createFilterView(mContext, service.name, textPadding, filterCriteria.selectedService(service.id));
            view.setTag(service);
            view.setOnClickListener(onClickListener);
            rowLayout.addView(view, new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        addFilterItemViews(filterItemsLayout, rowLayout, itemSpacing, mContext.getString(R.string.category_service));
    }

    /**
     * Payment option chips, not tied to the category; ids are boxed to Long so removal works by
     * value.
     */
    private void addPaymentOptionFilter(int itemWidth, int itemSpacing, int textPadding) {
        final List<PaymentOption> options = getPaymentOptions();
        if (options.isEmpty()) {
            return;
        }

        RowLayout rowLayout = new RowLayout(mContext);
        rowLayout.setHorizontalSpacing(itemSpacing);
        rowLayout.setVerticalSpacing(itemSpacing);

        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                PaymentOption option = (PaymentOption) view.getTag();
                if (option == null) {
                    return;
                }

                boolean selected = filterCriteria.selectedPaymentOption(option.id);
                if (filterCriteria.paymentOptionIds == null) {
                    filterCriteria.paymentOptionIds = new ArrayList<>();
                }

                if (selected) {
                    filterCriteria.paymentOptionIds.remove(Long.valueOf(option.id));
                    selected = false;
                } else {
                    filterCriteria.paymentOptionIds.add(Long.valueOf(option.id));
                    selected = true;
                }

                WidgetHelper.updateFilterView(mContext, (TextView) view, selected);
            }
        };

        for (PaymentOption option : options) {
            View view = WidgetHelper.createFilterView(mContext, option.name, textPadding, filterCriteria.selectedPaymentOption(option.id));
            view.setTag(option);
            view.setOnClickListener(onClickListener);
            rowLayout.addView(view, new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        addFilterItemViews(filterItemsLayout, rowLayout, itemSpacing, mContext.getString(R.string.category_payment_option));
    }

    /**
     * Discount card chips. Unlike the other sections, each chip wraps its text instead of taking
     * the fixed itemWidth.
     */
    private void addDiscountCardFilter(int itemWidth, int itemSpacing, int textPadding) {
        final List<DiscountCard> discountCards = getDiscountCards();
        if (discountCards.isEmpty()) {
            return;
        }

        RowLayout rowLayout = new RowLayout(mContext);
        rowLayout.setHorizontalSpacing(itemSpacing);
        rowLayout.setVerticalSpacing(itemSpacing);

        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                DiscountCard discountCard = (DiscountCard) view.getTag();
                if (discountCard == null) {
                    return;
                }

                boolean selected = filterCriteria.selectedDiscountCard(discountCard.id);
                if (filterCriteria.discountCardIds == null) {
                    filterCriteria.discountCardIds = new ArrayList<>();
                }

                if (selected) {
                    filterCriteria.discountCardIds.remove(Long.valueOf(discountCard.id));
                    selected = false;
                } else {
                    filterCriteria.discountCardIds.add(Long.valueOf(discountCard.id));
                    selected = true;
                }

                WidgetHelper.updateFilterView(mContext, (TextView) view, selected);
            }
        };

        for (DiscountCard discountCard : discountCards) {
            View view = WidgetHelper.createFilterView(mContext, discountCard.name, textPadding, filterCriteria.selectedDiscountCard(discountCard.id));
            view.setTag(discountCard);
            view.setOnClickListener(onClickListener);
            rowLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        addFilterItemViews(filterItemsLayout, rowLayout, itemSpacing, getString(R.string.business_discount_card_info));
    }

    /**
     * @param isPullToRefresh 是否加载更多
     * @param isReset         是否重新解析筛选条件
     */
    private void loadBusinessData(int page, boolean isPullToRefresh, boolean isReset) {
        // Fetches one page with the current criteria and sort, using the model's page size.
        // isReset rebuilds facets and filterCriteria from the response, and isPullToRefresh
        // appends instead of replacing. mIsSearch brackets the request.
        mResourceApi.searchBusiness(mBusinessCriteria, mBusinessSorting, page, mListModel.getPageSize(), new JSONObjectCallback() {

            @Override
            public void onStart() {
                mIsSearch = true;
            }

            @Override
            public void onResponse(JSONObject response) {
                boolean success = response.optBoolean("success", false);
                MyLog.e(LOG_TAG, "search bussice " + success);
                if (success) {
                    JSONObject businessesJsonObject = response.optJSONObject("businesses");
                    // Each facet list is cleared first and only refilled when the response carries
                    // a non-empty array for it. filterCriteria is reloaded from mBusinessCriteria.
                    if (isReset){
                        // filterCriteria is rebuilt before updateFilterView so the panel redraws
                        // with the applied choices.
                        filterCriteria = filterCriteriaFromBusinessCriteria();
                        updateFilterView();
                        tags_list = null;
                        tcategory_list = null;
                        Location_list = null;
                        prizes_list = null;
                        payment_list = null;
                        String facet = response.optString("facet");
                        // The facet is parsed only when the response holds it as a JSON object;
                        // otherwise every facet list stays null.
                        if (response.optJSONObject("facet")!=null){
                            BaseBean baseBean = JSONUtils.getJSONObject(facet);
                            BeanBusinessFilter beanBusinessFilter =new BeanBusinessFilter(baseBean);
                            String subCategories = beanBusinessFilter.getSubCategories();
                            List<BaseBean> baseBeanJSONArray = JSONUtils.getJSONArray(subCategories);
                            if (baseBeanJSONArray!=null&&baseBeanJSONArray.size()>0){
                                //分类
                                tags_list=new ArrayList<>();
                                for (BaseBean beanTag : baseBeanJSONArray) {
                                    BeanTag   beanTag2 =new BeanTag(beanTag);
                                    tags_list.add(beanTag2);
                                }
                            }
                            String discountCards = beanBusinessFilter.getDiscountCards();
                            List<BaseBean> tcategoryArray = JSONUtils.getJSONArray(discountCards);
                            if (tcategoryArray!=null&&tcategoryArray.size()>0){
                                //特惠类别 支持
                                tcategory_list=new ArrayList<>();
                                for (BaseBean tcategory : tcategoryArray) {
                                    BeanTag   beanTag =new BeanTag(tcategory);
                                    tcategory_list.add(beanTag);
                                }
                            }
                            String districts = beanBusinessFilter.getDistricts();
                            List<BaseBean> districtsaArray = JSONUtils.getJSONArray(districts);
                            if (districtsaArray!=null&&districtsaArray.size()>0){
                                //位置
                                Location_list=new ArrayList<>();
                                for (BaseBean districtstag : districtsaArray) {
                                    BeanTag   beanTag =new BeanTag(districtstag);
                                    Location_list.add(beanTag);
                                }
                            }
                            String prizes = beanBusinessFilter.getPrizes();
                            List<BaseBean> prizesArray = JSONUtils.getJSONArray(prizes);
                            if (prizesArray!=null&&prizesArray.size()>0){
                                //奖项
                                prizes_list=new ArrayList<>();
                                for (BaseBean districtstag : prizesArray) {
                                    BeanTag   beanTag =new BeanTag(districtstag);
                                    prizes_list.add(beanTag);
                                }
                            }
                            String paymentOptions = beanBusinessFilter.getPaymentOptions();
                            List<BaseBean> paymentOptionsArray = JSONUtils.getJSONArray(paymentOptions);
                            if (paymentOptionsArray!=null&&paymentOptionsArray.size()>0){
                                //支付方式
                                payment_list=new ArrayList<>();
                                for (BaseBean paytag : paymentOptionsArray) {
                                    BeanTag   beanTag =new BeanTag(paytag);
                                    payment_list.add(beanTag);
                                }
                            }

                        }
                    }
                    if (businessesJsonObject != null) {
                        List<Advertise> adverts = Advertise.decoding(response.optJSONArray("advertiseLists"));
                        int spaceNum = response.optInt("spaceNumber");
                        JSONArray jsonArray = businessesJsonObject.optJSONArray("content");
                        int totalCount = businessesJsonObject.optInt("totalElements");

                        // When appending, the offset is the number of businesses already shown,
                        // excluding ads. With 23 rows of which 3 are ads, it passes 20; a fresh
                        // load passes 0.
                        ArrayList<Business> businessList = Business.decoding(jsonArray, isPullToRefresh ? mListModel.getCount()
                                - mBusinessCriteria.getAdvertiseCount() : 0, adverts, spaceNum);
                        if (!adverts.isEmpty()) {
                            for (Advertise advertise : adverts) {
                                // Shown ad ids are recorded in the criteria; clearAdvertise wipes
                                // them before every first-page load.
                                mBusinessCriteria.addAdvertiseId(advertise.id);
                            }
                        }

                        if (!businessList.isEmpty()) {
                            // updateLocation distance
                            double latitude = 0.0, longitude = 0.0;
                            // Distances are measured from the query's point when valid, else from
                            // the current fix.
                            if (mBusinessCriteria.validPoint()) {
                                latitude = mBusinessCriteria.latitude;
                                longitude = mBusinessCriteria.longitude;
                            } else if (CustomApplication.getLocation() != null) {
                                latitude = CustomApplication.getLocation().latitude;
                                longitude = CustomApplication.getLocation().longitude;
                            }

                            // Both coordinates must be positive. The 0.0 start means no point, and
                            // negative coordinates also skip the distance step.
                            if (latitude > 0.0 && longitude > 0.0) {
                                for (Business business : businessList) {
                                    business.calculateDistance(latitude, longitude);
                                }
                            }
                        }

                        updateBusinessData(totalCount, businessList, isPullToRefresh);

                        GAUtils.trackDisplayAdvertise(adverts);
                        GAUtils.trackDisplaySearchBusiness(businessList);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                MyLog.e(LOG_TAG, "error", e);
                GAUtils.trackApiLog(mContext, "BusinessListApi", e);
            }

            // Runs after success or error: the list mode and spinner reset, and suggestions are
            // allowed again.
            @Override
            public void onFinish() {
                onRefreshComplete();

                hideProgressDialog();
                mIsSearch = false;
            }
        });
    }

    /**
     * Reverse of the confirm handlers. Each applied list is copied, so edits in a panel do not
     * touch mBusinessCriteria until confirmed.
     */
    private FilterCriteria filterCriteriaFromBusinessCriteria() {
        FilterCriteria criteria = new FilterCriteria();
        criteria.fullDayOpen = mBusinessCriteria.fullDayOpen;
        criteria.bookable = mBusinessCriteria.bookable;
        if (mBusinessCriteria.districtIds != null) {
            criteria.districtIds = new ArrayList<>();
            criteria.districtIds.addAll(mBusinessCriteria.districtIds);
        }
        if (mBusinessCriteria.subCategoryIds != null) {
            criteria.subCategoryIds = new ArrayList<>();
            criteria.subCategoryIds.addAll(mBusinessCriteria.subCategoryIds);
        }
        if (mBusinessCriteria.brandIds != null) {
            criteria.brandIds = new ArrayList<>();
            criteria.brandIds.addAll(mBusinessCriteria.brandIds);
        }
        if (mBusinessCriteria.prizeIds != null) {
            criteria.prizeIds = new ArrayList<>();
            criteria.prizeIds.addAll(mBusinessCriteria.prizeIds);
        }
        if (mBusinessCriteria.serviceIds != null) {
            criteria.serviceIds = new ArrayList<>();
            criteria.serviceIds.addAll(mBusinessCriteria.serviceIds);
        }
        if (mBusinessCriteria.paymentOptionIds != null) {
            criteria.paymentOptionIds = new ArrayList<>();
            criteria.paymentOptionIds.addAll(mBusinessCriteria.paymentOptionIds);
        }
        if (mBusinessCriteria.discountCardIds != null) {
            criteria.discountCardIds = new ArrayList<>();
            criteria.discountCardIds.addAll(mBusinessCriteria.discountCardIds);
        }
        return criteria;
    }

    /**
     * Appends with a ranged insert notification that starts where the old valid rows ended, so
     * getValidStart is read before addAll. A fresh load replaces the model and hides the
     * back-to-top button.
     */
    private void updateBusinessData(int totalCount, ArrayList<Business> businessList, boolean isPullToRefresh) {
        if (isPullToRefresh) {
            int start = mAdapter.getValidStart();

            mListModel.addAll(businessList);
            mAdapter.notifyItemRangeInserted(start, businessList.size());
        } else {
            hideTopLayout();

            mListModel.initData(totalCount, businessList);
            mAdapter.notifyDataSetChanged();
        }

        onRefreshComplete();
    }

    /**
     * Picks the list mode from whether the model holds data, then ends the refresh animation.
     */
    private void onRefreshComplete() {
        if (mListModel.isEmpty() || !mListModel.isExistData()) {
            mRecyclerView.setMode(1);
        } else {
            mRecyclerView.setMode(3);
        }
        mRecyclerView.onRefreshComplete();
    }

    private void showTopLayout() {
        if (!isShowTop) {
            isShowTop = true;

            AnimationUtils.showView(toTopLayout);
        }
    }

    private void hideTopLayout() {
        if (isShowTop) {
            isShowTop = false;

            toTopLayout.setVisibility(View.GONE);
        }
    }

    /**
     * super.initData() runs the base class version, not this class's override, so initialization
     * is not repeated here.
     */
    private void initRecyclerView(View contentView) {
        super.initData();

        mRecyclerView = (CustomRecyclerView) contentView.findViewById(R.id.recycler_view);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_body));
        mRecyclerView.setRefreshListener(new CustomRecyclerView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        mRecyclerView.setOnMoreListener(new CustomRecyclerView.OnMoreListener() {

            @Override
            public void onLoadMore() {
                pullLoadData();
            }
        });

        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {

            int dp10 = DensityUtils.dip2px(mContext, 10); // spacing 10dp

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the first item gets a top gap; every item gets a 10 dp bottom gap.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = dp10;
                }

                outRect.bottom = dp10;
            }
        };
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setExternalOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int itemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                // The back-to-top button shows once the first visible position is past 10;
                // position 11 shows it and 10 hides it.
                if (itemPosition > 10) {
                    showTopLayout();
                } else {
                    hideTopLayout();
                }
            }
        });

        // The adapter is built over the model's data list, and updateBusinessData notifies it
        // after each change.
        mListModel = new BusinessListModel();
        mAdapter = new BusinessAdapter(mContext, mImageLoader, mListModel.getData());
        mAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(RecyclerViewHolder holder, int position) {
                final Business business = mAdapter.getItem(position);
                if (business == null) {
                    return;
                }
                // The member id falls back to "0" when no user is stored or the id is null or
                // empty.
                String memberId="";
                if (CustomApplication.getInstance().UserInfos.size()>0&&CustomApplication.getInstance().UserInfos.get(0).getMemberId()!=null&&!CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {
                    memberId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
                }else{
                    memberId="0";
                }
                String contentType = "";
                // An ad row opens its advertisement and is logged as WEBSITE; a business row opens
                // the detail screen and is logged as BUSINESS.
                if (business.hasAds()) {
                    contentType = "WEBSITE";
                    mAdsManager.clickAdvertise(BusinessSearchActivity.this, business.advertise);
                } else {
                    contentType = "BUSINESS";
                    IntentBuilder.startBusinessDetailActivity(mContext, new ResourceBundle(business));

                    GAUtils.trackClickSearchBusiness(business.signName);
                }
                mResourceApi.Behavior("VIEW", contentType, String.valueOf(business.id), "NONE", memberId, new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("json", "===========" +response);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Next page, appended, without rebuilding the facets.
     */
    private void pullLoadData() {
        loadBusinessData(mListModel.getNextPage(), true, false);
    }

    /**
     * Pull-to-refresh reloads page one and rebuilds facets, with recorded ads cleared first.
     */
    private void refreshData() {
        mBusinessCriteria.clearAdvertise();
        loadBusinessData(mListModel.getFirstPage(), false, true);
    }

    /**
     * Despite its name, isReset only controls whether the current criteria are cleared first. Both
     * paths call loadBusinessData with isReset true. On success that rebuilds the facet lists and
     * reloads filterCriteria from mBusinessCriteria, so the chips match the applied filters.
     */
    private void doFilter(boolean isReset) {
        showProgressDialog();
        if (isReset) {
            if (mBusinessCriteria != null) {
                mBusinessCriteria.resetFilter();
            }
            if (filterCriteria != null) {
                filterCriteria.resetFilter();
            }
        }

        mBusinessCriteria.clearAdvertise();
        loadBusinessData(mListModel.getFirstPage(),false,true);
    }
    /**
     * Reload without rebuilding facets, used by the side dialog's confirm; the dialog's facet
     * lists and filterCriteria stay as they were.
     */
    private void doFilter() {
        showProgressDialog();

        mBusinessCriteria.clearAdvertise();
        loadBusinessData(mListModel.getFirstPage(),false,false);
    }

    /**
     * Saves a non-empty field text to history with id, type and url "0", then searches it.
     */
    private void doSearch(boolean isClearSearch) {
        String newText = keywordEdittext.getText().toString();
        if (!TextUtils.isEmpty(newText)) {
            keyworkDao.save(newText, "0", "0","0");
        }

        doSearch(isClearSearch, newText);
    }

    private void doSearch(boolean isClearSearch, String keyword) {
        KeyBoardUtils.hideSoftInput(mContext, keywordEdittext);

        if (mBusinessCriteria == null) {
            return;
        }

        // Drops pending suggestion messages and delayed reloads so they cannot fire over the new
        // search.
        mMyHandler.removeCallbacksAndMessages(null);

        checkCategoryByKeyword(isClearSearch, keyword);

        GAUtils.trackSearchBusiness(keyword);
    }

    /**
     * Unless isClearSearch is set, an exact category or sub-category name opens the category list
     * screen instead. For example, if category "Food" has child "Pizza", "Pizza" opens it with
     * category 0 and that sub-category id. Any other text becomes the query keyword, the list is
     * emptied and a reset load runs.
     */
    private void checkCategoryByKeyword(boolean isClearSearch, String keyword) {
        long categoryId = 0, subCategoryId = 0;
        if (!isClearSearch) {
            List<Category> categories = getCategories(false);
            for (Category category : categories) {
                // The inner break ends only the child loop; the outer loop stops on a category
                // name match or after the first category where a child matched.
                if (category.subCategories != null && !category.subCategories.isEmpty()) {
                    for (Category child : category.subCategories) {
                        if (keyword.equals(child.name)) {
                            subCategoryId = child.id;
                            break;
                        }
                    }
                }

                if (keyword.equals(category.name)) {
                    categoryId = category.id;
                    break;
                } else if (subCategoryId > 0) {
                    break;
                }
            }
        }

        if (categoryId > 0 || subCategoryId > 0) {
           IntentBuilder.startBusinessListActivity(mContext, keyword, categoryId, subCategoryId);
        } else {
            changeSearchStatus(false);

            mListModel.clearData(); // clear datas
            mAdapter.notifyDataSetChanged();

            mBusinessCriteria.keyword = keyword;

            doFilter(false);
        }
    }

    /**
     * Reads the cached task list for the logged-in member, stored as "json&rest". Each task whose
     * code fits the tapped type (SEARCHBUS for bus routes, OPMAPSCENICLOCATION otherwise) is
     * reported, and the part after "&" is passed along for rewriting.
     */
    public void getTaskApply(final String Id,final String types) {
        DiskCacheHelper.getString(this, "task_apply"+CustomApplication.getInstance().UserInfos.get(0).getMemberId(), new RxSubscriber<String>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onValue(String cachedTasks) {
                if (!TextUtils.isEmpty(cachedTasks)){
                  String[] split = cachedTasks.split("&");
                    Gson gson=new Gson();
                    Type type = new TypeToken<List<BeanSignin>>() {}.getType();
                    List<BeanSignin> list = gson.fromJson(split[0], type);
               if (list!=null&&list.size()>0){
                   Log.e("有任务","========="+list.size());
                   for(int i=0;i<list.size();i++){
                       if (types.equals("busRoute")) {
                           //巴士
                           if (list.get(i).getCode().equals("SEARCHBUS")) {
                               getTaskApply(list,Id, i,split[1]);
                           }
                       }else{
                           //景点
                           if (list.get(i).getCode().equals("OPMAPSCENICLOCATION")) {
                               getTaskApply(list,Id,i ,split[1]);
                           }
                       }
                   }
               }
                }
            }
        });
    }

    /**
     * Reports the task to the server. On success with errorCode 0, a task whose taskType is not 1
     * is removed and the remaining list is written back with the same "&" suffix, so it is not
     * reported again.
     */
    public void getTaskApply(final List<BeanSignin> list,String id,final int i,final String data) {
        mResourceApi.getTaskApply(token, list.get(i).getCode(), id,new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response","====积分======"+response);
                boolean success = response.optBoolean("success", false);
                if (success){
                    int errorCode = response.optInt("errorCode");
                    if (errorCode==0){
                        if (list.get(i).taskType!=1){
                            list.remove(i);
                            Gson gson=new Gson();
                            String json = gson.toJson(list);
                            DiskCacheHelper.putString(BusinessSearchActivity.this, "task_apply"+CustomApplication.getInstance().UserInfos.get(0).getMemberId(), json+"&"+data);
                        }

                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
