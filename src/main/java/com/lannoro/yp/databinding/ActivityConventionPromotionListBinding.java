/*
 * Holds direct references to the views of the activity_convention_promotion_list layout so callers
 * can reach them without repeated lookups. Callers get an instance through inflate, which inflates
 * the layout and hands the root to bind, or they call bind directly on a root that is already
 * inflated. bind resolves fifteen views in a fixed order and wraps the toolbar in its own
 * CommonToolbarBinding. Only then does it call the private constructor, so every field of a
 * returned object is non-null. getRoot hands back the same LinearLayout that bind received.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityConventionPromotionListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar, built from the view found under common_toolbar rather
   * than holding that raw view.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final ImageView conentionMerchants;

  @NonNull
  public final RelativeLayout promotionBtnPhone;

  @NonNull
  public final RelativeLayout promotionBtnSwitch;

  @NonNull
  public final RelativeLayout promotionContentLayout;

  @NonNull
  public final RelativeLayout promotionRl;

  @NonNull
  public final RelativeLayout promotionRlProgress;

  @NonNull
  public final RecyclerView promotionRvContent;

  @NonNull
  public final RelativeLayout promotionRvExpired;

  @NonNull
  public final RelativeLayout promotionRvPublished;

  @NonNull
  public final SwipeRefreshLayout promotionSr;

  @NonNull
  public final TextView promotionTvExpired;

  @NonNull
  public final TextView promotionTvPublished;

  @NonNull
  public final View promotionVExpired;

  @NonNull
  public final View promotionVPublished;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * set once and is never null.
   */
  private ActivityConventionPromotionListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull ImageView conentionMerchants,
      @NonNull RelativeLayout promotionBtnPhone, @NonNull RelativeLayout promotionBtnSwitch,
      @NonNull RelativeLayout promotionContentLayout, @NonNull RelativeLayout promotionRl,
      @NonNull RelativeLayout promotionRlProgress, @NonNull RecyclerView promotionRvContent,
      @NonNull RelativeLayout promotionRvExpired, @NonNull RelativeLayout promotionRvPublished,
      @NonNull SwipeRefreshLayout promotionSr, @NonNull TextView promotionTvExpired,
      @NonNull TextView promotionTvPublished, @NonNull View promotionVExpired,
      @NonNull View promotionVPublished) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.conentionMerchants = conentionMerchants;
    this.promotionBtnPhone = promotionBtnPhone;
    this.promotionBtnSwitch = promotionBtnSwitch;
    this.promotionContentLayout = promotionContentLayout;
    this.promotionRl = promotionRl;
    this.promotionRlProgress = promotionRlProgress;
    this.promotionRvContent = promotionRvContent;
    this.promotionRvExpired = promotionRvExpired;
    this.promotionRvPublished = promotionRvPublished;
    this.promotionSr = promotionSr;
    this.promotionTvExpired = promotionTvExpired;
    this.promotionTvPublished = promotionTvPublished;
    this.promotionVExpired = promotionVExpired;
    this.promotionVPublished = promotionVPublished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConventionPromotionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConventionPromotionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater never adds the view itself and parent
    // only supplies layout parameters. The optional add happens below instead, which gives bind
    // the same root either way.
    View root = inflater.inflate(R.layout.activity_convention_promotion_list, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConventionPromotionListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    // Every failed check breaks out of this labeled block. That skips the constructor and falls
    // through to the exception, with id still holding the lookup that failed.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining lookups; if any later view is missing, this
      // nested binding is simply discarded.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.conention_merchants;
      ImageView conentionMerchants = ViewBindings.findChildViewById(rootView, id);
      if (conentionMerchants == null) {
        break missingId;
      }

      id = R.id.promotion_btn_phone;
      RelativeLayout promotionBtnPhone = ViewBindings.findChildViewById(rootView, id);
      if (promotionBtnPhone == null) {
        break missingId;
      }

      id = R.id.promotion_btn_switch;
      RelativeLayout promotionBtnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (promotionBtnSwitch == null) {
        break missingId;
      }

      id = R.id.promotion_content_layout;
      RelativeLayout promotionContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionContentLayout == null) {
        break missingId;
      }

      id = R.id.promotion_rl_;
      RelativeLayout promotionRl = ViewBindings.findChildViewById(rootView, id);
      if (promotionRl == null) {
        break missingId;
      }

      id = R.id.promotion_rl_progress;
      RelativeLayout promotionRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (promotionRlProgress == null) {
        break missingId;
      }

      id = R.id.promotion_rv_content;
      RecyclerView promotionRvContent = ViewBindings.findChildViewById(rootView, id);
      if (promotionRvContent == null) {
        break missingId;
      }

      id = R.id.promotion_rv_expired;
      RelativeLayout promotionRvExpired = ViewBindings.findChildViewById(rootView, id);
      if (promotionRvExpired == null) {
        break missingId;
      }

      id = R.id.promotion_rv_published;
      RelativeLayout promotionRvPublished = ViewBindings.findChildViewById(rootView, id);
      if (promotionRvPublished == null) {
        break missingId;
      }

      id = R.id.promotion_sr_;
      SwipeRefreshLayout promotionSr = ViewBindings.findChildViewById(rootView, id);
      if (promotionSr == null) {
        break missingId;
      }

      id = R.id.promotion_tv_expired;
      TextView promotionTvExpired = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvExpired == null) {
        break missingId;
      }

      id = R.id.promotion_tv_published;
      TextView promotionTvPublished = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvPublished == null) {
        break missingId;
      }

      id = R.id.promotion_v_expired;
      View promotionVExpired = ViewBindings.findChildViewById(rootView, id);
      if (promotionVExpired == null) {
        break missingId;
      }

      id = R.id.promotion_v_published;
      View promotionVPublished = ViewBindings.findChildViewById(rootView, id);
      if (promotionVPublished == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here even though all the children were found.
      return new ActivityConventionPromotionListBinding((LinearLayout) rootView, binding_commonToolbar,
          conentionMerchants, promotionBtnPhone, promotionBtnSwitch, promotionContentLayout,
          promotionRl, promotionRlProgress, promotionRvContent, promotionRvExpired,
          promotionRvPublished, promotionSr, promotionTvExpired, promotionTvPublished,
          promotionVExpired, promotionVPublished);
    }
    // Reached only through a break. Example: if promotion_rv_content and promotion_sr_ are both
    // absent, checking stops at promotion_rv_content, so that name is reported and promotion_sr_
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
