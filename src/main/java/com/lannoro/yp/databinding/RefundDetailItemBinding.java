/*
 * Holds the views of one refund_detail_item row: a content text, a creation-time text, a line view
 * and a status image under a LinearLayout root. inflate creates the tree and passes the root to
 * bind. bind finds the four children in order and throws, naming the first missing id, instead of
 * building a partial holder.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class RefundDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView refundContenTv;

  @NonNull
  public final TextView refundCreateTimeTv;

  /**
   * refundLines is typed as plain View, so any view class is accepted at that id.
   */
  @NonNull
  public final View refundLines;

  @NonNull
  public final ImageView refundStatusIv;

  private RefundDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView refundContenTv, @NonNull TextView refundCreateTimeTv,
      @NonNull View refundLines, @NonNull ImageView refundStatusIv) {
    this.rootView = rootView;
    this.refundContenTv = refundContenTv;
    this.refundCreateTimeTv = refundCreateTimeTv;
    this.refundLines = refundLines;
    this.refundStatusIv = refundStatusIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.refund_detail_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw, with id holding the id that failed.
    missingId: {
      id = R.id.refund_conten_tv;
      TextView refundContenTv = ViewBindings.findChildViewById(rootView, id);
      if (refundContenTv == null) {
        break missingId;
      }

      id = R.id.refund_createTime_tv;
      TextView refundCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (refundCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.refund_lines;
      View refundLines = ViewBindings.findChildViewById(rootView, id);
      if (refundLines == null) {
        break missingId;
      }

      // This lookup runs last. If refund_lines and refund_status_iv are both absent, the message
      // names refund_lines.
      id = R.id.refund_status_iv;
      ImageView refundStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (refundStatusIv == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new RefundDetailItemBinding((LinearLayout) rootView, refundContenTv,
          refundCreateTimeTv, refundLines, refundStatusIv);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
