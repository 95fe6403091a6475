/*
 * Binds the activity_my_order layout to typed fields: a LinearLayout root holding a ViewPager, a
 * SmartTabLayout and the shared toolbar. Both inflate overloads end in bind, which checks the
 * three ids in order and either returns a complete binding or throws, naming the first id that is
 * absent.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lannoro.yp.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager OrderPager;

  @NonNull
  public final SmartTabLayout OrderTabLayout;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView, @NonNull ViewPager OrderPager,
      @NonNull SmartTabLayout OrderTabLayout, @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.OrderPager = OrderPager;
    this.OrderTabLayout = OrderTabLayout;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the inflater returns this layout's own root, not the parent.
    // Attaching, if asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Order_pager;
      ViewPager OrderPager = ViewBindings.findChildViewById(rootView, id);
      if (OrderPager == null) {
        break missingId;
      }

      id = R.id.Order_tabLayout;
      SmartTabLayout OrderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (OrderTabLayout == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar view found above is turned into its own binding here, so commonToolbar exposes
      // the toolbar's children rather than a bare View.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      return new ActivityMyOrderBinding((LinearLayout) rootView, OrderPager, OrderTabLayout,
          binding_commonToolbar);
    }
    // Reached only by a break. For example, with Order_tabLayout missing, id still holds
    // R.id.Order_tabLayout and the exception reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
