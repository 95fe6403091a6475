/*
 * Provides the views of the dialog_code layout: a RelativeLayout root with a LinearLayout
 * container, an ImageView and two TextViews. The static inflate methods build the layout and
 * delegate to bind. bind fills the final fields in one pass and returns an object whose getRoot
 * gives back the RelativeLayout. A missing child ends the pass with an exception.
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

public final class DialogCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout codeBgLayout;

  @NonNull
  public final ImageView codeIv;

  @NonNull
  public final TextView codeNameTv;

  @NonNull
  public final TextView codeTv;

  /**
   * Private; the fields can only be filled by bind, with views it has already checked against
   * null.
   */
  private DialogCodeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout codeBgLayout,
      @NonNull ImageView codeIv, @NonNull TextView codeNameTv, @NonNull TextView codeTv) {
    this.rootView = rootView;
    this.codeBgLayout = codeBgLayout;
    this.codeIv = codeIv;
    this.codeNameTv = codeNameTv;
    this.codeTv = codeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root take layout params from parent without
    // being added to it. The addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code_bg_layout;
      LinearLayout codeBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeBgLayout == null) {
        break missingId;
      }

      id = R.id.code_iv;
      ImageView codeIv = ViewBindings.findChildViewById(rootView, id);
      if (codeIv == null) {
        break missingId;
      }

      id = R.id.code_name_tv;
      TextView codeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (codeNameTv == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      // Succeeds only if rootView really is a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new DialogCodeBinding((RelativeLayout) rootView, codeBgLayout, codeIv, codeNameTv,
          codeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
