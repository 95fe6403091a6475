/*
 * Gives typed, non-null references to the six required children of the activity_management_account
 * layout. The children are a RecyclerView, a SwipeRefreshLayout, three RelativeLayouts and a
 * nested CommonToolbarBinding. Both inflate methods end in bind, which checks each id in turn and
 * builds the object only after all are found.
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

public final class ActivityManagementAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accountContentLayout;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final RelativeLayout accountRlProgress;

  /**
   * Typed as SwipeRefreshLayout, so the view in the layout under account_sr_ must be that class or
   * a subclass.
   */
  @NonNull
  public final SwipeRefreshLayout accountSr;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout managementRl;

  /**
   * Private, so bind is the only caller and every reference here has already been checked for
   * null.
   */
  private ActivityManagementAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountContentLayout, @NonNull RelativeLayout accountLayout,
      @NonNull RelativeLayout accountRlProgress, @NonNull SwipeRefreshLayout accountSr,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout managementRl) {
    this.rootView = rootView;
    this.accountContentLayout = accountContentLayout;
    this.accountLayout = accountLayout;
    this.accountRlProgress = accountRlProgress;
    this.accountSr = accountSr;
    this.commonToolbar = commonToolbar;
    this.managementRl = managementRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagementAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagementAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at this call; the parent only supplies layout params, and
    // attaching happens below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_management_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants hold all six ids; a missing id throws, and a
   * root of the wrong type fails at the cast.
   */
  @NonNull
  public static ActivityManagementAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_content_layout;
      RecyclerView accountContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountContentLayout == null) {
        break missingId;
      }

      id = R.id.account_layout;
      RelativeLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.account_rl_progress;
      RelativeLayout accountRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (accountRlProgress == null) {
        break missingId;
      }

      // The layout id keeps a trailing underscore that the field name drops; renaming it in the
      // layout means changing this constant too.
      id = R.id.account_sr_;
      SwipeRefreshLayout accountSr = ViewBindings.findChildViewById(rootView, id);
      if (accountSr == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.management_rl_;
      RelativeLayout managementRl = ViewBindings.findChildViewById(rootView, id);
      if (managementRl == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityManagementAccountBinding((LinearLayout) rootView, accountContentLayout,
          accountLayout, accountRlProgress, accountSr, binding_commonToolbar, managementRl);
    }
    // For example, if account_layout is missing, the first lookup succeeds and the second breaks
    // with id equal to R.id.account_layout. The message then names that view's full resource name,
    // and no later lookup is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
