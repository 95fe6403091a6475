/*
 * Gives typed access to the eight views of the shops_advertisings_add_dialong layout, whose root
 * is a LinearLayout: a frame and text for adding, a photo image with a delete image, title, button
 * and cancel texts, and a contact content container. Both inflate methods funnel into bind. bind
 * looks up every child in declaration order and either builds the binding in one constructor call
 * or throws naming the first missing ID.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ShopsAdvertisingsAddDialongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout advertisingsAddLayout;

  @NonNull
  public final TextView advertisingsAddTv;

  @NonNull
  public final ImageView advertisingsPhotoIv;

  @NonNull
  public final TextView advertisingsTvBtn;

  @NonNull
  public final TextView advertisingsTvCancel;

  /**
   * Typed as ImageView despite the Tv in its name; the generic lookup in bind casts to the
   * declared type, so a layout change to a different widget type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final ImageView advertisingsTvDelete;

  @NonNull
  public final TextView advertisingsTvTitle;

  @NonNull
  public final LinearLayout contentContact;

  private ShopsAdvertisingsAddDialongBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout advertisingsAddLayout, @NonNull TextView advertisingsAddTv,
      @NonNull ImageView advertisingsPhotoIv, @NonNull TextView advertisingsTvBtn,
      @NonNull TextView advertisingsTvCancel, @NonNull ImageView advertisingsTvDelete,
      @NonNull TextView advertisingsTvTitle, @NonNull LinearLayout contentContact) {
    this.rootView = rootView;
    this.advertisingsAddLayout = advertisingsAddLayout;
    this.advertisingsAddTv = advertisingsAddTv;
    this.advertisingsPhotoIv = advertisingsPhotoIv;
    this.advertisingsTvBtn = advertisingsTvBtn;
    this.advertisingsTvCancel = advertisingsTvCancel;
    this.advertisingsTvDelete = advertisingsTvDelete;
    this.advertisingsTvTitle = advertisingsTvTitle;
    this.contentContact = contentContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopsAdvertisingsAddDialongBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, leaving its layout attributes unresolved until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopsAdvertisingsAddDialongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterwards, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.shops_advertisings_add_dialong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopsAdvertisingsAddDialongBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed check break to one shared error path, and id is updated
    // before every lookup so that path knows which view was missing.
    missingId: {
      id = R.id.advertisings_add_layout;
      FrameLayout advertisingsAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (advertisingsAddLayout == null) {
        break missingId;
      }

      id = R.id.advertisings_add_tv;
      TextView advertisingsAddTv = ViewBindings.findChildViewById(rootView, id);
      if (advertisingsAddTv == null) {
        break missingId;
      }

      id = R.id.advertisings_photo_iv;
      ImageView advertisingsPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (advertisingsPhotoIv == null) {
        break missingId;
      }

      id = R.id.advertisings_tv_btn;
      TextView advertisingsTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (advertisingsTvBtn == null) {
        break missingId;
      }

      id = R.id.advertisings_tv_cancel;
      TextView advertisingsTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (advertisingsTvCancel == null) {
        break missingId;
      }

      id = R.id.advertisings_tv_delete;
      ImageView advertisingsTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (advertisingsTvDelete == null) {
        break missingId;
      }

      id = R.id.advertisings_tv_title;
      TextView advertisingsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (advertisingsTvTitle == null) {
        break missingId;
      }

      id = R.id.content_contact;
      LinearLayout contentContact = ViewBindings.findChildViewById(rootView, id);
      if (contentContact == null) {
        break missingId;
      }

      // The root cast runs only after all eight children are found, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new ShopsAdvertisingsAddDialongBinding((LinearLayout) rootView,
          advertisingsAddLayout, advertisingsAddTv, advertisingsPhotoIv, advertisingsTvBtn,
          advertisingsTvCancel, advertisingsTvDelete, advertisingsTvTitle, contentContact);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, giving a
    // readable message such as one ending in id/content_contact when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
