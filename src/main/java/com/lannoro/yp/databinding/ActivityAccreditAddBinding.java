/*
 * Binds the activity_accredit_add layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind finds six required descendants by ID, wraps the
 * search_toolbar view in a SearchToolbarBinding and passes everything to the private constructor.
 * A missing view throws before any instance exists, so every public field of a returned binding
 * refers to a view found in that tree.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityAccreditAddBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same View that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout accreditRl;

  @NonNull
  public final RelativeLayout accreditRlProgress;

  @NonNull
  public final RecyclerView accreditRvUser;

  @NonNull
  public final SwipeRefreshLayout accreditSr;

  @NonNull
  public final TextView accreditTvTitle;

  /**
   * Holds a nested binding rather than a plain View, so the toolbar's own child views are reached
   * through this object.
   */
  @NonNull
  public final SearchToolbarBinding searchToolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores references and checks nothing itself.
   */
  private ActivityAccreditAddBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accreditRl, @NonNull RelativeLayout accreditRlProgress,
      @NonNull RecyclerView accreditRvUser, @NonNull SwipeRefreshLayout accreditSr,
      @NonNull TextView accreditTvTitle, @NonNull SearchToolbarBinding searchToolbar) {
    this.rootView = rootView;
    this.accreditRl = accreditRl;
    this.accreditRlProgress = accreditRlProgress;
    this.accreditRvUser = accreditRvUser;
    this.accreditSr = accreditSr;
    this.accreditTvTitle = accreditTvTitle;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccreditAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccreditAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can take layout parameters from it, but attach is false so
    // LayoutInflater returns the inflated root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_accredit_add, parent, false);
    // Passing attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccreditAddBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by ID.
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out of this block it still
    // holds the ID that was not found. Checks run in the order written: if both accredit_rv_user
    // and accredit_tv_title are missing, only accredit_rv_user is reported.
    missingId: {
      id = R.id.accredit_rl_;
      RelativeLayout accreditRl = ViewBindings.findChildViewById(rootView, id);
      if (accreditRl == null) {
        break missingId;
      }

      id = R.id.accredit_rl_progress;
      RelativeLayout accreditRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (accreditRlProgress == null) {
        break missingId;
      }

      id = R.id.accredit_rv_user;
      RecyclerView accreditRvUser = ViewBindings.findChildViewById(rootView, id);
      if (accreditRvUser == null) {
        break missingId;
      }

      id = R.id.accredit_sr_;
      SwipeRefreshLayout accreditSr = ViewBindings.findChildViewById(rootView, id);
      if (accreditSr == null) {
        break missingId;
      }

      id = R.id.accredit_tv_title;
      TextView accreditTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (accreditTvTitle == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      View searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }
      // The found view is handed to SearchToolbarBinding.bind, and the resulting binding is stored
      // instead of the raw view.
      SearchToolbarBinding binding_searchToolbar = SearchToolbarBinding.bind(searchToolbar);

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAccreditAddBinding((LinearLayout) rootView, accreditRl, accreditRlProgress,
          accreditRvUser, accreditSr, accreditTvTitle, binding_searchToolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
