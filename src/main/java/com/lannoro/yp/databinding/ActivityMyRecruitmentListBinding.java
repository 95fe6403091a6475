/*
 * Binds the activity_my_recruitment_list layout to typed fields: RelativeLayout, TextView and View
 * sets named for recruitment, ended and AuditeEditor, plus a SwipeRefreshLayout, a RecyclerView,
 * two further RelativeLayouts and the shared toolbar binding. The inflate overloads only create
 * the view tree and hand it to bind. bind performs fourteen lookups in a fixed order and builds
 * the object from all of them at once, so every final public field is set, or the call fails with
 * an exception naming the missing id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityMyRecruitmentListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to LinearLayout, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final SwipeRefreshLayout myRecruitmentSr;

  @NonNull
  public final RelativeLayout myRvAuditeEditor;

  @NonNull
  public final RecyclerView myRvContent;

  @NonNull
  public final RelativeLayout myRvEnded;

  @NonNull
  public final RelativeLayout myRvRecruitment;

  @NonNull
  public final TextView myTvAuditeEditor;

  @NonNull
  public final TextView myTvEnded;

  @NonNull
  public final TextView myTvRecruitment;

  @NonNull
  public final View myVAuditeEditor;

  @NonNull
  public final View myVEnded;

  @NonNull
  public final View myVRecruitment;

  @NonNull
  public final RelativeLayout recruitmentRl;

  @NonNull
  public final RelativeLayout recruitmentRlProgress;

  /**
   * Only bind calls this, after confirming that all fourteen child views exist, so none of the
   * stored references can be null.
   */
  private ActivityMyRecruitmentListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull SwipeRefreshLayout myRecruitmentSr,
      @NonNull RelativeLayout myRvAuditeEditor, @NonNull RecyclerView myRvContent,
      @NonNull RelativeLayout myRvEnded, @NonNull RelativeLayout myRvRecruitment,
      @NonNull TextView myTvAuditeEditor, @NonNull TextView myTvEnded,
      @NonNull TextView myTvRecruitment, @NonNull View myVAuditeEditor, @NonNull View myVEnded,
      @NonNull View myVRecruitment, @NonNull RelativeLayout recruitmentRl,
      @NonNull RelativeLayout recruitmentRlProgress) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.myRecruitmentSr = myRecruitmentSr;
    this.myRvAuditeEditor = myRvAuditeEditor;
    this.myRvContent = myRvContent;
    this.myRvEnded = myRvEnded;
    this.myRvRecruitment = myRvRecruitment;
    this.myTvAuditeEditor = myTvAuditeEditor;
    this.myTvEnded = myTvEnded;
    this.myTvRecruitment = myTvRecruitment;
    this.myVAuditeEditor = myVAuditeEditor;
    this.myVEnded = myVEnded;
    this.myVRecruitment = myVRecruitment;
    this.recruitmentRl = recruitmentRl;
    this.recruitmentRlProgress = recruitmentRlProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRecruitmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is created detached, ready for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecruitmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // while still returning the root itself; with true it would return parent, and bind would
    // receive the parent instead.
    View root = inflater.inflate(R.layout.activity_my_recruitment_list, parent, false);
    if (attachToParent) {
      // Attachment is done by hand; parent must not be null here, since it is dereferenced without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecruitmentListBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; after a break it identifies the missing view for
    // the error message.
    int id;
    missingId: {
      // The toolbar is checked first in this class, so a layout lacking it is reported as missing
      // common_toolbar even if other ids are also absent.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Wrapping happens as soon as the toolbar is found, before the later lookups; if a later id
      // is missing, this nested binding is simply discarded with the rest.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.my_recruitment_sr_;
      SwipeRefreshLayout myRecruitmentSr = ViewBindings.findChildViewById(rootView, id);
      if (myRecruitmentSr == null) {
        break missingId;
      }

      id = R.id.my_rv_AuditeEditor;
      RelativeLayout myRvAuditeEditor = ViewBindings.findChildViewById(rootView, id);
      if (myRvAuditeEditor == null) {
        break missingId;
      }

      id = R.id.my_rv_content;
      RecyclerView myRvContent = ViewBindings.findChildViewById(rootView, id);
      if (myRvContent == null) {
        break missingId;
      }

      id = R.id.my_rv_ended;
      RelativeLayout myRvEnded = ViewBindings.findChildViewById(rootView, id);
      if (myRvEnded == null) {
        break missingId;
      }

      id = R.id.my_rv_recruitment;
      RelativeLayout myRvRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (myRvRecruitment == null) {
        break missingId;
      }

      id = R.id.my_tv_AuditeEditor;
      TextView myTvAuditeEditor = ViewBindings.findChildViewById(rootView, id);
      if (myTvAuditeEditor == null) {
        break missingId;
      }

      id = R.id.my_tv_ended;
      TextView myTvEnded = ViewBindings.findChildViewById(rootView, id);
      if (myTvEnded == null) {
        break missingId;
      }

      id = R.id.my_tv_recruitment;
      TextView myTvRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (myTvRecruitment == null) {
        break missingId;
      }

      id = R.id.my_v_AuditeEditor;
      View myVAuditeEditor = ViewBindings.findChildViewById(rootView, id);
      if (myVAuditeEditor == null) {
        break missingId;
      }

      id = R.id.my_v_ended;
      View myVEnded = ViewBindings.findChildViewById(rootView, id);
      if (myVEnded == null) {
        break missingId;
      }

      id = R.id.my_v_recruitment;
      View myVRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (myVRecruitment == null) {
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

      // Single construction point, reached only when every lookup above returned non-null; the
      // cast needs rootView to be a LinearLayout.
      return new ActivityMyRecruitmentListBinding((LinearLayout) rootView, binding_commonToolbar,
          myRecruitmentSr, myRvAuditeEditor, myRvContent, myRvEnded, myRvRecruitment, myTvAuditeEditor,
          myTvEnded, myTvRecruitment, myVAuditeEditor, myVEnded, myVRecruitment, recruitmentRl,
          recruitmentRlProgress);
    }
    // Example: with my_tv_ended absent, the lookups up to my_tv_AuditeEditor succeed and id keeps
    // R.id.my_tv_ended. getResourceName then turns it into the full name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
