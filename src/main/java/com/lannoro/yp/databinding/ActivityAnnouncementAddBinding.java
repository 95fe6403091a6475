/*
 * Inflates or adopts the activity_announcement_add layout and exposes its sixteen required
 * children as final fields: two buttons, two ClearEditText inputs, two RelativeLayout rows, a
 * SwitchButton, seven TextViews, a content LinearLayout and the toolbar binding. Control always
 * passes through bind, which checks the children one by one and stops at the first absent id. Only
 * bind calls the private constructor, so every instance a caller holds has all fields non-null.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityAnnouncementAddBinding implements ViewBinding {
  /**
   * Holds the same object bind received, typed as LinearLayout because bind casts the root to that
   * type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button announBtnAudit;

  @NonNull
  public final Button announBtnStorage;

  @NonNull
  public final ClearEditText announEtxContentCn;

  @NonNull
  public final ClearEditText announEtxContentEn;

  @NonNull
  public final RelativeLayout announRlEndDate;

  @NonNull
  public final RelativeLayout announRlStartDate;

  @NonNull
  public final SwitchButton announSwitchBtn;

  @NonNull
  public final TextView announTxContentCn;

  @NonNull
  public final TextView announTxContentEn;

  @NonNull
  public final TextView announTxEndDate;

  @NonNull
  public final TextView announTxStartDate;

  @NonNull
  public final LinearLayout announcmentLlContent;

  @NonNull
  public final TextView announcmentTvRemind;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView endDate;

  /**
   * Stores references only; no lookup or check happens here, because bind has already confirmed
   * that each view exists.
   */
  private ActivityAnnouncementAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button announBtnAudit, @NonNull Button announBtnStorage,
      @NonNull ClearEditText announEtxContentCn, @NonNull ClearEditText announEtxContentEn,
      @NonNull RelativeLayout announRlEndDate, @NonNull RelativeLayout announRlStartDate,
      @NonNull SwitchButton announSwitchBtn, @NonNull TextView announTxContentCn,
      @NonNull TextView announTxContentEn, @NonNull TextView announTxEndDate,
      @NonNull TextView announTxStartDate, @NonNull LinearLayout announcmentLlContent,
      @NonNull TextView announcmentTvRemind, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull TextView date, @NonNull TextView endDate) {
    this.rootView = rootView;
    this.announBtnAudit = announBtnAudit;
    this.announBtnStorage = announBtnStorage;
    this.announEtxContentCn = announEtxContentCn;
    this.announEtxContentEn = announEtxContentEn;
    this.announRlEndDate = announRlEndDate;
    this.announRlStartDate = announRlStartDate;
    this.announSwitchBtn = announSwitchBtn;
    this.announTxContentCn = announTxContentCn;
    this.announTxContentEn = announTxContentEn;
    this.announTxEndDate = announTxEndDate;
    this.announTxStartDate = announTxStartDate;
    this.announcmentLlContent = announcmentLlContent;
    this.announcmentTvRemind = announcmentTvRemind;
    this.commonToolbar = commonToolbar;
    this.date = date;
    this.endDate = endDate;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get layout-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, and attaching happens through
    // parent.addView, so both cases share the same bind path. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_announcement_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names only the
      // earliest one. For example, with both announ_btn_audit and date missing, id still holds
      // R.id.announ_btn_audit at the break.
      id = R.id.announ_btn_audit;
      Button announBtnAudit = ViewBindings.findChildViewById(rootView, id);
      if (announBtnAudit == null) {
        break missingId;
      }

      id = R.id.announ_btn_storage;
      Button announBtnStorage = ViewBindings.findChildViewById(rootView, id);
      if (announBtnStorage == null) {
        break missingId;
      }

      id = R.id.announ_etx_contentCn;
      ClearEditText announEtxContentCn = ViewBindings.findChildViewById(rootView, id);
      if (announEtxContentCn == null) {
        break missingId;
      }

      id = R.id.announ_etx_contentEn;
      ClearEditText announEtxContentEn = ViewBindings.findChildViewById(rootView, id);
      if (announEtxContentEn == null) {
        break missingId;
      }

      id = R.id.announ_rl_endDate;
      RelativeLayout announRlEndDate = ViewBindings.findChildViewById(rootView, id);
      if (announRlEndDate == null) {
        break missingId;
      }

      id = R.id.announ_rl_startDate;
      RelativeLayout announRlStartDate = ViewBindings.findChildViewById(rootView, id);
      if (announRlStartDate == null) {
        break missingId;
      }

      id = R.id.announ_switch_btn;
      SwitchButton announSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (announSwitchBtn == null) {
        break missingId;
      }

      id = R.id.announ_tx_contentCn;
      TextView announTxContentCn = ViewBindings.findChildViewById(rootView, id);
      if (announTxContentCn == null) {
        break missingId;
      }

      id = R.id.announ_tx_contentEn;
      TextView announTxContentEn = ViewBindings.findChildViewById(rootView, id);
      if (announTxContentEn == null) {
        break missingId;
      }

      id = R.id.announ_tx_endDate;
      TextView announTxEndDate = ViewBindings.findChildViewById(rootView, id);
      if (announTxEndDate == null) {
        break missingId;
      }

      id = R.id.announ_tx_startDate;
      TextView announTxStartDate = ViewBindings.findChildViewById(rootView, id);
      if (announTxStartDate == null) {
        break missingId;
      }

      id = R.id.announcment_ll_content;
      LinearLayout announcmentLlContent = ViewBindings.findChildViewById(rootView, id);
      if (announcmentLlContent == null) {
        break missingId;
      }

      id = R.id.announcment_tv_remind;
      TextView announcmentTvRemind = ViewBindings.findChildViewById(rootView, id);
      if (announcmentTvRemind == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and wrapped by CommonToolbarBinding.bind below; the
      // field keeps that nested binding rather than the view itself.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast to LinearLayout throws
      // ClassCastException if the layout root is some other type.
      return new ActivityAnnouncementAddBinding((LinearLayout) rootView, announBtnAudit,
          announBtnStorage, announEtxContentCn, announEtxContentEn, announRlEndDate,
          announRlStartDate, announSwitchBtn, announTxContentCn, announTxContentEn, announTxEndDate,
          announTxStartDate, announcmentLlContent, announcmentTvRemind, binding_commonToolbar, date,
          endDate);
    }
    // getResourceName turns the int id into its full package-qualified resource name, so the
    // message shows a readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller that catches only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
