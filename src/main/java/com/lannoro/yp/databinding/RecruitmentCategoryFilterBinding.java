/*
 * Binds the recruitment_category_filter layout: a LinearLayout root with two RelativeLayout views
 * used as confirm and reset buttons, plus a RowLayout for categories. The inflate overloads create
 * the layout and pass it to bind. bind checks that all three children exist before it builds the
 * immutable holder, so each public field always points to a live view.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class RecruitmentCategoryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnFilterConfirm;

  @NonNull
  public final RelativeLayout btnFilterReset;

  @NonNull
  public final RowLayout recruitmentRowCategory;

  private RecruitmentCategoryFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnFilterConfirm, @NonNull RelativeLayout btnFilterReset,
      @NonNull RowLayout recruitmentRowCategory) {
    this.rootView = rootView;
    this.btnFilterConfirm = btnFilterConfirm;
    this.btnFilterReset = btnFilterReset;
    this.recruitmentRowCategory = recruitmentRowCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitmentCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitmentCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout parameters without
    // attaching it. The attachToParent flag alone decides whether addView is called.
    View root = inflater.inflate(R.layout.recruitment_category_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitmentCategoryFilterBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its ID for the error message.
    int id;
    // Lookups run in order: confirm, then reset, then the row layout. The first null records its
    // ID and leaves the block, so the error names only that view, even when several are missing.
    missingId: {
      RelativeLayout btnFilterConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_filter_confirm);
      if (btnFilterConfirm == null) {
        id = R.id.btn_filter_confirm;
        break missingId;
      }

      RelativeLayout btnFilterReset = ViewBindings.findChildViewById(rootView, R.id.btn_filter_reset);
      if (btnFilterReset == null) {
        id = R.id.btn_filter_reset;
        break missingId;
      }

      RowLayout recruitmentRowCategory = ViewBindings.findChildViewById(rootView, R.id.recruitment_row_category);
      if (recruitmentRowCategory == null) {
        id = R.id.recruitment_row_category;
        break missingId;
      }

      // This line is reached only after all three lookups succeed, and the cast needs a
      // LinearLayout root.
      return new RecruitmentCategoryFilterBinding((LinearLayout) rootView, btnFilterConfirm,
          btnFilterReset, recruitmentRowCategory);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
