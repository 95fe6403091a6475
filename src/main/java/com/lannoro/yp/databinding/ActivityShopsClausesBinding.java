/*
 * Holds typed references to the views of the activity_shops_clauses layout: a delete button, two
 * ClearEditText fields with their text labels, two text views and an included toolbar. inflate
 * creates the layout and hands its root to bind. bind finds each view by ID in a fixed order and
 * returns a fully populated binding, or throws a NullPointerException naming the first ID it could
 * not find.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityShopsClausesBinding implements ViewBinding {
  /**
   * Root of the layout, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ClearEditText clausesContent;

  @NonNull
  public final TextView clausesContentTv;

  @NonNull
  public final TextView clausesLanguage;

  @NonNull
  public final TextView clausesLanguage2;

  @NonNull
  public final ClearEditText clausesTitle;

  @NonNull
  public final TextView clausesTitleTv;

  /**
   * Binding for the included toolbar. Its view is looked up last in bind, so a layout missing both
   * the toolbar and btn_delete reports btn_delete.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  private ActivityShopsClausesBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull ClearEditText clausesContent, @NonNull TextView clausesContentTv,
      @NonNull TextView clausesLanguage, @NonNull TextView clausesLanguage2,
      @NonNull ClearEditText clausesTitle, @NonNull TextView clausesTitleTv,
      @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.clausesContent = clausesContent;
    this.clausesContentTv = clausesContentTv;
    this.clausesLanguage = clausesLanguage;
    this.clausesLanguage2 = clausesLanguage2;
    this.clausesTitle = clausesTitle;
    this.clausesTitleTv = clausesTitleTv;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopsClausesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopsClausesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for correct layout params but attaches manually, since attaching
    // inside inflate would return parent instead of the root that bind needs. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shops_clauses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopsClausesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block; id is set before every lookup, so it always
    // names the view that was missing.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.clauses_content;
      ClearEditText clausesContent = ViewBindings.findChildViewById(rootView, id);
      if (clausesContent == null) {
        break missingId;
      }

      id = R.id.clauses_content_tv;
      TextView clausesContentTv = ViewBindings.findChildViewById(rootView, id);
      if (clausesContentTv == null) {
        break missingId;
      }

      id = R.id.clauses_language;
      TextView clausesLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clausesLanguage == null) {
        break missingId;
      }

      id = R.id.clauses_language2;
      TextView clausesLanguage2 = ViewBindings.findChildViewById(rootView, id);
      if (clausesLanguage2 == null) {
        break missingId;
      }

      id = R.id.clauses_title;
      ClearEditText clausesTitle = ViewBindings.findChildViewById(rootView, id);
      if (clausesTitle == null) {
        break missingId;
      }

      id = R.id.clauses_title_tv;
      TextView clausesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (clausesTitleTv == null) {
        break missingId;
      }

      // The include is found as a plain View and only wrapped once it exists; a missing toolbar
      // never reaches CommonToolbarBinding.bind.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // when all IDs were found.
      return new ActivityShopsClausesBinding((LinearLayout) rootView, btnDelete, clausesContent,
          clausesContentTv, clausesLanguage, clausesLanguage2, clausesTitle, clausesTitleTv,
          binding_commonToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
