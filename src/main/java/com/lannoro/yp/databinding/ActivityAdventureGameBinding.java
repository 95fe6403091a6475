/*
 * Binds the activity_adventure_game layout to twenty typed fields under a FrameLayout root. The
 * views include RecyclerViews, text labels, three ClearEditText inputs, a FancyButton and two
 * plain buttons. inflate creates the tree from that layout and passes the root to bind. bind then
 * looks up all twenty IDs in a fixed order, throwing at the first one missing. Only after every
 * lookup succeeds does it call the private constructor, so a caller never holds a partly bound
 * screen. No view here is optional: any layout variant lacking one of these IDs cannot be bound by
 * this class.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Holds references only; it keeps no other state, and its fields never change after construction.
 */
public final class ActivityAdventureGameBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object bind was given, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * createTeamBtn and teamCreateBtn are separate fields bound to the IDs create_team_btn and
   * team_create_btn; both are required.
   */
  @NonNull
  public final Button createTeamBtn;

  @NonNull
  public final RecyclerView gameContent;

  @NonNull
  public final RelativeLayout gameCreateTeamLayout;

  @NonNull
  public final RelativeLayout gameDataLayout;

  @NonNull
  public final TextView gameDataTv;

  /**
   * FancyButton comes from the mehdi.sakout.fancybuttons library, so its lookup needs that class
   * on the classpath.
   */
  @NonNull
  public final FancyButton gameNavBack;

  @NonNull
  public final ProgressBar gameProgress;

  @NonNull
  public final LinearLayout gameProgressLayout;

  @NonNull
  public final RecyclerView gameTaskContent;

  @NonNull
  public final TextView gameTaskNumber;

  @NonNull
  public final TextView gameTeamApproveTv;

  @NonNull
  public final RecyclerView gameTeamContent;

  @NonNull
  public final LinearLayout gameTeamLayout;

  /**
   * ClearEditText is the app's own com.lannoro.yp.ui view type, and the lookup result is used
   * as that type without further checks.
   */
  @NonNull
  public final ClearEditText gameTeamMaxCountEt;

  @NonNull
  public final ClearEditText gameTeamMinCountEt;

  @NonNull
  public final ClearEditText gameTeamNameEt;

  @NonNull
  public final ImageView gameTop;

  @NonNull
  public final TextView gameTvScope;

  @NonNull
  public final TextView gameTvTitle;

  @NonNull
  public final Button teamCreateBtn;

  /**
   * Argument order must match the order bind passes its locals in; several parameters share a
   * type, such as seven TextViews and four RecyclerViews, so a swap would still compile.
   */
  private ActivityAdventureGameBinding(@NonNull FrameLayout rootView,
      @NonNull Button createTeamBtn, @NonNull RecyclerView gameContent,
      @NonNull RelativeLayout gameCreateTeamLayout, @NonNull RelativeLayout gameDataLayout,
      @NonNull TextView gameDataTv, @NonNull FancyButton gameNavBack,
      @NonNull ProgressBar gameProgress, @NonNull LinearLayout gameProgressLayout,
      @NonNull RecyclerView gameTaskContent, @NonNull TextView gameTaskNumber,
      @NonNull TextView gameTeamApproveTv, @NonNull RecyclerView gameTeamContent,
      @NonNull LinearLayout gameTeamLayout, @NonNull ClearEditText gameTeamMaxCountEt,
      @NonNull ClearEditText gameTeamMinCountEt, @NonNull ClearEditText gameTeamNameEt,
      @NonNull ImageView gameTop, @NonNull TextView gameTvScope, @NonNull TextView gameTvTitle,
      @NonNull Button teamCreateBtn) {
    this.rootView = rootView;
    this.createTeamBtn = createTeamBtn;
    this.gameContent = gameContent;
    this.gameCreateTeamLayout = gameCreateTeamLayout;
    this.gameDataLayout = gameDataLayout;
    this.gameDataTv = gameDataTv;
    this.gameNavBack = gameNavBack;
    this.gameProgress = gameProgress;
    this.gameProgressLayout = gameProgressLayout;
    this.gameTaskContent = gameTaskContent;
    this.gameTaskNumber = gameTaskNumber;
    this.gameTeamApproveTv = gameTeamApproveTv;
    this.gameTeamContent = gameTeamContent;
    this.gameTeamLayout = gameTeamLayout;
    this.gameTeamMaxCountEt = gameTeamMaxCountEt;
    this.gameTeamMinCountEt = gameTeamMinCountEt;
    this.gameTeamNameEt = gameTeamNameEt;
    this.gameTop = gameTop;
    this.gameTvScope = gameTvScope;
    this.gameTvTitle = gameTvTitle;
    this.teamCreateBtn = teamCreateBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdventureGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdventureGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so LayoutInflater returns the inflated root; the parent only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.activity_adventure_game, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdventureGameBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by ID.
    int id;
    // Each step stores the ID in id before the lookup and breaks out on null, so the exception
    // after this block names the failing view. With twenty checks in sequence, if game_top and
    // team_create_btn are both absent, only game_top is reported, because it is checked first.
    // Fixing it then exposes team_create_btn on the next run.
    missingId: {
      id = R.id.create_team_btn;
      Button createTeamBtn = ViewBindings.findChildViewById(rootView, id);
      if (createTeamBtn == null) {
        break missingId;
      }

      id = R.id.game_content;
      RecyclerView gameContent = ViewBindings.findChildViewById(rootView, id);
      if (gameContent == null) {
        break missingId;
      }

      id = R.id.game_create_team_layout;
      RelativeLayout gameCreateTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameCreateTeamLayout == null) {
        break missingId;
      }

      id = R.id.game_data_layout;
      RelativeLayout gameDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameDataLayout == null) {
        break missingId;
      }

      id = R.id.game_data_tv;
      TextView gameDataTv = ViewBindings.findChildViewById(rootView, id);
      if (gameDataTv == null) {
        break missingId;
      }

      id = R.id.game_nav_back;
      FancyButton gameNavBack = ViewBindings.findChildViewById(rootView, id);
      if (gameNavBack == null) {
        break missingId;
      }

      id = R.id.game_progress;
      ProgressBar gameProgress = ViewBindings.findChildViewById(rootView, id);
      if (gameProgress == null) {
        break missingId;
      }

      id = R.id.game_progress_layout;
      LinearLayout gameProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameProgressLayout == null) {
        break missingId;
      }

      id = R.id.game_task_content;
      RecyclerView gameTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (gameTaskContent == null) {
        break missingId;
      }

      id = R.id.game_task_number;
      TextView gameTaskNumber = ViewBindings.findChildViewById(rootView, id);
      if (gameTaskNumber == null) {
        break missingId;
      }

      id = R.id.game_team_approve_tv;
      TextView gameTeamApproveTv = ViewBindings.findChildViewById(rootView, id);
      if (gameTeamApproveTv == null) {
        break missingId;
      }

      id = R.id.game_team_content;
      RecyclerView gameTeamContent = ViewBindings.findChildViewById(rootView, id);
      if (gameTeamContent == null) {
        break missingId;
      }

      id = R.id.game_team_layout;
      LinearLayout gameTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameTeamLayout == null) {
        break missingId;
      }

      // The ID mixes cases as game_team_maxCount_et, and the field name follows it as
      // gameTeamMaxCountEt; renaming the ID renames the field.
      id = R.id.game_team_maxCount_et;
      ClearEditText gameTeamMaxCountEt = ViewBindings.findChildViewById(rootView, id);
      if (gameTeamMaxCountEt == null) {
        break missingId;
      }

      id = R.id.game_team_minCount_et;
      ClearEditText gameTeamMinCountEt = ViewBindings.findChildViewById(rootView, id);
      if (gameTeamMinCountEt == null) {
        break missingId;
      }

      id = R.id.game_team_name_et;
      ClearEditText gameTeamNameEt = ViewBindings.findChildViewById(rootView, id);
      if (gameTeamNameEt == null) {
        break missingId;
      }

      id = R.id.game_top;
      ImageView gameTop = ViewBindings.findChildViewById(rootView, id);
      if (gameTop == null) {
        break missingId;
      }

      // The ID is spelled game_tv_Scope with a capital S; the lookup uses this exact name.
      id = R.id.game_tv_Scope;
      TextView gameTvScope = ViewBindings.findChildViewById(rootView, id);
      if (gameTvScope == null) {
        break missingId;
      }

      id = R.id.game_tv_title;
      TextView gameTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTvTitle == null) {
        break missingId;
      }

      id = R.id.team_create_btn;
      Button teamCreateBtn = ViewBindings.findChildViewById(rootView, id);
      if (teamCreateBtn == null) {
        break missingId;
      }

      // The root element must be a FrameLayout, or this cast throws ClassCastException. It runs
      // only after all twenty lookups have returned non-null.
      return new ActivityAdventureGameBinding((FrameLayout) rootView, createTeamBtn, gameContent,
          gameCreateTeamLayout, gameDataLayout, gameDataTv, gameNavBack, gameProgress,
          gameProgressLayout, gameTaskContent, gameTaskNumber, gameTeamApproveTv, gameTeamContent,
          gameTeamLayout, gameTeamMaxCountEt, gameTeamMinCountEt, gameTeamNameEt, gameTop,
          gameTvScope, gameTvTitle, teamCreateBtn);
    }
    // Reached only by a break, so id is the ID of the first missing view, shown in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
