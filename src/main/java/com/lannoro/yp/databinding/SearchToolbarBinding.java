/*
 * Binds the search_toolbar layout: a LinearLayout root with back and cancel FrameLayouts, left and
 * right views, a clear ImageView and a keyword EditText. inflate builds the tree and forwards the
 * root to bind. bind resolves the six children by id in field order and fails on the first one
 * that is absent. The toolbar field is not looked up: it is the root itself, so toolbar and
 * getRoot() always return the same LinearLayout.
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

public final class SearchToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnNavBack;

  @NonNull
  public final FrameLayout btnNavCancel;

  /**
   * Typed as plain View, so callers must cast if they need a narrower type.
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
  public final LinearLayout toolbar;

  private SearchToolbarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnNavBack,
      @NonNull FrameLayout btnNavCancel, @NonNull View btnNavLeft, @NonNull View btnNavRight,
      @NonNull ImageView keywordClear, @NonNull EditText keywordEdittext,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnNavBack = btnNavBack;
    this.btnNavCancel = btnNavCancel;
    this.btnNavLeft = btnNavLeft;
    this.btnNavRight = btnNavRight;
    this.keywordClear = keywordClear;
    this.keywordEdittext = keywordEdittext;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached toolbar with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_toolbar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // If btn_nav_back, btn_nav_cancel and btn_nav_left are found but btn_nav_right is missing, the
    // break leaves id at R.id.btn_nav_right and the message names that id.
    missingId: {
      id = R.id.btn_nav_back;
      FrameLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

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

      // Reuses the root rather than looking it up. This cast and the one passed as rootView give
      // the same object, and either throws ClassCastException if the root is not a LinearLayout.
      LinearLayout toolbar = (LinearLayout) rootView;

      return new SearchToolbarBinding((LinearLayout) rootView, btnNavBack, btnNavCancel,
          btnNavLeft, btnNavRight, keywordClear, keywordEdittext, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a view that bind could not find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
