/*
 * Binds the views of R.layout.dialog_select_date_time to typed fields: a RelativeLayout topbar,
 * cancel and ok TextViews, and three WheelView pickers wv1 to wv3. inflate builds the tree and
 * calls bind, which looks up the six children in order. It constructs the binding only when all
 * are present, keeping the LinearLayout root private behind getRoot. An absent ID ends binding
 * with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.wheelview.WheelView;

public final class DialogSelectDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WheelView wv1;

  @NonNull
  public final WheelView wv2;

  @NonNull
  public final WheelView wv3;

  private DialogSelectDateTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout topbar, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull WheelView wv1, @NonNull WheelView wv2, @NonNull WheelView wv3) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.wv1 = wv1;
    this.wv2 = wv2;
    this.wv3 = wv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Adding to it happens only through addView
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search beneath rootView and never match the root itself.
      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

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

      id = R.id.wv1;
      WheelView wv1 = ViewBindings.findChildViewById(rootView, id);
      if (wv1 == null) {
        break missingId;
      }

      id = R.id.wv2;
      WheelView wv2 = ViewBindings.findChildViewById(rootView, id);
      if (wv2 == null) {
        break missingId;
      }

      id = R.id.wv3;
      WheelView wv3 = ViewBindings.findChildViewById(rootView, id);
      if (wv3 == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type.
      return new DialogSelectDateTimeBinding((LinearLayout) rootView, topbar, tvCancel, tvOk, wv1,
          wv2, wv3);
    }
    // id still holds the last ID tried, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
