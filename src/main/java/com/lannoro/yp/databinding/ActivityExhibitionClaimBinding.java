/*
 * Holds final references to the views of the activity_exhibition_claim layout: a Button, two
 * ClearEditText inputs, three TextViews, a RelativeLayout and the shared toolbar include. The
 * inflate overloads produce the view tree and call bind. bind resolves each id in turn and wraps
 * the toolbar include in CommonToolbarBinding. It either returns a complete binding or throws,
 * naming the first id that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityExhibitionClaimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ClaimSubmit;

  @NonNull
  public final ClearEditText claimEtvContact;

  @NonNull
  public final ClearEditText claimEtvContactPhone;

  @NonNull
  public final RelativeLayout claimSuccessfulLayout;

  @NonNull
  public final TextView claimTvName;

  @NonNull
  public final TextView claimTvSubCategories;

  /**
   * Unlike the other fields, this is a binding object for the included toolbar, not a View.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView tvLetter;

  /**
   * Private, because its arguments arrive already null-checked by bind; the constructor only
   * stores them.
   */
  private ActivityExhibitionClaimBinding(@NonNull LinearLayout rootView,
      @NonNull Button ClaimSubmit, @NonNull ClearEditText claimEtvContact,
      @NonNull ClearEditText claimEtvContactPhone,
      @NonNull RelativeLayout claimSuccessfulLayout, @NonNull TextView claimTvName,
      @NonNull TextView claimTvSubCategories, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.ClaimSubmit = ClaimSubmit;
    this.claimEtvContact = claimEtvContact;
    this.claimEtvContactPhone = claimEtvContactPhone;
    this.claimSuccessfulLayout = claimSuccessfulLayout;
    this.claimTvName = claimTvName;
    this.claimTvSubCategories = claimTvSubCategories;
    this.commonToolbar = commonToolbar;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the layout's own root is returned for bind, while
    // parent, if given, still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_exhibition_claim, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionClaimBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in the order shown, with common_toolbar seventh. So if both Claim_Submit and
    // tv_letter are absent, the exception names Claim_Submit, because the break happens before
    // tv_letter is ever looked up.
    missingId: {
      id = R.id.Claim_Submit;
      Button ClaimSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ClaimSubmit == null) {
        break missingId;
      }

      id = R.id.claim_etv_contact;
      ClearEditText claimEtvContact = ViewBindings.findChildViewById(rootView, id);
      if (claimEtvContact == null) {
        break missingId;
      }

      id = R.id.claim_etv_contact_phone;
      ClearEditText claimEtvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (claimEtvContactPhone == null) {
        break missingId;
      }

      id = R.id.claim_successful_layout;
      RelativeLayout claimSuccessfulLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimSuccessfulLayout == null) {
        break missingId;
      }

      id = R.id.claim_tv_name;
      TextView claimTvName = ViewBindings.findChildViewById(rootView, id);
      if (claimTvName == null) {
        break missingId;
      }

      id = R.id.claim_tv_subCategories;
      TextView claimTvSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (claimTvSubCategories == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Wrapped immediately after its lookup. If tv_letter is then missing, this nested binding is
      // discarded along with everything else found so far.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityExhibitionClaimBinding((LinearLayout) rootView, ClaimSubmit,
          claimEtvContact, claimEtvContactPhone, claimSuccessfulLayout, claimTvName,
          claimTvSubCategories, binding_commonToolbar, tvLetter);
    }
    // Resolves the failing id to its resource name. For example, a missing claim_tv_name gives a
    // message ending in id/claim_tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
