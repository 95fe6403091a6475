// Generated code from Butter Knife. Do not modify!
package com.lannoro.yp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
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
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.bumptech.glide.Glide;
import com.google.ar.core.ArCoreApk;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.PressedImageView;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.recyclerview.adapter.CustomRecyclerAdapter;
import com.lannoro.view.recyclerview.adapter.RecyclerViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.BusResultRecyclerAdapter;
import com.lannoro.yp.adapter.BusTitleAdapter;
import com.lannoro.yp.adapter.BusinessAdapter;
import com.lannoro.yp.adapter.BusinessTagAdapter;
import com.lannoro.yp.adapter.CircumAdapter;
import com.lannoro.yp.adapter.HousingInformationAdapter;
import com.lannoro.yp.adapter.HousingTypeAdapter;
import com.lannoro.yp.adapter.MapScreeninAdapter;
import com.lannoro.yp.adapter.MapScreeningAdapter;
import com.lannoro.yp.adapter.SearchSuggestAdapter;
import com.lannoro.yp.adapter.SuggestAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dao.BusKeyworkDao;
import com.lannoro.yp.dao.BusRouteKeyworkDao;
import com.lannoro.yp.dao.KeyworkBusinessDao;
import com.lannoro.yp.dao.MapHouseKeyworkDao;
import com.lannoro.yp.dao.MapKeyworkDao;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.event.LocationEvent;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.Consts;
import com.lannoro.yp.map.CustomMapActivity;
import com.lannoro.yp.map.LocationManager;
import com.lannoro.yp.map.adapter.BusSegmentListAdapter;
import com.lannoro.yp.map.adapter.DriveSegmentListAdapter;
import com.lannoro.yp.map.adapter.RealTimePavementInfoWindowAdapter;
import com.lannoro.yp.map.adapter.ThematicInfoWindowAdapter;
import com.lannoro.yp.map.adapter.WalkSegmentListAdapter;
import com.lannoro.yp.map.cluster.Cluster;
import com.lannoro.yp.map.cluster.ClusterClickListener;
import com.lannoro.yp.map.cluster.ClusterItem;
import com.lannoro.yp.map.cluster.ClusterOverlay;
import com.lannoro.yp.map.marker.CustomMarkerView;
import com.lannoro.yp.map.overlay.BusRouteOverlay;
import com.lannoro.yp.map.overlay.CustomWalkRouteOverlay;
import com.lannoro.yp.map.overlay.DriveRouteColorfulOverLay;
import com.lannoro.yp.map.overlay.WalkRouteOverlay;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.map.util.SchemeBusStep;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.Area;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBusinessFilter;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.BeanSearch;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.BusRoute;
import com.lannoro.yp.model.BusStation;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.BusinessSorting;
import com.lannoro.yp.model.CarPark;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.model.ShuttleRoute;
import com.lannoro.yp.model.ShuttleStation;
import com.lannoro.yp.model.TaxiStation;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.ui.PopupMenu;
import com.lannoro.yp.ui.RangeSeekbar;
import com.lannoro.yp.ui.ViewIndicator;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.lang.IllegalStateException;
import java.lang.Override;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import mehdi.sakout.fancybuttons.FancyButton;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Connects HomeMapActivity's annotated view fields and click methods to the views of its layout,
 * and undoes that in unbind. The constructor looks up each required view by id, casts it to the
 * field's type and assigns it to the activity, then puts a debounced click listener on 44 views,
 * each forwarding to one activity method. Those 44 views are also kept in view0 to view43, because
 * unbind needs them to detach the listeners after the shared local variable has moved on.
 */
public class HomeMapActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set in the constructor and nulled first in unbind, so a second unbind
   * finds it null and throws.
   */
  private HomeMapActivity target;

  /**
   * view0 to view43 each hold one view that received a forwarding click listener, numbered in the
   * order the listeners are set; unbind clears them in the same order.
   */
  private View view0;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  private View view11;

  private View view12;

  private View view13;

  private View view14;

  private View view15;

  private View view16;

  private View view17;

  private View view18;

  private View view19;

  private View view20;

  private View view21;

  private View view22;

  private View view23;

  private View view24;

  private View view25;

  private View view26;

  private View view27;

  private View view28;

  private View view29;

  private View view30;

  private View view31;

  private View view32;

  private View view33;

  private View view34;

  private View view35;

  private View view36;

  private View view37;

  private View view38;

  private View view39;

  private View view40;

  private View view41;

  private View view42;

  private View view43;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs, or the first required lookup fails.
   */
  @UiThread
  public HomeMapActivity_ViewBinding(HomeMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor: source is the root searched for every id, and every lookup in it is
   * required, so the layout under source must hold all of these ids.
   */
  @UiThread
  public HomeMapActivity_ViewBinding(final HomeMapActivity target, View source) {
    this.target = target;

    // Reused for each click target in turn; right after each lookup it is copied into its own
    // viewN field, since the next lookup overwrites it.
    View view;
    // findRequiredViewAsType finds the id under source and casts the result to the given class; a
    // missing id or a class that does not match throws, and the quoted field description only goes
    // into that error message. A field annotated in the activity but dropped from the layout
    // therefore fails here at start-up, not later.
    target.Drive_layout = Utils.findRequiredViewAsType(source, R.id.Drive_layout, "field 'Drive_layout'", LinearLayout.class);
    // Field names and ids differ in several bindings, as here: mBottomLayout reads bottom_layout
    // and mSlidingUpPanelLayout reads sliding_layout. Renaming an id in the layout means changing
    // the R.id here, not the field name.
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", FrameLayout.class);
    target.mSlidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'", SlidingUpPanelLayout.class);
    // findRequiredView does no cast, so mDragBar is typed only as View; the same holds for
    // clearView, keyLayout, keyLineView, keyMoreView, cancelBtn and the four housing_*_v views.
    target.mDragBar = Utils.findRequiredView(source, R.id.dragBar, "field 'mDragBar'");
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.map_dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.map_busTitle_layout = Utils.findRequiredViewAsType(source, R.id.map_busTitle_layout, "field 'map_busTitle_layout'", ViewPager.class);
    // backButton is the nav_back view; the same view also gets the listener that calls the
    // backButton() method further down, so the field and the handler share one view.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'backButton'", FancyButton.class);
    target.nav_iv_add = Utils.findRequiredViewAsType(source, R.id.nav_iv_add, "field 'nav_iv_add'", FancyButton.class);
    target.nav_iv_more = Utils.findRequiredViewAsType(source, R.id.nav_iv_more, "field 'nav_iv_more'", FancyButton.class);
    // map_screening, map_map, map_ar and map_quick_check are each both a field and a click target
    // below; their listeners are set on the same view objects found here.
    target.map_screening = Utils.findRequiredViewAsType(source, R.id.map_screening, "field 'map_screening'", ImageView.class);
    target.map_map = Utils.findRequiredViewAsType(source, R.id.map_map, "field 'map_map'", TextView.class);
    // PressedImageView is a custom class; the cast succeeds only when the layout declares map_ar
    // with that class or a subclass of it.
    target.map_ar = Utils.findRequiredViewAsType(source, R.id.map_ar, "field 'map_ar'", PressedImageView.class);
    target.map_quick_check = Utils.findRequiredViewAsType(source, R.id.map_quick_check, "field 'map_quick_check'", TextView.class);
    target.map_search_type_layout = Utils.findRequiredViewAsType(source, R.id.map_search_type_layout, "field 'map_search_type_layout'", LinearLayout.class);
    target.map_search_type = Utils.findRequiredViewAsType(source, R.id.map_search_type, "field 'map_search_type'", TextView.class);
    target.sug_map_search_type_layout = Utils.findRequiredViewAsType(source, R.id.sug_map_search_type_layout, "field 'sug_map_search_type_layout'", LinearLayout.class);
    // The field sug_map_search_type reads the id sug_search_type, unlike its layout partner on the
    // line before, whose field and id names match.
    target.sug_map_search_type = Utils.findRequiredViewAsType(source, R.id.sug_search_type, "field 'sug_map_search_type'", TextView.class);
    // map_edtx_since and map_edtx_final are fields only, while map_edtx_search also gets the click
    // listener that calls map_edtx_search().
    target.map_edtx_search = Utils.findRequiredViewAsType(source, R.id.map_edtx_search, "field 'map_edtx_search'", ClearEditText.class);
    target.map_edtx_since = Utils.findRequiredViewAsType(source, R.id.map_edtx_since, "field 'map_edtx_since'", ClearEditText.class);
    target.map_edtx_final = Utils.findRequiredViewAsType(source, R.id.map_edtx_final, "field 'map_edtx_final'", ClearEditText.class);
    // The keyword inputs here come with clear icons; business_keyword_clear, housing_keyword_clear
    // and busInfo_keyword_clear each also get a click listener calling the method of the same
    // name.
    target.business_keyword_edt = Utils.findRequiredViewAsType(source, R.id.business_keyword_edt, "field 'business_keyword_edt'", EditText.class);
    target.business_keyword_clear = Utils.findRequiredViewAsType(source, R.id.business_keyword_clear, "field 'business_keyword_clear'", ImageView.class);
    target.business_deleteKey_layout = Utils.findRequiredViewAsType(source, R.id.business_deleteKey_layout, "field 'business_deleteKey_layout'", RelativeLayout.class);
    target.business_sug_layout = Utils.findRequiredViewAsType(source, R.id.business_sug_layout, "field 'business_sug_layout'", RelativeLayout.class);
    target.bus_keyword_layout = Utils.findRequiredViewAsType(source, R.id.bus_keyword_layout, "field 'bus_keyword_layout'", RelativeLayout.class);
    target.business_key_listview = Utils.findRequiredViewAsType(source, R.id.business_key_listview, "field 'business_key_listview'", ListView.class);
    target.business_key_progress = Utils.findRequiredViewAsType(source, R.id.business_key_progress, "field 'business_key_progress'", RelativeLayout.class);
    target.business_suggest_layout = Utils.findRequiredViewAsType(source, R.id.business_suggest_layout, "field 'business_suggest_layout'", LinearLayout.class);
    target.business_index_layout = Utils.findRequiredViewAsType(source, R.id.business_index_layout, "field 'business_index_layout'", LinearLayout.class);
    target.business_sug_content = Utils.findRequiredViewAsType(source, R.id.business_sug_content, "field 'business_sug_content'", RecyclerView.class);
    // keywordEdittext reads keyword_edittext; it is another keyword input but gets no click
    // handler here.
    target.keywordEdittext = Utils.findRequiredViewAsType(source, R.id.keyword_edittext, "field 'keywordEdittext'", EditText.class);
    // The three route-mode buttons are fields here and also click targets below, calling
    // gps_bus_btn, gps_drive_btn and gps_walk_btn.
    target.gps_bus_btn = Utils.findRequiredViewAsType(source, R.id.gps_bus_btn, "field 'gps_bus_btn'", TextView.class);
    target.gps_drive_btn = Utils.findRequiredViewAsType(source, R.id.gps_drive_btn, "field 'gps_drive_btn'", TextView.class);
    target.gps_walk_btn = Utils.findRequiredViewAsType(source, R.id.gps_walk_btn, "field 'gps_walk_btn'", TextView.class);
    target.navi_iv_go = Utils.findRequiredViewAsType(source, R.id.navi_iv_go, "field 'navi_iv_go'", ImageView.class);
    target.map_iv_navi = Utils.findRequiredViewAsType(source, R.id.map_iv_navi, "field 'map_iv_navi'", ImageView.class);
    // clearView reads keyword_clear as a plain View; no listener is set on it here.
    target.clearView = Utils.findRequiredView(source, R.id.keyword_clear, "field 'clearView'");
    target.housing_keyword_edt = Utils.findRequiredViewAsType(source, R.id.housing_keyword_edt, "field 'housing_keyword_edt'", EditText.class);
    target.housing_keyword_clear = Utils.findRequiredViewAsType(source, R.id.housing_keyword_clear, "field 'housing_keyword_clear'", ImageView.class);
    target.housing_key_listview = Utils.findRequiredViewAsType(source, R.id.housing_key_listview, "field 'housing_key_listview'", ListView.class);
    target.housing_key_progress = Utils.findRequiredViewAsType(source, R.id.housing_key_progress, "field 'housing_key_progress'", RelativeLayout.class);
    target.housing_key_layout = Utils.findRequiredViewAsType(source, R.id.housing_key_layout, "field 'housing_key_layout'", LinearLayout.class);
    // house_types_layout is both a field and a click target, while the similar id
    // house_type_layout is only a click target and has no field.
    target.house_types_layout = Utils.findRequiredViewAsType(source, R.id.house_types_layout, "field 'house_types_layout'", LinearLayout.class);
    target.housing_sug_layout = Utils.findRequiredViewAsType(source, R.id.housing_sug_layout, "field 'housing_sug_layout'", RelativeLayout.class);
    target.housing_sug_content = Utils.findRequiredViewAsType(source, R.id.housing_sug_content, "field 'housing_sug_content'", RecyclerView.class);
    target.housing_deleteKey_layout = Utils.findRequiredViewAsType(source, R.id.housing_deleteKey_layout, "field 'housing_deleteKey_layout'", RelativeLayout.class);
    // keyLayout, keyListView, keyRowLayout, keyLineView and keyMoreView read lower-case ids with
    // underscores: key_layout, key_listview, key_rowlayout, key_line and key_more.
    target.keyLayout = Utils.findRequiredView(source, R.id.key_layout, "field 'keyLayout'");
    // thematic_keyword_edt is bound as an EditText here and also gets the last click listener set
    // in this constructor, which calls thematic_keyword_edt().
    target.thematic_keyword_edt = Utils.findRequiredViewAsType(source, R.id.thematic_keyword_edt, "field 'thematic_keyword_edt'", EditText.class);
    target.keyListView = Utils.findRequiredViewAsType(source, R.id.key_listview, "field 'keyListView'", ListView.class);
    target.route_key_listview = Utils.findRequiredViewAsType(source, R.id.route_key_listview, "field 'route_key_listview'", ListView.class);
    target.keyRoute_listview = Utils.findRequiredViewAsType(source, R.id.keyRoute_listview, "field 'keyRoute_listview'", ListView.class);
    // RowLayout is a custom layout class; as with every cast here, a different class for this id
    // in the layout makes the binding throw.
    target.keyRowLayout = Utils.findRequiredViewAsType(source, R.id.key_rowlayout, "field 'keyRowLayout'", RowLayout.class);
    target.key_rv = Utils.findRequiredViewAsType(source, R.id.key_rv, "field 'key_rv'", RecyclerView.class);
    target.housing_tv_key = Utils.findRequiredViewAsType(source, R.id.housing_tv_key, "field 'housing_tv_key'", TextView.class);
    target.housing_type_key = Utils.findRequiredViewAsType(source, R.id.housing_type_key, "field 'housing_type_key'", TextView.class);
    target.business_tv_key = Utils.findRequiredViewAsType(source, R.id.business_tv_key, "field 'business_tv_key'", TextView.class);
    target.business_type_key = Utils.findRequiredViewAsType(source, R.id.business_type_key, "field 'business_type_key'", TextView.class);
    target.key_tv_key = Utils.findRequiredViewAsType(source, R.id.key_tv_key, "field 'key_tv_key'", TextView.class);
    target.business_type = Utils.findRequiredViewAsType(source, R.id.business_type, "field 'business_type'", TextView.class);
    target.busRoute_tv_dis = Utils.findRequiredViewAsType(source, R.id.busRoute_tv_dis, "field 'busRoute_tv_dis'", TextView.class);
    target.busRoute_tv_dur = Utils.findRequiredViewAsType(source, R.id.busRoute_tv_dur, "field 'busRoute_tv_dur'", TextView.class);
    target.housing_ed_search = Utils.findRequiredViewAsType(source, R.id.housing_ed_search, "field 'housing_ed_search'", ClearEditText.class);
    // image is both an ImageView field and a click target whose listener calls the activity's
    // image() method.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.key_tv_businessCount = Utils.findRequiredViewAsType(source, R.id.key_tv_businessCount, "field 'key_tv_businessCount'", TextView.class);
    target.key_sug_tv_businessCount = Utils.findRequiredViewAsType(source, R.id.key_sug_tv_businessCount, "field 'key_sug_tv_businessCount'", TextView.class);
    target.key_tv_housingCount = Utils.findRequiredViewAsType(source, R.id.key_tv_housingCount, "field 'key_tv_housingCount'", TextView.class);
    target.keyLineView = Utils.findRequiredView(source, R.id.key_line, "field 'keyLineView'");
    target.keyMoreView = Utils.findRequiredView(source, R.id.key_more, "field 'keyMoreView'");
    // Each housing category has a text field and a plain View field; the matching housing_*_layout
    // ids are bound only as click targets further down.
    target.housing_Sales_tv = Utils.findRequiredViewAsType(source, R.id.housing_Sales_tv, "field 'housing_Sales_tv'", TextView.class);
    target.housing_Sales_v = Utils.findRequiredView(source, R.id.housing_Sales_v, "field 'housing_Sales_v'");
    target.housing_Shop_tv = Utils.findRequiredViewAsType(source, R.id.housing_Shop_tv, "field 'housing_Shop_tv'", TextView.class);
    target.housing_Shop_v = Utils.findRequiredView(source, R.id.housing_Shop_v, "field 'housing_Shop_v'");
    target.housing_Rent_tv = Utils.findRequiredViewAsType(source, R.id.housing_Rent_tv, "field 'housing_Rent_tv'", TextView.class);
    target.housing_Rent_v = Utils.findRequiredView(source, R.id.housing_Rent_v, "field 'housing_Rent_v'");
    target.housing_Office_tv = Utils.findRequiredViewAsType(source, R.id.housing_Office_tv, "field 'housing_Office_tv'", TextView.class);
    target.housing_Office_v = Utils.findRequiredView(source, R.id.housing_Office_v, "field 'housing_Office_v'");
    target.busInfo_keyword_edt = Utils.findRequiredViewAsType(source, R.id.busInfo_keyword_edt, "field 'busInfo_keyword_edt'", EditText.class);
    target.busInfo_keyword_clear = Utils.findRequiredViewAsType(source, R.id.busInfo_keyword_clear, "field 'busInfo_keyword_clear'", ImageView.class);
    // The map screen's containers are bound from here; among them only map_rl_gps also gets a
    // click listener, which calls map_rl_gps().
    target.map_rl_content = Utils.findRequiredViewAsType(source, R.id.map_rl_content, "field 'map_rl_content'", LinearLayout.class);
    target.map_rl_progress = Utils.findRequiredViewAsType(source, R.id.map_rl_progress, "field 'map_rl_progress'", RelativeLayout.class);
    target.busRouteTile_layout = Utils.findRequiredViewAsType(source, R.id.busRouteTile_layout, "field 'busRouteTile_layout'", LinearLayout.class);
    target.busRoute_layout = Utils.findRequiredViewAsType(source, R.id.busRoute_layout, "field 'busRoute_layout'", LinearLayout.class);
    target.map_content = Utils.findRequiredViewAsType(source, R.id.map_content, "field 'map_content'", RecyclerView.class);
    target.map_tv_count = Utils.findRequiredViewAsType(source, R.id.map_tv_count, "field 'map_tv_count'", TextView.class);
    target.map_rl_navigation = Utils.findRequiredViewAsType(source, R.id.map_rl_navigation, "field 'map_rl_navigation'", FrameLayout.class);
    target.map_rl_count = Utils.findRequiredViewAsType(source, R.id.map_rl_count, "field 'map_rl_count'", RelativeLayout.class);
    target.map_rl_gps = Utils.findRequiredViewAsType(source, R.id.map_rl_gps, "field 'map_rl_gps'", RelativeLayout.class);
    target.map_gpsType_layout = Utils.findRequiredViewAsType(source, R.id.map_gpsType_layout, "field 'map_gpsType_layout'", LinearLayout.class);
    target.map_list_layout = Utils.findRequiredViewAsType(source, R.id.map_list_layout, "field 'map_list_layout'", FrameLayout.class);
    target.map_info_layout = Utils.findRequiredViewAsType(source, R.id.map_info_layout, "field 'map_info_layout'", LinearLayout.class);
    target.map_navi_layout = Utils.findRequiredViewAsType(source, R.id.map_navi_layout, "field 'map_navi_layout'", RelativeLayout.class);
    target.map_screening_layout = Utils.findRequiredViewAsType(source, R.id.map_screening_layout, "field 'map_screening_layout'", FrameLayout.class);
    target.map_station_layout = Utils.findRequiredViewAsType(source, R.id.map_station_layout, "field 'map_station_layout'", LinearLayout.class);
    target.map_bus_layout = Utils.findRequiredViewAsType(source, R.id.map_bus_layout, "field 'map_bus_layout'", LinearLayout.class);
    target.map_edtx_layout = Utils.findRequiredViewAsType(source, R.id.map_edtx_layout, "field 'map_edtx_layout'", LinearLayout.class);
    target.map_content_layout = Utils.findRequiredViewAsType(source, R.id.map_content_layout, "field 'map_content_layout'", LinearLayout.class);
    target.map_gps_layout = Utils.findRequiredViewAsType(source, R.id.map_gps_layout, "field 'map_gps_layout'", LinearLayout.class);
    target.map_menu_layout = Utils.findRequiredViewAsType(source, R.id.map_menu_layout, "field 'map_menu_layout'", LinearLayout.class);
    target.map_layout = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'map_layout'", FrameLayout.class);
    target.common_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.common_toolbar_layout, "field 'common_toolbar_layout'", LinearLayout.class);
    target.map_key_progress = Utils.findRequiredViewAsType(source, R.id.map_key_progress, "field 'map_key_progress'", RelativeLayout.class);
    target.bus_layout = Utils.findRequiredViewAsType(source, R.id.bus_layout, "field 'bus_layout'", LinearLayout.class);
    // drive_rv_content is cast to LinearLayout while gps_rv_content on the next line is a
    // RecyclerView; each class passed must match what the layout declares for that id.
    target.drive_rv_content = Utils.findRequiredViewAsType(source, R.id.drive_rv_content, "field 'drive_rv_content'", LinearLayout.class);
    target.gps_rv_content = Utils.findRequiredViewAsType(source, R.id.gps_rv_content, "field 'gps_rv_content'", RecyclerView.class);
    target.segment_list_layout = Utils.findRequiredViewAsType(source, R.id.segment_list_layout, "field 'segment_list_layout'", ListView.class);
    target.bus_view = Utils.findRequiredViewAsType(source, R.id.bus_view, "field 'bus_view'", LinearLayout.class);
    target.busInfo_layout = Utils.findRequiredViewAsType(source, R.id.busInfo_layout, "field 'busInfo_layout'", LinearLayout.class);
    target.busInfo_content = Utils.findRequiredViewAsType(source, R.id.busInfo_content, "field 'busInfo_content'", RecyclerView.class);
    // cancelBtn reads btn_nav_cancel as a plain View; the separate nav_cancel id is bound below
    // only as the click target for onNavCancel.
    target.cancelBtn = Utils.findRequiredView(source, R.id.btn_nav_cancel, "field 'cancelBtn'");
    target.busInfo_progress = Utils.findRequiredViewAsType(source, R.id.busInfo_progress, "field 'busInfo_progress'", RelativeLayout.class);
    target.busTitle_layout = Utils.findRequiredViewAsType(source, R.id.busTitle_layout, "field 'busTitle_layout'", LinearLayout.class);
    target.bus_tv = Utils.findRequiredViewAsType(source, R.id.bus_tv, "field 'bus_tv'", TextView.class);
    target.route_tv = Utils.findRequiredViewAsType(source, R.id.route_tv, "field 'route_tv'", TextView.class);
    target.route_suggest_layout = Utils.findRequiredViewAsType(source, R.id.route_suggest_layout, "field 'route_suggest_layout'", RelativeLayout.class);
    target.route_history_layout = Utils.findRequiredViewAsType(source, R.id.route_history_layout, "field 'route_history_layout'", LinearLayout.class);
    // route_history_delete and bus_history_delete are fields and also click targets of the same
    // name.
    target.route_history_delete = Utils.findRequiredViewAsType(source, R.id.route_history_delete, "field 'route_history_delete'", TextView.class);
    target.housing_map_layout = Utils.findRequiredViewAsType(source, R.id.housing_map_layout, "field 'housing_map_layout'", LinearLayout.class);
    target.bus_history_layout = Utils.findRequiredViewAsType(source, R.id.bus_history_layout, "field 'bus_history_layout'", LinearLayout.class);
    target.bus_history_delete = Utils.findRequiredViewAsType(source, R.id.bus_history_delete, "field 'bus_history_delete'", TextView.class);
    target.promotion_ll_hot = Utils.findRequiredViewAsType(source, R.id.promotion_ll_hot, "field 'promotion_ll_hot'", LinearLayout.class);
    target.promotion_rv_hot = Utils.findRequiredViewAsType(source, R.id.promotion_rv_hot, "field 'promotion_rv_hot'", RecyclerView.class);
    target.promotion_tv_hot = Utils.findRequiredViewAsType(source, R.id.promotion_tv_hot, "field 'promotion_tv_hot'", TextView.class);
    target.key_rl_data = Utils.findRequiredViewAsType(source, R.id.key_rl_data, "field 'key_rl_data'", RelativeLayout.class);
    // key_rl_business is the only one of the three key_rl_* views that also gets a click listener.
    target.key_rl_business = Utils.findRequiredViewAsType(source, R.id.key_rl_business, "field 'key_rl_business'", RelativeLayout.class);
    // key_rl_housing is cast to LinearLayout while its neighbours are RelativeLayouts; each cast
    // must match the class the layout gives that id.
    target.key_rl_housing = Utils.findRequiredViewAsType(source, R.id.key_rl_housing, "field 'key_rl_housing'", LinearLayout.class);
    // Click bindings start here: findRequiredView finds the view without a cast, the quoted method
    // name goes into the error message if the id is missing, and the view is stored in view0
    // before its listener is set.
    view = Utils.findRequiredView(source, R.id.busInfo_nav_back, "method 'busInfo_nav_back'");
    view0 = view;
    // DebouncingOnClickListener uses one flag shared by every such listener: after a click it
    // ignores clicks on any debounced view until a task it posts to the main thread re-enables
    // them, so a quick double tap calls busInfo_nav_back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each doClick calls the activity through the captured target parameter, so the view keeps
        // the activity reachable until unbind removes the listener.
        target.busInfo_nav_back();
      }
    });
    // nav_back, already bound to the backButton field, now gets a listener calling the
    // backButton() method; the field and the method share a name but are separate members.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'backButton'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButton();
      }
    });
    // busInfo_nav_ok has no field; it is held only as view2 for its click.
    view = Utils.findRequiredView(source, R.id.busInfo_nav_ok, "method 'busInfo_nav_ok'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.busInfo_nav_ok();
      }
    });
    // The busInfo_keyword_clear field bound above is the same view that gets this listener.
    view = Utils.findRequiredView(source, R.id.busInfo_keyword_clear, "method 'busInfo_keyword_clear'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.busInfo_keyword_clear();
      }
    });
    // bus_history_delete is both a field and this click target, held as view4.
    view = Utils.findRequiredView(source, R.id.bus_history_delete, "method 'bus_history_delete'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bus_history_delete();
      }
    });
    // The business search clear icon, view5, is likewise both a field and a click target.
    view = Utils.findRequiredView(source, R.id.business_keyword_clear, "method 'business_keyword_clear'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_keyword_clear();
      }
    });
    // business_nav_cancel and business_tv_deleteKey, in the next block, are click-only views with
    // no fields.
    view = Utils.findRequiredView(source, R.id.business_nav_cancel, "method 'business_nav_cancel'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_nav_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.business_tv_deleteKey, "method 'business_tv_deleteKey'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_tv_deleteKey();
      }
    });
    // business_type, the TextView field bound above, also forwards clicks; business_type_layout in
    // the next block is a separate click-only id with its own method.
    view = Utils.findRequiredView(source, R.id.business_type, "method 'business_type'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_type();
      }
    });
    view = Utils.findRequiredView(source, R.id.business_type_layout, "method 'business_type_layout'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.business_type_layout();
      }
    });
    // housing_back is click-only; housing_nav_back and housing_nav_cancel further down are
    // separate ids with their own handlers.
    view = Utils.findRequiredView(source, R.id.housing_back, "method 'housing_back'");
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_back();
      }
    });
    // The housing search box is bound both as a ClearEditText field and as a click target, so a
    // tap on it calls housing_ed_search().
    view = Utils.findRequiredView(source, R.id.housing_ed_search, "method 'housing_ed_search'");
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_ed_search();
      }
    });
    // house_type_layout (click-only) and house_types_layout (also a field) are different ids with
    // different handlers; swapping them in the layout changes which method a tap reaches.
    view = Utils.findRequiredView(source, R.id.house_type_layout, "method 'house_type_layout'");
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.house_type_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.house_types_layout, "method 'house_types_layout'");
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.house_types_layout();
      }
    });
    // The four housing category rows get listeners in the order Shop, Office, Rent, Sales, as
    // view14 to view17; each is click-only, while their _tv and _v children were bound as fields.
    view = Utils.findRequiredView(source, R.id.housing_Shop_layout, "method 'housing_Shop_layout'");
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_Shop_layout();
      }
    });
    // Same click-only pattern for the Office row, view15.
    view = Utils.findRequiredView(source, R.id.housing_Office_layout, "method 'housing_Office_layout'");
    view15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_Office_layout();
      }
    });
    // Same click-only pattern for the Rent row, view16.
    view = Utils.findRequiredView(source, R.id.housing_Rent_layout, "method 'housing_Rent_layout'");
    view16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_Rent_layout();
      }
    });
    // Same click-only pattern for the Sales row, view17.
    view = Utils.findRequiredView(source, R.id.housing_Sales_layout, "method 'housing_Sales_layout'");
    view17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_Sales_layout();
      }
    });
    // The three route-mode buttons get listeners in the order walk, bus, drive, as view18 to
    // view20, unlike their field order bus, drive, walk.
    view = Utils.findRequiredView(source, R.id.gps_walk_btn, "method 'gps_walk_btn'");
    view18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gps_walk_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.gps_bus_btn, "method 'gps_bus_btn'");
    view19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gps_bus_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.gps_drive_btn, "method 'gps_drive_btn'");
    view20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gps_drive_btn();
      }
    });
    // housing_nav_back and housing_nav_cancel, view21 and view22, are click-only.
    view = Utils.findRequiredView(source, R.id.housing_nav_back, "method 'housing_nav_back'");
    view21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_nav_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.housing_nav_cancel, "method 'housing_nav_cancel'");
    view22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_nav_cancel();
      }
    });
    // view23 is the same view as the housing_keyword_clear field.
    view = Utils.findRequiredView(source, R.id.housing_keyword_clear, "method 'housing_keyword_clear'");
    view23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_keyword_clear();
      }
    });
    // housing_tv_deleteKey is click-only, as are business_tv_deleteKey above and
    // promotion_tv_deleteKey below.
    view = Utils.findRequiredView(source, R.id.housing_tv_deleteKey, "method 'housing_tv_deleteKey'");
    view24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.housing_tv_deleteKey();
      }
    });
    // The image field's view; its click calls the activity's image() method.
    view = Utils.findRequiredView(source, R.id.image, "method 'image'");
    view25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.image();
      }
    });
    // map_quick_check, map_ar, map_map and map_screening, view26 to view29, are each the same view
    // as the field of that name bound earlier.
    view = Utils.findRequiredView(source, R.id.map_quick_check, "method 'map_quick_check'");
    view26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_quick_check();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_ar, "method 'map_ar'");
    view27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_ar();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_map, "method 'map_map'");
    view28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_map();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_screening, "method 'map_screening'");
    view29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_screening();
      }
    });
    // map_rl_gps is the one map container that forwards clicks.
    view = Utils.findRequiredView(source, R.id.map_rl_gps, "method 'map_rl_gps'");
    view30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_rl_gps();
      }
    });
    // key_rl_business forwards clicks; key_rl_data and key_rl_housing do not.
    view = Utils.findRequiredView(source, R.id.key_rl_business, "method 'key_rl_business'");
    view31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.key_rl_business();
      }
    });
    // navi_iv_go is both a field and a click target; map_iv_navi, bound next to it as a field,
    // gets no listener.
    view = Utils.findRequiredView(source, R.id.navi_iv_go, "method 'navi_iv_go'");
    view32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navi_iv_go();
      }
    });
    // map_current_location and map_iv_in, in the next block, have no fields and appear only as
    // click targets.
    view = Utils.findRequiredView(source, R.id.map_current_location, "method 'map_current_location'");
    view33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_current_location();
      }
    });
    // map_edtx_search is a ClearEditText field and a click target at once, so a tap on the search
    // box calls map_edtx_search().
    view = Utils.findRequiredView(source, R.id.map_edtx_search, "method 'map_edtx_search'");
    view34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_edtx_search();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_iv_in, "method 'map_iv_in'");
    view35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_iv_in();
      }
    });
    // nav_iv_more and nav_iv_add are FancyButton fields that also forward clicks, bound in the
    // order more, then add.
    view = Utils.findRequiredView(source, R.id.nav_iv_more, "method 'nav_iv_more'");
    view36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_more();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_iv_add, "method 'nav_iv_add'");
    view37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav_iv_add();
      }
    });
    // map_close_type, and sug_close_type as view42, are click-only.
    view = Utils.findRequiredView(source, R.id.map_close_type, "method 'map_close_type'");
    view38 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_close_type();
      }
    });
    // Like nav_back, this id calls a method whose name differs from the id; btn_nav_cancel, bound
    // earlier as cancelBtn, is a different id.
    view = Utils.findRequiredView(source, R.id.nav_cancel, "method 'onNavCancel'");
    view39 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavCancel();
      }
    });
    // promotion_tv_deleteKey is click-only.
    view = Utils.findRequiredView(source, R.id.promotion_tv_deleteKey, "method 'promotion_tv_deleteKey'");
    view40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promotion_tv_deleteKey();
      }
    });
    // route_history_delete is also a field; it is held as view41.
    view = Utils.findRequiredView(source, R.id.route_history_delete, "method 'route_history_delete'");
    view41 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.route_history_delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.sug_close_type, "method 'sug_close_type'");
    view42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sug_close_type();
      }
    });
    // The last click binding, view43, is on the thematic keyword input that is also a field.
    view = Utils.findRequiredView(source, R.id.thematic_keyword_edt, "method 'thematic_keyword_edt'");
    view43 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thematic_keyword_edt();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMapActivity target = this.target;
    // A second call, after the target was cleared, throws with this message instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the activity.
    this.target = null;

    // Each field set in the constructor is set back to null, in the same order; activity code that
    // reads one of them after unbind gets null.
    target.Drive_layout = null;
    target.mBottomLayout = null;
    target.mSlidingUpPanelLayout = null;
    target.mDragBar = null;
    target.mDropDownMenu = null;
    target.map_busTitle_layout = null;
    target.backButton = null;
    target.nav_iv_add = null;
    target.nav_iv_more = null;
    target.map_screening = null;
    target.map_map = null;
    target.map_ar = null;
    target.map_quick_check = null;
    target.map_search_type_layout = null;
    target.map_search_type = null;
    target.sug_map_search_type_layout = null;
    target.sug_map_search_type = null;
    target.map_edtx_search = null;
    target.map_edtx_since = null;
    target.map_edtx_final = null;
    target.business_keyword_edt = null;
    target.business_keyword_clear = null;
    target.business_deleteKey_layout = null;
    target.business_sug_layout = null;
    target.bus_keyword_layout = null;
    target.business_key_listview = null;
    target.business_key_progress = null;
    target.business_suggest_layout = null;
    target.business_index_layout = null;
    target.business_sug_content = null;
    target.keywordEdittext = null;
    target.gps_bus_btn = null;
    target.gps_drive_btn = null;
    target.gps_walk_btn = null;
    target.navi_iv_go = null;
    target.map_iv_navi = null;
    target.clearView = null;
    target.housing_keyword_edt = null;
    target.housing_keyword_clear = null;
    target.housing_key_listview = null;
    target.housing_key_progress = null;
    target.housing_key_layout = null;
    target.house_types_layout = null;
    target.housing_sug_layout = null;
    target.housing_sug_content = null;
    target.housing_deleteKey_layout = null;
    target.keyLayout = null;
    target.thematic_keyword_edt = null;
    target.keyListView = null;
    target.route_key_listview = null;
    target.keyRoute_listview = null;
    target.keyRowLayout = null;
    target.key_rv = null;
    target.housing_tv_key = null;
    target.housing_type_key = null;
    target.business_tv_key = null;
    target.business_type_key = null;
    target.key_tv_key = null;
    target.business_type = null;
    target.busRoute_tv_dis = null;
    target.busRoute_tv_dur = null;
    target.housing_ed_search = null;
    target.image = null;
    target.key_tv_businessCount = null;
    target.key_sug_tv_businessCount = null;
    target.key_tv_housingCount = null;
    target.keyLineView = null;
    target.keyMoreView = null;
    target.housing_Sales_tv = null;
    target.housing_Sales_v = null;
    target.housing_Shop_tv = null;
    target.housing_Shop_v = null;
    target.housing_Rent_tv = null;
    target.housing_Rent_v = null;
    target.housing_Office_tv = null;
    target.housing_Office_v = null;
    target.busInfo_keyword_edt = null;
    target.busInfo_keyword_clear = null;
    target.map_rl_content = null;
    target.map_rl_progress = null;
    target.busRouteTile_layout = null;
    target.busRoute_layout = null;
    target.map_content = null;
    target.map_tv_count = null;
    target.map_rl_navigation = null;
    target.map_rl_count = null;
    target.map_rl_gps = null;
    target.map_gpsType_layout = null;
    target.map_list_layout = null;
    target.map_info_layout = null;
    target.map_navi_layout = null;
    target.map_screening_layout = null;
    target.map_station_layout = null;
    target.map_bus_layout = null;
    target.map_edtx_layout = null;
    target.map_content_layout = null;
    target.map_gps_layout = null;
    target.map_menu_layout = null;
    target.map_layout = null;
    target.common_toolbar_layout = null;
    target.map_key_progress = null;
    target.bus_layout = null;
    target.drive_rv_content = null;
    target.gps_rv_content = null;
    target.segment_list_layout = null;
    target.bus_view = null;
    target.busInfo_layout = null;
    target.busInfo_content = null;
    target.cancelBtn = null;
    target.busInfo_progress = null;
    target.busTitle_layout = null;
    target.bus_tv = null;
    target.route_tv = null;
    target.route_suggest_layout = null;
    target.route_history_layout = null;
    target.route_history_delete = null;
    target.housing_map_layout = null;
    target.bus_history_layout = null;
    target.bus_history_delete = null;
    target.promotion_ll_hot = null;
    target.promotion_rv_hot = null;
    target.promotion_tv_hot = null;
    target.key_rl_data = null;
    target.key_rl_business = null;
    target.key_rl_housing = null;

    // Listeners are detached from the 44 saved views, since each listener holds the activity, and
    // then the view references are dropped. Every viewN is non-null here because the constructor
    // assigns all of them before it returns.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;
    view16.setOnClickListener(null);
    view16 = null;
    view17.setOnClickListener(null);
    view17 = null;
    view18.setOnClickListener(null);
    view18 = null;
    view19.setOnClickListener(null);
    view19 = null;
    view20.setOnClickListener(null);
    view20 = null;
    view21.setOnClickListener(null);
    view21 = null;
    view22.setOnClickListener(null);
    view22 = null;
    view23.setOnClickListener(null);
    view23 = null;
    view24.setOnClickListener(null);
    view24 = null;
    view25.setOnClickListener(null);
    view25 = null;
    view26.setOnClickListener(null);
    view26 = null;
    view27.setOnClickListener(null);
    view27 = null;
    view28.setOnClickListener(null);
    view28 = null;
    view29.setOnClickListener(null);
    view29 = null;
    view30.setOnClickListener(null);
    view30 = null;
    view31.setOnClickListener(null);
    view31 = null;
    view32.setOnClickListener(null);
    view32 = null;
    view33.setOnClickListener(null);
    view33 = null;
    view34.setOnClickListener(null);
    view34 = null;
    view35.setOnClickListener(null);
    view35 = null;
    view36.setOnClickListener(null);
    view36 = null;
    view37.setOnClickListener(null);
    view37 = null;
    view38.setOnClickListener(null);
    view38 = null;
    view39.setOnClickListener(null);
    view39 = null;
    view40.setOnClickListener(null);
    view40 = null;
    view41.setOnClickListener(null);
    view41 = null;
    view42.setOnClickListener(null);
    view42 = null;
    view43.setOnClickListener(null);
    view43 = null;
  }
}

