/*
 * Binds the rich_textview layout, whose root is one HtmlTextView and nothing else. bind needs no
 * child lookups: it rejects null, casts the root and wraps it.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannoro.yp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class RichTextviewBinding implements ViewBinding {
  @NonNull
  private final HtmlTextView rootView;

  private RichTextviewBinding(@NonNull HtmlTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HtmlTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RichTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichTextviewBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and produce a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other view type here throws ClassCastException rather than a missing-view error.
    return new RichTextviewBinding((HtmlTextView) rootView);
  }
}
