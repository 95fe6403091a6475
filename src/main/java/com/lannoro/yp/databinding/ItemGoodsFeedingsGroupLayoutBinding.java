/*
 * Binds the item_goods_feedings_group_layout resource, whose root is a LinearLayout, to a
 * RecyclerView field and a TextView field. inflate builds the root and passes it to bind. bind
 * looks up both children by ID and either returns a complete binding or throws naming the first ID
 * it could not find.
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

public final class ItemGoodsFeedingsGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView feedingsRvContent;

  @NonNull
  public final TextView groupName;

  private ItemGoodsFeedingsGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView feedingsRvContent, @NonNull TextView groupName) {
    this.rootView = rootView;
    this.feedingsRvContent = feedingsRvContent;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsFeedingsGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsFeedingsGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached below when asked, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_feedings_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsFeedingsGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that failed. If
    // feedings_rv_content is found but group_name is not, the message names group_name.
    missingId: {
      id = R.id.feedings_rv_content;
      RecyclerView feedingsRvContent = ViewBindings.findChildViewById(rootView, id);
      if (feedingsRvContent == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ItemGoodsFeedingsGroupLayoutBinding((LinearLayout) rootView, feedingsRvContent,
          groupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
