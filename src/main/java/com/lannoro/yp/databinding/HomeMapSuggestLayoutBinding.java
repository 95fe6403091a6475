/*
 * Binds the views of the home_map_suggest_layout tree to typed public fields, so callers reach the
 * back icon, keyword EditText, clear icon, ExpandableHeightListView, RecyclerView and the
 * RelativeLayout children without repeated lookups. Callers enter through either inflate overload,
 * which builds the tree from the resource and hands its root to bind, or they call bind on a tree
 * they already hold. bind resolves every child by ID before the private constructor runs, so a
 * built instance never has a null field.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ExpandableHeightListView;
import com.lannoro.yp.R;

public final class HomeMapSuggestLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; mapKeyLayout holds this same object, because bind reuses the root for
   * that field instead of looking it up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnIvBack;

  @NonNull
  public final ExpandableHeightListView keyListview;

  @NonNull
  public final LinearLayout mapKeyLayout;

  @NonNull
  public final RelativeLayout mapKeyProgress;

  @NonNull
  public final ImageView mapKeywordClear;

  @NonNull
  public final EditText mapKeywordEdt;

  @NonNull
  public final FrameLayout mapNavBack;

  @NonNull
  public final RecyclerView mapSugContent;

  @NonNull
  public final RelativeLayout mapSugLayout;

  /**
   * Private, so instances come only from bind, which passes each view after checking that it was
   * found.
   */
  private HomeMapSuggestLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnIvBack,
      @NonNull ExpandableHeightListView keyListview, @NonNull LinearLayout mapKeyLayout,
      @NonNull RelativeLayout mapKeyProgress, @NonNull ImageView mapKeywordClear,
      @NonNull EditText mapKeywordEdt, @NonNull FrameLayout mapNavBack,
      @NonNull RecyclerView mapSugContent, @NonNull RelativeLayout mapSugLayout) {
    this.rootView = rootView;
    this.btnIvBack = btnIvBack;
    this.keyListview = keyListview;
    this.mapKeyLayout = mapKeyLayout;
    this.mapKeyProgress = mapKeyProgress;
    this.mapKeywordClear = mapKeywordClear;
    this.mapKeywordEdt = mapKeywordEdt;
    this.mapNavBack = mapNavBack;
    this.mapSugContent = mapSugContent;
    this.mapSugLayout = mapSugLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMapSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMapSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the parent only supplies layout params while the add happens
    // below; a true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_map_suggest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMapSuggestLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the ID just tried; for example, if map_keyword_clear is absent, btn_iv_back, key_listview
    // and map_key_progress were found and the exception names map_keyword_clear.
    missingId: {
      id = R.id.btn_iv_back;
      ImageView btnIvBack = ViewBindings.findChildViewById(rootView, id);
      if (btnIvBack == null) {
        break missingId;
      }

      id = R.id.key_listview;
      ExpandableHeightListView keyListview = ViewBindings.findChildViewById(rootView, id);
      if (keyListview == null) {
        break missingId;
      }

      // The root itself serves as mapKeyLayout, so it needs no lookup; if the root is not a
      // LinearLayout this cast throws ClassCastException.
      LinearLayout mapKeyLayout = (LinearLayout) rootView;

      id = R.id.map_key_progress;
      RelativeLayout mapKeyProgress = ViewBindings.findChildViewById(rootView, id);
      if (mapKeyProgress == null) {
        break missingId;
      }

      id = R.id.map_keyword_clear;
      ImageView mapKeywordClear = ViewBindings.findChildViewById(rootView, id);
      if (mapKeywordClear == null) {
        break missingId;
      }

      id = R.id.map_keyword_edt;
      EditText mapKeywordEdt = ViewBindings.findChildViewById(rootView, id);
      if (mapKeywordEdt == null) {
        break missingId;
      }

      id = R.id.map_nav_back;
      FrameLayout mapNavBack = ViewBindings.findChildViewById(rootView, id);
      if (mapNavBack == null) {
        break missingId;
      }

      id = R.id.map_sug_content;
      RecyclerView mapSugContent = ViewBindings.findChildViewById(rootView, id);
      if (mapSugContent == null) {
        break missingId;
      }

      id = R.id.map_sug_layout;
      RelativeLayout mapSugLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapSugLayout == null) {
        break missingId;
      }

      return new HomeMapSuggestLayoutBinding((LinearLayout) rootView, btnIvBack, keyListview,
          mapKeyLayout, mapKeyProgress, mapKeywordClear, mapKeywordEdt, mapNavBack, mapSugContent,
          mapSugLayout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
