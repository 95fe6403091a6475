/*
 * Holds typed references to the dialog_person_count layout: a RecyclerView, an ImageView and a
 * TextView under a LinearLayout root. inflate builds the tree and defers to bind. bind finds the
 * three children in order and builds the holder, or throws an exception naming the first absent
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class DialogPersonCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is bound; nothing here sets its adapter or layout manager, so the
   * caller must supply them before any items appear.
   */
  @NonNull
  public final RecyclerView dialogContent;

  @NonNull
  public final ImageView dialogDelete;

  @NonNull
  public final TextView dialogTitle;

  private DialogPersonCountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogContent, @NonNull ImageView dialogDelete,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogDelete = dialogDelete;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach keeps the returned view this layout's root; the addView below does
    // the attaching when asked.
    View root = inflater.inflate(R.layout.dialog_person_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // dialog_content is checked first, then dialog_delete and dialog_title. If only dialog_title
    // is absent, the two earlier lookups succeed and id ends as dialog_title.
    missingId: {
      id = R.id.dialog_content;
      RecyclerView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_delete;
      ImageView dialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelete == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; every child has already been
      // found by this point.
      return new DialogPersonCountBinding((LinearLayout) rootView, dialogContent, dialogDelete,
          dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate or bind receive it unless they catch it themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
