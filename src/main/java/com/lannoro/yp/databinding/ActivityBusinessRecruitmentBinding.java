/*
 * Gives typed access to the activity_business_recruitment layout: a toolbar include, three
 * RelativeLayout sections and a RecyclerView for content. The inflate overloads create the
 * LinearLayout root and defer to bind. bind finds each view in declaration order, wraps the
 * toolbar include in its nested binding, and throws with the name of the first absent id. The
 * resulting object only holds references, and each field is assigned once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityBusinessRecruitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout recruitmentContentLayout;

  /**
   * Bound from the id recruitment_rl_, whose trailing underscore the field name drops, so search
   * the layout by that id rather than by the field name.
   */
  @NonNull
  public final RelativeLayout recruitmentRl;

  @NonNull
  public final RelativeLayout recruitmentRlProgress;

  @NonNull
  public final RecyclerView recruitmentRvContent;

  private ActivityBusinessRecruitmentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar,
      @NonNull RelativeLayout recruitmentContentLayout,
      @NonNull RelativeLayout recruitmentRl, @NonNull RelativeLayout recruitmentRlProgress,
      @NonNull RecyclerView recruitmentRvContent) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.recruitmentContentLayout = recruitmentContentLayout;
    this.recruitmentRl = recruitmentRl;
    this.recruitmentRlProgress = recruitmentRlProgress;
    this.recruitmentRvContent = recruitmentRvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root comes back without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so the parent only contributes layout params, and it
    // is attached through addView when requested. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessRecruitmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so the error path after the block knows which view
    // stopped the binding.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar include is located as a View and wrapped before the RelativeLayouts are
      // checked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.recruitment_content_layout;
      RelativeLayout recruitmentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recruitmentContentLayout == null) {
        break missingId;
      }

      // The id recruitment_rl_ keeps its trailing underscore here, which is what the layout must
      // declare.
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

      // The cast runs only after all five lookups succeed, and it requires a LinearLayout root.
      return new ActivityBusinessRecruitmentBinding((LinearLayout) rootView, binding_commonToolbar,
          recruitmentContentLayout, recruitmentRl, recruitmentRlProgress, recruitmentRvContent);
    }
    // Example: if recruitment_rl_progress is missing, id holds R.id.recruitment_rl_progress, so
    // the message ends with that name, and recruitment_rv_content is left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
