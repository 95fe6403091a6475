/*
 * Binds the convention-list layout to typed fields: the toolbar's binding, a progress
 * RelativeLayout, a RecyclerView and a SwipeRefreshLayout. inflate builds the tree from
 * R.layout.activity_convention and passes the root to bind. bind finds each view in order and
 * returns a fully populated instance. It stops at the first absent id with a NullPointerException
 * naming it.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityConventionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout conventionRlProgress;

  @NonNull
  public final RecyclerView conventionRvContent;

  @NonNull
  public final SwipeRefreshLayout conventionSr;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityConventionBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout conventionRlProgress,
      @NonNull RecyclerView conventionRvContent, @NonNull SwipeRefreshLayout conventionSr) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.conventionRlProgress = conventionRlProgress;
    this.conventionRvContent = conventionRvContent;
    this.conventionSr = conventionSr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConventionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated LinearLayout rather than parent, while parent
    // still shapes the layout params. Attaching happens separately below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_convention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConventionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id set to the lookup that just failed. For example, a missing
    // convention_rl_progress leaves id at R.id.convention_rl_progress, because the toolbar lookup
    // before it succeeded.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The included toolbar becomes its own binding before the other lookups run, so a failure
      // inside it stops the rest.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.convention_rl_progress;
      RelativeLayout conventionRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (conventionRlProgress == null) {
        break missingId;
      }

      id = R.id.convention_rv_content;
      RecyclerView conventionRvContent = ViewBindings.findChildViewById(rootView, id);
      if (conventionRvContent == null) {
        break missingId;
      }

      id = R.id.convention_sr_;
      SwipeRefreshLayout conventionSr = ViewBindings.findChildViewById(rootView, id);
      if (conventionSr == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityConventionBinding((LinearLayout) rootView, binding_commonToolbar,
          conventionRlProgress, conventionRvContent, conventionSr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
