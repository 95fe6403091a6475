/*
 * Holds the item_employees_layout view tree, with its SwipeMenuLayout root and seven named
 * children in final fields, so callers avoid repeated findViewById calls. Both inflate overloads
 * build the tree and pass the root to bind. bind is the only place where children are found and
 * checked, and it also accepts a view inflated elsewhere. An instance exists only when every child
 * was found, so all public fields stay non-null.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.SwipeMenuLayout;

public final class ItemEmployeesLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView changeLayout;

  @NonNull
  public final TextView deleteLayout;

  @NonNull
  public final TextView employeesAdverbial;

  @NonNull
  public final TextView employeesDetail;

  @NonNull
  public final LinearLayout employeesLayout;

  @NonNull
  public final ImageView employeesLogo;

  @NonNull
  public final TextView employeesName;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ItemEmployeesLayoutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView changeLayout, @NonNull TextView deleteLayout,
      @NonNull TextView employeesAdverbial, @NonNull TextView employeesDetail,
      @NonNull LinearLayout employeesLayout, @NonNull ImageView employeesLogo,
      @NonNull TextView employeesName) {
    this.rootView = rootView;
    this.changeLayout = changeLayout;
    this.deleteLayout = deleteLayout;
    this.employeesAdverbial = employeesAdverbial;
    this.employeesDetail = employeesDetail;
    this.employeesLayout = employeesLayout;
    this.employeesLogo = employeesLogo;
    this.employeesName = employeesName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater size the root for that parent
    // without attaching it. With true, inflate would return the parent rather than the item root.
    View root = inflater.inflate(R.layout.item_employees_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeesLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at any break it names the view that was absent.
      // For example, if change_layout exists but delete_layout does not, the block exits with id
      // equal to R.id.delete_layout.
      id = R.id.change_layout;
      TextView changeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      TextView deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.employees_adverbial;
      TextView employeesAdverbial = ViewBindings.findChildViewById(rootView, id);
      if (employeesAdverbial == null) {
        break missingId;
      }

      id = R.id.employees_detail;
      TextView employeesDetail = ViewBindings.findChildViewById(rootView, id);
      if (employeesDetail == null) {
        break missingId;
      }

      id = R.id.employees_layout;
      LinearLayout employeesLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeesLayout == null) {
        break missingId;
      }

      id = R.id.employees_logo;
      ImageView employeesLogo = ViewBindings.findChildViewById(rootView, id);
      if (employeesLogo == null) {
        break missingId;
      }

      id = R.id.employees_name;
      TextView employeesName = ViewBindings.findChildViewById(rootView, id);
      if (employeesName == null) {
        break missingId;
      }

      // The cast needs the root to be a SwipeMenuLayout; any other root type throws
      // ClassCastException even after all seven lookups succeed.
      return new ItemEmployeesLayoutBinding((SwipeMenuLayout) rootView, changeLayout, deleteLayout,
          employeesAdverbial, employeesDetail, employeesLayout, employeesLogo, employeesName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
