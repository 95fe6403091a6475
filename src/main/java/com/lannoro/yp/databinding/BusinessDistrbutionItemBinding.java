/*
 * Holds typed references to the views of the business_distrbution_item layout, one object per
 * inflated tree. inflate creates the tree and delegates to bind. bind resolves four children by
 * id: three TextViews and one ImageView. Only after all four are found does it call the private
 * constructor. If any is absent, bind throws instead of returning a partial binding, so callers
 * can use every field without null checks.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class BusinessDistrbutionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distributionAdderss;

  @NonNull
  public final TextView distributionDistance;

  @NonNull
  public final TextView distributionSigName;

  /**
   * This field is an ImageView rather than a TextView, so callers give it an image instead of
   * text.
   */
  @NonNull
  public final ImageView distributionStatus;

  private BusinessDistrbutionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView distributionAdderss, @NonNull TextView distributionDistance,
      @NonNull TextView distributionSigName, @NonNull ImageView distributionStatus) {
    this.rootView = rootView;
    this.distributionAdderss = distributionAdderss;
    this.distributionDistance = distributionDistance;
    this.distributionSigName = distributionSigName;
    this.distributionStatus = distributionStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment; the caller adds
   * getRoot() to a container later.
   */
  @NonNull
  public static BusinessDistrbutionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDistrbutionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked. Inflating with attach set
    // to true would return the parent, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.business_distrbution_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in constructor order, so the first missing id wins the error message: if both
   * distribution_adderss and distribution_status are absent, only distribution_adderss is
   * reported.
   */
  @NonNull
  public static BusinessDistrbutionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.distribution_adderss;
      TextView distributionAdderss = ViewBindings.findChildViewById(rootView, id);
      if (distributionAdderss == null) {
        break missingId;
      }

      id = R.id.distribution_distance;
      TextView distributionDistance = ViewBindings.findChildViewById(rootView, id);
      if (distributionDistance == null) {
        break missingId;
      }

      id = R.id.distribution_sigName;
      TextView distributionSigName = ViewBindings.findChildViewById(rootView, id);
      if (distributionSigName == null) {
        break missingId;
      }

      id = R.id.distribution_status;
      ImageView distributionStatus = ViewBindings.findChildViewById(rootView, id);
      if (distributionStatus == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type fails this cast.
      return new BusinessDistrbutionItemBinding((LinearLayout) rootView, distributionAdderss,
          distributionDistance, distributionSigName, distributionStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
