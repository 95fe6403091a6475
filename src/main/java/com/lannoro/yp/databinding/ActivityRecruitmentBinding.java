/*
 * Gives callers typed references to the recruitment screen's views, so they need no lookups by ID.
 * Either inflate method builds the view tree from R.layout.activity_recruitment and hands its root
 * to bind. bind looks up each required child in a fixed order and builds an instance only when all
 * of them exist. Otherwise it throws, naming the first ID it could not find. The nested search
 * toolbar is exposed through its own SearchToolbarBinding rather than as a raw view, and every
 * reference is final once the instance is built.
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

import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;

public final class ActivityRecruitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenu recruitmentDropDownMenu;

  @NonNull
  public final RelativeLayout recruitmentRl;

  @NonNull
  public final RelativeLayout recruitmentRlProgress;

  @NonNull
  public final RecyclerView recruitmentRvContent;

  @NonNull
  public final SwipeRefreshLayout recruitmentSr;

  /**
   * Child binding built from the view found under R.id.search_toolbar, so its own views are
   * reached through this object.
   */
  @NonNull
  public final SearchToolbarBinding searchToolbar;

  /**
   * Private, so instances come only from bind, which passes no argument until its lookup has
   * succeeded.
   */
  private ActivityRecruitmentBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownMenu recruitmentDropDownMenu, @NonNull RelativeLayout recruitmentRl,
      @NonNull RelativeLayout recruitmentRlProgress, @NonNull RecyclerView recruitmentRvContent,
      @NonNull SwipeRefreshLayout recruitmentSr, @NonNull SearchToolbarBinding searchToolbar) {
    this.rootView = rootView;
    this.recruitmentDropDownMenu = recruitmentDropDownMenu;
    this.recruitmentRl = recruitmentRl;
    this.recruitmentRlProgress = recruitmentRlProgress;
    this.recruitmentRvContent = recruitmentRvContent;
    this.recruitmentSr = recruitmentSr;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params here; attaching
    // happens explicitly below, which keeps root as the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found; the return inside is reached only when every view exists.
    missingId: {
      id = R.id.recruitment_dropDownMenu;
      DropDownMenu recruitmentDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentDropDownMenu == null) {
        break missingId;
      }

      id = R.id.recruitment_rl_;
      RelativeLayout recruitmentRl = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentRl == null) {
        break missingId;
      }

      id = R.id.recruitment_rl_progress;
      RelativeLayout recruitmentRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentRlProgress == null) {
        break missingId;
      }

      id = R.id.recruitment_rv_content;
      RecyclerView recruitmentRvContent = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentRvContent == null) {
        break missingId;
      }

      id = R.id.recruitment_sr_;
      SwipeRefreshLayout recruitmentSr = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentSr == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      View searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }
      SearchToolbarBinding binding_searchToolbar = SearchToolbarBinding.bind(searchToolbar);

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityRecruitmentBinding((LinearLayout) rootView, recruitmentDropDownMenu,
          recruitmentRl, recruitmentRlProgress, recruitmentRvContent, recruitmentSr,
          binding_searchToolbar);
    }
    // Reached only through a break; turns the numeric ID into its full resource name, so a missing
    // toolbar reports the name of R.id.search_toolbar rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
