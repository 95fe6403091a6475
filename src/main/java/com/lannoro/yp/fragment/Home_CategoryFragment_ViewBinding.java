/*
 * Connects a Home_CategoryFragment to its layout's views. The constructor looks up each required
 * view by ID and assigns it to a fragment field. It attaches debounced click listeners to the
 * cancel button and the key_rl_business view only, forwarding to onNavCancel and key_rl_business.
 * unbind reverses this once: it nulls the target, clears each field, and detaches the two
 * listeners through the copies kept in this binder.
 */
package com.lannoro.yp.fragment;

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

public class Home_CategoryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null to reject a second call.
   */
  private Home_CategoryFragment target;

  /**
   * Kept so unbind can remove the listeners after the fragment's own fields have been cleared.
   */
  private View cancelBtnView;

  private View keyRlBusinessView;

  /**
   * Runs on the main thread. An absent ID or a wrong view type stops the constructor with
   * IllegalStateException naming the field.
   */
  @UiThread
  public Home_CategoryFragment_ViewBinding(final Home_CategoryFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The left and right navigation buttons are bound as fields only, and no click handler is
    // installed for them here.
    target.leftBtn = Utils.findRequiredView(source, R.id.btn_nav_left, "field 'leftBtn'");
    target.rightBtn = Utils.findRequiredView(source, R.id.btn_nav_right, "field 'rightBtn'");
    view = Utils.findRequiredView(source, R.id.btn_nav_cancel, "field 'cancelBtn' and method 'onNavCancel'");
    target.cancelBtn = view;
    cancelBtnView = view;
    // The listener holds the fragment through the final parameter until unbind removes it. The
    // debouncing base class ignores closely spaced repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavCancel();
      }
    });
    target.placeView = Utils.findRequiredView(source, R.id.nav_placeview, "field 'placeView'");
    target.keywordEdittext = Utils.findRequiredViewAsType(source, R.id.keyword_edittext, "field 'keywordEdittext'", EditText.class);
    target.clearView = Utils.findRequiredView(source, R.id.keyword_clear, "field 'clearView'");
    target.keyLayout = Utils.findRequiredView(source, R.id.key_layout, "field 'keyLayout'");
    target.keyListView = Utils.findRequiredViewAsType(source, R.id.key_listview, "field 'keyListView'", ListView.class);
    target.key_rv = Utils.findRequiredViewAsType(source, R.id.key_rv, "field 'key_rv'", RecyclerView.class);
    target.keyRowLayout = Utils.findRequiredViewAsType(source, R.id.key_rowlayout, "field 'keyRowLayout'", RowLayout.class);
    target.keyLineView = Utils.findRequiredView(source, R.id.key_line, "field 'keyLineView'");
    target.keyMoreView = Utils.findRequiredView(source, R.id.key_more, "field 'keyMoreView'");
    // Found once as a plain View, then cast for the typed field; the uncast reference is kept for
    // the listener.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field resets run after this.target has been nulled.
    Home_CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These resets must mirror the constructor's assignments one for one, or a view reference
    // stays on the fragment.
    target.mRecyclerView = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.cancelBtn = null;
    target.placeView = null;
    target.keywordEdittext = null;
    target.clearView = null;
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

    // Detaching here releases each listener's captured reference to the fragment.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    keyRlBusinessView.setOnClickListener(null);
    keyRlBusinessView = null;
  }
}
