/*
 * Binds the resource_list_item layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind finds the five child views by id, casts the root to ForegroundLinearLayout
 * and keeps them all in final fields. Callers that already have an inflated root call bind
 * directly.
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

public final class ResourceListItemBinding implements ViewBinding {
  @NonNull
  private final ForegroundLinearLayout rootView;

  @NonNull
  public final TextView adsTextview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView otherTextview;

  @NonNull
  public final View space;

  @NonNull
  public final TextView titleTextview;

  private ResourceListItemBinding(@NonNull ForegroundLinearLayout rootView,
      @NonNull TextView adsTextview, @NonNull ImageView image, @NonNull TextView otherTextview,
      @NonNull View space, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.adsTextview = adsTextview;
    this.image = image;
    this.otherTextview = otherTextview;
    this.space = space;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ForegroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root rather than parent.
    // Attaching happens below, so bind always gets the item's own root.
    View root = inflater.inflate(R.layout.resource_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the return. id then still holds the id of
    // the first missing view, e.g. ads_textview if the layout lacks it, even when later views are
    // also absent.
    missingId: {
      id = R.id.ads_textview;
      TextView adsTextview = ViewBindings.findChildViewById(rootView, id);
      if (adsTextview == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.other_textview;
      TextView otherTextview = ViewBindings.findChildViewById(rootView, id);
      if (otherTextview == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new ResourceListItemBinding((ForegroundLinearLayout) rootView, adsTextview, image,
          otherTextview, space, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
