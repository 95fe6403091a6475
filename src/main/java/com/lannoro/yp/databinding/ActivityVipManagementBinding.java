/*
 * Binds the activity_vip_management layout. The inflate overloads build the view tree, and bind
 * collects fifteen required children, including a nested toolbar binding and several ViewStubs,
 * into final fields of one instance. Lookup runs top to bottom in bind, and the first id that
 * cannot be found stops the process with a NullPointerException naming it. The stub fields keep
 * pointing at the placeholders found at bind time, so code that inflates a stub must take its
 * content from ViewStub.inflate.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityVipManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, built from the child at common_toolbar, so the toolbar's
   * own views are reached through this object's fields.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout managementLayout;

  @NonNull
  public final LinearLayout storeBackLayout;

  /**
   * Like the other ViewStub fields, this is the placeholder found at bind time. Once inflated, the
   * stub leaves the tree, and a second inflate call on it throws IllegalStateException.
   */
  @NonNull
  public final ViewStub vipAddViewStub;

  /**
   * Typed as FancyButton, so that library's own setters are reachable without a cast.
   */
  @NonNull
  public final FancyButton vipBackBg;

  @NonNull
  public final ViewStub vipInfoViewStub;

  @NonNull
  public final RelativeLayout vipIntegralLayout;

  @NonNull
  public final ViewStub vipIntegralRuleViewStub;

  @NonNull
  public final RelativeLayout vipIntegralUpdateLayout;

  @NonNull
  public final RelativeLayout vipManagementLayout;

  @NonNull
  public final ViewStub vipManagementViewStub;

  @NonNull
  public final ViewStub vipPointUpdateViewStub;

  @NonNull
  public final ViewStub vipPromotionViewStub;

  @NonNull
  public final ViewStub vipTopUpViewStub;

  /**
   * Reached only from bind after every lookup succeeded, so no field is ever null.
   */
  private ActivityVipManagementBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout managementLayout, @NonNull LinearLayout storeBackLayout,
      @NonNull ViewStub vipAddViewStub, @NonNull FancyButton vipBackBg,
      @NonNull ViewStub vipInfoViewStub, @NonNull RelativeLayout vipIntegralLayout,
      @NonNull ViewStub vipIntegralRuleViewStub, @NonNull RelativeLayout vipIntegralUpdateLayout,
      @NonNull RelativeLayout vipManagementLayout, @NonNull ViewStub vipManagementViewStub,
      @NonNull ViewStub vipPointUpdateViewStub, @NonNull ViewStub vipPromotionViewStub,
      @NonNull ViewStub vipTopUpViewStub) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.contentLayout = contentLayout;
    this.managementLayout = managementLayout;
    this.storeBackLayout = storeBackLayout;
    this.vipAddViewStub = vipAddViewStub;
    this.vipBackBg = vipBackBg;
    this.vipInfoViewStub = vipInfoViewStub;
    this.vipIntegralLayout = vipIntegralLayout;
    this.vipIntegralRuleViewStub = vipIntegralRuleViewStub;
    this.vipIntegralUpdateLayout = vipIntegralUpdateLayout;
    this.vipManagementLayout = vipManagementLayout;
    this.vipManagementViewStub = vipManagementViewStub;
    this.vipPointUpdateViewStub = vipPointUpdateViewStub;
    this.vipPromotionViewStub = vipPromotionViewStub;
    this.vipTopUpViewStub = vipTopUpViewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: the caller gets a root with no parent and no container layout parameters,
   * and must attach it itself.
   */
  @NonNull
  public static ActivityVipManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's root, not parent. Attaching is
    // done separately with addView, so bind still receives the right view.
    View root = inflater.inflate(R.layout.activity_vip_management, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipManagementBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set in "id".
    int id;
    // The id assignment before each lookup lets a break leave the block with the missing view's id
    // in id. Falling through to the return means every lookup succeeded.
    missingId: {
      id = R.id.common_toolbar;
      // Found as a plain View because only CommonToolbarBinding.bind needs it. The null check
      // comes first, so a missing toolbar is reported under its own id.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining lookups. Any exception raised there surfaces in
      // place of a report for a later missing id.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.content_layout;
      // The found view is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException rather than the missing-view message.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.management_layout;
      LinearLayout managementLayout = ViewBindings.findChildViewById(rootView, id);
      if (managementLayout == null) {
        break missingId;
      }

      id = R.id.store_back_layout;
      LinearLayout storeBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeBackLayout == null) {
        break missingId;
      }

      id = R.id.vip_add_viewStub;
      ViewStub vipAddViewStub = ViewBindings.findChildViewById(rootView, id);
      if (vipAddViewStub == null) {
        break missingId;
      }

      id = R.id.vip_back_bg;
      FancyButton vipBackBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBackBg == null) {
        break missingId;
      }

      id = R.id.vip_info_viewStub;
      ViewStub vipInfoViewStub = ViewBindings.findChildViewById(rootView, id);
      if (vipInfoViewStub == null) {
        break missingId;
      }

      id = R.id.vip_integral_layout;
      RelativeLayout vipIntegralLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipIntegralLayout == null) {
        break missingId;
      }

      id = R.id.vip_integral_rule_viewStub;
      ViewStub vipIntegralRuleViewStub = ViewBindings.findChildViewById(rootView, id);
      if (vipIntegralRuleViewStub == null) {
        break missingId;
      }

      id = R.id.vip_integral_update_layout;
      RelativeLayout vipIntegralUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipIntegralUpdateLayout == null) {
        break missingId;
      }

      id = R.id.vip_management_layout;
      RelativeLayout vipManagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipManagementLayout == null) {
        break missingId;
      }

      id = R.id.vip_management_viewStub;
      ViewStub vipManagementViewStub = ViewBindings.findChildViewById(rootView, id);
      if (vipManagementViewStub == null) {
        break missingId;
      }

      id = R.id.vip_point_update_viewStub;
      ViewStub vipPointUpdateViewStub = ViewBindings.findChildViewById(rootView, id);
      if (vipPointUpdateViewStub == null) {
        break missingId;
      }

      id = R.id.vip_promotion_viewStub;
      ViewStub vipPromotionViewStub = ViewBindings.findChildViewById(rootView, id);
      if (vipPromotionViewStub == null) {
        break missingId;
      }

      id = R.id.vip_top_up_viewStub;
      ViewStub vipTopUpViewStub = ViewBindings.findChildViewById(rootView, id);
      if (vipTopUpViewStub == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fifteen lookups pass, so a wrongly typed
      // root fails here with ClassCastException.
      return new ActivityVipManagementBinding((LinearLayout) rootView, binding_commonToolbar,
          contentLayout, managementLayout, storeBackLayout, vipAddViewStub, vipBackBg,
          vipInfoViewStub, vipIntegralLayout, vipIntegralRuleViewStub, vipIntegralUpdateLayout,
          vipManagementLayout, vipManagementViewStub, vipPointUpdateViewStub, vipPromotionViewStub,
          vipTopUpViewStub);
    }
    // id holds the last id tried, which is the one that came back null. getResourceName converts
    // it into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
