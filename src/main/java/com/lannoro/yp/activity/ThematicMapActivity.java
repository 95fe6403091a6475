/*
 * Shows one thematic map at a time. It requests the map list with the current keyword, category,
 * area and sort filters, draws the selected map's routes and business markers, and lists the same
 * businesses in a sliding-up panel that pages in 20 rows per request. Taps on tabs, list rows,
 * markers, clusters and search suggestions all lead into onSelectedThematicMap and updateMap,
 * which switch to a cluster overlay when totalElements exceeds 1000. Fields such as
 * selectedThematicMapId, keyword, areasID, subCategoryID, mBusinessSorting, events and the page
 * counters feed every request. initData must read the intent's map ID before loadData runs, and
 * the first selection starts from whichever comes second: map loaded or map list received.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.PromotionAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.adapter.ThematicMapAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.ThematicMapKeyworkDao;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.LocationManager;
import com.lannoro.yp.map.adapter.ThematicInfoWindowAdapter;
import com.lannoro.yp.map.cluster.Cluster;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.map.cluster.ClusterItem;
import com.lannoro.yp.map.cluster.ClusterOverlay;
import com.lannoro.yp.map.cluster.RegionItem;
import com.lannoro.yp.map.marker.CustomMarkerView;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BeanViews;
import com.lannoro.yp.model.BusStation;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessMapSorting;
import com.lannoro.yp.model.CarPark;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.model.ShuttleStation;
import com.lannoro.yp.model.TaxiStation;
import com.lannoro.yp.model.ThematicMap;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.StringUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

/**
 * Receives cluster taps through onClick(Marker, List), because the ClusterOverlay built in
 * onSelectedThematicMap registers this activity as its listener. Map, marker and panel helpers
 * such as aMap, markerManager, addMarker, clearMap and StationBottomPanel are used here but
 * inherited from MapDataBaseActivity.
 */
public class ThematicMapActivity extends MapDataBaseActivity implements ClusterClickListener{

    /**
     * Created in initMap. It stays null when the PoiSearch constructor throws AMapException, which
     * is why the POI click listener checks it before searching.
     */
    private PoiSearch mPoiSearch;
    private SuggestAdapter keyListAdapter;
    /**
     * True while the keyword list shows stored history, whose last row is the clear-record entry
     * added by showKeyHistory. The list click handler uses it to turn a tap on that last row into
     * deleteKeyHistory.
     */
    private boolean mShowHistory;
    /**
     * Opened in initKeyViews and closed in onDestroy. It stores each keyword submitted from the
     * search field and supplies the history list.
     */
    private ThematicMapKeyworkDao mThematicMapKeyworkDao;
    /**
     * ID of the business whose cluster marker currently has the selected icon. Only changedMarker_
     * sets it, when selecting, and hideMarker_ does nothing while it is 0.
     */
    private long selectedBusinessId;
    /**
     * Set by showBusinessPanel and cleared by hideBusinessPanel, which also removes its views from
     * mBottomLayout, so the next show inflates a fresh layout.
     */
    private BusinessBottomPanel mBusinessPanel;
    private MapDataBaseActivity.StationBottomPanel mStationBottomPanel;
    /**
     * Backing list of the tab-strip adapter. It is created together with mAdapter in
     * updateThematicMapView and refilled in place on each update; initThematicMap locks on it
     * while it picks the map to select.
     */
    private List<ThematicMap> mData;
    private CustomRecyclerAdapter<ThematicMap> mAdapter;
    private LocationManager mLocationManager;
    /**
     * Set once the map reports it has loaded. updateThematicMapView only starts the first
     * selection after this, and onMapLoaded starts it itself for data that arrived earlier.
     */
    private boolean mapLoaded;
    /**
     * Set by onSelectedThematicMap, so the automatic first selection in initThematicMap happens at
     * most once; later selections come from taps or responses.
     */
    private boolean updatedMap;
    /**
     * Present only while the selected map is drawn as clusters; the non-cluster paths destroy it
     * and set it back to null.
     */
    private ClusterOverlay mClusterOverlay;
    /**
     * Business rows of the sliding list. Paged responses in initViewData append to it, and row
     * positions from the list adapter index into it, so it must stay in step with the adapter's
     * data.
     */
    List<Business> events = new ArrayList<>();
    /**
     * Rows of the suggestion list under the search field. The first page of each suggestion
     * response replaces the list object, and further pages append to it.
     */
    List<Business> events_Suggest = new ArrayList<>();
    private ThematicMapAdapter mThematicMapAdapter;
    private ThematicMapAdapter mThematicMapSuggestAdapter;
    /**
     * Server total for the selected map. List paging stops once events reaches it, and a value
     * above 1000 switches marker handling to the cluster overlay and clickMarker_.
     */
    private int totalElements = 0;
    private int totalElements_Suggest = 0;
    private BusinessMapSorting mBusinessSorting = new BusinessMapSorting();
    /**
     * Keyword sent with every list request. toSearch, map_keyword_clear and the tab tap without a
     * cache set it to an empty string when the search is dropped.
     */
    private String keyword = "";
    /**
     * Page index for list paging through initViewData. doFilter and ClearView reset it to 0, and
     * the list scroll listener advances it.
     */
    private int page = 0;
    /**
     * Page index for suggestion requests. It is reset to 0 on each text change and advanced by the
     * suggestion scroll listener.
     */
    private int page_suggest = 0;
    /**
     * Page index used by the loadNetworkData calls from loadData, tab taps and handler. ClearView
     * and the cluster reload path reset it to 0.
     */
    private int page_ = 0;
    /**
     * Set to 1 by ClearView and tab taps, and to 0 when initViewData applies a response. While it
     * is 1, updateMap clears existing markers, resets markerManager.index and applies the map's
     * zoom again.
     */
    private int index = 0;
    /**
     * Starts at 1 and becomes 2 on the first tab tap that uses the application's cached map list.
     * From then on updateMap clears the map even for selections that are not the initial one.
     */
    private int all = 1;
    /**
     * 1 while a list or suggestion request is outstanding, 0 otherwise. Both scroll listeners only
     * ask for another page at 0, so reaching the bottom while a page is loading starts nothing.
     */
    private int DataStatus = 0;
    private String currentWebsiteTitle;
    private String currentWebsite;
    /**
     * When true, the next successful loadNetworkData response rebuilds the dropdown menu and
     * clears the flag. ClearView sets it again so the filters are rebuilt for the newly selected
     * map.
     */
    private boolean Menustatus = true;
    /**
     * Tracks whether the sliding panel was last anchored (true) or collapsed (false). nav_iv_more
     * uses it to switch to the other state.
     */
    private boolean selectList = true;
    private String[] headers;
    /**
     * Cluster radius in dp, turned into pixels with dp2px before it reaches ClusterOverlay. At
     * density 2 it becomes (int)(40 * 2 + 0.5) = 80 px.
     */
    private int clusterRadius = 40;
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<>();
    /**
     * Guards the tab strip: a tab tap is ignored while this is false. The tap handler and
     * ClearView set it false, and successful map-list responses and onSelectedThematicMap set it
     * true, so a second tap waits until the first selection has been applied.
     */
    private boolean selectedTab = true;
    /**
     * Route overlays of the current map. addPolyline removes each of them from the map before
     * drawing the next map's routes.
     */
    private List<Polyline> lines = new ArrayList<Polyline>();
    private List<Polygon> Polygons = new ArrayList<Polygon>();
    private boolean webActionVisible;
    /**
     * Dropdown bodies in tab order: categories, sort, area. initDropDownMenu clears and refills
     * it, and the add calls there must keep the same order as the tab headers.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Any touch on the map removes the marker placed for a tapped map POI.
     */
    private AMap.OnMapTouchListener mMapTouchListener = new AMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            removePoiMarker();
        }
    };

    private boolean showMarkerWindow;
    /**
     * Installed only while a marker's panel is open, by the marker and cluster click handlers, and
     * removed again by hideMarkerInfoWindow. A tap on empty map closes the info window and the
     * panels, brings the ruler view back and returns the list panel to its anchored position.
     */
    private AMap.OnMapClickListener mMapClickListener = new AMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            hideMarkerInfoWindow();
            hideBottomPanel();
            isrulerView = true;
            isShowRulerView();
            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        }
    };

    /**
     * Active while no marker is selected; the marker handlers swap it out. A tapped POI is looked
     * up by its ID asynchronously, and the result arrives in onPoiItemSearched from initMap.
     */
    private AMap.OnPOIClickListener mPoiClickListener = new AMap.OnPOIClickListener() {
        @Override
        public void onPOIClick(Poi poi) {
            if (mPoiSearch != null) {
                mPoiSearch.searchPOIIdAsyn(poi.getPoiId()); // 异步搜索
            }
        }
    };
    /**
     * Position in events of the highlighted list row, or -1 when none. doFilter and ClearView
     * reset it because they empty events.
     */
    private int selectedPos = -1;
    /**
     * Last marker whose info window showBottomPanel opened, kept so hideMarkerInfoWindow can close
     * it.
     */
    private Marker clickedMarker;
    /**
     * ID of the map being shown. 0 means none has been chosen yet, and in that case loadData asks
     * the server and takes the first map in the response.
     */
    private long selectedThematicMapId;

    /**
     * Removes the station panel if one is shown and reports whether it did. hideBottomPanel and
     * onBackPressed use the result to decide whether a back press closed something.
     */
    @Override
    protected boolean hideStationPanel() {
        if (mStationBottomPanel != null) {
            mBottomLayout.removeAllViews();
            mStationBottomPanel.hide();
            mStationBottomPanel = null;
            return true;
        }
        return false;
    }

    @Override
    protected boolean isStationPanelShow() {
        return mStationBottomPanel != null;
    }

    /**
     * Creates the station panel in mBottomLayout only when none exists, so the show calls in
     * showBottomPanel reuse one panel across station taps.
     */
    @Override
    protected void showStationPanel() {
        if (mStationBottomPanel == null) {
            mStationBottomPanel = new StationBottomPanel(mBottomLayout, false);
        }
    }

    /**
     * Holds the views of one inflated business panel. The constructor builds the layout and adds
     * it to the bottom container. show then fills it for one business, including up to two
     * promotion slots whose click listeners read the Promotion stored in each slot's tag.
     */
    class BusinessBottomPanel {
        ImageView imageView;
        TextView titleTextview;
        TextView distanceTextview;
        View distanceLine;
        TextView addressTextview;
        LinearLayout thematic_promotion_layout;
        RelativeLayout thematic_promotion_conent_1;
        TextView thematic_Price_tv;
        TextView thematic_oldePrice_tv;
        TextView thematic_title_tv;
        TextView thematic_soldOut_tv;
        TextView thematic_Price_tv_;
        TextView thematic_oldePrice_tv_;
        RelativeLayout thematic_promotion_conent_2;
        TextView thematic_title_tv_;
        View navigationBtn;
        View infoView;
        TextView thematic_soldOut_tv_;


        /**
         * The layout is inflated without a parent and then added to bottomLayout, so each new
         * panel adds one child. hideBusinessPanel removes all children before the next panel is
         * built. The collection label is always hidden, and both old-price labels get the
         * strike-through paint flag.
         */
        public BusinessBottomPanel(FrameLayout bottomLayout) {
            @SuppressLint("InflateParams")
            View layout = LayoutInflater.from(mContext)
                    .inflate(R.layout.map_bottom_content, null);
            infoView = layout.findViewById(R.id.info_view);
            // infoView is made non-clickable here, but show sets a click listener on it, which
            // makes it clickable again.
            infoView.setClickable(false);
            imageView = (ImageView) layout.findViewById(R.id.image);
            titleTextview = (TextView) layout.findViewById(R.id.title_textview);
            distanceTextview = (TextView) layout.findViewById(R.id.distance_textview);
            distanceLine = layout.findViewById(R.id.distance_line);
            addressTextview = (TextView) layout.findViewById(R.id.address_textview);
            thematic_promotion_layout = (LinearLayout) layout.findViewById(R.id.thematic_promotion_layout);
            thematic_promotion_conent_1 = (RelativeLayout) layout.findViewById(R.id.thematic_promotion_conent_1);
            thematic_promotion_conent_2 = (RelativeLayout) layout.findViewById(R.id.thematic_promotion_conent_2);
            thematic_Price_tv = (TextView) layout.findViewById(R.id.thematic_Price_tv);
            thematic_Price_tv_ = (TextView) layout.findViewById(R.id.thematic_Price_tv_);
            thematic_oldePrice_tv = (TextView) layout.findViewById(R.id.thematic_oldePrice_tv);
            thematic_oldePrice_tv_ = (TextView) layout.findViewById(R.id.thematic_oldePrice_tv_);
            thematic_title_tv = (TextView) layout.findViewById(R.id.thematic_title_tv);
            thematic_title_tv_ = (TextView) layout.findViewById(R.id.thematic_title_tv_);
            thematic_soldOut_tv = (TextView) layout.findViewById(R.id.thematic_soldOut_tv);
            thematic_soldOut_tv_ = (TextView) layout.findViewById(R.id.thematic_soldOut_tv_);

            TextView map_collection_tv = (TextView) layout.findViewById(R.id.map_collection_tv);
            map_collection_tv.setVisibility(View.GONE);

            navigationBtn = layout.findViewById(R.id.btn_navigation);
            thematic_oldePrice_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            thematic_oldePrice_tv_.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            bottomLayout.addView(layout);
        }

        /**
         * The navigation button is hidden when the business has no location, but its listener is
         * set in both cases. The tracking call only runs when a location exists.
         */
        private void updateButtons(final Business business) {
            if (business.location == null) {
                navigationBtn.setVisibility(View.GONE);
            } else {
                navigationBtn.setVisibility(View.VISIBLE);
            }
            navigationBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBuilder.startRouteActivity(mContext, business.signName, getStartLocation(), business.location, true);
                    if (business.location != null) {
                        GAUtils.trackTourMapBusinessGPS(business.signName, business.location.address, business.location.latitude, business.location.longitude);
                    }
                }
            });
        }

        /**
         * Fills the panel for one business; a null business leaves it unchanged. It can run again
         * on the same panel, because showBusinessPanel reuses an existing one.
         */
        public void show(Business business) {

            if (business == null) {
                return;
            }
            infoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBuilder.startBusinessDetailActivity(mContext, new ResourceBundle(business));
                    if (business.location != null) {
                        GAUtils.trackTourMapBusinessDetail(business.signName);
                    }
                }
            });
            // Both promotion slots use the same pattern. The tag holds the Promotion chosen
            // further down; a GROUPON opens the group purchase screen with its ID as a string
            // extra, any other type opens the promotion detail screen, and an empty tag does
            // nothing.
            thematic_promotion_conent_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Promotion mPromotion = (Promotion) v.getTag();
                    if (mPromotion != null) {
                        //团购
                        if (mPromotion.promotionType.equals("GROUPON")) {
                            Intent intent = new Intent(ThematicMapActivity.this, GroupPurchaseDetailActivity.class);
                            intent.putExtra("PurchaseId", String.valueOf(mPromotion.id));
                            startActivity(intent);
                        } else {
                            IntentBuilder.startPromotionDetailActivity(ThematicMapActivity.this, new ResourceBundle(mPromotion));
                        }
                    }
                }
            });
            thematic_promotion_conent_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Promotion mPromotion = (Promotion) v.getTag();
                    if (mPromotion != null) {
                        //团购
                        if (mPromotion.promotionType.equals("GROUPON")) {
                            Intent intent = new Intent(ThematicMapActivity.this, GroupPurchaseDetailActivity.class);
                            intent.putExtra("PurchaseId", String.valueOf(mPromotion.id));
                            startActivity(intent);
                        } else {
                            IntentBuilder.startPromotionDetailActivity(ThematicMapActivity.this, new ResourceBundle(mPromotion));
                        }
                    }
                }
            });
            // With no image URL the image view is hidden instead of left blank; otherwise
            // mImageLoader loads the image into it.
            if (TextUtils.isEmpty(business.getImage())) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(business.getImage(), imageView);
            }

            titleTextview.setText(business.signName);

            if (business.location != null) {
                addressTextview.setText(business.location.address);
            } else {
                addressTextview.setText("");
            }

            // The divider next to the distance is shown and hidden together with the distance
            // text.
            if (TextUtils.isEmpty(business.distance)) {
                distanceTextview.setText("");
                distanceTextview.setVisibility(View.GONE);
                distanceLine.setVisibility(View.GONE);
            } else {
                distanceTextview.setText(business.distance);
                distanceTextview.setVisibility(View.VISIBLE);
                distanceLine.setVisibility(View.VISIBLE);
            }
            // Promotions are laid out in two passes. The first pass puts the first GROUPON in slot
            // 1 and the second in slot 2 and ignores any further ones. It also clears Info once it
            // meets a promotion that is neither GROUPON nor INFO. The second pass depends on the
            // GROUPON count and fills the free slots with those voucher-type promotions.
            if (business.promotionAvaliable) {
                if (business.promotions != null && !business.promotions.isEmpty() && business.promotions.size() > 0) {
                    thematic_promotion_layout.setVisibility(View.VISIBLE);
                    // Group counts the GROUPON entries seen so far. Info stays true only while
                    // every non-GROUPON entry is INFO.
                    int Group = 0;
                    boolean Info = true;
                    for (int i = 0; i < business.promotions.size(); i++) {
                        Promotion mPromotion = business.promotions.get(i);
                        if (mPromotion.promotionType.equals("GROUPON")) {
                            Group++;
                            if (Group == 1) {
                                thematic_promotion_conent_1.setTag(mPromotion);
                                thematic_Price_tv.setText(mPromotion.priceType + mPromotion.price);
                                thematic_oldePrice_tv.setText(mPromotion.priceType + mPromotion.oldprice);
                                if(TextUtils.isEmpty(mPromotion.fullTitle)){
                                    thematic_title_tv.setText(mPromotion.shortTitle);
                                }else{
                                    thematic_title_tv.setText(mPromotion.fullTitle);
                                }
                                // The sold count is shown only when the promotion asks for sales
                                // to be shown and the count is above 0.
                                thematic_soldOut_tv.setText(getString(R.string.Sold, mPromotion.soldOut + ""));

                                if( mPromotion.showSales ){//显示累计销量
                                    thematic_soldOut_tv.setVisibility(View.VISIBLE);
                                    //累计销量为0时隐藏
                                    if (mPromotion.soldOut == 0) {
                                        thematic_soldOut_tv.setVisibility(View.GONE);
                                    }
                                }else{
                                    thematic_soldOut_tv.setVisibility(View.GONE);
                                }
                            } else if (Group == 2) {
                                thematic_promotion_conent_2.setTag(mPromotion);
                                thematic_promotion_conent_2.setVisibility(View.VISIBLE);
                                thematic_Price_tv_.setText(mPromotion.priceType + mPromotion.price);
                                thematic_oldePrice_tv_.setText(mPromotion.priceType + mPromotion.oldprice);
                                if(TextUtils.isEmpty(mPromotion.fullTitle)){
                                    thematic_title_tv_.setText(mPromotion.shortTitle);
                                }else{
                                    thematic_title_tv_.setText(mPromotion.fullTitle);
                                }

                                thematic_soldOut_tv_.setText(getString(R.string.Sold, mPromotion.soldOut + ""));
                                if( mPromotion.showSales ){//显示累计销量
                                    thematic_soldOut_tv_.setVisibility(View.VISIBLE);
                                    //累计销量为0时隐藏
                                    if (mPromotion.soldOut == 0) {
                                        thematic_soldOut_tv_.setVisibility(View.GONE);
                                    }
                                }else{
                                    thematic_soldOut_tv_.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (!mPromotion.promotionType.equals("INFO") && Info) {
                                Info = false;
                            }
                        }
                    }
                    // With exactly one groupon, slot 2 takes the first promotion that is neither
                    // GROUPON nor INFO. For [GROUPON, INFO, CASH], slot 1 shows the groupon, and
                    // slot 2 shows the CASH title with the voucher label, an invisible old price
                    // and no sold count.
                    if (Group == 1) {//只有一条团购
                        if (Info == false) {//不是全部是INFO
                            boolean status = false;
                            for (int i = 0; i < business.promotions.size(); i++) {
                                Promotion mPromotion_ = business.promotions.get(i);
                                if (!mPromotion_.promotionType.equals("GROUPON") && !mPromotion_.promotionType.equals("INFO")) {
                                    if (!status) {
                                        status = true;
                                        thematic_promotion_conent_2.setVisibility(View.VISIBLE);
                                        thematic_promotion_conent_2.setTag(mPromotion_);
                                        thematic_soldOut_tv_.setVisibility(View.GONE);
                                        thematic_oldePrice_tv_.setVisibility(View.INVISIBLE);
                                        if(TextUtils.isEmpty(mPromotion_.fullTitle)){
                                            thematic_title_tv_.setText(mPromotion_.shortTitle);
                                        }else{
                                            thematic_title_tv_.setText(mPromotion_.fullTitle);
                                        }

                                        // Only GIFT, DISCOUNT and CASH set a label here; any other
                                        // type leaves the price text as it was.
                                        switch (mPromotion_.promotionType) {
                                            case "GIFT":
                                                thematic_Price_tv_.setText(getString(R.string.Gift_voucher));
                                                break;
                                            case "DISCOUNT":
                                                thematic_Price_tv_.setText(getString(R.string.Discount_voucher));
                                                break;
                                            case "CASH":
                                                thematic_Price_tv_.setText(getString(R.string.Voucher));
                                                break;
                                        }
                                    }
                                }
                            }
                        } else {
                            thematic_promotion_layout.setVisibility(View.GONE);
                        }
                    } else if (Group == 0) {//沒有团购
                        if (Info == false) {//不是全部是INFO
                            boolean status_1 = false;
                            boolean status_2 = false;
                            for (int i = 0; i < business.promotions.size(); i++) {
                                Promotion mPromotion_1 = business.promotions.get(i);
                                if (!mPromotion_1.promotionType.equals("GROUPON") && !mPromotion_1.promotionType.equals("INFO")) {
                                    if (!status_1) {
                                        status_1 = true;
                                        thematic_promotion_conent_1.setTag(mPromotion_1);
                                        thematic_soldOut_tv.setVisibility(View.GONE);
                                        thematic_oldePrice_tv.setVisibility(View.INVISIBLE);
                                        if(TextUtils.isEmpty(mPromotion_1.fullTitle)){
                                            thematic_title_tv.setText(mPromotion_1.shortTitle);
                                        }else{
                                            thematic_title_tv.setText(mPromotion_1.fullTitle);
                                        }
                                        switch (mPromotion_1.promotionType) {
                                            case "GIFT":
                                                thematic_Price_tv.setText(getString(R.string.Gift_voucher));
                                                break;
                                            case "DISCOUNT":
                                                thematic_Price_tv.setText(getString(R.string.Discount_voucher));
                                                break;
                                            case "CASH":
                                                thematic_Price_tv.setText(getString(R.string.Voucher));
                                                break;
                                        }
                                    } else if (status_1) {
                                        if (!status_2) {
                                            status_2 = true;
                                            thematic_promotion_conent_2.setTag(mPromotion_1);
                                            thematic_promotion_conent_2.setVisibility(View.VISIBLE);
                                            thematic_oldePrice_tv_.setVisibility(View.INVISIBLE);
                                            thematic_soldOut_tv_.setVisibility(View.GONE);
                                            if(TextUtils.isEmpty(mPromotion_1.fullTitle)){
                                                thematic_title_tv_.setText(mPromotion_1.shortTitle);
                                            }else{
                                                thematic_title_tv_.setText(mPromotion_1.fullTitle);
                                            }
                                            switch (mPromotion_1.promotionType) {
                                                case "GIFT":
                                                    thematic_Price_tv_.setText(getString(R.string.Gift_voucher));
                                                    break;
                                                case "DISCOUNT":
                                                    thematic_Price_tv_.setText(getString(R.string.Discount_voucher));
                                                    break;
                                                case "CASH":
                                                    thematic_Price_tv_.setText(getString(R.string.Voucher));
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                            if (status_2 == false) {//只有一条纯文字优惠
                                thematic_promotion_conent_2.setVisibility(View.GONE);
                            }
                        } else {
                            thematic_promotion_layout.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                thematic_promotion_layout.setVisibility(View.GONE);
            }
            // The navigation button is wired last, after all the text has been filled.
            updateButtons(business);

            GAUtils.trackTourMapBusiness(business.signName);
        }
    }

    private LayoutInflater mLayoutInflater;

    private CustomActivity.TypeDropDownAdapter SubCategoriesAdapter, CategoriesAdapter, VoucherAreaAdapter, CoupoAdapter;
    private List<BeanViews> subCategories_li;
    private List<BeanViews> Districts_li;
    private List<Long> subCategoryID, areasID;
    private CustomActivity.ListDropDownAdapter sortAdapter;
    private boolean positionBySort;//当前是否点击了距离排序

    /**
     * Builds the sort list. Tapping index 2 without a known location starts positioning, closes
     * the menu and returns before any check mark or sort change; positionBySort records that the
     * positioning started here. Otherwise a request is made only when the chosen index differs
     * from mBusinessSorting.sortBy, so tapping the current sort again does not reload.
     */
    private void addSortView() {
        //排序
        final String[] sorts = getResources().getStringArray(R.array.category_sorts);
        sortAdapter = new CustomActivity.ListDropDownAdapter(mContext, Arrays.asList(sorts));
        ListView mListView = new ListView(mContext);
        mListView.setBackgroundResource(R.color.white);
        mListView.setAdapter(sortAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // sortIndex is stored even when index 2 takes the early return.
                sortIndex = position;
                if (position == 2 && CustomApplication.getLocation() == null) {
                    positionBySort = true;
                    startPositioning(true);
                    mDropDownMenu.closeMenu();
                    return;
                }
                sortAdapter.setCheckItem(position);
                // Index 0 puts the generic sort label in the tab; other indexes put their own
                // text.
                mDropDownMenu.setTabText(position == 0 ? mContext.getString(R.string.category_sort) : sorts[position]);
                mDropDownMenu.closeMenu();

                if (mBusinessSorting.sortBy != position) {
                    mBusinessSorting.sortBy = position;
                    doFilter();
                }
            }
        });
        popupViews.add(mListView);
    }
    /**
     * Builds the two-level category filter for the selected map only. The parent list is an all
     * entry with ID 0 followed by the map's categories, or it is empty when no loaded map has the
     * selected ID. Choosing all clears subCategoryID and reloads at once. Choosing a category only
     * fills the child list; the reload waits until a child row is picked.
     */
    private void addCategoriesView() {

        View mCategoriesView = mLayoutInflater.inflate(R.layout.category_dropdown_listviews, null);

        ListView parentListView = (ListView) mCategoriesView.findViewById(R.id.parentListView);
        parentListView.setBackgroundResource(R.color.white);
        ListView childListView = (ListView) mCategoriesView.findViewById(R.id.childListView);
        parentListView.setBackgroundResource(R.color.white);


        List<BeanViews> mCategories = new ArrayList<>();
        for (int i = 0; i < thematicMaps.size(); i++) {
            if (selectedThematicMapId == thematicMaps.get(i).id) {
                mCategories.add(new BeanViews(0, getString(R.string.category_all)));
                mCategories.addAll(thematicMaps.get(i).Categories);
            }
        }
        CategoriesAdapter = new CustomActivity.TypeDropDownAdapter(this, mCategories, 0);
        parentListView.setAdapter(CategoriesAdapter);
        // This listener uses subCategories_li and SubCategoriesAdapter, which are created further
        // down in this method; they exist by the time a tap can arrive.
        parentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CategoriesAdapter.setCheckItem(position);
                if (position == 0) {
                    subCategoryID = null;
                    doFilter();
                    mDropDownMenu.setTabText(getString(R.string.category_label));
                    mDropDownMenu.closeMenu();
                    subCategories_li.clear();
                    SubCategoriesAdapter.notifyDataSetChanged();
                } else {
                    subCategories_li.clear();
                    subCategories_li.add(new BeanViews(0, getString(R.string.category_all)));
                    // The child list is rebuilt as an all entry followed by the category's
                    // subcategories, with nothing checked until a child row is tapped.
                    subCategories_li.addAll(CategoriesAdapter.getItem(position).getSubCategories());
                    SubCategoriesAdapter.setCheckItem(-1);
                }
            }
        });

        subCategories_li = new ArrayList<>();
        SubCategoriesAdapter = new CustomActivity.TypeDropDownAdapter(this, subCategories_li, -1);
        childListView.setAdapter(SubCategoriesAdapter);
        childListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SubCategoriesAdapter.setCheckItem(position);
                // For the all row the tab shows the parent category's text; for any other row it
                // shows the subcategory's text.
                mDropDownMenu.setTabText((position == 0 ? CategoriesAdapter : SubCategoriesAdapter).getTabText());
                mDropDownMenu.closeMenu();
                subCategoryID = new ArrayList<>();
                // A positive ID sends only that subcategory. The all row has ID 0 and sends every
                // subcategory listed after it. With rows [all, 11, 12], tapping all gives [11, 12]
                // and tapping the last row gives [12].
                if (SubCategoriesAdapter.getCheckItem().getId() > 0) {
                    subCategoryID.add(SubCategoriesAdapter.getCheckItem().getId());
                } else {
                    for (int i = 1; i < subCategories_li.size(); i++) {
                        subCategoryID.add(subCategories_li.get(i).getId());
                    }
                }
                doFilter();
            }
        });

        popupViews.add(mCategoriesView);

    }

    /**
     * Same two-level pattern as the category filter. The parents are the selected map's Area
     * entries, the children are their districts, and the chosen IDs go to areasID.
     */
    private void addAreaView() {
        View mAreaView = mLayoutInflater.inflate(R.layout.category_dropdown_listviews, null);
        ListView parentListView = (ListView) mAreaView.findViewById(R.id.parentListView);
        parentListView.setBackgroundResource(R.color.white);
        ListView childListView = (ListView) mAreaView.findViewById(R.id.childListView);
        parentListView.setBackgroundResource(R.color.white);
        List<BeanViews> citys = new ArrayList<>();
        for (int i = 0; i < thematicMaps.size(); i++) {
            if (selectedThematicMapId == thematicMaps.get(i).id) {
                citys.add(new BeanViews(0, getString(R.string.category_all)));
                citys.addAll(thematicMaps.get(i).Area);
            }

        }
        CoupoAdapter = new CustomActivity.TypeDropDownAdapter(this, citys, 0);
        parentListView.setAdapter(CoupoAdapter);
        parentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CoupoAdapter.setCheckItem(position);
                if (position == 0) {
                    areasID = null;
                    doFilter();
                    mDropDownMenu.setTabText(getString(R.string.category_area));
                    mDropDownMenu.closeMenu();
                    Districts_li.clear();
                    VoucherAreaAdapter.notifyDataSetChanged();
                } else {
                    Districts_li.clear();
                    Districts_li.add(new BeanViews(0, getString(R.string.category_all)));
                    Districts_li.addAll(CoupoAdapter.getItem(position).getDistricts());
                    VoucherAreaAdapter.setCheckItem(-1);
                }
            }
        });
        Districts_li = new ArrayList<>();
        VoucherAreaAdapter = new CustomActivity.TypeDropDownAdapter(this, Districts_li, -1);
        childListView.setAdapter(VoucherAreaAdapter);
        childListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VoucherAreaAdapter.setCheckItem(position);
                mDropDownMenu.setTabText((position == 0 ? CoupoAdapter : VoucherAreaAdapter).getTabText());
                mDropDownMenu.closeMenu();
                areasID = new ArrayList<>();
                // As with categories, row 0 of the child list expands to every district ID after
                // it, while any other row sends only its own ID.
                if (VoucherAreaAdapter.getCheckItem().getId() > 0) {
                    areasID.add(VoucherAreaAdapter.getCheckItem().getId());
                } else {
                    for (int i = 1; i < Districts_li.size(); i++) {
                        areasID.add(Districts_li.get(i).getId());
                    }
                }
                doFilter();
            }
        });

        popupViews.add(mAreaView);
    }

    /**
     * 初始化DropDownMenu
     */
    private void initDropDownMenu() {

        popupViews.clear();

        mLayoutInflater = LayoutInflater.from(mContext);

        // Only the first two entries of promotion_headers are used; the third tab label comes from
        // category_area.
        headers = getResources().getStringArray(R.array.promotion_headers);

        addCategoriesView();

        addSortView();

        addAreaView();

        List<String> mTabHeader = new ArrayList<>();
        mTabHeader.add(headers[0]);
        mTabHeader.add(headers[1]);
        mTabHeader.add(getString(R.string.category_area));
        mDropDownMenu.tabMenuView.removeAllViews();

        View mContentView = mLayoutInflater.inflate(R.layout.fragment_recycler, null, false);

        mDropDownMenu.setDropDownMenu(mTabHeader, false, popupViews, mContentView);

        mDropDownMenu.setOnHandoverListener(new DropDownMenu.OnHandoverListener() {

            @Override
            public void onClose(int count) {
            }

            @Override
            public void onListView() {

            }

            @Override
            public void onGridView() {

            }
        });

        // When sorting by index 2 was already chosen, for example by loadData for a matching city,
        // the sort list opens with that row checked.
        if (mBusinessSorting.sortBy == 2) {
            mDropDownMenu.setTabText(2, getString(R.string.sort_destination_distance));
            sortAdapter.setCheckItem(2);
        }

    }

    private int sortIndex = 0;

    /**
     * Applies the current filters from the first page. It shows a progress dialog, empties events
     * and the list adapter and clears the row highlight, then requests page 0 of 20. loadmore is
     * false, so the response installs a fresh adapter.
     */
    private void doFilter() {
        showProgressDialog();
        page = 0;
        events.clear();
        selectedPos = -1;
        if (mThematicMapAdapter != null) {
            mThematicMapAdapter.initDatas(events);
        }
        initViewData(page, 20, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        nav_iv_add.setVisibility(View.VISIBLE);
        nav_iv_more.setVisibility(View.VISIBLE);
        nav_iv_add.setIconResource(R.drawable.nav_search);
        nav_iv_more.setIconResource(R.drawable.thematic_list_icon);
        recycler_content.setLayoutManager(new LinearLayoutManager(this));
        map_sug_content.setLayoutManager(new LinearLayoutManager(this));

        // The panel anchors at 0.45 of its range and starts there, which matches selectList
        // starting as true.
        mSlidingUpPanelLayout.setKeepSliding(true);
        mSlidingUpPanelLayout.setTouchEnabled(true);
        mSlidingUpPanelLayout.setAnchorPoint(0.45f);
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        mSlidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {

            boolean expandedStatus = true;

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            // expand is false only for EXPANDED. The dropdown is shown and expandedStatus flipped
            // only when expand differs from the stored value; otherwise the menu is closed and
            // hidden and the method returns early. From ANCHORED, moving to EXPANDED shows the
            // dropdown with a 45 dp top margin and a full-width drag bar. The next non-expanded
            // state shows it with a wrap-width drag bar, and the one after that hides it.
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

                boolean expand;

                expand = !newState.equals(SlidingUpPanelLayout.PanelState.EXPANDED);

                // Only ANCHORED and COLLAPSED change selectList and the list icon; the
                // result-count bar is visible only while the panel is collapsed.
                switch (newState){
                    case ANCHORED://最中間
                        selectList = true;
                        thematic_rl_count.setVisibility(View.GONE);
                        nav_iv_more.setIconResource(R.drawable.thematic_list_icon);
                        break;
                    case COLLAPSED://最底部
                        selectList = false;
                        nav_iv_more.setIconResource(R.drawable.thematic_list_icon_selected);
                        thematic_rl_count.setVisibility(View.VISIBLE);
                        break;
                    default:
                        thematic_rl_count.setVisibility(View.GONE);
                        break;
                }

                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                if(expandedStatus==expand) {

                    mDropDownMenu.closeMenu();

                    param.setMargins(0,0,0,0);
                    thematic_rl_content.setLayoutParams(param);
                    mDropDownMenu.setVisibility(View.GONE);
                    return;
                }else{
                    param.setMargins(0, DensityUtils.dip2px(ThematicMapActivity.this,45),0,0);
                    thematic_rl_content.setLayoutParams(param);
                    mDropDownMenu.setVisibility(View.VISIBLE);

                    expandedStatus = expand;
                }
                ViewGroup.LayoutParams lp  = mDragBar.getLayoutParams();
                lp.width = expandedStatus?ViewGroup.LayoutParams.WRAP_CONTENT:ViewGroup.LayoutParams.MATCH_PARENT;
                mDragBar.setLayoutParams(lp);
            }
        });

        // Paging starts only after at least 10 rows are loaded. While fewer than totalElements are
        // loaded, an idle scroll that reaches the bottom with no request outstanding asks for the
        // next page of 20; with 20 of 45 loaded, page goes from 0 to 1. Once all rows are loaded,
        // any scroll state change expands the panel instead.
        recycler_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if( events.size() >0 && events.size()>=10){
                    if( events.size()<totalElements ) {
                        //判断滑到底部
                        if (DataStatus == 0 && CustomActivity.isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            thematic_rl_progress.setVisibility(View.VISIBLE);
                            page++;
                            initViewData(page, 20, true);
                        }
                    }else{
                        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    }
                }
            }

        });

        // Suggestions page only after a full first page of 20 and while fewer than
        // totalElements_Suggest are loaded. The next page is requested with the field's current
        // text.
        map_sug_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if( events_Suggest.size() >0 && events_Suggest.size()>=20 && events_Suggest.size()< totalElements_Suggest){
                    if( DataStatus == 0 && CustomActivity.isSlideToBottom(recyclerView) && newState == RecyclerView.SCROLL_STATE_IDLE){
                        map_key_progress.setVisibility(View.VISIBLE);
                        page_suggest++;
                        getSearchSuggest(map_keyword_edt.getText().toString());
                    }
                }
            }
        });

        initKeyViews();

        bindEvents();
    }

    @Override
    protected void initData() {
        super.initData();

        // A missing extra gives 0, which makes loadData pick the first map the server returns.
        selectedThematicMapId = getIntent().getLongExtra("com.lannoro.yp.ThematicMapId", 0);

        loadData();
    }

    /**
     * Sets up POI lookup and the map listeners. onMapLoaded calls initThematicMap so that a map
     * list which arrived before the map finished loading still gets its first selection.
     */
    @Override
    protected void initMap() {
        super.initMap();

        try {
            // The search is built without a query; it is only used for lookups by POI ID from the
            // click listener.
            mPoiSearch = new PoiSearch(this, null);
            mPoiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

                public void onPoiSearched(PoiResult result, int rCode) {
                }

                public void onPoiItemSearched(PoiItem poiItem, int rCode) {
                    // 返回POI可以用于加载markerOption用来添加Marker
                    if (rCode == 1000) {
                        if (null != poiItem) {
                            setPoiMarker(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()), poiItem, true);
                        }
                    }
                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                mapLoaded = true;
                initThematicMap();
            }
        });
        // POI clicks and map touches are active from the start. The info window adapter renders
        // the windows that showBottomPanel opens.
        aMap.setOnPOIClickListener(mPoiClickListener);
        aMap.setOnMapTouchListener(mMapTouchListener);
        aMap.setInfoWindowAdapter(new ThematicInfoWindowAdapter(this));
    }

    @OnClick(R.id.map_current_location)
    public void map_current_location() {
        // false is passed here, whereas the sort list passes true when it needs a location.
        startPositioning(false);
    }

    /**
     * Closes the search layer. With an empty field it resets the keyword and reloads the
     * unfiltered map through toSearch. With text it only shows the keyword field in the toolbar
     * and keeps the current results.
     */
    @OnClick(R.id.map_nav_back)
    public void map_nav_back() {
        KeyBoardUtils.hideSoftInput(this, map_keyword_edt);
        map_key_layout.setVisibility(View.GONE);
        if(TextUtils.isEmpty(map_keyword_edt.getText().toString())){
            titleTextview.setVisibility(View.VISIBLE);
            thematic_keyword_edt.setVisibility(View.GONE);
            map_keyword_edt.setText("");
            keyword = "";
            toSearch(keyword);
        }else{
            titleTextview.setVisibility(View.GONE);
            thematic_keyword_edt.setVisibility(View.VISIBLE);
        }

    }

    @BindView(R.id.map_keyword_edt)
    EditText map_keyword_edt;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;
    @BindView(R.id.map_current_location)
    ImageView map_current_location;
    @BindView(R.id.key_listview)
    ListView key_listview;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.thematic_dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;
    @BindView(R.id.nav_iv_more)
    FancyButton nav_iv_more;
    @BindView(R.id.thematic_rl_content)
    RelativeLayout thematic_rl_content;
    @BindView(R.id.recycler_content)
    RecyclerView recycler_content;
    @BindView(R.id.thematic_rl_progress)
    RelativeLayout thematic_rl_progress;
    @BindView(R.id.thematic_rl_)
    LinearLayout thematic_rl_;
    @BindView(R.id.thematic_rl_count)
    RelativeLayout thematic_rl_count;
    @BindView(R.id.thematic_tv_count)
    TextView thematic_tv_count;
    @BindView(R.id.map_key_layout)
    LinearLayout map_key_layout;
    @BindView(R.id.map_keyword_clear)
    ImageView map_keyword_clear;
    @BindView(R.id.bottom_layout)
    FrameLayout mBottomLayout;
    @BindView(R.id.dragBar)
    View mDragBar;
    @BindView(R.id.map_sug_layout)
    RelativeLayout map_sug_layout;
    @BindView(R.id.map_sug_content)
    RecyclerView map_sug_content;
    @BindView(R.id.map_key_progress)
    RelativeLayout map_key_progress;
    @BindView(R.id.thematic_keyword_edt)
    EditText thematic_keyword_edt;

    /**
     * Sets up the keyword list under the search field. The adapter starts empty and is filled by
     * showKeyHistory.
     */
    private void initKeyViews(){
        mThematicMapKeyworkDao = new ThematicMapKeyworkDao(this);

        keyListAdapter = new SuggestAdapter(this, false, new ArrayList<String>());
        key_listview.setAdapter(keyListAdapter);
        key_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With history shown, the last row is the clear-record entry appended by
                // showKeyHistory.
                if (mShowHistory && position == keyListAdapter.getCount() - 1) {
                    deleteKeyHistory();
                } else {
                    String listName = keyListAdapter.getItem(position);

                    if (listName != null) {
                        listName = StringUtils.delHTMLTag(listName);

                        // A row with a dash is read as an ID and a name when the text before the
                        // first dash parses as a long; otherwise it is searched as a keyword. Only
                        // the text up to the next dash becomes the name.
                        if (listName.indexOf("-") != -1) {
                            // For 123-Shop-East, arr[0] parses to 123 and the name becomes Shop.
                            // For Shop-East the parse fails and the whole text is searched.
                            String[] arr = listName.split("-");
                            Business business = new Business();
                            try {
                                business.id = Long.valueOf(arr[0]);
                            } catch (NumberFormatException e) {
                                toSearch(listName);
                                return;
                            }
                            business.signName = arr[1];
                            IntentBuilder.startBusinessDetailActivity(mContext, new ResourceBundle(business));
                            GAUtils.trackClickListBusiness(business.signName);
                        } else {
                            toSearch(listName);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void bindEvents() {
        map_keyword_edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Search, send, done, or an Enter key-down all submit. The text is saved to
                // history first and then searched, and returning true marks the action as handled.
                if (i == EditorInfo.IME_ACTION_SEARCH
                        || i == EditorInfo.IME_ACTION_SEND
                        || i == EditorInfo.IME_ACTION_DONE
                        || ((keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN))) {
                    String keyword = map_keyword_edt.getText().toString();
                    mThematicMapKeyworkDao.save(keyword);
                    toSearch(keyword);
                    return true;
                }
                return false;
            }
        });
        map_keyword_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Every edit restarts suggestions from page 0 for the new text. Clearing the field
                // empties the suggestion list and its adapter and swaps the suggestion area back
                // for the history list.
                if (charSequence.length() > 0) {
                    showVisibilityClear(true);
                    page_suggest = 0;
                    events_Suggest.clear();
                    getSearchSuggest(charSequence.toString());
                } else {
                    page_suggest = 0;
                    events_Suggest.clear();
                    if (mThematicMapSuggestAdapter != null) {
                        mThematicMapSuggestAdapter.initDatas(events_Suggest);
                        mThematicMapSuggestAdapter.notifyDataSetChanged();
                    }
                    showVisibilityClear(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick(R.id.thematic_btn_map)
    public void thematic_btn_map() {

        // Opens HomeMapActivity and passes the keyword currently shown in the toolbar field as the
        // Thematic_keyword extra.
        Intent intent = new Intent(ThematicMapActivity.this, HomeMapActivity.class);
        intent.putExtra("Thematic_keyword", thematic_keyword_edt.getText().toString());
        startActivity(intent);
    }

    /**
     * 显示清空按钮
     */
    private void showVisibilityClear(boolean status) {
        // true shows the clear button and the suggestion area in place of the history list. false
        // reverses that and installs a new empty suggestion adapter, so getSearchSuggest refills
        // that adapter instead of creating another.
        if (status) {
            map_keyword_clear.setVisibility(View.VISIBLE);
            key_listview.setVisibility(View.GONE);
            map_sug_layout.setVisibility(View.VISIBLE);
        } else {
            map_keyword_clear.setVisibility(View.GONE);
            key_listview.setVisibility(View.VISIBLE);
            map_sug_layout.setVisibility(View.GONE);

            mThematicMapSuggestAdapter = new ThematicMapAdapter(ThematicMapActivity.this, new ArrayList<Business>());
            map_sug_content.setAdapter(mThematicMapSuggestAdapter);
        }
    }




    /**
     * Clearing the field fires the text watcher. The history list is then refilled, and toSearch
     * with the empty keyword reloads the unfiltered map.
     */
    @OnClick(R.id.map_keyword_clear)
    public void map_keyword_clear() {
        map_keyword_edt.setText("");
        keyword = "";
        key_listview.setVisibility(View.VISIBLE);
        showKeyHistory();
        toSearch(keyword);
    }

    /**
     * 清空搜索关键字记录
     */
    private void deleteKeyHistory() {
        // mShowHistory is cleared so that a later tap on the last row of a non-history list is not
        // read as a delete.
        mThematicMapKeyworkDao.deleteAll();
        mShowHistory = false;
        keyListAdapter.clear();
        keyListAdapter.notifyDataSetChanged();
    }
    /**
     * 回车搜索
     */
    private void toSearch(String keyword) {
        // The keyboard and search layer close first. ClearView then resets filters, sorting,
        // paging and the list, so every search starts from the first page with no category or area
        // filter.
        KeyBoardUtils.hideSoftInput(this, map_keyword_edt);
        map_key_layout.setVisibility(View.GONE);
        ClearView();
        // The empty branch stores the empty keyword and reloads the unfiltered map. A non-empty
        // keyword is stored and page 0 is requested, which ClearView has just reset.
        if (TextUtils.isEmpty(keyword)) {
            this.keyword = keyword;

            thematic_rl_content.setVisibility(View.VISIBLE);
            thematic_rl_.setVisibility(View.GONE);
            titleTextview.setVisibility(View.VISIBLE);
            thematic_keyword_edt.setVisibility(View.GONE);
            loadNetworkData(0, 20, true);
        } else {
            titleTextview.setVisibility(View.GONE);
            thematic_keyword_edt.setVisibility(View.VISIBLE);
            thematic_keyword_edt.setText(keyword);
            this.keyword = keyword;
            showProgressDialog();
            initViewData(page, 20, false);
        }

    }
    @OnClick(R.id.thematic_keyword_edt)
    public void thematic_keyword_edt(){
        // Reopens the search layer with the toolbar keyword copied into the search field. Setting
        // the text fires the text watcher, which requests suggestions when the text is not empty.
        map_key_layout.setVisibility(View.VISIBLE);
        titleTextview.setVisibility(View.VISIBLE);
        thematic_keyword_edt.setVisibility(View.GONE);
        KeyBoardUtils.showSoftInput(this, map_keyword_edt);
        map_keyword_edt.setText(thematic_keyword_edt.getText().toString());
        map_keyword_edt.setFocusable(true);
        map_keyword_edt.setFocusableInTouchMode(true);
        map_keyword_edt.requestFocus();
    }


    private void onKeyListDataSetChanged(List<String> key_s, boolean mShowHistory) {
        // Does nothing before initKeyViews has created the adapter. Otherwise it records whether
        // the rows are history and replaces the adapter's data.
        if (keyListAdapter == null) {
            return;
        }
        this.mShowHistory = mShowHistory;
        keyListAdapter.initDatas(key_s);
        keyListAdapter.notifyDataSetChanged();
    }


    private void loadNetworkData() {

        // With no cached map list it requests one and stores the decoded result in the application
        // without updating the view; an error shows the error view. With a cache it refreshes the
        // tab strip from it.
        if (CustomApplication.getInstance().getThematicMaps() == null) {
            mResourceApi.getThematicMapList(new JSONObjectCallback() {
                @Override
                public void onError(Throwable e) {
                    showErrorView();
                    GAUtils.trackApiLog(mContext, "ThematicMapApi", e);
                }

                @Override
                public void onResponse(JSONObject response) {
                    ArrayList<ThematicMap> thematicMaps = ThematicMap.decoding(response.optJSONArray("thematicMaps"),
                            CustomApplication.getLocation());
                    CustomApplication.getInstance().setThematicMaps(thematicMaps);
                }

                @Override
                public void onFinish() {
                    hideLoadingView();
                }
            });
        } else {
            updateThematicMapView(CustomApplication.getInstance().getThematicMaps());
        }

    }

    /**
     * Map list from the latest loadNetworkData response. The dropdown builders read the selected
     * map's categories and areas from it.
     */
    List<ThematicMap> thematicMaps = new ArrayList<>();
    /**
     * Requests one page of the map list with all current filters. The first successful response
     * fills thematicMaps and builds the tab strip, which leads to the first selection. Later
     * responses replace the list and reselect the map whose ID matches selectedThematicMapId,
     * updating the result count. In both cases the dropdown is rebuilt once after each Menustatus
     * reset, and an unsuccessful response changes nothing.
     */
    private void loadNetworkData(int page, int size, boolean showLoading) {
        if (showLoading) {
            showLoadingView();
        }
        mResourceApi.getThematicMapList(page, size, selectedThematicMapId, keyword, areasID, subCategoryID, mBusinessSorting, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                GAUtils.trackApiLog(mContext, "ThematicMapApi", e);
            }

            @Override
            public void onFinish() {
                hideLoadingView();
            }

            @Override
            @SuppressLint("StringFormatInvalid")
            public void onResponse(JSONObject response) {
                MyLog.e("response", "===========" + response);
                if (response.optBoolean("success", false)) {
                    List<ThematicMap> thematicMaps_ = ThematicMap.decoding(response.optJSONArray("thematicMaps"), CustomApplication.getLocation());
                    selectedTab = true;
                    if (thematicMaps.size() == 0) {
                        thematicMaps.addAll(thematicMaps_);
                        updateThematicMapView(thematicMaps);
                    } else {
                        thematicMaps.clear();
                        thematicMaps.addAll(thematicMaps_);
                        for (int i = 0; i < thematicMaps_.size(); i++) {
                            if (thematicMaps_.get(i).id == selectedThematicMapId) {
                                totalElements = thematicMaps_.get(i).totalElements;
                                thematic_tv_count.setText(getString(R.string.results_total,String.valueOf(totalElements)));
                                onSelectedThematicMap(false, thematicMaps_.get(i));
                            }
                        }
                    }
                    if (Menustatus) {
                        Menustatus = false;
                        initDropDownMenu();
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.thematic_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_web is handled here. It opens the web view only when currentWebsite is not
        // empty, and other items go to the base class.
        if (item.getItemId() != R.id.action_web) {
            return super.onOptionsItemSelected(item);
        }
        if (!TextUtils.isEmpty(currentWebsite)) {
            IntentBuilder.startWebViewActivity(mContext, currentWebsiteTitle, currentWebsite);
        }
        return true;
    }

    private void updateMenuItem(Menu menu, int itemId, boolean visible) {
        // An item ID that is not in the menu is ignored.
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add() {
        // Opens the search layer with the history list visible.
        map_key_layout.setVisibility(View.VISIBLE);
        key_listview.setVisibility(View.VISIBLE);
        showKeyHistory();
    }

    private void showKeyHistory() {
        // The clear-record row is appended only when history exists, so an empty history shows an
        // empty list; the list is always marked as history.
        List<String> key_s = mThematicMapKeyworkDao.getKeywords();
        if (!key_s.isEmpty()) {
            key_s.add(getString(R.string.search_clear_record));
        }
        onKeyListDataSetChanged(key_s, true);
    }

    @OnClick(R.id.nav_iv_more)
    public void nav_iv_more() {
        // Closes marker windows and panels first, then switches the list panel between its
        // anchored and collapsed states.
        isrulerView = true;
        isShowRulerView();
        hideMarkerInfoWindow();
        hideBottomPanel();

        if(selectList) {
            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }else{
            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        }


    }

    /**
     * Shows or hides the tab strip and refills its adapter. The adapter, layout manager and item
     * spacing are created only on the first call or after mAdapter has been set to null. When the
     * map has loaded and no selection has happened yet, it triggers initThematicMap, which
     * refreshes the tabs through onSelectedThematicMap; otherwise it only notifies the adapter.
     */
    private void updateThematicMapView(List<ThematicMap> thematicMaps) {
        if (thematicMaps.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        if (mAdapter == null) {
            mData = new ArrayList<>();
            mAdapter = new CustomRecyclerAdapter<ThematicMap>(mContext, R.layout.thematic_map_tab, (ArrayList<ThematicMap>) mData) {
                @Override
                public void convert(RecyclerViewHolder holder, int position, ThematicMap thematicMap) {
                    TextView nameTextView = holder.getView(R.id.name_textview);
                    nameTextView.setText(thematicMap.name);
                    // The tab whose ID equals selectedThematicMapId gets the highlighted
                    // background; all other tabs are transparent.
                    nameTextView.setBackgroundResource(thematicMap.id == selectedThematicMapId
                            ? R.drawable.thematicmap_style : R.drawable.transparent_bg);
                }
            };
            mAdapter.setOnItemClickListener(new CustomRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerViewHolder holder, final int position) {
                    // A tap is ignored while a previous selection is still being applied. Without
                    // a cached map list it resets the view and reloads for the tapped ID. With a
                    // cache, the first tap rebuilds the tab adapter from the cached list and posts
                    // the selection to handler_select so that it runs after the rebuild; later
                    // taps select directly.
                    if (selectedTab) {
                        selectedTab = false;
                        final ThematicMap selectedThematicMap = mAdapter.getItem(position);
                        // Routes are redrawn as soon as the tab is tapped, before any businesses
                        // arrive.
                        addPolyline(selectedThematicMap);
                        if (selectedThematicMap != null) {
                            //选中滚动所有map清空events列表
                            events.clear();
                            if (CustomApplication.getInstance().getThematicMaps() == null) {
                                selectedThematicMapId = selectedThematicMap.id;
                                ClearView();
                                keyword = "";
                                loadNetworkData(page_, 20, false);
                            } else {
                                if (all == 1) {
                                    all = 2;
                                    mAdapter = null;
                                    selectedThematicMapId = selectedThematicMap.id;
                                    updateThematicMapView(CustomApplication.getInstance().getThematicMaps());
                                    index = 1;
                                    // The message's what field carries the tapped position, and
                                    // handler_select reads the item at that position from the
                                    // rebuilt adapter.
                                    handler_select.sendEmptyMessage(position);
                                } else {
                                    index = 1;
                                    onSelectedThematicMap(false, selectedThematicMap);
                                }
                            }
                        }
                    }
                }
            });

            // The first tab gets twice the gap on its left and the last tab twice the gap on its
            // right; middle tabs get one gap on each side. With a 10 px gap, three tabs are spaced
            // 20|10, 10|10 and 10|20.
            final int space = DensityUtils.dip2px(mContext, 5);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int pos = parent.getChildAdapterPosition(view);

                    if (pos == 0) {
                        outRect.left = space * 2;
                        outRect.right = space;
                    } else if (pos == mAdapter.getItemCount() - 1) {
                        outRect.left = space;
                        outRect.right = space * 2;
                    } else {
                        outRect.left = space;
                        outRect.right = space;
                    }
                }
            });

            mRecyclerView.setAdapter(mAdapter);

        }

        mData.clear();
        mData.addAll(thematicMaps);


        if (mapLoaded && !updatedMap && !mData.isEmpty()) {
            initThematicMap();
        } else {
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Runs the first selection once the map has loaded and data exists; updatedMap keeps it from
     * running twice. It defaults to the first map and switches to the map matching a non-zero
     * selectedThematicMapId, which also sets the result count and draws that map's routes. If no
     * map matches, the first map is used without routes. fromInit true makes updateMap clear the
     * map and fit all markers.
     */
    private void initThematicMap() {
        if (mData == null) {
            return;
        }
        synchronized (mData) {
            if (!updatedMap && !mData.isEmpty()) {
                ThematicMap selectedThematicMap = mData.get(0);
                if (selectedThematicMapId != 0) {
                    for (ThematicMap thematicMap : mData) {
                        if (thematicMap.id == selectedThematicMapId) {
                            selectedThematicMap = thematicMap;
                            totalElements = selectedThematicMap.totalElements;
                            thematic_tv_count.setText(getString(R.string.results_total,String.valueOf(totalElements)));
                            addPolyline(selectedThematicMap);
                            break;
                        }
                    }
                }
                onSelectedThematicMap(true, selectedThematicMap);
            }
        }
    }

    /**
     * Removes the previous map's overlays, then draws each route that has points twice. The first
     * drawing is a polyline in the route's color and width, dashed when broder is set. The second
     * is a polygon over the same points with the same stroke, filled only when isFill is set, with
     * transparentColor taking precedence over fillColor; otherwise its fill is fully transparent.
     * Color.parseColor throws on a string it cannot parse.
     */
    public void addPolyline(ThematicMap selectedThematicMap) {

        if(lines.size()>0){
            for(int b=0;b<lines.size();b++){
                lines.get(b).remove();
            }
        }
        if(Polygons.size()>0){
            for(int c=0;c<Polygons.size();c++){
                Polygons.get(c).remove();
            }
        }

        Polyline polyline;
        if (selectedThematicMap!=null && selectedThematicMap.mapRouteViews.size() > 0) {
            MyLog.e("路线", "=========" + selectedThematicMap.mapRouteViews.size());
            for (int i = 0; i < selectedThematicMap.mapRouteViews.size(); i++) {
                int size = selectedThematicMap.mapRouteViews.get(i).size;
                boolean dotted = selectedThematicMap.mapRouteViews.get(i).broder;
                // Route colors may arrive without a leading #, which is added before parsing, so
                // ff0000 becomes #ff0000. When no color is given, the default shown here is used.
                String color = "#1097f6";
                if (!TextUtils.isEmpty(selectedThematicMap.mapRouteViews.get(i).color)) {
                    color = selectedThematicMap.mapRouteViews.get(i).color;
                    if (color.indexOf("#") == -1) {
                        color = "#" + color;
                    }
                    MyLog.e("color", "=========" + color);
                }
                if (selectedThematicMap.mapRouteViews.get(i).route.size() > 0) {
                    MyLog.e("route", "=========" + selectedThematicMap.mapRouteViews.get(i).route.size());
                    polyline = aMap.addPolyline(new PolylineOptions().addAll(selectedThematicMap.mapRouteViews.get(i).route).width(size).color(Color.parseColor(color)).setDottedLine(dotted));
                    lines.add(polyline);
                    String fillColor = "#1097f6";
                    Polygon polygon;
                    if (selectedThematicMap.mapRouteViews.get(i).isFill) {
                        MyLog.e("isFill", "=========" + selectedThematicMap.mapRouteViews.get(i).isFill);
                        MyLog.e("transparent", "=========" + selectedThematicMap.mapRouteViews.get(i).transparentColor);
                        MyLog.e("fillColor", "=========" + selectedThematicMap.mapRouteViews.get(i).fillColor);
                        if (!TextUtils.isEmpty(selectedThematicMap.mapRouteViews.get(i).fillColor)) {
                            fillColor = selectedThematicMap.mapRouteViews.get(i).fillColor;
                        }
                        if (!TextUtils.isEmpty(selectedThematicMap.mapRouteViews.get(i).transparentColor)) {
                            fillColor = selectedThematicMap.mapRouteViews.get(i).transparentColor;
                        }
                        if (fillColor.indexOf("#") == -1) {
                            fillColor = "#" + fillColor;
                        }
                        MyLog.e("fillColor", "=====222====" + fillColor);
                        polygon = aMap.addPolygon(new PolygonOptions().addAll(selectedThematicMap.mapRouteViews.get(i).route).fillColor(Color.parseColor(fillColor)).strokeColor(Color.parseColor(color)).strokeWidth(size));
                    } else {
                        fillColor = "#00000000";
                        polygon = aMap.addPolygon(new PolygonOptions().addAll(selectedThematicMap.mapRouteViews.get(i).route).fillColor(Color.parseColor(fillColor)).strokeColor(Color.parseColor(color)).strokeWidth(size));
                    }
                    Polygons.add(polygon);

                }
            }
        }
    }
    private Handler handler = new Handler() {
        // Each message advances page_ and requests that page of the map list without the loading
        // view.
        @Override
        public void handleMessage(Message msg) {
            page_++;
            loadNetworkData(page_, 20, false);
        }

    };
    private Handler handler_select = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            onSelectedThematicMap(false, mAdapter.getItem(msg.what));
        }
    };

    /**
     * Applies a selected map to the map view and the list. When totalElements is above 1000 and
     * the map already holds more than 1000 businesses, they are drawn as clusters. Above 1000 with
     * fewer businesses, the whole set is requested as one page of totalElements, and that response
     * can reselect the map. At 1000 or below, or with no business list, any cluster overlay is
     * destroyed and updateMap draws individual markers. Finally the camera centers on the first
     * business if it has a location.
     */
    private void onSelectedThematicMap(boolean fromInit, ThematicMap selectedThematicMap) {
        selectedThematicMapId = selectedThematicMap.id;
        currentWebsiteTitle = selectedThematicMap.name;
        selectedTab = true;
        updatedMap = true;

        if (selectedThematicMap.businesses != null) {
            //大于1000个点变成大图
            if( totalElements>1000) {
                if (selectedThematicMap.businesses.size() > 1000) {
                    clearMap();
                    if (selectedThematicMap.businesses != null) {
                        List<ClusterItem> items = new ArrayList<ClusterItem>();
                        // 添加所有的聚合点
                        for (Business business : selectedThematicMap.businesses) {
                            // In the cluster path, businesses without their own marker icon take
                            // the map's icon in markerIconUrl.
                            if (TextUtils.isEmpty(business.markerIconUrl)) {
                                business.markerIconUrl = selectedThematicMap.icon;
                            }
                            // In the cluster path a business without a location gets no cluster
                            // item.
                            if (business.location == null) {
                                continue;
                            }
                            LatLng latLng = new LatLng(business.location.latitude, business.location.longitude, false);
                            RegionItem item = new RegionItem(latLng, business, String.valueOf(business.id), business.markerIconUrl, business.signName, BitmapDescriptorFactory.fromView(null));
                            items.add(item);
                        }
                        // The radius in dp is converted to pixels for this screen's density, and
                        // the overlay reports taps back to onClick.
                        mClusterOverlay = new ClusterOverlay(aMap, items, dp2px(getApplicationContext(), clusterRadius), getApplicationContext());
                        mClusterOverlay.setOnClusterClickListener(this);
                        // Zoom levels 10 to 19 are applied as given and 0 is treated as 14; any
                        // other value leaves the zoom unchanged. updateMap uses the same mapping.
                        switch (selectedThematicMap.zoom) {
                            case 10:
                                aMap.animateCamera(CameraUpdateFactory.zoomTo(10.0f));
                                break;
                            case 11:
                                aMap.animateCamera(CameraUpdateFactory.zoomTo(11.0f));
                                break;
                            case 12:
                                aMap.animateCamera(CameraUpdateFactory.zoomTo(12.0f));
                                break;
                            case 13:
                                aMap.animateCamera(CameraUpdateFactory.zoomTo(13.0f));
                                break;
                            case 0:
                            case 14:
                                aMap.animateCamera(CameraUpdateFactory.zoomTo(14.0f));
                                break;
                            case 15:
                                aMap.animateCamera(CameraUpdateFactory.zoomTo(15.0f));
                                break;
                            case 16:
                                aMap.animateCamera(CameraUpdateFactory.zoomTo(16.0f));
                                break;
                            case 17:
                                aMap.animateCamera(CameraUpdateFactory.zoomTo(17.0f));
                                break;
                            case 18:
                                aMap.animateCamera(CameraUpdateFactory.zoomTo(18.0f));
                                break;
                            case 19:
                                aMap.animateCamera(CameraUpdateFactory.zoomTo(19.0f));
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    page_=0;
                    // With totalElements 1500 and only 20 businesses loaded, this requests page 0
                    // with size 1500, so the next response can carry enough businesses for the
                    // cluster path.
                    loadNetworkData(0, totalElements, true);
                }
                // In cluster mode the list is seeded with the first 20 businesses only when events
                // is empty and at least 20 are present; paging adds the rest.
                if (events.size() == 0) {
                    if (selectedThematicMap.businesses.size() >= 20) {
                        for (int j = 0; j < 20; j++) {
                            events.add(selectedThematicMap.businesses.get(j));
                        }
                    }
                    mThematicMapAdapter = new ThematicMapAdapter(this, events);
                    LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
                    mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycler_content.setLayoutManager(mLinearLayoutManager);
                    recycler_content.setAdapter(mThematicMapAdapter);
                    initContentClick();
                }
            }else{
                if( mClusterOverlay!=null){
                    mClusterOverlay.onDestroy();
                    mClusterOverlay = null;
                }
                updateMap(fromInit, selectedThematicMap);
            }
        } else {
            if( mClusterOverlay!=null){
                mClusterOverlay.onDestroy();
                mClusterOverlay = null;
            }
            updateMap(fromInit, selectedThematicMap);
        }
        // The tab strip is refreshed so that the highlight follows the new selectedThematicMapId.
        mAdapter.notifyDataSetChanged();

        if(selectedThematicMap.businesses!=null && selectedThematicMap.businesses.size()>0 ) {
            if (selectedThematicMap.businesses.get(0).location != null) {
                LatLonPoint llPoint = new LatLonPoint(selectedThematicMap.businesses.get(0).location.latitude, selectedThematicMap.businesses.get(0).location.longitude);
                // The camera jumps to the first business at zoom 14. After 300 ms it scrolls so
                // that point sits in the middle of the map area above the panel. With a map bottom
                // of 1600 and a slide offset of 0.45, target is 880 and the scroll is 800 - 440 =
                // 360 px.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.convertToLatLng(llPoint), 14));
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        float target = mMapView.getBottom() * (1 - mSlidingUpPanelLayout.getSlideOffset());
                        float offset = (float) (mMapView.getBottom() / 2) - target / 2;
                        aMap.animateCamera(CameraUpdateFactory.scrollBy(0, offset));
                    }
                }, 300);
            }
        }
        GAUtils.trackTourMap(selectedThematicMap.name);
    }

    /**
     * Rounds dp to the nearest pixel: 40 dp at density 3 gives (int)(120 + 0.5) = 120.
     */
    public int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * A cluster whose ID is not "1" is handled like a single business marker. The list collapses,
     * map-tap closing is enabled, the marker's object is replaced by the cluster's business, and
     * its panel opens. A cluster with ID "1" instead moves the camera to the bounds of all its
     * items with a padding of 16.
     */
    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItems) {
        Cluster cluster = (Cluster) marker.getObject() ;
        if( !cluster.getID().equals("1") ){
            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            aMap.setOnMapClickListener(mMapClickListener);
            aMap.setOnPOIClickListener(null);
            // Replacing the object lets showBottomPanel and changedMarker_ read a Business from
            // the marker.
            marker.setObject(cluster.getBusiness());
            showBottomPanel(marker,false);
        }else {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (ClusterItem clusterItem : clusterItems) {
                builder.include(clusterItem.getPosition());
            }
            LatLngBounds latLngBounds = builder.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 16));
        }
    }


    /**
     * Draws individual markers for a map, replacing the marker click handler on every call.
     * Existing markers are cleared when animateForAllMarker is true, when all is 2, or when index
     * is 1; the last two cases also reset markerManager.index. Markers are added only for
     * businesses with a valid location. When animating, the camera then fits all markers and
     * applies the map's zoom; otherwise only index 1 applies the zoom. An empty events list is
     * filled with every business of the map.
     */
    private void updateMap(boolean animateForAllMarker, ThematicMap selectedThematicMap) {

        // Tapping a marker collapses the list, enables closing by map tap and disables POI taps.
        // It returns showBottomPanel's result, which decides whether the tap counts as handled.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                aMap.setOnMapClickListener(mMapClickListener);
                aMap.setOnPOIClickListener(null);
                return showBottomPanel(marker,false);
            }
        });

        if (!animateForAllMarker) {
            if (all == 2) {
                if (markerManager != null) {
                    markerManager.index = 0;
                }
                clearMap();
            }
        } else {
            clearMap();
        }
        if (index == 1) {
            if (markerManager != null) {
                markerManager.index = 0;
            }
            clearMap();
        }

        if (selectedThematicMap.businesses != null) {
            if (markerManager != null && markerManager.markerOptionsList != null) {
                markerManager.markerOptionsList.clear();
            }
            for (Business business : selectedThematicMap.businesses) {
                // Here a business without its own marker icon URL gets the map's icon in its icon
                // field, not in markerIconUrl as in the cluster path.
                if (TextUtils.isEmpty(business.markerIconUrl)) {
                    business.icon = selectedThematicMap.icon;
                }
                if( business.location!=null && business.location.validPoint() ){
                    addMarker(business.signName, business, business.location.latitude, business.location.longitude, business.markerIconUrl, selectedThematicMap.id);
                }
            }
            resetMarks();
            if (animateForAllMarker) {
                animateCameraForAllMarker();
                switch (selectedThematicMap.zoom) {
                    case 10:
                        aMap.animateCamera(CameraUpdateFactory.zoomTo(10.0f));
                        break;
                    case 11:
                        aMap.animateCamera(CameraUpdateFactory.zoomTo(11.0f));
                        break;
                    case 12:
                        aMap.animateCamera(CameraUpdateFactory.zoomTo(12.0f));
                        break;
                    case 13:
                        aMap.animateCamera(CameraUpdateFactory.zoomTo(13.0f));
                        break;
                    case 0:
                    case 14:
                        aMap.animateCamera(CameraUpdateFactory.zoomTo(14.0f));
                        break;
                    case 15:
                        aMap.animateCamera(CameraUpdateFactory.zoomTo(15.0f));
                        break;
                    case 16:
                        aMap.animateCamera(CameraUpdateFactory.zoomTo(16.0f));
                        break;
                    case 17:
                        aMap.animateCamera(CameraUpdateFactory.zoomTo(17.0f));
                        break;
                    case 18:
                        aMap.animateCamera(CameraUpdateFactory.zoomTo(18.0f));
                        break;
                    case 19:
                        aMap.animateCamera(CameraUpdateFactory.zoomTo(19.0f));
                        break;
                    default:
                        break;
                }
            } else {
                if (index == 1) {
                    switch (selectedThematicMap.zoom) {
                        case 10:
                            aMap.animateCamera(CameraUpdateFactory.zoomTo(10.0f));
                            break;
                        case 11:
                            aMap.animateCamera(CameraUpdateFactory.zoomTo(11.0f));
                            break;
                        case 12:
                            aMap.animateCamera(CameraUpdateFactory.zoomTo(12.0f));
                            break;
                        case 13:
                            aMap.animateCamera(CameraUpdateFactory.zoomTo(13.0f));
                            break;
                        case 0:
                        case 14:
                            aMap.animateCamera(CameraUpdateFactory.zoomTo(14.0f));
                            break;
                        case 15:
                            aMap.animateCamera(CameraUpdateFactory.zoomTo(15.0f));
                            break;
                        case 16:
                            aMap.animateCamera(CameraUpdateFactory.zoomTo(16.0f));
                            break;
                        case 17:
                            aMap.animateCamera(CameraUpdateFactory.zoomTo(17.0f));
                            break;
                        case 18:
                            aMap.animateCamera(CameraUpdateFactory.zoomTo(18.0f));
                            break;
                        case 19:
                            aMap.animateCamera(CameraUpdateFactory.zoomTo(19.0f));
                            break;
                        default:
                            break;
                    }


                }
            }
        }
        // Unlike the cluster path, this fills an empty list with all of the map's businesses.
        if (events.size() == 0) {
            if (selectedThematicMap.businesses != null) {
                events.addAll(selectedThematicMap.businesses);
                mThematicMapAdapter = new ThematicMapAdapter(this, events);
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recycler_content.setLayoutManager(mLinearLayoutManager);
                recycler_content.setAdapter(mThematicMapAdapter);
                initContentClick();
            }
        }
    }

    /**
     * Wires list rows to the map. A tap on the row that is already highlighted is ignored.
     * Otherwise the highlight moves, open panels and the ruler close, and a business with a valid
     * location centers the camera at zoom 15. The matching marker, found by business ID among the
     * cluster markers or the marker manager's current markers, then gets its info window through
     * showBottomPanel with fromContent_list true, so no business panel opens.
     */
    private void initContentClick() {
        mThematicMapAdapter.setOnItemClickLitener(new PromotionAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                if( selectedPos == position){
                    return;
                }
                Business business = events.get(position);
                business.selection = true;
                if(selectedPos!=-1) {
                    Business business_ = events.get(selectedPos);
                    if( business_!=null ){
                        business_.selection = false;
                        // Both the old row and the new row are notified, so only those two rows
                        // rebind.
                        mThematicMapAdapter.notifyItemChanged(selectedPos);
                    }
                }
                selectedPos = position;
                mThematicMapAdapter.notifyItemChanged(selectedPos);

                //隐藏点击事件
                hideMarkerInfoWindow();
                hideBottomPanel();
                isrulerView = false;
                hideRulerView();
                if( business.location!=null && business.location.validPoint()) {
                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(business.location.latitude, business.location.longitude), 15));//移动到当前坐标

                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            float target = mMapView.getBottom() * (1 - mSlidingUpPanelLayout.getSlideOffset());
                            float offset = (float) (mMapView.getBottom() / 2) - target / 2;
                            aMap.animateCamera(CameraUpdateFactory.scrollBy(0, offset));
                        }
                    }, 300);
                    // In cluster mode with no overlay, the method returns after the camera move.
                    if( totalElements>1000) {
                        if (mClusterOverlay == null) {
                            return;
                        }
                        for (Marker marker : mClusterOverlay.mAddMarkers) {
                            if (marker.getObject() instanceof Business && ((Business) marker.getObject()).id == business.id) {
                                aMap.animateCamera(CameraUpdateFactory.zoomTo(15.0f));
                                showBottomPanel(marker, true);
                            }
                        }
                    }else{
                        for (Marker marker : markerManager.currentMarkers) {
                            if (marker.getObject() instanceof Business && ((Business)marker.getObject()).id == business.id) {
                                aMap.animateCamera(CameraUpdateFactory.zoomTo(15.0f));
                                showBottomPanel(marker, true);
                            }
                        }
                    }
                }
            }
        });

        // The second row action opens the business detail screen for that row.
        mThematicMapAdapter.setOnItemClickLitener_gps(new PromotionAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                IntentBuilder.startBusinessDetailActivity(mContext, new ResourceBundle(events.get(position)));
                GAUtils.trackClickListBusiness(events.get(position).signName);
            }
        });
    }

    /**
     * Requests one suggestion page for the keyword, using the current map and filters. Rows of the
     * selected map are appended, marked with ViewType 1, and shown in the suggestion adapter,
     * which is reused when present. The row listeners are set again on each response that yields
     * rows.
     */
    private void getSearchSuggest(String keyword) {

        DataStatus = 1;

        mResourceApi.getThematicMapList(page_suggest, 20, selectedThematicMapId, keyword,areasID, subCategoryID, mBusinessSorting, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                DataStatus = 0;
                GAUtils.trackApiLog(mContext, "ThematicMapApi", e);
            }

            @Override
            public void onResponse(JSONObject response) {

                // Replacing the list on page 0 drops rows from a previous keyword before the new
                // ones are added, and the adapter is pointed at the new list.
                if (page_suggest == 0) {
                    events_Suggest = new ArrayList<Business>();
                    if (mThematicMapSuggestAdapter != null) {
                        mThematicMapSuggestAdapter.initDatas(events_Suggest);
                    }
                }

                MyLog.e("thematicMaps", "===========" + response);
                boolean success = response.optBoolean("success", false);
                // DataStatus is released whether or not the response reports success.
                DataStatus = 0;
                if (success) {
                    List<ThematicMap> thematicMaps = ThematicMap.decoding(response.optJSONArray("thematicMaps"), CustomApplication.getLocation());

                    if (thematicMaps.size() > 0) {
                        for (int i = 0; i < thematicMaps.size(); i++) {
                            if (thematicMaps.get(i).id == selectedThematicMapId) {
                                totalElements_Suggest = thematicMaps.get(i).totalElements;
                                if( thematicMaps.get(i).businesses!=null && !thematicMaps.get(i).businesses.isEmpty() && thematicMaps.get(i).businesses.size()>0 ) {
                                    events_Suggest.addAll(thematicMaps.get(i).businesses);
                                }
                            }
                        }

                        if (events_Suggest.size() > 0) {

                            for (int i = 0; i < events_Suggest.size(); i++) {
                                Business business = events_Suggest.get(i);
                                business.ViewType = 1;
                                events_Suggest.set(i, business);
                            }

                            if( mThematicMapSuggestAdapter!=null ) {
                                mThematicMapSuggestAdapter.initDatas(events_Suggest);
                            }else{
                                mThematicMapSuggestAdapter = new ThematicMapAdapter(ThematicMapActivity.this, events_Suggest);
                                map_sug_content.setAdapter(mThematicMapSuggestAdapter);
                            }

                            mThematicMapSuggestAdapter.setOnItemClickLitener(new PromotionAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    map_key_layout.setVisibility(View.GONE);
                                    KeyBoardUtils.hideSoftInput(ThematicMapActivity.this, map_keyword_edt);

                                    // A suggestion tap closes the search layer and puts a marker
                                    // at the business when it has a location. After 300 ms it
                                    // centers the view above the panel and collapses the list; the
                                    // business panel opens in either case.
                                    Business business = events_Suggest.get(position);

                                    // A marker is added and the camera moved only when the
                                    // suggestion has a location.
                                    if (business.location != null) {
                                        addMarker(business.signName, business, business.location.latitude, business.location.longitude, business.markerIconUrl, selectedThematicMapId);
                                        resetMarks();
                                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(business.location.latitude, business.location.longitude), 15));//移动到当前坐标
                                    }
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            float target = mMapView.getBottom() * (1 - mSlidingUpPanelLayout.getSlideOffset());
                                            float offset = (float) (mMapView.getBottom() / 2) - target / 2;
                                            aMap.animateCamera(CameraUpdateFactory.scrollBy(0, offset));
                                            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                                        }
                                    }, 300);

                                    showBusinessPanel(business);
                                    GAUtils.trackClickListBusiness(business.signName);

                                }
                            });
                            mThematicMapSuggestAdapter.setOnItemClickLitener_gps(new PromotionAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    IntentBuilder.startBusinessDetailActivity(mContext, new ResourceBundle(events_Suggest.get(position)));
                                    GAUtils.trackClickListBusiness(events_Suggest.get(position).signName);
                                }
                            });
                        }
                    }

                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
                map_key_progress.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Resets the search and filter state shared by the requests: sorting, area and category
     * filters, page and page_, the list and its highlight, the dropdown, marker windows and
     * panels. Setting Menustatus to true makes the next response rebuild the dropdown. Setting
     * selectedTab to false blocks tab taps until a response enables them again.
     */
    public void ClearView(){
        titleTextview.setVisibility(View.VISIBLE);
        thematic_keyword_edt.setVisibility(View.GONE);
        showVisibilityClear(false);
        index = 1;
        mBusinessSorting = new BusinessMapSorting();
        areasID = null;
        subCategoryID = null;
        events.clear();
        if (mThematicMapAdapter != null) {
            mThematicMapAdapter.initDatas(events);
        }
        mDropDownMenu.closeMenu();
        selectedTab = false;
        Menustatus = true;
        selectedPos = -1;
        page = 0;
        page_ = 0;
        hideMarkerInfoWindow();
        hideBottomPanel();
    }

    private void initViewData(int page, int size, boolean loadmore) {
        // DataStatus stays 1 while this request runs and goes back to 0 on a successful
        // response or an error. Scroll paging waits for 0.
        DataStatus = 1;
        mResourceApi.getThematicMapList(page, size, selectedThematicMapId, keyword, areasID, subCategoryID, mBusinessSorting, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                DataStatus = 0;
                GAUtils.trackApiLog(mContext, "ThematicMapApi", e);
            }

            @Override
            public void onResponse(JSONObject response) {
                // For the selected map with results, businesses are appended to events before
                // onSelectedThematicMap runs, so the empty-events checks there and in updateMap
                // leave the list alone, and index 0 keeps updateMap from zooming again. A
                // load-more response gives the grown list to the existing adapter, while a first
                // page installs a new one. No results clear the map and show the empty view with
                // the list collapsed.
                if (response.optBoolean("success", false)) {

                    List<ThematicMap> thematicMaps = ThematicMap.decoding(response.optJSONArray("thematicMaps"), CustomApplication.getLocation());
                    DataStatus = 0;
                    if (thematicMaps.size() > 0) {

                        for (int i = 0; i < thematicMaps.size(); i++) {

                            if (thematicMaps.get(i).id == selectedThematicMapId) {
                                totalElements = thematicMaps.get(i).totalElements;
                                thematic_tv_count.setText(getString(R.string.results_total,String.valueOf(totalElements)));
                                if (totalElements > 0) {
                                    thematic_rl_content.setVisibility(View.VISIBLE);
                                    thematic_rl_.setVisibility(View.GONE);
                                    events.addAll(thematicMaps.get(i).businesses);
                                    index = 0;
                                    onSelectedThematicMap(false, thematicMaps.get(i));
                                    if (loadmore) {
                                        if( mThematicMapAdapter!=null ) {
                                            mThematicMapAdapter.initDatas(events);
                                        }else{
                                            mThematicMapAdapter = new ThematicMapAdapter(ThematicMapActivity.this, events);
                                            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(ThematicMapActivity.this);
                                            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                            recycler_content.setLayoutManager(mLinearLayoutManager);
                                            recycler_content.setAdapter(mThematicMapAdapter);
                                        }
                                    } else {
                                        mThematicMapAdapter = new ThematicMapAdapter(ThematicMapActivity.this, events);
                                        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(ThematicMapActivity.this);
                                        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                        recycler_content.setLayoutManager(mLinearLayoutManager);
                                        recycler_content.setAdapter(mThematicMapAdapter);
                                    }
                                    initContentClick();
                                } else {
                                    clearMap();
                                    thematic_rl_content.setVisibility(View.GONE);
                                    thematic_rl_.setVisibility(View.VISIBLE);
                                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                                }
                            }
                        }
                    } else {
                        clearMap();
                        thematic_rl_content.setVisibility(View.GONE);
                        thematic_rl_.setVisibility(View.VISIBLE);
                        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
                thematic_rl_progress.setVisibility(View.GONE);
            }
        });


    }


    /**
     * Both panels are always hidden: each result is stored first, so a short-circuit OR cannot
     * skip the second call. The method returns true when either panel was removed.
     */
    private boolean hideBottomPanel() {
        boolean result = hideBusinessPanel();
        boolean result1 = hideStationPanel();
        return result || result1;
    }


    /**
     * Opens the panel that fits the marker's object. For a Business it hides station panels, opens
     * the business panel unless the tap came from the list, highlights the marker, scrolls the
     * camera, shows the info window and returns true. Station types open the station panel and
     * return false; a ShuttleStation is only shown when it has routes. A marker without an object
     * returns false and changes nothing.
     */
    private boolean showBottomPanel(final Marker clickedMarker, boolean fromContent_list) {
        final Object object = clickedMarker.getObject();
        if (object == null) {
            return false;
        }
        this.clickedMarker = clickedMarker;
        showMarkerWindow = true;
        if (object instanceof Business) {
            final Business business = (Business) object;
            hideStationPanel();

            if(!fromContent_list) {
                showBusinessPanel(business);
            }

            // Cluster markers are highlighted with clickMarker_ when totalElements is above 1000;
            // otherwise the base class clickMarker is used.
            boolean result = totalElements>1000?clickMarker_(clickedMarker, false):clickMarker(clickedMarker, false);

            if ( result ) {
                // The camera scrolls so the marker lands at the horizontal center and at 65% of
                // the height left above the panel. With a map bottom of 1600, a panel of 400, a
                // right edge of 1080 and the marker at (300, 900): target is 1200, offsetX is 300
                // - 540 = -240 and offsetY is 900 - 780 = 120.
                float target = mMapView.getBottom() - getBottomPanelHeight();
                Point point = aMap.getProjection().toScreenLocation(clickedMarker.getPosition());
                float offsetX = point.x - mMapView.getRight() / 2;
                float offsetY = point.y - target * 0.65f;
                aMap.animateCamera(CameraUpdateFactory.scrollBy(offsetX, offsetY));
                clickedMarker.setInfoWindowEnable(true);
                clickedMarker.showInfoWindow();
            }
            return true;
        } else if (object instanceof BusStation) {
            hideBusinessPanel();
            showStationPanel();
            BusStation station = (BusStation) object;
            mStationBottomPanel.show(station, clickedMarker);
        } else if (object instanceof ShuttleStation) {
            hideBusinessPanel();
            showStationPanel();
            ShuttleStation station = (ShuttleStation) object;
            if (station.routes != null) {
                mStationBottomPanel.show(station, clickedMarker);
            }
        } else if (object instanceof CarPark) {
            hideBusinessPanel();
            showStationPanel();
            CarPark station = (CarPark) object;
            mStationBottomPanel.show(station, clickedMarker);
        } else if (object instanceof TaxiStation) {
            hideBusinessPanel();
            showStationPanel();
            TaxiStation station = (TaxiStation) object;
            mStationBottomPanel.show(station, clickedMarker);
        }
        return false;
    }

    /**
     * Measures the bottom container with no size limits to get its natural height, which works
     * even before it has been laid out.
     */
    private int getBottomPanelHeight() {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBottomLayout.measure(widthMeasureSpec, heightMeasureSpec);
        return mBottomLayout.getMeasuredHeight();
    }

    /**
     * Undoes the listener swap from the marker click: map taps stop closing panels, and POI taps
     * work again.
     */
    private void hideMarkerInfoWindow() {
        if (aMap != null) {
            aMap.setOnMapClickListener(null);
            aMap.setOnPOIClickListener(mPoiClickListener);
        }
        if (clickedMarker != null) {
            clickedMarker.hideInfoWindow();
        }
        showMarkerWindow = false;
    }

    /**
     * The left layout and the marker highlight are always reset, even when no business panel
     * exists; the return value says whether a panel was removed.
     */
    private boolean hideBusinessPanel() {
        updateLeftLayout(true);

        hideMarker();

        if (mBusinessPanel != null) {
            mBottomLayout.removeAllViews();
            mBusinessPanel = null;
            return true;
        } else {
            return false;
        }
    }

    /**
     * 显示商户详情的下方布局
     */
    private void showBusinessPanel(Business business) {
        // The left layout is adjusted for the panel, and an existing panel is reused and refilled.
        updateLeftLayout(false);

        if (mBusinessPanel == null) {
            mBusinessPanel = new BusinessBottomPanel(mBottomLayout);
        }

        mBusinessPanel.show(business);
    }

    /**
     * A back press first closes an open panel or marker window; only when neither was open does
     * the activity handle back normally. hideBottomPanel runs as part of the test, so the first
     * press already removes any panel.
     */
    @Override
    public void onBackPressed() {
        if (!hideBottomPanel() && !showMarkerWindow) {
            super.onBackPressed();
        } else {
            hideMarkerInfoWindow();
        }
    }

    @Override
    protected void onDestroy() {
        // The keyword DAO is closed and any cluster overlay destroyed. clearMap runs while aMap is
        // still set, and aMap is cleared last.
        super.onDestroy();
        aMap.removecache();
        if (mThematicMapKeyworkDao != null) {
            mThematicMapKeyworkDao.closeDb();
        }
        if (mClusterOverlay != null) {
            mClusterOverlay.onDestroy();
        }
        handler = null;
        clearMap();
        aMap = null;
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_thematic_map);
        supportToolbar();
        setToolbarTitle(getString(R.string.thematic_map));
    }

    @Override
    protected void onReload() {
        // A retry repeats the initial load.
        loadData();
    }

    /**
     * Starts loading. When the located city contains either of the two names listed, the camera
     * moves to the device location at zoom 14 and sorting switches to index 2. With no map ID it
     * first requests the list with ID 0 and takes the first map's ID, then loads that map through
     * loadNetworkData. With an ID it loads directly and shows the loading view.
     */
    private void loadData() {
        if( CustomApplication.getLocation()!=null && !TextUtils.isEmpty(CustomApplication.getLocation().city) ) {
            MyLog.e("city","========="+CustomApplication.getLocation().city);
            if( CustomApplication.getLocation().city.indexOf("澳门") != -1 || CustomApplication.getLocation().city.indexOf("澳門") != -1 ){
                LatLonPoint llPoint = new LatLonPoint(CustomApplication.getLocation().latitude,CustomApplication.getLocation().longitude);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.convertToLatLng(llPoint), 14));
                mBusinessSorting.sortBy = 2;
            }
        }
        if (selectedThematicMapId == 0) {
            showLoadingView();
            mResourceApi.getThematicMapList(page, 20, selectedThematicMapId, keyword, areasID, subCategoryID, mBusinessSorting, new JSONObjectCallback() {
                @Override
                public void onError(Throwable e) {
                    GAUtils.trackApiLog(mContext, "ThematicMapApi", e);
                }

                @Override
                @SuppressLint("StringFormatInvalid")
                public void onResponse(JSONObject response) {
                    MyLog.e("response","=====地图初始化======"+response);
                    // The first map's ID is taken only from a successful response with a non-empty
                    // thematicMaps array.
                    if (response.optBoolean("success", false) && response.optJSONArray("thematicMaps") != null && response.optJSONArray("thematicMaps").length() > 0) {
                        List<ThematicMap> thematicMaps = ThematicMap.decoding(response.optJSONArray("thematicMaps"), CustomApplication.getLocation());
                        selectedTab = true;
                        if (selectedThematicMapId == 0) {
                            selectedThematicMapId = thematicMaps.get(0).id;
                            supportInvalidateOptionsMenu();
                            loadNetworkData(page_, 20, false);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    hideLoadingView();
                }
            });
        } else {
            supportInvalidateOptionsMenu();
            loadNetworkData(page_, 20, true);
        }
    }

    /**
     * Deselects the previous cluster marker before selecting this one; it returns false only for a
     * null marker.
     */
    public boolean clickMarker_(Marker marker, boolean animateCamera) {
        if (marker == null) {
            return false;
        }
        hideMarker_();
        changedMarker_(marker, true, animateCamera);
        return true;
    }

    /**
     * Finds the marker of the previously selected business among the cluster overlay's markers and
     * redraws it unselected. It reads mClusterOverlay without a null check, so it must only run
     * while the overlay is set. It returns true whenever an ID was set, even if no marker matched.
     */
    public boolean hideMarker_() {
        if (selectedBusinessId > 0) {
            for (Marker marker : mClusterOverlay.mAddMarkers) {
                if (marker.getObject() instanceof Business && ((Business) marker.getObject()).id == selectedBusinessId) {
                    changedMarker_(marker, false, false);
                    break;
                }
            }
            return true;
        }
        return false;
    }
    /**
     * Redraws a marker's icon for its business asynchronously: CustomMarkerView builds the icon
     * view, then the marker gets the new icon. A selected marker gets a z-index of listIndex +
     * 1000 so it draws above the others, for example 1005 instead of 5. It also records its
     * business as selected and jumps when animate is true.
     */
    private void changedMarker_(final Marker marker, boolean selection, boolean animate) {
        if( marker==null ){
            return;
        }
        final Business business = (Business) marker.getObject();
        if( business==null ){
            return;
        }
        CustomMarkerView.loadIconView(this, selection, business.markerIconUrl, marker.getTitle(), business.icon, new CustomMarkerView.OnMarkerListener() {

            @Override
            public void onCreatedView(View markerView) {
                marker.setZIndex(selection ? business.listIndex + 1000 : business.listIndex);
                marker.setIcon(BitmapDescriptorFactory.fromView(markerView));
                marker.setObject(business);
                if (selection) {
                    selectedBusinessId = business.id;
                    if (animate) {
                        startJumpAnimation(marker);
                    }
                }
            }
        });
    }

    /**
     * marker跳动动画：先上移70dp，再落回原位
     */
    private void startJumpAnimation(Marker marker) {
        if (marker != null) {
            LatLng latLng = marker.getPosition();
            Point point = aMap.getProjection().toScreenLocation(latLng);
            point.y -= DensityUtils.dip2px(this, 70);
            LatLng target = aMap.getProjection().fromScreenLocation(point);
            Animation animation = new TranslateAnimation(target);
            // The curve rises from 0 to 0.5 at the midpoint and falls back to 0 at the end, so the
            // marker moves toward the target and returns. At input 0.25 it gives 0.5 - 2 × 0.0625
            // = 0.375; at 0.75 it gives 0.5 - √(0.25 × 0.75) ≈ 0.067.
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    if (input <= 0.5) {
                        return (float) (0.5 - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            animation.setDuration(600);
            marker.setAnimation(animation);
            marker.startAnimation();
        }
    }

}
