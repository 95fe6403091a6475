/*
 * Binds a comment row with fifteen required child views of four kinds: nested LinearLayouts, an
 * ImageView, a RecyclerView and many TextViews. inflate builds the tree from
 * R.layout.layout_comments_item, adds it to a parent only on request, and delegates to bind. bind
 * checks each ID in a fixed order and constructs the binding only when every one resolves;
 * otherwise it throws naming the first missing ID. All fields are final, so a binding never points
 * at views outside the root it was made from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class LayoutCommentsItemBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the supplied view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three nested LinearLayout containers sit alongside the text views. Each is a separate required
   * lookup, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout commentsContentLayout;

  @NonNull
  public final ImageView commentsIvLogo;

  @NonNull
  public final LinearLayout commentsLayout;

  /**
   * A RecyclerView that bind only locates; it receives no adapter or layout manager inside this
   * class.
   */
  @NonNull
  public final RecyclerView commentsPhotoLayout;

  @NonNull
  public final LinearLayout commentsReportLayout;

  @NonNull
  public final TextView commentsTvContent;

  @NonNull
  public final TextView commentsTvDespiseCount;

  @NonNull
  public final TextView commentsTvLayout;

  /**
   * Three separate reply TextViews, each looked up and required on its own, rather than one list.
   */
  @NonNull
  public final TextView commentsTvReply1;

  @NonNull
  public final TextView commentsTvReply2;

  @NonNull
  public final TextView commentsTvReply3;

  @NonNull
  public final TextView commentsTvSize;

  @NonNull
  public final TextView commentsTvSupportCount;

  @NonNull
  public final TextView commentsTvTime;

  @NonNull
  public final TextView commentsTvUser;

  /**
   * Private so the only way to obtain an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private LayoutCommentsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentsContentLayout, @NonNull ImageView commentsIvLogo,
      @NonNull LinearLayout commentsLayout, @NonNull RecyclerView commentsPhotoLayout,
      @NonNull LinearLayout commentsReportLayout, @NonNull TextView commentsTvContent,
      @NonNull TextView commentsTvDespiseCount, @NonNull TextView commentsTvLayout,
      @NonNull TextView commentsTvReply1, @NonNull TextView commentsTvReply2,
      @NonNull TextView commentsTvReply3, @NonNull TextView commentsTvSize,
      @NonNull TextView commentsTvSupportCount, @NonNull TextView commentsTvTime,
      @NonNull TextView commentsTvUser) {
    this.rootView = rootView;
    this.commentsContentLayout = commentsContentLayout;
    this.commentsIvLogo = commentsIvLogo;
    this.commentsLayout = commentsLayout;
    this.commentsPhotoLayout = commentsPhotoLayout;
    this.commentsReportLayout = commentsReportLayout;
    this.commentsTvContent = commentsTvContent;
    this.commentsTvDespiseCount = commentsTvDespiseCount;
    this.commentsTvLayout = commentsTvLayout;
    this.commentsTvReply1 = commentsTvReply1;
    this.commentsTvReply2 = commentsTvReply2;
    this.commentsTvReply3 = commentsTvReply3;
    this.commentsTvSize = commentsTvSize;
    this.commentsTvSupportCount = commentsTvSupportCount;
    this.commentsTvTime = commentsTvTime;
    this.commentsTvUser = commentsTvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the row gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row itself; a non-null parent still lets the
    // inflater build layout params for it.
    View root = inflater.inflate(R.layout.layout_comments_item, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation finishes, and before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Fifteen lookups run in field order, and the first null exits with id holding that ID. If
    // comments_tv_reply2 is missing, the six later IDs are never checked and the message names
    // comments_tv_reply2.
    missingId: {
      id = R.id.comments_content_layout;
      // The lookup's result type comes from the variable it is assigned to. If the view with this
      // ID is not a LinearLayout, the assignment throws ClassCastException instead of breaking
      // out.
      LinearLayout commentsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsContentLayout == null) {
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
      // Same typing rule for the RecyclerView: a view of another class under this ID fails with
      // ClassCastException, not with the missing-view message.
      RecyclerView commentsPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsPhotoLayout == null) {
        break missingId;
      }

      id = R.id.comments_report_layout;
      LinearLayout commentsReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsReportLayout == null) {
        break missingId;
      }

      id = R.id.comments_tv_content;
      TextView commentsTvContent = ViewBindings.findChildViewById(rootView, id);
      if (commentsTvContent == null) {
        break missingId;
      }

      id = R.id.comments_tv_despiseCount;
      TextView commentsTvDespiseCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsTvDespiseCount == null) {
        break missingId;
      }

      id = R.id.comments_tv_layout;
      TextView commentsTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsTvLayout == null) {
        break missingId;
      }

      id = R.id.comments_tv_reply1;
      TextView commentsTvReply1 = ViewBindings.findChildViewById(rootView, id);
      if (commentsTvReply1 == null) {
        break missingId;
      }

      id = R.id.comments_tv_reply2;
      TextView commentsTvReply2 = ViewBindings.findChildViewById(rootView, id);
      if (commentsTvReply2 == null) {
        break missingId;
      }

      id = R.id.comments_tv_reply3;
      TextView commentsTvReply3 = ViewBindings.findChildViewById(rootView, id);
      if (commentsTvReply3 == null) {
        break missingId;
      }

      id = R.id.comments_tv_size;
      TextView commentsTvSize = ViewBindings.findChildViewById(rootView, id);
      if (commentsTvSize == null) {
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

      // All fifteen children were found. rootView itself must be a LinearLayout, or the cast
      // throws before any binding exists.
      return new LayoutCommentsItemBinding((LinearLayout) rootView, commentsContentLayout,
          commentsIvLogo, commentsLayout, commentsPhotoLayout, commentsReportLayout,
          commentsTvContent, commentsTvDespiseCount, commentsTvLayout, commentsTvReply1,
          commentsTvReply2, commentsTvReply3, commentsTvSize, commentsTvSupportCount,
          commentsTvTime, commentsTvUser);
    }
    // Only reachable by a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
