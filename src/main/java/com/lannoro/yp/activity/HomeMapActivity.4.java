package com.lannoro.yp.activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.route.RouteSearch;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.MapScreeninAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.BusKeyworkDao;
import com.lannoro.yp.dao.BusRouteKeyworkDao;
import com.lannoro.yp.dao.MapKeyworkDao;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessSorting;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.util.StringUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeMapActivity extends CustomMapActivity implements ClusterClickListener, RouteSearch.OnRouteSearchListener {

    public Location mSelectionLocation;
    public Handler mHandler;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.map_dropDownMenu)
    DropDownMenu mDropDownMenu;

    private CustomActivity.ListDropDownAdapter sortAdapter;
    private BusinessSorting mBusinessSorting = new BusinessSorting();

    private List<BeanSearch> ScreeningList = new ArrayList<>();

    private boolean searchStatus;
    private String type = "";
    private List<String> types = new ArrayList<>();
    private String typesName = "";
    private String keywords = "";
    private Location index_location;
    private Business rimBusiness;
    private boolean positionBySort;
    private boolean isShow = true;

    private MapKeyworkDao keyworkDao;
    private BusKeyworkDao mBusKeyworkDao;
    private BusRouteKeyworkDao mBusRouteKeyworkDao;

    @BindView(R.id.key_layout)
    View keyLayout;
    @BindView(R.id.btn_nav_cancel)
    View cancelBtn;
    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;
    @BindView(R.id.key_listview)
    ListView keyListView;

    @BindView(R.id.key_rv)
    RecyclerView key_rv;

    private SuggestAdapter keyListAdapter;
    private SuggestAdapter routeKeyListAdapter;
    private SuggestAdapter BusRouteKeyListAdapter;

    private boolean mShowHistory;

    private List<View> popupViews = new ArrayList<>();

    @BindView(R.id.map_edtx_search)
    ClearEditText map_edtx_search;
    @BindView(R.id.map_search_type)
    TextView map_search_type;
    @BindView(R.id.sug_search_type)
    TextView sug_map_search_type;

    @BindView(R.id.promotion_ll_hot)
    LinearLayout promotion_ll_hot;

    private boolean collection = false;

    private int sortIndex = 0;
    private AlertDialog dialog;
    private LayoutInflater mLayoutInflater;

    private void addSortView() {

        final String[] sorts = getResources().getStringArray(R.array.category_sorts);
        sortAdapter = new CustomActivity.ListDropDownAdapter(this, Arrays.asList(sorts));
        final ListView view = new ListView(this);
        view.setBackgroundResource(R.color.white);
        view.setAdapter(sortAdapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortIndex = position;

                // Distance sorting needs a location. Without one, positioning starts with
                // positionBySort set, and the sort is not applied here. sortIndex is still
                // recorded.
                if (position == 2) {
                    if (null == mSelectionLocation && null == CustomApplication.getLocation()) {
                        positionBySort = true;
                        startPositioning();
                        mDropDownMenu.closeMenu();
                        return;
                    }
                }

                sortAdapter.setCheckItem(position);
                // Position 0 shows the generic sort label instead of its own entry.
                mDropDownMenu.setTabText(position == 0 ? getString(R.string.category_sort) : sorts[position]);
                mDropDownMenu.closeMenu();

                // Re-picking the current sort only updates the tab text and check mark. No new
                // filter request is made.
                if (mBusinessSorting.sortBy == position) {
                    return;
                }

                mBusinessSorting.sortBy = position;
                doFilter(false);
            }
        });
        popupViews.add(view);
    }

    private void addMarker(List<BeanSearch> mBeanSearchs, ArrayList<Business> businesses) {

        // Coming from the detail screen forces isShow back to true on every call.
        if (null != getIntent().getStringExtra("BusinessDetailActivity")) {
            isShow = true;
        }

        if (null != aMap) {
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(final Marker mMark) {
                    // Outside the detail flow, a marker click also installs the map click listener
                    // and turns off POI clicks.
                    if (null == getIntent().getStringExtra("BusinessDetailActivity")) {
                        aMap.setOnMapClickListener(mMapClickListener);
                        aMap.setOnPOIClickListener(null);
                    }
                    return showBottomPanel(mMark, false);
                }
            });
        }

        // Clearing the pending options makes each call replace the marker set rather than add to
        // it.
        if (null != markerManager) {
            if (null != markerManager.markerOptionsList) {
                markerManager.markerOptionsList.clear();
            }
        }

        // The rim business is only drawn when index_location is set, and only for strictly
        // positive coordinates, so zero, southern and western points get no marker.
        if (index_location != null) {
            if (rimBusiness != null) {
                if (rimBusiness.location.latitude > 0 && rimBusiness.location.longitude > 0) {
                    addMarker(rimBusiness.signName, rimBusiness, rimBusiness.location.latitude, rimBusiness.location.longitude,
                            rimBusiness.markerIconUrl, 0L);
                }
            }
        }

        // A non-null mBeanSearchs always wins. Otherwise businesses must be non-null, and
        // CustomApplication.getLocation() must be non-null for the distance calculation below.
        if (null != mBeanSearchs) {
            for (int i = 0; i < mBeanSearchs.size(); i++) {

                Business business = new Business();

                if (mBeanSearchs.get(i).getmBeanSearch() != null) {

                    business.collection = mBeanSearchs.get(i).getmBeanSearch().collection;
                    business.listIndex = i;

                    // For house entries an id of zero or below falls back to the list index, so
                    // the fifth entry with id 0 gets id 4.
                    if (mBeanSearchs.get(i).getType().equals("house")) {
                        business.id = mBeanSearchs.get(i).getmBeanSearch().getId() > 0 ?
                                mBeanSearchs.get(i).getmBeanSearch().getId() : i;
                        business.signName = mBeanSearchs.get(i).getmBeanSearch().getBuildingName();
                        business.count = mBeanSearchs.get(i).getmBeanSearch().getCount();
                        business.location = mBeanSearchs.get(i).getmBeanSearch().location;
                        business.stationType = mBeanSearchs.get(i).getType();
                        business.distance = mBeanSearchs.get(i).getmBeanSearch().distance;
                    } else {

                        // Icon precedence is first photo, then business logo, then logo, then the
                        // nested icon. Only the last leaves logo unset.
                        if (mBeanSearchs.get(i).getmBeanSearch().getPhotos() != null) {
                            business.icon = mBeanSearchs.get(i).getmBeanSearch().getPhotos().get(0);
                            business.logo = mBeanSearchs.get(i).getmBeanSearch().getPhotos().get(0);
                        } else if (!TextUtils.isEmpty(mBeanSearchs.get(i).getmBeanSearch().getBusinessLogo())) {
                            business.icon = mBeanSearchs.get(i).getmBeanSearch().getBusinessLogo();
                            business.logo = mBeanSearchs.get(i).getmBeanSearch().getBusinessLogo();
                        } else if (!TextUtils.isEmpty(mBeanSearchs.get(i).getmBeanSearch().getLogo())) {
                            business.icon = mBeanSearchs.get(i).getmBeanSearch().getLogo();
                            business.logo = mBeanSearchs.get(i).getmBeanSearch().getLogo();
                        } else {
                            business.icon = mBeanSearchs.get(i).getmBeanSearch().getIcon();
                        }

                        // If every nested source is empty, the outer bean's icon is used.
                        if (TextUtils.isEmpty(business.icon)) {
                            business.icon = mBeanSearchs.get(i).getIcon();
                        }

                        business.location = new Location(mBeanSearchs.get(i).getmBeanSearch().getLatitude(), mBeanSearchs.get(i).getmBeanSearch().getLongitude());

                        // Promotions re-apply their own logo order after the generic choice above.
                        if (mBeanSearchs.get(i).getType().equals("promotion")) {
                            business.signName = mBeanSearchs.get(i).getmBeanSearch().getBusinessSignName();
                            business.fullTitleCn = mBeanSearchs.get(i).getmBeanSearch().getFullTitleCn();
                            business.fullTitleEn = mBeanSearchs.get(i).getmBeanSearch().getFullTitleEn();
                            business.shortTitleCn = mBeanSearchs.get(i).getmBeanSearch().getShortTitleCn();
                            business.shortTitleEn = mBeanSearchs.get(i).getmBeanSearch().getShortTitleEn();
                            business.PromotionType = mBeanSearchs.get(i).getmBeanSearch().getPromotionType();
                            business.location.address = mBeanSearchs.get(i).getmBeanSearch().getBusinessAddressCn();
                            if (!TextUtils.isEmpty(mBeanSearchs.get(i).getmBeanSearch().getBusinessLogo())) {
                                business.icon = mBeanSearchs.get(i).getmBeanSearch().getBusinessLogo();
                                business.logo = mBeanSearchs.get(i).getmBeanSearch().getBusinessLogo();
                            } else if (!TextUtils.isEmpty(mBeanSearchs.get(i).getmBeanSearch().getLogo())) {
                                business.icon = mBeanSearchs.get(i).getmBeanSearch().getLogo();
                                business.logo = mBeanSearchs.get(i).getmBeanSearch().getLogo();
                            }
                        } else {
                            business.signName = mBeanSearchs.get(i).getmBeanSearch().getName();
                            business.logo = mBeanSearchs.get(i).getmBeanSearch().getPhotos() != null ? mBeanSearchs.get(i).getmBeanSearch().getPhotos().get(0) : mBeanSearchs.get(i).getmBeanSearch().getLogo();
                            business.location.address = mBeanSearchs.get(i).getmBeanSearch().getAddress();
                        }

                        // These type blocks run after the promotion/name branch, so they overwrite
                        // signName and address it set. Keep the order if new types are added.
                        if (mBeanSearchs.get(i).getType().equals("business")) {
                            business.signName = mBeanSearchs.get(i).getmBeanSearch().getSignName();
                            business.location.address = mBeanSearchs.get(i).getmBeanSearch().getAddressCn();
                            business.location.addressCn = mBeanSearchs.get(i).getmBeanSearch().getAddressCn();
                            business.location.addressEn = mBeanSearchs.get(i).getmBeanSearch().getAddressEn();
                        }

                        if (mBeanSearchs.get(i).getType().equals("even") || mBeanSearchs.get(i).getType().equals("building") || mBeanSearchs.get(i).getType().equals("tradingArea")) {

                            business.signName = TextUtils.isEmpty(mBeanSearchs.get(i).getmBeanSearch().getTitle()) ? mBeanSearchs.get(i).getmBeanSearch().getSignName() : mBeanSearchs.get(i).getmBeanSearch().getTitle();
                            business.location.address = mBeanSearchs.get(i).getmBeanSearch().getAddressCn();
                            business.location.addressCn = mBeanSearchs.get(i).getmBeanSearch().getAddressCn();
                            business.location.addressEn = mBeanSearchs.get(i).getmBeanSearch().getAddressEn();
                            business.logo = mBeanSearchs.get(i).getmBeanSearch().getLogo();
                            business.icon = TextUtils.isEmpty(mBeanSearchs.get(i).getmBeanSearch().getLogo()) ? mBeanSearchs.get(i).getIcon() : mBeanSearchs.get(i).getmBeanSearch().getLogo();
                        }

                        if (mBeanSearchs.get(i).getType().equals("realTimePavement")) {

                            business.signName = mBeanSearchs.get(i).getmBeanSearch().getName();
                            business.type = mBeanSearchs.get(i).getmBeanSearch().getType();
                            business.url = mBeanSearchs.get(i).getmBeanSearch().getUrl();
                            business.collection = mBeanSearchs.get(i).getmBeanSearch().collection;
                        }

                        // Distance, id and stationType are set for every non-house entry after the
                        // type blocks. Unlike houses, id has no index fallback.
                        business.distance = mBeanSearchs.get(i).getmBeanSearch().distance;
                        business.id = mBeanSearchs.get(i).getmBeanSearch().getId();
                        business.stationType = mBeanSearchs.get(i).getType();

                        if (business.stationType.equals("shuttleStation")) {
                            business.sourceRoutes = mBeanSearchs.get(i).getmBeanSearch().sourceRoutes;
                        } else if (business.stationType.equals("busStation")) {
                            // Bus stations show as code/name and replace any name set above.
                            business.signName = mBeanSearchs.get(i).getmBeanSearch().getCode() + "/" + mBeanSearchs.get(i).getmBeanSearch().getName();
                            business.routes = mBeanSearchs.get(i).getmBeanSearch().routes;
                        } else if (business.stationType.equals("taxiStation")) {
                            business.description = mBeanSearchs.get(i).getmBeanSearch().getDescription();
                        } else if (business.stationType.equals("carPark")) {
                            business.carCount = mBeanSearchs.get(i).getmBeanSearch().carCount;
                            business.autobikeCount = mBeanSearchs.get(i).getmBeanSearch().autobikeCount;
                        }
                    }
                } else {
                    // Flat beans take name first and fall back to title when it is empty.
                    business.collection = mBeanSearchs.get(i).collection;
                    business.listIndex = i;
                    business.logo = mBeanSearchs.get(i).getLogo();
                    business.signName = !TextUtils.isEmpty(mBeanSearchs.get(i).getName()) ?
                            mBeanSearchs.get(i).getName() : mBeanSearchs.get(i).getTitle();
                    business.location = new Location(mBeanSearchs.get(i).getLatitude(), mBeanSearchs.get(i).getLongitude());
                    business.location.address = mBeanSearchs.get(i).getAddress();
                    business.distance = mBeanSearchs.get(i).distance;
                    business.icon = mBeanSearchs.get(i).getLogo();
                    business.id = mBeanSearchs.get(i).getId();
                    business.stationType = mBeanSearchs.get(i).getType();
                }

                // Stripping runs once after all branches, so every path's name is cleaned before
                // it becomes a marker title.
                business.signName = StringUtils.delHTMLTag(business.signName);

                // Entries without strictly positive coordinates are built but get no marker.
                if (business.location.latitude > 0 && business.location.longitude > 0) {
                    addMarker(business.signName, business, business.location.latitude, business.location.longitude,
                            business.markerIconUrl, 0L);
                }
            }
        } else {
            for (Business mBusiness : businesses) {
                if (mBusiness.location != null) {
                    if (mBusiness.location.validPoint()) {

                        // Everything from the plain business list is tagged as "business",
                        // whatever it held before.
                        mBusiness.stationType = "business";

                        // The image only stands in as icon when no marker icon URL is given.
                        if (TextUtils.isEmpty(mBusiness.markerIconUrl))
                            mBusiness.icon = mBusiness.getImage();

                        mBusiness.distance = MapUtils.calculateLineDistanceFormat(mBusiness.location.latitude,
                                mBusiness.location.longitude, CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude);

                        addMarker(mBusiness.signName, mBusiness, mBusiness.location.latitude,
                                mBusiness.location.longitude, mBusiness.markerIconUrl, 0L);
                    }
                }
            }
        }

        resetMarks();

        // Any marker whose Business id equals the rim business id is clicked, so duplicates are
        // each clicked in turn.
        if (index_location != null && rimBusiness != null) {
            for (Marker mark : markerManager.currentMarkers) {
                if (mark.getObject() instanceof Business) {
                    if (((Business) mark.getObject()).id == rimBusiness.id) {
                        clickMarker(mark, false);
                    }
                }
            }

            // shift the camera so the selected marker stays centred in the area above the sliding panel
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The offset is read inside the delayed task, so it reflects the panel as it
                    // stands 300 ms after clickMarker, not at call time. With a map bottom of 1000
                    // px and a slide offset of 0.4, top is 600 and move is 500 - 300 = 200 px.
                    float top = mMapView.getBottom() * (1 - mSlidingUpPanelLayout.getSlideOffset());
                    float move = mMapView.getBottom() / 2 - top / 2.0f;
                    aMap.animateCamera(CameraUpdateFactory.scrollBy(0, move));
                }
            }, 300);
        }
    }

    /**
     * Both states force the keyword box to full width. Either way the keyword list is shown and
     * key_rv hidden afterwards.
     */
    private void changeSearchStatus(boolean status) {
        searchStatus = status;
        if (this.searchStatus) {
            keywordEdittext.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            cancelBtn.setVisibility(View.VISIBLE);
            keyLayout.setVisibility(View.VISIBLE);
            promotion_ll_hot.setVisibility(View.VISIBLE);
        } else {
            // Leaving search clears the text and hides the keyboard before the views are hidden.
            keywordEdittext.setText("");
            keywordEdittext.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            KeyBoardUtils.hideSoftInput(this, keywordEdittext);
            cancelBtn.setVisibility(View.GONE);
            keyLayout.setVisibility(View.GONE);
        }
        keyListView.setVisibility(View.VISIBLE);
        key_rv.setVisibility(View.GONE);
    }

    /**
     * Returns true only when an open menu was closed, so callers can treat the event as consumed.
     * It returns false when the menu is null or already closed.
     */
    private boolean closeDropDownMenu() {
        if (null == mDropDownMenu || !mDropDownMenu.isShowing()) {
            return false;
        } else {
            mDropDownMenu.closeMenu();
            return true;
        }
    }

    private TextView createTextView(Context context, String text, int color, int hPadding,
                                    int vPadding) {
        TextView tv = new TextView(context);
        // The tag holds the text so click handlers can identify the view without reading its
        // label.
        tv.setTag(text);
        tv.setText(text);
        tv.setBackgroundResource(R.drawable.category_selector_style);
        tv.setTextColor(color);
        tv.setPadding(hPadding, vPadding, hPadding, vPadding);
        tv.setClickable(true);
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    /**
     * The stored history is deleted first, then the matching adapter is emptied, so the list and
     * storage agree.
     */
    private void deleteBusRouteKeyHistory() {
        mBusRouteKeyworkDao.deleteAll();
        mShowHistory = false;
        BusRouteKeyListAdapter.clear();
        BusRouteKeyListAdapter.notifyDataSetChanged();
    }

    private void deleteKeyHistory() {
        keyworkDao.deleteAll();
        mShowHistory = false;
        keyListAdapter.clear();
        keyListAdapter.notifyDataSetChanged();
    }

    /**
     * This clears the bus keyword store together with routeKeyListAdapter.
     */
    private void deleteRouteKeyHistory() {
        mBusKeyworkDao.deleteAll();
        mShowHistory = false;
        routeKeyListAdapter.clear();
        routeKeyListAdapter.notifyDataSetChanged();
    }

    /**
     * The null check keeps a second tap from building another dialog while one exists.
     */
    private void dialogScreening() {
        if (null == dialog) {
            dialog = new AlertDialog.Builder(this, R.style.Bus_Ann_Dialog).create();
            // show() precedes setContentView so the custom view replaces the alert layout, which
            // is installed on first show.
            dialog.show();
            View window = mLayoutInflater.inflate(R.layout.map_window_filter, null);
            final RecyclerView mRecyclerView = (RecyclerView) window.findViewById(R.id.map_rv_content);
            RelativeLayout filter_confirm = (RelativeLayout) window.findViewById(R.id.map_filter_confirm);
            ImageView close = (ImageView) window.findViewById(R.id.map_close_Dismis);

            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            final MapScreeninAdapter mMapScreeninAdapter = new MapScreeninAdapter(this, ScreeningList);
            mRecyclerView.setAdapter(mMapScreeninAdapter);
            mMapScreeninAdapter.setOnItemClickLitener(new MapScreeninAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    ScreeningTypeSelect(mMapScreeninAdapter, position);
                }
            });

            // Both click callbacks route to the same selection handler.
            mMapScreeninAdapter.setOnItemClickLitenerSelect(new MapScreeninAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    ScreeningTypeSelect(mMapScreeninAdapter, position);
                }
            });

            filter_confirm.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // The detail-screen centre is kept only when the map was opened from the
                    // detail screen.
                    if (null == getIntent().getStringExtra("BusinessDetailActivity"))
                        index_location = null;

                    // All previous search state is reset before the selection is rebuilt from the
                    // adapter.
                    keywords = "";
                    type = "";
                    types.clear();
                    typesName = "";

                    String tempName = "";
                    for (int i = 0; i < mMapScreeninAdapter.list.size(); i++) {
                        // House entries are never sent to getTaskApply or added to types, even
                        // when selected.
                        if (!mMapScreeninAdapter.list.get(i).getType().equals("house")) {
                            if (mMapScreeninAdapter.list.get(i).isSelection) {
                                // Only selected entries are written back to ScreeningList.
                                ScreeningList.set(i, mMapScreeninAdapter.list.get(i));
                                // Titles are joined with commas, for example "A,B" for two
                                // selections.
                                if (tempName.equals("")) {
                                    tempName = mMapScreeninAdapter.list.get(i).getTitle();
                                } else {
                                    tempName = tempName + "," + mMapScreeninAdapter.list.get(i).getTitle();
                                }
                                getTaskApply(String.valueOf(mMapScreeninAdapter.list.get(i).getId()), mMapScreeninAdapter.list.get(i).getType());
                                types.add(mMapScreeninAdapter.list.get(i).getType());
                            }
                        }
                    }
                    setSearchView(false);
                    typesName = tempName;
                    map_edtx_search.setText("");
                    map_search_type.setText(tempName);
                    sug_map_search_type.setText(tempName);

                    // With nothing selected, the plain search view is restored and the map cleared
                    // instead of running a query.
                    if (types.size() > 0) {
                        showProgressDialog();
                        checkCategoryByKeyword("", type, types, "");
                    } else {
                        setSearchView(true);
                        ClearAll();
                    }
                    // The field is nulled so the next call builds a fresh dialog.
                    dialog.dismiss();
                    dialog = null;
                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    dialog = null;
                }
            });

            dialog.setContentView(window);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The qualified name is needed because the parameter shadows the field.
                    // Nulling here also covers dismissal by back or outside tap.
                    HomeMapActivity.this.dialog = null;
                }
            });
        }
    }

}
