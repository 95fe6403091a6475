/*
 * Holds the views of the activity_convention_promotion_release layout as public final fields,
 * including a RowLayout, two EditText fields and a Button. inflate turns the layout into a view
 * tree and passes its root to bind. bind looks up eleven views one by one, wraps the toolbar in a
 * CommonToolbarBinding, and builds the object only when all of them exist. A missing view stops
 * binding with a NullPointerException that names that view's resource.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivityConventionPromotionReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * RowLayout comes from com.lannoro.view.custom. The lookup in bind is typed, so a view with
   * this id of another class fails the assignment with ClassCastException.
   */
  @NonNull
  public final RowLayout photoThumbnailContent;

  @NonNull
  public final ImageView photoThumbnailIv;

  @NonNull
  public final LinearLayout photoThumbnailLayout;

  @NonNull
  public final Button promotionBtnAudit;

  @NonNull
  public final EditText promotionDetail;

  @NonNull
  public final TextView promotionEdit;

  @NonNull
  public final FrameLayout promotionPhotoLayout;

  @NonNull
  public final TextView promotionTheme;

  @NonNull
  public final RelativeLayout promotionThemeLayout;

  @NonNull
  public final EditText promotionTitile;

  /**
   * Invoked only from bind, once every lookup has returned a view.
   */
  private ActivityConventionPromotionReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RowLayout photoThumbnailContent,
      @NonNull ImageView photoThumbnailIv, @NonNull LinearLayout photoThumbnailLayout,
      @NonNull Button promotionBtnAudit, @NonNull EditText promotionDetail,
      @NonNull TextView promotionEdit, @NonNull FrameLayout promotionPhotoLayout,
      @NonNull TextView promotionTheme, @NonNull RelativeLayout promotionThemeLayout,
      @NonNull EditText promotionTitile) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.photoThumbnailContent = photoThumbnailContent;
    this.photoThumbnailIv = photoThumbnailIv;
    this.photoThumbnailLayout = photoThumbnailLayout;
    this.promotionBtnAudit = promotionBtnAudit;
    this.promotionDetail = promotionDetail;
    this.promotionEdit = promotionEdit;
    this.promotionPhotoLayout = promotionPhotoLayout;
    this.promotionTheme = promotionTheme;
    this.promotionThemeLayout = promotionThemeLayout;
    this.promotionTitile = promotionTitile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConventionPromotionReleaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places getRoot() itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConventionPromotionReleaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The optional addView below does, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_convention_promotion_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConventionPromotionReleaseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    // Breaking out of this block is the only way to reach the exception that follows it.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.photo_thumbnail_content;
      RowLayout photoThumbnailContent = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbnailContent == null) {
        break missingId;
      }

      id = R.id.photo_thumbnail_iv;
      ImageView photoThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbnailIv == null) {
        break missingId;
      }

      id = R.id.photo_thumbnail_layout;
      LinearLayout photoThumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbnailLayout == null) {
        break missingId;
      }

      id = R.id.promotion_btn_audit;
      Button promotionBtnAudit = ViewBindings.findChildViewById(rootView, id);
      if (promotionBtnAudit == null) {
        break missingId;
      }

      id = R.id.promotion_detail;
      EditText promotionDetail = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetail == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case entry name promotion_Edit, while the field is named
      // promotionEdit.
      id = R.id.promotion_Edit;
      TextView promotionEdit = ViewBindings.findChildViewById(rootView, id);
      if (promotionEdit == null) {
        break missingId;
      }

      id = R.id.promotion_photo_layout;
      FrameLayout promotionPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionPhotoLayout == null) {
        break missingId;
      }

      id = R.id.promotion_theme;
      TextView promotionTheme = ViewBindings.findChildViewById(rootView, id);
      if (promotionTheme == null) {
        break missingId;
      }

      id = R.id.promotion_theme_layout;
      RelativeLayout promotionThemeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionThemeLayout == null) {
        break missingId;
      }

      id = R.id.promotion_titile;
      EditText promotionTitile = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitile == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; every other field was already
      // type-checked at its own lookup.
      return new ActivityConventionPromotionReleaseBinding((LinearLayout) rootView,
          binding_commonToolbar, photoThumbnailContent, photoThumbnailIv, photoThumbnailLayout,
          promotionBtnAudit, promotionDetail, promotionEdit, promotionPhotoLayout, promotionTheme,
          promotionThemeLayout, promotionTitile);
    }
    // id still holds the lookup that failed. For example, a layout lacking promotion_btn_audit
    // reports that name even if promotion_detail is also absent, because checking stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
