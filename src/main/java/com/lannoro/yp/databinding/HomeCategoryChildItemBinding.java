/*
 * Gives typed access to the views of the home_category_child_item layout, whose root is a
 * ForegroundLinearLayout. The inflate overloads build the tree and hand its root to bind, which
 * looks up the name text and the two relative layouts and throws if any of them is missing.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ForegroundLinearLayout;
import com.lannoro.yp.R;

public final class HomeCategoryChildItemBinding implements ViewBinding {
  @NonNull
  private final ForegroundLinearLayout rootView;

  @NonNull
  public final TextView categoryNameTextView;

  @NonNull
  public final RelativeLayout categoryRlBg;

  @NonNull
  public final RelativeLayout categoryRlJt;

  private HomeCategoryChildItemBinding(@NonNull ForegroundLinearLayout rootView,
      @NonNull TextView categoryNameTextView, @NonNull RelativeLayout categoryRlBg,
      @NonNull RelativeLayout categoryRlJt) {
    this.rootView = rootView;
    this.categoryNameTextView = categoryNameTextView;
    this.categoryRlBg = categoryRlBg;
    this.categoryRlJt = categoryRlJt;
  }

  @Override
  @NonNull
  public ForegroundLinearLayout getRoot() {
    // Returns the ForegroundLinearLayout type rather than plain View, so callers can use its own
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static HomeCategoryChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoryChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only for layout params. Adding the
    // root to parent happens in the next step, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.home_category_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoryChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order name text, category_rl_bg, category_rl_jt. The first null breaks
    // out with id still set to that view's id and skips the constructor.
    missingId: {
      id = R.id.categoryName_textView;
      TextView categoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      id = R.id.category_rl_bg;
      RelativeLayout categoryRlBg = ViewBindings.findChildViewById(rootView, id);
      if (categoryRlBg == null) {
        break missingId;
      }

      id = R.id.category_rl_jt;
      RelativeLayout categoryRlJt = ViewBindings.findChildViewById(rootView, id);
      if (categoryRlJt == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ForegroundLinearLayout, or it throws
      // ClassCastException.
      return new HomeCategoryChildItemBinding((ForegroundLinearLayout) rootView,
          categoryNameTextView, categoryRlBg, categoryRlJt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
