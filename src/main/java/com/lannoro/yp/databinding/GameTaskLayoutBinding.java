/*
 * Holds typed references to every view with an id in the game_task_layout layout, rooted at a
 * LinearLayout. The inflate overloads build the view tree and hand its root to bind. Bind looks up
 * each id under that root in a fixed order and passes the found views to the private constructor.
 * If any lookup fails, bind throws before an instance exists, so a binding either has all of its
 * view fields set or is never returned. Callers keep the instance and reach the views through its
 * public final fields and getRoot.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Instances are immutable: every field is final and set once in the constructor, and the only way
 * to get one is through bind or the inflate methods that call it.
 */
public final class GameTaskLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to LinearLayout, so this is the very
   * view passed to bind rather than a child of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under id Prompt_close; ids are matched exactly, so names that differ only in letter
   * case are separate views.
   */
  @NonNull
  public final ImageView PromptClose;

  @NonNull
  public final ImageView PromptIvDismiss;

  @NonNull
  public final RelativeLayout PromptLayout;

  @NonNull
  public final LinearLayout adad;

  @NonNull
  public final LinearLayout adadadd;

  /**
   * Bound from prompt_iv_dismiss, a different id from the Prompt_iv_dismiss one behind
   * PromptIvDismiss; bind requires both to be present.
   */
  @NonNull
  public final ImageView promptIvDismiss;

  @NonNull
  public final ImageView promptIvPhoto;

  /**
   * From prompt_layout, distinct from the Prompt_layout id behind PromptLayout.
   */
  @NonNull
  public final RelativeLayout promptLayout;

  /**
   * Typed as HtmlTextView from the htmltextview library, so callers can use its HTML text methods
   * on it without a cast.
   */
  @NonNull
  public final HtmlTextView promptTvContent;

  @NonNull
  public final LinearLayout taskAnswerLayout;

  @NonNull
  public final TextView taskCancel;

  @NonNull
  public final ImageView taskClose;

  @NonNull
  public final LinearLayout taskCompleteLayout;

  @NonNull
  public final TextView taskContentTv;

  @NonNull
  public final LinearLayout taskCustomsClearanceLayout;

  /**
   * taskDifficulty, taskDifficulty2 and taskDifficulty3 are independent fields bound from three
   * separate ids; bind checks them in the order 1, 2, 3, so if two are missing the error names the
   * earlier one.
   */
  @NonNull
  public final ImageView taskDifficulty;

  @NonNull
  public final ImageView taskDifficulty2;

  @NonNull
  public final ImageView taskDifficulty3;

  @NonNull
  public final LinearLayout taskDifficultyLayout;

  @NonNull
  public final LinearLayout taskFailureLayout;

  @NonNull
  public final Button taskGet;

  @NonNull
  public final TextView taskIntegralTv;

  @NonNull
  public final ImageView taskIvNext;

  /**
   * A ClearEditText from the app's ui package; bind assigns the found view to this type without a
   * check, so the view with id task_kits_etx must actually be one or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ClearEditText taskKitsEtx;

  @NonNull
  public final TextView taskKitsTv;

  @NonNull
  public final RelativeLayout taskLayout;

  @NonNull
  public final TextView taskNameTv;

  @NonNull
  public final TextView taskResumeTv;

  @NonNull
  public final TextView taskTitleTv;

  @NonNull
  public final TextView taskTvComplete;

  @NonNull
  public final TextView taskTvCountIntegral;

  @NonNull
  public final TextView taskTvGive;

  @NonNull
  public final TextView taskTvIntegral;

  @NonNull
  public final TextView taskTvName;

  @NonNull
  public final TextView taskTvRanking;

  @NonNull
  public final TextView taskTvTime;

  @NonNull
  public final TextView taskTvView;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null; the
   * parameter order must match the argument list in bind's return statement exactly, since many
   * neighbours share a type and a swap would still compile.
   */
  private GameTaskLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView PromptClose,
      @NonNull ImageView PromptIvDismiss, @NonNull RelativeLayout PromptLayout,
      @NonNull LinearLayout adad, @NonNull LinearLayout adadadd, @NonNull ImageView promptIvDismiss,
      @NonNull ImageView promptIvPhoto, @NonNull RelativeLayout promptLayout,
      @NonNull HtmlTextView promptTvContent, @NonNull LinearLayout taskAnswerLayout,
      @NonNull TextView taskCancel, @NonNull ImageView taskClose,
      @NonNull LinearLayout taskCompleteLayout, @NonNull TextView taskContentTv,
      @NonNull LinearLayout taskCustomsClearanceLayout, @NonNull ImageView taskDifficulty,
      @NonNull ImageView taskDifficulty2, @NonNull ImageView taskDifficulty3,
      @NonNull LinearLayout taskDifficultyLayout, @NonNull LinearLayout taskFailureLayout,
      @NonNull Button taskGet, @NonNull TextView taskIntegralTv, @NonNull ImageView taskIvNext,
      @NonNull ClearEditText taskKitsEtx, @NonNull TextView taskKitsTv,
      @NonNull RelativeLayout taskLayout, @NonNull TextView taskNameTv,
      @NonNull TextView taskResumeTv, @NonNull TextView taskTitleTv,
      @NonNull TextView taskTvComplete, @NonNull TextView taskTvCountIntegral,
      @NonNull TextView taskTvGive, @NonNull TextView taskTvIntegral, @NonNull TextView taskTvName,
      @NonNull TextView taskTvRanking, @NonNull TextView taskTvTime, @NonNull TextView taskTvView) {
    this.rootView = rootView;
    this.PromptClose = PromptClose;
    this.PromptIvDismiss = PromptIvDismiss;
    this.PromptLayout = PromptLayout;
    this.adad = adad;
    this.adadadd = adadadd;
    this.promptIvDismiss = promptIvDismiss;
    this.promptIvPhoto = promptIvPhoto;
    this.promptLayout = promptLayout;
    this.promptTvContent = promptTvContent;
    this.taskAnswerLayout = taskAnswerLayout;
    this.taskCancel = taskCancel;
    this.taskClose = taskClose;
    this.taskCompleteLayout = taskCompleteLayout;
    this.taskContentTv = taskContentTv;
    this.taskCustomsClearanceLayout = taskCustomsClearanceLayout;
    this.taskDifficulty = taskDifficulty;
    this.taskDifficulty2 = taskDifficulty2;
    this.taskDifficulty3 = taskDifficulty3;
    this.taskDifficultyLayout = taskDifficultyLayout;
    this.taskFailureLayout = taskFailureLayout;
    this.taskGet = taskGet;
    this.taskIntegralTv = taskIntegralTv;
    this.taskIvNext = taskIvNext;
    this.taskKitsEtx = taskKitsEtx;
    this.taskKitsTv = taskKitsTv;
    this.taskLayout = taskLayout;
    this.taskNameTv = taskNameTv;
    this.taskResumeTv = taskResumeTv;
    this.taskTitleTv = taskTitleTv;
    this.taskTvComplete = taskTvComplete;
    this.taskTvCountIntegral = taskTvCountIntegral;
    this.taskTvGive = taskTvGive;
    this.taskTvIntegral = taskTvIntegral;
    this.taskTvName = taskTvName;
    this.taskTvRanking = taskTvRanking;
    this.taskTvTime = taskTvTime;
    this.taskTvView = taskTvView;
  }

  /**
   * Returns the same LinearLayout that was handed to bind; for the three-argument inflate with
   * attachToParent true it is the view added to the parent, not the parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static GameTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static GameTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of the parent, which bind needs for its LinearLayout cast, while a non-null parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.game_task_layout, parent, false);
    // Attaching happens here by hand, after inflation, so the value passed on stays the layout
    // root whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a layout that drops one of the expected ids fails here
    // at inflation time rather than later on field access.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, as long as it is a LinearLayout holding all 37 required
   * ids among its descendants.
   */
  @NonNull
  public static GameTaskLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is written before each lookup, so on any break it still holds the id that failed; the
    // labeled block lets one shared error path below serve all 37 checks instead of a throw after
    // each.
    missingId: {
      // Lookups run in field order; for example, if task_close and task_get are both absent, the
      // check for task_close comes first, so the error names task_close and task_get is never
      // searched.
      id = R.id.Prompt_close;
      ImageView PromptClose = ViewBindings.findChildViewById(rootView, id);
      if (PromptClose == null) {
        break missingId;
      }

      id = R.id.Prompt_iv_dismiss;
      ImageView PromptIvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (PromptIvDismiss == null) {
        break missingId;
      }

      id = R.id.Prompt_layout;
      RelativeLayout PromptLayout = ViewBindings.findChildViewById(rootView, id);
      if (PromptLayout == null) {
        break missingId;
      }

      id = R.id.adad;
      LinearLayout adad = ViewBindings.findChildViewById(rootView, id);
      if (adad == null) {
        break missingId;
      }

      id = R.id.adadadd;
      LinearLayout adadadd = ViewBindings.findChildViewById(rootView, id);
      if (adadadd == null) {
        break missingId;
      }

      id = R.id.prompt_iv_dismiss;
      ImageView promptIvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (promptIvDismiss == null) {
        break missingId;
      }

      id = R.id.prompt_iv_photo;
      ImageView promptIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (promptIvPhoto == null) {
        break missingId;
      }

      id = R.id.prompt_layout;
      RelativeLayout promptLayout = ViewBindings.findChildViewById(rootView, id);
      if (promptLayout == null) {
        break missingId;
      }

      id = R.id.prompt_tv_content;
      HtmlTextView promptTvContent = ViewBindings.findChildViewById(rootView, id);
      if (promptTvContent == null) {
        break missingId;
      }

      id = R.id.task_answer_layout;
      LinearLayout taskAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskAnswerLayout == null) {
        break missingId;
      }

      id = R.id.task_cancel;
      TextView taskCancel = ViewBindings.findChildViewById(rootView, id);
      if (taskCancel == null) {
        break missingId;
      }

      id = R.id.task_close;
      ImageView taskClose = ViewBindings.findChildViewById(rootView, id);
      if (taskClose == null) {
        break missingId;
      }

      id = R.id.task_complete_layout;
      LinearLayout taskCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskCompleteLayout == null) {
        break missingId;
      }

      id = R.id.task_content_tv;
      TextView taskContentTv = ViewBindings.findChildViewById(rootView, id);
      if (taskContentTv == null) {
        break missingId;
      }

      id = R.id.task_customs_clearance_layout;
      LinearLayout taskCustomsClearanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskCustomsClearanceLayout == null) {
        break missingId;
      }

      id = R.id.task_difficulty;
      ImageView taskDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (taskDifficulty == null) {
        break missingId;
      }

      id = R.id.task_difficulty2;
      ImageView taskDifficulty2 = ViewBindings.findChildViewById(rootView, id);
      if (taskDifficulty2 == null) {
        break missingId;
      }

      id = R.id.task_difficulty3;
      ImageView taskDifficulty3 = ViewBindings.findChildViewById(rootView, id);
      if (taskDifficulty3 == null) {
        break missingId;
      }

      id = R.id.task_difficulty_layout;
      LinearLayout taskDifficultyLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskDifficultyLayout == null) {
        break missingId;
      }

      id = R.id.task_failure_layout;
      LinearLayout taskFailureLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskFailureLayout == null) {
        break missingId;
      }

      id = R.id.task_get;
      Button taskGet = ViewBindings.findChildViewById(rootView, id);
      if (taskGet == null) {
        break missingId;
      }

      id = R.id.task_integral_tv;
      TextView taskIntegralTv = ViewBindings.findChildViewById(rootView, id);
      if (taskIntegralTv == null) {
        break missingId;
      }

      id = R.id.task_iv_next;
      ImageView taskIvNext = ViewBindings.findChildViewById(rootView, id);
      if (taskIvNext == null) {
        break missingId;
      }

      id = R.id.task_kits_etx;
      ClearEditText taskKitsEtx = ViewBindings.findChildViewById(rootView, id);
      if (taskKitsEtx == null) {
        break missingId;
      }

      id = R.id.task_kits_tv;
      TextView taskKitsTv = ViewBindings.findChildViewById(rootView, id);
      if (taskKitsTv == null) {
        break missingId;
      }

      id = R.id.task_layout;
      RelativeLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.task_name_tv;
      TextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }

      id = R.id.task_resume_tv;
      TextView taskResumeTv = ViewBindings.findChildViewById(rootView, id);
      if (taskResumeTv == null) {
        break missingId;
      }

      id = R.id.task_title_tv;
      TextView taskTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleTv == null) {
        break missingId;
      }

      id = R.id.task_tv_complete;
      TextView taskTvComplete = ViewBindings.findChildViewById(rootView, id);
      if (taskTvComplete == null) {
        break missingId;
      }

      // The id name mixes case as task_tv_CountIntegral while the field is taskTvCountIntegral;
      // the lookup uses the id exactly as written.
      id = R.id.task_tv_CountIntegral;
      TextView taskTvCountIntegral = ViewBindings.findChildViewById(rootView, id);
      if (taskTvCountIntegral == null) {
        break missingId;
      }

      id = R.id.task_tv_give;
      TextView taskTvGive = ViewBindings.findChildViewById(rootView, id);
      if (taskTvGive == null) {
        break missingId;
      }

      id = R.id.task_tv_integral;
      TextView taskTvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (taskTvIntegral == null) {
        break missingId;
      }

      id = R.id.task_tv_name;
      TextView taskTvName = ViewBindings.findChildViewById(rootView, id);
      if (taskTvName == null) {
        break missingId;
      }

      id = R.id.task_tv_ranking;
      TextView taskTvRanking = ViewBindings.findChildViewById(rootView, id);
      if (taskTvRanking == null) {
        break missingId;
      }

      id = R.id.task_tv_time;
      TextView taskTvTime = ViewBindings.findChildViewById(rootView, id);
      if (taskTvTime == null) {
        break missingId;
      }

      id = R.id.task_tv_view;
      TextView taskTvView = ViewBindings.findChildViewById(rootView, id);
      if (taskTvView == null) {
        break missingId;
      }

      // Reached only when all 37 lookups found a view; the LinearLayout cast throws
      // ClassCastException if bind was given a root of another type, even though every child was
      // found.
      return new GameTaskLayoutBinding((LinearLayout) rootView, PromptClose, PromptIvDismiss,
          PromptLayout, adad, adadadd, promptIvDismiss, promptIvPhoto, promptLayout,
          promptTvContent, taskAnswerLayout, taskCancel, taskClose, taskCompleteLayout,
          taskContentTv, taskCustomsClearanceLayout, taskDifficulty, taskDifficulty2,
          taskDifficulty3, taskDifficultyLayout, taskFailureLayout, taskGet, taskIntegralTv,
          taskIvNext, taskKitsEtx, taskKitsTv, taskLayout, taskNameTv, taskResumeTv, taskTitleTv,
          taskTvComplete, taskTvCountIntegral, taskTvGive, taskTvIntegral, taskTvName, taskTvRanking,
          taskTvTime, taskTvView);
    }
    // getResourceName turns the numeric id into a readable name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException; callers that catch it should expect it from both inflate
    // overloads as well as from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
