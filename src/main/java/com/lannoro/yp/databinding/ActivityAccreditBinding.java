/*
 * Binds the activity_accredit layout, a LinearLayout holding the accredit_rv_content list and an
 * included common_toolbar. inflate creates the tree and calls bind, which looks both views up by
 * ID before building the binding. If either is missing, bind throws with that view's resource
 * name.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityAccreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accreditRvContent;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  private ActivityAccreditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accreditRvContent, @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.accreditRvContent = accreditRvContent;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root, not the parent; it is
    // attached by addView only when asked.
    View root = inflater.inflate(R.layout.activity_accredit, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccreditBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by ID.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this block reports
    // exactly the view that was absent.
    missingId: {
      id = R.id.accredit_rv_content;
      RecyclerView accreditRvContent = ViewBindings.findChildViewById(rootView, id);
      if (accreditRvContent == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound through CommonToolbarBinding, so callers reach its children
      // via the commonToolbar field.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAccreditBinding((LinearLayout) rootView, accreditRvContent,
          binding_commonToolbar);
    }
    // Reached only through a break, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
