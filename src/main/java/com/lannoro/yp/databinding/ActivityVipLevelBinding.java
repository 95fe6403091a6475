/*
 * Holds typed references to the views of the activity_vip_level layout so callers use fields
 * instead of repeated id lookups. Both inflate overloads turn the layout resource into a view tree
 * and pass its root to bind. bind finds each required child by id and builds the instance through
 * the private constructor. Every reference is final and set once, so a bound instance always has
 * all ten child fields non-null. A layout lacking any of those ids yields no instance at all.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityVipLevelBinding implements ViewBinding {
  /**
   * The root of the bound tree, exposed only through getRoot. It is the same object passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout levelBackLayout;

  @NonNull
  public final LinearLayout levelContentLayout;

  @NonNull
  public final FrameLayout levelLayout;

  @NonNull
  public final TextView levelLevelName2Tv;

  @NonNull
  public final TextView levelLevelNameTv;

  @NonNull
  public final FrameLayout levelRechargeLayout;

  @NonNull
  public final TextView levelRechargeTv;

  @NonNull
  public final TextView levelSingleConsumeMoneyTv;

  @NonNull
  public final TextView levelTotalConsumeMoneyTv;

  @NonNull
  public final NestedScrollView shopsVipLayout;

  private ActivityVipLevelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout levelBackLayout, @NonNull LinearLayout levelContentLayout,
      @NonNull FrameLayout levelLayout, @NonNull TextView levelLevelName2Tv,
      @NonNull TextView levelLevelNameTv, @NonNull FrameLayout levelRechargeLayout,
      @NonNull TextView levelRechargeTv, @NonNull TextView levelSingleConsumeMoneyTv,
      @NonNull TextView levelTotalConsumeMoneyTv, @NonNull NestedScrollView shopsVipLayout) {
    this.rootView = rootView;
    this.levelBackLayout = levelBackLayout;
    this.levelContentLayout = levelContentLayout;
    this.levelLayout = levelLayout;
    this.levelLevelName2Tv = levelLevelName2Tv;
    this.levelLevelNameTv = levelLevelNameTv;
    this.levelRechargeLayout = levelRechargeLayout;
    this.levelRechargeTv = levelRechargeTv;
    this.levelSingleConsumeMoneyTv = levelSingleConsumeMoneyTv;
    this.levelTotalConsumeMoneyTv = levelTotalConsumeMoneyTv;
    this.shopsVipLayout = shopsVipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: with no parent, the root gets no layout parameters from a container, and
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityVipLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That makes inflate return the layout's own root rather
    // than parent, so bind gets the right view, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_vip_level, parent, false);
    // attachToParent set to true requires a non-null parent, because parent.addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipLevelBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set in "id".
    int id;
    // Each lookup stores its id first and breaks out of this labeled block on null. The code after
    // the block therefore reports exactly the first missing view in lookup order, and reaching the
    // return means all ten were found.
    missingId: {
      id = R.id.level_back_layout;
      // findChildViewById searches rootView's descendants. The result is assigned to the declared
      // type, so a view of another class under this id fails with ClassCastException, not the
      // missing-view message.
      FrameLayout levelBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelBackLayout == null) {
        break missingId;
      }

      id = R.id.level_content_layout;
      LinearLayout levelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelContentLayout == null) {
        break missingId;
      }

      id = R.id.level_layout;
      FrameLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.level_levelName2_tv;
      TextView levelLevelName2Tv = ViewBindings.findChildViewById(rootView, id);
      if (levelLevelName2Tv == null) {
        break missingId;
      }

      id = R.id.level_levelName_tv;
      TextView levelLevelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (levelLevelNameTv == null) {
        break missingId;
      }

      id = R.id.level_recharge_layout;
      FrameLayout levelRechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelRechargeLayout == null) {
        break missingId;
      }

      id = R.id.level_recharge_tv;
      TextView levelRechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (levelRechargeTv == null) {
        break missingId;
      }

      id = R.id.level_singleConsumeMoney_tv;
      TextView levelSingleConsumeMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (levelSingleConsumeMoneyTv == null) {
        break missingId;
      }

      id = R.id.level_totalConsumeMoney_tv;
      TextView levelTotalConsumeMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTotalConsumeMoneyTv == null) {
        break missingId;
      }

      id = R.id.shops_vip_layout;
      NestedScrollView shopsVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopsVipLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed, so a layout whose top
      // view is not a LinearLayout throws ClassCastException.
      return new ActivityVipLevelBinding((LinearLayout) rootView, levelBackLayout,
          levelContentLayout, levelLayout, levelLevelName2Tv, levelLevelNameTv,
          levelRechargeLayout, levelRechargeTv, levelSingleConsumeMoneyTv, levelTotalConsumeMoneyTv,
          shopsVipLayout);
    }
    // id still holds the id that came back null. getResourceName turns it into a
    // package:type/entry name; if level_recharge_tv were absent, the message would end in
    // id/level_recharge_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: it either returns a complete instance or throws
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
