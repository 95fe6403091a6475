/*
 * Gives typed, non-null references to the views of the activity_messge layout: a toolbar wrapped
 * in its own CommonToolbarBinding, two RelativeLayouts, a RecyclerView and a SwipeRefreshLayout,
 * all found under a LinearLayout root. Callers either inflate the layout through one of the
 * inflate overloads, both of which end in bind, or call bind on a root they already have. bind
 * resolves every view before building the object, so a binding either holds all five references
 * plus the root or is never created.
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

public final class ActivityMessgeBinding implements ViewBinding {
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

  private ActivityMessgeBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMessgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attachment, so the root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand so that inflate always returns the layout's own root, which bind needs, rather
    // than the parent. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_messge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the throw after this block, with id still holding the view
    // that was missing. Lookups run in field order, so if both messge_rl_ and messge_sr_ are
    // absent, only messge_rl_ is reported.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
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

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityMessgeBinding((LinearLayout) rootView, binding_commonToolbar, messgeRl,
          messgeRlProgress, messgeRvContent, messgeSr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
