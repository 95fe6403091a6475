/*
 * Binds the home_category_item layout: an icon, a title and a RecyclerView for child entries, all
 * under a LinearLayout root. inflate builds the tree and passes it to bind, which resolves the
 * three views by id and throws, naming the first one that is absent.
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

public final class HomeCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryIvIcon;

  @NonNull
  public final TextView categoryIvTitle;

  /**
   * Holds the RecyclerView found under catgory_rv_child. Nothing here gives it an adapter or a
   * layout manager, so the caller must set both.
   */
  @NonNull
  public final RecyclerView catgoryRvChild;

  private HomeCategoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView categoryIvIcon,
      @NonNull TextView categoryIvTitle, @NonNull RecyclerView catgoryRvChild) {
    this.rootView = rootView;
    this.categoryIvIcon = categoryIvIcon;
    this.categoryIvTitle = categoryIvTitle;
    this.catgoryRvChild = catgoryRvChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached, and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.category_iv_icon;
      ImageView categoryIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIvIcon == null) {
        break missingId;
      }

      id = R.id.category_iv_title;
      TextView categoryIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryIvTitle == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all three views were found and
      // every field is non-null.
      id = R.id.catgory_rv_child;
      RecyclerView catgoryRvChild = ViewBindings.findChildViewById(rootView, id);
      if (catgoryRvChild == null) {
        break missingId;
      }

      return new HomeCategoryItemBinding((LinearLayout) rootView, categoryIvIcon, categoryIvTitle,
          catgoryRvChild);
    }
    // getResourceName turns the int id into its full name, so the message names the view rather
    // than a number. For example, if only the title is missing, the message ends in
    // id/category_iv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
