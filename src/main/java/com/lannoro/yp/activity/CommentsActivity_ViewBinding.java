/*
 * Connects CommentsActivity's view fields to the views in its layout and routes taps on the reply
 * box to the activity's comments_edtx_reply method. unbind reverses all of this and may run only
 * once.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.yp.R;

public class CommentsActivity_ViewBinding implements Unbinder {
  private CommentsActivity target;

  /**
   * Kept so that unbind can detach the click listener installed on this view.
   */
  private View commentsEdtxReplyView;

  @UiThread
  public CommentsActivity_ViewBinding(CommentsActivity target) {
    // With no explicit root, views are looked up in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
    this.target = target;

    target.comments_tv_number = Utils.findRequiredViewAsType(source, R.id.comments_tv_number, "field 'comments_tv_number'", TextView.class);
    target.comments_rv = Utils.findRequiredViewAsType(source, R.id.comments_rv, "field 'comments_rv'", RecyclerView.class);
    target.comments_rl_progress = Utils.findRequiredViewAsType(source, R.id.comments_rl_progress, "field 'comments_rl_progress'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.comments_edtx_reply, "field 'comments_edtx_reply' and method 'comments_edtx_reply'");
    target.comments_edtx_reply = Utils.castView(view, R.id.comments_edtx_reply, "field 'comments_edtx_reply'", EditText.class);
    commentsEdtxReplyView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comments_edtx_reply();
      }
    });
    target.comments_tx_send = Utils.findRequiredViewAsType(source, R.id.comments_tx_send, "field 'comments_tx_send'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comments_tv_number = null;
    target.comments_rv = null;
    target.comments_rl_progress = null;
    target.comments_edtx_reply = null;
    target.comments_tx_send = null;

    // The listener is removed through this stored reference because the activity's field was
    // already set to null above.
    commentsEdtxReplyView.setOnClickListener(null);
    commentsEdtxReplyView = null;
  }
}
