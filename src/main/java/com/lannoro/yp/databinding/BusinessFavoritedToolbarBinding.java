/*
 * Wraps a toolbar layout and exposes its nine required child views, plus the root itself, as final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which searches beneath the root for every child id in a fixed order and throws on the first one
 * it cannot find. The root must be a Toolbar, and the toolbar field holds that same root object,
 * so getRoot and toolbar return one view. An instance is built only through bind, and its fields
 * never change afterwards.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class BusinessFavoritedToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView actionbarTextview;

  @NonNull
  public final FancyButton btnNavBack;

  @NonNull
  public final FrameLayout btnNavCancel;

  /**
   * Declared as plain View, so bind accepts any view type under btn_nav_left; callers must cast it
   * themselves to use subclass methods.
   */
  @NonNull
  public final View btnNavLeft;

  @NonNull
  public final FrameLayout btnNavSearch;

  @NonNull
  public final LinearLayout edittextLayout;

  @NonNull
  public final ImageView keywordClear;

  @NonNull
  public final EditText keywordEdittext;

  @NonNull
  public final ImageView navLogo;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  private BusinessFavoritedToolbarBinding(@NonNull Toolbar rootView,
      @NonNull TextView actionbarTextview, @NonNull FancyButton btnNavBack,
      @NonNull FrameLayout btnNavCancel, @NonNull View btnNavLeft,
      @NonNull FrameLayout btnNavSearch, @NonNull LinearLayout edittextLayout,
      @NonNull ImageView keywordClear, @NonNull EditText keywordEdittext, @NonNull ImageView navLogo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionbarTextview = actionbarTextview;
    this.btnNavBack = btnNavBack;
    this.btnNavCancel = btnNavCancel;
    this.btnNavLeft = btnNavLeft;
    this.btnNavSearch = btnNavSearch;
    this.edittextLayout = edittextLayout;
    this.keywordClear = keywordClear;
    this.keywordEdittext = keywordEdittext;
    this.navLogo = navLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessFavoritedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFavoritedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. With true, inflate would return the parent instead of the layout's own top view, and
    // bind would then be handed the wrong root.
    View root = inflater.inflate(R.layout.business_favorited_toolbar, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so a parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessFavoritedToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so a null result leaves id naming exactly that
    // view. For example, if only keyword_clear is absent, the first six lookups succeed, id holds
    // R.id.keyword_clear, and nav_logo is never searched for.
    missingId: {
      id = R.id.actionbar_textview;
      TextView actionbarTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTextview == null) {
        break missingId;
      }

      id = R.id.btn_nav_back;
      FancyButton btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.btn_nav_cancel;
      FrameLayout btnNavCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnNavCancel == null) {
        break missingId;
      }

      id = R.id.btn_nav_left;
      View btnNavLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnNavLeft == null) {
        break missingId;
      }

      id = R.id.btn_nav_search;
      FrameLayout btnNavSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnNavSearch == null) {
        break missingId;
      }

      id = R.id.edittext_layout;
      LinearLayout edittextLayout = ViewBindings.findChildViewById(rootView, id);
      if (edittextLayout == null) {
        break missingId;
      }

      id = R.id.keyword_clear;
      ImageView keywordClear = ViewBindings.findChildViewById(rootView, id);
      if (keywordClear == null) {
        break missingId;
      }

      id = R.id.keyword_edittext;
      EditText keywordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdittext == null) {
        break missingId;
      }

      id = R.id.nav_logo;
      ImageView navLogo = ViewBindings.findChildViewById(rootView, id);
      if (navLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a Toolbar, but only after all nine children
      // were found, so a missing child is always reported first.
      Toolbar toolbar = (Toolbar) rootView;

      return new BusinessFavoritedToolbarBinding((Toolbar) rootView, actionbarTextview, btnNavBack,
          btnNavCancel, btnNavLeft, btnNavSearch, edittextLayout, keywordClear, keywordEdittext,
          navLogo, toolbar);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
