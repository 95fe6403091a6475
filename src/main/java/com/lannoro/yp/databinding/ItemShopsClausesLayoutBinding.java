/*
 * Binds the item_shops_clauses_layout resource, whose LinearLayout root must hold one required
 * TextView, exposed as clausesNameTv. Both inflate methods lead into bind, which builds the object
 * only when that view is found.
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

public final class ItemShopsClausesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clausesNameTv;

  private ItemShopsClausesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clausesNameTv) {
    this.rootView = rootView;
    this.clausesNameTv = clausesNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopsClausesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopsClausesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off, the inflater returns the layout view itself for bind to cast. The later
    // addView attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shops_clauses_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopsClausesLayoutBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block. The id is passed directly, and that same id is
    // named in the NullPointerException when the lookup returns null.
    TextView clausesNameTv = ViewBindings.findChildViewById(rootView, R.id.clauses_name_tv);
    if (clausesNameTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.clauses_name_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here, after the lookup has
    // succeeded.
    return new ItemShopsClausesLayoutBinding((LinearLayout) rootView, clausesNameTv);
  }
}
