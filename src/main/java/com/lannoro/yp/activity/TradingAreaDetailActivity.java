/*
 * Shows one building or trading area, chosen by the intent's "type", "title" and "id" extras,
 * together with a filterable list of the businesses inside it. initData starts three independent
 * requests. initViewData loads a page of businesses using mBusinessCriteria and mBusinessSorting,
 * loadNetworkData loads the detail record and passes it to updateDetailView, and
 * getBusinessCollectionLabels refreshes the local label table. The first list response whose facet
 * yields both a category list and a floor list builds the drop-down menu, and each pick in that
 * menu edits the shared criteria or sorting and calls initViewData again. The share, favorite,
 * correction and map handlers act on mDetail, which updateDetailView sets, so they do nothing
 * until the detail has loaded. Choosing distance sorting before any location is known runs
 * startPositioning first and applies the sort in its success callback.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.CustomWrapRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.view.recyclerview.decoration.GridSpacingItemDecoration;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.adapter.BusinessAdapter;
import com.lannoro.yp.adapter.HomeCategoryGridAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dao.BusinessLabelDao;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dialog.BookmarkDialog;
import com.lannoro.yp.event.FavoriteEvent;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.LocationManager;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBusinessFilter;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.BusinessLabel;
import com.lannoro.yp.model.BusinessSorting;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.ui.SpaceItemDecoration;
import com.lannoro.yp.ui.StickyScrollView;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;
import org.sufficientlysecure.htmltextview.OnClickATagListener;

public class TradingAreaDetailActivity extends NestedScrollActivity {

    /**
     * Position of the distance entry in the sort list, and also the value written to
     * mBusinessSorting.sortBy for it. The same number is the index of the sort tab in the menu,
     * the third of category, floor and sort, which is why onSuccess passes it to setTabText.
     */
    private static final int SORT_MENU_INDEX = 2;

    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.address_textview)
    TextView address_textview;
    @BindView(R.id.phone_textview)
    TextView phoneTextview;
    @BindView(R.id.phone_layout)
    View phoneLayout;
    @BindView(R.id.fax_layout)
    View faxLayout;
    @BindView(R.id.fax_textview)
    TextView faxTextview;
    @BindView(R.id.email_layout)
    View emailLayout;
    @BindView(R.id.email_textview)
    TextView emailTextview;
    @BindView(R.id.facebook_layout)
    View facebookLayout;
    @BindView(R.id.facebook_textview)
    TextView facebookTextview;
    @BindView(R.id.wechat_layout)
    View wechatLayout;
    @BindView(R.id.wechat_textview)
    TextView wechatTextview;
    @BindView(R.id.website_layout)
    View websiteLayout;
    @BindView(R.id.website_textview)
    TextView websiteTextview;
    @BindView(R.id.video_layout)
    View videoLayout;
    @BindView(R.id.video_textview)
    TextView videoTextview;
    @BindView(R.id.intro_layout)
    View introLayout;
    @BindView(R.id.description_textview)
    HtmlTextView descriptionTextview;
    @BindView(R.id.openhour_layout)
    View openhourLayout;
    @BindView(R.id.openhour_textview)
    TextView openhourTextview;
    @BindView(R.id.around_layout)
    View aroundLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.scroll_layout)
    StickyScrollView scroll_layout;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.business_rl_progress)
    RelativeLayout business_rl_progress;

    @BindView(R.id.top_status_bar)
    View topStatusBar;
    @BindView(R.id.tab_status_bar)
    View tab_status_bar;

    @BindView(R.id.business_poto_num)
    TextView business_poto_num;

    @BindView(R.id.name_textview)
    TextView name_textview;

    @BindView(R.id.preferential_textview)
    TextView preferential_textview;

    @BindView(R.id.slide_layout)
    View slideLayout;
    @BindView(R.id.nav_logo)
    View navLogo;

    @BindView(R.id.businessName_ll_poto)
    LinearLayout businessName_ll_poto;
    @BindView(R.id.layout_location)
    View locationLayout;

    @BindView(R.id.business_list_content)
    RecyclerView business_list_content;
    @BindView(R.id.category_list_content)
    RecyclerView category_list_content;


    private BookmarkDialog mBookmarkDialog;
    /**
     * Holds up to the first four photo URLs shown in the album grid; initPhoto replaces it on each
     * call.
     */
    private List<String> mData;
    private CustomRecyclerAdapter<String> mAdapter;

    /**
     * Set when the user picks distance sorting with no cached location. The location success
     * callback then applies that sort and clears the flag. If positioning fails the flag stays set
     * until a later success.
     */
    private boolean positionBySort;

    private LocationManager mLocationManager;

    private BusinessLabelDao mBusinessLabelDao;

    /**
     * Sent with every list request. The category and floor menus set categoryId and buildingFloor,
     * and initData sets buildingName and qfloorId from the intent.
     */
    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();

    private BusinessSorting mBusinessSorting = new BusinessSorting();

    /**
     * True until the drop-down menu is built. While it is true, every successful list response
     * that has a facet object rebuilds the category and floor lists and the category icon strip.
     */
    private boolean Menustatus = true;

    /**
     * Set to true in both branches of initData and returned by isTradingAreaActivity.
     */
    private boolean isTradingArea = false;

    /**
     * True only when the intent "type" is "building"; returned by isTradingActivity.
     */
    private boolean isTrading = false;

    /**
     * Nothing in this class changes it, so each list request asks for page 0 with 20 items.
     */
    private int page = 0;

    /**
     * Replaced by each list response. The item click handlers read this field when the click
     * happens, so a position indexes into the latest page rather than the page that existed when
     * the handler was made.
     */
    private ArrayList<Business> businesses = new ArrayList<>();

    private BusinessAdapter mbusinessAdapter;
    /**
     * 0 for a building and 1 for a trading area. It selects both the detail request parameter and
     * which array name, "buildings" or "tradingAreas", loadNetworkData reads from the response.
     */
    private int type = 0;
    /**
     * Collection kind sent with the favorite and label requests; initData sets it to match type.
     */
    private String collection_type = "BUILDING";
    private int totalElements = 0;

    private ResourceApi mResourceApi;

    /**
     * Set to 1 when a list request starts and to 0 when a response reports success.
     */
    private int DataStatus = 1;

    /**
     * Detail from the last successful detail response; null until then.
     */
    private Business mDetail;
    private GlideImageGeter mGlideImageGeter;
    private LayoutInflater mLayoutInflater;
    /**
     * One ListView per menu tab, in tab order: categories, floors, then sort. initDropDownMenu
     * runs only when both filter lists exist, so all three views are added and their order matches
     * the tab titles.
     */
    private List<View> popupViews = new ArrayList<>();

    /**
     * Read from R.array.promotion_headers. Index 0 is the category tab title and index 1 is the
     * sort tab title.
     */
    private String[] headers;
    private CustomActivity.ListDropDownAdapter sortAdapter;
    /**
     * The sort position picked last. It is recorded even when applying the pick waits for a
     * location fix.
     */
    private int sortIndex = 0;

    @Override
    protected void setContentView() {
        setContentView(R.layout.tradingarea_detail);
    }

    /**
     * Creates the request client, the Glide image getter tied to the description view, the
     * inflater and the label DAO. All of them must exist before initData fires its requests.
     * onDestroy releases the image getter.
     */
    @Override
    protected void initViews() {
        super.initViews();

        initLogin();

        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        mGlideImageGeter = new GlideImageGeter(mContext, descriptionTextview);
        mLayoutInflater = LayoutInflater.from(this);

        mBusinessLabelDao = GreenDaoManager.getInstance().getSession().getBusinessLabelDao();

    }

    private List<BeanTag> categories_list;
    private List<BeanTag> floors_list;

    /**
     * Builds the category popup from categories_list. The name list and the id list are filled in
     * the same loop, so a clicked position maps to the id at the same index. Position 0 is the
     * "All" entry with id 0 that initViewData puts first.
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
        ListView view = new ListView(this);
        view.setBackgroundResource(R.color.white);

        view.setAdapter(typeAdapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);
                // Picking "All" at position 0 puts the generic category label back on the tab. Any
                // other pick shows that category's name, for example position 2 shows list.get(2).
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.category_label) : list.get(position));
                mDropDownMenu.closeMenu();
                // For "All" this sends categoryId 0. Otherwise it sends the real category id from
                // the facet.
                mBusinessCriteria.categoryId = list_id.get(position);
                showProgressDialog();
                // Reloads the list with the changed criteria. The false argument makes
                // initViewData build a new adapter rather than reuse the old one.
                initViewData(false);
            }


        });
        popupViews.add(view);
    }

    /**
     * Builds the floor popup the same way as the category popup, from floors_list with its "All"
     * entry at position 0.
     */
    private void addFloorsView() {
        if (floors_list == null) {
            return;
        }
        final List<String> list = new ArrayList<>();
        final List<Long> list_id = new ArrayList<>();

        for (int i = 0; i < floors_list.size(); i++) {
            list_id.add(floors_list.get(i).getId());
            list.add(floors_list.get(i).getName());
        }

        final CustomActivity.ListDropDownAdapter typeAdapter = new CustomActivity.ListDropDownAdapter(this, list);
        ListView view = new ListView(this);
        view.setBackgroundResource(R.color.white);

        view.setAdapter(typeAdapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.Floor) : list.get(position));
                mDropDownMenu.closeMenu();
                // "All" clears the floor filter to an empty string rather than "0". Any other pick
                // sends the floor id as text, so id 12 becomes "12".
                mBusinessCriteria.buildingFloor = position == 0 ? "" : String.valueOf(list_id.get(position));
                showProgressDialog();
                initViewData(false);
            }


        });
        popupViews.add(view);
    }

    /**
     * Builds the sort popup from R.array.category_sorts. A clicked position is used directly as
     * the sortBy value, so the array order must match what the server expects.
     */
    private void addSortView() {
        final String[] sorts = getResources().getStringArray(R.array.category_sorts);
        sortAdapter = new CustomActivity.ListDropDownAdapter(mContext, Arrays.asList(sorts));
        ListView view = new ListView(mContext);
        view.setBackgroundResource(R.color.white);
        view.setAdapter(sortAdapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int sortBy, long id) {
                sortIndex = sortBy;

                // sorting by distance needs a location first
                if (sortBy == SORT_MENU_INDEX) {
                    if (CustomApplication.getLocation() == null) {
                        positionBySort = true;
                        startPositioning();
                        mDropDownMenu.closeMenu();

                        return;
                    }
                }

                sortAdapter.setCheckItem(sortBy);
                mDropDownMenu.setTabText(sortBy == 0 ? mContext.getString(R.string.category_sort) : sorts[sortBy]);
                mDropDownMenu.closeMenu();
                // Picking the sort that is already active only closes the menu, so no request is
                // sent.
                if (mBusinessSorting.sortBy != sortBy) {
                    mBusinessSorting.sortBy = sortBy;
                    showProgressDialog();
                    initViewData(false);
                }
            }
        });
        popupViews.add(view);
    }

    /**
     * Reads the intent, sets the type flags, starts the list, detail and label requests, and wires
     * the sticky header listener.
     */
    @Override
    protected void initData() {
        super.initData();
        setTopBarTitle(getIntent().getStringExtra("title"));

        // The "type" extra is required here because it is dereferenced directly. Only the exact
        // value "building" selects the building mode; anything else is treated as a trading area.
        if (getIntent().getStringExtra("type").equals("building")) {
            collection_type = "BUILDING";
            type = 0;
            isTrading = true;
        } else {
            collection_type = "TRADINGAREA";
            type = 1;

        }
        isTradingArea = true;

        showProgressDialog();
        // The title and id extras become the list filter, so the business list is limited to this
        // building or area.
        mBusinessCriteria.buildingName = getIntent().getStringExtra("title");
        mBusinessCriteria.qfloorId = getIntent().getStringExtra("id");

        business_list_content.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The list, detail and label requests run independently and their responses may arrive in
        // any order. The list and detail callbacks each hide the progress dialog in onFinish.
        initViewData(false);

        loadNetworkData(false);

        getBusinessCollectionLabels("");
        // The extra status bar strip over the tabs appears only while the menu is sticking, scroll
        // flags are supported and the top status bar is visible. updateDetailView makes the top
        // status bar visible when there are photos. The strip is hidden again when sticking stops.
        scroll_layout.setOnStickingListener(new StickyScrollView.OnStickingListener() {
            @Override
            public void startStickingView(View stickView) {
                if (!isSupportScrollFlags) {
                    return;
                }

                if (topStatusBar.getVisibility() == View.VISIBLE) {
                    tab_status_bar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void stopStickingView(View stickView) {

                if (tab_status_bar.getVisibility() != View.GONE) {
                    tab_status_bar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected boolean isTradingActivity() {
        return isTrading;
    }

    @Override
    protected boolean isTradingAreaActivity() {
        return isTradingArea;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mGlideImageGeter != null) {
            mGlideImageGeter.clear();
        }
    }

    /**
     * Takes the number from the text view, so the call does nothing until updateDetailView has
     * filled it in. While mDetail is null the analytics event gets an empty title.
     */
    @OnClick(R.id.phone_textview)
    public void callPhone() {
        final String phone = phoneTextview.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        IntentBuilder.callPhone(mContext, phone);
        GAUtils.trackBusinessPhone(mDetail != null ? getIntent().getStringExtra("title") : "", phone);
    }

    /**
     * Reloads only the detail. Passing true as isRefresh makes updateDetailView skip the photo and
     * slide section, because that flag arrives there as isMap.
     */
    @Override
    protected void onRefreshData() {
        loadNetworkData(true);
    }

    /**
     * Records a share event on the server and then starts the share itself without waiting for
     * that request to answer. A signed-in user with a non-empty member id is reported by that id;
     * everyone else is reported as "0".
     */
    @Override
    protected void onShare(int shareChannel) {
        if (mDetail == null) {
            return;
        }

        String MemberId;
        if (CustomApplication.getInstance().UserInfos.size() > 0 && CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {
            MemberId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
        } else {
            MemberId = "0";
        }

        String shareChannels;
        // Channel numbers map to names: 0 is WECHAT, 1 is WECHATMOMENTS, 2 is FACEBOOK and any
        // other value is NONE.
        switch (shareChannel) {
            case 0:
                shareChannels = "WECHAT";
                break;
            case 1:
                shareChannels = "WECHATMOMENTS";
                break;
            case 2:
                shareChannels = "FACEBOOK";
                break;
            default:
                shareChannels = "NONE";
        }

        mResourceApi.Behavior("SHARE", "BUSINESS", String.valueOf(mDetail.id), shareChannels, MemberId, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("json", "===========" + response);
            }

            @Override
            public void onError(Throwable cause) {

            }
        });

        final String url = mDetail.getLink();
        final String title = getIntent().getStringExtra("title");
        // The shared title comes from the intent extra. The link, description and image come from
        // the loaded detail.
        doShare(shareChannel, url, title, mDetail.description, mDetail.getImage());
    }

    /**
     * Chooses between three cases. An item already collected asks to remove it, a signed-in user
     * gets the label dialog to add it, and anyone else is sent to the login screen.
     */
    @Override
    protected void onFavorited() {
        if (mDetail == null) {
            return;
        }

        if (mDetail.collection) {
            cancelFavorited();
        } else if (CustomApplication.getInstance().UserInfos.size() > 0) {
            addFavorited();
        } else {
            showToast(getString(R.string.Please_login));
            IntentBuilder.startActivity(this, LoginActivity.class);
        }
    }

    /**
     * Opens the correction screen for the loaded detail's id.
     */
    @Override
    protected void onError() {
        if (mDetail == null) {
            return;
        }

        IntentBuilder.startCorrectionActivity(mContext, mDetail.id);
    }

    /**
     * Called once, right after Menustatus is cleared. The tab titles in list must stay in the same
     * order as popupViews: category, floor, sort. The inflated layout serves as the menu's content
     * view, and the handover callbacks are left empty.
     */
    private void initDropDownMenu() {
        mDropDownMenu.setVisibility(View.VISIBLE);
        headers = getResources().getStringArray(R.array.promotion_headers);

        addCategoriesView();
        addFloorsView();
        addSortView();

        List<String> list = new ArrayList<>();

        list.add(headers[0]);
        list.add(getString(R.string.Floor));
        list.add(headers[1]);
        View contentView = mLayoutInflater.inflate(R.layout.fragment_recycler, null, false);
        mDropDownMenu.setDropDownMenu(list, false, popupViews, contentView);
        mDropDownMenu.setOnHandoverListener(new DropDownMenu.OnHandoverListener() {
            @Override
            public void onClose(int tabIndex) {

            }

            @Override
            public void onListView() {

            }

            @Override
            public void onGridView() {

            }
        });

    }


    /**
     * Requests one page of businesses with the current sorting and criteria. While Menustatus is
     * true it first reads the facet to build the filter lists, the category icon strip and, when
     * possible, the drop-down menu. It then replaces the list with the decoded businesses.
     */
    private void initViewData(final boolean isRefresh) {
        DataStatus = 1;

        mResourceApi.getBuildingBusinessList(mBusinessSorting, mBusinessCriteria, page, 20, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "===========" + response);
                boolean success = response.optBoolean("success", false);

                if (success) {
                    DataStatus = 0;

                    String facetjson = response.optString("facet");

                    // optString gives the facet as text for JSONUtils. optJSONObject makes sure
                    // the value really is an object before it is parsed.
                    if (response.optJSONObject("facet") != null) {
                        BaseBean facetjson_basebean = JSONUtils.getJSONObject(facetjson);
                        if (facetjson_basebean != null) {
                            if (Menustatus) {
                                BeanBusinessFilter beanBusinessFilter = new BeanBusinessFilter(facetjson_basebean);


                                // Builds categories_list as an "All" entry with id 0 followed by
                                // the facet categories. Three categories give a list of four with
                                // "All" at position 0. The list is also cached on disk as JSON
                                // under "categoriesData".
                                if ((!beanBusinessFilter.getCategories().equals("")) && (beanBusinessFilter.getCategories() != null)) {
                                    List<BaseBean> list_categories = JSONUtils.getJSONArray(beanBusinessFilter.getCategories());
                                    if (list_categories != null && list_categories.size() > 0) {

                                        categories_list = new ArrayList<>();

                                        BeanTag beanTag_noall = new BeanTag();
                                        beanTag_noall.setName(getString(R.string.All));
                                        beanTag_noall.setId(0L);
                                        categories_list.add(beanTag_noall);

                                        for (BaseBean base_bean : list_categories) {
                                            BeanTag beanTag = new BeanTag(base_bean);
                                            categories_list.add(beanTag);
                                        }

                                        Gson gson = new Gson();
                                        String listEating_String = gson.toJson(categories_list);

                                        DiskCacheHelper.putString(TradingAreaDetailActivity.this, "categoriesData", listEating_String);
                                    }
                                }
                                // Same as the categories step for floors, cached under
                                // "FloorsData". An empty floor facet leaves floors_list null,
                                // which keeps the menu from being built.
                                if ((!beanBusinessFilter.getFloors().equals("")) && (beanBusinessFilter.getFloors() != null)) {
                                    List<BaseBean> list_floors = JSONUtils.getJSONArray(beanBusinessFilter.getFloors());
                                    if (list_floors != null && list_floors.size() > 0) {

                                        floors_list = new ArrayList<>();

                                        BeanTag beanTag_noall = new BeanTag();
                                        beanTag_noall.setName(getString(R.string.All));
                                        beanTag_noall.setId(0L);
                                        floors_list.add(beanTag_noall);

                                        for (BaseBean base_bean : list_floors) {
                                            BeanTag beanTag = new BeanTag(base_bean);
                                            floors_list.add(beanTag);
                                        }
                                        Gson gson = new Gson();
                                        String listEating_String = gson.toJson(floors_list);

                                        DiskCacheHelper.putString(TradingAreaDetailActivity.this, "FloorsData", listEating_String);
                                    }
                                }
                                MyLog.e("getFloors", "=========" + beanBusinessFilter.getFloors());

                                // The category icons fill a horizontal strip, and tapping an icon
                                // opens the trading business list for this title, id and category.
                                // A JSONException here is only printed, so bad icon data leaves
                                // the strip empty without stopping the menu step below.
                                try {
                                    final List<Category> list_category = Category.decoding(new JSONArray(beanBusinessFilter.getCategoriesIcon()));
                                    if(list_category.size()>0){
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TradingAreaDetailActivity.this);
                                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                        category_list_content.setLayoutManager(linearLayoutManager);
                                        category_list_content.addItemDecoration(new SpaceItemDecoration(4, DensityUtils.dip2px(TradingAreaDetailActivity.this, 10f)));

                                        HomeCategoryGridAdapter mAdapter = new HomeCategoryGridAdapter(TradingAreaDetailActivity.this, list_category, 1);
                                        category_list_content.setAdapter(mAdapter);

                                        mAdapter.setOnItemClickLitener(new HomeCategoryGridAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                IntentBuilder.startTradingBusinessListActivity(TradingAreaDetailActivity.this, getIntent().getStringExtra("title"), getIntent().getStringExtra("id"), list_category.get(position).id);
                                            }

                                        });
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // the drop-down menu is built once both filter lists are known
                                if (floors_list != null && categories_list != null) {
                                    // The flag is cleared before building, so later responses,
                                    // such as those after a filter pick, skip the whole facet
                                    // block, and the filter lists keep the first response's
                                    // values. If either list is still null the flag stays true and
                                    // the next response tries again.
                                    Menustatus = false;
                                    initDropDownMenu();
                                }
                            }
                        }
                    }

                    // The advertise list is decoded only for the tracking call below. The page of
                    // businesses is read from "businesses.content".
                    JSONObject businesses_object = response.optJSONObject("businesses");
                    if (businesses_object != null) {
                        ArrayList<Advertise> advertises = Advertise.decoding(response.optJSONArray("advertiseLists"));
                        response.optInt("spaceNumber");
                        JSONArray content = businesses_object.optJSONArray("content");
                        businesses_object.optInt("totalElements");
                        if (content != null) {

                            // Replaces the shared list. The click handlers below read this field,
                            // so they follow the newest page.
                            businesses = Business.decoding(content, 0);

                            // An empty page swaps in an empty adapter, so no rows from an earlier
                            // filter stay on screen.
                            if (businesses.size() > 0) {

                                // Every call to initViewData in this class passes false, so the
                                // else branch is the one taken. It creates a new adapter over the
                                // new list on each load.
                                if (isRefresh) {
                                    if (mbusinessAdapter != null) {
                                        mbusinessAdapter.notifyDataSetChanged();
                                    } else {
                                        mbusinessAdapter = new BusinessAdapter( TradingAreaDetailActivity.this, mImageLoader, businesses);
                                        business_list_content.setLayoutManager(new LinearLayoutManager(TradingAreaDetailActivity.this));
                                        business_list_content.addItemDecoration(new DividerItemDecoration(TradingAreaDetailActivity.this, DividerItemDecoration.VERTICAL));
                                        business_list_content.setAdapter(mbusinessAdapter);
                                        mbusinessAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(RecyclerViewHolder viewHolder, int position) {
                                                Business business = businesses.get(position);
                                                IntentBuilder.startBusinessDetailActivity(mContext, new ResourceBundle(business));
                                            }
                                        });

                                    }

                                } else {
                                    // A new adapter means the RecyclerView shows exactly the
                                    // latest page, with nothing left over from a previous filter.
                                    mbusinessAdapter = new BusinessAdapter( TradingAreaDetailActivity.this, mImageLoader, businesses);
                                    business_list_content.setLayoutManager(new LinearLayoutManager(TradingAreaDetailActivity.this));
                                    business_list_content.setAdapter(mbusinessAdapter);
                                    mbusinessAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(RecyclerViewHolder viewHolder, int position) {
                                            Business business = businesses.get(position);
                                            IntentBuilder.startBusinessDetailActivity(mContext, new ResourceBundle(business));
                                        }
                                    });

                                }


                            } else if (mbusinessAdapter != null) {
                                // When no adapter exists yet, an empty first page leaves the
                                // RecyclerView without an adapter at all.
                                mbusinessAdapter = new BusinessAdapter( TradingAreaDetailActivity.this, mImageLoader, businesses);
                                business_list_content.setAdapter(mbusinessAdapter);
                            }


                            // Tracking runs for every decoded page, including an empty one.
                            GAUtils.trackDisplayAdvertise(advertises);
                            GAUtils.trackDisplayListBusiness(businesses);
                        }


                    }

                }

            }

            @Override
            public void onError(Throwable cause) {

            }

            // Hides both the dialog and the inline progress view, whatever the outcome of the
            // response.
            @Override
            public void onFinish() {
                hideProgressDialog();
                business_rl_progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the detail record with the token, the intent id and type. Only the first element of
     * the "tradingAreas" or "buildings" array is used.
     */
    private void loadNetworkData(final boolean isRefresh) {
        mResourceApi.getBuildingDetail(token, getIntent().getStringExtra("id"), type, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "===========" + response);

                boolean success = response.optBoolean("success", false);
                JSONArray auditorium = response.optJSONArray(type == 1 ? "tradingAreas" : "buildings");

                if (success && auditorium != null && auditorium.length() > 0) {

                    // The content layout becomes visible only after a successful response with at
                    // least one record.
                    content_layout.setVisibility(View.VISIBLE);

                    JSONObject jsonObject = (JSONObject) auditorium.opt(0);

                    Business business = new Business();
                    business.decodingDetail(jsonObject);

                    // isRefresh is passed as the isMap argument. A pull-to-refresh therefore
                    // updates the contact rows but leaves the photos and slide view as they were.
                    updateDetailView(business, true, isRefresh);
                }
            }

            @Override
            public void onError(Throwable cause) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

        });
    }

    /**
     * Sets the bookmark button from mDetail.collection, which updateDetailView has just assigned.
     */
    private void checkFavorited(Long id) {
        Log.e("collection", "============" + mDetail.collection);
        if (mDetail != null) {
            updateBookmarkButton(mDetail.collection);
        }
    }

    /**
     * Stores the detail and fills the page. Each contact row is hidden when its field is empty,
     * otherwise its text is set and the row is shown, and email, facebook, website and video rows
     * also get underlined text and a click action. The photo section runs only when isMap is
     * false, and the slide view is updated only when isMore is also true. The "around" grid
     * depends on the location.
     */
    public void updateDetailView(final Business detail, boolean isMore, boolean isMap) {
        mDetail = detail;
        checkFavorited(detail.id);

        // The heading uses the intent title, not a name from the detail record.
        name_textview.setText(getIntent().getStringExtra("title"));

        if (detail.location != null) {
            address_textview.setText(detail.location.address);
        }

        if (TextUtils.isEmpty(detail.phone)) {
            phoneLayout.setVisibility(View.GONE);
        } else {
            phoneTextview.setText(detail.phone);
            phoneLayout.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(detail.fax)) {
            faxLayout.setVisibility(View.GONE);
        } else {
            faxTextview.setText(detail.fax);
            faxLayout.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(detail.email)) {
            emailLayout.setVisibility(View.GONE);
        } else {
            emailTextview.setText(detail.email);
            // Paint.setFlags replaces the paint's whole flag set with just the underline flag.
            emailTextview.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            emailLayout.setVisibility(View.VISIBLE);
            emailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentBuilder.sendEmail(mContext, detail.email);
                }
            });
        }

        if (TextUtils.isEmpty(detail.facebook)) {
            facebookLayout.setVisibility(View.GONE);
        } else {
            facebookTextview.setText(detail.facebook);
            facebookTextview.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            facebookLayout.setVisibility(View.VISIBLE);
            facebookLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentBuilder.startBrowser(mContext, detail.facebook);
                }
            });
        }

        if (TextUtils.isEmpty(detail.wechat)) {
            wechatLayout.setVisibility(View.GONE);
        } else {
            wechatTextview.setText(detail.wechat);
            wechatLayout.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(detail.website)) {
            websiteLayout.setVisibility(View.GONE);
        } else {
            websiteTextview.setText(detail.website);
            websiteTextview.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            websiteLayout.setVisibility(View.VISIBLE);
            websiteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentBuilder.startWebViewActivity(mContext, getIntent().getStringExtra("title"), detail.website);
                    GAUtils.trackBusinessWebsite(getIntent().getStringExtra("title"), detail.website);
                }
            });
        }

        if (TextUtils.isEmpty(detail.video)) {
            videoLayout.setVisibility(View.GONE);
        } else {
            videoTextview.setText(detail.video);
            videoTextview.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            videoLayout.setVisibility(View.VISIBLE);
            videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentBuilder.startWebViewActivity(mContext, getIntent().getStringExtra("title"), detail.video);
                }
            });
        }

        if (TextUtils.isEmpty(detail.description)) {
            introLayout.setVisibility(View.GONE);
        } else {
            // Text that passes the HTML check is rendered with the Glide image getter so its
            // images load. Other text is rendered without an image getter.
            if (StringUtils.isValidHtml(detail.description)) {
                descriptionTextview.setHtml(detail.description, mGlideImageGeter);
            } else {
                descriptionTextview.setHtml(detail.description);
            }

            descriptionTextview.setOnClickATagListener(new OnClickATagListener() {
                @Override
                public boolean onClick(View widget, String spannedText, @Nullable String href) {

                    return false;
                }
            });
            introLayout.setVisibility(View.VISIBLE);
        }

        // The open-hours row is hidden when the value is missing, marked hidden or renders to
        // empty text.
        if (detail.openHour == null || detail.openHour.hidden) {
            openhourLayout.setVisibility(View.GONE);
        } else {
            final String openHour = detail.openHour.getText(mContext);
            if (TextUtils.isEmpty(openHour)) {
                openhourLayout.setVisibility(View.GONE);
            } else {
                openhourLayout.setVisibility(View.VISIBLE);
            }
            openhourTextview.setText(openHour);
        }

        // There are three cases. With photos, the header switches to the photo style: preferential
        // link, scroll flags, top status bar and a transparent status bar, and the grid is built
        // with the faces photos counted as extras. With neither photos nor faces, the logo is
        // hidden. With faces only, the header is styled the same way but the grid is built in the
        // isMore step below.
        if (!isMap) {
            if (detail.photos != null && !detail.photos.isEmpty()) {

                preferential_textview.setVisibility(View.VISIBLE);

                supportScrollFlags(true);

                topStatusBar.setVisibility(View.VISIBLE);

                if (detail.facesPhotos != null && !detail.facesPhotos.isEmpty()) {
                    initPhoto(detail.photos, detail.facesPhotos);
                } else {
                    initPhoto(detail.photos, null);
                }
                ScreenUtils.setStatusBarColor(this, R.color.transparent);

            } else if (detail.facesPhotos == null || detail.facesPhotos.isEmpty()) {
                navLogo.setVisibility(View.GONE);

                navLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBack();
                    }
                });
            } else {
                preferential_textview.setVisibility(View.VISIBLE);

                supportScrollFlags(true);

                topStatusBar.setVisibility(View.VISIBLE);

                ScreenUtils.setStatusBarColor(this, R.color.transparent);
            }

            // Decides what the slide view shows. With both lists it shows photos followed by
            // faces, so 3 photos and 2 faces give a slide of 5 and an album label of "(5)". With
            // faces only it shows the faces. Otherwise it shows the photos.
            if (isMore) {

                ArrayList<String> error_photos = new ArrayList<String>();

                if (detail.facesPhotos != null && !detail.facesPhotos.isEmpty()) {
                    preferential_textview.setVisibility(View.VISIBLE);

                    if (detail.photos != null && !detail.photos.isEmpty()) {

                        error_photos.addAll(detail.photos);
                        error_photos.addAll(detail.facesPhotos);

                        updateSlideView(slideLayout, getIntent().getStringExtra("title"), error_photos);
                        initPhoto(detail.photos, detail.facesPhotos);
                    } else {
                        updateSlideView(slideLayout, getIntent().getStringExtra("title"), detail.facesPhotos);
                        // detail is the same object as mDetail, so after this the stored detail
                        // keeps the faces list as its photos.
                        detail.photos = detail.facesPhotos;
                        initPhoto(detail.facesPhotos, null);
                    }

                } else {
                    updateSlideView(slideLayout, getIntent().getStringExtra("title"), detail.photos);
                    initPhoto(detail.photos, null);
                }

            }
        }


        // The nearby grid is shown only for a location whose point validPoint accepts, otherwise
        // the section is hidden.
        if (detail.location != null && detail.location.validPoint()) {
            updateQuickcheckGrid(getIntent().getStringExtra("title"), detail.location);
        } else {
            aroundLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the four-column album grid with at most four photos from listPhoto. The count label
     * and the image pager cover listPhoto plus error_photos. With 6 photos and 2 extras the grid
     * shows 4, the label reads Album(8), and tapping the second tile opens an 8-image pager at
     * index 1.
     */
    public void initPhoto(final List<String> listPhoto, final List<String> error_photos) {
        if (listPhoto == null || listPhoto.isEmpty()) {
            return;
        }

        // only the first four photos are shown in the grid
        mData = new ArrayList<>();
        for (int i = 0; i < listPhoto.size(); i++) {
            if (i < 4) {
                mData.add(listPhoto.get(i));
            }
        }

        // The count is the size of listPhoto alone, plus the size of error_photos when that list
        // is non-empty.
        int total = listPhoto.size();

        if (error_photos != null && !error_photos.isEmpty()) {
            total = listPhoto.size() + error_photos.size();
        }

        business_poto_num.setText(getString(R.string.Album) + "(" + total + ")");

        businessName_ll_poto.setVisibility(View.VISIBLE);

        mAdapter = new CustomWrapRecyclerAdapter<String>(mContext, R.layout.photo_album_list_item, mData) {
            @Override
            public void convert(RecyclerViewHolder viewHolder, int position, String item) {
                mImageLoader.loadImage(item, viewHolder.getImageView(R.id.image), new CustomImageLoadingListener(viewHolder.getView(R.id.image_progress), true));
            }
        };

        mAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerViewHolder viewHolder, int position) {
                // The pager list puts listPhoto first. The grid tiles are the first items of
                // listPhoto, so a tile position is also the right start index in the combined
                // array.
                List<String> photo_total = new ArrayList<>();
                for (int i = 0; i < listPhoto.size(); i++) {
                    photo_total.add(listPhoto.get(i));
                }

                if (error_photos != null && !error_photos.isEmpty()) {

                    for (int i = 0; i < error_photos.size(); i++) {
                        photo_total.add(error_photos.get(i));
                    }

                }

                String[] images = new String[photo_total.size()];
                for (int i = 0; i < images.length; i++) {
                    images[i] = photo_total.get(i);
                }


                IntentBuilder.startImagePagerActivity(mContext, images, position);
            }
        });

        // The layout manager and adapter are set again on every call, so the grid always shows the
        // latest photos.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The spacing decoration is added only once to the same RecyclerView.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dip2px(mContext, 5f)));
        }
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Shows the label dialog. The chosen label goes to the collection request for this detail's
     * id.
     */
    private void addFavorited() {
        mBookmarkDialog = new BookmarkDialog(this);

        mBookmarkDialog.init(new BookmarkDialog.OnOperationListener() {
            @Override
            public void onCollection(String label) {

                BusinessCollectionApply(String.valueOf(mDetail.id), label);

            }
        });

        mBookmarkDialog.show();
    }


    /**
     * Asks for confirmation and then sends the collection request with an empty label.
     * BusinessCollectionApply flips the stored collection flag when it succeeds.
     */
    private void cancelFavorited() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle);
        builder.setMessage(R.string.delete_confirm);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                BusinessCollectionApply(String.valueOf(mDetail.id), "");

            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /**
     * Sends the add or remove request. On success it broadcasts "COLLECTION_INFO", flips
     * mDetail.collection, posts a FavoriteEvent and updates the button. The flag is flipped rather
     * than set because the same call serves both adding and removing.
     */
    public void BusinessCollectionApply(final String ids, String label) {
        showProgressDialog();

        String PageFrom = "";

        // The page tag is "HomeMapActivity" only when the intent carries an extra with that name,
        // and empty otherwise.
        if (getIntent().getStringExtra("HomeMapActivity") != null) {
            PageFrom = "HomeMapActivity";
        } else {
            PageFrom = "";
        }
        mResourceApi.BusinessCollectionApply(token, ids, label, collection_type, PageFrom, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "==========" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    // optInt gives 0 for a missing key, so a successful response without an
                    // errorCode is also treated as done.
                    if (response.optInt("errorCode") == 0) {
                        Intent intent = new Intent("COLLECTION_INFO");
                        sendBroadcast(intent);

                        if (mDetail.collection) {
                            mDetail.collection = false;
                        } else {
                            mDetail.collection = true;
                        }

                        postEvent(new FavoriteEvent(mDetail.id, mDetail.collection));

                        updateBookmarkButton(mDetail.collection);
                    }

                }

            }

            @Override
            public void onError(Throwable cause) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * Replaces the local label table with the labels in the response's "collection.tag" string.
     */
    public void getBusinessCollectionLabels(String tag) {
        mResourceApi.getBusinessCollectionLabels(token, collection_type, tag, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("標籤", "==========" + response);
                boolean success = response.optBoolean("success", false);

                // The local label table is cleared only after a successful response.
                if (success) {
                    mBusinessLabelDao.deleteAll();
                    JSONObject jsonObject = response.optJSONObject("collection");

                    if (jsonObject != null) {
                        // The tags come as one comma-separated string. "a,,b" splits into "a", ""
                        // and "b", and the empty piece is skipped, so two labels are stored. A
                        // string with no comma is stored as one label if it is not empty. A
                        // successful response without "collection" leaves the table empty.
                        String tags = jsonObject.optString("tag");

                        if (tags.indexOf(",") != -1) {
                            String[] tag_single = tags.split(",");
                            if (tag_single.length > 0) {
                                for (int i = 0; i < tag_single.length; i++) {
                                    if (!TextUtils.isEmpty(tag_single[i])) {
                                        BusinessLabel businessLabel = new BusinessLabel(tag_single[i]);
                                        mBusinessLabelDao.insertOrReplace(businessLabel);
                                    }

                                }
                            }
                        } else if (!TextUtils.isEmpty(tags)) {
                            BusinessLabel businessLabel = new BusinessLabel(tags);
                            mBusinessLabelDao.insertOrReplace(businessLabel);
                        }

                    }
                }

            }

            @Override
            public void onError(Throwable cause) {

            }
        });
    }

    /**
     * Opens the map on this place, passing its id, image, sign name, location and the distance
     * from CustomApplication. It does nothing without a loaded detail that has a valid point.
     */
    @OnClick(R.id.address_textview)
    public void address_textview() {
        if (mDetail != null) {
            if (mDetail.location != null && mDetail.location.validPoint()) {
                Intent intent = new Intent(this, HomeMapActivity.class);
                intent.putExtra("BusinessDetailActivity", "BusinessDetailActivity");
                intent.putExtra("com.lannoro.yp.ResourceBundle", new ResourceBundle(mDetail.id, mDetail.getImage(), this.mDetail.signName, mDetail.location, CustomApplication.getDistance(mDetail.location.latitude, mDetail.location.longitude)));
                startActivity(intent);
            }
        }
    }

    /**
     * Opens a route from getStartLocation to the place's location, under the same valid-point
     * condition as the map link.
     */
    @OnClick(R.id.layout_location)
    public void Viewlocation() {

        if (mDetail != null) {
            if (mDetail.location != null && mDetail.location.validPoint()) {
                IntentBuilder.startRouteActivity(mContext, mDetail.fullName, getStartLocation(), mDetail.location, true);
            }
        }

    }

    /**
     * Opens the merchant list for this building or area by passing the intent's type, title and id
     * on.
     */
    @OnClick(R.id.preferential_textview)
    public void preferential_textview() {
        Intent intent = new Intent(this, MerchantsListActivity.class);
        intent.putExtra("type", getIntent().getStringExtra("type"));
        intent.putExtra("TradingArea_keyword", getIntent().getStringExtra("title"));
        intent.putExtra("id", getIntent().getStringExtra("id"));
        startActivity(intent);
    }

    /**
     * Same target and extras as the preferential link, reached from a different view.
     */
    @OnClick(R.id.tradingarea_rl_preferential)
    public void tradingarea_rl_preferential() {
        Intent intent = new Intent(this, MerchantsListActivity.class);
        intent.putExtra("TradingArea_keyword", getIntent().getStringExtra("title"));
        intent.putExtra("type", getIntent().getStringExtra("type"));
        intent.putExtra("id", getIntent().getStringExtra("id"));
        startActivity(intent);
    }

    /**
     * Resizes the view and redraws the detail with isMap true, so the photo and slide section is
     * left unchanged.
     */
    @OnClick(R.id.viewSmall)
    public void viewSmall() {
        changeViewSize(false);
        if (mDetail != null) {
            updateDetailView(mDetail, false, true);
        }
    }

    @OnClick(R.id.viewLarge)
    public void viewLarge() {
        changeViewSize(true);
        if (mDetail != null) {
            updateDetailView(mDetail, false, true);
        }
    }

    /**
     * Gets a location fix. Without the coarse location permission it returns at once. The
     * LocationManager is created once and reused on later calls.
     */
    @Override
    protected void startPositioning() {
        if (!PermissionUtils.checkSelfPermission(this, GlobalConsts.Permissions.REQUEST_LOCATION, "android.permission.ACCESS_COARSE_LOCATION")) {
            return;
        }

        if (mLocationManager == null) {
            mLocationManager = new LocationManager(this, new LocationManager.onLocationListener() {
                @Override
                public void onStop() {

                }

                @Override
                public void onStart() {
                    // The positioning dialog can be cancelled, and cancelling it stops
                    // positioning.
                    showProgressDialog(getString(R.string.map_location_positioning), new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                            mLocationManager.stopPositioning();
                        }
                    });
                }

                @Override
                public void onFail() {
                    showToast(R.string.map_location_failure);
                    hideProgressDialog();
                }

                @Override
                public void onSuccess(AMapLocation aMapLocation) {
                    // The fix is saved to shared preferences and set on the application, so later
                    // checks of CustomApplication.getLocation find it and the distance sort no
                    // longer needs positioning.
                    MyLocation myLocation = new MyLocation(aMapLocation.getCity(), aMapLocation.getAddress(), aMapLocation.getLatitude(), aMapLocation.getLongitude(), aMapLocation.getAccuracy());
                    SharedPreferencesManager.setLocation(TradingAreaDetailActivity.this, myLocation);
                    CustomApplication.setLocation(myLocation);

                    hideProgressDialog();
                    double latitude = CustomApplication.getLocation().latitude;
                    double longitude = CustomApplication.getLocation().longitude;

                    // Finishes a deferred distance-sort pick: labels the sort tab, checks the
                    // distance entry and reloads the list sorted by distance.
                    if (positionBySort) {
                        if (mDropDownMenu != null) {
                            mDropDownMenu.setTabText(SORT_MENU_INDEX, getString(R.string.By_distance));
                        }
                        sortAdapter.setCheckItem(SORT_MENU_INDEX);
                        mBusinessSorting.sortBy = SORT_MENU_INDEX;
                        showProgressDialog();
                        initViewData(false);
                    }

                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                        }
                    }, 250);

                    // Cleared after every successful fix, so a fix started from another place does
                    // not re-apply the sort.
                    positionBySort = false;
                }
            });
        }

        mLocationManager.startPositioning();
    }

}
