/*
 * Holds typed references to every view in the activity_group_purchase layout, so callers reach
 * them through fields instead of repeated id lookups. An instance comes from one of the inflate
 * methods, which inflate the layout and pass its root to bind, or from calling bind directly on a
 * root inflated elsewhere. bind finds each required child by id in a fixed order and stops with a
 * NullPointerException naming the first one missing; otherwise it hands every view to the private
 * constructor. All fields are final and set once, so an instance always points at the tree it was
 * bound to.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each instance
 * belongs to exactly one inflated view tree.
 */
public final class ActivityGroupPurchaseBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to LinearLayout, so a root of any other type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a raw view: bind wraps the common_toolbar child with CommonToolbarBinding.bind, so the
   * toolbar's children are reached through this nested binding.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout purchaseRl;

  @NonNull
  public final RelativeLayout purchaseRlProgress;

  @NonNull
  public final RelativeLayout purchaseRvAuditeEditor;

  @NonNull
  public final RecyclerView purchaseRvContent;

  @NonNull
  public final RelativeLayout purchaseRvExpired;

  @NonNull
  public final RelativeLayout purchaseRvPublished;

  @NonNull
  public final SwipeRefreshLayout purchaseSr;

  @NonNull
  public final LinearLayout purchaseTopLayout;

  @NonNull
  public final TextView purchaseTvAuditeEditor;

  @NonNull
  public final TextView purchaseTvExpired;

  @NonNull
  public final TextView purchaseTvPublished;

  @NonNull
  public final View purchaseVAuditeEditor;

  @NonNull
  public final View purchaseVExpired;

  @NonNull
  public final View purchaseVPublished;

  private ActivityGroupPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout purchaseRl,
      @NonNull RelativeLayout purchaseRlProgress, @NonNull RelativeLayout purchaseRvAuditeEditor,
      @NonNull RecyclerView purchaseRvContent, @NonNull RelativeLayout purchaseRvExpired,
      @NonNull RelativeLayout purchaseRvPublished, @NonNull SwipeRefreshLayout purchaseSr,
      @NonNull LinearLayout purchaseTopLayout, @NonNull TextView purchaseTvAuditeEditor,
      @NonNull TextView purchaseTvExpired, @NonNull TextView purchaseTvPublished,
      @NonNull View purchaseVAuditeEditor, @NonNull View purchaseVExpired,
      @NonNull View purchaseVPublished) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.purchaseRl = purchaseRl;
    this.purchaseRlProgress = purchaseRlProgress;
    this.purchaseRvAuditeEditor = purchaseRvAuditeEditor;
    this.purchaseRvContent = purchaseRvContent;
    this.purchaseRvExpired = purchaseRvExpired;
    this.purchaseRvPublished = purchaseRvPublished;
    this.purchaseSr = purchaseSr;
    this.purchaseTopLayout = purchaseTopLayout;
    this.purchaseTvAuditeEditor = purchaseTvAuditeEditor;
    this.purchaseTvExpired = purchaseTvExpired;
    this.purchaseTvPublished = purchaseTvPublished;
    this.purchaseVAuditeEditor = purchaseVAuditeEditor;
    this.purchaseVExpired = purchaseVExpired;
    this.purchaseVPublished = purchaseVPublished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, not one of its children.
    return rootView;
  }

  @NonNull
  public static ActivityGroupPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached; the caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the parent only supplies layout parameters
    // and the returned view is the layout root that bind expects; the root is then added by hand
    // below.
    View root = inflater.inflate(R.layout.activity_group_purchase, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // The labeled block has a single failure exit: any null lookup breaks out to the error code
    // after the block, and only a complete set of views reaches the return inside it.
    missingId: {
      // The toolbar is looked up first, so if both it and purchase_rl_ are missing, the error
      // names common_toolbar; reordering these steps changes which id gets reported.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Bound as soon as it is found, so the nested binding's own checks run before any of the
      // remaining ids are checked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.purchase_rl_;
      RelativeLayout purchaseRl = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRl == null) {
        break missingId;
      }

      id = R.id.purchase_rl_progress;
      RelativeLayout purchaseRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRlProgress == null) {
        break missingId;
      }

      id = R.id.purchase_rv_AuditeEditor;
      RelativeLayout purchaseRvAuditeEditor = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRvAuditeEditor == null) {
        break missingId;
      }

      id = R.id.purchase_rv_content;
      RecyclerView purchaseRvContent = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRvContent == null) {
        break missingId;
      }

      id = R.id.purchase_rv_expired;
      RelativeLayout purchaseRvExpired = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRvExpired == null) {
        break missingId;
      }

      id = R.id.purchase_rv_published;
      RelativeLayout purchaseRvPublished = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRvPublished == null) {
        break missingId;
      }

      id = R.id.purchase_sr_;
      SwipeRefreshLayout purchaseSr = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSr == null) {
        break missingId;
      }

      id = R.id.purchase_top_layout;
      LinearLayout purchaseTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTopLayout == null) {
        break missingId;
      }

      id = R.id.purchase_tv_AuditeEditor;
      TextView purchaseTvAuditeEditor = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTvAuditeEditor == null) {
        break missingId;
      }

      id = R.id.purchase_tv_expired;
      TextView purchaseTvExpired = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTvExpired == null) {
        break missingId;
      }

      id = R.id.purchase_tv_published;
      TextView purchaseTvPublished = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTvPublished == null) {
        break missingId;
      }

      id = R.id.purchase_v_AuditeEditor;
      View purchaseVAuditeEditor = ViewBindings.findChildViewById(rootView, id);
      if (purchaseVAuditeEditor == null) {
        break missingId;
      }

      id = R.id.purchase_v_expired;
      View purchaseVExpired = ViewBindings.findChildViewById(rootView, id);
      if (purchaseVExpired == null) {
        break missingId;
      }

      id = R.id.purchase_v_published;
      View purchaseVPublished = ViewBindings.findChildViewById(rootView, id);
      if (purchaseVPublished == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fifteen children were found; a root of
      // another type then fails with a ClassCastException rather than the missing-view error.
      return new ActivityGroupPurchaseBinding((LinearLayout) rootView, binding_commonToolbar,
          purchaseRl, purchaseRlProgress, purchaseRvAuditeEditor, purchaseRvContent,
          purchaseRvExpired, purchaseRvPublished, purchaseSr, purchaseTopLayout,
          purchaseTvAuditeEditor, purchaseTvExpired, purchaseTvPublished, purchaseVAuditeEditor,
          purchaseVExpired, purchaseVPublished);
    }
    // getResourceName turns the numeric id back into a full name of the form
    // package:id/purchase_sr_, so the message shows which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind and inflate need no try block; a missing
    // view shows up as a failure at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
