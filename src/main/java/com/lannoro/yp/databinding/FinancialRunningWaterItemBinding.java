/*
 * Holds typed references to the six TextViews of the financial_running_water_item layout, under a
 * LinearLayout root. A caller can inflate the layout through either inflate overload, both of
 * which end in bind, or can pass a view that is already inflated straight to bind. bind resolves
 * every child by id before it builds anything. So a returned instance always has all six fields
 * set, and a layout that lacks any of them fails with an exception naming that id.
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

/**
 * All fields are final and are set once by the private constructor, which only bind calls, so an
 * instance never changes after creation.
 */
public final class FinancialRunningWaterItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so callers reach the root only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView runningAccountTypeTv;

  @NonNull
  public final TextView runningDateTv;

  @NonNull
  public final TextView runningIncomeSpendingTypeTv;

  @NonNull
  public final TextView runningMoneyTv;

  @NonNull
  public final TextView runningRecordDateTv;

  @NonNull
  public final TextView runningTypeTv;

  private FinancialRunningWaterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView runningAccountTypeTv, @NonNull TextView runningDateTv,
      @NonNull TextView runningIncomeSpendingTypeTv, @NonNull TextView runningMoneyTv,
      @NonNull TextView runningRecordDateTv, @NonNull TextView runningTypeTv) {
    this.rootView = rootView;
    this.runningAccountTypeTv = runningAccountTypeTv;
    this.runningDateTv = runningDateTv;
    this.runningIncomeSpendingTypeTv = runningIncomeSpendingTypeTv;
    this.runningMoneyTv = runningMoneyTv;
    this.runningRecordDateTv = runningRecordDateTv;
    this.runningTypeTv = runningTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent with no attach; the root therefore gets no layout params from a
   * parent, and the caller must attach it later.
   */
  @NonNull
  public static FinancialRunningWaterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancialRunningWaterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A given parent only supplies layout params. Adding the root is done by hand below,
    // so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.financial_running_water_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast by checking ids in layout order and stopping at the first one that is missing.
   */
  @NonNull
  public static FinancialRunningWaterItemBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.running_accountType_tv;
      TextView runningAccountTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (runningAccountTypeTv == null) {
        break missingId;
      }

      id = R.id.running_date_tv;
      TextView runningDateTv = ViewBindings.findChildViewById(rootView, id);
      if (runningDateTv == null) {
        break missingId;
      }

      id = R.id.running_incomeSpendingType_tv;
      TextView runningIncomeSpendingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (runningIncomeSpendingTypeTv == null) {
        break missingId;
      }

      id = R.id.running_money_tv;
      TextView runningMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (runningMoneyTv == null) {
        break missingId;
      }

      id = R.id.running_recordDate_tv;
      TextView runningRecordDateTv = ViewBindings.findChildViewById(rootView, id);
      if (runningRecordDateTv == null) {
        break missingId;
      }

      id = R.id.running_type_tv;
      TextView runningTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (runningTypeTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other view type throws ClassCastException
      // here, after all six children were already found.
      return new FinancialRunningWaterItemBinding((LinearLayout) rootView, runningAccountTypeTv,
          runningDateTv, runningIncomeSpendingTypeTv, runningMoneyTv, runningRecordDateTv,
          runningTypeTv);
    }
    // Reached only by a break. getResourceName returns the full package:type/entry form, so a
    // missing running_date_tv gives a message ending in id/running_date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
