/*
 * Inflates or adopts the activity_announcement layout and holds its fourteen required children.
 * They are a RecyclerView, a SwipeRefreshLayout, two RelativeLayouts, three parallel sets of
 * RelativeLayout, TextView and plain View named AuditeEditor, expired and published, and the
 * toolbar binding. Both inflate overloads delegate to bind, the only creator of instances. bind
 * resolves each id once and throws on the first one it cannot find. References are final and set
 * once, so they never track later changes to the hierarchy.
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

public final class ActivityAnnouncementBinding implements ViewBinding {
  /**
   * The root that bind cast to LinearLayout; getRoot returns exactly this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout announRl;

  @NonNull
  public final RelativeLayout announRlProgress;

  @NonNull
  public final RelativeLayout announRvAuditeEditor;

  @NonNull
  public final RecyclerView announRvContent;

  @NonNull
  public final RelativeLayout announRvExpired;

  @NonNull
  public final RelativeLayout announRvPublished;

  @NonNull
  public final SwipeRefreshLayout announSr;

  @NonNull
  public final TextView announTvAuditeEditor;

  @NonNull
  public final TextView announTvExpired;

  @NonNull
  public final TextView announTvPublished;

  /**
   * Declared as plain View, like the other two announV fields, so callers get only View members
   * unless they cast themselves.
   */
  @NonNull
  public final View announVAuditeEditor;

  @NonNull
  public final View announVExpired;

  @NonNull
  public final View announVPublished;

  /**
   * A nested binding built from the toolbar view, not the view itself, so its children are reached
   * through this object.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so none of these arguments
   * can be null here.
   */
  private ActivityAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout announRl, @NonNull RelativeLayout announRlProgress,
      @NonNull RelativeLayout announRvAuditeEditor, @NonNull RecyclerView announRvContent,
      @NonNull RelativeLayout announRvExpired, @NonNull RelativeLayout announRvPublished,
      @NonNull SwipeRefreshLayout announSr, @NonNull TextView announTvAuditeEditor,
      @NonNull TextView announTvExpired, @NonNull TextView announTvPublished,
      @NonNull View announVAuditeEditor, @NonNull View announVExpired,
      @NonNull View announVPublished, @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.announRl = announRl;
    this.announRlProgress = announRlProgress;
    this.announRvAuditeEditor = announRvAuditeEditor;
    this.announRvContent = announRvContent;
    this.announRvExpired = announRvExpired;
    this.announRvPublished = announRvPublished;
    this.announSr = announSr;
    this.announTvAuditeEditor = announTvAuditeEditor;
    this.announTvExpired = announTvExpired;
    this.announTvPublished = announTvPublished;
    this.announVAuditeEditor = announVAuditeEditor;
    this.announVExpired = announVExpired;
    this.announVPublished = announVPublished;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves here only as a source of layout params; the real attach is the addView call,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at a break id names the view that failed.
      // For example, if announ_sr_ is missing, the six lookups before it pass, id holds
      // R.id.announ_sr_, and the message names announ_sr_; later ids are never checked.
      id = R.id.announ_rl_;
      RelativeLayout announRl = ViewBindings.findChildViewById(rootView, id);
      if (announRl == null) {
        break missingId;
      }

      id = R.id.announ_rl_progress;
      RelativeLayout announRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (announRlProgress == null) {
        break missingId;
      }

      id = R.id.announ_rv_AuditeEditor;
      RelativeLayout announRvAuditeEditor = ViewBindings.findChildViewById(rootView, id);
      if (announRvAuditeEditor == null) {
        break missingId;
      }

      id = R.id.announ_rv_content;
      RecyclerView announRvContent = ViewBindings.findChildViewById(rootView, id);
      if (announRvContent == null) {
        break missingId;
      }

      id = R.id.announ_rv_expired;
      RelativeLayout announRvExpired = ViewBindings.findChildViewById(rootView, id);
      if (announRvExpired == null) {
        break missingId;
      }

      id = R.id.announ_rv_published;
      RelativeLayout announRvPublished = ViewBindings.findChildViewById(rootView, id);
      if (announRvPublished == null) {
        break missingId;
      }

      id = R.id.announ_sr_;
      SwipeRefreshLayout announSr = ViewBindings.findChildViewById(rootView, id);
      if (announSr == null) {
        break missingId;
      }

      id = R.id.announ_tv_AuditeEditor;
      TextView announTvAuditeEditor = ViewBindings.findChildViewById(rootView, id);
      if (announTvAuditeEditor == null) {
        break missingId;
      }

      id = R.id.announ_tv_expired;
      TextView announTvExpired = ViewBindings.findChildViewById(rootView, id);
      if (announTvExpired == null) {
        break missingId;
      }

      id = R.id.announ_tv_published;
      TextView announTvPublished = ViewBindings.findChildViewById(rootView, id);
      if (announTvPublished == null) {
        break missingId;
      }

      id = R.id.announ_v_AuditeEditor;
      View announVAuditeEditor = ViewBindings.findChildViewById(rootView, id);
      if (announVAuditeEditor == null) {
        break missingId;
      }

      id = R.id.announ_v_expired;
      View announVExpired = ViewBindings.findChildViewById(rootView, id);
      if (announVExpired == null) {
        break missingId;
      }

      id = R.id.announ_v_published;
      View announVPublished = ViewBindings.findChildViewById(rootView, id);
      if (announVPublished == null) {
        break missingId;
      }

      // Located as a generic View, then converted by CommonToolbarBinding.bind into the nested
      // binding stored in commonToolbar.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // Runs only once all fourteen views are found; if the root is not a LinearLayout, this cast
      // throws ClassCastException rather than the missing-view error.
      return new ActivityAnnouncementBinding((LinearLayout) rootView, announRl, announRlProgress,
          announRvAuditeEditor, announRvContent, announRvExpired, announRvPublished, announSr,
          announTvAuditeEditor, announTvExpired, announTvPublished, announVAuditeEditor,
          announVExpired, announVPublished, binding_commonToolbar);
    }
    // Converts the numeric id into its resource name, so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
