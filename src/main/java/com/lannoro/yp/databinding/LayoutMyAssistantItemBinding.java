/*
 * Binds R.layout.layout_my_assistant_item, whose root is a SquareRelativeLayout with two images, a
 * name text view and a LinearLayout. inflate creates the tree and gives the root to bind. bind
 * finds the four children by ID and builds the instance. A missing child makes bind throw a
 * NullPointerException naming its ID. A root of another type fails the cast in bind with
 * ClassCastException.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.SquareRelativeLayout;

public final class LayoutMyAssistantItemBinding implements ViewBinding {
  /**
   * getRoot returns it with its declared type, so callers do not need to cast.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView assistantBtn;

  @NonNull
  public final ImageView assistantIvIcon;

  @NonNull
  public final TextView assistantTvName;

  @NonNull
  public final LinearLayout layout;

  /**
   * Private, so only bind creates instances, after checking each child for null.
   */
  private LayoutMyAssistantItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView assistantBtn, @NonNull ImageView assistantIvIcon,
      @NonNull TextView assistantTvName, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.assistantBtn = assistantBtn;
    this.assistantIvIcon = assistantIvIcon;
    this.assistantTvName = assistantTvName;
    this.layout = layout;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyAssistantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyAssistantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Any attaching happens below, so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.layout_my_assistant_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyAssistantItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break reports the first missing child in this order. For
    // example, if assistant_iv_icon is missing, the later lookups never run.
    missingId: {
      id = R.id.assistant_btn;
      ImageView assistantBtn = ViewBindings.findChildViewById(rootView, id);
      if (assistantBtn == null) {
        break missingId;
      }

      id = R.id.assistant_iv_icon;
      ImageView assistantIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (assistantIvIcon == null) {
        break missingId;
      }

      id = R.id.assistant_tv_name;
      TextView assistantTvName = ViewBindings.findChildViewById(rootView, id);
      if (assistantTvName == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new LayoutMyAssistantItemBinding((SquareRelativeLayout) rootView, assistantBtn,
          assistantIvIcon, assistantTvName, layout);
    }
    // Gives the package:id/entry resource name, for example one ending in id/layout when that
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
