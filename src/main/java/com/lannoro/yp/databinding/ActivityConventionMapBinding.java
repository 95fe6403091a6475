/*
 * Gives typed references to the views of the activity_convention_map layout, including a map, a
 * sliding panel, a list with pull-to-refresh and three included sub-layouts. Both inflate methods
 * create the tree and hand its root to bind. Bind checks each required id in the order listed and
 * stops at the first one missing. The root is stored twice, as rootView and as conventionLayout,
 * because it is taken directly rather than looked up among its children. All fields are final and
 * fixed in the private constructor, so the binding never changes after bind returns.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityConventionMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Exhlbitor;

  @NonNull
  public final LinearLayout ar;

  @NonNull
  public final LinearLayout arScene;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final LinearLayout commonToolbarLayout;

  @NonNull
  public final ImageView conentionLocation;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout conventionLayout;

  @NonNull
  public final ConventionToolbarBinding conventionToolbar;

  @NonNull
  public final LinearLayout conventionToolbarLayout;

  @NonNull
  public final MapView conventonMap;

  @NonNull
  public final FrameLayout dragBar;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final LinearLayout events;

  @NonNull
  public final LinearLayout information;

  @NonNull
  public final RecyclerView mapContent;

  @NonNull
  public final RowLayout mapEventsContent;

  @NonNull
  public final LinearLayout mapEventsLayout;

  @NonNull
  public final LinearLayout mapLeftLayout;

  @NonNull
  public final RelativeLayout mapRl;

  @NonNull
  public final RelativeLayout mapRlContent;

  @NonNull
  public final RelativeLayout mapRlProgress;

  @NonNull
  public final SwipeRefreshLayout mapSr;

  @NonNull
  public final LinearLayout preferential;

  @NonNull
  public final LinearLayout schedule;

  @NonNull
  public final SlidingUpPanelLayout slidingConventionLayout;

  @NonNull
  public final SuggestLayoutBinding suggestLayout;

  private ActivityConventionMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Exhlbitor, @NonNull LinearLayout ar, @NonNull LinearLayout arScene,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull LinearLayout commonToolbarLayout,
      @NonNull ImageView conentionLocation, @NonNull FrameLayout contentLayout,
      @NonNull LinearLayout conventionLayout, @NonNull ConventionToolbarBinding conventionToolbar,
      @NonNull LinearLayout conventionToolbarLayout, @NonNull MapView conventonMap,
      @NonNull FrameLayout dragBar, @NonNull LinearLayout dragView, @NonNull LinearLayout events,
      @NonNull LinearLayout information, @NonNull RecyclerView mapContent,
      @NonNull RowLayout mapEventsContent, @NonNull LinearLayout mapEventsLayout,
      @NonNull LinearLayout mapLeftLayout, @NonNull RelativeLayout mapRl,
      @NonNull RelativeLayout mapRlContent, @NonNull RelativeLayout mapRlProgress,
      @NonNull SwipeRefreshLayout mapSr, @NonNull LinearLayout preferential,
      @NonNull LinearLayout schedule, @NonNull SlidingUpPanelLayout slidingConventionLayout,
      @NonNull SuggestLayoutBinding suggestLayout) {
    this.rootView = rootView;
    this.Exhlbitor = Exhlbitor;
    this.ar = ar;
    this.arScene = arScene;
    this.commonToolbar = commonToolbar;
    this.commonToolbarLayout = commonToolbarLayout;
    this.conentionLocation = conentionLocation;
    this.contentLayout = contentLayout;
    this.conventionLayout = conventionLayout;
    this.conventionToolbar = conventionToolbar;
    this.conventionToolbarLayout = conventionToolbarLayout;
    this.conventonMap = conventonMap;
    this.dragBar = dragBar;
    this.dragView = dragView;
    this.events = events;
    this.information = information;
    this.mapContent = mapContent;
    this.mapEventsContent = mapEventsContent;
    this.mapEventsLayout = mapEventsLayout;
    this.mapLeftLayout = mapLeftLayout;
    this.mapRl = mapRl;
    this.mapRlContent = mapRlContent;
    this.mapRlProgress = mapRlProgress;
    this.mapSr = mapSr;
    this.preferential = preferential;
    this.schedule = schedule;
    this.slidingConventionLayout = slidingConventionLayout;
    this.suggestLayout = suggestLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConventionMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConventionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root, which bind needs;
    // with true it would return parent. Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_convention_map, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConventionMapBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the first view that was not found.
    int id;
    // Breaking out of this block leads to the exception. Falling through to the return only
    // happens when all twenty-six looked-up views exist.
    missingId: {
      id = R.id.Exhlbitor;
      // findChildViewById searches the root's children and returns null if none has the id. It
      // never matches the root itself.
      LinearLayout Exhlbitor = ViewBindings.findChildViewById(rootView, id);
      if (Exhlbitor == null) {
        break missingId;
      }

      id = R.id.ar;
      LinearLayout ar = ViewBindings.findChildViewById(rootView, id);
      if (ar == null) {
        break missingId;
      }

      id = R.id.ar_scene;
      LinearLayout arScene = ViewBindings.findChildViewById(rootView, id);
      if (arScene == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The include's root view is converted to its binding at once, before the remaining ids are
      // checked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.common_toolbar_layout;
      LinearLayout commonToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarLayout == null) {
        break missingId;
      }

      id = R.id.conention_location;
      ImageView conentionLocation = ViewBindings.findChildViewById(rootView, id);
      if (conentionLocation == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root needs no lookup and no id update: a child search cannot return the root, so it is
      // cast directly. A root that is not a LinearLayout would throw ClassCastException here,
      // before the remaining lookups.
      LinearLayout conventionLayout = (LinearLayout) rootView;

      id = R.id.convention_toolbar;
      View conventionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (conventionToolbar == null) {
        break missingId;
      }
      ConventionToolbarBinding binding_conventionToolbar = ConventionToolbarBinding.bind(conventionToolbar);

      id = R.id.convention_toolbar_layout;
      LinearLayout conventionToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (conventionToolbarLayout == null) {
        break missingId;
      }

      id = R.id.conventon_map;
      MapView conventonMap = ViewBindings.findChildViewById(rootView, id);
      if (conventonMap == null) {
        break missingId;
      }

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

      id = R.id.events;
      LinearLayout events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }

      id = R.id.information;
      LinearLayout information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.map_content;
      RecyclerView mapContent = ViewBindings.findChildViewById(rootView, id);
      if (mapContent == null) {
        break missingId;
      }

      id = R.id.map_events_content;
      RowLayout mapEventsContent = ViewBindings.findChildViewById(rootView, id);
      if (mapEventsContent == null) {
        break missingId;
      }

      id = R.id.map_events_layout;
      LinearLayout mapEventsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapEventsLayout == null) {
        break missingId;
      }

      id = R.id.map_left_layout;
      LinearLayout mapLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLeftLayout == null) {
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

      id = R.id.map_rl_progress;
      RelativeLayout mapRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (mapRlProgress == null) {
        break missingId;
      }

      id = R.id.map_sr_;
      SwipeRefreshLayout mapSr = ViewBindings.findChildViewById(rootView, id);
      if (mapSr == null) {
        break missingId;
      }

      id = R.id.preferential;
      LinearLayout preferential = ViewBindings.findChildViewById(rootView, id);
      if (preferential == null) {
        break missingId;
      }

      id = R.id.schedule;
      LinearLayout schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.sliding_convention_layout;
      SlidingUpPanelLayout slidingConventionLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingConventionLayout == null) {
        break missingId;
      }

      id = R.id.suggest_layout;
      View suggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestLayout == null) {
        break missingId;
      }
      SuggestLayoutBinding binding_suggestLayout = SuggestLayoutBinding.bind(suggestLayout);

      // The root is cast again for rootView, so the first argument and conventionLayout are the
      // same object.
      return new ActivityConventionMapBinding((LinearLayout) rootView, Exhlbitor, ar, arScene,
          binding_commonToolbar, commonToolbarLayout, conentionLocation, contentLayout,
          conventionLayout, binding_conventionToolbar, conventionToolbarLayout, conventonMap,
          dragBar, dragView, events, information, mapContent, mapEventsContent, mapEventsLayout,
          mapLeftLayout, mapRl, mapRlContent, mapRlProgress, mapSr, preferential, schedule,
          slidingConventionLayout, binding_suggestLayout);
    }
    // Example: if the dragBar child is absent, the break leaves id at R.id.dragBar.
    // getResourceName gives a name of the form package:id/dragBar, and the NullPointerException
    // message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
