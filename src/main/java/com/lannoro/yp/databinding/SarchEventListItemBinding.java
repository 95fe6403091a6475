/*
 * Binds the sarch_event_list_item layout. bind finds an address_textView TextView, the scan_layout
 * LinearLayout, a scan_logo ImageView, a scan_title TextView and a textView TextView under the
 * root. It then casts the root to LinearLayout and stores all of them in final fields. inflate
 * creates the tree from that layout and always ends in bind, so both paths run the same checks.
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

public final class SarchEventListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final ImageView scanLogo;

  @NonNull
  public final TextView scanTitle;

  @NonNull
  public final TextView textView;

  private SarchEventListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextView, @NonNull LinearLayout scanLayout,
      @NonNull ImageView scanLogo, @NonNull TextView scanTitle, @NonNull TextView textView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.scanLayout = scanLayout;
    this.scanLogo = scanLogo;
    this.scanTitle = scanTitle;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SarchEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null, so the item is created without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SarchEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the item root, which bind needs; passing true
    // would return parent instead.
    View root = inflater.inflate(R.layout.sarch_event_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SarchEventListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Only the first absent view is reported. With address_textView found but scan_layout missing,
    // id equals R.id.scan_layout at the break and the remaining three lookups are skipped.
    missingId: {
      id = R.id.address_textView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      LinearLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.scan_logo;
      ImageView scanLogo = ViewBindings.findChildViewById(rootView, id);
      if (scanLogo == null) {
        break missingId;
      }

      id = R.id.scan_title;
      TextView scanTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new SarchEventListItemBinding((LinearLayout) rootView, addressTextView, scanLayout,
          scanLogo, scanTitle, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, the same type the single-view bindings throw
    // for a null root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
