/*
 * Binds the convention_toolbar layout, a LinearLayout root holding back and cancel containers, a
 * back image, a keyword EditText with a clear image, and a share FancyButton. inflate creates the
 * view tree and passes it to bind. bind resolves the six children in order and either builds the
 * holder or throws, naming the first missing id. Here btn_nav_back resolves to a FrameLayout, so
 * the type of each field follows this layout, not other layouts that use the same id.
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

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * The fields cover a keyword input and its clear control next to the navigation controls, all
 * inside one root view.
 */
public final class ConventionToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnIvBack;

  @NonNull
  public final FrameLayout btnNavBack;

  @NonNull
  public final FrameLayout btnNavCancel;

  @NonNull
  public final ImageView keywordClear;

  @NonNull
  public final EditText keywordEdittext;

  @NonNull
  public final FancyButton navIvShare;

  /**
   * Private, and reached only from bind once all six children are found, so no field is null.
   */
  private ConventionToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnIvBack,
      @NonNull FrameLayout btnNavBack, @NonNull FrameLayout btnNavCancel,
      @NonNull ImageView keywordClear, @NonNull EditText keywordEdittext,
      @NonNull FancyButton navIvShare) {
    this.rootView = rootView;
    this.btnIvBack = btnIvBack;
    this.btnNavBack = btnNavBack;
    this.btnNavCancel = btnNavCancel;
    this.keywordClear = keywordClear;
    this.keywordEdittext = keywordEdittext;
    this.navIvShare = navIvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConventionToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConventionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout root that bind later casts; passing
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.convention_toolbar, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConventionToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.btn_iv_back;
      ImageView btnIvBack = ViewBindings.findChildViewById(rootView, id);
      if (btnIvBack == null) {
        break missingId;
      }

      // The same btn_nav_back id is read here as a FrameLayout. A view of another type under this
      // id makes the assignment throw ClassCastException instead of reaching the missing-id path.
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

      // This looks up nav_iv_share in lower case, which is a different resource id from
      // nav_iv_Share.
      id = R.id.nav_iv_share;
      FancyButton navIvShare = ViewBindings.findChildViewById(rootView, id);
      if (navIvShare == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast to LinearLayout is the only step left
      // that can fail.
      return new ConventionToolbarBinding((LinearLayout) rootView, btnIvBack, btnNavBack,
          btnNavCancel, keywordClear, keywordEdittext, navIvShare);
    }
    // id keeps the value assigned just before the failed lookup. A layout lacking
    // keyword_edittext, for instance, reports that name after four successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
