/*
 * Shows a paged list of businesses from a search built from the intent's category, subcategory and
 * optional location, with advertisements mixed into the results, plus pull-to-refresh and
 * load-more. Each response is decoded, given distances from a reference point and tallied by
 * attribute into attributeMap. It then goes to updateListData, which updates mListModel and mData,
 * rebuilds the top-five attribute chips and sets the list mode. Tapping a chip filters mData
 * locally from mListModel without a request, while the toolbar's location popup changes the
 * criteria and starts a fresh search. mListModel, mData and mAdapter are created in
 * initRecyclerView, so the delayed load in initData needs initViews to have run first.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.ActivityOptions;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.BusinessAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dialog.LocationPopupWindow;
import com.lannoro.yp.event.LocationEvent;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.LocationManager;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.AttributeView;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.BusinessListModel;
import com.lannoro.yp.model.BusinessSorting;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.AnimationUtils;
import com.lannoro.yp.util.GAUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

public class BusinessListActivity extends CustomActivity {
    @BindView(R.id.recycler_view)
    CustomRecyclerView mRecyclerView;
    @BindView(R.id.to_top_layout)
    View toTopLayout;
    @BindView(R.id.attribute_recyclerview)
    RecyclerView attributeRecyclerview;

    /**
     * Chip adapter and its backing list, built lazily on the first updateAttributeRecyclerView
     * call; the list holds at most five attributes.
     */
    private CustomRecyclerAdapter<AttributeView> attributeAdapter;
    private List<AttributeView> attributeDatas; // 当前屏所显示上展示的属性

    /**
     * Whether the back-to-top button is showing, so the show and hide helpers act only when the
     * state actually changes.
     */
    private boolean isShowTop;

    private LinearLayoutManager mLinearLayoutManager;

    private LocationPopupWindow mPopupWindow;
    private LocationManager mLocationManager;

    /**
     * mListModel keeps every business loaded so far together with paging state, while mData is the
     * list the adapter draws. mData is either all of the model's data or, while a chip is
     * selected, only the businesses having that attribute.
     */
    private BusinessListModel mListModel;
    private BusinessAdapter mAdapter;
    private List<Business> mData;

    /**
     * Both are sent with every search; the criteria also collect the ids of advertisements already
     * returned.
     */
    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();
    private BusinessSorting mBusinessSorting = new BusinessSorting();

    /**
     * Keyed by attribute name; each value's statCount is how many loaded businesses carry that
     * attribute.
     */
    private ArrayMap<String, AttributeView> attributeMap = new ArrayMap<>(); // 当前页所有的属性统计
    /**
     * Adapter position of the highlighted chip, or -1 when no chip is selected.
     */
    private int selected = -1;
    private String selectedAttribute; // 当前选中的属性

    private Handler mHandler;

    private ResourceApi mResourceApi;
    private AdsManager mAdsManager;

    /**
     * Restarts the search at the first page with the current criteria and replaces the list,
     * behind a progress dialog that the request's onFinish hides.
     */
    private void doFilter() {
        showProgressDialog();

        loadNetworkData(mListModel.getFirstPage(), false);
    }

    /**
     * Filters locally from the model's data without a network call. A null or empty attribute
     * restores every loaded business and recomputes the list mode. Any other attribute keeps only
     * matching businesses and sets mode 0, the mode onRefreshComplete uses when the model reports
     * no more data. For example, with three loaded businesses of which one has "Wifi", filtering
     * on "Wifi" leaves one row.
     */
    private void doFilter(String attribute) {
        synchronized (mListModel) {
            mData.clear();

            selectedAttribute = attribute;

            if (TextUtils.isEmpty(attribute)) {
                mData.addAll(mListModel.getData());
                onRefreshComplete();
            } else {
                for (Business business : mListModel.getData()) {
                    if (business.hasAttribute(attribute)) {
                        mData.add(business);
                    }
                }

                mRecyclerView.setMode(0);
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    private void hideTopLayout() {
        if (isShowTop) {
            isShowTop = false;
            this.toTopLayout.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        super.initData();

        mRecyclerView.setRefreshListener(new CustomRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                BusinessListActivity.this.refreshData();
            }
        });

        mRecyclerView.setOnMoreListener(new CustomRecyclerView.OnMoreListener() {
            @Override
            public void onLoadMore() {
                BusinessListActivity.this.pullLoadData();
            }
        });

        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Adds 10dp below every row and 10dp above the first one; the pixel value is computed once
        // when the decoration is created.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
            int dp10 = DensityUtils.dip2px(mContext, 10);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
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
                // The back-to-top button appears once the first visible row is at position 11 or
                // later, and hides again at 10 or earlier.
                int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

                if (firstVisibleItem > 10) {
                    BusinessListActivity.this.showTopLayout();
                } else {
                    BusinessListActivity.this.hideTopLayout();
                }
            }
        });

        mListModel = new BusinessListModel();
        mData = new ArrayList<>();
        mAdapter = new BusinessAdapter(mContext, mImageLoader, mData);
        mAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerViewHolder holder, int position) {
                Business business = mAdapter.getItem(position);
                // A position with no item is ignored; advertisement rows go to the ads manager,
                // and all other rows open the business detail screen.
                if (business == null) {
                    return;
                }

                if (business.hasAds()) {
                    mAdsManager.clickAdvertise(BusinessListActivity.this, business.advertise);
                } else {
                    IntentBuilder.startBusinessDetailActivity(BusinessListActivity.this.mContext,
                            new ResourceBundle(business));
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void loadData() {
        loadNetworkData(mListModel.getCurrentPage(), false);
    }

    /**
     * page chooses which page to request. append true adds the decoded rows after the current
     * ones, while false replaces the list and restarts the attribute tally. onError only logs and
     * tracks the failure, so the shown data stays as it was.
     */
    private void loadNetworkData(int page, final boolean append) {
        mResourceApi.searchBusiness(mBusinessCriteria, mBusinessSorting, page, mListModel.getPageSize(),
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        MyLog.e(LOG_TAG, "error", e);

                        GAUtils.trackApiLog(mContext, "BusinessListApi", e);
                    }

                    @Override
                    public void onFinish() {
                        BusinessListActivity.this.onRefreshComplete();

                        BusinessListActivity.this.hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        boolean success = jsonObject.optBoolean("success", false);

                        MyLog.e(LOG_TAG, "search bussice " + success);

                        // Nothing is updated unless success is true and a businesses object is
                        // present.
                        if (success) {
                            JSONObject d = jsonObject.optJSONObject("businesses");
                            if (d != null) {
                                // The tally restarts only on fresh loads, so rows from appended
                                // pages add to the counts of the earlier pages.
                                if (!append) {
                                    BusinessListActivity.this.attributeMap.clear();
                                }

                                List<Advertise> advertises = Advertise.decoding(jsonObject.optJSONArray("advertiseLists"));
                                int spaceNumber = jsonObject.optInt("spaceNumber");

                                JSONArray array = d.optJSONArray("content");
                                int total = d.optInt("totalElements");

                                // On appends, the offset is the model's count minus the criteria's
                                // advertisement count. For example, with 25 loaded rows and an
                                // advertisement count of 5, the offset is 20; fresh loads start at
                                // 0.
                                int userOffset = 0;
                                if (append) {
                                    userOffset = mListModel.getCount() - mBusinessCriteria.getAdvertiseCount();
                                }

                                ArrayList<Business> list = Business.decoding(array, userOffset, advertises, spaceNumber);

                                // Returned advertisement ids are recorded in the criteria, which
                                // later searches send and which the next append's offset
                                // subtracts.
                                if (!advertises.isEmpty()) {
                                    for (Advertise a : advertises) {
                                        mBusinessCriteria.addAdvertiseId(a.id);
                                    }
                                }

                                if (!list.isEmpty()) {
                                    // The reference point is the criteria's point when valid,
                                    // otherwise the app's last known location, otherwise 0,0. Only
                                    // a strictly positive latitude and longitude count as valid,
                                    // so a zero or negative value skips the distance calculation
                                    // for the whole page.
                                    double latitude = 0;
                                    double longitude = 0;

                                    if (mBusinessCriteria.validPoint()) {
                                        latitude = mBusinessCriteria.latitude;
                                        longitude = mBusinessCriteria.longitude;
                                    } else if (CustomApplication.getLocation() != null) {
                                        latitude = CustomApplication.getLocation().latitude;
                                        longitude = CustomApplication.getLocation().longitude;
                                    }

                                    boolean validPoint = latitude > 0 && longitude > 0;

                                    for (Business business : list) {
                                        if (validPoint) {
                                            business.calculateDistance(latitude, longitude);
                                        }

                                        List<AttributeView> attributeViews = business.attributeViews;
                                        if (attributeViews != null && !attributeViews.isEmpty()) {
                                            for (AttributeView a : business.attributeViews) {
                                                // The first business having an attribute puts its
                                                // own AttributeView object into the map with count
                                                // 1, and each later match increments that stored
                                                // object. For example, three businesses with
                                                // "Parking" give a count of 3.
                                                AttributeView temp = BusinessListActivity.this.attributeMap.get(a.name);
                                                if (temp == null) {
                                                    a.statCount = 1;
                                                    BusinessListActivity.this.attributeMap.put(a.name, a);
                                                } else {
                                                    temp.statCount++;
                                                }
                                            }
                                        }
                                    }
                                }

                                // This runs even when the decoded list is empty, so a fresh load
                                // with no results still clears the list and the chips.
                                BusinessListActivity.this.updateListData(total, list, append);

                                GAUtils.trackDisplayAdvertise(advertises);
                            }
                        }
                    }
                });
    }

    private void onRefreshComplete() {
        // Mode 1 when the model holds nothing, mode 0 when the model reports no further data, and
        // mode 2 otherwise.
        if (mListModel.isEmpty()) {
            mRecyclerView.setMode(1);
        } else if (!mListModel.isExistData()) {
            mRecyclerView.setMode(0);
        } else {
            mRecyclerView.setMode(2);
        }

        mRecyclerView.onRefreshComplete();
    }

    private void pullLoadData() {
        // Load-more appends the model's next page, while pull-to-refresh reloads the first page
        // and replaces the list.
        loadNetworkData(mListModel.getNextPage(), true);
    }

    private void refreshData() {
        loadNetworkData(mListModel.getFirstPage(), false);
    }

    /**
     * EventBus subscriber, active because onCreate enables EventBus support. It turns the event's
     * address and coordinates into a Location and passes it to the popup as the target; the event
     * is dropped if the popup was never created.
     */
    @Subscribe
    public void onEventMainThread(LocationEvent event) {
        if (event != null) {
            Location point = new Location(event.address, event.latitude, event.longitude);

            updateTargetLocationPopup(point);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops any positioning started from the popup once the activity leaves the foreground.
        stopPositioning();
    }

    private void showLocationPopup(View view) {
        // The popup is created only once. Its initial value is the criteria's distance times 1000,
        // truncated, when the criteria point is valid, and 0 otherwise; for example, 1.5 becomes
        // 1500. The target location is seeded only at creation.
        if (mPopupWindow == null) {
            mPopupWindow = new LocationPopupWindow(this, mBusinessCriteria.validPoint() ?
                    (int) (mBusinessCriteria.distance * 1000d) : 0);

            if (mBusinessCriteria.location != null &&
                    mBusinessCriteria.location.validPoint()) {
                mPopupWindow.updateTargetLocation(mBusinessCriteria.location);
            }
        }

        mPopupWindow.setOnViewClickListener(new LocationPopupWindow.OnViewClickListener() {
            @Override
            public void onClicked(int id) {
                // The current-location row uses the app's cached location if there is one and
                // otherwise starts positioning. The target row opens location selection with the
                // popup's current target.
                if (id == R.id.current_location_layout) {
                    if (CustomApplication.getLocation() != null) {
                        updateCurrentLocationPopup(CustomApplication.getLocation());
                    } else {   // 定位
                        startPositioning();
                    }
                } else if (id == R.id.target_location_layout) {
                    IntentBuilder.startSelectionPositionActivity(mContext,
                            mPopupWindow.getTargetLocation());
                }
            }

            @Override
            public void onConfirm(double distance, double latitude, double longitude) {
                // Confirming stores the distance and point in the criteria, then starts a fresh
                // first-page search.
                mBusinessCriteria.setLocation(distance, latitude, longitude);

                BusinessListActivity.this.doFilter();
            }
        });

        mPopupWindow.showAsDropDown(view);
    }

    private void showTopLayout() {
        if (!isShowTop) {
            isShowTop = true;

            AnimationUtils.showView(this.toTopLayout);
        }
    }

    private void startPositioning() {
        // When the permission check returns false, the method stops here;
        // onRequestPermissionsResult calls it again once the REQUEST_LOCATION results are granted.
        if (!PermissionUtils.checkSelfPermission(BusinessListActivity.this,
                GlobalConsts.Permissions.REQUEST_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return;
        }

        // The manager is created once and reused. On start it shows a cancellable progress dialog,
        // and cancelling stops positioning. On success it saves the fix to preferences and to the
        // application, then updates the popup. On failure it shows a toast; both paths hide the
        // dialog.
        if (mLocationManager == null) {
            mLocationManager = new LocationManager(mContext, new LocationManager.onLocationListener() {
                @Override
                public void onFail() {
                    showToast(R.string.map_location_failure);

                    hideProgressDialog();
                }

                @Override
                public void onStart() {
                    showProgressDialog(getString(R.string.map_location_positioning),
                            new DialogInterface.OnCancelListener() {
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
                    MyLocation location = new MyLocation(aMapLocation.getCity(),
                            aMapLocation.getAddress(), aMapLocation.getLatitude(),
                            aMapLocation.getLongitude(), aMapLocation.getAccuracy());

                    SharedPreferencesManager.setLocation(mContext, location);
                    CustomApplication.setLocation(location);

                    updateCurrentLocationPopup(location);

                    hideProgressDialog();
                }
            });
        }

        mLocationManager.startPositioning();
    }

    private void stopPositioning() {
        if (mLocationManager != null) {
            mLocationManager.stopPositioning();
        }
    }

    private void updateAttributeRecyclerView() {
        // The first call builds the horizontal chip row and its adapter; every call then refills
        // it from attributeMap.
        if (attributeAdapter == null) {
            attributeDatas = new ArrayList<>();
            int space = DensityUtils.dip2px(mContext, 15);

            attributeAdapter = new CustomRecyclerAdapter<AttributeView>(mContext, R.layout.business_attribute_item, attributeDatas) {
                @Override
                public void convert(RecyclerViewHolder holder, int position, AttributeView mData) {
                    TextView textView = (TextView) holder.getView(R.id.textview);
                    textView.setText(mData.name);
                    textView.setTag(mData.name);
                    // A chip is drawn highlighted when its name equals the current filter
                    // attribute.
                    textView.setBackgroundResource(mData.name.equals(selectedAttribute) ? R.drawable.attribute_pre_style : R.drawable.attribute_nor_style);
                }
            };

            attributeAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerViewHolder holder, int position) {

                    // Tapping the selected chip again redraws it unhighlighted and clears the
                    // filter. Tapping another chip redraws the old one, highlights the new one and
                    // filters by the name stored in its tag.
                    if (selected == position) {
                        attributeAdapter.notifyItemChanged(selected);

                        doFilter(null);
                        selected = -1;
                    } else {

                        // The old position is redrawn only if it still exists, since the chip list
                        // is rebuilt on every load and may have shrunk.
                        if (selected != -1 && selected < attributeAdapter.getItemCount()) {
                            attributeAdapter.notifyItemChanged(selected);
                        }
                        selected = position;

                        TextView textView = (TextView) holder.getView(R.id.textview);
                        textView.setBackgroundResource(R.drawable.attribute_pre_style);

                        String attribute = (String) textView.getTag();
                        doFilter(attribute);
                    }
                }
            });

            attributeRecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // Chips get 15dp of space on the right and top, and the first chip also gets 15dp on
            // its left.
            attributeRecyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = space;
                    }
                    outRect.right = space;

                    outRect.top = space;

                }
            });
            attributeRecyclerview.setAdapter(attributeAdapter);
        }
        attributeDatas.clear();
        // With no attributes counted, the row is hidden, and the adapter is still notified so it
        // shows the cleared list.
        if (attributeMap.isEmpty()) {
            attributeRecyclerview.setVisibility(View.GONE);
        } else {
            if (attributeRecyclerview.getVisibility() != View.VISIBLE) {
                attributeRecyclerview.setVisibility(View.VISIBLE);
            }

            // Counts of Wifi 7, Delivery 5 and Parking 3 sort as Wifi, Delivery, Parking, whatever
            // order they were counted in.
            List<AttributeView> list = new ArrayList<>(attributeMap.values());
            Collections.sort(list, new Comparator<AttributeView>() {
                @Override
                public int compare(AttributeView o1, AttributeView o2) {
                    // Descending by statCount, so the subList below keeps the five attributes with
                    // the highest counts.
                    return o2.statCount - o1.statCount;
                }
            });

            if (list.size() > 5) {
                attributeDatas.addAll(list.subList(0, 5));
            } else {
                attributeDatas.addAll(list);
            }

        }
        attributeAdapter.notifyDataSetChanged();
    }

    private void updateCurrentLocationPopup(MyLocation location) {
        if (mPopupWindow == null) {
            return;
        }

        mPopupWindow.updateCurrentLocation(location);
    }

    private void updateListData(int total, ArrayList<Business> list, boolean append) {
        if (append) {
            // The insert position is taken from the adapter before both lists grow, and the
            // notification covers exactly the new rows.
            int positionStart = mAdapter.getValidStart();

            mListModel.addAll(list);
            mData.addAll(list);
            mAdapter.notifyItemRangeInserted(positionStart, list.size());
        } else {
            // An empty fresh result shows a toast, but the model is still reset with the reported
            // total.
            if (list.isEmpty()) {
                BusinessListActivity.this.showToast(R.string.business_no_result);
            }

            mListModel.initData(total, list);
            mData.clear();
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }

        updateAttributeRecyclerView();

        BusinessListActivity.this.onRefreshComplete();
    }

    private void updateTargetLocationPopup(Location point) {
        if (mPopupWindow == null) {
            return;
        }

        mPopupWindow.updateTargetLocation(point);
    }

    @Override
    protected void initData() {
        mResourceApi = new ResourceApi(LOG_TAG);
        mAdsManager = new AdsManager(mResourceApi);
        mHandler = new MyHandler(this);

        // A missing title falls back to an empty string; missing category ids default to 0.
        String title = getIntent().getStringExtra("com.lannoro.yp.Title");
        title = title == null ? "" : title;
        setToolbarTitle(title, "");

        long categoryId = getIntent().getLongExtra("com.lannoro.yp.CategoryId", 0L);
        long subCategoryId = getIntent().getLongExtra("com.lannoro.yp.SubCategoryId", 0L);

        mBusinessCriteria.categoryId = categoryId;
        mBusinessCriteria.subCategoryId = subCategoryId;

        Location location = (Location) getIntent().getSerializableExtra("com.lannoro.yp.Location");
        // An optional starting location from the intent seeds the criteria before the first
        // search.
        if (location != null) {
            mBusinessCriteria.setLocation(location);
        }

        mRecyclerView.autoRefresh();

        // The current page loads after 500 ms; onDestroy removes this pending callback so it
        // cannot run after the activity is gone.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BusinessListActivity.this.loadData();

            }
        }, 500);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The toolbar scrolls off with the list and comes back as soon as scrolling reverses; the
        // cast requires the toolbar to sit inside an AppBarLayout.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mToolbar.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);

        initRecyclerView();

        toTopLayout.findViewById(R.id.top_fab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRecyclerView != null) {
                    mRecyclerView.getRecyclerView().smoothScrollToPosition(0);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Delegates to the base class with EventBus support enabled, which the @Subscribe handler
        // needs.
        onCreate(savedInstanceState, ActivityOptions.build().supportEventBus(true));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.location_menu, menu);

        MenuItem menuItem = menu.findItem(R.id.action_location);
        if (menuItem != null) {
            View actionView = MenuItemCompat.getActionView(menuItem);
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The location action does nothing while a refresh is running.
                    if (mRecyclerView != null && mRecyclerView.isRefreshing()) {
                        return;
                    }

                    BusinessListActivity.this.showLocationPopup(mToolbar);
                }
            });
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Passing null removes every pending callback and message, including the delayed first
            // load.
            mHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only the location request code is handled, and positioning restarts only when every
            // result is granted.
            case GlobalConsts.Permissions.REQUEST_LOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    startPositioning();
                }
                break;
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_business_list);

        supportToolbar();
    }
}
