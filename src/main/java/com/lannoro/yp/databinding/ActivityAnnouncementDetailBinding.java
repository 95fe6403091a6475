/*
 * Inflates or adopts the activity_announcement_detail layout and keeps typed references to its
 * status button, SwitchButton, five TextViews and toolbar binding. Every path goes through bind.
 * bind finds the eight children in a fixed order and either returns a fully populated holder or
 * throws, naming the first absent id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;

public final class ActivityAnnouncementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button announBtnStatus;

  @NonNull
  public final SwitchButton announSwitchBtn;

  @NonNull
  public final TextView announTvContentCn;

  @NonNull
  public final TextView announTvContentEn;

  @NonNull
  public final TextView announTvEndDate;

  @NonNull
  public final TextView announTvPublishTime;

  @NonNull
  public final TextView announTvStartDate;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  private ActivityAnnouncementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button announBtnStatus, @NonNull SwitchButton announSwitchBtn,
      @NonNull TextView announTvContentCn, @NonNull TextView announTvContentEn,
      @NonNull TextView announTvEndDate, @NonNull TextView announTvPublishTime,
      @NonNull TextView announTvStartDate, @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.announBtnStatus = announBtnStatus;
    this.announSwitchBtn = announSwitchBtn;
    this.announTvContentCn = announTvContentCn;
    this.announTvContentEn = announTvContentEn;
    this.announTvEndDate = announTvEndDate;
    this.announTvPublishTime = announTvPublishTime;
    this.announTvStartDate = announTvStartDate;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the separate addView keeps one bind path for both cases
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_announcement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Order decides which id is reported: if announ_switch_btn and announ_tv_endDate are both
      // absent, the break happens at announ_switch_btn and the later one is never looked up.
      id = R.id.announ_btn_status;
      Button announBtnStatus = ViewBindings.findChildViewById(rootView, id);
      if (announBtnStatus == null) {
        break missingId;
      }

      id = R.id.announ_switch_btn;
      SwitchButton announSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (announSwitchBtn == null) {
        break missingId;
      }

      id = R.id.announ_tv_contentCn;
      TextView announTvContentCn = ViewBindings.findChildViewById(rootView, id);
      if (announTvContentCn == null) {
        break missingId;
      }

      id = R.id.announ_tv_contentEn;
      TextView announTvContentEn = ViewBindings.findChildViewById(rootView, id);
      if (announTvContentEn == null) {
        break missingId;
      }

      id = R.id.announ_tv_endDate;
      TextView announTvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (announTvEndDate == null) {
        break missingId;
      }

      id = R.id.announ_tv_publishTime;
      TextView announTvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (announTvPublishTime == null) {
        break missingId;
      }

      id = R.id.announ_tv_startDate;
      TextView announTvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (announTvStartDate == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Fetched as a plain View and passed to CommonToolbarBinding.bind, so the commonToolbar
      // field stores that nested binding.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // Reached only after all eight lookups succeed; the LinearLayout cast throws
      // ClassCastException if the root has another type.
      return new ActivityAnnouncementDetailBinding((LinearLayout) rootView, announBtnStatus,
          announSwitchBtn, announTvContentCn, announTvContentEn, announTvEndDate, announTvPublishTime,
          announTvStartDate, binding_commonToolbar);
    }
    // Resolves id to its resource name for the message; the thrown NullPointerException carries
    // that name so the failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
