/*
 * Binds the R.layout.activity_statement tree: a LinearLayout root, eleven descendant views and one
 * included toolbar, which is wrapped in its own CommonToolbarBinding. Every inflate call routes
 * through bind. bind resolves the ids one after another and hands the collected views to the
 * private constructor only after the last one is found. The first id that resolves to nothing
 * becomes the subject of a NullPointerException, so a partly bound instance never escapes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ActivityStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this holds a nested binding rather than a single widget; bind builds
   * it from the included layout's root view.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final TextView statementDisplayTv;

  @NonNull
  public final TextView statementOrderTypeTv;

  @NonNull
  public final RelativeLayout statementRl;

  @NonNull
  public final RelativeLayout statementRlProgress;

  @NonNull
  public final RecyclerView statementRvLayout;

  @NonNull
  public final SwipeRefreshLayout statementSr;

  @NonNull
  public final TextView statementTvEndTime;

  @NonNull
  public final TextView statementTvOk;

  @NonNull
  public final TextView statementTvReset;

  @NonNull
  public final TextView statementTvStartTime;

  @NonNull
  public final TextView statementTypeTv;

  /**
   * Called only from bind, with every argument already null-checked.
   */
  private ActivityStatementBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull TextView statementDisplayTv,
      @NonNull TextView statementOrderTypeTv, @NonNull RelativeLayout statementRl,
      @NonNull RelativeLayout statementRlProgress, @NonNull RecyclerView statementRvLayout,
      @NonNull SwipeRefreshLayout statementSr, @NonNull TextView statementTvEndTime,
      @NonNull TextView statementTvOk, @NonNull TextView statementTvReset,
      @NonNull TextView statementTvStartTime, @NonNull TextView statementTypeTv) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.statementDisplayTv = statementDisplayTv;
    this.statementOrderTypeTv = statementOrderTypeTv;
    this.statementRl = statementRl;
    this.statementRlProgress = statementRlProgress;
    this.statementRvLayout = statementRvLayout;
    this.statementSr = statementSr;
    this.statementTvEndTime = statementTvEndTime;
    this.statementTvOk = statementTvOk;
    this.statementTvReset = statementTvReset;
    this.statementTvStartTime = statementTvStartTime;
    this.statementTypeTv = statementTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false: the
    // returned root is detached, and the inflater drops its root-element layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value equal to the new root instead of parent;
    // attaching afterwards through addView gives the same placement while still returning the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_statement, parent, false);
    // parent may be null only when this flag is false; otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported: if statement_tv_ok and statement_type_tv
    // are both missing, only statement_tv_ok is named because its check runs first.
    missingId: {
      id = R.id.common_toolbar;
      // Fetched as a plain View because only CommonToolbarBinding.bind uses it; the nested binding
      // is created before the later lookups, so it is built and then discarded whenever a later
      // view is missing.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.statement_display_tv;
      TextView statementDisplayTv = ViewBindings.findChildViewById(rootView, id);
      if (statementDisplayTv == null) {
        break missingId;
      }

      id = R.id.statement_OrderType_tv;
      TextView statementOrderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (statementOrderTypeTv == null) {
        break missingId;
      }

      id = R.id.statement_rl_;
      RelativeLayout statementRl = ViewBindings.findChildViewById(rootView, id);
      if (statementRl == null) {
        break missingId;
      }

      id = R.id.statement_rl_progress;
      RelativeLayout statementRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (statementRlProgress == null) {
        break missingId;
      }

      id = R.id.statement_rv_layout;
      RecyclerView statementRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (statementRvLayout == null) {
        break missingId;
      }

      id = R.id.statement_sr_;
      SwipeRefreshLayout statementSr = ViewBindings.findChildViewById(rootView, id);
      if (statementSr == null) {
        break missingId;
      }

      id = R.id.statement_tv_EndTime;
      TextView statementTvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (statementTvEndTime == null) {
        break missingId;
      }

      id = R.id.statement_tv_ok;
      TextView statementTvOk = ViewBindings.findChildViewById(rootView, id);
      if (statementTvOk == null) {
        break missingId;
      }

      id = R.id.statement_tv_reset;
      TextView statementTvReset = ViewBindings.findChildViewById(rootView, id);
      if (statementTvReset == null) {
        break missingId;
      }

      id = R.id.statement_tv_StartTime;
      TextView statementTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (statementTvStartTime == null) {
        break missingId;
      }

      id = R.id.statement_type_tv;
      TextView statementTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (statementTypeTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a layout whose top view has another type ends in
      // ClassCastException rather than the missing-view error.
      return new ActivityStatementBinding((LinearLayout) rootView, binding_commonToolbar,
          statementDisplayTv, statementOrderTypeTv, statementRl, statementRlProgress,
          statementRvLayout, statementSr, statementTvEndTime, statementTvOk, statementTvReset,
          statementTvStartTime, statementTypeTv);
    }
    // Reached only through a break; id still holds the value assigned just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved name, for example ending in
    // statement_tv_ok when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
