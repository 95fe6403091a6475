/*
 * Binds the home screen's views to fields on HomeActivity and sends taps on four of them to its
 * handler methods, using Butter Knife. The constructor looks up each required view in the source
 * hierarchy and stores it on the activity. Four clickable views also get debouncing click
 * listeners, and this class keeps those views in private fields. unbind must run once, after
 * construction: it nulls the activity's view fields and detaches those listeners, so the activity
 * no longer holds or receives anything from the released layout.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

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

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so null means the binding has already been released.
   */
  private HomeActivity target;

  /**
   * The same view is also stored in target.leftBtn; this copy lets unbind detach the listener
   * after the activity field has been nulled.
   */
  private View viewNavLeft;

  private View viewNavRight;

  private View viewNavCancel;

  /**
   * The category-more view has no field on the activity, so this reference is the only handle
   * unbind has for clearing its listener.
   */
  private View viewCategoryMore;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root, so each id below is searched across the whole
    // window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description if the id is absent,
    // so a layout missing any bound view fails here instead of at first use.
    view = Utils.findRequiredView(source, R.id.btn_nav_left, "field 'leftBtn' and method 'onNavLeft'");
    target.leftBtn = view;
    viewNavLeft = view;
    // The listener captures the constructor parameter rather than this.target, so it would keep
    // calling the activity after unbind nulls the field; that is why unbind also removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav_right, "field 'rightBtn' and method 'onNavRight'");
    target.rightBtn = view;
    viewNavRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav_cancel, "field 'cancelBtn' and method 'onNavCancel'");
    target.cancelBtn = view;
    viewNavCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavCancel();
      }
    });
    target.placeView = Utils.findRequiredView(source, R.id.nav_placeview, "field 'placeView'");
    // findRequiredViewAsType also checks the view's class and fails with the description if the
    // layout holds a different type at this id.
    target.keywordEdittext = Utils.findRequiredViewAsType(source, R.id.keyword_edittext, "field 'keywordEdittext'", EditText.class);
    target.clearView = Utils.findRequiredView(source, R.id.keyword_clear, "field 'clearView'");
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.categoryLayout = Utils.findRequiredView(source, R.id.category_layout, "field 'categoryLayout'");
    target.categoryListView = Utils.findRequiredViewAsType(source, R.id.category_listview, "field 'categoryListView'", ListView.class);
    target.thematicMapLayout = Utils.findRequiredView(source, R.id.thematicMap_layout, "field 'thematicMapLayout'");
    target.thematicMapRecyclerview = Utils.findRequiredViewAsType(source, R.id.thematicMap_recyclerview, "field 'thematicMapRecyclerview'", RecyclerView.class);
    target.assistantLayout = Utils.findRequiredViewAsType(source, R.id.assistant_layout, "field 'assistantLayout'", LinearLayout.class);
    target.keyLayout = Utils.findRequiredView(source, R.id.key_layout, "field 'keyLayout'");
    target.keyListView = Utils.findRequiredViewAsType(source, R.id.key_listview, "field 'keyListView'", ListView.class);
    target.keyRowLayout = Utils.findRequiredViewAsType(source, R.id.key_rowlayout, "field 'keyRowLayout'", RowLayout.class);
    target.keyLineView = Utils.findRequiredView(source, R.id.key_line, "field 'keyLineView'");
    target.keyMoreView = Utils.findRequiredView(source, R.id.key_more, "field 'keyMoreView'");
    // Bound only for its click handler; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.category_more_layout, "method 'onMoreCategory'");
    viewCategoryMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreCategory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as released, while the local copy is still used to null
    // the activity's fields.
    this.target = null;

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
    target.keyRowLayout = null;
    target.keyLineView = null;
    target.keyMoreView = null;

    // Removing each listener stops later taps from reaching the activity through the captured
    // reference.
    viewNavLeft.setOnClickListener(null);
    viewNavLeft = null;
    viewNavRight.setOnClickListener(null);
    viewNavRight = null;
    viewNavCancel.setOnClickListener(null);
    viewNavCancel = null;
    viewCategoryMore.setOnClickListener(null);
    viewCategoryMore = null;
  }
}
