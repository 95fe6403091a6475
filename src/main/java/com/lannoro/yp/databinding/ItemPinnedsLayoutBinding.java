/*
 * Binds the five children of item_pinneds_layout under a LinearLayout root: a ProgressBar, an
 * ImageView, a title TextView, a RelativeLayout and a VideoView. The inflate overloads build the
 * tree without attaching it, optionally add it to parent, then call bind. bind looks each child up
 * by id in field order and builds the holder only when all five exist.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ItemPinnedsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pinnedsBar;

  @NonNull
  public final ImageView pinnedsIv;

  @NonNull
  public final TextView pinnedsTitleTv;

  @NonNull
  public final RelativeLayout pinnedsVideoLayout;

  @NonNull
  public final VideoView pinnedsVideoView;

  /**
   * Private, so only bind constructs it, after checking that none of the five views is null.
   */
  private ItemPinnedsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pinnedsBar,
      @NonNull ImageView pinnedsIv, @NonNull TextView pinnedsTitleTv,
      @NonNull RelativeLayout pinnedsVideoLayout, @NonNull VideoView pinnedsVideoView) {
    this.rootView = rootView;
    this.pinnedsBar = pinnedsBar;
    this.pinnedsIv = pinnedsIv;
    this.pinnedsTitleTv = pinnedsTitleTv;
    this.pinnedsVideoLayout = pinnedsVideoLayout;
    this.pinnedsVideoView = pinnedsVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinnedsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinnedsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts to LinearLayout. With true
    // the inflater would return parent instead, and that cast or the lookups would act on the
    // wrong view.
    View root = inflater.inflate(R.layout.item_pinneds_layout, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException. The view is added
    // before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinnedsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.pinneds_bar;
      ProgressBar pinnedsBar = ViewBindings.findChildViewById(rootView, id);
      if (pinnedsBar == null) {
        break missingId;
      }

      id = R.id.pinneds_iv;
      ImageView pinnedsIv = ViewBindings.findChildViewById(rootView, id);
      if (pinnedsIv == null) {
        break missingId;
      }

      id = R.id.pinneds_title_tv;
      TextView pinnedsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pinnedsTitleTv == null) {
        break missingId;
      }

      id = R.id.pinneds_video_layout;
      RelativeLayout pinnedsVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinnedsVideoLayout == null) {
        break missingId;
      }

      // This is the last lookup. If only pinneds_videoView is absent, the four views before it are
      // found yet discarded, and id still holds R.id.pinneds_videoView when the block is left, so
      // that name appears in the exception.
      id = R.id.pinneds_videoView;
      VideoView pinnedsVideoView = ViewBindings.findChildViewById(rootView, id);
      if (pinnedsVideoView == null) {
        break missingId;
      }

      return new ItemPinnedsLayoutBinding((LinearLayout) rootView, pinnedsBar, pinnedsIv,
          pinnedsTitleTv, pinnedsVideoLayout, pinnedsVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
