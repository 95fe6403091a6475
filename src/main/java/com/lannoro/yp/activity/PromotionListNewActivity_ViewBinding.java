/*
 * Binds the views of the newer promotion list screen to the activity's fields. These include a
 * DropDownMenu, refreshable RecyclerViews, a keyword EditText with its clear view, several
 * RowLayouts and a ListView. Four views also route their clicks to activity methods. Every lookup
 * is required and typed, so a missing id or another widget class fails during construction. The
 * binding keeps its own references to the four clickable views. unbind nulls the activity fields
 * first and then removes those listeners, and a second unbind throws.
 */
package com.lannoro.yp.activity;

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

public class PromotionListNewActivity_ViewBinding implements Unbinder {
  private PromotionListNewActivity target;

  /**
   * Views that carry a listener, held by the binding so that unbind can detach them.
   * boundPromotionTvDeleteKey has no activity field at all, so this is its only reference.
   */
  private View boundBtnIvLeft;

  private View boundCancelBtn;

  private View boundPromotionLlAn;

  private View boundPromotionTvDeleteKey;

  @UiThread
  public PromotionListNewActivity_ViewBinding(PromotionListNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call back into it after
   * construction.
   */
  @UiThread
  public PromotionListNewActivity_ViewBinding(final PromotionListNewActivity target, View source) {
    this.target = target;

    View view;
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.promotion_dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    target.nested_scrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nested_scrollview'", NestedScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.promotion_rv_ = Utils.findRequiredViewAsType(source, R.id.promotion_rv_, "field 'promotion_rv_'", RecyclerView.class);
    target.promotion_rl_progress = Utils.findRequiredViewAsType(source, R.id.promotion_rl_progress, "field 'promotion_rl_progress'", RelativeLayout.class);
    target.promotion_rl_ = Utils.findRequiredViewAsType(source, R.id.promotion_rl_, "field 'promotion_rl_'", RelativeLayout.class);
    target.promotion_sr_content = Utils.findRequiredViewAsType(source, R.id.promotion_sr_content, "field 'promotion_sr_content'", SwipeRefreshLayout.class);
    target.promotion_rv_content = Utils.findRequiredViewAsType(source, R.id.promotion_rv_content, "field 'promotion_rv_content'", RecyclerView.class);
    // Looked up once as a View, cast for the ImageView field, and the same reference is used for
    // the listener. A failed cast names this field in its message.
    view = Utils.findRequiredView(source, R.id.btn_iv_left, "field 'btn_iv_left' and method 'btn_iv_left'");
    target.btn_iv_left = Utils.castView(view, R.id.btn_iv_left, "field 'btn_iv_left'", ImageView.class);
    boundBtnIvLeft = view;
    // The debouncing listener ignores clicks until the main thread re-enables it, so a double tap
    // calls btn_iv_left once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_iv_left();
      }
    });
    // leftBtn and rightBtn are stored as plain Views, and this binding attaches no listener to
    // them.
    target.leftBtn = Utils.findRequiredView(source, R.id.btn_nav_left, "field 'leftBtn'");
    target.rightBtn = Utils.findRequiredView(source, R.id.btn_nav_right, "field 'rightBtn'");
    // cancelBtn stays an untyped View, so there is no cast step. The same reference goes to the
    // field and to the listener.
    view = Utils.findRequiredView(source, R.id.btn_nav_cancel, "field 'cancelBtn' and method 'onNavCancel'");
    target.cancelBtn = view;
    boundCancelBtn = view;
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
    view = Utils.findRequiredView(source, R.id.promotion_ll_an, "field 'promotion_ll_an' and method 'promotion_ll_an'");
    target.promotion_ll_an = Utils.castView(view, R.id.promotion_ll_an, "field 'promotion_ll_an'", LinearLayout.class);
    boundPromotionLlAn = view;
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
    // The delete-key view is bound only for its click handler, so only boundPromotionTvDeleteKey
    // keeps it.
    view = Utils.findRequiredView(source, R.id.promotion_tv_deleteKey, "method 'promotion_tv_deleteKey'");
    boundPromotionTvDeleteKey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promotion_tv_deleteKey();
      }
    });
  }

  /**
   * Nulls the target first so a repeat call throws. Then it clears every activity field, and last
   * it removes the four listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    PromotionListNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the binding's own references, which stay valid after the
    // activity fields above were cleared. This ends the anonymous listeners' hold on the activity.
    boundBtnIvLeft.setOnClickListener(null);
    boundBtnIvLeft = null;
    boundCancelBtn.setOnClickListener(null);
    boundCancelBtn = null;
    boundPromotionLlAn.setOnClickListener(null);
    boundPromotionLlAn = null;
    boundPromotionTvDeleteKey.setOnClickListener(null);
    boundPromotionTvDeleteKey = null;
  }
}
