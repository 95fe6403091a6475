/*
 * Abstract binding for one English payment row, exposing its five views as final fields that a
 * generated subclass fills in. Every static inflate and bind overload that takes no component
 * passes DataBindingUtil.getDefaultComponent() to an overload that does. Those overloads hand the
 * layout id boc_macau_item_payment_en to the ViewDataBinding helpers, which return the binding
 * type registered for that layout.
 */
package com.ixmeto.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmeto.sdk.R;

/**
 * Binding for one row of the English payment list: logo, select mark, content container,
 * marketing text and payment name (the English row has no hint line).
 */
public abstract class BocMacauItemPaymentEnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMarketing;

  @NonNull
  public final TextView tvPayment;

  /**
   * Each view is assigned once here from the views the subclass found in the inflated tree;
   * _localFieldCount is the number of observed fields, which the subclass passes as 0.
   */
  protected BocMacauItemPaymentEnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ImageView ivSelect, LinearLayout llContent,
      TextView tvMarketing, TextView tvPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivSelect = ivSelect;
    this.llContent = llContent;
    this.tvMarketing = tvMarketing;
    this.tvPayment = tvPayment;
  }

  @NonNull
  public static BocMacauItemPaymentEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BocMacauItemPaymentEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BocMacauItemPaymentEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument only fixes the return type; the returned object is whatever
    // binding the mapper registers for this layout id.
    return ViewDataBinding.<BocMacauItemPaymentEnBinding>inflateInternal(inflater, R.layout.boc_macau_item_payment_en, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BocMacauItemPaymentEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the row's root is returned detached, and the caller
    // adds it to a parent itself.
    return ViewDataBinding.<BocMacauItemPaymentEnBinding>inflateInternal(inflater, R.layout.boc_macau_item_payment_en, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of boc_macau_item_payment_en.
   */
  public static BocMacauItemPaymentEnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BocMacauItemPaymentEnBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind returns the base ViewDataBinding type, so the cast narrows it to this
    // layout's binding.
    return (BocMacauItemPaymentEnBinding)bind(component, view, R.layout.boc_macau_item_payment_en);
  }
}
