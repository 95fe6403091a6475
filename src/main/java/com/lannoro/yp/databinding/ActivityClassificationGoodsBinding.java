/*
 * Gives typed access to the views of the activity_classification_goods layout, including two
 * included sub-layouts that get bindings of their own. Either inflate overload builds the view
 * tree and hands its root to bind, which looks up thirteen ids in a fixed order and stops at the
 * first one absent. Only when all are present does it call the private constructor, so every
 * public field is non-null for the life of the instance. A missing id becomes a
 * NullPointerException carrying that id's resource name.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityClassificationGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calssificationContentLayout;

  @NonNull
  public final ImageView classGoodsBack;

  @NonNull
  public final RecyclerView classGoodsContent;

  @NonNull
  public final RecyclerView classGoodsTypes;

  @NonNull
  public final LinearLayout classifcationSearchLayout;

  @NonNull
  public final LinearLayout classifcationTitleLayout;

  @NonNull
  public final EditText classificationEdittext;

  /**
   * A nested binding, not a view: it wraps the root of an included layout found by id, and that
   * layout's children are read through it.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Built from the view under R.id.shopping_suggest_layout right after the toolbar binding; both
   * nested bindings are kept only if every later lookup also succeeds.
   */
  @NonNull
  public final ShoppingSuggestLayoutBinding shoppingSuggestLayout;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final RelativeLayout storeRlProgress;

  @NonNull
  public final TextView storeTvLayout;

  /**
   * A plain LinearLayout bound to R.id.toolbar, separate from the nested commonToolbar binding;
   * the two ids are looked up independently.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * bind is the only caller and passes arguments in the same order as the fields, so adding a view
   * means editing the field list, this signature and the call in bind together.
   */
  private ActivityClassificationGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calssificationContentLayout, @NonNull ImageView classGoodsBack,
      @NonNull RecyclerView classGoodsContent, @NonNull RecyclerView classGoodsTypes,
      @NonNull LinearLayout classifcationSearchLayout,
      @NonNull LinearLayout classifcationTitleLayout, @NonNull EditText classificationEdittext,
      @NonNull CommonToolbarBinding commonToolbar,
      @NonNull ShoppingSuggestLayoutBinding shoppingSuggestLayout, @NonNull LinearLayout storeLayout,
      @NonNull RelativeLayout storeRlProgress, @NonNull TextView storeTvLayout,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.calssificationContentLayout = calssificationContentLayout;
    this.classGoodsBack = classGoodsBack;
    this.classGoodsContent = classGoodsContent;
    this.classGoodsTypes = classGoodsTypes;
    this.classifcationSearchLayout = classifcationSearchLayout;
    this.classifcationTitleLayout = classifcationTitleLayout;
    this.classificationEdittext = classificationEdittext;
    this.commonToolbar = commonToolbar;
    this.shoppingSuggestLayout = shoppingSuggestLayout;
    this.storeLayout = storeLayout;
    this.storeRlProgress = storeRlProgress;
    this.storeTvLayout = storeTvLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassificationGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassificationGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_classification_goods, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassificationGoodsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before every search, so a break always leaves it holding the id that was
      // just missed.
      id = R.id.calssification_content_layout;
      LinearLayout calssificationContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (calssificationContentLayout == null) {
        break missingId;
      }

      id = R.id.class_goods_back;
      ImageView classGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (classGoodsBack == null) {
        break missingId;
      }

      id = R.id.class_goods_content;
      RecyclerView classGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (classGoodsContent == null) {
        break missingId;
      }

      id = R.id.class_goods_types;
      RecyclerView classGoodsTypes = ViewBindings.findChildViewById(rootView, id);
      if (classGoodsTypes == null) {
        break missingId;
      }

      id = R.id.classifcation_search_layout;
      LinearLayout classifcationSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (classifcationSearchLayout == null) {
        break missingId;
      }

      id = R.id.classifcation_title_layout;
      LinearLayout classifcationTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (classifcationTitleLayout == null) {
        break missingId;
      }

      id = R.id.classification_edittext;
      EditText classificationEdittext = ViewBindings.findChildViewById(rootView, id);
      if (classificationEdittext == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The nested binding is created before the next lookup runs; if a later view is missing, it
      // is dropped along with the other partial results.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.shopping_suggest_layout;
      View shoppingSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingSuggestLayout == null) {
        break missingId;
      }
      ShoppingSuggestLayoutBinding binding_shoppingSuggestLayout = ShoppingSuggestLayoutBinding.bind(shoppingSuggestLayout);

      id = R.id.store_layout;
      LinearLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.store_rl_progress;
      RelativeLayout storeRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (storeRlProgress == null) {
        break missingId;
      }

      id = R.id.store_tv_layout;
      TextView storeTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeTvLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All thirteen views were found; the cast needs a LinearLayout root, otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new ActivityClassificationGoodsBinding((LinearLayout) rootView,
          calssificationContentLayout, classGoodsBack, classGoodsContent, classGoodsTypes,
          classifcationSearchLayout, classifcationTitleLayout, classificationEdittext,
          binding_commonToolbar, binding_shoppingSuggestLayout, storeLayout, storeRlProgress,
          storeTvLayout, toolbar);
    }
    // Example: a layout lacking store_tv_layout leaves id at R.id.store_tv_layout, and the thrown
    // message ends with its resource name in package:id/store_tv_layout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
