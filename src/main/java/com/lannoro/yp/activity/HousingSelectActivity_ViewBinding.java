/*
 * Binds the six view fields of HousingSelectActivity, looked up by id in its layout, and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view,
 * and the two-argument one searches the given source view. unbind nulls the fields and may run
 * only once per binding.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public class HousingSelectActivity_ViewBinding implements Unbinder {
  private HousingSelectActivity target;

  @UiThread
  public HousingSelectActivity_ViewBinding(HousingSelectActivity target) {
    // Uses the window decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousingSelectActivity_ViewBinding(HousingSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has the wrong type.
    target.choose_edtx_keyword = Utils.findRequiredViewAsType(source, R.id.choose_edtx_keyword, "field 'choose_edtx_keyword'", ClearEditText.class);
    target.choose_ll_title = Utils.findRequiredViewAsType(source, R.id.choose_ll_title, "field 'choose_ll_title'", LinearLayout.class);
    target.choose_sr_ = Utils.findRequiredViewAsType(source, R.id.choose_sr_, "field 'choose_sr_'", SwipeRefreshLayout.class);
    target.choose_rv_ = Utils.findRequiredViewAsType(source, R.id.choose_rv_, "field 'choose_rv_'", RecyclerView.class);
    target.choose_rl_progress = Utils.findRequiredViewAsType(source, R.id.choose_rl_progress, "field 'choose_rl_progress'", RelativeLayout.class);
    target.choose_rl_ = Utils.findRequiredViewAsType(source, R.id.choose_rl_, "field 'choose_rl_'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousingSelectActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choose_edtx_keyword = null;
    target.choose_ll_title = null;
    target.choose_sr_ = null;
    target.choose_rv_ = null;
    target.choose_rl_progress = null;
    target.choose_rl_ = null;
  }
}
