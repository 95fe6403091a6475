/*
 * Binds the home_toolbar tree to typed fields: three FrameLayouts, three ImageViews, an EditText,
 * a TextView and a plain View under a LinearLayout root. Either inflate overload builds the tree
 * from the resource and passes its root to bind; bind can also take a tree the caller already
 * holds. bind looks up each child by ID in a fixed order and throws on the first one missing, so
 * the private constructor only ever receives found views. The toolbar field is the root itself,
 * not a separate child.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class HomeToolbarBinding implements ViewBinding {
  /**
   * Same object as toolbar; both are set from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnIvLeft;

  @NonNull
  public final FrameLayout btnNavCancel;

  @NonNull
  public final FrameLayout btnNavLeft;

  @NonNull
  public final FrameLayout btnNavRight;

  @NonNull
  public final ImageView homeIvMap;

  @NonNull
  public final ImageView keywordClear;

  @NonNull
  public final EditText keywordEdittext;

  /**
   * Typed only as View, so bind accepts any view type with the nav_placeview ID.
   */
  @NonNull
  public final View navPlaceview;

  @NonNull
  public final TextView setMessageCount;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so the only path to an instance is bind, after every lookup has succeeded.
   */
  private HomeToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnIvLeft,
      @NonNull FrameLayout btnNavCancel, @NonNull FrameLayout btnNavLeft,
      @NonNull FrameLayout btnNavRight, @NonNull ImageView homeIvMap,
      @NonNull ImageView keywordClear, @NonNull EditText keywordEdittext,
      @NonNull View navPlaceview, @NonNull TextView setMessageCount,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnIvLeft = btnIvLeft;
    this.btnNavCancel = btnNavCancel;
    this.btnNavLeft = btnNavLeft;
    this.btnNavRight = btnNavRight;
    this.homeIvMap = homeIvMap;
    this.keywordClear = keywordClear;
    this.keywordEdittext = keywordEdittext;
    this.navPlaceview = navPlaceview;
    this.setMessageCount = setMessageCount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params, and the caller must place
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so inflation only borrows the parent's layout params; the add below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolbarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Lookups run from btn_iv_left to set_message_count; a break leaves id on the first absent
    // one, e.g. with only keyword_clear missing, the six IDs before it pass and the message names
    // keyword_clear.
    missingId: {
      id = R.id.btn_iv_left;
      ImageView btnIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnIvLeft == null) {
        break missingId;
      }

      id = R.id.btn_nav_cancel;
      FrameLayout btnNavCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnNavCancel == null) {
        break missingId;
      }

      id = R.id.btn_nav_left;
      FrameLayout btnNavLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnNavLeft == null) {
        break missingId;
      }

      id = R.id.btn_nav_right;
      FrameLayout btnNavRight = ViewBindings.findChildViewById(rootView, id);
      if (btnNavRight == null) {
        break missingId;
      }

      id = R.id.home_iv_map;
      ImageView homeIvMap = ViewBindings.findChildViewById(rootView, id);
      if (homeIvMap == null) {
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

      id = R.id.nav_placeview;
      View navPlaceview = ViewBindings.findChildViewById(rootView, id);
      if (navPlaceview == null) {
        break missingId;
      }

      id = R.id.set_message_count;
      TextView setMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (setMessageCount == null) {
        break missingId;
      }

      // The root serves as toolbar without a lookup; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      LinearLayout toolbar = (LinearLayout) rootView;

      return new HomeToolbarBinding((LinearLayout) rootView, btnIvLeft, btnNavCancel, btnNavLeft,
          btnNavRight, homeIvMap, keywordClear, keywordEdittext, navPlaceview, setMessageCount,
          toolbar);
    }
    // Reached only on a break; getResourceName turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
