/*
 * Binds the inviatation_item layout, a LinearLayout root holding three TextViews, so callers set
 * their text through final fields instead of repeated id lookups. inflate builds the tree and
 * hands it to bind, which either returns a binding with all three views present or throws naming
 * the first missing id.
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

public final class InviatationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView integralContent;

  @NonNull
  public final TextView inviatationCreateTime;

  @NonNull
  public final TextView inviatationPhone;

  private InviatationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView integralContent, @NonNull TextView inviatationCreateTime,
      @NonNull TextView inviatationPhone) {
    this.rootView = rootView;
    this.integralContent = integralContent;
    this.inviatationCreateTime = inviatationCreateTime;
    this.inviatationPhone = inviatationPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviatationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviatationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // attaching is done below, and only when asked.
    View root = inflater.inflate(R.layout.inviatation_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviatationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order integral_content, inviatation_createTime, inviatation_phone. The
    // first that returns null ends the block, with id left at that view's id for the message.
    missingId: {
      id = R.id.integral_content;
      TextView integralContent = ViewBindings.findChildViewById(rootView, id);
      if (integralContent == null) {
        break missingId;
      }

      id = R.id.inviatation_createTime;
      TextView inviatationCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (inviatationCreateTime == null) {
        break missingId;
      }

      id = R.id.inviatation_phone;
      TextView inviatationPhone = ViewBindings.findChildViewById(rootView, id);
      if (inviatationPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new InviatationItemBinding((LinearLayout) rootView, integralContent,
          inviatationCreateTime, inviatationPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
