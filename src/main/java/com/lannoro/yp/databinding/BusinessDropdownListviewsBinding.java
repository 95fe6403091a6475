/*
 * Gives typed access to the business_dropdown_listviews layout: a FrameLayout root containing a
 * ListView and a TextView. inflate produces the tree, and bind resolves both children by id before
 * any binding object exists. A missing child makes bind throw with the child's resource name. As a
 * result the binding never exposes a null view.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class BusinessDropdownListviewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nothing in this class sets an adapter on this list, so its contents come entirely from the
   * caller.
   */
  @NonNull
  public final ListView menuListview;

  @NonNull
  public final TextView menuTextview;

  private BusinessDropdownListviewsBinding(@NonNull FrameLayout rootView,
      @NonNull ListView menuListview, @NonNull TextView menuTextview) {
    this.rootView = rootView;
    this.menuListview = menuListview;
    this.menuTextview = menuTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDropdownListviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDropdownListviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the FrameLayout root; addView then attaches
    // it only when the caller asked for that, and parent must then be non-null.
    View root = inflater.inflate(R.layout.business_dropdown_listviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either entry point ends here, so both inflate overloads share the same rules for missing ids
   * and root type.
   */
  @NonNull
  public static BusinessDropdownListviewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // menu_listview is checked first, so it is the id reported when both children are absent.
      id = R.id.menu_listview;
      ListView menuListview = ViewBindings.findChildViewById(rootView, id);
      if (menuListview == null) {
        break missingId;
      }

      id = R.id.menu_textview;
      TextView menuTextview = ViewBindings.findChildViewById(rootView, id);
      if (menuTextview == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast fails.
      return new BusinessDropdownListviewsBinding((FrameLayout) rootView, menuListview,
          menuTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
