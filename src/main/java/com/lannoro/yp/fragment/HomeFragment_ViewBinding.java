/*
 * Connects a HomeFragment to the views of an inflated layout. The constructor looks up each
 * required view by resource ID and stores it in a fragment field, and for clickable views it
 * installs a debouncing listener that forwards the click to a fragment method. Each view that gets
 * a listener is also kept in a private field of this binder, because unbind clears the fragment's
 * fields first and then needs these copies to detach the listeners. unbind may run only once after
 * construction; a second call throws.
 */
package com.lannoro.yp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private HomeFragment target;

  /**
   * Private copies of each view that received a click listener, one per listener. For
   * category_more_layout and home_task_close the fragment has no field at all, so these copies are
   * the only references unbind can use to remove their listeners.
   */
  private View leftBtnView;

  private View rightBtnView;

  private View cancelBtnView;

  private View keyRlBusinessView;

  private View homeRvPromotionView;

  private View homeRvEventView;

  private View homeRvRecruitmentView;

  private View homeTvMoreView;

  private View homeTaskView;

  private View categoryMoreLayoutView;

  private View homeTaskCloseView;

  /**
   * Must run on the main thread because it touches views and installs listeners. Every lookup is
   * required: a missing ID makes Butter Knife throw IllegalStateException with the description
   * string in its message, so a layout lacking any of these views fails here instead of producing
   * a null field later.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field assignment and a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_nav_left, "field 'leftBtn' and method 'onNavLeft'");
    target.leftBtn = view;
    leftBtnView = view;
    // The listener calls through the final constructor parameter, not this.target, so it keeps the
    // fragment reachable until unbind removes it. DebouncingOnClickListener ignores a click that
    // follows another one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav_right, "field 'rightBtn' and method 'onNavRight'");
    target.rightBtn = view;
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav_cancel, "field 'cancelBtn' and method 'onNavCancel'");
    target.cancelBtn = view;
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavCancel();
      }
    });
    // Field-only bindings: no listener is attached to these views here, so any behavior for them
    // must be wired by the fragment itself.
    target.placeView = Utils.findRequiredView(source, R.id.nav_placeview, "field 'placeView'");
    // The typed lookup finds the view and casts it in one step, throwing IllegalStateException if
    // the view at this ID is not an EditText.
    target.keywordEdittext = Utils.findRequiredViewAsType(source, R.id.keyword_edittext, "field 'keywordEdittext'", EditText.class);
    target.clearView = Utils.findRequiredView(source, R.id.keyword_clear, "field 'clearView'");
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.categoryLayout = Utils.findRequiredView(source, R.id.category_layout, "field 'categoryLayout'");
    target.categoryListView = Utils.findRequiredViewAsType(source, R.id.category_listview, "field 'categoryListView'", RecyclerView.class);
    target.thematicMapLayout = Utils.findRequiredView(source, R.id.thematicMap_layout, "field 'thematicMapLayout'");
    target.thematicMapRecyclerview = Utils.findRequiredViewAsType(source, R.id.thematicMap_recyclerview, "field 'thematicMapRecyclerview'", RecyclerView.class);
    target.assistantLayout = Utils.findRequiredViewAsType(source, R.id.assistant_layout, "field 'assistantLayout'", LinearLayout.class);
    target.keyLayout = Utils.findRequiredView(source, R.id.key_layout, "field 'keyLayout'");
    target.keyListView = Utils.findRequiredViewAsType(source, R.id.key_listview, "field 'keyListView'", ListView.class);
    target.key_rv = Utils.findRequiredViewAsType(source, R.id.key_rv, "field 'key_rv'", RecyclerView.class);
    target.keyRowLayout = Utils.findRequiredViewAsType(source, R.id.key_rowlayout, "field 'keyRowLayout'", RowLayout.class);
    target.keyLineView = Utils.findRequiredView(source, R.id.key_line, "field 'keyLineView'");
    target.keyMoreView = Utils.findRequiredView(source, R.id.key_more, "field 'keyMoreView'");
    // For a view bound to both a typed field and a method, the plain View is found once and cast
    // for the field. The uncast reference is kept for the listener. A wrong type throws before the
    // listener is set.
    view = Utils.findRequiredView(source, R.id.key_rl_business, "field 'key_rl_business' and method 'key_rl_business'");
    target.key_rl_business = Utils.castView(view, R.id.key_rl_business, "field 'key_rl_business'", RelativeLayout.class);
    keyRlBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.key_rl_business();
      }
    });
    target.key_tv_key = Utils.findRequiredViewAsType(source, R.id.key_tv_key, "field 'key_tv_key'", TextView.class);
    target.key_tv_businessCount = Utils.findRequiredViewAsType(source, R.id.key_tv_businessCount, "field 'key_tv_businessCount'", TextView.class);
    target.map_key_progress = Utils.findRequiredViewAsType(source, R.id.map_key_progress, "field 'map_key_progress'", RelativeLayout.class);
    target.suggert_layout = Utils.findRequiredViewAsType(source, R.id.suggert_layout, "field 'suggert_layout'", NestedScrollView.class);
    target.home_tile_content = Utils.findRequiredViewAsType(source, R.id.home_tile_content, "field 'home_tile_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_rv_promotion, "field 'home_rv_promotion' and method 'home_rv_promotion'");
    target.home_rv_promotion = Utils.castView(view, R.id.home_rv_promotion, "field 'home_rv_promotion'", RelativeLayout.class);
    homeRvPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_rv_promotion();
      }
    });
    // Clicks on the home_rv_event view call the fragment's home_tv_event() method, as named in the
    // description string, so renaming either one means changing this pairing.
    view = Utils.findRequiredView(source, R.id.home_rv_event, "field 'home_rv_event' and method 'home_tv_event'");
    target.home_rv_event = Utils.castView(view, R.id.home_rv_event, "field 'home_rv_event'", RelativeLayout.class);
    homeRvEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_tv_event();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_rv_recruitment, "field 'home_rv_recruitment' and method 'home_rv_recruitment'");
    target.home_rv_recruitment = Utils.castView(view, R.id.home_rv_recruitment, "field 'home_rv_recruitment'", RelativeLayout.class);
    homeRvRecruitmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_rv_recruitment();
      }
    });
    // The text and indicator views for promotion, event and recruitment are bound as fields only.
    // Clicks are handled by their RelativeLayout containers above.
    target.home_tv_promotion = Utils.findRequiredViewAsType(source, R.id.home_tv_promotion, "field 'home_tv_promotion'", TextView.class);
    target.home_tv_event = Utils.findRequiredViewAsType(source, R.id.home_tv_event, "field 'home_tv_event'", TextView.class);
    target.home_tv_recruitment = Utils.findRequiredViewAsType(source, R.id.home_tv_recruitment, "field 'home_tv_recruitment'", TextView.class);
    target.home_v_promotion = Utils.findRequiredView(source, R.id.home_v_promotion, "field 'home_v_promotion'");
    target.home_v_event = Utils.findRequiredView(source, R.id.home_v_event, "field 'home_v_event'");
    target.home_v_recruitment = Utils.findRequiredView(source, R.id.home_v_recruitment, "field 'home_v_recruitment'");
    view = Utils.findRequiredView(source, R.id.home_tv_More, "field 'home_tv_More' and method 'home_tv_More'");
    target.home_tv_More = Utils.castView(view, R.id.home_tv_More, "field 'home_tv_More'", RelativeLayout.class);
    homeTvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_tv_More();
      }
    });
    // Bound as a FrameLayout, unlike the RelativeLayout rows above. The cast throws if the layout
    // declares a different type.
    view = Utils.findRequiredView(source, R.id.home_task, "field 'home_task' and method 'home_task'");
    target.home_task = Utils.castView(view, R.id.home_task, "field 'home_task'", FrameLayout.class);
    homeTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_task();
      }
    });
    // The remaining content containers and the message counter are assigned without listeners.
    target.home_rl_promote = Utils.findRequiredViewAsType(source, R.id.home_rl_promote, "field 'home_rl_promote'", LinearLayout.class);
    target.home_rl_content = Utils.findRequiredViewAsType(source, R.id.home_rl_content, "field 'home_rl_content'", RelativeLayout.class);
    target.home_promote_content = Utils.findRequiredViewAsType(source, R.id.home_promote_content, "field 'home_promote_content'", RecyclerView.class);
    target.home_porcelains_content = Utils.findRequiredViewAsType(source, R.id.home_porcelains_content, "field 'home_porcelains_content'", RecyclerView.class);
    target.home_porcelains_title = Utils.findRequiredViewAsType(source, R.id.home_porcelains_title, "field 'home_porcelains_title'", TextView.class);
    target.set_message_count = Utils.findRequiredViewAsType(source, R.id.set_message_count, "field 'set_message_count'", TextView.class);
    // Method-only binding: the fragment holds no field for this view, so the private copy is the
    // only handle for detaching the listener.
    view = Utils.findRequiredView(source, R.id.category_more_layout, "method 'onMoreCategory'");
    categoryMoreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreCategory();
      }
    });
    // The close control for the task view also has no fragment field. Its click reaches
    // home_task_close() separately from the home_task() handler on its container.
    view = Utils.findRequiredView(source, R.id.home_task_close, "method 'home_task_close'");
    homeTaskCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home_task_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the field resets below can still reach
    // the fragment.
    HomeFragment target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each fragment field assigned in the constructor is set back to null in the same order. A
    // field added to the constructor must also be cleared here.
    target.leftBtn = null;
    target.rightBtn = null;
    target.cancelBtn = null;
    target.placeView = null;
    target.keywordEdittext = null;
    target.clearView = null;
    target.mSwipeRefreshLayout = null;
    target.mNestedScrollView = null;
    target.categoryLayout = null;
    target.categoryListView = null;
    target.thematicMapLayout = null;
    target.thematicMapRecyclerview = null;
    target.assistantLayout = null;
    target.keyLayout = null;
    target.keyListView = null;
    target.key_rv = null;
    target.keyRowLayout = null;
    target.keyLineView = null;
    target.keyMoreView = null;
    target.key_rl_business = null;
    target.key_tv_key = null;
    target.key_tv_businessCount = null;
    target.map_key_progress = null;
    target.suggert_layout = null;
    target.home_tile_content = null;
    target.home_rv_promotion = null;
    target.home_rv_event = null;
    target.home_rv_recruitment = null;
    target.home_tv_promotion = null;
    target.home_tv_event = null;
    target.home_tv_recruitment = null;
    target.home_v_promotion = null;
    target.home_v_event = null;
    target.home_v_recruitment = null;
    target.home_tv_More = null;
    target.home_task = null;
    target.home_rl_promote = null;
    target.home_rl_content = null;
    target.home_promote_content = null;
    target.home_porcelains_content = null;
    target.home_porcelains_title = null;
    target.set_message_count = null;

    // Listeners are removed after the fragment's fields are already null, which is why the
    // binder's own view copies are used. Removing each listener drops the anonymous object that
    // captured the fragment.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    keyRlBusinessView.setOnClickListener(null);
    keyRlBusinessView = null;
    homeRvPromotionView.setOnClickListener(null);
    homeRvPromotionView = null;
    homeRvEventView.setOnClickListener(null);
    homeRvEventView = null;
    homeRvRecruitmentView.setOnClickListener(null);
    homeRvRecruitmentView = null;
    homeTvMoreView.setOnClickListener(null);
    homeTvMoreView = null;
    homeTaskView.setOnClickListener(null);
    homeTaskView = null;
    categoryMoreLayoutView.setOnClickListener(null);
    categoryMoreLayoutView = null;
    homeTaskCloseView.setOnClickListener(null);
    homeTaskCloseView = null;
  }
}
