/*
 * Gives typed, non-null access to the views of the activity_event_list layout. The inflate
 * overloads build the tree and pass its root to bind. bind looks up each required id, turns the
 * two included layouts, event_suggest_layout and event_toolbar, into their own binding objects,
 * and hands everything to the private constructor. Lookups stop at the first absent id and the
 * whole call throws, so an instance exists only when all ten children were found.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.yp.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityEventListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView eventContent;

  @NonNull
  public final RelativeLayout eventContentLayout;

  @NonNull
  public final RelativeLayout eventRl;

  @NonNull
  public final RelativeLayout eventRlProgress;

  @NonNull
  public final SwipeRefreshLayout eventSr;

  /**
   * This and eventToolbar are nested bindings for included layouts: the views inside each include
   * are reached through those objects' fields, not through this class.
   */
  @NonNull
  public final EventSuggestLayoutBinding eventSuggestLayout;

  @NonNull
  public final EventToolbarBinding eventToolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SmartTabLayout tabLayout;

  private ActivityEventListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView eventContent, @NonNull RelativeLayout eventContentLayout,
      @NonNull RelativeLayout eventRl, @NonNull RelativeLayout eventRlProgress,
      @NonNull SwipeRefreshLayout eventSr, @NonNull EventSuggestLayoutBinding eventSuggestLayout,
      @NonNull EventToolbarBinding eventToolbar, @NonNull ViewPager pager,
      @NonNull SmartTabLayout tabLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.eventContent = eventContent;
    this.eventContentLayout = eventContentLayout;
    this.eventRl = eventRl;
    this.eventRlProgress = eventRlProgress;
    this.eventSr = eventSr;
    this.eventSuggestLayout = eventSuggestLayout;
    this.eventToolbar = eventToolbar;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's root rather than
    // parent. parent still supplies layout params, and attaching happens just below only when
    // asked.
    View root = inflater.inflate(R.layout.activity_event_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup so that an early break leaves it holding the id that failed.
    // For example, with no pager in the layout, app_bar through event_toolbar have all been found
    // and id equals R.id.pager when the block is left.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.event_content;
      RecyclerView eventContent = ViewBindings.findChildViewById(rootView, id);
      if (eventContent == null) {
        break missingId;
      }

      id = R.id.event_content_layout;
      RelativeLayout eventContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventContentLayout == null) {
        break missingId;
      }

      id = R.id.event_rl_;
      RelativeLayout eventRl = ViewBindings.findChildViewById(rootView, id);
      if (eventRl == null) {
        break missingId;
      }

      id = R.id.event_rl_progress;
      RelativeLayout eventRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (eventRlProgress == null) {
        break missingId;
      }

      id = R.id.event_sr;
      SwipeRefreshLayout eventSr = ViewBindings.findChildViewById(rootView, id);
      if (eventSr == null) {
        break missingId;
      }

      id = R.id.event_suggest_layout;
      View eventSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventSuggestLayout == null) {
        break missingId;
      }
      // Only the include's root is checked before this call. The nested binding is created before
      // the remaining lookups, so it is built even if a later id turns out to be missing.
      EventSuggestLayoutBinding binding_eventSuggestLayout = EventSuggestLayoutBinding.bind(eventSuggestLayout);

      id = R.id.event_toolbar;
      View eventToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eventToolbar == null) {
        break missingId;
      }
      EventToolbarBinding binding_eventToolbar = EventToolbarBinding.bind(eventToolbar);

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityEventListBinding((LinearLayout) rootView, appBar, eventContent,
          eventContentLayout, eventRl, eventRlProgress, eventSr, binding_eventSuggestLayout,
          binding_eventToolbar, pager, tabLayout);
    }
    // Reached only through a break; converts the failing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
