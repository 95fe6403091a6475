/*
 * Gives typed references to the views of the activity_convention_promotion layout: an included
 * toolbar, a drop-down menu, a list with pull-to-refresh and a progress container. Both inflate
 * methods create the tree and pass its root to bind. Bind checks each required id in order and
 * throws on the first one missing, naming it. Fields are final and set once, so the binding is
 * fixed after bind returns.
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

public final class ActivityConventionPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout promotionContentLayout;

  @NonNull
  public final DropDownMenu promotionDropDownMenu;

  @NonNull
  public final RelativeLayout promotionRl;

  @NonNull
  public final RelativeLayout promotionRlProgress;

  @NonNull
  public final RecyclerView promotionRvContent;

  @NonNull
  public final SwipeRefreshLayout promotionSr;

  private ActivityConventionPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar,
      @NonNull RelativeLayout promotionContentLayout,
      @NonNull DropDownMenu promotionDropDownMenu, @NonNull RelativeLayout promotionRl,
      @NonNull RelativeLayout promotionRlProgress, @NonNull RecyclerView promotionRvContent,
      @NonNull SwipeRefreshLayout promotionSr) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.promotionContentLayout = promotionContentLayout;
    this.promotionDropDownMenu = promotionDropDownMenu;
    this.promotionRl = promotionRl;
    this.promotionRlProgress = promotionRlProgress;
    this.promotionRvContent = promotionRvContent;
    this.promotionSr = promotionSr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConventionPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConventionPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives this layout's root rather than parent. The
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_convention_promotion, parent, false);
    // Requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConventionPromotionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it on the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.promotion_content_layout;
      RelativeLayout promotionContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionContentLayout == null) {
        break missingId;
      }

      id = R.id.promotion_dropDownMenu;
      DropDownMenu promotionDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (promotionDropDownMenu == null) {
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

      id = R.id.promotion_sr_;
      SwipeRefreshLayout promotionSr = ViewBindings.findChildViewById(rootView, id);
      if (promotionSr == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven child lookups have succeeded.
      return new ActivityConventionPromotionBinding((LinearLayout) rootView, binding_commonToolbar,
          promotionContentLayout, promotionDropDownMenu, promotionRl, promotionRlProgress,
          promotionRvContent, promotionSr);
    }
    // Example: without promotion_rv_content, id stays R.id.promotion_rv_content, and the message
    // ends with a name of the form package:id/promotion_rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
