/*
 * Gives typed access to every required view of the activity_merchants_preferential layout, so
 * callers never look views up by id themselves. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds fifteen required views beneath that root and wraps the toolbar
 * in its own CommonToolbarBinding. It then hands everything to the private constructor. Every
 * reference is final and set once, so a binding always points at the tree it was built from. If
 * any id is absent, bind throws a NullPointerException naming the first missing id rather than
 * returning a partial binding.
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

public final class ActivityMerchantsPreferentialBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding rather than a raw view, so the toolbar's children are reached through
   * that binding's own fields.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout preferentialRl;

  @NonNull
  public final RelativeLayout preferentialRlProgress;

  @NonNull
  public final RelativeLayout preferentialRvAuditeEditor;

  @NonNull
  public final RecyclerView preferentialRvContent;

  @NonNull
  public final RelativeLayout preferentialRvExpired;

  @NonNull
  public final RelativeLayout preferentialRvPublished;

  @NonNull
  public final SwipeRefreshLayout preferentialSr;

  @NonNull
  public final LinearLayout preferentialTopLayout;

  @NonNull
  public final TextView preferentialTvAuditeEditor;

  @NonNull
  public final TextView preferentialTvExpired;

  @NonNull
  public final TextView preferentialTvPublished;

  @NonNull
  public final View preferentialVAuditeEditor;

  @NonNull
  public final View preferentialVExpired;

  @NonNull
  public final View preferentialVPublished;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor itself only stores references and validates nothing.
   */
  private ActivityMerchantsPreferentialBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout preferentialRl,
      @NonNull RelativeLayout preferentialRlProgress,
      @NonNull RelativeLayout preferentialRvAuditeEditor,
      @NonNull RecyclerView preferentialRvContent, @NonNull RelativeLayout preferentialRvExpired,
      @NonNull RelativeLayout preferentialRvPublished, @NonNull SwipeRefreshLayout preferentialSr,
      @NonNull LinearLayout preferentialTopLayout, @NonNull TextView preferentialTvAuditeEditor,
      @NonNull TextView preferentialTvExpired, @NonNull TextView preferentialTvPublished,
      @NonNull View preferentialVAuditeEditor, @NonNull View preferentialVExpired,
      @NonNull View preferentialVPublished) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.preferentialRl = preferentialRl;
    this.preferentialRlProgress = preferentialRlProgress;
    this.preferentialRvAuditeEditor = preferentialRvAuditeEditor;
    this.preferentialRvContent = preferentialRvContent;
    this.preferentialRvExpired = preferentialRvExpired;
    this.preferentialRvPublished = preferentialRvPublished;
    this.preferentialSr = preferentialSr;
    this.preferentialTopLayout = preferentialTopLayout;
    this.preferentialTvAuditeEditor = preferentialTvAuditeEditor;
    this.preferentialTvExpired = preferentialTvExpired;
    this.preferentialTvPublished = preferentialTvPublished;
    this.preferentialVAuditeEditor = preferentialVAuditeEditor;
    this.preferentialVExpired = preferentialVExpired;
    this.preferentialVPublished = preferentialVPublished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object bind received, with no copy or fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityMerchantsPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching. The root therefore gets no layout params from a parent
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. The parent is
    // still passed so the root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.activity_merchants_preferential, parent, false);
    // Attaching is done by hand after inflation, and bind runs only afterwards. Passing
    // attachToParent true with a null parent throws a NullPointerException here, so that
    // combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantsPreferentialBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last id tried when a break jumps
    // out to the error path.
    int id;
    // Each step assigns id, looks the view up and breaks on null, in field order. For example, if
    // both preferential_rl_progress and preferential_sr_ are absent, the error names
    // preferential_rl_progress because it is checked first.
    missingId: {
      id = R.id.common_toolbar;
      // findChildViewById searches beneath rootView and returns the result typed by its assignment
      // target. A view of the wrong class under a valid id fails with ClassCastException, not the
      // missing-id error.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped right away, before any later lookup runs.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.preferential_rl_;
      RelativeLayout preferentialRl = ViewBindings.findChildViewById(rootView, id);
      if (preferentialRl == null) {
        break missingId;
      }

      id = R.id.preferential_rl_progress;
      RelativeLayout preferentialRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (preferentialRlProgress == null) {
        break missingId;
      }

      id = R.id.preferential_rv_AuditeEditor;
      RelativeLayout preferentialRvAuditeEditor = ViewBindings.findChildViewById(rootView, id);
      if (preferentialRvAuditeEditor == null) {
        break missingId;
      }

      id = R.id.preferential_rv_content;
      RecyclerView preferentialRvContent = ViewBindings.findChildViewById(rootView, id);
      if (preferentialRvContent == null) {
        break missingId;
      }

      id = R.id.preferential_rv_expired;
      RelativeLayout preferentialRvExpired = ViewBindings.findChildViewById(rootView, id);
      if (preferentialRvExpired == null) {
        break missingId;
      }

      id = R.id.preferential_rv_published;
      RelativeLayout preferentialRvPublished = ViewBindings.findChildViewById(rootView, id);
      if (preferentialRvPublished == null) {
        break missingId;
      }

      id = R.id.preferential_sr_;
      SwipeRefreshLayout preferentialSr = ViewBindings.findChildViewById(rootView, id);
      if (preferentialSr == null) {
        break missingId;
      }

      id = R.id.preferential_top_layout;
      LinearLayout preferentialTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTopLayout == null) {
        break missingId;
      }

      id = R.id.preferential_tv_AuditeEditor;
      TextView preferentialTvAuditeEditor = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTvAuditeEditor == null) {
        break missingId;
      }

      id = R.id.preferential_tv_expired;
      TextView preferentialTvExpired = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTvExpired == null) {
        break missingId;
      }

      id = R.id.preferential_tv_published;
      TextView preferentialTvPublished = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTvPublished == null) {
        break missingId;
      }

      id = R.id.preferential_v_AuditeEditor;
      View preferentialVAuditeEditor = ViewBindings.findChildViewById(rootView, id);
      if (preferentialVAuditeEditor == null) {
        break missingId;
      }

      id = R.id.preferential_v_expired;
      View preferentialVExpired = ViewBindings.findChildViewById(rootView, id);
      if (preferentialVExpired == null) {
        break missingId;
      }

      id = R.id.preferential_v_published;
      View preferentialVPublished = ViewBindings.findChildViewById(rootView, id);
      if (preferentialVPublished == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ActivityMerchantsPreferentialBinding((LinearLayout) rootView, binding_commonToolbar,
          preferentialRl, preferentialRlProgress, preferentialRvAuditeEditor, preferentialRvContent,
          preferentialRvExpired, preferentialRvPublished, preferentialSr, preferentialTopLayout,
          preferentialTvAuditeEditor, preferentialTvExpired, preferentialTvPublished,
          preferentialVAuditeEditor, preferentialVExpired, preferentialVPublished);
    }
    // After a break, id is the missing one. getResourceName turns it into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
