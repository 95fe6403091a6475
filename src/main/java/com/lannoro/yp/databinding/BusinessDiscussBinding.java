/*
 * Wraps the business_discuss layout so its views can be used without repeated findViewById calls.
 * inflate builds the view tree from the layout resource and hands its root to bind. bind looks up
 * six required descendants by id and passes them, with the root, to the private constructor, which
 * stores them as final fields. A binding object exists only after every lookup has succeeded, so
 * none of its public fields is ever null. Callers read the fields directly and use getRoot to
 * place the tree on screen.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class BusinessDiscussBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discussCommentsLayout;

  @NonNull
  public final TextView discussCommentsTv;

  @NonNull
  public final LinearLayout discussContentLayout;

  /**
   * Nothing in this class sets an adapter or layout manager on this list; it is returned exactly
   * as inflated.
   */
  @NonNull
  public final RecyclerView discussRv;

  @NonNull
  public final TextView discussTvMore;

  @NonNull
  public final TextView discussTvNumber;

  private BusinessDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discussCommentsLayout, @NonNull TextView discussCommentsTv,
      @NonNull LinearLayout discussContentLayout, @NonNull RecyclerView discussRv,
      @NonNull TextView discussTvMore, @NonNull TextView discussTvNumber) {
    this.rootView = rootView;
    this.discussCommentsLayout = discussCommentsLayout;
    this.discussCommentsTv = discussCommentsTv;
    this.discussContentLayout = discussContentLayout;
    this.discussRv = discussRv;
    this.discussTvMore = discussTvMore;
    this.discussTvNumber = discussTvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static BusinessDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.business_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in field order, so when several are missing the error names the first, for
   * example discuss_comments_layout ahead of discuss_rv.
   */
  @NonNull
  public static BusinessDiscussBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.discuss_comments_layout;
      LinearLayout discussCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (discussCommentsLayout == null) {
        break missingId;
      }

      id = R.id.discuss_comments_tv;
      TextView discussCommentsTv = ViewBindings.findChildViewById(rootView, id);
      if (discussCommentsTv == null) {
        break missingId;
      }

      id = R.id.discuss_content_layout;
      LinearLayout discussContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (discussContentLayout == null) {
        break missingId;
      }

      id = R.id.discuss_rv;
      RecyclerView discussRv = ViewBindings.findChildViewById(rootView, id);
      if (discussRv == null) {
        break missingId;
      }

      id = R.id.discuss_tv_more;
      TextView discussTvMore = ViewBindings.findChildViewById(rootView, id);
      if (discussTvMore == null) {
        break missingId;
      }

      id = R.id.discuss_tv_number;
      TextView discussTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (discussTvNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, such as a view from
      // a different layout.
      return new BusinessDiscussBinding((LinearLayout) rootView, discussCommentsLayout,
          discussCommentsTv, discussContentLayout, discussRv, discussTvMore, discussTvNumber);
    }
    // Turns the numeric id back into its full resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
