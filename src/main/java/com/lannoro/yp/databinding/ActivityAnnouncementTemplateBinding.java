/*
 * Binds the views of the activity_announcement_template layout to typed final fields, so callers
 * reach them without repeated id lookups. Callers either go through an inflate overload, which
 * always ends in bind, or pass an already inflated root straight to bind. bind resolves every
 * required child by id in a fixed order and wraps the included toolbar in its own binding. Only
 * after all of that succeeds does it call the private constructor, so every field of a built
 * instance is non-null. A missing view aborts construction with a NullPointerException that names
 * the first absent id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityAnnouncementTemplateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout announRl;

  @NonNull
  public final RelativeLayout announRlProgress;

  @NonNull
  public final RecyclerView announRvContent;

  @NonNull
  public final RelativeLayout announRvPublished;

  @NonNull
  public final RelativeLayout announRvTemplate;

  @NonNull
  public final SwipeRefreshLayout announSr;

  @NonNull
  public final TextView announTvPublished;

  @NonNull
  public final TextView announTvTemplate;

  @NonNull
  public final View announVPublished;

  @NonNull
  public final View announVTemplate;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own children are reached through
   * that binding's fields.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final Button templateBtnOk;

  @NonNull
  public final LinearLayout templateGuide;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityAnnouncementTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout announRl, @NonNull RelativeLayout announRlProgress,
      @NonNull RecyclerView announRvContent, @NonNull RelativeLayout announRvPublished,
      @NonNull RelativeLayout announRvTemplate, @NonNull SwipeRefreshLayout announSr,
      @NonNull TextView announTvPublished, @NonNull TextView announTvTemplate,
      @NonNull View announVPublished, @NonNull View announVTemplate,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull Button templateBtnOk,
      @NonNull LinearLayout templateGuide) {
    this.rootView = rootView;
    this.announRl = announRl;
    this.announRlProgress = announRlProgress;
    this.announRvContent = announRvContent;
    this.announRvPublished = announRvPublished;
    this.announRvTemplate = announRvTemplate;
    this.announSr = announSr;
    this.announTvPublished = announTvPublished;
    this.announTvTemplate = announTvTemplate;
    this.announVPublished = announVPublished;
    this.announVTemplate = announVTemplate;
    this.commonToolbar = commonToolbar;
    this.templateBtnOk = templateBtnOk;
    this.templateGuide = templateGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached; the caller
    // attaches it itself, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build the root's LayoutParams from
    // parent but defers attaching it; attachToParent true therefore needs a non-null parent, since
    // parent.addView is called next.
    View root = inflater.inflate(R.layout.activity_announcement_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, so the return inside
    // is reached only when all thirteen views were found; lookups after the first failure never
    // run.
    missingId: {
      id = R.id.announ_rl_;
      // findChildViewById searches the children of rootView, not rootView itself, and its generic
      // result is cast to the declared type, so a view with this id of a different class fails
      // with ClassCastException here.
      RelativeLayout announRl = ViewBindings.findChildViewById(rootView, id);
      if (announRl == null) {
        break missingId;
      }

      id = R.id.announ_rl_progress;
      RelativeLayout announRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (announRlProgress == null) {
        break missingId;
      }

      id = R.id.announ_rv_content;
      RecyclerView announRvContent = ViewBindings.findChildViewById(rootView, id);
      if (announRvContent == null) {
        break missingId;
      }

      id = R.id.announ_rv_published;
      RelativeLayout announRvPublished = ViewBindings.findChildViewById(rootView, id);
      if (announRvPublished == null) {
        break missingId;
      }

      id = R.id.announ_rv_template;
      RelativeLayout announRvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (announRvTemplate == null) {
        break missingId;
      }

      id = R.id.announ_sr_;
      SwipeRefreshLayout announSr = ViewBindings.findChildViewById(rootView, id);
      if (announSr == null) {
        break missingId;
      }

      id = R.id.announ_tv_published;
      TextView announTvPublished = ViewBindings.findChildViewById(rootView, id);
      if (announTvPublished == null) {
        break missingId;
      }

      id = R.id.announ_tv_template;
      TextView announTvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (announTvTemplate == null) {
        break missingId;
      }

      id = R.id.announ_v_published;
      View announVPublished = ViewBindings.findChildViewById(rootView, id);
      if (announVPublished == null) {
        break missingId;
      }

      id = R.id.announ_v_template;
      View announVTemplate = ViewBindings.findChildViewById(rootView, id);
      if (announVTemplate == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // Looked up as a plain View because its type is whatever the included toolbar's root is; its
      // contents are checked by CommonToolbarBinding.bind on the next line.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.template_btn_ok;
      Button templateBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (templateBtnOk == null) {
        break missingId;
      }

      id = R.id.template_guide;
      LinearLayout templateGuide = ViewBindings.findChildViewById(rootView, id);
      if (templateGuide == null) {
        break missingId;
      }

      // bind requires rootView to be the layout's root LinearLayout; passing any other view throws
      // ClassCastException here, after all lookups succeeded.
      return new ActivityAnnouncementTemplateBinding((LinearLayout) rootView, announRl,
          announRlProgress, announRvContent, announRvPublished, announRvTemplate, announSr,
          announTvPublished, announTvTemplate, announVPublished, announVTemplate,
          binding_commonToolbar, templateBtnOk, templateGuide);
    }
    // id still holds the lookup that failed; for example, if announ_sr_ is absent, id equals
    // R.id.announ_sr_ and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
