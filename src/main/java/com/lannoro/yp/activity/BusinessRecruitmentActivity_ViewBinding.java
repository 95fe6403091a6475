/*
 * Binds BusinessRecruitmentActivity's three views: the content RelativeLayout, the recruitment_rl_
 * layout that showError() reveals, and the RecyclerView. Each view is looked up by id in the
 * source view and checked against its type. unbind() clears the target reference first and then
 * the three fields, so a second call throws.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class BusinessRecruitmentActivity_ViewBinding implements Unbinder {
  private BusinessRecruitmentActivity target;

  @UiThread
  public BusinessRecruitmentActivity_ViewBinding(BusinessRecruitmentActivity target) {
    // Defaults the root to the window's decor view, so the activity's layout must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessRecruitmentActivity_ViewBinding(BusinessRecruitmentActivity target, View source) {
    this.target = target;

    target.recruitment_content_layout = Utils.findRequiredViewAsType(source, R.id.recruitment_content_layout, "field 'recruitment_content_layout'", RelativeLayout.class);
    target.recruitment_rl_ = Utils.findRequiredViewAsType(source, R.id.recruitment_rl_, "field 'recruitment_rl_'", RelativeLayout.class);
    target.recruitment_rv_content = Utils.findRequiredViewAsType(source, R.id.recruitment_rv_content, "field 'recruitment_rv_content'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessRecruitmentActivity target = this.target;
    // A repeated unbind() throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recruitment_content_layout = null;
    target.recruitment_rl_ = null;
    target.recruitment_rv_content = null;
  }
}
