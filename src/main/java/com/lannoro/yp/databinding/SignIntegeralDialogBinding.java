/*
 * Binds the sign_integeral_dialog layout, giving typed access to its button, its HtmlTextView
 * description, its dismiss and logo images, and its score and title text. inflate always builds a
 * detached tree, optionally adds it to the parent, and hands it to bind. bind checks six ids in
 * turn and constructs the binding only when every one resolves beneath the LinearLayout root. This
 * class sets no listeners and no text; it only locates the views.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class SignIntegeralDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button taskComplete;

  /**
   * Typed as HtmlTextView from the htmltextview library. The generic lookup in bind therefore
   * casts on assignment, and a view of another class under task_describe throws ClassCastException
   * instead of reaching the null check.
   */
  @NonNull
  public final HtmlTextView taskDescribe;

  @NonNull
  public final ImageView taskIvDismiss;

  @NonNull
  public final ImageView taskLogo;

  @NonNull
  public final TextView taskScore;

  @NonNull
  public final TextView taskTitle;

  private SignIntegeralDialogBinding(@NonNull LinearLayout rootView, @NonNull Button taskComplete,
      @NonNull HtmlTextView taskDescribe, @NonNull ImageView taskIvDismiss,
      @NonNull ImageView taskLogo, @NonNull TextView taskScore, @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.taskComplete = taskComplete;
    this.taskDescribe = taskDescribe;
    this.taskIvDismiss = taskIvDismiss;
    this.taskLogo = taskLogo;
    this.taskScore = taskScore;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignIntegeralDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignIntegeralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The explicit addView below does the
    // attaching, and it throws if parent is null.
    View root = inflater.inflate(R.layout.sign_integeral_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignIntegeralDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.task_complete;
      Button taskComplete = ViewBindings.findChildViewById(rootView, id);
      if (taskComplete == null) {
        break missingId;
      }

      id = R.id.task_describe;
      HtmlTextView taskDescribe = ViewBindings.findChildViewById(rootView, id);
      if (taskDescribe == null) {
        break missingId;
      }

      id = R.id.task_iv_dismiss;
      ImageView taskIvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (taskIvDismiss == null) {
        break missingId;
      }

      id = R.id.task_logo;
      ImageView taskLogo = ViewBindings.findChildViewById(rootView, id);
      if (taskLogo == null) {
        break missingId;
      }

      // This looks up task_Score with a capital S. That id is distinct from task_score, which
      // SignTaskItemBinding resolves, so a layout defining only one of them fails the other
      // binding.
      id = R.id.task_Score;
      TextView taskScore = ViewBindings.findChildViewById(rootView, id);
      if (taskScore == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      return new SignIntegeralDialogBinding((LinearLayout) rootView, taskComplete, taskDescribe,
          taskIvDismiss, taskLogo, taskScore, taskTitle);
    }
    // Only reached through a break, when id holds the view whose lookup returned null. The message
    // uses that id's resource name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
