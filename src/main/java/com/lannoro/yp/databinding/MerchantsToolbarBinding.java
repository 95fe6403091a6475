/*
 * Binds the merchants_toolbar layout, a LinearLayout root containing two FrameLayout buttons, two
 * plain views, a keyword EditText and a clear icon. inflate builds the tree and passes it to bind,
 * which finds six children by ID in order and stops at the first absent one. The root itself is
 * also exposed as the toolbar field.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class MerchantsToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnNavCancel;

  /**
   * btnNavLeft and btnNavRight are typed as plain View, so any widget class under those IDs is
   * accepted without a cast failure. Callers must cast them to use type-specific methods.
   */
  @NonNull
  public final View btnNavLeft;

  @NonNull
  public final View btnNavRight;

  @NonNull
  public final ImageView keywordClear;

  @NonNull
  public final EditText keywordEdittext;

  @NonNull
  public final FrameLayout sbtnNavBack;

  /**
   * This field is the same object getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout toolbar;

  private MerchantsToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnNavCancel, @NonNull View btnNavLeft, @NonNull View btnNavRight,
      @NonNull ImageView keywordClear, @NonNull EditText keywordEdittext,
      @NonNull FrameLayout sbtnNavBack, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnNavCancel = btnNavCancel;
    this.btnNavLeft = btnNavLeft;
    this.btnNavRight = btnNavRight;
    this.keywordClear = keywordClear;
    this.keywordEdittext = keywordEdittext;
    this.sbtnNavBack = sbtnNavBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params while inflating. When attachToParent is true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static MerchantsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merchants_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btn_nav_cancel, btn_nav_left, btn_nav_right, keyword_clear,
   * keyword_edittext, sbtn_nav_back. The first null breaks out of missingId with id still set to
   * that resource, and the exception below names it.
   */
  @NonNull
  public static MerchantsToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_nav_cancel;
      FrameLayout btnNavCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnNavCancel == null) {
        break missingId;
      }

      id = R.id.btn_nav_left;
      View btnNavLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnNavLeft == null) {
        break missingId;
      }

      id = R.id.btn_nav_right;
      View btnNavRight = ViewBindings.findChildViewById(rootView, id);
      if (btnNavRight == null) {
        break missingId;
      }

      id = R.id.keyword_clear;
      ImageView keywordClear = ViewBindings.findChildViewById(rootView, id);
      if (keywordClear == null) {
        break missingId;
      }

      id = R.id.keyword_edittext;
      EditText keywordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdittext == null) {
        break missingId;
      }

      id = R.id.sbtn_nav_back;
      FrameLayout sbtnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (sbtnNavBack == null) {
        break missingId;
      }

      // The toolbar comes from casting the root, not from an ID search, so it can never take the
      // missing-ID path. A root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout toolbar = (LinearLayout) rootView;

      return new MerchantsToolbarBinding((LinearLayout) rootView, btnNavCancel, btnNavLeft,
          btnNavRight, keywordClear, keywordEdittext, sbtnNavBack, toolbar);
    }
    // Reached only through a break. getResourceName formats the failing ID as package:type/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
