/*
 * Collects the views of the thematic map screen layout into one object of typed, final fields, so
 * callers reach each view without repeated lookups. Both inflate methods end in bind, which finds
 * every required child by ID, wraps the three included sub-layouts in their own binding classes,
 * and passes everything to the private constructor. The finished binding holds only these
 * references and no other state. getRoot hands back the top LinearLayout, which a caller sets as
 * the screen's content. If any required view is absent, no binding is built and bind throws an
 * exception naming the first missing ID.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
import com.lannoro.yp.ui.DropDownMenu;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityThematicMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * Holds a nested binding rather than a View, so the included layout's views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final CommonMapBinding commonMap;

  @NonNull
  public final FrameLayout dragBar;

  @NonNull
  public final LinearLayout dragView;

  /**
   * Holds the ViewStub object itself; once the stub is inflated it leaves the hierarchy, but this
   * field still refers to the stub, not to the inflated layout.
   */
  @NonNull
  public final ViewStub errorView;

  @NonNull
  public final HomeMapSuggestLayoutBinding homeMapSuggestLayout;

  @NonNull
  public final CommonProgressBinding progressView;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final Button thematicBtnMap;

  @NonNull
  public final DropDownMenu thematicDropDownMenu;

  @NonNull
  public final ThematicMapToolbarLayoutBinding thematicMapToolbarLayout;

  @NonNull
  public final LinearLayout thematicRl;

  @NonNull
  public final RelativeLayout thematicRlContent;

  @NonNull
  public final RelativeLayout thematicRlCount;

  @NonNull
  public final RelativeLayout thematicRlProgress;

  @NonNull
  public final TextView thematicTvCount;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the final fields
   * is ever null.
   */
  private ActivityThematicMapBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull CommonMapBinding commonMap,
      @NonNull FrameLayout dragBar, @NonNull LinearLayout dragView, @NonNull ViewStub errorView,
      @NonNull HomeMapSuggestLayoutBinding homeMapSuggestLayout,
      @NonNull CommonProgressBinding progressView, @NonNull RecyclerView recyclerContent,
      @NonNull RecyclerView recyclerView, @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull Button thematicBtnMap, @NonNull DropDownMenu thematicDropDownMenu,
      @NonNull ThematicMapToolbarLayoutBinding thematicMapToolbarLayout,
      @NonNull LinearLayout thematicRl, @NonNull RelativeLayout thematicRlContent,
      @NonNull RelativeLayout thematicRlCount, @NonNull RelativeLayout thematicRlProgress,
      @NonNull TextView thematicTvCount) {
    // Each assignment is one reference copy; no view is created, measured or altered here.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.commonMap = commonMap;
    this.dragBar = dragBar;
    this.dragView = dragView;
    this.errorView = errorView;
    this.homeMapSuggestLayout = homeMapSuggestLayout;
    this.progressView = progressView;
    this.recyclerContent = recyclerContent;
    this.recyclerView = recyclerView;
    this.slidingLayout = slidingLayout;
    this.thematicBtnMap = thematicBtnMap;
    this.thematicDropDownMenu = thematicDropDownMenu;
    this.thematicMapToolbarLayout = thematicMapToolbarLayout;
    this.thematicRl = thematicRl;
    this.thematicRlContent = thematicRlContent;
    this.thematicRlCount = thematicRlCount;
    this.thematicRlProgress = thematicRlProgress;
    this.thematicTvCount = thematicTvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThematicMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout parameters against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThematicMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned View is the inflated layout
    // itself rather than the parent; attachment, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.activity_thematic_map, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView is
    // invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThematicMapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the ID that failed; a full pass returns from inside the block, so the throw is reached only
    // on a miss.
    missingId: {
      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // An included layout is found as a plain View and then handed to its binding's bind, which
      // runs its own checks and can throw for its own missing children before the lookups after it
      // here are tried.
      id = R.id.common_map;
      View commonMap = ViewBindings.findChildViewById(rootView, id);
      if (commonMap == null) {
        break missingId;
      }
      // Made right after the lookup, so a fault inside the included map layout is reported before
      // any later sibling of this layout is checked.
      CommonMapBinding binding_commonMap = CommonMapBinding.bind(commonMap);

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

      id = R.id.error_view;
      ViewStub errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.home_map_suggest_layout;
      View homeMapSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMapSuggestLayout == null) {
        break missingId;
      }
      HomeMapSuggestLayoutBinding binding_homeMapSuggestLayout = HomeMapSuggestLayoutBinding.bind(homeMapSuggestLayout);

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CommonProgressBinding binding_progressView = CommonProgressBinding.bind(progressView);

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.thematic_btn_map;
      Button thematicBtnMap = ViewBindings.findChildViewById(rootView, id);
      if (thematicBtnMap == null) {
        break missingId;
      }

      id = R.id.thematic_dropDownMenu;
      DropDownMenu thematicDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (thematicDropDownMenu == null) {
        break missingId;
      }

      id = R.id.thematic_map_toolbar_layout;
      View thematicMapToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (thematicMapToolbarLayout == null) {
        break missingId;
      }
      ThematicMapToolbarLayoutBinding binding_thematicMapToolbarLayout = ThematicMapToolbarLayoutBinding.bind(thematicMapToolbarLayout);

      // The ID keeps its trailing underscore as declared; the field drops it.
      id = R.id.thematic_rl_;
      LinearLayout thematicRl = ViewBindings.findChildViewById(rootView, id);
      if (thematicRl == null) {
        break missingId;
      }

      id = R.id.thematic_rl_content;
      RelativeLayout thematicRlContent = ViewBindings.findChildViewById(rootView, id);
      if (thematicRlContent == null) {
        break missingId;
      }

      id = R.id.thematic_rl_count;
      RelativeLayout thematicRlCount = ViewBindings.findChildViewById(rootView, id);
      if (thematicRlCount == null) {
        break missingId;
      }

      id = R.id.thematic_rl_progress;
      RelativeLayout thematicRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (thematicRlProgress == null) {
        break missingId;
      }

      id = R.id.thematic_tv_count;
      TextView thematicTvCount = ViewBindings.findChildViewById(rootView, id);
      if (thematicTvCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of building the binding.
      return new ActivityThematicMapBinding((LinearLayout) rootView, bottomLayout,
          binding_commonMap, dragBar, dragView, errorView, binding_homeMapSuggestLayout,
          binding_progressView, recyclerContent, recyclerView, slidingLayout, thematicBtnMap,
          thematicDropDownMenu, binding_thematicMapToolbarLayout, thematicRl, thematicRlContent,
          thematicRlCount, thematicRlProgress, thematicTvCount);
    }
    // getResourceName turns the numeric ID into its full package-qualified name, so when
    // sliding_layout alone is absent, id still holds R.id.sliding_layout and the message ends with
    // "id/sliding_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
