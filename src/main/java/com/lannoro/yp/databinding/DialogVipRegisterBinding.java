/*
 * Binds the dialog_vip_register layout: two TextViews, an ImageView, a Button and a RecyclerView
 * under a LinearLayout root. inflate produces the tree and delegates to bind. bind looks each
 * child up by ID in a fixed order and builds the binding only when all five are found.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class DialogVipRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventsDateTv;

  @NonNull
  public final TextView eventsTitleTv;

  @NonNull
  public final ImageView goodsDismiss;

  @NonNull
  public final Button registerBtnOk;

  /**
   * Found under R.id.store_rv_redCoupon, the ID DialogStoreInfoBinding also uses; the search is
   * limited to this binding's root, so the two lookups do not interfere.
   */
  @NonNull
  public final RecyclerView storeRvRedCoupon;

  private DialogVipRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eventsDateTv, @NonNull TextView eventsTitleTv,
      @NonNull ImageView goodsDismiss, @NonNull Button registerBtnOk,
      @NonNull RecyclerView storeRvRedCoupon) {
    this.rootView = rootView;
    this.eventsDateTv = eventsDateTv;
    this.eventsTitleTv = eventsTitleTv;
    this.goodsDismiss = goodsDismiss;
    this.registerBtnOk = registerBtnOk;
    this.storeRvRedCoupon = storeRvRedCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive LayoutParams from parent while still
    // returning the layout root for bind; the manual addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_vip_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.events_date_tv;
      TextView eventsDateTv = ViewBindings.findChildViewById(rootView, id);
      if (eventsDateTv == null) {
        break missingId;
      }

      id = R.id.events_title_tv;
      TextView eventsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (eventsTitleTv == null) {
        break missingId;
      }

      id = R.id.goods_dismiss;
      ImageView goodsDismiss = ViewBindings.findChildViewById(rootView, id);
      if (goodsDismiss == null) {
        break missingId;
      }

      id = R.id.register_btn_ok;
      // The found view is cast to Button on assignment, so a view with this ID but of another
      // class throws ClassCastException instead of being reported as missing.
      Button registerBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (registerBtnOk == null) {
        break missingId;
      }

      id = R.id.store_rv_redCoupon;
      RecyclerView storeRvRedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (storeRvRedCoupon == null) {
        break missingId;
      }

      // Only reached with all five views found; the root cast to LinearLayout is the last check
      // made.
      return new DialogVipRegisterBinding((LinearLayout) rootView, eventsDateTv, eventsTitleTv,
          goodsDismiss, registerBtnOk, storeRvRedCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
