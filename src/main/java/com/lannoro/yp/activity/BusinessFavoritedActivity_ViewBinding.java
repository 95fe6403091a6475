/*
 * Binds a BusinessFavoritedActivity to its navigation bar, keyword search row and list. The
 * constructor looks up each view by id from a root view and assigns it to the activity. It also
 * attaches debounced click listeners to the search and cancel buttons, which call onSearch() and
 * onNavCancel(). unbind reverses both steps, once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.yp.R;

public class BusinessFavoritedActivity_ViewBinding implements Unbinder {
  private BusinessFavoritedActivity target;

  /**
   * Kept so unbind can detach the listeners on the search and cancel buttons; both views are also
   * the activity's searchBtn and cancelBtn.
   */
  private View searchClickView;

  private View cancelClickView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set with every id
   * below.
   */
  @UiThread
  public BusinessFavoritedActivity_ViewBinding(BusinessFavoritedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessFavoritedActivity_ViewBinding(final BusinessFavoritedActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw IllegalStateException quoting the field, so the layout
    // must contain all twelve views. backBtn, leftView and clearView get no listener here.
    target.backBtn = Utils.findRequiredView(source, R.id.btn_nav_back, "field 'backBtn'");
    view = Utils.findRequiredView(source, R.id.btn_nav_search, "field 'searchBtn' and method 'onSearch'");
    target.searchBtn = view;
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav_cancel, "field 'cancelBtn' and method 'onNavCancel'");
    target.cancelBtn = view;
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavCancel();
      }
    });
    target.leftView = Utils.findRequiredView(source, R.id.btn_nav_left, "field 'leftView'");
    target.actionbarTextView = Utils.findRequiredViewAsType(source, R.id.actionbar_textview, "field 'actionbarTextView'", TextView.class);
    target.edittextLayout = Utils.findRequiredView(source, R.id.edittext_layout, "field 'edittextLayout'");
    target.keywordEdittext = Utils.findRequiredViewAsType(source, R.id.keyword_edittext, "field 'keywordEdittext'", EditText.class);
    target.clearView = Utils.findRequiredView(source, R.id.keyword_clear, "field 'clearView'");
    // recycler_view must be a CustomRecyclerView, not a plain RecyclerView, or the typed lookup
    // throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", CustomRecyclerView.class);
    target.toTopLayout = Utils.findRequiredView(source, R.id.to_top_layout, "field 'toTopLayout'");
    target.keyLayout = Utils.findRequiredView(source, R.id.key_layout, "field 'keyLayout'");
    target.rowLayout = Utils.findRequiredViewAsType(source, R.id.rowlayout, "field 'rowLayout'", RowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFavoritedActivity target = this.target;
    // A second unbind throws here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.searchBtn = null;
    target.cancelBtn = null;
    target.leftView = null;
    target.actionbarTextView = null;
    target.edittextLayout = null;
    target.keywordEdittext = null;
    target.clearView = null;
    target.mRecyclerView = null;
    target.toTopLayout = null;
    target.keyLayout = null;
    target.rowLayout = null;

    // Removing the listeners releases the activity captured by their closures.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
