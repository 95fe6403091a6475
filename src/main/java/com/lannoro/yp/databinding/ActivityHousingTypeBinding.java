/*
 * Gives typed access to the views of the activity_housing_type layout, so callers do not look them
 * up by id again and again. Both inflate overloads end in bind, or a caller may pass an
 * already-inflated root straight to bind. bind resolves nine required children and wraps the
 * included toolbar in its own HousingToolbarBinding. It builds the object only when every lookup
 * succeeds; otherwise it throws an exception that names the first missing id. Every field is
 * final, so one instance always describes the single tree it was bound to.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;

public final class ActivityHousingTypeBinding implements ViewBinding {
  /**
   * Root of the bound tree, held as the LinearLayout that bind casts to; getRoot hands back this
   * exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout housingContentLayout;

  @NonNull
  public final DropDownMenu housingDropDownMenu;

  /**
   * Held as a nested binding rather than a raw View, so the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final HousingToolbarBinding housingToolbar;

  @NonNull
  public final ImageView housingTypeIv;

  @NonNull
  public final RelativeLayout housingTypeRl;

  @NonNull
  public final RelativeLayout housingTypeRlProgress;

  @NonNull
  public final RecyclerView housingTypeRvContent;

  @NonNull
  public final SwipeRefreshLayout housingTypeSr;

  @NonNull
  public final TextView housingTypeTv;

  private ActivityHousingTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout housingContentLayout, @NonNull DropDownMenu housingDropDownMenu,
      @NonNull HousingToolbarBinding housingToolbar, @NonNull ImageView housingTypeIv,
      @NonNull RelativeLayout housingTypeRl, @NonNull RelativeLayout housingTypeRlProgress,
      @NonNull RecyclerView housingTypeRvContent, @NonNull SwipeRefreshLayout housingTypeSr,
      @NonNull TextView housingTypeTv) {
    this.rootView = rootView;
    this.housingContentLayout = housingContentLayout;
    this.housingDropDownMenu = housingDropDownMenu;
    this.housingToolbar = housingToolbar;
    this.housingTypeIv = housingTypeIv;
    this.housingTypeRl = housingTypeRl;
    this.housingTypeRlProgress = housingTypeRlProgress;
    this.housingTypeRvContent = housingTypeRvContent;
    this.housingTypeSr = housingTypeSr;
    this.housingTypeTv = housingTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHousingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attachToRoot is false so that inflate
    // returns the layout's own root rather than the parent; attaching is done separately just
    // below.
    View root = inflater.inflate(R.layout.activity_housing_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHousingTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.housing_content_layout;
      // findChildViewById searches rootView's children for the id and yields null when the layout
      // has no such view.
      RelativeLayout housingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (housingContentLayout == null) {
        break missingId;
      }

      id = R.id.housing_dropDownMenu;
      DropDownMenu housingDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (housingDropDownMenu == null) {
        break missingId;
      }

      id = R.id.housing_toolbar;
      View housingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (housingToolbar == null) {
        break missingId;
      }
      // Reached only after the include is found; HousingToolbarBinding.bind checks the toolbar's
      // own children and can throw on its own.
      HousingToolbarBinding binding_housingToolbar = HousingToolbarBinding.bind(housingToolbar);

      id = R.id.housingType_iv;
      ImageView housingTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (housingTypeIv == null) {
        break missingId;
      }

      id = R.id.housingType_rl_;
      RelativeLayout housingTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (housingTypeRl == null) {
        break missingId;
      }

      id = R.id.housingType_rl_progress;
      RelativeLayout housingTypeRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (housingTypeRlProgress == null) {
        break missingId;
      }

      id = R.id.housingType_rv_content;
      RecyclerView housingTypeRvContent = ViewBindings.findChildViewById(rootView, id);
      if (housingTypeRvContent == null) {
        break missingId;
      }

      id = R.id.housingType_sr_;
      SwipeRefreshLayout housingTypeSr = ViewBindings.findChildViewById(rootView, id);
      if (housingTypeSr == null) {
        break missingId;
      }

      id = R.id.housingType_tv;
      TextView housingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (housingTypeTv == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, and it runs only after all nine lookups
      // succeed.
      return new ActivityHousingTypeBinding((LinearLayout) rootView, housingContentLayout,
          housingDropDownMenu, binding_housingToolbar, housingTypeIv, housingTypeRl,
          housingTypeRlProgress, housingTypeRvContent, housingTypeSr, housingTypeTv);
    }
    // Reached only through a break, so id holds the first failed lookup in field order: if both
    // housingType_iv and housingType_tv were absent, the message would name housingType_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
