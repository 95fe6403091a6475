/*
 * Binds R.layout.layout_recharges_item, a LinearLayout root with a title text view, a detail text
 * view and a FrameLayout. inflate creates the tree and hands the root to bind. bind finds the
 * three children by ID and passes them to the private constructor. Any missing child stops bind
 * with a NullPointerException naming the ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class LayoutRechargesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rechargesDetailTv;

  @NonNull
  public final FrameLayout rechargesLayout;

  @NonNull
  public final TextView rechargesTitleTv;

  /**
   * Private, so instances come only from bind, with all three children already checked for null.
   */
  private LayoutRechargesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rechargesDetailTv, @NonNull FrameLayout rechargesLayout,
      @NonNull TextView rechargesTitleTv) {
    this.rootView = rootView;
    this.rechargesDetailTv = rechargesDetailTv;
    this.rechargesLayout = rechargesLayout;
    this.rechargesTitleTv = rechargesTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root. The parent, if given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_recharges_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a break reports the first missing child. If
    // recharges_layout is missing, recharges_title_tv is never checked.
    missingId: {
      id = R.id.recharges_detail_tv;
      TextView rechargesDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargesDetailTv == null) {
        break missingId;
      }

      id = R.id.recharges_layout;
      FrameLayout rechargesLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargesLayout == null) {
        break missingId;
      }

      id = R.id.recharges_title_tv;
      TextView rechargesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargesTitleTv == null) {
        break missingId;
      }

      // The root is cast after all lookups succeed, and a non-LinearLayout root throws
      // ClassCastException here.
      return new LayoutRechargesItemBinding((LinearLayout) rootView, rechargesDetailTv,
          rechargesLayout, rechargesTitleTv);
    }
    // getResourceName gives the package:id/entry form, for example a name ending in
    // id/recharges_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
