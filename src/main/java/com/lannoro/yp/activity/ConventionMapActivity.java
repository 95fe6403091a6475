/*
 * Shows a venue floor plan over a Google map, puts booth and promotion markers on it, pins
 * floating detail cards above chosen points, and lets the user search, filter by event or area,
 * and jump to related screens. The booth record comes either from the "item" extra or from
 * getBoothDetail. onMapReady or initDataView then draws the plan image and starts paging booth
 * markers through initViewData. Markers in currentMarkers carry an Event tag whose type picks a
 * plain icon (1) or a logo icon (2). Cards in Views are real child views of the MapView, and
 * initMarker moves them on every camera change. mBoothForm holds the active filter, while
 * DataStatus, SuggestDataStatus and the page counters hold off overlapping list and search
 * requests.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.ar.core.ArCoreApk;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ConventionAdapter;
import com.lannoro.yp.adapter.EventListdapter;
import com.lannoro.yp.adapter.StrategyAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dao.ConventionKeyworkDao;
import com.lannoro.yp.dialog.SharePopupWindow;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.map.util.SensorEventHelper;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.model.BoothForm;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Event;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;
import com.lannoro.yp.zxing.activity.CaptureActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONObject;

/**
 * Receives map-ready, marker-click and info-window-click callbacks from the map. onMapReady must
 * run before anything touches mMap, and onInfoWindowClick does nothing.
 */
public class ConventionMapActivity extends CustomActivity implements
        OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

    /**
     * Built in initViews. Work from the search executor and the location Timer thread is posted
     * here as messages SUGGEST_WHAT, 102 (next booth page) and 103 (location timeout). Views are
     * therefore only touched where this handler runs. A message sent before initViews has built it
     * would dereference null.
     */
    private Handler mHandler;
    /**
     * Message code for a debounced search; message.obj carries the keyword, and the handler resets
     * page to 0 before searching.
     */
    private static final int SUGGEST_WHAT = 101;

    /**
     * Hosts the map and is also the parent ViewGroup of the floating cards. Every lifecycle call
     * from onCreate through onDestroy must be forwarded to it, as the overrides below do, or the
     * map stops drawing or keeps its resources.
     */
    private MapView mMapView;

    /**
     * Holds the most recently initialised instance, set in initViews. ar_game casts it back to
     * Activity to finish that screen after starting a new one.
     */
    public static Context context;


    /**
     * Toolbar shortcut buttons start hidden. initViews and initDataView make each one visible only
     * when the matching booth status string equals "ACTIVATION".
     */
    @BindView(R.id.Exhlbitor)
    LinearLayout Exhlbitor;

    @BindView(R.id.ar)
    LinearLayout ar;

    @BindView(R.id.ar_scene)
    LinearLayout ar_scene;

    @BindView(R.id.events)
    LinearLayout events;

    @BindView(R.id.schedule)
    LinearLayout schedule;

    @BindView(R.id.preferential)
    LinearLayout preferential;

    @BindView(R.id.information)
    LinearLayout information;


    /**
     * Share button. changeSearchStatus hides it while the search field is expanded and shows it
     * again afterwards.
     */
    @BindView(R.id.nav_iv_share)
    FancyButton nav_iv_share;

    /**
     * In envelope-placement mode (the "ArEnvelopeActivity" extra), initViews hides this venue
     * toolbar and shows the common toolbar instead.
     */
    @BindView(R.id.convention_toolbar_layout)
    LinearLayout convention_toolbar_layout;

    @BindView(R.id.common_toolbar_layout)
    LinearLayout common_toolbar_layout;

    /**
     * Footer spinner shown by the list scroll listener while a further page loads. Both
     * initViewData branches hide it in onFinish.
     */
    @BindView(R.id.map_rl_progress)
    RelativeLayout map_rl_progress;

    @BindView(R.id.convention_layout)
    LinearLayout convention_layout;

    /**
     * Hot-tag area. It becomes visible only after a "~" request has returned areas and hotStatus
     * has turned false.
     */
    @BindView(R.id.hot_layout)
    LinearLayout hot_layout;

    /**
     * Receives the area and position-label chips built from the "~" suggestion response. They are
     * added once, because hotStatus blocks the branch afterwards.
     */
    @BindView(R.id.key_hot_rowlayout)
    RowLayout key_hot_rowlayout;

    /**
     * List container of the sliding panel, toggled against map_rl_ (the empty view) by whether
     * eventslist has rows.
     */
    @BindView(R.id.map_rl_content)
    RelativeLayout map_rl_content;

    @BindView(R.id.map_events_layout)
    LinearLayout map_events_layout;

    /**
     * Holds one chip per booth event. initTag, clearEvents and the load paths remove and rebuild
     * these chips.
     */
    @BindView(R.id.map_events_content)
    RowLayout map_events_content;

    /**
     * Paged list in the sliding panel, backed by eventslist through mConventionAdapter. Its scroll
     * listener in initViews requests further pages.
     */
    @BindView(R.id.map_content)
    RecyclerView map_content;

    /**
     * Search overlay with history and results. Picking a result, an area or a label hides it
     * again.
     */
    @BindView(R.id.key_layout)
    LinearLayout keyLayout;

    /**
     * Spinner for search paging. Shown before page++ in the touch listener and hidden in
     * getSearchSuggest's onFinish.
     */
    @BindView(R.id.map_key_progress)
    RelativeLayout map_key_progress;

    @BindView(R.id.map_rl_)
    RelativeLayout map_rl_;

    /**
     * Scroll container of the search results. Its touch listener hides the keyboard on drag and
     * loads the next search page when released at the exact bottom.
     */
    @BindView(R.id.suggert_layout)
    NestedScrollView suggert_layout;

    /**
     * Search results list backed by mEventListdapter. keyListView shows history and this view
     * shows results, and the code keeps only one of the two visible.
     */
    @BindView(R.id.key_rv)
    RecyclerView key_rv;

    /**
     * Confirm button in envelope-placement mode. It becomes visible once a map click has placed
     * the envelope marker.
     */
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;

    @BindView(R.id.btn_nav_cancel)
    FrameLayout cancelBtn;

    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;

    /**
     * Has two roles. While the field is empty it shows the scan icon and opens the scanner; with
     * text it shows the clear icon and empties the field (see showVisibilityClear).
     */
    @BindView(R.id.keyword_clear)
    ImageView clearView;

    /**
     * History list. When mShowHistory is true its last row is the clear-history entry appended by
     * showKeyHistory.
     */
    @BindView(R.id.key_listview)
    ListView keyListView;

    /**
     * Pull-to-refresh wrapper. Its listener anchors the panel instead of reloading data.
     */
    @BindView(R.id.map_sr_)
    SwipeRefreshLayout map_sr_;



    /**
     * Floating cards currently added to mMapView. Each card's tag is the Event it shows, which
     * lets initMarker reposition it and onMarkerClick detect duplicates by coordinate.
     * removeMarkersView both detaches and forgets the cards.
     */
    private List<View> Views = new ArrayList<>();

    /**
     * Panel holding the result list. It starts HIDDEN, clearMarkers hides it, and the load paths
     * set it to ANCHORED when rows arrive.
     */
    @BindView(R.id.sliding_convention_layout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;

    @BindView(R.id.dragBar)
    View mDragBar;



    /**
     * Plain booth icon decoded once in onMapReady. initViewData type 1 uses it only after checking
     * that mMap is non-null, which is also when it has been set.
     */
    private BitmapDescriptor iconBitmap;

    /**
     * The active booth-search filter (boothId, events, keyword, positionLabel, areaAlias) shared
     * by initViewData and getSearchSuggest. initTag and the label chips replace the whole object,
     * which drops the keyword and any other field set earlier.
     */
    private BoothForm mBoothForm = new BoothForm();

    /**
     * Second form with only boothId set. initViewData uses it for booth pages when the
     * "ThemePromotions" extra is positive, so those pages ignore the event filter held in
     * mBoothForm.
     */
    private BoothForm mBoothForm_ = new BoothForm();

    /**
     * Search results accumulated across pages. getSearchSuggest recreates it on page 0 and appends
     * to it on later pages. Result row positions index into it.
     */
    private List<BeanBooths> Boothslist = new ArrayList<>();

    /**
     * Rows of the sliding-panel list. The same list object is handed to ConventionAdapter, so item
     * click positions index both eventslist and mConventionAdapter.list.
     */
    private List<BeanBooths> eventslist = new ArrayList<>();

    /**
     * Created in initViews. getSearchSuggest returns early while it is still null.
     */
    private ResourceApi mResourceApi;
    /**
     * Created on the first display of the location marker and given that marker. onDestroy
     * unregisters it and drops it.
     */
    protected SensorEventHelper mSensorHelper;

    /**
     * True while keyListView shows history, in which case a click on the last row deletes the
     * history instead of searching.
     */
    private boolean mShowHistory;

    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";

    private UiSettings mUiSettings;

    /**
     * The venue booth record. The shortcut buttons, clearEvents, initTag and the chip handlers
     * dereference it, so they rely on it having been set from the extra or from getBoothDetail.
     */
    private BeanBooths item;
    /**
     * Outline of the last area the user picked. clearMarkers removes it; only the most recent
     * outline is held here.
     */
    private Polyline mPolyline;

    private SuggestAdapter keyListAdapter;
    private ConventionKeyworkDao keyworkDao;

    private ConventionAdapter mConventionAdapter;

    private EventListdapter mEventListdapter;

    /**
     * True until a "~" suggestion response brings areas. After that the hot chips are built and
     * showKeyHistory keeps hot_layout visible.
     */
    private boolean hotStatus = true;

    /**
     * Page index for initViewData types 1 and 3. Handler message 102 and bottom-of-list scrolling
     * increment it; event-chip taps and label chips reset it to 0.
     */
    private int boothPage = 0;

    /**
     * Page index for the type-2 promotion search. It is reset to 0 whenever a different event chip
     * starts a new search.
     */
    private int eventhPage = 0;

    /**
     * Search page index. Every new keyword resets it to 0, and a release at the bottom of
     * suggert_layout increments it.
     */
    private int page = 0;

    /**
     * Page size for booth requests. It starts at 40; the event-chip branches that fall back to
     * initViewData(3) set it to 20, and nothing sets it back.
     */
    private int size = 40;

    private boolean all_status = false;

    /**
     * 1 while an initViewData request is in flight and 0 after its response or error. The list
     * scroll listener pages only at 0.
     */
    private int DataStatus = 0;

    /**
     * 1 while a getSearchSuggest request is in flight. onTextChanged starts no new search until it
     * returns to 0.
     */
    private int SuggestDataStatus = 0;

    /**
     * totalElements from the last "bootMapPositions" response. Booth marker paging, panel paging
     * and search paging all compare against it, so whichever request answered last decides.
     */
    private int totalElements = 0;

    /**
     * Total promotion count from "bootPromotions". While an event filter is active the scroll
     * listener compares eventslist against it.
     */
    private int totalElements_preferential = 0;
    /**
     * Toggled by the location button. onLocationChanged draws the position marker on the first fix
     * only while this is true.
     */
    private boolean location_Enabled = false;

    /**
     * Adapter index of the highlighted list row, or -1 for none. clearMarkers resets it.
     */
    private int selectedPos = -1;
    /**
     * Keyword of the last debounced search. Search paging resends it, and clearing the text
     * empties it.
     */
    private String keywords = "";

    /**
     * Zoom level for booth views. It defaults to 24 and is replaced by the plan's mapSize whenever
     * that is above 0.
     */
    public float MapSize = 24.0f;
    /**
     * Last text that triggered a search. Typing that yields the same string again starts no new
     * request.
     */
    public String keywordEdit = "";
    /**
     * Index into item.getBoothEvents() of the event whose id equals the "ThemePromotions" extra.
     * initViews sets it, and it stays 0 when nothing matches.
     */
    public int promotions_index = 0;

    private GoogleMap mMap;

    /**
     * Location timeout timer, created lazily by conention_location. The first fix or handler
     * message 103 cancels it and sets it to null.
     */
    public Timer sceneTimer;

    /**
     * Renders a detached view to a bitmap for marker icons. It measures with no limits, lays the
     * view out at its natural size and reads the drawing cache. Returns null for a null view or
     * when any step throws, and the bitmap comes from the view's own cache.
     */
    public static Bitmap getViewBitmap(View view){
        Bitmap bitmap = null;
        if (view != null) {
            try {
                // UNSPECIFIED lets the view report its full wrap-content size. The layout call
                // then gives it exactly that size, which the drawing cache needs in order to have
                // content.
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.buildDrawingCache();
                bitmap = view.getDrawingCache();
            } catch (Exception e) {
            }
        }
        return bitmap;
    }

    /**
     * Creates the MapView with the bundle that onSaveInstanceState nested under MAPVIEW_BUNDLE_KEY
     * (null on a fresh start). It then asks for the map asynchronously, which later calls
     * onMapReady.
     */
    @Override
    protected void initInstance(final Bundle savedInstanceState) {
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        mMapView = (MapView) findViewById(R.id.conventon_map);
        mMapView.onCreate(mapViewBundle);
        mMapView.getMapAsync(this);
    }

    /**
     * The confirmation dialog of btn_nav_save.
     */
    public AlertDialog builder;

    /**
     * Confirms the placed envelope position. With the camera already granted it goes to
     * ArEnvelopeActivity; otherwise it requests permissions with request code 1 and stays on this
     * screen. Nothing happens when no marker has been placed yet, but the dialog still closes.
     */
    @OnClick({R.id.btn_nav_save})
    public void btn_nav_save() {
        if (builder == null) {
            builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                    .setMessage(getString(R.string.sure_packet))
                    .setPositiveButton(getString(R.string.Confirm_service), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            if (currentMarkers.size() > 0) {
                                int sdkVersionInt = Build.VERSION.SDK_INT;
                                if (ContextCompat.checkSelfPermission(ConventionMapActivity.this,
                                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                                    startArEnvelopeActivity();
                                } else if (sdkVersionInt >= Build.VERSION_CODES.TIRAMISU) {
                                    requestPermissions(new String[]{
                                                    Manifest.permission.CAMERA,
                                                    Manifest.permission.READ_MEDIA_IMAGES},
                                            1);

                                } else {
                                    requestPermissions(new String[]{
                                                    Manifest.permission.CAMERA,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                                            1);

                                }
                            }
                            arg0.dismiss();
                        }
                    })
                    .setNegativeButton(getString(R.string.Think_about),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    // The negative button clears the field before dismissing.
                                    builder = null;
                                    arg0.dismiss();
                                }
                            })
                    .create();


            // The dialog must be shown before getButton returns a button, so the colour is applied
            // after show(). The field is nulled straight away, so each tap builds a fresh dialog.
            builder.show();
            builder.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
            builder = null;
        }
    }

    /**
     * Opens the share sheet at the bottom of the screen. Positions 0 to 3 map to fixed platform
     * labels for the analytics call and any other position gives a blank label. Both the analytics
     * call and doShare use the link, title, details and logo of item. With no item loaded the tap
     * does nothing.
     */
    @OnClick({R.id.nav_iv_share})
    public void onNavshare() {
        final SharePopupWindow sharePopupWindow = new SharePopupWindow(mContext);
        sharePopupWindow.setOnItemListener(new SharePopupWindow.OnItemListener() {
            @Override
            public void onClickedItem(int position) {
                if (item == null) {
                    return;
                }
                String platform;
                switch (position) {
                    case 0:// 微信好友
                        platform = "微信";
                        break;
                    case 1:// 微信朋友圈
                        platform = "朋友圈";
                        break;
                    case 2:
                        platform = "Facebook";
                        break;
                    case 3:
                        platform = "WhatsApp";
                        break;
                    default:
                        platform = " ";
                        break;
                }
                GAUtils.InviteShare(platform);
                doShare(position, item.getLink(), item.getTitle(), item.getDetails(), item.getLogo());
            }
        });
        sharePopupWindow.showAtLocation(convention_layout,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Hands the first placed marker to ArEnvelopeActivity as a model Location, together with this
     * screen's "ID" extra, then finishes this screen. Callers make sure currentMarkers is not
     * empty, since get(0) would otherwise throw.
     */
    public void startArEnvelopeActivity() {
        com.lannoro.yp.model.Location location = new com.lannoro.yp.model.Location(
                currentMarkers.get(0).getPosition().latitude, currentMarkers.get(0).getPosition().longitude);

        Intent intent = new Intent(this, ArEnvelopeActivity.class);
        intent.putExtra("Position", location);
        intent.putExtra("ID", getIntent().getStringExtra("ID"));
        startActivity(intent);
        finish();
    }

    /**
     * Finishes map setup once the map exists: style, gestures, and the camera listeners that keep
     * cards attached to their points. In envelope mode a map click places the marker. If item is
     * already known it draws the plan and loads booths; a target passed in the intent gets its
     * card and camera.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        // The map callback may hand back null, and in that case nothing below runs.
        if (googleMap == null) {
            return;
        }
        mMap = googleMap;
        // Applies the JSON map style from raw resources before anything is drawn.
        mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                this, R.raw.style_json));

        mUiSettings = mMap.getUiSettings();
        mUiSettings.setCompassEnabled(false);
        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.convention_tan_marker_bg);

        iconBitmap = BitmapDescriptorFactory.fromBitmap(bmp);
        // Cards are ordinary views at fixed screen coordinates, so they are re-placed on every
        // camera frame and again when the camera settles.
        mMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                initMarker();
            }
        });
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                initMarker();
            }
        });
        // 選擇隱藏紅包的位置：每次點擊只保留一個標記
        if (getIntent().getStringExtra("ArEnvelopeActivity") != null) {
            mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    if (currentMarkers.size() > 0) {
                        currentMarkers.get(0).remove();
                        currentMarkers.clear();
                    }
                    btn_nav_save.setVisibility(View.VISIBLE);
                    Marker mHoleMarker = mMap.addMarker(new MarkerOptions()
                            .position(latLng).icon(
                                    BitmapDescriptorFactory.fromBitmap(BitmapFactory
                                            .decodeResource(mContext.getResources(),
                                                    R.drawable.map_checkmark))));
                    currentMarkers.add(mHoleMarker);
                }
            });

        }

        mMap.setOnMarkerClickListener(this);
        mUiSettings.setScrollGesturesEnabled(true);
        mUiSettings.setZoomGesturesEnabled(true);
        mUiSettings.setTiltGesturesEnabled(true);
        // Rotation is switched off and later on again; the later call wins, so rotation gestures
        // stay enabled.
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setIndoorLevelPickerEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setRotateGesturesEnabled(true);

        mMap.setIndoorEnabled(true);

        // item is set when the "item" extra was supplied or getBoothDetail has already answered.
        // Otherwise initDataView draws the plan when its response arrives.
        if (item != null) {
            MyLog.e("url", "==========" + item.getBoothMap().getOriginal());
            GroundOverlayOptions mGroundOverlayOptions = new GroundOverlayOptions();

            // LatLngBounds takes the south-west corner first and the north-east corner second,
            // here the plan's lower-left and upper-right corners. The plan image is then stretched
            // across exactly that box.
            final LatLngBounds bounds = new LatLngBounds(
                    new LatLng(item.getBoothMap().getLeftLowerlatitude(), item.getBoothMap().getLeftLowerlongitude()),
                    new LatLng(item.getBoothMap().getRightToplatitude(), item.getBoothMap().getRightToplongitude()));
            mGroundOverlayOptions.positionFromBounds(bounds);
            mGroundOverlayOptions.anchor(0.5f, 0.5f);

            // The plan image loads asynchronously. The overlay is added only when the bitmap
            // arrives, so a failed load leaves the map without the floor plan.
            Glide.with(this).load(item.getBoothMap().getOriginal()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    MyLog.e("加载失败", "============");
                }

                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    mGroundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(resource));
                    mMap.addGroundOverlay(mGroundOverlayOptions);
                }
            });


            if (item.getBoothMap().getMapSize() > 0) {
                MapSize = item.getBoothMap().getMapSize();
            }

            // Centres on the plan at MapSize. When the plan has a nonzero rotation the camera is
            // then animated to that bearing with the same zoom and no tilt, for example 90 degrees
            // to face east.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), MapSize));

            if (item.getBoothMap().getDegrees() != 0) {
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(bounds.getCenter())
                        .zoom(MapSize)
                        .tilt(0)
                        .bearing(item.getBoothMap().getDegrees())
                        .build();

                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }

            // When a theme promotion id was passed (a value above 0), that event is pre-selected.
            // initTag marks it and fills mBoothForm.events, and the type-2 search then lists its
            // promotions. Booth markers load in either case through initViewData(1).
            if (getIntent().getLongExtra("ThemePromotions", -1) > 0) { //特別優惠

                mBoothForm.events = item.getBoothEvents().get(promotions_index).getTitle();

                initTag(item.getBoothEvents().get(promotions_index));
                if (!TextUtils.isEmpty(mBoothForm.events)) {
                    showProgressDialog();
                    initViewData(2, false);
                }
            }
            initViewData(1, false);


        }

        // Opening with a target ("enterprise", "Promotion" or "event") shows a single card above
        // it and centres the camera on it. The branches below fill an Event whose typeView later
        // decides which detail screen a click on the card opens.
        if (getIntent().getSerializableExtra("enterprise") != null || getIntent().getSerializableExtra("Promotion") != null || getIntent().getSerializableExtra("event") != null) {
            removeMarkersView();
            final View mRootView = LayoutInflater.from(this).inflate(R.layout.convention_marker_layout, null, false);
            // 最大可表示尺寸的 AT_MOST 量測
            final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            mRootView.measure(widthMeasureSpec, heightMeasureSpec);
            BeanBooths beanBooths = null;
            Event event = new Event();
            // Promotion target. typeView becomes 101 only for a GROUPON promotion with group type
            // PURCHASE, which later opens the group-purchase screen; anything else gets 2 and
            // opens the promotion detail. The title joins the first position number and the sign
            // name, for example "A12" and "Shop" give "A12-Shop".
            if (getIntent().getSerializableExtra("Promotion") != null) {
                beanBooths = (BeanBooths) getIntent().getSerializableExtra("Promotion");
                event.promotionsId = beanBooths.getId();
                event.logo = beanBooths.getBusinessLogo();
                event.typeView = (beanBooths.getPromotionType().equals("GROUPON") && beanBooths.getGroupType().equals("PURCHASE")) ? 101 : 2;
                if (!TextUtils.isEmpty(beanBooths.getBusinessSignName())) {
                    if (beanBooths.getBoothMapPositions().size() > 0) {
                        event.title = beanBooths.getBoothMapPositions().get(0).getNumber() + "-" + beanBooths.getBusinessSignName();
                    } else {
                        event.title = beanBooths.getBusinessSignName();
                    }
                } else {
                    if (beanBooths.getBoothMapPositions().size() > 0) {
                        event.title = beanBooths.getBoothMapPositions().get(0).getNumber();
                    }
                }
                event.description = !TextUtils.isEmpty(beanBooths.getFullTitle()) ? beanBooths.getFullTitle() : beanBooths.getShortTitle();
            } else if (getIntent().getSerializableExtra("event") == null) {
                event.typeView = 1;
                beanBooths = (BeanBooths) getIntent().getSerializableExtra("enterprise");
                if (beanBooths.getBoothMapBusiness() != null && beanBooths.getBoothMapBusiness().getBusinessListView() != null) {
                    event.id = beanBooths.getBoothMapBusiness().getBusinessListView().getId();
                    if (!TextUtils.isEmpty(beanBooths.getBoothMapBusiness().getBusinessListView().getSignName())) {
                        if (!TextUtils.isEmpty(beanBooths.getNumber())) {
                            event.title = beanBooths.getNumber() + "-" + beanBooths.getBoothMapBusiness().getBusinessListView().getSignName();
                        } else {
                            event.title = beanBooths.getBoothMapBusiness().getBusinessListView().getSignName();
                        }
                    } else {
                        if (beanBooths.getBoothMapPositions().size() > 0) {
                            event.title = beanBooths.getBoothMapPositions().get(0).getNumber();
                        }
                    }
                    event.logo = beanBooths.getBoothMapBusiness().getBusinessListView().getLogo();
                } else {
                    event.title = beanBooths.getNumber();
                }
                final TextView events_tv_2 = (TextView) mRootView.findViewById(R.id.convention_promotion2);
                final TextView events_tv_3 = (TextView) mRootView.findViewById(R.id.convention_promotion3);

                if (beanBooths.getPromotions().size() > 0) {
                    event.description = !TextUtils.isEmpty(beanBooths.getPromotions().get(0).getFullTitle()) ? beanBooths.getPromotions().get(0).getFullTitle() : beanBooths.getPromotions().get(0).getShortTitle();
                    if (beanBooths.getPromotions().size() > 1) {
                        events_tv_2.setVisibility(View.VISIBLE);
                        events_tv_2.setText((!TextUtils.isEmpty(beanBooths.getPromotions().get(1).getFullTitle())) ? beanBooths.getPromotions().get(1).getFullTitle() : beanBooths.getPromotions().get(1).getShortTitle());

                    }
                    if (beanBooths.getPromotions().size() > 2) {
                        events_tv_3.setVisibility(View.VISIBLE);
                        events_tv_3.setText((!TextUtils.isEmpty(beanBooths.getPromotions().get(2).getFullTitle())) ? beanBooths.getPromotions().get(2).getFullTitle() : beanBooths.getPromotions().get(2).getShortTitle());
                    }
                }

            } else {
                event.typeView = 3;
                beanBooths = (BeanBooths) getIntent().getSerializableExtra("event");
                event.title = beanBooths.getTitle();
                Date startDate = new Date();
                startDate.setTime(beanBooths.getStartDate());

                Date endDate = new Date();
                endDate.setTime(beanBooths.getEndDate());
                event.startDate = startDate;
                event.endDate = endDate;
                if (beanBooths.getPositionView() != null) {
                    event.description = beanBooths.getPositionView().getNumber();
                }
            }
            // For events the coordinates come from positionView and are copied into the bean, so
            // the camera code below reads one latitude and longitude for every target kind.
            if (getIntent().getSerializableExtra("event") != null) {
                if (beanBooths.getPositionView() != null) {
                    event.location = new com.lannoro.yp.model.Location(beanBooths.getPositionView().getLatitude(), beanBooths.getPositionView().getLongitude());
                    beanBooths.setLatitude(beanBooths.getPositionView().getLatitude());
                    beanBooths.setLongitude(beanBooths.getPositionView().getLongitude());
                }

            } else {
                event.location = new com.lannoro.yp.model.Location(beanBooths.getLatitude(), beanBooths.getLongitude());
            }

            // The card is added to mMapView and tracked in Views so that initMarker can move it
            // with the camera.
            event.type = 1;
            setMarkerContent(mRootView, event);
            mMapView.addView(mRootView);
            Views.add(mRootView);
            // Without a plan record the camera falls back to zoom 24 with no bearing.
            if (item != null) {
                if (item.getBoothMap().getMapSize() > 0) {
                    MapSize = item.getBoothMap().getMapSize();
                }
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(beanBooths.getLatitude(), beanBooths.getLongitude()), MapSize));
                if (item.getBoothMap().getDegrees() != 0) {
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(new LatLng(beanBooths.getLatitude(), beanBooths.getLongitude()))
                            .zoom(MapSize)
                            .tilt(0)
                            .bearing(item.getBoothMap().getDegrees())
                            .build();
                    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
            } else {
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(beanBooths.getLatitude(), beanBooths.getLongitude()), 24.0f));
            }
            // moveCamera changed the projection after the card was positioned, so the card is
            // placed again at the new screen point.
            initMarker();
        }
    }

    /**
     * Loads up to 50 envelopes (page 0) for this booth and the signed-in booth user's business id.
     * Each becomes a type-2 logo marker through addMarker. Errors are ignored, and the call needs
     * CustomApplication's boothsUser to be set.
     */
    public void BoothEnvelope() {//AR紅包-取得本展會的紅包
        mResourceApi.BoothEnvelope(0, 50, String.valueOf(mBoothForm.boothId), String.valueOf(CustomApplication.getInstance().boothsUser.getBusinessListView().getId()), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=====红包=======" + response);
                boolean status = response.optBoolean("success", false);
                if (status) {
                    JSONObject jsonObject = response.optJSONObject("redpackets");
                    if (jsonObject != null) {
                        MyLog.e("totalElements", "========" + jsonObject.optInt("totalElements"));
                        // Clears the busy flag before the markers are added, so list paging is not
                        // held off by this response.
                        DataStatus = 0;
                        if (jsonObject.optJSONArray("content") != null && jsonObject.optJSONArray("content").length() > 0) {
                            List<BaseBean> mBaseBeans = JSONUtils.getJSONArray(jsonObject.optString("content"));
                            if (null != mBaseBeans) {
                                for (BaseBean mBaseBean : mBaseBeans) {
                                    BeanBooths bean = new BeanBooths(mBaseBean);
                                    Event mEvent = new Event();
                                    mEvent.type = 2;
                                    mEvent.promotionsId = bean.getId();
                                    mEvent.promotionslogo = bean.getLogo();
                                    mEvent.location = new com.lannoro.yp.model.Location(bean.getLatitude(), bean.getLongitude());
                                    addMarker(mEvent);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Each shortcut below logs an analytics event named after the venue, then clearMarkers resets
     * the map, panel and filter before the next screen opens.
     */
    @OnClick({R.id.information})
    public void information() { //展會資訊

        GAUtils.trackExhibitionMap(item.getTitle()+"-"+getString(R.string.Exhibition_Information));
        clearMarkers();
        Intent intent = new Intent(this, ScheduleActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("item", item);
        startActivity(intent);
    }

    /**
     * Passes the venue "title" extra on. Without one it builds a title from the venue title and a
     * fixed suffix.
     */
    @OnClick({R.id.schedule})
    public void schedule() { //展會日程

        GAUtils.trackExhibitionMap(item.getTitle()+"-"+getString(R.string.Schedule));
        clearMarkers();
        Intent intent = new Intent(this, ScheduleActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ID", getIntent().getStringExtra("ID"));
        if (getIntent().getStringExtra("title") != null) {
            intent.putExtra("title", getIntent().getStringExtra("title"));
        } else {
            if (item != null) {
                intent.putExtra("title", item.getTitle() + "主要活動日程");
            }
        }
        startActivity(intent);
    }

    /**
     * With a signed-in booth user this screen is started again in envelope-list mode through the
     * "ArGameActivity" extra, and both this instance and the one held in context are finished.
     * Without a booth user it opens ScanActivity with the venue data and phone number.
     */
    @OnClick({R.id.ar})
    public void ar_game() { //AR紅包按鈕

        GAUtils.trackExhibitionMap(item.getTitle()+"-"+"AR紅包");
        clearMarkers();
        if (CustomApplication.getInstance().boothsUser != null) {

            Intent intent = new Intent(this, ConventionMapActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("ID", getIntent().getStringExtra("ID"));
            intent.putExtra("title", getIntent().getStringExtra("title"));
            intent.putExtra("item", getIntent().getStringExtra("item"));
            intent.putExtra("ArGameActivity", "envelope");
            startActivity(intent);
            if (context != null) {
                finish();
                ((Activity) context).finish();
            }

        } else {
            Intent intent = new Intent(this, ScanActivity.class);
            intent.putExtra("ID", getIntent().getStringExtra("ID"));
            intent.putExtra("title", getIntent().getStringExtra("title"));
            intent.putExtra("item", item);
            intent.putExtra("Phone", String.valueOf(item.getPhone()));
            intent.putExtra("ArGameActivity", "AR互動游戲");

            startActivity(intent);
        }
    }

    /**
     * Opens the scanner in "preferential" mode with request code 11111 when the camera is already
     * allowed, and otherwise only requests permissions. When ARCore's availability check reports a
     * transient state, a toast shows instead.
     */
    @OnClick({R.id.preferential})
    @SuppressLint("NewApi")
    public void preferential() {//本展會特惠-按鈕

        GAUtils.trackExhibitionMap(item.getTitle()+"-"+getString(R.string.Promotion_Nearby));
        clearMarkers();
        if (ArCoreApk.getInstance().checkAvailability(this).isTransient()) {
            Toast.makeText(this, "手機不支持AR", Toast.LENGTH_SHORT).show();
        } else {
            int sdkVersionInt = Build.VERSION.SDK_INT;
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this, CaptureActivity.class);
                intent.putExtra("ConventionMapActivity", "preferential");
                intent.putExtra("boothId", String.valueOf(item.getId()));
                startActivityForResult(intent, 11111);

            } else if (sdkVersionInt >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_MEDIA_IMAGES},
                        1);

            } else {
                requestPermissions(new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        1);

            }
        }
    }

    /**
     * Opens the venue event list for a result. onActivityResult branches on resultCode, so request
     * code 1009 itself is never checked.
     */
    @OnClick({R.id.events})
    public void events() {//本展會活動-按鈕

        GAUtils.trackExhibitionMap(item.getTitle()+"-"+"展會活動");
        clearMarkers();
        Intent intent = new Intent(this, ConventionPromotionActivity.class);
        intent.putExtra("type", "展會活動");
        intent.putExtra("ID", getIntent().getStringExtra("ID"));
        intent.putExtra("ConventionMapActivity", "ConventionMapActivity");
        startActivityForResult(intent, 1009);
    }

    /**
     * Same flow as preferential but in "booth" mode, and it does not clear the map first.
     */
    @OnClick({R.id.ar_scene})
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void ar_scene() { //AR實景導航-按鈕
        GAUtils.trackExhibitionMap(item.getTitle()+"-"+"AR實景");
        if (ArCoreApk.getInstance().checkAvailability(this).isTransient()) {
            Toast.makeText(this, "手機不支持AR", Toast.LENGTH_SHORT).show();
        } else {

            int sdkVersionInt = Build.VERSION.SDK_INT;
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this, CaptureActivity.class);
                intent.putExtra("ConventionMapActivity", "booth");
                intent.putExtra("boothId", String.valueOf(item.getId()));
                startActivityForResult(intent, 11111);
            } else {
                if (sdkVersionInt >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissions(new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_MEDIA_IMAGES},
                            1);

                } else {
                    requestPermissions(new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            1);

                }
            }
        }
    }


    @OnClick({R.id.Exhlbitor})
    public void Exhlbitor() {//參展商-按鈕

        GAUtils.trackExhibitionMap(item.getTitle()+"-"+getString(R.string.Exhibitor_));
        clearMarkers();
        Intent intent = new Intent(this, ExhlbitorActivity.class);
        intent.putExtra("ID", getIntent().getStringExtra("ID"));
        intent.putExtra("ConventionMapActivity", "ConventionMapActivity");

        startActivityForResult(intent, 1009);
    }

    /**
     * Toggles the user's position marker. GPS must be enabled; the network provider is preferred
     * when it is also on. Updates are requested every 5 s or 10 m. With a known fix the marker is
     * shown or removed; without one a 5 s timer posts 103 until the first fix cancels it.
     */
    @OnClick({R.id.conventon_location})
    public void conention_location() {//跳到当前位置
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            String location = LocationManager.GPS_PROVIDER;
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                location = LocationManager.NETWORK_PROVIDER;
            }
            if ((ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            ) {

                // Returns quietly when neither fine nor coarse location is granted, since
                // requestLocationUpdates would throw.
                return;
            }
            locationManager.requestLocationUpdates(location, 5000, 10,
                    mLocationListener);

            // mylocation holds the first fix received by the listener. The tap shows the marker
            // when none is shown and removes it otherwise.
            if (mylocation != null) {
                if (location_Enabled) {
                    location_Enabled = false;
                    if (mLocationMarker != null) {
                        mLocationMarker.remove();
                    }
                } else {
                    location_Enabled = true;
                    if (item != null) {
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mylocation.getLatitude(),
                                mylocation.getLongitude()), 24.0f));
                        if (mSensorHelper == null) {
                            mSensorHelper = new SensorEventHelper(this);
                            mSensorHelper.registerSensorListener();
                        }
                        mLocationMarker = mMap.addMarker(new MarkerOptions().icon(
                                BitmapDescriptorFactory.fromResource(R.drawable.map_positioning))
                                .anchor(0.5f, 0.5f).position(new LatLng(mylocation.getLatitude(),
                                        mylocation.getLongitude())));
                        mSensorHelper.setCurrentMarker(mLocationMarker);
                    }

                }
            } else {
                if (sceneTimer == null) {
                    sceneTimer = new Timer();
                }
                showProgressDialog();
                // 定位逾時：交由主線程提示失敗
                sceneTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        message.what = 103;
                        mHandler.sendMessage(message);
                    }
                }, 5000, 5000);
            }
        } else {

            // With GPS off it opens the system location settings with request code 1315.
            Toast.makeText(this, "检测到未开启GPS定位服务", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 1315);
        }
    }

    /**
     * Only the first fix is kept: later fixes leave mylocation unchanged. That first fix also ends
     * the timeout by cancelling the timer, removing any queued 103 and hiding the progress dialog.
     */
    LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (mylocation == null) {
                mylocation = location;
                // The position marker is drawn here only if the button already turned
                // location_Enabled on. The timeout path in conention_location does not turn it on.
                if (location_Enabled) {
                    if (item != null) {
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mylocation.getLatitude(),
                                mylocation.getLongitude()), 24.0f));
                        if (mSensorHelper == null) {
                            mSensorHelper = new SensorEventHelper(ConventionMapActivity.this);
                            mSensorHelper.registerSensorListener();
                        }
                        mLocationMarker = mMap.addMarker(new MarkerOptions().icon(
                                BitmapDescriptorFactory.fromResource(R.drawable.map_positioning))
                                .anchor(0.5f, 0.5f).position(new LatLng(mylocation.getLatitude(),
                                        mylocation.getLongitude())));
                        mSensorHelper.setCurrentMarker(mLocationMarker);
                    }
                }
                if (sceneTimer != null) {
                    sceneTimer.cancel();
                    sceneTimer = null;
                }
                mHandler.removeMessages(103);
                hideProgressDialog();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };
    private Location mylocation;
    private Marker mLocationMarker;

    @OnClick({R.id.btn_nav_back})
    public void btn_nav_back() {

        finish();
    }

    /**
     * Map markers tracked by this screen, each tagged with an Event. Marker lookups compare exact
     * latitude and longitude doubles, so a booth is found only when its coordinates match bit for
     * bit.
     */
    private ArrayList<Marker> currentMarkers = new ArrayList<>();

    /**
     * Merges an event into the marker at the same exact coordinates. A type-1 event on a match
     * turns it back into a plain marker with the new tag. Any other type turns the existing tag
     * into type 2 with the promotion id and logo and redraws it. With no match only type 2 creates
     * a marker, once the logo loads or fails, so new type-1 events are dropped.
     */
    public void addMarker(Event mEvent) {
        boolean isMarker = false;
        if (currentMarkers.size() > 0) {
            for (int go = 0; go < currentMarkers.size(); go++) {
                if (currentMarkers.get(go).getPosition().latitude == mEvent.location.latitude &&
                        currentMarkers.get(go).getPosition().longitude == mEvent.location.longitude) {
                    if (mEvent.type == 1) {
                        Bitmap bmp = BitmapFactory.decodeResource(
                                mContext.getResources(),
                                R.drawable.convention_tan_marker_bg);

                        BitmapDescriptor mBitmapDrawable = BitmapDescriptorFactory
                                .fromBitmap(bmp);
                        // Every match is updated, not only the first, because the loop keeps
                        // running after isMarker is set.
                        currentMarkers.get(go).setTag(mEvent);
                        currentMarkers.get(go).setIcon(mBitmapDrawable);
                    } else {
                        // The logo marker is drawn from the card layout with the info body hidden
                        // and only the logo frame shown, then converted to a bitmap.
                        final View mRootView = LayoutInflater.from(this).inflate(R.layout.convention_marker_layout, null, false);
                        final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
                        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
                        mRootView.measure(widthMeasureSpec, heightMeasureSpec);
                        ((LinearLayout) mRootView.findViewById(R.id.housing_bg)).setVisibility(View.GONE);
                        final FrameLayout convention_event_bg = (FrameLayout) mRootView.findViewById(R.id.convention_event_bg);
                        final ImageView convention_event_logo = (ImageView) mRootView.findViewById(R.id.convention_event_logo);
                        convention_event_bg.setVisibility(View.VISIBLE);
                        Event markerEvent = (Event) currentMarkers.get(go).getTag();
                        markerEvent.type = 2;
                        markerEvent.promotionsId = mEvent.promotionsId;
                        markerEvent.promotionslogo = mEvent.promotionslogo;
                        currentMarkers.get(go).setTag(markerEvent);
                        // Glide answers later, so the list index is copied into a final variable
                        // the callback can read.
                        int finalGo = go;
                        Glide.with(this).load(mEvent.promotionslogo).asBitmap().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                Log.e("加载成功", "=====1=======");
                                if (ConventionMapActivity.this != null) {

                                    convention_event_logo.setImageBitmap(resource);
                                    currentMarkers.get(finalGo).setIcon(BitmapDescriptorFactory.fromBitmap(getViewBitmap(mRootView)));
                                }
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                if (ConventionMapActivity.this != null) {
                                    // On a failed load the frame is still rendered, without a
                                    // logo, so the marker changes icon either way.
                                    currentMarkers.get(finalGo).setIcon(BitmapDescriptorFactory.fromBitmap(getViewBitmap(mRootView)));
                                }
                                Log.e("加载失败", "============");
                            }
                        });
                    }
                    isMarker = true;
                }

            }
        }
        if (!isMarker) {
            if (mEvent.type == 2) {
                final View mRootView = LayoutInflater.from(this).inflate(R.layout.convention_marker_layout, null, false);
                final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
                final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
                mRootView.measure(widthMeasureSpec, heightMeasureSpec);
                ((LinearLayout) mRootView.findViewById(R.id.housing_bg)).setVisibility(View.GONE);
                final FrameLayout convention_event_bg = (FrameLayout) mRootView.findViewById(R.id.convention_event_bg);
                final ImageView convention_event_logo = (ImageView) mRootView.findViewById(R.id.convention_event_logo);
                convention_event_bg.setVisibility(View.VISIBLE);
                // The new marker is created and added to currentMarkers only inside the Glide
                // callbacks. Until the logo arrives or fails the marker is neither shown nor
                // counted.
                Glide.with(this).load(mEvent.promotionslogo).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                        convention_event_logo.setImageBitmap(resource);
                        Log.e("加载成功", "=====2=======");
                        Marker mMarker = mMap.addMarker(new MarkerOptions().position(new LatLng(mEvent.location.latitude, mEvent.location.longitude))
                                .icon(BitmapDescriptorFactory.fromBitmap(getViewBitmap(mRootView))));
                        mMarker.setTag(mEvent);
                        currentMarkers.add(mMarker);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        Marker mMarker = mMap.addMarker(new MarkerOptions().position(new LatLng(mEvent.location.latitude, mEvent.location.longitude))
                                .icon(BitmapDescriptorFactory.fromBitmap(getViewBitmap(mRootView))));
                        mMarker.setTag(mEvent);
                        currentMarkers.add(mMarker);
                        Log.e("加载失败", "============");
                    }
                });
            }
        }
    }

    /**
     * Used when no "item" extra was passed. It loads the venue by the "ID" extra and, for each
     * booth in the answer, sets item and repeats the setup of initViews and onMapReady, so the
     * last booth in the array wins. Errors are ignored and onFinish hides the progress dialog.
     */
    public void initDataView() {


        showProgressDialog();
        mResourceApi.getBoothDetail(getIntent().getStringExtra("ID"), 0, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {


            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "============" + response);
                boolean status = response.optBoolean("success", false);
                if (status) {
                    if (response.optJSONArray("booths") != null) {
                        List<BaseBean> mBaseBeans = JSONUtils.getJSONArray(response.optString("booths"));
                        if (null != mBaseBeans) {
                            for (BaseBean mBaseBean : mBaseBeans) {
                                item = new BeanBooths(mBaseBean);
                                if (item != null) {

                                    GAUtils.trackExhibitionMap("展会地图"+item.getTitle());


                                    MyLog.e("url", "==========" + item.getBoothMap().getOriginal());
                                    // If the map is not ready yet the plan is skipped here;
                                    // onMapReady draws it later because item is set by then.
                                    if (mMap != null) {
                                        GroundOverlayOptions mGroundOverlayOptions = new GroundOverlayOptions();

                                        final LatLngBounds bounds = new LatLngBounds(
                                                new LatLng(item.getBoothMap().getLeftLowerlatitude(), item.getBoothMap().getLeftLowerlongitude()), new LatLng(item.getBoothMap().getRightToplatitude(), item.getBoothMap().getRightToplongitude()));

                                        mGroundOverlayOptions.positionFromBounds(bounds);
                                        mGroundOverlayOptions.anchor(0.5f, 0.5f);

                                        Glide.with(ConventionMapActivity.this).load(item.getBoothMap().getOriginal()).asBitmap().into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                                super.onLoadFailed(e, errorDrawable);
                                                Log.e("加载失败", "============");
                                            }

                                            @Override
                                            public void onResourceReady(Bitmap resource,
                                                                        GlideAnimation<? super Bitmap> glideAnimation) {
                                                mGroundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(resource));
                                                mMap.addGroundOverlay(mGroundOverlayOptions);


                                            }
                                        });

                                        if (item.getBoothMap().getMapSize() > 0) {
                                            MapSize = item.getBoothMap().getMapSize();
                                        }

                                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), MapSize));

                                        if (item.getBoothMap().getDegrees() != 0) {
                                            CameraPosition cameraPosition = new CameraPosition.Builder()
                                                    .target(bounds.getCenter())
                                                    .zoom(MapSize)
                                                    .tilt(0)
                                                    .bearing(item.getBoothMap().getDegrees())
                                                    .build();

                                            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                        }
                                    }


                                    // Filters made from now on are scoped to this venue's id.
                                    mBoothForm.boothId = item.getId();

                                    // Envelope-placement mode keeps the shortcuts hidden and loads
                                    // no booths or chips.
                                    if (getIntent().getStringExtra("ArEnvelopeActivity") == null) {


                                        if (item.getBoothScheduleStatus().equals("ACTIVATION")) {
                                            schedule.setVisibility(View.VISIBLE);
                                        }
                                        if (item.getBoothARgameStatus().equals("ACTIVATION")) {
                                            ar.setVisibility(View.VISIBLE);
                                        }
                                        if (item.getBoothBusinessStatus().equals("ACTIVATION")) {
                                            Exhlbitor.setVisibility(View.VISIBLE);
                                        }
                                        if (item.getBoothInfoStatus().equals("ACTIVATION")) {
                                            information.setVisibility(View.VISIBLE);
                                        }
                                        if (item.getBoothOtherPromotionStatus().equals("ACTIVATION")) {
                                            preferential.setVisibility(View.VISIBLE);
                                        }
                                        if (item.getBoothBusinessEventStatus().equals("ACTIVATION")) {
                                            events.setVisibility(View.VISIBLE);

                                        }
                                        if (item.getBoothARSceneMapStatus().equals("ACTIVATION")) {
                                            ar_scene.setVisibility(View.VISIBLE);
                                        }
                                        initViewData(1, false);

                                        if (hotStatus) {
                                            // "~" asks for the hot areas and position labels
                                            // rather than a keyword match (see getSearchSuggest).
                                            getSearchSuggest("~");
                                        }
                                        if (getIntent().getStringExtra("ArGameActivity") != null) {
                                            BoothEnvelope();
                                        }

                                        // Builds one chip per event. A tap clears the map, lets
                                        // initTag toggle the selection, then loads promotions when
                                        // an event is selected or booths with page size 20 when it
                                        // is not.
                                        if (item.getBoothEvents().size() > 0) {
                                            map_events_layout.setVisibility(View.VISIBLE);
                                            for (int go = 0; go < item.getBoothEvents().size(); go++) {
                                                TextView textView = createTextView(ConventionMapActivity.this, false, item.getBoothEvents().get(go).getTitle(), 1);
                                                textView.setTag(item.getBoothEvents().get(go));
                                                textView.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (v.getTag() == null) {
                                                            return;
                                                        }
                                                        clearMarkers();
                                                        BeanBooths getTag = (BeanBooths) v.getTag();
                                                        initTag(getTag);
                                                        showProgressDialog();
                                                        if (!TextUtils.isEmpty(mBoothForm.events)) {
                                                            eventhPage = 0;
                                                            initViewData(2, false);
                                                        } else {
                                                            size = 20;
                                                            boothPage = 0;
                                                            initViewData(3, false);
                                                        }
                                                    }
                                                });
                                                map_events_content.addView(textView);
                                            }


                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * Main setup: the envelope-mode toolbar, the location permission request, the layout managers,
     * the API client, the message handler, the search views and listeners, and the sliding panel.
     * It then either uses the "item" extra or calls initDataView, attaches list paging and
     * pull-to-refresh, and finally registers for location updates.
     */
    @Override
    @SuppressLint("NewApi")
    protected void initViews() {
        super.initViews();
        context = this;
        if (getIntent().getStringExtra("ArEnvelopeActivity") != null) {
            supportToolbar();
            setToolbarTitle(getString(R.string.Select_hidden));
            btn_nav_save.setText(getString(R.string.confirm));
            convention_toolbar_layout.setVisibility(View.GONE);
            common_toolbar_layout.setVisibility(View.VISIBLE);
        }

        // Location permissions are requested here only on API 28 (P) and below. requestPermissions
        // needs API 23, which the NewApi suppression covers.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            requestPermissions(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }

        key_rv.setLayoutManager(new LinearLayoutManager(this));
        map_content.setLayoutManager(new LinearLayoutManager(this));
        mResourceApi = new ResourceApi(LOG_TAG);
        // 102 loads the next booth-marker page after a page left currentMarkers short of
        // totalElements. 103 is the location timeout.
        mHandler = new MyHandler(this) {
            @Override
            public void handleMessage(Message message) {

                switch (message.what) {
                    case SUGGEST_WHAT:
                        page = 0;
                        keywords = (String) message.obj;
                        getSearchSuggest((String) message.obj);
                        break;

                    case 102:
                        boothPage++;
                        initViewData(1, false);
                        break;
                    case 103:
                        if (sceneTimer != null) {
                            sceneTimer.cancel();
                            sceneTimer = null;
                        }
                        hideProgressDialog();
                        showToast(R.string.map_location_failure);
                        break;
                }
            }
        };

        initKeyViews();
        bindEvents();

        // Only mDragBar drags the panel. Anchored means 35% of the layout height, and the panel
        // starts hidden until results arrive.
        mSlidingUpPanelLayout.setDragView(mDragBar);
        mSlidingUpPanelLayout.setKeepSliding(true);
        mSlidingUpPanelLayout.setTouchEnabled(true);
        mSlidingUpPanelLayout.setAnchorPoint(0.35f);
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);


        // The "item" extra path. It sets up the forms, event chips, hot tags, shortcut visibility
        // and optional envelopes straight away, without a request. Booth markers then load in
        // onMapReady.
        if (getIntent().getSerializableExtra("item") != null) {
            item = (BeanBooths) getIntent().getSerializableExtra("item");
            GAUtils.trackExhibitionMap("展会地图"+item.getTitle());
            mBoothForm.boothId = item.getId();
            mBoothForm_.boothId = item.getId();
            if (item.getBoothEvents().size() > 0) {
                map_events_layout.setVisibility(View.VISIBLE);
                for (int go = 0; go < item.getBoothEvents().size(); go++) {

                    TextView textView = createTextView(this, false, item.getBoothEvents().get(go).getTitle(), 1);
                    textView.setTag(item.getBoothEvents().get(go));
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getTag() == null) {
                                return;
                            }
                            clearMarkers();
                            BeanBooths getTag = (BeanBooths) v.getTag();
                            initTag(getTag);
                            showProgressDialog();
                            if (!TextUtils.isEmpty(mBoothForm.events)) {
                                eventhPage = 0;
                                GAUtils.trackExhibitionMap(item.getTitle()+"-"+mBoothForm.events);
                                initViewData(2, false);
                            } else {
                                boothPage = 0;
                                size = 20;
                                initViewData(3, false);
                            }
                        }
                    });
                    map_events_content.addView(textView);

                    // Remembers which chip matches the "ThemePromotions" id so that onMapReady can
                    // pre-select it.
                    if (item.getBoothEvents().get(go).getId() == getIntent().getLongExtra("ThemePromotions", -1)) {
                        MyLog.e("特別優惠", "=================");
                        promotions_index = go;
                    }

                }


            }
            if (hotStatus) {
                getSearchSuggest("~");
            }

            if (item.getBoothScheduleStatus().equals("ACTIVATION")) {
                schedule.setVisibility(View.VISIBLE);
            }
            if (item.getBoothARgameStatus().equals("ACTIVATION")) {
                ar.setVisibility(View.VISIBLE);
            }
            if (item.getBoothBusinessStatus().equals("ACTIVATION")) {
                Exhlbitor.setVisibility(View.VISIBLE);
            }
            if (item.getBoothInfoStatus().equals("ACTIVATION")) {
                information.setVisibility(View.VISIBLE);
            }
            if (item.getBoothOtherPromotionStatus().equals("ACTIVATION")) {
                preferential.setVisibility(View.VISIBLE);
            }
            if (item.getBoothBusinessEventStatus().equals("ACTIVATION")) {
                events.setVisibility(View.VISIBLE);

            }
            if (item.getBoothARSceneMapStatus().equals("ACTIVATION")) {
                ar_scene.setVisibility(View.VISIBLE);
            }
            if (getIntent().getStringExtra("ArGameActivity") != null) {
                BoothEnvelope();
            }
        } else {
            initDataView();

        }


        map_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pages while fewer rows are listed than the list's total (totalElements_preferential
                // for promotions, totalElements for booths) and no request
                // runs (DataStatus 0). newState 0 is SCROLL_STATE_IDLE, so a page loads once
                // scrolling stops at the bottom. Once all rows are listed, reaching here expands
                // the panel.
                if (eventslist.size() < (!TextUtils.isEmpty(mBoothForm.events) ? totalElements_preferential : totalElements)) {
                    // The listener only reacts once scrolling has stopped at the bottom, so each
                    // settle at the bottom asks for one page.
                    if (DataStatus == 0 && isSlideToBottom(recyclerView) && newState == 0) {
                        map_rl_progress.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mBoothForm.events)) {
                            eventhPage++;
                            initViewData(2, true);
                        } else {
                            boothPage++;
                            initViewData(3, true);
                        }
                    }
                } else {
                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
            }

        });
        // Pulling down does not reload. It snaps the panel to its anchor and stops the spinner at
        // once.
        map_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSlidingUpPanelLayout.setAnchored();
                map_sr_.setRefreshing(false);
            }
        });

        // GPS is the default provider; network replaces it when enabled.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        //选择定位方式，有network和gps两种方式
        String provide = LocationManager.GPS_PROVIDER;
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provide = LocationManager.NETWORK_PROVIDER;
        }
        //检查一下是否有获取定位的权限

        if ((ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        ) {
            // Leaves initViews early. This happens when both
            // location permissions are missing. Anything placed after this point is then
            // skipped.
            return;
        }

        // Same update rate as the location button: every 5000 ms or after 10 m of movement,
        // delivered to mLocationListener.
        locationManager.requestLocationUpdates(provide, 5000, 10, mLocationListener);


    }

    /**
     * Branches on resultCode, not requestCode. Result 1 with an "enterprise" or "events" extra, or
     * result 2 with "mBeanBooths", replaces all cards with one card for the returned item and
     * centres the camera on it. Any other result or a missing extra returns without changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            // Returns before any card is removed, so an empty result keeps the current cards.
            if (data.getSerializableExtra("enterprise") == null && data.getSerializableExtra("events") == null) {
                return;
            }
            removeMarkersView();
            final View mRootView = LayoutInflater.from(this).inflate(R.layout.convention_marker_layout, null, false);
            final TextView events_tv_2 = (TextView) mRootView.findViewById(R.id.convention_promotion2);
            final TextView events_tv_3 = (TextView) mRootView.findViewById(R.id.convention_promotion3);
            final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            mRootView.measure(widthMeasureSpec, heightMeasureSpec);
            Event event = new Event();
            BeanBooths beanBooths;
            if (data.getSerializableExtra("enterprise") != null) {
                beanBooths = (BeanBooths) data.getSerializableExtra("enterprise");
                if (beanBooths.getBoothMapBusiness() != null && beanBooths.getBoothMapBusiness().getBusinessListView() != null) {
                    event.id = beanBooths.getBoothMapBusiness().getBusinessListView().getId();
                    if (!TextUtils.isEmpty(beanBooths.getBoothMapBusiness().getBusinessListView().getSignName())) {
                        if (!TextUtils.isEmpty(beanBooths.getNumber())) {
                            event.title = beanBooths.getNumber() + "-" + beanBooths.getBoothMapBusiness().getBusinessListView().getSignName();
                        } else {
                            event.title = beanBooths.getBoothMapBusiness().getBusinessListView().getSignName();
                        }
                    } else {
                        // Without a sign name the title is just the booth number, for example
                        // "B07".
                        event.title = beanBooths.getNumber();
                    }
                    event.logo = beanBooths.getBoothMapBusiness().getBusinessListView().getLogo();
                    event.description = !TextUtils.isEmpty(beanBooths.getBoothMapBusiness().getBusinessListView().getFullTitle()) ? beanBooths.getBoothMapBusiness().getBusinessListView().getFullTitle() : beanBooths.getBoothMapBusiness().getBusinessListView().getShortTitle();
                } else {
                    event.title = beanBooths.getNumber();
                }
                // Promotion titles replace any business description set just above, and the second
                // and third titles fill the extra lines.
                if (beanBooths.getPromotions().size() > 0) {
                    event.description = !TextUtils.isEmpty(beanBooths.getPromotions().get(0).getFullTitle()) ? beanBooths.getPromotions().get(0).getFullTitle() : beanBooths.getPromotions().get(0).getShortTitle();
                    if (beanBooths.getPromotions().size() > 1) {
                        events_tv_2.setVisibility(View.VISIBLE);
                        events_tv_2.setText((!TextUtils.isEmpty(beanBooths.getPromotions().get(1).getFullTitle())) ? beanBooths.getPromotions().get(1).getFullTitle() : beanBooths.getPromotions().get(1).getShortTitle());
                    }
                    if (beanBooths.getPromotions().size() > 2) {
                        events_tv_3.setVisibility(View.VISIBLE);
                        events_tv_3.setText((!TextUtils.isEmpty(beanBooths.getPromotions().get(2).getFullTitle())) ? beanBooths.getPromotions().get(2).getFullTitle() : beanBooths.getPromotions().get(2).getShortTitle());
                    }
                }
            } else {
                // Event result: the time line comes from the start and end milliseconds and the
                // position number, and the coordinates are copied from positionView as in
                // onMapReady.
                beanBooths = (BeanBooths) data.getSerializableExtra("events");
                event.typeView = 3;
                event.title = beanBooths.getTitle();
                Date startDate = new Date();
                startDate.setTime(beanBooths.getStartDate());

                Date endDate = new Date();
                endDate.setTime(beanBooths.getEndDate());
                event.startDate = startDate;
                event.endDate = endDate;
                if (beanBooths.getPositionView() != null) {
                    event.description = beanBooths.getPositionView().getNumber();
                    beanBooths.setLatitude(beanBooths.getPositionView().getLatitude());
                    beanBooths.setLongitude(beanBooths.getPositionView().getLongitude());
                }
            }
            event.location = new com.lannoro.yp.model.Location(beanBooths.getLatitude(), beanBooths.getLongitude());
            event.type = 2;
            setMarkerContent(mRootView, event);
            mMapView.addView(mRootView);
            Views.add(mRootView);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(beanBooths.getLatitude(), beanBooths.getLongitude()), MapSize));
        } else {
            if (resultCode != 2 || data.getSerializableExtra("mBeanBooths") == null) {
                return;
            }
            BeanBooths beanBooths = (BeanBooths) data.getSerializableExtra("mBeanBooths");
            Event event = new Event();
            event.type = 2;
            if (beanBooths.getBoothMapBusiness() != null && beanBooths.getBoothMapBusiness().getBusinessListView() != null) {
                event.id = beanBooths.getBoothMapBusiness().getBusinessListView().getId();
                if (!TextUtils.isEmpty(beanBooths.getBoothMapBusiness().getBusinessListView().getSignName())) {
                    // Unlike the other branches the number is always prefixed here, even when it
                    // is empty.
                    event.title = beanBooths.getNumber() + "-" + beanBooths.getBoothMapBusiness().getBusinessListView().getSignName();
                } else {
                    event.title = beanBooths.getNumber();
                }
                event.logo = beanBooths.getBoothMapBusiness().getBusinessListView().getLogo();
                if (beanBooths.getBoothMapBusiness().getBusinessListView().getPromotions().size() > 0) {
                    BeanBooths firstPromotion = beanBooths.getBoothMapBusiness().getBusinessListView().getPromotions().get(0);
                    event.description = !TextUtils.isEmpty(firstPromotion.getFullTitle()) ? firstPromotion.getFullTitle() : firstPromotion.getShortTitle();
                }
            }
            event.location = new com.lannoro.yp.model.Location(beanBooths.getLatitude(), beanBooths.getLongitude());
            removeMarkersView();
            final View mRootView = LayoutInflater.from(this).inflate(R.layout.convention_marker_layout, null, false);
            final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            mRootView.measure(widthMeasureSpec, heightMeasureSpec);
            setMarkerContent(mRootView, event);
            mMapView.addView(mRootView);
            Views.add(mRootView);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(event.location.latitude, event.location.longitude), MapSize));
        }
        // Shared by both branches: the card was placed before moveCamera, so it is placed again at
        // the new projection.
        initMarker();
    }

    /**
     * Cancels the search: shows the history list, empties the field and collapses the search bar.
     */
    @OnClick({R.id.btn_nav_cancel})
    public void onNavCancel() {
        keyListView.setVisibility(View.VISIBLE);
        key_rv.setVisibility(View.GONE);
        keywordEdittext.setText("");
        showKeyHistory();
        changeSearchStatus(false);
    }


    /**
     * Text of the latest search request. A SearchSuggestThread only fires when its text still
     * equals it, which drops requests typed over within SEARCH_TIME.
     */
    private String currentSearchSuggest = "";

    /**
     * true widens the field to full width, shows cancel and the overlay, and hides share. false
     * restores everything, clears the text and closes the keyboard.
     */
    private void changeSearchStatus(boolean isSearch) {

        if (isSearch) {
            keywordEdittext.getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
            cancelBtn.setVisibility(View.VISIBLE);
            nav_iv_share.setVisibility(View.GONE);
            keyLayout.setVisibility(View.VISIBLE);
        } else {
            keywordEdittext.setText("");
            keywordEdittext.getLayoutParams().width = FrameLayout.LayoutParams.WRAP_CONTENT;
            KeyBoardUtils.hideSoftInput(this, keywordEdittext);
            cancelBtn.setVisibility(View.GONE);
            keyListView.setVisibility(View.VISIBLE);
            key_rv.setVisibility(View.GONE);
            nav_iv_share.setVisibility(View.VISIBLE);
            keyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the keyword history store and list. A row click searches the stored history Event at
     * that position. With history shown the final row is the clear entry, and clicking it wipes
     * the store.
     */
    private void initKeyViews() {
        clearView.setBackgroundResource(R.drawable.ic_scan_convention);
        keyworkDao = new ConventionKeyworkDao(this);
        keyListAdapter = new SuggestAdapter(this, false,
                new ArrayList<String>());
        keyListView.setAdapter(keyListAdapter);

        keyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (mShowHistory && (position == keyListAdapter.getCount() - 1)) {
                    // 删除历史
                    deleteKeyHistory();
                } else {
                    if (keyListAdapter.even_data != null) {
                        toSearch(keyListAdapter.even_data.get(position));
                    }
                }
            }
        });
        // 显示搜索历史
        showKeyHistory();
    }


    /**
     * 删除历史记录
     */
    private void deleteKeyHistory() {
        keyworkDao.deleteAll();
        mShowHistory = false;
        keyListAdapter.clear();
        keyListAdapter.notifyDataSetChanged();
    }

    /**
     * True when the visible extent plus the scroll offset reaches the total scroll range. For
     * example, range 2000, extent 800 and offset 1200 give 2000 >= 2000, true. A null view gives
     * false.
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * Replaces the adapter's rows and records whether they are history, which decides what a click
     * on the last row does.
     */
    private void onKeyListDataSetChanged(List<String> data, List<Event> set, boolean isHistory) {
        if (keyListAdapter == null) {
            return;
        }
        mShowHistory = isHistory;
        keyListAdapter.initEventDatas(data, set);
        keyListAdapter.notifyDataSetChanged();
    }

    /**
     * Lists stored keywords with the clear entry appended, or hides the list when there are none.
     * hot_layout shows only once the hot chips exist (hotStatus false). The history Events are
     * handed to the adapter so that a click can reuse their saved location.
     */
    private void showKeyHistory() {
        List<Event> history = keyworkDao.getKeyworks();
        List<String> data = new ArrayList<String>();
        if (hotStatus) {
            hot_layout.setVisibility(View.GONE);

        } else {
            hot_layout.setVisibility(View.VISIBLE);

        }
        if (history.size() > 0) {
            keyListView.setVisibility(View.VISIBLE);
            key_rv.setVisibility(View.GONE);
            for (int i = 0; i < history.size(); i++) {
                data.add(history.get(i).title);
            }
            data.add(getString(R.string.search_clear_record));
        } else {
            keyListView.setVisibility(View.GONE);
        }
        onKeyListDataSetChanged(data, history, true);
    }

    /**
     * Empty keywords are ignored. "~" is the hot-tag request and leaves mBoothForm.keyword as it
     * was; any other keyword is stored in the form. Every call clears the event, position-label
     * and area filters on the shared form. SuggestDataStatus is 1 until the request ends, which
     * holds off text-driven searches. Each page holds 10 entries.
     */
    private void getSearchSuggest(String keyword) {
        if (mResourceApi == null || TextUtils.isEmpty(keyword)) {
            return;
        }
        SuggestDataStatus = 1;
        mBoothForm.events = "";
        mBoothForm.positionLabel = "";
        mBoothForm.areaAlias = "";
        if (!keyword.equals("~")) {
            mBoothForm.keyword = keyword;
        }
        mResourceApi.BoothBusinbess(page, 10, mBoothForm, 1, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                SuggestDataStatus = 0;
            }

            @Override
            public void onFinish() {
                map_key_progress.setVisibility(View.GONE);
            }

            @Override
            @SuppressLint("StringFormatInvalid")
            public void onResponse(JSONObject response) {
                Log.e("response", "============" + response);
                boolean status = response.optBoolean("success");

                // A first page starts a fresh result list; later pages append to what is there.
                if (page > 0) {
                    if (Boothslist == null) {
                        Boothslist = new ArrayList<>();
                    }
                } else {
                    Boothslist = new ArrayList<>();
                }

                SuggestDataStatus = 0;
                if (status) {
                    // Clears the history rows before showing hot chips or results.
                    onKeyListDataSetChanged(new ArrayList<String>(), new ArrayList<Event>(), false);

                    // First "~" response: builds area and label chips once and sets hotStatus
                    // false so they are not added again.
                    if (hotStatus) {


                        if (response.optJSONArray("boothMapAreas") != null && response.optJSONArray("boothMapAreas").length() > 0) {
                            hotStatus = false;
                            hot_layout.setVisibility(View.VISIBLE);
                            List<BaseBean> mBaseBeans = JSONUtils.getJSONArray(response.optString("boothMapAreas"));
                            if (null != mBaseBeans) {
                                for (BaseBean mBaseBean : mBaseBeans) {
                                    BeanBooths b = new BeanBooths(mBaseBean);
                                    TextView mTextView = createTextView(ConventionMapActivity.this, false, b.getAreaAlias(), 2);
                                    mTextView.setTag(b);

                                    mTextView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (v.getTag() == null) {
                                                return;
                                            }
                                            keyLayout.setVisibility(View.GONE);
                                            KeyBoardUtils.hideSoftInput(ConventionMapActivity.this, keywordEdittext);
                                            clearMarkers();

                                            BeanBooths beanBooths = (BeanBooths) v.getTag();

                                            // Positions are "lat,lng" strings. Each becomes a
                                            // vertex of the outline, and the camera jumps to the
                                            // second one (index 1) at zoom 24. For example
                                            // ["22.1,114.0","22.2,114.1"] centres on 22.2,114.1. A
                                            // single-point area never moves the camera.
                                            if (beanBooths.getPositions().size() > 0) {
                                                PolylineOptions polygon = new PolylineOptions();
                                                for (int go_ = 0; go_ < beanBooths.getPositions().size(); go_++) {
                                                    if (go_ == 1) {
                                                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(beanBooths.getPositions().get(go_).split(",")[0]), Double.valueOf(beanBooths.getPositions().get(go_).split(",")[1])), 24.0f));

                                                    }
                                                    if (beanBooths.getPositions().get(go_).split(",").length > 0) {
                                                        polygon.add(new LatLng(Double.valueOf(beanBooths.getPositions().get(go_).split(",")[0]), Double.valueOf(beanBooths.getPositions().get(go_).split(",")[1])));
                                                        beanBooths.getPositions();

                                                    }
                                                }
                                                // The area colour string goes through
                                                // Color.parseColor, for example "#FF0000"; the
                                                // default polyline colour stays when it is empty.
                                                if (!TextUtils.isEmpty(beanBooths.getAreaColour())) {
                                                    polygon.color(Color.parseColor(beanBooths.getAreaColour()));
                                                }
                                                mPolyline = mMap.addPolyline(polygon);


                                            }

                                        }
                                    });
                                    key_hot_rowlayout.addView(mTextView);
                                }

                            }
                            List<BaseBean> mBaseBean_s = JSONUtils.getJSONArray(response.optString("mapPositionLabels"));
                            if (null != mBaseBean_s) {
                                for (BaseBean mBaseBean : mBaseBean_s) {
                                    BeanBooths b = new BeanBooths(mBaseBean);
                                    TextView mTextView = createTextView(ConventionMapActivity.this, false, b.getName(), 2);
                                    mTextView.setTag(b);

                                    // A label chip resets the list and page, then builds a new
                                    // form holding only the venue id and this label, and loads
                                    // matching booths as type 3.
                                    mTextView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (v.getTag() == null) {
                                                return;
                                            }

                                            BeanBooths beanBooths = (BeanBooths) v.getTag();
                                            eventslist.clear();
                                            boothPage = 0;
                                            if (mConventionAdapter != null) {
                                                mConventionAdapter.udapteDatas(eventslist);
                                            }
                                            keyLayout.setVisibility(View.GONE);
                                            KeyBoardUtils.hideSoftInput(ConventionMapActivity.this, keywordEdittext);
                                            clearMarkers();
                                            initTag(new BeanBooths());
                                            mBoothForm = new BoothForm();
                                            mBoothForm.boothId = item.getId();
                                            mBoothForm.positionLabel = beanBooths.getName();
                                            showProgressDialog();
                                            initViewData(3, false);

                                        }
                                    });
                                    key_hot_rowlayout.addView(mTextView);
                                }

                            }

                        } else {
                            hot_layout.setVisibility(View.GONE);

                        }
                        showKeyHistory();
                    } else {
                        // Keyword results. A missing "bootMapPositions" block empties the results
                        // on a first page and brings back history if the field is empty.
                        JSONObject jsonObject = response.optJSONObject("bootMapPositions");
                        if (jsonObject == null) {
                            if (TextUtils.isEmpty(keywordEdittext.getText().toString())) {
                                showKeyHistory();
                            }
                            if (page == 0) {
                                if (mEventListdapter != null) {
                                    mEventListdapter.initDatas(new ArrayList<Event>());
                                }

                            }
                            return;
                        }
                        // Overwrites the total that booth-marker paging also compares against, so
                        // the two request kinds share this count.
                        totalElements = jsonObject.optInt("totalElements");

                        List<BaseBean> mBaseBeans = JSONUtils.getJSONArray(jsonObject.optString("content"));
                        List<Event> events = new ArrayList<>();
                        if (null != mBaseBeans) {
                            for (BaseBean mBaseBean : mBaseBeans) {
                                BeanBooths b = new BeanBooths(mBaseBean);
                                Boothslist.add(b);
                            }
                        } else {
                            Boothslist.clear();
                            if (mEventListdapter != null) {
                                mEventListdapter.initDatas(events);
                            } else {
                                mEventListdapter = new EventListdapter(ConventionMapActivity.this, events);
                                key_rv.setAdapter(mEventListdapter);
                            }
                        }
                        // Rebuilds all rows from the whole accumulated Boothslist, so page 2 shows
                        // pages 1 and 2 together. Areas become type 1 at their first position;
                        // booths with a position label become type 3 titled number plus label
                        // name; other booths get the business title.
                        if (Boothslist.size() > 0) {
                            for (int go = 0; go < Boothslist.size(); go++) {
                                Event mEvent = new Event();
                                mEvent.type = 1;
                                if (Boothslist.get(go).getType().equals("boothMapArea")) {
                                    if (Boothslist.get(go).getBoothMapAreaView() != null) {
                                        mEvent.id = Boothslist.get(go).getBoothMapAreaView().getId();
                                        mEvent.title = Boothslist.get(go).getBoothMapAreaView().getAreaAlias();
                                        if (Boothslist.get(go).getBoothMapAreaView().getPositions().size() > 0) {
                                            mEvent.location = new com.lannoro.yp.model.Location(Double.valueOf(Boothslist.get(go).getBoothMapAreaView().getPositions().get(0).split(",")[0]), Double.valueOf(Boothslist.get(go).getBoothMapAreaView().getPositions().get(0).split(",")[1]));
                                        }
                                    }
                                } else {
                                    if (Boothslist.get(go).getMapPositionLabel() != null) {
                                        mEvent.type = 3;
                                        // No separator is added, so number "A1" and label "Exit"
                                        // give "A1Exit".
                                        mEvent.title = Boothslist.get(go).getNumber() + Boothslist.get(go).getMapPositionLabel().getName();
                                        mEvent.logo = Boothslist.get(go).getMapPositionLabel().getLogo();
                                        mEvent.location = new com.lannoro.yp.model.Location(Boothslist.get(go).getLatitude(), Boothslist.get(go).getLongitude());


                                    } else {

                                        if (Boothslist.get(go).getBoothMapBusiness() != null && Boothslist.get(go).getBoothMapBusiness().getBusinessListView() != null) {
                                            mEvent.id = Boothslist.get(go).getBoothMapBusiness().getBusinessListView().getId();
                                            mEvent.logo = Boothslist.get(go).getBoothMapBusiness().getBusinessListView().getLogo();

                                            if (!TextUtils.isEmpty(Boothslist.get(go).getBoothMapBusiness().getBusinessListView().getSignName())) {
                                                mEvent.title = Boothslist.get(go).getNumber() + "-" + Boothslist.get(go).getBoothMapBusiness().getBusinessListView().getSignName();

                                            } else {
                                                mEvent.title = Boothslist.get(go).getNumber();
                                            }
                                        } else {
                                            mEvent.id = Boothslist.get(go).getId();
                                            mEvent.title = Boothslist.get(go).getNumber();

                                        }
                                        mEvent.location = new com.lannoro.yp.model.Location(Boothslist.get(go).getLatitude(), Boothslist.get(go).getLongitude());

                                    }
                                }

                                if (Boothslist.get(go).getPromotions().size() > 0) {
                                    mEvent.description = !TextUtils.isEmpty(Boothslist.get(go).getPromotions().get(0).getFullTitle()) ? Boothslist.get(go).getPromotions().get(0).getFullTitle() : Boothslist.get(go).getPromotions().get(0).getShortTitle();

                                }
                                events.add(mEvent);
                            }


                        }

                        if (events.size() > 0) {
                            keyListView.setVisibility(View.GONE);
                            key_rv.setVisibility(View.VISIBLE);

                            if (mEventListdapter != null) {
                                mEventListdapter.initDatas(events);
                            } else {
                                mEventListdapter = new EventListdapter(ConventionMapActivity.this, events);
                                key_rv.setAdapter(mEventListdapter);
                            }
                            // An area row draws its outline like the area chip. Any other row
                            // opens its card through toSearch with the Event built at the same
                            // position, so the row positions and Boothslist must stay aligned.
                            mEventListdapter.setOnItemClickLitener(new EventListdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (Boothslist != null && Boothslist.size() > 0) {
                                        if (Boothslist.get(position).getType().equals("boothMapArea")) {

                                            clearMarkers();
                                            BeanBooths beanBooths = Boothslist.get(position);

                                            if (beanBooths.getPositions() != null && beanBooths.getPositions().size() > 0) {
                                                PolylineOptions polygon = new PolylineOptions();
                                                for (int go_ = 0; go_ < beanBooths.getPositions().size(); go_++) {
                                                    if (go_ == 1) {
                                                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(beanBooths.getPositions().get(go_).split(",")[0]), Double.valueOf(beanBooths.getPositions().get(go_).split(",")[1])), 24.0f));

                                                    }
                                                    if (beanBooths.getPositions().get(go_).split(",").length > 0) {
                                                        polygon.add(new LatLng(Double.valueOf(beanBooths.getPositions().get(go_).split(",")[0]), Double.valueOf(beanBooths.getPositions().get(go_).split(",")[1])));
                                                        beanBooths.getPositions();

                                                    }
                                                }
                                                if (!TextUtils.isEmpty(beanBooths.getAreaColour())) {
                                                    polygon.color(Color.parseColor(beanBooths.getAreaColour()));
                                                }
                                                mPolyline = mMap.addPolyline(polygon);


                                            }

                                            keyLayout.setVisibility(View.GONE);
                                            KeyBoardUtils.hideSoftInput(ConventionMapActivity.this, keywordEdittext);
                                        } else {
                                            toSearch(events.get(position));
                                        }


                                    }
                                }
                            });

                            // With the field already emptied while the request was out, history
                            // replaces the results.
                            if (TextUtils.isEmpty(keywordEdittext.getText().toString())) {
                                showKeyHistory();
                            }

                        } else {

                            if (TextUtils.isEmpty(keywordEdittext.getText().toString())) {
                                showKeyHistory();
                            }
                        }
                    }


                }

            }
        });
    }

    /**
     * Shows a single card for the chosen result and centres on it at zoom 24. The choice is saved
     * to history with its coordinates as strings, the overlay and keyboard close, and the card is
     * positioned again for the new camera.
     */
    private void toSearch(Event event) {
        clearMarkers();
        removeMarkersView();
        final View mRootView = LayoutInflater.from(this).inflate(R.layout.convention_marker_layout, null, false);
        final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
        mRootView.measure(widthMeasureSpec, heightMeasureSpec);

        setMarkerContent(mRootView, event);
        mMapView.addView(mRootView);
        Views.add(mRootView);

        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(event.location.latitude, event.location.longitude), 24.0f));
        keyworkDao.save(event.title, event.logo, String.valueOf(event.location.latitude), String.valueOf(event.location.longitude), event.description);
        keyLayout.setVisibility(View.GONE);
        KeyBoardUtils.hideSoftInput(ConventionMapActivity.this, keywordEdittext);
        initMarker();
    }

    /**
     * type 1 builds a booth-event chip, drawn highlighted when highlighted is set; any other type builds
     * a hot-tag chip. Paddings are given in dp and converted for the display.
     */
    private TextView createTextView(Context context, boolean highlighted, String title, int type) {
        TextView textView = new TextView(context);
        textView.setText(title);
        textView.setTextSize(13);
        if (type == 1) {
            textView.setTextColor(getResources().getColor(R.color.black_important));
            textView.setBackgroundResource(highlighted ? R.drawable.boder_bus_bg : R.drawable.bode_events_map);
            int padding = DisplayUtil.dip2px(this, 10);
            int paddingsTB = DisplayUtil.dip2px(this, 3);
            textView.setPadding(padding, paddingsTB, padding, paddingsTB);
        } else {

            textView.setTextColor(ContextCompat.getColor(this, R.color.hot_tag_tx));
            textView.setBackgroundResource(R.drawable.hot_tag);
            int padding = DisplayUtil.dip2px(this, 8);
            int paddingsTB = DisplayUtil.dip2px(this, 5);
            textView.setPadding(padding, paddingsTB, padding, paddingsTB);
        }
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Swaps clearView between the clear icon (text present) and the scan icon (field empty); the
     * click handler checks the text, not the icon.
     */
    private void showVisibilityClear(boolean isShow) {
        if (isShow) {
            clearView.setBackgroundResource(R.drawable.ic_clear_default);
        } else {
            clearView.setBackgroundResource(R.drawable.ic_scan_convention);
        }
    }

    /**
     * Resets the map to the plain booth view. It hides the panel, removes the cards, rebuilds the
     * event chips (which needs item), and clears positionLabel, the rows, the outline and the
     * selection. Every tracked marker returns to type 1 with the plain icon. The markers
     * themselves stay on the map.
     */
    private void clearMarkers() {
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        removeMarkersView();
        clearEvents();

        mBoothForm.positionLabel = "";
        eventslist.clear();
        if (mPolyline != null) {
            mPolyline.remove();
        }
        selectedPos = -1;

        int len = currentMarkers.size();
        for (int go = 0; go < len; go++) {
            Event markerEvent = (Event) currentMarkers.get(go).getTag();
            markerEvent.type = 1;
            markerEvent.typeView = 1;

            Bitmap bmp = BitmapFactory.decodeResource(
                    mContext.getResources(),
                    R.drawable.convention_tan_marker_bg);

            BitmapDescriptor mBitmapDrawable = BitmapDescriptorFactory
                    .fromBitmap(bmp);
            currentMarkers.get(go).setTag(markerEvent);
            currentMarkers.get(go).setIcon(mBitmapDrawable);
        }
    }

    /**
     * Wires the search bar. The clear/scan button, field clicks and focus open the search mode.
     * The keyboard search action and text changes start debounced searches, and drags or releases
     * on the results hide the keyboard or load more.
     */
    @Override
    public void bindEvents() {
        clearView.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // With an empty field the button acts as the scanner entry, identical to
                // preferential.
                if (TextUtils.isEmpty(keywordEdittext.getText().toString())) {

                    if (ArCoreApk.getInstance().checkAvailability(ConventionMapActivity.this).isTransient()) {
                        Toast.makeText(ConventionMapActivity.this, "手機不支持AR", Toast.LENGTH_SHORT).show();
                    } else {

                        int sdkVersionInt = Build.VERSION.SDK_INT;
                        if (ContextCompat.checkSelfPermission(ConventionMapActivity.this,
                                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            Intent intent = new Intent(ConventionMapActivity.this, CaptureActivity.class);
                            intent.putExtra("ConventionMapActivity", "preferential");
                            intent.putExtra("boothId", String.valueOf(item.getId()));
                            startActivityForResult(intent, 11111);

                        } else {
                            if (sdkVersionInt >= Build.VERSION_CODES.TIRAMISU) {
                                requestPermissions(new String[]{
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.READ_MEDIA_IMAGES},
                                        1);

                            } else {
                                requestPermissions(new String[]{
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE},
                                        1);

                            }
                        }
                    }
                } else {
                    keywordEdittext.setText("");
                    showKeyHistory();
                }
            }
        });
        keywordEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Re-opening the field with text shows the previous results when there are any;
                // with an empty field the old results are dropped and history shows.
                if (!TextUtils.isEmpty(keywordEdittext.getText().toString())) {
                    if (Boothslist != null && Boothslist.size() > 0) {
                        keyListView.setVisibility(View.GONE);
                        key_rv.setVisibility(View.VISIBLE);
                    } else {
                        showKeyHistory();
                    }
                } else {
                    if (Boothslist != null) {
                        Boothslist.clear();
                    }

                    showKeyHistory();
                }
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
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // The search, send and done keys, or a hardware Enter key-down, all search the
                // current text after the debounce delay.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    String keywordSearch = keywordEdittext.getText()
                            .toString();
                    page = 0;
                    currentSearchSuggest = keywordSearch;
                    showSearchTip(currentSearchSuggest);
                    return true;
                }
                return false;
            }
        });

        // 搜索框编辑监听
        keywordEdittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2,
                                      int arg3) {
                // Any text switches from history and hot tags to the results list; an empty field
                // clears both keyword fields and shows history.
                if (s.length() > 0) {
                    showVisibilityClear(true);

                    keyListView.setVisibility(View.GONE);
                    key_rv.setVisibility(View.VISIBLE);
                    hot_layout.setVisibility(View.GONE);
                } else {
                    currentSearchSuggest = "";
                    keywords = "";
                    showVisibilityClear(false);
                    showKeyHistory();
                }

                final String newText = s.toString();
                // Searches only for non-empty text that differs from the last searched text while
                // no search request is in flight. Text typed during a request is not searched
                // until it changes again.
                if (!TextUtils.isEmpty(newText.toString()) && !keywordEdit.equals(newText.toString()) && SuggestDataStatus == 0) {
                    keywordEdit = newText.toString();
                    page = 0;
                    Boothslist.clear();
                    if (mEventListdapter != null) {
                        mEventListdapter.initDatas(new ArrayList<Event>());
                    }
                    currentSearchSuggest = newText;
                    showSearchTip(currentSearchSuggest);
                }
            }


        });
        key_rv.setNestedScrollingEnabled(false);

        suggert_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_MOVE: {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//隐藏软键盘
                        inputMethodManager.hideSoftInputFromWindow(keywordEdittext.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    break;
                    case MotionEvent.ACTION_UP:
                        // Counts as the bottom only when scrollY equals the content height minus
                        // the viewport height exactly. The next page is requested only when at
                        // least 10 results exist and fewer than totalElements are shown; for
                        // example 10 of 23 asks for page 1.
                        if ((v.getScrollY()) == (suggert_layout.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                            if (Boothslist.size() > 0 && Boothslist.size() >= 10) {
                                MyLog.e("Boothslist", "=========" + Boothslist.size());
                                MyLog.e("totalElements", "======" + totalElements);
                                if (Boothslist.size() < totalElements) {
                                    //滑到了底部
                                    map_key_progress.setVisibility(View.VISIBLE);
                                    page++;
                                    getSearchSuggest(keywords);
                                }
                            }
                        }
                        break;
                }
                return false;
            }
        });

    }

    /**
     * Runs a check after SEARCH_TIME ms, and only then posts the search if the text is still
     * current.
     */
    private void showSearchTip(String newText) {

        scheduledExecutor.schedule(new SearchSuggestThread(newText), SEARCH_TIME,
                TimeUnit.MILLISECONDS);
    }

    /**
     * Runs the delayed search checks. onDestroy shuts it down so no task posts to a finished
     * screen.
     */
    private ScheduledExecutorService scheduledExecutor = Executors
            .newScheduledThreadPool(5);

    /**
     * Posts the search only when its text still equals currentSearchSuggest. For example typing
     * "ab" then "abc" within 500 ms lets the "ab" task find "abc" current and do nothing, so only
     * "abc" is searched.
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
     * Debounce delay in milliseconds.
     */
    static final int SEARCH_TIME = 500;


    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_convention_map);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    /**
     * The MapView resumes after the activity and pauses before it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    /**
     * Nests the MapView state in its own bundle under MAPVIEW_BUNDLE_KEY, which initInstance reads
     * back on recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }

        mMapView.onSaveInstanceState(mapViewBundle);
    }

    /**
     * Tears down in order: removes the tracked markers, destroys the map, stops the sensor helper,
     * stops location updates and shuts the search executor down.
     */
    @Override
    protected void onDestroy() {
        if (currentMarkers.size() > 0) {
            for (int go = 0; go < currentMarkers.size(); go++) {
                currentMarkers.get(go).remove();
            }
        }
        mMapView.onDestroy();
        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
            mSensorHelper.setCurrentMarker((Marker) null);
            mSensorHelper = null;
        }
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(mLocationListener);
        scheduledExecutor.shutdownNow();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    protected void onStart() {

        super.onStart();
        mMapView.onStart();
    }

    @Override
    protected void onStop() {

        super.onStop();
        mMapView.onStop();
    }

    /**
     * Outside envelope-placement mode only. A type-1 marker gets a card unless a card already sits
     * at the same exact coordinates. A type-2 marker selects its promotion while an event filter
     * is active, or opens the envelope in envelope-list mode. Returning false keeps the map's
     * default marker behaviour.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        if (getIntent().getStringExtra("ArEnvelopeActivity") == null) {
            Event tag = (Event) marker.getTag();
            if (tag == null) {
                return false;
            }
            if (tag.type == 1) {
                boolean notShown = true;
                if (Views.size() > 0) {
                    for (int go = 0; go < Views.size(); go++) {
                        Event mEventTemp = (Event) Views.get(go).getTag();
                        if (mEventTemp.location.longitude == tag.location.longitude && tag.location.latitude == mEventTemp.location.latitude) {
                            notShown = false;
                        }
                    }
                }
                if (notShown) {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(tag.location.latitude, tag.location.longitude), 24.0f));
                    final View mRootView = LayoutInflater.from(this).inflate(R.layout.convention_marker_layout, null, false);
                    final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
                    final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
                    mRootView.measure(widthMeasureSpec, heightMeasureSpec);

                    setMarkerContent(mRootView, tag);

                    mMapView.addView(mRootView);
                    Views.add(mRootView);
                }

            } else {
                if (!TextUtils.isEmpty(mBoothForm.events)) {
                    setMarker(tag, 1);
                } else {
                    if (getIntent().getStringExtra("ArGameActivity") != null) {
                        setMarker(tag, 2);
                    }
                }
            }
        }

        return false;
    }

    /**
     * Places the card so that its bottom centre sits on the event's current screen point. For
     * example point (500, 800) and a 300×200 card give x = 350 and y = 600. The card must be
     * measured first. Clicks open the business (typeView 1), promotion (2) or group purchase
     * (101); close removes the card, and the two toggles hide or show its body.
     */
    public void setMarkerContent(View mRootView, final Event mEvent) {


        // The screen point depends on the current camera, which is why initMarker calls this again
        // after each camera move.
        final Point curPoint = mMap.getProjection().toScreenLocation(new LatLng(mEvent.location.latitude, mEvent.location.longitude));
        int base_height = mRootView.getMeasuredHeight();
        int base_width = mRootView.getMeasuredWidth();

        mRootView.setX(curPoint.x - base_width / 2);
        mRootView.setY(curPoint.y - (base_height));

        mRootView.setTag(mEvent);

        final LinearLayout housing_bg = (LinearLayout) mRootView.findViewById(R.id.housing_bg);
        LinearLayout events_ll = (LinearLayout) mRootView.findViewById(R.id.marker_detail_layout);
        ImageView events_iv = (ImageView) mRootView.findViewById(R.id.marker_iv_);


        final ImageView convention_logo = (ImageView) mRootView.findViewById(R.id.convention_logo);
        final TextView convention_title = (TextView) mRootView.findViewById(R.id.convention_title);
        final LinearLayout convention_promotion_layout = (LinearLayout) mRootView.findViewById(R.id.convention_promotion_layout);
        final LinearLayout convention_event_layout = (LinearLayout) mRootView.findViewById(R.id.convention_event_layout);

        final TextView events_tv_boothArea = (TextView) mRootView.findViewById(R.id.events_tv_boothArea);
        final TextView events_tv_time = (TextView) mRootView.findViewById(R.id.events_tv_time);
        final TextView convention_promotion = (TextView) mRootView.findViewById(R.id.convention_promotion);
        RelativeLayout convention_close = (RelativeLayout) mRootView.findViewById(R.id.convention_close_iv);
        final TextView convention_gone = (TextView) mRootView.findViewById(R.id.convention_gone);

        convention_title.setText(mEvent.title);
        // typeView 3 shows the booth number and a time line made of the start time, weekday, and
        // start to end time; other types show the description line only when it is not empty.
        if (mEvent.typeView == 3) {


            convention_event_layout.setVisibility(View.VISIBLE);
            convention_promotion_layout.setVisibility(View.GONE);
            events_tv_boothArea.setText(getString(R.string.booth) + " : " + mEvent.description);
            events_tv_time.setText(getString(R.string.time) + " : " + TimeUtils.formatTimePoint(mEvent.startDate) + "(" + TimeUtils.getDayWeek(this, TimeUtils.formatDate(mEvent.startDate)) + ")" + TimeUtils.formatTimePoint_(mEvent.startDate) + "-" + TimeUtils.formatTimePoint_(mEvent.endDate));
        } else {
            if (!TextUtils.isEmpty(mEvent.description)) {
                convention_promotion_layout.setVisibility(View.VISIBLE);
                convention_promotion.setText(mEvent.description);
            } else {
                convention_promotion_layout.setVisibility(View.GONE);
            }

        }

        events_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEvent.typeView == 1) {
                    Log.e("BusinessID", "==========" + mEvent.id);
                    Business mBusiness = new Business();
                    mBusiness.id = mEvent.id;
                    IntentBuilder.startBusinessDetailActivity(ConventionMapActivity.this, new ResourceBundle(mBusiness));
                } else {
                    if (mEvent.typeView == 2) {
                        Promotion mPromotion = new Promotion();
                        mPromotion.id = mEvent.promotionsId;


                        IntentBuilder.startPromotionDetailActivity(ConventionMapActivity.this, new ResourceBundle(mPromotion));
                    } else if (mEvent.typeView == 101) {
                        Intent intent = new Intent(ConventionMapActivity.this, GroupPurchaseDetailActivity.class);
                        intent.putExtra("PurchaseId", String.valueOf(mEvent.promotionsId));
                        startActivity(intent);
                    }

                }
            }
        });

        convention_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Closing also drops the card from Views so that initMarker does not re-add it.
                mMapView.removeView(mRootView);
                Views.remove(mRootView);
            }
        });
        convention_gone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                housing_bg.setVisibility(View.INVISIBLE);
            }
        });
        events_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                housing_bg.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Handles a type-2 marker. Mode 1 anchors the panel, centres on the point, opens the promotion
     * and highlights the matching row; any other mode opens the envelope or the login screen. All
     * markers are then redrawn, enlarging the one at these coordinates and shrinking any earlier
     * selection.
     */
    public void setMarker(Event mEvent, int type) {

        if (type == 1) {


            mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mEvent.location.latitude, mEvent.location.longitude), 24.0f));
            Promotion mPromotion = new Promotion();
            mPromotion.id = mEvent.promotionsId;
            IntentBuilder.startPromotionDetailActivity(ConventionMapActivity.this, new ResourceBundle(mPromotion));
            // Finds the row whose id equals the promotion id and highlights it; the previous row
            // is cleared and selectedPos is updated.
            for (int go = 0; go < eventslist.size(); go++) {
                if (eventslist.get(go).getId() == mEvent.promotionsId) {
                    mConventionAdapter.list.get(go).selection = true;
                    if (selectedPos != -1) {
                        BeanBooths temp = mConventionAdapter.list.get(selectedPos);
                        if (temp != null) {
                            temp.selection = false;
                        }
                    }
                    selectedPos = go;
                    mConventionAdapter.notifyDataSetChanged();
                }
            }

        } else {


            if (ArCoreApk.getInstance().checkAvailability(this).isTransient()) {
                Toast.makeText(this, "手機不支持AR", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent;
                // Opening an envelope needs a logged-in user. Otherwise login is opened with the
                // target id so the flow can return here.
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    intent = new Intent(this, ArEnvelopeAddActivity.class);
                    intent.putExtra("EnvelopeID", String.valueOf(mEvent.promotionsId));

                } else {
                    showToast(getString(R.string.Please_login));
                    intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("targetId", String.valueOf(mEvent.promotionsId));
                    intent.putExtra("ID", getIntent().getStringExtra("ID"));
                    intent.putExtra("status", "ConventionMapActivity");
                }
                startActivity(intent);
            }
        }

        for (int go = 0; go < currentMarkers.size(); go++) {
            Event markerEvent = (Event) currentMarkers.get(go).getTag();
            final int finalGo = go;
            // The selected marker gets a 45×50 dp frame with a 10 dp bottom margin and a 40×40 dp
            // logo, the selected background and z-index 1 so it draws above the others. collection
            // marks it as selected.
            if (markerEvent.location.latitude == mEvent.location.latitude && markerEvent.location.longitude == mEvent.location.longitude) {
                final View mRootView = LayoutInflater.from(this).inflate(R.layout.convention_marker_layout, null, false);
                final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
                final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
                ((LinearLayout) mRootView.findViewById(R.id.housing_bg)).setVisibility(View.GONE);
                final FrameLayout convention_event_bg = (FrameLayout) mRootView.findViewById(R.id.convention_event_bg);
                final ImageView convention_event_logo = (ImageView) mRootView.findViewById(R.id.convention_event_logo);
                FrameLayout.LayoutParams bgParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                bgParam.setMargins(0, 0, 0, DisplayUtil.dip2px(this, 10));
                bgParam.width = DisplayUtil.dip2px(this, 45);
                bgParam.height = DisplayUtil.dip2px(this, 50);
                convention_event_bg.setLayoutParams(bgParam);
                FrameLayout.LayoutParams logoParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                logoParam.gravity = Gravity.CENTER;
                logoParam.setMargins(0, 0, 0, DisplayUtil.dip2px(this, 3));

                logoParam.width = DisplayUtil.dip2px(this, 40);
                logoParam.height = DisplayUtil.dip2px(this, 40);
                convention_event_logo.setLayoutParams(logoParam);
                convention_event_bg.setVisibility(View.VISIBLE);

                mRootView.measure(widthMeasureSpec, heightMeasureSpec);
                markerEvent.collection = true;
                convention_event_bg.setBackgroundResource(R.drawable.convention_marker_bg_select);
                currentMarkers.get(go).setTag(markerEvent);
                currentMarkers.get(go).setZIndex(1.0f);
                Glide.with(this).load(markerEvent.promotionslogo).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                        convention_event_logo.setImageBitmap(resource);
                        currentMarkers.get(finalGo).setIcon(BitmapDescriptorFactory.fromBitmap(getViewBitmap(mRootView)));
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        currentMarkers.get(finalGo).setIcon(BitmapDescriptorFactory.fromBitmap(getViewBitmap(mRootView)));
                        Log.e("加载失败", "============");
                    }
                });
            } else if (markerEvent.collection) {
                final View mRootView = LayoutInflater.from(this).inflate(R.layout.convention_marker_layout, null, false);
                final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
                final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
                ((LinearLayout) mRootView.findViewById(R.id.housing_bg)).setVisibility(View.GONE);
                final FrameLayout convention_event_bg = (FrameLayout) mRootView.findViewById(R.id.convention_event_bg);
                final ImageView convention_event_logo = (ImageView) mRootView.findViewById(R.id.convention_event_logo);
                convention_event_bg.setVisibility(View.VISIBLE);
                mRootView.measure(widthMeasureSpec, heightMeasureSpec);
                markerEvent.collection = false;
                convention_event_bg.setBackgroundResource(R.drawable.convention_marker_bg_unselect);
                currentMarkers.get(go).setTag(markerEvent);
                currentMarkers.get(go).setZIndex(0);
                Glide.with(this).load(markerEvent.promotionslogo).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                        convention_event_logo.setImageBitmap(resource);
                        currentMarkers.get(finalGo).setIcon(BitmapDescriptorFactory.fromBitmap(getViewBitmap(mRootView)));
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        currentMarkers.get(finalGo).setIcon(BitmapDescriptorFactory.fromBitmap(getViewBitmap(mRootView)));
                        Log.e("加载失败", "============");
                    }
                });
            }
        }

    }

    /**
     * Empties the rows and rebuilds every event chip unhighlighted. It reads item, so it needs the
     * venue to be loaded.
     */
    public void clearEvents() {
        eventslist.clear();
        if (mConventionAdapter != null) {
            mConventionAdapter.udapteDatas(eventslist);
        }
        if (item.getBoothEvents().size() > 0) {
            map_events_content.removeAllViews();
            for (int go = 0; go < item.getBoothEvents().size(); go++) {

                TextView textView = createTextView(this, false, item.getBoothEvents().get(go).getTitle(), 1);
                textView.setTag(item.getBoothEvents().get(go));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getTag() == null) {
                            return;
                        }
                        clearMarkers();
                        BeanBooths getTag = (BeanBooths) v.getTag();
                        initTag(getTag);
                        showProgressDialog();
                        // Overrides whatever initTag left in mBoothForm.events with this chip's
                        // title, so a chip with a non-empty title always leads to the promotion
                        // search.
                        mBoothForm.events = getTag.getTitle();
                        if (!TextUtils.isEmpty(mBoothForm.events)) {
                            eventhPage = 0;
                            initViewData(2, false);
                        } else {
                            size=20;
                            boothPage = 0;
                            initViewData(3, false);
                        }
                    }
                });
                map_events_content.addView(textView);

            }
        }
    }

    /**
     * Handles list row taps. Tapping the current row does nothing; another row anchors the panel
     * and moves the highlight. The marker at the row's coordinates is enlarged, any other selected
     * type-2 marker shrinks, and the camera centres on the row at zoom 24.
     */
    public void setOnItemClickLitener() {
        mConventionAdapter.setOnItemClickLitener(new StrategyAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {

                if (selectedPos == position) {
                    return;
                }

                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);

                mConventionAdapter.list.get(position).selection = true;
                if (selectedPos != -1) {
                    BeanBooths temp = mConventionAdapter.list.get(selectedPos);
                    if (temp != null) {
                        temp.selection = false;
                    }
                }

                selectedPos = position;
                mConventionAdapter.notifyDataSetChanged();
                for (int go = 0; go < currentMarkers.size(); go++) {
                    Event markerEvent = (Event) currentMarkers.get(go).getTag();
                    final int finalGo = go;
                    if (eventslist.get(position).getLatitude() == markerEvent.location.latitude && eventslist.get(position).getLongitude() == markerEvent.location.longitude) {
                        final View mRootView = LayoutInflater.from(ConventionMapActivity.this).inflate(R.layout.convention_marker_layout, null, false);
                        final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
                        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
                        ((LinearLayout) mRootView.findViewById(R.id.housing_bg)).setVisibility(View.GONE);
                        final FrameLayout convention_event_bg = (FrameLayout) mRootView.findViewById(R.id.convention_event_bg);
                        final ImageView convention_event_logo = (ImageView) mRootView.findViewById(R.id.convention_event_logo);
                        FrameLayout.LayoutParams bgParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        bgParam.setMargins(0, 0, 0, DisplayUtil.dip2px(ConventionMapActivity.this, 10));
                        bgParam.width = DisplayUtil.dip2px(ConventionMapActivity.this, 45);
                        bgParam.height = DisplayUtil.dip2px(ConventionMapActivity.this, 50);
                        convention_event_bg.setLayoutParams(bgParam);
                        FrameLayout.LayoutParams logoParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        logoParam.gravity = Gravity.CENTER;
                        logoParam.setMargins(0, 0, 0, DisplayUtil.dip2px(ConventionMapActivity.this, 3));

                        logoParam.width = DisplayUtil.dip2px(ConventionMapActivity.this, 40);
                        logoParam.height = DisplayUtil.dip2px(ConventionMapActivity.this, 40);
                        convention_event_logo.setLayoutParams(logoParam);
                        convention_event_bg.setVisibility(View.VISIBLE);

                        mRootView.measure(widthMeasureSpec, heightMeasureSpec);
                        markerEvent.collection = true;
                        convention_event_bg.setBackgroundResource(R.drawable.convention_marker_bg_select);
                        currentMarkers.get(go).setTag(markerEvent);
                        currentMarkers.get(go).setZIndex(1.0f);
                        Glide.with(ConventionMapActivity.this).load(markerEvent.promotionslogo).asBitmap().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                                convention_event_logo.setImageBitmap(resource);
                                currentMarkers.get(finalGo).setIcon(BitmapDescriptorFactory.fromBitmap(getViewBitmap(mRootView)));
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                currentMarkers.get(finalGo).setIcon(BitmapDescriptorFactory.fromBitmap(getViewBitmap(mRootView)));
                                Log.e("加载失败", "============");
                            }
                        });
                    } else {
                        // Only type-2 markers still flagged as selected are redrawn; the rest keep
                        // their icons.
                        if (markerEvent.type == 2) {
                            if (markerEvent.collection) {
                                final View mRootView = LayoutInflater.from(ConventionMapActivity.this).inflate(R.layout.convention_marker_layout, null, false);
                                final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
                                final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
                                ((LinearLayout) mRootView.findViewById(R.id.housing_bg)).setVisibility(View.GONE);
                                final FrameLayout convention_event_bg = (FrameLayout) mRootView.findViewById(R.id.convention_event_bg);
                                final ImageView convention_event_logo = (ImageView) mRootView.findViewById(R.id.convention_event_logo);
                                convention_event_bg.setVisibility(View.VISIBLE);
                                mRootView.measure(widthMeasureSpec, heightMeasureSpec);
                                markerEvent.collection = false;
                                convention_event_bg.setBackgroundResource(R.drawable.convention_marker_bg_unselect);
                                currentMarkers.get(go).setTag(markerEvent);
                                currentMarkers.get(go).setZIndex(0);
                                Glide.with(ConventionMapActivity.this).load(markerEvent.promotionslogo).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                                        convention_event_logo.setImageBitmap(resource);
                                        currentMarkers.get(finalGo).setIcon(BitmapDescriptorFactory.fromBitmap(getViewBitmap(mRootView)));
                                    }

                                    @Override
                                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                        super.onLoadFailed(e, errorDrawable);
                                        currentMarkers.get(finalGo).setIcon(BitmapDescriptorFactory.fromBitmap(getViewBitmap(mRootView)));
                                        Log.e("加载失败", "============");
                                    }
                                });
                            }
                        }

                    }

                }

                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(eventslist.get(position).getLatitude(), eventslist.get(position).getLongitude()), 24.0f));


            }
        });

    }

    /**
     * Detaches every card from the map and forgets them all.
     */
    public void removeMarkersView() {
        if (Views.size() > 0) {
            for (int go = 0; go < Views.size(); go++) {
                mMapView.removeView(Views.get(go));
            }
            Views.clear();
        }
    }

    /**
     * Re-places every card for the current camera: all are detached first, then each is measured,
     * moved by setMarkerContent and attached again. It runs on every camera move frame, so its
     * cost grows with the number of cards.
     */
    public void initMarker() {
        if (Views.size() > 0) {
            for (int go = 0; go < Views.size(); go++) {
                mMapView.removeView(Views.get(go));
            }
            // 依目前鏡頭重新定位所有資訊視窗
            for (int go = 0; go < Views.size(); go++) {
                Event mEvent = (Event) Views.get(go).getTag();
                View mRootView = Views.get(go);
                final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
                final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
                mRootView.measure(widthMeasureSpec, heightMeasureSpec);

                setMarkerContent(mRootView, mEvent);
                mMapView.addView(mRootView);
            }
        }
    }

    /**
     * Rebuilds the filter and the chips for a chip tap. The form is replaced with one holding only
     * the venue id. Tapping an unselected event selects it and sets mBoothForm.events; tapping the
     * selected one clears it. The status flag on each event of item records which chip is
     * selected.
     */
    public void initTag(BeanBooths getTag) {
        mBoothForm = new BoothForm();
        mBoothForm.boothId = item.getId();
        map_events_content.removeAllViews();
        eventslist.clear();
        for (int go = 0; go < item.getBoothEvents().size(); go++) {
            TextView textView;
            if (item.getBoothEvents().get(go).getTitle().equals(getTag.getTitle())) {
                if (!getTag.status) {
                    mBoothForm.events = item.getBoothEvents().get(go).getTitle();
                    textView = createTextView(this, true, item.getBoothEvents().get(go).getTitle(), 1);
                    item.getBoothEvents().get(go).status = true;
                } else {
                    if (eventslist.size() > 0) {
                        for (int go1 = 0; go1 < eventslist.size(); go1++) {
                            BeanBooths mBeanBooths = eventslist.get(go1);
                            Event mEvent = new Event();
                            mEvent.type = 1;

                            mEvent.location = new com.lannoro.yp.model.Location(mBeanBooths.getLatitude(), mBeanBooths.getLongitude());
                            addMarker(mEvent);
                        }
                    }
                    mBoothForm.events = "";
                    textView = createTextView(this, false, item.getBoothEvents().get(go).getTitle(), 1);
                    item.getBoothEvents().get(go).status = false;


                }
            } else {
                textView = createTextView(this, false, item.getBoothEvents().get(go).getTitle(), 1);
                item.getBoothEvents().get(go).status = false;
            }

            // These chips use setOnClickListener below, which always runs the promotion search.
            textView.setTag(item.getBoothEvents().get(go));
            setOnClickListener(textView);
            map_events_content.addView(textView);
        }
    }

    /**
     * Loads one page into the map and panel. Type 2 searches promotions for the selected event.
     * Types 1 and 3 search booths: 1 adds plain markers and pages on through message 102, and 3
     * adds logo markers and rows. DataStatus stays 1 until a response or error arrives.
     */
    public void initViewData(int type, boolean isRefresh) {
        DataStatus = 1;
        if (type == 2) {
            mResourceApi.BoothPronotionSearch(eventhPage, 10, mBoothForm, new JSONObjectCallback() {
                @Override
                public void onError(Throwable e) {
                    DataStatus = 0;
                }

                @Override
                public void onResponse(JSONObject response) {
                    MyLog.e("response", "======特惠======" + response);

                    DataStatus = 0;
                    JSONObject jsonObject = response.optJSONObject("bootPromotions");
                    if (jsonObject != null) {
                        totalElements_preferential = jsonObject.optInt("totalElements");
                        MyLog.e("totalElements", "====特惠====" + totalElements_preferential);
                        if (jsonObject.optJSONArray("content") != null && jsonObject.optJSONArray("content").length() > 0) {
                            List<BaseBean> mBaseBeans = JSONUtils.getJSONArray(jsonObject.optString("content"));
                            if (null == mBaseBeans) {
                                return;
                            }
                            // If the event filter was cleared while the request was out, the
                            // response clears the map and hides the panel instead of showing rows.
                            if (TextUtils.isEmpty(mBoothForm.events)) {
                                clearMarkers();
                                eventslist.clear();
                                if (mConventionAdapter != null) {
                                    mConventionAdapter.udapteDatas(eventslist);
                                }
                                mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);

                            } else {
                                // The panel is anchored only for the first rows; later pages leave
                                // its position alone.
                                if (eventslist.size() == 0) {
                                    mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                                }
                                for (BaseBean mBaseBean : mBaseBeans) {
                                    BeanBooths bean = new BeanBooths(mBaseBean);
                                    // Math.random() * 2 + 1 lies in [1, 3), so the int is 1 or 2.
                                    bean.num = (int) (Math.random() * (2 - 1 + 1) + 1);
                                    bean.setTypeView(6);
                                    Event mEvent = new Event();
                                    mEvent.type = 2;
                                    mEvent.promotionsId = bean.getId();
                                    if (bean.getBoothEventView() != null && !TextUtils.isEmpty(bean.getBoothEventView().getLogo())) {
                                        mEvent.promotionslogo = bean.getBoothEventView().getLogo();
                                    }
                                    mEvent.location = new com.lannoro.yp.model.Location(bean.getLatitude(), bean.getLongitude());
                                    addMarker(mEvent);
                                    eventslist.add(bean);
                                }


                                if (eventslist.size() > 0) {
                                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(eventslist.get(0).getLatitude(), eventslist.get(0).getLongitude()), MapSize));
                                    map_rl_.setVisibility(View.GONE);
                                    map_rl_content.setVisibility(View.VISIBLE);
                                    // A paging load updates the existing adapter; a first load
                                    // creates a fresh adapter over eventslist.
                                    if (isRefresh) {
                                        if (mConventionAdapter != null) {
                                            mConventionAdapter.udapteDatas(eventslist);
                                        } else {
                                            mConventionAdapter = new ConventionAdapter(ConventionMapActivity.this, eventslist);
                                            map_content.setAdapter(mConventionAdapter);
                                        }
                                    } else {
                                        mConventionAdapter = new ConventionAdapter(ConventionMapActivity.this, eventslist);
                                        map_content.setAdapter(mConventionAdapter);

                                    }
                                    setOnItemClickLitener();
                                } else {
                                    map_rl_.setVisibility(View.VISIBLE);
                                    map_rl_content.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            showToast(getString(R.string.no_record));
                        }
                    } else {
                        showToast(getString(R.string.no_record));

                    }

                }

                @Override
                public void onFinish() {
                    map_sr_.setRefreshing(false);
                    map_rl_progress.setVisibility(View.GONE);
                    hideProgressDialog();
                }
            });
        } else {
            // Pages requested for a theme promotion use mBoothForm_, which only holds the venue
            // id; otherwise the current filter applies.
            BoothForm mBoothForm_arg = mBoothForm_;
            if (getIntent().getLongExtra("ThemePromotions", -1) > 0) {
                mBoothForm_arg = mBoothForm_;
            } else {
                mBoothForm_arg = mBoothForm;
            }

            mResourceApi.BoothBusinbess(boothPage, size, mBoothForm_arg, 1, new JSONObjectCallback() {


                @Override
                public void onError(Throwable e) {
                    DataStatus = 0;
                }

                @Override
                public void onResponse(JSONObject response) {
                    MyLog.e("response", "=====" + type + "=======" + response);
                    boolean status = response.optBoolean("success", false);
                    DataStatus = 0;

                    if (status) {
                        JSONObject mapPositions_ = response.optJSONObject("bootMapPositions");
                        if (mapPositions_ != null) {
                            totalElements = mapPositions_.optInt("totalElements");
                            MyLog.e("totalElements", "=========" + totalElements);
                            if (mapPositions_.optJSONArray("content") != null) {
                                List<BaseBean> mBaseBeans_ = JSONUtils.getJSONArray(mapPositions_.optString("content"));
                                if (null != mBaseBeans_) {
                                    if (type == 1) {
                                        // Type 1: every booth gets a plain marker. If a tracked
                                        // marker already sits at the same coordinates, that marker
                                        // takes the new tag with its promotion id and logo carried
                                        // over and keeps type 2. The newly added marker stays on
                                        // the map but is not tracked.
                                        for (BaseBean mBaseBean : mBaseBeans_) {
                                            BeanBooths bean = new BeanBooths(mBaseBean);
                                            Event mEvent = new Event();
                                            if (bean.getBoothMapBusiness() != null && bean.getBoothMapBusiness().getBusinessListView() != null) {
                                                mEvent.id = bean.getBoothMapBusiness().getBusinessListView().getId();
                                                mEvent.title = bean.getNumber() + "-" + bean.getBoothMapBusiness().getBusinessListView().getSignName();
                                                mEvent.logo = bean.getBoothMapBusiness().getBusinessListView().getLogo();
                                            } else {
                                                // Without a booth-map business the first listed
                                                // business supplies id, title and logo; with none
                                                // the Event has no title.
                                                if (bean.getBusinesses().size() > 0) {
                                                    mEvent.id = bean.getBusinesses().get(0).getId();
                                                    mEvent.title = bean.getNumber() + "-" + bean.getBusinesses().get(0).getSignName();
                                                    mEvent.logo = bean.getBusinesses().get(0).getLogo();
                                                }
                                            }
                                            mEvent.location = new com.lannoro.yp.model.Location(bean.getLatitude(), bean.getLongitude());
                                            if (bean.getPromotions().size() > 0) {
                                                mEvent.description = !TextUtils.isEmpty(bean.getPromotions().get(0).getFullTitle()) ? bean.getPromotions().get(0).getFullTitle() : bean.getPromotions().get(0).getShortTitle();

                                            }
                                            mEvent.type = 1;
                                            if (mMap != null) {
                                                Marker mMarker = mMap.addMarker(new MarkerOptions().position(new LatLng(bean.getLatitude(), bean.getLongitude()))
                                                        .icon(iconBitmap));
                                                mMarker.setTag(mEvent);
                                                boolean isAddMarker = false;
                                                if (currentMarkers.size() > 0) {
                                                    for (int go = 0; go < currentMarkers.size(); go++) {
                                                        Event markerEvent = (Event) currentMarkers.get(go).getTag();
                                                        if (markerEvent != null && markerEvent.location != null) {
                                                            if (markerEvent.location.latitude == bean.getLatitude() && markerEvent.location.longitude == bean.getLongitude()) {
                                                                mEvent.promotionsId = markerEvent.promotionsId;
                                                                mEvent.promotionslogo = markerEvent.promotionslogo;
                                                                mEvent.type = 2;
                                                                currentMarkers.get(go).setTag(mEvent);
                                                                isAddMarker = true;
                                                            }
                                                        }

                                                    }
                                                }

                                                if (!isAddMarker) {
                                                    currentMarkers.add(mMarker);
                                                }

                                            }


                                        }
                                    } else if (type == 3) {
                                        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                                        for (BaseBean mBaseBean : mBaseBeans_) {
                                            BeanBooths bean = new BeanBooths(mBaseBean);
                                            bean.num = (int) (Math.random() * (2 - 1 + 1) + 1);
                                            bean.setTypeView(4);

                                            Event mEvent = new Event();
                                            mEvent.type = 2;
                                            if (bean.getMapPositionLabel() != null) {

                                                mEvent.promotionslogo = bean.getMapPositionLabel().getLogo();
                                            }

                                            mEvent.location = new com.lannoro.yp.model.Location(bean.getLatitude(), bean.getLongitude());
                                            addMarker(mEvent);

                                            eventslist.add(bean);
                                        }
                                        if (eventslist.size() > 0) {
                                            map_rl_.setVisibility(View.GONE);
                                            map_rl_content.setVisibility(View.VISIBLE);
                                            if (isRefresh) {
                                                if (mConventionAdapter != null) {
                                                    mConventionAdapter.udapteDatas(eventslist);
                                                } else {
                                                    mConventionAdapter = new ConventionAdapter(ConventionMapActivity.this, eventslist);
                                                    map_content.setAdapter(mConventionAdapter);
                                                }
                                            } else {
                                                mConventionAdapter = new ConventionAdapter(ConventionMapActivity.this, eventslist);
                                                map_content.setAdapter(mConventionAdapter);
                                            }
                                            setOnItemClickLitener();
                                        } else {
                                            map_rl_.setVisibility(View.VISIBLE);
                                            map_rl_content.setVisibility(View.GONE);
                                        }

                                    }
                                }

                            }
                            // 尚未載完全部攤位時繼續載下一頁
                            if (currentMarkers.size() < totalElements) {
                                MyLog.e("currentMarkers", "==========" + currentMarkers.size());
                                Message mMessage = new Message();
                                mMessage.what = 102;
                                mHandler.sendMessage(mMessage);
                            }

                        }

                    }
                    if (currentMarkers.size() >= totalElements) {
                        getIntent().getLongExtra("ThemePromotions", -1);
                    }

                }

                @Override
                public void onFinish() {
                    map_sr_.setRefreshing(false);
                    map_rl_progress.setVisibility(View.GONE);
                    hideProgressDialog();
                }
            });
        }
    }

    /**
     * Gives a chip the handler used after initTag. It toggles the selection through initTag and
     * always runs the promotion search from page 0. If the tap just deselected the event, the
     * empty filter sends the response down its clearing branch.
     */
    public void setOnClickListener(final TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() == null) {
                    return;
                }


                GAUtils.trackExhibitionMap(item.getTitle() + "-" + textView.getText().toString());
                clearMarkers();
                BeanBooths getTag = (BeanBooths) v.getTag();
                initTag(getTag);
                eventslist.clear();
                showProgressDialog();
                eventhPage = 0;
                initViewData(2, false);
            }
        });
    }


    /**
     * Fills one shared inflated card view for whichever marker the map asks about, used for both
     * the window and its contents. The close button clears everything on the map, and the hide
     * button closes the info window.
     */
    class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        private final View mWindow;

        private void render(Marker marker, View view) {

            Event tag = (Event) marker.getTag();
            ImageView convention_logo = (ImageView) view.findViewById(R.id.convention_logo);
            TextView convention_title = (TextView) view.findViewById(R.id.convention_title);
            TextView convention_promotion = (TextView) view.findViewById(R.id.convention_promotion);
            TextView convention_close = (TextView) view.findViewById(R.id.convention_close);
            TextView convention_gone = (TextView) view.findViewById(R.id.convention_gone);
            // Shows the part after the first "-": "A12-Shop" gives "Shop" and "A-B-C" gives "B". A
            // title without "-" stays whole.
            if (!TextUtils.isEmpty(tag.title)) {

                convention_title.setText(tag.title.split("-").length > 1 ? tag.title.split("-")[1] : tag.title);
            } else {
                convention_title.setText("");
            }
            if (!TextUtils.isEmpty(tag.logo)) {
                // Loads the logo centre-cropped with a placeholder; an empty logo leaves whatever
                // image the shared view held before.
                Glide.with(ConventionMapActivity.this).load(tag.logo).asBitmap().centerCrop().placeholder(R.drawable.ic_image_logo_).into(convention_logo);
            }
            if (!TextUtils.isEmpty(tag.description)) {
                convention_promotion.setText(tag.description);
            } else {
                convention_promotion.setText("");
            }
            convention_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("关闭", "============");
                    mMap.clear();
                }
            });
            convention_gone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("隐藏", "============");
                    marker.hideInfoWindow();
                }
            });


        }

        CustomInfoWindowAdapter() {
            mWindow = getLayoutInflater().inflate(R.layout.convention_marker_layout, null);
        }

        @Override
        public View getInfoWindow(Marker marker) {
            render(marker, mWindow);
            return mWindow;
        }

        @Override
        public View getInfoContents(Marker marker) {
            render(marker, mWindow);
            return mWindow;
        }
    }

}
