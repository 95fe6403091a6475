/*
 * Binds the activity_sign_integral layout to typed fields: a nested toolbar binding, two
 * RelativeLayouts, two RecyclerViews, three TextViews, two more task TextViews and a SigninView.
 * Callers get an instance from inflate or bind. bind checks each required id in a fixed order and
 * builds the object only when all ten are found; otherwise it throws a NullPointerException that
 * names the first missing resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.SigninView;

public final class ActivitySignIntegralBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /**
   * A nested binding built from the included toolbar view, not a plain view.
   */
  @NonNull public final CommonToolbarBinding commonToolbar;

  @NonNull public final RelativeLayout integralDetail;

  @NonNull public final RelativeLayout integralMall;

  /**
   * bind only locates this list; no adapter or layout manager is set here, so the caller must
   * supply both before it shows items.
   */
  @NonNull public final RecyclerView seniorTaskContent;

  @NonNull public final TextView signNumber;

  @NonNull public final TextView signScore;

  @NonNull public final RecyclerView signTaskContent;

  /**
   * Field names follow their ids in camel case, as singn_layout becomes singnLayout, so renaming
   * the id in the layout changes the name callers must use.
   */
  @NonNull public final SigninView singnLayout;

  @NonNull public final TextView taskDaily;

  @NonNull public final TextView taskSenior;

  private ActivitySignIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RelativeLayout integralDetail,
      @NonNull RelativeLayout integralMall, @NonNull RecyclerView seniorTaskContent,
      @NonNull TextView signNumber, @NonNull TextView signScore,
      @NonNull RecyclerView signTaskContent, @NonNull SigninView singnLayout,
      @NonNull TextView taskDaily, @NonNull TextView taskSenior) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.integralDetail = integralDetail;
    this.integralMall = integralMall;
    this.seniorTaskContent = seniorTaskContent;
    this.signNumber = signNumber;
    this.signScore = signScore;
    this.signTaskContent = signTaskContent;
    this.singnLayout = singnLayout;
    this.taskDaily = taskDaily;
    this.taskSenior = taskSenior;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_sign_integral, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Whatever root is passed must be a LinearLayout, because the final return casts it.
   */
  @NonNull
  public static ActivitySignIntegralBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Labelled block: a break carries the failing id to the shared throw below.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Wrapping happens before the next lookup, so the constructor gets the nested binding.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.integral_detail;
      RelativeLayout integralDetail = ViewBindings.findChildViewById(rootView, id);
      if (integralDetail == null) {
        break missingId;
      }

      id = R.id.integral_mall;
      RelativeLayout integralMall = ViewBindings.findChildViewById(rootView, id);
      if (integralMall == null) {
        break missingId;
      }

      id = R.id.senior_task_content;
      RecyclerView seniorTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (seniorTaskContent == null) {
        break missingId;
      }

      id = R.id.sign_number;
      TextView signNumber = ViewBindings.findChildViewById(rootView, id);
      if (signNumber == null) {
        break missingId;
      }

      id = R.id.sign_score;
      TextView signScore = ViewBindings.findChildViewById(rootView, id);
      if (signScore == null) {
        break missingId;
      }

      id = R.id.sign_task_content;
      RecyclerView signTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (signTaskContent == null) {
        break missingId;
      }

      // The check order decides the message: if singn_layout and task_daily are both absent,
      // singn_layout is the one reported.
      id = R.id.singn_layout;
      SigninView singnLayout = ViewBindings.findChildViewById(rootView, id);
      if (singnLayout == null) {
        break missingId;
      }

      id = R.id.task_daily;
      TextView taskDaily = ViewBindings.findChildViewById(rootView, id);
      if (taskDaily == null) {
        break missingId;
      }

      id = R.id.task_senior;
      TextView taskSenior = ViewBindings.findChildViewById(rootView, id);
      if (taskSenior == null) {
        break missingId;
      }

      // Runs only when all ten references are non-null.
      return new ActivitySignIntegralBinding((LinearLayout) rootView, binding_commonToolbar,
          integralDetail, integralMall, seniorTaskContent, signNumber, signScore, signTaskContent,
          singnLayout, taskDaily, taskSenior);
    }
    // Converts the failed numeric id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
