/*
 * Binds the activity_my_business layout to typed fields under a LinearLayout root: a Button, two
 * RelativeLayouts, a RecyclerView, a SwipeRefreshLayout and a nested CommonToolbarBinding. Both
 * inflate overloads inflate the layout and delegate to bind. bind checks each id in turn and
 * builds the object only when all six views exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityMyBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button businessOther;

  @NonNull
  public final RelativeLayout businessRl;

  @NonNull
  public final RelativeLayout businessRlProgress;

  @NonNull
  public final RecyclerView businessRvContent;

  @NonNull
  public final SwipeRefreshLayout businessSr;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  private ActivityMyBusinessBinding(@NonNull LinearLayout rootView, @NonNull Button businessOther,
      @NonNull RelativeLayout businessRl, @NonNull RelativeLayout businessRlProgress,
      @NonNull RecyclerView businessRvContent, @NonNull SwipeRefreshLayout businessSr,
      @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.businessOther = businessOther;
    this.businessRl = businessRl;
    this.businessRlProgress = businessRlProgress;
    this.businessRvContent = businessRvContent;
    this.businessSr = businessSr;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching separately keeps the returned view the
    // layout root that bind expects. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBusinessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order with the toolbar last, so a layout missing both business_other
    // and common_toolbar reports business_other. On every break, id holds the lookup that failed.
    missingId: {
      id = R.id.business_other;
      Button businessOther = ViewBindings.findChildViewById(rootView, id);
      if (businessOther == null) {
        break missingId;
      }

      id = R.id.business_rl_;
      RelativeLayout businessRl = ViewBindings.findChildViewById(rootView, id);
      if (businessRl == null) {
        break missingId;
      }

      id = R.id.business_rl_progress;
      RelativeLayout businessRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (businessRlProgress == null) {
        break missingId;
      }

      id = R.id.business_rv_content;
      RecyclerView businessRvContent = ViewBindings.findChildViewById(rootView, id);
      if (businessRvContent == null) {
        break missingId;
      }

      id = R.id.business_sr_;
      SwipeRefreshLayout businessSr = ViewBindings.findChildViewById(rootView, id);
      if (businessSr == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then passed to CommonToolbarBinding.bind, so
      // callers reach it through that nested binding rather than through a raw View.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMyBusinessBinding((LinearLayout) rootView, businessOther, businessRl,
          businessRlProgress, businessRvContent, businessSr, binding_commonToolbar);
    }
    // The numeric id is turned into its resource name so the exception text identifies the view;
    // an id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
