/*
 * Gives typed access to the views of the housing-map screen: a sliding panel with its drag handle,
 * a search field, a result list, counters, a progress area and an included home-map sub-layout.
 * Instances come from inflate, which builds the layout and passes its root to bind, or from bind
 * called directly on an existing root. bind resolves each required child in turn and builds the
 * object only once all of them are found. The included home-map layout is wrapped in its own
 * LayoutHomeMapBinding. If any id is absent, bind throws with that id's resource name instead of
 * returning.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityHousingMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dragBar;

  @NonNull
  public final LinearLayout dragView;

  /**
   * Holds the nested binding for the included home-map layout, not that layout's root view.
   */
  @NonNull
  public final LayoutHomeMapBinding layoutHomeMap;

  @NonNull
  public final LinearLayout mapBottomLayout;

  @NonNull
  public final RelativeLayout mapClearLayout;

  @NonNull
  public final RecyclerView mapContent;

  @NonNull
  public final ClearEditText mapEdtxSearch;

  @NonNull
  public final RelativeLayout mapOkLayout;

  @NonNull
  public final RelativeLayout mapRl;

  @NonNull
  public final RelativeLayout mapRlContent;

  @NonNull
  public final RelativeLayout mapRlCount;

  @NonNull
  public final RelativeLayout mapRlProgress;

  @NonNull
  public final Button mapSb;

  @NonNull
  public final TextView mapTvCount;

  @NonNull
  public final FancyButton navBack;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityHousingMapBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout dragBar,
      @NonNull LinearLayout dragView, @NonNull LayoutHomeMapBinding layoutHomeMap,
      @NonNull LinearLayout mapBottomLayout, @NonNull RelativeLayout mapClearLayout,
      @NonNull RecyclerView mapContent, @NonNull ClearEditText mapEdtxSearch,
      @NonNull RelativeLayout mapOkLayout, @NonNull RelativeLayout mapRl,
      @NonNull RelativeLayout mapRlContent, @NonNull RelativeLayout mapRlCount,
      @NonNull RelativeLayout mapRlProgress, @NonNull Button mapSb, @NonNull TextView mapTvCount,
      @NonNull FancyButton navBack, @NonNull SlidingUpPanelLayout slidingLayout) {
    this.rootView = rootView;
    this.dragBar = dragBar;
    this.dragView = dragView;
    this.layoutHomeMap = layoutHomeMap;
    this.mapBottomLayout = mapBottomLayout;
    this.mapClearLayout = mapClearLayout;
    this.mapContent = mapContent;
    this.mapEdtxSearch = mapEdtxSearch;
    this.mapOkLayout = mapOkLayout;
    this.mapRl = mapRl;
    this.mapRlContent = mapRlContent;
    this.mapRlCount = mapRlCount;
    this.mapRlProgress = mapRlProgress;
    this.mapSb = mapSb;
    this.mapTvCount = mapTvCount;
    this.navBack = navBack;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHousingMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout parameters; attachment is left to the explicit
    // addView below, so that it depends on attachToParent alone.
    View root = inflater.inflate(R.layout.activity_housing_map, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHousingMapBinding bind(@NonNull View rootView) {
    // On a missing view, control leaves the block with id holding the id that was not found.
    int id;
    // The first null ends the block. For example, if dragBar and dragView are found but
    // layout_home_map is not, id holds R.id.layout_home_map when the break runs, and no later id
    // is checked.
    missingId: {
      id = R.id.dragBar;
      FrameLayout dragBar = ViewBindings.findChildViewById(rootView, id);
      if (dragBar == null) {
        break missingId;
      }

      id = R.id.dragView;
      LinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.layout_home_map;
      // Looked up as a plain View; the typed binding is built from it only after the null check.
      View layoutHomeMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeMap == null) {
        break missingId;
      }
      // The nested bind runs before map_bottom_layout and the later ids are checked, so a failure
      // inside it propagates before they are looked at.
      LayoutHomeMapBinding binding_layoutHomeMap = LayoutHomeMapBinding.bind(layoutHomeMap);

      id = R.id.map_bottom_layout;
      LinearLayout mapBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomLayout == null) {
        break missingId;
      }

      id = R.id.map_clear_layout;
      RelativeLayout mapClearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapClearLayout == null) {
        break missingId;
      }

      id = R.id.map_content;
      RecyclerView mapContent = ViewBindings.findChildViewById(rootView, id);
      if (mapContent == null) {
        break missingId;
      }

      id = R.id.map_edtx_search;
      // The result is cast to ClearEditText through the local's type, so a view of another type
      // with this id gives ClassCastException rather than the missing-view error.
      ClearEditText mapEdtxSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapEdtxSearch == null) {
        break missingId;
      }

      id = R.id.map_ok_layout;
      RelativeLayout mapOkLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapOkLayout == null) {
        break missingId;
      }

      id = R.id.map_rl_;
      RelativeLayout mapRl = ViewBindings.findChildViewById(rootView, id);
      if (mapRl == null) {
        break missingId;
      }

      id = R.id.map_rl_content;
      RelativeLayout mapRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mapRlContent == null) {
        break missingId;
      }

      id = R.id.map_rl_count;
      RelativeLayout mapRlCount = ViewBindings.findChildViewById(rootView, id);
      if (mapRlCount == null) {
        break missingId;
      }

      id = R.id.map_rl_progress;
      RelativeLayout mapRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (mapRlProgress == null) {
        break missingId;
      }

      id = R.id.map_sb;
      Button mapSb = ViewBindings.findChildViewById(rootView, id);
      if (mapSb == null) {
        break missingId;
      }

      id = R.id.map_tv_count;
      TextView mapTvCount = ViewBindings.findChildViewById(rootView, id);
      if (mapTvCount == null) {
        break missingId;
      }

      id = R.id.nav_back;
      FancyButton navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups have succeeded; a root of
      // another type fails at this point.
      return new ActivityHousingMapBinding((LinearLayout) rootView, dragBar, dragView,
          binding_layoutHomeMap, mapBottomLayout, mapClearLayout, mapContent, mapEdtxSearch,
          mapOkLayout, mapRl, mapRlContent, mapRlCount, mapRlProgress, mapSb, mapTvCount, navBack,
          slidingLayout);
    }
    // Only a break reaches this point, so id names the first child that was not found, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that every public field of a returned binding
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
