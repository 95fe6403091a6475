/*
 * Binds the integral_detail_item layout into three typed text views, integral_operationTime,
 * integral_score and integral_title, under a LinearLayout root. inflate creates the view and calls
 * bind, which looks the children up in that order. It returns a binding only when every child
 * exists; a missing one ends in a NullPointerException naming its resource.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class IntegralDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView integralOperationTime;

  @NonNull
  public final TextView integralScore;

  @NonNull
  public final TextView integralTitle;

  private IntegralDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView integralOperationTime, @NonNull TextView integralScore,
      @NonNull TextView integralTitle) {
    this.rootView = rootView;
    this.integralOperationTime = integralOperationTime;
    this.integralScore = integralScore;
    this.integralTitle = integralTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root receives matching layout params but is not attached here;
    // attaching is manual, happens only when attachToParent is true, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.integral_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each failed check breaks with id still set to the view just searched for. For example, if
    // integral_score is missing, integral_operationTime was found, id is integral_score, and
    // integral_title is never searched.
    missingId: {
      id = R.id.integral_operationTime;
      TextView integralOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (integralOperationTime == null) {
        break missingId;
      }

      id = R.id.integral_score;
      TextView integralScore = ViewBindings.findChildViewById(rootView, id);
      if (integralScore == null) {
        break missingId;
      }

      id = R.id.integral_title;
      TextView integralTitle = ViewBindings.findChildViewById(rootView, id);
      if (integralTitle == null) {
        break missingId;
      }

      return new IntegralDetailItemBinding((LinearLayout) rootView, integralOperationTime,
          integralScore, integralTitle);
    }
    // Converts the numeric id into its resource name so the exception message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
