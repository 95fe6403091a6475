/*
 * Connects ClassificationGoodsActivity to its layout: each required view is found by id under a
 * root view and stored in the activity's fields, and four views get click listeners that call the
 * activity's methods of the same names. The constructor does all lookups and wiring in one pass.
 * unbind undoes it: it nulls the activity's view fields, removes the listeners and drops its own
 * references. An instance can be unbound only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class ClassificationGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared, and unbind checks for
   * that to reject a second call.
   */
  private ClassificationGoodsActivity target;

  /**
   * Each of these four fields keeps a clicked view only so unbind can detach the listener it set
   * on it.
   */
  private View view7f0a0339;

  private View view7f0a096b;

  private View view7f0a034d;

  private View view7f0a10e2;

  @UiThread
  public ClassificationGoodsActivity_ViewBinding(ClassificationGoodsActivity target) {
    // The window's decor view is the search root, so the activity's content must already be in the
    // window or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassificationGoodsActivity_ViewBinding(final ClassificationGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup finds the id under source and casts it to the given class; the quoted text only
    // names the member in the exception raised when the view is absent or has another type.
    target.class_goods_types = Utils.findRequiredViewAsType(source, R.id.class_goods_types, "field 'class_goods_types'", RecyclerView.class);
    target.class_goods_content = Utils.findRequiredViewAsType(source, R.id.class_goods_content, "field 'class_goods_content'", RecyclerView.class);
    target.classifcation_title_layout = Utils.findRequiredViewAsType(source, R.id.classifcation_title_layout, "field 'classifcation_title_layout'", LinearLayout.class);
    target.classifcation_search_layout = Utils.findRequiredViewAsType(source, R.id.classifcation_search_layout, "field 'classifcation_search_layout'", LinearLayout.class);
    target.store_layout = Utils.findRequiredViewAsType(source, R.id.store_layout, "field 'store_layout'", LinearLayout.class);
    target.store_tv_layout = Utils.findRequiredViewAsType(source, R.id.store_tv_layout, "field 'store_tv_layout'", TextView.class);
    target.store_rl_progress = Utils.findRequiredViewAsType(source, R.id.store_rl_progress, "field 'store_rl_progress'", RelativeLayout.class);
    target.calssification_content_layout = Utils.findRequiredViewAsType(source, R.id.calssification_content_layout, "field 'calssification_content_layout'", LinearLayout.class);
    target.shopping_sug_layout = Utils.findRequiredViewAsType(source, R.id.shopping_sug_layout, "field 'shopping_sug_layout'", LinearLayout.class);
    target.keyword_edittext = Utils.findRequiredViewAsType(source, R.id.keyword_edittext, "field 'keyword_edittext'", EditText.class);
    // keyword_clear is both a field and a click target, so the view is found once, cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.keyword_clear, "field 'keyword_clear' and method 'keyword_clear'");
    target.keyword_clear = Utils.castView(view, R.id.keyword_clear, "field 'keyword_clear'", ImageView.class);
    view7f0a096b = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the main loop
    // re-enables clicks, so a double tap calls keyword_clear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keyword_clear();
      }
    });
    // This view is a click target only; no activity field receives it, and it is kept here just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.class_goods_back, "method 'class_goods_back'");
    view7f0a0339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.class_goods_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.classification_edittext, "method 'classification_edittext'");
    view7f0a034d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classification_edittext();
      }
    });
    view = Utils.findRequiredView(source, R.id.shops_back_layout, "method 'shops_back_layout'");
    view7f0a10e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shops_back_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work so that a repeated unbind hits the check above.
    this.target = null;

    target.class_goods_types = null;
    target.class_goods_content = null;
    target.classifcation_title_layout = null;
    target.classifcation_search_layout = null;
    target.store_layout = null;
    target.store_tv_layout = null;
    target.store_rl_progress = null;
    target.calssification_content_layout = null;
    target.shopping_sug_layout = null;
    target.keyword_edittext = null;
    target.keyword_clear = null;

    // The anonymous listeners capture the activity, so they are removed from the views before the
    // references are dropped.
    view7f0a096b.setOnClickListener(null);
    view7f0a096b = null;
    view7f0a0339.setOnClickListener(null);
    view7f0a0339 = null;
    view7f0a034d.setOnClickListener(null);
    view7f0a034d = null;
    view7f0a10e2.setOnClickListener(null);
    view7f0a10e2 = null;
  }
}
