/*
 * Binds business_announcement_dialog, exposing a title icon, a title bar, a
 * WrapContentHeightViewPager, two more ImageViews and an inner LinearLayout under a LinearLayout
 * root. Callers get an instance from either inflate overload or from bind on an existing view.
 * bind checks the six ids in declaration order and stops at the first absent one. The binding
 * keeps no state beyond these final references, so binding the same tree twice yields two objects
 * pointing at the same views.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.WrapContentHeightViewPager;

public final class BusinessAnnouncementDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView annIvTitIcon;

  @NonNull
  public final LinearLayout annLlView;

  @NonNull
  public final RelativeLayout annRlTitle;

  /**
   * The view found under ann_vp_conten must be a WrapContentHeightViewPager or subclass; a view of
   * another class under that id fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final WrapContentHeightViewPager annVpConten;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDismiss;

  private BusinessAnnouncementDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView annIvTitIcon, @NonNull LinearLayout annLlView,
      @NonNull RelativeLayout annRlTitle, @NonNull WrapContentHeightViewPager annVpConten,
      @NonNull ImageView imageView, @NonNull ImageView ivDismiss) {
    this.rootView = rootView;
    this.annIvTitIcon = annIvTitIcon;
    this.annLlView = annLlView;
    this.annRlTitle = annRlTitle;
    this.annVpConten = annVpConten;
    this.imageView = imageView;
    this.ivDismiss = ivDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Precondition: attachToParent true needs a non-null parent for the addView below; parent is
    // otherwise used only to derive layout params.
    View root = inflater.inflate(R.layout.business_announcement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessAnnouncementDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.ann_iv_tit_icon;
      ImageView annIvTitIcon = ViewBindings.findChildViewById(rootView, id);
      if (annIvTitIcon == null) {
        break missingId;
      }

      id = R.id.ann_ll_view;
      LinearLayout annLlView = ViewBindings.findChildViewById(rootView, id);
      if (annLlView == null) {
        break missingId;
      }

      id = R.id.ann_rl_title;
      RelativeLayout annRlTitle = ViewBindings.findChildViewById(rootView, id);
      if (annRlTitle == null) {
        break missingId;
      }

      id = R.id.ann_vp_conten;
      WrapContentHeightViewPager annVpConten = ViewBindings.findChildViewById(rootView, id);
      if (annVpConten == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views; the arguments follow the
      // constructor's parameter order, which matches the field order.
      return new BusinessAnnouncementDialogBinding((LinearLayout) rootView, annIvTitIcon, annLlView,
          annRlTitle, annVpConten, imageView, ivDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
