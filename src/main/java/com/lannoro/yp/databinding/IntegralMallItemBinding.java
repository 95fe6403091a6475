/*
 * Binds the integral_mall_item layout into thirteen typed child views held under a LinearLayout
 * root, among them a CouponsView, a CardView, a Button and several image and text views. Both
 * inflate overloads create the layout and pass it to bind, and callers can also call bind on a
 * view they already hold. bind searches the root's descendants for each id in a fixed order and
 * constructs the binding only when all thirteen are found, so every public field is non-null once
 * an instance exists. The first missing id stops the search and is reported in a
 * NullPointerException.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.CouponsView;

public final class IntegralMallItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CouponsView introducingCvBg;

  @NonNull
  public final ImageView introducingIvBg;

  @NonNull
  public final LinearLayout introducingLlBg;

  @NonNull
  public final CardView mallCardLayout;

  @NonNull
  public final Button mallExchange;

  @NonNull
  public final TextView mallFaceDesc;

  @NonNull
  public final TextView mallFullTitle;

  @NonNull
  public final ImageView mallIvIcon;

  /**
   * Filled from the id mall_iv_icon_, not mall_iv_icon; the two are distinct resources and each
   * must be present.
   */
  @NonNull
  public final ImageView mallIvIcon1;

  @NonNull
  public final TextView mallMinimum;

  @NonNull
  public final TextView mallScore;

  @NonNull
  public final ImageView mallScoreIv;

  @NonNull
  public final TextView mallType;

  private IntegralMallItemBinding(@NonNull LinearLayout rootView,
      @NonNull CouponsView introducingCvBg, @NonNull ImageView introducingIvBg,
      @NonNull LinearLayout introducingLlBg, @NonNull CardView mallCardLayout,
      @NonNull Button mallExchange, @NonNull TextView mallFaceDesc, @NonNull TextView mallFullTitle,
      @NonNull ImageView mallIvIcon, @NonNull ImageView mallIvIcon1,
      @NonNull TextView mallMinimum, @NonNull TextView mallScore, @NonNull ImageView mallScoreIv,
      @NonNull TextView mallType) {
    this.rootView = rootView;
    this.introducingCvBg = introducingCvBg;
    this.introducingIvBg = introducingIvBg;
    this.introducingLlBg = introducingLlBg;
    this.mallCardLayout = mallCardLayout;
    this.mallExchange = mallExchange;
    this.mallFaceDesc = mallFaceDesc;
    this.mallFullTitle = mallFullTitle;
    this.mallIvIcon = mallIvIcon;
    this.mallIvIcon1 = mallIvIcon1;
    this.mallMinimum = mallMinimum;
    this.mallScore = mallScore;
    this.mallScoreIv = mallScoreIv;
    this.mallType = mallType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralMallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to base layout params on, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the manual addView below runs when
    // attachToParent is true and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.integral_mall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralMallItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Setting id before every search keeps it pointing at the view that failed. With thirteen
    // checks in order, a layout missing both mall_score and mall_type reports mall_score, and the
    // later views are never searched.
    missingId: {
      id = R.id.introducing_cv_bg;
      // findChildViewById returns its result typed by the receiving variable, so a view of an
      // incompatible class under this id fails with ClassCastException rather than breaking out of
      // the block.
      CouponsView introducingCvBg = ViewBindings.findChildViewById(rootView, id);
      if (introducingCvBg == null) {
        break missingId;
      }

      id = R.id.introducing_iv_bg;
      ImageView introducingIvBg = ViewBindings.findChildViewById(rootView, id);
      if (introducingIvBg == null) {
        break missingId;
      }

      id = R.id.introducing_ll_bg;
      LinearLayout introducingLlBg = ViewBindings.findChildViewById(rootView, id);
      if (introducingLlBg == null) {
        break missingId;
      }

      id = R.id.mall_card_layout;
      CardView mallCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mallCardLayout == null) {
        break missingId;
      }

      id = R.id.mall_exchange;
      Button mallExchange = ViewBindings.findChildViewById(rootView, id);
      if (mallExchange == null) {
        break missingId;
      }

      id = R.id.mall_faceDesc;
      TextView mallFaceDesc = ViewBindings.findChildViewById(rootView, id);
      if (mallFaceDesc == null) {
        break missingId;
      }

      id = R.id.mall_fullTitle;
      TextView mallFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (mallFullTitle == null) {
        break missingId;
      }

      id = R.id.mall_iv_icon;
      ImageView mallIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mallIvIcon == null) {
        break missingId;
      }

      id = R.id.mall_iv_icon_;
      ImageView mallIvIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (mallIvIcon1 == null) {
        break missingId;
      }

      id = R.id.mall_minimum;
      TextView mallMinimum = ViewBindings.findChildViewById(rootView, id);
      if (mallMinimum == null) {
        break missingId;
      }

      id = R.id.mall_score;
      TextView mallScore = ViewBindings.findChildViewById(rootView, id);
      if (mallScore == null) {
        break missingId;
      }

      id = R.id.mall_score_iv;
      ImageView mallScoreIv = ViewBindings.findChildViewById(rootView, id);
      if (mallScoreIv == null) {
        break missingId;
      }

      id = R.id.mall_type;
      TextView mallType = ViewBindings.findChildViewById(rootView, id);
      if (mallType == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the last check; a different root type throws
      // ClassCastException even though every child was found.
      return new IntegralMallItemBinding((LinearLayout) rootView, introducingCvBg, introducingIvBg,
          introducingLlBg, mallCardLayout, mallExchange, mallFaceDesc, mallFullTitle, mallIvIcon,
          mallIvIcon1, mallMinimum, mallScore, mallScoreIv, mallType);
    }
    // Reached only through a break, so id is set and getResourceName yields the name of the
    // missing view, such as the entry mall_exchange when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
