/*
 * Gives typed access to the activity_strategy_report layout: an included toolbar, a button, a
 * ClearEditText and a RecyclerView. The inflate overloads create the tree and delegate to bind.
 * Bind resolves each view by ID under the root in declaration order and throws a
 * NullPointerException that names the first ID it cannot find. Fields are final and assigned once,
 * so they cannot be swapped after binding.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public final class ActivityStrategyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included toolbar, created from the view under R.id.common_toolbar.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final Button reportComplete;

  /**
   * Typed as the custom ClearEditText, so the view with this ID must be that class or a subclass
   * for the assignment in bind to hold.
   */
  @NonNull
  public final ClearEditText reportDescribe;

  @NonNull
  public final RecyclerView reportRvContent;

  private ActivityStrategyReportBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull Button reportComplete,
      @NonNull ClearEditText reportDescribe, @NonNull RecyclerView reportRvContent) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.reportComplete = reportComplete;
    this.reportDescribe = reportDescribe;
    this.reportRvContent = reportRvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the root is added to it afterward, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_strategy_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyReportBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Breaking out of this block bypasses the return and reaches the throw, which reports whatever
    // ID was last assigned.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar as soon as it is known to exist.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.report_complete;
      Button reportComplete = ViewBindings.findChildViewById(rootView, id);
      if (reportComplete == null) {
        break missingId;
      }

      id = R.id.report_describe;
      ClearEditText reportDescribe = ViewBindings.findChildViewById(rootView, id);
      if (reportDescribe == null) {
        break missingId;
      }

      id = R.id.report_rv_content;
      RecyclerView reportRvContent = ViewBindings.findChildViewById(rootView, id);
      if (reportRvContent == null) {
        break missingId;
      }

      // Runs only after all four views are found; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityStrategyReportBinding((LinearLayout) rootView, binding_commonToolbar,
          reportComplete, reportDescribe, reportRvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
