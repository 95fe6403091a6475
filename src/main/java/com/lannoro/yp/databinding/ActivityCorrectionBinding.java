/*
 * Binds the activity_correction layout, whose root is a ScrollView holding three EditText fields
 * for description, email and phone. It has no toolbar, so bind performs only three lookups before
 * constructing the object.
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

public final class ActivityCorrectionBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView and bind casts the root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText description;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText phone;

  /**
   * Called only by bind, after all three fields have been found.
   */
  private ActivityCorrectionBinding(@NonNull ScrollView rootView, @NonNull EditText description,
      @NonNull EditText email, @NonNull EditText phone) {
    this.rootView = rootView;
    this.description = description;
    this.email = email;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. addView below does when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorrectionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    // Lookups run description, email, phone, and the first null breaks out with id naming it. For
    // example, a missing email is reported and phone is never checked.
    missingId: {
      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here.
      return new ActivityCorrectionBinding((ScrollView) rootView, description, email, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
