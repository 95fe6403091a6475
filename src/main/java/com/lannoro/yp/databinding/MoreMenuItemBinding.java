/*
 * Wraps the more_menu_item layout with direct references to a title TextView, a plain View found
 * by id error_line, and a FancyButton found by id menu_share. The inflate overloads build the tree
 * and hand it to bind, which looks up the three views in order and throws on the first one
 * missing. bind also works on a tree inflated elsewhere.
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

import mehdi.sakout.fancybuttons.FancyButton;

public final class MoreMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arTitleTextview;

  /**
   * Typed as View, so a widget of any class with id error_line satisfies the lookup.
   */
  @NonNull
  public final View errorLine;

  /**
   * The generic result of findChildViewById is cast to FancyButton when assigned. A view with id
   * menu_share of another class fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  public final FancyButton menuShare;

  private MoreMenuItemBinding(@NonNull LinearLayout rootView, @NonNull TextView arTitleTextview,
      @NonNull View errorLine, @NonNull FancyButton menuShare) {
    this.rootView = rootView;
    this.arTitleTextview = arTitleTextview;
    this.errorLine = errorLine;
    this.menuShare = menuShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_menu_item, parent, false);
    // A true attachToParent needs a non-null parent. The root is inflated unattached and added
    // here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMenuItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookup order ar_title_textview, error_line, menu_share decides which id gets reported.
    // If error_line and menu_share are both absent, the message names error_line.
    missingId: {
      id = R.id.ar_title_textview;
      TextView arTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (arTitleTextview == null) {
        break missingId;
      }

      id = R.id.error_line;
      View errorLine = ViewBindings.findChildViewById(rootView, id);
      if (errorLine == null) {
        break missingId;
      }

      id = R.id.menu_share;
      FancyButton menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a LinearLayout for this
      // cast to succeed.
      return new MoreMenuItemBinding((LinearLayout) rootView, arTitleTextview, errorLine,
          menuShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
