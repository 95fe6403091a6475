/*
 * Gives typed, non-null access to the item_statement_layout views: a LinearLayout named lineLayout
 * and the receivingEbc, receivingNumber and receivingOrderCount text views under a LinearLayout
 * root. bind resolves them in that order and returns a binding only when all four exist. Otherwise
 * it throws with the resource name of the first absent id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ItemStatementLayoutBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument, so the root must be a LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final TextView receivingEbc;

  @NonNull
  public final TextView receivingNumber;

  @NonNull
  public final TextView receivingOrderCount;

  private ItemStatementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineLayout, @NonNull TextView receivingEbc,
      @NonNull TextView receivingNumber, @NonNull TextView receivingOrderCount) {
    this.rootView = rootView;
    this.lineLayout = lineLayout;
    this.receivingEbc = receivingEbc;
    this.receivingNumber = receivingNumber;
    this.receivingOrderCount = receivingOrderCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_statement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_layout;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.receiving_ebc;
      TextView receivingEbc = ViewBindings.findChildViewById(rootView, id);
      if (receivingEbc == null) {
        break missingId;
      }

      id = R.id.receiving_number;
      TextView receivingNumber = ViewBindings.findChildViewById(rootView, id);
      if (receivingNumber == null) {
        break missingId;
      }

      // The id uses mixed case, receiving_orderCount, and the lookup depends on that exact name.
      id = R.id.receiving_orderCount;
      TextView receivingOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (receivingOrderCount == null) {
        break missingId;
      }

      return new ItemStatementLayoutBinding((LinearLayout) rootView, lineLayout, receivingEbc,
          receivingNumber, receivingOrderCount);
    }
    // id still holds the failing lookup because each step assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
