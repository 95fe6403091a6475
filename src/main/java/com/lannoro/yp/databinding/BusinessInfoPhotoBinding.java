/*
 * Binds the business_info_photo layout, a LinearLayout root holding a label TextView and a
 * RowLayout. inflate builds the tree and hands it to bind, which needs both children and stops at
 * the first one missing.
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

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class BusinessInfoPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final RowLayout photoRowLayout;

  private BusinessInfoPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView infoLabel,
      @NonNull RowLayout photoRowLayout) {
    this.rootView = rootView;
    this.infoLabel = infoLabel;
    this.photoRowLayout = photoRowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessInfoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessInfoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent straight away, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.business_info_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessInfoPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.info_label;
      TextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      // Reached only after info_label was found, so an error thrown from this point always names
      // photo_rowLayout.
      id = R.id.photo_rowLayout;
      RowLayout photoRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoRowLayout == null) {
        break missingId;
      }

      // Both children are known to be non-null here; only the LinearLayout cast of the root can
      // still fail.
      return new BusinessInfoPhotoBinding((LinearLayout) rootView, infoLabel, photoRowLayout);
    }
    // The message ends with the resource name, for example one ending in id/info_label when the
    // label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
