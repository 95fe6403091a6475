/*
 * Binds the views of the accredit_content layout to typed fields; the layout's root is a
 * LinearLayout holding an ImageView, three TextViews and a plain View. Both inflate overloads end
 * in bind. bind looks up each child by ID in a fixed order, then either builds the binding through
 * the private constructor or throws on the first view it cannot find, so every field of a returned
 * instance is set and non-null.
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

public final class AccreditContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accreditIvAvatar;

  @NonNull
  public final TextView accreditTvEmail;

  @NonNull
  public final TextView accreditTvName;

  @NonNull
  public final TextView accreditTvPhone;

  @NonNull
  public final View contentLine;

  /**
   * Private so that instances come only from bind, which calls it after every lookup has returned
   * a non-null view.
   */
  private AccreditContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accreditIvAvatar, @NonNull TextView accreditTvEmail,
      @NonNull TextView accreditTvName, @NonNull TextView accreditTvPhone,
      @NonNull View contentLine) {
    this.rootView = rootView;
    this.accreditIvAvatar = accreditIvAvatar;
    this.accreditTvEmail = accreditTvEmail;
    this.accreditTvName = accreditTvName;
    this.accreditTvPhone = accreditTvPhone;
    this.contentLine = contentLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccreditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach, so parent only supplies layout
   * parameters and addView does the attaching; with attachToParent true, parent must be non-null
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static AccreditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.accredit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccreditContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accredit_iv_avatar;
      ImageView accreditIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (accreditIvAvatar == null) {
        break missingId;
      }

      id = R.id.accredit_tv_email;
      TextView accreditTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (accreditTvEmail == null) {
        break missingId;
      }

      id = R.id.accredit_tv_name;
      TextView accreditTvName = ViewBindings.findChildViewById(rootView, id);
      if (accreditTvName == null) {
        break missingId;
      }

      id = R.id.accredit_tv_phone;
      TextView accreditTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (accreditTvPhone == null) {
        break missingId;
      }

      id = R.id.content_line;
      View contentLine = ViewBindings.findChildViewById(rootView, id);
      if (contentLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root view makes this
      // throw ClassCastException.
      return new AccreditContentBinding((LinearLayout) rootView, accreditIvAvatar, accreditTvEmail,
          accreditTvName, accreditTvPhone, contentLine);
    }
    // Reached only by a break, with id still holding the lookup that failed; if email and phone
    // are both missing, email is reported because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
