/*
 * Binds eight views of ShopsClausesActivity and sends clicks on the language label and the delete
 * button to the activity's methods of the same names. Click views are also kept privately, so
 * unbind can detach their listeners. btn_tv_name is bound without a click handler, because the
 * activity sets that listener itself in initViews. Build the binding after the content view is
 * set, and unbind it only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;
import com.lannoro.yp.ui.ClearEditText;

public class ShopsClausesActivity_ViewBinding implements Unbinder {
  private ShopsClausesActivity target;

  private View clauses_language2ClickView;

  private View btnDeleteClickView;

  @UiThread
  public ShopsClausesActivity_ViewBinding(ShopsClausesActivity target) {
    // Searches the window's decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopsClausesActivity_ViewBinding(final ShopsClausesActivity target, View source) {
    this.target = target;

    View view;
    target.clauses_title = Utils.findRequiredViewAsType(source, R.id.clauses_title, "field 'clauses_title'", ClearEditText.class);
    target.clauses_content = Utils.findRequiredViewAsType(source, R.id.clauses_content, "field 'clauses_content'", ClearEditText.class);
    target.btn_tv_name = Utils.findRequiredViewAsType(source, R.id.btn_tv_name, "field 'btn_tv_name'", TextView.class);
    target.clauses_title_tv = Utils.findRequiredViewAsType(source, R.id.clauses_title_tv, "field 'clauses_title_tv'", TextView.class);
    target.clauses_content_tv = Utils.findRequiredViewAsType(source, R.id.clauses_content_tv, "field 'clauses_content_tv'", TextView.class);
    target.clauses_language = Utils.findRequiredViewAsType(source, R.id.clauses_language, "field 'clauses_language'", TextView.class);
    // Needed both as a field and as a click target, so the view is found once, cast for the field
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.clauses_language2, "field 'clauses_language2' and method 'clauses_language2'");
    target.clauses_language2 = Utils.castView(view, R.id.clauses_language2, "field 'clauses_language2'", TextView.class);
    clauses_language2ClickView = view;
    // Debounced, so a quick double tap opens the language sheet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clauses_language2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'btn_delete'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    btnDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsClausesActivity target = this.target;
    // Throws on a repeated unbind, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clauses_title = null;
    target.clauses_content = null;
    target.btn_tv_name = null;
    target.clauses_title_tv = null;
    target.clauses_content_tv = null;
    target.clauses_language = null;
    target.clauses_language2 = null;
    target.btn_delete = null;

    // Listeners are removed last, through the private references, because the activity fields were
    // already cleared above.
    clauses_language2ClickView.setOnClickListener(null);
    clauses_language2ClickView = null;
    btnDeleteClickView.setOnClickListener(null);
    btnDeleteClickView = null;
  }
}
