/*
 * Gives typed access to the activity_business_info layout: a toolbar include and four text fields
 * for address, phone, sign name and website. The inflate overloads create the layout and hand its
 * root to bind, which checks the views in the order toolbar, address, phone, signName, website. If
 * any view is absent, bind throws and no binding object is ever returned.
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

public final class ActivityBusinessInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView infoAddress;

  @NonNull
  public final TextView infoPhone;

  @NonNull
  public final TextView infoSignName;

  @NonNull
  public final TextView infoWebsite;

  private ActivityBusinessInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView infoAddress,
      @NonNull TextView infoPhone, @NonNull TextView infoSignName, @NonNull TextView infoWebsite) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.infoAddress = infoAddress;
    this.infoPhone = infoPhone;
    this.infoSignName = infoSignName;
    this.infoWebsite = infoWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the returned root is this layout's LinearLayout rather
    // than the parent. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one shared error path report whichever id was assigned last before
    // the failed lookup.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is matched as a generic View because it is an include, then wrapped in its
      // nested binding.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.info_address;
      TextView infoAddress = ViewBindings.findChildViewById(rootView, id);
      if (infoAddress == null) {
        break missingId;
      }

      id = R.id.info_phone;
      TextView infoPhone = ViewBindings.findChildViewById(rootView, id);
      if (infoPhone == null) {
        break missingId;
      }

      id = R.id.info_signName;
      TextView infoSignName = ViewBindings.findChildViewById(rootView, id);
      if (infoSignName == null) {
        break missingId;
      }

      id = R.id.info_website;
      TextView infoWebsite = ViewBindings.findChildViewById(rootView, id);
      if (infoWebsite == null) {
        break missingId;
      }

      // The cast is reached only when every lookup succeeded, and it fails unless the root is a
      // LinearLayout.
      return new ActivityBusinessInfoBinding((LinearLayout) rootView, binding_commonToolbar,
          infoAddress, infoPhone, infoSignName, infoWebsite);
    }
    // Example: with the toolbar and address present but info_phone absent, id holds
    // R.id.info_phone and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
