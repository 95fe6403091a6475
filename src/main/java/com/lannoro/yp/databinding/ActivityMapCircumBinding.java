/*
 * Gives typed access to the views of the activity_map_circum layout: three RecyclerView lists,
 * several RelativeLayout, TextView and plain View children, and an included toolbar held as a
 * CommonToolbarBinding. Both inflate overloads end in bind, which is the only caller of the
 * private constructor. bind checks fourteen IDs in a fixed order and stops at the first missing
 * one, so an instance exists only when every field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityMapCircumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView circmRvNearby;

  @NonNull
  public final RecyclerView circumPromoteContent;

  @NonNull
  public final RelativeLayout circumRlContent;

  /**
   * Typed as RelativeLayout, as are circumRvPromotion and circumRvRecruitment, while circumRvHot
   * is a RecyclerView. A cast to RecyclerView on these three would fail.
   */
  @NonNull
  public final RelativeLayout circumRvEvent;

  @NonNull
  public final RecyclerView circumRvHot;

  @NonNull
  public final RelativeLayout circumRvPromotion;

  @NonNull
  public final RelativeLayout circumRvRecruitment;

  @NonNull
  public final TextView circumTvEvent;

  @NonNull
  public final TextView circumTvPromotion;

  @NonNull
  public final TextView circumTvRecruitment;

  @NonNull
  public final View circumVEvent;

  @NonNull
  public final View circumVPromotion;

  @NonNull
  public final View circumVRecruitment;

  /**
   * A nested binding rather than a View, built by passing the view with ID common_toolbar to
   * CommonToolbarBinding.bind.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  private ActivityMapCircumBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView circmRvNearby, @NonNull RecyclerView circumPromoteContent,
      @NonNull RelativeLayout circumRlContent, @NonNull RelativeLayout circumRvEvent,
      @NonNull RecyclerView circumRvHot, @NonNull RelativeLayout circumRvPromotion,
      @NonNull RelativeLayout circumRvRecruitment, @NonNull TextView circumTvEvent,
      @NonNull TextView circumTvPromotion, @NonNull TextView circumTvRecruitment,
      @NonNull View circumVEvent, @NonNull View circumVPromotion, @NonNull View circumVRecruitment,
      @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.circmRvNearby = circmRvNearby;
    this.circumPromoteContent = circumPromoteContent;
    this.circumRlContent = circumRlContent;
    this.circumRvEvent = circumRvEvent;
    this.circumRvHot = circumRvHot;
    this.circumRvPromotion = circumRvPromotion;
    this.circumRvRecruitment = circumRvRecruitment;
    this.circumTvEvent = circumTvEvent;
    this.circumTvPromotion = circumTvPromotion;
    this.circumTvRecruitment = circumTvRecruitment;
    this.circumVEvent = circumVEvent;
    this.circumVPromotion = circumVPromotion;
    this.circumVRecruitment = circumVRecruitment;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapCircumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapCircumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. When attachToParent is set, the root is added afterwards, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_map_circum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapCircumBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView. The declared type of the local acts as
      // the cast, so a view that is present but of another class throws ClassCastException instead
      // of taking the missing-ID path.
      id = R.id.circm_rv_nearby;
      RecyclerView circmRvNearby = ViewBindings.findChildViewById(rootView, id);
      if (circmRvNearby == null) {
        break missingId;
      }

      id = R.id.circum_promote_content;
      RecyclerView circumPromoteContent = ViewBindings.findChildViewById(rootView, id);
      if (circumPromoteContent == null) {
        break missingId;
      }

      id = R.id.circum_rl_content;
      RelativeLayout circumRlContent = ViewBindings.findChildViewById(rootView, id);
      if (circumRlContent == null) {
        break missingId;
      }

      id = R.id.circum_rv_event;
      RelativeLayout circumRvEvent = ViewBindings.findChildViewById(rootView, id);
      if (circumRvEvent == null) {
        break missingId;
      }

      // For example, if the layout had no circum_rv_hot, the four lookups above succeed, id is
      // left as R.id.circum_rv_hot when the block is exited, and none of the later lookups run.
      id = R.id.circum_rv_hot;
      RecyclerView circumRvHot = ViewBindings.findChildViewById(rootView, id);
      if (circumRvHot == null) {
        break missingId;
      }

      id = R.id.circum_rv_promotion;
      RelativeLayout circumRvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (circumRvPromotion == null) {
        break missingId;
      }

      id = R.id.circum_rv_recruitment;
      RelativeLayout circumRvRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (circumRvRecruitment == null) {
        break missingId;
      }

      id = R.id.circum_tv_event;
      TextView circumTvEvent = ViewBindings.findChildViewById(rootView, id);
      if (circumTvEvent == null) {
        break missingId;
      }

      id = R.id.circum_tv_promotion;
      TextView circumTvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (circumTvPromotion == null) {
        break missingId;
      }

      id = R.id.circum_tv_recruitment;
      TextView circumTvRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (circumTvRecruitment == null) {
        break missingId;
      }

      id = R.id.circum_v_event;
      View circumVEvent = ViewBindings.findChildViewById(rootView, id);
      if (circumVEvent == null) {
        break missingId;
      }

      id = R.id.circum_v_promotion;
      View circumVPromotion = ViewBindings.findChildViewById(rootView, id);
      if (circumVPromotion == null) {
        break missingId;
      }

      id = R.id.circum_v_recruitment;
      View circumVRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (circumVRecruitment == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Only reached once the included view is found, so CommonToolbarBinding.bind always receives
      // a non-null root.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // The root is cast to LinearLayout only here, after all lookups, so a missing child is
      // reported before a root of the wrong type.
      return new ActivityMapCircumBinding((LinearLayout) rootView, circmRvNearby,
          circumPromoteContent, circumRlContent, circumRvEvent, circumRvHot, circumRvPromotion,
          circumRvRecruitment, circumTvEvent, circumTvPromotion, circumTvRecruitment, circumVEvent,
          circumVPromotion, circumVRecruitment, binding_commonToolbar);
    }
    // getResourceName turns the saved numeric ID into a package:type/entry name, so the message
    // ends with a name such as one ending in id/circum_rv_hot instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
