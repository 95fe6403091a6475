/*
 * Gives typed access to an advertising item layout whose root is a FrameLayout: a background
 * image, an add image, a content frame, and separate edit and delete containers. The inflate
 * methods build the view tree and pass its root to bind. bind resolves the five children in order
 * and returns the binding or throws naming the first missing ID.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ShopsAdvertisingsLayoutBinding implements ViewBinding {
  /**
   * Unlike the neighbouring layouts this root is a FrameLayout, and getRoot returns that type; the
   * cast in bind enforces it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView advertisingsAddIv;

  @NonNull
  public final FrameLayout advertisingsContentLayout;

  @NonNull
  public final LinearLayout advertisingsDeleteLayout;

  @NonNull
  public final LinearLayout advertisingsEditLayout;

  @NonNull
  public final ImageView advertisingsIvBg;

  private ShopsAdvertisingsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView advertisingsAddIv, @NonNull FrameLayout advertisingsContentLayout,
      @NonNull LinearLayout advertisingsDeleteLayout, @NonNull LinearLayout advertisingsEditLayout,
      @NonNull ImageView advertisingsIvBg) {
    this.rootView = rootView;
    this.advertisingsAddIv = advertisingsAddIv;
    this.advertisingsContentLayout = advertisingsContentLayout;
    this.advertisingsDeleteLayout = advertisingsDeleteLayout;
    this.advertisingsEditLayout = advertisingsEditLayout;
    this.advertisingsIvBg = advertisingsIvBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopsAdvertisingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopsAdvertisingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method returns the root itself; with attachToParent true
    // the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.shops_advertisings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopsAdvertisingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check jumps past the return to the shared error code, with id still
    // holding the ID just searched. For example, if advertisings_add_iv and
    // advertisings_content_layout are found but advertisings_delete_layout is not, only that last
    // ID is reported.
    missingId: {
      id = R.id.advertisings_add_iv;
      ImageView advertisingsAddIv = ViewBindings.findChildViewById(rootView, id);
      if (advertisingsAddIv == null) {
        break missingId;
      }

      id = R.id.advertisings_content_layout;
      FrameLayout advertisingsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (advertisingsContentLayout == null) {
        break missingId;
      }

      id = R.id.advertisings_delete_layout;
      LinearLayout advertisingsDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (advertisingsDeleteLayout == null) {
        break missingId;
      }

      id = R.id.advertisings_edit_layout;
      LinearLayout advertisingsEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (advertisingsEditLayout == null) {
        break missingId;
      }

      id = R.id.advertisings_iv_bg;
      ImageView advertisingsIvBg = ViewBindings.findChildViewById(rootView, id);
      if (advertisingsIvBg == null) {
        break missingId;
      }

      return new ShopsAdvertisingsLayoutBinding((FrameLayout) rootView, advertisingsAddIv,
          advertisingsContentLayout, advertisingsDeleteLayout, advertisingsEditLayout,
          advertisingsIvBg);
    }
    // Only reached through a break, so id always names a view that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
