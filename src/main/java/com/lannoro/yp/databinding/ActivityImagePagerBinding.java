/*
 * Gives typed access to the activity_image_pager layout, whose FrameLayout root holds a shared
 * toolbar include, a CustomViewPager and a TextView indicator. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves the views in order and returns a binding only if
 * all three exist. Otherwise it throws an exception that names the first id it could not find.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.CustomViewPager;

public final class ActivityImagePagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final CustomViewPager imagePager;

  @NonNull
  public final TextView indicator;

  private ActivityImagePagerBinding(@NonNull FrameLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull CustomViewPager imagePager,
      @NonNull TextView indicator) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.imagePager = imagePager;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the layout's own root comes back; attaching through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The include is turned into its own binding, which checks the toolbar's inner views and can
      // throw before the pager is even looked up.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.image_pager;
      // The generic lookup infers CustomViewPager from the variable; a view with this id of
      // another type would fail with a cast error, not with the missing-view message.
      CustomViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Unlike the LinearLayout roots in this package, this root must be a FrameLayout.
      return new ActivityImagePagerBinding((FrameLayout) rootView, binding_commonToolbar, imagePager,
          indicator);
    }
    // Only a break reaches here, so id is the first absent view: common_toolbar, then image_pager,
    // then indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
