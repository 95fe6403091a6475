/*
 * Binds the views of the activity_chair layout to typed fields, including a nested binding for the
 * common toolbar. inflate creates the tree detached, attaches it to the parent only on request,
 * and passes the root to bind. bind looks up each of the fourteen required children in a fixed
 * order, stops at the first absent one and throws with that view's resource name; otherwise it
 * builds a binding holding the root and every child. The toolbar's own views are reached through
 * the commonToolbar binding rather than through fields here.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityChairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chairAreAmanagement;

  @NonNull
  public final TextView chairCodeBtn;

  @NonNull
  public final LinearLayout chairCodeLayout;

  @NonNull
  public final LinearLayout chairLayout;

  @NonNull
  public final LinearLayout chairLoadingLayout;

  @NonNull
  public final RelativeLayout chairRlGoods;

  @NonNull
  public final RelativeLayout chairRlType;

  @NonNull
  public final RecyclerView chairRvContent;

  /**
   * chairRvGoods and chairRvType are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View chairRvGoods;

  @NonNull
  public final View chairRvType;

  @NonNull
  public final TextView chairTv;

  @NonNull
  public final TextView chairTvGoods;

  @NonNull
  public final TextView chairTvType;

  /**
   * This field holds a nested binding rather than a view; its root is the view found under the ID
   * common_toolbar.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  private ActivityChairBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chairAreAmanagement, @NonNull TextView chairCodeBtn,
      @NonNull LinearLayout chairCodeLayout, @NonNull LinearLayout chairLayout,
      @NonNull LinearLayout chairLoadingLayout, @NonNull RelativeLayout chairRlGoods,
      @NonNull RelativeLayout chairRlType, @NonNull RecyclerView chairRvContent,
      @NonNull View chairRvGoods, @NonNull View chairRvType, @NonNull TextView chairTv,
      @NonNull TextView chairTvGoods, @NonNull TextView chairTvType,
      @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.chairAreAmanagement = chairAreAmanagement;
    this.chairCodeBtn = chairCodeBtn;
    this.chairCodeLayout = chairCodeLayout;
    this.chairLayout = chairLayout;
    this.chairLoadingLayout = chairLoadingLayout;
    this.chairRlGoods = chairRlGoods;
    this.chairRlType = chairRlType;
    this.chairRvContent = chairRvContent;
    this.chairRvGoods = chairRvGoods;
    this.chairRvType = chairRvType;
    this.chairTv = chairTv;
    this.chairTvGoods = chairTvGoods;
    this.chairTvType = chairTvType;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChairBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent, so the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attachment to the explicit addView below and uses parent only for
    // layout params; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_chair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChairBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so when any check breaks out of this block, id still names the
    // view that failed; later views are not searched at all.
    missingId: {
      id = R.id.chair_areAmanagement;
      RelativeLayout chairAreAmanagement = ViewBindings.findChildViewById(rootView, id);
      if (chairAreAmanagement == null) {
        break missingId;
      }

      id = R.id.chair_code_btn;
      TextView chairCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (chairCodeBtn == null) {
        break missingId;
      }

      id = R.id.chair_code_layout;
      LinearLayout chairCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chairCodeLayout == null) {
        break missingId;
      }

      id = R.id.chair_layout;
      LinearLayout chairLayout = ViewBindings.findChildViewById(rootView, id);
      if (chairLayout == null) {
        break missingId;
      }

      id = R.id.chair_loading_layout;
      LinearLayout chairLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (chairLoadingLayout == null) {
        break missingId;
      }

      id = R.id.chair_rl_goods;
      RelativeLayout chairRlGoods = ViewBindings.findChildViewById(rootView, id);
      if (chairRlGoods == null) {
        break missingId;
      }

      id = R.id.chair_rl_type;
      RelativeLayout chairRlType = ViewBindings.findChildViewById(rootView, id);
      if (chairRlType == null) {
        break missingId;
      }

      id = R.id.chair_rv_content;
      RecyclerView chairRvContent = ViewBindings.findChildViewById(rootView, id);
      if (chairRvContent == null) {
        break missingId;
      }

      id = R.id.chair_rv_goods;
      // Looked up as plain View, so whatever widget the layout declares under this ID is accepted.
      View chairRvGoods = ViewBindings.findChildViewById(rootView, id);
      if (chairRvGoods == null) {
        break missingId;
      }

      id = R.id.chair_rv_type;
      View chairRvType = ViewBindings.findChildViewById(rootView, id);
      if (chairRvType == null) {
        break missingId;
      }

      id = R.id.chair_tv;
      TextView chairTv = ViewBindings.findChildViewById(rootView, id);
      if (chairTv == null) {
        break missingId;
      }

      id = R.id.chair_tv_goods;
      TextView chairTvGoods = ViewBindings.findChildViewById(rootView, id);
      if (chairTvGoods == null) {
        break missingId;
      }

      id = R.id.chair_tv_type;
      TextView chairTvType = ViewBindings.findChildViewById(rootView, id);
      if (chairTvType == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // The included layout's root is found under the include's ID, so this lookup fails if that
      // ID is missing from the layout.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar view reaches CommonToolbarBinding.bind only after every direct child has been
      // found, so a missing direct child is always reported before anything inside the toolbar is
      // checked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here rather than a missing-view error.
      return new ActivityChairBinding((LinearLayout) rootView, chairAreAmanagement, chairCodeBtn,
          chairCodeLayout, chairLayout, chairLoadingLayout, chairRlGoods, chairRlType,
          chairRvContent, chairRvGoods, chairRvType, chairTv, chairTvGoods, chairTvType,
          binding_commonToolbar);
    }
    // Reached only through a break, so id is the first missing view's ID; for example, if chair_tv
    // is absent, the message names chair_tv even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
