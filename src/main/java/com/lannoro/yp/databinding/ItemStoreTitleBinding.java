/*
 * Binds the store title item layout, whose root is a RelativeLayout holding one required TextView.
 * The inflate overloads create the root and pass it to bind, which checks for that child and
 * builds the immutable binding, or throws naming the missing id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class ItemStoreTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout storeTitleLayout;

  @NonNull
  public final TextView  titleName;

  private ItemStoreTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout storeTitleLayout, @NonNull TextView  titleName) {
    this.rootView = rootView;
    this.storeTitleLayout = storeTitleLayout;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the item root; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_store_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreTitleBinding bind(@NonNull View rootView) {
    // storeTitleLayout is the root itself, cast before any lookup, so a root of another type
    // throws ClassCastException even when title_name exists.
    RelativeLayout storeTitleLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.title_name;
      TextView  titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // rootView and storeTitleLayout are the same object, so getRoot and storeTitleLayout return
      // one view.
      return new ItemStoreTitleBinding((RelativeLayout) rootView, storeTitleLayout, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
