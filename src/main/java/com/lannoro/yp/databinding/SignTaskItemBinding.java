/*
 * Gives typed access to the sign_task_item layout: a logo image, a status image, status text, and
 * score and title text under a LinearLayout root. Creation flows from inflate to bind to the
 * private constructor. bind resolves five ids in order and throws NullPointerException carrying
 * the first absent id's name, so a returned binding holds no null views.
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

public final class SignTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView taskLogo;

  @NonNull
  public final TextView taskScore;

  @NonNull
  public final ImageView taskStatus;

  /**
   * Bound from R.id.task_status_, while taskStatus holds the image under R.id.task_status. The two
   * ids differ only by the trailing underscore, so swapping them changes which view class each
   * lookup must return.
   */
  @NonNull
  public final TextView taskStatus1;

  @NonNull
  public final TextView taskTitle;

  private SignTaskItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView taskLogo,
      @NonNull TextView taskScore, @NonNull ImageView taskStatus, @NonNull TextView taskStatus1,
      @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.taskLogo = taskLogo;
    this.taskScore = taskScore;
    this.taskStatus = taskStatus;
    this.taskStatus1 = taskStatus1;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root because the third argument is always false. Attaching
    // happens only in the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sign_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignTaskItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.task_logo;
      ImageView taskLogo = ViewBindings.findChildViewById(rootView, id);
      if (taskLogo == null) {
        break missingId;
      }

      id = R.id.task_score;
      TextView taskScore = ViewBindings.findChildViewById(rootView, id);
      if (taskScore == null) {
        break missingId;
      }

      id = R.id.task_status;
      ImageView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      // Checked after the status image, so if the layout lacks both status views, the error names
      // task_status.
      id = R.id.task_status_;
      TextView taskStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus1 == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new SignTaskItemBinding((LinearLayout) rootView, taskLogo, taskScore, taskStatus,
          taskStatus1, taskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
