/*
 * Holds typed references to the views of the activity_strategy_list layout, so callers read fields
 * instead of calling findViewById. Either inflate overload builds the view tree and passes its
 * root to bind. Bind looks up every required ID in a fixed order under that root and stops at the
 * first one it cannot find. An included layout that is found is wrapped in its own binding class
 * before the next lookup. Bind returns only when all eleven views are present; otherwise it
 * throws, so a partly filled binding never escapes.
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

public final class ActivityStrategyListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the binding of the included layout, built by EventSuggestLayoutBinding.bind on the view
   * found under R.id.event_suggest_layout, not the raw view.
   */
  @NonNull
  public final EventSuggestLayoutBinding eventSuggestLayout;

  @NonNull
  public final EventToolbarBinding eventToolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView strategyContent;

  @NonNull
  public final RelativeLayout strategyContentLayout;

  /**
   * Filled from R.id.strategy_rl_; the field name drops that trailing underscore.
   */
  @NonNull
  public final RelativeLayout strategyRl;

  @NonNull
  public final RelativeLayout strategyRlProgress;

  @NonNull
  public final RecyclerView strategyRvContent;

  @NonNull
  public final SwipeRefreshLayout strategySr;

  @NonNull
  public final SmartTabLayout tabLayout;

  /**
   * Private, so bind is the only way to build one, and by then every argument has passed its null
   * check.
   */
  private ActivityStrategyListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull EventSuggestLayoutBinding eventSuggestLayout,
      @NonNull EventToolbarBinding eventToolbar, @NonNull ViewPager pager,
      @NonNull RecyclerView strategyContent, @NonNull RelativeLayout strategyContentLayout,
      @NonNull RelativeLayout strategyRl, @NonNull RelativeLayout strategyRlProgress,
      @NonNull RecyclerView strategyRvContent, @NonNull SwipeRefreshLayout strategySr,
      @NonNull SmartTabLayout tabLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.eventSuggestLayout = eventSuggestLayout;
    this.eventToolbar = eventToolbar;
    this.pager = pager;
    this.strategyContent = strategyContent;
    this.strategyContentLayout = strategyContentLayout;
    this.strategyRl = strategyRl;
    this.strategyRlProgress = strategyRlProgress;
    this.strategyRvContent = strategyRvContent;
    this.strategySr = strategySr;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // attaching the root. The addView below attaches it only on request, so bind always gets the
    // same root either way.
    View root = inflater.inflate(R.layout.activity_strategy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Any break inside this block skips the return and lands on the throw below, with id still
    // holding the ID that failed. For example, if app_bar and event_suggest_layout resolve but
    // event_toolbar does not, id equals R.id.event_toolbar at the break, so that name is reported
    // and the later IDs are never tried.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the ID.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.event_suggest_layout;
      View eventSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventSuggestLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null root.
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

      id = R.id.strategy_content;
      RecyclerView strategyContent = ViewBindings.findChildViewById(rootView, id);
      if (strategyContent == null) {
        break missingId;
      }

      id = R.id.strategy_content_layout;
      RelativeLayout strategyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (strategyContentLayout == null) {
        break missingId;
      }

      id = R.id.strategy_rl_;
      RelativeLayout strategyRl = ViewBindings.findChildViewById(rootView, id);
      if (strategyRl == null) {
        break missingId;
      }

      id = R.id.strategy_rl_progress;
      RelativeLayout strategyRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (strategyRlProgress == null) {
        break missingId;
      }

      id = R.id.strategy_rv_content;
      RecyclerView strategyRvContent = ViewBindings.findChildViewById(rootView, id);
      if (strategyRvContent == null) {
        break missingId;
      }

      id = R.id.strategy_sr;
      SwipeRefreshLayout strategySr = ViewBindings.findChildViewById(rootView, id);
      if (strategySr == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the layout's root to be a
      // LinearLayout; otherwise it throws ClassCastException.
      return new ActivityStrategyListBinding((LinearLayout) rootView, appBar,
          binding_eventSuggestLayout, binding_eventToolbar, pager, strategyContent,
          strategyContentLayout, strategyRl, strategyRlProgress, strategyRvContent, strategySr,
          tabLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
