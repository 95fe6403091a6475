/*
 * Binds the convention-detail layout to typed fields. These are the toolbar binding, address, time
 * and title TextViews, a RecyclerView, an HtmlTextView, and a logo ImageView with its LinearLayout
 * container. inflate builds the tree from R.layout.activity_convention_detail and passes the root
 * to bind. bind finds each view in a fixed order and constructs the instance only after all
 * lookups succeed. The first missing id raises a NullPointerException carrying its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityConventionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included toolbar view; fields of the toolbar are reached through this binding.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView conventionAddress;

  @NonNull
  public final RecyclerView conventionContentLayout;

  @NonNull
  public final HtmlTextView conventionDetails;

  @NonNull
  public final TextView conventionTiem;

  @NonNull
  public final TextView conventionTitle;

  @NonNull
  public final ImageView conventionTopLogo;

  @NonNull
  public final LinearLayout conventionTopLogoLayout;

  /**
   * Only bind builds instances, after checking each of the eight views. That makes every public
   * field non-null and fixed for the object's life.
   */
  private ActivityConventionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView conventionAddress,
      @NonNull RecyclerView conventionContentLayout, @NonNull HtmlTextView conventionDetails,
      @NonNull TextView conventionTiem, @NonNull TextView conventionTitle,
      @NonNull ImageView conventionTopLogo, @NonNull LinearLayout conventionTopLogoLayout) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.conventionAddress = conventionAddress;
    this.conventionContentLayout = conventionContentLayout;
    this.conventionDetails = conventionDetails;
    this.conventionTiem = conventionTiem;
    this.conventionTitle = conventionTitle;
    this.conventionTopLogo = conventionTopLogo;
    this.conventionTopLogoLayout = conventionTopLogoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConventionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConventionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than parent.
    // Attaching is then done by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_convention_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConventionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order matters for the report. For example, if both convention_tiem and convention_top_logo
    // are missing, the break happens at convention_tiem. id still holds R.id.convention_tiem, and
    // that is the only name in the message.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Bound before the remaining lookups; an exception from CommonToolbarBinding.bind leaves the
      // later views unchecked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.convention_address;
      TextView conventionAddress = ViewBindings.findChildViewById(rootView, id);
      if (conventionAddress == null) {
        break missingId;
      }

      id = R.id.convention_content_layout;
      RecyclerView conventionContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (conventionContentLayout == null) {
        break missingId;
      }

      id = R.id.convention_details;
      // The generic lookup casts to the declared type, so a view with this id that is not an
      // HtmlTextView throws ClassCastException on assignment rather than breaking.
      HtmlTextView conventionDetails = ViewBindings.findChildViewById(rootView, id);
      if (conventionDetails == null) {
        break missingId;
      }

      id = R.id.convention_tiem;
      TextView conventionTiem = ViewBindings.findChildViewById(rootView, id);
      if (conventionTiem == null) {
        break missingId;
      }

      id = R.id.convention_title;
      TextView conventionTitle = ViewBindings.findChildViewById(rootView, id);
      if (conventionTitle == null) {
        break missingId;
      }

      id = R.id.convention_top_logo;
      ImageView conventionTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (conventionTopLogo == null) {
        break missingId;
      }

      id = R.id.convention_top_logo_layout;
      LinearLayout conventionTopLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (conventionTopLogoLayout == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityConventionDetailBinding((LinearLayout) rootView, binding_commonToolbar,
          conventionAddress, conventionContentLayout, conventionDetails, conventionTiem,
          conventionTitle, conventionTopLogo, conventionTopLogoLayout);
    }
    // Resolves the failed id to its package:id/name form for the message.
    // Resources.NotFoundException is thrown instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
