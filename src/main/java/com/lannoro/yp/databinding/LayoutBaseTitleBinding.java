/*
 * Binds layout_base_title, whose LinearLayout root contains a RelativeLayout, two FrameLayouts and
 * two TextViews, to typed references. inflate delegates to bind, which checks five child ids in
 * order and throws naming the first one that is missing. layoutBaseLl is not looked up; it is the
 * root itself, so it and getRoot refer to the same object.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class LayoutBaseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRelatBackround;

  @NonNull
  public final TextView backTxTitle;

  @NonNull
  public final FrameLayout btnNavRight;

  @NonNull
  public final FrameLayout btnNavRightSet;

  /**
   * Holds the same object as rootView; both point at the outermost LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutBaseLl;

  @NonNull
  public final TextView setMessageCount;

  private LayoutBaseTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backRelatBackround, @NonNull TextView backTxTitle,
      @NonNull FrameLayout btnNavRight, @NonNull FrameLayout btnNavRightSet,
      @NonNull LinearLayout layoutBaseLl, @NonNull TextView setMessageCount) {
    this.rootView = rootView;
    this.backRelatBackround = backRelatBackround;
    this.backTxTitle = backTxTitle;
    this.btnNavRight = btnNavRight;
    this.btnNavRightSet = btnNavRightSet;
    this.layoutBaseLl = layoutBaseLl;
    this.setMessageCount = setMessageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root, not parent, is returned and passed to
    // bind; attaching, when asked, is done separately.
    View root = inflater.inflate(R.layout.layout_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_relat_backround;
      RelativeLayout backRelatBackround = ViewBindings.findChildViewById(rootView, id);
      if (backRelatBackround == null) {
        break missingId;
      }

      id = R.id.back_tx_title;
      TextView backTxTitle = ViewBindings.findChildViewById(rootView, id);
      if (backTxTitle == null) {
        break missingId;
      }

      id = R.id.btn_nav_right;
      FrameLayout btnNavRight = ViewBindings.findChildViewById(rootView, id);
      if (btnNavRight == null) {
        break missingId;
      }

      id = R.id.btn_nav_right_set;
      FrameLayout btnNavRightSet = ViewBindings.findChildViewById(rootView, id);
      if (btnNavRightSet == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root cannot be found that way and
      // is cast directly instead. A root that is not a LinearLayout throws ClassCastException
      // here, not the missing-view error.
      LinearLayout layoutBaseLl = (LinearLayout) rootView;

      id = R.id.set_message_count;
      TextView setMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (setMessageCount == null) {
        break missingId;
      }

      return new LayoutBaseTitleBinding((LinearLayout) rootView, backRelatBackround, backTxTitle,
          btnNavRight, btnNavRightSet, layoutBaseLl, setMessageCount);
    }
    // Reached only through a break, so id names whichever of the five looked-up ids failed first.
    // For example, if btn_nav_right is absent, btn_nav_right_set and set_message_count are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
