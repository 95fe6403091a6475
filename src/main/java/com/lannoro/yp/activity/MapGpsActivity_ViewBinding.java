/*
 * Binds MapGpsActivity's view fields to views found under a root view and attaches click handlers
 * that call back into the activity, then undoes both in unbind. The constructor looks up each id
 * once and assigns the typed view to the activity field. For clickable views it also keeps the
 * view in a private field so unbind can later detach its listener. The walking, bus and drive
 * selectors route to setSelect with an index, while each remaining clickable view calls one
 * activity method. unbind may run only once per binding, after construction has completed.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Holds the bound activity until unbind clears it; a null target is the marker that the bindings
 * were already released.
 */
public class MapGpsActivity_ViewBinding implements Unbinder {
  private MapGpsActivity target;

  /**
   * Each of these fields keeps a clicked view so unbind can remove the listener the constructor
   * set; they are non-null between construction and unbind.
   */
  private View gpsRvWalkingClick;
  private View gpsRvBusClick;
  private View btnNavSaveClick;
  private View gpsWalkBtnClick;
  private View gpsBusBtnClick;
  private View gpsDriveBtnClick;
  private View busHistoryDeleteClick;
  private View busInfoKeywordClearClick;
  private View busInfoNavBackClick;
  private View busInfoNavOkClick;
  private View naviIvInClick;

  @UiThread
  public MapGpsActivity_ViewBinding(MapGpsActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's current layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapGpsActivity_ViewBinding(final MapGpsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gps_rv_walking, "field 'gps_rv_walking' and method 'gps_rv_walking'");
    target.gps_rv_walking = Utils.castView(view, R.id.gps_rv_walking, "field 'gps_rv_walking'", RelativeLayout.class);
    gpsRvWalkingClick = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // processed, so rapid taps reach setSelect once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Index 0 selects walking; gps_walk_btn below sends the same 0, so both views lead to the
        // same mode.
        target.setSelect(0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gps_rv_bus, "field 'gps_rv_bus' and method 'gps_rv_bus'");
    target.gps_rv_bus = Utils.castView(view, R.id.gps_rv_bus, "field 'gps_rv_bus'", RelativeLayout.class);
    gpsRvBusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Index 1 is shared with gps_bus_btn, giving two entry points to the bus mode.
        target.setSelect(1);
      }
    });
    target.gps_tv_walking = Utils.findRequiredViewAsType(source, R.id.gps_tv_walking, "field 'gps_tv_walking'", TextView.class);
    target.gps_tv_bus = Utils.findRequiredViewAsType(source, R.id.gps_tv_bus, "field 'gps_tv_bus'", TextView.class);
    // Bound as plain View, so any view type in the layout is accepted for these two fields.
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
    target.navi_edtx_since = Utils.findRequiredViewAsType(source, R.id.navi_edtx_since, "field 'navi_edtx_since'", ClearEditText.class);
    target.navi_edtx_final = Utils.findRequiredViewAsType(source, R.id.navi_edtx_final, "field 'navi_edtx_final'", ClearEditText.class);
    target.gps_rv_content = Utils.findRequiredViewAsType(source, R.id.gps_rv_content, "field 'gps_rv_content'", RecyclerView.class);
    target.map_gps_content = Utils.findRequiredViewAsType(source, R.id.map_gps_content, "field 'map_gps_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gps_bus_btn, "field 'gps_bus_btn' and method 'gps_bus_btn'");
    target.gps_bus_btn = Utils.castView(view, R.id.gps_bus_btn, "field 'gps_bus_btn'", TextView.class);
    gpsBusBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSelect(1);
      }
    });
    view = Utils.findRequiredView(source, R.id.gps_walk_btn, "field 'gps_walk_btn' and method 'gps_walk_btn'");
    target.gps_walk_btn = Utils.castView(view, R.id.gps_walk_btn, "field 'gps_walk_btn'", TextView.class);
    gpsWalkBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSelect(0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gps_drive_btn, "field 'gps_drive_btn' and method 'gps_drive_btn'");
    target.gps_drive_btn = Utils.castView(view, R.id.gps_drive_btn, "field 'gps_drive_btn'", TextView.class);
    gpsDriveBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Drive uses index 2; the selector values sent by this binding are only 0, 1 and 2.
        target.setSelect(2);
      }
    });
    target.keyListView = Utils.findRequiredViewAsType(source, R.id.key_listview, "field 'keyListView'", ListView.class);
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
    target.bus_history_layout = Utils.findRequiredViewAsType(source, R.id.bus_history_layout, "field 'bus_history_layout'", LinearLayout.class);
    target.bus_keyword_layout = Utils.findRequiredViewAsType(source, R.id.bus_keyword_layout, "field 'bus_keyword_layout'", RelativeLayout.class);
    target.map_navi_layout = Utils.findRequiredViewAsType(source, R.id.map_navi_layout, "field 'map_navi_layout'", RelativeLayout.class);
    target.bus_layout = Utils.findRequiredViewAsType(source, R.id.bus_layout, "field 'bus_layout'", LinearLayout.class);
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
    // Only the click method is bound here, so the activity gets no field for this view, and
    // busInfoNavBackClick is the sole reference used to detach it.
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
    // Also method-only, like busInfo_nav_ok above; naviIvInClick is the only handle unbind has on
    // this view.
    view = Utils.findRequiredView(source, R.id.navi_iv_in, "method 'navi_iv_in'");
    naviIvInClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navi_iv_in();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field so the rest of the method can still null
    // the activity's references.
    MapGpsActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view hierarchy; code that reads
    // them after unbind sees null.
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
    target.map_gps_content = null;
    target.gps_bus_btn = null;
    target.gps_walk_btn = null;
    target.gps_drive_btn = null;
    target.keyListView = null;
    target.bus_tv = null;
    target.bus_history_delete = null;
    target.bus_history_layout = null;
    target.bus_keyword_layout = null;
    target.map_navi_layout = null;
    target.bus_layout = null;
    target.busInfo_layout = null;
    target.busInfo_keyword_edt = null;
    target.busInfo_keyword_clear = null;
    target.busInfo_content = null;
    target.busInfo_progress = null;

    // Removing each listener releases the anonymous handlers that hold the activity; every click
    // field is non-null here because the constructor assigns all of them before it returns.
    gpsRvWalkingClick.setOnClickListener(null);
    gpsRvWalkingClick = null;
    gpsRvBusClick.setOnClickListener(null);
    gpsRvBusClick = null;
    btnNavSaveClick.setOnClickListener(null);
    btnNavSaveClick = null;
    gpsBusBtnClick.setOnClickListener(null);
    gpsBusBtnClick = null;
    gpsWalkBtnClick.setOnClickListener(null);
    gpsWalkBtnClick = null;
    gpsDriveBtnClick.setOnClickListener(null);
    gpsDriveBtnClick = null;
    busHistoryDeleteClick.setOnClickListener(null);
    busHistoryDeleteClick = null;
    busInfoKeywordClearClick.setOnClickListener(null);
    busInfoKeywordClearClick = null;
    busInfoNavBackClick.setOnClickListener(null);
    busInfoNavBackClick = null;
    busInfoNavOkClick.setOnClickListener(null);
    busInfoNavOkClick = null;
    naviIvInClick.setOnClickListener(null);
    naviIvInClick = null;
  }
}
