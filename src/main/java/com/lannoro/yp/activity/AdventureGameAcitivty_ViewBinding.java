/*
 * Looks up the adventure game screen's views by id and stores them in the activity's fields. It
 * also attaches click handlers that call the activity's game_nav_back, create_team_btn and
 * team_create_btn methods, and unbind later reverses all of this. The constructor takes one view
 * after another from a source root, and Utils throws as soon as an id is missing or a view has the
 * wrong class. The three clickable views are also kept in fields of this binding so that unbind
 * can remove their listeners. unbind works once per binding, because it sets target to null and a
 * second call throws IllegalStateException.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public class AdventureGameAcitivty_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a later
   * unbind call detects the bindings are already cleared.
   */
  private AdventureGameAcitivty target;

  /**
   * Keeps the back button as a plain View only so unbind can remove its click listener.
   */
  private View view2131165297;

  private View view2131165488;

  /**
   * The team_create_btn view is bound to a method only, with no activity field, so this reference
   * is the only handle unbind has on it.
   */
  private View view2131165428;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set or the
   * required lookups throw.
   */
  @UiThread
  public AdventureGameAcitivty_ViewBinding(AdventureGameAcitivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdventureGameAcitivty_ViewBinding(final AdventureGameAcitivty target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps here because the same view both fills the field and
    // receives the listener. The message names both so a failure identifies either use.
    view = Utils.findRequiredView(source, R.id.game_nav_back, "field 'game_nav_back' and method 'game_nav_back'");
    target.game_nav_back = Utils.castView(view, R.id.game_nav_back, "field 'game_nav_back'", FancyButton.class);
    view2131165297 = view;
    // The debouncing listener filters rapid repeat clicks before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.game_nav_back();
      }
    });
    // This call combines lookup and cast for views that need no listener.
    target.game_top = Utils.findRequiredViewAsType(source, R.id.game_top, "field 'game_top'", ImageView.class);
    target.game_tv_title = Utils.findRequiredViewAsType(source, R.id.game_tv_title, "field 'game_tv_title'", TextView.class);
    target.game_progress_layout = Utils.findRequiredViewAsType(source, R.id.game_progress_layout, "field 'game_progress_layout'", LinearLayout.class);
    target.game_progress = Utils.findRequiredViewAsType(source, R.id.game_progress, "field 'game_progress'", ProgressBar.class);
    target.game_task_number = Utils.findRequiredViewAsType(source, R.id.game_task_number, "field 'game_task_number'", TextView.class);
    target.game_content = Utils.findRequiredViewAsType(source, R.id.game_content, "field 'game_content'", RecyclerView.class);
    target.game_task_content = Utils.findRequiredViewAsType(source, R.id.game_task_content, "field 'game_task_content'", RecyclerView.class);
    target.game_team_content = Utils.findRequiredViewAsType(source, R.id.game_team_content, "field 'game_team_content'", RecyclerView.class);
    target.game_team_layout = Utils.findRequiredViewAsType(source, R.id.game_team_layout, "field 'game_team_layout'", LinearLayout.class);
    target.game_create_team_layout = Utils.findRequiredViewAsType(source, R.id.game_create_team_layout, "field 'game_create_team_layout'", RelativeLayout.class);
    target.game_team_name_et = Utils.findRequiredViewAsType(source, R.id.game_team_name_et, "field 'game_team_name_et'", ClearEditText.class);
    target.game_team_minCount_et = Utils.findRequiredViewAsType(source, R.id.game_team_minCount_et, "field 'game_team_minCount_et'", ClearEditText.class);
    target.game_team_maxCount_et = Utils.findRequiredViewAsType(source, R.id.game_team_maxCount_et, "field 'game_team_maxCount_et'", ClearEditText.class);
    target.game_team_approve_tv = Utils.findRequiredViewAsType(source, R.id.game_team_approve_tv, "field 'game_team_approve_tv'", TextView.class);
    target.game_tv_Scope = Utils.findRequiredViewAsType(source, R.id.game_tv_Scope, "field 'game_tv_Scope'", TextView.class);
    target.game_data_layout = Utils.findRequiredViewAsType(source, R.id.game_data_layout, "field 'game_data_layout'", RelativeLayout.class);
    target.game_data_tv = Utils.findRequiredViewAsType(source, R.id.game_data_tv, "field 'game_data_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_team_btn, "field 'create_team_btn' and method 'create_team_btn'");
    target.create_team_btn = Utils.castView(view, R.id.create_team_btn, "field 'create_team_btn'", Button.class);
    view2131165488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create_team_btn();
      }
    });
    // This is a method binding only, so the view is fetched but never cast or stored on the
    // target.
    view = Utils.findRequiredView(source, R.id.team_create_btn, "method 'team_create_btn'");
    view2131165428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.team_create_btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdventureGameAcitivty target = this.target;
    // Copying to a local and clearing the field first makes a repeated unbind fail fast instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity stop holding references to views after
    // unbinding.
    target.game_nav_back = null;
    target.game_top = null;
    target.game_tv_title = null;
    target.game_progress_layout = null;
    target.game_progress = null;
    target.game_task_number = null;
    target.game_content = null;
    target.game_task_content = null;
    target.game_team_content = null;
    target.game_team_layout = null;
    target.game_create_team_layout = null;
    target.game_team_name_et = null;
    target.game_team_minCount_et = null;
    target.game_team_maxCount_et = null;
    target.game_team_approve_tv = null;
    target.game_tv_Scope = null;
    target.game_data_layout = null;
    target.game_data_tv = null;
    target.create_team_btn = null;

    // Removing the listeners breaks each anonymous listener's reference back to the target
    // activity.
    view2131165297.setOnClickListener(null);
    view2131165297 = null;
    view2131165488.setOnClickListener(null);
    view2131165488 = null;
    view2131165428.setOnClickListener(null);
    view2131165428 = null;
  }
}
