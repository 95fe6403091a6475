/*
 * Wraps the dialog_chair_order layout: a LinearLayout root holding an ImageView, a RecyclerView
 * and a RelativeLayout. inflate creates the tree and passes it to bind, and bind can also be used
 * alone on a tree inflated elsewhere. Either way the three children are resolved once and kept in
 * final fields.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class DialogChairOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chairClose;

  @NonNull
  public final RecyclerView chairContent;

  @NonNull
  public final RelativeLayout chairRlProgress;

  /**
   * Private, so bind is the only creator, and it always passes views it has already checked for
   * null.
   */
  private DialogChairOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView chairClose,
      @NonNull RecyclerView chairContent, @NonNull RelativeLayout chairRlProgress) {
    this.rootView = rootView;
    this.chairClose = chairClose;
    this.chairContent = chairContent;
    this.chairRlProgress = chairRlProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChairOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so nothing is shown until the caller places getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chair_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChairOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chair_close;
      ImageView chairClose = ViewBindings.findChildViewById(rootView, id);
      if (chairClose == null) {
        break missingId;
      }

      id = R.id.chair_content;
      RecyclerView chairContent = ViewBindings.findChildViewById(rootView, id);
      if (chairContent == null) {
        break missingId;
      }

      id = R.id.chair_rl_progress;
      RelativeLayout chairRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (chairRlProgress == null) {
        break missingId;
      }

      return new DialogChairOrderBinding((LinearLayout) rootView, chairClose, chairContent,
          chairRlProgress);
    }
    // Reached only through a break. Example: if chair_close and chair_content are found but
    // chair_rl_progress is not, id still holds R.id.chair_rl_progress, and the thrown
    // NullPointerException names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
