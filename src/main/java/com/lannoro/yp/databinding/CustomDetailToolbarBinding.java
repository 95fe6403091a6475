/*
 * Binds the custom_detail_toolbar layout: a RelativeLayout root holding back and more FancyButtons
 * and a title TextView. inflate() builds the tree from the layout, and bind() finds the three
 * children by ID and keeps them as final fields that callers work through.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class CustomDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 返回按钮
   */
  @NonNull
  public final FancyButton navBackOther;

  /**
   * 更多按钮
   */
  @NonNull
  public final FancyButton navMoreOther;

  /**
   * 页面标题
   */
  @NonNull
  public final TextView navTitle;

  private CustomDetailToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton navBackOther, @NonNull FancyButton navMoreOther,
      @NonNull TextView navTitle) {
    this.rootView = rootView;
    this.navBackOther = navBackOther;
    this.navMoreOther = navMoreOther;
    this.navTitle = navTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the toolbar root. If attachToParent is true, addView then
    // appends it as the parent's last child.
    View root = inflater.inflate(R.layout.custom_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDetailToolbarBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // FancyButton comes from the fancybuttons library. An element with this ID but of another
      // type throws ClassCastException at this assignment, not the missing-view error.
      id = R.id.nav_back_other;
      FancyButton navBackOther = ViewBindings.findChildViewById(rootView, id);
      if (navBackOther == null) {
        break missingId;
      }

      id = R.id.nav_more_other;
      FancyButton navMoreOther = ViewBindings.findChildViewById(rootView, id);
      if (navMoreOther == null) {
        break missingId;
      }

      id = R.id.nav_title;
      TextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, to match getRoot's return type, and this cast is the
      // only check on the root's type.
      return new CustomDetailToolbarBinding((RelativeLayout) rootView, navBackOther, navMoreOther,
          navTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
