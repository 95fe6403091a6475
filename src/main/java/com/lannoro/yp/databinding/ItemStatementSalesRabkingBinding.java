/*
 * Gives typed, non-null access to the six text views of the item_statement_sales_rabking layout
 * under a LinearLayout root. The single-argument inflate forwards to the three-argument one, which
 * inflates detached, optionally adds the root to parent, and then calls bind. bind resolves
 * salesIndex, salesName, salesNumberIndex, salesSelfCategoryName, salesTotalCount and
 * salesTotalMoney in that order. It builds the binding only when every one is found.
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

public final class ItemStatementSalesRabkingBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout to set this, so any other root type fails there.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull
  public final TextView salesIndex;

  @NonNull
  public final TextView salesName;

  @NonNull
  public final TextView salesNumberIndex;

  @NonNull
  public final TextView salesSelfCategoryName;

  @NonNull
  public final TextView salesTotalCount;

  @NonNull
  public final TextView salesTotalMoney;

  private ItemStatementSalesRabkingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView salesIndex, @NonNull TextView salesName,
      @NonNull TextView salesNumberIndex, @NonNull TextView salesSelfCategoryName,
      @NonNull TextView salesTotalCount, @NonNull TextView salesTotalMoney) {
    this.rootView = rootView;
    this.salesIndex = salesIndex;
    this.salesName = salesName;
    this.salesNumberIndex = salesNumberIndex;
    this.salesSelfCategoryName = salesSelfCategoryName;
    this.salesTotalCount = salesTotalCount;
    this.salesTotalMoney = salesTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatementSalesRabkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementSalesRabkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root that bind expects; a true
    // flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_statement_sales_rabking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementSalesRabkingBinding bind(@NonNull View rootView) {
    int id;
    // Several ids mix underscores and camel case, such as sales_numberIndex; each id is assigned
    // before its lookup, so a break keeps the first absent one.
    missingId: {
      id = R.id.sales_index;
      TextView salesIndex = ViewBindings.findChildViewById(rootView, id);
      if (salesIndex == null) {
        break missingId;
      }

      id = R.id.sales_name;
      TextView salesName = ViewBindings.findChildViewById(rootView, id);
      if (salesName == null) {
        break missingId;
      }

      id = R.id.sales_numberIndex;
      TextView salesNumberIndex = ViewBindings.findChildViewById(rootView, id);
      if (salesNumberIndex == null) {
        break missingId;
      }

      id = R.id.sales_selfCategoryName;
      TextView salesSelfCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (salesSelfCategoryName == null) {
        break missingId;
      }

      id = R.id.sales_totalCount;
      TextView salesTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (salesTotalCount == null) {
        break missingId;
      }

      id = R.id.sales_totalMoney;
      TextView salesTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (salesTotalMoney == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new ItemStatementSalesRabkingBinding((LinearLayout) rootView, salesIndex, salesName,
          salesNumberIndex, salesSelfCategoryName, salesTotalCount, salesTotalMoney);
    }
    // If sales_totalCount is the first absent view, id is R.id.sales_totalCount here and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
