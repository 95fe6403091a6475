/*
 * Binds the activity_purchase_record layout to typed fields for its included toolbar, two
 * RelativeLayouts, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind,
 * which looks up five ids in a fixed order, wraps the toolbar in CommonToolbarBinding, and builds
 * the instance only if every lookup succeeds; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityPurchaseRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar, the same CommonToolbarBinding type that the promote
   * screens use for common_toolbar.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RelativeLayout recordRl;

  @NonNull
  public final RelativeLayout recordRlProgress;

  @NonNull
  public final RecyclerView recordRvContent;

  @NonNull
  public final SwipeRefreshLayout recordSr;

  private ActivityPurchaseRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout recordRl,
      @NonNull RelativeLayout recordRlProgress, @NonNull RecyclerView recordRvContent,
      @NonNull SwipeRefreshLayout recordSr) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.recordRl = recordRl;
    this.recordRlProgress = recordRlProgress;
    this.recordRvContent = recordRvContent;
    this.recordSr = recordSr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the layout root is returned; with attachToParent true it
    // is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_purchase_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Lookup order is common_toolbar, record_rl_, record_rl_progress, record_rv_content,
    // record_sr_; with the last two both missing, the exception names record_rv_content.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.record_rl_;
      RelativeLayout recordRl = ViewBindings.findChildViewById(rootView, id);
      if (recordRl == null) {
        break missingId;
      }

      id = R.id.record_rl_progress;
      RelativeLayout recordRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (recordRlProgress == null) {
        break missingId;
      }

      id = R.id.record_rv_content;
      RecyclerView recordRvContent = ViewBindings.findChildViewById(rootView, id);
      if (recordRvContent == null) {
        break missingId;
      }

      id = R.id.record_sr_;
      SwipeRefreshLayout recordSr = ViewBindings.findChildViewById(rootView, id);
      if (recordSr == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast runs only after all five children are
      // found.
      return new ActivityPurchaseRecordBinding((LinearLayout) rootView, binding_commonToolbar,
          recordRl, recordRlProgress, recordRvContent, recordSr);
    }
    // getResourceName gives the full name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
