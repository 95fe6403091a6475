/*
 * Binds the ten TextViews of BuyPreviewActivity: five plain views and five underscore-suffixed
 * counterparts for title, website, content, phone and address. Each lookup by id is required and
 * type-checked as TextView. If the layout lacks any of these ids, or holds another view type under
 * one, construction throws. unbind() drops the target reference and nulls all ten fields.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class BuyPreviewActivity_ViewBinding implements Unbinder {
  private BuyPreviewActivity target;

  @UiThread
  public BuyPreviewActivity_ViewBinding(BuyPreviewActivity target) {
    // Defaults the search root to the activity window's decor view, which covers the whole layout
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyPreviewActivity_ViewBinding(BuyPreviewActivity target, View source) {
    this.target = target;

    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
    target.website_textview = Utils.findRequiredViewAsType(source, R.id.website_textview, "field 'website_textview'", TextView.class);
    target.content_textview = Utils.findRequiredViewAsType(source, R.id.content_textview, "field 'content_textview'", TextView.class);
    target.phone_textview = Utils.findRequiredViewAsType(source, R.id.phone_textview, "field 'phone_textview'", TextView.class);
    target.address_textview = Utils.findRequiredViewAsType(source, R.id.address_textview, "field 'address_textview'", TextView.class);
    target.title_textview_ = Utils.findRequiredViewAsType(source, R.id.title_textview_, "field 'title_textview_'", TextView.class);
    target.website_textview_ = Utils.findRequiredViewAsType(source, R.id.website_textview_, "field 'website_textview_'", TextView.class);
    target.content_textview_ = Utils.findRequiredViewAsType(source, R.id.content_textview_, "field 'content_textview_'", TextView.class);
    target.phone_textview_ = Utils.findRequiredViewAsType(source, R.id.phone_textview_, "field 'phone_textview_'", TextView.class);
    target.address_textview_ = Utils.findRequiredViewAsType(source, R.id.address_textview_, "field 'address_textview_'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyPreviewActivity target = this.target;
    // target is cleared before the fields, so any later unbind() hits the check above and throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_textview = null;
    target.website_textview = null;
    target.content_textview = null;
    target.phone_textview = null;
    target.address_textview = null;
    target.title_textview_ = null;
    target.website_textview_ = null;
    target.content_textview_ = null;
    target.phone_textview_ = null;
    target.address_textview_ = null;
  }
}
