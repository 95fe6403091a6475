/*
 * Binds the views of R.layout.dialog_prompt to typed fields: inflate builds the view tree and
 * hands it to bind, which finds six child views by ID and passes them with the LinearLayout root
 * to the private constructor. The fields refer to the live views, so changes made through them
 * show on screen. If any ID is absent, binding stops with a NullPointerException naming it.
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

public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView promptClose;

  @NonNull
  public final TextView promptDescribe;

  @NonNull
  public final TextView promptNo;

  @NonNull
  public final TextView promptOk;

  @NonNull
  public final TextView promptTitle;

  @NonNull
  public final TextView promptUrl;

  private DialogPromptBinding(@NonNull LinearLayout rootView, @NonNull ImageView promptClose,
      @NonNull TextView promptDescribe, @NonNull TextView promptNo, @NonNull TextView promptOk,
      @NonNull TextView promptTitle, @NonNull TextView promptUrl) {
    this.rootView = rootView;
    this.promptClose = promptClose;
    this.promptDescribe = promptDescribe;
    this.promptNo = promptNo;
    this.promptOk = promptOk;
    this.promptTitle = promptTitle;
    this.promptUrl = promptUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, and attaching is done below. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID not found, and later
    // IDs are never checked.
    missingId: {
      id = R.id.prompt_close;
      ImageView promptClose = ViewBindings.findChildViewById(rootView, id);
      if (promptClose == null) {
        break missingId;
      }

      id = R.id.prompt_describe;
      TextView promptDescribe = ViewBindings.findChildViewById(rootView, id);
      if (promptDescribe == null) {
        break missingId;
      }

      id = R.id.prompt_no;
      TextView promptNo = ViewBindings.findChildViewById(rootView, id);
      if (promptNo == null) {
        break missingId;
      }

      id = R.id.prompt_ok;
      TextView promptOk = ViewBindings.findChildViewById(rootView, id);
      if (promptOk == null) {
        break missingId;
      }

      id = R.id.prompt_title;
      TextView promptTitle = ViewBindings.findChildViewById(rootView, id);
      if (promptTitle == null) {
        break missingId;
      }

      id = R.id.prompt_url;
      TextView promptUrl = ViewBindings.findChildViewById(rootView, id);
      if (promptUrl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogPromptBinding((LinearLayout) rootView, promptClose, promptDescribe,
          promptNo, promptOk, promptTitle, promptUrl);
    }
    // Converts the numeric ID to its resource name, e.g. one ending in id/prompt_url, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
