/*
 * Holds typed references to the views of the activity_setting_username layout, whose root is a
 * LinearLayout. Callers either call inflate, which creates the layout and hands its root to bind,
 * or pass an existing root straight to bind. bind looks up every view by ID and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding always has every
 * field set.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivitySettingUsernameBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final ClearEditText userEdtxUsername;

  private ActivitySettingUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CommonToolbarBinding commonToolbar,
      @NonNull TextView noteTv, @NonNull ClearEditText userEdtxUsername) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.commonToolbar = commonToolbar;
    this.noteTv = noteTv;
    this.userEdtxUsername = userEdtxUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type, but
    // attaching is left to the next lines. Passing true here would make inflate return parent
    // instead of the layout root, and bind needs the root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingUsernameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.user_edtx_username;
      ClearEditText userEdtxUsername = ViewBindings.findChildViewById(rootView, id);
      if (userEdtxUsername == null) {
        break missingId;
      }

      return new ActivitySettingUsernameBinding((LinearLayout) rootView, appBar,
          binding_commonToolbar, noteTv, userEdtxUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
