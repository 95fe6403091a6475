/*
 * Binds the fragment_pager layout, a LinearLayout root with an ImageView, an ExtendedTabLayout and
 * a ViewPager found by id. inflate builds the view tree and passes it to bind, which fills all
 * three fields or throws with the first absent id. The tab layout and the pager are only
 * referenced here; nothing in this class connects them.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ExtendedTabLayout;

public final class FragmentPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrawRight;

  @NonNull
  public final ExtendedTabLayout slidingTabs;

  @NonNull
  public final ViewPager viewpager;

  private FragmentPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrawRight,
      @NonNull ExtendedTabLayout slidingTabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.arrawRight = arrawRight;
    this.slidingTabs = slidingTabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling with a null parent and no attach, so the root gets no parent layout params.
   */
  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Adding it to the parent is
    // done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup first records its id so the error path can name it.
      id = R.id.arraw_right;
      ImageView arrawRight = ViewBindings.findChildViewById(rootView, id);
      if (arrawRight == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      ExtendedTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise ClassCastException is thrown here, after all
      // three lookups have passed.
      return new FragmentPagerBinding((LinearLayout) rootView, arrawRight, slidingTabs, viewpager);
    }
    // Example: with sliding_tabs absent, arraw_right is found, the break happens with id set to
    // sliding_tabs, and the message ends in id/sliding_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
