/*
 * Maps the ten child views of the my_order_item layout onto final public fields so order rows can
 * be filled without id lookups. There is one ImageView and nine TextViews. inflate creates the
 * tree unattached, optionally adds it to a parent, then delegates to bind. bind walks the ids in a
 * fixed sequence and builds the binding through the private constructor only when every view
 * exists. Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class MyOrderItemBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; it comes from the cast of the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView orderBusinessLogo;

  @NonNull
  public final TextView orderBusinessName;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final TextView orderMoney;

  /**
   * orderOldPrice and orderPrice are separate ids, order_oldPrice and order_price, and both are
   * required.
   */
  @NonNull
  public final TextView orderOldPrice;

  @NonNull
  public final TextView orderOrderNumber;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderProjectName;

  @NonNull
  public final TextView orderServiceTypeName;

  /**
   * Bound to the id order_Type with a capital T. The lookup uses that exact id, so renaming it in
   * the layout requires changing bind too.
   */
  @NonNull
  public final TextView orderType;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is guaranteed
   * non-null.
   */
  private MyOrderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView orderBusinessLogo,
      @NonNull TextView orderBusinessName, @NonNull TextView orderCount,
      @NonNull TextView orderMoney, @NonNull TextView orderOldPrice,
      @NonNull TextView orderOrderNumber, @NonNull TextView orderPrice,
      @NonNull TextView orderProjectName, @NonNull TextView orderServiceTypeName,
      @NonNull TextView orderType) {
    this.rootView = rootView;
    this.orderBusinessLogo = orderBusinessLogo;
    this.orderBusinessName = orderBusinessName;
    this.orderCount = orderCount;
    this.orderMoney = orderMoney;
    this.orderOldPrice = orderOldPrice;
    this.orderOrderNumber = orderOrderNumber;
    this.orderPrice = orderPrice;
    this.orderProjectName = orderProjectName;
    this.orderServiceTypeName = orderServiceTypeName;
    this.orderType = orderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller places getRoot() in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given, so layout params come from the parent while the
    // returned root stays the item itself.
    View root = inflater.inflate(R.layout.my_order_item, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a failure in bind leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static MyOrderItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Ten lookups in declaration order. A break leaves id at the failing entry. For example, if
    // order_money and order_Type are both absent, the first four checks reach order_money, the
    // break fires there, and order_Type is never tried.
    missingId: {
      id = R.id.order_businessLogo;
      // The generic result is cast to ImageView on assignment, so a view with this id of another
      // class throws ClassCastException instead of reaching the missing-view path.
      ImageView orderBusinessLogo = ViewBindings.findChildViewById(rootView, id);
      if (orderBusinessLogo == null) {
        break missingId;
      }

      id = R.id.order_businessName;
      TextView orderBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (orderBusinessName == null) {
        break missingId;
      }

      id = R.id.order_count;
      TextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.order_money;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.order_oldPrice;
      TextView orderOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderOldPrice == null) {
        break missingId;
      }

      id = R.id.order_orderNumber;
      TextView orderOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderOrderNumber == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_projectName;
      TextView orderProjectName = ViewBindings.findChildViewById(rootView, id);
      if (orderProjectName == null) {
        break missingId;
      }

      id = R.id.order_serviceTypeName;
      TextView orderServiceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (orderServiceTypeName == null) {
        break missingId;
      }

      id = R.id.order_Type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      // Reached only after all ten views were found. The root itself must be a LinearLayout for
      // the cast.
      return new MyOrderItemBinding((LinearLayout) rootView, orderBusinessLogo, orderBusinessName,
          orderCount, orderMoney, orderOldPrice, orderOrderNumber, orderPrice, orderProjectName,
          orderServiceTypeName, orderType);
    }
    // Converts the integer id into its resource name so the error shows the id text, such as one
    // ending in id/order_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
