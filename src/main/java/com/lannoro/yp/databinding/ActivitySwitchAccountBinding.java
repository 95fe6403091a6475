/*
 * Binds activity_switch_account: a RecyclerView, an included toolbar and a TextView under a
 * LinearLayout root. Inflate always routes through bind, which finds each ID under the root in
 * order. A missing view stops the sequence and raises a NullPointerException naming its resource,
 * so a constructed instance always has all three fields set.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivitySwitchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accountContent;

  /**
   * Holds the nested toolbar binding, not the raw included view.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView otherAccount;

  private ActivitySwitchAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountContent, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull TextView otherAccount) {
    this.rootView = rootView;
    this.accountContent = accountContent;
    this.commonToolbar = commonToolbar;
    this.otherAccount = otherAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand if requested, so the same root goes to
    // bind either way.
    View root = inflater.inflate(R.layout.activity_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAccountBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups run account_content, common_toolbar, other_account. If only other_account is absent,
    // the first two succeed, id becomes R.id.other_account, and the break sends that ID to the
    // throw.
    missingId: {
      id = R.id.account_content;
      RecyclerView accountContent = ViewBindings.findChildViewById(rootView, id);
      if (accountContent == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Only reached once the included toolbar view is confirmed non-null.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.other_account;
      TextView otherAccount = ViewBindings.findChildViewById(rootView, id);
      if (otherAccount == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivitySwitchAccountBinding((LinearLayout) rootView, accountContent,
          binding_commonToolbar, otherAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
