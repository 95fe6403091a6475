/*
 * Binds goods_hour_dialog, exposing a Button and a LinearLayout found under a LinearLayout root.
 * The inflate overloads and bind follow one path: inflate, optionally attach, then look up both
 * children and throw with the missing id's name if either is absent.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class GoodsHourDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button goodsBtnOk;

  @NonNull
  public final LinearLayout hourLayout;

  private GoodsHourDialogBinding(@NonNull LinearLayout rootView, @NonNull Button goodsBtnOk,
      @NonNull LinearLayout hourLayout) {
    this.rootView = rootView;
    this.goodsBtnOk = goodsBtnOk;
    this.hourLayout = hourLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsHourDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsHourDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view, so the returned view is always the new root;
    // with attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.goods_hour_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsHourDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be named in the exception.
    int id;
    // With only two lookups, a missing goods_btn_ok stops the search before hour_layout is tried,
    // so only the first absent view is ever reported.
    missingId: {
      id = R.id.goods_btn_ok;
      Button goodsBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (goodsBtnOk == null) {
        break missingId;
      }

      id = R.id.hour_layout;
      LinearLayout hourLayout = ViewBindings.findChildViewById(rootView, id);
      if (hourLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is of another class, and only after both lookups
      // have passed.
      return new GoodsHourDialogBinding((LinearLayout) rootView, goodsBtnOk, hourLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
