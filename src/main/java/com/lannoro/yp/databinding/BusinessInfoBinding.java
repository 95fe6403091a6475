/*
 * Binds the business_info layout: inflate builds it, and bind looks up a RowLayout, two TextViews
 * and an ExpandTextview under a LinearLayout root. bind returns these as final fields or throws
 * for the first one absent. The lookups run in the order the fields are declared, so that order
 * decides which id an error names.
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
import com.lannoro.yp.ui.ExpandTextview;

public final class BusinessInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.info_content_, while infoContent1 comes from R.id.info_content; the two ids
   * differ only by the trailing underscore and point to views of different types.
   */
  @NonNull
  public final RowLayout infoContent;

  @NonNull
  public final TextView infoContent1;

  @NonNull
  public final ExpandTextview infoContentExpand;

  @NonNull
  public final TextView infoLabel;

  private BusinessInfoBinding(@NonNull LinearLayout rootView, @NonNull RowLayout infoContent,
      @NonNull TextView infoContent1, @NonNull ExpandTextview infoContentExpand,
      @NonNull TextView infoLabel) {
    this.rootView = rootView;
    this.infoContent = infoContent;
    this.infoContent1 = infoContent1;
    this.infoContentExpand = infoContentExpand;
    this.infoLabel = infoLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value; parent, when given, only contributes
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.business_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If a view under this id is not a RowLayout, the assignment throws ClassCastException
      // instead of breaking out.
      id = R.id.info_content_;
      RowLayout infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.info_content;
      TextView infoContent1 = ViewBindings.findChildViewById(rootView, id);
      if (infoContent1 == null) {
        break missingId;
      }

      id = R.id.info_content_expand;
      ExpandTextview infoContentExpand = ViewBindings.findChildViewById(rootView, id);
      if (infoContentExpand == null) {
        break missingId;
      }

      id = R.id.info_label;
      TextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // four children were found.
      return new BusinessInfoBinding((LinearLayout) rootView, infoContent, infoContent1,
          infoContentExpand, infoLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
