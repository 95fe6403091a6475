/*
 * Holds typed references to the views of the custom_nested_topbar layout: a title TextView, a logo
 * ImageView and three FancyButton actions under a LinearLayout root. It is used on its own through
 * inflate, or by CustomNestedScrollBinding.bind, which passes in the included top-bar view. bind
 * checks each id in field order and builds the binding only when all are present.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class CustomNestedTopbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionbarTextview;

  @NonNull
  public final FancyButton navBack;

  @NonNull
  public final FancyButton navBookmark;

  @NonNull
  public final ImageView navLogo;

  @NonNull
  public final FancyButton navMore;

  private CustomNestedTopbarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionbarTextview, @NonNull FancyButton navBack,
      @NonNull FancyButton navBookmark, @NonNull ImageView navLogo, @NonNull FancyButton navMore) {
    this.rootView = rootView;
    this.actionbarTextview = actionbarTextview;
    this.navBack = navBack;
    this.navBookmark = navBookmark;
    this.navLogo = navLogo;
    this.navMore = navMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNestedTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNestedTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only through addView. A true flag
    // with a null parent therefore fails with a NullPointerException.
    View root = inflater.inflate(R.layout.custom_nested_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNestedTopbarBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the first view that is absent. For
    // example, with nav_back missing, nav_bookmark and later views are never looked up.
    missingId: {
      id = R.id.actionbar_textview;
      TextView actionbarTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTextview == null) {
        break missingId;
      }

      id = R.id.nav_back;
      FancyButton navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.nav_bookmark;
      FancyButton navBookmark = ViewBindings.findChildViewById(rootView, id);
      if (navBookmark == null) {
        break missingId;
      }

      id = R.id.nav_logo;
      ImageView navLogo = ViewBindings.findChildViewById(rootView, id);
      if (navLogo == null) {
        break missingId;
      }

      id = R.id.nav_more;
      FancyButton navMore = ViewBindings.findChildViewById(rootView, id);
      if (navMore == null) {
        break missingId;
      }

      // The root is cast last. When this binding is reached from CustomNestedScrollBinding, the
      // view carrying the custom_nested_topbar id must be a LinearLayout, or ClassCastException
      // follows.
      return new CustomNestedTopbarBinding((LinearLayout) rootView, actionbarTextview, navBack,
          navBookmark, navLogo, navMore);
    }
    // Turns the int id into its resource name, so the message reads like "Missing required view
    // with ID: …id/nav_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
