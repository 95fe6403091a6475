/*
 * Holds typed references to the children of the activity_goods_classification layout so callers
 * never repeat id lookups. Both inflate overloads build the view tree and pass its root to bind,
 * which finds each required child by id, wraps the included toolbar in a CommonToolbarBinding, and
 * hands everything to the private constructor. bind can also wrap a tree that other code inflated.
 * A missing child stops binding with an exception naming that child's resource.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * Instances come only from bind, and bind returns only after every lookup succeeded, so every
 * field is non-null.
 */
public final class ActivityGoodsClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView class2AddLayout;

  @NonNull
  public final RelativeLayout classAddLayout;

  @NonNull
  public final TextView classAddTv;

  @NonNull
  public final RecyclerView classContentLayout;

  @NonNull
  public final RelativeLayout classTitleLayout;

  @NonNull
  public final TextView classTitleTv;

  @NonNull
  public final Button classificationSave;

  /**
   * Held as a nested binding built from the view found under common_toolbar, not as that raw View.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  private ActivityGoodsClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView class2AddLayout, @NonNull RelativeLayout classAddLayout,
      @NonNull TextView classAddTv, @NonNull RecyclerView classContentLayout,
      @NonNull RelativeLayout classTitleLayout, @NonNull TextView classTitleTv,
      @NonNull Button classificationSave, @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.class2AddLayout = class2AddLayout;
    this.classAddLayout = classAddLayout;
    this.classAddTv = classAddTv;
    this.classContentLayout = classContentLayout;
    this.classTitleLayout = classTitleLayout;
    this.classTitleTv = classTitleTv;
    this.classificationSave = classificationSave;
    this.commonToolbar = commonToolbar;
  }

  /**
   * Returns the same LinearLayout that bind received, the top of the bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false, so parent only supplies layout params;
   * attaching is left to the addView below, which needs a non-null parent whenever attachToParent
   * is true.
   */
  @NonNull
  public static ActivityGoodsClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsClassificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set for the error message.
    int id;
    // A successful pass returns from inside this block, so reaching the code after it always means
    // some lookup returned null.
    missingId: {
      id = R.id.class2_add_layout;
      // The result type is inferred from the variable, so a view with this id but another class
      // throws ClassCastException rather than the missing-view error.
      TextView class2AddLayout = ViewBindings.findChildViewById(rootView, id);
      if (class2AddLayout == null) {
        break missingId;
      }

      id = R.id.class_add_layout;
      RelativeLayout classAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (classAddLayout == null) {
        break missingId;
      }

      id = R.id.class_add_tv;
      TextView classAddTv = ViewBindings.findChildViewById(rootView, id);
      if (classAddTv == null) {
        break missingId;
      }

      id = R.id.class_content_layout;
      RecyclerView classContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (classContentLayout == null) {
        break missingId;
      }

      id = R.id.class_title_layout;
      RelativeLayout classTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (classTitleLayout == null) {
        break missingId;
      }

      id = R.id.class_title_tv;
      TextView classTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (classTitleTv == null) {
        break missingId;
      }

      id = R.id.classification_save;
      Button classificationSave = ViewBindings.findChildViewById(rootView, id);
      if (classificationSave == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped only once its view is known to be non-null.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // The cast requires the root passed to bind to be a LinearLayout, and it only runs after all
      // children were found.
      return new ActivityGoodsClassificationBinding((LinearLayout) rootView, class2AddLayout,
          classAddLayout, classAddTv, classContentLayout, classTitleLayout, classTitleTv,
          classificationSave, binding_commonToolbar);
    }
    // getResourceName gives the package:type/entry form, so a missing class_add_tv produces a
    // message ending in id/class_add_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
