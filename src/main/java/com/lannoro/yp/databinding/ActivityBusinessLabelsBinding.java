/*
 * Binds the activity_business_labels layout: a ScrollView root holding one EditText and two
 * RowLayout containers. bind checks label_edittext, rowlayout1 and rowlayout2 in that order and
 * throws on the first one it cannot find. The inflate overloads only create the root and delegate
 * to bind.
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

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class ActivityBusinessLabelsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText labelEdittext;

  @NonNull
  public final RowLayout rowlayout1;

  @NonNull
  public final RowLayout rowlayout2;

  private ActivityBusinessLabelsBinding(@NonNull ScrollView rootView,
      @NonNull EditText labelEdittext, @NonNull RowLayout rowlayout1,
      @NonNull RowLayout rowlayout2) {
    this.rootView = rootView;
    this.labelEdittext = labelEdittext;
    this.rowlayout1 = rowlayout1;
    this.rowlayout2 = rowlayout2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, then added by addView only when asked, so bind always
    // receives this layout's own root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessLabelsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.label_edittext;
      EditText labelEdittext = ViewBindings.findChildViewById(rootView, id);
      if (labelEdittext == null) {
        break missingId;
      }

      id = R.id.rowlayout1;
      RowLayout rowlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rowlayout1 == null) {
        break missingId;
      }

      id = R.id.rowlayout2;
      RowLayout rowlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rowlayout2 == null) {
        break missingId;
      }

      // The cast runs only once all three views exist, and it requires a ScrollView root.
      return new ActivityBusinessLabelsBinding((ScrollView) rootView, labelEdittext, rowlayout1,
          rowlayout2);
    }
    // Example: if both RowLayouts are missing, only rowlayout1 is reported, because the checks
    // stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
