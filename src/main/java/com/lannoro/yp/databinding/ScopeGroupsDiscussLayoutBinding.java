/*
 * Binds scope_groups_discuss_layout: a LinearLayout root with a LinearLayout adad, two
 * AndRatingBar views and two TextViews. inflate builds the tree and forwards its root to bind.
 * bind resolves the five children by id and constructs the binding only if all of them are
 * present.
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
import com.lannoro.yp.ui.andRatingBar.AndRatingBar;

public final class ScopeGroupsDiscussLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adad;

  @NonNull
  public final AndRatingBar scopeRb;

  /**
   * scopeRb1 is bound to R.id.scope_rb_, not to an id named scope_rb1; renaming either id changes
   * which view lands in which field.
   */
  @NonNull
  public final AndRatingBar scopeRb1;

  @NonNull
  public final TextView scopeTvName;

  @NonNull
  public final TextView scopeTvPercentage;

  private ScopeGroupsDiscussLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adad, @NonNull AndRatingBar scopeRb, @NonNull AndRatingBar scopeRb1,
      @NonNull TextView scopeTvName, @NonNull TextView scopeTvPercentage) {
    this.rootView = rootView;
    this.adad = adad;
    this.scopeRb = scopeRb;
    this.scopeRb1 = scopeRb1;
    this.scopeTvName = scopeTvName;
    this.scopeTvPercentage = scopeTvPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScopeGroupsDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScopeGroupsDiscussLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scope_groups_discuss_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScopeGroupsDiscussLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // On success the block returns from inside. Any break leaves id at the failing lookup, e.g.
    // R.id.scope_rb_ when scope_rb is found but its sibling is not.
    missingId: {
      id = R.id.adad;
      LinearLayout adad = ViewBindings.findChildViewById(rootView, id);
      if (adad == null) {
        break missingId;
      }

      id = R.id.scope_rb;
      AndRatingBar scopeRb = ViewBindings.findChildViewById(rootView, id);
      if (scopeRb == null) {
        break missingId;
      }

      // The two rating bars share a type, so swapping their ids in the layout would still bind
      // without error but put each view in the other's field.
      id = R.id.scope_rb_;
      AndRatingBar scopeRb1 = ViewBindings.findChildViewById(rootView, id);
      if (scopeRb1 == null) {
        break missingId;
      }

      id = R.id.scope_tv_name;
      TextView scopeTvName = ViewBindings.findChildViewById(rootView, id);
      if (scopeTvName == null) {
        break missingId;
      }

      id = R.id.scope_tv_percentage;
      TextView scopeTvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (scopeTvPercentage == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type surfaces as ClassCastException
      // only once every child was found.
      return new ScopeGroupsDiscussLayoutBinding((LinearLayout) rootView, adad, scopeRb, scopeRb1,
          scopeTvName, scopeTvPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
