/*
 * Binds the hours_info tree, a RelativeLayout root holding an ImageView, hoursIvStatus, and a
 * TextView, hoursTvContent. The inflate overloads build the tree from the resource and hand its
 * root to bind, which finds both children by ID or throws naming the first absent one, so an
 * instance always has both fields set.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class HoursInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hoursIvStatus;

  @NonNull
  public final TextView hoursTvContent;

  private HoursInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hoursIvStatus,
      @NonNull TextView hoursTvContent) {
    this.rootView = rootView;
    this.hoursIvStatus = hoursIvStatus;
    this.hoursTvContent = hoursTvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoursInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoursInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation only borrows the parent's layout params; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.hours_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoursInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // hours_iv_status is tried before hours_tv_content, so with both absent only hours_iv_status
    // is named.
    missingId: {
      id = R.id.hours_iv_status;
      ImageView hoursIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (hoursIvStatus == null) {
        break missingId;
      }

      id = R.id.hours_tv_content;
      TextView hoursTvContent = ViewBindings.findChildViewById(rootView, id);
      if (hoursTvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even
      // after both lookups succeed.
      return new HoursInfoBinding((RelativeLayout) rootView, hoursIvStatus, hoursTvContent);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
