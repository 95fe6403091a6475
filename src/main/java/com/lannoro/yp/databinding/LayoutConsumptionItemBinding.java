/*
 * Binds a three-column consumption row made of date, money and type TextViews under a LinearLayout
 * root. inflate builds the tree from R.layout.layout_consumption_item and passes it to bind. bind
 * looks up each TextView and either builds the binding or throws naming the first ID it could not
 * find. The instance keeps only these final references and its root.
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

public final class LayoutConsumptionItemBinding implements ViewBinding {
  /**
   * Root of the row as returned by getRoot; bind requires the supplied view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consumptionDateTv;

  @NonNull
  public final TextView consumptionMoneyTv;

  @NonNull
  public final TextView consumptionTypeTv;

  private LayoutConsumptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consumptionDateTv, @NonNull TextView consumptionMoneyTv,
      @NonNull TextView consumptionTypeTv) {
    this.rootView = rootView;
    this.consumptionDateTv = consumptionDateTv;
    this.consumptionMoneyTv = consumptionMoneyTv;
    this.consumptionTypeTv = consumptionTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsumptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsumptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed to false, root is the row's own view. A parent, when given, only shapes
    // its layout params until addView runs below.
    View root = inflater.inflate(R.layout.layout_consumption_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsumptionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups go date, money, then type. If consumption_money_tv is absent, the block exits after
    // the second lookup and that ID is reported.
    missingId: {
      id = R.id.consumption_date_tv;
      TextView consumptionDateTv = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDateTv == null) {
        break missingId;
      }

      id = R.id.consumption_money_tv;
      TextView consumptionMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (consumptionMoneyTv == null) {
        break missingId;
      }

      id = R.id.consumption_type_tv;
      TextView consumptionTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTypeTv == null) {
        break missingId;
      }

      // Runs only after all three TextViews were found; a non-LinearLayout root throws
      // ClassCastException at this cast.
      return new LayoutConsumptionItemBinding((LinearLayout) rootView, consumptionDateTv,
          consumptionMoneyTv, consumptionTypeTv);
    }
    // id still holds the ID that failed, since every path here comes from a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
