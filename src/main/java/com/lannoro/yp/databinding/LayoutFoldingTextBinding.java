/*
 * Binds a folding text section with three required children: a TextView field named
 * foldingContentLayout, a RelativeLayout and another TextView. inflate creates the tree from
 * R.layout.layout_folding_text and hands the root to bind. bind resolves each child once and
 * throws naming the first ID it cannot find. The instance holds only these final references and
 * its LinearLayout root.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class LayoutFoldingTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so text calls work on it directly while layout-container methods are
   * unavailable.
   */
  @NonNull
  public final TextView foldingContentLayout;

  /**
   * The only RelativeLayout among the children; bind rejects a layout where this ID belongs to a
   * view of another type by throwing ClassCastException on assignment.
   */
  @NonNull
  public final RelativeLayout foldingLayout;

  @NonNull
  public final TextView foldingTv;

  private LayoutFoldingTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView foldingContentLayout, @NonNull RelativeLayout foldingLayout,
      @NonNull TextView foldingTv) {
    this.rootView = rootView;
    this.foldingContentLayout = foldingContentLayout;
    this.foldingLayout = foldingLayout;
    this.foldingTv = foldingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoldingTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the section is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoldingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the section root, because the inflater is never told to attach
    // it.
    View root = inflater.inflate(R.layout.layout_folding_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoldingTextBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The first null lookup leaves the block with id set to that ID; for example, a missing
    // folding_layout stops the check before folding_tv.
    missingId: {
      id = R.id.folding_content_layout;
      TextView foldingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldingContentLayout == null) {
        break missingId;
      }

      id = R.id.folding_layout;
      RelativeLayout foldingLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldingLayout == null) {
        break missingId;
      }

      id = R.id.folding_tv;
      TextView foldingTv = ViewBindings.findChildViewById(rootView, id);
      if (foldingTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws after every child lookup
      // succeeded.
      return new LayoutFoldingTextBinding((LinearLayout) rootView, foldingContentLayout,
          foldingLayout, foldingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
