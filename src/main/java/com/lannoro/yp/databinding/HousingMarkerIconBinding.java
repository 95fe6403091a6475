/*
 * Binds the housing_marker_icon layout: a LinearLayout root holding a FrameLayout, housingBg, and
 * a TextView, textContent. inflate inflates the layout and delegates to bind, which finds both
 * children in that order; it either builds the object or throws a NullPointerException that names
 * the first missing id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class HousingMarkerIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout housingBg;

  @NonNull
  public final TextView textContent;

  private HousingMarkerIconBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout housingBg, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.housingBg = housingBg;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousingMarkerIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousingMarkerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always gets the LinearLayout root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.housing_marker_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousingMarkerIconBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.housing_bg;
      FrameLayout housingBg = ViewBindings.findChildViewById(rootView, id);
      if (housingBg == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any other type throws ClassCastException
      // here.
      return new HousingMarkerIconBinding((LinearLayout) rootView, housingBg, textContent);
    }
    // A layout that lacks text_content but has housing_bg fails here, with the full name of
    // text_content in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
