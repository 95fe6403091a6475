/*
 * Builds a shop-mall home screen out of two requests: an index request that fills the slideshows,
 * the category tabs and grid, and the promoted groups, and a paged request for the nearby-shop
 * list. init() picks the coordinates, fires the first shop page, builds the sort and area
 * drop-down menu, and then loads the index. Every drop-down choice writes into mShoppingCartForm
 * or mPromotionSorting, clears PorcelainsGroups and asks again for page 0. Scrolling to the bottom
 * asks for the next page, gated by page, DataStatus and totalElements. A five-second background
 * timer tucks the cart button partly off screen, and tapping the tucked button brings it back and
 * restarts the timer.
 */
package com.lannoro.yp.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.android.material.tabs.TabLayout;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.adapter.ViewHolder;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.AdsManager;
import com.lannoro.yp.activity.ClassificationGoodsActivity;
import com.lannoro.yp.activity.GoodsSearchActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.SharedPreferencesManager;
import com.lannoro.yp.activity.ShoppingCartActivity;
import com.lannoro.yp.activity.StoreActivity;
import com.lannoro.yp.adapter.HomeCategoryGridAdapter;
import com.lannoro.yp.adapter.PorcelainsAdapter;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.adapter.TabFragmentAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.dialog.SharePopupWindow;
import com.lannoro.yp.fragment.lib.BaseFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.LocationManager;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.Area;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.model.PromotionSorting;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.ui.NestedWebView;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShoppingMallFragment extends DataProgressFragment {

    @BindView(R.id.shopping_dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.shopping_mall_tabLayout)
    TabLayout mTabLayout;
    /**
     * Despite the name, this is a RecyclerView. init() gives it a five-column grid and
     * setViewPager fills it with sub-category cells.
     */
    @BindView(R.id.shopping_mall_goodsType_content)
    RecyclerView mViewPager;
    @BindView(R.id.keyword_clear)
    ImageView keyword_clear;
    /**
     * shops_back_layout hides this layout and shows the content layout in its place.
     */
    @BindView(R.id.shopping_sug_layout)
    LinearLayout shopping_sug_layout;
    @BindView(R.id.shopping_content_layout)
    LinearLayout shopping_content_layout;
    @BindView(R.id.keyword_edittext)
    EditText keyword_edittext;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.shopping_scroll)
    NestedScrollView shopping_scroll;
    @BindView(R.id.shopping_rv_nearBusiness)
    RecyclerView shopping_rv_nearBusiness;
    /**
     * Three-column grid for the index's "shopsPromotion" group. Its card is made visible only when
     * that group arrives.
     */
    @BindView(R.id.shopping_preferential_layout)
    RecyclerView shopping_preferential_layout;
    @BindView(R.id.shopping_rl_progress)
    RelativeLayout shopping_rl_progress;
    @BindView(R.id.shopping_ns_layout)
    NestedWebView shopping_ns_layout;
    @BindView(R.id.shopping_layout)
    LinearLayout shopping_layout;
    /**
     * Two-column grid for the index's "shopsLike" group, shown inside shopping_promote_layout.
     */
    @BindView(R.id.shopping_promote_content)
    RecyclerView shopping_promote_content;
    @BindView(R.id.shopping_promote_layout)
    CardView shopping_promote_layout;
    @BindView(R.id.shopping_promotion_layout)
    CardView shopping_promotion_layout;
    /**
     * Toggles between two positions: a 5 dp right margin when fully shown and a -40 dp right
     * margin when tucked. task_status records which one is current.
     */
    @BindView(R.id.shopping_cart_iv)
    ImageView shopping_cart_iv;

    /**
     * One content view per drop-down tab, the sort list first and the area view second. This order
     * must match the titles list in initDropDownMenu.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Category names for the tab strip. Each index response that carries categories clears and
     * rebuilds this list.
     */
    private List<String> tabs = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Shops of the nearby list across every page loaded so far, and the list handed to
     * ShoppingMallAdapter. Fresh requests clear it first and load-more appends to it.
     */
    private List<BeanPorcelainsGroups> PorcelainsGroups = new ArrayList<>();
    /**
     * Used here only for the 250 ms postDelayed after a location fix. Its handleMessage is empty.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

        }
    };
    /**
     * Categories decoded from the index response. Each tab selection decodes them again from that
     * response's JSON.
     */
    ArrayList<Category> Categorys = null;
    /**
     * Cells shown in the category grid: at most nine sub-categories followed by a trailing "More"
     * entry.
     */
    private List<Category> subCategories = new ArrayList<Category>();
    private LocationManager mLocationManager;
    /**
     * Adapter for the single area list, or for the parent list when any area has districts.
     */
    private AreaDropDownAdapter areaAdapter;
    private AreaDropDownAdapter subAreaAdapter;
    /**
     * Rows of the child district list. When filled, row 0 is an "all" entry with id 0 and the
     * parent's districts follow it.
     */
    private List<Area> subAreas;
    /**
     * Filter sent with every shop-list request: coordinates, area id, district id and the "shops"
     * type. An id of 0 selects all.
     */
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private ShoppingMallAdapter mShoppingMallAdapter;
    /**
     * Copied into the form at the start of each shop-list request, so a new fix only takes effect
     * on the next request.
     */
    private double latitude;
    private double longitude;
    private AdsManager mAdsManager;
    private ResourceApi mResourceApi;
    private SlideShowView slideView1;
    private SlideShowView slideView2;
    /**
     * Total shop count reported by the last response. Load-more stops once PorcelainsGroups
     * reaches it.
     */
    private int totalElements = 0;
    /**
     * Filled from the index's "share" object and read by nav_iv_share. It stays null until such a
     * response arrives.
     */
    private String h5Path;
    private String appletsPath;
    private LayoutInflater mLayoutInflater;
    /**
     * Zero-based page of the nearby-shop list. Every request but a load-more sets it back to 0, and
     * a failed load-more steps it back.
     */
    private int page = 0;
    /**
     * Set to 1 when a shop-list request starts and back to 0 when a response or error arrives. The
     * load-more check above only fires while it is 0.
     */
    private int DataStatus = 0;
    private TabFragmentAdapter mTabAdapter;
    /**
     * sortBy holds the sort row picked: 0 for default, 1 for distance.
     */
    private PromotionSorting mPromotionSorting = new PromotionSorting();
    /**
     * Set when the distance sort is picked. A successful fix then reapplies sortIndex and clears
     * this flag.
     */
    private boolean positionBySort;
    private int sortIndex = 0;

    /**
     * With task_status 0 the button is fully shown, and a tap opens the cart, or the login screen
     * when no user info is held. When the button is tucked, the first tap only brings it back.
     */
    @OnClick(R.id.shopping_cart_iv)
    public void shopping_cart_iv() {
        if (task_status == 0) {
            // A non-empty UserInfos list is taken as the logged-in state.
            if (CustomApplication.getInstance().UserInfos.size() > 0) {
                IntentBuilder.startActivity(getActivity(), ShoppingCartActivity.class);
            } else {
                startLoginActivity();
            }
        } else {
            // Restarts the five-second timer. Its message sets task_status back to 1 and tucks the
            // button again.
            Thread();
            task_status = 0;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(getActivity(), 5), DisplayUtil
                    .dip2px(getActivity(), 25));
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            shopping_cart_iv.setLayoutParams(layoutParams);
        }

    }

    /**
     * Passes "status" set to the cart activity's name as an extra for LoginActivity to read.
     */
    public void startLoginActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("status", "ShoppingCartActivity");
        startActivity(intent);
    }

    /**
     * Area list adapter that marks exactly one row with a tick. A checkItemPosition of -1 marks
     * none, which is how the child list starts and is reset.
     */
    class AreaDropDownAdapter extends CustomAdapter<Area> {

        private int checkItemPosition;

        public AreaDropDownAdapter(Context context, List<Area> dataList, int checkItemPosition) {
            super(context, R.layout.business_dropdown_item, dataList);
            this.checkItemPosition = checkItemPosition;
        }

        @Override
        public void convert(ViewHolder holder, int position, Area item) {

            holder.setText(R.id.textview, item.name);
            ImageView iconImage = (ImageView) holder.getView(R.id.icon_image);
            // Unchecked rows are set to GONE explicitly, so a recycled row never keeps a stale
            // tick.
            if (checkItemPosition == position) {
                iconImage.setVisibility(View.VISIBLE);
                iconImage.setImageResource(R.drawable.ic_item_selected);
            } else {
                iconImage.setVisibility(View.GONE);
            }
        }

        /**
         * Returns the item at the checked position. The callers below test the result for null.
         */
        public Area getCheckItem() {

            return getItem(checkItemPosition);
        }

        /**
         * Returns "" when there is no checked item, otherwise the area's name for the drop-down
         * tab.
         */
        public String getTabText() {

            Area item = getItem(checkItemPosition);
            return item == null ? "" : item.name.toString();
        }

        /**
         * Notifies the adapter so the tick moves at once. This also redraws any rows that were
         * just replaced.
         */
        public void setCheckItem(int position) {

            this.checkItemPosition = position;
            notifyDataSetChanged();
        }
    }

    public ShoppingMallFragment() {

        // Hands the layout and a flag to DataProgressFragment.
        super(R.layout.fragment_shopping_mall, true);
    }

    /**
     * Order matters here. Layout managers come before any adapter is set, the coordinates before
     * getGoodsAppShopsList copies them into the form, and mLayoutInflater before initDropDownMenu
     * inflates with it.
     */
    @Override
    protected void init() {
        super.init();
        mViewPager.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mLayoutInflater = LayoutInflater.from(getActivity());
        shopping_rv_nearBusiness.setLayoutManager(new LinearLayoutManager(getActivity()));
        shopping_preferential_layout.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        shopping_promote_content.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mResourceApi = new ResourceApi(BaseFragment.LOG_TAG);
        mAdsManager = new AdsManager(mResourceApi);
        // Uses the application's stored location when there is one, otherwise a fixed pair of
        // fallback coordinates.
        if (CustomApplication.getLocation() != null) {
            latitude = CustomApplication.getLocation().latitude;
            longitude = CustomApplication.getLocation().longitude;
        } else {
            latitude = 22.1868788367;
            longitude = 113.5429377833;
        }
        getGoodsAppShopsList(false);
        initDropDownMenu();
        // Whichever request finishes first hides this dialog, since both the index and shop-list
        // callbacks call hideProgressDialog.
        showProgressDialog();
        getGoodsIndex(1);
        keyword_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the search, done and send IME actions, and to an Enter key press on
                // its down event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null &&
                                KeyEvent.KEYCODE_ENTER == event.getKeyCode() &&
                                KeyEvent.ACTION_DOWN == event.getAction())) {
                    String keyword = keyword_edittext.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        KeyBoardUtils.hideSoftInput(getActivity(), keyword_edittext);
                        Intent intent = new Intent(getActivity(), GoodsSearchActivity.class);
                        intent.putExtra("keyword", keyword);
                        startActivity(intent);
                    }
                    // Consumes the action even when the keyword is empty, in which case nothing is
                    // opened.
                    return true;
                }
                return false;
            }
        });
        keyword_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the box holds text.
                if (TextUtils.isEmpty(s.toString())) {
                    keyword_clear.setVisibility(View.GONE);
                } else {
                    keyword_clear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        refresh_layout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color
                .colorPrimary));
        // Pull-to-refresh reloads the index as type 2 and restarts the shop list from a cleared
        // list at page 0. getGoodsIndex's onFinish stops the spinner.
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getGoodsIndex(2);
                page = 0;
                PorcelainsGroups.clear();
                getGoodsAppShopsList(false);
            }
        });
        shopping_rv_nearBusiness.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more needs at least 10 shops, fewer than totalElements, no request in
                // flight and the list scrolled to its end. Example: with totalElements 25, 10
                // shops ask for page 1, 20 ask for page 2, and at 25 the check stops.
                if (PorcelainsGroups.size() > 0 && PorcelainsGroups.size() >= 10 &&
                        PorcelainsGroups.size() < totalElements && DataStatus == 0 &&
                        isSlideToBottom(recyclerView)) {
                    MyLog.e("到底", "============");
                    // Fires only once scrolling settles, so a single fling asks for one page.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        shopping_rl_progress.setVisibility(View.VISIBLE);
                        page += 1;
                        getGoodsAppShopsList(true);
                    }
                }
            }
        });
        // Starts the first timer that tucks the cart button.
        Thread();
    }

    /**
     * Handler() binds to the looper of the thread that constructs it, so handleMessage runs on
     * that thread and can change views.
     */
    private Handler taskHandler = new Handler() {
        public void handleMessage(Message msg) {
            // The timer outlives the screen; once the user has left it, there is nothing to move.
            if (!isAdded()) return;

            // Marks the button as tucked, so the next tap restores it instead of opening the cart.
            task_status = 1;

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The -40 dp right margin pushes part of the button past the right edge, while the 25
            // dp bottom margin matches its shown position.
            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(getActivity(), -40), DisplayUtil
                    .dip2px(getActivity(), 25));
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            shopping_cart_iv.setLayoutParams(layoutParams);


        }
    };

    /**
     * 0 means the cart button is fully shown, 1 means it is tucked.
     */
    private int task_status = 0;

    // After five seconds, moves the cart button partly off screen
    public void Thread() {

        // Each call starts its own thread, and each thread posts one message when its five-second
        // sleep ends.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(5000);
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
     * Returns at once when coarse location permission is not held. The LocationManager is created
     * on the first call and reused afterwards.
     */
    protected void startPositioning() {

        if (!PermissionUtils.checkSelfPermission(getActivity(), GlobalConsts.Permissions.REQUEST_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return;
        }
        if (mLocationManager == null) {
            mLocationManager = new LocationManager(getActivity(), new LocationManager
                    .onLocationListener() {
                @Override
                public void onStart() {

                    // Cancelling the positioning dialog also stops the positioning.
                    showProgressDialog(getString(R.string.map_location_positioning), new
                            DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {

                                    dialog.dismiss();
                                    mLocationManager.stopPositioning();
                                }
                            });
                }

                @Override
                public void onSuccess(AMapLocation location) {

                    // Saves the fix to preferences and to the application before reading it back
                    // into latitude and longitude.
                    MyLocation myLocation = new MyLocation(location.getCity(), location
                            .getAddress(), location.getLatitude(), location.getLongitude(),
                            location.getAccuracy());
                    SharedPreferencesManager.setLocation(getActivity(), myLocation);
                    CustomApplication.setLocation(myLocation);
                    hideProgressDialog();
                    latitude = CustomApplication.getLocation().latitude;
                    longitude = CustomApplication.getLocation().longitude;
                    // When the fix was started by the distance sort, reapply that choice before
                    // the refilter.
                    if (positionBySort) {
                        mPromotionSorting.sortBy = sortIndex;
                    }
                    // The refilter runs 250 ms later through mHandler, after the dialog has been
                    // hidden.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            doFilter();
                        }
                    }, 250);
                    // Cleared right away, before the delayed doFilter runs.
                    positionBySort = false;
                }

                @Override
                public void onFail() {

                    // A failed fix leaves the coordinates and the current list unchanged.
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
     * Fresh request for page 0 with the current filter. The list is cleared first so that the
     * reply replaces what is shown.
     */
    public void doFilter() {
        PorcelainsGroups.clear();
        showProgressDialog();
        getGoodsAppShopsList(false);
    }

    /**
     * Two rows whose positions become sortBy: 0 for default and 1 for distance.
     */
    private void addSortView() {
        final List<String> sorts = new ArrayList<String>();
        sorts.add(getString(R.string.category_default));
        sorts.add(getString(R.string.by_distance));
        final ListDropDownAdapter adapter = new ListDropDownAdapter(getActivity(), sorts);
        final ListView listView = new ListView(getActivity());
        listView.setBackgroundResource(R.color.white);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortIndex = position;
                // With no stored location, positioning is started and its onSuccess refilters a
                // second time. The doFilter below still runs at once with the current coordinates.
                if (position == 1) {
                    positionBySort = true;
                    if (CustomApplication.getLocation() == null) {
                        startPositioning();
                    } else {
                        // getGoodsAppShopsList copies the latitude and longitude fields into the
                        // form before each request.
                        mShoppingCartForm.latitude = CustomApplication.getLocation().latitude;
                        mShoppingCartForm.longitude = CustomApplication.getLocation().longitude;
                    }
                } else {
                    mShoppingCartForm.latitude = 0;
                    mShoppingCartForm.longitude = 0;
                }
                adapter.setCheckItem(position);
                // The default row puts the generic sort title back on the tab. Any other row shows
                // its own label.
                mDropDownMenu.setTabText(position == 0 ? getActivity().getString(R.string
                        .category_sort) : sorts.get(position));
                mDropDownMenu.closeMenu();
                mPromotionSorting.sortBy = position;
                doFilter();
            }
        });
        popupViews.add(listView);
    }

    /**
     * Uses a single list when no area has districts, and a parent list with a child district list
     * otherwise.
     */
    private void addAreaView() {
        boolean withoutDistricts = true;
        View contentView;
        for (int i = 0, size = this.getAreas().size(); i < size; i++) {
            List<Area> districts = this.getAreas().get(i).districts;
            if (districts != null && !districts.isEmpty()) {
                withoutDistricts = false;
                break;
            }
        }
        List<Area> areas = new ArrayList<Area>();
        // Row 0 is an "all" entry with id 0. Picking it sets areaId to 0, which selects all areas.
        areas.add(new Area(0L, getString(R.string.category_all)));
        areas.addAll(this.getAreas());
        if (withoutDistricts) {
            areaAdapter = new AreaDropDownAdapter(this.getActivity(), areas, 0);
            ListView listView = new ListView(getActivity());
            contentView = listView;
            listView.setBackgroundResource(R.color.white);
            listView.setAdapter(areaAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    areaAdapter.setCheckItem(position);
                    mDropDownMenu.setTabText(position == 0 ? getString(R.string.category_area) : areaAdapter.getTabText());
                    mDropDownMenu.closeMenu();

                    Area item = areaAdapter.getCheckItem();
                    // Requests only when the picked id differs from the current one. Picking the
                    // same area again just closes the menu.
                    if (item != null && item.id != mShoppingCartForm.areaId) {
                        mShoppingCartForm.areaId = item.id;
                        PorcelainsGroups.clear();
                        showProgressDialog();
                        getGoodsAppShopsList(false);
                    }
                }
            });
        } else {
            contentView = mLayoutInflater.inflate(R.layout.category_dropdown_listviews, null);
            ListView parentListView = (ListView) contentView.findViewById(R.id.parentListView);
            parentListView.setBackgroundResource(R.color.white);
            ListView childListView = (ListView) contentView.findViewById(R.id.childListView);
            parentListView.setBackgroundResource(R.color.white);
            areaAdapter = new AreaDropDownAdapter(this.getActivity(), areas, 0);
            parentListView.setAdapter(areaAdapter);
            // Row 0 resets the area and district to 0, refetching only if an area was set, then
            // closes the menu and empties the child list. Any other row fills the child list and
            // leaves the menu open, and nothing is requested until a district is picked.
            parentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    areaAdapter.setCheckItem(position);
                    if (position == 0) {
                        if (mShoppingCartForm.areaId != 0) {
                            mShoppingCartForm.areaId = 0;
                            mShoppingCartForm.districtId = 0;
                            PorcelainsGroups.clear();
                            showProgressDialog();
                            getGoodsAppShopsList(false);
                        }
                        mDropDownMenu.setTabText(getString(R.string.category_area));
                        mDropDownMenu.closeMenu();
                        // subAreas and subAreaAdapter are created just below, before any click can
                        // reach this listener.
                        subAreas.clear();
                        subAreaAdapter.notifyDataSetChanged();
                    } else {
                        Area item = areaAdapter.getItem(position);
                        subAreas.clear();
                        // A parent with null districts leaves the child list empty, without even
                        // the "all" row.
                        if (item.districts != null) {
                            subAreas.add(new Area(0L, getString(R.string.category_all)));
                            subAreas.addAll(item.districts);
                        }
                        // Clears the child tick. Because setCheckItem notifies the adapter, this
                        // also draws the refilled rows.
                        subAreaAdapter.setCheckItem(-1);
                    }
                }
            });

            subAreas = new ArrayList<Area>();
            childListView.setAdapter(subAreaAdapter = new AreaDropDownAdapter(this.getActivity(), subAreas, -1));
            // Row 0 means the whole parent area and other rows mean one district. Example: the
            // parent id is 5 and the form already holds area 5. Tapping row 0 reaches the else
            // branch, where the row's id 0 equals districtId 0, so it returns without a request.
            // Had districtId been 7, the form would become area 5 and district 0, and the list
            // would be refetched.
            childListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    subAreaAdapter.setCheckItem(position);
                    mDropDownMenu.setTabText(position == 0 ? areaAdapter.getTabText() : subAreaAdapter.getTabText());
                    mDropDownMenu.closeMenu();

                    Area superArea = areaAdapter.getCheckItem();
                    if (superArea == null) return;

                    // This branch refetches without showing the progress dialog.
                    if (position == 0 && superArea.id != mShoppingCartForm.areaId) {
                        mShoppingCartForm.areaId = superArea.id;
                        mShoppingCartForm.districtId = 0;
                        PorcelainsGroups.clear();
                    } else {
                        Area subArea = subAreaAdapter.getCheckItem();
                        if (subArea == null || subArea.id == mShoppingCartForm.districtId)
                            return;

                        mShoppingCartForm.areaId = superArea.id;
                        mShoppingCartForm.districtId = subArea.id;
                        PorcelainsGroups.clear();
                        showProgressDialog();
                    }
                    getGoodsAppShopsList(false);
                }
            });
        }
        // Added second, after the sort view, to match the title order.
        popupViews.add(contentView);
    }

    /**
     * The sort view must be added before the area view so that popupViews lines up with titles.
     * The inflated fragment_recycler view becomes the menu's content, and the menu's handover
     * callbacks do nothing.
     */
    private void initDropDownMenu() {
        this.addSortView();
        this.addAreaView();
        List<String> titles = new ArrayList<String>();
        titles.add(getString(R.string.category_sort));
        titles.add(getString(R.string.category_area));
        View contentView = mLayoutInflater.inflate(R.layout.fragment_recycler, null, false);
        mDropDownMenu.setDropDownMenu(titles, false, popupViews, contentView);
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
    }

    /**
     * type 1 is the first load and type 2 a pull-to-refresh. If success is false, the method
     * returns without touching shopping_scroll. A non-zero resultCode or a missing obj shows the
     * scroll view and stops there.
     */
    public void getGoodsIndex(final int type) {

        mResourceApi.getGoodsIndex(new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("初始化商城", "============" + response);
                if (!response.optBoolean("success", false))
                    return;
                if (response.optInt("resultCode", -1) != 0) {
                    shopping_scroll.setVisibility(View.VISIBLE);
                    return;
                }
                JSONObject obj = response.optJSONObject("obj");
                if (obj == null) {
                    shopping_scroll.setVisibility(View.VISIBLE);
                    return;
                }
                // Splits the ads by group. "app-shops-center" feeds the second slideshow,
                // "app-shops-category" is kept for the per-tab slideshow, and other groups are
                // dropped. When the array is missing or empty, updateSlide2 is not called.
                JSONArray shopsCenterAdvertises = obj.optJSONArray("shopsCenterAdvertises");
                List<Advertise> shopsCenterAdvertise;
                final List<Advertise> advertiseLists_category = new ArrayList<Advertise>();
                if (shopsCenterAdvertises != null && shopsCenterAdvertises.length() > 0) {
                    List<Advertise> advertiseLists = Advertise.decoding_(shopsCenterAdvertises);
                    shopsCenterAdvertise = new ArrayList<Advertise>();
                    if (advertiseLists != null && advertiseLists.size() > 0) {
                        MyLog.e("advertiseLists", "========" + advertiseLists.size());
                        for (int i = 0; i < advertiseLists.size(); i++) {
                            if (advertiseLists.get(i).group.equals("app-shops-center")) {
                                shopsCenterAdvertise.add(advertiseLists.get(i));
                            } else if (advertiseLists.get(i).group.equals("app-shops-category")) {
                                advertiseLists_category.add(advertiseLists.get(i));
                            }
                        }
                        MyLog.e("app-shops-category", "========" + advertiseLists_category.size());
                        MyLog.e("app-shops-center", "========" + shopsCenterAdvertise.size());
                        if (shopsCenterAdvertise.size() > 0) {
                            updateSlide2(shopsCenterAdvertise);

                        } else {
                            updateSlide2(new ArrayList<Advertise>());
                        }
                    }
                }
                // For the first category, category ads with categoryId 0, meaning any category, or
                // that category's id go to the first slideshow. Example: ads for ids 0, 3 and 8
                // with the first category id 3 show the 0 and 3 ads.
                final JSONArray categories = obj.optJSONArray("categories");
                if (categories != null && categories.length() > 0) {
                    tabs.clear();
                    Categorys = Category.decoding(categories);
                    for (int i = 0; i < Categorys.size(); i++) {
                        if (i == 0) {
                            if (advertiseLists_category.size() > 0) {
                                List<Advertise> advertises = new ArrayList<Advertise>();
                                for (int j = 0; j < advertiseLists_category.size(); j++) {
                                    if (advertiseLists_category.get(j).categoryId == 0) {
                                        advertises.add(advertiseLists_category.get(j));
                                    } else if (advertiseLists_category.get(j).categoryId == Categorys.get(i).id) {
                                        advertises.add(advertiseLists_category.get(j));
                                    }
                                }
                                updateSlide(advertises);
                            } else {
                                updateSlide(new ArrayList<Advertise>());
                            }
                        }

                        tabs.add(Categorys.get(i).name);
                    }
                    // Rebuilds the tab strip. Adding the first tab to an empty TabLayout selects
                    // it, and that happens before the listener below is added.
                    mTabLayout.removeAllTabs();
                    String[] Tabs1 = new String[tabs.size()];
                    for (int i = 0; i < tabs.size(); i++) {
                        mTabLayout.addTab(mTabLayout.newTab().setText(tabs.get(i)));
                    }
                    // On refresh, the tab indicator moves back to the first tab without rebuilding
                    // the grid. On the first load, the grid is filled with the first category.
                    if (type == 2) {
                        mTabLayout.setScrollPosition(0, 0f, true);
                    } else {
                        setViewPager(Categorys.get(0), 0);
                    }
                    mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // Decodes the JSON array captured from the response that added this
                            // listener, so the position indexes that response's categories.
                            Categorys = Category.decoding(categories);
                            int position = tab.getPosition();
                            setViewPager(Categorys.get(position), position);
                            List<Advertise> advertises;
                            // Applies the same rule as the first tab: ads for categoryId 0 plus
                            // ads for this tab's category. With no category ads at all, an empty
                            // list hides the slideshow.
                            if (advertiseLists_category.size() > 0) {
                                advertises = new ArrayList<Advertise>();
                                for (int j = 0; j < advertiseLists_category.size(); j++) {
                                    if (advertiseLists_category.get(j).categoryId == 0) {
                                        advertises.add(advertiseLists_category.get(j));
                                    } else if (advertiseLists_category.get(j).categoryId == Categorys.get(position).id) {
                                        advertises.add(advertiseLists_category.get(j));
                                    }
                                }
                            } else {
                                advertises = new ArrayList<Advertise>();
                            }
                            updateSlide(advertises);
                            // Scrolls back to the top 100 ms later, after the grid and slideshow
                            // have been set.
                            shopping_scroll.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shopping_scroll.scrollTo(0, 0);
                                }
                            }, 100);
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }
                    });

                }
                // Reads the share paths once per response. Without a "share" object, the previous
                // values stay.
                if (obj.optJSONObject("share") != null) {
                    MyLog.e("share", "==========" + obj.optJSONObject("share"));
                    h5Path = obj.optJSONObject("share").optString("h5Path");
                    appletsPath = obj.optJSONObject("share").optString("appletsPath");
                }
                // Handles only the "shopsLike" and "shopsPromotion" aliases and ignores any other
                // group. A matching card is made visible even when its group holds no items, in
                // which case no adapter is set.
                JSONArray porcelainGroups = obj.optJSONArray("porcelainGroups");
                if (porcelainGroups != null && porcelainGroups.length() > 0) {
                    List<BeanPorcelainsGroups> getPorcelainsGroups = new ArrayList<BeanPorcelainsGroups>();
                    List<BaseBean> groupBeans = JSONUtils.getJSONArray(porcelainGroups);
                    if (groupBeans != null && groupBeans.size() > 0) {
                        for (BaseBean obj1 : groupBeans) {
                            BeanPorcelainsGroups mBeanPorcelainsGroups = new BeanPorcelainsGroups(obj1);
                            getPorcelainsGroups.add(mBeanPorcelainsGroups);
                        }
                        for (int i = 0; i < getPorcelainsGroups.size(); i++) {
                            PorcelainsAdapter mPorcelainsAdapter;
                            if (getPorcelainsGroups.get(i).getAlias().equals("shopsLike")) {
                                shopping_promote_layout.setVisibility(View.VISIBLE);
                                // A local list that shadows the field, so these click handlers
                                // read the promoted items rather than the nearby shops.
                                final List<BeanPorcelainsGroups> PorcelainsGroups = new ArrayList<>();
                                List<BaseBean> porcelainBeans = JSONUtils.getJSONArray(getPorcelainsGroups.get(i).getPorcelains());
                                if (porcelainBeans != null && porcelainBeans.size() > 0) {
                                    for (BaseBean obj1 : porcelainBeans) {
                                        BeanPorcelainsGroups mBeanPorcelainsGroups = new BeanPorcelainsGroups(obj1);
                                        // Both groups are built from BeanPorcelainsGroups: this
                                        // one is marked with viewType 99 for PorcelainsAdapter,
                                        // and the promotion group with viewType 1 for
                                        // ShoppingMallAdapter.
                                        mBeanPorcelainsGroups.viewType = 99;
                                        PorcelainsGroups.add(mBeanPorcelainsGroups);
                                    }
                                    mPorcelainsAdapter = new PorcelainsAdapter(getActivity(), PorcelainsGroups);
                                    mPorcelainsAdapter.setOnItemClickLitener(new PorcelainsAdapter.OnItemClickLitener() {

                                        @Override
                                        public void onItemClick(View view, int position) {

                                        }

                                        @Override
                                        public void onItemClick(int position) {
                                            // Copies the tapped item into an Advertise with type
                                            // 1, using its first image when there is one, so
                                            // AdsManager can handle the tap like an ad click.
                                            Advertise mAdvertise = new Advertise();
                                            mAdvertise.id = PorcelainsGroups.get(position).getId();
                                            mAdvertise.name = PorcelainsGroups.get(position).getName();
                                            mAdvertise.group = PorcelainsGroups.get(position).getGroup();
                                            mAdvertise.description = PorcelainsGroups.get(position).getDescription();
                                            mAdvertise.targetType = PorcelainsGroups.get(position).getTargetType();
                                            mAdvertise.targetLocation = PorcelainsGroups.get(position).getTargetLocation();
                                            if (PorcelainsGroups.get(position).images != null && PorcelainsGroups.get(position).images.size() > 0)
                                                mAdvertise.bestImageUrl = PorcelainsGroups.get(position).images.get(0);

                                            mAdvertise.type = 1;
                                            mAdsManager.clickAdvertise(getActivity(), mAdvertise);
                                        }
                                    });
                                    shopping_promote_content.setAdapter(mPorcelainsAdapter);
                                }
                            } else if (getPorcelainsGroups.get(i).getAlias().equals("shopsPromotion")) {
                                MyLog.e("getPorcelains", "========" + getPorcelainsGroups.get(i).getPorcelains());
                                shopping_promotion_layout.setVisibility(View.VISIBLE);
                                final List<BeanPorcelainsGroups> PorcelainsGroups = new ArrayList<>();
                                List<BaseBean> porcelainBeans = JSONUtils.getJSONArray(getPorcelainsGroups.get(i).getPorcelains());
                                if (porcelainBeans != null && porcelainBeans.size() > 0) {
                                    for (BaseBean obj1 : porcelainBeans) {
                                        BeanPorcelainsGroups mBeanPorcelainsGroups = new BeanPorcelainsGroups(obj1);
                                        mBeanPorcelainsGroups.viewType = 1;
                                        PorcelainsGroups.add(mBeanPorcelainsGroups);
                                    }
                                    // Shares ShoppingMallAdapter with the nearby list, and uses
                                    // viewType 1 on each item.
                                    ShoppingMallAdapter promotionAdapter = new ShoppingMallAdapter(getActivity(), PorcelainsGroups);
                                    promotionAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Advertise mAdvertise = new Advertise();
                                            mAdvertise.id = PorcelainsGroups.get(position).getId();
                                            mAdvertise.name = PorcelainsGroups.get(position).getName();
                                            mAdvertise.group = PorcelainsGroups.get(position).getGroup();
                                            mAdvertise.description = PorcelainsGroups.get(position).getDescription();
                                            mAdvertise.targetType = PorcelainsGroups.get(position).getTargetType();
                                            mAdvertise.targetLocation = PorcelainsGroups.get(position).getTargetLocation();
                                            if (PorcelainsGroups.get(position).images != null && PorcelainsGroups.get(position).images.size() > 0)
                                                mAdvertise.bestImageUrl = PorcelainsGroups.get(position).images.get(0);

                                            mAdvertise.type = 1;
                                            mAdsManager.clickAdvertise(getActivity(), mAdvertise);
                                        }
                                    });
                                    shopping_preferential_layout.setAdapter(promotionAdapter);
                                }
                            }
                        }
                    }
                }
                // Runs only when obj was present: it resets the scroll and shows the content.
                shopping_scroll.scrollTo(0, 0);
                shopping_scroll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                // Stops the refresh spinner and hides the dialog after both outcomes.
                super.onFinish();
                refresh_layout.setRefreshing(false);
                hideProgressDialog();
            }
        });
    }

    /**
     * An empty list hides the slideshow if it exists, and does nothing if it was never inflated. A
     * ViewStub can be inflated only once, so the first non-empty list inflates it and slideView1
     * keeps the result.
     */
    private void updateSlide(final List<Advertise> advertises) {

        if (advertises.isEmpty()) {
            if (slideView1 != null) {
                slideView1.setVisibility(View.GONE);
            }
            return;
        }
        if (slideView1 == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.googds_viewstub);
            View view = viewStub.inflate();
            slideView1 = (SlideShowView) view.findViewById(R.id.slide_view);
        }
        updateSlideShowView(slideView1, advertises);
        GAUtils.trackDisplayAdvertise(advertises);
    }

    /**
     * Works the same way as updateSlide, but for the centre-ad stub and slideView2.
     */
    private void updateSlide2(final List<Advertise> advertises) {
        if (advertises.isEmpty()) {
            if (slideView2 != null) {
                slideView2.setVisibility(View.GONE);
            }
            return;
        }
        if (slideView2 == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.shopping_viewstub);
            View view = viewStub.inflate();
            slideView2 = (SlideShowView) view.findViewById(R.id.slide_view);
        }
        updateSlideShowView(slideView2, advertises);
        GAUtils.trackDisplayAdvertise(advertises);
    }

    /**
     * More than one ad loops and turns every 5000 ms with a page indicator, while a single ad
     * stays still. The height is the screen width times the first ad's image ratio: a 1080 px
     * screen and a ratio of 0.4 give 432 px.
     */
    private void updateSlideShowView(SlideShowView slideView, List<Advertise> advertises) {
        if (slideView.getVisibility() != View.VISIBLE) {
            slideView.setVisibility(View.VISIBLE);
        }
        HomeFragment.AdvertiseAdapter adapter = new HomeFragment.AdvertiseAdapter(this.getActivity(), advertises, mImageLoader);
        adapter.setOnClickItemListener(new HomeFragment.AdvertiseAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(Advertise data) {

                // Ad taps go through AdsManager together with the inherited handler.
                mAdsManager.clickAdvertise(getActivity(), data, handler);
            }
        });
        if (advertises.size() > 1) {
            slideView.setCanLoop(true);
            slideView.setCanTurn(true);
            slideView.setAdapter(adapter)
                    .setPageIndicator(new int[]{R.drawable.ic_indicator_nor_, R.drawable
                            .ic_indicator_focused_}, DensityUtils.dip2px(this.getActivity(), 10))
                    .setPageIndicatorAlign(2);
            slideView.startTurning(5000);
        } else {
            slideView.setCanLoop(false);
            slideView.setCanTurn(false);
            slideView.setAdapter(adapter);
            slideView.stopTurning();
        }
        int screenWidth = ScreenUtils.getScreenWidth(this.getActivity());
        int height = (int) (screenWidth * advertises.get(0).getImageRatio());
        // The cast needs the slideshow's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) slideView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.setMargins(0, 0, 0, 0);
        slideView.setLayoutParams(layoutParams);
    }

    /**
     * True once the visible extent plus the scroll offset reaches the range. Example: a range of
     * 3000, an extent of 1200 and an offset of 1800 give 3000 ≥ 3000, so true. A null view returns
     * false.
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * isRefresh true comes from load-more and appends to the current adapter, creating one if none
     * exists. False asks for the first page and builds a new adapter over the whole list. Callers
     * passing false clear PorcelainsGroups first, so that page, even an empty one, replaces what
     * was shown.
     */
    public void getGoodsAppShopsList(final boolean isRefresh) {
        // Copies the current coordinates and fixes the type on every call, so the request always
        // uses the latest fix.
        mShoppingCartForm.latitude = latitude;
        mShoppingCartForm.longitude = longitude;
        mShoppingCartForm.ShoppingType = "shops";
        if (!isRefresh) page = 0;
        // Marks a request as in flight, which blocks load-more until a response or error resets
        // it.
        DataStatus = 1;
        mResourceApi.getGoodsAppShopsList(page, mShoppingCartForm, mPromotionSorting, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                // A failed load-more steps page back, so the next scroll retries the same page.
                if (isRefresh) page -= 1;
                DataStatus = 0;
            }

            @Override
            public void onResponse(JSONObject response) {
                // Reset before parsing, so even an unsuccessful response allows the next
                // load-more.
                DataStatus = 0;
                MyLog.e("附近商家", "============" + response);
                if (response.optBoolean("success", false)) {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj == null) return;
                    JSONObject shops = obj.optJSONObject("shops");
                    if (shops == null) return;
                    // Updated from every successful response, which moves the load-more limit.
                    totalElements = shops.optInt("totalElements");
                    // Appends each shop in the content array. When the array is empty, an existing
                    // adapter is notified with the list as it stands, so a cleared list shows as
                    // empty.
                    if (shops.optJSONArray("content") != null && shops.optJSONArray("content").length() > 0) {
                        List<BaseBean> JSONArray = JSONUtils.getJSONArray(shops.optJSONArray("content"));
                        for (BaseBean obj1 : JSONArray) {
                            BeanPorcelainsGroups mBeanPorcelainsGroups = new BeanPorcelainsGroups(obj1);
                            PorcelainsGroups.add(mBeanPorcelainsGroups);
                        }
                        if (PorcelainsGroups.size() > 0) {
                            if (isRefresh) {
                                if (mShoppingMallAdapter != null) {
                                    mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
                                } else {
                                    mShoppingMallAdapter = new ShoppingMallAdapter(getActivity(), PorcelainsGroups);
                                    shopping_rv_nearBusiness.setAdapter(mShoppingMallAdapter);
                                }
                            } else {
                                mShoppingMallAdapter = new ShoppingMallAdapter(getActivity(), PorcelainsGroups);
                                shopping_rv_nearBusiness.setAdapter(mShoppingMallAdapter);
                            }
                            // Set again after every page. A tap opens StoreActivity with the shop
                            // id passed as a string in "TargetLocation".
                            mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // With an empty list, a tap only refreshes the adapter.
                                    if (PorcelainsGroups.size() > 0) {
                                        Intent mIntent = new Intent(getActivity(), StoreActivity.class);
                                        mIntent.putExtra("TargetLocation", "" + PorcelainsGroups.get(position).getId());
                                        startActivity(mIntent);
                                    } else {
                                        mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
                                    }
                                }
                            });
                        }
                    } else if (mShoppingMallAdapter != null) {
                        mShoppingMallAdapter.notifyChanged(PorcelainsGroups);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the load-more spinner and the dialog after both outcomes.
                shopping_rl_progress.setVisibility(View.GONE);
                hideProgressDialog();
            }
        });
    }

    /**
     * With more than nine sub-categories, the first nine are copied. With nine or fewer, all of
     * them are used. A "More" entry is then appended, so twelve sub-categories give ten cells.
     */
    public void setViewPager(final Category mCategory, final int index) {
        subCategories.clear();
        if (mCategory.subCategories != null && mCategory.subCategories.size() > 0) {
            if (mCategory.subCategories.size() > 9) {
                for (int i = 0; i < mCategory.subCategories.size(); i++) {
                    if (i < 9) {
                        subCategories.add(mCategory.subCategories.get(i));
                    }
                }
            } else {
                subCategories = mCategory.subCategories;
            }
            Category mGoodsCategorys = new Category();
            mGoodsCategorys.name = getString(R.string.More_);
            subCategories.add(mGoodsCategorys);
            HomeCategoryGridAdapter mHomeCategoryGridAdapter = new HomeCategoryGridAdapter(getActivity(), subCategories, 4);
            mViewPager.setAdapter(mHomeCategoryGridAdapter);
            mHomeCategoryGridAdapter.setOnItemClickLitener(new HomeCategoryGridAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The last cell is always the "More" entry. It opens
                    // ClassificationGoodsActivity with this tab's index.
                    if (position == subCategories.size() - 1) {
                        Intent mIntent = new Intent(getActivity(), ClassificationGoodsActivity.class);
                        mIntent.putExtra("index", index);
                        startActivity(mIntent);
                    } else {
                        MyLog.e("ID", "==============" + subCategories.get(position).id);
                        Intent mIntent = new Intent(getActivity(), GoodsSearchActivity.class);
                        // Passes the sub-category id, the parent category id and the sub-category
                        // name to the search screen.
                        mIntent.putExtra("ID", subCategories.get(position).id);
                        mIntent.putExtra("CategoryId", mCategory.id);
                        mIntent.putExtra("Name", subCategories.get(position).name);
                        startActivity(mIntent);
                    }
                }
            });
        } else {
            // A category with no sub-categories leaves the grid empty.
            mViewPager.setAdapter(null);
        }
    }

    @OnClick(R.id.shopping_edittext)
    public void shopping_edittext() {
        // Opens the search screen without a keyword.
        startActivity(new Intent(getActivity(), GoodsSearchActivity.class));
    }

    @OnClick(R.id.shopping_type_layout)
    public void shopping_type_layout() {
        startActivity(new Intent(getActivity(), ClassificationGoodsActivity.class));
    }

    @OnClick(R.id.keyword_clear)
    public void keyword_clear() {
        keyword_edittext.setText("");
    }

    @OnClick(R.id.shops_back_layout)
    public void shops_back_layout() {
        // Swaps the suggestion layout back to the content, drops focus from the keyword box and
        // hides the keyboard.
        shopping_sug_layout.setVisibility(View.GONE);
        shopping_content_layout.setVisibility(View.VISIBLE);
        keyword_edittext.setFocusable(false);
        keyword_edittext.setFocusableInTouchMode(false);
        KeyBoardUtils.hideSoftInput(getActivity(), keyword_edittext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only the first slideshow's turning, every 5000 ms.
        if (slideView1 != null) slideView1.startTurning(5000);
    }

    @OnClick(R.id.nav_iv_share)
    public void nav_iv_share() {
        SharePopupWindow mSharePopupWindow = new SharePopupWindow(getActivity(), 1);
        mSharePopupWindow.setOnItemListener(new SharePopupWindow.OnItemListener() {
            @Override
            public void onClickedItem(int type) {
                // Share type 4 also passes appletsPath. Every other type shares h5Path with the
                // same fixed title.
                if (type == 4) {
                    ShoppingMallFragment.this.doShare(type, ShoppingMallFragment.this.h5Path, ShoppingMallFragment.this.appletsPath, "商城", "", "");
                } else {
                    ShoppingMallFragment.this.doShare(type, ShoppingMallFragment.this.h5Path, "商城", "", "");
                }
            }
        });
        // Shows the share popup at the bottom centre of the root layout.
        mSharePopupWindow.showAtLocation(shopping_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
