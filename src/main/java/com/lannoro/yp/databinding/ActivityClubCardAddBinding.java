/*
 * Binds the activity_club_card_add layout's views to final fields after checking that each one is
 * present. inflate produces the view tree and calls bind, which searches for ten ids starting with
 * the included toolbar and wraps that view in a CommonToolbarBinding at once. Every found view
 * goes to the private constructor, and the first absent id stops the process with a
 * NullPointerException naming it.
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

public final class ActivityClubCardAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout cradRlProgress;

  @NonNull
  public final RecyclerView cradRvContent;

  @NonNull
  public final RelativeLayout cradRvCredit;

  @NonNull
  public final RelativeLayout cradRvVip;

  @NonNull
  public final SwipeRefreshLayout cradSr;

  @NonNull
  public final TextView cradTvCredit;

  @NonNull
  public final TextView cradTvVip;

  /**
   * Typed as plain View, so whatever view class the layout uses under R.id.crad_v_credit satisfies
   * the lookup; the same holds for cradVVip.
   */
  @NonNull
  public final View cradVCredit;

  @NonNull
  public final View cradVVip;

  private ActivityClubCardAddBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout cradRlProgress,
      @NonNull RecyclerView cradRvContent, @NonNull RelativeLayout cradRvCredit,
      @NonNull RelativeLayout cradRvVip, @NonNull SwipeRefreshLayout cradSr,
      @NonNull TextView cradTvCredit, @NonNull TextView cradTvVip, @NonNull View cradVCredit,
      @NonNull View cradVVip) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.cradRlProgress = cradRlProgress;
    this.cradRvContent = cradRvContent;
    this.cradRvCredit = cradRvCredit;
    this.cradRvVip = cradRvVip;
    this.cradSr = cradSr;
    this.cradTvCredit = cradTvCredit;
    this.cradTvVip = cradTvVip;
    this.cradVCredit = cradVCredit;
    this.cradVVip = cradVVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent only guides layout
    // params and is attached to separately below.
    View root = inflater.inflate(R.layout.activity_club_card_add, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubCardAddBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Wrapped right after the toolbar view is found, so this nested binding is built even when a
      // later id turns out missing and the method throws.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.crad_rl_progress;
      RelativeLayout cradRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (cradRlProgress == null) {
        break missingId;
      }

      id = R.id.crad_rv_content;
      RecyclerView cradRvContent = ViewBindings.findChildViewById(rootView, id);
      if (cradRvContent == null) {
        break missingId;
      }

      id = R.id.crad_rv_credit;
      RelativeLayout cradRvCredit = ViewBindings.findChildViewById(rootView, id);
      if (cradRvCredit == null) {
        break missingId;
      }

      id = R.id.crad_rv_vip;
      RelativeLayout cradRvVip = ViewBindings.findChildViewById(rootView, id);
      if (cradRvVip == null) {
        break missingId;
      }

      // The id name keeps a trailing underscore that the field name cradSr drops; the search uses
      // the id exactly as declared.
      id = R.id.crad_sr_;
      SwipeRefreshLayout cradSr = ViewBindings.findChildViewById(rootView, id);
      if (cradSr == null) {
        break missingId;
      }

      id = R.id.crad_tv_credit;
      TextView cradTvCredit = ViewBindings.findChildViewById(rootView, id);
      if (cradTvCredit == null) {
        break missingId;
      }

      id = R.id.crad_tv_vip;
      TextView cradTvVip = ViewBindings.findChildViewById(rootView, id);
      if (cradTvVip == null) {
        break missingId;
      }

      id = R.id.crad_v_credit;
      View cradVCredit = ViewBindings.findChildViewById(rootView, id);
      if (cradVCredit == null) {
        break missingId;
      }

      id = R.id.crad_v_vip;
      View cradVVip = ViewBindings.findChildViewById(rootView, id);
      if (cradVVip == null) {
        break missingId;
      }

      // Reached only when all ten views exist; the root must be a LinearLayout for this cast to
      // succeed.
      return new ActivityClubCardAddBinding((LinearLayout) rootView, binding_commonToolbar,
          cradRlProgress, cradRvContent, cradRvCredit, cradRvVip, cradSr, cradTvCredit, cradTvVip,
          cradVCredit, cradVVip);
    }
    // Example: without crad_tv_vip, id is R.id.crad_tv_vip when the block breaks, and the message
    // ends with a name like package:id/crad_tv_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
