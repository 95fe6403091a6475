/*
 * Binds the introducing_info layout, whose root is a LinearLayout, to seventeen typed child
 * references: four layouts, a RowLayout, a CouponsView, four ImageViews and seven TextViews. Both
 * inflate methods produce the view tree and pass it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind searches for each child in a fixed order. It either builds the binding
 * with all of them or throws on the first one absent, so a returned instance never holds a missing
 * view. Callers reach the children through the public final fields and the root only through
 * getRoot.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.CouponsView;

public final class IntroducingInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout bound from the id asdada. Like every field here it is searched for beneath the
   * root, so that id must sit on a descendant of the root.
   */
  @NonNull
  public final LinearLayout asdada;

  @NonNull
  public final RowLayout discountRow;

  @NonNull
  public final CouponsView introducingCvBg;

  @NonNull
  public final ImageView introducingIv;

  @NonNull
  public final ImageView introducingIvLogo;

  @NonNull
  public final ImageView introducingIvOverdue;

  /**
   * Field names keep the ids' own casing, so introducing_iv_USED becomes introducingIvUSED and
   * introducing_tv_Date becomes introducingTvDate; renaming an id changes the field name with it.
   */
  @NonNull
  public final ImageView introducingIvUSED;

  @NonNull
  public final LinearLayout introducingLlBg;

  /**
   * Typed as RelativeLayout, not LinearLayout. bind assigns the lookup for introducing_ll_get to
   * that type, so the layout must place a RelativeLayout at that id or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout introducingLlGet;

  @NonNull
  public final LinearLayout introducingLlNo;

  @NonNull
  public final TextView introducingTvCode;

  @NonNull
  public final TextView introducingTvDate;

  @NonNull
  public final TextView introducingTvFaceDesc;

  @NonNull
  public final TextView introducingTvFullTitle;

  @NonNull
  public final TextView introducingTvGet;

  @NonNull
  public final TextView introducingTvMinimum;

  @NonNull
  public final TextView introducingTvType;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private IntroducingInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout asdada,
      @NonNull RowLayout discountRow, @NonNull CouponsView introducingCvBg,
      @NonNull ImageView introducingIv, @NonNull ImageView introducingIvLogo,
      @NonNull ImageView introducingIvOverdue, @NonNull ImageView introducingIvUSED,
      @NonNull LinearLayout introducingLlBg, @NonNull RelativeLayout introducingLlGet,
      @NonNull LinearLayout introducingLlNo, @NonNull TextView introducingTvCode,
      @NonNull TextView introducingTvDate, @NonNull TextView introducingTvFaceDesc,
      @NonNull TextView introducingTvFullTitle, @NonNull TextView introducingTvGet,
      @NonNull TextView introducingTvMinimum, @NonNull TextView introducingTvType) {
    this.rootView = rootView;
    this.asdada = asdada;
    this.discountRow = discountRow;
    this.introducingCvBg = introducingCvBg;
    this.introducingIv = introducingIv;
    this.introducingIvLogo = introducingIvLogo;
    this.introducingIvOverdue = introducingIvOverdue;
    this.introducingIvUSED = introducingIvUSED;
    this.introducingLlBg = introducingLlBg;
    this.introducingLlGet = introducingLlGet;
    this.introducingLlNo = introducingLlNo;
    this.introducingTvCode = introducingTvCode;
    this.introducingTvDate = introducingTvDate;
    this.introducingTvFaceDesc = introducingTvFaceDesc;
    this.introducingTvFullTitle = introducingTvFullTitle;
    this.introducingTvGet = introducingTvGet;
    this.introducingTvMinimum = introducingTvMinimum;
    this.introducingTvType = introducingTvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroducingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroducingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it.
    // Attaching is done by hand below, so the returned binding is built from the same root whether
    // or not it was attached.
    View root = inflater.inflate(R.layout.introducing_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroducingInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below,
    // while id still names the view that was not found.
    missingId: {
      id = R.id.asdada;
      LinearLayout asdada = ViewBindings.findChildViewById(rootView, id);
      if (asdada == null) {
        break missingId;
      }

      id = R.id.discount_row;
      RowLayout discountRow = ViewBindings.findChildViewById(rootView, id);
      if (discountRow == null) {
        break missingId;
      }

      id = R.id.introducing_cv_bg;
      CouponsView introducingCvBg = ViewBindings.findChildViewById(rootView, id);
      if (introducingCvBg == null) {
        break missingId;
      }

      // The id introducing_iv_ ends in an underscore, and its field drops it to become
      // introducingIv.
      id = R.id.introducing_iv_;
      ImageView introducingIv = ViewBindings.findChildViewById(rootView, id);
      if (introducingIv == null) {
        break missingId;
      }

      id = R.id.introducing_iv_logo;
      ImageView introducingIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (introducingIvLogo == null) {
        break missingId;
      }

      id = R.id.introducing_iv_overdue;
      ImageView introducingIvOverdue = ViewBindings.findChildViewById(rootView, id);
      if (introducingIvOverdue == null) {
        break missingId;
      }

      id = R.id.introducing_iv_USED;
      ImageView introducingIvUSED = ViewBindings.findChildViewById(rootView, id);
      if (introducingIvUSED == null) {
        break missingId;
      }

      id = R.id.introducing_ll_bg;
      LinearLayout introducingLlBg = ViewBindings.findChildViewById(rootView, id);
      if (introducingLlBg == null) {
        break missingId;
      }

      id = R.id.introducing_ll_get;
      RelativeLayout introducingLlGet = ViewBindings.findChildViewById(rootView, id);
      if (introducingLlGet == null) {
        break missingId;
      }

      id = R.id.introducing_ll_no;
      LinearLayout introducingLlNo = ViewBindings.findChildViewById(rootView, id);
      if (introducingLlNo == null) {
        break missingId;
      }

      id = R.id.introducing_tv_code;
      TextView introducingTvCode = ViewBindings.findChildViewById(rootView, id);
      if (introducingTvCode == null) {
        break missingId;
      }

      id = R.id.introducing_tv_Date;
      TextView introducingTvDate = ViewBindings.findChildViewById(rootView, id);
      if (introducingTvDate == null) {
        break missingId;
      }

      id = R.id.introducing_tv_faceDesc;
      TextView introducingTvFaceDesc = ViewBindings.findChildViewById(rootView, id);
      if (introducingTvFaceDesc == null) {
        break missingId;
      }

      id = R.id.introducing_tv_fullTitle;
      TextView introducingTvFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (introducingTvFullTitle == null) {
        break missingId;
      }

      id = R.id.introducing_tv_get;
      TextView introducingTvGet = ViewBindings.findChildViewById(rootView, id);
      if (introducingTvGet == null) {
        break missingId;
      }

      id = R.id.introducing_tv_minimum;
      TextView introducingTvMinimum = ViewBindings.findChildViewById(rootView, id);
      if (introducingTvMinimum == null) {
        break missingId;
      }

      id = R.id.introducing_tv_type;
      TextView introducingTvType = ViewBindings.findChildViewById(rootView, id);
      if (introducingTvType == null) {
        break missingId;
      }

      // All seventeen lookups have succeeded at this point. The cast still needs the layout's root
      // to be a LinearLayout.
      return new IntroducingInfoBinding((LinearLayout) rootView, asdada, discountRow,
          introducingCvBg, introducingIv, introducingIvLogo, introducingIvOverdue,
          introducingIvUSED, introducingLlBg, introducingLlGet, introducingLlNo, introducingTvCode,
          introducingTvDate, introducingTvFaceDesc, introducingTvFullTitle, introducingTvGet,
          introducingTvMinimum, introducingTvType);
    }
    // getResourceName turns the int id into its resource name for the message. For example, if
    // introducing_tv_get and introducing_tv_type were both missing, only introducing_tv_get would
    // be reported, since the lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
