/*
 * Binds the road_item layout: a LinearLayout root holding nine required children, among them two
 * ImageViews, two VideoViews, a ProgressBar and a RelativeLayout. inflate builds the tree from
 * that layout and passes its root to bind. bind resolves each child by id in a fixed order and
 * constructs the binding only once all nine are found. The public final fields are set once and
 * never reassigned, so a holder can keep the binding as long as it keeps the view.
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

public final class RoadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pinnedsIv;

  @NonNull
  public final VideoView pinnedsVideoView;

  @NonNull
  public final ProgressBar roadBar;

  @NonNull
  public final TextView roadChooseTv;

  @NonNull
  public final TextView roadDistanceTv;

  @NonNull
  public final ImageView roadIv;

  @NonNull
  public final TextView roadTitleTv;

  @NonNull
  public final RelativeLayout roadVideoLayout;

  @NonNull
  public final VideoView roadVideoView;

  private RoadItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView pinnedsIv,
      @NonNull VideoView pinnedsVideoView, @NonNull ProgressBar roadBar,
      @NonNull TextView roadChooseTv, @NonNull TextView roadDistanceTv, @NonNull ImageView roadIv,
      @NonNull TextView roadTitleTv, @NonNull RelativeLayout roadVideoLayout,
      @NonNull VideoView roadVideoView) {
    this.rootView = rootView;
    this.pinnedsIv = pinnedsIv;
    this.pinnedsVideoView = pinnedsVideoView;
    this.roadBar = roadBar;
    this.roadChooseTv = roadChooseTv;
    this.roadDistanceTv = roadDistanceTv;
    this.roadIv = roadIv;
    this.roadTitleTv = roadTitleTv;
    this.roadVideoLayout = roadVideoLayout;
    this.roadVideoView = roadVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.road_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so the reported id is the first missing one. If pinneds_iv
    // and pinneds_videoView are found but road_bar is not, the break fires with id equal to
    // R.id.road_bar and road_title_tv is never searched.
    missingId: {
      id = R.id.pinneds_iv;
      ImageView pinnedsIv = ViewBindings.findChildViewById(rootView, id);
      if (pinnedsIv == null) {
        break missingId;
      }

      id = R.id.pinneds_videoView;
      VideoView pinnedsVideoView = ViewBindings.findChildViewById(rootView, id);
      if (pinnedsVideoView == null) {
        break missingId;
      }

      id = R.id.road_bar;
      ProgressBar roadBar = ViewBindings.findChildViewById(rootView, id);
      if (roadBar == null) {
        break missingId;
      }

      id = R.id.road_choose_tv;
      TextView roadChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (roadChooseTv == null) {
        break missingId;
      }

      id = R.id.road_distance_tv;
      TextView roadDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (roadDistanceTv == null) {
        break missingId;
      }

      id = R.id.road_iv;
      ImageView roadIv = ViewBindings.findChildViewById(rootView, id);
      if (roadIv == null) {
        break missingId;
      }

      id = R.id.road_title_tv;
      TextView roadTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (roadTitleTv == null) {
        break missingId;
      }

      id = R.id.road_video_layout;
      RelativeLayout roadVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadVideoLayout == null) {
        break missingId;
      }

      id = R.id.road_videoView;
      VideoView roadVideoView = ViewBindings.findChildViewById(rootView, id);
      if (roadVideoView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind is not a
      // LinearLayout, even when every child was found.
      return new RoadItemBinding((LinearLayout) rootView, pinnedsIv, pinnedsVideoView, roadBar,
          roadChooseTv, roadDistanceTv, roadIv, roadTitleTv, roadVideoLayout, roadVideoView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
