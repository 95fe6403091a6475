/*
 * Binds goods_feeding_type_item, whose LinearLayout root also serves as typeLayout, alongside a
 * plain View and a TextView found beneath it. Both inflate overloads lead into bind, which returns
 * a complete binding or throws an exception that names the first missing id.
 */
package com.lannoro.yp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannoro.yp.R;

public final class GoodsFeedingTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so getRoot() and typeLayout always refer to one view.
   */
  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final View typeLine;

  @NonNull
  public final TextView typeTvName;

  private GoodsFeedingTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout typeLayout, @NonNull View typeLine, @NonNull TextView typeTvName) {
    this.rootView = rootView;
    this.typeLayout = typeLayout;
    this.typeLine = typeLine;
    this.typeTvName = typeTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFeedingTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFeedingTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_feeding_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast up front because findChildViewById only searches the root's descendants and
   * never matches the root's own id; a root of another class throws ClassCastException before any
   * child lookup.
   */
  @NonNull
  public static GoodsFeedingTypeItemBinding bind(@NonNull View rootView) {
    // The root view itself is the type layout.
    LinearLayout typeLayout = (LinearLayout) rootView;

    // On a missing child view, break out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.type_line;
      // typeLine is typed as plain View, so a view of any class with this id is accepted.
      View typeLine = ViewBindings.findChildViewById(rootView, id);
      if (typeLine == null) {
        break missingId;
      }

      // If type_line was found but type_tv_name is missing, id now holds R.id.type_tv_name and the
      // exception names it.
      id = R.id.type_tv_name;
      TextView typeTvName = ViewBindings.findChildViewById(rootView, id);
      if (typeTvName == null) {
        break missingId;
      }

      return new GoodsFeedingTypeItemBinding((LinearLayout) rootView, typeLayout, typeLine,
          typeTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
