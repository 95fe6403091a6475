/*
 * Binds UserDiscussActivity's views to its fields and wires a click on user_btn_discuss to the
 * handler of the same name, and unbind reverses both. The constructor looks each id up under a
 * root view and throws on the first missing or mistyped one. The button has no activity field, so
 * userBtnDiscussView is the only reference unbind can use to detach its listener. unbind may run
 * only once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public class UserDiscussActivity_ViewBinding implements Unbinder {
  private UserDiscussActivity target;

  private View userBtnDiscussView;

  /**
   * Uses the decor view as root, so setContentView must already have run.
   */
  @UiThread
  public UserDiscussActivity_ViewBinding(UserDiscussActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDiscussActivity_ViewBinding(final UserDiscussActivity target, View source) {
    this.target = target;

    View view;
    target.discuss_photos = Utils.findRequiredViewAsType(source, R.id.discuss_photos, "field 'discuss_photos'", ImageView.class);
    target.discuss_ProjectName = Utils.findRequiredViewAsType(source, R.id.discuss_ProjectName, "field 'discuss_ProjectName'", TextView.class);
    target.discuss_price = Utils.findRequiredViewAsType(source, R.id.discuss_price, "field 'discuss_price'", TextView.class);
    target.discuss_count = Utils.findRequiredViewAsType(source, R.id.discuss_count, "field 'discuss_count'", TextView.class);
    target.user_scope_layout = Utils.findRequiredViewAsType(source, R.id.user_scope_layout, "field 'user_scope_layout'", LinearLayout.class);
    target.scope_layout = Utils.findRequiredViewAsType(source, R.id.scope_layout, "field 'scope_layout'", LinearLayout.class);
    target.discuss_layout = Utils.findRequiredViewAsType(source, R.id.discuss_layout, "field 'discuss_layout'", LinearLayout.class);
    target.goods_rv_content = Utils.findRequiredViewAsType(source, R.id.goods_rv_content, "field 'goods_rv_content'", RecyclerView.class);
    target.user_discuss_edtx = Utils.findRequiredViewAsType(source, R.id.user_discuss_edtx, "field 'user_discuss_edtx'", EditText.class);
    // The cast requires a RowLayout, so any other class under this id fails and halts binding.
    target.photo_layout = Utils.findRequiredViewAsType(source, R.id.photo_layout, "field 'photo_layout'", RowLayout.class);
    view = Utils.findRequiredView(source, R.id.user_btn_discuss, "method 'user_btn_discuss'");
    userBtnDiscussView = view;
    // The listener captures target and ignores repeat clicks until the debouncer re-enables
    // itself, so a double tap sends one discussion action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.user_btn_discuss();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDiscussActivity target = this.target;
    // The null check makes a second unbind throw instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discuss_photos = null;
    target.discuss_ProjectName = null;
    target.discuss_price = null;
    target.discuss_count = null;
    target.user_scope_layout = null;
    target.scope_layout = null;
    target.discuss_layout = null;
    target.goods_rv_content = null;
    target.user_discuss_edtx = null;
    target.photo_layout = null;

    // Removing the listener drops its captured reference to the activity, and nulling the field
    // drops the binder's hold on the button.
    userBtnDiscussView.setOnClickListener(null);
    userBtnDiscussView = null;
  }
}
