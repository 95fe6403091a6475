/*
 * Shows a filterable, paged list of businesses for one building, with drop-down tabs for category,
 * floor and sort order. initData reads the title, building id and category id from the launching
 * intent, then reads cached category and floor lists. Only when both lists are non-empty does it
 * build the drop-down menu and the recycler list and schedule the first network load. Every filter
 * change, refresh or scroll-to-end goes through loadNetworkData, which decodes businesses and
 * interleaved adverts into mListModel. Item taps open a detail page or an advert, log a VIEW
 * behaviour, and report a browse at most once per five minutes per business.
 */
package com.lannoro.yp.activity;

import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.BusinessAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dao.DateDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBusinessFilter;
import com.lannoro.yp.model.BeanDate;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.BusinessListModel;
import com.lannoro.yp.model.BusinessSorting;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.util.AnimationUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TradingBusinessListActivity extends BusinessBaseActivity {
    /**
     * Backs its items with mListModel's data list, so changes to mListModel must be followed by a
     * matching notify call on this adapter.
     */
    private BusinessAdapter mAdapter;
    private CustomRecyclerView mRecyclerView;
    /**
     * Created by addSortView; it keeps the checked row of the sort drop-down.
     */
    private ListDropDownAdapter sortAdapter;
    /**
     * Created by addCategoriesView and read later by initDropDownMenu to check the row that
     * matches the category from the intent.
     */
    private ListDropDownAdapter typeAdapter;
    /**
     * Never assigned here, so the sort handler's location check also depends on
     * CustomApplication.getLocation().
     */
    private Location mSelectionLocation;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Created in initViews and used by the item click handler to store per-business visit times.
     */
    private DateDao mDateDao;
    @BindView(R.id.to_top_layout)
    View toTopLayout;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    /**
     * Holds the filter state sent with every list request: category, floor, building, optional
     * coordinates and the ids of adverts already shown.
     */
    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();
    /**
     * Its sortBy holds the index of the chosen row in the sort drop-down and is sent with each
     * request.
     */
    private BusinessSorting mBusinessSorting = new BusinessSorting();
    private String[] headers;
    /**
     * Filled by the add*View methods, in the same order as the tab titles that initDropDownMenu
     * builds.
     */
    private List<View> popupViews = new ArrayList<>();
    private BusinessListModel mListModel;
    private boolean isShowTop;
    /**
     * Filled from the disk cache in initData, and rebuilt from the response facet with an "All"
     * entry of id 0 at the front.
     */
    private List<BeanTag> categories_list;
    private List<BeanTag> floors_list;
    /**
     * Name and index record the category whose id equals mBusinessCriteria.categoryId. If nothing
     * matches, they keep "" and 0.
     */
    private String Name = "";
    private int index = 0;
    private int sortIndex = 0;
    /**
     * Set when the distance sort was picked before any location was known, and positioning was
     * started in its place.
     */
    private boolean positionBySort;
    private LayoutInflater mLayoutInflater;
    private ResourceApi mResourceApi;
    private AdsManager mAdsManager;
    /**
     * Runs the delayed first load. onDestroy clears it so that the load cannot run after the
     * activity is gone.
     */
    private Handler mHandler;


    /**
     * Builds the category list view from categories_list and records the name and row of the
     * category that is already selected. It does nothing if the cache read left the list null.
     */
    private void addCategoriesView() {
        if (categories_list == null) {
            return;
        }
        final List<String> list = new ArrayList<>();
        final List<Long> list_id = new ArrayList<>();
        for (int i = 0; i < categories_list.size(); i++) {
            // Ids are compared as longs, so an intent category id of 0 matches the "All" entry
            // when the list has one.
            if (mBusinessCriteria.categoryId == categories_list.get(i).getId()) {
                Name = categories_list.get(i).getName();
                index = i;
            }
            list_id.add(categories_list.get(i).getId());
            list.add(categories_list.get(i).getName());
        }


        typeAdapter = new ListDropDownAdapter(this, list);

        final ListView cataListView = new ListView(this);
        cataListView.setBackgroundResource(R.color.white);
        cataListView.setAdapter(typeAdapter);
        cataListView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a category sets the tab title (row 0 keeps the generic label) and stores
                // the id. It then calls doFilter(true), which resets the other filters before
                // reloading.
                typeAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.category_label) : list.get(position));
                mDropDownMenu.closeMenu();
                mBusinessCriteria.categoryId = list_id.get(position);
                doFilter(true);
            }
        });
        popupViews.add(cataListView);
    }

    /**
     * Builds the floor list view. Unlike categories, it adds no "All" row, so row 0 is whatever
     * the cached list holds first.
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
        // Uses a local adapter, so the checked floor row is kept only inside this list view.
        final CustomActivity.ListDropDownAdapter typeAdapter = new CustomActivity.ListDropDownAdapter(this, list);
        final ListView cataListView = new ListView(this);
        cataListView.setBackgroundResource(R.color.white);
        cataListView.setAdapter(typeAdapter);
        cataListView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.Floor) : list.get(position));
                mDropDownMenu.closeMenu();
                // Row 0 clears the floor filter with an empty string. Any other row sends that
                // floor's id as text, for example "7" for an id of 7. The reload passes false, so
                // the category and sort stay unchanged.
                mBusinessCriteria.buildingFloor = position == 0 ? "" : String.valueOf(list_id.get(position));
                doFilter(false);
            }
        });
        popupViews.add(cataListView);


    }

    /**
     * Builds the sort list view from the category_sorts string array. The row index is stored
     * directly as mBusinessSorting.sortBy.
     */
    private void addSortView() {
        String[] sorts = getResources().getStringArray(R.array.category_sorts);

        sortAdapter = new ListDropDownAdapter(mContext, Arrays.asList(sorts));

        final ListView cataListView = new ListView(mContext);
        cataListView.setBackgroundResource(R.color.white);
        cataListView.setAdapter(sortAdapter);
        cataListView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortIndex = position;
                // Row 2 needs a position. If neither a selected location nor an application
                // location exists, it starts positioning and closes the menu. The check mark, tab
                // text and sortBy stay unchanged in that case.
                if (position == 2 && mSelectionLocation == null && CustomApplication.getLocation() == null) {
                    positionBySort = true;
                    startPositioning();
                    mDropDownMenu.closeMenu();
                    return;
                }

                sortAdapter.setCheckItem(position);
                mDropDownMenu.setTabText(position == 0 ? mContext.getString(R.string.category_sort) : sorts[position]);
                mDropDownMenu.closeMenu();
                // Reloads only when the sort really changes, so tapping the row that is already
                // active just closes the menu.
                if (mBusinessSorting.sortBy != position) {
                    mBusinessSorting.sortBy = position;
                    doFilter(false);
                }
            }
        });
        popupViews.add(cataListView);

    }

    /**
     * Returns true only when an open menu was closed. The back press is then used up instead of
     * leaving the activity.
     */
    private boolean closeDropDownMenu() {
        if (mDropDownMenu != null && mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (closeDropDownMenu()) {
            return;
        }

        super.onBackPressed();
    }

    /**
     * Shows the progress dialog and restarts from the first page. The dialog is hidden in the
     * request's onFinish callback.
     */
    private void doFilter(boolean buildChange) {
        showProgressDialog();
        if (buildChange && mBusinessCriteria != null) {
            mBusinessCriteria.resetFilter();
        }
        // Clearing the advert ids lets the server place adverts again from scratch on the new
        // first page.
        mBusinessCriteria.clearAdvertise();
        loadNetworkData(mListModel.getFirstPage(), false, false);
    }

    @Override
    protected void doLocationFilter(Location location) {

    }


    @Override
    protected void doPositioningFilter() {

    }

    /**
     * isShowTop guards both this method and showTopLayout, so visibility changes and animations
     * run only on a real change of state.
     */
    private void hideTopLayout() {
        if (isShowTop) {
            isShowTop = false;
            toTopLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Needs categories_list and floors_list, and also mLayoutInflater from initViews, so it can
     * run only after the cache reads and initViews have finished.
     */
    private void initDropDownMenu() {
        headers = getResources().getStringArray(R.array.promotion_headers);
        addCategoriesView();
        addFloorsView();
        addSortView();
        List<String> header_datas = new ArrayList<>();
        // The tab titles are, in order, category, floor and sort. They must match the order in
        // which popupViews was filled above.
        header_datas.add(headers[0]);
        header_datas.add(getString(R.string.Floor));
        header_datas.add(headers[1]);
        // The recycler layout is inflated as the menu's content view, so mRecyclerView exists only
        // after this point.
        View topRecyclerView = mLayoutInflater.inflate(R.layout.fragment_recycler, null, false);
        mDropDownMenu.setDropDownMenu(header_datas, false, popupViews, topRecyclerView);
        mDropDownMenu.setOnHandoverListener(new DropDownMenu.OnHandoverListener() {
            @Override
            public void onListView() {

            }

            @Override
            public void onGridView() {

            }

            @Override
            public void onClose(int position) {

            }
        });
        initRecyclerView(topRecyclerView);
        mRecyclerView.autoRefresh();
        // Shows the category chosen in the intent on the first tab and checks its row, using the
        // Name and index found in addCategoriesView.
        if (mDropDownMenu != null) {
            mDropDownMenu.setTabText(0, Name);
            typeAdapter.setCheckItem(index);
        }
    }

    /**
     * Creates mListModel and the adapter, so no load can run before this method has returned.
     */
    private void initRecyclerView(View topRecyclerView) {
        super.initData();
        mRecyclerView = (CustomRecyclerView) topRecyclerView.findViewById(R.id.recycler_view);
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
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
            // Adds 10dp above the first item only and 10dp below every item, so each gap between
            // cards is 10dp and not 20dp.
            int dp10 = DensityUtils.dip2px(mContext, 10);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
                    state) {
                super.getItemOffsets(outRect, view, parent, state);

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = dp10;
                }
                outRect.bottom = dp10;
            }
        });
        mRecyclerView.setExternalOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button appears once the first visible row is past index 10. For
                // example, position 11 shows it and position 10 hides it.
                if (mLinearLayoutManager.findFirstVisibleItemPosition() > 10) {
                    showTopLayout();
                } else {
                    hideTopLayout();
                }
            }
        });
        mListModel = new BusinessListModel();
        mAdapter = new BusinessAdapter(mContext, mImageLoader, mListModel.getData());
        mAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerViewHolder viewHolder, int position) {
                // A null item is ignored, so taps on rows that hold no business do nothing.
                Business data = mAdapter.getItem(position);
                if (data == null) {
                    return;
                }

                String targetType;
                // An advert row opens the advert and is logged as WEBSITE. A business row opens
                // the detail page, is tracked in analytics and is logged as BUSINESS.
                if (data.hasAds()) {
                    targetType = "WEBSITE";
                    mAdsManager.clickAdvertise(TradingBusinessListActivity.this, data.advertise);
                } else {
                    targetType = "BUSINESS";
                    IntentBuilder.startBusinessDetailActivity(mContext, new ResourceBundle(data));
                    GAUtils.trackClickListBusiness(data.signName);
                }

                // The member id falls back to "0" when no user is stored or the first user's
                // member id is null or empty.
                String memberId = "0";
                if (CustomApplication.getInstance().UserInfos.size() > 0 && CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {
                    memberId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
                }
                mResourceApi.Behavior("VIEW", targetType, String.valueOf(data.id), "NONE", memberId, new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response) {

                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
                // Report a browse only if the last recorded visit is at least five minutes old
                Date dateStart = new Date(System.currentTimeMillis());
                // Rows are looked up by business id and type "1". With no row, the visit is saved
                // and a browse is reported at once.
                List<BeanDate> arraylist = mDateDao.getDate(String.valueOf(data.id), "1");
                if (arraylist.size() == 0) {
                    mDateDao.save(String.valueOf(data.id), "1", TimeUtils.formatTime(dateStart));
                    Browse_click(data);
                } else {
                    boolean count_start = false;
                    for (int i1 = 0; i1 < arraylist.size(); i1++) {
                        if (arraylist.get(i1).getID().equals(String.valueOf(data.id))) {
                            // The current time is formatted and parsed again, so that both sides
                            // of the comparison have the precision that the stored text keeps.
                            Date dataNow = TimeUtils.parseTime(TimeUtils.formatTime(dateStart));
                            Date dataStart = TimeUtils.parseTime(arraylist.get(i1).getDate());
                            Log.e("StartDate", "==========" + TimeUtils.formatTime(dateStart));
                            Log.e("EndDate", "==========" + arraylist.get(i1).getDate());
                            long elapsedMs = dataNow.getTime() - dataStart.getTime();
                            // A zero or negative gap reports nothing. count_start is still set, so
                            // no duplicate row is saved.
                            if (elapsedMs > 0) {
                                // Whole minutes, rounded down. A last visit at 10:00 and a tap at
                                // 10:04:59 give 4, so nothing is sent. A tap at 10:05 gives 5,
                                // which updates the stored time and reports the browse.
                                long elapsedMinutes = (dataNow.getTime() - dataStart.getTime()) / 1000 / 60;
                                Log.e("time", "==========" + elapsedMinutes);
                                if (elapsedMinutes >= 5) {
                                    Log.e("Update", "==========" + mDateDao.Update(arraylist.get(i1).getID(), "1", TimeUtils.formatTime(dateStart)));
                                    Browse_click(data);
                                }
                            }
                            count_start = true;
                        }
                    }
                    // Covers the case where the query returned rows but none carries this id. The
                    // visit is then stored and reported as a first visit.
                    if (!count_start) {
                        //save之后在调浏览接口
                        Log.e("save", "=====22=====" + mDateDao.save(String.valueOf(data.id), "1", TimeUtils.formatTime(dateStart)));
                        Browse_click(data);

                    }
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Reloads the current page with isFind set. This is the only path that reads the facet from
     * the response.
     */
    private void loadData() {
        loadNetworkData(mListModel.getCurrentPage(), false, true);
    }

    /**
     * isLoadMore appends the results instead of replacing them. isFind also parses the category
     * facet.
     */
    private void loadNetworkData(int pageIndex, boolean isLoadMore, boolean isFind) {
        mResourceApi.getBuildingBusinessList(mBusinessSorting, mBusinessCriteria, pageIndex,
                mListModel.getPageSize(), new JSONObjectCallback() {
                    @Override
                    public void onFinish() {
                        // onFinish ends the pull-to-refresh and hides the dialog whether the
                        // request succeeded or not.
                        onRefreshComplete();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        boolean success = response.optBoolean("success", false);
                        Log.e(LOG_TAG, "==========" + response);
                        if (success) {
                            JSONObject businesses = response.optJSONObject("businesses");
                            if (isFind) {
                                String facet = response.optString("facet");
                                // The facet is parsed only when it is a JSON object. Its string
                                // form is what gets decoded.
                                if (response.optJSONObject("facet") != null) {
                                    BaseBean jsonObject = JSONUtils.getJSONObject(facet);
                                    BeanBusinessFilter businessFilter = new BeanBusinessFilter(jsonObject);
                                    if (businessFilter.getCategories() == null || businessFilter.getCategories().equals("")) {

                                    } else {
                                        List<BaseBean> categories = JSONUtils.getJSONArray(businessFilter.getCategories());
                                        if (categories != null && categories.size() > 0) {

                                            // Replaces categories_list with an "All" entry of id 0
                                            // followed by each facet category. This happens only
                                            // when the facet holds at least one category.
                                            categories_list = new ArrayList<>();
                                            BeanTag tag_all = new BeanTag();
                                            tag_all.setName(getString(R.string.All));
                                            tag_all.setId(0);
                                            categories_list.add(tag_all);
                                            for (BaseBean baseBean : categories) {
                                                BeanTag tag = new BeanTag(baseBean);
                                                categories_list.add(tag);
                                            }
                                        }
                                    }
                                    Log.e("getFloors", "=========" + businessFilter.getFloors());


                                }


                            }
                            if (businesses != null) {
                                List<Advertise> advertises = Advertise.decoding(response.optJSONArray("advertiseLists"));
                                int spaceNumber = response.optInt("spaceNumber");
                                JSONArray content = businesses.optJSONArray("content");
                                int totalCount = businesses.optInt("totalElements");
                                // The second argument is the count of real businesses already
                                // shown, or 0 for a first page. For example, 25 rows, 5 of them
                                // adverts, give 20. Adverts are placed using spaceNumber.
                                ArrayList<Business> dataList = Business.decoding(content,
                                        isLoadMore ? mListModel.getCount() - mBusinessCriteria.getAdvertiseCount() : 0,
                                        advertises, spaceNumber);
                                if (!advertises.isEmpty()) {
                                    // Each advert id is added to the criteria, so later pages of
                                    // the same list can send the adverts already shown.
                                    for (Advertise advertise : advertises) {
                                        mBusinessCriteria.addAdvertiseId(advertise.id);
                                    }
                                }

                                if (!dataList.isEmpty()) {
                                    double lat = 0;
                                    double lng = 0;
                                    // Coordinates from the criteria take priority over the
                                    // application location. Distances are computed only when both
                                    // values are above zero. A zero or negative latitude or
                                    // longitude skips the distance step.
                                    if (mBusinessCriteria.validPoint()) {
                                        lat = mBusinessCriteria.latitude;
                                        lng = mBusinessCriteria.longitude;
                                    } else if (CustomApplication.getLocation() != null) {
                                        lat = CustomApplication.getLocation().latitude;
                                        lng = CustomApplication.getLocation().longitude;
                                    }

                                    boolean validPoint = lat > 0 && lng > 0;
                                    if (validPoint) {
                                        for (Business data : dataList) {
                                            data.calculateDistance(lat, lng);
                                        }
                                    }
                                }
                                updateListData(totalCount, dataList, isLoadMore);
                                //曝光点击GA接口追踪
                                GAUtils.trackDisplayAdvertise(advertises);
                                GAUtils.trackDisplayListBusiness(dataList);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        MyLog.e(LOG_TAG, "error", error);
                        GAUtils.trackApiLog(mContext, "BusinessListApi", error);
                    }
                });
    }


    /**
     * Sets mode 1 when the model is empty or reports no more data, and mode 3 otherwise. It then
     * ends the refresh animation.
     */
    private void onRefreshComplete() {
        mRecyclerView.setMode(mListModel.isEmpty() || !mListModel.isExistData() ?
                1 : 3);
        mRecyclerView.onRefreshComplete();
    }

    /**
     * Asks for the page after the current one and appends it. The advert ids gathered so far are
     * kept.
     */
    private void pullLoadData() {
        loadNetworkData(mListModel.getNextPage(), true, false);
    }

    /**
     * Pull-to-refresh clears the advert ids and reloads page one, like doFilter but without the
     * dialog or a filter reset.
     */
    private void refreshData() {
        mBusinessCriteria.clearAdvertise();
        loadNetworkData(mListModel.getFirstPage(), false, false);
    }

    private void showTopLayout() {
        if (!isShowTop) {
            isShowTop = true;
            AnimationUtils.showView(toTopLayout);
        }
    }

    /**
     * For a load-more, the insert position is read before addAll so that only the new rows are
     * announced. A full reload rebuilds the model and hides the back-to-top button.
     */
    private void updateListData(int totalCount, ArrayList<Business> dataList, boolean isLoadMore) {
        if (isLoadMore) {
            // 刷新数据
            int startPos = mAdapter.getValidStart();
            mListModel.addAll(dataList);
            mAdapter.notifyItemRangeInserted(startPos, dataList.size());
        } else {
            // 刷新数据
            hideTopLayout();
            mListModel.initData(totalCount, dataList);
            mAdapter.notifyDataSetChanged();
        }
        onRefreshComplete();
    }

    /**
     * Intent extras give the toolbar title, the building name and floor id, and the category id,
     * which defaults to 0. The categories cache is read before the floors cache. If either value
     * is empty, the menu is never built and nothing loads.
     */
    @Override
    protected void initData() {
        mResourceApi = new ResourceApi(LOG_TAG);
        mAdsManager = new AdsManager(mResourceApi);
        mHandler = new MyHandler(this);
        String categoryName = getIntent().getStringExtra("com.lannoro.yp.Title");
        mBusinessCriteria.buildingName = categoryName;
        mBusinessCriteria.qfloorId = getIntent().getStringExtra("id");
        setToolbarTitle(categoryName, "");
        long categoryId = getIntent().getLongExtra("com.lannoro.yp.CategoryId", 0);
        mBusinessCriteria.categoryId = categoryId;
        DiskCacheHelper.getString(this, "categoriesData", new RxSubscriber<String>() {
            @Override
            public void onValue(String categoriesData) {
                if (!TextUtils.isEmpty(categoriesData)) {
                    Gson mGson = new Gson();//调用Gson方法
                    Type listTyp = new TypeToken<List<BeanTag>>() {
                    }.getType();/*转置类型*/
                    categories_list = (mGson.fromJson(categoriesData, listTyp));

                    DiskCacheHelper.getString(TradingBusinessListActivity.this, "FloorsData", new RxSubscriber<String>() {
                        @Override
                        public void onValue(String FloorsData) {
                            if (!TextUtils.isEmpty(FloorsData)) {
                                Gson mFloors = new Gson();//调用Gson方法
                                Type listType = new TypeToken<List<BeanTag>>() {
                                }.getType();/*转置类型*/
                                floors_list = (mFloors.fromJson(FloorsData, listType));
                                initDropDownMenu();
                                // The facet load waits 500ms after the menu is set up. The delay
                                // runs through mHandler, so onDestroy can cancel it.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadData();
                                    }
                                }, 500);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Creates the visit store and the inflater that initData's cache callbacks later rely on.
     */
    @Override
    protected void initViews() {
        super.initViews();
        mDateDao = new DateDao(this);
        initLogin();
        //为toolbar设置可关闭
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mToolbar.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams
                .SCROLL_FLAG_SCROLL);

        toTopLayout.findViewById(R.id.top_fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers taps made before the cache reads have created the recycler
                // view.
                if (mRecyclerView != null) {
                    mRecyclerView.getRecyclerView().smoothScrollToPosition(0);
                }
            }
        });

        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_business_filter);
        supportToolbar();
        setToolbarTitle("", "", true);
    }

    /**
     * Reports a browse for one business under the current member id, or "0" when there is none.
     * The tag combines the category and subcategory, for example "BU_BR_12_34" for category 12 and
     * subcategory 34.
     */
    public void Browse_click(Business data) {
        String memberId = "0";
        if (CustomApplication.getInstance().UserInfos.size() > 0 && CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {
            memberId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
        }
        mResourceApi.Browse_click(memberId, String.valueOf(data.id), "BU_BR_" + data.categoryId + "_" + data.subCategoriesId, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("json", "===========" + response);
            }

            @Override
            public void onError(Throwable error) {

            }
        });
    }
}
