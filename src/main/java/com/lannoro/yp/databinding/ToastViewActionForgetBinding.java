/*
 * Inflates the toast_view_action_forget layout, a LinearLayout holding four text views, and keeps
 * typed references to them. The inflate overloads hand the new root to bind. bind checks
 * bin_tv_cancel_no, bin_tv_cancel_off, txt_cancel and txt_title in that order and throws a
 * NullPointerException naming the first id it cannot find. On success it returns a binding whose
 * fields cannot change, and getRoot yields the LinearLayout.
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

public final class ToastViewActionForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView binTvCancelNo;

  @NonNull
  public final TextView binTvCancelOff;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtTitle;

  private ToastViewActionForgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView binTvCancelNo, @NonNull TextView binTvCancelOff, @NonNull TextView txtCancel,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.binTvCancelNo = binTvCancelNo;
    this.binTvCancelOff = binTvCancelOff;
    this.txtCancel = txtCancel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewActionForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewActionForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is this layout's root rather than
    // parent. parent must be non-null whenever attachToParent is true, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.toast_view_action_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewActionForgetBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id set to that child's id. For example, if txt_cancel is
    // absent, the message names txt_cancel and txt_title is never searched.
    missingId: {
      id = R.id.bin_tv_cancel_no;
      TextView binTvCancelNo = ViewBindings.findChildViewById(rootView, id);
      if (binTvCancelNo == null) {
        break missingId;
      }

      id = R.id.bin_tv_cancel_off;
      TextView binTvCancelOff = ViewBindings.findChildViewById(rootView, id);
      if (binTvCancelOff == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ToastViewActionForgetBinding((LinearLayout) rootView, binTvCancelNo,
          binTvCancelOff, txtCancel, txtTitle);
    }
    // getResourceName renders the failing id as its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
