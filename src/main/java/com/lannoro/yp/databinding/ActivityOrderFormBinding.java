/*
 * Holds typed references to the views of the activity_order_form layout: the included toolbar,
 * several RelativeLayout groups each paired with a TextView and a plain View, a RecyclerView, a
 * SwipeRefreshLayout and a progress container. inflate builds the layout and passes its root to
 * bind. bind resolves each ID in a fixed order and wraps the toolbar in CommonToolbarBinding. It
 * builds the object only if every view exists; otherwise it throws a NullPointerException naming
 * the first missing ID.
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
 * Same construction contract as ActivityOrderFormAddBinding: a private constructor reachable only
 * through bind, and a root exposed through getRoot.
 */
public final class ActivityOrderFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar, built from the common_toolbar view; callers reach
   * toolbar children through it.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView goodsOkTv;

  @NonNull
  public final RelativeLayout orderBackLayout;

  @NonNull
  public final TextView orderBackTv;

  @NonNull
  public final View orderBackV;

  @NonNull
  public final RelativeLayout orderDistributionLayout;

  @NonNull
  public final TextView orderDistributionTv;

  @NonNull
  public final View orderDistributionV;

  @NonNull
  public final RelativeLayout orderDistributionlongLayout;

  @NonNull
  public final TextView orderDistributionlongTv;

  @NonNull
  public final View orderDistributionlongV;

  @NonNull
  public final RelativeLayout orderDraftLayout;

  @NonNull
  public final TextView orderDraftTv;

  @NonNull
  public final View orderDraftV;

  @NonNull
  public final RelativeLayout orderEditorLayout;

  @NonNull
  public final TextView orderEditorTv;

  @NonNull
  public final View orderEditorV;

  @NonNull
  public final RelativeLayout orderRl;

  /**
   * orderRlProgress is a separate progress container whose visibility is left to the code using
   * this binding; nothing in this class changes it.
   */
  @NonNull
  public final RelativeLayout orderRlProgress;

  @NonNull
  public final RecyclerView orderRvContent;

  @NonNull
  public final SwipeRefreshLayout orderSr;

  /**
   * Stores the arguments unchanged; bind guarantees that all of them are non-null before calling
   * it.
   */
  private ActivityOrderFormBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView goodsOkTv,
      @NonNull RelativeLayout orderBackLayout, @NonNull TextView orderBackTv,
      @NonNull View orderBackV, @NonNull RelativeLayout orderDistributionLayout,
      @NonNull TextView orderDistributionTv, @NonNull View orderDistributionV,
      @NonNull RelativeLayout orderDistributionlongLayout,
      @NonNull TextView orderDistributionlongTv, @NonNull View orderDistributionlongV,
      @NonNull RelativeLayout orderDraftLayout, @NonNull TextView orderDraftTv,
      @NonNull View orderDraftV, @NonNull RelativeLayout orderEditorLayout,
      @NonNull TextView orderEditorTv, @NonNull View orderEditorV,
      @NonNull RelativeLayout orderRl, @NonNull RelativeLayout orderRlProgress,
      @NonNull RecyclerView orderRvContent, @NonNull SwipeRefreshLayout orderSr) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.goodsOkTv = goodsOkTv;
    this.orderBackLayout = orderBackLayout;
    this.orderBackTv = orderBackTv;
    this.orderBackV = orderBackV;
    this.orderDistributionLayout = orderDistributionLayout;
    this.orderDistributionTv = orderDistributionTv;
    this.orderDistributionV = orderDistributionV;
    this.orderDistributionlongLayout = orderDistributionlongLayout;
    this.orderDistributionlongTv = orderDistributionlongTv;
    this.orderDistributionlongV = orderDistributionlongV;
    this.orderDraftLayout = orderDraftLayout;
    this.orderDraftTv = orderDraftTv;
    this.orderDraftV = orderDraftV;
    this.orderEditorLayout = orderEditorLayout;
    this.orderEditorTv = orderEditorTv;
    this.orderEditorV = orderEditorV;
    this.orderRl = orderRl;
    this.orderRlProgress = orderRlProgress;
    this.orderRvContent = orderRvContent;
    this.orderSr = orderSr;
  }

  /**
   * Always returns the root given to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityOrderFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's own root, which bind needs;
    // attaching happens manually on the next lines.
    View root = inflater.inflate(R.layout.activity_order_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows the attach, a layout missing an ID is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Usable on any root that already contains the activity_order_form views, not just one produced
   * by inflate.
   */
  @NonNull
  public static ActivityOrderFormBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies which view was
    // missing.
    int id;
    // Every failed check breaks out of this block to the error code after it; the return inside is
    // the only success exit.
    missingId: {
      id = R.id.common_toolbar;
      // The toolbar is fetched as a plain View and then handed to CommonToolbarBinding.bind, which
      // resolves the toolbar's own children.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);
      id = R.id.goods_ok_tv;
      TextView goodsOkTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsOkTv == null) {
        break missingId;
      }
      id = R.id.order_back_layout;
      RelativeLayout orderBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBackLayout == null) {
        break missingId;
      }
      id = R.id.order_back_tv;
      TextView orderBackTv = ViewBindings.findChildViewById(rootView, id);
      if (orderBackTv == null) {
        break missingId;
      }
      id = R.id.order_back_v;
      // Looked up as a plain View, so this lookup succeeds whatever view class the layout uses for
      // order_back_v, and callers get only View methods on it.
      View orderBackV = ViewBindings.findChildViewById(rootView, id);
      if (orderBackV == null) {
        break missingId;
      }
      id = R.id.order_distribution_layout;
      RelativeLayout orderDistributionLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDistributionLayout == null) {
        break missingId;
      }
      id = R.id.order_distribution_tv;
      TextView orderDistributionTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDistributionTv == null) {
        break missingId;
      }
      id = R.id.order_distribution_v;
      View orderDistributionV = ViewBindings.findChildViewById(rootView, id);
      if (orderDistributionV == null) {
        break missingId;
      }
      id = R.id.order_distributionlong_layout;
      RelativeLayout orderDistributionlongLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDistributionlongLayout == null) {
        break missingId;
      }
      id = R.id.order_distributionlong_tv;
      TextView orderDistributionlongTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDistributionlongTv == null) {
        break missingId;
      }
      id = R.id.order_distributionlong_v;
      View orderDistributionlongV = ViewBindings.findChildViewById(rootView, id);
      if (orderDistributionlongV == null) {
        break missingId;
      }
      id = R.id.order_draft_layout;
      RelativeLayout orderDraftLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDraftLayout == null) {
        break missingId;
      }
      id = R.id.order_draft_tv;
      TextView orderDraftTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDraftTv == null) {
        break missingId;
      }
      id = R.id.order_draft_v;
      View orderDraftV = ViewBindings.findChildViewById(rootView, id);
      if (orderDraftV == null) {
        break missingId;
      }
      id = R.id.order_editor_layout;
      RelativeLayout orderEditorLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderEditorLayout == null) {
        break missingId;
      }
      id = R.id.order_editor_tv;
      TextView orderEditorTv = ViewBindings.findChildViewById(rootView, id);
      if (orderEditorTv == null) {
        break missingId;
      }
      id = R.id.order_editor_v;
      View orderEditorV = ViewBindings.findChildViewById(rootView, id);
      if (orderEditorV == null) {
        break missingId;
      }
      id = R.id.order_rl_;
      RelativeLayout orderRl = ViewBindings.findChildViewById(rootView, id);
      if (orderRl == null) {
        break missingId;
      }
      id = R.id.order_rl_progress;
      RelativeLayout orderRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderRlProgress == null) {
        break missingId;
      }
      id = R.id.order_rv_content;
      RecyclerView orderRvContent = ViewBindings.findChildViewById(rootView, id);
      if (orderRvContent == null) {
        break missingId;
      }
      id = R.id.order_sr_;
      SwipeRefreshLayout orderSr = ViewBindings.findChildViewById(rootView, id);
      if (orderSr == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise bind fails
      // here with ClassCastException even though every ID was found.
      return new ActivityOrderFormBinding((LinearLayout) rootView, binding_commonToolbar,
          goodsOkTv, orderBackLayout, orderBackTv, orderBackV, orderDistributionLayout,
          orderDistributionTv, orderDistributionV, orderDistributionlongLayout,
          orderDistributionlongTv, orderDistributionlongV, orderDraftLayout, orderDraftTv,
          orderDraftV, orderEditorLayout, orderEditorTv, orderEditorV, orderRl, orderRlProgress,
          orderRvContent, orderSr);
    }
    // getResourceName converts the int ID to its package:type/name string, so for example a
    // missing order_rv_content is reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate methods pass this exception on, since neither catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
