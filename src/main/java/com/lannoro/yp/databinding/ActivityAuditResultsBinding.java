/*
 * Binds the views of the activity_audit_results layout, two buttons, two text views and the
 * included toolbar, to final fields. The inflate overloads create the view tree and delegate to
 * bind, which may also be called on a root that is already inflated. bind checks the ids in a
 * fixed order and throws at the first missing one. Only when every view is found does it hand all
 * of them to the private constructor.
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

public final class ActivityAuditResultsBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the view it receives without checking it
   * first.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final Button resultsBtnAudit;

  @NonNull
  public final TextView resultsTvContent;

  @NonNull
  public final TextView resultsTvTitle;

  @NonNull
  public final Button resultsnBtnCancel;

  private ActivityAuditResultsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull Button resultsBtnAudit,
      @NonNull TextView resultsTvContent, @NonNull TextView resultsTvTitle,
      @NonNull Button resultsnBtnCancel) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.resultsBtnAudit = resultsBtnAudit;
    this.resultsTvContent = resultsTvContent;
    this.resultsTvTitle = resultsTvTitle;
    this.resultsnBtnCancel = resultsnBtnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view itself; the optional
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_audit_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is looked up first, so if common_toolbar is absent, none of the other four
      // lookups runs.
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The nested binding is created before the remaining checks run, so it is simply discarded
      // if a later view turns out to be missing.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.results_btn_audit;
      Button resultsBtnAudit = ViewBindings.findChildViewById(rootView, id);
      if (resultsBtnAudit == null) {
        break missingId;
      }

      id = R.id.results_tv_content;
      TextView resultsTvContent = ViewBindings.findChildViewById(rootView, id);
      if (resultsTvContent == null) {
        break missingId;
      }

      id = R.id.results_tv_title;
      TextView resultsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultsTvTitle == null) {
        break missingId;
      }

      // The id is spelled resultsn_btn_cancel and the field resultsnBtnCancel, so a layout that
      // uses another spelling fails this lookup.
      id = R.id.resultsn_btn_cancel;
      Button resultsnBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (resultsnBtnCancel == null) {
        break missingId;
      }

      // Every lookup succeeded. The constructor only stores the references, so the fields point at
      // the live views inside rootView.
      return new ActivityAuditResultsBinding((LinearLayout) rootView, binding_commonToolbar,
          resultsBtnAudit, resultsTvContent, resultsTvTitle, resultsnBtnCancel);
    }
    // Example: if results_tv_title is absent, id still holds R.id.results_tv_title, and the
    // exception message ends with a name of the form package:id/results_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
