/*
 * Caches the views of the activity_goods_module_pattern layout behind final fields: an included
 * toolbar, a RecyclerView, a LinearLayout and several TextViews. The inflate overloads create the
 * tree and delegate to bind, which resolves each child by id in a fixed order, wraps the toolbar
 * in CommonToolbarBinding and calls the private constructor. bind alone can wrap a tree that other
 * code inflated. If any required child is absent, no instance is created and the exception names
 * the first missing id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * Every field is final and set only by the private constructor, so the references never change
 * after bind returns.
 */
public final class ActivityGoodsModulePatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final LinearLayout moduleBottomLayout;

  @NonNull
  public final TextView moduleIndustry;

  @NonNull
  public final TextView modulePublish;

  @NonNull
  public final RecyclerView moduleRvTop;

  @NonNull
  public final TextView moduleSave;

  @NonNull
  public final TextView moduleShelves;

  @NonNull
  public final TextView moduleView;

  private ActivityGoodsModulePatternBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull LinearLayout moduleBottomLayout,
      @NonNull TextView moduleIndustry, @NonNull TextView modulePublish,
      @NonNull RecyclerView moduleRvTop, @NonNull TextView moduleSave,
      @NonNull TextView moduleShelves, @NonNull TextView moduleView) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.moduleBottomLayout = moduleBottomLayout;
    this.moduleIndustry = moduleIndustry;
    this.modulePublish = modulePublish;
    this.moduleRvTop = moduleRvTop;
    this.moduleSave = moduleSave;
    this.moduleShelves = moduleShelves;
    this.moduleView = moduleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsModulePatternBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsModulePatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the addView below is the only attach and is skipped
    // when attachToParent is false, so parent may be null only in that case.
    View root = inflater.inflate(R.layout.activity_goods_module_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsModulePatternBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id set for the error message.
    int id;
    missingId: {
      // The toolbar is checked first here, so when several children are missing the error names
      // common_toolbar.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is created even when a
      // later child is missing and the whole result is then discarded.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.module_bottom_layout;
      LinearLayout moduleBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (moduleBottomLayout == null) {
        break missingId;
      }

      id = R.id.module_industry;
      TextView moduleIndustry = ViewBindings.findChildViewById(rootView, id);
      if (moduleIndustry == null) {
        break missingId;
      }

      id = R.id.module_publish;
      TextView modulePublish = ViewBindings.findChildViewById(rootView, id);
      if (modulePublish == null) {
        break missingId;
      }

      id = R.id.module_rv_top;
      RecyclerView moduleRvTop = ViewBindings.findChildViewById(rootView, id);
      if (moduleRvTop == null) {
        break missingId;
      }

      id = R.id.module_save;
      TextView moduleSave = ViewBindings.findChildViewById(rootView, id);
      if (moduleSave == null) {
        break missingId;
      }

      id = R.id.module_shelves;
      TextView moduleShelves = ViewBindings.findChildViewById(rootView, id);
      if (moduleShelves == null) {
        break missingId;
      }

      id = R.id.module_view;
      TextView moduleView = ViewBindings.findChildViewById(rootView, id);
      if (moduleView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the root cast succeeds only when
      // the bound root is a LinearLayout.
      return new ActivityGoodsModulePatternBinding((LinearLayout) rootView, binding_commonToolbar,
          moduleBottomLayout, moduleIndustry, modulePublish, moduleRvTop, moduleSave, moduleShelves,
          moduleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing children surface as a NullPointerException carrying the full resource name, e.g. one
    // ending in id/module_view when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
