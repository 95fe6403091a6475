/*
 * Binds the comments-user screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_comments_user and passes its root to bind. bind looks up the pager, the
 * SmartTabLayout and the included toolbar, then stores them in a new instance. If any view is
 * missing, bind throws a NullPointerException naming it, so an instance exists only when all three
 * views were found.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lannoro.yp.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class ActivityCommentsUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager commentsPager;

  @NonNull
  public final SmartTabLayout commentsTabLayout;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Private, so instances come only from bind, and every field is non-null once built.
   */
  private ActivityCommentsUserBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager commentsPager, @NonNull SmartTabLayout commentsTabLayout,
      @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.commentsPager = commentsPager;
    this.commentsTabLayout = commentsTabLayout;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because with true the inflater returns parent
    // instead of the layout's own root. parent still supplies the layout params, and the root is
    // added by hand just below.
    View root = inflater.inflate(R.layout.activity_comments_user, parent, false);
    if (attachToParent) {
      // Reached with attachToParent true; a null parent then fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past this block with id still holding the lookup that failed, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.comments_pager;
      ViewPager commentsPager = ViewBindings.findChildViewById(rootView, id);
      if (commentsPager == null) {
        break missingId;
      }

      id = R.id.comments_tabLayout;
      SmartTabLayout commentsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsTabLayout == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityCommentsUserBinding((LinearLayout) rootView, commentsPager,
          commentsTabLayout, binding_commonToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
