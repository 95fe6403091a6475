/*
 * Gives typed, non-null references to the fourteen views of the messge_content layout, so callers
 * skip repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each view in a fixed order and builds the binding only when every one is present.
 * bind can also be called directly on a tree inflated elsewhere. All fields are final and set once
 * in the private constructor, so one binding always stays tied to the single tree it was built
 * from.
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

public final class MessgeContentBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot. bind casts it to LinearLayout, so the layout's
   * top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adasdada;

  @NonNull
  public final TextView messageCount;

  /**
   * Bound to the id message_count_ with a trailing underscore, which is a different id from
   * message_count behind messageCount.
   */
  @NonNull
  public final TextView messageCount1;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageView messageIvIcon;

  @NonNull
  public final ImageView messageIvJt;

  @NonNull
  public final TextView messageTvContext;

  @NonNull
  public final TextView messageTvMessageTime;

  @NonNull
  public final TextView messageTvTitle;

  @NonNull
  public final TextView messageTxContent;

  @NonNull
  public final TextView messageTxGroupTitle;

  @NonNull
  public final TextView messageTxMessageTime;

  @NonNull
  public final LinearLayout messgeLlGroups;

  @NonNull
  public final LinearLayout messgeLlList;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private MessgeContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adasdada,
      @NonNull TextView messageCount, @NonNull TextView messageCount1,
      @NonNull ImageView messageIcon, @NonNull ImageView messageIvIcon,
      @NonNull ImageView messageIvJt, @NonNull TextView messageTvContext,
      @NonNull TextView messageTvMessageTime, @NonNull TextView messageTvTitle,
      @NonNull TextView messageTxContent, @NonNull TextView messageTxGroupTitle,
      @NonNull TextView messageTxMessageTime, @NonNull LinearLayout messgeLlGroups,
      @NonNull LinearLayout messgeLlList) {
    this.rootView = rootView;
    this.adasdada = adasdada;
    this.messageCount = messageCount;
    this.messageCount1 = messageCount1;
    this.messageIcon = messageIcon;
    this.messageIvIcon = messageIvIcon;
    this.messageIvJt = messageIvJt;
    this.messageTvContext = messageTvContext;
    this.messageTvMessageTime = messageTvMessageTime;
    this.messageTvTitle = messageTvTitle;
    this.messageTxContent = messageTxContent;
    this.messageTxGroupTitle = messageTxGroupTitle;
    this.messageTxMessageTime = messageTxMessageTime;
    this.messgeLlGroups = messgeLlGroups;
    this.messgeLlList = messgeLlList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessgeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessgeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and attach
    // is always false here. The returned root is therefore the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.messge_content, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static MessgeContentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, and the code after
    // the block reports that id. Reaching the return means all fourteen views were found. For
    // example, if message_icon and messge_ll_list are both absent, the break happens at
    // message_icon, and only that id is named.
    missingId: {
      id = R.id.adasdada;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an id on
      // the root element would not be found.
      LinearLayout adasdada = ViewBindings.findChildViewById(rootView, id);
      if (adasdada == null) {
        break missingId;
      }

      id = R.id.message_count;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.message_count_;
      TextView messageCount1 = ViewBindings.findChildViewById(rootView, id);
      if (messageCount1 == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_iv_icon;
      ImageView messageIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIvIcon == null) {
        break missingId;
      }

      id = R.id.message_iv_jt;
      ImageView messageIvJt = ViewBindings.findChildViewById(rootView, id);
      if (messageIvJt == null) {
        break missingId;
      }

      id = R.id.message_tv_context;
      TextView messageTvContext = ViewBindings.findChildViewById(rootView, id);
      if (messageTvContext == null) {
        break missingId;
      }

      id = R.id.message_tv_messageTime;
      TextView messageTvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTvMessageTime == null) {
        break missingId;
      }

      id = R.id.message_tv_title;
      TextView messageTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTvTitle == null) {
        break missingId;
      }

      id = R.id.message_tx_content;
      TextView messageTxContent = ViewBindings.findChildViewById(rootView, id);
      if (messageTxContent == null) {
        break missingId;
      }

      id = R.id.message_tx_groupTitle;
      TextView messageTxGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTxGroupTitle == null) {
        break missingId;
      }

      id = R.id.message_tx_messageTime;
      TextView messageTxMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTxMessageTime == null) {
        break missingId;
      }

      id = R.id.messge_ll_Groups;
      LinearLayout messgeLlGroups = ViewBindings.findChildViewById(rootView, id);
      if (messgeLlGroups == null) {
        break missingId;
      }

      id = R.id.messge_ll_list;
      LinearLayout messgeLlList = ViewBindings.findChildViewById(rootView, id);
      if (messgeLlList == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type fails here with
      // ClassCastException rather than the missing-view error.
      return new MessgeContentBinding((LinearLayout) rootView, adasdada, messageCount,
          messageCount1, messageIcon, messageIvIcon, messageIvJt, messageTvContext,
          messageTvMessageTime, messageTvTitle, messageTxContent, messageTxGroupTitle,
          messageTxMessageTime, messgeLlGroups, messgeLlList);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/message_icon, so the message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
