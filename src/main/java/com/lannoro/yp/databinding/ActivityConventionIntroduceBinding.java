/*
 * Gives typed references to the views of the activity_convention_introduce layout so callers need
 * no repeated lookups. Both inflate methods build the tree and then pass its root to bind. Bind
 * searches that root for every required id in a fixed order and stops at the first one it cannot
 * find. Two included sub-layouts are exposed as their own binding objects instead of raw views.
 * Every field is final and set once in the private constructor, so an instance never changes after
 * bind returns.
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

import com.amap.api.maps.TextureMapView;
import com.lannoro.yp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityConventionIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddress;

  @NonNull
  public final LinearLayout busAddressLayout;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextureMapView conventionMap;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final TextView introduceAddress;

  @NonNull
  public final HtmlTextView introduceDescription;

  @NonNull
  public final ImageView introduceLogo;

  @NonNull
  public final TextView introduceName;

  @NonNull
  public final TextView introduceTitle;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final QuickCheckContentBinding quickCheckContent;

  private ActivityConventionIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddress, @NonNull LinearLayout busAddressLayout,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextureMapView conventionMap,
      @NonNull LinearLayout introLayout, @NonNull TextView introduceAddress,
      @NonNull HtmlTextView introduceDescription, @NonNull ImageView introduceLogo,
      @NonNull TextView introduceName, @NonNull TextView introduceTitle,
      @NonNull LinearLayout layoutLocation, @NonNull QuickCheckContentBinding quickCheckContent) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.busAddressLayout = busAddressLayout;
    this.commonToolbar = commonToolbar;
    this.conventionMap = conventionMap;
    this.introLayout = introLayout;
    this.introduceAddress = introduceAddress;
    this.introduceDescription = introduceDescription;
    this.introduceLogo = introduceLogo;
    this.introduceName = introduceName;
    this.introduceTitle = introduceTitle;
    this.layoutLocation = layoutLocation;
    this.quickCheckContent = quickCheckContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConventionIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the layout's root layout params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConventionIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With true, the inflater would return
    // the parent instead of the layout's root, and bind would search the wrong view. The parent,
    // if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_convention_introduce, parent, false);
    // A true flag requires a non-null parent, because addView is called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConventionIntroduceBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // Leaving this labeled block by break is the only way to reach the exception; reaching the
    // return inside it means every required view exists.
    missingId: {
      id = R.id.btn_address;
      // ViewBindings.findChildViewById searches the root's children and returns null when no child
      // carries the id.
      LinearLayout btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.bus_address_layout;
      LinearLayout busAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (busAddressLayout == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.convention_map;
      TextureMapView conventionMap = ViewBindings.findChildViewById(rootView, id);
      if (conventionMap == null) {
        break missingId;
      }

      id = R.id.intro_layout;
      LinearLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.introduce_address;
      TextView introduceAddress = ViewBindings.findChildViewById(rootView, id);
      if (introduceAddress == null) {
        break missingId;
      }

      id = R.id.introduce_description;
      HtmlTextView introduceDescription = ViewBindings.findChildViewById(rootView, id);
      if (introduceDescription == null) {
        break missingId;
      }

      id = R.id.introduce_logo;
      ImageView introduceLogo = ViewBindings.findChildViewById(rootView, id);
      if (introduceLogo == null) {
        break missingId;
      }

      id = R.id.introduce_name;
      TextView introduceName = ViewBindings.findChildViewById(rootView, id);
      if (introduceName == null) {
        break missingId;
      }

      id = R.id.introduce_title;
      TextView introduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (introduceTitle == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.quick_check_content;
      View quickCheckContent = ViewBindings.findChildViewById(rootView, id);
      if (quickCheckContent == null) {
        break missingId;
      }
      QuickCheckContentBinding binding_quickCheckContent = QuickCheckContentBinding.bind(quickCheckContent);

      return new ActivityConventionIntroduceBinding((LinearLayout) rootView, btnAddress,
          busAddressLayout, binding_commonToolbar, conventionMap, introLayout, introduceAddress,
          introduceDescription, introduceLogo, introduceName, introduceTitle, layoutLocation,
          binding_quickCheckContent);
    }
    // Example: if intro_layout is absent, id still equals R.id.intro_layout. getResourceName turns
    // it into a name of the form package:id/intro_layout, and that text ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
