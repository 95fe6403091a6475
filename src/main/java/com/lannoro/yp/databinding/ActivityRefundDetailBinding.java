/*
 * Wraps the inflated refund-detail layout and exposes its toolbar, four text views and a list as
 * typed fields. Callers get an instance through inflate, which inflates the layout and delegates
 * to bind, or by calling bind on a root they already inflated. bind looks up each id in a fixed
 * order and either builds the object or throws, naming the first id it could not find. The
 * constructor is private, so every instance passes through that check.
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

public final class ActivityRefundDetailBinding implements ViewBinding {
  /**
   * The root handed to bind, kept as a LinearLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view found under common_toolbar; the raw toolbar view itself
   * is not kept.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView refundCreateTimeTv;

  @NonNull
  public final TextView refundMoneyTv;

  @NonNull
  public final TextView refundOrderNumberTv;

  /**
   * The only non-text child; bind does not set an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView refundRvContent;

  @NonNull
  public final TextView refundServiceNameTv;

  private ActivityRefundDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView refundCreateTimeTv,
      @NonNull TextView refundMoneyTv, @NonNull TextView refundOrderNumberTv,
      @NonNull RecyclerView refundRvContent, @NonNull TextView refundServiceNameTv) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.refundCreateTimeTv = refundCreateTimeTv;
    this.refundMoneyTv = refundMoneyTv;
    this.refundOrderNumberTv = refundOrderNumberTv;
    this.refundRvContent = refundRvContent;
    this.refundServiceNameTv = refundServiceNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no container-derived layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards with addView, so bind receives
   * the layout's own root rather than parent; parent must be non-null when attachToParent is true,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast on success, and every listed id must
   * resolve; otherwise no binding is returned.
   */
  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Any exception from CommonToolbarBinding.bind surfaces here, before the text views are
      // checked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.refund_createTime_tv;
      TextView refundCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (refundCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.refund_money_tv;
      TextView refundMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyTv == null) {
        break missingId;
      }

      id = R.id.refund_orderNumber_tv;
      TextView refundOrderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (refundOrderNumberTv == null) {
        break missingId;
      }

      id = R.id.refund_rv_content;
      RecyclerView refundRvContent = ViewBindings.findChildViewById(rootView, id);
      if (refundRvContent == null) {
        break missingId;
      }

      id = R.id.refund_ServiceName_tv;
      TextView refundServiceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (refundServiceNameTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityRefundDetailBinding((LinearLayout) rootView, binding_commonToolbar,
          refundCreateTimeTv, refundMoneyTv, refundOrderNumberTv, refundRvContent,
          refundServiceNameTv);
    }
    // Turns the int id into its full resource name, for example one ending in id/refund_money_tv
    // when that view is absent, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
