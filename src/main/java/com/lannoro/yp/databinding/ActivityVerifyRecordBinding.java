/*
 * Wraps an inflated activity_verify_record layout in an object whose final fields hold direct,
 * typed references to its views. Both inflate overloads build the view tree and pass its root to
 * bind, and bind can also be called on a tree that already exists. bind looks up each required
 * child id in a fixed order, stops at the first one that is absent and throws, and otherwise hands
 * every found view to the private constructor in one call. The root must be a LinearLayout, and
 * the toolbar child is wrapped in its own CommonToolbarBinding instead of being kept as a plain
 * view.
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
import com.lannoro.yp.ui.ClearEditText;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance never exists with a view missing.
 */
public final class ActivityVerifyRecordBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes this same instance, which is the view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built over the toolbar child, not the child view itself, so the
   * toolbar's views are reached through that binding's fields.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout venifyRl;

  @NonNull
  public final RelativeLayout venifyRlProgress;

  @NonNull
  public final RecyclerView venifyRvContent;

  @NonNull
  public final SwipeRefreshLayout venifySr;

  @NonNull
  public final ClearEditText verifyEtxKeyword;

  @NonNull
  public final LinearLayout verifyLlKeyword;

  /**
   * The RelativeLayout, TextView and View fields with suffixes CardVoucher, Goods, Validation and
   * Verification are each looked up separately in bind, and any single one missing fails the whole
   * bind.
   */
  @NonNull
  public final RelativeLayout verifyRlCardVoucher;

  @NonNull
  public final RelativeLayout verifyRlGoods;

  @NonNull
  public final RelativeLayout verifyRlValidation;

  @NonNull
  public final RelativeLayout verifyRlVerification;

  @NonNull
  public final TextView verifyTvCardVoucher;

  @NonNull
  public final TextView verifyTvGoods;

  @NonNull
  public final TextView verifyTvValidation;

  @NonNull
  public final TextView verifyTvVerification;

  @NonNull
  public final View verifyVCardVoucher;

  @NonNull
  public final View verifyVGoods;

  @NonNull
  public final View verifyVValidation;

  @NonNull
  public final View verifyVVerification;

  /**
   * Arguments are positional, and several share a type, so swapping two of them in bind would
   * compile and silently bind the wrong views.
   */
  private ActivityVerifyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout venifyRl,
      @NonNull RelativeLayout venifyRlProgress, @NonNull RecyclerView venifyRvContent,
      @NonNull SwipeRefreshLayout venifySr, @NonNull ClearEditText verifyEtxKeyword,
      @NonNull LinearLayout verifyLlKeyword, @NonNull RelativeLayout verifyRlCardVoucher,
      @NonNull RelativeLayout verifyRlGoods, @NonNull RelativeLayout verifyRlValidation,
      @NonNull RelativeLayout verifyRlVerification, @NonNull TextView verifyTvCardVoucher,
      @NonNull TextView verifyTvGoods, @NonNull TextView verifyTvValidation,
      @NonNull TextView verifyTvVerification, @NonNull View verifyVCardVoucher,
      @NonNull View verifyVGoods, @NonNull View verifyVValidation, @NonNull View verifyVVerification) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.venifyRl = venifyRl;
    this.venifyRlProgress = venifyRlProgress;
    this.venifyRvContent = venifyRvContent;
    this.venifySr = venifySr;
    this.verifyEtxKeyword = verifyEtxKeyword;
    this.verifyLlKeyword = verifyLlKeyword;
    this.verifyRlCardVoucher = verifyRlCardVoucher;
    this.verifyRlGoods = verifyRlGoods;
    this.verifyRlValidation = verifyRlValidation;
    this.verifyRlVerification = verifyRlVerification;
    this.verifyTvCardVoucher = verifyTvCardVoucher;
    this.verifyTvGoods = verifyTvGoods;
    this.verifyTvValidation = verifyTvValidation;
    this.verifyTvVerification = verifyTvVerification;
    this.verifyVCardVoucher = verifyVCardVoucher;
    this.verifyVGoods = verifyVGoods;
    this.verifyVValidation = verifyVValidation;
    this.verifyVVerification = verifyVVerification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static ActivityVerifyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams suited to it; attaching is left to
    // addView below, so bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_verify_record, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, because
    // parent is never checked.
    if (attachToParent) {
      parent.addView(root);
    }
    // If an id is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * A child found under the right id but of the wrong class throws ClassCastException when it is
   * assigned to its typed variable, and so does a root that is not a LinearLayout.
   */
  @NonNull
  public static ActivityVerifyRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so after a break it names the missing view, and every
    // failure shares the single throw below.
    missingId: {
      id = R.id.common_toolbar;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when nothing matches.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.venify_rl_;
      RelativeLayout venifyRl = ViewBindings.findChildViewById(rootView, id);
      if (venifyRl == null) {
        break missingId;
      }

      id = R.id.venify_rl_progress;
      RelativeLayout venifyRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (venifyRlProgress == null) {
        break missingId;
      }

      id = R.id.venify_rv_content;
      RecyclerView venifyRvContent = ViewBindings.findChildViewById(rootView, id);
      if (venifyRvContent == null) {
        break missingId;
      }

      id = R.id.venify_sr_;
      SwipeRefreshLayout venifySr = ViewBindings.findChildViewById(rootView, id);
      if (venifySr == null) {
        break missingId;
      }

      id = R.id.verify_etx_Keyword;
      ClearEditText verifyEtxKeyword = ViewBindings.findChildViewById(rootView, id);
      if (verifyEtxKeyword == null) {
        break missingId;
      }

      id = R.id.verify_ll_Keyword;
      LinearLayout verifyLlKeyword = ViewBindings.findChildViewById(rootView, id);
      if (verifyLlKeyword == null) {
        break missingId;
      }

      id = R.id.verify_rl_CardVoucher;
      RelativeLayout verifyRlCardVoucher = ViewBindings.findChildViewById(rootView, id);
      if (verifyRlCardVoucher == null) {
        break missingId;
      }

      id = R.id.verify_rl_goods;
      RelativeLayout verifyRlGoods = ViewBindings.findChildViewById(rootView, id);
      if (verifyRlGoods == null) {
        break missingId;
      }

      id = R.id.verify_rl_validation;
      RelativeLayout verifyRlValidation = ViewBindings.findChildViewById(rootView, id);
      if (verifyRlValidation == null) {
        break missingId;
      }

      id = R.id.verify_rl_verification;
      RelativeLayout verifyRlVerification = ViewBindings.findChildViewById(rootView, id);
      if (verifyRlVerification == null) {
        break missingId;
      }

      id = R.id.verify_tv_CardVoucher;
      TextView verifyTvCardVoucher = ViewBindings.findChildViewById(rootView, id);
      if (verifyTvCardVoucher == null) {
        break missingId;
      }

      id = R.id.verify_tv_goods;
      TextView verifyTvGoods = ViewBindings.findChildViewById(rootView, id);
      if (verifyTvGoods == null) {
        break missingId;
      }

      id = R.id.verify_tv_validation;
      TextView verifyTvValidation = ViewBindings.findChildViewById(rootView, id);
      if (verifyTvValidation == null) {
        break missingId;
      }

      id = R.id.verify_tv_verification;
      TextView verifyTvVerification = ViewBindings.findChildViewById(rootView, id);
      if (verifyTvVerification == null) {
        break missingId;
      }

      id = R.id.verify_v_CardVoucher;
      View verifyVCardVoucher = ViewBindings.findChildViewById(rootView, id);
      if (verifyVCardVoucher == null) {
        break missingId;
      }

      id = R.id.verify_v_goods;
      View verifyVGoods = ViewBindings.findChildViewById(rootView, id);
      if (verifyVGoods == null) {
        break missingId;
      }

      id = R.id.verify_v_validation;
      View verifyVValidation = ViewBindings.findChildViewById(rootView, id);
      if (verifyVValidation == null) {
        break missingId;
      }

      id = R.id.verify_v_verification;
      View verifyVVerification = ViewBindings.findChildViewById(rootView, id);
      if (verifyVVerification == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view.
      return new ActivityVerifyRecordBinding((LinearLayout) rootView, binding_commonToolbar,
          venifyRl, venifyRlProgress, venifyRvContent, venifySr, verifyEtxKeyword, verifyLlKeyword,
          verifyRlCardVoucher, verifyRlGoods, verifyRlValidation, verifyRlVerification,
          verifyTvCardVoucher, verifyTvGoods, verifyTvValidation, verifyTvVerification,
          verifyVCardVoucher, verifyVGoods, verifyVValidation, verifyVVerification);
    }
    // Example: if venify_rv_content is absent, the three lookups before it succeed, id still holds
    // R.id.venify_rv_content at the break, and the message ends with ":id/venify_rv_content" after
    // the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
