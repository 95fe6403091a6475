/*
 * Looks up seven views of a ConventionDetailActivity by id: a RecyclerView, a LinearLayout, an
 * ImageView, three TextViews and an HtmlTextView. It assigns them to the activity's fields, and
 * unbind sets all seven back to null. Each binding object can be unbound once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ConventionDetailActivity_ViewBinding implements Unbinder {
	private ConventionDetailActivity target;

	@UiThread
	public ConventionDetailActivity_ViewBinding(ConventionDetailActivity target) {
		// Uses the decor view as root, so every id below must be present in the window's content
		// when the binding is made.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ConventionDetailActivity_ViewBinding(ConventionDetailActivity target, View source) {
		this.target = target;

		// Each lookup throws, naming the quoted field, if the id is missing or the view is of
		// another type.
		target.convention_content_layout = Utils.findRequiredViewAsType(source, R.id.convention_content_layout, "field 'convention_content_layout'", RecyclerView.class);
		target.convention_top_logo_layout = Utils.findRequiredViewAsType(source, R.id.convention_top_logo_layout, "field 'convention_top_logo_layout'", LinearLayout.class);
		target.convention_top_logo = Utils.findRequiredViewAsType(source, R.id.convention_top_logo, "field 'convention_top_logo'", ImageView.class);
		target.convention_title = Utils.findRequiredViewAsType(source, R.id.convention_title, "field 'convention_title'", TextView.class);
		target.convention_tiem = Utils.findRequiredViewAsType(source, R.id.convention_tiem, "field 'convention_tiem'", TextView.class);
		target.convention_address = Utils.findRequiredViewAsType(source, R.id.convention_address, "field 'convention_address'", TextView.class);
		// This field is typed HtmlTextView, so the view with this id must be that class or a
		// subclass.
		target.convention_details = Utils.findRequiredViewAsType(source, R.id.convention_details, "field 'convention_details'", HtmlTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ConventionDetailActivity target = this.target;
		// Target is nulled before the fields, so a repeated unbind throws here instead of nulling
		// the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.convention_content_layout = null;
		target.convention_top_logo_layout = null;
		target.convention_top_logo = null;
		target.convention_title = null;
		target.convention_tiem = null;
		target.convention_address = null;
		target.convention_details = null;
	}
}
