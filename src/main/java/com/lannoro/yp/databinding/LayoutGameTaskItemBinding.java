/*
 * Builds typed references to the six required views of R.layout.layout_game_task_item. Both
 * inflate overloads create the view tree and pass its root to bind. bind can also take a tree that
 * was inflated elsewhere. bind looks up each child by ID and hands all of them to the private
 * constructor, which stores them in final fields. If any child is absent, construction stops with
 * a NullPointerException that names the ID, so any instance that exists has every field set.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class LayoutGameTaskItemBinding implements ViewBinding {
  /**
   * The root that bind was given. bind casts it to FrameLayout only after all six lookups succeed,
   * so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView taskDescription;

  @NonNull
  public final LinearLayout taskDifficultyLayout;

  @NonNull
  public final ImageView taskIvStatus;

  @NonNull
  public final ImageView taskLogo;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskTvStatus;

  /**
   * Private, so instances come only from bind, and every argument has already been checked for
   * null there.
   */
  private LayoutGameTaskItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView taskDescription, @NonNull LinearLayout taskDifficultyLayout,
      @NonNull ImageView taskIvStatus, @NonNull ImageView taskLogo, @NonNull TextView taskTitle,
      @NonNull TextView taskTvStatus) {
    this.rootView = rootView;
    this.taskDescription = taskDescription;
    this.taskDifficultyLayout = taskDifficultyLayout;
    this.taskIvStatus = taskIvStatus;
    this.taskLogo = taskLogo;
    this.taskTitle = taskTitle;
    this.taskTvStatus = taskTvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent is passed only so the
    // root gets layout parameters. Adding the view separately below means bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_game_task_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameTaskItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. If both task_logo and task_title are absent, only task_logo is reported.
    missingId: {
      id = R.id.task_description;
      TextView taskDescription = ViewBindings.findChildViewById(rootView, id);
      if (taskDescription == null) {
        break missingId;
      }

      id = R.id.task_difficulty_layout;
      LinearLayout taskDifficultyLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskDifficultyLayout == null) {
        break missingId;
      }

      id = R.id.task_iv_status;
      ImageView taskIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskIvStatus == null) {
        break missingId;
      }

      id = R.id.task_logo;
      ImageView taskLogo = ViewBindings.findChildViewById(rootView, id);
      if (taskLogo == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.task_tv_status;
      TextView taskTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskTvStatus == null) {
        break missingId;
      }

      return new LayoutGameTaskItemBinding((FrameLayout) rootView, taskDescription,
          taskDifficultyLayout, taskIvStatus, taskLogo, taskTitle, taskTvStatus);
    }
    // getResourceName returns the full package:id/entry name, so a missing task_logo gives a
    // message ending in id/task_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
