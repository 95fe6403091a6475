/*
 * Binds the business_dropdown_item layout, whose root is a ForegroundLinearLayout holding an icon
 * ImageView and a TextView. The inflate overloads produce the view tree and pass its root to bind.
 * bind finds the two children by id and throws if either is missing. Only a complete set reaches
 * the constructor, so both public fields are always set.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;

public final class BusinessDropdownItemBinding implements ViewBinding {
  @NonNull
  private final ForegroundLinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView textview;

  private BusinessDropdownItemBinding(@NonNull ForegroundLinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView textview) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.textview = textview;
  }

  /**
   * Returns the narrower ForegroundLinearLayout type instead of plain View, so callers reach that
   * class's own methods without a cast.
   */
  @Override
  @NonNull
  public ForegroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the returned view is the item root itself; attaching is done separately so
    // bind always receives that root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.business_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDropdownItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // icon_image is looked up before textview, so if both are missing the message names
      // icon_image.
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ForegroundLinearLayout.
      return new BusinessDropdownItemBinding((ForegroundLinearLayout) rootView, iconImage, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
