/*
 * Holds the views of the dialog_bookmark layout: a ScrollView root containing two FancyButtons, an
 * EditText and two RowLayouts. Callers get an instance from inflate or bind and then work with the
 * public final fields. getRoot returns the ScrollView so it can be placed into a parent. All
 * lookups happen once in bind, so later field access needs no search and never yields null.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class DialogBookmarkBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FancyButton addBtn;

  @NonNull
  public final FancyButton closeBtn;

  @NonNull
  public final EditText labelEdittext;

  @NonNull
  public final RowLayout rowlayout1;

  @NonNull
  public final RowLayout rowlayout2;

  private DialogBookmarkBinding(@NonNull ScrollView rootView, @NonNull FancyButton addBtn,
      @NonNull FancyButton closeBtn, @NonNull EditText labelEdittext,
      @NonNull RowLayout rowlayout1, @NonNull RowLayout rowlayout2) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.closeBtn = closeBtn;
    this.labelEdittext = labelEdittext;
    this.rowlayout1 = rowlayout1;
    this.rowlayout2 = rowlayout2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each one records its id first. A break from this labeled
    // block therefore reports the first absent view, and the views after it are never looked up.
    missingId: {
      id = R.id.add_btn;
      FancyButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      FancyButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.label_edittext;
      EditText labelEdittext = ViewBindings.findChildViewById(rootView, id);
      if (labelEdittext == null) {
        break missingId;
      }

      id = R.id.rowlayout1;
      RowLayout rowlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rowlayout1 == null) {
        break missingId;
      }

      id = R.id.rowlayout2;
      RowLayout rowlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rowlayout2 == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ScrollView. Any other root type throws
      // ClassCastException here, after all five children have already been found.
      return new DialogBookmarkBinding((ScrollView) rootView, addBtn, closeBtn, labelEdittext,
          rowlayout1, rowlayout2);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception text
    // says which element, such as label_edittext, the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
