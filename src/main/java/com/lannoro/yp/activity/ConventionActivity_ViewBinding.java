/*
 * Finds the swipe-refresh container, booth RecyclerView and bottom progress layout of a
 * ConventionActivity by id in a root view, and nulls those three fields on unbind.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class ConventionActivity_ViewBinding implements Unbinder {
	private ConventionActivity target;

	@UiThread
	public ConventionActivity_ViewBinding(ConventionActivity target) {
		// Defaults the root to the window's decor view, which holds the layout set through
		// setContentView.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ConventionActivity_ViewBinding(ConventionActivity target, View source) {
		this.target = target;

		target.convention_sr_ = Utils.findRequiredViewAsType(source, R.id.convention_sr_, "field 'convention_sr_'", SwipeRefreshLayout.class);
		target.convention_rv_content = Utils.findRequiredViewAsType(source, R.id.convention_rv_content, "field 'convention_rv_content'", RecyclerView.class);
		target.convention_rl_progress = Utils.findRequiredViewAsType(source, R.id.convention_rl_progress, "field 'convention_rl_progress'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ConventionActivity target = this.target;
		// Target is cleared on the first call, so any later unbind throws instead of touching the
		// activity again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.convention_sr_ = null;
		target.convention_rv_content = null;
		target.convention_rl_progress = null;
	}
}
