/*
 * Binds item_convention_layout, whose LinearLayout root holds a logo image and text views for
 * title, time, address and organizers, all exposed as typed final fields. inflate creates the tree
 * and forwards it to bind. bind fetches the five children in sequence and either returns a fully
 * populated instance or throws an exception naming the first ID it could not find.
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

public final class ItemConventionLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout before storing it, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView conventionLogo;

  @NonNull
  public final TextView conventionTvAddress;

  @NonNull
  public final TextView conventionTvOrganizers;

  @NonNull
  public final TextView conventionTvTime;

  @NonNull
  public final TextView conventionTvTitle;

  private ItemConventionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView conventionLogo, @NonNull TextView conventionTvAddress,
      @NonNull TextView conventionTvOrganizers, @NonNull TextView conventionTvTime,
      @NonNull TextView conventionTvTitle) {
    this.rootView = rootView;
    this.conventionLogo = conventionLogo;
    this.conventionTvAddress = conventionTvAddress;
    this.conventionTvOrganizers = conventionTvOrganizers;
    this.conventionTvTime = conventionTvTime;
    this.conventionTvTitle = conventionTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConventionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConventionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; the parent only supplies layout params. Attaching, which
    // needs a non-null parent, is done next.
    View root = inflater.inflate(R.layout.item_convention_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConventionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run logo, address, organizers, time, title. The block returns at its end only if all
    // five succeed.
    missingId: {
      id = R.id.convention_logo;
      // Searches the views under rootView and yields null when no child has this ID.
      ImageView conventionLogo = ViewBindings.findChildViewById(rootView, id);
      if (conventionLogo == null) {
        break missingId;
      }

      id = R.id.convention_tv_address;
      TextView conventionTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (conventionTvAddress == null) {
        break missingId;
      }

      id = R.id.convention_tv_organizers;
      TextView conventionTvOrganizers = ViewBindings.findChildViewById(rootView, id);
      if (conventionTvOrganizers == null) {
        break missingId;
      }

      id = R.id.convention_tv_time;
      TextView conventionTvTime = ViewBindings.findChildViewById(rootView, id);
      if (conventionTvTime == null) {
        break missingId;
      }

      id = R.id.convention_tv_title;
      TextView conventionTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (conventionTvTitle == null) {
        break missingId;
      }

      return new ItemConventionLayoutBinding((LinearLayout) rootView, conventionLogo,
          conventionTvAddress, conventionTvOrganizers, conventionTvTime, conventionTvTitle);
    }
    // Reached only by a break, with id at the failed lookup. For example, a missing
    // convention_tv_time leaves id there after logo, address and organizers were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
