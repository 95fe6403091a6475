/*
 * Gives typed access to the views of the activity_business_claim layout: three buttons, several
 * linear and relative containers, and an included toolbar. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each required child in a fixed order, wraps the toolbar
 * in its own CommonToolbarBinding, and only then calls the private constructor. A missing child
 * stops binding with an exception naming its id, so any returned instance has every field non-null
 * and tied to one tree.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityBusinessClaimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout caimLv;

  @NonNull
  public final RelativeLayout caimRv;

  @NonNull
  public final Button claimBtnClaim;

  @NonNull
  public final Button claimBtnHome;

  @NonNull
  public final Button claimBtnOk;

  @NonNull
  public final RelativeLayout claimLlCalim;

  @NonNull
  public final LinearLayout claimLlEN;

  @NonNull
  public final LinearLayout claimLlTC;

  @NonNull
  public final RelativeLayout claimRlAccredit;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Private, so bind is the only path to an instance, and every argument has already been checked
   * for null.
   */
  private ActivityBusinessClaimBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout caimLv,
      @NonNull RelativeLayout caimRv, @NonNull Button claimBtnClaim, @NonNull Button claimBtnHome,
      @NonNull Button claimBtnOk, @NonNull RelativeLayout claimLlCalim,
      @NonNull LinearLayout claimLlEN, @NonNull LinearLayout claimLlTC,
      @NonNull RelativeLayout claimRlAccredit, @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.caimLv = caimLv;
    this.caimRv = caimRv;
    this.claimBtnClaim = claimBtnClaim;
    this.claimBtnHome = claimBtnHome;
    this.claimBtnOk = claimBtnOk;
    this.claimLlCalim = claimLlCalim;
    this.claimLlEN = claimLlEN;
    this.claimLlTC = claimLlTC;
    this.claimRlAccredit = claimRlAccredit;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attaching is done by
    // hand afterwards. When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_business_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessClaimBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and leaving id on
    // the view that was missing. Lookups run in order, so only the first absent view is reported.
    missingId: {
      id = R.id.caim_lv_;
      LinearLayout caimLv = ViewBindings.findChildViewById(rootView, id);
      if (caimLv == null) {
        break missingId;
      }

      id = R.id.caim_rv_;
      RelativeLayout caimRv = ViewBindings.findChildViewById(rootView, id);
      if (caimRv == null) {
        break missingId;
      }

      id = R.id.claim_btn_claim;
      Button claimBtnClaim = ViewBindings.findChildViewById(rootView, id);
      if (claimBtnClaim == null) {
        break missingId;
      }

      id = R.id.claim_btn_home;
      Button claimBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (claimBtnHome == null) {
        break missingId;
      }

      id = R.id.claim_btn_ok;
      Button claimBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (claimBtnOk == null) {
        break missingId;
      }

      id = R.id.claim_ll_calim;
      RelativeLayout claimLlCalim = ViewBindings.findChildViewById(rootView, id);
      if (claimLlCalim == null) {
        break missingId;
      }

      id = R.id.claim_ll_EN;
      LinearLayout claimLlEN = ViewBindings.findChildViewById(rootView, id);
      if (claimLlEN == null) {
        break missingId;
      }

      id = R.id.claim_ll_TC;
      LinearLayout claimLlTC = ViewBindings.findChildViewById(rootView, id);
      if (claimLlTC == null) {
        break missingId;
      }

      id = R.id.claim_rl_accredit;
      RelativeLayout claimRlAccredit = ViewBindings.findChildViewById(rootView, id);
      if (claimRlAccredit == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root is found as a plain View and bound
      // separately. That bind can throw for children missing inside the toolbar.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // Casting the root to LinearLayout means a tree with another root type fails with
      // ClassCastException, even when all ids are present.
      return new ActivityBusinessClaimBinding((LinearLayout) rootView, caimLv, caimRv,
          claimBtnClaim, claimBtnHome, claimBtnOk, claimLlCalim, claimLlEN, claimLlTC,
          claimRlAccredit, binding_commonToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
