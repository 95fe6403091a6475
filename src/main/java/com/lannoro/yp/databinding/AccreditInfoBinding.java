/*
 * Binds the accredit_info layout, a LinearLayout root with a RecyclerView and a TextView, to typed
 * fields. inflate always ends in bind, which finds the RecyclerView and then the TextView by ID
 * and throws, naming the first one absent, so a returned binding never has a null field.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class AccreditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accreditRvContent;

  @NonNull
  public final TextView accreditTvName;

  private AccreditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accreditRvContent, @NonNull TextView accreditTvName) {
    this.rootView = rootView;
    this.accreditRvContent = accreditRvContent;
    this.accreditTvName = accreditTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccreditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only for layout parameters; the addView below
    // attaches when asked to, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.accredit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccreditInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accredit_rv_content;
      RecyclerView accreditRvContent = ViewBindings.findChildViewById(rootView, id);
      if (accreditRvContent == null) {
        break missingId;
      }

      id = R.id.accredit_tv_name;
      TextView accreditTvName = ViewBindings.findChildViewById(rootView, id);
      if (accreditTvName == null) {
        break missingId;
      }

      // rootView must be the LinearLayout that the layout declares as its root, or the cast throws
      // ClassCastException.
      return new AccreditInfoBinding((LinearLayout) rootView, accreditRvContent, accreditTvName);
    }
    // getResourceName turns the failing int ID into its package:type/entry name for the message,
    // so a missing TextView is reported by its accredit_tv_name entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
