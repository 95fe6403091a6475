/*
 * Binds the activity_quick_check layout. inflate builds the view tree, and bind turns the included
 * common_toolbar into a nested CommonToolbarBinding and finds the FrameLayout id_content. It then
 * stores both, with the LinearLayout root, in final fields. If either id is absent, bind throws a
 * NullPointerException naming it rather than returning a partial binding.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityQuickCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Plain FrameLayout container; the binding only holds it and places nothing inside.
   */
  @NonNull
  public final FrameLayout idContent;

  private ActivityQuickCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull FrameLayout idContent) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.idContent = idContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached separately so that bind receives the layout's own root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_quick_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickCheckBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    View commonToolbar;
    int id;
    missingId: {
      id = R.id.common_toolbar;
      commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // This runs before id_content is checked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.id_content;
      FrameLayout idContent = ViewBindings.findChildViewById(rootView, id);
      if (idContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityQuickCheckBinding((LinearLayout) rootView, binding_commonToolbar,
          idContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
