/*
 * Maps home_assistant, a LinearLayout holding a title and an ExpandableHeightGridView, to typed
 * fields. Callers get an instance through inflate or bind. bind checks the grid first and then the
 * title, so a layout missing both reports the grid's id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ExpandableHeightGridView;
import com.lannoro.yp.R;

public final class HomeAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableHeightGridView assistantGridview;

  @NonNull
  public final TextView titleTextview;

  private HomeAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableHeightGridView assistantGridview, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.assistantGridview = assistantGridview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and then attached by addView only if requested, so parent
    // may be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.home_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAssistantBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one jumps to the error below.
    int id;
    missingId: {
      // Resolved before the title, and id is reassigned at each step, so the error names whichever
      // of the two is found missing first.
      id = R.id.assistant_gridview;
      ExpandableHeightGridView assistantGridview = ViewBindings.findChildViewById(rootView, id);
      if (assistantGridview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new HomeAssistantBinding((LinearLayout) rootView, assistantGridview, titleTextview);
    }
    // Reached only through a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
