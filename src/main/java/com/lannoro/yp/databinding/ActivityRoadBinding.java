/*
 * Gives typed access to the activity_road layout, with the shared toolbar exposed as its own
 * nested binding instead of a plain View. inflate creates the tree, optionally adds it to a
 * parent, and hands the root to bind. bind checks the required ids in a fixed order and either
 * returns a fully populated binding or throws, naming the first id it could not find. The nested
 * toolbar binding is built inside this bind call, so constructing a road binding also runs the
 * toolbar's own binding step.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lannoro.yp.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityRoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included toolbar. Callers reach the toolbar's children through this
   * object's fields rather than looking them up again.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout pinnedsLayout;

  @NonNull
  public final VideoView pinnedsVidoView;

  @NonNull
  public final ViewPager roadPager;

  @NonNull
  public final RecyclerView roadRvLayout;

  @NonNull
  public final SmartTabLayout roadTabLayout;

  private ActivityRoadBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout pinnedsLayout,
      @NonNull VideoView pinnedsVidoView, @NonNull ViewPager roadPager,
      @NonNull RecyclerView roadRvLayout, @NonNull SmartTabLayout roadTabLayout) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.pinnedsLayout = pinnedsLayout;
    this.pinnedsVidoView = pinnedsVidoView;
    this.roadPager = roadPager;
    this.roadRvLayout = roadRvLayout;
    this.roadTabLayout = roadTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given and attach is false, the inflater uses the parent only to generate
    // layout params for the root. Attaching happens afterwards so the method can still return the
    // root's binding.
    View root = inflater.inflate(R.layout.activity_road, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoadBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped right after it is found. Any error raised by the nested bind
      // therefore surfaces before pinneds_layout and the later ids are examined.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.pinneds_layout;
      RelativeLayout pinnedsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinnedsLayout == null) {
        break missingId;
      }

      id = R.id.pinneds_vidoView;
      VideoView pinnedsVidoView = ViewBindings.findChildViewById(rootView, id);
      if (pinnedsVidoView == null) {
        break missingId;
      }

      id = R.id.road_pager;
      ViewPager roadPager = ViewBindings.findChildViewById(rootView, id);
      if (roadPager == null) {
        break missingId;
      }

      id = R.id.road_rv_layout;
      RecyclerView roadRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadRvLayout == null) {
        break missingId;
      }

      id = R.id.road_tabLayout;
      SmartTabLayout roadTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadTabLayout == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order. The cast
      // requires the layout's root to be a LinearLayout.
      return new ActivityRoadBinding((LinearLayout) rootView, binding_commonToolbar, pinnedsLayout,
          pinnedsVidoView, roadPager, roadRvLayout, roadTabLayout);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // road_pager is absent, the message names road_pager, and road_rv_layout and road_tabLayout
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
