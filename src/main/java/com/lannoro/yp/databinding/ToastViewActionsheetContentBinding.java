/*
 * Inflates the toast_view_actionsheet_content layout, a RelativeLayout root with a LinearLayout
 * background and a content text view, and exposes those two children. inflate passes the new root
 * to bind. bind looks up rectangle_bg and then rectangle_tx_content, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ToastViewActionsheetContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rectangleBg;

  @NonNull
  public final TextView rectangleTxContent;

  private ToastViewActionsheetContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rectangleBg, @NonNull TextView rectangleTxContent) {
    this.rootView = rootView;
    this.rectangleBg = rectangleBg;
    this.rectangleTxContent = rectangleTxContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewActionsheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewActionsheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the RelativeLayout itself reaches bind rather than parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toast_view_actionsheet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewActionsheetContentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to it; if rectangle_bg is missing,
    // rectangle_tx_content is never searched and the message names rectangle_bg.
    missingId: {
      id = R.id.rectangle_bg;
      LinearLayout rectangleBg = ViewBindings.findChildViewById(rootView, id);
      if (rectangleBg == null) {
        break missingId;
      }

      id = R.id.rectangle_tx_content;
      TextView rectangleTxContent = ViewBindings.findChildViewById(rootView, id);
      if (rectangleTxContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; other root types fail this cast after both lookups
      // succeed.
      return new ToastViewActionsheetContentBinding((RelativeLayout) rootView, rectangleBg,
          rectangleTxContent);
    }
    // getResourceName gives the failing id's package:type/entry name, so the thrown message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
