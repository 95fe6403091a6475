/*
 * Binds the club_card_group layout, whose LinearLayout root holds an icon ImageView, a name
 * TextView and a RecyclerView for nested content. Instances come only from the static factories.
 * inflate builds the view tree and hands it to bind, which resolves all three children or throws.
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

public final class ClubCardGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardIvIcon;

  @NonNull
  public final TextView cardTvName;

  @NonNull
  public final RecyclerView childRvContent;

  private ClubCardGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardIvIcon,
      @NonNull TextView cardTvName, @NonNull RecyclerView childRvContent) {
    this.rootView = rootView;
    this.cardIvIcon = cardIvIcon;
    this.cardTvName = cardTvName;
    this.childRvContent = childRvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container. If it is added later without params, the container's default params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.club_card_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubCardGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are checked in a fixed order, so when several are missing only the first one
    // appears in the exception message; for example, card_iv_icon is reported before
    // child_rv_content.
    missingId: {
      id = R.id.card_iv_icon;
      ImageView cardIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIvIcon == null) {
        break missingId;
      }

      id = R.id.card_tv_name;
      TextView cardTvName = ViewBindings.findChildViewById(rootView, id);
      if (cardTvName == null) {
        break missingId;
      }

      id = R.id.child_rv_content;
      RecyclerView childRvContent = ViewBindings.findChildViewById(rootView, id);
      if (childRvContent == null) {
        break missingId;
      }

      return new ClubCardGroupBinding((LinearLayout) rootView, cardIvIcon, cardTvName,
          childRvContent);
    }
    // Only a break reaches this point, so id still holds the lookup that failed, and its resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
