/*
 * Builds a typed holder for the views of the home screen layout, so callers reach each view
 * through a field instead of repeated id lookups. The inflate overloads create the view tree from
 * the layout resource and then hand its root to bind. bind searches the tree for every required
 * view, one id at a time. It wraps the toolbar and suggestion sections in their own bindings and
 * passes everything to the private constructor. A missing view is never returned as null: bind
 * throws, naming the resource id it could not find, so a binding that exists always has every
 * field set.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * Holds final references captured once at bind time; they stay pointed at the same view objects
 * for the binding's lifetime, even if the hierarchy later changes.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout, and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout assistantLayout;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final RecyclerView categoryListview;

  @NonNull
  public final LinearLayout categoryMoreLayout;

  @NonNull
  public final RecyclerView homePorcelainsContent;

  @NonNull
  public final TextView homePorcelainsTitle;

  @NonNull
  public final RecyclerView homePromoteContent;

  @NonNull
  public final RelativeLayout homeRlContent;

  @NonNull
  public final LinearLayout homeRlPromote;

  @NonNull
  public final RelativeLayout homeRvEvent;

  @NonNull
  public final RelativeLayout homeRvPromotion;

  @NonNull
  public final RelativeLayout homeRvRecruitment;

  @NonNull
  public final FrameLayout homeTask;

  @NonNull
  public final ImageView homeTaskClose;

  @NonNull
  public final LinearLayout homeTileContent;

  /**
   * Child binding created from the view with id home_toolbar, so its inner views are reached
   * through this object rather than as fields here.
   */
  @NonNull
  public final HomeToolbarBinding homeToolbar;

  @NonNull
  public final TextView homeTvEvent;

  @NonNull
  public final RelativeLayout homeTvMore;

  @NonNull
  public final TextView homeTvPromotion;

  @NonNull
  public final TextView homeTvRecruitment;

  @NonNull
  public final View homeVEvent;

  @NonNull
  public final View homeVPromotion;

  @NonNull
  public final View homeVRecruitment;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Refers to the stub as found during bind; once a ViewStub is inflated it removes itself from
   * its parent, so after that this field no longer points at anything in the live hierarchy.
   */
  @NonNull
  public final ViewStub slideview1Viewstub;

  @NonNull
  public final ViewStub slideview2Viewstub;

  /**
   * Child binding created from the view with id suggest_layout, in the same way as homeToolbar.
   */
  @NonNull
  public final SuggestLayoutBinding suggestLayout;

  @NonNull
  public final LinearLayout thematicMapLayout;

  @NonNull
  public final RecyclerView thematicMapRecyclerview;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout assistantLayout,
      @NonNull LinearLayout categoryLayout, @NonNull RecyclerView categoryListview,
      @NonNull LinearLayout categoryMoreLayout, @NonNull RecyclerView homePorcelainsContent,
      @NonNull TextView homePorcelainsTitle, @NonNull RecyclerView homePromoteContent,
      @NonNull RelativeLayout homeRlContent, @NonNull LinearLayout homeRlPromote,
      @NonNull RelativeLayout homeRvEvent, @NonNull RelativeLayout homeRvPromotion,
      @NonNull RelativeLayout homeRvRecruitment, @NonNull FrameLayout homeTask,
      @NonNull ImageView homeTaskClose, @NonNull LinearLayout homeTileContent,
      @NonNull HomeToolbarBinding homeToolbar, @NonNull TextView homeTvEvent,
      @NonNull RelativeLayout homeTvMore, @NonNull TextView homeTvPromotion,
      @NonNull TextView homeTvRecruitment, @NonNull View homeVEvent, @NonNull View homeVPromotion,
      @NonNull View homeVRecruitment, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull ViewStub slideview1Viewstub,
      @NonNull ViewStub slideview2Viewstub, @NonNull SuggestLayoutBinding suggestLayout,
      @NonNull LinearLayout thematicMapLayout, @NonNull RecyclerView thematicMapRecyclerview) {
    this.rootView = rootView;
    this.assistantLayout = assistantLayout;
    this.categoryLayout = categoryLayout;
    this.categoryListview = categoryListview;
    this.categoryMoreLayout = categoryMoreLayout;
    this.homePorcelainsContent = homePorcelainsContent;
    this.homePorcelainsTitle = homePorcelainsTitle;
    this.homePromoteContent = homePromoteContent;
    this.homeRlContent = homeRlContent;
    this.homeRlPromote = homeRlPromote;
    this.homeRvEvent = homeRvEvent;
    this.homeRvPromotion = homeRvPromotion;
    this.homeRvRecruitment = homeRvRecruitment;
    this.homeTask = homeTask;
    this.homeTaskClose = homeTaskClose;
    this.homeTileContent = homeTileContent;
    this.homeToolbar = homeToolbar;
    this.homeTvEvent = homeTvEvent;
    this.homeTvMore = homeTvMore;
    this.homeTvPromotion = homeTvPromotion;
    this.homeTvRecruitment = homeTvRecruitment;
    this.homeVEvent = homeVEvent;
    this.homeVPromotion = homeVPromotion;
    this.homeVRecruitment = homeVRecruitment;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.slideview1Viewstub = slideview1Viewstub;
    this.slideview2Viewstub = slideview2Viewstub;
    this.suggestLayout = suggestLayout;
    this.thematicMapLayout = thematicMapLayout;
    this.thematicMapRecyclerview = thematicMapRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Exposes the tree's top view, typically passed to setContentView or added to a container by
    // the caller.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no parent to build layout params from, so the
    // root's layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches manually below; the parent is still passed so its
    // LayoutParams type is used for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id checks as a caller binding an existing view, so a layout lacking a required
    // id fails here, right after inflation.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and must contain every id below somewhere in its descendants;
   * either a missing id or a non-LinearLayout root makes this throw instead of returning.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Checks run in a fixed order and stop at the first gap, so only one id is ever reported; if
    // both category_layout and scrollView were absent, category_layout would be named and
    // scrollView never looked up.
    missingId: {
      id = R.id.assistant_layout;
      // The generic result is cast to the variable's type on assignment, so a view with the right
      // id but a different class throws ClassCastException here instead of reaching the missing-id
      // path.
      LinearLayout assistantLayout = ViewBindings.findChildViewById(rootView, id);
      if (assistantLayout == null) {
        break missingId;
      }

      id = R.id.category_layout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.category_listview;
      RecyclerView categoryListview = ViewBindings.findChildViewById(rootView, id);
      if (categoryListview == null) {
        break missingId;
      }

      id = R.id.category_more_layout;
      LinearLayout categoryMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryMoreLayout == null) {
        break missingId;
      }

      id = R.id.home_porcelains_content;
      RecyclerView homePorcelainsContent = ViewBindings.findChildViewById(rootView, id);
      if (homePorcelainsContent == null) {
        break missingId;
      }

      id = R.id.home_porcelains_title;
      TextView homePorcelainsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homePorcelainsTitle == null) {
        break missingId;
      }

      id = R.id.home_promote_content;
      RecyclerView homePromoteContent = ViewBindings.findChildViewById(rootView, id);
      if (homePromoteContent == null) {
        break missingId;
      }

      id = R.id.home_rl_content;
      RelativeLayout homeRlContent = ViewBindings.findChildViewById(rootView, id);
      if (homeRlContent == null) {
        break missingId;
      }

      id = R.id.home_rl_promote;
      LinearLayout homeRlPromote = ViewBindings.findChildViewById(rootView, id);
      if (homeRlPromote == null) {
        break missingId;
      }

      id = R.id.home_rv_event;
      RelativeLayout homeRvEvent = ViewBindings.findChildViewById(rootView, id);
      if (homeRvEvent == null) {
        break missingId;
      }

      id = R.id.home_rv_promotion;
      RelativeLayout homeRvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (homeRvPromotion == null) {
        break missingId;
      }

      id = R.id.home_rv_recruitment;
      RelativeLayout homeRvRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (homeRvRecruitment == null) {
        break missingId;
      }

      id = R.id.home_task;
      FrameLayout homeTask = ViewBindings.findChildViewById(rootView, id);
      if (homeTask == null) {
        break missingId;
      }

      id = R.id.home_task_close;
      ImageView homeTaskClose = ViewBindings.findChildViewById(rootView, id);
      if (homeTaskClose == null) {
        break missingId;
      }

      id = R.id.home_tile_content;
      LinearLayout homeTileContent = ViewBindings.findChildViewById(rootView, id);
      if (homeTileContent == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      // Looked up as a plain View because only the child binding's bind needs it; the typed
      // wrapping happens on the next statement, before any later id is checked.
      View homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }
      HomeToolbarBinding binding_homeToolbar = HomeToolbarBinding.bind(homeToolbar);

      id = R.id.home_tv_event;
      TextView homeTvEvent = ViewBindings.findChildViewById(rootView, id);
      if (homeTvEvent == null) {
        break missingId;
      }

      id = R.id.home_tv_More;
      RelativeLayout homeTvMore = ViewBindings.findChildViewById(rootView, id);
      if (homeTvMore == null) {
        break missingId;
      }

      id = R.id.home_tv_promotion;
      TextView homeTvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (homeTvPromotion == null) {
        break missingId;
      }

      id = R.id.home_tv_recruitment;
      TextView homeTvRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (homeTvRecruitment == null) {
        break missingId;
      }

      id = R.id.home_v_event;
      // Declared as View, so any view class carrying this id passes; only its presence is checked.
      View homeVEvent = ViewBindings.findChildViewById(rootView, id);
      if (homeVEvent == null) {
        break missingId;
      }

      id = R.id.home_v_promotion;
      View homeVPromotion = ViewBindings.findChildViewById(rootView, id);
      if (homeVPromotion == null) {
        break missingId;
      }

      id = R.id.home_v_recruitment;
      View homeVRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (homeVRecruitment == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Both stubs must still be uninflated when bind runs; an already inflated stub is gone from
      // the tree and would be reported missing here.
      id = R.id.slideview1_viewstub;
      ViewStub slideview1Viewstub = ViewBindings.findChildViewById(rootView, id);
      if (slideview1Viewstub == null) {
        break missingId;
      }

      id = R.id.slideview2_viewstub;
      ViewStub slideview2Viewstub = ViewBindings.findChildViewById(rootView, id);
      if (slideview2Viewstub == null) {
        break missingId;
      }

      id = R.id.suggest_layout;
      View suggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestLayout == null) {
        break missingId;
      }
      // Wrapped at once, like the toolbar, so the final constructor call receives the child
      // binding rather than the raw view.
      SuggestLayoutBinding binding_suggestLayout = SuggestLayoutBinding.bind(suggestLayout);

      id = R.id.thematicMap_layout;
      LinearLayout thematicMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (thematicMapLayout == null) {
        break missingId;
      }

      id = R.id.thematicMap_recyclerview;
      RecyclerView thematicMapRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (thematicMapRecyclerview == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast on rootView is the single
      // unchecked assumption about the root's type.
      return new ActivityHomeBinding((LinearLayout) rootView, assistantLayout, categoryLayout,
          categoryListview, categoryMoreLayout, homePorcelainsContent, homePorcelainsTitle,
          homePromoteContent, homeRlContent, homeRlPromote, homeRvEvent, homeRvPromotion,
          homeRvRecruitment, homeTask, homeTaskClose, homeTileContent, binding_homeToolbar,
          homeTvEvent, homeTvMore, homeTvPromotion, homeTvRecruitment, homeVEvent, homeVPromotion,
          homeVRecruitment, refreshLayout, scrollView, slideview1Viewstub, slideview2Viewstub,
          binding_suggestLayout, thematicMapLayout, thematicMapRecyclerview);
    }
    // Turns the numeric id into its package:type/entry resource name, so a failure on the scroll
    // view reports a name ending in id/scrollView rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so callers see a failure at bind time instead of a null field
    // showing up later during use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
