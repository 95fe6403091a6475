/*
 * Binds the activity_comments layout. inflate builds the tree and passes its root to bind, which
 * finds the five comment views and the included toolbar by id and then calls the private
 * constructor. The toolbar is kept as a CommonToolbarBinding, so its views are reached through
 * commonToolbar. Every field is non-null once an instance exists, because bind throws at the first
 * missing id instead of returning.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

/**
 * the viewbinding for {@link R.layout#activity_comments} layout.
 */

public final class ActivityCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentsEdtxReply;

  @NonNull
  public final RelativeLayout commentsRlProgress;

  @NonNull
  public final RecyclerView commentsRv;

  @NonNull
  public final TextView commentsTvNumber;

  @NonNull
  public final TextView commentsTxSend;

  /**
   * Nested binding for the included toolbar rather than the raw view.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  /**
   * Private; only bind calls it, and only after every lookup has returned a non-null view.
   */
  private ActivityCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentsEdtxReply, @NonNull RelativeLayout commentsRlProgress,
      @NonNull RecyclerView commentsRv, @NonNull TextView commentsTvNumber,
      @NonNull TextView commentsTxSend, @NonNull CommonToolbarBinding commonToolbar) {
    this.rootView = rootView;
    this.commentsEdtxReply = commentsEdtxReply;
    this.commentsRlProgress = commentsRlProgress;
    this.commentsRv = commentsRv;
    this.commentsTvNumber = commentsTvNumber;
    this.commentsTxSend = commentsTxSend;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, which addView is called on directly. Inflation
   * itself never attaches, so root is always the layout's own top view and not the parent
   * LayoutInflater would return when attaching.
   */
  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. The toolbar is
    // checked last here, so it is reported only if all five comment views were found.
    missingId: {
      id = R.id.comments_edtx_reply;
      EditText commentsEdtxReply = ViewBindings.findChildViewById(rootView, id);
      if (commentsEdtxReply == null) {
        break missingId;
      }

      id = R.id.comments_rl_progress;
      RelativeLayout commentsRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (commentsRlProgress == null) {
        break missingId;
      }

      id = R.id.comments_rv;
      RecyclerView commentsRv = ViewBindings.findChildViewById(rootView, id);
      if (commentsRv == null) {
        break missingId;
      }

      id = R.id.comments_tv_number;
      TextView commentsTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (commentsTvNumber == null) {
        break missingId;
      }

      id = R.id.comments_tx_send;
      TextView commentsTxSend = ViewBindings.findChildViewById(rootView, id);
      if (commentsTxSend == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Any failure while binding the toolbar's own views surfaces here, after the comment views
      // have already been checked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      // The root cast is unchecked: a root of another class passes every lookup and then fails
      // with ClassCastException.
      return new ActivityCommentsBinding((LinearLayout) rootView, commentsEdtxReply,
          commentsRlProgress, commentsRv, commentsTvNumber, commentsTxSend, binding_commonToolbar);
    }
    // Resolves the numeric id to its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
