/*
 * Wires CommentsDetailActivity's twenty view fields to views found by ID under the given root and
 * installs debounced click listeners that call five activity methods: support count, despise
 * count, send, report and reply submit. Each clickable view is also kept in a field of this class
 * so that unbind can remove its listener. unbind must run only once: it clears target first, so a
 * second call throws, then sets every activity field to null and detaches all five listeners.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public class CommentsDetailActivity_ViewBinding implements Unbinder {
  private CommentsDetailActivity target;

  /**
   * These five fields hold the clickable views for unbind; reply_submit_layout is reachable only
   * through its field here, since the activity gets no field for it.
   */
  private View comments_tv_supportCountView;

  private View comments_tv_despiseCountView;

  private View comments_tx_sendView;

  private View comments_reportView;

  private View reply_submit_layoutView;

  @UiThread
  public CommentsDetailActivity_ViewBinding(CommentsDetailActivity target) {
    // With no explicit root, the decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentsDetailActivity_ViewBinding(final CommentsDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an ID is missing from the layout or the view has a
    // different type, so the layout must contain every view named below.
    target.comments_layout = Utils.findRequiredViewAsType(source, R.id.comments_layout, "field 'comments_layout'", LinearLayout.class);
    target.reply_layout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'reply_layout'", LinearLayout.class);
    target.comments_content_layout = Utils.findRequiredViewAsType(source, R.id.comments_content_layout, "field 'comments_content_layout'", LinearLayout.class);
    target.comments_iv_logo = Utils.findRequiredViewAsType(source, R.id.comments_iv_logo, "field 'comments_iv_logo'", ImageView.class);
    target.comments_tv_time = Utils.findRequiredViewAsType(source, R.id.comments_tv_time, "field 'comments_tv_time'", TextView.class);
    target.comments_tv_user = Utils.findRequiredViewAsType(source, R.id.comments_tv_user, "field 'comments_tv_user'", TextView.class);
    target.comments_tv_content = Utils.findRequiredViewAsType(source, R.id.comments_tv_content, "field 'comments_tv_content'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, cast into the field, stored
    // here, and then given its listener.
    view = Utils.findRequiredView(source, R.id.comments_tv_supportCount, "field 'comments_tv_supportCount' and method 'comments_tv_supportCount'");
    target.comments_tv_supportCount = Utils.castView(view, R.id.comments_tv_supportCount, "field 'comments_tv_supportCount'", TextView.class);
    comments_tv_supportCountView = view;
    // The debouncing listener drops rapid repeat taps before it calls the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comments_tv_supportCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.comments_tv_despiseCount, "field 'comments_tv_despiseCount' and method 'comments_tv_despiseCount'");
    target.comments_tv_despiseCount = Utils.castView(view, R.id.comments_tv_despiseCount, "field 'comments_tv_despiseCount'", TextView.class);
    comments_tv_despiseCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comments_tv_despiseCount();
      }
    });
    target.comments_tv_count = Utils.findRequiredViewAsType(source, R.id.comments_tv_count, "field 'comments_tv_count'", TextView.class);
    target.comments_photo_layout = Utils.findRequiredViewAsType(source, R.id.comments_photo_layout, "field 'comments_photo_layout'", RecyclerView.class);
    target.comments_rv_content = Utils.findRequiredViewAsType(source, R.id.comments_rv_content, "field 'comments_rv_content'", RecyclerView.class);
    target.comments_edtx_reply = Utils.findRequiredViewAsType(source, R.id.comments_edtx_reply, "field 'comments_edtx_reply'", EditText.class);
    view = Utils.findRequiredView(source, R.id.comments_tx_send, "field 'comments_tx_send' and method 'comments_tx_send'");
    target.comments_tx_send = Utils.castView(view, R.id.comments_tx_send, "field 'comments_tx_send'", TextView.class);
    comments_tx_sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comments_tx_send();
      }
    });
    view = Utils.findRequiredView(source, R.id.comments_report, "field 'comments_report' and method 'comments_report'");
    target.comments_report = Utils.castView(view, R.id.comments_report, "field 'comments_report'", LinearLayout.class);
    comments_reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comments_report();
      }
    });
    target.reply_content_layout = Utils.findRequiredViewAsType(source, R.id.reply_content_layout, "field 'reply_content_layout'", EditText.class);
    target.photo_layout = Utils.findRequiredViewAsType(source, R.id.photo_layout, "field 'photo_layout'", RowLayout.class);
    target.picture_layout = Utils.findRequiredViewAsType(source, R.id.picture_layout, "field 'picture_layout'", LinearLayout.class);
    target.comments_ratingbar = Utils.findRequiredViewAsType(source, R.id.comments_ratingbar, "field 'comments_ratingbar'", RatingBar.class);
    target.comments_reply_layout = Utils.findRequiredViewAsType(source, R.id.comments_reply_layout, "field 'comments_reply_layout'", LinearLayout.class);
    // This view is only a click target: it is looked up without a type and never assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.reply_submit_layout, "method 'reply_submit_layout'");
    reply_submit_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reply_submit_layout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsDetailActivity target = this.target;
    // Because target is cleared on the first call, calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields so it no longer holds its views after unbinding.
    target.comments_layout = null;
    target.reply_layout = null;
    target.comments_content_layout = null;
    target.comments_iv_logo = null;
    target.comments_tv_time = null;
    target.comments_tv_user = null;
    target.comments_tv_content = null;
    target.comments_tv_supportCount = null;
    target.comments_tv_despiseCount = null;
    target.comments_tv_count = null;
    target.comments_photo_layout = null;
    target.comments_rv_content = null;
    target.comments_edtx_reply = null;
    target.comments_tx_send = null;
    target.comments_report = null;
    target.reply_content_layout = null;
    target.photo_layout = null;
    target.picture_layout = null;
    target.comments_ratingbar = null;
    target.comments_reply_layout = null;

    // Listeners are removed through the stored views, because the matching activity fields are
    // already null at this point and these references are the only way left to reach them.
    comments_tv_supportCountView.setOnClickListener(null);
    comments_tv_supportCountView = null;
    comments_tv_despiseCountView.setOnClickListener(null);
    comments_tv_despiseCountView = null;
    comments_tx_sendView.setOnClickListener(null);
    comments_tx_sendView = null;
    comments_reportView.setOnClickListener(null);
    comments_reportView = null;
    reply_submit_layoutView.setOnClickListener(null);
    reply_submit_layoutView = null;
  }
}
