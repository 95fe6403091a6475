/*
 * Connects the views of a BusInformationActivity layout to the activity's fields and routes their
 * clicks to the activity's methods, then undoes both. The two-argument constructor looks up each
 * view by resource id in a root view. It casts the view to the field's declared type where needed
 * and assigns it to the activity. For clickable views it installs a DebouncingOnClickListener that
 * calls the same-named method on the activity, and it keeps that view in a private field here.
 * unbind must run after construction and only once: it clears the activity's view fields and
 * removes every listener installed here.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Each instance binds exactly one activity; the 18 private View fields below exist only so unbind
 * can reach the views that received click listeners, including the ones the activity itself has no
 * field for.
 */
public class BusInformationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is what makes a second unbind call
   * fail with an exception.
   */
  private BusInformationActivity target;

  /**
   * Set in the constructor right after the matching setOnClickListener call and cleared in unbind;
   * findRequiredView throws rather than returning null, so after a successful constructor all 18
   * of these fields are non-null.
   */
  private View gpsRvWalkingClick;
  private View gpsRvBusClick;
  private View btnNavSaveClick;
  private View busSearchClick;
  private View themtaicKeywordClearClick;
  private View busHistoryDeleteClick;
  private View busInfoKeywordClearClick;
  private View routeHistoryDeleteClick;
  private View naviIvInClick;
  private View mapInformLayoutClick;
  private View mapGpsLayoutClick;
  private View mapBusLayoutClick;
  private View mapBusRouteLayoutClick;
  private View mapHistoryLayoutClick;
  private View themtaicNavBackClick;
  private View themtaicNavCancelClick;
  private View busInfoNavBackClick;
  private View busInfoNavOkClick;

  /**
   * Convenience form for activities: binds against the window's decor view, so every id is
   * searched in the whole window and the content view must already be set before this runs.
   */
  @UiThread
  public BusInformationActivity_ViewBinding(BusInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusInformationActivity_ViewBinding(final BusInformationActivity target, View source) {
    this.target = target;

    // Views used only as fields take a single typed lookup; the class argument is checked before
    // the cast.
    target.bus_layout = Utils.findRequiredViewAsType(source, R.id.bus_layout, "field 'bus_layout'", LinearLayout.class);
    View view;
    // A view that is both a field and a click target is fetched once untyped, then castView checks
    // its type for the field, and the same untyped reference is kept for the listener; the
    // description names both field and method so a failure points at either one.
    view = Utils.findRequiredView(source, R.id.gps_rv_walking, "field 'gps_rv_walking' and method 'gps_rv_walking'");
    target.gps_rv_walking = Utils.castView(view, R.id.gps_rv_walking, "field 'gps_rv_walking'", RelativeLayout.class);
    gpsRvWalkingClick = view;
    // The handler calls the final constructor parameter, not this.target, so it does not depend on
    // that field; unbind removes the listener, so after unbind no handler can call into the
    // activity. DebouncingOnClickListener drops taps that arrive while an earlier click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gps_rv_walking();
      }
    });
    view = Utils.findRequiredView(source, R.id.gps_rv_bus, "field 'gps_rv_bus' and method 'gps_rv_bus'");
    target.gps_rv_bus = Utils.castView(view, R.id.gps_rv_bus, "field 'gps_rv_bus'", RelativeLayout.class);
    gpsRvBusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gps_rv_bus();
      }
    });
    // The text and plain View fields of the walking/bus pair sit next to the two clickable
    // RelativeLayouts above; this class only assigns them, and any switching between them is up to
    // the activity's handlers.
    target.gps_tv_walking = Utils.findRequiredViewAsType(source, R.id.gps_tv_walking, "field 'gps_tv_walking'", TextView.class);
    target.gps_tv_bus = Utils.findRequiredViewAsType(source, R.id.gps_tv_bus, "field 'gps_tv_bus'", TextView.class);
    // Stored as a plain View, so no type check or cast is done for this id.
    target.gps_v_walking = Utils.findRequiredView(source, R.id.gps_v_walking, "field 'gps_v_walking'");
    target.gps_v_bus = Utils.findRequiredView(source, R.id.gps_v_bus, "field 'gps_v_bus'");
    view = Utils.findRequiredView(source, R.id.btn_nav_save, "field 'btn_nav_save' and method 'btn_nav_save'");
    target.btn_nav_save = Utils.castView(view, R.id.btn_nav_save, "field 'btn_nav_save'", FancyButton.class);
    btnNavSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_nav_save();
      }
    });
    // ClearEditText is this app's own widget class; the lookup fails if the layout declares a
    // different class for these ids.
    target.navi_edtx_since = Utils.findRequiredViewAsType(source, R.id.navi_edtx_since, "field 'navi_edtx_since'", ClearEditText.class);
    target.navi_edtx_final = Utils.findRequiredViewAsType(source, R.id.navi_edtx_final, "field 'navi_edtx_final'", ClearEditText.class);
    target.gps_rv_content = Utils.findRequiredViewAsType(source, R.id.gps_rv_content, "field 'gps_rv_content'", RecyclerView.class);
    target.map_navi_layout = Utils.findRequiredViewAsType(source, R.id.map_navi_layout, "field 'map_navi_layout'", RelativeLayout.class);
    target.map_inform_iv = Utils.findRequiredViewAsType(source, R.id.map_inform_iv, "field 'map_inform_iv'", ImageView.class);
    target.map_gps_iv = Utils.findRequiredViewAsType(source, R.id.map_gps_iv, "field 'map_gps_iv'", ImageView.class);
    target.map_inform_content = Utils.findRequiredViewAsType(source, R.id.map_inform_content, "field 'map_inform_content'", LinearLayout.class);
    target.map_gps_content = Utils.findRequiredViewAsType(source, R.id.map_gps_content, "field 'map_gps_content'", NestedScrollView.class);
    // A ClearEditText that also takes a click listener: tapping the field itself calls
    // bus_search() on the activity, in addition to whatever the widget does on its own.
    view = Utils.findRequiredView(source, R.id.bus_search, "field 'bus_search' and method 'bus_search'");
    target.bus_search = Utils.castView(view, R.id.bus_search, "field 'bus_search'", ClearEditText.class);
    busSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bus_search();
      }
    });
    target.map_busRoute_tv = Utils.findRequiredViewAsType(source, R.id.map_busRoute_tv, "field 'map_busRoute_tv'", TextView.class);
    target.map_bus_tv = Utils.findRequiredViewAsType(source, R.id.map_bus_tv, "field 'map_bus_tv'", TextView.class);
    target.map_history_tv = Utils.findRequiredViewAsType(source, R.id.map_history_tv, "field 'map_history_tv'", TextView.class);
    target.map_bus_v = Utils.findRequiredView(source, R.id.map_bus_v, "field 'map_bus_v'");
    target.map_busRoute_v = Utils.findRequiredView(source, R.id.map_busRoute_v, "field 'map_busRoute_v'");
    target.map_history_v = Utils.findRequiredView(source, R.id.map_history_v, "field 'map_history_v'");
    // RecyclerView and ListView fields are only found here; adapters and data are left entirely to
    // the activity.
    target.inform_rv_content = Utils.findRequiredViewAsType(source, R.id.inform_rv_content, "field 'inform_rv_content'", RecyclerView.class);
    target.inform_navi_progress = Utils.findRequiredViewAsType(source, R.id.inform_navi_progress, "field 'inform_navi_progress'", RelativeLayout.class);
    target.bus_content_layout = Utils.findRequiredViewAsType(source, R.id.bus_content_layout, "field 'bus_content_layout'", RelativeLayout.class);
    target.thematic_layout = Utils.findRequiredViewAsType(source, R.id.thematic_layout, "field 'thematic_layout'", LinearLayout.class);
    target.themtaic_keyword_edt = Utils.findRequiredViewAsType(source, R.id.themtaic_keyword_edt, "field 'themtaic_keyword_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.themtaic_keyword_clear, "field 'themtaic_keyword_clear' and method 'themtaic_keyword_clear'");
    target.themtaic_keyword_clear = Utils.castView(view, R.id.themtaic_keyword_clear, "field 'themtaic_keyword_clear'", ImageView.class);
    themtaicKeywordClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.themtaic_keyword_clear();
      }
    });
    target.themtaic_sug_content = Utils.findRequiredViewAsType(source, R.id.themtaic_sug_content, "field 'themtaic_sug_content'", RecyclerView.class);
    target.themtaic_key_progress = Utils.findRequiredViewAsType(source, R.id.themtaic_key_progress, "field 'themtaic_key_progress'", RelativeLayout.class);
    target.bus_no_layout = Utils.findRequiredViewAsType(source, R.id.bus_no_layout, "field 'bus_no_layout'", RelativeLayout.class);
    // The field name keyListView and the id key_listview differ, so renaming either one means
    // changing this line and the matching null assignment in unbind.
    target.keyListView = Utils.findRequiredViewAsType(source, R.id.key_listview, "field 'keyListView'", ListView.class);
    target.bus_history_layout = Utils.findRequiredViewAsType(source, R.id.bus_history_layout, "field 'bus_history_layout'", LinearLayout.class);
    target.bus_keyword_layout = Utils.findRequiredViewAsType(source, R.id.bus_keyword_layout, "field 'bus_keyword_layout'", RelativeLayout.class);
    target.bus_tv = Utils.findRequiredViewAsType(source, R.id.bus_tv, "field 'bus_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bus_history_delete, "field 'bus_history_delete' and method 'bus_history_delete'");
    target.bus_history_delete = Utils.castView(view, R.id.bus_history_delete, "field 'bus_history_delete'", TextView.class);
    busHistoryDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bus_history_delete();
      }
    });
    // The busInfo group follows the same pattern as the thematic group above: a layout, a keyword
    // EditText, a clickable clear icon, a RecyclerView and a progress RelativeLayout.
    target.busInfo_layout = Utils.findRequiredViewAsType(source, R.id.busInfo_layout, "field 'busInfo_layout'", LinearLayout.class);
    target.busInfo_keyword_edt = Utils.findRequiredViewAsType(source, R.id.busInfo_keyword_edt, "field 'busInfo_keyword_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.busInfo_keyword_clear, "field 'busInfo_keyword_clear' and method 'busInfo_keyword_clear'");
    target.busInfo_keyword_clear = Utils.castView(view, R.id.busInfo_keyword_clear, "field 'busInfo_keyword_clear'", ImageView.class);
    busInfoKeywordClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.busInfo_keyword_clear();
      }
    });
    target.busInfo_content = Utils.findRequiredViewAsType(source, R.id.busInfo_content, "field 'busInfo_content'", RecyclerView.class);
    target.busInfo_progress = Utils.findRequiredViewAsType(source, R.id.busInfo_progress, "field 'busInfo_progress'", RelativeLayout.class);
    target.route_suggest_layout = Utils.findRequiredViewAsType(source, R.id.route_suggest_layout, "field 'route_suggest_layout'", RelativeLayout.class);
    target.route_history_layout = Utils.findRequiredViewAsType(source, R.id.route_history_layout, "field 'route_history_layout'", LinearLayout.class);
    target.route_key_listview = Utils.findRequiredViewAsType(source, R.id.route_key_listview, "field 'route_key_listview'", ListView.class);
    target.route_tv = Utils.findRequiredViewAsType(source, R.id.route_tv, "field 'route_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.route_history_delete, "field 'route_history_delete' and method 'route_history_delete'");
    target.route_history_delete = Utils.castView(view, R.id.route_history_delete, "field 'route_history_delete'", TextView.class);
    routeHistoryDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.route_history_delete();
      }
    });
    // From here on the views are click targets only: the activity has no field for them, so the
    // description names only the method and the view reference lives solely in this class's
    // private field.
    view = Utils.findRequiredView(source, R.id.navi_iv_in, "method 'navi_iv_in'");
    naviIvInClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navi_iv_in();
      }
    });
    // The map_*_layout click targets pair with the map_*_iv, map_*_tv and map_*_v fields assigned
    // earlier; those fields get no listeners of their own.
    view = Utils.findRequiredView(source, R.id.map_inform_layout, "method 'map_inform_layout'");
    mapInformLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_inform_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_gps_layout, "method 'map_gps_layout'");
    mapGpsLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_gps_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_bus_layout, "method 'map_bus_layout'");
    mapBusLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_bus_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_busRoute_layout, "method 'map_busRoute_layout'");
    mapBusRouteLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_busRoute_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_history_layout, "method 'map_history_layout'");
    mapHistoryLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.map_history_layout();
      }
    });
    // The back and cancel or ok buttons of the thematic and busInfo screens are wired last; their
    // order in this constructor has no effect beyond which missing id throws first.
    view = Utils.findRequiredView(source, R.id.themtaic_nav_back, "method 'themtaic_nav_back'");
    themtaicNavBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.themtaic_nav_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.themtaic_nav_cancel, "method 'themtaic_nav_cancel'");
    themtaicNavCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.themtaic_nav_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.busInfo_nav_back, "method 'busInfo_nav_back'");
    busInfoNavBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.busInfo_nav_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.busInfo_nav_ok, "method 'busInfo_nav_ok'");
    busInfoNavOkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.busInfo_nav_ok();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, as the CallSuper annotation
   * requires, or the fields and listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any other work, so a second
    // call to unbind throws at the null check instead of clearing the fields twice.
    BusInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field assigned in the constructor, 47 in all, so the activity keeps no
    // references to the layout's views once it is unbound; the activity must not touch these
    // fields after this point.
    target.bus_layout = null;
    target.gps_rv_walking = null;
    target.gps_rv_bus = null;
    target.gps_tv_walking = null;
    target.gps_tv_bus = null;
    target.gps_v_walking = null;
    target.gps_v_bus = null;
    target.btn_nav_save = null;
    target.navi_edtx_since = null;
    target.navi_edtx_final = null;
    target.gps_rv_content = null;
    target.map_navi_layout = null;
    target.map_inform_iv = null;
    target.map_gps_iv = null;
    target.map_inform_content = null;
    target.map_gps_content = null;
    target.bus_search = null;
    target.map_busRoute_tv = null;
    target.map_bus_tv = null;
    target.map_history_tv = null;
    target.map_bus_v = null;
    target.map_busRoute_v = null;
    target.map_history_v = null;
    target.inform_rv_content = null;
    target.inform_navi_progress = null;
    target.bus_content_layout = null;
    target.thematic_layout = null;
    target.themtaic_keyword_edt = null;
    target.themtaic_keyword_clear = null;
    target.themtaic_sug_content = null;
    target.themtaic_key_progress = null;
    target.bus_no_layout = null;
    target.keyListView = null;
    target.bus_history_layout = null;
    target.bus_keyword_layout = null;
    target.bus_tv = null;
    target.bus_history_delete = null;
    target.busInfo_layout = null;
    target.busInfo_keyword_edt = null;
    target.busInfo_keyword_clear = null;
    target.busInfo_content = null;
    target.busInfo_progress = null;
    target.route_suggest_layout = null;
    target.route_history_layout = null;
    target.route_key_listview = null;
    target.route_tv = null;
    target.route_history_delete = null;

    // Listeners are removed before the references are dropped; calling setOnClickListener(null)
    // stops further clicks from reaching the activity's handler methods, and the 18 pairs match
    // the 18 listeners the constructor installed.
    gpsRvWalkingClick.setOnClickListener(null);
    gpsRvWalkingClick = null;
    gpsRvBusClick.setOnClickListener(null);
    gpsRvBusClick = null;
    btnNavSaveClick.setOnClickListener(null);
    btnNavSaveClick = null;
    busSearchClick.setOnClickListener(null);
    busSearchClick = null;
    themtaicKeywordClearClick.setOnClickListener(null);
    themtaicKeywordClearClick = null;
    busHistoryDeleteClick.setOnClickListener(null);
    busHistoryDeleteClick = null;
    busInfoKeywordClearClick.setOnClickListener(null);
    busInfoKeywordClearClick = null;
    routeHistoryDeleteClick.setOnClickListener(null);
    routeHistoryDeleteClick = null;
    // The click-only views have no activity field, so these private references are the only way
    // unbind can reach them to remove their listeners.
    naviIvInClick.setOnClickListener(null);
    naviIvInClick = null;
    mapInformLayoutClick.setOnClickListener(null);
    mapInformLayoutClick = null;
    mapGpsLayoutClick.setOnClickListener(null);
    mapGpsLayoutClick = null;
    mapBusLayoutClick.setOnClickListener(null);
    mapBusLayoutClick = null;
    mapBusRouteLayoutClick.setOnClickListener(null);
    mapBusRouteLayoutClick = null;
    mapHistoryLayoutClick.setOnClickListener(null);
    mapHistoryLayoutClick = null;
    themtaicNavBackClick.setOnClickListener(null);
    themtaicNavBackClick = null;
    themtaicNavCancelClick.setOnClickListener(null);
    themtaicNavCancelClick = null;
    busInfoNavBackClick.setOnClickListener(null);
    busInfoNavBackClick = null;
    busInfoNavOkClick.setOnClickListener(null);
    busInfoNavOkClick = null;
  }
}
