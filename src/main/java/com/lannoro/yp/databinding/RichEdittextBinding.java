/*
 * Binds the rich_edittext layout, whose root is a single DeletableEditText with no bound children.
 * bind only checks the root for null and casts it, and inflate builds the tree and routes through
 * bind.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.xrichtext.DeletableEditText;

public final class RichEdittextBinding implements ViewBinding {
  @NonNull
  private final DeletableEditText rootView;

  private RichEdittextBinding(@NonNull DeletableEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DeletableEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static RichEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichEdittextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Without this check a null root would cast without error and give a binding whose getRoot
      // returns null.
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a DeletableEditText, e.g. when a view
    // from another layout is passed.
    return new RichEdittextBinding((DeletableEditText) rootView);
  }
}
