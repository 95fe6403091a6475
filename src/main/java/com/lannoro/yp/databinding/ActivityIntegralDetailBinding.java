/*
 * Gives typed access to the activity_integral_detail layout: a toolbar include, three
 * RelativeLayout tabs each with a TextView and a plain View, and the list area made of a
 * SwipeRefreshLayout, RecyclerView and progress layout. Both inflate overloads inflate the layout
 * and end in bind. bind resolves fourteen children one by one, wrapping the toolbar in a
 * CommonToolbarBinding. It builds the binding only if every lookup succeeds. A single missing id
 * aborts the whole bind, so every caller of this binding needs all fourteen views present.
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

public final class ActivityIntegralDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout integralAllLayout;

  @NonNull
  public final TextView integralAllTv;

  /**
   * Typed only as View, so the layout may use any view class for it; the same holds for
   * integralIncomeV and integralSpendingV.
   */
  @NonNull
  public final View integralAllV;

  @NonNull
  public final RelativeLayout integralIncomeLayout;

  @NonNull
  public final TextView integralIncomeTv;

  @NonNull
  public final View integralIncomeV;

  /**
   * Its id is integral_rl_, with a trailing underscore that the field name drops; integralSr
   * likewise maps to integral_sr_.
   */
  @NonNull
  public final RelativeLayout integralRl;

  @NonNull
  public final RelativeLayout integralRlProgress;

  @NonNull
  public final RecyclerView integralRvContent;

  @NonNull
  public final RelativeLayout integralSpendingLayout;

  @NonNull
  public final TextView integralSpendingTv;

  @NonNull
  public final View integralSpendingV;

  @NonNull
  public final SwipeRefreshLayout integralSr;

  private ActivityIntegralDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout integralAllLayout,
      @NonNull TextView integralAllTv, @NonNull View integralAllV,
      @NonNull RelativeLayout integralIncomeLayout, @NonNull TextView integralIncomeTv,
      @NonNull View integralIncomeV, @NonNull RelativeLayout integralRl,
      @NonNull RelativeLayout integralRlProgress, @NonNull RecyclerView integralRvContent,
      @NonNull RelativeLayout integralSpendingLayout, @NonNull TextView integralSpendingTv,
      @NonNull View integralSpendingV, @NonNull SwipeRefreshLayout integralSr) {
    // Every reference is stored once and never reassigned, so the fields stay tied to the tree
    // given to bind.
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.integralAllLayout = integralAllLayout;
    this.integralAllTv = integralAllTv;
    this.integralAllV = integralAllV;
    this.integralIncomeLayout = integralIncomeLayout;
    this.integralIncomeTv = integralIncomeTv;
    this.integralIncomeV = integralIncomeV;
    this.integralRl = integralRl;
    this.integralRlProgress = integralRlProgress;
    this.integralRvContent = integralRvContent;
    this.integralSpendingLayout = integralSpendingLayout;
    this.integralSpendingTv = integralSpendingTv;
    this.integralSpendingV = integralSpendingV;
    this.integralSr = integralSr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so no layout params
    // come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; when attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_integral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The include's children are checked inside CommonToolbarBinding.bind, so a broken toolbar
      // throws from there before any integral view is looked up.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.integral_all_layout;
      RelativeLayout integralAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralAllLayout == null) {
        break missingId;
      }

      id = R.id.integral_all_tv;
      TextView integralAllTv = ViewBindings.findChildViewById(rootView, id);
      if (integralAllTv == null) {
        break missingId;
      }

      id = R.id.integral_all_v;
      // findChildViewById searches rootView's descendants and gives null when the id is absent,
      // which the check below turns into a break.
      View integralAllV = ViewBindings.findChildViewById(rootView, id);
      if (integralAllV == null) {
        break missingId;
      }

      id = R.id.integral_income_layout;
      RelativeLayout integralIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralIncomeLayout == null) {
        break missingId;
      }

      id = R.id.integral_income_tv;
      TextView integralIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (integralIncomeTv == null) {
        break missingId;
      }

      id = R.id.integral_income_v;
      View integralIncomeV = ViewBindings.findChildViewById(rootView, id);
      if (integralIncomeV == null) {
        break missingId;
      }

      id = R.id.integral_rl_;
      RelativeLayout integralRl = ViewBindings.findChildViewById(rootView, id);
      if (integralRl == null) {
        break missingId;
      }

      id = R.id.integral_rl_progress;
      RelativeLayout integralRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (integralRlProgress == null) {
        break missingId;
      }

      id = R.id.integral_rv_content;
      RecyclerView integralRvContent = ViewBindings.findChildViewById(rootView, id);
      if (integralRvContent == null) {
        break missingId;
      }

      id = R.id.integral_spending_layout;
      RelativeLayout integralSpendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralSpendingLayout == null) {
        break missingId;
      }

      id = R.id.integral_spending_tv;
      TextView integralSpendingTv = ViewBindings.findChildViewById(rootView, id);
      if (integralSpendingTv == null) {
        break missingId;
      }

      id = R.id.integral_spending_v;
      View integralSpendingV = ViewBindings.findChildViewById(rootView, id);
      if (integralSpendingV == null) {
        break missingId;
      }

      id = R.id.integral_sr_;
      // The last lookup; only when it succeeds has every field a non-null view.
      SwipeRefreshLayout integralSr = ViewBindings.findChildViewById(rootView, id);
      if (integralSr == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, and the cast requires a
      // LinearLayout root.
      return new ActivityIntegralDetailBinding((LinearLayout) rootView, binding_commonToolbar,
          integralAllLayout, integralAllTv, integralAllV, integralIncomeLayout, integralIncomeTv,
          integralIncomeV, integralRl, integralRlProgress, integralRvContent,
          integralSpendingLayout, integralSpendingTv, integralSpendingV, integralSr);
    }
    // id holds the first failed lookup in the order shown: if integral_income_tv and integral_sr_
    // were both absent, the message would name integral_income_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
