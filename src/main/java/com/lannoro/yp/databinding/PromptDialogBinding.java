/*
 * Binds the prompt_dialog layout. inflate builds the view tree and passes it to bind, which
 * resolves four required children by ID and wraps them, together with the root, in a new instance.
 * Lookups run in a fixed order and stop at the first missing child, whose resource name goes into
 * the NullPointerException message. The root must be a LinearLayout, but it is cast only once
 * every child is found.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class PromptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout promptConfirm;

  @NonNull
  public final TextView promptContent;

  @NonNull
  public final ImageView promptIvDismiss;

  @NonNull
  public final TextView promptTel;

  private PromptDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout promptConfirm, @NonNull TextView promptContent,
      @NonNull ImageView promptIvDismiss, @NonNull TextView promptTel) {
    this.rootView = rootView;
    this.promptConfirm = promptConfirm;
    this.promptContent = promptContent;
    this.promptIvDismiss = promptIvDismiss;
    this.promptTel = promptTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only supplies layout parameters for the inflated root. With
   * it true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prompt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its ID is reported below.
    int id;
    missingId: {
      // The order of these steps decides which ID is reported when several children are missing;
      // only the first is named.
      id = R.id.prompt_confirm;
      RelativeLayout promptConfirm = ViewBindings.findChildViewById(rootView, id);
      if (promptConfirm == null) {
        break missingId;
      }

      id = R.id.prompt_content;
      TextView promptContent = ViewBindings.findChildViewById(rootView, id);
      if (promptContent == null) {
        break missingId;
      }

      id = R.id.prompt_iv_dismiss;
      ImageView promptIvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (promptIvDismiss == null) {
        break missingId;
      }

      id = R.id.prompt_tel;
      TextView promptTel = ViewBindings.findChildViewById(rootView, id);
      if (promptTel == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported even when
      // the root is not a LinearLayout.
      return new PromptDialogBinding((LinearLayout) rootView, promptConfirm, promptContent,
          promptIvDismiss, promptTel);
    }
    // id still holds the failed step's ID: for example, prompt_iv_dismiss when the first two
    // lookups succeeded and the third returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
