/*
 * Connects a GameMapActivity to the views in its window through ButterKnife. The constructor looks
 * up each required view by id, stores it into the activity's fields, and attaches debounced click
 * listeners that forward taps to the activity's methods of the same names. The three clickable
 * views are also kept here so their listeners can be detached later. unbind must run at most once
 * after construction: it nulls the activity's view fields, removes the listeners, and throws on
 * any later call.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class GameMapActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; null is the only marker that the
   * bindings were already released.
   */
  private GameMapActivity target;
  
  /**
   * This and the next two fields keep the clickable views only so unbind can remove their
   * listeners; they are never exposed to the activity.
   */
  private View view7f0a0695;
  
  private View view7f0a0698;
  
  private View view7f0a0680;
  
  @UiThread
  public GameMapActivity_ViewBinding(GameMapActivity activity) {
    // Uses the window's decor view as the search root, so lookups cover the whole window. The
    // content view must already be set, otherwise the first required lookup throws
    // IllegalStateException carrying the quoted description.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public GameMapActivity_ViewBinding(final GameMapActivity target, View source) {
    this.target = target;
    // game_nav_back is both a field and a click source, so it is fetched once as a plain View,
    // cast for the field, and reused for the listener; castView throws if the view is not a
    // FancyButton.
    View view = Utils.findRequiredView(source, R.id.game_nav_back, "field 'game_nav_back' and method 'game_nav_back'");
    target.game_nav_back = Utils.castView(view, R.id.game_nav_back, "field 'game_nav_back'", FancyButton.class);
    this.view7f0a0695 = view;
    // ButterKnife's debouncing listener drops a tap that arrives before its re-enable runnable has
    // run on the main thread, and that flag is shared by every such listener, so quick double taps
    // call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.game_nav_back();
          }
        });
    target.map_menu_layout = Utils.findRequiredViewAsType(source, R.id.map_menu_layout, "field 'map_menu_layout'", LinearLayout.class);
    target.game_menu_layout = Utils.findRequiredViewAsType(source, R.id.game_menu_layout, "field 'game_menu_layout'", LinearLayout.class);
    target.game_info_layout = Utils.findRequiredViewAsType(source, R.id.game_info_layout, "field 'game_info_layout'", LinearLayout.class);
    target.game_name_tv = Utils.findRequiredViewAsType(source, R.id.game_name_tv, "field 'game_name_tv'", TextView.class);
    target.game_day = Utils.findRequiredViewAsType(source, R.id.game_day, "field 'game_day'", TextView.class);
    target.game_tiem = Utils.findRequiredViewAsType(source, R.id.game_tiem, "field 'game_tiem'", TextView.class);
    // Field and id differ here (game_tiem2 against game_tiem_2); the description uses the field
    // name, so a lookup failure reports game_tiem2.
    target.game_tiem2 = Utils.findRequiredViewAsType(source, R.id.game_tiem_2, "field 'game_tiem2'", TextView.class);
    target.game_tiem3 = Utils.findRequiredViewAsType(source, R.id.game_tiem_3, "field 'game_tiem3'", TextView.class);
    target.game_integral_tv = Utils.findRequiredViewAsType(source, R.id.game_integral_tv, "field 'game_integral_tv'", TextView.class);
    target.game_task_tv = Utils.findRequiredViewAsType(source, R.id.game_task_tv, "field 'game_task_tv'", TextView.class);
    target.game_complete_task_layout = Utils.findRequiredViewAsType(source, R.id.game_complete_task_layout, "field 'game_complete_task_layout'", RecyclerView.class);
    // Method-only binding: the view is not stored on the activity, only in this binding for
    // unbind.
    view = Utils.findRequiredView(source, R.id.game_ranking, "method 'game_ranking'");
    this.view7f0a0698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.game_ranking();
          }
        });
    view = Utils.findRequiredView(source, R.id.game_ar, "method 'game_ar'");
    this.view7f0a0680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.game_ar();
          }
        });
  }
  
  @CallSuper
  public void unbind() {
    GameMapActivity gameMapActivity = this.target;
    // Clearing target before anything else means a second unbind finds null and reaches the throw
    // below.
    if (gameMapActivity != null) {
      this.target = null;
      gameMapActivity.game_nav_back = null;
      gameMapActivity.map_menu_layout = null;
      gameMapActivity.game_menu_layout = null;
      gameMapActivity.game_info_layout = null;
      gameMapActivity.game_name_tv = null;
      gameMapActivity.game_day = null;
      gameMapActivity.game_tiem = null;
      gameMapActivity.game_tiem2 = null;
      gameMapActivity.game_tiem3 = null;
      gameMapActivity.game_integral_tv = null;
      gameMapActivity.game_task_tv = null;
      gameMapActivity.game_complete_task_layout = null;
      // The anonymous listeners hold the activity and this binding, so removing them stops the
      // views from keeping both alive.
      this.view7f0a0695.setOnClickListener(null);
      this.view7f0a0695 = null;
      this.view7f0a0698.setOnClickListener(null);
      this.view7f0a0698 = null;
      this.view7f0a0680.setOnClickListener(null);
      this.view7f0a0680 = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
