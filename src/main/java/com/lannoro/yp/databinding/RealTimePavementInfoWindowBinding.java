/*
 * Holds typed references to the six views of the real_time_pavement_info_window layout: a progress
 * bar, a text view, two images, a video view and the relative layout that holds it. The inflate
 * overloads create the layout and pass it to bind, and bind can also be given an existing view.
 * Every field is final and is set once in the private constructor. A holder can therefore only be
 * obtained through bind, and it always has every view.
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

public final class RealTimePavementInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar realBar;

  @NonNull
  public final TextView realChooseTv;

  @NonNull
  public final ImageView realDelete;

  @NonNull
  public final ImageView realIcon;

  @NonNull
  public final VideoView realVideo;

  @NonNull
  public final RelativeLayout realVideoLayout;

  private RealTimePavementInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar realBar, @NonNull TextView realChooseTv, @NonNull ImageView realDelete,
      @NonNull ImageView realIcon, @NonNull VideoView realVideo,
      @NonNull RelativeLayout realVideoLayout) {
    this.rootView = rootView;
    this.realBar = realBar;
    this.realChooseTv = realChooseTv;
    this.realDelete = realDelete;
    this.realIcon = realIcon;
    this.realVideo = realVideo;
    this.realVideoLayout = realVideoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealTimePavementInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealTimePavementInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens separately through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.real_time_pavement_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealTimePavementInfoWindowBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its ID for the error message.
    int id;
    // The labeled block runs the lookups in field order. Each break skips the constructor call and
    // lands on the throw below, so the message names only the first absent view. For example, if
    // both real_icon and real_video are missing, the error cites real_icon, and real_video only
    // shows up once that is resolved.
    missingId: {
      ProgressBar realBar = ViewBindings.findChildViewById(rootView, R.id.real_bar);
      if (realBar == null) {
        id = R.id.real_bar;
        break missingId;
      }

      TextView realChooseTv = ViewBindings.findChildViewById(rootView, R.id.real_choose_tv);
      if (realChooseTv == null) {
        id = R.id.real_choose_tv;
        break missingId;
      }

      ImageView realDelete = ViewBindings.findChildViewById(rootView, R.id.real_delete);
      if (realDelete == null) {
        id = R.id.real_delete;
        break missingId;
      }

      ImageView realIcon = ViewBindings.findChildViewById(rootView, R.id.real_icon);
      if (realIcon == null) {
        id = R.id.real_icon;
        break missingId;
      }

      VideoView realVideo = ViewBindings.findChildViewById(rootView, R.id.real_video);
      if (realVideo == null) {
        id = R.id.real_video;
        break missingId;
      }

      RelativeLayout realVideoLayout = ViewBindings.findChildViewById(rootView, R.id.real_video_layout);
      if (realVideoLayout == null) {
        id = R.id.real_video_layout;
        break missingId;
      }

      // This line is reached only when all six lookups succeed, and the root must be a
      // LinearLayout or the cast throws.
      return new RealTimePavementInfoWindowBinding((LinearLayout) rootView, realBar, realChooseTv,
          realDelete, realIcon, realVideo, realVideoLayout);
    }
    // id always holds a value here, because every path out of the block other than the return sets
    // it before breaking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
