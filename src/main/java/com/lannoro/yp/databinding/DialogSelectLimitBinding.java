/*
 * Binds the views of R.layout.dialog_select_limit to typed fields: two RangeSeekbar controls, a
 * value TextView, and cancel and ok TextViews. inflate creates the tree and calls bind, which
 * checks the five children in order. If all exist, it builds the binding with the LinearLayout
 * root. The first missing ID stops binding with a NullPointerException that names it.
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
import com.lannoro.yp.ui.RangeSeekbar;

public final class DialogSelectLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the ID limit_rs_ with the trailing underscore dropped; limitRsDistance comes from
   * limit_rs_Distance.
   */
  @NonNull
  public final RangeSeekbar limitRs;

  @NonNull
  public final RangeSeekbar limitRsDistance;

  @NonNull
  public final TextView limitTvValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogSelectLimitBinding(@NonNull LinearLayout rootView,
      @NonNull RangeSeekbar limitRs, @NonNull RangeSeekbar limitRsDistance,
      @NonNull TextView limitTvValue, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.limitRs = limitRs;
    this.limitRsDistance = limitRsDistance;
    this.limitTvValue = limitTvValue;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_select_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLimitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.limit_rs_;
      RangeSeekbar limitRs = ViewBindings.findChildViewById(rootView, id);
      if (limitRs == null) {
        break missingId;
      }

      id = R.id.limit_rs_Distance;
      RangeSeekbar limitRsDistance = ViewBindings.findChildViewById(rootView, id);
      if (limitRsDistance == null) {
        break missingId;
      }

      id = R.id.limit_tv_value;
      TextView limitTvValue = ViewBindings.findChildViewById(rootView, id);
      if (limitTvValue == null) {
        break missingId;
      }

      // tv_cancel and tv_ok share their R.id names with the date-time dialog. Lookups are scoped
      // to this rootView, so the shared names do not clash.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogSelectLimitBinding((LinearLayout) rootView, limitRs, limitRsDistance,
          limitTvValue, tvCancel, tvOk);
    }
    // For example, with limit_tv_value absent, id holds that ID and the message ends in
    // id/limit_tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
