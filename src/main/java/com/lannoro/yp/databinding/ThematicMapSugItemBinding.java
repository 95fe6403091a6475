/*
 * Inflates the thematic_map_sug_item layout, a LinearLayout with two text views, and wraps it with
 * typed references to them. inflate delegates to bind, which looks up sug_tv_content and then
 * sug_tv_signName under the root. It throws a NullPointerException naming the first of them that
 * is missing.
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

import com.lannoro.yp.R;

public final class ThematicMapSugItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sugTvContent;

  @NonNull
  public final TextView sugTvSignName;

  private ThematicMapSugItemBinding(@NonNull LinearLayout rootView, @NonNull TextView sugTvContent,
      @NonNull TextView sugTvSignName) {
    this.rootView = rootView;
    this.sugTvContent = sugTvContent;
    this.sugTvSignName = sugTvSignName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThematicMapSugItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThematicMapSugItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the row itself rather than parent. A
    // true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.thematic_map_sug_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThematicMapSugItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break here reports exactly which of the two children was
    // absent. If sug_tv_content is missing, sug_tv_signName is never searched.
    missingId: {
      id = R.id.sug_tv_content;
      TextView sugTvContent = ViewBindings.findChildViewById(rootView, id);
      if (sugTvContent == null) {
        break missingId;
      }

      id = R.id.sug_tv_signName;
      TextView sugTvSignName = ViewBindings.findChildViewById(rootView, id);
      if (sugTvSignName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type fails here with
      // ClassCastException.
      return new ThematicMapSugItemBinding((LinearLayout) rootView, sugTvContent, sugTvSignName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
