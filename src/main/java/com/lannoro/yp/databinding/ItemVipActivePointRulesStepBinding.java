/*
 * Holds the two TextViews of the item_vip_active_point_rules_step layout together with its
 * LinearLayout root. An instance is built either by inflating that layout or by binding an
 * existing tree. bind fails fast with a NullPointerException naming the first child id it cannot
 * find.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ItemVipActivePointRulesStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vipDeductMoneyTv;

  @NonNull
  public final TextView vipPurchaseMoneyTv;

  private ItemVipActivePointRulesStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vipDeductMoneyTv, @NonNull TextView vipPurchaseMoneyTv) {
    this.rootView = rootView;
    this.vipDeductMoneyTv = vipDeductMoneyTv;
    this.vipPurchaseMoneyTv = vipPurchaseMoneyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipActivePointRulesStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout attributes from the XML
    // are not turned into layout params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipActivePointRulesStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_active_point_rules_step, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipActivePointRulesStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // vip_deductMoney_tv is looked up before vip_purchaseMoney_tv, so when both are missing the
      // exception names vip_deductMoney_tv.
      id = R.id.vip_deductMoney_tv;
      TextView vipDeductMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (vipDeductMoneyTv == null) {
        break missingId;
      }

      id = R.id.vip_purchaseMoney_tv;
      TextView vipPurchaseMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (vipPurchaseMoneyTv == null) {
        break missingId;
      }

      return new ItemVipActivePointRulesStepBinding((LinearLayout) rootView, vipDeductMoneyTv,
          vipPurchaseMoneyTv);
    }
    // Reached only through break, at which point id holds the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
