/*
 * Gives callers typed references to the views of the user_messge layout so they do not need
 * repeated findViewById lookups. Either inflate overload builds the layout and passes its root to
 * bind, or a caller passes an already inflated root straight to bind. bind looks up each required
 * child by ID, wraps the toolbar view in its own binding and builds the instance. A missing child
 * stops construction with a NullPointerException naming the resource, so every public field is
 * non-null once an instance exists.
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

public final class UserMessgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout messgeRl;

  @NonNull
  public final RelativeLayout messgeRlProgress;

  @NonNull
  public final RecyclerView messgeRvContent;

  @NonNull
  public final SwipeRefreshLayout messgeSr;

  private UserMessgeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout messgeRl,
      @NonNull RelativeLayout messgeRlProgress, @NonNull RecyclerView messgeRvContent,
      @NonNull SwipeRefreshLayout messgeSr) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.messgeRl = messgeRl;
    this.messgeRlProgress = messgeRlProgress;
    this.messgeRvContent = messgeRvContent;
    this.messgeSr = messgeSr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMessgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMessgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the parent only supplies layout params
    // during inflation; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.user_messge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMessgeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before the null check, so the first failure breaks out
    // with id holding that ID. For example, if messge_rl_progress is absent, the error names it,
    // and messge_rv_content and messge_sr_ are never looked up.
    missingId: {
      View commonToolbar;
      id = R.id.common_toolbar;
      commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.messge_rl_;
      RelativeLayout messgeRl = ViewBindings.findChildViewById(rootView, id);
      if (messgeRl == null) {
        break missingId;
      }

      id = R.id.messge_rl_progress;
      RelativeLayout messgeRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (messgeRlProgress == null) {
        break missingId;
      }

      id = R.id.messge_rv_content;
      RecyclerView messgeRvContent = ViewBindings.findChildViewById(rootView, id);
      if (messgeRvContent == null) {
        break missingId;
      }

      id = R.id.messge_sr_;
      SwipeRefreshLayout messgeSr = ViewBindings.findChildViewById(rootView, id);
      if (messgeSr == null) {
        break missingId;
      }

      return new UserMessgeBinding((LinearLayout) rootView, binding_commonToolbar, messgeRl,
          messgeRlProgress, messgeRvContent, messgeSr);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
