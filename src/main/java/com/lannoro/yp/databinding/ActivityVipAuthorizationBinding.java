/*
 * Wraps an inflated activity_vip_authorization layout, a LinearLayout root holding two ImageViews,
 * two TextViews and a Button, in an object with typed, final references to them. inflate builds
 * the tree and passes it to bind, which checks the five ids in order, throws naming the first one
 * that is absent, and otherwise constructs the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityVipAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vipExit;

  @NonNull
  public final ImageView vipIv;

  @NonNull
  public final TextView vipShopsName;

  /**
   * The view with id vip_submit must be a Button or a subclass, or its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button vipSubmit;

  @NonNull
  public final TextView vipTv;

  private ActivityVipAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vipExit, @NonNull ImageView vipIv, @NonNull TextView vipShopsName,
      @NonNull Button vipSubmit, @NonNull TextView vipTv) {
    this.rootView = rootView;
    this.vipExit = vipExit;
    this.vipIv = vipIv;
    this.vipShopsName = vipShopsName;
    this.vipSubmit = vipSubmit;
    this.vipTv = vipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the one-argument overload's target, parent only supplies LayoutParams; a true
   * attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static ActivityVipAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipAuthorizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order decides which id is reported when several are absent: with both vip_iv and
    // vip_tv missing, only vip_iv is named.
    missingId: {
      id = R.id.vip_exit;
      ImageView vipExit = ViewBindings.findChildViewById(rootView, id);
      if (vipExit == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      id = R.id.vip_shopsName;
      TextView vipShopsName = ViewBindings.findChildViewById(rootView, id);
      if (vipShopsName == null) {
        break missingId;
      }

      id = R.id.vip_submit;
      Button vipSubmit = ViewBindings.findChildViewById(rootView, id);
      if (vipSubmit == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      TextView vipTv = ViewBindings.findChildViewById(rootView, id);
      if (vipTv == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityVipAuthorizationBinding((LinearLayout) rootView, vipExit, vipIv,
          vipShopsName, vipSubmit, vipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
