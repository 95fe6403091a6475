/*
 * Wires BusinessSearchActivity to its search-screen views and click handlers. The constructor
 * finds each required view in the source hierarchy and stores it in the activity's field. For the
 * back button, the cancel button, the keyword edit text and the key_rl_business layout, it also
 * attaches a DebouncingOnClickListener that calls the matching activity method. Those four views
 * are kept in private fields so that unbind(), after nulling every activity field, can detach
 * their listeners.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.ui.DropDownMenu;

public class BusinessSearchActivity_ViewBinding implements Unbinder {
  private BusinessSearchActivity target;

  /**
   * These hold the four views that received click listeners. unbind() uses them to reset each
   * listener to null, because nulling the activity fields does not touch the listeners.
   */
  private View boundBackBtnView;
  private View boundCancelBtnView;
  private View boundKeywordEdittextView;
  private View boundKeyRlBusinessView;

  @UiThread
  public BusinessSearchActivity_ViewBinding(BusinessSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessSearchActivity_ViewBinding(final BusinessSearchActivity target, View source) {
    this.target = target;

    View view;
    // The view variable is reused for each clickable view: it is stored in the activity field,
    // kept for unbind(), and then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_nav_back, "field 'backBtn' and method 'onNavBack'");
    target.backBtn = view;
    boundBackBtnView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap reaches onNavBack() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nav_cancel, "field 'cancelBtn' and method 'onNavCancel'");
    target.cancelBtn = view;
    boundCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavCancel();
      }
    });
    target.leftView = Utils.findRequiredView(source, R.id.btn_nav_left, "field 'leftView'");
    target.rightView = Utils.findRequiredView(source, R.id.btn_nav_right, "field 'rightView'");
    // The field gets the view cast to EditText, while the uncast view keeps the listener. castView
    // throws if keyword_edittext is not an EditText.
    view = Utils.findRequiredView(source, R.id.keyword_edittext, "field 'keywordEdittext' and method 'onNavKeyword'");
    target.keywordEdittext = Utils.castView(view, R.id.keyword_edittext, "field 'keywordEdittext'", EditText.class);
    boundKeywordEdittextView = view;
    // This is a click listener, not a text listener, so onNavKeyword() runs when the box is
    // tapped, not while the user types.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavKeyword();
      }
    });
    target.clearView = Utils.findRequiredView(source, R.id.keyword_clear, "field 'clearView'");
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.toTopLayout = Utils.findRequiredView(source, R.id.to_top_layout, "field 'toTopLayout'");
    target.keyLayout = Utils.findRequiredView(source, R.id.key_layout, "field 'keyLayout'");
    target.keyListView = Utils.findRequiredViewAsType(source, R.id.key_listview, "field 'keyListView'", ListView.class);
    target.keyRowLayout = Utils.findRequiredViewAsType(source, R.id.key_rowlayout, "field 'keyRowLayout'", RowLayout.class);
    target.keyLineView = Utils.findRequiredView(source, R.id.key_line, "field 'keyLineView'");
    target.keyMoreView = Utils.findRequiredView(source, R.id.key_more, "field 'keyMoreView'");
    // The field and the handler method share the name key_rl_business; the listener below calls
    // the method.
    view = Utils.findRequiredView(source, R.id.key_rl_business, "field 'key_rl_business' and method 'key_rl_business'");
    target.key_rl_business = Utils.castView(view, R.id.key_rl_business, "field 'key_rl_business'", RelativeLayout.class);
    boundKeyRlBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.key_rl_business();
      }
    });
    target.key_tv_key = Utils.findRequiredViewAsType(source, R.id.key_tv_key, "field 'key_tv_key'", TextView.class);
    target.key_tv_businessCount = Utils.findRequiredViewAsType(source, R.id.key_tv_businessCount, "field 'key_tv_businessCount'", TextView.class);
    target.key_rv = Utils.findRequiredViewAsType(source, R.id.key_rv, "field 'key_rv'", RecyclerView.class);
    target.map_key_progress = Utils.findRequiredViewAsType(source, R.id.map_key_progress, "field 'map_key_progress'", RelativeLayout.class);
    target.suggert_layout = Utils.findRequiredViewAsType(source, R.id.suggert_layout, "field 'suggert_layout'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessSearchActivity target = this.target;
    // Calling unbind() a second time throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.cancelBtn = null;
    target.leftView = null;
    target.rightView = null;
    target.keywordEdittext = null;
    target.clearView = null;
    target.mDropDownMenu = null;
    target.toTopLayout = null;
    target.keyLayout = null;
    target.keyListView = null;
    target.keyRowLayout = null;
    target.keyLineView = null;
    target.keyMoreView = null;
    target.key_rl_business = null;
    target.key_tv_key = null;
    target.key_tv_businessCount = null;
    target.key_rv = null;
    target.map_key_progress = null;
    target.suggert_layout = null;

    // The private copies still point at the views after the activity fields are nulled. Removing
    // the listeners drops the anonymous classes that hold a reference to the activity.
    boundBackBtnView.setOnClickListener(null);
    boundBackBtnView = null;
    boundCancelBtnView.setOnClickListener(null);
    boundCancelBtnView = null;
    boundKeywordEdittextView.setOnClickListener(null);
    boundKeywordEdittextView = null;
    boundKeyRlBusinessView.setOnClickListener(null);
    boundKeyRlBusinessView = null;
  }
}
