/*
 * Binds a game row holding a logo ImageView and a title TextView under a LinearLayout root.
 * inflate builds the tree from R.layout.layout_game_complete_item, optionally adds it to a parent,
 * and calls bind. bind requires both children, checks the logo first, and throws naming whichever
 * ID is missing first.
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

public final class LayoutGameCompleteItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameIvLogo;

  @NonNull
  public final TextView gameTvTitle;

  private LayoutGameCompleteItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameIvLogo, @NonNull TextView gameTvTitle) {
    this.rootView = rootView;
    this.gameIvLogo = gameIvLogo;
    this.gameTvTitle = gameTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false, so root is the row's own view; addView below handles attaching
    // when requested.
    View root = inflater.inflate(R.layout.layout_game_complete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameCompleteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The logo is checked before the title; if both are missing, only game_iv_logo appears in the
    // message.
    missingId: {
      id = R.id.game_iv_logo;
      ImageView gameIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (gameIvLogo == null) {
        break missingId;
      }

      id = R.id.game_tv_title;
      TextView gameTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutGameCompleteItemBinding((LinearLayout) rootView, gameIvLogo, gameTvTitle);
    }
    // Reached only through a break, so id is the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
