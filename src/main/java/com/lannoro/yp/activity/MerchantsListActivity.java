/*
 * Shows a paged, searchable list of merchant promotions fetched through ResourceApi, using one of
 * three loaders chosen from intent extras: a merchant listing by debtor or tag (loadNetworkData),
 * a keyword-only search, or a criteria search that can also return filter facets. Every loader
 * appends or replaces items in promotions_, and a single MerchantsAdapter displays that list.
 * Typing in the keyword field schedules a delayed suggestion task on an executor. The task posts
 * back through mMyHandler, and saved history comes from PromotionKeyworkDao. The first criteria
 * response that carries facets builds a DropDownMenu of category, sort and type popups plus a side
 * filter dialog; dialog choices are staged in a FilterCriteria and copied into mBusinessCriteria
 * on confirm, then doFilter reloads page 0. Scrolling to the bottom increments page and calls the
 * loader that matches the extras, while pull-to-refresh resets page to 0 and clears the list
 * first.
 */
package com.lannoro.yp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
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
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.activity.lib.DataProgressActivity;
import com.lannoro.yp.adapter.BusinessAdapter;
import com.lannoro.yp.adapter.BusinessTagAdapter;
import com.lannoro.yp.adapter.MerchantsAdapter;
import com.lannoro.yp.adapter.PromotionAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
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
import com.lannoro.yp.model.BusinessListModel;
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
 * Overrides the setContentView and initData hooks of DataProgressActivity. Members not declared
 * here, such as token, mContext, LOG_TAG and the progress and toast helpers, come from the
 * superclass chain.
 */
public class MerchantsListActivity extends DataProgressActivity {

    /**
     * 高级筛选标识
     */
    private boolean filter_status = false;
    /**
     * 是否可按优惠卡筛选
     */
    private boolean isCheckDiscountCard = false;

    // Topbar
    @BindView(R.id.sbtn_nav_back)
    View backBtn;
    /**
     * leftView and cancelBtn are shown only in search mode, and backBtn and rightView only outside
     * it; changeSearchStatus swaps them together with keyLayout.
     */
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

    // Key Content
    @BindView(R.id.key_layout)
    View keyLayout;
    /**
     * Shows either saved keyword history or server suggestions, depending on what
     * onKeyListDataSetChanged last loaded into keyListAdapter.
     */
    @BindView(R.id.key_listview)
    ListView keyListView;
    /**
     * Hidden when the user cancels search mode or clears the field.
     */
    @BindView(R.id.key_rl_data)
    RelativeLayout key_rl_data;
    @BindView(R.id.key_line)
    View keyLineView;
    /**
     * Holds one clickable chip per suggested subcategory, rebuilt by onKeyGridDataSetChanged.
     */
    @BindView(R.id.key_rowlayout)
    RowLayout keyRowLayout;
    @BindView(R.id.key_more)
    View keyMoreView;

    //搜索建议
    private SuggestAdapter keyListAdapter;
    /**
     * Persists searched keywords. doSearch(boolean) saves non-empty text, showKeyHistory reads the
     * list back, and deleteKeyHistory wipes all of it.
     */
    private PromotionKeyworkDao keyworkDao;

    //SearchStatus,ListItemClick,ShowHistory
    private boolean searchStatus;
    /**
     * Set just before a suggestion row writes into the field, so the text watcher skips a new
     * suggestion lookup for that change; the watcher resets it to false after every change.
     */
    private boolean selectedKeyword;
    /**
     * True when the key list holds history. In that case its last row is the clear-record entry
     * appended by showKeyHistory, and tapping it deletes the history.
     */
    private boolean mShowHistory;
    //搜索匹配
    static final int SEARCH_TIME = 500;
    /**
     * Runs the delayed SearchSuggestThread tasks off the main thread. onDestroy calls shutdownNow
     * on it, so pending tasks are dropped when the activity ends.
     */
    private ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(5);
    /**
     * Latest trimmed keyword typed. It is volatile because executor threads read it to decide
     * whether their own text is still current, while the main thread writes it.
     */
    private volatile String currentSearchSuggest = "";

    /**
     * Message code that mMyHandler answers by calling getSuggestPromo with the keyword carried in
     * msg.obj.
     */
    private static final int SUGGEST_WHAT = 101;
    /**
     * When true, SearchSuggestThread returns without posting and onKeyListDataSetChanged leaves
     * the list untouched.
     */
    private boolean mIsSearch;

    private BusinessAdapter mAdapter;
    private LayoutInflater mLayoutInflater;
    private BusinessListModel mListModel;
    /**
     * Created in initData; executor tasks post SUGGEST_WHAT to it. doSearch removes its queued
     * messages so a suggestion request still waiting is not sent after a search has started.
     */
    private BaseActivity.MyHandler mMyHandler;

    private PromotionAdapter promotionAdapter;
    /**
     * Single adapter for the result list. The two Search methods refresh it in place with
     * initDatas and notifyDataSetChanged when it exists, and otherwise create it with a vertical
     * LinearLayoutManager.
     */
    private MerchantsAdapter merchantsAdapter;


    @BindView(R.id.merchants_rv_)
    RecyclerView merchants_rv_;

    /**
     * Empty-state view, shown in place of merchants_sr_ whenever a load ends with nothing to
     * display.
     */
    @BindView(R.id.merchants_rl_)
    RelativeLayout merchants_rl_;

    /**
     * Footer spinner shown by the scroll listener while the next page loads; each loader's
     * onFinish hides it.
     */
    @BindView(R.id.merchants_rl_progress)
    RelativeLayout merchants_rl_progress;

    /**
     * Pull-to-refresh container. Every loader's onFinish stops its spinner, whether the request
     * succeeded or failed.
     */
    @BindView(R.id.merchants_sr_)
    SwipeRefreshLayout merchants_sr_;

    /**
     * Title bar, shown by initData when the intent has a name extra; otherwise the search bar
     * below is shown instead.
     */
    @BindView(R.id.merchants_ll_app_bar)
    LinearLayout merchants_ll_app_bar;

    @BindView(R.id.merchants_ll_app_search_bar)
    LinearLayout merchants_ll_app_search_bar;


    /**
     * Most recently decoded page. Its items are copied into promotions_ rather than displayed
     * directly.
     */
    private ArrayList<Promotion> promotions;
    /**
     * Accumulated results across pages. It backs merchantsAdapter, and every click handler indexes
     * it by adapter position. It is cleared on refresh, on a typed search, and before a criteria
     * search that replaces rather than appends.
     */
    private ArrayList<Promotion> promotions_ = new ArrayList<>();

    public AlertDialog mAlertDialog;
    /**
     * 0 after a page arrived with results, 1 while a criteria search is in flight or after a page
     * came back empty. The scroll listener requests another page only while it is 0; the two
     * Search methods set it, and loadNetworkData leaves it alone.
     */
    private int DataStatus = 0;
    private ResourceApi mResourceApi;

    private boolean Menustatus = true;
    /**
     * Filled from the facet JSON of a criteria search: categories (headed by an All entry with id
     * 0), subcategory tags, bank cards, member cards and districts. Each list is replaced only
     * when its facet string parses into at least one item, so an empty facet keeps the previous
     * list.
     */
    private List<BeanTag> categories_list, tags_list, vip_list, tcategory_list, Location_list;
    private List<Beanheader> events;

    /**
     * Zero-based page index. The scroll listener increments it before requesting the next page,
     * and refresh and doFilter set it back to 0.
     */
    private int page = 0;

    /**
     * Items per request. The scroll listener also demands at least 10 loaded items before it
     * pages, which matches this size.
     */
    private int pageSize = 10;

    /**
     * sortBy holds the row chosen in a sort popup and is sent with every criteria search.
     */
    private PromotionSorting mPromotionSorting = new PromotionSorting();
    /**
     * promotionType holds the type-popup choice; the criteria Search encodes it into
     * mBusinessCriteria.promotionType before each request.
     */
    private PreferentialTypeSorting mPreferentialTypeSorting = new PreferentialTypeSorting();
    /**
     * Carries keyword, type, location, category, card token and filter id lists. Every criteria
     * Search sends it, so each menu and dialog writes its choice here and then calls doFilter.
     */
    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();

    @BindView(R.id.promotion_dropDownMenu)
    DropDownMenu mDropDownMenu;
    /**
     * Tab titles from promotion_headers. Index 0 is used only when categories_list is non-empty,
     * and indexes 1 to 3 are always used.
     */
    private String[] headers;

    /**
     * 是否定位，用于识别用户通过距离进行的排序与筛选
     */
    private boolean positionBySort;

    /**
     * CoupoAdapter backs the parent list of the type popup and VoucherAreaAdapter its child list;
     * both are created in addTypeView.
     */
    private CustomActivity.TypeDropDownAdapter_ CoupoAdapter, VoucherAreaAdapter;
    /**
     * 排序菜单位置
     */
    private static final int SORT_MENU_INDEX = 2;
    /**
     * Created once in startPositioning and reused for later fixes.
     */
    private LocationManager mLocationManager;
    /**
     * 0 while the field holds text. It becomes 1 once the field is emptied and history is shown,
     * so later suggestion responses (which require 0) do not overwrite the history. It also stops
     * the nested onTextChanged, fired by setText(""), from running the empty branch again.
     */
    private int keyword_status = 0;
    /**
     * Total item count reported by the server. The scroll listener stops paging once promotions_
     * holds this many.
     */
    private int totalElements;

    /**
     * Shared by every subcategory chip. Each chip's tag holds its text, and that text is searched
     * through the two-argument doSearch, which does not save it to history.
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

    /**
     * Keyword-only search by the current field text, used when the activity was opened with a
     * keyword extra. Each non-empty page is appended to promotions_, so callers that start over
     * clear the list first, as refresh does. The item and purchase click listeners are attached
     * again after every page.
     */
    private void Search(int page, int pageSize, boolean is_drop_down) {
        mResourceApi.Search(keywordEdittext.getText().toString(), page, pageSize, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                // An error shows the empty view only when nothing is loaded yet, so a failed next
                // page leaves the current items on screen.
                if (promotions_.size() == 0) {
                    merchants_rl_.setVisibility(View.VISIBLE);
                    merchants_sr_.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                // Runs on both success and error and hides all three loading indicators.
                hideProgressDialog();
                merchants_rl_progress.setVisibility(View.GONE);
                merchants_sr_.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject json) {
                Log.e("response", "==========" + json);
                if (json.optBoolean("success", false)) {
                    JSONObject promotions_obj = json.optJSONObject("promotions");
                    if (promotions_obj != null) {
                        JSONArray promotions_array = promotions_obj.optJSONArray("content");
                        // Read before decoding so the scroll listener can stop paging. For
                        // example, a total of 23 gives pages of 10, 10 and 3; after the third page
                        // 23 is not below 23, so no further request is made.
                        totalElements = promotions_obj.optInt("totalElements");
                        promotions = Promotion.decoding(promotions_array);
                        if (promotions.size() > 0) {
                            // Re-enables paging. A later empty page falls through to the code
                            // below, which sets it back to 1.
                            DataStatus = 0;
                            for (int i = 0; i < promotions.size(); i++) {
                                promotions_.add(promotions.get(i));
                            }
                            merchants_rl_.setVisibility(View.GONE);
                            merchants_sr_.setVisibility(View.VISIBLE);

                            // Appending with an existing adapter refreshes it in place. The first
                            // page, or a call with is_drop_down false, creates a new adapter and
                            // layout manager.
                            if (is_drop_down && merchantsAdapter != null) {
                                merchantsAdapter.initDatas(promotions_);
                                merchantsAdapter.notifyDataSetChanged();
                            } else {
                                merchantsAdapter = new MerchantsAdapter(MerchantsListActivity.this, promotions_);

                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MerchantsListActivity.this);
                                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                merchants_rv_.setLayoutManager(linearLayoutManager);
                                merchants_rv_.setAdapter(merchantsAdapter);
                            }

                            // GROUPON items open the group purchase screen with their id as a
                            // string. Ads open their target through clickAdvertise; other items
                            // open the promotion detail. Both non-GROUPON cases track the title,
                            // falling back to shortTitle when fullTitle is empty.
                            merchantsAdapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // Guards against a position from a layout made before
                                    // promotions_ was cleared by a new search or refresh.
                                    if (position < promotions_.size()) {
                                        MyLog.e("promotionType", "======111====" + promotions_.get(position).promotionType);
                                        if (promotions_.get(position).promotionType.equals("GROUPON")) {
                                            Intent intent = new Intent(MerchantsListActivity.this, GroupPurchaseDetailActivity.class);
                                            intent.putExtra("PurchaseId", String.valueOf(promotions_.get(position).id));
                                            startActivity(intent);
                                        } else {
                                            if (promotions_.get(position).isAds()) {
                                                clickAdvertise(MerchantsListActivity.this, promotions_.get(position).advertise);
                                            } else {
                                                IntentBuilder.startPromotionDetailActivity(mContext, new ResourceBundle(promotions_.get(position)));
                                            }
                                            GAUtils.trackBarPromotion(TextUtils.isEmpty(promotions_.get(position).fullTitle) ? promotions_.get(position).shortTitle : promotions_.get(position).fullTitle);
                                        }
                                    }
                                }
                            });

                            // A logged-in user (non-empty UserInfos) goes to MakeOrderActivity
                            // with the promotion. Otherwise a toast appears and LoginActivity
                            // opens carrying the promotion, the current keyword as title when
                            // there is one, and a status naming this activity.
                            merchantsAdapter.setmOnItemClickLitenerPurchase(new MerchantsAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (position < promotions_.size()) {
                                        Intent intent;
                                        if ((CustomApplication.getInstance()).UserInfos.size() > 0) {
                                            intent = new Intent(MerchantsListActivity.this, MakeOrderActivity.class);
                                            intent.putExtra("promotions", (Serializable) promotions_.get(position));
                                        } else {
                                            showToast(getString(R.string.Please_login));

                                            intent = new Intent(MerchantsListActivity.this, LoginActivity.class);
                                            intent.putExtra("Resource", (Serializable) promotions_.get(position));
                                            if (!TextUtils.isEmpty(keywordEdittext.getText().toString())) {
                                                intent.putExtra("title", keywordEdittext.getText().toString());
                                            }
                                            intent.putExtra("status", "MerchantsListActivity");
                                        }
                                        startActivity(intent);
                                    }
                                }
                            });
                            // Skips the no-result handling below once a non-empty page has been
                            // shown.
                            return;
                        }
                    }
                }
                // Reached when success is false, the promotions block is missing, or the page is
                // empty. Paging halts, and the empty view replaces the list only if nothing was
                // loaded earlier.
                DataStatus = 1;
                if (promotions_.size() == 0) {
                    merchants_rl_.setVisibility(View.VISIBLE);
                    merchants_sr_.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Criteria search that sends the token, mBusinessCriteria and both sorting objects. When
     * getFacet is true, the facet block is parsed into the filter lists and the drop-down menu is
     * built on first success. When is_drop_down is true, the page is appended to promotions_; when
     * false, it replaces the list, as doFilter and refresh require.
     */
    private void Search(int page, boolean getFacet, boolean is_drop_down) {
        // Blocks the scroll listener from asking for another page until this response shows
        // results.
        DataStatus = 1;
        String promotionType;
        // The type choice is encoded to a string and stored on the criteria. When the encoding
        // equals the quoted empty-object literal checked below, the criterion is cleared instead.
        if (mPreferentialTypeSorting != null) {
            promotionType = mPreferentialTypeSorting.encoding();
        } else {
            promotionType = "{}";
        }
        if (!promotionType.equals("\"{}\"")) {
            mBusinessCriteria.promotionType = promotionType;
        } else {
            mBusinessCriteria.promotionType = null;
        }


        mResourceApi.Search(token, mBusinessCriteria, mPromotionSorting, mPreferentialTypeSorting, page, pageSize,
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        if (promotions_.size() == 0) {
                            merchants_rl_.setVisibility(View.VISIBLE);
                            merchants_sr_.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFinish() {
                        hideProgressDialog();
                        merchants_rl_progress.setVisibility(View.GONE);
                        merchants_sr_.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(JSONObject json) {

                        Log.e("response", "=====================" + json);
                        if (json.optBoolean("success", false)) {

                            JSONObject promotions_obj = json.optJSONObject("promotions");

                            // A missing promotions block counts as zero results, which sends the
                            // flow to showerrer below.
                            totalElements = promotions_obj != null ? promotions_obj.optInt("totalElements") : 0;

                            Log.e("totalElements", "=====================" + totalElements);
                            // Only the trading-area start in initData and refresh pass getFacet as
                            // true. Paging and doFilter pass false, so the filter lists keep the
                            // values from the last facet response.
                            if (getFacet) {

                                // The facet is read twice: as a string, which JSONUtils parses
                                // into a BaseBean, and as a JSONObject, used only to check that
                                // the facet exists.
                                String Filternames = json.optString("facet");

                                JSONObject Filterjson = json.optJSONObject("facet");

                                if (Filterjson != null) {

                                    BaseBean facet_obj = JSONUtils.getJSONObject(Filternames);
                                    if (facet_obj != null) {
                                        BeanBusinessFilter facet = new BeanBusinessFilter(facet_obj);


                                        // Later decides whether the member-card checkbox in the
                                        // filter dialog may be ticked.
                                        isCheckDiscountCard = facet.isCheckDiscountCard();


                                        // Each facet section below follows one rule: a non-empty
                                        // string that parses into at least one item replaces its
                                        // list, and anything else leaves the list as it was.
                                        if (facet.getSubCategories().equals("") || facet.getSubCategories() == null) {


                                        } else {

                                            List<BaseBean> tag_obj = JSONUtils.getJSONArray(facet.getSubCategories());
                                            if (tag_obj != null && tag_obj.size() > 0) {
                                                tags_list = new ArrayList<>();
                                                for (BaseBean tag : tag_obj) {
                                                    BeanTag beanTag = new BeanTag(tag);
                                                    tags_list.add(beanTag);
                                                }

                                            }
                                        }

                                        if (facet.getCategories().equals("") || facet.getCategories() == null) {


                                        } else {
                                            List<BaseBean> category_obj = JSONUtils.getJSONArray(facet.getCategories());
                                            if (category_obj != null && category_obj.size() > 0) {
                                                categories_list = new ArrayList<>();
                                                // A synthetic All entry with id 0 heads the
                                                // categories, so the first row of the category popup
                                                // sets categoryId to 0.
                                                BeanTag beanTag_all = new BeanTag();

                                                beanTag_all.setName(getString(R.string.All));
                                                beanTag_all.setId(0L);
                                                categories_list.add(beanTag_all);

                                                for (BaseBean tag : category_obj) {
                                                    BeanTag beanTag = new BeanTag(tag);
                                                    categories_list.add(beanTag);
                                                }

                                            }
                                        }
                                        if (facet.getBankDiscountCards().equals("") || facet.getBankDiscountCards() == null) {


                                        } else {
                                            List<BaseBean> bank_obj = JSONUtils.getJSONArray(facet.getBankDiscountCards());
                                            if (bank_obj != null && bank_obj.size() > 0) {
                                                tcategory_list = new ArrayList<>();
                                                for (BaseBean tag : bank_obj) {
                                                    BeanTag beanTag = new BeanTag(tag);
                                                    tcategory_list.add(beanTag);
                                                }
                                            }
                                        }
                                        if (facet.getMembercardDiscountCards().equals("") || facet.getMembercardDiscountCards() == null) {


                                        } else {
                                            List<BaseBean> vip_obj = JSONUtils.getJSONArray(facet.getMembercardDiscountCards());
                                            if (vip_obj != null && vip_obj.size() > 0) {
                                                vip_list = new ArrayList<>();
                                                for (BaseBean tag : vip_obj) {
                                                    BeanTag beanTag = new BeanTag(tag);
                                                    vip_list.add(beanTag);
                                                }
                                            }
                                        }


                                        if (facet.getDistricts().equals("") || facet.getDistricts() == null) {


                                        } else {
                                            List<BaseBean> Location_obj = JSONUtils.getJSONArray(facet.getDistricts());
                                            if (Location_obj != null && Location_obj.size() > 0) {
                                                Location_list = new ArrayList<>();
                                                for (BaseBean tag : Location_obj) {
                                                    BeanTag beanTag = new BeanTag(tag);
                                                    Location_list.add(beanTag);
                                                }
                                            }
                                        }


                                    }
                                    if (Menustatus) {                                 //筛选菜单只在第一次取得筛选数据时创建
                                        Menustatus = false;
                                        initDropDownMenu();
                                    }
                                }
                            }
                            // A positive total is required before the content array is read. A
                            // zero total, including a missing promotions block, goes straight to
                            // showerrer.
                            if (totalElements > 0) {

                                JSONArray promotions_array = promotions_obj.optJSONArray("content");
                                if (promotions_array != null) {
                                    promotions = Promotion.decoding(promotions_array);
                                }
                                if (promotions != null && promotions.size() > 0) {
                                    DataStatus = 0;

                                    merchants_rl_.setVisibility(View.GONE);
                                    merchants_sr_.setVisibility(View.VISIBLE);

                                    // Appending keeps earlier pages for scrolling. The replace
                                    // branch below clears first, so a new filter result never
                                    // mixes with old items.
                                    if (is_drop_down) {

                                        for (int i = 0; i < promotions.size(); i++) {
                                            promotions_.add(promotions.get(i));
                                        }


                                        if (merchantsAdapter != null) {
                                            merchantsAdapter.initDatas(promotions_);
                                            merchantsAdapter.notifyDataSetChanged();
                                        } else {
                                            merchantsAdapter = new MerchantsAdapter(MerchantsListActivity.this, promotions_);

                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MerchantsListActivity.this);
                                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                            merchants_rv_.setLayoutManager(linearLayoutManager);
                                            merchants_rv_.setAdapter(merchantsAdapter);
                                        }


                                    } else {
                                        promotions_.clear();

                                        for (int i = 0; i < promotions.size(); i++) {
                                            promotions_.add(promotions.get(i));
                                        }

                                        if (merchantsAdapter != null) {
                                            merchantsAdapter.initDatas(promotions_);
                                            merchantsAdapter.notifyDataSetChanged();
                                        } else {
                                            merchantsAdapter = new MerchantsAdapter(MerchantsListActivity.this, promotions_);

                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MerchantsListActivity.this);
                                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                            merchants_rv_.setLayoutManager(linearLayoutManager);
                                            merchants_rv_.setAdapter(merchantsAdapter);
                                        }

                                    }




                                    // The save and get buttons behave alike: an INFO coupon opens
                                    // the item through OpenDetail, and any other coupon type opens
                                    // the coupon detail screen for that promotion.
                                    merchantsAdapter.setOnItemClickLitener_save(new MerchantsAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            if (position < promotions_.size()) {

                                                if (promotions_.get(position).coupon1.getType().equals("INFO")) {
                                                    OpenDetail(position);
                                                } else {
                                                    IntentBuilder.startCouponsDetailActivity(MerchantsListActivity.this, promotions_.get(position));
                                                }
                                            }
                                        }

                                    });

                                    merchantsAdapter.setOnItemClickLitener_get(new MerchantsAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            if (position < promotions_.size()) {
                                                if (promotions_.get(position).coupon1.getType().equals("INFO")) {
                                                    OpenDetail(position);
                                                } else {
                                                    IntentBuilder.startCouponsDetailActivity(MerchantsListActivity.this, promotions_.get(position));
                                                }
                                            }
                                        }

                                    });

                                    merchantsAdapter.setmOnItemClickLitenerPurchase(new MerchantsAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            if (position < promotions_.size()) {
                                                Intent intent;
                                                if ((CustomApplication.getInstance()).UserInfos.size() > 0) {
                                                    intent = new Intent(MerchantsListActivity.this, MakeOrderActivity.class);
                                                    intent.putExtra("promotions", (Serializable) promotions_.get(position));
                                                } else {
                                                    showToast(getString(R.string.Please_login));

                                                    intent = new Intent(MerchantsListActivity.this, LoginActivity.class);
                                                    intent.putExtra("Resource", (Serializable) promotions_.get(position));
                                                    if (!TextUtils.isEmpty(keywordEdittext.getText().toString())) {
                                                        intent.putExtra("title", keywordEdittext.getText().toString());
                                                    }
                                                    intent.putExtra("status", "MerchantsListActivity");
                                                }
                                                startActivity(intent);

                                            }
                                        }

                                    });


                                    // GROUPON items open group purchase detail by id. Everything
                                    // else goes through OpenDetail, which handles ads and title
                                    // tracking.
                                    merchantsAdapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            if (position < promotions_.size()) {
                                                MyLog.e("promotionType", "======222====" + promotions_.get(position).promotionType);
                                                if (promotions_.get(position).promotionType.equals("GROUPON")) {
                                                    Intent intent = new Intent(MerchantsListActivity.this, GroupPurchaseDetailActivity.class);
                                                    intent.putExtra("PurchaseId", String.valueOf(promotions_.get(position).id));
                                                    startActivity(intent);
                                                } else {
                                                    OpenDetail(position);
                                                }
                                            }
                                        }

                                    });
                                } else {

                                    // Every failure path ends in showerrer, which keeps loaded
                                    // items when appending and discards them when replacing.
                                    showerrer(is_drop_down);
                                }
                            } else {
                                showerrer(is_drop_down);
                            }
                        } else {
                            showerrer(is_drop_down);
                        }
                    }
                });
    }

    /**
     * Stops paging by setting DataStatus to 1. When appending, the empty view appears only if
     * nothing is loaded. When replacing, promotions_ is cleared and the empty view is always
     * shown.
     */
    public void showerrer(boolean is_drop_down) {
        DataStatus = 1;
        if (is_drop_down) {

            if (promotions_.size() == 0) {

                merchants_rl_.setVisibility(View.VISIBLE);
                merchants_sr_.setVisibility(View.GONE);
            }
        } else {
            promotions_.clear();
            merchants_rl_.setVisibility(View.VISIBLE);
            merchants_sr_.setVisibility(View.GONE);

        }

    }

    @OnClick(R.id.sbtn_nav_back)
    public void onNavBack() {
        onBack();
    }

    /**
     * Leaves search mode and puts the active criterion text back in the field. Building name,
     * trading area name and keyword are applied in that order, so if both a trading area and a
     * keyword are set, the keyword text is what remains.
     */
    @OnClick(R.id.btn_nav_cancel)
    public void onNavCancel() {
        key_rl_data.setVisibility(View.GONE);
        changeSearchStatus(false);
        if (mBusinessCriteria != null) {
            if (!TextUtils.isEmpty(mBusinessCriteria.buildingName)) {
                keywordEdittext.setText(mBusinessCriteria.buildingName == null ? "" : mBusinessCriteria.buildingName);
            }
            if (!TextUtils.isEmpty(mBusinessCriteria.tradingAreaName)) {
                keywordEdittext.setText(mBusinessCriteria.tradingAreaName == null ? "" : mBusinessCriteria.tradingAreaName);
            }
            if (!TextUtils.isEmpty(mBusinessCriteria.keyword)) {
                keywordEdittext.setText(mBusinessCriteria.keyword == null ? "" : mBusinessCriteria.keyword);
            }
        }
    }

    /**
     * Tapping the keyword view opens the keyword panel.
     */
    @OnClick(2131364204)
    public void onNavKeyword() {
        changeSearchStatus(true);
    }

    /**
     * Inflates the layout and toolbar, and uses the name extra as the title when present. initData
     * checks the same extra to choose between the title bar and the search bar.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_merchants);
        supportToolbar();
        if (getIntent().getStringExtra("name") != null) {

            setToolbarTitle(getIntent().getStringExtra("name"));
        }
    }

    /**
     * Wires the keyword field: clear button, focus, IME action and text watcher. initData calls it
     * after initKeyListView, so the watcher's list updates find keyListAdapter already created.
     */
    @Override
    protected void bindEvents() {
        // Empties the field, refocuses it, shows the keyboard, enters search mode and shows
        // history. The setText("") call also fires the text watcher, whose empty branch depends on
        // keyword_status.
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keywordEdittext.setText("");
                keywordEdittext.requestFocus();
                KeyBoardUtils.showSoftInput(mContext, keywordEdittext);
                key_rl_data.setVisibility(View.GONE);
                changeSearchStatus(true);
                showKeyHistory();
            }
        });

        keywordEdittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View arg0, boolean arg1) {
                // Gaining focus opens search mode; losing focus leaves the mode unchanged.
                if (arg1) {
                    changeSearchStatus(true);
                }
            }

        });

        keywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
                // The Search, Done and Send actions, and a hardware Enter key-down, all run
                // doSearch(false), which saves the text to history. Returning true consumes the
                // event so the IME does not act on it further.
                if (arg1 == EditorInfo.IME_ACTION_SEARCH || arg1 == EditorInfo.IME_ACTION_DONE || arg1 == EditorInfo.IME_ACTION_SEND
                        || (arg2 != null && KeyEvent.KEYCODE_ENTER == arg2.getKeyCode() && KeyEvent.ACTION_DOWN == arg2.getAction())) {
                    doSearch(false);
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
                if (s.length() > 0) {
                    showVisibilityClear(true);
                } else {
                    showVisibilityClear(false);
                }
                // Text written from a chosen suggestion skips this block, because
                // setKeywordEdittext raised selectedKeyword before setText.
                if (!selectedKeyword) {
                    String key = s.toString().trim();
                    if (key.length() > 0) {
                        keyword_status = 0;


                        // Clears old suggestions and chips at once, so they do not linger during
                        // the 500 ms delay before new ones arrive.
                        onKeyListDataSetChanged((new ArrayList<String>()), false);
                        onKeyGridDataSetChanged((new ArrayList<String>()));
                        // Updated before scheduling so each task can compare against it. For
                        // example, typing "ca" then "cat" within 500 ms: the "ca" task finds "cat"
                        // current and posts nothing, and only "cat" is sent.
                        currentSearchSuggest = key;
                        showSearchTip(key);

                    } else {
                        // Runs once per emptying of the field. Setting keyword_status to 1 before
                        // setText("") stops the nested watcher call from repeating this branch.
                        if (keyword_status == 0) {
                            key_rl_data.setVisibility(View.GONE);
                            keyword_status = 1;

                            keywordEdittext.setText("");
                            changeSearchStatus(true);
                            showKeyHistory();
                        }
                    }
                }
                // Cleared after every change, so only the single change triggered by a selected
                // suggestion is skipped.
                selectedKeyword = false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showVisibilityClear(boolean isVisibility) {
        clearView.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets up the handler, DAO, key list and events, then picks the first load from the intent
     * extras. A debtorId triggers a merchant listing. tagId triggers a listing by tag; otherwise a
     * keyword extra triggers a keyword search, and TradingArea_keyword triggers a facet-returning
     * criteria search. The scroll and refresh listeners registered below repeat this precedence
     * for later pages.
     */
    @Override
    protected void initData() {
        keyworkDao = new PromotionKeyworkDao(this);
        // Executor tasks post SUGGEST_WHAT here, so the suggestion request is issued from this
        // handler instead of the executor thread.
        mMyHandler = new BaseActivity.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == SUGGEST_WHAT) {
                    getSuggestPromo((String) msg.obj);
                }
            }
        };

        showProgressDialog();
        initLogin();
        // Type 1 is the default criteria type; a trading-area start switches it to 0.
        mBusinessCriteria.type = 1;
        mLayoutInflater = LayoutInflater.from(this);
        keywordEdittext.setHint(getString(R.string.Search_promotion));
        keywordEdittext.setTextColor(getResources().getColor(R.color.promotion_hot_tv)); // 字体颜色
        initKeyListView();
        bindEvents();
        showKeyHistory();
        // Created after showKeyHistory and before any load. getSuggestPromo checks it for null,
        // since onDestroy clears it.
        mResourceApi = new ResourceApi(LOG_TAG);
        if (getIntent().getStringExtra("com.lannoro.yp.debtorId") != null) {
            showGeneralProgressDialog("", new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();

                }
            });

            // Debtor listing: type 1, empty sortBy, page 0 and a fixed size of 10.
            loadNetworkData(1, "", 0, 10);
        }

        if (getIntent().getStringExtra("name") != null) {
            merchants_ll_app_bar.setVisibility(View.VISIBLE);
            merchants_ll_app_search_bar.setVisibility(View.GONE);
        } else {
            merchants_ll_app_bar.setVisibility(View.GONE);
            merchants_ll_app_search_bar.setVisibility(View.VISIBLE);
        }


        if (getIntent().getStringExtra("tagId") != null) {
            keywordEdittext.setText(getIntent().getStringExtra("keyword"));
            // The tag path calls the same listing API with type 0 and passes the tag id in the
            // sortBy slot.
            loadNetworkData(0, getIntent().getStringExtra("tagId"), page, pageSize);
        } else {
            if (getIntent().getStringExtra("keyword") != null) {
                keywordEdittext.setText(getIntent().getStringExtra("keyword"));
                // The keyword is stored on the criteria too, although the keyword Search reads the
                // field text directly.
                mBusinessCriteria.keyword = keywordEdittext.getText().toString();
                Search(0, pageSize, false);
            }
            if (getIntent().getStringExtra("TradingArea_keyword") != null) {
                // Offsets the list by 45 dp at the top and 5 dp on the other sides; dip2px
                // converts these to pixels for the current screen density.
                int margin = DensityUtils.dip2px(this, 5);
                int top_height = DensityUtils.dip2px(this, 45);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                params.setMargins(margin, top_height, margin, margin);
                merchants_sr_.setLayoutParams(params);
                keywordEdittext.setText(getIntent().getStringExtra("TradingArea_keyword"));
                mBusinessCriteria.type = 0;
                // The type extra must be present here. The value "building" fills buildingName,
                // and any other value fills tradingAreaName.
                if (getIntent().getStringExtra("type").equals("building")) {
                    mBusinessCriteria.buildingName = keywordEdittext.getText().toString();
                } else {
                    mBusinessCriteria.tradingAreaName = keywordEdittext.getText().toString();
                }
                // getFacet is true so the filter lists and drop-down menu get built. Appending
                // into the still-empty list has the same effect as replacing it.
                Search(0, true, true);
            }
        }


        merchants_rv_.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int status = 0;

                // Pages only when at least 10 items are loaded, fewer than the server total, the
                // last page had results, and the list has come to rest at its end. For example, 10
                // loaded of 23 moves page to 1 and fetches items 11 to 20.
                if ((promotions_.size() > 0) && (promotions_.size() >= 10) && (promotions_.size() < totalElements) && (DataStatus == status) && isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    merchants_rl_progress.setVisibility(View.VISIBLE);
                    page++;


                    // Same precedence as initData. checkCategoryByKeyword removes tagId, so after
                    // a typed search this chooses among the remaining branches.
                    if (getIntent().getStringExtra("tagId") != null) {
                        loadNetworkData(0, getIntent().getStringExtra("tagId"), page, pageSize);

                    } else {
                        if (getIntent().getStringExtra("keyword") != null) {
                            Search(page, pageSize, true);
                        } else {
                            if (getIntent().getStringExtra("TradingArea_keyword") != null) {
                                Search(page, false, true);

                            } else {
                                loadNetworkData(1, "", page, pageSize);
                            }
                        }
                    }
                }
            }
        });

        merchants_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 0 and an empty list are applied before the request, and the adapter is told
                // about the empty list at once, so no stale rows stay on screen.
                page = 0;
                promotions_.clear();

                if (merchantsAdapter != null) {
                    merchantsAdapter.initDatas(promotions_);
                    merchantsAdapter.notifyDataSetChanged();
                }
                if (getIntent().getStringExtra("tagId") != null) {
                    loadNetworkData(0, getIntent().getStringExtra("tagId"), page, pageSize);

                } else {
                    if (getIntent().getStringExtra("keyword") != null) {
                        Search(page, pageSize, false);
                    } else {
                        if (getIntent().getStringExtra("TradingArea_keyword") != null) {
                            Search(page, true, false);

                        } else {
                            loadNetworkData(1, "", page, pageSize);
                        }
                    }
                }
            }
        });


    }


    /**
     * True when the visible extent plus the scroll offset reaches the full range. For example,
     * extent 800 with offset 1200 against range 2000 gives true. A list shorter than the view has
     * offset 0 and extent equal to range, so it also counts as at the bottom.
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * Merchant listing by the debtorId and categorieId extras, with type and sortBy passed
     * straight to the API. Each non-empty page is appended to promotions_. A new adapter and
     * layout manager are attached on every such page, with an item listener for ads and promotion
     * detail and a purchase listener with the login split.
     */
    private void loadNetworkData(int type, String sortBy, int page, int pageSize) {
        mResourceApi.searcherchants(
                getIntent().getStringExtra("com.lannoro.yp.debtorId"),
                getIntent().getStringExtra("com.lannoro.yp.categorieId")
                , type, sortBy, page, pageSize, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        // Unlike the two Search methods, an error here shows the empty view even
                        // when items are already loaded.
                        merchants_rl_.setVisibility(View.VISIBLE);
                        merchants_sr_.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFinish() {
                        hideProgressDialog();
                        merchants_rl_progress.setVisibility(View.GONE);
                        merchants_sr_.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        if (json.optBoolean("success", false)) {
                            JSONObject promotions_obj = json.optJSONObject("promotions");
                            if (promotions_obj != null) {

                                JSONArray promotions_array = promotions_obj.optJSONArray("content");
                                totalElements = promotions_obj.optInt("totalElements");
                                promotions = Promotion.decoding(promotions_array);

                                if (promotions.size() > 0) {
                                    for (int i = 0; i < promotions.size(); i++) {
                                        promotions_.add(promotions.get(i));
                                    }
                                    merchants_rl_.setVisibility(View.GONE);
                                    merchants_sr_.setVisibility(View.VISIBLE);

                                    merchantsAdapter = new MerchantsAdapter(MerchantsListActivity.this, promotions_);

                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MerchantsListActivity.this);
                                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    merchants_rv_.setLayoutManager(linearLayoutManager);
                                    merchants_rv_.setAdapter(merchantsAdapter);


                                    merchantsAdapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            if (position < promotions_.size()) {

                                                if (promotions_.get(position).isAds()) {
                                                    clickAdvertise(MerchantsListActivity.this, promotions_.get(position).advertise);

                                                } else {
                                                    IntentBuilder.startPromotionDetailActivity(mContext, new ResourceBundle(promotions_.get(position)));
                                                }

                                            }
                                        }

                                    });

                                    merchantsAdapter.setmOnItemClickLitenerPurchase(new MerchantsAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Intent intent;
                                            // Logged-in users go to MakeOrderActivity. Others get
                                            // a toast and LoginActivity with the promotion, the
                                            // keyword as title and a status naming this activity.
                                            if ((CustomApplication.getInstance()).UserInfos.size() > 0) {
                                                if (position >= promotions_.size()) {
                                                    return;
                                                }
                                                intent = new Intent(MerchantsListActivity.this, MakeOrderActivity.class);
                                                intent.putExtra("promotions", (Serializable) promotions_.get(position));
                                            } else {
                                                showToast(getString(R.string.Please_login));

                                                intent = new Intent(MerchantsListActivity.this, LoginActivity.class);
                                                intent.putExtra("Resource", (Serializable) promotions_.get(position));
                                                if (!TextUtils.isEmpty(keywordEdittext.getText().toString())) {
                                                    intent.putExtra("title", keywordEdittext.getText().toString());
                                                }
                                                intent.putExtra("status", "MerchantsListActivity");
                                            }
                                            startActivity(intent);

                                        }

                                    });


                                } else {
                                    if (promotions_.size() == 0) {
                                        merchants_rl_.setVisibility(View.VISIBLE);
                                        merchants_sr_.setVisibility(View.GONE);

                                    }
                                }
                            } else {
                                if (promotions_.size() == 0) {
                                    merchants_rl_.setVisibility(View.VISIBLE);
                                    merchants_sr_.setVisibility(View.GONE);

                                }
                            }
                        } else {
                            if (promotions_.size() == 0) {
                                merchants_rl_.setVisibility(View.VISIBLE);
                                merchants_sr_.setVisibility(View.GONE);

                            }
                        }
                    }
                });
    }

    /**
     * Reports a browse click for the item at position. The label is built from its category id and
     * promotion type; for example, categoriesId 5 and type GROUPON give COUP_BR_5_GROUPON. Errors
     * are ignored and the response is only logged.
     */
    public void Browse_click(String location, int position) {
        mResourceApi.Browse_click(location, String.valueOf(promotions_.get(position).id), "COUP_" + "BR_" + promotions_.get(position).categoriesId + "_" + promotions_.get(position).promotionType, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject json) {
                Log.e("json", "===========" + json);
            }
        });
    }

    /**
     * Ads open their target through clickAdvertise. Other items open promotion detail and track
     * fullTitle, or shortTitle when fullTitle is empty.
     */
    public void OpenDetail(int position) {
        if (promotions_.get(position).isAds()) {
            clickAdvertise(this, promotions_.get(position).advertise);

        } else {
            IntentBuilder.startPromotionDetailActivity(MerchantsListActivity.this, new ResourceBundle(promotions_.get(position)));
            GAUtils.trackBarPromotion(TextUtils.isEmpty(promotions_.get(position).fullTitle) ? promotions_.get(position).shortTitle : promotions_.get(position).fullTitle);

        }
    }

    /**
     * Cancels outstanding requests and clears mResourceApi, so a late getSuggestPromo call does
     * nothing. shutdownNow drops queued suggestion tasks and interrupts any running one.
     */
    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        scheduledExecutor.shutdownNow();
        super.onDestroy();
    }

    /**
     * While search mode is open, Back closes the keyword panel instead of leaving the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (searchStatus) {
                changeSearchStatus(false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Switches the top bar between search mode and normal mode. Leaving search mode also hides the
     * soft keyboard.
     */
    private void changeSearchStatus(boolean flag) {
        if (searchStatus == flag) {
            return;
        }
        searchStatus = flag;
        if (flag) {
            backBtn.setVisibility(View.GONE);
            leftView.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.GONE);
            keyLayout.setVisibility(View.VISIBLE);
        } else {
            KeyBoardUtils.hideSoftInput(mContext, keywordEdittext);
            backBtn.setVisibility(View.VISIBLE);
            leftView.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
            rightView.setVisibility(View.VISIBLE);
            keyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter starts with no rows. Row clicks either clear history or search the row text
     * after delHTMLTag removes markup from it and the text is tracked.
     */
    private void initKeyListView() {
        keyListAdapter = new SuggestAdapter(mContext, "", new ArrayList<String>());
        keyListView.setAdapter(keyListAdapter);
        keyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> view, View v, int position, long id) {
                // With history shown, the last row is the clear-record entry. For example, 3 saved
                // keywords give 4 rows, and position 3 deletes them all.
                if (mShowHistory && position == keyListAdapter.getCount() - 1) {
                    deleteKeyHistory();
                } else {
                    String content = keyListAdapter.getItem(position);
                    if (content != null) {
                        content = StringUtils.delHTMLTag(content);
                        GAUtils.trackPromotion(content);
                        setKeywordEdittext(content);
                    }
                }
            }
        });
    }

    /**
     * Deletes every saved keyword and empties the list. mShowHistory drops to false, so later
     * clicks are treated as suggestions.
     */
    private void deleteKeyHistory() {
        keyworkDao.deleteAll();
        mShowHistory = false;
        keyListAdapter.clear();
        keyListAdapter.notifyDataSetChanged();
    }

    /**
     * Raising selectedKeyword first makes the watcher ignore this setText. Focus is moved only for
     * non-empty text, and doSearch(false) then saves the text to history.
     */
    private void setKeywordEdittext(String content) {
        selectedKeyword = true;
        keywordEdittext.setText(content);
        if (!TextUtils.isEmpty(content)) {
            KeyBoardUtils.setFocus(keywordEdittext);
        }
        doSearch(false);
    }

    /**
     * Saves non-empty text to history before searching; the two-argument overload searches without
     * saving.
     */
    private void doSearch(boolean isReset) {
        String content = keywordEdittext.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            keyworkDao.save(content);
        }
        doSearch(isReset, content);
    }

    /**
     * Opens the ad target by targetType, which must be non-null. WEBSITE opens a web view titled
     * with name, and BUSINESS, EVENT and PROMOTION open their detail screens with targetLocation
     * as the resource. Any other type opens nothing, but the click is still reported, with
     * debtorId when the intent has one, and tracked by name.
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
        if (getIntent().getStringExtra("com.lannoro.yp.debtorId") != null) {
            mResourceApi.clickAdvertise(group, id, getIntent().getStringExtra("com.lannoro.yp.debtorId"), new StringCallback() {
                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onResponse(String str) {


                }
            });
        } else {
            mResourceApi.clickAdvertise(group, id, new StringCallback() {
                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onResponse(String str) {


                }
            });
        }
        GAUtils.trackClickAdvertise(name);
    }

    /**
     * A null ad is ignored; otherwise its fields are unpacked into the full overload.
     */
    public void clickAdvertise(Activity activity, Advertise ad) {
        if (ad == null) {
            return;
        }
        clickAdvertise(activity, ad.id, ad.group, ad.name, ad.targetType, ad.targetLocation);
    }

    /**
     * Hides the keyboard and drops queued suggestion messages before searching, so a suggestion
     * request still waiting in the queue is not sent once results load.
     */
    private void doSearch(boolean isReset, String keyword) {
        KeyBoardUtils.hideSoftInput(mContext, keywordEdittext);
        if (mBusinessCriteria == null) {
            return;
        }

        mMyHandler.removeCallbacksAndMessages(null);
        checkCategoryByKeyword(isReset, keyword);
        GAUtils.trackSearchPromotion(keyword);
    }

    /**
     * Closes the panel, empties the current results, sets the keyword on the criteria and removes
     * the tagId extra, so later paging and refresh no longer take the tag branch. It then runs a
     * replacing criteria search from page 0.
     */
    private void checkCategoryByKeyword(boolean isReset, String keyword) {
        changeSearchStatus(false);
        promotions_.clear();


        mBusinessCriteria.keyword = keyword;
        getIntent().removeExtra("tagId");
        doFilter(false);
    }

    /**
     * Common path for every filter change. It shows progress, optionally resets the criteria
     * filters and the staged dialog selection, clears advertise state on the criteria, and sets
     * page to 0. It then runs a criteria search that replaces the list and does not re-read
     * facets.
     */
    private void doFilter(boolean isReset) {
        showProgressDialog();
        if (isReset) {
            if (mBusinessCriteria != null) {
                mBusinessCriteria.resetFilter();
            }
            // filterCriteria stays null until initDropDownMenu runs, so a reset before the first
            // facet response touches only the criteria.
            if (filterCriteria != null) {
                filterCriteria.resetFilter();
            }
        }

        mBusinessCriteria.clearAdvertise();
        page = 0;
        Search(0, false, false);
    }

    /**
     * Accepts either an object with suggestions and subCategories arrays, or a bare array of
     * suggestions; missing parts become empty lists. Results are applied only while keyword_status
     * is 0, so they cannot replace history shown after the field was emptied. Parse errors are
     * swallowed and leave the list as it was.
     */
    private void getSuggestPromo(String keyword) {
        if (mResourceApi != null && !TextUtils.isEmpty(keyword)) {
            mResourceApi.getSuggestPromo(keyword, new StringCallback() {

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onResponse(String json) {
                    try {
                        Object object = new JSONTokener(json).nextValue();
                        ArrayList<String> suggestions = null;
                        ArrayList<String> subCategories = null;
                        if (object instanceof JSONObject) {
                            JSONObject root = (JSONObject) object;
                            suggestions = JSONUtils.decodingList(root.optJSONArray("suggestions"));
                            subCategories = JSONUtils.decodingList(root.optJSONArray("subCategories"));
                        } else if (object instanceof JSONArray) {
                            suggestions = JSONUtils.decodingList(new JSONArray(json));
                        }
                        if (suggestions == null) {
                            suggestions = new ArrayList<>();
                        }
                        if (subCategories == null) {
                            subCategories = new ArrayList<>();
                        }
                        if (keyword_status == 0) {
                            onKeyListDataSetChanged(suggestions, false);
                            onKeyGridDataSetChanged(subCategories);
                        }
                    } catch (Exception e) {
                    }

                }
            });
        }
    }

    /**
     * The clear-record row is appended only when history exists. An empty history leaves the list
     * empty, with mShowHistory true.
     */
    private void showKeyHistory() {
        List<String> history = keyworkDao.getKeyworks();
        if (!history.isEmpty()) {
            history.add(getString(R.string.search_clear_record));
        }
        onKeyListDataSetChanged(history, true);
    }

    /**
     * INVISIBLE rather than GONE keeps the divider and the more view taking space when no
     * subcategories are returned. The chips are rebuilt from scratch on every call.
     */
    private void onKeyGridDataSetChanged(List<String> subCategories) {
        int status = subCategories.isEmpty() ? View.INVISIBLE : View.VISIBLE;
        keyLineView.setVisibility(status);
        keyMoreView.setVisibility(status);
        keyRowLayout.removeAllViews();
        if (!subCategories.isEmpty()) {
            // Chips are at least 50 dp wide, with 15 dp horizontal and 5 dp vertical padding, all
            // converted to pixels for this screen.
            int minWidth = DensityUtils.dip2px(mContext, 50);
            int padding = DensityUtils.dip2px(mContext, 15);
            int verticalPadding = DensityUtils.dip2px(mContext, 5);
            int textColor = ContextCompat.getColor(mContext, R.color.normal_textcolor);
            for (String item : subCategories) {
                TextView tv = createTextView(mContext, item, textColor, padding, verticalPadding);
                tv.setMinWidth(minWidth);
                tv.setOnClickListener(keyRowClickListener);
                keyRowLayout.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * The tag holds the same text as the label, and keyRowClickListener searches it on tap.
     */
    private TextView createTextView(Context context, String text, int textColor, int horizontalPadding, int verticalPadding) {
        TextView tv = new TextView(context);
        tv.setTag(text);
        tv.setText(text);
        tv.setBackgroundResource(R.drawable.category_selector_style);
        tv.setTextColor(textColor);
        tv.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        tv.setClickable(true);
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /**
     * Ignored while mIsSearch is set. Otherwise it records whether the new rows are history, which
     * initKeyListView uses to treat the last row as the clear entry.
     */
    private void onKeyListDataSetChanged(List<String> datas, boolean isShowHistory) {
        if (keyListAdapter != null && !mIsSearch) {
            mShowHistory = isShowHistory;
            keyListAdapter.initDatas(datas);
            keyListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each keystroke schedules its own task. Only the one whose text still matches
     * currentSearchSuggest after 500 ms posts a request.
     */
    private void showSearchTip(String result) {
        scheduledExecutor.schedule(new SearchSuggestThread(result), SEARCH_TIME, TimeUnit.MILLISECONDS);
    }

    /**
     * Debounce task. After the delay it posts SUGGEST_WHAT only if its text still equals
     * currentSearchSuggest, so only the last keystroke in a burst reaches the server.
     */
    class SearchSuggestThread implements Runnable {

        String newText;

        public SearchSuggestThread(String newText) {
            this.newText = newText;
        }

        @Override
        public void run() {
            if (mIsSearch) {
                return;
            }
            if (newText != null && newText.equals(currentSearchSuggest)) {
                mMyHandler.sendMessage(mMyHandler.obtainMessage(SUGGEST_WHAT, newText));
            }
        }
    }

    /**
     * Returns at once when PermissionUtils.checkSelfPermission reports false for coarse location.
     * The manager is created once; its start callback shows a cancellable progress dialog, and
     * cancelling that dialog stops positioning. A fix is saved to preferences and to the
     * application, written onto the criteria, and followed by a refiltered load.
     */
    protected void startPositioning() {
        if (!PermissionUtils.checkSelfPermission(MerchantsListActivity.this, GlobalConsts.Permissions.REQUEST_LOCATION, "android.permission.ACCESS_COARSE_LOCATION")) {
            return;
        }
        if (mLocationManager == null) {
            mLocationManager = new LocationManager(MerchantsListActivity.this, new LocationManager.onLocationListener() {

                @Override
                public void onStart() {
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
                public void onSuccess(AMapLocation aLocation) {
                    MyLocation location = new MyLocation(aLocation.getCity(), aLocation.getAddress(), aLocation.getLatitude(), aLocation.getLongitude(), aLocation.getAccuracy());
                    SharedPreferencesManager.setLocation(MerchantsListActivity.this, location);
                    CustomApplication.setLocation(location);
                    hideProgressDialog();
                    double latitude = CustomApplication.getLocation().latitude;
                    double longitude = CustomApplication.getLocation().longitude;
                    mBusinessCriteria.setLocation(latitude, longitude, 0);
                    // Only a fix started from the distance sort row changes the sort. Other fixes
                    // only update the location before refiltering.
                    if (positionBySort) {
                        if (mDropDownMenu != null) {
                            mDropDownMenu.setTabText(SORT_MENU_INDEX, getString(R.string.By_distance));
                        }
                        mPromotionSorting.sortBy = sortIndex;
                    }
                    doFilter(false);
                    // Cleared after the reload, so a later fix does not relabel the sort tab
                    // again.
                    positionBySort = false;
                }

                @Override
                public void onFail() {
                    // On failure no search runs, and the sortBy already set by the sort popup
                    // stays in place.
                    showToast(R.string.map_location_failure);
                    hideProgressDialog();
                }
            });
        }
        mLocationManager.startPositioning();
    }

    /**
     * Builds the two-level type popup. Parent rows 0 and 1 set promotionType to that index, clear
     * promotionTypeOther and filter at once. The Coupon row fills the child list with type entries
     * 0, 2, 3 and 4 and waits for a child pick.
     */
    private void addTypeView() {
        // The preferential_type array needs at least five entries, since indexes 0 to 4 are read
        // below.
        final String[] type = getResources().getStringArray(R.array.preferential_type);
        final List<String> list = new ArrayList<>();
        final List<String> voucherAreas = new ArrayList<>();
        list.add(type[0]);
        list.add(type[1]);
        list.add(getString(R.string.Coupon));
        View popupView = mLayoutInflater.inflate(R.layout.category_dropdown_listviews, null);
        ListView parentListView = popupView.findViewById(R.id.parentListView);
        parentListView.setBackgroundResource(R.color.white);
        ListView childListView = popupView.findViewById(R.id.childListView);
        parentListView.setBackgroundResource(R.color.white);
        CoupoAdapter = new CustomActivity.TypeDropDownAdapter_(this, list, 0);
        parentListView.setAdapter(CoupoAdapter);
        parentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                CoupoAdapter.setCheckItem(position);
                if (position == 0 || position == 1) {
                    mBusinessCriteria.promotionTypeOther = "";
                    mPreferentialTypeSorting.promotionType = position;
                    doFilter(false);
                    mDropDownMenu.setTabText(getString(R.string.business_coupon_info));
                    mDropDownMenu.closeMenu();
                    voucherAreas.clear();
                    // VoucherAreaAdapter is assigned further down. This listener reads it only on
                    // a click, which happens after that assignment.
                    VoucherAreaAdapter.notifyDataSetChanged();
                } else {
                    voucherAreas.clear();
                    voucherAreas.add(type[0]);
                    voucherAreas.add(type[2]);
                    voucherAreas.add(type[3]);
                    voucherAreas.add(type[4]);
                    VoucherAreaAdapter.setCheckItem(-1);
                }
            }
        });

        VoucherAreaAdapter = new CustomActivity.TypeDropDownAdapter_(this, voucherAreas, -1);
        childListView.setAdapter(VoucherAreaAdapter);
        childListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                VoucherAreaAdapter.setCheckItem(position);
                // Child row 0 shows the parent tab text and the other rows show the child's own
                // text.
                mDropDownMenu.setTabText(position == 0 ? CoupoAdapter.getTabText() : VoucherAreaAdapter.getTabText());
                mDropDownMenu.closeMenu();

                // Child row 0 keeps promotionType 0 and lists CASH, DISCOUNT and GIFT in
                // promotionTypeOther. Child row n above 0 sends promotionType n + 1; for example,
                // row 1, labelled type[2], sends 2.
                if (position == 0) {
                    mPreferentialTypeSorting.promotionType = 0;
                    mBusinessCriteria.promotionTypeOther = "CASH,DISCOUNT,GIFT";
                } else {
                    mBusinessCriteria.promotionTypeOther = "";
                    mPreferentialTypeSorting.promotionType = position + 1;
                }
                doFilter(false);
            }
        });

        // popupViews must follow tab order, because initDropDownMenu hands it to DropDownMenu
        // alongside the tab titles.
        popupViews.add(popupView);
    }

    /**
     * Builds a sort popup, each call with its own adapter and ListView. Row 1 is distance sort: it
     * starts positioning and defers the search until a fix arrives. Any other row zeroes the
     * criteria location and filters at once, but only when sortBy actually changes. For example,
     * moving from sort 0 to row 2 reloads, while picking row 2 again does nothing.
     */
    private void addSortView() {
        final String[] sorts = getResources().getStringArray(R.array.preferential_sorts);
        final CustomActivity.ListDropDownAdapter sortAdapter = new CustomActivity.ListDropDownAdapter(this, Arrays.asList(sorts));
        ListView sortView = new ListView(this);
        sortView.setBackgroundResource(R.color.white);
        sortView.setAdapter(sortAdapter);
        sortView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                sortIndex = position;
                if (position == 1) {
                    positionBySort = true;
                    startPositioning();
                } else {
                    mBusinessCriteria.setLocation(0, 0, 0);
                }
                sortAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.category_sort) : sorts[position]);
                mDropDownMenu.closeMenu();
                if (mPromotionSorting.sortBy != position) {
                    mPromotionSorting.sortBy = position;
                    if (position != 1) {
                        doFilter(false);
                    }
                }
            }
        });

        popupViews.add(sortView);
    }

    /**
     * Popup contents in tab order, filled by the add*View methods during initDropDownMenu.
     */
    private List<View> popupViews = new ArrayList<>();

    /**
     * Last sort row picked; a successful location fix copies it into sortBy.
     */
    private int sortIndex = 0;
    /**
     * Expanded state of the subcategory, district, bank card and member card sections: 0 means at
     * most nine items shown, and 1 means the full list. Header clicks in the filter dialog toggle
     * them.
     */
    private int centent_status = 0;
    private int location_status = 0;
    private int card_status = 0;
    private int vip_status = 0;
    /**
     * Passed to DropDownMenu in initDropDownMenu. Any message closes the menu and, if no filter
     * dialog is open, builds one. The dialog is shown first, then its content and window settings
     * are applied. Dismissing it nulls the field so the next message builds a fresh one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mDropDownMenu.closeMenu();
            if (dialog == null) {
                dialog = new AlertDialog.Builder(MerchantsListActivity.this, R.style.MyDialog).create();
                dialog.show();
                View view = mLayoutInflater.inflate(R.layout.category_window_filter, null);
                initSieve(view, dialog);
                dialog.setContentView(view);
                Window dialogWindow = dialog.getWindow();
                // Clearing these flags lets text fields inside the dialog bring up the soft
                // keyboard.
                dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                DisplayMetrics d = getResources().getDisplayMetrics();
                int screenWidth = d.widthPixels;
                int screenHeight = d.heightPixels;
                dialogWindow.setGravity(Gravity.TOP | Gravity.END);
                dialogWindow.setWindowAnimations(R.style.RightDialog);
                // Width is screen width times 2 / 2.6, about 77 percent. For example, 1080 px
                // gives 2160 / 2.6 = 830.8, truncated to 830, with full screen height at the
                // top-end edge.
                dialogWindow.setLayout((int) (screenWidth * 2 / 2.6), screenHeight); // 宽度
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface arg0) {
                        dialog = null;
                    }
                });
            }
        }
    };
    /**
     * Selections staged in the side dialog, copied into mBusinessCriteria only when confirm is
     * pressed. It is created in initDropDownMenu and replaced on reset.
     */
    private FilterCriteria filterCriteria;

    //----------------列表选择监听----------------//
    RecyclerView filter_rl_classification, filter_rl_category, filter_rv_vip, filter_rl_Location;
    //-------------------按钮监听------------------//
    RelativeLayout filter_tl_classification, filter_tl_category, filter_tl_vip, filter_tl_Location;
    ImageView filter_iv_vip, filter_iv_classification, filter_iv_category, filter_iv_Location;

    /**
     * Non-null only while the filter dialog is open; its dismiss listener clears it.
     */
    private AlertDialog dialog;
    /**
     * Card setup prompt. It is non-null while showing, so only one prompt is created at a time,
     * and either button clears it.
     */
    public AlertDialog builder;

    /**
     * Staged id selections, one list per filter section. The lists start null and are created on
     * the first tap. resetFilter replaces all six with empty lists, and each selected* query
     * treats null as not selected.
     */
    class FilterCriteria {

        public List<Long> categoriesIds;

        public List<Long> subCategoryIds;

        public List<Long> areaIds;

        public List<Long> districtIds;

        public List<Long> discountCardIds;

        public List<Long> typeIds;

        public void resetFilter() {
            categoriesIds = new ArrayList<>();
            subCategoryIds = new ArrayList<>();
            areaIds = new ArrayList<>();
            districtIds = new ArrayList<>();
            discountCardIds = new ArrayList<>();
            typeIds = new ArrayList<>();
        }

        public boolean selectedCategoriesIds(long id) {
            return categoriesIds == null ? false : categoriesIds.contains(id);
        }

        public boolean selectedSubCategoryIds(long id) {
            return subCategoryIds == null ? false : subCategoryIds.contains(id);
        }

        public boolean selectedArea(long id) {
            return areaIds == null ? false : areaIds.contains(id);
        }

        public boolean selectedDistrictIds(long id) {
            return districtIds == null ? false : districtIds.contains(id);
        }

        public boolean selectedDiscountCard(long id) {
            return discountCardIds == null ? false : discountCardIds.contains(id);
        }

        public boolean selectedTypeIds(long id) {
            return typeIds == null ? false : typeIds.contains(id);
        }
    }

    /**
     * Builds tabs and popups in matching order: an optional category tab, then sort, type and sort
     * popups under headers 1 to 3. With categories there are four tabs, and without them three. It
     * is called once, after the first facet response, and it also creates filterCriteria, which
     * the filter dialog relies on.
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
        List<String> tabs = new ArrayList<>();
        if (categories_list != null && categories_list.size() > 0) {
            tabs.add(headers[0]);
        }
        tabs.add(headers[1]);
        tabs.add(headers[2]);
        tabs.add(headers[3]);
        View contentView = mLayoutInflater.inflate(R.layout.fragment_recycler, null, false);
        // The handler passed here is the one that opens the side filter dialog; the content view
        // comes from fragment_recycler, inflated without a parent.
        mDropDownMenu.setDropDownMenu(tabs, false, popupViews, contentView, handler);
        mDropDownMenu.setOnHandoverListener(new DropDownMenu.OnHandoverListener() {
            @Override
            public void onGridView() {

            }

            @Override
            public void onListView() {

            }

            @Override
            public void onClose(int position) {

            }
        });
    }

    /**
     * Keeps ids and names in parallel lists so that the row position picks both. A row click
     * labels the tab (category_label for the All row), sets categoryId and calls doFilter(true).
     * That call resets the criteria filters and the staged dialog selection after categoryId has
     * been set.
     */
    private void addCategoriesView() {
        if (categories_list == null) {
            return;
        }
        final List<String> list = new ArrayList<>();
        final List<Long> list_id = new ArrayList<>();
        for (int i = 0; i < categories_list.size(); i++) {
            list_id.add(categories_list.get(i).getId());
            list.add(categories_list.get(i).getName());
        }
        final CustomActivity.ListDropDownAdapter typeAdapter = new CustomActivity.ListDropDownAdapter(this, list);
        ListView typeView = new ListView(this);
        typeView.setBackgroundResource(R.color.white);
        typeView.setAdapter(typeAdapter);
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.category_label) : list.get(position));
                mDropDownMenu.closeMenu();
                mBusinessCriteria.categoryId = list_id.get(position);
                doFilter(true);
            }
        });
        popupViews.add(typeView);
    }

    /**
     * Fills the freshly inflated filter dialog. The member-card row is shown and the full-day
     * switch hidden. The subcategory, bank card, member card and district sections each start with
     * at most nine items, or are hidden when their list is empty. It wires reset, confirm, the
     * section expand toggles and the member-card checkbox, and keeps the view references in fields
     * for the init* methods.
     */
    private void initSieve(final View v, final Dialog dialog) {

        RelativeLayout filter_rl_vip = v.findViewById(R.id.filter_rl_vip);
        filter_rl_vip.setVisibility(View.VISIBLE);
        final CheckBox filter_cb_vip = v.findViewById(R.id.filter_cb_vip);
        LinearLayout fullDayOpen_switch_ll = (LinearLayout) v.findViewById(R.id.fullDayOpen_switch_ll);
        fullDayOpen_switch_ll.setVisibility(View.GONE);

        //----------------列表选择监听----------------//
        filter_rl_classification = (RecyclerView) v.findViewById(R.id.filter_rl_classification);
        filter_tl_classification = (RelativeLayout) v.findViewById(R.id.filter_tl_classification);
        filter_iv_classification = (ImageView) v.findViewById(R.id.filter_iv_classification);

        filter_rl_category = (RecyclerView) v.findViewById(R.id.filter_rl_category);

        filter_rv_vip = v.findViewById(R.id.filter_rv_vip);
        filter_rl_Location = (RecyclerView) v.findViewById(R.id.filter_rl_Location);


        filter_tl_category = (RelativeLayout) v.findViewById(R.id.filter_tl_category);
        filter_tl_vip = v.findViewById(R.id.filter_tl_vip);
        RelativeLayout filter_tl_type = v.findViewById(R.id.filter_tl_type);
        RecyclerView filter_rl_type = v.findViewById(R.id.filter_rl_type);
        filter_tl_Location = (RelativeLayout) v.findViewById(R.id.filter_tl_Location);
        filter_iv_Location = (ImageView) v.findViewById(R.id.filter_iv_Location);
        filter_iv_category = (ImageView) v.findViewById(R.id.filter_iv_category);
        filter_iv_vip = v.findViewById(R.id.filter_iv_vip);

        if (tags_list != null && tags_list.size() > 0) {

            List<BeanTag> newtags_list = new ArrayList<>();
            for (int i = 0; i < tags_list.size(); i++) {
                // Only the first nine items show while collapsed. For example, 14 tags show
                // indexes 0 to 8 until the section header is tapped.
                if (i < 9) {

                    newtags_list.add(tags_list.get(i));
                }
            }
            initclassification(newtags_list);
        } else {
            filter_tl_classification.setVisibility(View.GONE);
            filter_rl_classification.setVisibility(View.GONE);
        }

        if (tcategory_list != null && tcategory_list.size() > 0) {
            List<BeanTag> newtcategory_list = new ArrayList<>();
            for (int i = 0; i < tcategory_list.size(); i++) {
                if (i < 9) {

                    newtcategory_list.add(tcategory_list.get(i));
                }
            }
            initdiscountCard(newtcategory_list);

        } else {
            filter_tl_category.setVisibility(View.GONE);
            filter_rl_category.setVisibility(View.GONE);
        }

        if (vip_list != null && vip_list.size() > 0) {
            List<BeanTag> newvip_list = new ArrayList<>();
            for (int i = 0; i < vip_list.size(); i++) {
                if (i < 9) {

                    newvip_list.add(vip_list.get(i));
                }
            }
            initdiscountCardVip(newvip_list);

        } else {
            filter_tl_vip.setVisibility(View.GONE);
            filter_rv_vip.setVisibility(View.GONE);
        }


        if (Location_list != null && Location_list.size() > 0) {
            List<BeanTag> newvip_list = new ArrayList<>();
            for (int i = 0; i < Location_list.size(); i++) {
                if (i < 9) {

                    newvip_list.add(Location_list.get(i));
                }
            }
            initclassLocation(newvip_list);

        } else {
            filter_tl_Location.setVisibility(View.GONE);
            filter_rl_Location.setVisibility(View.GONE);
        }


        //-------------------按钮监听------------------//
        RelativeLayout Sieve_filter_reset, Sieve_filter_confirm;
        Sieve_filter_reset = (RelativeLayout) v.findViewById(R.id.Sieve_filter_reset);
        Sieve_filter_confirm = (RelativeLayout) v.findViewById(R.id.Sieve_filter_confirm);

        // Reset clears the card token, the checkbox and the staged selection, closes the dialog
        // and menu, then reloads via doFilter(true), which also resets the criteria filters.
        Sieve_filter_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBusinessCriteria.myDiscountCardToken = "";
                filter_status = false;
                filter_cb_vip.setChecked(false);
                filterCriteria = new FilterCriteria();
                dialog.dismiss();
                mDropDownMenu.closeMenu();
                doFilter(true);
            }
        });
        Sieve_filter_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies only district, subcategory, type and discount card ids. Copying into new
                // lists keeps later taps in the dialog from changing the criteria until the next
                // confirm, and a null staged list clears that criterion.
                filter_status = true;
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


                dialog.dismiss();
                mDropDownMenu.closeMenu();
                doFilter(false);
            }
        });

        //------------------按钮二级列表 展示 监听---------------//

        filter_tl_classification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap shows the full list with the open arrow; the next tap rebuilds the
                // first nine with the closed arrow. Staged selections survive both rebuilds.
                if (centent_status == 0) {
                    initclassification(tags_list);
                    filter_iv_classification.setImageResource(R.drawable.arrow_down_filter_no);
                    centent_status = 1;
                } else {

                    List<BeanTag> newtags_list = new ArrayList<>();
                    for (int i = 0; i < tags_list.size(); i++) {
                        if (i < 9) {

                            newtags_list.add(tags_list.get(i));
                        }
                    }
                    initclassification(newtags_list);
                    centent_status = 0;
                    filter_iv_classification.setImageResource(R.drawable.arrow_down_filter);
                }
            }
        });

        filter_tl_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (card_status == 0) {
                    initdiscountCard(tcategory_list);
                    card_status = 1;
                    filter_iv_category.setImageResource(R.drawable.arrow_down_filter_no);
                } else {
                    List<BeanTag> newtcategory_list = new ArrayList<>();
                    for (int i = 0; i < tcategory_list.size(); i++) {
                        if (i < 9) {

                            newtcategory_list.add(tcategory_list.get(i));
                        }
                    }
                    initdiscountCard(newtcategory_list);
                    card_status = 0;
                    filter_iv_category.setImageResource(R.drawable.arrow_down_filter);
                }
            }
        });
        // The member-card section toggles from its arrow image rather than its header row.
        filter_iv_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vip_status == 0) {
                    initdiscountCardVip(vip_list);
                    vip_status = 1;
                    filter_iv_vip.setImageResource(R.drawable.arrow_down_filter_no);
                } else {
                    List<BeanTag> newtcategory_list = new ArrayList<>();
                    for (int i = 0; i < vip_list.size(); i++) {
                        if (i < 9) {

                            newtcategory_list.add(vip_list.get(i));
                        }
                    }
                    initdiscountCardVip(newtcategory_list);
                    vip_status = 0;
                    filter_iv_vip.setImageResource(R.drawable.arrow_down_filter);
                }
            }
        });


        filter_tl_Location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (location_status == 0) {
                    initclassLocation(Location_list);
                    location_status = 1;
                    filter_iv_Location.setImageResource(R.drawable.arrow_down_filter_no);
                } else {
                    List<BeanTag> newvip_list = new ArrayList<>();
                    for (int i = 0; i < Location_list.size(); i++) {
                        if (i < 9) {

                            newvip_list.add(Location_list.get(i));
                        }
                    }
                    initclassLocation(newvip_list);
                    location_status = 0;
                    filter_iv_Location.setImageResource(R.drawable.arrow_down_filter);
                }
            }
        });


        // The box starts ticked when a card token is already set. This runs before the listener is
        // attached, so it does not trigger it.
        if (TextUtils.isEmpty(mBusinessCriteria.myDiscountCardToken)) {
            filter_cb_vip.setChecked(false);
        } else {
            filter_cb_vip.setChecked(true);
        }

        // Logged-in users toggle the box, which triggers the checked listener below. Others get a
        // toast and LoginActivity with the id, trading area keyword and type extras and a status
        // naming TradingAreaDetailActivity.
        filter_rl_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((CustomApplication.getInstance()).UserInfos.size() > 0) {
                    if (filter_cb_vip.isChecked()) {
                        filter_cb_vip.setChecked(false);
                    } else {
                        filter_cb_vip.setChecked(true);
                    }
                } else {
                    showToast(getString(R.string.Please_login));
                    Intent intent = new Intent(MerchantsListActivity.this, LoginActivity.class);
                    intent.putExtra("ID", getIntent().getStringExtra("id"));
                    intent.putExtra("title", getIntent().getStringExtra("TradingArea_keyword"));
                    intent.putExtra("targetId", getIntent().getStringExtra("type"));
                    intent.putExtra("status", "TradingAreaDetailActivity");
                    startActivity(intent);

                }
            }
        });


        // For a logged-in user whose facet allows cards, ticking sets myDiscountCardToken to token
        // and unticking sets it to empty. Without card permission, setChecked(false) re-enters
        // this listener with false. That nested call creates and shows the setup prompt, and the
        // outer call then finds builder set and skips, so exactly one prompt appears. A user who
        // is not logged in gets a toast and the login screen.
        filter_cb_vip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if ((CustomApplication.getInstance()).UserInfos.size() > 0) {
                    if (isCheckDiscountCard) {
                        mBusinessCriteria.myDiscountCardToken = isChecked ? token : "";
                    } else {
                        filter_cb_vip.setChecked(false);

                        if (builder == null) {
                            builder = new AlertDialog.Builder(MerchantsListActivity.this, R.style.CustomAlertDialogStyle)
                                    .setMessage("您還未設置信用卡及會員卡，是否前往設置")
                                    .setCancelable(false)
                                    .setPositiveButton("前往設置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            IntentBuilder.startActivity(MerchantsListActivity.this, ClubCardActivity.class);
                                            builder = null;
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            builder = null;
                                            dialog.dismiss();
                                        }
                                    })
                                    .create();
                            builder.show();
                            // Buttons exist only after show, so the negative button is recoloured
                            // here.
                            builder.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                        }
                    }
                } else {
                    showToast(getString(R.string.Please_login));
                    IntentBuilder.startLoginActivity(MerchantsListActivity.this);

                }
            }
        });

    }

    /**
     * Binds a three-column tag grid, using the staged subCategoryIds as the selection. A tap
     * toggles that tag's id, creating the list on first use, and refreshes the adapter with it.
     * The section expand toggles call it again with the full list or the first nine.
     */
    public void initclassification(List<BeanTag> categories_list) {
        filter_tl_classification.setVisibility(View.VISIBLE);
        filter_rl_classification.setVisibility(View.VISIBLE);
        final BusinessTagAdapter tagAdapter = new BusinessTagAdapter(this, categories_list, filterCriteria.subCategoryIds);
        //构造器
        GridLayoutManager TypeLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        //设置layoutManager
        filter_rl_classification.setLayoutManager(TypeLayoutManager);
        //设置adapter
        filter_rl_classification.setAdapter(tagAdapter);
        final List<BeanTag> finalCategories_list = categories_list;
        tagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                boolean selectedSubCategoryIds = filterCriteria.selectedSubCategoryIds(finalCategories_list.get(position).getId());
                if (filterCriteria.subCategoryIds == null) {
                    filterCriteria.subCategoryIds = new ArrayList<>();
                }
                if (selectedSubCategoryIds) {
                    filterCriteria.subCategoryIds.remove(finalCategories_list.get(position).getId());
                } else {
                    filterCriteria.subCategoryIds.add(finalCategories_list.get(position).getId());
                }

                tagAdapter.updateListData(filterCriteria.subCategoryIds);
            }
        });
    }

    /**
     * Same toggle pattern as initclassification, but for districts, with the staged districtIds.
     */
    public void initclassLocation(List<BeanTag> Location_list) {
        filter_tl_Location.setVisibility(View.VISIBLE);
        filter_rl_Location.setVisibility(View.VISIBLE);
        final BusinessTagAdapter location_listTagAdapter = new BusinessTagAdapter(this, Location_list, filterCriteria.districtIds);
        //构造器
        GridLayoutManager TypeLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);


        //设置layoutManager
        filter_rl_Location.setLayoutManager(TypeLayoutManager);
        //设置adapter
        filter_rl_Location.setAdapter(location_listTagAdapter);

        final List<BeanTag> finalCategories_list = Location_list;
        location_listTagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                boolean selectedSubCategoryIds = filterCriteria.selectedDistrictIds(finalCategories_list.get(position).getId());
                if (filterCriteria.districtIds == null) {
                    filterCriteria.districtIds = new ArrayList<>();
                }
                if (selectedSubCategoryIds) {
                    filterCriteria.districtIds.remove(finalCategories_list.get(position).getId());
                } else {
                    filterCriteria.districtIds.add(finalCategories_list.get(position).getId());
                }


                location_listTagAdapter.updateListData(filterCriteria.districtIds);
            }
        });
    }

    /**
     * Same toggle pattern for bank cards, staged in discountCardIds.
     */
    public void initdiscountCard(List<BeanTag> tcategory_list) {
        filter_tl_category.setVisibility(View.VISIBLE);
        filter_rl_category.setVisibility(View.VISIBLE);
        final BusinessTagAdapter tagAdapter = new BusinessTagAdapter(this, tcategory_list, filterCriteria.discountCardIds);
        //构造器
        GridLayoutManager TypeLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);


        //设置layoutManager
        filter_rl_category.setLayoutManager(TypeLayoutManager);
        //设置adapter
        filter_rl_category.setAdapter(tagAdapter);

        final List<BeanTag> finalCategories_list = tcategory_list;
        tagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                boolean selectedSubCategoryIds = filterCriteria.selectedDiscountCard(finalCategories_list.get(position).getId());
                if (filterCriteria.discountCardIds == null) {
                    filterCriteria.discountCardIds = new ArrayList<>();
                }
                if (selectedSubCategoryIds) {
                    filterCriteria.discountCardIds.remove(finalCategories_list.get(position).getId());
                } else {
                    filterCriteria.discountCardIds.add(finalCategories_list.get(position).getId());
                }

                tagAdapter.updateListData(filterCriteria.discountCardIds);
            }
        });
    }

    /**
     * Member cards share discountCardIds with the bank-card section. Taps in either grid toggle
     * ids in the same list, and confirm sends that list as one criterion.
     */
    public void initdiscountCardVip(List<BeanTag> tcategory_list) {

        filter_tl_vip.setVisibility(View.VISIBLE);
        filter_rv_vip.setVisibility(View.VISIBLE);
        final BusinessTagAdapter tagAdapter = new BusinessTagAdapter(this, tcategory_list, filterCriteria.discountCardIds);
        //构造器
        GridLayoutManager TypeLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        //设置layoutManager
        filter_rv_vip.setLayoutManager(TypeLayoutManager);
        //设置adapter
        filter_rv_vip.setAdapter(tagAdapter);

        final List<BeanTag> finalCategories_list = tcategory_list;
        tagAdapter.setOnItemClickLitener(new BusinessTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                boolean selectedSubCategoryIds = filterCriteria.selectedDiscountCard(finalCategories_list.get(position).getId());
                if (filterCriteria.discountCardIds == null) {
                    filterCriteria.discountCardIds = new ArrayList<>();
                }
                if (selectedSubCategoryIds) {
                    filterCriteria.discountCardIds.remove(finalCategories_list.get(position).getId());
                } else {
                    filterCriteria.discountCardIds.add(finalCategories_list.get(position).getId());
                }

                tagAdapter.updateListData(filterCriteria.discountCardIds);
            }
        });
    }


}
