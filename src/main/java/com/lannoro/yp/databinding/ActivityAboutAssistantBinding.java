/*
 * Binds the activity_about_assistant layout, whose root is a FrameLayout, to typed fields, one of
 * which is a nested binding for an included toolbar. inflate delegates to bind, which looks up ten
 * children by ID in a fixed order and stops at the first missing one with an exception naming it.
 * The included toolbar is found as a plain View and handed to CommonToolbarBinding.bind, so
 * callers reach it through that nested binding rather than through a view field.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityAboutAssistantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button aboutBtnCompile;

  @NonNull
  public final RecyclerView aboutViewAll;

  @NonNull
  public final RecyclerView aboutViewExist;

  @NonNull
  public final LinearLayout assistantLayoutBg;

  @NonNull
  public final LinearLayout assistantLlIcons;

  /**
   * Holds a nested binding rather than a view: it wraps, via CommonToolbarBinding.bind, the view
   * found under R.id.common_toolbar.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final HorizontalScrollView horizonLScrollView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lauyout;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * Only bind calls this, after all ten lookups and the toolbar binding have succeeded, so no
   * field is left null.
   */
  private ActivityAboutAssistantBinding(@NonNull FrameLayout rootView,
      @NonNull Button aboutBtnCompile, @NonNull RecyclerView aboutViewAll,
      @NonNull RecyclerView aboutViewExist, @NonNull LinearLayout assistantLayoutBg,
      @NonNull LinearLayout assistantLlIcons, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull HorizontalScrollView horizonLScrollView, @NonNull ImageView image,
      @NonNull LinearLayout lauyout, @NonNull RadioGroup rgTab) {
    this.rootView = rootView;
    this.aboutBtnCompile = aboutBtnCompile;
    this.aboutViewAll = aboutViewAll;
    this.aboutViewExist = aboutViewExist;
    this.assistantLayoutBg = assistantLayoutBg;
    this.assistantLlIcons = assistantLlIcons;
    this.commonToolbar = commonToolbar;
    this.horizonLScrollView = horizonLScrollView;
    this.image = image;
    this.lauyout = lauyout;
    this.rgTab = rgTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if given, only supplies layout
    // parameters, and the addView below attaches instead, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAssistantBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.about_btn_compile;
      Button aboutBtnCompile = ViewBindings.findChildViewById(rootView, id);
      if (aboutBtnCompile == null) {
        break missingId;
      }

      id = R.id.aboutViewAll;
      RecyclerView aboutViewAll = ViewBindings.findChildViewById(rootView, id);
      if (aboutViewAll == null) {
        break missingId;
      }

      id = R.id.aboutViewExist;
      RecyclerView aboutViewExist = ViewBindings.findChildViewById(rootView, id);
      if (aboutViewExist == null) {
        break missingId;
      }

      id = R.id.assistant_layout_bg;
      LinearLayout assistantLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (assistantLayoutBg == null) {
        break missingId;
      }

      id = R.id.assistant_ll_icons;
      LinearLayout assistantLlIcons = ViewBindings.findChildViewById(rootView, id);
      if (assistantLlIcons == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // The include is looked up as a plain View because only its root is needed here; the toolbar
      // binding built from it is what gets stored.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from CommonToolbarBinding.bind
      // surfaces before horizonLScrollView, image, lauyout and rg_tab are checked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.horizonLScrollView;
      HorizontalScrollView horizonLScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizonLScrollView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lauyout;
      LinearLayout lauyout = ViewBindings.findChildViewById(rootView, id);
      if (lauyout == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; a different root makes bind throw
      // ClassCastException instead of the missing-view exception.
      return new ActivityAboutAssistantBinding((FrameLayout) rootView, aboutBtnCompile,
          aboutViewAll, aboutViewExist, assistantLayoutBg, assistantLlIcons,
          binding_commonToolbar, horizonLScrollView, image, lauyout, rgTab);
    }
    // Only reached through a break; id still holds the failed lookup, so a layout lacking both
    // aboutViewExist and rg_tab reports aboutViewExist, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
