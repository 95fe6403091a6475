/*
 * Binds the activity_advertise layout, a ScrollView with five EditText fields: company, email,
 * name, notice and phone. inflate builds the tree and passes it to bind, which finds each field by
 * ID and throws for the first one missing. Otherwise it builds the binding, so callers read input
 * straight from the public fields.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * Every field is final and set once, so a binding always points at the views of the tree it was
 * made from.
 */
public final class ActivityAdvertiseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields are plain EditText views, so any reading or validation of their text happens in calling
   * code.
   */
  @NonNull
  public final EditText company;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText notice;

  @NonNull
  public final EditText phone;

  /**
   * Only bind calls this, after confirming all five views exist; five parameters share the type
   * EditText, so their order must match the call in bind.
   */
  private ActivityAdvertiseBinding(@NonNull ScrollView rootView, @NonNull EditText company,
      @NonNull EditText email, @NonNull EditText name, @NonNull EditText notice,
      @NonNull EditText phone) {
    this.rootView = rootView;
    this.company = company;
    this.email = email;
    this.name = name;
    this.notice = notice;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach false makes LayoutInflater return the
    // ScrollView root itself.
    View root = inflater.inflate(R.layout.activity_advertise, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertiseBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by ID.
    int id;
    // Lookups run company, email, name, notice, phone; if name and phone are both absent, id holds
    // name when the block is left, so name is reported.
    missingId: {
      id = R.id.company;
      EditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notice;
      EditText notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ScrollView.
      return new ActivityAdvertiseBinding((ScrollView) rootView, company, email, name, notice,
          phone);
    }
    // Reached only through a break; the numeric ID becomes its package:type/entry name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
