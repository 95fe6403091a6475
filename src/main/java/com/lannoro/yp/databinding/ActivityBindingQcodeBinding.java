/*
 * Binds the views of the activity_binding_qcode layout, which hold a list, a custom IndexBar and a
 * letter TextView under the shared toolbar, to final fields. The inflate overloads create the tree
 * and defer to bind. bind looks up each id in order, wraps the toolbar in its own binding, and
 * either returns a full holder or throws naming the first missing id.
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
import com.lannoro.yp.ui.IndexBar;

public final class ActivityBindingQcodeBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout without checking it, so the layout's root element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * The lookup result is assigned straight to IndexBar, so the view with id index_bar must be an
   * instance of that class, or the assignment throws ClassCastException.
   */
  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView qcodeContentRv;

  @NonNull
  public final TextView tvLetter;

  private ActivityBindingQcodeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull IndexBar indexBar,
      @NonNull RecyclerView qcodeContentRv, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.indexBar = indexBar;
    this.qcodeContentRv = qcodeContentRv;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingQcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingQcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses the parent for layout params; adding to it
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_binding_qcode, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingQcodeBinding bind(@NonNull View rootView) {
    int id;
    // On every break, id still holds the id being checked, and the code after the block turns it
    // into a resource name.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The nested binding is built before the other three checks, so it is simply dropped if one
      // of them fails.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.index_bar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.qcode_content_rv;
      RecyclerView qcodeContentRv = ViewBindings.findChildViewById(rootView, id);
      if (qcodeContentRv == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      return new ActivityBindingQcodeBinding((LinearLayout) rootView, binding_commonToolbar,
          indexBar, qcodeContentRv, tvLetter);
    }
    // Example: if tv_letter is the only view absent, the three earlier lookups pass, id holds
    // R.id.tv_letter, and the message ends with a name of the form package:id/tv_letter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
