/*
 * Gives typed access to the views of the activity_map_gps layout: bus history and keyword areas,
 * drive, walk and bus buttons, two ClearEditText fields, an ExpandableHeightListView, a
 * RecyclerView, and two included layouts exposed as BusInfoSuggestLayoutBinding and
 * CommonToolbarBinding. The inflate overloads create the hierarchy and hand its root to bind, and
 * bind can also wrap a hierarchy inflated elsewhere. bind resolves all twenty-four IDs in a fixed
 * order inside one labeled block, so either every field ends up non-null or the call throws,
 * naming the first absent view. Nothing is shared between instances, and the fields never change
 * after construction.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ExpandableHeightListView;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityMapGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView busHistoryDelete;

  @NonNull
  public final LinearLayout busHistoryLayout;

  /**
   * Holds the binding made from the view with ID bus_info_suggest_layout, not that view itself.
   */
  @NonNull
  public final BusInfoSuggestLayoutBinding busInfoSuggestLayout;

  @NonNull
  public final RelativeLayout busKeywordLayout;

  @NonNull
  public final LinearLayout busLayout;

  @NonNull
  public final TextView busTv;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView gpsBusBtn;

  @NonNull
  public final TextView gpsDriveBtn;

  /**
   * Typed as RelativeLayout, as is gpsRvWalking. Of the gps_rv views, only gpsRvContent is a
   * RecyclerView.
   */
  @NonNull
  public final RelativeLayout gpsRvBus;

  @NonNull
  public final RecyclerView gpsRvContent;

  @NonNull
  public final RelativeLayout gpsRvWalking;

  @NonNull
  public final TextView gpsTvBus;

  @NonNull
  public final TextView gpsTvWalking;

  @NonNull
  public final View gpsVBus;

  @NonNull
  public final View gpsVWalking;

  @NonNull
  public final TextView gpsWalkBtn;

  /**
   * Declared with the custom ExpandableHeightListView class, so the layout must use that class for
   * key_listview or bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableHeightListView keyListview;

  @NonNull
  public final LinearLayout mapGpsContent;

  @NonNull
  public final RelativeLayout mapNaviLayout;

  @NonNull
  public final ClearEditText naviEdtxFinal;

  @NonNull
  public final ClearEditText naviEdtxSince;

  @NonNull
  public final ImageView naviIvIn;

  /**
   * Bound from the ID named view, which matches the field name. It is typed only as View, so any
   * view class placed in the layout satisfies it.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private ActivityMapGpsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView busHistoryDelete, @NonNull LinearLayout busHistoryLayout,
      @NonNull BusInfoSuggestLayoutBinding busInfoSuggestLayout,
      @NonNull RelativeLayout busKeywordLayout, @NonNull LinearLayout busLayout,
      @NonNull TextView busTv, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull TextView gpsBusBtn, @NonNull TextView gpsDriveBtn, @NonNull RelativeLayout gpsRvBus,
      @NonNull RecyclerView gpsRvContent, @NonNull RelativeLayout gpsRvWalking,
      @NonNull TextView gpsTvBus, @NonNull TextView gpsTvWalking, @NonNull View gpsVBus,
      @NonNull View gpsVWalking, @NonNull TextView gpsWalkBtn,
      @NonNull ExpandableHeightListView keyListview, @NonNull LinearLayout mapGpsContent,
      @NonNull RelativeLayout mapNaviLayout, @NonNull ClearEditText naviEdtxFinal,
      @NonNull ClearEditText naviEdtxSince, @NonNull ImageView naviIvIn, @NonNull View view) {
    this.rootView = rootView;
    this.busHistoryDelete = busHistoryDelete;
    this.busHistoryLayout = busHistoryLayout;
    this.busInfoSuggestLayout = busInfoSuggestLayout;
    this.busKeywordLayout = busKeywordLayout;
    this.busLayout = busLayout;
    this.busTv = busTv;
    this.commonToolbar = commonToolbar;
    this.gpsBusBtn = gpsBusBtn;
    this.gpsDriveBtn = gpsDriveBtn;
    this.gpsRvBus = gpsRvBus;
    this.gpsRvContent = gpsRvContent;
    this.gpsRvWalking = gpsRvWalking;
    this.gpsTvBus = gpsTvBus;
    this.gpsTvWalking = gpsTvWalking;
    this.gpsVBus = gpsVBus;
    this.gpsVWalking = gpsVWalking;
    this.gpsWalkBtn = gpsWalkBtn;
    this.keyListview = keyListview;
    this.mapGpsContent = mapGpsContent;
    this.mapNaviLayout = mapNaviLayout;
    this.naviEdtxFinal = naviEdtxFinal;
    this.naviEdtxSince = naviEdtxSince;
    this.naviIvIn = naviIvIn;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only as a source of layout parameters. Attaching is deferred to
    // addView, so the inflater always returns the root itself, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_map_gps, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, because
      // checking parent is left to the caller.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapGpsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID of the first view not found.
    int id;
    missingId: {
      id = R.id.bus_history_delete;
      // Searches only the descendants of rootView. The local's declared type serves as the cast,
      // so a view that is present but of another class throws ClassCastException instead of taking
      // the missing-ID path.
      TextView busHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (busHistoryDelete == null) {
        break missingId;
      }

      id = R.id.bus_history_layout;
      LinearLayout busHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (busHistoryLayout == null) {
        break missingId;
      }

      id = R.id.bus_info_suggest_layout;
      View busInfoSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (busInfoSuggestLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. If a later lookup fails, it is
      // discarded along with the other partial results.
      BusInfoSuggestLayoutBinding binding_busInfoSuggestLayout = BusInfoSuggestLayoutBinding.bind(busInfoSuggestLayout);

      id = R.id.bus_keyword_layout;
      RelativeLayout busKeywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (busKeywordLayout == null) {
        break missingId;
      }

      id = R.id.bus_layout;
      LinearLayout busLayout = ViewBindings.findChildViewById(rootView, id);
      if (busLayout == null) {
        break missingId;
      }

      id = R.id.bus_tv;
      TextView busTv = ViewBindings.findChildViewById(rootView, id);
      if (busTv == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Follows the same pattern as bus_info_suggest_layout: the included view is checked for null
      // first and only then handed to CommonToolbarBinding.bind.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.gps_bus_btn;
      TextView gpsBusBtn = ViewBindings.findChildViewById(rootView, id);
      if (gpsBusBtn == null) {
        break missingId;
      }

      id = R.id.gps_drive_btn;
      TextView gpsDriveBtn = ViewBindings.findChildViewById(rootView, id);
      if (gpsDriveBtn == null) {
        break missingId;
      }

      id = R.id.gps_rv_bus;
      RelativeLayout gpsRvBus = ViewBindings.findChildViewById(rootView, id);
      if (gpsRvBus == null) {
        break missingId;
      }

      id = R.id.gps_rv_content;
      RecyclerView gpsRvContent = ViewBindings.findChildViewById(rootView, id);
      if (gpsRvContent == null) {
        break missingId;
      }

      id = R.id.gps_rv_walking;
      RelativeLayout gpsRvWalking = ViewBindings.findChildViewById(rootView, id);
      if (gpsRvWalking == null) {
        break missingId;
      }

      id = R.id.gps_tv_bus;
      TextView gpsTvBus = ViewBindings.findChildViewById(rootView, id);
      if (gpsTvBus == null) {
        break missingId;
      }

      id = R.id.gps_tv_walking;
      TextView gpsTvWalking = ViewBindings.findChildViewById(rootView, id);
      if (gpsTvWalking == null) {
        break missingId;
      }

      id = R.id.gps_v_bus;
      View gpsVBus = ViewBindings.findChildViewById(rootView, id);
      if (gpsVBus == null) {
        break missingId;
      }

      id = R.id.gps_v_walking;
      View gpsVWalking = ViewBindings.findChildViewById(rootView, id);
      if (gpsVWalking == null) {
        break missingId;
      }

      id = R.id.gps_walk_btn;
      TextView gpsWalkBtn = ViewBindings.findChildViewById(rootView, id);
      if (gpsWalkBtn == null) {
        break missingId;
      }

      id = R.id.key_listview;
      ExpandableHeightListView keyListview = ViewBindings.findChildViewById(rootView, id);
      if (keyListview == null) {
        break missingId;
      }

      id = R.id.map_gps_content;
      LinearLayout mapGpsContent = ViewBindings.findChildViewById(rootView, id);
      if (mapGpsContent == null) {
        break missingId;
      }

      id = R.id.map_navi_layout;
      RelativeLayout mapNaviLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapNaviLayout == null) {
        break missingId;
      }

      id = R.id.navi_edtx_final;
      // naviEdtxFinal and naviEdtxSince share the ClearEditText type, so swapping their IDs in the
      // layout would still bind without error. The split between the two cannot be checked here.
      ClearEditText naviEdtxFinal = ViewBindings.findChildViewById(rootView, id);
      if (naviEdtxFinal == null) {
        break missingId;
      }

      id = R.id.navi_edtx_since;
      ClearEditText naviEdtxSince = ViewBindings.findChildViewById(rootView, id);
      if (naviEdtxSince == null) {
        break missingId;
      }

      id = R.id.navi_iv_in;
      ImageView naviIvIn = ViewBindings.findChildViewById(rootView, id);
      if (naviIvIn == null) {
        break missingId;
      }

      // For example, if only this last ID were absent, all twenty-three earlier lookups would
      // succeed and both nested bindings would be built, yet the call would still throw, naming
      // id/view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child is found, so a wrong root
      // class surfaces only when all IDs are present.
      return new ActivityMapGpsBinding((LinearLayout) rootView, busHistoryDelete, busHistoryLayout,
          binding_busInfoSuggestLayout, busKeywordLayout, busLayout, busTv, binding_commonToolbar,
          gpsBusBtn, gpsDriveBtn, gpsRvBus, gpsRvContent, gpsRvWalking, gpsTvBus, gpsTvWalking,
          gpsVBus, gpsVWalking, gpsWalkBtn, keyListview, mapGpsContent, mapNaviLayout,
          naviEdtxFinal, naviEdtxSince, naviIvIn, view);
    }
    // getResourceName maps the saved ID to its package:type/entry name, so the message names the
    // layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
