/*
 * Provides typed fields for the activity_tag layout: an included toolbar, an add button, a
 * ClearEditText and two RowLayout containers. Both inflate overloads produce the view tree and
 * pass its root to bind. Bind resolves the five IDs in sequence beneath that root and either
 * returns a complete binding or throws a NullPointerException carrying the first missing resource
 * name. Callers can therefore rely on every public field being non-null.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by CommonToolbarBinding.bind on the view found under R.id.common_toolbar.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final Button positionBtnAddTag;

  @NonNull
  public final ClearEditText positionEdtxTags;

  /**
   * Both RowLayout fields are resolved separately, from R.id.tags_row and R.id.use_tags_row.
   */
  @NonNull
  public final RowLayout tagsRow;

  @NonNull
  public final RowLayout useTagsRow;

  private ActivityTagBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull Button positionBtnAddTag,
      @NonNull ClearEditText positionEdtxTags, @NonNull RowLayout tagsRow,
      @NonNull RowLayout useTagsRow) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.positionBtnAddTag = positionBtnAddTag;
    this.positionEdtxTags = positionEdtxTags;
    this.tagsRow = tagsRow;
    this.useTagsRow = useTagsRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root; the addView below handles
    // that step, and only when asked.
    View root = inflater.inflate(R.layout.activity_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A null result at any step breaks to the throw with id still set to the failed ID. For
    // example, if position_edtx_tags is absent, the toolbar and the button resolve first, then the
    // break reports R.id.position_edtx_tags and neither RowLayout is looked up.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // The ID resource is position_btn_addTag, mixed case, which is the exact name reported if
      // this view is missing.
      id = R.id.position_btn_addTag;
      Button positionBtnAddTag = ViewBindings.findChildViewById(rootView, id);
      if (positionBtnAddTag == null) {
        break missingId;
      }

      id = R.id.position_edtx_tags;
      ClearEditText positionEdtxTags = ViewBindings.findChildViewById(rootView, id);
      if (positionEdtxTags == null) {
        break missingId;
      }

      id = R.id.tags_row;
      RowLayout tagsRow = ViewBindings.findChildViewById(rootView, id);
      if (tagsRow == null) {
        break missingId;
      }

      id = R.id.use_tags_row;
      RowLayout useTagsRow = ViewBindings.findChildViewById(rootView, id);
      if (useTagsRow == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityTagBinding((LinearLayout) rootView, binding_commonToolbar,
          positionBtnAddTag, positionEdtxTags, tagsRow, useTagsRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
