/*
 * Binds the item_limit_layout resource, a LinearLayout root with an ImageView and a TextView, to
 * typed fields. inflate builds the root and hands it to bind. bind looks up both children by ID
 * and throws with the resource name of the first one it cannot find.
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

public final class ItemLimitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceLimitIv;

  @NonNull
  public final TextView deviceLimitTv;

  private ItemLimitLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView deviceLimitIv,
      @NonNull TextView deviceLimitTv) {
    this.rootView = rootView;
    this.deviceLimitIv = deviceLimitIv;
    this.deviceLimitTv = deviceLimitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only supplies layout params. addView
    // follows when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_limit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitLayoutBinding bind(@NonNull View rootView) {
    int id;
    // device_limit_iv is searched first, so when both children are absent the error names it. id
    // always holds the last ID tried when the block is left.
    missingId: {
      id = R.id.device_limit_iv;
      ImageView deviceLimitIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceLimitIv == null) {
        break missingId;
      }

      id = R.id.device_limit_tv;
      TextView deviceLimitTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceLimitTv == null) {
        break missingId;
      }

      return new ItemLimitLayoutBinding((LinearLayout) rootView, deviceLimitIv, deviceLimitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it, and it reaches
    // them as a runtime failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
