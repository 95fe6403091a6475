/*
 * Binds the contact layout to typed fields: a TextureMapView and five EditTexts, all held under a
 * ScrollView root. inflate builds the tree from R.layout.activity_contact and passes the root to
 * bind. bind checks each id in turn and builds the instance only when every lookup succeeded.
 * Otherwise it throws a NullPointerException naming the first absent id.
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

import com.amap.api.maps.TextureMapView;
import com.lannoro.yp.R;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextureMapView contactMap;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText message;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText title;

  /**
   * Reachable only from bind, so every stored view is non-null.
   */
  private ActivityContactBinding(@NonNull ScrollView rootView, @NonNull TextureMapView contactMap,
      @NonNull EditText email, @NonNull EditText message, @NonNull EditText name,
      @NonNull EditText phone, @NonNull EditText title) {
    this.rootView = rootView;
    this.contactMap = contactMap;
    this.email = email;
    this.message = message;
    this.name = name;
    this.phone = phone;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout's own ScrollView root. Passing
    // true would return parent, and the cast in bind would fail on it.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, map first. For example, if both email and phone are absent,
    // the break happens at email and only email is named.
    missingId: {
      id = R.id.contact_map;
      TextureMapView contactMap = ViewBindings.findChildViewById(rootView, id);
      if (contactMap == null) {
        break missingId;
      }

      id = R.id.email;
      // findChildViewById is generic, so the type comes from this declaration. A view with this id
      // of a type other than EditText throws ClassCastException on assignment.
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ScrollView, matching getRoot's declared type; otherwise this cast
      // throws.
      return new ActivityContactBinding((ScrollView) rootView, contactMap, email, message, name,
          phone, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
