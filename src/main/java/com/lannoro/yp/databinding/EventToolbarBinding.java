/*
 * Binds the views of the event_toolbar layout to typed fields: a title text, navigation buttons, a
 * keyword entry area and a logo. The inflate methods build the tree from that layout and pass it
 * to bind. bind looks up twelve children by id in a fixed order and builds the object only if all
 * are found. Otherwise it throws a NullPointerException naming the first missing id. The root is
 * cast to LinearLayout and is stored twice, as rootView and as toolbar, so those two fields always
 * refer to the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class EventToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionbarTextview;

  @NonNull
  public final FrameLayout btnNavBack;

  @NonNull
  public final FrameLayout btnNavCancel;

  /**
   * Typed as plain View, so any view class can sit under btn_nav_left without breaking the
   * binding; only View methods are reachable through this field.
   */
  @NonNull
  public final View btnNavLeft;

  /**
   * Typed as plain View for the same reason as btnNavLeft.
   */
  @NonNull
  public final View btnNavRight;

  @NonNull
  public final ImageView keywordClear;

  @NonNull
  public final EditText keywordEdittext;

  @NonNull
  public final LinearLayout keywordLayout;

  @NonNull
  public final FancyButton navIvChoose;

  @NonNull
  public final FancyButton navIvSearch;

  @NonNull
  public final LinearLayout navLayout;

  @NonNull
  public final ImageView navLogo;

  /**
   * Filled from the root itself rather than by id lookup, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so every instance comes from bind with all fourteen views already checked for null.
   */
  private EventToolbarBinding(@NonNull LinearLayout rootView, @NonNull TextView actionbarTextview,
      @NonNull FrameLayout btnNavBack, @NonNull FrameLayout btnNavCancel, @NonNull View btnNavLeft,
      @NonNull View btnNavRight, @NonNull ImageView keywordClear,
      @NonNull EditText keywordEdittext, @NonNull LinearLayout keywordLayout,
      @NonNull FancyButton navIvChoose, @NonNull FancyButton navIvSearch,
      @NonNull LinearLayout navLayout, @NonNull ImageView navLogo, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.actionbarTextview = actionbarTextview;
    this.btnNavBack = btnNavBack;
    this.btnNavCancel = btnNavCancel;
    this.btnNavLeft = btnNavLeft;
    this.btnNavRight = btnNavRight;
    this.keywordClear = keywordClear;
    this.keywordEdittext = keywordEdittext;
    this.keywordLayout = keywordLayout;
    this.navIvChoose = navIvChoose;
    this.navIvSearch = navIvSearch;
    this.navLayout = navLayout;
    this.navLogo = navLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides how layout parameters are built; attaching is done separately so that
    // bind receives the inflated root rather than the parent. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.event_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing only the earliest one in
      // this sequence is reported.
      id = R.id.actionbar_textview;
      TextView actionbarTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTextview == null) {
        break missingId;
      }

      id = R.id.btn_nav_back;
      FrameLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.btn_nav_right;
      View btnNavRight = ViewBindings.findChildViewById(rootView, id);
      if (btnNavRight == null) {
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

      id = R.id.keyword_layout;
      LinearLayout keywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (keywordLayout == null) {
        break missingId;
      }

      id = R.id.nav_iv_choose;
      FancyButton navIvChoose = ViewBindings.findChildViewById(rootView, id);
      if (navIvChoose == null) {
        break missingId;
      }

      id = R.id.nav_iv_search;
      FancyButton navIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (navIvSearch == null) {
        break missingId;
      }

      id = R.id.nav_layout;
      LinearLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.nav_logo;
      ImageView navLogo = ViewBindings.findChildViewById(rootView, id);
      if (navLogo == null) {
        break missingId;
      }

      // This cast comes only after all twelve lookups succeed, so a missing child is reported
      // before a root of the wrong class is noticed; a wrong root class then fails with
      // ClassCastException.
      LinearLayout toolbar = (LinearLayout) rootView;

      return new EventToolbarBinding((LinearLayout) rootView, actionbarTextview, btnNavBack,
          btnNavCancel, btnNavLeft, btnNavRight, keywordClear, keywordEdittext, keywordLayout,
          navIvChoose, navIvSearch, navLayout, navLogo, toolbar);
    }
    // For example, if actionbar_textview is found but btn_nav_back is absent, id holds
    // R.id.btn_nav_back and the message names it, even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
