/*
 * Binds the verify_record_content layout and exposes its root LinearLayout plus nineteen required
 * child views as final fields. Both inflate overloads inflate the layout without attaching it
 * through the inflater, optionally add it to the parent, and then call bind. bind looks up each
 * child under the root in a fixed order and fills the private constructor only when all of them
 * are present. The first absent ID ends the lookup with a NullPointerException that names it. As a
 * result, a constructed instance never holds a null view.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * Instances come only from bind through inflate or a direct call, because the constructor is
 * private. This means field access needs no null checks.
 */
public final class VerifyRecordContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout asdada;

  @NonNull
  public final TextView contentCode;

  @NonNull
  public final ImageView contentIvLogo;

  @NonNull
  public final ImageView contentIvPromotionLogo;

  @NonNull
  public final LinearLayout contentLlCardVoucher;

  @NonNull
  public final LinearLayout contentLlVerification;

  @NonNull
  public final TextView contentMemberName;

  @NonNull
  public final TextView contentTvCode;

  @NonNull
  public final TextView contentTvConsumeQuantity;

  @NonNull
  public final TextView contentTvDate;

  @NonNull
  public final TextView contentTvDistributeTotal;

  @NonNull
  public final TextView contentTvFullTitle;

  @NonNull
  public final TextView contentTvIndex;

  @NonNull
  public final TextView contentTvIssueQuantity;

  @NonNull
  public final TextView contentTvMemberName;

  @NonNull
  public final TextView contentTvPromotionFullTitle;

  @NonNull
  public final TextView contentTvUngenerateQuantity;

  @NonNull
  public final TextView contentTvUseTime;

  @NonNull
  public final TextView contentUseTime;

  /**
   * Parameter order matches both the field list and the argument list of the new call in bind.
   * Adding a view means updating the field, this signature, the assignments and bind together, or
   * arguments shift silently between same-typed TextView slots.
   */
  private VerifyRecordContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout asdada,
      @NonNull TextView contentCode, @NonNull ImageView contentIvLogo,
      @NonNull ImageView contentIvPromotionLogo, @NonNull LinearLayout contentLlCardVoucher,
      @NonNull LinearLayout contentLlVerification, @NonNull TextView contentMemberName,
      @NonNull TextView contentTvCode, @NonNull TextView contentTvConsumeQuantity,
      @NonNull TextView contentTvDate, @NonNull TextView contentTvDistributeTotal,
      @NonNull TextView contentTvFullTitle, @NonNull TextView contentTvIndex,
      @NonNull TextView contentTvIssueQuantity, @NonNull TextView contentTvMemberName,
      @NonNull TextView contentTvPromotionFullTitle, @NonNull TextView contentTvUngenerateQuantity,
      @NonNull TextView contentTvUseTime, @NonNull TextView contentUseTime) {
    this.rootView = rootView;
    this.asdada = asdada;
    this.contentCode = contentCode;
    this.contentIvLogo = contentIvLogo;
    this.contentIvPromotionLogo = contentIvPromotionLogo;
    this.contentLlCardVoucher = contentLlCardVoucher;
    this.contentLlVerification = contentLlVerification;
    this.contentMemberName = contentMemberName;
    this.contentTvCode = contentTvCode;
    this.contentTvConsumeQuantity = contentTvConsumeQuantity;
    this.contentTvDate = contentTvDate;
    this.contentTvDistributeTotal = contentTvDistributeTotal;
    this.contentTvFullTitle = contentTvFullTitle;
    this.contentTvIndex = contentTvIndex;
    this.contentTvIssueQuantity = contentTvIssueQuantity;
    this.contentTvMemberName = contentTvMemberName;
    this.contentTvPromotionFullTitle = contentTvPromotionFullTitle;
    this.contentTvUngenerateQuantity = contentTvUngenerateQuantity;
    this.contentTvUseTime = contentTvUseTime;
    this.contentUseTime = contentUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyRecordContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater cannot derive layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view; attaching happens below, and the
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.verify_record_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; the view is
      // added before bind, so a failing bind still leaves it in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyRecordContentBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups run in order, each setting id first. The first null result breaks out of
    // the block with id still set. For example, if content_tv_index is missing, the error names
    // it, while every earlier lookup has already succeeded and no later one runs.
    missingId: {
      id = R.id.asdada;
      LinearLayout asdada = ViewBindings.findChildViewById(rootView, id);
      if (asdada == null) {
        break missingId;
      }

      id = R.id.content_code;
      TextView contentCode = ViewBindings.findChildViewById(rootView, id);
      if (contentCode == null) {
        break missingId;
      }

      id = R.id.content_iv_logo;
      ImageView contentIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (contentIvLogo == null) {
        break missingId;
      }

      id = R.id.content_iv_promotionLogo;
      ImageView contentIvPromotionLogo = ViewBindings.findChildViewById(rootView, id);
      if (contentIvPromotionLogo == null) {
        break missingId;
      }

      id = R.id.content_ll_CardVoucher;
      LinearLayout contentLlCardVoucher = ViewBindings.findChildViewById(rootView, id);
      if (contentLlCardVoucher == null) {
        break missingId;
      }

      id = R.id.content_ll_verification;
      LinearLayout contentLlVerification = ViewBindings.findChildViewById(rootView, id);
      if (contentLlVerification == null) {
        break missingId;
      }

      id = R.id.content_memberName;
      TextView contentMemberName = ViewBindings.findChildViewById(rootView, id);
      if (contentMemberName == null) {
        break missingId;
      }

      id = R.id.content_tv_code;
      TextView contentTvCode = ViewBindings.findChildViewById(rootView, id);
      if (contentTvCode == null) {
        break missingId;
      }

      id = R.id.content_tv_consumeQuantity;
      TextView contentTvConsumeQuantity = ViewBindings.findChildViewById(rootView, id);
      if (contentTvConsumeQuantity == null) {
        break missingId;
      }

      id = R.id.content_tv_Date;
      TextView contentTvDate = ViewBindings.findChildViewById(rootView, id);
      if (contentTvDate == null) {
        break missingId;
      }

      id = R.id.content_tv_distributeTotal;
      TextView contentTvDistributeTotal = ViewBindings.findChildViewById(rootView, id);
      if (contentTvDistributeTotal == null) {
        break missingId;
      }

      id = R.id.content_tv_fullTitle;
      TextView contentTvFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTvFullTitle == null) {
        break missingId;
      }

      id = R.id.content_tv_index;
      TextView contentTvIndex = ViewBindings.findChildViewById(rootView, id);
      if (contentTvIndex == null) {
        break missingId;
      }

      id = R.id.content_tv_issueQuantity;
      TextView contentTvIssueQuantity = ViewBindings.findChildViewById(rootView, id);
      if (contentTvIssueQuantity == null) {
        break missingId;
      }

      id = R.id.content_tv_memberName;
      TextView contentTvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (contentTvMemberName == null) {
        break missingId;
      }

      id = R.id.content_tv_promotionFullTitle;
      TextView contentTvPromotionFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTvPromotionFullTitle == null) {
        break missingId;
      }

      id = R.id.content_tv_ungenerateQuantity;
      TextView contentTvUngenerateQuantity = ViewBindings.findChildViewById(rootView, id);
      if (contentTvUngenerateQuantity == null) {
        break missingId;
      }

      id = R.id.content_tv_useTime;
      TextView contentTvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (contentTvUseTime == null) {
        break missingId;
      }

      id = R.id.content_useTime;
      TextView contentUseTime = ViewBindings.findChildViewById(rootView, id);
      if (contentUseTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast assumes the layout root is a
      // LinearLayout.
      return new VerifyRecordContentBinding((LinearLayout) rootView, asdada, contentCode,
          contentIvLogo, contentIvPromotionLogo, contentLlCardVoucher, contentLlVerification,
          contentMemberName, contentTvCode, contentTvConsumeQuantity, contentTvDate,
          contentTvDistributeTotal, contentTvFullTitle, contentTvIndex, contentTvIssueQuantity,
          contentTvMemberName, contentTvPromotionFullTitle, contentTvUngenerateQuantity,
          contentTvUseTime, contentUseTime);
    }
    // Builds the message from the resource name of the first missing ID, not from its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
