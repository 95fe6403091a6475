/*
 * Butter Knife view binder for PromotionListFragment: the constructor looks up each view by id
 * under the source layout and stores it in the fragment's field, and unbind clears those fields
 * again. Required lookups throw, naming the field, when an id is absent or the view has the wrong
 * type, so the layout and the fragment's fields must stay in step. Three views also get click
 * listeners that call fragment methods, and the binder keeps its own references to those views so
 * unbind can detach the listeners. Bind once per created view and unbind once when it is
 * destroyed.
 */
package com.lannoro.yp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lannoro.yp.ui.DropDownMenu;

/**
 * Holds the fragment only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class PromotionListFragment_ViewBinding implements Unbinder {
  private PromotionListFragment target;

  /**
   * Private copies that survive the nulling of the fragment's fields, so unbind can still reach
   * these views to detach listeners; the delete-key view has no fragment field at all.
   */
  private View cancelBtnView;
  private View promotionLlAnView;
  private View deleteKeyView;

  /**
   * Must run on the main thread; the description strings passed below only feed the error message
   * when a view is missing or mistyped.
   */
  @UiThread
  public PromotionListFragment_ViewBinding(final PromotionListFragment target, View source) {
    this.target = target;

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.promotion_dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.nested_scrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nested_scrollview'", NestedScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.promotion_rv_ = Utils.findRequiredViewAsType(source, R.id.promotion_rv_, "field 'promotion_rv_'", RecyclerView.class);
    target.promotion_rl_progress = Utils.findRequiredViewAsType(source, R.id.promotion_rl_progress, "field 'promotion_rl_progress'", RelativeLayout.class);
    target.promotion_rl_ = Utils.findRequiredViewAsType(source, R.id.promotion_rl_, "field 'promotion_rl_'", RelativeLayout.class);
    target.promotion_sr_content = Utils.findRequiredViewAsType(source, R.id.promotion_sr_content, "field 'promotion_sr_content'", SwipeRefreshLayout.class);
    target.promotion_rv_content = Utils.findRequiredViewAsType(source, R.id.promotion_rv_content, "field 'promotion_rv_content'", RecyclerView.class);
    target.btn_iv_left = Utils.findRequiredViewAsType(source, R.id.btn_iv_left, "field 'btn_iv_left'", ImageView.class);
    // These two are bound as plain views, with no type check.
    target.leftBtn = Utils.findRequiredView(source, R.id.btn_nav_left, "field 'leftBtn'");
    target.rightBtn = Utils.findRequiredView(source, R.id.btn_nav_right, "field 'rightBtn'");
    View view;
    // The cancel button is both a field and a click target, so the found view is stored twice and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btn_nav_cancel, "field 'cancelBtn' and method 'onNavCancel'");
    target.cancelBtn = view;
    cancelBtnView = view;
    // The debouncing listener ignores further clicks until the next frame, so one quick double tap
    // calls onNavCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavCancel();
      }
    });
    target.placeView = Utils.findRequiredView(source, R.id.nav_placeview, "field 'placeView'");
    target.promotion_iv_an = Utils.findRequiredViewAsType(source, R.id.promotion_iv_an, "field 'promotion_iv_an'", ImageView.class);
    target.keywordEdittext = Utils.findRequiredViewAsType(source, R.id.keyword_edittext, "field 'keywordEdittext'", EditText.class);
    target.clearView = Utils.findRequiredView(source, R.id.keyword_clear, "field 'clearView'");
    target.promotion_tv_hot = Utils.findRequiredViewAsType(source, R.id.promotion_tv_hot, "field 'promotion_tv_hot'", TextView.class);
    // Found once as a plain View for the listener, then cast for the field, so a wrong view type
    // still fails with the field named.
    view = Utils.findRequiredView(source, R.id.promotion_ll_an, "field 'promotion_ll_an' and method 'promotion_ll_an'");
    target.promotion_ll_an = Utils.castView(view, R.id.promotion_ll_an, "field 'promotion_ll_an'", LinearLayout.class);
    promotionLlAnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promotion_ll_an();
      }
    });
    target.promotion_rv_hot = Utils.findRequiredViewAsType(source, R.id.promotion_rv_hot, "field 'promotion_rv_hot'", RowLayout.class);
    target.promotion_list_rv_hot = Utils.findRequiredViewAsType(source, R.id.promotion_list_rv_hot, "field 'promotion_list_rv_hot'", RowLayout.class);
    target.promotion_ll_hot = Utils.findRequiredViewAsType(source, R.id.promotion_ll_hot, "field 'promotion_ll_hot'", LinearLayout.class);
    target.keyLayout = Utils.findRequiredView(source, R.id.key_layout, "field 'keyLayout'");
    target.key_rl_data = Utils.findRequiredViewAsType(source, R.id.key_rl_data, "field 'key_rl_data'", RelativeLayout.class);
    target.keyListView = Utils.findRequiredViewAsType(source, R.id.key_listview, "field 'keyListView'", ListView.class);
    target.keyRowLayout = Utils.findRequiredViewAsType(source, R.id.key_rowlayout, "field 'keyRowLayout'", RowLayout.class);
    target.keyLineView = Utils.findRequiredView(source, R.id.key_line, "field 'keyLineView'");
    target.keyMoreView = Utils.findRequiredView(source, R.id.key_more, "field 'keyMoreView'");
    // Bound only for its click method, which is why the description names no field and no fragment
    // field is set.
    view = Utils.findRequiredView(source, R.id.promotion_tv_deleteKey, "method 'promotion_tv_deleteKey'");
    deleteKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promotion_tv_deleteKey();
      }
    });
  }

  /**
   * Subclasses overriding this must call it; a second call throws because the first one nulls
   * target.
   */
  @Override
  @CallSuper
  public void unbind() {
    PromotionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call fails fast on the check above.
    this.target = null;

    // The fragment keeps no references to views from the destroyed layout after this.
    target.mDropDownMenu = null;
    target.nested_scrollview = null;
    target.toolbar = null;
    target.promotion_rv_ = null;
    target.promotion_rl_progress = null;
    target.promotion_rl_ = null;
    target.promotion_sr_content = null;
    target.promotion_rv_content = null;
    target.btn_iv_left = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.cancelBtn = null;
    target.placeView = null;
    target.promotion_iv_an = null;
    target.keywordEdittext = null;
    target.clearView = null;
    target.promotion_tv_hot = null;
    target.promotion_ll_an = null;
    target.promotion_rv_hot = null;
    target.promotion_list_rv_hot = null;
    target.promotion_ll_hot = null;
    target.keyLayout = null;
    target.key_rl_data = null;
    target.keyListView = null;
    target.keyRowLayout = null;
    target.keyLineView = null;
    target.keyMoreView = null;

    // Removing the listeners stops these views from holding callbacks that call back into the
    // fragment.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    promotionLlAnView.setOnClickListener(null);
    promotionLlAnView = null;
    deleteKeyView.setOnClickListener(null);
    deleteKeyView = null;
  }
}
