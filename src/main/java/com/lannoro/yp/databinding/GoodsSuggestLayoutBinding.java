/*
 * Binds the views of the goods_suggest_layout resource to typed fields, so callers reach the
 * delete-key text and the row of keys without their own lookups. Both inflate overloads lead into
 * bind, which checks every required child and then either builds the instance or throws, naming
 * the first absent id. bind takes goodsSuggestLayout from the root itself, so it and getRoot()
 * return the same LinearLayout.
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

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;

public final class GoodsSuggestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goodsSuggestLayout;

  @NonNull
  public final TextView goodsTvDeleteKey;

  @NonNull
  public final RowLayout keyRowLayout;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private GoodsSuggestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goodsSuggestLayout, @NonNull TextView goodsTvDeleteKey,
      @NonNull RowLayout keyRowLayout) {
    this.rootView = rootView;
    this.goodsSuggestLayout = goodsSuggestLayout;
    this.goodsTvDeleteKey = goodsTvDeleteKey;
    this.keyRowLayout = keyRowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the parent only
    // supplies layout parameters and the explicit addView does the attaching. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.goods_suggest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsSuggestLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one jumps to the error below.
    int id;
    missingId: {
      // This one is not looked up: the root is cast directly, so it never reaches the missing-view
      // path. A root that is not a LinearLayout throws ClassCastException before any child is
      // checked.
      LinearLayout goodsSuggestLayout = (LinearLayout) rootView;

      id = R.id.goods_tv_deleteKey;
      TextView goodsTvDeleteKey = ViewBindings.findChildViewById(rootView, id);
      if (goodsTvDeleteKey == null) {
        break missingId;
      }

      id = R.id.key_row_layout;
      RowLayout keyRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyRowLayout == null) {
        break missingId;
      }

      return new GoodsSuggestLayoutBinding((LinearLayout) rootView, goodsSuggestLayout,
          goodsTvDeleteKey, keyRowLayout);
    }
    // id still holds the last id tried, so the message names the first missing child; if only
    // key_row_layout is absent, that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
