/*
 * Binds a small row made of a LinearLayout root holding one ImageView and one TextView. The
 * inflate overloads create the row and hand it to bind. bind returns an instance only when both
 * children are present and otherwise throws naming the missing one.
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

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView policyIv;

  @NonNull
  public final TextView policyTv;

  private ItemMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView policyIv,
      @NonNull TextView policyTv) {
    this.rootView = rootView;
    this.policyIv = policyIv;
    this.policyTv = policyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    // parent must be non-null in this branch, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    int id;
    // The ImageView is checked first. If both views are missing, the message names policy_iv_.
    missingId: {
      id = R.id.policy_iv_;
      ImageView policyIv = ViewBindings.findChildViewById(rootView, id);
      if (policyIv == null) {
        break missingId;
      }

      id = R.id.policy_tv_;
      TextView policyTv = ViewBindings.findChildViewById(rootView, id);
      if (policyTv == null) {
        break missingId;
      }

      // Both lookups passed. The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemMenuBinding((LinearLayout) rootView, policyIv, policyTv);
    }
    // Converts the failing id into its resource name, ending in id/policy_tv_ when only the
    // TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
