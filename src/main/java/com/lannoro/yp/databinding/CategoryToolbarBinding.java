/*
 * Wraps the inflated category_toolbar layout in a holder of typed view references. Both inflate
 * methods build the view tree and pass its top view to bind. bind looks up each required child by
 * id in a fixed order and returns an immutable binding whose fields and getRoot() give direct
 * access to the views. If a child is absent, bind stops at the first one and throws an exception
 * naming its id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class CategoryToolbarBinding implements ViewBinding {
  /**
   * Private and reached through getRoot(); bind passes the same LinearLayout here and as toolbar.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionbarBackTextview;

  @NonNull
  public final TableLayout actionbarTable;

  @NonNull
  public final FrameLayout btnNavBack;

  @NonNull
  public final TextView navTextview;

  @NonNull
  public final TableRow row1;

  @NonNull
  public final LinearLayout toolbar;

  private CategoryToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionbarBackTextview, @NonNull TableLayout actionbarTable,
      @NonNull FrameLayout btnNavBack, @NonNull TextView navTextview, @NonNull TableRow row1,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.actionbarBackTextview = actionbarBackTextview;
    this.actionbarTable = actionbarTable;
    this.btnNavBack = btnNavBack;
    this.navTextview = navTextview;
    this.row1 = row1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attaching, because with true the inflater would
    // return parent rather than the inflated view and bind would search the wrong tree; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.category_toolbar, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionbar_back_textview;
      // findChildViewById searches only the children of rootView and their descendants, never
      // rootView itself.
      ImageView actionbarBackTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarBackTextview == null) {
        break missingId;
      }

      id = R.id.actionbar_table;
      TableLayout actionbarTable = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTable == null) {
        break missingId;
      }

      id = R.id.btn_nav_back;
      FrameLayout btnNavBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavBack == null) {
        break missingId;
      }

      id = R.id.nav_textview;
      TextView navTextview = ViewBindings.findChildViewById(rootView, id);
      if (navTextview == null) {
        break missingId;
      }

      id = R.id.row1;
      TableRow row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      // toolbar is taken from the root rather than looked up, so toolbar and getRoot() are the
      // same object; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout toolbar = (LinearLayout) rootView;

      return new CategoryToolbarBinding((LinearLayout) rootView, actionbarBackTextview,
          actionbarTable, btnNavBack, navTextview, row1, toolbar);
    }
    // Reached only through a break, with id holding the first absent id: if nav_textview is
    // missing, three lookups succeed, their views are dropped, and the message ends in
    // id/nav_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
