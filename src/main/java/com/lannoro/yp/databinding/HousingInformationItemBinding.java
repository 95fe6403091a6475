/*
 * Binds the housing_information_item layout, whose root is a SwipeMenuLayout, into typed fields: a
 * RelativeLayout named deleteBtn, two Buttons, two LinearLayouts, four TextViews, an ImageView and
 * a RowLayout. inflate inflates the layout and hands its root to bind. bind looks up the eleven
 * child views in a fixed order; it stops at the first missing one with a NullPointerException that
 * names its resource, and otherwise builds the object. The root is bound twice: as the private
 * rootView behind getRoot() and as the public field housingtSm.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.lannoro.yp.ui.SwipeMenuLayout;

public final class HousingInformationItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Typed as RelativeLayout despite its name, because the binding takes its type from the element
   * with id delete_btn.
   */
  @NonNull
  public final RelativeLayout deleteBtn;

  @NonNull
  public final Button housingBtnReview;

  @NonNull
  public final Button housingBtnStatus;

  @NonNull
  public final LinearLayout housingContentLayout;

  /**
   * Bound and cast as a TextView; the Iv in its name does not reflect its type.
   */
  @NonNull
  public final TextView housingIvFullTitle;

  @NonNull
  public final ImageView housingIvLogo;

  @NonNull
  public final LinearLayout housingOperationLayout;

  @NonNull
  public final TextView housingTvInfo;

  @NonNull
  public final RowLayout housingTvLabel;

  @NonNull
  public final TextView housingTvPlace;

  @NonNull
  public final TextView housingTvPrice;

  /**
   * The same object as rootView; see the cast in bind.
   */
  @NonNull
  public final SwipeMenuLayout housingtSm;

  /**
   * Private; instances come only from bind, after all eleven child lookups have succeeded.
   */
  private HousingInformationItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout deleteBtn, @NonNull Button housingBtnReview,
      @NonNull Button housingBtnStatus, @NonNull LinearLayout housingContentLayout,
      @NonNull TextView housingIvFullTitle, @NonNull ImageView housingIvLogo,
      @NonNull LinearLayout housingOperationLayout, @NonNull TextView housingTvInfo,
      @NonNull RowLayout housingTvLabel, @NonNull TextView housingTvPlace,
      @NonNull TextView housingTvPrice, @NonNull SwipeMenuLayout housingtSm) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.housingBtnReview = housingBtnReview;
    this.housingBtnStatus = housingBtnStatus;
    this.housingContentLayout = housingContentLayout;
    this.housingIvFullTitle = housingIvFullTitle;
    this.housingIvLogo = housingIvLogo;
    this.housingOperationLayout = housingOperationLayout;
    this.housingTvInfo = housingTvInfo;
    this.housingTvLabel = housingTvLabel;
    this.housingTvPlace = housingTvPlace;
    this.housingTvPrice = housingTvPrice;
    this.housingtSm = housingtSm;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousingInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousingInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below, so the view passed to bind is
    // always the layout root and not the parent.
    View root = inflater.inflate(R.layout.housing_information_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SwipeMenuLayout, because it is cast twice at the end; any other root type
   * throws ClassCastException.
   */
  @NonNull
  public static HousingInformationItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete_btn;
      RelativeLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.housing_btn_review;
      Button housingBtnReview = ViewBindings.findChildViewById(rootView, id);
      if (housingBtnReview == null) {
        break missingId;
      }

      id = R.id.housing_btn_status;
      Button housingBtnStatus = ViewBindings.findChildViewById(rootView, id);
      if (housingBtnStatus == null) {
        break missingId;
      }

      id = R.id.housing_content_layout;
      LinearLayout housingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingContentLayout == null) {
        break missingId;
      }

      id = R.id.housing_iv_fullTitle;
      TextView housingIvFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (housingIvFullTitle == null) {
        break missingId;
      }

      id = R.id.housing_iv_logo;
      ImageView housingIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (housingIvLogo == null) {
        break missingId;
      }

      id = R.id.housing_operation_layout;
      LinearLayout housingOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingOperationLayout == null) {
        break missingId;
      }

      id = R.id.housing_tv_info;
      TextView housingTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (housingTvInfo == null) {
        break missingId;
      }

      // Found by id like the other children but typed as RowLayout, so the element with id
      // housing_tv_label must be that class or a subclass of it.
      id = R.id.housing_tv_label;
      RowLayout housingTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (housingTvLabel == null) {
        break missingId;
      }

      id = R.id.housing_tv_place;
      TextView housingTvPlace = ViewBindings.findChildViewById(rootView, id);
      if (housingTvPlace == null) {
        break missingId;
      }

      id = R.id.housing_tv_price;
      TextView housingTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (housingTvPrice == null) {
        break missingId;
      }

      // The root is not looked up by id, because findChildViewById searches only below rootView;
      // it is cast directly instead, so housingtSm and getRoot() return the same object.
      SwipeMenuLayout housingtSm = (SwipeMenuLayout) rootView;

      return new HousingInformationItemBinding((SwipeMenuLayout) rootView, deleteBtn,
          housingBtnReview, housingBtnStatus, housingContentLayout, housingIvFullTitle,
          housingIvLogo, housingOperationLayout, housingTvInfo, housingTvLabel, housingTvPlace,
          housingTvPrice, housingtSm);
    }
    // Reached only after a break, with id holding the first missing view; for example, a layout
    // that lacks housing_tv_place but has the earlier ids reports housing_tv_place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
