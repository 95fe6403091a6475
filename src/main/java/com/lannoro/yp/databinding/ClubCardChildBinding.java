/*
 * Binds the club_card_child layout by inflating it, finding the name TextView and the SwitchButton
 * by id, and keeping both in final fields next to the LinearLayout root. Callers either use one of
 * the inflate methods or call bind on a view that is already inflated. Both paths end in bind,
 * which throws a NullPointerException if a required child is absent.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;

public final class ClubCardChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childTvName;

  @NonNull
  public final SwitchButton childTvSelect;

  private ClubCardChildBinding(@NonNull LinearLayout rootView, @NonNull TextView childTvName,
      @NonNull SwitchButton childTvSelect) {
    this.rootView = rootView;
    this.childTvName = childTvName;
    this.childTvSelect = childTvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubCardChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubCardChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Adding happens only below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.club_card_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubCardChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.child_tv_name;
      TextView childTvName = ViewBindings.findChildViewById(rootView, id);
      if (childTvName == null) {
        break missingId;
      }

      id = R.id.child_tv_select;
      SwitchButton childTvSelect = ViewBindings.findChildViewById(rootView, id);
      if (childTvSelect == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, so a root of any other type throws
      // ClassCastException here.
      return new ClubCardChildBinding((LinearLayout) rootView, childTvName, childTvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
