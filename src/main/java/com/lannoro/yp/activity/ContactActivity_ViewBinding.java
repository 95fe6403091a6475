/*
 * Finds the five contact-form EditText views by id in a root view and stores them in the matching
 * ContactActivity fields, then nulls those fields on unbind; each binding object is bound once and
 * unbound once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class ContactActivity_ViewBinding implements Unbinder {
	private ContactActivity target;

	@UiThread
	public ContactActivity_ViewBinding(ContactActivity target) {
		// With no root given, the window's decor view is searched, so the activity's layout must
		// already be set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ContactActivity_ViewBinding(ContactActivity target, View source) {
		this.target = target;

		// Each lookup throws, naming the quoted field, when the id is absent or the view is not an
		// EditText.
		target.nameEdittext = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameEdittext'", EditText.class);
		target.emailEdittext = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailEdittext'", EditText.class);
		target.phoneEdittext = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneEdittext'", EditText.class);
		target.titleEdittext = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleEdittext'", EditText.class);
		target.messageEdittext = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageEdittext'", EditText.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ContactActivity target = this.target;
		// Target is nulled on the first call, so a second unbind throws here instead of passing
		// silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.nameEdittext = null;
		target.emailEdittext = null;
		target.phoneEdittext = null;
		target.titleEdittext = null;
		target.messageEdittext = null;
	}
}
