/*
 * Binds the fragment_category layout, whose root is itself a DropDownMenu; no children are looked
 * up by id. Both inflate overloads end in bind, which only checks for null and casts the root.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final DropDownMenu rootView;

  /**
   * Same object as rootView; the root is exposed under this name as well.
   */
  @NonNull
  public final DropDownMenu dropDownMenu;

  private FragmentCategoryBinding(@NonNull DropDownMenu rootView,
      @NonNull DropDownMenu dropDownMenu) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
  }

  @Override
  @NonNull
  public DropDownMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup touches rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a DropDownMenu.
    DropDownMenu dropDownMenu = (DropDownMenu) rootView;

    return new FragmentCategoryBinding((DropDownMenu) rootView, dropDownMenu);
  }
}
