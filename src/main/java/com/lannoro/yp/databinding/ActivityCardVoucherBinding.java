/*
 * Holds typed references to the views of the activity_card_voucher layout: a keyword field, two
 * relative layouts, a RecyclerView inside a SwipeRefreshLayout, and the shared toolbar. Both
 * inflate methods create the tree and pass its root to bind. bind fetches each child by id in
 * alphabetical id order and throws a NullPointerException naming the first missing one. Only a
 * complete set reaches the private constructor.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityCardVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ClearEditText from the app's ui package, bound from card_etx_Keyword, an id with mixed case.
   */
  @NonNull
  public final ClearEditText cardEtxKeyword;

  /**
   * Bound from card_rl_. The trailing underscore is dropped in the field name, just as card_sr_
   * becomes cardSr.
   */
  @NonNull
  public final RelativeLayout cardRl;

  @NonNull
  public final RelativeLayout cardRlProgress;

  @NonNull
  public final RecyclerView cardRvContent;

  /**
   * The SwipeRefreshLayout found under card_sr_. The binding only holds it and sets no listener on
   * it.
   */
  @NonNull
  public final SwipeRefreshLayout cardSr;

  /**
   * Holds a nested binding built from the common_toolbar view.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  private ActivityCardVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cardEtxKeyword, @NonNull RelativeLayout cardRl,
      @NonNull RelativeLayout cardRlProgress, @NonNull RecyclerView cardRvContent,
      @NonNull SwipeRefreshLayout cardSr, @NonNull CommonToolbarBinding commonToolbar) {
    // Reached only from bind after every lookup succeeded, so none of these fields is null.
    this.rootView = rootView;
    this.cardEtxKeyword = cardEtxKeyword;
    this.cardRl = cardRl;
    this.cardRlProgress = cardRlProgress;
    this.cardRvContent = cardRvContent;
    this.cardSr = cardSr;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only lends layout params. Attachment happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardVoucherBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    // The success path returns inside this block; a break from any null check falls through to the
    // throw.
    missingId: {
      id = R.id.card_etx_Keyword;
      ClearEditText cardEtxKeyword = ViewBindings.findChildViewById(rootView, id);
      if (cardEtxKeyword == null) {
        break missingId;
      }

      id = R.id.card_rl_;
      RelativeLayout cardRl = ViewBindings.findChildViewById(rootView, id);
      if (cardRl == null) {
        break missingId;
      }

      id = R.id.card_rl_progress;
      RelativeLayout cardRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardRlProgress == null) {
        break missingId;
      }

      id = R.id.card_rv_content;
      RecyclerView cardRvContent = ViewBindings.findChildViewById(rootView, id);
      if (cardRvContent == null) {
        break missingId;
      }

      id = R.id.card_sr_;
      SwipeRefreshLayout cardSr = ViewBindings.findChildViewById(rootView, id);
      if (cardSr == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar view becomes its own binding before the constructor call.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException instead of the missing-id error.
      return new ActivityCardVoucherBinding((LinearLayout) rootView, cardEtxKeyword, cardRl,
          cardRlProgress, cardRvContent, cardSr, binding_commonToolbar);
    }
    // Turns the numeric id of the failed lookup into its resource name. For example, a missing
    // card_rv_content produces a name of the form package:id/card_rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
