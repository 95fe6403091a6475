/*
 * Holds typed references to the views of the activity_game_map layout, whose root is a
 * FrameLayout: a RecyclerView, a LinearLayout, eight TextViews, a FancyButton and a nested
 * LayoutHomeMapBinding. inflate creates the tree and passes it to bind, which finds each view in
 * order and throws on the first absent one. As a result, a built instance never holds a null
 * reference. getRoot returns the FrameLayout typed as such.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityGameMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView gameCompleteTaskLayout;

  @NonNull
  public final TextView gameDay;

  @NonNull
  public final LinearLayout gameInfoLayout;

  @NonNull
  public final TextView gameIntegralTv;

  @NonNull
  public final TextView gameNameTv;

  @NonNull
  public final FancyButton gameNavBack;

  @NonNull
  public final TextView gameTaskTv;

  @NonNull
  public final TextView gameTiem;

  @NonNull
  public final TextView gameTiem2;

  @NonNull
  public final TextView gameTiem3;

  @NonNull
  public final TextView gameTvTitle;

  /**
   * A binding for the included view with ID layout_home_map, built by LayoutHomeMapBinding.bind
   * while this class binds.
   */
  @NonNull
  public final LayoutHomeMapBinding layoutHomeMap;

  /**
   * Private, so bind alone creates instances, and only after every lookup has succeeded.
   */
  private ActivityGameMapBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView gameCompleteTaskLayout, @NonNull TextView gameDay,
      @NonNull LinearLayout gameInfoLayout, @NonNull TextView gameIntegralTv,
      @NonNull TextView gameNameTv, @NonNull FancyButton gameNavBack, @NonNull TextView gameTaskTv,
      @NonNull TextView gameTiem, @NonNull TextView gameTiem2, @NonNull TextView gameTiem3,
      @NonNull TextView gameTvTitle, @NonNull LayoutHomeMapBinding layoutHomeMap) {
    this.rootView = rootView;
    this.gameCompleteTaskLayout = gameCompleteTaskLayout;
    this.gameDay = gameDay;
    this.gameInfoLayout = gameInfoLayout;
    this.gameIntegralTv = gameIntegralTv;
    this.gameNameTv = gameNameTv;
    this.gameNavBack = gameNavBack;
    this.gameTaskTv = gameTaskTv;
    this.gameTiem = gameTiem;
    this.gameTiem2 = gameTiem2;
    this.gameTiem3 = gameTiem3;
    this.gameTvTitle = gameTvTitle;
    this.layoutHomeMap = layoutHomeMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the inflater returns the layout's own FrameLayout root. With
    // a true flag it would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_game_map, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameMapBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be named in the error.
    int id;
    // The nested binding is looked up last here, so a missing layout_home_map is reported only
    // when all eleven plain views before it are present.
    missingId: {
      id = R.id.game_complete_task_layout;
      RecyclerView gameCompleteTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameCompleteTaskLayout == null) {
        break missingId;
      }

      id = R.id.game_day;
      TextView gameDay = ViewBindings.findChildViewById(rootView, id);
      if (gameDay == null) {
        break missingId;
      }

      id = R.id.game_info_layout;
      LinearLayout gameInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoLayout == null) {
        break missingId;
      }

      id = R.id.game_integral_tv;
      TextView gameIntegralTv = ViewBindings.findChildViewById(rootView, id);
      if (gameIntegralTv == null) {
        break missingId;
      }

      id = R.id.game_name_tv;
      TextView gameNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTv == null) {
        break missingId;
      }

      id = R.id.game_nav_back;
      // The cast to FancyButton happens on assignment, so a different view class under
      // game_nav_back throws ClassCastException rather than reaching the missing-view error.
      FancyButton gameNavBack = ViewBindings.findChildViewById(rootView, id);
      if (gameNavBack == null) {
        break missingId;
      }

      id = R.id.game_task_tv;
      TextView gameTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (gameTaskTv == null) {
        break missingId;
      }

      id = R.id.game_tiem;
      TextView gameTiem = ViewBindings.findChildViewById(rootView, id);
      if (gameTiem == null) {
        break missingId;
      }

      id = R.id.game_tiem_2;
      TextView gameTiem2 = ViewBindings.findChildViewById(rootView, id);
      if (gameTiem2 == null) {
        break missingId;
      }

      id = R.id.game_tiem_3;
      TextView gameTiem3 = ViewBindings.findChildViewById(rootView, id);
      if (gameTiem3 == null) {
        break missingId;
      }

      id = R.id.game_tv_title;
      TextView gameTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_home_map;
      // Looked up as a plain View because its only use is to be passed to
      // LayoutHomeMapBinding.bind, and any exception that call raises passes straight out of this
      // method.
      View layoutHomeMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeMap == null) {
        break missingId;
      }
      LayoutHomeMapBinding binding_layoutHomeMap = LayoutHomeMapBinding.bind(layoutHomeMap);

      // Casts the given root to FrameLayout, so bind accepts only trees whose top view is a
      // FrameLayout; any other root throws ClassCastException.
      return new ActivityGameMapBinding((FrameLayout) rootView, gameCompleteTaskLayout, gameDay,
          gameInfoLayout, gameIntegralTv, gameNameTv, gameNavBack, gameTaskTv, gameTiem, gameTiem2,
          gameTiem3, gameTvTitle, binding_layoutHomeMap);
    }
    // id holds the last ID tried, which is the one that failed. For example, a missing game_day
    // yields a message ending in id/game_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
