/*
 * Binds the activity_quick_query layout, whose root is a ScrollView holding one required
 * ExpandableHeightGridView with id quickcheck_gridview. inflate builds the tree and hands its root
 * to bind. bind looks the grid up and then either wraps both in a new instance or throws a
 * NullPointerException naming the absent id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.ExpandableHeightGridView;
import com.lannoro.yp.R;

public final class ActivityQuickQueryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The view under quickcheck_gridview must be an ExpandableHeightGridView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableHeightGridView quickcheckGridview;

  private ActivityQuickQueryBinding(@NonNull ScrollView rootView,
      @NonNull ExpandableHeightGridView quickcheckGridview) {
    this.rootView = rootView;
    this.quickcheckGridview = quickcheckGridview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickQueryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.quickcheck_gridview;
      ExpandableHeightGridView quickcheckGridview = ViewBindings.findChildViewById(rootView, id);
      if (quickcheckGridview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new ActivityQuickQueryBinding((ScrollView) rootView, quickcheckGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
