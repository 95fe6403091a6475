/*
 * Holds typed references to the views of the activity_buy_preview layout, so callers reach each
 * view through a field instead of a lookup. Both inflate methods build the view tree and pass its
 * root to bind. bind looks up every required child by id, stops at the first one it can't find and
 * throws a NullPointerException naming that id. Only when all lookups succeed does it call the
 * private constructor, which fills the final fields once. The root must be a LinearLayout, and the
 * toolbar is exposed as a nested CommonToolbarBinding.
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

public final class ActivityBuyPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextview;

  @NonNull
  public final TextView addressTextview1;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView contentTextview;

  @NonNull
  public final TextView contentTextview1;

  @NonNull
  public final TextView phoneTextview;

  @NonNull
  public final TextView phoneTextview1;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView titleTextview1;

  @NonNull
  public final TextView websiteTextview;

  @NonNull
  public final TextView websiteTextview1;

  private ActivityBuyPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextview, @NonNull TextView addressTextview1,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView contentTextview,
      @NonNull TextView contentTextview1, @NonNull TextView phoneTextview,
      @NonNull TextView phoneTextview1, @NonNull TextView titleTextview,
      @NonNull TextView titleTextview1, @NonNull TextView websiteTextview,
      @NonNull TextView websiteTextview1) {
    // Only bind reaches this constructor, and only after every lookup returned a view, so no field
    // is ever null.
    this.rootView = rootView;
    this.addressTextview = addressTextview;
    this.addressTextview1 = addressTextview1;
    this.commonToolbar = commonToolbar;
    this.contentTextview = contentTextview;
    this.contentTextview1 = contentTextview1;
    this.phoneTextview = phoneTextview;
    this.phoneTextview1 = phoneTextview1;
    this.titleTextview = titleTextview;
    this.titleTextview1 = titleTextview1;
    this.websiteTextview = websiteTextview;
    this.websiteTextview1 = websiteTextview1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent while leaving
    // attachment to the next step. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_buy_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same checks whether the tree was attached or not.
    return bind(root);
  }

  @NonNull
  public static ActivityBuyPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    // The return inside this block is the success path. Leaving it by break is the only way to
    // reach the throw below.
    missingId: {
      id = R.id.address_textview;
      // Lookups run in alphabetical order of id name, so if several views are missing, the first
      // in that order is the one reported.
      TextView addressTextview = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview == null) {
        break missingId;
      }

      id = R.id.address_textview_;
      TextView addressTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (addressTextview1 == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to CommonToolbarBinding.bind before the remaining lookups run.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.content_textview;
      TextView contentTextview = ViewBindings.findChildViewById(rootView, id);
      if (contentTextview == null) {
        break missingId;
      }

      id = R.id.content_textview_;
      TextView contentTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextview1 == null) {
        break missingId;
      }

      id = R.id.phone_textview;
      TextView phoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextview == null) {
        break missingId;
      }

      id = R.id.phone_textview_;
      TextView phoneTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextview1 == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.title_textview_;
      TextView titleTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview1 == null) {
        break missingId;
      }

      id = R.id.website_textview;
      TextView websiteTextview = ViewBindings.findChildViewById(rootView, id);
      if (websiteTextview == null) {
        break missingId;
      }

      id = R.id.website_textview_;
      TextView websiteTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (websiteTextview1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView isn't a LinearLayout; that failure doesn't
      // go through the id message below.
      return new ActivityBuyPreviewBinding((LinearLayout) rootView, addressTextview,
          addressTextview1, binding_commonToolbar, contentTextview, contentTextview1, phoneTextview,
          phoneTextview1, titleTextview, titleTextview1, websiteTextview, websiteTextview1);
    }
    // id still holds the lookup that failed. For example, a missing phone_textview gives a
    // resource name of the form package:id/phone_textview in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
