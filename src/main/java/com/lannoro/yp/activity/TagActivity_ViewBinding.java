/*
 * Finds TagActivity's text field and both tag rows in the given root view, assigns them, and sends
 * clicks on the add button to position_btn_addTag; unbind undoes both. The one-argument
 * constructor uses the window's decor view as root.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public class TagActivity_ViewBinding implements Unbinder {
  private TagActivity target;

  /**
   * Kept so unbind can detach the add button's listener, since the activity has no field for that
   * button.
   */
  private View positionBtnAddTagView;

  @UiThread
  public TagActivity_ViewBinding(TagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagActivity_ViewBinding(final TagActivity target, View source) {
    this.target = target;

    target.position_edtx_tags = Utils.findRequiredViewAsType(source, R.id.position_edtx_tags, "field 'position_edtx_tags'", EditText.class);
    target.tags_row = Utils.findRequiredViewAsType(source, R.id.tags_row, "field 'tags_row'", RowLayout.class);
    target.use_tags_row = Utils.findRequiredViewAsType(source, R.id.use_tags_row, "field 'use_tags_row'", RowLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.position_btn_addTag, "method 'position_btn_addTag'");
    positionBtnAddTagView = view;
    // Debounced, so rapid repeat taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.position_btn_addTag();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TagActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.position_edtx_tags = null;
    target.tags_row = null;
    target.use_tags_row = null;

    positionBtnAddTagView.setOnClickListener(null);
    positionBtnAddTagView = null;
  }
}
