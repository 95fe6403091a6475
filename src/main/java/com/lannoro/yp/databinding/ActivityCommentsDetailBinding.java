/*
 * Binds the activity_comments_detail layout to typed references for its twenty-two required views.
 * One of them is the included toolbar, kept as a CommonToolbarBinding. inflate builds the tree
 * from the layout resource and passes its root to bind. bind looks up each id in a fixed order and
 * builds the object through the private constructor only when all were found. A missing view ends
 * bind with an exception naming it, so callers never see an instance with a null field.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

/**
 * the viewbinding for {@link R.layout#activity_comments_detail} layout.
 */

public final class ActivityCommentsDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentsContentLayout;

  @NonNull
  public final EditText commentsEdtxReply;

  @NonNull
  public final ImageView commentsIvLogo;

  @NonNull
  public final LinearLayout commentsLayout;

  /**
   * Typed as a RecyclerView, not a layout container, despite its name.
   */
  @NonNull
  public final RecyclerView commentsPhotoLayout;

  @NonNull
  public final RatingBar commentsRatingbar;

  @NonNull
  public final LinearLayout commentsReplyLayout;

  @NonNull
  public final LinearLayout commentsReport;

  @NonNull
  public final RecyclerView commentsRvContent;

  @NonNull
  public final TextView commentsTvContent;

  @NonNull
  public final TextView commentsTvCount;

  @NonNull
  public final TextView commentsTvDespiseCount;

  @NonNull
  public final TextView commentsTvSupportCount;

  @NonNull
  public final TextView commentsTvTime;

  @NonNull
  public final TextView commentsTvUser;

  @NonNull
  public final TextView commentsTxSend;

  /**
   * Holds the included toolbar's own binding object, so the toolbar's children are reached as its
   * fields.
   */
  @NonNull
  public final CommonToolbarBinding commonToolbar;

  @NonNull
  public final RowLayout photoLayout;

  @NonNull
  public final LinearLayout pictureLayout;

  /**
   * An EditText despite its name, so text is read from and written to it directly.
   */
  @NonNull
  public final EditText replyContentLayout;

  @NonNull
  public final LinearLayout replyLayout;

  /**
   * A Button despite its name.
   */
  @NonNull
  public final Button replySubmitLayout;

  private ActivityCommentsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentsContentLayout, @NonNull EditText commentsEdtxReply,
      @NonNull ImageView commentsIvLogo, @NonNull LinearLayout commentsLayout,
      @NonNull RecyclerView commentsPhotoLayout, @NonNull RatingBar commentsRatingbar,
      @NonNull LinearLayout commentsReplyLayout, @NonNull LinearLayout commentsReport,
      @NonNull RecyclerView commentsRvContent, @NonNull TextView commentsTvContent,
      @NonNull TextView commentsTvCount, @NonNull TextView commentsTvDespiseCount,
      @NonNull TextView commentsTvSupportCount, @NonNull TextView commentsTvTime,
      @NonNull TextView commentsTvUser, @NonNull TextView commentsTxSend,
      @NonNull CommonToolbarBinding commonToolbar, @NonNull RowLayout photoLayout,
      @NonNull LinearLayout pictureLayout, @NonNull EditText replyContentLayout,
      @NonNull LinearLayout replyLayout, @NonNull Button replySubmitLayout) {
    this.rootView = rootView;
    this.commentsContentLayout = commentsContentLayout;
    this.commentsEdtxReply = commentsEdtxReply;
    this.commentsIvLogo = commentsIvLogo;
    this.commentsLayout = commentsLayout;
    this.commentsPhotoLayout = commentsPhotoLayout;
    this.commentsRatingbar = commentsRatingbar;
    this.commentsReplyLayout = commentsReplyLayout;
    this.commentsReport = commentsReport;
    this.commentsRvContent = commentsRvContent;
    this.commentsTvContent = commentsTvContent;
    this.commentsTvCount = commentsTvCount;
    this.commentsTvDespiseCount = commentsTvDespiseCount;
    this.commentsTvSupportCount = commentsTvSupportCount;
    this.commentsTvTime = commentsTvTime;
    this.commentsTvUser = commentsTvUser;
    this.commentsTxSend = commentsTxSend;
    this.commonToolbar = commonToolbar;
    this.photoLayout = photoLayout;
    this.pictureLayout = pictureLayout;
    this.replyContentLayout = replyContentLayout;
    this.replyLayout = replyLayout;
    this.replySubmitLayout = replySubmitLayout;
  }

  /**
   * Narrows the View return type to LinearLayout, consistent with the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: with no parent, the root gets no layout params from a container and is not
   * added anywhere.
   */
  @NonNull
  public static ActivityCommentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static ActivityCommentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because LayoutInflater would otherwise return the parent
    // instead of the new root, and bind must start from the layout's own top view. parent is still
    // passed so that layout params are created for root.
    View root = inflater.inflate(R.layout.activity_comments_detail, parent, false);
    if (attachToParent) {
      // Adding the root afterwards gives the same result as attaching during inflation, while
      // keeping the reference to root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from any lookup jumps past the return to the error code, with id still set to the
    // view that failed. The block ends in a return, so it cannot fall through.
    missingId: {
      // Lookups follow this order and stop at the first miss. If both comments_tv_time and
      // reply_layout were absent, only comments_tv_time would be reported, since it comes earlier.
      id = R.id.comments_content_layout;
      LinearLayout commentsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsContentLayout == null) {
        break missingId;
      }

      id = R.id.comments_edtx_reply;
      EditText commentsEdtxReply = ViewBindings.findChildViewById(rootView, id);
      if (commentsEdtxReply == null) {
        break missingId;
      }

      id = R.id.comments_iv_logo;
      ImageView commentsIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (commentsIvLogo == null) {
        break missingId;
      }

      id = R.id.comments_layout;
      LinearLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.comments_photo_layout;
      RecyclerView commentsPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsPhotoLayout == null) {
        break missingId;
      }

      id = R.id.comments_ratingbar;
      // The assignment casts the generic result to RatingBar, so a view with this id but another
      // class fails with ClassCastException instead of the missing-view message.
      RatingBar commentsRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (commentsRatingbar == null) {
        break missingId;
      }

      id = R.id.comments_reply_layout;
      LinearLayout commentsReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsReplyLayout == null) {
        break missingId;
      }

      id = R.id.comments_report;
      LinearLayout commentsReport = ViewBindings.findChildViewById(rootView, id);
      if (commentsReport == null) {
        break missingId;
      }

      id = R.id.comments_rv_content;
      RecyclerView commentsRvContent = ViewBindings.findChildViewById(rootView, id);
      if (commentsRvContent == null) {
        break missingId;
      }

      id = R.id.comments_tv_content;
      TextView commentsTvContent = ViewBindings.findChildViewById(rootView, id);
      if (commentsTvContent == null) {
        break missingId;
      }

      id = R.id.comments_tv_count;
      TextView commentsTvCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsTvCount == null) {
        break missingId;
      }

      id = R.id.comments_tv_despiseCount;
      TextView commentsTvDespiseCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsTvDespiseCount == null) {
        break missingId;
      }

      id = R.id.comments_tv_supportCount;
      TextView commentsTvSupportCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsTvSupportCount == null) {
        break missingId;
      }

      id = R.id.comments_tv_time;
      TextView commentsTvTime = ViewBindings.findChildViewById(rootView, id);
      if (commentsTvTime == null) {
        break missingId;
      }

      id = R.id.comments_tv_user;
      TextView commentsTvUser = ViewBindings.findChildViewById(rootView, id);
      if (commentsTvUser == null) {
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
      // The toolbar's own binding is built in the middle of the sequence, so any failure in it
      // surfaces before photo_layout and the views after it are checked.
      CommonToolbarBinding binding_commonToolbar = CommonToolbarBinding.bind(commonToolbar);

      id = R.id.photo_layout;
      RowLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.picture_layout;
      LinearLayout pictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureLayout == null) {
        break missingId;
      }

      id = R.id.reply_content_layout;
      EditText replyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyContentLayout == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.reply_submit_layout;
      Button replySubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (replySubmitLayout == null) {
        break missingId;
      }

      // The root cast is unchecked: a tree whose top view is not a LinearLayout gets through every
      // lookup and fails only here.
      return new ActivityCommentsDetailBinding((LinearLayout) rootView, commentsContentLayout,
          commentsEdtxReply, commentsIvLogo, commentsLayout, commentsPhotoLayout, commentsRatingbar,
          commentsReplyLayout, commentsReport, commentsRvContent, commentsTvContent, commentsTvCount,
          commentsTvDespiseCount, commentsTvSupportCount, commentsTvTime, commentsTvUser,
          commentsTxSend, binding_commonToolbar, photoLayout, pictureLayout, replyContentLayout,
          replyLayout, replySubmitLayout);
    }
    // Reached only by a break from the block above; converts the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
