/*
 * Binds the common_error layout, a FrameLayout root whose only required child is the reload
 * FancyButton. Both inflate overloads lead into bind, which returns the binding or throws with the
 * missing id's name.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class CommonErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The one handle callers have for the reload button, and it is never null once the binding
   * exists.
   */
  @NonNull
  public final FancyButton btnReload;

  private CommonErrorBinding(@NonNull FrameLayout rootView, @NonNull FancyButton btnReload) {
    this.rootView = rootView;
    this.btnReload = btnReload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Through inflate(inflater) the parent is null and attachToParent is false, so the view is
    // returned unattached and without layout params from a parent.
    View root = inflater.inflate(R.layout.common_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_reload;
      FancyButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      // At this point only the root type is left to check, through the cast to FrameLayout.
      return new CommonErrorBinding((FrameLayout) rootView, btnReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
