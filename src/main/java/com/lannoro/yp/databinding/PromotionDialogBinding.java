/*
 * Turns the promotion_dialog layout into a set of typed view references. A caller gets an instance
 * from inflate, which builds the view tree and may add it to a parent, or from bind, which takes a
 * tree that is already inflated. Both paths end in bind. bind resolves ten child IDs under the
 * root in a fixed order. It then either hands every view to the private constructor or throws,
 * naming the first ID it could not find. Instances hold no mutable state: every reference is final
 * and set once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * Only bind can construct this type, so every field of a returned instance refers to a view that
 * was found in the tree, and none is ever null.
 */
public final class PromotionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout promotionContentLayout;

  @NonNull
  public final RecyclerView promotionIvContent;

  @NonNull
  public final ImageView promotionIvDismiss;

  @NonNull
  public final ImageView promotionIvIcon;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final RelativeLayout promotionRlContent;

  @NonNull
  public final TextView promotionTv;

  @NonNull
  public final TextView promotionTvContent;

  @NonNull
  public final TextView promotionTvPricetype;

  @NonNull
  public final LinearLayout topicContentLayout;

  private PromotionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout promotionContentLayout, @NonNull RecyclerView promotionIvContent,
      @NonNull ImageView promotionIvDismiss, @NonNull ImageView promotionIvIcon,
      @NonNull LinearLayout promotionLayout, @NonNull RelativeLayout promotionRlContent,
      @NonNull TextView promotionTv, @NonNull TextView promotionTvContent,
      @NonNull TextView promotionTvPricetype, @NonNull LinearLayout topicContentLayout) {
    this.rootView = rootView;
    this.promotionContentLayout = promotionContentLayout;
    this.promotionIvContent = promotionIvContent;
    this.promotionIvDismiss = promotionIvDismiss;
    this.promotionIvIcon = promotionIvIcon;
    this.promotionLayout = promotionLayout;
    this.promotionRlContent = promotionRlContent;
    this.promotionTv = promotionTv;
    this.promotionTvContent = promotionTvContent;
    this.promotionTvPricetype = promotionTvPricetype;
    this.topicContentLayout = topicContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's own layout attributes have no container to resolve
    // against and nothing is attached. The caller must place getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters for the
    // root. Attaching happens separately below, which keeps the root in hand for bind. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.promotion_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static PromotionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump out with id still holding the ID that was not
    // found. Only the code after the block sees that value.
    missingId: {
      // Lookups run in this order, so when several children are absent the error names the
      // earliest one. For example, if both promotion_iv_icon and topic_content_layout are missing,
      // only promotion_iv_icon is reported.
      id = R.id.promotion_content_layout;
      LinearLayout promotionContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionContentLayout == null) {
        break missingId;
      }

      id = R.id.promotion_iv_content;
      RecyclerView promotionIvContent = ViewBindings.findChildViewById(rootView, id);
      if (promotionIvContent == null) {
        break missingId;
      }

      id = R.id.promotion_iv_dismiss;
      ImageView promotionIvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (promotionIvDismiss == null) {
        break missingId;
      }

      id = R.id.promotion_iv_icon;
      ImageView promotionIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionIvIcon == null) {
        break missingId;
      }

      id = R.id.promotion_layout;
      LinearLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.promotion_rl_content;
      RelativeLayout promotionRlContent = ViewBindings.findChildViewById(rootView, id);
      if (promotionRlContent == null) {
        break missingId;
      }

      id = R.id.promotion_tv_;
      TextView promotionTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionTv == null) {
        break missingId;
      }

      id = R.id.promotion_tv_content;
      TextView promotionTvContent = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvContent == null) {
        break missingId;
      }

      id = R.id.promotion_tv_Pricetype;
      TextView promotionTvPricetype = ViewBindings.findChildViewById(rootView, id);
      if (promotionTvPricetype == null) {
        break missingId;
      }

      id = R.id.topic_content_layout;
      LinearLayout topicContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicContentLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root throws
      // ClassCastException instead of the missing-view error.
      return new PromotionDialogBinding((LinearLayout) rootView, promotionContentLayout,
          promotionIvContent, promotionIvDismiss, promotionIvIcon, promotionLayout,
          promotionRlContent, promotionTv, promotionTvContent, promotionTvPricetype,
          topicContentLayout);
    }
    // getResourceName turns the int ID into its full name. A missing promotion_iv_content
    // therefore yields a message ending in "<package>:id/promotion_iv_content" rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so nothing in the signature warns callers. Any inflate on a
    // layout lacking one of these ten IDs fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
