/*
 * Binds the views of R.layout.dialog_qualification_hours to typed fields, including eight
 * WheelView pickers, a RecyclerView, a SwitchButton and several layouts. inflate builds the tree
 * and calls bind, which looks up eighteen child views in a fixed order. Only if every one is found
 * does it hand them, with the LinearLayout root, to the private constructor. The fields refer to
 * the live views, so changes made through them show on screen. The first absent ID ends binding
 * with a NullPointerException naming that ID, and views after it are never looked up.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.wheelview.WheelView;

public final class DialogQualificationHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogAfternoonLayout;

  @NonNull
  public final TextView dialogMorningTv;

  /**
   * Bound from the ID dialog_tv_; the trailing underscore is dropped in the field name.
   */
  @NonNull
  public final TextView dialogTv;

  @NonNull
  public final WheelView dialogWvEndTime;

  /**
   * Each field ending in 1 is bound from its neighbour's ID plus a trailing underscore, e.g.
   * dialogWvEndTime1 from dialog_wv_EndTime_ and dialogWvEndTime from dialog_wv_EndTime.
   */
  @NonNull
  public final WheelView dialogWvEndTime1;

  @NonNull
  public final WheelView dialogWvEndWeeks;

  @NonNull
  public final WheelView dialogWvEndWeeks1;

  @NonNull
  public final WheelView dialogWvStartTime;

  @NonNull
  public final WheelView dialogWvStartTime1;

  @NonNull
  public final WheelView dialogWvStartWeeks;

  @NonNull
  public final WheelView dialogWvStartWeeks1;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final RecyclerView mqRvDay;

  /**
   * Typed LinearLayout; mqRvDay is the only RecyclerView in this binding.
   */
  @NonNull
  public final LinearLayout mqRvWhen;

  @NonNull
  public final RelativeLayout piecewiseLayout;

  /**
   * SwitchButton comes from the com.kyleduo.switchbutton library, so that library must be on the
   * classpath for this class to load.
   */
  @NonNull
  public final SwitchButton timeSwitchBtn;

  @NonNull
  public final TextView tvNextOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, which has already checked that every argument was
   * found in the layout.
   */
  private DialogQualificationHoursBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogAfternoonLayout, @NonNull TextView dialogMorningTv,
      @NonNull TextView dialogTv, @NonNull WheelView dialogWvEndTime,
      @NonNull WheelView dialogWvEndTime1, @NonNull WheelView dialogWvEndWeeks,
      @NonNull WheelView dialogWvEndWeeks1, @NonNull WheelView dialogWvStartTime,
      @NonNull WheelView dialogWvStartTime1, @NonNull WheelView dialogWvStartWeeks,
      @NonNull WheelView dialogWvStartWeeks1, @NonNull LinearLayout endLayout,
      @NonNull RecyclerView mqRvDay, @NonNull LinearLayout mqRvWhen,
      @NonNull RelativeLayout piecewiseLayout, @NonNull SwitchButton timeSwitchBtn,
      @NonNull TextView tvNextOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogAfternoonLayout = dialogAfternoonLayout;
    this.dialogMorningTv = dialogMorningTv;
    this.dialogTv = dialogTv;
    this.dialogWvEndTime = dialogWvEndTime;
    this.dialogWvEndTime1 = dialogWvEndTime1;
    this.dialogWvEndWeeks = dialogWvEndWeeks;
    this.dialogWvEndWeeks1 = dialogWvEndWeeks1;
    this.dialogWvStartTime = dialogWvStartTime;
    this.dialogWvStartTime1 = dialogWvStartTime1;
    this.dialogWvStartWeeks = dialogWvStartWeeks;
    this.dialogWvStartWeeks1 = dialogWvStartWeeks1;
    this.endLayout = endLayout;
    this.mqRvDay = mqRvDay;
    this.mqRvWhen = mqRvWhen;
    this.piecewiseLayout = piecewiseLayout;
    this.timeSwitchBtn = timeSwitchBtn;
    this.tvNextOk = tvNextOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQualificationHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQualificationHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching is done below with addView,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_qualification_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQualificationHoursBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the error path below with id still set to
    // that lookup's ID, so no separate flag or per-view message is needed.
    missingId: {
      id = R.id.dialog_afternoon_layout;
      LinearLayout dialogAfternoonLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogAfternoonLayout == null) {
        break missingId;
      }

      id = R.id.dialog_morning_tv;
      TextView dialogMorningTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMorningTv == null) {
        break missingId;
      }

      id = R.id.dialog_tv_;
      TextView dialogTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTv == null) {
        break missingId;
      }

      id = R.id.dialog_wv_EndTime;
      WheelView dialogWvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogWvEndTime == null) {
        break missingId;
      }

      id = R.id.dialog_wv_EndTime_;
      WheelView dialogWvEndTime1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogWvEndTime1 == null) {
        break missingId;
      }

      id = R.id.dialog_wv_EndWeeks;
      WheelView dialogWvEndWeeks = ViewBindings.findChildViewById(rootView, id);
      if (dialogWvEndWeeks == null) {
        break missingId;
      }

      id = R.id.dialog_wv_EndWeeks_;
      WheelView dialogWvEndWeeks1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogWvEndWeeks1 == null) {
        break missingId;
      }

      id = R.id.dialog_wv_StartTime;
      WheelView dialogWvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogWvStartTime == null) {
        break missingId;
      }

      id = R.id.dialog_wv_StartTime_;
      WheelView dialogWvStartTime1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogWvStartTime1 == null) {
        break missingId;
      }

      id = R.id.dialog_wv_StartWeeks;
      WheelView dialogWvStartWeeks = ViewBindings.findChildViewById(rootView, id);
      if (dialogWvStartWeeks == null) {
        break missingId;
      }

      id = R.id.dialog_wv_StartWeeks_;
      WheelView dialogWvStartWeeks1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogWvStartWeeks1 == null) {
        break missingId;
      }

      id = R.id.end_layout;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      // findChildViewById returns the view cast to the declared type. An ID that exists but names
      // a view of another class therefore fails with ClassCastException, not null.
      id = R.id.mq_rv_day;
      RecyclerView mqRvDay = ViewBindings.findChildViewById(rootView, id);
      if (mqRvDay == null) {
        break missingId;
      }

      id = R.id.mq_rv_when;
      // mq_rv_when is checked after mq_rv_day, so if both are absent only mq_rv_day is named in
      // the exception.
      LinearLayout mqRvWhen = ViewBindings.findChildViewById(rootView, id);
      if (mqRvWhen == null) {
        break missingId;
      }

      id = R.id.piecewise_layout;
      RelativeLayout piecewiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (piecewiseLayout == null) {
        break missingId;
      }

      id = R.id.time_switch_btn;
      SwitchButton timeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.tv_next_ok;
      TextView tvNextOk = ViewBindings.findChildViewById(rootView, id);
      if (tvNextOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogQualificationHoursBinding((LinearLayout) rootView, dialogAfternoonLayout,
          dialogMorningTv, dialogTv, dialogWvEndTime, dialogWvEndTime1, dialogWvEndWeeks,
          dialogWvEndWeeks1, dialogWvStartTime, dialogWvStartTime1, dialogWvStartWeeks,
          dialogWvStartWeeks1, endLayout, mqRvDay, mqRvWhen, piecewiseLayout, timeSwitchBtn,
          tvNextOk, tvTitle);
    }
    // Resolves the failing ID to its resource name, e.g. a missing tv_next_ok gives a message
    // ending in id/tv_next_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
