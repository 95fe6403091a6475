/*
 * Binds the item_topic_header layout: inflate produces the view tree and bind looks up its two
 * ImageViews and one TextView by id. On success bind returns an immutable holder with the
 * LinearLayout root. A missing child stops the lookup at once and raises a NullPointerException
 * carrying that child's resource name.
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

public final class ItemTopicHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topicIndicator;

  @NonNull
  public final ImageView topicIvIcon;

  @NonNull
  public final TextView topicTvName;

  private ItemTopicHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView topicIndicator, @NonNull ImageView topicIvIcon,
      @NonNull TextView topicTvName) {
    this.rootView = rootView;
    this.topicIndicator = topicIndicator;
    this.topicIvIcon = topicIvIcon;
    this.topicTvName = topicTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is what reaches bind; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_topic_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // topic_Indicator is checked first, so if it and topic_tv_name are both absent, id still
      // holds R.id.topic_Indicator at the break and the message names it.
      id = R.id.topic_Indicator;
      ImageView topicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topicIndicator == null) {
        break missingId;
      }

      id = R.id.topic_iv_icon;
      ImageView topicIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (topicIvIcon == null) {
        break missingId;
      }

      id = R.id.topic_tv_name;
      TextView topicTvName = ViewBindings.findChildViewById(rootView, id);
      if (topicTvName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all three children
      // are present.
      return new ItemTopicHeaderBinding((LinearLayout) rootView, topicIndicator, topicIvIcon,
          topicTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
