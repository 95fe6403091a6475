/*
 * Shows a searchable list of businesses next to a map, with drop-down tabs for category, area,
 * sort order and filters. The tab handlers and search results edit one BusinessCriteria; doFilter
 * and the list callbacks then call loadNetworkData, whose response feeds updateListData.
 * updateListData places the map markers, spreads cached advertisements through the rows and fills
 * the recycler adapter. Camera moves reload an optional station layer (car park, bus, shuttle or
 * taxi), drawn as markers with a bottom panel. Car park counts refresh on a timer between onResume
 * and onPause. init must build the drop-downs before lazyLoad creates the views and
 * businessListModel, which every loading path dereferences.
 */
package com.lannoro.yp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.okhttp.callback.StringCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.adapter.ViewHolder;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.AdsManager;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.WidgetHelper;
import com.lannoro.yp.activity.lib.DataProgressActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dialog.MarkerPopupWindow;
import com.lannoro.yp.imageloader.CustomImageLoadingListener;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.CustomMapFragment;
import com.lannoro.yp.map.MapChangeListener;
import com.lannoro.yp.map.adapter.CustomInfoWindowAdapter;
import com.lannoro.yp.map.marker.CustomMarkerOptions;
import com.lannoro.yp.map.marker.CustomMarkerView;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.Area;
import com.lannoro.yp.model.Brand;
import com.lannoro.yp.model.BusRoute;
import com.lannoro.yp.model.BusStation;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.BusinessListModel;
import com.lannoro.yp.model.BusinessSorting;
import com.lannoro.yp.model.CarPark;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.DiscountCard;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.model.MyService;
import com.lannoro.yp.model.PaymentOption;
import com.lannoro.yp.model.Prize;
import com.lannoro.yp.model.QuickQueryCriteria;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.model.ShuttleRoute;
import com.lannoro.yp.model.ShuttleStation;
import com.lannoro.yp.model.TaxiStation;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.ui.circlemenu.CircleLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields and methods such as aMap, mMapView, mHandler, mActivity, mImageLoader, addMarker,
 * clickMarker and setMoveCamera are not declared here and are inherited through CustomMapFragment.
 */
public class CategoryFragment extends CustomMapFragment {

    /**
     * Public no-argument constructor, the one Android calls when it recreates the fragment, fixed
     * to the category layout.
     */
    public CategoryFragment() {
        super(R.layout.fragment_category, false);
    }

    /**
     * The lint suppression is needed because Android recreates fragments through the no-argument
     * constructor, so the layout and autoFindViews passed here are not restored after recreation.
     */
    @SuppressLint("ValidFragment")
    public CategoryFragment(@LayoutRes int layoutResId, boolean autoFindViews) {
        super(layoutResId, autoFindViews, false);
    }

    /**
     * Content view inflated in initDropDownMenu and handed to the DropDownMenu; the findViewById
     * override searches it before the fragment root, which is how the list and sliding panel views
     * are found.
     */
    private View mContentView;
    /**
     * Holds a LinearLayoutManagerWithSmoothScroller, so programmatic scrolls put the target row at
     * the top of the list.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private CustomRecyclerView mRecyclerView;
    private CustomRecyclerAdapter<Business> mAdapter;
    /**
     * Created only in initRecycleView, during lazyLoad; loadData, doFilter, refreshData,
     * pullLoadData and the filter confirm button all read it, so none of them may run earlier.
     */
    private BusinessListModel businessListModel;
    /**
     * Toggled by changedLayout; the adapter's convert, getItemViewType and the divider decoration
     * all read it on every bind, so a change needs a full notifyDataSetChanged.
     */
    private boolean isGridView;
    /**
     * The host activity is cast directly, so a host that is not a DataProgressActivity throws on
     * init; it supplies the categories, areas and filter option lists.
     */
    private DataProgressActivity mDataProgressActivity;
    private DropDownMenu mDropDownMenu;
    private View filterView;
    /**
     * Tab labels from R.array.category_headers; initDropDownMenu reads indexes 0 to 3, so the
     * array needs at least four entries.
     */
    private String headers[];
    /**
     * Filled in the order category, area, sort, filter by initDropDownMenu; this order must match
     * the order of headers, because the menu pairs tabs and popups by position.
     */
    private List<View> popupViews = new ArrayList<View>();

    /**
     * dropdowm: main
     */
    private List<Category> subCategories;
    /**
     * Parent column of the category popup; changeBackground true marks the checked row with a
     * white background.
     */
    private CategoryDropDownAdapter categoryAdapter;
    /**
     * Child column; its backing list is subCategories, which the click handlers clear and refill
     * in place before the adapter is notified.
     */
    private CategoryDropDownAdapter subCategoryAdapter;
    /**
     * Created only when at least one area has districts; with a flat area list it stays null, and
     * subAreaAdapter with it.
     */
    private List<Area> subAreas;
    private AreaDropDownAdapter areaAdapter;
    private AreaDropDownAdapter subAreaAdapter;
    /**
     * dropdowm: sort
     */
    private List<String> mSortList;
    private ListDropDownAdapter mSortAdapter;

    /**
     * The criteria sent with every search; init replaces it with a criteria passed in the
     * arguments, and onActivityResult copies keyword and location into it.
     */
    private BusinessCriteria mBusinessCriteria = new BusinessCriteria();
    /**
     * sortBy is set from the position tapped in the sort list.
     */
    private BusinessSorting mBusinessSorting = new BusinessSorting();
    /**
     * One-shot flag, so setSlidingAnchor reconfigures the panel only on the first fresh result.
     */
    private boolean mSetAnchor;
    /**
     * Set when a list tap starts a camera move; onCameraChangeFinish clears it and then finishes
     * the tap with onBusinessClicked.
     */
    private boolean isClickedBusiness = false;
    /**
     * Adapter position of the highlighted business, or -1 for none; a fresh load resets it, and
     * changedListItem uses it to clear the previous highlight.
     */
    private int selectedPos = -1;
    /**
     * Non-null exactly while a station panel is open; isStationPanelShow and hideStationPanel rely
     * on that.
     */
    private StationBottomPanel mStationBottomPanel;
    private FrameLayout bottomLayout;

    /**
     * filter data
     */
    private FilterCriteria filterCriteria;
    /**
     * The two switches are read only when the filter is confirmed; updateFilterView pushes
     * filterCriteria back into them.
     */
    private SwitchButton fullDayOpenSwitchButton;
    private SwitchButton bookableSwitchButton;
    private LinearLayout filterItemsLayout;

    /**
     * Used both to fetch the list advertisements and to handle taps on an advertisement row.
     */
    private AdsManager mAdsManager;
    /**
     * Cached advertisements; updateAds removes each one it places, so each advertisement is shown
     * once until the list empties and getAdvertiseList fetches again.
     */
    private List<Advertise> advertiseList;

    /**
     * The four station lists are replaced in full on every station response, whichever layer is
     * active; updateStationData draws only the list of the current type.
     */
    private List<CarPark> carParkList = new ArrayList<CarPark>();
    private List<BusStation> busList = new ArrayList<BusStation>();
    private List<ShuttleStation> shuttleList = new ArrayList<ShuttleStation>();
    private List<TaxiStation> taxiList = new ArrayList<TaxiStation>();

    /**
     * Set in onStart and cleared in onFinish of the car park request, so a timer tick that arrives
     * during a request is skipped.
     */
    private boolean isLoadingCarPark;
    /**
     * Non-null while periodic car park refresh is running; startTimer and stopTimer use that to
     * avoid a second timer.
     */
    private Timer carParkTimer;
    /**
     * Posted through mHandler from the timer's thread, so loadCarPark runs on the handler's thread
     * instead of the Timer thread.
     */
    private Runnable carParkRunnable = new Runnable() {
        @Override
        public void run() {
            loadCarPark();
        }
    };

    /**
     * Inflated from a ViewStub on the first showMarkerPopupWindow call, and null until then, which
     * is why hideMarkerCirclelayout checks it.
     */
    private View markerCirclelayout;
    private CircleLayout mCircleLayout;

    /**
     * Tapping empty map closes any open station panel.
     */
    private AMap.OnMapClickListener onMapClickListener = new AMap.OnMapClickListener(){
        @Override
        public void onMapClick(LatLng latLng) {
            hideBottomPanel();
            MyLog.i(LOG_TAG, "onMapClick >> ");
        }
    };

    /**
     * Returns true only when a panel was actually closed, which lets onBackPressed consume the
     * back press.
     */
    private boolean hideBottomPanel() {
        return hideStationPanel() ? true : false;
    }

    /**
     * Removes the panel views before calling hide, which clears the station marker highlight;
     * nulling the field marks the panel closed for isStationPanelShow and loadStationList.
     */
    private boolean hideStationPanel() {
        if (mStationBottomPanel != null) {
            bottomLayout.removeAllViews();
            mStationBottomPanel.hide();
            mStationBottomPanel = null;
            return true;
        }
        return false;
    }

    private boolean isStationPanelShow() {
        return mStationBottomPanel != null;
    }

    /**
     * Picks the panel content by the type of the object stored on the marker; the sliding list is
     * collapsed first so the map and bottom panel are in view. Objects of other types only
     * collapse the list.
     */
    private void showBottomPanel(Marker marker) {
        Object itemData = marker.getObject();
        if (itemData == null) {
            return;
        }
        collapsedSlidingPanel();
        if (itemData instanceof BusStation) {
            showStationPanel();
            BusStation station = (BusStation) itemData;
            mStationBottomPanel.show(station, marker);
        } else if (itemData instanceof ShuttleStation) {
            showStationPanel();
            ShuttleStation station = (ShuttleStation) itemData;
            // A shuttle station without routes still creates the panel, but show is skipped, so
            // the panel keeps whatever rows it already had.
            if (station.routes != null) {
                mStationBottomPanel.show(station, marker);
            }
        } else if (itemData instanceof CarPark) {
            showStationPanel();
            CarPark carPark = (CarPark) itemData;
            mStationBottomPanel.show(carPark, marker);
        } else if (itemData instanceof TaxiStation) {
            showStationPanel();
            TaxiStation station = (TaxiStation) itemData;
            mStationBottomPanel.show(station, marker);
        }
    }

    /**
     * Reuses an open panel; a new one passes false, so the layout's template rows are removed at
     * construction.
     */
    private void showStationPanel() {
        if (mStationBottomPanel == null) {
            mStationBottomPanel = new StationBottomPanel(bottomLayout, false);
        }
    }

    /**
     * Updated with the recycler's measured height on every pre-draw; onPanelSlide uses it to
     * compute the list's bottom padding.
     */
    private int mSlidingPanelHeight;
    private SlidingUpPanelLayout mSlidingUpPanelLayout;
    private View mDragBar;

    /**
     * Blocks a second station request while one is running; onFinish clears it.
     */
    private boolean isLoadingStation;
    /**
     * 0 means no station layer is shown; changedStation sets it and toggles it back to 0 when the
     * same type is chosen twice.
     */
    private int currentStationType;

    /**
     * Runs before lazyLoad: reads the optional category and criteria arguments, creates the API
     * objects and builds the drop-downs. The argument keys must match the ones callers put into
     * the bundle.
     */
    @Override
    protected void init() {
        super.init();

        Bundle params = getArguments();
        Category category = null;
        BusinessCriteria criteria = null;
        if (params != null) {
            category = (Category) params.getSerializable("com.lannoro.yp.Gategory");
            criteria = (BusinessCriteria) params.getSerializable("com.lannoro.yp.BusinessCriteria");
        }

        mDataProgressActivity = (DataProgressActivity) getActivity();
        // Requests made through this object are cancelled together in onDestroyView.
        mResourceApi = new ResourceApi(LOG_TAG);
        mAdsManager = new AdsManager(mResourceApi);
        // Replaced before initDropDownMenu runs, because addSortView reads cancelLocation from it
        // to decide how many sort options to list.
        if (criteria != null) {
            mBusinessCriteria = criteria;
        }

        // Must come before changedCategory, which needs categoryAdapter, subCategoryAdapter and
        // mDropDownMenu to exist.
        initDropDownMenu();
        if (category != null) {
            // Passes false so no search starts here; businessListModel does not exist yet, and
            // lazyLoad performs the first load.
            changedCategory(category, false);
        }
    }

    /**
     * Builds the panel and list, which creates businessListModel, then shows the refresh indicator
     * and requests the model's current page.
     */
    @Override
    protected void lazyLoad() {
        initViews();

        mRecyclerView.autoRefresh();
        loadData();
    }

    private ResourceApi mResourceApi;

    /**
     * Uses the current page, not the first, so a fresh model requests whatever page
     * BusinessListModel starts on.
     */
    private void loadData() {
        loadNetworkData(businessListModel.getCurrentPage(), false);
    }

    /**
     * Becomes true in onMapLoaded; until then updateMap skips fitting the camera to the markers.
     */
    private boolean mapLoaded;

    /**
     * Registers the map callbacks: load completion, taps on empty map, marker taps, info windows
     * and camera changes.
     */
    @Override
    protected void initMap() {
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // When the map finishes loading after list data has already arrived, the search
                // point marker, location marker and camera fit are applied here, because updateMap
                // skipped the camera while mapLoaded was false.
                mapLoaded = true;
                if (businessListModel != null && mBusinessCriteria.validPoint()) {
                    setBournMarker(mBusinessCriteria.latitude, mBusinessCriteria.longitude);
                }
                MyLocation location = CustomApplication.getLocation();
                if (location != null) {
                    setLocationMarker(new LatLng(location.latitude, location.longitude), location.accuracy);
                }
                if (businessListModel != null && businessListModel.getCount() > 0) {
                    animateCameraForAllMarker();
                }
            }
        });
        aMap.setOnMapClickListener(onMapClickListener);
        // Returning true tells the map the tap was handled; false, returned after a station marker
        // is shown, lets the map's own marker handling run too.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // checkPoiMarker is inherited; when it claims the marker, nothing else runs.
                if (checkPoiMarker(marker)) {
                    return true;
                }
                // Markers with an info window enabled go to the station bottom panel; all others,
                // business and cluster markers, go to onMarkerClicked.
                if (marker.isInfoWindowEnable()) {
                    showBottomPanel(marker);
                } else {
                    return onMarkerClicked(marker);
                }
                return false;
            }
        });
        // add Info window adapter
        aMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(mActivity));

        setMapChangeListener(new MapChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                MyLog.d(LOG_TAG, "onCameraChange .........");
            }

            // After each camera move the markers are reset and the station layer is reloaded for
            // the new centre without a progress dialog; a pending list tap is then completed now
            // that the camera is on the business.
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                MyLog.d(LOG_TAG, "onCameraChangeFinish .........");
                resetMarks();
                loadStationList(true);
                if (isClickedBusiness) {
                    isClickedBusiness = false;
                    onBusinessClicked();
                }
            }
        });
    }

    /**
     * 点击返回按钮，关闭下拉菜单
     */
    public boolean onBackPressed() {
        // The open menu is closed first; only when none is open does a bottom panel close. A false
        // result leaves the back press to the activity.
        if (mDropDownMenu != null && mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
            return true;
        }
        return hideBottomPanel();
    }

    /**
     * 监听分类列表的变化
     *
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the search screen's result; the category is applied without its own search, and
        // the single doFilter below issues one request with the filters cleared.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == GlobalConsts.RequestCode.SEARCH && resultCode == Activity.RESULT_OK) {
            Category selectedCategory =
                    (Category) data.getSerializableExtra("com.lannoro.yp.Gategory");
            BusinessCriteria b = (BusinessCriteria) data.getSerializableExtra("com.lannoro.yp.BusinessCriteria");
            if (selectedCategory != null) {
                changedCategory(selectedCategory, false);
            }
            if (b != null) {
                mBusinessCriteria.keyword = b.keyword;
                mBusinessCriteria.locationName = b.locationName;
                // setLatLng's result decides whether a search point marker is drawn; when it
                // returns false any previous marker is removed.
                if (mBusinessCriteria.setLatLng(b.latitude, b.longitude)) {
                    setBournMarker(b.latitude, b.longitude);
                } else {
                    removeBournMarker();
                }
            }
            doFilter(true);
            // Both drop-downs are redrawn so they show the cleared filters and the sort options
            // allowed by the criteria.
            updateFilterView();
            updateSortViews();
        }
    }

    /**
     * 初始化下拉菜单
     *
     */
    private void initDropDownMenu() {
        // findViewById falls back to the fragment root here, because mContentView is still null.
        mDropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
        headers = getResources().getStringArray(R.array.category_headers);

        List<String> topViewList = new ArrayList<>();
        // These four calls fill popupViews in tab order, and must stay in the same order as
        // headers 0 to 3.
        addCategoryView();
        addAreaView();
        addSortView();
        addFilterView();

        topViewList.add(headers[0]);
        topViewList.add(headers[1]);
        topViewList.add(headers[2]);
        topViewList.add(headers[3]);
        //init context view
        mContentView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_category_content, null, false);
        //init dropdownview
        mDropDownMenu.setDropDownMenu(topViewList, false, popupViews, mContentView);
        // On close the filter view is rebuilt from filterCriteria, so switch changes made without
        // confirming revert; chip taps write to filterCriteria at once and so stay.
        mDropDownMenu.setOnHandoverListener(new DropDownMenu.OnHandoverListener() {
            @Override
            public void onClose(int index) {
                updateFilterView();
            }

            @Override
            public void onListView() {
                changedLayout();
            }

            @Override
            public void onGridView() {
                changedLayout();
            }
        });
    }

    /**
     * Flips between list and grid; notifyDataSetChanged rebinds every row, so getItemViewType
     * returns the new type and rows are recreated with the matching layout.
     */
    private void changedLayout() {
        isGridView = !isGridView;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Two-column popup: tapping a parent only fills the child column; the search starts from a
     * child tap, except for the parent at position 0.
     */
    private void addCategoryView() {
        View categoryTypeView = mLayoutInflater.inflate(R.layout.category_dropdown_listviews, null);
        ListView parentListView = (ListView) categoryTypeView.findViewById(R.id.parentListView);
        parentListView.setDividerHeight(0);
        ListView childListView = (ListView) categoryTypeView.findViewById(R.id.childListView);
        parentListView.setDividerHeight(0);

        List<Category> categories = new ArrayList<Category>();
        // The categories are copied, so the adapter's list is separate from the activity's list.
        categories.addAll(mDataProgressActivity.getCategories(true));
        categoryAdapter = new CategoryDropDownAdapter(mActivity, categories, true);
        parentListView.setAdapter(categoryAdapter);
        parentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                categoryAdapter.setCheckItem(position);
                // Position 0 is handled as "all categories": the child column is emptied, and a
                // search runs only if a category was active.
                if (position == 0) {
                    subCategories.clear();
                    subCategoryAdapter.notifyDataSetChanged();
                    if(mBusinessCriteria.categoryId != 0) {
                        mBusinessCriteria.categoryId = 0;
                        mBusinessCriteria.subCategoryId = 0;
                        doFilter(true);
                        mDropDownMenu.setTabText(mActivity.getString(R.string.category_label));
                        mDropDownMenu.closeMenu();
                    }
                } else {
                    Category category = categoryAdapter.getItem(position);
                    subCategories.clear();
                    if (category.subCategories != null) {
                        // The leading "all" entry has id 0. Categories are compared by id in the
                        // child click handler below.
                        subCategories.add(new Category(0, mActivity.getString(R.string.category_all), true));
                        subCategories.addAll(category.subCategories);
                    }
                    // Checking row 0 also redraws the child column with its new contents.
                    subCategoryAdapter.setCheckItem(0);
                }
            }
        });

        subCategories = new ArrayList<Category>();
        subCategoryAdapter = new CategoryDropDownAdapter(mActivity, subCategories, false);
        childListView.setAdapter(subCategoryAdapter);
        childListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                subCategoryAdapter.setCheckItem(position);

                // The "all" row at position 0 puts the parent's name on the tab; any other row
                // puts the child's name there.
                mDropDownMenu.setTabText((position == 0 ? categoryAdapter : subCategoryAdapter).getTabText());
                mDropDownMenu.closeMenu();

                Category category = categoryAdapter.getCheckItem();
                if (category == null) {
                    return;
                }

                Category subCategory = subCategoryAdapter.getCheckItem();
                // A parent different from the active one replaces both ids; the "all" row or a
                // missing child gives subCategoryId 0. For example, active category 3 and a tap on
                // the "all" row under parent 7 give categoryId 7 and subCategoryId 0.
                if (category.id != mBusinessCriteria.categoryId) {
                    mBusinessCriteria.categoryId = category.id;
                    mBusinessCriteria.subCategoryId = subCategory == null || position == 0 ? 0 : subCategory.id;
                } else {
                    // With the same parent, tapping the already active child does nothing; tapping
                    // a different child, including "all" with id 0, searches again.
                    if (subCategory == null || subCategory.id == mBusinessCriteria.subCategoryId) {
                        return;
                    }
                    mBusinessCriteria.categoryId = category.id;
                    mBusinessCriteria.subCategoryId = subCategory.id;
                }
                // Passes true because filter selections depend on the category, so they are
                // cleared.
                doFilter(true);
            }
        });
        popupViews.add(categoryTypeView);
    }

    /**
     * A flat single list is used when no area has districts; otherwise a two-column popup is built
     * like the category one.
     */
    private void addAreaView() {
        boolean isAllList = true;
        int size = mDataProgressActivity.getAreas().size();
        for (int index = 0; index < size; index++) {
            Area area = mDataProgressActivity.getAreas().get(index);
            if (area.districts != null && !area.districts.isEmpty()) {
                isAllList = false;
                break;
            }
        }

        View areaTypeViews;
        List<Area> areas = new ArrayList<Area>();
        // A leading "all" entry with id 0 is added in both variants, so areas from the activity
        // start at position 1.
        areas.add(new Area(0l, mActivity.getString(R.string.category_all)));
        areas.addAll(mDataProgressActivity.getAreas());
        if (isAllList) {
            areaAdapter = new AreaDropDownAdapter(mActivity, areas);
            ListView areaTypeView = new ListView(mActivity);
            areaTypeViews = areaTypeView;

            areaTypeView.setBackgroundResource(R.color.white);
            areaTypeView.setDividerHeight(0);
            areaTypeView.setAdapter(areaAdapter);
            areaTypeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    areaAdapter.setCheckItem(position);
                    // Position 0 restores the generic area label on the tab instead of the word
                    // from the "all" row.
                    mDropDownMenu.setTabText(position == 0 ? mActivity.getString(R.string.category_area) : areaAdapter.getTabText());
                    mDropDownMenu.closeMenu();
                    Area area = areaAdapter.getCheckItem();
                    if (area == null) {
                        return;
                    }
                    // Searches only when the area actually changes, and passes false so filter
                    // selections are kept.
                    if (area.id != mBusinessCriteria.areaId) {
                        mBusinessCriteria.areaId = area.id;
                        doFilter(false);
                    }
                }
            });
        } else {
            areaTypeViews = mLayoutInflater.inflate(R.layout.category_dropdown_listviews, null);
            ListView parentListView = (ListView) areaTypeViews.findViewById(R.id.parentListView);
            parentListView.setDividerHeight(0);
            ListView childListView = (ListView) areaTypeViews.findViewById(R.id.childListView);
            parentListView.setDividerHeight(0);

            areaAdapter = new AreaDropDownAdapter(mActivity, areas, true);
            parentListView.setAdapter(areaAdapter);
            parentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    areaAdapter.setCheckItem(position);
                    // Position 0 clears both the area and the district, searching only if one was
                    // set, and empties the district column.
                    if (position == 0) {
                        if (mBusinessCriteria.areaId != 0) {
                            mBusinessCriteria.areaId = 0;
                            mBusinessCriteria.districtId = 0;
                            doFilter(false);
                        }
                        mDropDownMenu.setTabText(mActivity.getString(R.string.category_area));
                        mDropDownMenu.closeMenu();
                        subAreas.clear();
                        subAreaAdapter.notifyDataSetChanged();
                    } else {
                        Area area = areaAdapter.getItem(position);
                        subAreas.clear();
                        if (area.districts != null) {
                            subAreas.add(new Area(0l, mActivity.getString(R.string.category_all)));
                            subAreas.addAll(area.districts);
                        }
                        subAreaAdapter.setCheckItem(0);
                    }
                }
            });

            subAreas = new ArrayList<Area>();
            subAreaAdapter = new AreaDropDownAdapter(mActivity, subAreas, false);
            childListView.setAdapter(subAreaAdapter);
            childListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    subAreaAdapter.setCheckItem(position);

                    mDropDownMenu.setTabText((position == 0 ? areaAdapter : subAreaAdapter).getTabText());
                    mDropDownMenu.closeMenu();

                    Area area = areaAdapter.getCheckItem();
                    if (area == null) {
                        return;
                    }

                    Area subArea = subAreaAdapter.getCheckItem();
                    // The "all" row under a new area switches the area and clears the district.
                    // Under the active area it falls to the else branch: with area 5 and district
                    // 12 active, its id 0 differs from 12, so districtId becomes 0 and a search
                    // runs.
                    if (position == 0 && area.id != mBusinessCriteria.areaId) {
                        mBusinessCriteria.areaId = area.id;
                        mBusinessCriteria.districtId = 0;
                    } else {
                        if (subArea == null || subArea.id == mBusinessCriteria.districtId) {
                            return;
                        }

                        mBusinessCriteria.areaId = area.id;
                        mBusinessCriteria.districtId = subArea.id;
                    }
                    doFilter(false);
                }
            });
        }
        popupViews.add(areaTypeViews);
    }

    private void addSortView() {
        // When cancelLocation is set, only the first sort entry is listed, and taps on the list
        // just close the menu.
        String[] sorts = getResources().getStringArray(R.array.category_sorts);
        mSortList = new ArrayList<String>();
        for (int i = 0; i < sorts.length; i++) {
            if (i == 1 && mBusinessCriteria != null && mBusinessCriteria.cancelLocation) {
                break;
            }
            mSortList.add(sorts[i]);
        }
        mSortAdapter = new ListDropDownAdapter(mActivity, mSortList);
        ListView sortTypeView = new ListView(mActivity);

        sortTypeView.setBackgroundResource(R.color.white);
        sortTypeView.setDividerHeight(0);
        sortTypeView.setAdapter(mSortAdapter);
        sortTypeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mBusinessCriteria.cancelLocation) {
                    mDropDownMenu.closeMenu();
                    return;
                }
                mSortAdapter.setCheckItem(position);
                // The list's positions are BusinessSorting's DEFAULT, BUSINESS and DISTANCE.
                mBusinessSorting.sortBy = position;
                // Reads the captured sorts array; mSortList is always a prefix of it, so the same
                // position gives the same label.
                mDropDownMenu.setTabText(sorts[position]);
                mDropDownMenu.closeMenu();
                doFilter(false);
            }
        });
        popupViews.add(sortTypeView);
    }

    /**
     * 初始化筛选
     */
    private void addFilterView() {
        // Builds the filter popup: two switches plus chip sections that updateFilterView adds for
        // the current category.
        filterCriteria = new FilterCriteria();
        filterView = mLayoutInflater.inflate(R.layout.category_dropdown_filter, null);
        filterItemsLayout = (LinearLayout) filterView.findViewById(R.id.filter_items_layout);
        fullDayOpenSwitchButton = (SwitchButton) filterView.findViewById(R.id.fullDayOpen_switch_btn);
        bookableSwitchButton = (SwitchButton) filterView.findViewById(R.id.bookable_switch_btn);

        filterView.findViewById(R.id.btn_filter_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset replaces the pending selections with a fresh FilterCriteria and redraws;
                // mBusinessCriteria and the results stay as they are until confirm.
                filterCriteria = new FilterCriteria();
                updateFilterView();
            }
        });
        filterView.findViewById(R.id.btn_filter_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm does nothing until the first list has been created, since the search
                // below needs businessListModel.
                if (businessListModel == null) {
                    return;
                }
                filterCriteria.fullDayOpen = fullDayOpenSwitchButton.isChecked();
                filterCriteria.bookable = bookableSwitchButton.isChecked();

                // Values are copied into new lists, so chip taps made later on filterCriteria do
                // not reach mBusinessCriteria until the next confirm. A null list in
                // filterCriteria becomes a null list in the criteria.
                mBusinessCriteria.fullDayOpen = filterCriteria.fullDayOpen;
                mBusinessCriteria.bookable = filterCriteria.bookable;
                // cancelLocation is copied as well, so updateSortViews below rebuilds the sort
                // list from the new value.
                mBusinessCriteria.cancelLocation = filterCriteria.cancelLocation;
                if (filterCriteria.brandIds != null) {
                    mBusinessCriteria.brandIds = new ArrayList<Long>();
                    mBusinessCriteria.brandIds.addAll(filterCriteria.brandIds);
                } else {
                    mBusinessCriteria.brandIds = null;
                }
                if (filterCriteria.prizeIds != null) {
                    mBusinessCriteria.prizeIds = new ArrayList<Long>();
                    mBusinessCriteria.prizeIds.addAll(filterCriteria.prizeIds);
                } else {
                    mBusinessCriteria.prizeIds = null;
                }
                if (filterCriteria.serviceIds != null) {
                    mBusinessCriteria.serviceIds = new ArrayList<Long>();
                    mBusinessCriteria.serviceIds.addAll(filterCriteria.serviceIds);
                } else {
                    mBusinessCriteria.serviceIds = null;
                }
                if (filterCriteria.paymentOptionIds != null) {
                    mBusinessCriteria.paymentOptionIds = new ArrayList<Long>();
                    mBusinessCriteria.paymentOptionIds.addAll(filterCriteria.paymentOptionIds);
                } else {
                    mBusinessCriteria.paymentOptionIds = null;
                }
                if (filterCriteria.discountCardIds != null) {
                    mBusinessCriteria.discountCardIds = new ArrayList<Long>();
                    mBusinessCriteria.discountCardIds.addAll(filterCriteria.discountCardIds);
                } else {
                    mBusinessCriteria.discountCardIds = null;
                }
                mDropDownMenu.closeMenu();
                updateSortViews();
                doFilter(false);
            }
        });

        popupViews.add(filterView);
    }

    /**
     * Updates both category columns to match a category chosen outside the popup.
     * setCheckItem(Category) returns false when that category is already checked, and then nothing
     * changes, including the subcategory.
     */
    private void updateCategoryView(Category category, Category subCategory, boolean doFilter) {
        if (category == null || categoryAdapter == null || !categoryAdapter.setCheckItem(category)) {
            return;
        }
        if (subCategories == null || subCategoryAdapter == null) {
            return;
        }
        subCategories.clear();
        if (category.subCategories != null) {
            subCategories.add(new Category(0, mActivity.getString(R.string.category_all), true));
            subCategories.addAll(category.subCategories);
        }
        mBusinessCriteria.categoryId = category.id;

        long subCategoryId = 0;
        if (subCategory != null) {
            // The position comes from equality on Category objects; a subcategory not found in the
            // rebuilt list gives -1.
            int position = subCategories.indexOf(subCategory);
            subCategoryAdapter.setCheckItem(position);
            subCategoryId = subCategory.id;
        } else {
            subCategoryAdapter.setCheckItem(0);
        }
        mBusinessCriteria.subCategoryId = subCategoryId;

        if (doFilter) {
            doFilter(true);
        }
    }

    /**
     * Clears both filter sets when asked, closes any bottom panel and always requests the first
     * page, replacing the list.
     */
    private void doFilter(boolean clearFilter) {
        showProgressDialog();
        hideBottomPanel();
        if (clearFilter) {
            if (mBusinessCriteria != null) {
                mBusinessCriteria.resetFilter();
            }
            if (filterCriteria != null) {
                filterCriteria.resetFilter();
            }
        }
        loadNetworkData(businessListModel.getFirstPage(), false);
    }

    /**
     * Rebuilds the chip sections each time. With columnCount 3 on a 1080 px screen where 15 dp
     * converts to 45 px and 10 dp to 30 px, itemWidth = (1080 - 90 - 60) / 3 = 310. The switches
     * are synced and old chips removed even when no category is set, so the sections stay empty
     * then.
     */
    private void updateFilterView() {
        if (fullDayOpenSwitchButton != null) {
            fullDayOpenSwitchButton.setCheckedImmediately(filterCriteria.fullDayOpen);
        }
        if (bookableSwitchButton != null) {
            bookableSwitchButton.setCheckedImmediately(filterCriteria.bookable);
        }

        filterItemsLayout.removeAllViews();
        final int columnCount = mActivity.getResources().getInteger(R.integer.filterItemCount);
        final int itemWidth = (ScreenUtils.getScreenWidth(mActivity) - DensityUtils.dip2px(mActivity, 15f)
                * 2 - (columnCount - 1) * DensityUtils.dip2px(mActivity, 10f)) / columnCount;
        final int horizontalSpacing = DensityUtils.dip2px(mActivity, 10f);
        final int textPadding = DensityUtils.dip2px(mActivity, 8.0f);

        if (mBusinessCriteria == null || mBusinessCriteria.categoryId <= 0) {
            return;
        }
        // The sections are appended in this order, so it sets their order on screen.
        addDiscountCardFilter(itemWidth, horizontalSpacing, textPadding);
        addPaymentOptionFilter(itemWidth, horizontalSpacing, textPadding);
        addPrizesFilter(itemWidth, horizontalSpacing, textPadding);
        addServiceFilter(itemWidth, horizontalSpacing, textPadding);
        addBrandFilter(itemWidth, horizontalSpacing, textPadding);
    }

    /**
     * Discount cards are the only section added with wrap-content chip widths instead of
     * itemWidth.
     */
    private void addDiscountCardFilter(int itemWidth, int horizontalSpacing,
                                       int textPadding) {
        final List<DiscountCard> discountCards = mDataProgressActivity.getDiscountCards();
        if (!discountCards.isEmpty()) {
            final RowLayout rowLayout = new RowLayout(mActivity);
            rowLayout
                    .setHorizontalSpacing(horizontalSpacing);
            rowLayout.setVerticalSpacing(horizontalSpacing);
            final View.OnClickListener l = new View.OnClickListener() {
                public void onClick(View v) {
                    DiscountCard discountCard = (DiscountCard) v.getTag();
                    if (discountCard == null) {
                        return;
                    }
                    // The state before the tap decides whether the id is removed or added; the
                    // list is created on first use, so null and empty both mean nothing selected.
                    // Long.valueOf makes remove match the value instead of an index.
                    boolean oldValue = filterCriteria.selectedDiscountCard(discountCard.id);
                    if (filterCriteria.discountCardIds == null) {
                        filterCriteria.discountCardIds = new ArrayList<>();
                    }
                    if (oldValue) {
                        filterCriteria.discountCardIds.remove(Long.valueOf(discountCard.id));
                    } else {
                        filterCriteria.discountCardIds.add(Long.valueOf(discountCard.id));
                    }
                    // Restyles the tapped chip to its new state without rebuilding the section.
                    WidgetHelper.updateFilterView(mActivity, (TextView) v, !oldValue);
                }
            };

            for (DiscountCard discountCard : discountCards) {
                View v = WidgetHelper.createFilterView(mActivity,
                        discountCard.name, textPadding, filterCriteria.selectedDiscountCard(discountCard.id));
                v.setTag(discountCard);
                v.setOnClickListener(l);
                rowLayout.addView(v, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            addFilterItemViews(rowLayout, horizontalSpacing, mActivity.getString(R.string.business_discount_card_info));
        }
    }

    private void addPaymentOptionFilter(int itemWidth, int horizontalSpacing,
                                         int textPadding) {
        final List<PaymentOption> paymentOptions = mDataProgressActivity.getPaymentOptions();
        if (!paymentOptions.isEmpty()) {
            final RowLayout rowLayout = new RowLayout(mActivity);
            rowLayout
                    .setHorizontalSpacing(horizontalSpacing);
            rowLayout.setVerticalSpacing(horizontalSpacing);
            final View.OnClickListener l = new View.OnClickListener() {
                public void onClick(View v) {
                    PaymentOption paymentOption = (PaymentOption) v.getTag();
                    if (paymentOption == null) {
                        return;
                    }
                    boolean oldValue = filterCriteria.selectedPaymentOption(paymentOption.id);
                    if (filterCriteria.paymentOptionIds == null) {
                        filterCriteria.paymentOptionIds = new ArrayList<>();
                    }
                    if (oldValue) {
                        filterCriteria.paymentOptionIds.remove(Long.valueOf(paymentOption.id));
                    } else {
                        filterCriteria.paymentOptionIds.add(Long.valueOf(paymentOption.id));
                    }
                    WidgetHelper.updateFilterView(mActivity, (TextView) v, !oldValue);
                }
            };

            for (PaymentOption paymentOption : paymentOptions) {
                View v = WidgetHelper.createFilterView(mActivity,
                        paymentOption.name, textPadding, filterCriteria.selectedPaymentOption(paymentOption.id));
                v.setTag(paymentOption);
                v.setOnClickListener(l);
                // Every chip gets the same width, so the RowLayout lines them up in columns.
                rowLayout.addView(v, new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            addFilterItemViews(rowLayout, horizontalSpacing, mActivity.getString(R.string.category_payment_option));
        }
    }

    private void addPrizesFilter(int itemWidth, int horizontalSpacing, int textPadding) {
        // Prize options depend on the active category, which updateFilterView has ensured is
        // positive.
        final List<Prize> prizes = mDataProgressActivity.getPrizes(mBusinessCriteria.categoryId);
        if (!prizes.isEmpty()) {
            final RowLayout rowLayout = new RowLayout(mActivity);
            rowLayout.setHorizontalSpacing(horizontalSpacing);
            rowLayout.setVerticalSpacing(horizontalSpacing);
            final View.OnClickListener l = new View.OnClickListener() {
                public void onClick(View v) {
                    Prize prize = (Prize) v.getTag();
                    if (prize == null) {
                        return;
                    }
                    boolean oldValue = filterCriteria.selectedPrize(prize.id);
                    if (filterCriteria.prizeIds == null) {
                        filterCriteria.prizeIds = new ArrayList<>();
                    }
                    if (oldValue) {
                        filterCriteria.prizeIds.remove(prize.id);
                    } else {
                        filterCriteria.prizeIds.add(prize.id);
                    }
                    WidgetHelper.updateFilterView(mActivity, (TextView) v, !oldValue);
                }
            };

            for (Prize prize : prizes) {
                View v = WidgetHelper.createFilterView(mActivity,
                        prize.name, textPadding, filterCriteria.selectedPrize(prize.id));
                v.setTag(prize);
                v.setOnClickListener(l);
                rowLayout.addView(v, new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            addFilterItemViews(rowLayout, horizontalSpacing, mActivity.getString(R.string.category_prize));
        }
    }

    private void addServiceFilter(int itemWidth, int horizontalSpacing,
                                   int textPadding) {
        // Service options are looked up for the active category, like prizes and brands.
        final List<MyService> services = mDataProgressActivity.getServices(mBusinessCriteria.categoryId);
        if (!services.isEmpty()) {
            final RowLayout rowLayout = new RowLayout(mActivity);
            rowLayout
                    .setHorizontalSpacing(horizontalSpacing);
            rowLayout.setVerticalSpacing(horizontalSpacing);
            final View.OnClickListener l = new View.OnClickListener() {
                public void onClick(View v) {
                    MyService service = (MyService) v.getTag();
                    if (service == null) {
                        return;
                    }
                    boolean oldValue = filterCriteria.selectedService(service.id);
                    if (filterCriteria.serviceIds == null) {
                        filterCriteria.serviceIds = new ArrayList<>();
                    }
                    if (oldValue) {
                        filterCriteria.serviceIds.remove(service.id);
                    } else {
                        filterCriteria.serviceIds.add(service.id);
                    }
                    WidgetHelper.updateFilterView(mActivity, (TextView) v, !oldValue);
                }
            };

            for (MyService service : services) {
                View v = WidgetHelper.createFilterView(mActivity,
                        service.name, textPadding, filterCriteria.selectedService(service.id));
                v.setTag(service);
                v.setOnClickListener(l);
                rowLayout.addView(v, new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            addFilterItemViews(rowLayout, horizontalSpacing, mActivity.getString(R.string.category_service));
        }
    }

    private void addBrandFilter(int itemWidth, int horizontalSpacing,
                                  int textPadding) {
        // Brand options are looked up for the active category.
        final List<Brand> brands = mDataProgressActivity.getBrands(mBusinessCriteria.categoryId);
        if (!brands.isEmpty()) {
            final RowLayout rowLayout = new RowLayout(mActivity);
            rowLayout
                    .setHorizontalSpacing(horizontalSpacing);
            rowLayout.setVerticalSpacing(horizontalSpacing);
            final View.OnClickListener l = new View.OnClickListener() {
                public void onClick(View v) {
                    Brand brand = (Brand) v.getTag();
                    if (brand == null) {
                        return;
                    }
                    boolean oldValue = filterCriteria.selectedBrand(brand.id);
                    if (filterCriteria.brandIds == null) {
                        filterCriteria.brandIds = new ArrayList<Long>();
                    }
                    if (oldValue) {
                        filterCriteria.brandIds.remove(brand.id);
                    } else {
                        filterCriteria.brandIds.add(brand.id);
                    }
                    WidgetHelper.updateFilterView(mActivity, (TextView) v, !oldValue);
                }
            };

            for (Brand brand : brands) {
                View v = WidgetHelper.createFilterView(mActivity, brand.name, textPadding, filterCriteria.selectedBrand(brand.id));
                v.setTag(brand);
                v.setOnClickListener(l);
                rowLayout.addView(v, new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            addFilterItemViews(rowLayout, horizontalSpacing, mActivity.getString(R.string.category_brand));
        }
    }

    /**
     * Appends one section as a heading, the row of chips and a 1 px-high divider line; sections
     * stack in the order they are added.
     */
    private void addFilterItemViews(RowLayout rowLayout, int horizontalSpacing, String categoryText) {
        TextView categoryTextView = new TextView(mActivity);
        categoryTextView.setTextAppearance(mActivity, android.R.style.TextAppearance_Medium);
        categoryTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.normal_textcolor));
        categoryTextView.setText(categoryText);
        LinearLayout.LayoutParams categoryTextLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        categoryTextLayoutParams.setMargins(0, horizontalSpacing, 0, 0);
        filterItemsLayout.addView(categoryTextView, categoryTextLayoutParams);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, horizontalSpacing, 0, horizontalSpacing);
        filterItemsLayout.addView(rowLayout, layoutParams);

        View lineView = new View(mActivity);
        lineView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.lineColor));
        filterItemsLayout.addView(lineView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(mActivity, 1f)));
    }

    private void onRefreshComplete() {
        // Mode 1 when the model is empty, 2 when it reports more data, 0 otherwise; this is set
        // again each time a load completes.
        mRecyclerView.setMode(businessListModel.isEmpty() ? 1
                : (businessListModel.isExistData() ? 2 : 0));
        mRecyclerView.onRefreshComplete();
    }

    /**
     * Pull-to-refresh reloads the first page and replaces the list.
     */
    private void refreshData() {
        loadNetworkData(businessListModel.getFirstPage(), false);
    }

    private void pullLoadData() {
        // Loading more appends the next page; the true flag keeps the existing rows, markers and
        // advertisements.
        loadNetworkData(businessListModel.getNextPage(), true);
    }

    /**
     * Layout manager whose smoothScrollToPosition stops with the target row at the top of the
     * list, not merely visible.
     */
    class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

        public LinearLayoutManagerWithSmoothScroller(Context context) {
            super(context, LinearLayoutManager.VERTICAL, false);
        }

        public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        private class TopSnappedSmoothScroller extends LinearSmoothScroller {

            public TopSnappedSmoothScroller(Context context) {
                super(context);
            }

            /**
             * Delegates to the outer layout manager, which knows the scroll direction for the
             * target.
             */
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
            }

            /**
             * SNAP_TO_START aligns the target row's top edge with the list's top edge.
             */
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        }
    }

    /**
     * Binds one of two row layouts; TYPE_GRID 500 marks grid rows, so getItemViewType and
     * onCreateViewHolder switch layouts.
     */
    class BusinessAdapter extends CustomRecyclerAdapter<Business> {
        static final int TYPE_GRID = 500;
        int imageWidth;
        int imageHeight;
        public BusinessAdapter(Context context, List<Business> datas) {
            super(context,
                    R.layout.category_list_item, datas);
            // Sizes are taken once, as 30% of each screen side; on a 1080 x 1920 screen that is
            // 324 px wide list images and 576 px high grid images.
            imageWidth = (int)(ScreenUtils.getScreenWidth(mActivity) * 0.3);
            imageHeight = (int)(ScreenUtils.getScreenHeight(mActivity) * 0.3);
        }

        @Override
        public void convert(RecyclerViewHolder holder,
                               int position, Business item) {
            if (isGridView) {
                // The separator line is hidden for the first row only.
                holder.setVisibility(R.id.space_line, position == 0 ? View.GONE : View.VISIBLE);
                ImageView imageView = (ImageView) holder.getView(R.id.image);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.height = imageHeight;
                mImageLoader.loadImage(item.getImage(), imageView,
                        new CustomImageLoadingListener(true));
                holder.setText(R.id.title_textview, item.getIndexTitle());
            } else {
                // Reused rows may still show these views from an earlier item, so they are hidden
                // first; the advertisement block is shown again below when the item has one.
                holder.setVisibility(R.id.total_textview, View.GONE);
                holder.setVisibility(R.id.ads_layout, View.GONE);
                ImageView imageView = (ImageView) holder.getView(R.id.image);
                // The image is shown only when there is a URL and the business allows a list logo;
                // otherwise it is replaced with a transparent image so a recycled row does not
                // keep another business's picture.
                if (!TextUtils.isEmpty(item.getImage()) && item.showListLogo()) {
                    holder.setVisibility(R.id.image_frame, View.VISIBLE);
                    imageView.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = imageWidth;
                    mImageLoader.loadImage(item.getImage(), imageView,
                            new CustomImageLoadingListener(true));
                } else {
                    holder.setVisibility(R.id.image_frame, View.GONE);
                    imageView.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.transparent_bg);
                }
                TextView indexTextView = (TextView) holder.getView(R.id.index_textview);
                // listIndex is zero-based and is shown one-based. Three-digit labels get the
                // smaller text size: listIndex 99 shows "100" at size 10.
                indexTextView.setText("" + (item.listIndex + 1));
                indexTextView.setTextSize(item.listIndex >= 99 ? 10 : 12);
                // A selected business gets the selection badge and the pressed row colour;
                // changedListItem triggers the rebind that shows it.
                indexTextView.setBackgroundResource(
                        item.selection ? R.drawable.marker_selection : R.drawable.marker_number);
                holder.itemView.setBackgroundColor(ContextCompat.getColor(
                        mActivity, item.selection ? R.color.item_pre : R.color.white));
                holder.setText(R.id.title_textview, item.signName);
                holder.setText(R.id.category_distance_textview, TextUtils.isEmpty(item.distance) ? item.getCategoryText() :
                        item.distance + " | " + item.getCategoryText());
                // The action buttons are hidden for free-type businesses.
                holder.setVisibility(R.id.item_btn_layout, item.isFreeType() ? View.GONE : View.VISIBLE);

                if (item.location != null) {
                    TextView addressTextView = (TextView) holder.getView(R.id.address_textview);
                    if (TextUtils.isEmpty(item.location.address)) {
                        addressTextView.setVisibility(View.GONE);
                    } else {
                        addressTextView.setText(item.location.address);
                        addressTextView.setVisibility(View.VISIBLE);
                    }
                    if (item.location.validPoint()) {
                        View btnView = holder.getView(R.id.btn_navigation);
                        btnView.setVisibility(View.VISIBLE);
                        btnView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A new listener is set on each bind, so it always captures the
                                // item now bound to this row.
                                IntentBuilder.startRouteActivity(mActivity, getStartLocation(), item.location, true);
                            }
                        });
                    } else {
                        // INVISIBLE instead of GONE keeps the space, so the other button stays in
                        // place.
                        holder.setVisibility(R.id.btn_navigation, View.INVISIBLE);
                    }
                } else {
                    holder.setVisibility(R.id.address_textview, View.GONE);
                    holder.setVisibility(R.id.btn_navigation, View.INVISIBLE);
                }
                if (item.promotionAvaliable) {
                    holder.setVisibility(R.id.promotion_layout, View.VISIBLE);
                    holder.setText(R.id.promotion_textview, item.getPromotionFullTitle());
                } else {
                    holder.setVisibility(R.id.promotion_layout, View.GONE);
                }
                if (TextUtils.isEmpty(item.phone)) {
                    holder.setVisibility(R.id.btn_phone, View.INVISIBLE);
                } else {
                    View btnView = holder.getView(R.id.btn_phone);
                    btnView.setVisibility(View.VISIBLE);
                    btnView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            IntentBuilder.callPhone(mActivity, item.phone);
                        }
                    });
                }

                if (item.hasAds()) {
                    View adsView = holder.getView(R.id.ads_layout);
                    adsView.setVisibility(View.VISIBLE);
                    adsView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mAdsManager.clickAdvertise(mActivity, item.advertise);
                        }
                    });
                    holder.setText(R.id.ads_title_textview, item.advertise.name);
                    holder.setText(R.id.ads_description_textview, item.advertise.description);
                    mImageLoader.loadImage(item.advertise.getImageUrl(),
                            holder.getImageView(R.id.ads_image), new CustomImageLoadingListener(true));
                } else {
                    holder.setVisibility(R.id.ads_layout, View.GONE);
                }
            }
        }

        /**
         * In grid mode every row has the same type, so switching modes needs a full notify to
         * recreate the rows.
         */
        @Override
        public int getItemViewType(int position) {
            if (isGridView) {
                return TYPE_GRID;
            } else {
                return super.getItemViewType(position);
            }
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_GRID) {
                // Grid rows inflate their own layout; other types use the adapter's default item
                // layout.
                return new RecyclerViewHolder(mInflater.inflate(
                    R.layout.category_grid_item, parent, false));
            } else {
                return super.onCreateViewHolder(parent, viewType);
            }
        }
    }

    private void initViews() {
        initSlidingPanel();
        initRecycleView();
    }

    /**
     * The panel starts expanded with dragging off and the drag bar hidden; setSlidingAnchor turns
     * dragging on after the first results arrive.
     */
    private void initSlidingPanel() {
        bottomLayout = (FrameLayout) findViewById(R.id.bottom_layout);
        mDragBar = findViewById(R.id.dragBar);
        mDragBar.setVisibility(View.GONE);

        mSlidingUpPanelLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        mSlidingUpPanelLayout.setDragView(mDragBar);
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        mSlidingUpPanelLayout.setKeepSliding(true);
        mSlidingUpPanelLayout.setTouchEnabled(false);
        mSlidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            // Holds whether the last state seen was anything other than EXPANDED; it starts true,
            // and the drag bar is wrap-content while true and match-parent while expanded.
            boolean expandedStatus = true;
            // Pads the list by the part of the panel that is below the screen. With a height of
            // 1500 and an offset of 0.7, the padding is 450, so the last rows can still scroll
            // into view; at offset 1 it is 0.
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                MyLog.d(LOG_TAG, "onPanelSlide >> " + slideOffset);
                int bottomPadding = (int) (mSlidingPanelHeight * (1f - slideOffset));
                mRecyclerView.setPadding(0, 0, 0, bottomPadding);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // This local value shadows the field; the field is updated only when it changes,
                // which avoids setting the layout params again on every state event.
                boolean expandedStatus = !newState.equals(SlidingUpPanelLayout.PanelState.EXPANDED);
                if (this.expandedStatus == expandedStatus) {
                    return;
                }
                this.expandedStatus = expandedStatus;

                ViewGroup.LayoutParams params = mDragBar.getLayoutParams();
                params.width = this.expandedStatus ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
                mDragBar.setLayoutParams(params);
            }
        });
    }

    private void initRecycleView() {
        mRecyclerView = (CustomRecyclerView) findViewById(R.id.recycler_view);
        // Returning true lets each frame draw; the height is only recorded here for onPanelSlide.
        mRecyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mSlidingPanelHeight = mRecyclerView.getMeasuredHeight();
                return true;
            }
        });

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
        mLinearLayoutManager = new LinearLayoutManagerWithSmoothScroller(mActivity);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // Dividers are added only in list mode; grid rows use their own separator line.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (!isGridView) {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        });

        // The adapter wraps the model's data list directly, so the model's initData and addAll
        // calls, followed by a notify, are what update the rows.
        businessListModel = new BusinessListModel();
        mAdapter = new BusinessAdapter(mActivity, businessListModel.getData());
        mAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerViewHolder viewHolder, int position) {
                Business business = mAdapter.getItem(position);
                if (business != null) {
                    onClickBusiness(viewHolder, business);
                }
            }
        });

        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * A tap on the already selected row, or on a business without a valid location, opens its
     * details. Otherwise the row is selected; with the list fully expanded the details open, and
     * if not, the map centres on the business.
     */
    protected void onClickBusiness(RecyclerViewHolder viewHolder, Business business) {
        hideMarkerCirclelayout();
        if (business.selection || business.location == null || !business.location.validPoint()) {
            startBusinessDetailActivity(viewHolder, business);
            return;
        }
        changedListItem(business.listIndex, business);
        if (isExpandedSlidingPanel()) {
            startBusinessDetailActivity(viewHolder, business);
        } else {
            LatLng x = aMap.getCameraPosition().target;
            // More than 50 from the camera centre, by MapUtils.calculateLineDistance, moves the
            // camera to zoom 19 and finishes the tap in onCameraChangeFinish; closer, the tap
            // finishes at once.
            if (MapUtils.calculateLineDistance(x.latitude, x.longitude, business.location.latitude, business.location.longitude) > 50) {
                isClickedBusiness = true;
                setMoveCamera(business.location.latitude, business.location.longitude, 19f);
            } else {
                onBusinessClicked();
            }
        }
    }

    private void startBusinessDetailActivity(RecyclerViewHolder viewHolder, Business business) {
            // With an image, the row's image is used as a shared element for the transition;
            // without one the activity opens with no shared element.
            if (!TextUtils.isEmpty(business.getImage())) {
                Pair<View, String>[] participants = WidgetHelper.createSafeTransitionParticipants(
                        mActivity, false, new Pair<>(viewHolder.getView(R.id.image),
                                mActivity.getString(R.string.transition)));
                IntentBuilder.startBusinessDetailActivity(mActivity, participants, new ResourceBundle(business.id,
                        business.getImage(), business.signName));
            } else {
                IntentBuilder.startBusinessDetailActivity(mActivity, null,new ResourceBundle(business.id,
                        business.getImage(), business.signName));
            }
    }

    private boolean isExpandedSlidingPanel() {
        if (mSlidingUpPanelLayout.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
            return true;
        }
        return false;
    }

    /**
     * Runs once the camera is on the selected business, either directly or after
     * onCameraChangeFinish. mapVisibleHeight is the height of the map strip left above the sliding
     * panel. For example, a map bottom of 2000 and a slide offset of 0.7 give mapVisibleHeight =
     * 600. The camera then scrolls by 2000/2 - 600/2 = 700, which brings the screen centre (1000)
     * to y = 300, the middle of the visible strip.
     */
    private void onBusinessClicked() {
        Business business = getSelectedItem();
        if (business != null) {
            // clickMarker's result tells whether the business has its own marker; if not, the
            // first cluster marker found is used and its members are shown in the circle popup.
            boolean hasOwnMarker = clickMarker(business);
            float mapVisibleHeight = mMapView.getBottom() * (1f - mSlidingUpPanelLayout.getSlideOffset());
            if (hasOwnMarker) {
                // getBottom() / 2 is integer division before the float subtraction.
                float anchorY = mMapView.getBottom() / 2 - mapVisibleHeight / 2f;
                aMap.animateCamera(CameraUpdateFactory.scrollBy(0, anchorY));
            }
            else {
                ArrayList<Marker> markers = getCurrentMarkers();
                if (markers == null) {
                    return;
                }
                Marker marker = null;
                CustomMarkerView markerView = null;
                int size = markers.size();
                for (int index = 0; index < size; index++) {
                    marker = markers.get(index);
                    if (marker.getObject() instanceof CustomMarkerView) {
                        markerView = (CustomMarkerView)marker.getObject();
                        break;
                    }
                }
                if (marker != null && markerView != null) {
                    // Moves the cluster marker to the middle of the visible strip: a marker at y
                    // 900 with a visible height of 600 scrolls by 600. The popup is then centred
                    // on the strip's middle and the screen's horizontal centre.
                    float offsetY = aMap.getProjection().toScreenLocation(marker.getPosition()).y - mapVisibleHeight / 2f;
                    aMap.animateCamera(CameraUpdateFactory.scrollBy(0, offsetY));
                    Point point = new Point();
                    point.x = mMapView.getRight() / 2;
                    point.y = (int) (mapVisibleHeight / 2f);
                    showMarkerPopupWindow(markerView.getIncludeMarkers(), business.listIndex, point);
                }
            }
        }
    }

    private Business getSelectedItem() {
        // Looks up the adapter item at selectedPos, which is -1 when nothing is selected.
        return mAdapter.getItem(selectedPos);
    }

    /**
     * 展开滑动面板
     */
    private void expandedSlidingPanel() {
        // Only a collapsed panel is expanded; an anchored one is left as it is.
        if (mSlidingUpPanelLayout.getPanelState().equals(SlidingUpPanelLayout.PanelState.COLLAPSED)) {
            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    /**
     * 收起滑动面板
     */
    private void collapsedSlidingPanel() {
        // Called before a station panel is shown, so the map is in view.
        if (!mSlidingUpPanelLayout.getPanelState().equals(SlidingUpPanelLayout.PanelState.COLLAPSED)) {
            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    private void setSlidingAnchor() {
        // Runs once: shows the drag bar, enables dragging and sets the anchor to 0.7 of the
        // panel's range before moving the panel there.
        if (mSetAnchor) {
            return;
        }
        mSetAnchor = true;

        mDragBar.setVisibility(View.VISIBLE);
        mSlidingUpPanelLayout.setTouchEnabled(true);
        mSlidingUpPanelLayout.setAnchorPoint(0.7f);
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
    }

    /**
     * 加载商家列表
     *
     */
    private void loadNetworkData(final int page, final boolean loadMore) {
        // A fresh load closes any station panel and fetches advertisements if none are cached;
        // loading more does neither.
        if (!loadMore) {
            hideBottomPanel();
            getAdvertiseList();
        }
        mResourceApi.searchBusiness(mBusinessCriteria, mBusinessSorting, page, businessListModel.getPageSize(), new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject jsonObject) {
                boolean success = jsonObject.optBoolean("success", false);
                MyLog.e(LOG_TAG, "search bussice " + success);
                if (!success) {
                    return;
                }
                JSONObject object = jsonObject.optJSONObject("businesses");
                if (object == null) {
                    return;
                }
                JSONArray jsonArray = object.optJSONArray("content");
                int totalElements = object.optInt("totalElements");
                // Distances use the search point when the criteria have one, else the device
                // location; they are computed only when both coordinates are above 0.
                double lat = 0f, lng = 0f;
                if (mBusinessCriteria.validPoint()) {
                    lat = mBusinessCriteria.latitude;
                    lng = mBusinessCriteria.longitude;
                } else if (CustomApplication.getLocation() != null) {
                    lat = CustomApplication.getLocation().latitude;
                    lng = CustomApplication.getLocation().longitude;
                }
                // The second argument is the count already loaded when appending and 0 otherwise;
                // listIndex is later used as the adapter position by changedListItem and
                // moveToPosition.
                ArrayList<Business> items = Business.decoding(jsonArray,
                        loadMore ? businessListModel.getCount() : 0);

                if (lat > 0 && lng > 0) {
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        Business x = items.get(i);
                        x.calculateDistance(lat, lng);
                    }

                }
                updateListData(totalElements, items, loadMore);
            }

            @Override
            public void onError(Throwable e) {
                MyLog.e(LOG_TAG, "error", e);
            }

            @Override
            public void onFinish() {
                onRefreshComplete();
                hideProgressDialog();
                // On a fresh load that found exactly one business, its details open directly.
                if (!loadMore && businessListModel.getCount() == 1) {
                    Business business = businessListModel.getData().get(0);
                    IntentBuilder.startBusinessDetailActivity(mActivity, null,
                            new ResourceBundle(business.id, business.getImage(), business.signName));
                }
            }
        });
    }

    /**
     * Fetches only when no advertisements are cached, for the active category and subcategory; the
     * result arrives asynchronously, so a page loaded before it is not given advertisements.
     */
    private void getAdvertiseList() {
        if (advertiseList == null || advertiseList.isEmpty()) {
            long categoryId = mBusinessCriteria != null ? mBusinessCriteria.categoryId : 0;
            long subCategoryId = mBusinessCriteria != null ? mBusinessCriteria.subCategoryId : 0;
            mAdsManager.getBusinessListAdvertise(categoryId, subCategoryId, new AdsManager.DataProgressListener() {
                @Override
                public void onDataProgress(ArrayList<Advertise> advertisements) {
                    advertiseList = advertisements;
                }
                @Override
                public void onFinish() {

                }
            });
        }
    }

    private void updateAds(List<Business> itemList) {
        if (advertiseList == null || advertiseList.isEmpty() || itemList.isEmpty()) {
            return;
        }
        // An advertisement goes on every fourth row from index 4. With 10 items, indexes 4 and 8
        // get one, as long as at least two are cached, and advertiseCount becomes 2. With 4 items
        // or fewer none are placed.
        int step = 3 + 1;
        businessListModel.advertiseCount = 0;
        int size = itemList.size();
        if (size > step) {
            int index = step;
            while (index < size && !advertiseList.isEmpty()) {
                itemList.get(index).advertise = advertiseList.get(0);
                // Each advertisement placed is removed from the cache, so later pages get the next
                // ones.
                advertiseList.remove(0);
                index = index + step;
                businessListModel.advertiseCount++;
            }
        }
    }

    private void updateListData(int totalCount, ArrayList<Business> items, boolean loadMore) {
        // Markers and advertisements are set on the items before they reach the model, so the
        // first bind already shows them.
        updateMap(loadMore, items);
        updateAds(items);
        if (loadMore) {
            // The insert position comes from the adapter before the model grows.
            int start = mAdapter.getValidStart();
            businessListModel.addAll(items);
            mAdapter.notifyItemRangeInserted(start, items.size());
        } else {
            // A fresh list invalidates the old selection position.
            selectedPos = -1;
            if (items.isEmpty()) {
                showToast(R.string.business_no_result);
            }
            businessListModel.initData(totalCount, items);
            mAdapter.notifyDataSetChanged();

            // The first fresh result also enables dragging the panel and rebuilds the filter view
            // for the active category.
            setSlidingAnchor();
            updateFilterView();
        }
        onRefreshComplete();
    }

    private void updateMap(boolean loadMore, ArrayList<Business> items) {
        // A fresh load clears the map first; appended pages add markers next to the existing ones.
        if (!loadMore) {
            clearMap();
        }
        for (Business business : items) {
            // Only businesses with a valid location get a marker; promoted ones carry the short
            // promotion title as a label.
            if (business.location != null && business.location.validPoint()) {
                addMarker(business.listIndex, business.signName, business, business.location.latitude, business.location.longitude,
                        business.promotionAvaliable ? business.getPromotionShortTitle() : "", business.markerIcon);
            }
        }
        // Fits the camera to all markers only once the map has loaded; otherwise onMapLoaded does
        // it.
        if (mapLoaded) {
            animateCameraForAllMarker();
        }
    }

    /**
     * Single-choice list adapter; changeBackground true marks the checked row with a white
     * background, false marks it with yellow text. Row 0 is checked at the start.
     */
    class AreaDropDownAdapter extends CustomAdapter<Area> {
        private boolean changeBackground;
        private int checkItemPosition = 0;

        public AreaDropDownAdapter(Context context, List<Area> list) {
            super(context, R.layout.category_dropdown_item, list);
            changeBackground = false;
        }

        public AreaDropDownAdapter(Context context, List<Area> list, boolean changeBackground) {
            super(context, R.layout.category_dropdown_item, list);
            this.changeBackground = changeBackground;
        }

        /**
         * Every change redraws the whole list so the old and new rows restyle.
         */
        public void setCheckItem(int position) {
            checkItemPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public void convert(ViewHolder holder, int position, Area item) {
            TextView textView = (TextView) holder.getView(R.id.textview);
            textView.setText(item.name.toString());
            if (changeBackground) {
                textView.setBackgroundResource(checkItemPosition == position ? R.color.white : R.color.transparent);
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext,
                        checkItemPosition == position ? R.color.yellow_textcolor : R.color.title_textcolor));
            }
        }

        public Area getCheckItem() {
            return getItem(checkItemPosition);
        }

        /**
         * Gives an empty string when there is no item at the checked position.
         */
        public String getTabText() {
            Area area = getItem(checkItemPosition);
            return area == null ? "" : area.name.toString();
        }
    }

    /**
     * Same selection rules as AreaDropDownAdapter, for categories.
     */
    class CategoryDropDownAdapter extends CustomAdapter<Category> {
        private boolean changeBackground;
        private int checkItemPosition = 0;

        public CategoryDropDownAdapter(Context context, List<Category> list, boolean changeBackground) {
            super(context, R.layout.category_dropdown_item, list);
            this.changeBackground = changeBackground;
        }

        public void setCheckItem(int position) {
            checkItemPosition = position;
            notifyDataSetChanged();
        }

        /**
         * Finds the position by equality, and changes the checked row and returns true only when
         * that position differs from the current one.
         */
        public boolean setCheckItem(Category category) {
            int position = mDatas.indexOf(category);
            if (position != checkItemPosition) {
                setCheckItem(position);
                return true;
            }
            return false;
        }

        @Override
        public void convert(ViewHolder holder, int position, Category item) {
            TextView textView = (TextView) holder.getView(R.id.textview);
            textView.setText(item.name.toString());
            if (changeBackground) {
                textView.setBackgroundResource(checkItemPosition == position ? R.color.white : R.color.transparent);
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext,
                        checkItemPosition == position ? R.color.yellow_textcolor : R.color.title_textcolor));
            }
        }

        public Category getCheckItem() {
            return getItem(checkItemPosition);
        }

        public String getTabText() {
            Category category = getItem(checkItemPosition);
            return category == null ? "" : category.name.toString();
        }
    }

    /**
     * Sort list adapter; it only marks the checked row with yellow text.
     */
    class ListDropDownAdapter extends CustomAdapter<String> {
        private int checkItemPosition = 0;

        public ListDropDownAdapter(Context context, List<String> list) {
            super(context, R.layout.category_dropdown_item, list);
        }

        public void setCheckItem(int position) {
            checkItemPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public void convert(ViewHolder holder, int position, String item) {
            TextView textView = (TextView) holder.getView(R.id.textview);
            textView.setText(item);
            textView.setTextColor(ContextCompat.getColor(mContext,
                    checkItemPosition == position ? R.color.yellow_textcolor : R.color.title_textcolor));
        }
    }

    /**
     * Panel for one business, inflated into bottomLayout at construction; show fills it and
     * highlights the business marker, and hide clears that highlight.
     */
    class BusinessBottomPanel {
        View infoView;
        Marker currentMarker;
        ImageView imageView;
        TextView titleTextview;
        TextView distanceTextview;
        View distanceLine;
        TextView addressTextview;
        View quickCheckBtn;
        View navigationBtn;

        public BusinessBottomPanel(FrameLayout bottomLayout) {
            View view = mLayoutInflater.inflate(R.layout.category_bottom_content, null);
            infoView = view.findViewById(R.id.info_view);
            infoView.setClickable(false);
            imageView = (ImageView) view.findViewById(R.id.image);
            titleTextview = (TextView) view.findViewById(R.id.title_textview);
            distanceTextview = (TextView) view.findViewById(R.id.distance_textview);
            distanceLine = view.findViewById(R.id.distance_line);
            addressTextview = (TextView) view.findViewById(R.id.address_textview);
            quickCheckBtn = view.findViewById(R.id.btn_quick_check);
            navigationBtn = view.findViewById(R.id.btn_navigation);

            bottomLayout.addView(view);
        }

        public void show(final Business business, Marker marker) {
            currentMarker = marker;
            clickMarker(marker);
            mImageLoader.loadImage(business.getImage(), imageView,
                    new CustomImageLoadingListener(true));
            titleTextview.setText(business.getIndexTitle());
            if (business.location != null) {
                addressTextview.setText(business.location.address);
            } else {
                addressTextview.setText("");
            }
            // An empty distance hides the distance text together with its separator line.
            if (TextUtils.isEmpty(business.distance)) {
                distanceTextview.setText("");
                distanceTextview.setVisibility(View.GONE);
                distanceLine.setVisibility(View.GONE);
            } else {
                distanceTextview.setText(business.distance);
                distanceTextview.setVisibility(View.VISIBLE);
                distanceLine.setVisibility(View.VISIBLE);
            }
            updateButtons(business.location);
        }

        public void hide() {
            if (currentMarker != null) {
                currentMarker.hideInfoWindow();
            }
            clickMarker(null);
        }

        /**
         * Both buttons hide when there is no location; the listeners capture the location given
         * here.
         */
        private void updateButtons(Location location) {
            quickCheckBtn.setVisibility(location == null ? View.GONE : View.VISIBLE);
            navigationBtn.setVisibility(location == null ? View.GONE : View.VISIBLE);

            quickCheckBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBuilder.startQuickQueryActivity(mActivity, new QuickQueryCriteria(location.latitude,
                            location.longitude));
                }
            });

            navigationBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBuilder.startRouteActivity(mActivity, getStartLocation(), location, true);
                }
            });
        }
    }

    /**
     * Rebuilt for each opened station. Every show call replaces stationLayout's contents. With
     * "keepStationRows" false, the layout's predefined children are removed at construction.
     */
    class StationBottomPanel {
        /**
         * Kept so hide can close this marker's info window.
         */
        Marker currentMarker;
        TextView titleTextview;
        LinearLayout stationLayout;
        View quickCheckBtn;
        View navigationBtn;

        /**
         * Inflates the station panel straight into bottomLayout; with keepStationRows false the
         * layout's predefined rows are removed here.
         */
        public StationBottomPanel(FrameLayout bottomLayout, boolean keepStationRows) {
            View view = mLayoutInflater.inflate(R.layout.category_bottom_content_station, null);
            titleTextview = (TextView) view.findViewById(R.id.title_textview);
            stationLayout = (LinearLayout) view.findViewById(R.id.station_layout);
            if (!keepStationRows) {
                stationLayout.removeAllViews();
            }

            quickCheckBtn = view.findViewById(R.id.btn_quick_check);
            navigationBtn = view.findViewById(R.id.btn_navigation);

            bottomLayout.addView(view);
        }

        /**
         * Replaces the rows with one bus-station view whose route badges are each 50 dp wide.
         */
        public void show(BusStation station, Marker marker) {
            updateMarker(marker);
            titleTextview.setText(station.name);

            stationLayout.removeAllViews();
            View view = mLayoutInflater.inflate(R.layout.category_bottom_bus_station, null);
            stationLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            RowLayout routeLayout = (RowLayout) view.findViewById(R.id.route_layout);
            routeLayout.removeAllViews();

            if (station.routes != null) {
                int itemWidth = DensityUtils.dip2px(mActivity, 50f);
                for (BusRoute route : station.routes) {
                    routeLayout.addView(createRouteView(mActivity, route),
                            new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
            updateButtons(station.location);
        }

        /**
         * Counts come from the car park feed merged in updateStationData; an empty count shows
         * "--".
         */
        public void show(CarPark carPark, Marker marker) {
            updateMarker(marker);
            titleTextview.setText(carPark.name);

            stationLayout.removeAllViews();
            View view = mLayoutInflater.inflate(R.layout.category_bottom_car_park, null);
            stationLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView addressTextView = (TextView) view.findViewById(R.id.address_textview);
            TextView carTextView = (TextView) view.findViewById(R.id.car_textview);
            TextView autobikeTextView = (TextView) view.findViewById(R.id.autobike_textview);

            if (carPark.location != null) {
                addressTextView.setText(carPark.location.address);
            } else {
                addressTextView.setVisibility(View.GONE);
            }
            carTextView.setText(TextUtils.isEmpty(carPark.carCount) ? "--" : carPark.carCount);
            autobikeTextView.setText(!TextUtils.isEmpty(carPark.autobikeCount) ? carPark.autobikeCount : "--");

            updateButtons(carPark.location);
        }

        /**
         * One row per shuttle route, with a 1 px-high divider line before every route except the
         * first.
         */
        public void show(ShuttleStation station, Marker marker) {
            updateMarker(marker);
            titleTextview.setText(station.name);

            stationLayout.removeAllViews();
            List<ShuttleRoute> routeList = station.routes;
            if (routeList != null) {
                int size = routeList.size();
                for (int index = 0; index < size; index++) {
                    ShuttleRoute route = station.routes.get(index);
                    if (index != 0) {
                        View lineView = new View(mActivity);
                        lineView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.lineColor));
                        stationLayout.addView(lineView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(mActivity, 1f)));
                    }
                    View routeView = createRouteView(mActivity, route);
                    stationLayout.addView(routeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }

            updateButtons(station.location);
        }

        /**
         * Taxi stations show only a title and the buttons; stationLayout is not cleared here.
         */
        public void show(TaxiStation station, Marker marker) {
            updateMarker(marker);
            titleTextview.setText(station.name);

            updateButtons(station.location);
        }

        /**
         * Shows departure time, a duration in parentheses when present, and source and target
         * joined by spaces.
         */
        private View createRouteView(Context context, ShuttleRoute route) {
            View view = mLayoutInflater.inflate(R.layout.category_bottom_shuttle_station, null);
            TextView timeTextview = (TextView) view.findViewById(R.id.time_textview);
            TextView durationTextview = (TextView) view.findViewById(R.id.duration_textview);
            TextView sourceTextview = (TextView) view.findViewById(R.id.source_textview);

            timeTextview.setText(context.getString(R.string.shuttle_driving_time, route.getTimeLable()));
            durationTextview.setText(TextUtils.isEmpty(route.duration) ? "" : "(" + route.duration + ")");
            sourceTextview.setText(context.getString(R.string.shuttle_source, route.sourceStation) + "      " +
                    context.getString(R.string.shuttle_target, route.targetStation));
            return view;
        }

        /**
         * Badge with the route code; the background is chosen from three known company codes, and
         * any other code keeps the default background because resId stays -1.
         */
        private TextView createRouteView(Context context, BusRoute route) {
            TextView tv = new TextView(context);
            tv.setText(route.code);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(ContextCompat.getColor(context,R.color.white));
            int resId = -1;
            if (route.company.equals("TRANSMAC")) {
                resId = R.drawable.bus_transmac_bg;
            } else if (route.company.equals("NEW_ERA")) {
                resId = R.drawable.bus_newera_bg;
            } else if (route.company.equals("TCM")) {
                resId = R.drawable.bus_tcm_bg;
            }
            if (resId > 0) {
                tv.setBackgroundResource(resId);
            }
            return tv;
        }

        private void updateButtons(Location location) {
            quickCheckBtn.setVisibility(location == null ? View.GONE : View.VISIBLE);
            navigationBtn.setVisibility(location == null ? View.GONE : View.VISIBLE);

            quickCheckBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBuilder.startQuickQueryActivity(mActivity, new QuickQueryCriteria(location.latitude,
                            location.longitude));
                }
            });

            navigationBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBuilder.startRouteActivity(mActivity, getStartLocation(), location, true);
                }
            });
        }

        /**
         * Remembers the marker for hide, and highlights it through the inherited
         * clickStationMarker.
         */
        private void updateMarker(Marker marker) {
            currentMarker = marker;
            clickStationMarker(marker);
        }

        /**
         * Closes the info window and clears the station marker highlight with null.
         */
        public void hide() {
            if (currentMarker != null) {
                currentMarker.hideInfoWindow();
            }
            clickStationMarker(null);
        }
    }

    private void loadStationList(boolean isCameraMove) {
        // Skipped while a request is running, when no station layer is active, or while a station
        // panel is open, so moving the map under an open panel keeps its markers.
        if (isLoadingStation || currentStationType == 0 ||isStationPanelShow()) {
            return;
        }
        LatLng x = aMap.getCameraPosition().target;
        double lat = x.latitude, lon = x.longitude;
        // A camera centre with a non-positive coordinate falls back to these fixed coordinates.
        if (lat <= 0 || lon <= 0) {
            lat = 22.1868788367d;
            lon = 113.5429377833d;
        }
        // Only an explicit layer switch shows a cancellable progress dialog; camera-driven reloads
        // are silent.
        if (!isCameraMove) {
            showProgressDialog("", new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                }
            });
        }

        isLoadingStation = true;
        mResourceApi.getStationList(currentStationType, lat, lon, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                boolean success = response.optBoolean("success", false);
                if (!success) {
                    return;
                }
                carParkList.clear();
                carParkList = CarPark.decoding(response.optJSONArray("carParks"));
                busList.clear();
                busList = BusStation.decoding(response.optJSONArray("busStations"));
                taxiList.clear();
                taxiList = TaxiStation.decoding(response.optJSONArray("taxiStations"));
                shuttleList.clear();
                shuttleList = ShuttleStation.decoding(response.optJSONArray("shuttleStations"));

                updateStationData();
                // The car park timer runs only while the car park layer is active.
                if (isViewCarPark()) {
                    startTimer();
                } else {
                    stopTimer();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                MyLog.i(LOG_TAG, "getStationList onFinish");
                isLoadingStation = false;
                if (!isCameraMove) {
                    hideProgressDialog();
                }
            }

            @Override
            public void onStart() {
                MyLog.i(LOG_TAG, "getStationList onStart");
            }
        });
    }

    /**
     * Live car park counts keyed by name; loadCarPark replaces it inside a synchronized block, and
     * updateStationData copies the entries onto matching CarPark objects.
     */
    private ArrayMap<String, CarParkData> carParkMap = new ArrayMap<String, CarParkData>();

    /**
     * Fetches live counts for all car parks. A parse failure leaves the array null and the
     * response is ignored; otherwise the map is rebuilt and, if the car park layer is showing, its
     * markers are redrawn.
     */
    private void loadCarPark() {
        if (isLoadingCarPark) {
            return;
        }
        mResourceApi.loadCarPark(new StringCallback() {
            @Override
            public void onResponse(String response) {
                JSONArray array = null;
                try {
                    array = new JSONArray(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (array == null || array.length() <= 0) {
                    return;
                }
                int size = array.length();
                synchronized (carParkMap) {
                    carParkMap.clear();
                    for (int index = 0; index < size; index++) {
                        JSONObject object = (JSONObject) array.opt(index);
                        if (object != null) {
                            // The cnName field is the key, and updateStationData matches it
                            // against CarPark.name.
                            carParkMap.put(object.optString("cnName"), new CarParkData(object.optString("carCount"), object.optString("autobikeCount")));
                        }
                    }
                }
                if (isViewCarPark()) {
                    updateStationData();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                MyLog.i(LOG_TAG, "asyncGetCarPark onFinish");
                isLoadingCarPark = false;
            }

            @Override
            public void onStart() {
                MyLog.i(LOG_TAG, "asyncGetCarPark onStart");
                isLoadingCarPark = true;
            }
        });
    }

    // station types: 51 car park, 52 bus, 53 shuttle, 54 taxi
    private boolean isViewCarPark() {
        return currentStationType == GlobalConsts.Station.CAR_PARK;
    }

    /**
     * Starts only if no timer exists and the car park layer is active: the first tick after 1 s,
     * then every 30 s. onResume calls it, but it does nothing for other layers.
     */
    private void startTimer() {
        if (carParkTimer == null && isViewCarPark()) {
            carParkTimer = new Timer();
            carParkTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mHandler.post(carParkRunnable);
                }
            }, 1000, 30000);
        }
    }

    private void stopTimer() {
        // Removes every pending callback and message on mHandler, not just the car park runnable,
        // and then cancels the timer.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (carParkTimer != null) {
            carParkTimer.cancel();
            carParkTimer = null;
        }
    }

    /**
     * Redraws the station markers for the current type from the cached lists; type 0 matches no
     * case, so the markers are only cleared. Car parks take live counts from carParkMap before
     * their markers are added.
     */
    private void updateStationData() {
        clearStationMarks();
        switch (currentStationType) {
            case GlobalConsts.Station.CAR_PARK: {
                int size = carParkList.size();
                for (int index = 0; index < size; index++) {
                    CarPark carPark = carParkList.get(index);
                    if (!carParkMap.isEmpty()) {
                        CarParkData carParkData = carParkMap.get(carPark.name);
                        if (carParkData != null) {
                            carPark.carCount = carParkData.carCount;
                            carPark.autobikeCount = carParkData.autobikeCount;
                        }
                    }
                    if (carPark.location.validPoint()) {
                        addStationMarker(carPark.name, carPark, carPark.location.latitude, carPark.location.longitude,
                                GlobalConsts.Station.CAR_PARK);
                    }
                }
                break;
            }
            case GlobalConsts.Station.BUS: {
                int size = busList.size();
                for (int index = 0; index < size; index++) {
                    BusStation busStation = busList.get(index);
                    if (busStation.location.validPoint()) {
                        addStationMarker(busStation.name, busStation, busStation.location.latitude, busStation.location.longitude,
                                GlobalConsts.Station.BUS);
                    }
                }
                break;
            }
            case GlobalConsts.Station.SHUTTLE: {
                int size = shuttleList.size();
                for (int index = 0; index < size; index++) {
                    ShuttleStation shuttleStation = shuttleList.get(index);
                    if (shuttleStation.location.validPoint()) {
                        addStationMarker(shuttleStation.name, shuttleStation, shuttleStation.location.latitude, shuttleStation.location.longitude,
                                GlobalConsts.Station.SHUTTLE);
                    }
                }
                break;
            }
            case GlobalConsts.Station.TAXI: {
                int size = taxiList.size();
                for (int index = 0; index < size; index++) {
                    TaxiStation taxiStation = taxiList.get(index);
                    if (taxiStation.location.validPoint()) {
                        addStationMarker(taxiStation.name, taxiStation, taxiStation.location.latitude, taxiStation.location.longitude,
                                GlobalConsts.Station.TAXI);
                    }
                }
                break;
            }
        }
        resetStationMarks();
    }

    private void resetStationMarks() {
        super.resetStationMarks(currentStationType);
    }

    @Override
    protected void onMapTouch() {
        hideMarkerCirclelayout();
    }

    private int popupWidth = 0;
    private int popupHeight = 0;
    private int screenWidth = 0;

    private void hideMarkerCirclelayout() {
        if (markerCirclelayout != null && markerCirclelayout.getVisibility() != View.GONE) {
            markerCirclelayout.setVisibility(View.GONE);
        }
    }

    /**
     * Always returns true, so the map's default marker handling never runs for these markers. A
     * business marker already selected is ignored; another one is selected, highlighted and
     * scrolled to in the list.
     */
    private boolean onMarkerClicked(Marker marker) {
        if (marker.getObject() != null) {
            Object itemData = marker.getObject();
            if (itemData instanceof Business) {
                Business business = (Business) itemData;
                if (business.selection) {
                    return true;
                }
                changedListItem(business.listIndex, business);
                clickMarker(marker);
                moveToPosition(business.listIndex);
            } else if (itemData instanceof CustomMarkerView) {
                CustomMarkerView customMarkerView = (CustomMarkerView) itemData;
                ArrayList<CustomMarkerOptions> customMarkerOptions = customMarkerView.getIncludeMarkers();
                float currentZoom = aMap.getCameraPosition().zoom;
                // At exactly zoom 19, the level set by setMoveCamera below, a cluster shows the
                // circle popup at the marker's screen point.
                if (currentZoom == 19) {
                    showMarkerPopupWindow(customMarkerOptions, -1, aMap.getProjection().toScreenLocation(marker.getPosition()));
                } else {
                    // Clusters of up to 5 zoom to 19 on their first member; larger ones fit their
                    // bounds with 50 px padding.
                    if (customMarkerOptions.size() <= 5) {
                        CustomMarkerOptions options = customMarkerOptions.get(0);
                        setMoveCamera(options.options.getPosition().latitude, options.options.getPosition().longitude, 19f);
                    } else {
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(
                                customMarkerView.getBounds(), 50));
                    }
                }
            }
        }
        return true;
    }

    private void moveToPosition(int position) {
        // listIndex is passed as the adapter position, and the top-snapping scroller puts that row
        // at the top.
        mRecyclerView.getRecyclerView().smoothScrollToPosition(position);
    }

    /**
     * Collects the businesses in a cluster, skipping options without data; the one whose listIndex
     * equals excludeNum is moved to the front. With -1, order is kept.
     */
    private ArrayList<Business> getBusinessByMarkerOptions(ArrayList<CustomMarkerOptions> customMarkerOptions, int excludeNum) {
        ArrayList<Business> list = new ArrayList<Business>();
        for (CustomMarkerOptions options : customMarkerOptions) {
            if (options.data != null) {
                Business business = (Business)options.data;
                if (business.listIndex == excludeNum) {
                    list.add(0, business);
                } else {
                    list.add(business);
                }
            }
        }
        return list;
    }

    private void showMarkerPopupWindow(ArrayList<CustomMarkerOptions> customMarkerOptions, int excludeNum, Point point) {
        // No popup while the list is expanded or slid past 0.8 of the panel's range, since the map
        // is mostly hidden then.
        if (isExpandedSlidingPanel() || mSlidingUpPanelLayout.getSlideOffset() > 0.8d) {
            return;
        }
        if (markerCirclelayout == null) {
            popupWidth = DensityUtils.dip2px(mActivity, 150);
            popupHeight = DensityUtils.dip2px(mActivity, 150);
            screenWidth = ScreenUtils.getScreenWidth(mActivity);
            ViewStub viewStub = (ViewStub) findViewById(R.id.marker_circlelayout);
            markerCirclelayout = viewStub.inflate();
            markerCirclelayout.setVisibility(View.GONE);

            mCircleLayout = (CircleLayout) markerCirclelayout.findViewById(R.id.circle_layout);
            mCircleLayout.setOnItemSelectedListener(new CircleLayout.OnItemSelectedListener() {
                @Override
                public void onItemSelected(View view, int position, long id) {
                    // Only the tapped number keeps the selection badge; that business is then
                    // selected and scrolled to in the list.
                    for (View v : viewList) {
                        boolean checked = v.equals(view);
                        TextView textView = (TextView) v.findViewById(R.id.title_textview);
                        textView.setBackgroundResource(checked ?
                                R.drawable.marker_selection : R.drawable.marker_number);
                    }
                    if (view.getTag() != null) {
                        Business business = (Business) view.getTag();
                        changedListItem(business.listIndex, business);
                        moveToPosition(business.listIndex);
                    }
                }
            });
        }

        markerCirclelayout.setVisibility(View.VISIBLE);
        // Earlier numbers are removed, so the circle shows only this cluster; index 0 gets the
        // selection badge.
        mCircleLayout.reset();
        mCircleLayout.removeAllViews();
        viewList.clear();

        ArrayList<Business> businessList = getBusinessByMarkerOptions(customMarkerOptions,
                excludeNum);
        int size = businessList.size();
        for (int index = 0; index < size; index++) {
            Business business = businessList.get(index);
            View view = getNumberView(business.listIndex, index == 0);
            view.setTag(business);
            mCircleLayout.addView(view);
            viewList.add(view);
        }

        // Centres the popup on the point, then moves it left if it would run past the right edge.
        // With a 1080 px screen, a 450 px popup and x 1000, left starts at 775; 1080 - 775 = 305
        // is less than 450, so left becomes 630.
        int left = point.x - popupWidth / 2;
        int top = point.y - popupHeight / 2;
        if (screenWidth - left < popupWidth) {
            left = screenWidth - popupWidth;
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) markerCirclelayout.getLayoutParams();
        layoutParams.setMargins(left, top, 0, 0);

        // Clears the single business marker highlight while the circle popup is showing.
        clickMarker(null);
    }

    private View getNumberView(int listIndex, boolean selection) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_window_marker_item, null);
        TextView titleTextview = (TextView) view.findViewById(R.id.title_textview);
        titleTextview.setBackgroundResource(selection ? R.drawable.marker_selection : R.drawable.marker_number);
        // Same label rules as the list badge: one-based, smaller text from listIndex 99.
        titleTextview.setTextSize(listIndex >= 99 ? 10 : 12);
        titleTextview.setText("" + (listIndex + 1));
        return view;
    }

    private MarkerPopupWindow mMarkerPopupWindow;
    /**
     * The number views now in the circle; the selection listener restyles each of them.
     */
    private ArrayList<View> viewList = new ArrayList<>();

    /**
     * The business is flagged selected even when its position is already selected. The old row is
     * unflagged and redrawn before the new position is stored and redrawn.
     */
    protected void changedListItem(int position, Business business) {
        if (business != null) {
            business.selection = true;
        }
        if (selectedPos == position) {
            return;
        }
        if (selectedPos != -1) {
            Business v = getSelectedItem();
            if (v != null) {
                v.selection = false;
                mAdapter.notifyItemChanged(selectedPos);
            }
        }
        selectedPos = position;
        mAdapter.notifyItemChanged(selectedPos);
    }

    @Override
    protected void changedStation(int type) {
        // Choosing the active type again turns the layer off by switching to 0.
        if (currentStationType == type) {
            type = 0;
        }
        hideStationPanel();
        super.changedStation(type);

        currentStationType = type;
        // Redraws from the cached lists, clearing the old type's markers, then requests stations
        // for the current centre; with type 0 the request is skipped.
        updateStationData();
        loadStationList(false);
    }

    public BusinessCriteria getBusinessCriteria() {
        return mBusinessCriteria;
    }

    /**
     * 触点TopBar,回到top position
     *
     */
    public void clickTopBar() {
        // Does nothing before lazyLoad has created the list.
        if (mRecyclerView != null) {
            mRecyclerView.getRecyclerView().smoothScrollToPosition(0);
        }
    }

    @Override
    protected View findViewById(@IdRes int id) {
        // Looks in the content view first, then in the fragment root; before initDropDownMenu sets
        // mContentView, only the root is searched.
        if (mContentView != null) {
            View view = mContentView.findViewById(id);
            if (view == null) {
                view = super.findViewById(id);
            }
            return view;
        }
        return super.findViewById(id);
    }

    public void changedCategory(Category category) {
        // Applies the category and searches at once.
        changedCategory(category, true);
    }

    public void changedCategory(Category category, boolean doFilter) {
        if (category == null) {
            return;
        }
        // A child category is shown under its parent; if the parent is not found,
        // updateCategoryView receives null and changes nothing, but the tab text below is still
        // set.
        if (category.parentId > 0) {
            Category parent = null;
            for (Category cate : mDataProgressActivity.getCategories(true)) {
                if (cate.id == category.parentId) {
                    parent = cate;
                    break;
                }
            }
            updateCategoryView(parent, category, doFilter);
        } else {
            updateCategoryView(category, null, doFilter);
        }
        // The first tab shows the name of the category that was passed in, parent or child.
        mDropDownMenu.setTabText(0, category.name.toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The saved state goes to the inherited map setup only after the parent has created the
        // view.
        instanceMap(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        MyLog.e(LOG_TAG, "onDestroyView..................");
        // Pending handler posts and outstanding requests are dropped before the views are
        // destroyed, so late callbacks do not reach released views.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // An open menu is closed and the car park timer stopped; onResume restarts the timer if
        // the car park layer is still active.
        if (mDropDownMenu != null && mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        }
        stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        startTimer();
    }

    /**
     * Pending filter selections edited in the popup; a null id list means nothing selected.
     * resetFilter replaces the lists with empty ones but leaves fullDayOpen, bookable and
     * cancelLocation, which starts true, unchanged.
     */
    class FilterCriteria {

        public List<Long> paymentOptionIds;

        public List<Long> discountCardIds;

        public List<Long> brandIds;

        public List<Long> prizeIds;

        public List<Long> serviceIds;

        public boolean fullDayOpen;

        public boolean bookable;

        public boolean cancelLocation = true;

        public void resetFilter() {
            paymentOptionIds = new ArrayList<Long>();
            brandIds = new ArrayList<Long>();
            prizeIds = new ArrayList<Long>();
            discountCardIds = new ArrayList<Long>();
            serviceIds = new ArrayList<Long>();
        }

        public boolean selectedPaymentOption(long id) {
            // The check is null-safe, and the long id is boxed to Long, so contains compares
            // values.
            return paymentOptionIds != null && paymentOptionIds.contains(id);
        }

        public boolean selectedDiscountCard(long id) {
            return discountCardIds != null && discountCardIds.contains(id);
        }

        public boolean selectedBrand(long id) {
            return brandIds != null && brandIds.contains(id);
        }

        public boolean selectedPrize(long id) {
            return prizeIds != null && prizeIds.contains(id);
        }

        public boolean selectedService(long id) {
            return serviceIds != null && serviceIds.contains(id);
        }
    }

    private void updateSortViews() {
        // Rebuilds the same list object the sort adapter holds, using addSortView's rule: only the
        // first entry when cancelLocation is set.
        if (mSortList == null || mSortAdapter == null) {
            return;
        }

        mSortList.clear();
        String sorts[] = getResources().getStringArray(R.array.category_sorts);
        for (int i = 0; i < sorts.length; i++) {
            if (i == 1 && mBusinessCriteria != null && mBusinessCriteria.cancelLocation) {
                break;
            }
            mSortList.add(sorts[i]);
        }
        mSortAdapter.notifyDataSetChanged();
    }
    /**
     * Car park counts as strings from the live feed, copied onto CarPark objects with the same
     * name.
     */
    class CarParkData {
        public String carCount;
        public String autobikeCount;

        public CarParkData(String carCount, String autobikeCount) {
            this.carCount = carCount;
            this.autobikeCount = autobikeCount;
        }
    }
}
