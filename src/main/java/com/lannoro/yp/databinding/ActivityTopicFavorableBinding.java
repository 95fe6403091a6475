/*
 * Builds a typed holder for the topic favorable screen layout, in which lists, a pager, tabs, a
 * scroll container and two ViewStubs all sit under one LinearLayout root. Callers create it
 * through inflate, which always ends in bind, or call bind directly on an existing root. bind
 * resolves each required ID in a fixed order, turns the included toolbar into its own binding, and
 * only then calls the private constructor. The root view is also stored as one of the public
 * fields, so two fields refer to the same object. Any view left unfound ends the process with an
 * exception naming its ID.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lannoro.yp.R;

public final class ActivityTopicFavorableBinding implements ViewBinding {
  /**
   * Returned by getRoot; after bind succeeds this is the same object as topicFacorableLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout favorableGroupMoreLayout;

  @NonNull
  public final RecyclerView favorableRvSpellGroup;

  @NonNull
  public final LinearLayout favorableSpellGroupLayout;

  /**
   * Typed as a plain View, so callers get only base View methods on it without casting.
   */
  @NonNull
  public final View topStatusBar;

  /**
   * Both this field and topicSlideview hold the stub objects, not the layouts they inflate into;
   * after a stub inflates, its field still points at the removed stub.
   */
  @NonNull
  public final ViewStub topic2Slideview;

  @NonNull
  public final Button topicBtnMore;

  /**
   * The field name is kept as declared; it refers to the root of the layout, not to a child.
   */
  @NonNull
  public final LinearLayout topicFacorableLayout;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final NestedScrollView topicNsLayout;

  @NonNull
  public final ViewPager topicPager;

  @NonNull
  public final RelativeLayout topicRlProgress;

  @NonNull
  public final RecyclerView topicRvCategory;

  @NonNull
  public final RecyclerView topicRvContent;

  @NonNull
  public final RecyclerView topicRvSearch;

  @NonNull
  public final RelativeLayout topicSearchLayout;

  @NonNull
  public final ViewStub topicSlideview;

  @NonNull
  public final TabLayout topicTabLayout;

  /**
   * A nested binding for the included toolbar; its views are reached through that binding's
   * fields.
   */
  @NonNull
  public final TopicToolbarBinding topicToolbar;

  /**
   * Private, so the only way to get an instance is through bind, which passes non-null values for
   * every argument.
   */
  private ActivityTopicFavorableBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout favorableGroupMoreLayout, @NonNull RecyclerView favorableRvSpellGroup,
      @NonNull LinearLayout favorableSpellGroupLayout, @NonNull View topStatusBar,
      @NonNull ViewStub topic2Slideview, @NonNull Button topicBtnMore,
      @NonNull LinearLayout topicFacorableLayout, @NonNull LinearLayout topicLayout,
      @NonNull NestedScrollView topicNsLayout, @NonNull ViewPager topicPager,
      @NonNull RelativeLayout topicRlProgress, @NonNull RecyclerView topicRvCategory,
      @NonNull RecyclerView topicRvContent, @NonNull RecyclerView topicRvSearch,
      @NonNull RelativeLayout topicSearchLayout, @NonNull ViewStub topicSlideview,
      @NonNull TabLayout topicTabLayout, @NonNull TopicToolbarBinding topicToolbar) {
    // Plain reference copies; nothing is created or changed in the view tree here.
    this.rootView = rootView;
    this.favorableGroupMoreLayout = favorableGroupMoreLayout;
    this.favorableRvSpellGroup = favorableRvSpellGroup;
    this.favorableSpellGroupLayout = favorableSpellGroupLayout;
    this.topStatusBar = topStatusBar;
    this.topic2Slideview = topic2Slideview;
    this.topicBtnMore = topicBtnMore;
    this.topicFacorableLayout = topicFacorableLayout;
    this.topicLayout = topicLayout;
    this.topicNsLayout = topicNsLayout;
    this.topicPager = topicPager;
    this.topicRlProgress = topicRlProgress;
    this.topicRvCategory = topicRvCategory;
    this.topicRvContent = topicRvContent;
    this.topicRvSearch = topicRvSearch;
    this.topicSearchLayout = topicSearchLayout;
    this.topicSlideview = topicSlideview;
    this.topicTabLayout = topicTabLayout;
    this.topicToolbar = topicToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicFavorableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is never attached and its root layout
    // parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicFavorableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so this call always returns the layout's own
    // root, which bind requires.
    View root = inflater.inflate(R.layout.activity_topic_favorable, parent, false);
    // With attachToParent true, parent must be non-null or addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicFavorableBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the throw below with id naming the failed view; a complete pass
    // returns from inside the block, so the throw runs only on a miss.
    missingId: {
      // The lookups run in a fixed order, and that order decides which ID is reported: if both
      // favorable_rv_SpellGroup and topic_pager are absent, the message names
      // favorable_rv_SpellGroup.
      id = R.id.favorable_GroupMore_layout;
      RelativeLayout favorableGroupMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (favorableGroupMoreLayout == null) {
        break missingId;
      }

      id = R.id.favorable_rv_SpellGroup;
      RecyclerView favorableRvSpellGroup = ViewBindings.findChildViewById(rootView, id);
      if (favorableRvSpellGroup == null) {
        break missingId;
      }

      id = R.id.favorable_SpellGroup_layout;
      LinearLayout favorableSpellGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (favorableSpellGroupLayout == null) {
        break missingId;
      }

      id = R.id.top_status_bar;
      View topStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (topStatusBar == null) {
        break missingId;
      }

      id = R.id.topic2_slideview;
      ViewStub topic2Slideview = ViewBindings.findChildViewById(rootView, id);
      if (topic2Slideview == null) {
        break missingId;
      }

      id = R.id.topic_btn_more;
      Button topicBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (topicBtnMore == null) {
        break missingId;
      }

      // The root itself serves as this view, with no lookup and no null check; a child lookup
      // searches below the root, so it would never return the root.
      LinearLayout topicFacorableLayout = (LinearLayout) rootView;

      id = R.id.topic_layout;
      LinearLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.topic_ns_layout;
      NestedScrollView topicNsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicNsLayout == null) {
        break missingId;
      }

      id = R.id.topic_pager;
      ViewPager topicPager = ViewBindings.findChildViewById(rootView, id);
      if (topicPager == null) {
        break missingId;
      }

      id = R.id.topic_rl_progress;
      RelativeLayout topicRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (topicRlProgress == null) {
        break missingId;
      }

      id = R.id.topic_rv_category;
      RecyclerView topicRvCategory = ViewBindings.findChildViewById(rootView, id);
      if (topicRvCategory == null) {
        break missingId;
      }

      id = R.id.topic_rv_content;
      RecyclerView topicRvContent = ViewBindings.findChildViewById(rootView, id);
      if (topicRvContent == null) {
        break missingId;
      }

      id = R.id.topic_rv_search;
      RecyclerView topicRvSearch = ViewBindings.findChildViewById(rootView, id);
      if (topicRvSearch == null) {
        break missingId;
      }

      id = R.id.topic_search_layout;
      RelativeLayout topicSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicSearchLayout == null) {
        break missingId;
      }

      id = R.id.topic_slideview;
      ViewStub topicSlideview = ViewBindings.findChildViewById(rootView, id);
      if (topicSlideview == null) {
        break missingId;
      }

      id = R.id.topic_tabLayout;
      TabLayout topicTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicTabLayout == null) {
        break missingId;
      }

      // The include is first found as a plain View, and only then does the nested binding's bind
      // check the toolbar's own children, which can throw with one of their IDs.
      id = R.id.topic_toolbar;
      View topicToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topicToolbar == null) {
        break missingId;
      }
      TopicToolbarBinding binding_topicToolbar = TopicToolbarBinding.bind(topicToolbar);

      // The root is cast to LinearLayout a second time here; a root of another type would already
      // have failed at the earlier cast.
      return new ActivityTopicFavorableBinding((LinearLayout) rootView,
          favorableGroupMoreLayout, favorableRvSpellGroup, favorableSpellGroupLayout, topStatusBar,
          topic2Slideview, topicBtnMore, topicFacorableLayout, topicLayout, topicNsLayout,
          topicPager, topicRlProgress, topicRvCategory, topicRvContent, topicRvSearch,
          topicSearchLayout, topicSlideview, topicTabLayout, binding_topicToolbar);
    }
    // The numeric ID is turned into its full resource name so the message says which view is
    // absent, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
