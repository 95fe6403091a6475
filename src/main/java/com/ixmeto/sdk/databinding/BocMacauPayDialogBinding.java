/*
 * Declares the abstract binding for the boc_macau_pay_dialog layout, whose three view fields are
 * set once by the subclass constructor. The two plain inflate methods and the one-argument bind
 * add DataBindingUtil's default component and delegate. The deprecated overloads take a component
 * and pass the layout id to ViewDataBinding.inflateInternal or bind, which build the concrete
 * binding.
 */
package com.ixmeto.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmeto.sdk.R;

/**
 * Binding for the payment picker dialog: the list of payment types, the title and the hint line.
 */
public abstract class BocMacauPayDialogBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvPayment;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in field order: list, hint, title. The subclass picks each one from its
   * mapped slot, so a change to this order must be matched there.
   */
  protected BocMacauPayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvPayment, TextView tvHint, TextView tvTitle) {
    // The subclass passes 0 for _localFieldCount, since the layout watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvPayment = lvPayment;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BocMacauPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BocMacauPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the dialog's parent with attachToRoot false gives the view layout params without
    // adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BocMacauPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component replaces the default one from DataBindingUtil.
    return ViewDataBinding.<BocMacauPayDialogBinding>inflateInternal(inflater, R.layout.boc_macau_pay_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BocMacauPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<BocMacauPayDialogBinding>inflateInternal(inflater, R.layout.boc_macau_pay_dialog, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of boc_macau_pay_dialog.
   */
  public static BocMacauPayDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BocMacauPayDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for view, and the cast relies on
    // it being this layout's binding.
    return (BocMacauPayDialogBinding)bind(component, view, R.layout.boc_macau_pay_dialog);
  }
}
