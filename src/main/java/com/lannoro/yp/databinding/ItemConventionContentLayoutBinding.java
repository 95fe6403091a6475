/*
 * Binds item_convention_content_layout, exposing a logo image plus title and description text
 * views under a LinearLayout root. Instances come from inflate, which inflates the layout and
 * passes it on, or directly from bind. bind finds each child by ID or throws an exception naming
 * the first one absent.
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

public final class ItemConventionContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conventionDescription;

  @NonNull
  public final ImageView conventionLogo;

  @NonNull
  public final TextView conventionTitle;

  /**
   * Called only from bind after every lookup has succeeded, so no stored field is null.
   */
  private ItemConventionContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conventionDescription, @NonNull ImageView conventionLogo,
      @NonNull TextView conventionTitle) {
    this.rootView = rootView;
    this.conventionDescription = conventionDescription;
    this.conventionLogo = conventionLogo;
    this.conventionTitle = conventionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConventionContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConventionContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; the inflater reads the parent only for layout params,
    // and attaching happens by hand.
    View root = inflater.inflate(R.layout.item_convention_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConventionContentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run description, logo, title. Only the first missing view is reported, even if
      // several are absent.
      id = R.id.convention_Description;
      TextView conventionDescription = ViewBindings.findChildViewById(rootView, id);
      if (conventionDescription == null) {
        break missingId;
      }

      id = R.id.convention_logo;
      ImageView conventionLogo = ViewBindings.findChildViewById(rootView, id);
      if (conventionLogo == null) {
        break missingId;
      }

      id = R.id.convention_title;
      TextView conventionTitle = ViewBindings.findChildViewById(rootView, id);
      if (conventionTitle == null) {
        break missingId;
      }

      return new ItemConventionContentLayoutBinding((LinearLayout) rootView, conventionDescription,
          conventionLogo, conventionTitle);
    }
    // Reached only by a break, with id left at the lookup that failed. getResourceName turns that
    // ID into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
