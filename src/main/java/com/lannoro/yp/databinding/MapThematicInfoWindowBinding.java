/*
 * Binds the map_thematic_info_window layout, a FrameLayout root holding one TextView and one
 * WebView. Inflation ends in bind, which finds both children by id and throws, naming the first
 * absent id, if either is missing.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class MapThematicInfoWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView htmlTextview;

  @NonNull
  public final WebView htmlWebview;

  private MapThematicInfoWindowBinding(@NonNull FrameLayout rootView,
      @NonNull TextView htmlTextview, @NonNull WebView htmlWebview) {
    this.rootView = rootView;
    this.htmlTextview = htmlTextview;
    this.htmlWebview = htmlWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapThematicInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapThematicInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only by the addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.map_thematic_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapThematicInfoWindowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.html_textview;
      TextView htmlTextview = ViewBindings.findChildViewById(rootView, id);
      if (htmlTextview == null) {
        break missingId;
      }

      id = R.id.html_webview;
      // Reached only when html_textview was found; if both are missing, only html_textview is
      // reported.
      WebView htmlWebview = ViewBindings.findChildViewById(rootView, id);
      if (htmlWebview == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root class fails with ClassCastException rather
      // than the missing-view message.
      return new MapThematicInfoWindowBinding((FrameLayout) rootView, htmlTextview, htmlWebview);
    }
    // id holds whichever lookup broke out; for html_webview the message ends in a name like
    // package:id/html_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
